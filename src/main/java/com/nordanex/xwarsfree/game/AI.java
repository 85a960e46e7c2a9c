/*
 * Runs computer-controlled turns one unit at a time. nextMove picks one unfinished unit of the
 * current AI team, writes it into World's shared selection fields and sends it to capture, unload,
 * attack or move. Most of these paths end the unit's turn and call nextMove again; move instead
 * returns once getPath starts a walk. When no unit is left, create buys units at free production
 * buildings and the game screen passes to the next player. Move targets combine MoveandAttackAlg's
 * reachability flags on terrain nodes with Astar paths.
 */
package com.nordanex.xwarsfree.game;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;

public class AI {

    World world;
    GameScreen gamescreen = null;
    Assets assets = null;
    /**
     * Set to true at the start of every nextMove and cleared as soon as an eligible unit is found,
     * so it stays true only when the current AI team has no unit left to act.
     */
    boolean endturn = true;
    /**
     * Set once the end-of-turn step has run, so later nextMove calls that also find no units do
     * not buy units or switch players again.
     */
    boolean endturnonce = false;




    public AI(World world, GameScreen gamescreen, Assets assets){
        this.world = world;
        this.gamescreen = gamescreen;
        this.assets = assets;
    }

    /**
     * Performs one unit's action for the current AI player, or ends the AI turn when none remains;
     * the action methods call back into nextMove, so one call can run a long chain of units.
     */
    public void nextMove() {
        if (world.map.turns.size()==1)return;

        if (!world.currentturnplayer.isAI) return;

        endturn = true;
        int len = world.units.size();
        // Scans world.units from the end and acts on just the first unit of the current team that
        // is alive, not exploding and not finished; the break below stops the scan, and the
        // action's own nextMove call resumes it.
        for (int i = len-1; i >=0 ; i--){
            Unit u = world.units.get(i);

            if (u.team != world.currentturnplayer.team) continue;
            if (u.thisturnended) continue;
            if (u.state==Unit.STATE_EXPLODIN) continue;
            if (u.health<=0)continue;

            endturn = false;
            // These fields must be set before any action, because capture, unload, attack, move
            // and Astar's cost lookup read world.selectedunit, selectedbuilding and
            // selectedterrain rather than the unit passed in.
            world.selectedunit = u;
            world.selectedbuilding = u.isBuildingBelowUnit();
            world.selectedterrain = world.map.maparray[u.gridposx][u.gridposy];

            if(u.movedthisturn==false){
                // unit types 0, 1 and 2 capture a capturable building they stand on
                if((u.type==Unit.TYPE_INFANTRY || u.type==Unit.TYPE_BAZOOKA || u.type==Unit.TYPE_MBAZOOKA) && world.selectedbuilding!=null && world.selectedbuilding.team!=u.team && world.selectedbuilding.iscapturable) {
                    capture(u);
                }
                else{
                    // Attack targets are recomputed here, before the size check below decides
                    // between attacking in place and moving.
                    MoveandAttackAlg.getInstance(world).getAttackTargets();
                    if (u.attacktargets.size()>0){
                        attack(u);
                    }
                    else move(u);

                }
            }
            else{
                if((u.type==Unit.TYPE_INFANTRY || u.type==Unit.TYPE_BAZOOKA || u.type==Unit.TYPE_MBAZOOKA) && world.selectedbuilding!=null && world.selectedbuilding.team!=u.team && world.selectedbuilding.iscapturable) {
                    capture(u);
                }
                else{
                    // A unit that has already moved and carries cargo unloads it; without cargo it
                    // goes to attack, which either fires at one of its targets or ends its turn.
                    if (u.loadedUnits!=null && !u.loadedUnits.isEmpty()) {
                        unload(u);
                    } else {
                        attack(u);
                    }
                }
            }
            break;
        }

        // Reached only when the scan found no eligible unit; buying is skipped once the team has
        // 60 or more units, and the turn passes on only while the screen is in GAME_RUNNING.
        if (endturn && endturnonce==false){
            if (world.countunitsfromteam(world.currentturnplayer.team)<60)create();
            endturnonce = true;
            if (gamescreen.state==GameScreen.GAME_RUNNING) gamescreen.nextplayer();
            world.selectedunit = null;
        }
    }

