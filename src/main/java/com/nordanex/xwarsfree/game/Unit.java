/*
 * Models one game unit on a grid map. The constructor fills its stats from a per-type switch and
 * centers it on its map tile. `update` runs each frame: it animates the unit along `path`, then
 * either boards a friendly transport or settles on the last node, and removes the unit after its
 * explosion delay once health reaches zero. Arriving or being stopped changes shared `World` state
 * (`selectedunit`, `movingstate`, `oulines`, `selectedterrain`) and calls `MoveandAttackAlg` to
 * reset pathfinding, recompute targets or refresh visibility. The remaining methods check or
 * change the four orthogonal neighbours of a tile: finding enemies, resupplying friends and
 * marking unload tiles.
 */
package com.nordanex.xwarsfree.game;

import java.util.ArrayList;

public class Unit extends GameObject {
	
	/**
	 * `update` switches a unit to `STATE_EXPLODIN` when its health drops to 0 or below, and it
	 * stays in that state until it is removed from the world.
	 */
	public static final int STATE_NORMAL = 0;
	public static final int STATE_EXPLODIN = 1;
	/**
	 * Type codes pick the stat block in the constructor switch. A code outside 0..20 matches no
	 * case and keeps the field defaults.
	 */
	public static final int TYPE_INFANTRY = 0;
	public static final int TYPE_BAZOOKA = 1;
	public static final int TYPE_MBAZOOKA = 2;
	public static final int TYPE_RECON = 3;
	public static final int TYPE_TANK = 4;
	public static final int TYPE_HTANK = 5;
	public static final int TYPE_THERHINO = 6;
	public static final int TYPE_TTRUCK = 7;
	public static final int TYPE_ARTILLERY = 8;
	public static final int TYPE_ROCKETS = 9;
	public static final int TYPE_ANTIAIRGUNS = 10;
	public static final int TYPE_ANTIAIRMISSILES = 11;
	public static final int TYPE_SSDESTROYER = 12;
	public static final int TYPE_ANTIAIRSHIP = 13;
	public static final int TYPE_TSHIP = 14;
	public static final int TYPE_SUBMARINE = 15;
	public static final int TYPE_SKYHUNTER = 16;
	public static final int TYPE_BOMBER = 17;
	public static final int TYPE_COPTER = 18;
	public static final int TYPE_TCOPTER = 19;
	public static final int TYPE_GHOST = 20;
	/**
	 * Seconds an exploding unit stays in `world.units` before `update` removes it.
	 */
	public static final float EXPLODIN_TIME = 1.3f;
	/**
	 * Moving types choose which `movecost_*` field of a `TerrainNode` is read by `canUnloadHere`.
	 */
	public static final int MOVINGTYPE_INFANTRY = 0;
	public static final int MOVINGTYPE_BAZOOKA = 1;
	public static final int MOVINGTYPE_TYRES = 2;
	public static final int MOVINGTYPE_TRACKS = 3;
	public static final int MOVINGTYPE_SEA = 4;
	public static final int MOVINGTYPE_AIR = 5;
	/**
	 * Distance moved per second on each axis during path animation. For example, a deltaTime of
	 * 0.016 gives a step of 0.16 tiles.
	 */
	public static final float MOVINGSPEED = 10;
	/**
	 * Snap window for reaching a path node on each axis. With `MOVINGSPEED` 10, a frame longer
	 * than 0.06 s makes a step of 0.6 or more, which can jump from one side of this 0.3 window to
	 * the other.
	 */
	public static final float RANGUEFORMOVE = 0.3f;
	
