/*
 * Works out, on the tile grid, which tiles the current player can see, where the selected unit can
 * move, and which tiles and enemy units it can attack. Each result comes from a breadth-first
 * flood over the four orthogonal neighbours. A flood resets the per-tile search fields, puts a
 * start tile in the open list and takes tiles from the front of that list. A neighbour-expansion
 * method gives each neighbour a cost and a parent link, and finished tiles move into the closed
 * list. Vision and attack floods count one per step; the movement flood adds terrain costs by
 * movement type and then drops tiles beyond the unit's fuel. Results live in tile flags, the
 * selected unit's target list and path, and the closed list, so they must be read before the next
 * flood resets the grid.
 */
package com.nordanex.xwarsfree.game;

import java.util.ArrayList;
import java.util.Collections;

public class MoveandAttackAlg {
    /**
     * Single shared instance behind both factory methods; its lists and world reference are reused
     * by every call.
     */
    static MoveandAttackAlg maa;

    /**
     * Frontier of the current flood, consumed from index 0 so tiles are expanded in discovery
     * order; a tile can be queued twice because only the closed list is checked before adding.
     */
    ArrayList<TerrainNode> openlist = new ArrayList<TerrainNode>();
    /**
     * Tiles already expanded by the current flood; after a flood it holds the reached tiles, which
     * fuelfilter, the range tests and setCanAttacktoNeighbors then walk.
     */
    ArrayList<TerrainNode> closedlist = new ArrayList<TerrainNode>();
    ArrayList<Unit> attackableunits = new ArrayList<Unit>();

    /**
     * Supplies the map grid, unit and building lists, selected unit and tile, and the player whose
     * turn it is; every method reads it, so it must be set before any call.
     */
    World world;

    /**
     * Always replaces the shared instance with a new one bound to w, dropping any list contents
     * held by the previous one.
     */
    public static void create1stInstance(World w){
        maa = new MoveandAttackAlg();
        maa.world = w;
    }

    /**
     * Creates the instance bound to w only when none exists; once one exists the argument is
     * ignored and the earlier World stays in use.
     */
    public static MoveandAttackAlg getInstance(World w){
        if(maa == null){
            maa = new MoveandAttackAlg();
            maa.world = w;
        }
        return maa;
    }

    //se activan todos los nodos visibles, recorriendolo todo
    //si se puede ver alguna casilla a la vez que otra, se actualiza su parent
    public void updateVisibles(){

        // si no hay niebla, todo visible
        if(world.map.fogofwar == false){
            // Without fog every tile is marked visible and none of the unit, cover or building
            // passes below run.
            for(int j=0; j<world.map.height; j++){
                for(int i=0;i<world.map.width;i++){
                    world.map.maparray[i][j].visible=true;
                }
            }
        }else{
            //pone todo el mapa a no visible
            for(int j=0; j<world.map.height; j++){
                // With fog, visibility is rebuilt from scratch on each call: everything starts
                // hidden and only the passes below reveal tiles.
                for(int i=0;i<world.map.width;i++){
                    world.map.maparray[i][j].visible=false;
                }
            }
            Unit u;
            int len = world.units.size();
            //activa todas las nodos en el rango de visión de cada unidad
            for(int h=0; h<len; h++){
                u = world.units.get(h);
                // Only the current turn player's units give vision; each gets its own flood from
                // its own tile.
                if(u.team == world.currentturnplayer.team){
                    //recorre las casillas alcanzables desde la unidad dentro de su rango de visión
                    iniAllTNodestoCantMoveandWalktoCostandParent();
                    // The reset just before clears costs and checked flags but not visible, so
                    // tiles revealed by earlier units stay revealed.
                    openlist.clear();
                    closedlist.clear();
                    openlist.add(world.map.maparray[u.gridposx][u.gridposy]);
                    while(!openlist.isEmpty()){
                        // Every step costs 1 and tiles leave in discovery order, so a tile's first
                        // cost is its step count. Example: vision 2 reveals the tile two steps
                        // right but not the one two right and one up, which costs 3.
                        TerrainNode tn = openlist.get(0);
                        addNexttoNodestoOpenListVisible(tn, u);
                        // A tile can sit in the open list more than once; this guard closes and
                        // reveals it only once.
                        if(!closedlist.contains(tn)){
                            closedlist.add(tn);
                            tn.visible=true;
                        }
                        // remove drops the first occurrence, which is the tile just taken from
                        // index 0.
                        openlist.remove(tn);
                        tn.ischecked=true;
                    }
                }
            }

            //comprueba que algunas nodos solo pueden sor visibles si hay una unidad adyacente
            TerrainNode tnaux;
            for(int j=0; j<world.map.height; j++){
                for(int i=0;i<world.map.width;i++){
                    tnaux  = world.map.maparray[i][j];
                    // Woods, WGREENS and abandoned-city tiles revealed by the floods are hidden
                    // again unless an own unit is orthogonally next to them, so vision range alone
                    // never reveals these tile types.
                    if( tnaux.type==TerrainNode.TYPE_WOODS || tnaux.type==TerrainNode.TYPE_WGREENS  || tnaux.type==TerrainNode.TYPE_CITYABANDONED){
                        if( !woodwgreensabandonedhasadyacents(tnaux) ){
                            // The tile is hidden if it is empty or holds a unit of another team; a
                            // tile under the player's own unit stays visible.
                            if( getUnitFromTerrain(tnaux)==null || (  getUnitFromTerrain(tnaux)!=null && getUnitFromTerrain(tnaux).team!=world.currentturnplayer.team  )){
                                tnaux.visible=false;
                            }
                        }
                    }
                }
            }

            //comprueba que los recintos de la propia team con su tipo valido son tambien visibles
            Building b;
            int lan = world.buildings.size();
            for(int h=0; h<lan; h++){
                b = world.buildings.get(h);
                if(b.team == world.currentturnplayer.team){
                    // Own buildings with a type from TYPE_HQ to TYPE_SPHERE inclusive are revealed
                    // last, so this overrides the cover pass for their tiles; any type value
                    // between those two constants counts.
                    if(b.type>=TerrainNode.TYPE_HQ && b.type<=TerrainNode.TYPE_SPHERE){
                        world.map.maparray[b.gridposx][b.gridposy].visible=true;
                    }
                }
            }


        }
    }