    /**
     * Spends the current player's money on at most one new unit per building that belongs to the
     * current team, offers at least one unit and has no unit on its tile. Money drops after each
     * purchase and whattocreate checks it again, so buildings handled later may get nothing.
     */
    public void create(){

        ArrayList<Building> creators = new ArrayList<Building>();

        Building b;
        Unit u;

        int len = world.buildings.size();
        for (int i=0; i<len; i++) {
            b = world.buildings.get(i);
            if (!b.unitstocreate.isEmpty() && b.team == world.currentturnplayer.team && world.getUnitFromGridPos(b.gridposx,b.gridposy)==null) {
                creators.add(b);
            }
        }

        // Ascending building type decides who buys first and so gets first claim on the money;
        // Collections.sort is stable, so equal types keep their order from world.buildings.
        Collections.sort(creators, new Comparator<Building>() {
            @Override
            public int compare(Building lhs, Building rhs) {
                if (lhs.type == rhs.type) return 0;
                else if (lhs.type < rhs.type) return -1;
                else return 1;
            }
        });

        len = creators.size();
        for (int i=0;i<len;i++){

            b = creators.get(i);

            u = whattocreate(b);

            if (u != null) {

                // The chosen entry only supplies type and price; a fresh Unit is built on the
                // building's tile for the building's team.
                Unit newUnit = new Unit(b.gridposx,b.gridposy,u.type,b.team,world);
                world.units.add(newUnit);

                world.currentturnplayer.money = world.currentturnplayer.money - u.price;

                // Units bought this turn cannot act until the next one, and marking them finished
                // also keeps nextMove from selecting them.
                newUnit.movedthisturn = true;
                newUnit.thisturnended = true;


                // building types 4 and 5 show their own unit creation state
                if (b.type == TerrainNode.TYPE_BARRACKS) {
                    b.state = Building.STATE_CREATINGUNITBARRACKS;
                    b.stateTime = 0;
                } else if (b.type == TerrainNode.TYPE_AIRPORT) {
                    b.state = Building.STATE_OPENINGAIRPORT;
                    b.stateTime = 0;
                }

                world.isdeployin = false;
                if (world.deployselected != null) {
                    world.deployselected = null;
                }
                world.issomethingselected = 0;

                MoveandAttackAlg.getInstance(world).updateVisibles();

                world.currentturnplayer.unitsbuilt++;
            }

        }

    }

