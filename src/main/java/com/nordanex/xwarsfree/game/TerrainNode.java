/*
 * One map tile built from a single map character. A switch sets its type code, display name,
 * defense and a step cost for each movement class. Scratch fields hold search state and
 * per-selection flags for moving, attacking and unloading. compareTo orders nodes by a_f alone, so
 * a sorted collection or priority queue hands out the lowest-a_f node first. The type codes are
 * shared with Building: 0 to 8 are ownable structures, and 15 and above are natural terrain, which
 * Building keeps neutral.
 */
package com.nordanex.xwarsfree.game;

public class TerrainNode extends GameObject implements Comparable<TerrainNode> {
	/**
	 * Building's constructor switches on these codes and its update treats any code above
	 * TYPE_SPHERE as neutral terrain, so renumbering changes ownership rules.
	 */
	public static final int TYPE_HQ = 0;
	public static final int TYPE_CITY = 1;
	public static final int TYPE_CITYDEPOT = 2;
	public static final int TYPE_CITYABANDONED = 3;
	public static final int TYPE_BARRACKS = 4;
	public static final int TYPE_AIRPORT = 5;
	public static final int TYPE_PORT = 6;
	public static final int TYPE_ELECTRIC = 7;
	public static final int TYPE_SPHERE = 8;
	public static final int TYPE_MOUNTAIN = 15;
	public static final int TYPE_WOODS = 16;
	public static final int TYPE_WGREENS = 17;
	public static final int TYPE_PLAINS = 18;
	public static final int TYPE_ROADS = 19;
	public static final int TYPE_BRIDGE = 20;
	public static final int TYPE_BEACH = 21;
	public static final int TYPE_SEA = 22;
	public static final int TYPE_LAVA = 23;
	public static final int TYPE_SWAMP = 24;
	/**
	 * Defaults apply to any character the switch does not match: type plains, empty name, defense
	 * 0 and a cost of 1 for every movement class.
	 */
	int type = TYPE_PLAINS;
	int defense = 0;
	int gridposx = 0;
	int gridposy = 0;
	String name = "";
	
	
	int auxminimapteam = 0;
	// Pathfinding
	float a_f = 0f;
	float a_g = 0f;
	float a_h = 0f;
	boolean a_visited = false;
	boolean a_closed = false;
	TerrainNode a_parent = null;
	boolean cancurrentselectionmovehere = false;
	/**
	 * Costs range from 1 to 10; 10 is the highest value set and marks tiles far costlier than any
	 * other, such as sea for land units or land for ships.
	 */
	int movecost_infantry = 1;
	int movecost_bazooka = 1;
	int movecost_tyres = 1;
	int movecost_tracks = 1;
	int movecost_sea = 1;
	int movecost_air = 1;
	/**
	 * A second set of search links, separate from the a_ fields above.
	 */
	TerrainNode parent = null;
	TerrainNode newparent = null;
	int walktocost = 0;
    boolean ischecked = false;
	boolean canattackhere = false;
	boolean canunloadhere = false;

	boolean visible = false;