	float width = 1;
	float height = 1;
	int state = STATE_NORMAL;
	float stateTime = 0;
	int price = 0;
	/**
	 * The constructor overwrites `currentfuel` with the type's `maxfuel` after the switch, so this
	 * default only matters for unmatched types.
	 */
	int maxfuel = 99;
	int currentfuel = 99;
	int movintype = 0;
	int movinpoints = 0;
	int type = 0;
	int vision = 0;
	int health = 100;
	String mainweapon = "";
	String subweapon = "";
	int maxammo = 0;
	int currentammo = 0; 
	int atkrangemin = 1;
	int atkrangemax = 1;
	String name = "";
	String description = "";
	int gridposx = 0;
	int gridposy = 0;
	int lastgridposx = 0;
	int lastgridposy = 0;
	int team = 4;
	boolean facingleft = true;
	/**
	 * Set when a move finishes or is cut short by an enemy on the next node; `hasAdyacentEnemies`
	 * reads it on neighbouring units.
	 */
	boolean movedthisturn = false;
	boolean movedthisturnaux = false;
	/**
	 * Queue of nodes still to visit. `update` heads for element 0 and removes it on arrival, and
	 * an empty list means the unit is standing still.
	 */
	ArrayList<TerrainNode> path = new ArrayList<TerrainNode>();
	/**
	 * Set only when the move is stopped by an enemy of another team on the next path node.
	 */
	boolean thisturnended = false;
	ArrayList<Unit> attacktargets = new ArrayList<Unit>();
	ArrayList<Building> possiblecaptargetsaftermove = new ArrayList<Building>();
	boolean attackindirect = false;
	/**
	 * A value above zero marks a transport. A friendly unit whose path ends on this tile is added
	 * to `loadedUnits` and leaves `world.units`.
	 */
	int loadlimit = 0;
	ArrayList<Unit> loadedUnits = new ArrayList<Unit>();
	boolean unloadin = false;
	boolean unloadin2phase = false;
	boolean capturin = false;
	boolean attackin = false;
	boolean aerial = false;
	boolean terrestial = false;
	boolean naval = false;
	boolean cancapture = false;
	boolean hidden = false;
	
	private World world;
	