    /**
     * Returns true when an orthogonal neighbour holds a unit of the current turn player's team.
     * The four lookups run before the bounds tests; getUnitFromGridPosition only compares
     * coordinates against the unit list and never indexes the map array, and the bounds tests then
     * decide whether each result counts.
     */
    public boolean woodwgreensabandonedhasadyacents(TerrainNode tn){
        Unit uaux1,uaux2,uaux3,uaux4;
        uaux1 = getUnitFromGridPosition(tn.gridposx-1, tn.gridposy);
        uaux2 = getUnitFromGridPosition(tn.gridposx+1, tn.gridposy);
        uaux3 = getUnitFromGridPosition(tn.gridposx, tn.gridposy-1);
        uaux4 = getUnitFromGridPosition(tn.gridposx, tn.gridposy+1);
        //izquierda
        if(    ((tn.gridposx-1)>=0) && uaux1!=null && uaux1.team==world.currentturnplayer.team){
            return true;
        }
        //derecha
        if(    ((tn.gridposx+1)<world.map.width) && uaux2!=null && uaux2.team==world.currentturnplayer.team){
            return true;
        }
        //arriba
        if(    ((tn.gridposy-1)>=0) && uaux3!=null && uaux3.team==world.currentturnplayer.team){
            return true;
        }
        //abajo
        if(    ((tn.gridposy+1)<world.map.height) && uaux4!=null && uaux4.team==world.currentturnplayer.team){
            return true;
        }

        return false;
    }

    /**
     * Fills world.selectedunit.attacktargets with enemies it may fire on from
     * world.selectedterrain. Range is measured in grid steps that ignore terrain and units.
     */
    public void getAttackTargets(){
        //esto solo se puede usar con la unidad seleccionada
        iniAllTNodestoCantMoveandWalktoCostandParent();
        openlist.clear();
        closedlist.clear();
        world.selectedunit.attacktargets.clear();
        openlist.add(world.selectedterrain);
        while(!openlist.isEmpty()){
            // With a fixed step cost of 1 and discovery order, each tile's first cost is its step
            // distance from the start.
            TerrainNode tn = openlist.get(0);
            addNexttoNodestoOpenListAttack(tn);
            closedlist.add(tn);
            tn.cancurrentselectionmovehere = true;
            openlist.remove(tn);
            tn.ischecked = true;
        }
        // Clears flags and parents but keeps walktocost, so every closed tile still carries its
        // step distance for the range test below.
        iniAllTNodestoCantMoveandandParent();
        Unit un;
        int len = closedlist.size();
        for(int i=0; i<len; i++){
            // Example: atkrangemin 2 and atkrangemax 3 mark tiles at distance 2 and 3, leaving the
            // ring of adjacent tiles at distance 1 unmarked.
            if(closedlist.get(i).walktocost>=world.selectedunit.atkrangemin && closedlist.get(i).walktocost<=world.selectedunit.atkrangemax){
                closedlist.get(i).canattackhere= true;
                un = getUnitFromTerrain(closedlist.get(i));
                if(un!=null){
                    // The contains test keeps targets unique even though the closed list can hold
                    // a tile twice. Hidden enemies qualify only when hasAdyacentEnemies is true,
                    // and the tile must be visible to the current player.
                    if(un.team!=world.currentturnplayer.team && UnitAttackValues.getAttackValue(world.selectedunit, un)>0 && (!un.hidden||(un.hidden&&un.hasAdyacentEnemies())) && !world.selectedunit.attacktargets.contains(un) && world.map.maparray[un.gridposx][un.gridposy].visible==true && un.state!=Unit.STATE_EXPLODIN){

                        world.selectedunit.attacktargets.add(un);
                    }
                }
            }
        }
        // A full reset ends the method, clearing the canattackhere marks set above; the lasting
        // result is the attacktargets list.
        iniAllTNodestoCantMoveandWalktoCostandParent();
    }

