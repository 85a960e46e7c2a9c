package com.nordanex.xwarsfree.game;

import java.util.ArrayList;

/**
 * A building or terrain feature placed on one map cell. The team, income, repair amount,
 * capturability and buildable units all follow from type.
 */
public class Building extends GameObject {
	public static final int STATE_NORMAL = 0;
	public static final int STATE_DEPLOYING = 1;
	public static final float STATE_DEPLOYINGTIME = 2.6999998f;
	public static final int STATE_CREATINGUNITBARRACKS = 2;
	public static final float STATE_CREATINGUNITBARRACKSTIME = 4.05f;
	public static final int STATE_OPENINGAIRPORT = 3;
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
	int newfounds = 1000;
	int repairs = 0;
	int capturepoints = 20;
	boolean iscapturable = false;
	String description = "";
	int gridposx = 0;
	int gridposy = 0;
	ArrayList<Unit> unitstocreate = new ArrayList<Unit>();
	
	public Building(float x, float y, int type, int team, World world) {
		super(x, y, 1, 2);
		this.type = type;
		this.team = team;
		// Truncated to grid indices, which must lie inside world.map.maparray or construction
		// throws.
		gridposx = (int)x;
		gridposy = (int)y;
		// The offsets move the sprite from the cell corner. update subtracts the same 0.875 and
		// 0.625 to get back the cell bounds, so the two pairs must stay equal.
		position.x = world.map.maparray[gridposx][gridposy].bounds.x + 0.875f;
		position.y = world.map.maparray[gridposx][gridposy].bounds.y + 0.625f;
		
		// Types not listed here keep the field defaults: the team as passed, 1000 income, 0
		// repairs, not capturable.
		switch (type) {
		case 0: // HQ
			state = STATE_DEPLOYING; // in a tweening
			repairs = 1;
			iscapturable = true;
			break;
		case 1: // city
			repairs = 1;
			iscapturable = true;
			break;
		case 2: // city depot
			newfounds = 2000;
			repairs = 1;
			iscapturable = true;
			break;
		case 3: // city abandoned
			// this.team is needed because the team parameter shadows the field. Terrain types are
			// always team 0.
			this.team = 0;
			newfounds = 0;
			break;
		case 4: // barracks factory
			// Units get the constructor's team argument even where this.team was reset. update
			// re-syncs them every frame.
			unitstocreate.add(new Unit(0, 0, 0, team, world));
			unitstocreate.add(new Unit(0, 0, 1, team, world));
			unitstocreate.add(new Unit(0, 0, 2, team, world));
			unitstocreate.add(new Unit(0, 0, 3, team, world));
			unitstocreate.add(new Unit(0, 0, 4, team, world));
			unitstocreate.add(new Unit(0, 0, 5, team, world));
			unitstocreate.add(new Unit(0, 0, 6, team, world));
			unitstocreate.add(new Unit(0, 0, 7, team, world));
			unitstocreate.add(new Unit(0, 0, 8, team, world));
			unitstocreate.add(new Unit(0, 0, 9, team, world));
			unitstocreate.add(new Unit(0, 0, 10, team, world));
			unitstocreate.add(new Unit(0, 0, 11, team, world));
			repairs = 1;
			iscapturable = true;
			break;
		case 5: // airport factory
			unitstocreate.add(new Unit(0, 0, 16, team, world));
			unitstocreate.add(new Unit(0, 0, 17, team, world));
			unitstocreate.add(new Unit(0, 0, 18, team, world));
			unitstocreate.add(new Unit(0, 0, 19, team, world));
			unitstocreate.add(new Unit(0, 0, 20, team, world));
			repairs = 2;
			iscapturable = true;
			break;
		case 6: // port factory
			unitstocreate.add(new Unit(0, 0, 12, team, world));
			unitstocreate.add(new Unit(0, 0, 13, team, world));
			unitstocreate.add(new Unit(0, 0, 14, team, world));
			unitstocreate.add(new Unit(0, 0, 15, team, world));
			repairs = 3;
			iscapturable = true;
			break;
		case 7: // electric city
			repairs = 1;
			iscapturable = true;
			break;
		case 8: // sphere
			repairs = 1;
			iscapturable = true;
			break;
		case 15: // mountain
			this.team = 0;
			newfounds = 0;
			break;
		case 16: // woods
			this.team = 0;
			newfounds = 0;
			break;
		case 17: // wgreens
			this.team = 0;
			newfounds = 0;
			break;
		}
	}
	
	public void update(float deltaTime) {
		// Bounds are forced back to a 1x1 cell each frame, not the 1x2 size passed to super.
		bounds.height=1;
		bounds.width=1;
		bounds.x=position.x-0.875f;
		bounds.y=position.y-0.625f;
		stateTime += deltaTime;
		
		// Strict > means the switch happens on the first frame past the duration. Resetting to 0
		// drops any overshoot.
		if (state==STATE_DEPLOYING&&stateTime>STATE_DEPLOYINGTIME) {
			state = STATE_NORMAL;
			stateTime = 0;
		}
		if (state==STATE_CREATINGUNITBARRACKS&&stateTime>STATE_CREATINGUNITBARRACKSTIME) {
			state = STATE_NORMAL;
			stateTime = 0;
		}
		// Opening leads into closing, not normal. Closing reuses the opening duration, so a full
		// airport cycle is about 6.6 s.
		if (state==STATE_OPENINGAIRPORT&&stateTime>STATE_OPENINGAIRPORTTIME) {
			state = STATE_CLOSINGAIRPORT;
			stateTime = 0;
		}
		if (state==STATE_CLOSINGAIRPORT&&stateTime>STATE_OPENINGAIRPORTTIME) {
			state = STATE_NORMAL;
			stateTime = 0;
		}
		// Types above 8 are terrain and are kept neutral after any team change.
		if (type>8) team = 0;	
		// Keeps the team of every buildable unit equal to the building's, so capturing the
		// building retargets its production.
		int lin = unitstocreate.size();
		for (int h = 0 ; h<lin;h++) {
			Unit u = unitstocreate.get(h);
			u.team=team;
		}
	}
}