    /**
     * Picks which unit a building should produce, or null. It keeps entries the player can afford
     * and drops transport types the team already owns one of. With fewer than five infantry it
     * returns the first affordable infantry entry, or null if there is none; otherwise it removes
     * infantry and picks a random remaining entry. Example: three infantry owned, infantry and a
     * tank affordable gives infantry; five owned and only infantry affordable gives null.
     */
    public Unit whattocreate(Building b){

        ArrayList<Unit> unitstocreateaffordable = new ArrayList<Unit>();
        Unit u;
        Unit ret = null;

        int len = b.unitstocreate.size();
        for (int i =0; i<len; i++){
            u = b.unitstocreate.get(i);
            if (world.currentturnplayer.money >= u.price) {
                unitstocreateaffordable.add(u);
            }
        }

        // at most one unit of types 7, 14 and 19 per team
        if(world.countunitsbytypeforteam(Unit.TYPE_TTRUCK, world.currentturnplayer.team)>=1)deleteunitfromarraylist(Unit.TYPE_TTRUCK,unitstocreateaffordable);
        if(world.countunitsbytypeforteam(Unit.TYPE_TSHIP, world.currentturnplayer.team)>=1)deleteunitfromarraylist(Unit.TYPE_TSHIP,unitstocreateaffordable);
        if(world.countunitsbytypeforteam(Unit.TYPE_TCOPTER, world.currentturnplayer.team)>=1)deleteunitfromarraylist(Unit.TYPE_TCOPTER,unitstocreateaffordable);


        if (unitstocreateaffordable.isEmpty()) ret = null;

        else{

            // build type 0 units first until the team has five of them
            if (world.countunitsbytypeforteam(Unit.TYPE_INFANTRY, world.currentturnplayer.team)<5){
                len = unitstocreateaffordable.size();
                for (int i =0; i<len; i++){
                    u = unitstocreateaffordable.get(i);
                    if (u.type==Unit.TYPE_INFANTRY) {
                        ret = u;
                        return ret;
                    }
                }
            }
            else{
                deleteunitfromarraylist(Unit.TYPE_INFANTRY,unitstocreateaffordable);

                if (unitstocreateaffordable.size()>0){
                    ret = unitstocreateaffordable.get(world.rand.nextInt(unitstocreateaffordable.size()));
                }
            }

        }
        return ret;
    }

    /**
     * Removes every entry of the given type in place. After a removal the next entry shifts into
     * slot i, so i steps back and len is refreshed; removing 7 from types [7, 7, 3] checks index 0
     * twice and leaves [3].
     */
    private void deleteunitfromarraylist(int type, ArrayList<Unit> list){

        Unit u;
        int len = list.size();


        for (int i =0; i<len; i++){
            u = list.get(i);
            if (u.type==type) {
                list.remove(u);
                len = list.size();
                i=i-1;
            }
        }
    }

    /**
     * Euclidean distance; for (0,0) and (3,4) it returns 5.
     */
    public float calculateDistancePointtoPoint(float posx1,float posy1, float posx2, float posy2){
        float aux = (posx1-posx2)*(posx1-posx2)+(posy1-posy2)*(posy1-posy2);
        return (float) Math.sqrt(aux);
    }

    /**
     * Unloads only the first passenger of world.selectedunit per call, onto a random tile flagged
     * canunloadhere. The carrier's turn ends only when it is empty or no tile is available, so a
     * carrier with cargo left is picked again by the next nextMove and unloads one more.
     */
    public void unload(Unit u){
        world.selectedunit.unloadin = true;
        // The tile scan below reads canunloadhere flags right after this call, which runs while
        // the carrier's unloadin flag is set.
        world.selectedunit.loadedUnits.get(0).loadableTerrain();
        world.selectedunit.unloadin = false;
        world.selectedunit.unloadin2phase = true;
        world.unittounload = world.selectedunit.loadedUnits.get(0);

        ArrayList<TerrainNode> unloadTerrain = new ArrayList<TerrainNode>();
        for (int j = 0; j < world.map.height; j++) {
            for (int i = 0; i < world.map.width; i++) {

                if (world.map.maparray[i][j].canunloadhere) {
                    unloadTerrain.add(world.map.maparray[i][j]);
                }
            }
        }

        TerrainNode unloadTerrainNode = null;
        if (unloadTerrain.size()>0){
            unloadTerrainNode = unloadTerrain.get(world.rand.nextInt(unloadTerrain.size()));
        }

        if (world.unittounload != null && unloadTerrainNode != null) {

            // The passenger becomes a map unit again at the chosen tile but cannot act until the
            // next turn.
            world.unittounload.gridposx = unloadTerrainNode.gridposx;
            world.unittounload.gridposy = unloadTerrainNode.gridposy;

            world.unittounload.movedthisturn = true;
            world.unittounload.thisturnended = true;

            world.units.add(world.unittounload);
            world.selectedunit.loadedUnits.remove(world.unittounload);
            world.unittounload = null;
            if (world.selectedunit.loadedUnits.size()==0){
                world.selectedunit.movedthisturn=true;
                world.selectedunit.thisturnended = true;

            }
            world.issomethingselected = 0;
            world.selectedunit.unloadin2phase=false;
            world.selectedunit.unloadin = false;
            world.selectedunit = null;
            world.allBoundsOut();

            MoveandAttackAlg.getInstance(world).updateVisibles();

            // Continues the AI turn with the next unit; this recursion is how the turn advances.
            nextMove();

        }

        else{
            // Without a passenger or a free tile the carrier ends its turn with its cargo still
            // aboard.
            world.selectedunit.thisturnended = true;
            world.selectedunit.movedthisturn = true;

            world.issomethingselected = 0;

            MoveandAttackAlg.getInstance(world).iniAllTNodestoCantMoveandWalktoCostandParent();
            world.movingstate = 0;

            if (world.selectedunit.path.size()>0){
                world.selectedunit.path.clear();
            }
            world.allBoundsOut();
            world.selectedunit.unloadin = false;
            world.selectedunit.unloadin2phase = false;
            world.selectedunit.attackin = false;
            world.selectedunit = null;

            MoveandAttackAlg.getInstance(world).updateVisibles();

            nextMove();
        }




    }