	/**
	 * `x` and `y` are grid indices truncated to int, and the world position is the tile's bounds
	 * plus 0.5. For example, x=3, y=4 on a tile with bounds at (3,4) gives position (3.5,4.5). The
	 * map must already be built and the indices in range.
	 */
	public Unit (float x, float y, int type, int team, World world) {
		super (x, y, 1, 1);
		
		this.type = type;
		this.team = team;
		
		this.world = world;
		gridposx = (int)x;
		gridposy = (int)y;
		lastgridposx = (int)x;
		lastgridposy = (int)y;
		position.x = (world.map.maparray[gridposx][gridposy].bounds.x + 0.5f);
		position.y = (world.map.maparray[gridposx][gridposy].bounds.y + 0.5f);
		
		// Each case sets cost, movement, weapons, attack range and exactly one of the
		// `terrestial`, `naval` or `aerial` flags.
		switch (type) {
		case TYPE_INFANTRY:
			price = 1000; maxfuel = 99; movintype = MOVINGTYPE_INFANTRY; movinpoints = 3; vision = 2;
			mainweapon = "None"; subweapon = "M Gun"; maxammo = 0; atkrangemin = 1;
			atkrangemax = 1; name = "Infantry"; description = ""; terrestial = true; cancapture = true;
			break;
		case TYPE_BAZOOKA:
			price = 3000; maxfuel = 70; movintype = MOVINGTYPE_BAZOOKA; movinpoints = 2; vision = 2;
			mainweapon = "Bazooka"; subweapon = "M Gun"; maxammo = 3; atkrangemin = 1;
			atkrangemax = 1; name = "Bazooka"; description = ""; terrestial = true; cancapture = true;
			break;
		case TYPE_MBAZOOKA:
			price = 5000; maxfuel = 70; movintype = MOVINGTYPE_TYRES; movinpoints = 5; vision = 2;
			mainweapon = "Bazooka"; subweapon = "M Gun"; maxammo = 3; atkrangemin = 1;
			atkrangemax = 1; name = "M. Bazooka"; description = ""; terrestial = true; cancapture = true;
			break;
		case TYPE_RECON:
			price = 4000; maxfuel = 80; movintype = MOVINGTYPE_TYRES; movinpoints = 8; vision = 5;
			mainweapon = "None"; subweapon = "M Gun"; maxammo = 0; atkrangemin = 1;
			atkrangemax = 1; name = "Recon"; description = ""; terrestial = true;
			break;
		case TYPE_TANK:
			price = 7000; maxfuel = 70; movintype = MOVINGTYPE_TRACKS; movinpoints = 6; vision = 3;
			mainweapon = "Cannon"; subweapon = "M Gun"; maxammo = 9; atkrangemin = 1;
			atkrangemax = 1; name = "Tank"; description = ""; terrestial = true;
			break;
		case TYPE_HTANK:
			price = 16000; maxfuel = 50; movintype = MOVINGTYPE_TRACKS; movinpoints = 5; vision = 1;
			mainweapon = "Cannon"; subweapon = "M Gun"; maxammo = 8; atkrangemin = 1;
			atkrangemax = 1; name = "H. Tank"; description = ""; terrestial = true;
			break;
		case TYPE_THERHINO:
			price = 22000; maxfuel = 99; movintype = MOVINGTYPE_TRACKS; movinpoints = 6; vision = 1;
			mainweapon = "Cannon"; subweapon = "M Gun"; maxammo = 9; atkrangemin = 1;
			atkrangemax = 1; name = "The Rhino"; description = ""; terrestial = true;
			break;
		case TYPE_TTRUCK:
			price = 5000; maxfuel = 70; movintype = MOVINGTYPE_TRACKS; movinpoints = 7; vision = 1;
			mainweapon = "None"; subweapon = "None"; maxammo = 0; atkrangemin = 0;
			atkrangemax = 0; name = "T. Truck"; description = ""; attackindirect = true;
			loadlimit = 1; terrestial = true;
			break;
		case TYPE_ARTILLERY:
			price = 6000; maxfuel = 50; movintype = MOVINGTYPE_TRACKS; movinpoints = 5; vision = 1;
			mainweapon = "Cannon"; subweapon = "None"; maxammo = 9; atkrangemin = 2;
			atkrangemax = 3; name = "Artillery"; description = ""; attackindirect = true; terrestial = true;
			break;
		case TYPE_ROCKETS:
			price = 15000; maxfuel = 50; movintype = MOVINGTYPE_TYRES; movinpoints = 5; vision = 1;
			mainweapon = "Rockets"; subweapon = "None"; maxammo = 6; atkrangemin = 3;
			atkrangemax = 5; name = "Rockets"; description = ""; attackindirect = true; terrestial = true;
			break;
		case TYPE_ANTIAIRGUNS:
			price = 8000; maxfuel = 60; movintype = MOVINGTYPE_TRACKS; movinpoints = 6; vision = 2;
			mainweapon = "A.A."; subweapon = "None"; maxammo = 9; atkrangemin = 1;
			atkrangemax = 1; name = "A. A. Guns"; description = ""; terrestial = true;
			break;
		case TYPE_ANTIAIRMISSILES:
			price = 12000; maxfuel = 50; movintype = MOVINGTYPE_TYRES; movinpoints = 4; vision = 5;
			mainweapon = "Missiles"; subweapon = "None"; maxammo = 6; atkrangemin = 3;
			atkrangemax = 5; name = "Missiles"; description = ""; attackindirect = true; terrestial = true;
			break;
		case TYPE_SSDESTROYER:
			price = 28000; maxfuel = 99; movintype = MOVINGTYPE_SEA; movinpoints = 5; vision = 2;
			mainweapon = "Cannon"; subweapon = "None"; maxammo = 9; atkrangemin = 2;
			atkrangemax = 6; name = "S.S. Destroyer"; description = ""; attackindirect = true; naval = true;
			break;
		case TYPE_ANTIAIRSHIP:
			price = 18000; maxfuel = 99; movintype = MOVINGTYPE_SEA; movinpoints = 6; vision = 3;
			mainweapon = "Torpedoes"; subweapon = "A.A."; maxammo = 9; atkrangemin = 1;
			atkrangemax = 1; name = "A. A. Ship"; description = ""; naval = true;
			break;
		case TYPE_TSHIP:
			price = 12000; maxfuel = 99; movintype = MOVINGTYPE_SEA; movinpoints = 7; vision = 1;
			mainweapon = "None"; subweapon = "None"; maxammo = 0; atkrangemin = 0;
			atkrangemax = 0; name = "T. Ship"; description = ""; attackindirect = true;
			loadlimit = 2; naval = true;
			break;
		case TYPE_SUBMARINE:
			price = 20000; maxfuel = 60; movintype = MOVINGTYPE_SEA; movinpoints = 5; vision = 5;
			mainweapon = "Torpedoes"; subweapon = "None"; maxammo = 6; atkrangemin = 1;
			atkrangemax = 1; name = "Submarine"; description = ""; naval = true;
			break;
		case TYPE_SKYHUNTER:
			price = 20000; maxfuel = 99; movintype = MOVINGTYPE_AIR; movinpoints = 9; vision = 5;
			mainweapon = "Missiles"; subweapon = "None"; maxammo = 9; atkrangemin = 1;
			atkrangemax = 1; name = "Sky Hunter"; description = ""; aerial = true;
			break;
		case TYPE_BOMBER:
			price = 22000; maxfuel = 99; movintype = MOVINGTYPE_AIR; movinpoints = 7; vision = 5;
			mainweapon = "Bombs"; subweapon = "None"; maxammo = 9; atkrangemin = 1;
			atkrangemax = 1; name = "Bomber"; description = ""; aerial = true;
			break;
		case TYPE_COPTER:
			price = 9000; maxfuel = 99; movintype = MOVINGTYPE_AIR; movinpoints = 6; vision = 3;
			mainweapon = "Bazooka"; subweapon = "M Gun"; maxammo = 6; atkrangemin = 1;
			atkrangemax = 1; name = "Copter"; description = ""; aerial = true;
			break;
		case TYPE_TCOPTER:
			price = 5000; maxfuel = 99; movintype = MOVINGTYPE_AIR; movinpoints = 7; vision = 3;
			mainweapon = "None"; subweapon = "None"; maxammo = 0; atkrangemin = 0;
			atkrangemax = 0; name = "T. Copter"; description = ""; attackindirect = true;
			loadlimit = 1; aerial = true;
			break;
		case TYPE_GHOST:
			price = 24000; maxfuel = 60; movintype = MOVINGTYPE_AIR; movinpoints = 6; vision = 5;
			mainweapon = "Misiles"; subweapon = "None"; maxammo = 6; atkrangemin = 1;
			atkrangemax = 1; name = "Ghost"; description = ""; aerial = true;
			break;
		}
		
		// Fuel and ammo start full. Types with `maxammo` 0, such as Infantry, start with no ammo.
		currentfuel = maxfuel;
		currentammo = maxammo;

	}
	