    /**
     * Marks canattackhere on every tile the unit could strike this turn. Only attackindirect is
     * read from u; ranges, movement and the start tile come from world.selectedunit and
     * world.selectedterrain.
     */
    public void checkAttack(Unit u){
        if(!u.attackindirect){
            // Direct attackers can hit any tile next to a tile they can reach this turn.
            checkMove();
            // This reset clears the move marks and costs but not closedlist, which still holds the
            // tiles checkMove kept after fuelfilter.
            iniAllTNodestoCantMoveandWalktoCostandParent();
            int len = closedlist.size();
            for(int i=0; i<len; i++){
                // Example: a unit that can reach the tile three steps east can attack the tile
                // four steps east, and also the tiles next to its own start tile.
                setCanAttacktoNeighbors(closedlist.get(i));
            }
        }else{
            //esto solo se puede usar con la unidad seleccionada
            iniAllTNodestoCantMoveandWalktoCostandParent();
            openlist.clear();
            closedlist.clear();
            openlist.add(world.selectedterrain);
            while(!openlist.isEmpty()){
                TerrainNode tn = openlist.get(0);
                addNexttoNodestoOpenListAttack(tn);
                closedlist.add(tn);
                tn.cancurrentselectionmovehere = true;
                openlist.remove(tn);
                tn.ischecked = true;
            }
            // Keeps walktocost so the range test below can read each closed tile's distance.
            iniAllTNodestoCantMoveandandParent();
            int len = closedlist.size();
            for(int i=0; i<len; i++){
                // Unlike getAttackTargets there is no final reset, so canattackhere marks and
                // distances stay on the grid for the caller.
                if(closedlist.get(i).walktocost>=world.selectedunit.atkrangemin && closedlist.get(i).walktocost<=world.selectedunit.atkrangemax){
                    closedlist.get(i).canattackhere= true;
                }
            }
        }
    }

    //marca como atacables las casillas vecinas que estan dentro del mapa
    public void setCanAttacktoNeighbors(TerrainNode tn){
        //left
        if(  ((tn.gridposx-1)>=0)){
            // Each neighbour is written only after its bounds test, so edge tiles mark only their
            // on-map neighbours; tn itself is not marked here.
            world.map.maparray[tn.gridposx-1][tn.gridposy].canattackhere=true;
        }

        //right
        if(  ((tn.gridposx+1)<world.map.width)){
            world.map.maparray[tn.gridposx+1][tn.gridposy].canattackhere=true;
        }


        //up
        if(  ((tn.gridposy-1)>=0)){
            world.map.maparray[tn.gridposx][tn.gridposy-1].canattackhere=true;
        }


        //down
        if(  ((tn.gridposy+1)<world.map.height)){
            world.map.maparray[tn.gridposx][tn.gridposy+1].canattackhere=true;
        }
    }


    /**
     * Builds the selected unit's path by following parent links from tn back to the start tile,
     * whose parent is null after the reset. Both reset methods clear parents, so this must run
     * after checkMove and before any other flood. A tile that was priced but not queued still has
     * a parent, so a non-empty path does not show that tn is reachable.
     */
    public void getPath(TerrainNode tn){
        world.selectedunit.path.clear();
        //se obtiene el camino moviendose por los parents y guardando
        TerrainNode p = tn;
        // Example: start A, then B, then tn C collects C, B, A; the reverse gives A, B, C.
        while(p!=null){
            world.selectedunit.path.add(p);
            p=p.parent;
        }
        //se invierte para tenerlas en orden
        Collections.reverse(world.selectedunit.path);
    }

    //comprueba hasta donde puede moverse la unidad seleccionada
    public void checkMove(){
        //esto solo se puede usar con la unidad seleccionada
        iniAllTNodestoCantMoveandWalktoCostandParent();
        // The start tile keeps cost 0. Each neighbour costs its parent's cost plus its terrain
        // cost for the selected unit's movement type.
        openlist.clear();
        closedlist.clear();
        openlist.add(world.selectedterrain);
        // Terrain costs differ, so a tile's first cost may not be its lowest.
        // addNexttoNodestoOpenList lowers it later and reopens the tile, and the loop ends only
        // when no cost improves.
        while(!openlist.isEmpty()){
            TerrainNode tn = openlist.get(0);
            addNexttoNodestoOpenList(tn);
            closedlist.add(tn);
            tn.cancurrentselectionmovehere = true;
            openlist.remove(tn);
            tn.ischecked = true;
        }
        // movinpoints already limited the flood in canMoveHere; fuel is applied afterwards to the
        // finished list.
        fuelfilter();
    }