    /**
     * Applies one capture step by world.selectedunit to world.selectedbuilding, ends the unit's
     * turn and calls nextMove.
     */
    public void capture(Unit u){
        world.selectedunit.movedthisturn = true;
        world.selectedunit.thisturnended = true;

        // capture strength is the unit's health in tens, rounded up
        int damage = 0;
        // Health 75 removes 8 capture points, health 100 removes 10, health 1 removes 1.
        if (world.selectedunit.health%10>0) damage = world.selectedunit.health/10 + 1;
        else damage = world.selectedunit.health/10;

        world.selectedbuilding.capturepoints = world.selectedbuilding.capturepoints-damage;


        if (world.selectedbuilding.capturepoints<=0){

            world.dissapearingtexts.add(new DissapearingText(world.selectedbuilding.position.x,world.selectedbuilding.position.y,DissapearingText.TYPE_CAP));

            // capturing an enemy HQ (type 0) takes over its buildings and removes its units
            if (world.selectedbuilding.type==TerrainNode.TYPE_HQ && world.selectedbuilding.team != World.TEAM_NEUTRAL){


                // All buildings of the losing team pass to the capturer and all its units get
                // health 0 before removeplayer drops the team.
                int teamcaptured = world.selectedbuilding.team;
                Building b;
                int len = world.buildings.size();
                for (int k=0;k<len;k++){
                    b = world.buildings.get(k);
                    if (b.team == teamcaptured){
                        b.team = world.selectedunit.team;
                    }
                }

                Unit unit;
                len = world.units.size();
                for (int k=0;k<len;k++){
                    unit = world.units.get(k);
                    if (unit.team == teamcaptured){
                        unit.health = 0;
                    }
                }
                world.removeplayer(teamcaptured);
            }
            world.selectedbuilding.team = world.selectedunit.team;
            // Points restart at 20 for the next capture attempt against the new owner.
            world.selectedbuilding.capturepoints = 20;
        }


        world.selectedunit.capturin = true;

        world.issomethingselected = 0;
        world.movingstate = 0;
        world.allBoundsOut();

        world.selectedunit = null;

        MoveandAttackAlg.getInstance(world).updateVisibles();

        nextMove();
    }