	/**
	 * Per-frame step. Dying takes precedence, so a dead unit stops following its path and its fuel
	 * and health are no longer clamped.
	 */
	public void update (float deltaTime) {

		// The 1x1 collision box is rebuilt from the center position each frame, so moving
		// `position` elsewhere is enough to keep the bounds in sync.
		bounds.height = 1;
		bounds.width = 1;
		bounds.x = position.x-0.5f;
		bounds.y = position.y-0.5f;
		
		stateTime += deltaTime;
		
		// The `state != STATE_EXPLODIN` test makes `stateTime` reset only once, so the explosion
		// timer counts from death.
		if (health <= 0 && state != STATE_EXPLODIN) {
			state = STATE_EXPLODIN;
			stateTime = 0;
		}
		
		if (state == STATE_EXPLODIN) {
			// After the delay the unit removes itself, and visibility is recomputed without it. If
			// it was the team's last unit, the player is removed and every building of that team
			// turns neutral.
			if (stateTime >= EXPLODIN_TIME) {
				world.units.remove(this);
				MoveandAttackAlg.getInstance(world).updateVisibles();
				int luun = world.units.size();
				int numoffriendlyunits = 0;
				for (int i = 0; i < luun; i++) {
					if (world.units.get(i).team == team) {
						numoffriendlyunits++;
					}
				}
				if (numoffriendlyunits == 0) {
					world.removeplayer(team);
					int lun = world.buildings.size();
					Building b;
					for (int h = 0; h < lun; h++) {
						b = world.buildings.get(h);
						if (b.team == team) {
							b.team = World.TEAM_NEUTRAL;
						}
					}
				}
			}
		} else {
			if (!path.isEmpty()) {
				
				// `gridposx` changes only when a move stops on a node, so during animation this
				// keeps the tile the move started from.
				lastgridposx = gridposx;
				lastgridposy = gridposy;
				
				// Each axis is stepped on its own, so diagonal targets are approached on both axes
				// at once. `facingleft` changes only when there is horizontal motion.
				if (path.get(0).position.x < position.x) {
					facingleft = true;
					position.x = position.x - MOVINGSPEED * deltaTime;
				} else if (path.get(0).position.x > position.x) {
					facingleft = false;
					position.x = position.x + MOVINGSPEED * deltaTime;
				}
				if (path.get(0).position.y < position.y) {
					position.y = position.y - MOVINGSPEED * deltaTime;
				} else if (path.get(0).position.y > position.y) {
					position.y = position.y + MOVINGSPEED * deltaTime;
				}
				
				// The node counts as reached when the absolute distance on both x and y is below
				// `RANGUEFORMOVE`.
				if ((((path.get(0).position.x <= position.x) && (position.x - path.get(0).position.x) < RANGUEFORMOVE)
					|| ((path.get(0).position.x >= position.x) && (path.get(0).position.x - position.x) < RANGUEFORMOVE))
					&& (((path.get(0).position.y <= position.y) && (position.y - path.get(0).position.y) < RANGUEFORMOVE)
					|| ((path.get(0).position.y >= position.y) && (path.get(0).position.y - position.y) < RANGUEFORMOVE))
					) {

						// Snapping onto the node removes leftover float error before the next
						// segment starts.
						position.x = path.get(0).position.x;
						position.y = path.get(0).position.y;
						// On the final node the unit either boards a friendly transport standing
						// there or settles on that tile.
						if (path.size() == 1) {
							Unit unitonlastnode = world.getUnitFromGridPos(path.get(0).gridposx, path.get(0).gridposy);
							// Boarding clears selection, moving state and outlines because the
							// unit is no longer on the map. The AI is prompted for its next move
							// if it owns the turn.
							if ((unitonlastnode != null) && (unitonlastnode.team == team) && (unitonlastnode.loadlimit > 0)) {
								unitonlastnode.loadedUnits.add(this);
								world.units.remove(this);
								world.selectedunit = null;
								world.issomethingselected = 0;
								world.movingstate = 0;
								deleteoulines();
								if (world.currentturnplayer.isAI) {world.ai.nextMove();}
							} else {
								// Settling commits the grid position, resets the pathfinding
								// nodes, records any building under the unit and recomputes attack
								// targets. `selectedterrain` is read from `world.selectedunit`, so
								// that field must be non-null here.
								gridposx = path.get(0).gridposx;
								gridposy = path.get(0).gridposy;
								movedthisturn = true;
								MoveandAttackAlg.getInstance(world).iniAllTNodestoCantMoveandWalktoCostandParent();
								Building aux = isBuildingBelowUnit();
								if (aux == null) {
									world.isunitwithbuilding = false;
								} else {
									world.isunitwithbuilding = true;
									world.selectedbuilding = aux;
								}
								world.selectedterrain = world.map.maparray[world.selectedunit.gridposx][world.selectedunit.gridposy];
								MoveandAttackAlg.getInstance(world).getAttackTargets();
								if (world.currentturnplayer.isAI) {world.ai.nextMove();}
							}
						}
						// If the next node holds a unit of another team, the move stops on the
						// current node and the turn ends. Selection is cleared, a `TYPE_TRAP` text
						// is shown at that unit, the remaining path is dropped and visibility is
						// refreshed.
						Unit uuaux = null;
						if (path.size() > 1) {uuaux = world.getUnitFromGridPos(path.get(1).gridposx, path.get(1).gridposy);}
						if (path.size() > 1 && uuaux != null && uuaux.team != team) {
							gridposx = path.get(0).gridposx;
							gridposy = path.get(0).gridposy;
							movedthisturn = true;
							thisturnended = true;
							MoveandAttackAlg.getInstance(world).iniAllTNodestoCantMoveandWalktoCostandParent();
							Building aux = isBuildingBelowUnit();
							if (aux == null) {
								world.isunitwithbuilding = false;
							} else {
								world.isunitwithbuilding = true;
								world.selectedbuilding = aux;
							}
							world.selectedterrain = world.map.maparray[world.selectedunit.gridposx][world.selectedunit.gridposy];
							MoveandAttackAlg.getInstance(world).getAttackTargets();
							world.issomethingselected = 0;
							world.movingstate = 0;
							world.selectedunit = null;
							world.oulines.clear();
							world.dissapearingtexts.add(new DissapearingText(uuaux.position.x, uuaux.position.y, DissapearingText.TYPE_TRAP));
							path.clear();
							MoveandAttackAlg.getInstance(world).updateVisibles();
							if (world.currentturnplayer.isAI) {world.ai.nextMove();}
						}
						// The size check is needed because the blocked-move branch above has
						// already cleared the path.
						if (path.size() > 0) {
							path.remove(0);
						}
						// One fuel point is spent per node reached. The clamp below keeps fuel
						// from going negative.
						currentfuel--;
				} 
			}
			if (currentfuel < 0) {
				currentfuel = 0;
			}
			// Health is capped at 100 each frame.
			if (health > 100) {
				health = 100;
			}
		}
	}
	
	
	