	public TerrainNode(float x, float y, char ctype) {
		super(x, y, 1, 2);
		gridposx = (int)x;
		gridposy = (int)y;
		switch (ctype) {
		case '-':
			type = TYPE_ROADS;
			name = "Road";
			defense = 0;
			movecost_infantry = 1;
			movecost_bazooka = 1;
			movecost_tyres = 1;
			movecost_tracks = 1;
			// Roads cost ships 10, unlike bridges below, which let ships pass at 1.
			movecost_sea = 10;
			movecost_air = 1;
			break;
		case '=':
			type = TYPE_BRIDGE;
			name = "Bridge";
			defense = 0;
			movecost_infantry = 1;
			movecost_bazooka = 1;
			movecost_tyres = 1;
			movecost_tracks = 1;
			// Every class moves at cost 1, so a bridge tile is open to both land units and ships.
			movecost_sea = 1;
			movecost_air = 1;
			break;
		case 'H':
			type = TYPE_HQ;
			name = "HQ";
			defense = 5;
			movecost_infantry = 1;
			movecost_bazooka = 1;
			movecost_tyres = 1;
			movecost_tracks = 1;
			movecost_sea = 10;
			movecost_air = 1;
			break;
		case 'B':
			type = TYPE_BARRACKS;
			name = "Barracks";
			defense = 3;			
			movecost_infantry = 1;
			movecost_bazooka = 1;
			movecost_tyres = 1;
			movecost_tracks = 1;
			movecost_sea = 10;
			movecost_air = 1;
			break;
		case 'P':
			type = TYPE_PORT;
			name = "Port";
			defense = 3;			
			movecost_infantry = 1;
			movecost_bazooka = 1;
			movecost_tyres = 1;
			movecost_tracks = 1;
			// Ports are the only structure with a sea cost of 1, so ships can enter them.
			movecost_sea = 1;
			movecost_air = 1;
			break;
		case 'A':
			type = TYPE_AIRPORT;
			name = "Airport";
			defense = 3;			
			movecost_infantry = 1;
			movecost_bazooka = 1;
			movecost_tyres = 1;
			movecost_tracks = 1;
			movecost_sea = 10;
			movecost_air = 1;
			break;
		case 'C':
			type = TYPE_CITY;
			name = "City";
			defense = 3;			
			movecost_infantry = 1;
			movecost_bazooka = 1;
			movecost_tyres = 1;
			movecost_tracks = 1;
			movecost_sea = 10;
			movecost_air = 1;
			break;
		case 'E':
			type = TYPE_ELECTRIC;
			name = "ElectricCity";
			defense = 4;			
			movecost_infantry = 1;
			movecost_bazooka = 1;
			movecost_tyres = 1;
			movecost_tracks = 1;
			movecost_sea = 10;
			movecost_air = 1;
			break;
		case 'D':
			type = TYPE_CITYDEPOT;
			name = "CityDepot";
			defense = 3;			
			movecost_infantry = 1;
			movecost_bazooka = 1;
			movecost_tyres = 1;
			movecost_tracks = 1;
			movecost_sea = 10;
			movecost_air = 1;
			break;
		case '}':
			type = TYPE_CITYABANDONED;
			name = "AbandonedCity";
			defense = 3;			
			movecost_infantry = 1;
			movecost_bazooka = 1;
			movecost_tyres = 1;
			movecost_tracks = 1;
			movecost_sea = 10;
			movecost_air = 1;
			break;
		case 'S':
			type = TYPE_SPHERE;
			name = "Sphere";
			defense = 4;				
			movecost_infantry = 1;
			movecost_bazooka = 1;
			movecost_tyres = 1;
			movecost_tracks = 1;
			movecost_sea = 10;
			movecost_air = 1;
			break;			
		case ':':
			type = TYPE_BEACH;
			name = "Beach";
			defense = 0;				
			movecost_infantry = 1;
			movecost_bazooka = 1;
			movecost_tyres = 1;
			movecost_tracks = 1;
			// Like a bridge, open to land and sea classes alike at cost 1, but with no defense
			// bonus.
			movecost_sea = 1;
			movecost_air = 1;
			break;				
		case '.':
			type = TYPE_PLAINS;
			name = "Plains";
			defense = 1;				
			movecost_infantry = 1;
			movecost_bazooka = 1;
			// Plains slow tyres to 2 while every other class stays at 1.
			movecost_tyres = 2;
			movecost_tracks = 1;
			movecost_sea = 10;
			movecost_air = 1;
			break;	
		case '#':
			type = TYPE_WOODS;
			name = "Woods";
			defense = 2;				
			movecost_infantry = 1;
			movecost_bazooka = 1;
			movecost_tyres = 3;
			movecost_tracks = 2;
			movecost_sea = 10;
			movecost_air = 1;
			break;	
		case '*':
			type = TYPE_WGREENS;
			name = "WGreens";
			defense = 1;				
			// Shallow water: land classes pay 10 and ships 2, so ships can still cross at double
			// cost.
			movecost_infantry = 10;
			movecost_bazooka = 10;
			movecost_tyres = 10;
			movecost_tracks = 10;
			movecost_sea = 2;
			movecost_air = 1;
			break;	
		case '/':
			type = TYPE_SEA;
			name = "Sea";
			defense = 0;				
			movecost_infantry = 10;
			movecost_bazooka = 10;
			movecost_tyres = 10;
			movecost_tracks = 10;
			movecost_sea = 1;
			movecost_air = 1;
			break;	
		case '&':
			type = TYPE_SWAMP;
			name = "Swamp";
			defense = 2;				
			// Infantry pays 2 here while bazooka pays 1, one of the places where the two foot
			// classes differ.
			movecost_infantry = 2;
			movecost_bazooka = 1;
			movecost_tyres = 3;
			movecost_tracks = 2;
			movecost_sea = 10;
			movecost_air = 1;
			break;	
		case '+':
			type = TYPE_LAVA;
			name = "Lava";
			defense = 0;				
			movecost_infantry = 10;
			movecost_bazooka = 10;
			movecost_tyres = 10;
			// Tracks are the only land class below 10 here, at 2.
			movecost_tracks = 2;
			movecost_sea = 10;
			movecost_air = 1;
			break;	
		case '>':
			type = TYPE_MOUNTAIN;
			name = "Mountain";
			defense = 4;				
			// Mountains let infantry in at 2 and bazooka at 1, but shut out tyres, tracks and
			// ships at 10.
			movecost_infantry = 2;
			movecost_bazooka = 1;
			movecost_tyres = 10;
			movecost_tracks = 10;
			movecost_sea = 10;
			movecost_air = 1;
			break;			
			
		}
	}

	@Override
	public int compareTo(TerrainNode n) {
		// Float.compare gives a total order even for NaN and -0; for example, a_f 3.5 against 4.0
		// returns a negative value, so the 3.5 node comes first.
		return Float.compare(a_f, n.a_f);
	}

}