    /**
     * Chooses the tile the selected unit walks to. It collects candidate tiles, then aims at a
     * random reachable capture target when there is one, otherwise at the first enemy HQ; the
     * nearest-enemy aim from the first branch is kept only when the later branch finds neither.
     * With exactly one candidate that tile is returned whatever the aim.
     */
    private TerrainNode wheretomove(Unit u){
        ArrayList<TerrainNode> canmovetns = new ArrayList<TerrainNode>();
        TerrainNode whereTo = null;
        for(int j = 0; j< world.map.height; j++){
            for(int i = 0; i< world.map.width; i++){
                Unit occupant = world.getUnitFromGridPos(i,j);

                // A tile counts when it is reachable, is not the unit's own tile, and is empty,
                // holds an enemy, or holds a friendly unit whose loadlimit is nonzero and either
                // negative or above its cargo count.
                if (world.map.maparray[i][j].cancurrentselectionmovehere && world.map.maparray[i][j]!=world.selectedterrain  && (occupant==null || occupant.team!= u.team || (occupant.loadlimit!=0 && (occupant.loadlimit<=0 || occupant.loadedUnits.size()<occupant.loadlimit)) )) canmovetns.add(world.map.maparray[i][j]);
            }
        }

        Unit nearestEnemy = getNearestEnemy(u);
        if (!u.cancapture && !u.attackindirect && nearestEnemy !=null ) {
            whereTo = getNearestNodeAbletowalkto(canmovetns,world.map.maparray[nearestEnemy.gridposx][nearestEnemy.gridposy]);
        }

        else{
            Building b = getEnemyHQ();
            if (b != null)whereTo = getNearestNodeAbletowalkto(canmovetns,world.map.maparray[b.gridposx][b.gridposy]);
        }

        if (u.cancapture) {

            if (!u.possiblecaptargetsaftermove.isEmpty()) {
                u.possiblecaptargetsaftermove.clear();
            }

            // The capture scan below reads cancurrentselectionmovehere flags right after this
            // call.
            MoveandAttackAlg.getInstance(world).checkMove();

            for (int j = 0; j< world.map.height; j++){
                for(int i = 0; i< world.map.width; i++){


                    Building building = world.gamescreen.getBuildingFromTerrain(world.map.maparray[i][j]);
                    Unit occupant = world.getUnitFromGridPos(i,j);
                    // A target must be reachable, capturable, owned by another team and free of
                    // units.
                    if (world.map.maparray[i][j].cancurrentselectionmovehere && building!=null && building.team!= u.team && occupant == null && building.iscapturable) {
                        u.possiblecaptargetsaftermove.add(building);
                    }
                }
            }

        }

        if (!u.possiblecaptargetsaftermove.isEmpty()){
            Building b = u.possiblecaptargetsaftermove.get(world.rand.nextInt(u.possiblecaptargetsaftermove.size()));
            whereTo = getNearestNodeAbletowalkto(canmovetns,world.map.maparray[b.gridposx][b.gridposy]);


        }
        else{
            Building b = getEnemyHQ();
            if (b != null)whereTo = getNearestNodeAbletowalkto(canmovetns,world.map.maparray[b.gridposx][b.gridposy]);
        }



        if(canmovetns.size()==1){
            whereTo = canmovetns.get(0);
        }

        return whereTo;
    }

    /**
     * Returns the first HQ in world.buildings owned by any team other than the current player's,
     * or null when there is none.
     */
    public Building getEnemyHQ(){
        Building b, ret=null;
        int len = world.buildings.size();

        for(int i=0;i<len;i++){
            b = world.buildings.get(i);
            if (b.type==TerrainNode.TYPE_HQ && b.team != world.currentturnplayer.team){
                ret = b;
                return ret;
            }
        }

        return ret;
    }

    /**
     * Returns the closest unit of any other team, measured from world.selectedunit's position
     * rather than u's; units are not filtered by health, ties keep the earlier unit, and null
     * means no other-team unit exists.
     */
    public Unit getNearestEnemy(Unit u){
        Unit ret = null,a = null;
        int len = world.units.size();


        for (int i=0; i<len;i++){
            a = world.units.get(i);
            if (a.team !=u.team && (ret==null || calculateDistancePointtoPoint(a.position.x,a.position.y, world.selectedunit.position.x, world.selectedunit.position.y)< calculateDistancePointtoPoint(ret.position.x,ret.position.y, world.selectedunit.position.x, world.selectedunit.position.y))){
                ret = a;
            }

        }


        return ret;
    }