	/**
	 * Removes all outline markers shown in the world.
	 */
	private void deleteoulines () {
		world.oulines.clear();
	}
	
	/**
	 * Linear scan of `world.buildings` that returns the first building on the unit's grid tile, or
	 * null if none is there.
	 */
	public Building isBuildingBelowUnit() {
		int lun = world.buildings.size();
		Building building;
		for (int h = 0; h < lun; h++) {
			building = world.buildings.get(h);
			if (gridposx == building.gridposx && gridposy == building.gridposy) {
				return building;
			}
		}
		return null;
	}
	
	/**
	 * True if any in-bounds orthogonal neighbour holds a unit of another team that either has not
	 * moved this turn or had its turn ended. Off-map neighbours are skipped by the bounds tests
	 * before `getUnitFromGridPos` is called.
	 */
	public boolean hasAdyacentEnemies() {
		return (((gridposx - 1 >= 0) &&
				((world.getUnitFromGridPos(gridposx-1, gridposy) != null) && (world.getUnitFromGridPos(gridposx-1, gridposy).team != team))
				&& (!(world.getUnitFromGridPos(gridposx-1, gridposy).movedthisturn) 
				|| world.getUnitFromGridPos(gridposx-1, gridposy).thisturnended)))
				|| (((gridposx + 1 < world.map.width) &&
						((world.getUnitFromGridPos(gridposx+1, gridposy) != null) && (world.getUnitFromGridPos(gridposx+1, gridposy).team != team))
						&& (!(world.getUnitFromGridPos(gridposx+1, gridposy).movedthisturn) 
						|| world.getUnitFromGridPos(gridposx+1, gridposy).thisturnended)))
				|| (((gridposy - 1 >= 0) &&
						((world.getUnitFromGridPos(gridposx, gridposy-1) != null) && (world.getUnitFromGridPos(gridposx, gridposy-1).team != team))
						&& (!(world.getUnitFromGridPos(gridposx, gridposy-1).movedthisturn) 
						|| world.getUnitFromGridPos(gridposx, gridposy-1).thisturnended)))
				|| (((gridposy + 1 < world.map.height) &&
						((world.getUnitFromGridPos(gridposx, gridposy+1) != null) && (world.getUnitFromGridPos(gridposx, gridposy+1).team != team))
						&& (!(world.getUnitFromGridPos(gridposx, gridposy+1).movedthisturn) 
						|| world.getUnitFromGridPos(gridposx, gridposy+1).thisturnended)));
	}
	
