package com.nordanex.xwarsfree.game;

import java.util.ArrayList;

/**
 * Grid A* over map tiles, using four-way steps, the selected unit's move costs and a Manhattan
 * estimate.
 */
public class Astar {

 /**
  * Search data lives on the shared tiles, so each search resets it first and two searches cannot
  * overlap.
  */
 private static void ini(World world) {
        for (int j = 0; j < world.map.height; j++) {
            for (int i = 0; i < world.map.width; i++) {
                TerrainNode n =  world.map.maparray[i][j];
                n.a_f = 0; // estimated total cost.
                n.a_g = 0; // cost from the starting node.
                n.a_h = 0; // heuristic cost to target.
                n.a_visited = false;
                n.a_closed = false;
                n.a_parent = null;
            }
        }
}


/**
 * For example, (2,3) to (5,1) gives 3 + 2 = 5.
 */
public static float manhattan(TerrainNode pos0, TerrainNode pos1) {


    float d1 = Math.abs (pos1.gridposx - pos0.gridposx);
    float d2 = Math.abs (pos1.gridposy - pos0.gridposy);
    return d1 + d2;
}


    private static ArrayList<TerrainNode> getNeighbors(TerrainNode node,World world) {
        ArrayList<TerrainNode> ret = new ArrayList<TerrainNode>();
        int x = node.gridposx;
        int y = node.gridposy;



        if(x-1 >= 0) {
            ret.add(world.map.maparray[x-1][y]);
        }


        if(x+1 < world.map.width) {
            ret.add(world.map.maparray[x+1][y]);
        }


        if(y-1 >= 0) {
            ret.add(world.map.maparray[x][y-1]);
        }

        if(y+1 < world.map.height) {
            ret.add(world.map.maparray[x][y+1]);
        }

        return ret;
}

    /**
     * Returns the route from the target back to the first step, without the start tile. It is
     * empty when start equals target and null when the target is unreachable. Costs come from
     * world.selectedunit, which must be set.
     */
    public static ArrayList<TerrainNode> search(TerrainNode node, TerrainNode target,World world) {

        ini(world);

        ArrayList<TerrainNode> openHeap = new ArrayList<TerrainNode>();


        openHeap.add(node);


        while(openHeap.size() > 0) {

            // Grab the lowest f(x) to process next
            TerrainNode currentNode = lowestf(openHeap);
            TerrainNode n;

            // End case -- result has been found, return the traced path
            if(currentNode == target) {

                ArrayList<TerrainNode> ret = new ArrayList<TerrainNode>();
                n = currentNode;
                while(n.a_parent != null) {
                    ret.add(n);
                    n = n.a_parent;
                }
                return ret;
            }

            // Normal case -- move currentNode from open to closed, process each of its neighbors
            currentNode.a_closed = true;

            // Find all neighbors for the current node.
            ArrayList<TerrainNode> neighbors = getNeighbors(currentNode,world);


            int len = neighbors.size();

            for (int i = 0; i < len; i++) {

                TerrainNode neighbor = neighbors.get(i);

                if(neighbor.a_closed ) {
                    // Not a valid node to process, skip to next neighbor.
                    continue;
                }

                // The g score is the shortest distance from start to current node.
                // We need to check if the path we have arrived at this neighbor is the shortest one we have seen yet.
                float gScore = currentNode.a_g + Cost(neighbor, world.selectedunit);
                boolean beenVisited = neighbor.a_visited;

                // Costs are paid on entering a tile. A cheaper route rewrites the parent and
                // scores of a node already in the open list.
                if (!beenVisited || gScore < neighbor.a_g) {

                    // Found an optimal (so far) path to this node.   Take score for node to see how good it is.
                    neighbor.a_visited = true;
                    neighbor.a_parent = currentNode;
                    neighbor.a_h = manhattan(neighbor, target);
                    neighbor.a_g = gScore;
                    neighbor.a_f = neighbor.a_g + neighbor.a_h;



                    if (!beenVisited) {
                        // Add to the open list; lowestf picks the node with the lowest 'f' value.
                        openHeap.add(neighbor);
                    }
                }
            }
        }


        // No result was found -- null signifies failure to find path.
        return null;
    }


    /**
     * Removes and returns the open node with the lowest f; ties go to the earliest one added.
     */
    private static TerrainNode lowestf(ArrayList<TerrainNode> nodes) {
        TerrainNode ret = null;
        int len = nodes.size();

        for(int i=0; i<len;i++){
            TerrainNode n = nodes.get(i);
            if(i==0){
                ret = n;
            }

            if (n.a_f < ret.a_f){
                ret = n;
            }
        }

        return nodes.remove(nodes.indexOf(ret));
    }

    /**
     * A move type outside 0 to 5 costs 0.
     */
    private static int Cost(TerrainNode tn, Unit u){
        int movecost = 0;
        switch (u.movintype) {
            case Unit.MOVINGTYPE_INFANTRY:
                movecost = tn.movecost_infantry;
                break;
            case Unit.MOVINGTYPE_BAZOOKA:
                movecost = tn.movecost_bazooka;
                break;
            case Unit.MOVINGTYPE_TYRES:
                movecost = tn.movecost_tyres;
                break;
            case Unit.MOVINGTYPE_TRACKS:
                movecost = tn.movecost_tracks;
                break;
            case Unit.MOVINGTYPE_SEA:
                movecost = tn.movecost_sea;
                break;
            case Unit.MOVINGTYPE_AIR:
                movecost = tn.movecost_air;
                break;
        }

        return movecost;

    }



}
