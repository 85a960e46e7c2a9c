/*
 * Represents a structure or terrain feature on one map cell. The constructor snaps its drawing
 * position to that cell's tile in world.map, so the map must be built first. A switch on the
 * TerrainNode type code then sets owner, income, repair level, capturability and, for factories, a
 * list of template units. Each frame, update resets the collision box to the tile and ages
 * stateTime. It runs a timed state machine that returns animated states to STATE_NORMAL, forces
 * natural-terrain types neutral, and copies the current team onto every template unit.
 */
package com.nordanex.xwarsfree.game;

import java.util.ArrayList;

public class Building extends GameObject {
	public static final int STATE_NORMAL = 0;
	public static final int STATE_DEPLOYING = 1;
	/**
	 * Durations compared with stateTime, which sums deltaTime in update; a state ends on the first
	 * frame in which stateTime exceeds its duration.
	 */
	public static final float STATE_DEPLOYINGTIME = 2.6999998f;
	public static final int STATE_CREATINGUNITBARRACKS = 2;
	public static final float STATE_CREATINGUNITBARRACKSTIME = 4.05f;
	public static final int STATE_OPENINGAIRPORT = 3;
	/**
	 * Used for both the opening and the closing phase, so a full airport animation lasts about 6.6
	 * in total.
	 */
	public static final float STATE_OPENINGAIRPORTTIME = 3.3000002f;
	public static final int STATE_CREATINGUNITPORT = 4;
	public static final float STATE_CREATINGUNITPORTTIME = 4.05f;
	public static final int STATE_CLOSINGAIRPORT = 5;
	float width = 1.75f; 
	float height = 2.25f;
	int state = STATE_NORMAL;
	float stateTime = 0;
	int team = 0;
	int type = 0;
	int vision = 0;
	/**
	 * Income value: 1000 by default, 2000 for a depot, 0 for abandoned cities, mountains, woods
	 * and wgreens.
	 */
	int newfounds = 1000;
	/**
	 * 0 by default, 1 for most owned structures, 2 for the airport and 3 for the port.
	 */
	int repairs = 0;
	int capturepoints = 20;
	/**
	 * Set to true only by the switch cases for structures; natural terrain and abandoned cities
	 * stay false.
	 */
	boolean iscapturable = false;
	String description = "";
	int gridposx = 0;
	int gridposy = 0;
	/**
	 * Filled only for barracks, airport and port; empty for every other type.
	 */
	ArrayList<Unit> unitstocreate = new ArrayList<Unit>();
	