	/**
	 * Each orthogonal neighbour on the same team gets its ammo and fuel refilled to maximum and
	 * shows a `TYPE_SUPPLY` text. Enemy and empty tiles are ignored.
	 */
	public void supplyAdyacents() {
		Unit uaux1 = world.getUnitFromGridPos(gridposx-1, gridposy);
		Unit uaux2 = world.getUnitFromGridPos(gridposx+1, gridposy);
		Unit uaux3 = world.getUnitFromGridPos(gridposx, gridposy-1);
		Unit uaux4 = world.getUnitFromGridPos(gridposx, gridposy+1);
		if (uaux1 != null && uaux1.team == team) {uaux1.currentammo = uaux1.maxammo; uaux1.currentfuel = uaux1.maxfuel;
			world.dissapearingtexts.add(new DissapearingText(uaux1.position.x, uaux1.position.y, DissapearingText.TYPE_SUPPLY));
		}
		if (uaux2 != null && uaux2.team == team) {uaux2.currentammo = uaux2.maxammo; uaux2.currentfuel = uaux2.maxfuel;
			world.dissapearingtexts.add(new DissapearingText(uaux2.position.x, uaux2.position.y, DissapearingText.TYPE_SUPPLY));
		}
		if (uaux3 != null && uaux3.team == team) {uaux3.currentammo = uaux3.maxammo; uaux3.currentfuel = uaux3.maxfuel;
			world.dissapearingtexts.add(new DissapearingText(uaux3.position.x, uaux3.position.y, DissapearingText.TYPE_SUPPLY));
		}
		if (uaux4 != null && uaux4.team == team) {uaux4.currentammo = uaux4.maxammo; uaux4.currentfuel = uaux4.maxfuel;
			world.dissapearingtexts.add(new DissapearingText(uaux4.position.x, uaux4.position.y, DissapearingText.TYPE_SUPPLY));
		}
	}
	