    private void fuelfilter(){
        //quita los nodos alcanzables cuyo coste supera el combustible actual
        TerrainNode n;
        int len = closedlist.size();
        int i=0;
        // Removed tiles lose their move flag but keep their cost and parent. The index steps back
        // after each removal so the element shifted into slot i is tested. Example: costs 3, 5, 2
        // with fuel 4: 3 stays, 5 is removed, i returns to 1 and 2 is checked next.
        while(i<len){
            n = closedlist.get(i);
            if(n.walktocost>world.selectedunit.currentfuel){
                n.cancurrentselectionmovehere=false;
                closedlist.remove(n);
                len=closedlist.size();
                i--;
            }
            i++;
        }
    }

    private boolean canMoveHereVisible(TerrainNode tn, Unit uaux) {
        // The limit is inclusive: vision 3 reaches tiles exactly three steps away.
        if( tn.walktocost<=uaux.vision ) return true;
        return false;
    }

    private boolean canMoveHereAttack(TerrainNode tn) {
        // Inclusive upper limit; the lower limit atkrangemin is applied only after the flood, by
        // the callers.
        if( tn.walktocost<=world.selectedunit.atkrangemax ) return true;
        return false;
    }

    /**
     * Decides whether the movement flood may enter tn, using the cost already stored on it.
     */
    private boolean canMoveHere(TerrainNode tn){
        Unit uaux = getUnitFromTerrain(tn);
        boolean aux=true;
        //primero se ven los enemigos
        if(!(uaux==null)){
            // Units of the selected unit's team never block, so the flood continues through
            // friendly units.
            if(uaux.team==world.selectedunit.team){
                aux = true;
            }else{
                //un enemigo bloquea el paso salvo en estado 1 o si esta oculto sin enemigos adyacentes
                if(uaux.state!=Unit.STATE_EXPLODIN && (!uaux.hidden || (uaux.hidden && uaux.hasAdyacentEnemies()))){
                    aux = false;
                }else{
                    aux = true;
                }
            }
        }else{
            //si no hay nada es true
            aux = true;
        }
        if(!(uaux==null)){
            //si hay una unidad alli y no es visible:
            if(world.map.maparray[uaux.gridposx][uaux.gridposy].visible==false){
                aux = true;
            }
        }
        //si supera los puntos de movimiento no se puede mover aqui
        if(tn.walktocost>world.selectedunit.movinpoints){
            aux = false;
        }
        return aux;
    }

    public Unit getUnitFromGridPosition(float gridx, float gridy){
        Unit unit;
        int lun = world.units.size();
        // Linear scan; the first unit at the coordinates is returned, or null when none matches.
        for(int h=0;h<lun;h++){
            unit = world.units.get(h);
            if(gridx==unit.gridposx && gridy==unit.gridposy) return unit;
        }
        return null;
    }


    //dado un nodo de terreno devuelve la unidad que hay en el o null si no hay ninguna
    public Unit getUnitFromTerrain(TerrainNode tn){
        Unit unit;
        int lun = world.units.size();
        // If two units share a tile, only the one earlier in world.units is found.
        for(int h=0; h<lun; h++){
            unit = world.units.get(h);
            if(tn.gridposx==unit.gridposx && tn.gridposy==unit.gridposy) return unit;
        }
        return null;
    }