    /**
     * Astar.search builds its list by following parents back from the target, so index 0 is mark
     * itself and the start tile is left out; the first candidate found empty is the one nearest
     * mark along the path. Example: path [mark, c, b, a] with mark occupied and c a free candidate
     * returns c.
     */
    public TerrainNode getNearestNodeAbletowalkto(ArrayList<TerrainNode> canmovetns, TerrainNode mark){

        ArrayList<TerrainNode> path = Astar.search(world.selectedterrain, mark,world);
        TerrainNode t;
        TerrainNode ret = null;
        int len = path.size();



        for (int i=0; i<len;i++){
            t = path.get(i);
            if(canmovetns.contains(t) && world.getUnitFromGridPos(t.gridposx,t.gridposy)==null){
                ret = t;
                return ret;
            }

        }


        return ret;
    }

    /**
     * Starts a walk for world.selectedunit toward the tile wheretomove picks, or ends the unit's
     * turn when there is none; getPath is the one exit that leaves the turn to be continued
     * elsewhere.
     */
    public void move(Unit u){

        MoveandAttackAlg.getInstance(world).checkMove();

        for (int j = 0; j< world.map.height; j++) {
            for (int i = 0; i < world.map.width; i++) {
                Unit occupant = world.getUnitFromGridPos(i,j);

                // wheretomove builds its candidate list from these flags, so tiles held by the
                // team's own units are left out.
                if (occupant != null && occupant.team==world.currentturnplayer.team){
                    world.map.maparray[i][j].cancurrentselectionmovehere=false;
                }
            }
        }

        world.movingstate =1;

        TerrainNode tntomoveto =wheretomove(u);

        // No target: the unit ends its turn, move state and selection are reset, and the next unit
        // goes.
        if (tntomoveto==null){
            world.selectedunit.thisturnended = true;
            world.selectedunit.movedthisturn = true;

            world.issomethingselected = 0;

            MoveandAttackAlg.getInstance(world).iniAllTNodestoCantMoveandWalktoCostandParent();
            world.movingstate = 0;

            if (world.selectedunit.path.size()>0){
                world.selectedunit.path.clear();
            }
            world.allBoundsOut();
            world.selectedunit.unloadin = false;
            world.selectedunit.unloadin2phase = false;
            world.selectedunit.attackin = false;
            world.selectedunit = null;

            MoveandAttackAlg.getInstance(world).updateVisibles();

            nextMove();
        }
        else{
            if (tntomoveto.cancurrentselectionmovehere) {


                Unit un = MoveandAttackAlg.getInstance(world).getUnitFromTerrain(tntomoveto);
                if (un != null) {
                    if (un.team == world.currentturnplayer.team){
                        // a friendly transport with free room can be boarded
                        if  (un.loadlimit>0 && un.loadedUnits.size()<un.loadlimit) {
                            // Trucks and copters take infantry, or bazooka units with no path yet;
                            // other transports take any unit not of the four listed sea types
                            // whose path is empty.
                            if (un.type == Unit.TYPE_TTRUCK || un.type == Unit.TYPE_TCOPTER) {
                                if (world.selectedunit.type == Unit.TYPE_INFANTRY || (world.selectedunit.type == Unit.TYPE_BAZOOKA && world.selectedunit.path.isEmpty())) {
                                    MoveandAttackAlg.getInstance(world).getPath(tntomoveto);
                                    return;
                                }

                            } else if (world.selectedunit.type != Unit.TYPE_SSDESTROYER && world.selectedunit.type != Unit.TYPE_TSHIP && world.selectedunit.type != Unit.TYPE_ANTIAIRSHIP&& world.selectedunit.type != Unit.TYPE_SUBMARINE && world.selectedunit.path.isEmpty()) {
                                MoveandAttackAlg.getInstance(world).getPath(tntomoveto);
                                return;
                            }
                        }

                    }


                    else {// un.team != world.currentturnplayer.team
                        // An enemy tile is walked onto only when the enemy is hidden without
                        // adjacent enemies or its tile is not marked visible.
                        if (!world.selectedunit.movedthisturn && world.selectedunit.path.isEmpty() &&
                                ((un.hidden && !un.hasAdyacentEnemies()) || world.map.maparray[un.gridposx][un.gridposy].visible==false)) {
                            MoveandAttackAlg.getInstance(world).getPath(tntomoveto);
                            return;
                        }
                    }

                    // Any other occupied target ends the unit's turn in place without moving.
                    u.movedthisturn = true;
                    u.thisturnended = true;
                    nextMove();

                } else { // un==null
                    if (!world.selectedunit.movedthisturn && world.selectedunit.path.isEmpty()) {
                        MoveandAttackAlg.getInstance(world).getPath(tntomoveto);
                    }
                }
            }
        }
    }