	/**
	 * Clears `canunloadhere` across the whole map, then marks each orthogonal neighbour of
	 * `world.selectedunit` that is on the map, unoccupied and passable. Tile positions come from
	 * `world.selectedunit`, while passability uses this unit's `movintype`.
	 */
	public void loadableTerrain() {
		for (int i = 0; i < world.map.width; i++) {
			for (int j = 0; j < world.map.height; j++) {
				world.map.maparray[i][j].canunloadhere = false;
			}
		}
		if (world.selectedunit.gridposx - 1 >= 0 &&
			world.getUnitFromGridPos(world.selectedunit.gridposx-1, world.selectedunit.gridposy) == null &&
			canUnloadHere(world.map.maparray[world.selectedunit.gridposx-1][world.selectedunit.gridposy])) {

			world.map.maparray[world.selectedunit.gridposx-1][world.selectedunit.gridposy].canunloadhere = true;
		}
		if (world.selectedunit.gridposx + 1 < world.map.width &&
			world.getUnitFromGridPos(world.selectedunit.gridposx+1, world.selectedunit.gridposy) == null &&
			canUnloadHere(world.map.maparray[world.selectedunit.gridposx+1][world.selectedunit.gridposy])) {

			world.map.maparray[world.selectedunit.gridposx+1][world.selectedunit.gridposy].canunloadhere = true;
		}
		if (world.selectedunit.gridposy - 1 >= 0 &&
			world.getUnitFromGridPos(world.selectedunit.gridposx, world.selectedunit.gridposy-1) == null &&
			canUnloadHere(world.map.maparray[world.selectedunit.gridposx][world.selectedunit.gridposy-1])) {

			world.map.maparray[world.selectedunit.gridposx][world.selectedunit.gridposy-1].canunloadhere = true;
		}
		if (world.selectedunit.gridposy + 1 < world.map.height &&
			world.getUnitFromGridPos(world.selectedunit.gridposx, world.selectedunit.gridposy+1) == null &&
			canUnloadHere(world.map.maparray[world.selectedunit.gridposx][world.selectedunit.gridposy+1])) {

			world.map.maparray[world.selectedunit.gridposx][world.selectedunit.gridposy+1].canunloadhere = true;
		}
	}
	
	/**
	 * A move cost of 10 or more counts as impassable. An unknown `movintype` keeps the starting
	 * value 10, so it returns false.
	 */
	private boolean canUnloadHere(TerrainNode tn) {
		int movincost = 10;
		switch (movintype) {
		case MOVINGTYPE_INFANTRY:
			movincost = tn.movecost_infantry;
			break;
		case MOVINGTYPE_BAZOOKA:
			movincost = tn.movecost_bazooka;
			break;
		case MOVINGTYPE_AIR:
			movincost = tn.movecost_air;
			break;
		case MOVINGTYPE_SEA:
			movincost = tn.movecost_sea;
			break;
		case MOVINGTYPE_TRACKS:
			movincost = tn.movecost_tracks;
			break;
		case MOVINGTYPE_TYRES:
			movincost = tn.movecost_tyres;
			break;
		}
		return movincost<10;
	}
	
	
}