    /**
     * Expands tn's in-bounds orthogonal neighbours in the order right, left, up, down for a vision
     * flood. newparent is set first because calNewCostAttack reads it to price the step as tn's
     * cost plus 1.
     */
    public void addNexttoNodestoOpenListVisible(TerrainNode tn, Unit uaux){
        if(  ((tn.gridposx+1)<world.map.width)){
            world.map.maparray[tn.gridposx+1][tn.gridposy].newparent=tn;
            // A tile priced before takes tn as parent only when tn offers a lower cost; a new tile
            // takes tn and the price at once.
            if(  world.map.maparray[tn.gridposx+1][tn.gridposy].ischecked  ){
                if(  calNewCostAttack(world.map.maparray[tn.gridposx+1][tn.gridposy])  < world.map.maparray[tn.gridposx+1][tn.gridposy].walktocost  ){
                    world.map.maparray[tn.gridposx+1][tn.gridposy].parent = tn;
                    world.map.maparray[tn.gridposx+1][tn.gridposy].walktocost  = calNewCostAttack(world.map.maparray[tn.gridposx+1][tn.gridposy]);
                }
            }else{
                world.map.maparray[tn.gridposx+1][tn.gridposy].parent = tn;
                world.map.maparray[tn.gridposx+1][tn.gridposy].walktocost  = calNewCostAttack(world.map.maparray[tn.gridposx+1][tn.gridposy]);
            }
            // ischecked records that the tile has a cost, so later visits compare instead of
            // overwriting.
            world.map.maparray[tn.gridposx+1][tn.gridposy].ischecked=true;

            // Tiles beyond vision still get a cost and parent but are not queued, so the flood
            // stops one step past the limit.
            if(canMoveHereVisible(world.map.maparray[tn.gridposx+1][tn.gridposy], uaux) && !closedlist.contains(world.map.maparray[tn.gridposx+1][tn.gridposy])){
                openlist.add(world.map.maparray[tn.gridposx+1][tn.gridposy]);
            }
        }

        if(  ((tn.gridposx-1)>=0)){
            world.map.maparray[tn.gridposx-1][tn.gridposy].newparent=tn;
            if(  world.map.maparray[tn.gridposx-1][tn.gridposy].ischecked  ){
                if(  calNewCostAttack(world.map.maparray[tn.gridposx-1][tn.gridposy])  < world.map.maparray[tn.gridposx-1][tn.gridposy].walktocost  ){
                    world.map.maparray[tn.gridposx-1][tn.gridposy].parent = tn;
                    world.map.maparray[tn.gridposx-1][tn.gridposy].walktocost  = calNewCostAttack(world.map.maparray[tn.gridposx-1][tn.gridposy]);
                }
            }else{
                world.map.maparray[tn.gridposx-1][tn.gridposy].parent = tn;
                world.map.maparray[tn.gridposx-1][tn.gridposy].walktocost  = calNewCostAttack(world.map.maparray[tn.gridposx-1][tn.gridposy]);
            }
            world.map.maparray[tn.gridposx-1][tn.gridposy].ischecked=true;

            if(canMoveHereVisible(world.map.maparray[tn.gridposx-1][tn.gridposy], uaux) &&  !closedlist.contains(world.map.maparray[tn.gridposx-1][tn.gridposy])){
                openlist.add(world.map.maparray[tn.gridposx-1][tn.gridposy]);
            }
        }

        if(  ((tn.gridposy-1)>=0)){
            world.map.maparray[tn.gridposx][tn.gridposy-1].newparent=tn;
            if(  world.map.maparray[tn.gridposx][tn.gridposy-1].ischecked  ){
                if(  calNewCostAttack(world.map.maparray[tn.gridposx][tn.gridposy-1])  < world.map.maparray[tn.gridposx][tn.gridposy-1].walktocost  ){
                    world.map.maparray[tn.gridposx][tn.gridposy-1].parent = tn;
                    world.map.maparray[tn.gridposx][tn.gridposy-1].walktocost  = calNewCostAttack(world.map.maparray[tn.gridposx][tn.gridposy-1]);
                }
            }else{
                world.map.maparray[tn.gridposx][tn.gridposy-1].parent = tn;
                world.map.maparray[tn.gridposx][tn.gridposy-1].walktocost  = calNewCostAttack(world.map.maparray[tn.gridposx][tn.gridposy-1]);
            }
            world.map.maparray[tn.gridposx][tn.gridposy-1].ischecked=true;

            if(canMoveHereVisible(world.map.maparray[tn.gridposx][tn.gridposy-1], uaux) && !closedlist.contains(world.map.maparray[tn.gridposx][tn.gridposy-1])){
                openlist.add(world.map.maparray[tn.gridposx][tn.gridposy-1]);
            }
        }

        if(  ((tn.gridposy+1)<world.map.height)){
            world.map.maparray[tn.gridposx][tn.gridposy+1].newparent=tn;
            if(  world.map.maparray[tn.gridposx][tn.gridposy+1].ischecked  ){
                if(  calNewCostAttack(world.map.maparray[tn.gridposx][tn.gridposy+1])  < world.map.maparray[tn.gridposx][tn.gridposy+1].walktocost  ){
                    world.map.maparray[tn.gridposx][tn.gridposy+1].parent = tn;
                    world.map.maparray[tn.gridposx][tn.gridposy+1].walktocost  = calNewCostAttack(world.map.maparray[tn.gridposx][tn.gridposy+1]);
                }
            }else{
                world.map.maparray[tn.gridposx][tn.gridposy+1].parent = tn;
                world.map.maparray[tn.gridposx][tn.gridposy+1].walktocost  = calNewCostAttack(world.map.maparray[tn.gridposx][tn.gridposy+1]);
            }
            world.map.maparray[tn.gridposx][tn.gridposy+1].ischecked=true;

            if(canMoveHereVisible(world.map.maparray[tn.gridposx][tn.gridposy+1], uaux) && !closedlist.contains(world.map.maparray[tn.gridposx][tn.gridposy+1])){
                openlist.add(world.map.maparray[tn.gridposx][tn.gridposy+1]);
            }
        }

    }