	public Building(float x, float y, int type, int team, World world) {
		super(x, y, 1, 2);
		this.type = type;
		this.team = team;
		// Truncates to the cell index; x and y must lie inside maparray, or the lookups below
		// throw.
		gridposx = (int)x;
		gridposy = (int)y;
		// Adds 0.875 and 0.625 to the tile corner, and update subtracts the same offsets: a tile
		// at (3, 5) gives position (3.875, 5.625) and bounds back at (3, 5).
		position.x = world.map.maparray[gridposx][gridposy].bounds.x + 0.875f;
		position.y = world.map.maparray[gridposx][gridposy].bounds.y + 0.625f;
		
		// Types with no case, such as plains or roads, keep the defaults: the given team, 1000
		// income, no repairs, not capturable.
		switch (type) {
		case TerrainNode.TYPE_HQ: // HQ
			state = STATE_DEPLOYING; // in a tweening
			repairs = 1;
			iscapturable = true;
			break;
		case TerrainNode.TYPE_CITY: // city
			repairs = 1;
			iscapturable = true;
			break;
		case TerrainNode.TYPE_CITYDEPOT: // city depot
			newfounds = 2000;
			repairs = 1;
			iscapturable = true;
			break;
		case TerrainNode.TYPE_CITYABANDONED: // city abandoned
			// Forced neutral whatever team was passed, with no income and not capturable.
			this.team = World.TEAM_NEUTRAL;
			newfounds = 0;
			break;
		case TerrainNode.TYPE_BARRACKS: // barracks factory
			// Templates take the constructor's team argument; update later overwrites it with the
			// building's current team.
			unitstocreate.add(new Unit(0, 0, Unit.TYPE_INFANTRY, team, world));
			unitstocreate.add(new Unit(0, 0, Unit.TYPE_BAZOOKA, team, world));
			unitstocreate.add(new Unit(0, 0, Unit.TYPE_MBAZOOKA, team, world));
			unitstocreate.add(new Unit(0, 0, Unit.TYPE_RECON, team, world));
			unitstocreate.add(new Unit(0, 0, Unit.TYPE_TANK, team, world));
			unitstocreate.add(new Unit(0, 0, Unit.TYPE_HTANK, team, world));
			unitstocreate.add(new Unit(0, 0, Unit.TYPE_THERHINO, team, world));
			unitstocreate.add(new Unit(0, 0, Unit.TYPE_TTRUCK, team, world));
			unitstocreate.add(new Unit(0, 0, Unit.TYPE_ARTILLERY, team, world));
			unitstocreate.add(new Unit(0, 0, Unit.TYPE_ROCKETS, team, world));
			unitstocreate.add(new Unit(0, 0, Unit.TYPE_ANTIAIRGUNS, team, world));
			unitstocreate.add(new Unit(0, 0, Unit.TYPE_ANTIAIRMISSILES, team, world));
			repairs = 1;
			iscapturable = true;
			break;
		case TerrainNode.TYPE_AIRPORT: // airport factory
			unitstocreate.add(new Unit(0, 0, Unit.TYPE_SKYHUNTER, team, world));
			unitstocreate.add(new Unit(0, 0, Unit.TYPE_BOMBER, team, world));
			unitstocreate.add(new Unit(0, 0, Unit.TYPE_COPTER, team, world));
			unitstocreate.add(new Unit(0, 0, Unit.TYPE_TCOPTER, team, world));
			unitstocreate.add(new Unit(0, 0, Unit.TYPE_GHOST, team, world));
			repairs = 2;
			iscapturable = true;
			break;
		case TerrainNode.TYPE_PORT: // port factory
			unitstocreate.add(new Unit(0, 0, Unit.TYPE_SSDESTROYER, team, world));
			unitstocreate.add(new Unit(0, 0, Unit.TYPE_ANTIAIRSHIP, team, world));
			unitstocreate.add(new Unit(0, 0, Unit.TYPE_TSHIP, team, world));
			unitstocreate.add(new Unit(0, 0, Unit.TYPE_SUBMARINE, team, world));
			repairs = 3;
			iscapturable = true;
			break;
		case TerrainNode.TYPE_ELECTRIC: // electric city
			repairs = 1;
			iscapturable = true;
			break;
		case TerrainNode.TYPE_SPHERE: // sphere
			repairs = 1;
			iscapturable = true;
			break;
		case TerrainNode.TYPE_MOUNTAIN: // mountain
			this.team = World.TEAM_NEUTRAL;
			newfounds = 0;
			break;
		case TerrainNode.TYPE_WOODS: // woods
			this.team = World.TEAM_NEUTRAL;
			newfounds = 0;
			break;
		case TerrainNode.TYPE_WGREENS: // wgreens
			this.team = World.TEAM_NEUTRAL;
			newfounds = 0;
			break;
		}
	}
	
	public void update(float deltaTime) {
		// Rebuilt each frame as a 1 by 1 box at the tile corner, whatever size was passed to the
		// superclass.
		bounds.height=1;
		bounds.width=1;
		bounds.x=position.x-0.875f;
		bounds.y=position.y-0.625f;
		stateTime += deltaTime;
		
		if (state==STATE_DEPLOYING&&stateTime>STATE_DEPLOYINGTIME) {
			state = STATE_NORMAL;
			stateTime = 0;
		}
		if (state==STATE_CREATINGUNITBARRACKS&&stateTime>STATE_CREATINGUNITBARRACKSTIME) {
			state = STATE_NORMAL;
			stateTime = 0;
		}
		// Opening leads to closing, not straight to normal; because stateTime is reset here,
		// closing cannot also end in the same frame.
		if (state==STATE_OPENINGAIRPORT&&stateTime>STATE_OPENINGAIRPORTTIME) {
			state = STATE_CLOSINGAIRPORT;
			stateTime = 0;
		}
		if (state==STATE_CLOSINGAIRPORT&&stateTime>STATE_OPENINGAIRPORTTIME) {
			state = STATE_NORMAL;
			stateTime = 0;
		}
		// Codes above TYPE_SPHERE are natural terrain, which never keeps an owner past one update.
		if (type>TerrainNode.TYPE_SPHERE) team = World.TEAM_NEUTRAL;	
		int lin = unitstocreate.size();
		for (int h = 0 ; h<lin;h++) {
			Unit u = unitstocreate.get(h);
			u.team=team;
		}
	}
}