    /**
     * Indirect attackers that have moved end their turn at once. Otherwise the target taking the
     * most damage is chosen; indirect attackers always fire at it, direct attackers only when
     * their damage exceeds half of what the target would deal back, and failing that an unmoved
     * unit moves instead.
     */
    public void attack(Unit u){

        // With nothing selected there is nothing to resolve, so the turn just moves on.
        if (world.selectedunit == null){
            nextMove();
        }
        else {
            if (u.movedthisturn && u.attackindirect){
                u.thisturnended = true;
                nextMove();
            }
            else{
                u.attackin = true;
                world.movingstate =1;
                world.allBoundsOut();


                Unit mostDamageEnemy = null;
                Unit uu = null;
                int len = u.attacktargets.size();

                // The first target seeds the maximum and is compared with itself once; strict >
                // keeps the earliest of equal targets.
                for (int i =0;i<len;i++){
                    if(mostDamageEnemy==null){
                        mostDamageEnemy = u.attacktargets.get(i);
                    }
                    uu =u.attacktargets.get(i);
                    if (UnitAttackValues.getAttackDamage(u,uu,world) > UnitAttackValues.getAttackDamage(u,mostDamageEnemy,world)){
                        mostDamageEnemy = uu;
                    }
                }

                if (mostDamageEnemy != null && u.attackindirect) {
                    UnitAttackValues.Attack(u, mostDamageEnemy,world,true,assets);

                }

                else if (mostDamageEnemy != null && UnitAttackValues.getAttackDamage(u,mostDamageEnemy,world)> UnitAttackValues.getAttackDamage(mostDamageEnemy,u,world)/2.0F) {
                    // Dealing 40 to a target that would deal 70 back attacks, since 40 > 35;
                    // against 90 back it does not, since 40 < 45.
                    UnitAttackValues.Attack(u, mostDamageEnemy,world,true,assets);
                }
                else if (!u.movedthisturn) {
                    // The walk's end calls nextMove, whose next attack() call ends this unit's turn.
                    move(u);
                    return;
                }

                // Reached after firing, or when a moved unit has no worthwhile target; either way
                // the unit is done this turn.
                u.thisturnended=true;
                u.movedthisturn = true;
                // Units of type TTRUCK call supplyAdyacents as their last act each turn, whether
                // they fired or not.
                if (u.type == Unit.TYPE_TTRUCK) u.supplyAdyacents();

                world.issomethingselected = 0;

                MoveandAttackAlg.getInstance(world).iniAllTNodestoCantMoveandWalktoCostandParent();
                world.movingstate = 0;

                u.path.clear();
                world.allBoundsOut();
                u.unloadin = false;
                u.unloadin2phase = false;
                u.attackin = false;

                MoveandAttackAlg.getInstance(world).updateVisibles();

                nextMove();

            }
        }
    }

}