    /**
     * Same expansion for attack floods, limited by world.selectedunit.atkrangemax instead of
     * vision. Terrain and units are ignored, so range passes over any tile.
     */
    public void addNexttoNodestoOpenListAttack(TerrainNode tn){
        if(  ((tn.gridposx+1)<world.map.width)){
            world.map.maparray[tn.gridposx+1][tn.gridposy].newparent=tn;
            if(  world.map.maparray[tn.gridposx+1][tn.gridposy].ischecked  ){
                if(  calNewCostAttack(world.map.maparray[tn.gridposx+1][tn.gridposy])  < world.map.maparray[tn.gridposx+1][tn.gridposy].walktocost  ){
                    world.map.maparray[tn.gridposx+1][tn.gridposy].parent = tn;
                    world.map.maparray[tn.gridposx+1][tn.gridposy].walktocost  = calNewCostAttack(world.map.maparray[tn.gridposx+1][tn.gridposy]);
                }
            }else{
                world.map.maparray[tn.gridposx+1][tn.gridposy].parent = tn;
                world.map.maparray[tn.gridposx+1][tn.gridposy].walktocost  = calNewCostAttack(world.map.maparray[tn.gridposx+1][tn.gridposy]);
            }
            world.map.maparray[tn.gridposx+1][tn.gridposy].ischecked=true;

            // Closed tiles are not queued again; with unit steps a closed tile never gets a lower
            // cost.
            if(canMoveHereAttack(world.map.maparray[tn.gridposx+1][tn.gridposy]) && !closedlist.contains(world.map.maparray[tn.gridposx+1][tn.gridposy])){
                openlist.add(world.map.maparray[tn.gridposx+1][tn.gridposy]);
            }
        }

        if(  ((tn.gridposx-1)>=0)){
            world.map.maparray[tn.gridposx-1][tn.gridposy].newparent=tn;
            if(  world.map.maparray[tn.gridposx-1][tn.gridposy].ischecked  ){
                if(  calNewCostAttack(world.map.maparray[tn.gridposx-1][tn.gridposy])  < world.map.maparray[tn.gridposx-1][tn.gridposy].walktocost  ){
                    world.map.maparray[tn.gridposx-1][tn.gridposy].parent = tn;
                    world.map.maparray[tn.gridposx-1][tn.gridposy].walktocost  = calNewCostAttack(world.map.maparray[tn.gridposx-1][tn.gridposy]);
                }
            }else{
                world.map.maparray[tn.gridposx-1][tn.gridposy].parent = tn;
                world.map.maparray[tn.gridposx-1][tn.gridposy].walktocost  = calNewCostAttack(world.map.maparray[tn.gridposx-1][tn.gridposy]);
            }
            world.map.maparray[tn.gridposx-1][tn.gridposy].ischecked=true;

            if(canMoveHereAttack(world.map.maparray[tn.gridposx-1][tn.gridposy]) &&  !closedlist.contains(world.map.maparray[tn.gridposx-1][tn.gridposy])){
                openlist.add(world.map.maparray[tn.gridposx-1][tn.gridposy]);
            }
        }

        if(  ((tn.gridposy-1)>=0)){
            world.map.maparray[tn.gridposx][tn.gridposy-1].newparent=tn;
            if(  world.map.maparray[tn.gridposx][tn.gridposy-1].ischecked  ){
                if(  calNewCostAttack(world.map.maparray[tn.gridposx][tn.gridposy-1])  < world.map.maparray[tn.gridposx][tn.gridposy-1].walktocost  ){
                    world.map.maparray[tn.gridposx][tn.gridposy-1].parent = tn;
                    world.map.maparray[tn.gridposx][tn.gridposy-1].walktocost  = calNewCostAttack(world.map.maparray[tn.gridposx][tn.gridposy-1]);
                }
            }else{
                world.map.maparray[tn.gridposx][tn.gridposy-1].parent = tn;
                world.map.maparray[tn.gridposx][tn.gridposy-1].walktocost  = calNewCostAttack(world.map.maparray[tn.gridposx][tn.gridposy-1]);
            }
            world.map.maparray[tn.gridposx][tn.gridposy-1].ischecked=true;

            if(canMoveHereAttack(world.map.maparray[tn.gridposx][tn.gridposy-1]) && !closedlist.contains(world.map.maparray[tn.gridposx][tn.gridposy-1])){
                openlist.add(world.map.maparray[tn.gridposx][tn.gridposy-1]);
            }
        }

        if(  ((tn.gridposy+1)<world.map.height)){
            world.map.maparray[tn.gridposx][tn.gridposy+1].newparent=tn;
            if(  world.map.maparray[tn.gridposx][tn.gridposy+1].ischecked  ){
                if(  calNewCostAttack(world.map.maparray[tn.gridposx][tn.gridposy+1])  < world.map.maparray[tn.gridposx][tn.gridposy+1].walktocost  ){
                    world.map.maparray[tn.gridposx][tn.gridposy+1].parent = tn;
                    world.map.maparray[tn.gridposx][tn.gridposy+1].walktocost  = calNewCostAttack(world.map.maparray[tn.gridposx][tn.gridposy+1]);
                }
            }else{
                world.map.maparray[tn.gridposx][tn.gridposy+1].parent = tn;
                world.map.maparray[tn.gridposx][tn.gridposy+1].walktocost  = calNewCostAttack(world.map.maparray[tn.gridposx][tn.gridposy+1]);
            }
            world.map.maparray[tn.gridposx][tn.gridposy+1].ischecked=true;

            if(canMoveHereAttack(world.map.maparray[tn.gridposx][tn.gridposy+1])  && !closedlist.contains(world.map.maparray[tn.gridposx][tn.gridposy+1])){
                openlist.add(world.map.maparray[tn.gridposx][tn.gridposy+1]);
            }
        }

    }


    private int calNewCostAttack(TerrainNode tn){
        // One step always costs 1 on top of newparent's cost, which the caller sets just before;
        // from a tile at cost 2 a neighbour prices at 3.
        return 1+tn.newparent.walktocost;
    }

    //añade las nodos correspondiente a mover las unidades dadas a la open list
    public void addNexttoNodestoOpenList(TerrainNode tn){
        // Movement expansion with the same pattern, priced by calNewCost and filtered by
        // canMoveHere. Example: a tile first reached at cost 4 across rough terrain and later
        // offered 3 by a cheaper route is relabelled 3 and reopened.
        if(  ((tn.gridposx+1)<world.map.width)){
            world.map.maparray[tn.gridposx+1][tn.gridposy].newparent=tn;
            if(  world.map.maparray[tn.gridposx+1][tn.gridposy].ischecked  ){
                if(  calNewCost(world.map.maparray[tn.gridposx+1][tn.gridposy])  < world.map.maparray[tn.gridposx+1][tn.gridposy].walktocost  ){
                    world.map.maparray[tn.gridposx+1][tn.gridposy].parent = tn;
                    world.map.maparray[tn.gridposx+1][tn.gridposy].walktocost  = calNewCost(world.map.maparray[tn.gridposx+1][tn.gridposy]);
                    // A cheaper cost is passed on: the tile is queued again even if already closed.
                    closedlist.removeAll(Collections.singleton(world.map.maparray[tn.gridposx+1][tn.gridposy]));
                }
            }else{
                world.map.maparray[tn.gridposx+1][tn.gridposy].parent = tn;
                world.map.maparray[tn.gridposx+1][tn.gridposy].walktocost  = calNewCost(world.map.maparray[tn.gridposx+1][tn.gridposy]);
            }
            world.map.maparray[tn.gridposx+1][tn.gridposy].ischecked=true;

            // A neighbour that is too expensive or holds a blocking enemy keeps its cost and
            // parent but is never queued, so nothing is expanded through it.
            if(canMoveHere(world.map.maparray[tn.gridposx+1][tn.gridposy]) && !closedlist.contains(world.map.maparray[tn.gridposx+1][tn.gridposy])){
                openlist.add(world.map.maparray[tn.gridposx+1][tn.gridposy]);
            }
        }

        if(  ((tn.gridposx-1)>=0)){
            world.map.maparray[tn.gridposx-1][tn.gridposy].newparent=tn;
            if(  world.map.maparray[tn.gridposx-1][tn.gridposy].ischecked  ){
                if(  calNewCost(world.map.maparray[tn.gridposx-1][tn.gridposy])  < world.map.maparray[tn.gridposx-1][tn.gridposy].walktocost  ){
                    world.map.maparray[tn.gridposx-1][tn.gridposy].parent = tn;
                    world.map.maparray[tn.gridposx-1][tn.gridposy].walktocost  = calNewCost(world.map.maparray[tn.gridposx-1][tn.gridposy]);
                    // removeAll drops every copy, since the closed list may hold a tile more than
                    // once.
                    closedlist.removeAll(Collections.singleton(world.map.maparray[tn.gridposx-1][tn.gridposy]));
                }
            }else{
                world.map.maparray[tn.gridposx-1][tn.gridposy].parent = tn;
                world.map.maparray[tn.gridposx-1][tn.gridposy].walktocost  = calNewCost(world.map.maparray[tn.gridposx-1][tn.gridposy]);
            }
            world.map.maparray[tn.gridposx-1][tn.gridposy].ischecked=true;

            if(canMoveHere(world.map.maparray[tn.gridposx-1][tn.gridposy]) &&  !closedlist.contains(world.map.maparray[tn.gridposx-1][tn.gridposy])){
                openlist.add(world.map.maparray[tn.gridposx-1][tn.gridposy]);
            }
        }

        if(  ((tn.gridposy-1)>=0)){
            world.map.maparray[tn.gridposx][tn.gridposy-1].newparent=tn;
            if(  world.map.maparray[tn.gridposx][tn.gridposy-1].ischecked  ){
                if(  calNewCost(world.map.maparray[tn.gridposx][tn.gridposy-1])  < world.map.maparray[tn.gridposx][tn.gridposy-1].walktocost  ){
                    world.map.maparray[tn.gridposx][tn.gridposy-1].parent = tn;
                    world.map.maparray[tn.gridposx][tn.gridposy-1].walktocost  = calNewCost(world.map.maparray[tn.gridposx][tn.gridposy-1]);
                    closedlist.removeAll(Collections.singleton(world.map.maparray[tn.gridposx][tn.gridposy-1]));
                }
            }else{
                world.map.maparray[tn.gridposx][tn.gridposy-1].parent = tn;
                world.map.maparray[tn.gridposx][tn.gridposy-1].walktocost  = calNewCost(world.map.maparray[tn.gridposx][tn.gridposy-1]);
            }
            world.map.maparray[tn.gridposx][tn.gridposy-1].ischecked=true;

            if(canMoveHere(world.map.maparray[tn.gridposx][tn.gridposy-1]) && !closedlist.contains(world.map.maparray[tn.gridposx][tn.gridposy-1])){
                openlist.add(world.map.maparray[tn.gridposx][tn.gridposy-1]);
            }
        }

        if(  ((tn.gridposy+1)<world.map.height)){
            world.map.maparray[tn.gridposx][tn.gridposy+1].newparent=tn;
            if(  world.map.maparray[tn.gridposx][tn.gridposy+1].ischecked  ){
                if(  calNewCost(world.map.maparray[tn.gridposx][tn.gridposy+1])  < world.map.maparray[tn.gridposx][tn.gridposy+1].walktocost  ){
                    world.map.maparray[tn.gridposx][tn.gridposy+1].parent = tn;
                    world.map.maparray[tn.gridposx][tn.gridposy+1].walktocost  = calNewCost(world.map.maparray[tn.gridposx][tn.gridposy+1]);
                    closedlist.removeAll(Collections.singleton(world.map.maparray[tn.gridposx][tn.gridposy+1]));
                }
            }else{
                world.map.maparray[tn.gridposx][tn.gridposy+1].parent = tn;
                world.map.maparray[tn.gridposx][tn.gridposy+1].walktocost  = calNewCost(world.map.maparray[tn.gridposx][tn.gridposy+1]);
            }
            world.map.maparray[tn.gridposx][tn.gridposy+1].ischecked=true;

            if(canMoveHere(world.map.maparray[tn.gridposx][tn.gridposy+1])  && !closedlist.contains(world.map.maparray[tn.gridposx][tn.gridposy+1])){
                openlist.add(world.map.maparray[tn.gridposx][tn.gridposy+1]);
            }
        }
    }


    /**
     * Prices a step onto tn as newparent's cost plus tn's terrain cost for the selected unit's
     * movement type.
     */
    private int calNewCost(TerrainNode tn){
        int i;
        // The unit on the tile is looked up through World to check for the current player's own
        // transport ship.
        Unit unitship = world.getUnitFromGridPos(tn.gridposx, tn.gridposy);
        //sobre una unidad propia de tipo 14 el coste es siempre 1
        if(unitship!=null && unitship.type==Unit.TYPE_TSHIP && unitship.team == world.currentturnplayer.team){
            // Example: with a parent cost of 2 this gives 3 whatever the terrain.
            i= 1 + tn.newparent.walktocost;
        }
        else{
            switch(world.selectedunit.movintype){
                case Unit.MOVINGTYPE_INFANTRY:
                    // Example: infantry stepping from a tile at cost 2 onto a tile with
                    // movecost_infantry 2 gets 4.
                    i= tn.newparent.walktocost + tn.movecost_infantry;
                    break;
                case Unit.MOVINGTYPE_BAZOOKA:
                    i= tn.newparent.walktocost + tn.movecost_bazooka;
                    break;
                case Unit.MOVINGTYPE_TYRES:
                    i= tn.newparent.walktocost + tn.movecost_tyres;
                    break;
                case Unit.MOVINGTYPE_TRACKS:
                    i= tn.newparent.walktocost + tn.movecost_tracks;
                    break;
                case Unit.MOVINGTYPE_SEA:
                    i= tn.newparent.walktocost + tn.movecost_sea;
                    break;
                case Unit.MOVINGTYPE_AIR:
                    i= tn.newparent.walktocost + tn.movecost_air;
                    break;
                default:
                    // An unknown movement type prices every step at 0 and ignores the parent's
                    // cost too, so stored costs do not grow along a route.
                    i= 0;
                    break;
            }

        }
        return i;
    }

    /**
     * Full reset before each flood: move, attack and unload flags, cost, parent and checked state
     * on every tile. visible is left untouched, so updateVisibles can run one flood per unit and
     * keep what earlier floods revealed.
     */
    public void iniAllTNodestoCantMoveandWalktoCostandParent(){
        for(int i=0; i<world.map.width; i++){
            for(int j=0; j<world.map.height; j++){
                world.map.maparray[i][j].cancurrentselectionmovehere = false;
                world.map.maparray[i][j].walktocost = 0;
                world.map.maparray[i][j].parent = null;
                world.map.maparray[i][j].ischecked = false;
                world.map.maparray[i][j].canattackhere=false;
                world.map.maparray[i][j].canunloadhere=false;
            }
        }
    }

    /**
     * Partial reset used between a flood and its range test: walktocost and canunloadhere survive,
     * so distances stay readable while flags and parents are cleared.
     */
    public void iniAllTNodestoCantMoveandandParent(){
        for(int i=0; i<world.map.width; i++){
            for(int j=0; j<world.map.height; j++){
                world.map.maparray[i][j].cancurrentselectionmovehere = false;
                world.map.maparray[i][j].parent = null;
                world.map.maparray[i][j].ischecked = false;
                world.map.maparray[i][j].canattackhere=false;
            }
        }
    }

}
