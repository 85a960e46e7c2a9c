/*
 * Holds the live state of one battle: tile layout, units, buildings, turn order and the pulsing
 * highlight rectangles. The constructor walks the map row by row, lays out each tile's rectangle
 * and spawns units and buildings from three per-tile code strings. After that, update is called
 * each frame with the elapsed seconds. It drives the pulsing sizes, the character-by-character
 * text reveal and the per-frame update of every building, unit, explosion, fading text and circle,
 * in that order. Selection and turn fields are package-visible, and helper methods count units,
 * look them up by grid cell, and find a player by team or the current HQ.
 */
package com.nordanex.xwarsfree.game;

import com.badlogic.gdx.math.Rectangle;

import java.util.ArrayList;
import java.util.Random;

public class World {

	int day = 1;

	Random rand = new Random();

	/**
	 * Frame clock whose stateTime is wrapped back to 0 by update once it passes 0.1 s.
	 */
	Clock clock = new Clock();

	Clock moveranguestatetime = new Clock();
	/**
	 * Used only as a size holder: its width and height are bounced between about 0.3 and 0.5 by
	 * updateunithealthsize.
	 */
	Clock unithealthsize = new Clock();
	/**
	 * Outline pulse holders; updateoulines animates the width and height of each one.
	 */
	ArrayList<Clock> oulines = new ArrayList<Clock>();
	ArrayList<Explosion> explosions = new ArrayList<Explosion>();

	int issomethingselected = 0;
	TerrainNode selectedterrain = null;
	Building selectedbuilding = null;
	Unit selectedunit = null;
	boolean isunitwithbuilding = false;
	int movingstate = 0;

	/**
	 * Every highlight rectangle starts parked at x = -20 with size 1x1, left of the first tile
	 * column, since tile x starts at 0.
	 */
	Rectangle attkBounds = new Rectangle(-20, 2, 1, 1);
	Rectangle checkattkBounds = new Rectangle(-20, 2, 1, 1);
	Rectangle moveBounds = new Rectangle(-20, 2, 1, 1);
	Rectangle checkmoveBounds = new Rectangle(-20, 2, 1, 1);
	Rectangle infoBounds = new Rectangle(-20, 2, 1, 1);
	Rectangle deployBounds = new Rectangle(-20, 2, 1, 1);
	Rectangle optionsBounds = new Rectangle(-20, 2, 1, 1);
	Rectangle waitBounds = new Rectangle(-20, 2, 1, 1);
	Rectangle endturnBounds = new Rectangle(-20, 2, 1, 1);
	Rectangle capBounds = new Rectangle(-20, 2, 1, 1);
	Rectangle unloadBounds = new Rectangle(-20, 2, 1, 1);
	Rectangle hideBounds = new Rectangle(-20, 2, 1, 1);
	
	/**
	 * Unlike the rectangles above, these two are neither pulsed by updatebounds nor reset by
	 * allBoundsOut.
	 */
	Rectangle loaded1Bounds = new Rectangle(-20, 2, 1, 1);
	Rectangle loaded2Bounds = new Rectangle(-20, 2, 1, 1);

	ArrayList<Building> buildings = new ArrayList<Building>();
	ArrayList<Unit> units = new ArrayList<Unit>();
	/**
	 * Template units, one per type plus hidden variants, filled by iniunitsforreference and kept
	 * apart from the units on the map.
	 */
	ArrayList<Unit> unitsforreference = new ArrayList<Unit>();

	Unit unittounload = null;

	float crosshairsangle = 0;

	ArrayList<DissapearingText> dissapearingtexts = new ArrayList<DissapearingText>();
	ArrayList<TransparentCircle> tcs = new ArrayList<TransparentCircle>();

	boolean showininfo = false;

	Map map;

	Assets assets = null;

	int numchars = 0;
	Clock clockchars = new Clock();

	/**
	 * Team ids line up with the digits read from the map team strings through
	 * Character.getNumericValue, so '0' is neutral and '1' to '4' are the four colours.
	 */
	public static final int TEAM_NEUTRAL = 0;

	public static final int TEAM_BLUE = 1;
	public static final int TEAM_GREEN = 2;
	public static final int TEAM_YELLOW = 3;
	public static final int TEAM_RED = 4;

	boolean isdeployin = false;
	float deployauxiliarx = 0;
	float deployauxiliary = 6.5f;
	Unit deployselected = null;

	float gscamposx = 0;
	float gscamposy = 0;

	Player currentturnplayer = null;

	/**
	 * Index of currentturnplayer within map.turns, recomputed by setnewcurrentplayerauxindex.
	 */
	int currentturnaux = 0;

	AI ai;

	/** estados **/
	public static final int WORLD_STATE_RUNNING = 0;
	public static final int WORLD_STATE_NEXT_LEVEL = 1;
	public static final int WORLD_STATE_GAME_OVER = 2;
	public int state;

	GameScreen gamescreen = null;


	/**
	 * Stores the map and assets, builds the reference units, then lays out the tiles and spawns
	 * the map's contents. Each per-tile string must hold at least width*height characters, or
	 * charAt throws.
	 */
	public World(GameScreen gs,Map map,Assets assets) {

		this.map = map;

		this.assets=assets;
		iniunitsforreference();

		this.gamescreen=gs;

		this.ai = new AI(this,gs,assets);

		unithealthsize.width = 0.5f;
		unithealthsize.height = 0.5f;

		// s is the flat index into the per-tile strings. Rows are the outer loop and s advances
		// once per tile, so tile (i, j) reads character j*width + i. For example, with width 10,
		// tile (3, 2) reads index 23.
		int s = 0;
		for (int j = 0; j < map.height; j++) {
			for (int i = 0; i < map.width; i++) {

				// tiles array stuff
				map.maparray[i][j].bounds.x = i;
				// Rows are flipped so that row 0 lies highest: with height 10, j = 0 gets y = 9
				// and j = 9 gets y = 0.
				map.maparray[i][j].bounds.y = map.height - (j + 1);
				map.maparray[i][j].bounds.width = 1;
				map.maparray[i][j].bounds.height = 1;
				// Position is the tile centre; for example, bounds at (3, 9) give position (3.5,
				// 9.5).
				map.maparray[i][j].position.x = map.maparray[i][j].bounds.x + 0.5f;
				map.maparray[i][j].position.y = map.maparray[i][j].bounds.y + 0.5f;

				// units
				switch (map.smapu.charAt(s)) {
				case 'i': {
					Unit un = new Unit(i, j, Unit.TYPE_INFANTRY, Character.getNumericValue(map.smaput.charAt(s)), this);
					this.units.add(un);
					break;
				}
				case 'b': {
					Unit un = new Unit(i, j, Unit.TYPE_BAZOOKA, Character.getNumericValue(map.smaput.charAt(s)), this);
					this.units.add(un);
					break;
				}
				case 'B': {
					Unit un = new Unit(i, j, Unit.TYPE_MBAZOOKA, Character.getNumericValue(map.smaput.charAt(s)), this);
					this.units.add(un);
					break;
				}
				case 'r': {
					Unit un = new Unit(i, j, Unit.TYPE_RECON, Character.getNumericValue(map.smaput.charAt(s)), this);
					this.units.add(un);
					break;
				}
				case 't': {
					Unit un = new Unit(i, j, Unit.TYPE_TANK, Character.getNumericValue(map.smaput.charAt(s)), this);
					this.units.add(un);
					break;
				}
				case 'T': {
					Unit un = new Unit(i, j, Unit.TYPE_HTANK, Character.getNumericValue(map.smaput.charAt(s)), this);
					this.units.add(un);
					break;
				}
				case 'R': {
					Unit un = new Unit(i, j, Unit.TYPE_THERHINO, Character.getNumericValue(map.smaput.charAt(s)), this);
					this.units.add(un);
					break;
				}
				case 'p': {
					Unit un = new Unit(i, j, Unit.TYPE_TTRUCK, Character.getNumericValue(map.smaput.charAt(s)), this);
					this.units.add(un);
					break;
				}

				case 'a': {
					Unit un = new Unit(i, j, Unit.TYPE_ARTILLERY, Character.getNumericValue(map.smaput.charAt(s)), this);
					this.units.add(un);
					break;
				}

				case 'k': {
					Unit un = new Unit(i, j, Unit.TYPE_ROCKETS, Character.getNumericValue(map.smaput.charAt(s)), this);
					this.units.add(un);
					break;
				}
				case 'g': {
					Unit un = new Unit(i, j, Unit.TYPE_ANTIAIRGUNS, Character.getNumericValue(map.smaput.charAt(s)), this);
					this.units.add(un);
					break;
				}

				case 'm': {
					Unit un = new Unit(i, j, Unit.TYPE_ANTIAIRMISSILES, Character.getNumericValue(map.smaput.charAt(s)), this);
					this.units.add(un);
					break;
				}

				case 'S': {
					Unit un = new Unit(i, j, Unit.TYPE_SSDESTROYER, Character.getNumericValue(map.smaput.charAt(s)), this);
					this.units.add(un);
					break;
				}

				case 'd': {
					Unit un = new Unit(i, j, Unit.TYPE_ANTIAIRSHIP, Character.getNumericValue(map.smaput.charAt(s)), this);
					this.units.add(un);
					break;
				}
				case 'l': {
					Unit un = new Unit(i, j, Unit.TYPE_TSHIP, Character.getNumericValue(map.smaput.charAt(s)), this);
					this.units.add(un);
					break;
				}
				case 's': {
					Unit un = new Unit(i, j, Unit.TYPE_SUBMARINE, Character.getNumericValue(map.smaput.charAt(s)), this);
					this.units.add(un);
					break;
				}
				case 'h': {
					Unit un = new Unit(i, j, Unit.TYPE_SKYHUNTER, Character.getNumericValue(map.smaput.charAt(s)), this);
					this.units.add(un);
					break;
				}
				case 'O': {
					Unit un = new Unit(i, j, Unit.TYPE_BOMBER, Character.getNumericValue(map.smaput.charAt(s)), this);
					this.units.add(un);
					break;
				}
				case 'c': {
					Unit un = new Unit(i, j, Unit.TYPE_COPTER, Character.getNumericValue(map.smaput.charAt(s)), this);
					this.units.add(un);
					break;
				}
				case 'C': {
					Unit un = new Unit(i, j, Unit.TYPE_TCOPTER, Character.getNumericValue(map.smaput.charAt(s)), this);
					this.units.add(un);
					break;
				}
				case 'G': {
					Unit un = new Unit(i, j, Unit.TYPE_GHOST, Character.getNumericValue(map.smaput.charAt(s)), this);
					this.units.add(un);
					break;
				}

				}

				// buildings
				switch (map.maparray[i][j].type) {
				case TerrainNode.TYPE_HQ: {
					Building bu = new Building(i, j, TerrainNode.TYPE_HQ, Character.getNumericValue(map.smapt.charAt(s)), this);
					this.buildings.add(bu);
					break;
				}
				case TerrainNode.TYPE_CITY: {
					Building bu = new Building(i, j, TerrainNode.TYPE_CITY, Character.getNumericValue(map.smapt.charAt(s)), this);
					this.buildings.add(bu);
					break;
				}
				case TerrainNode.TYPE_CITYDEPOT: {
					Building bu = new Building(i, j, TerrainNode.TYPE_CITYDEPOT, Character.getNumericValue(map.smapt.charAt(s)), this);
					this.buildings.add(bu);
					break;
				}
				case TerrainNode.TYPE_CITYABANDONED: {
					Building bu = new Building(i, j, TerrainNode.TYPE_CITYABANDONED, Character.getNumericValue(map.smapt.charAt(s)), this);
					this.buildings.add(bu);
					break;
				}
				case TerrainNode.TYPE_BARRACKS: {
					Building bu = new Building(i, j, TerrainNode.TYPE_BARRACKS, Character.getNumericValue(map.smapt.charAt(s)), this);
					this.buildings.add(bu);
					break;
				}
				case TerrainNode.TYPE_AIRPORT: {
					Building bu = new Building(i, j, TerrainNode.TYPE_AIRPORT, Character.getNumericValue(map.smapt.charAt(s)), this);
					this.buildings.add(bu);
					break;
				}
				case TerrainNode.TYPE_PORT: {
					Building bu = new Building(i, j, TerrainNode.TYPE_PORT, Character.getNumericValue(map.smapt.charAt(s)), this);
					this.buildings.add(bu);
					break;
				}
				case TerrainNode.TYPE_ELECTRIC: {
					Building bu = new Building(i, j, TerrainNode.TYPE_ELECTRIC, Character.getNumericValue(map.smapt.charAt(s)), this);
					this.buildings.add(bu);
					break;
				}
				case TerrainNode.TYPE_SPHERE: {
					Building bu = new Building(i, j, TerrainNode.TYPE_SPHERE, Character.getNumericValue(map.smapt.charAt(s)), this);
					this.buildings.add(bu);
					break;
				}

				case TerrainNode.TYPE_MOUNTAIN: {
					Building bu = new Building(i, j, TerrainNode.TYPE_MOUNTAIN, Character.getNumericValue(map.smapt.charAt(s)), this);
					this.buildings.add(bu);
					break;
				}

				case TerrainNode.TYPE_WOODS: {
					Building bu = new Building(i, j, TerrainNode.TYPE_WOODS, Character.getNumericValue(map.smapt.charAt(s)), this);
					this.buildings.add(bu);
					break;
				}

				case TerrainNode.TYPE_WGREENS: {
					Building bu = new Building(i, j, TerrainNode.TYPE_WGREENS, Character.getNumericValue(map.smapt.charAt(s)), this);
					this.buildings.add(bu);
					break;
				}

				}

				s++;
			}
		}

		state = WORLD_STATE_RUNNING;

	}

	/**
	 * Per-frame entry point, where deltaTime is the seconds since the last call. Pulse sizes are
	 * advanced before buildings and units, then short-lived effects are aged and pruned.
	 */
	public void update(float deltaTime) {
		
		clock.update(deltaTime);
		moveranguestatetime.update(deltaTime);
		// Resets to 0 rather than subtracting, so any time past 0.1 s in that frame is dropped.
		if (clock.stateTime > 0.1)
			clock.stateTime = 0;

		// Spins at 100 degrees per second; a 0.016 s frame adds 1.6 degrees. Resetting to 0
		// instead of subtracting 360 discards the overshoot.
		crosshairsangle = crosshairsangle + (100 * deltaTime);
		if (crosshairsangle >= 360)
			crosshairsangle = 0;

		// Only the first queued text is revealed, one more character, with a sound, every 0.025 s
		// while the game screen is running. numchars stops at that text's length and is not reset
		// here.
		if (!map.chartexts.isEmpty() && gamescreen.state == GameScreen.GAME_RUNNING) {
			this.clockchars.update(deltaTime);
			if (clockchars.stateTime > 0.025 && numchars < map.chartexts.get(0).text.length()) {
				this.assets.playSound(assets.textSound, 1);
				clockchars.stateTime = 0;
				numchars++;
			}
		}
		
		updateunithealthsize(deltaTime);

		updatebounds(deltaTime);

		updateoulines(deltaTime);

		updatebuildings(deltaTime);
		updateunits(deltaTime);

		updateexplosions(deltaTime);

		updatedissapearingtexts(deltaTime);
		
		updatetcs(deltaTime);

	}
	
	/**
	 * Ages each circle and drops it once it is fully transparent. After a removal, i steps back
	 * and len is re-read, so the element that shifted into slot i is still updated this frame.
	 */
	public void updatetcs(float deltaTime){

		int len=this.tcs.size();
		
		for (int i = 0; i < len; i++) {
			TransparentCircle d=tcs.get(i);
			
			d.update(deltaTime);
			
			if(d.alpha<=0){
				tcs.remove(d);
				len=tcs.size();
				i--;
			}	
			
		}

	}

	/**
	 * Same remove-and-step-back pattern as updatetcs, applied to the fading texts.
	 */
	public void updatedissapearingtexts(float deltaTime) {

		int len=this.dissapearingtexts.size();
		// dissapearingtexts
		for (int i = 0; i < len; i++) {

			DissapearingText d = dissapearingtexts.get(i);

			d.update(deltaTime);

			if (d.alpha <= 0) {
				dissapearingtexts.remove(d);
				len=dissapearingtexts.size();
				i--;
			}

		}

	}

	/**
	 * Builds one neutral unit per type at grid cell (1, 1). Hidden-flagged submarine and ghost
	 * variants are each added right after their visible counterpart, so list order follows the
	 * calls here.
	 */
	public void iniunitsforreference() {
		unitsforreference.add(new Unit(1, 1, Unit.TYPE_INFANTRY, TEAM_NEUTRAL, this));
		unitsforreference.add(new Unit(1, 1, Unit.TYPE_BAZOOKA, TEAM_NEUTRAL, this));
		unitsforreference.add(new Unit(1, 1, Unit.TYPE_MBAZOOKA, TEAM_NEUTRAL, this));
		unitsforreference.add(new Unit(1, 1, Unit.TYPE_RECON, TEAM_NEUTRAL, this));
		unitsforreference.add(new Unit(1, 1, Unit.TYPE_TANK, TEAM_NEUTRAL, this));
		unitsforreference.add(new Unit(1, 1, Unit.TYPE_HTANK, TEAM_NEUTRAL, this));
		unitsforreference.add(new Unit(1, 1, Unit.TYPE_THERHINO, TEAM_NEUTRAL, this));
		unitsforreference.add(new Unit(1, 1, Unit.TYPE_TTRUCK, TEAM_NEUTRAL, this));
		unitsforreference.add(new Unit(1, 1, Unit.TYPE_ARTILLERY, TEAM_NEUTRAL, this));
		unitsforreference.add(new Unit(1, 1, Unit.TYPE_ROCKETS, TEAM_NEUTRAL, this));
		unitsforreference.add(new Unit(1, 1, Unit.TYPE_ANTIAIRGUNS, TEAM_NEUTRAL, this));
		unitsforreference.add(new Unit(1, 1, Unit.TYPE_ANTIAIRMISSILES, TEAM_NEUTRAL, this));
		unitsforreference.add(new Unit(1, 1, Unit.TYPE_SSDESTROYER, TEAM_NEUTRAL, this));
		unitsforreference.add(new Unit(1, 1, Unit.TYPE_ANTIAIRSHIP, TEAM_NEUTRAL, this));
		unitsforreference.add(new Unit(1, 1, Unit.TYPE_TSHIP, TEAM_NEUTRAL, this));
		unitsforreference.add(new Unit(1, 1, Unit.TYPE_SUBMARINE, TEAM_NEUTRAL, this));
		Unit aux=new Unit(1, 1, Unit.TYPE_SUBMARINE, TEAM_NEUTRAL, this);
		aux.hidden=true;
		unitsforreference.add(aux);
		unitsforreference.add(new Unit(1, 1, Unit.TYPE_SKYHUNTER, TEAM_NEUTRAL, this));
		unitsforreference.add(new Unit(1, 1, Unit.TYPE_BOMBER, TEAM_NEUTRAL, this));
		unitsforreference.add(new Unit(1, 1, Unit.TYPE_COPTER, TEAM_NEUTRAL, this));
		unitsforreference.add(new Unit(1, 1, Unit.TYPE_TCOPTER, TEAM_NEUTRAL, this));
		unitsforreference.add(new Unit(1, 1, Unit.TYPE_GHOST, TEAM_NEUTRAL, this));
		Unit aux2=new Unit(1, 1, Unit.TYPE_GHOST, TEAM_NEUTRAL, this);
		aux2.hidden=true;
		unitsforreference.add(aux2);
		
	}
	
	public void unitsforreferencechangeteam(int team){
		int len=this.unitsforreference.size();
		for (int h = 0; h < len; h++) {
			this.unitsforreference.get(h).team=team;
		}
	}

	public int countunitsbytypeforteam(int type, int team) {
		int num = 0;
		int lun=this.units.size();
		
		for (int h = 0; h < lun; h++) {
			Unit u = units.get(h);
			if (u.type == type && u.team == team)
				num++;
		}

		return num;
	}

	public int countunitsfromteam(int team) {
		int num = 0;
		int lun=this.units.size();
		
		for (int h = 0; h < lun; h++) {
			Unit u = units.get(h);
			if (u.team == team)
				num++;
		}

		return num;
	}

	/**
	 * Linear scan that returns the first unit on the given grid cell, or null when no unit is
	 * there.
	 */
	public Unit getUnitFromGridPos(int gridposx, int gridposy) {
		
		int lun=this.units.size();
		for (int h = 0; h < lun; h++) {
			Unit unit = units.get(h);
			if (gridposx == unit.gridposx && gridposy == unit.gridposy)
				return unit;
		}
		return null;
	}
	
	/**
	 * Matches by reference, not by team; if currentturnplayer is not in map.turns, currentturnaux
	 * keeps its old value.
	 */
	public void setnewcurrentplayerauxindex(){
		int lin=this.map.turns.size();
		for (int i = 0; i < lin; i++) {
			if(this.map.turns.get(i)==currentturnplayer)
				currentturnaux=i;
		}
	}
	
	/**
	 * Drops the turn entry for this team, then recomputes currentturnaux, because a removal shifts
	 * later players one slot down.
	 */
	public void removeplayer(int team){
		
		int leen=this.map.turns.size();
		for (int i = 0; i < leen; i++) {
			if(this.map.turns.get(i).team==team){
				this.map.turns.remove(i);
				leen=this.map.turns.size();
			}
		}
		setnewcurrentplayerauxindex();
	}
	
	/**
	 * An explosion is removed once its stateTime exceeds Explosion.EXPLODIN_TIME, with the same
	 * step-back so the next one is not skipped.
	 */
	public void updateexplosions(float deltaTime){
	
		int len=this.explosions.size();
		for (int i = 0; i < len; i++) {
			Explosion e=explosions.get(i);
			e.update(deltaTime);
			if(e.stateTime>Explosion.EXPLODIN_TIME){
				explosions.remove(e);
				len=this.explosions.size();
				i--;
			}
		}
	}

	/**
	 * Shared rate, in size units per second, for all pulsing highlight rectangles; the starting
	 * value of -1 makes them shrink first.
	 */
	float boundsdeltasize = -1;
	float unithealthdeltasize=0.25f;
	
	/**
	 * Bounces the size between 0.3 and 0.5: past 0.5 it shrinks and below 0.3 it grows, both at
	 * 0.5 per second. It starts at 0.5 with a rate of +0.25, so the first frame grows slightly and
	 * the next one turns it around.
	 */
	public void updateunithealthsize(float deltaTime) {
		
		
		if(unithealthsize.width>0.5){
			this.unithealthdeltasize=-0.5f;
		}
		
		if(unithealthsize.width<0.3){
			this.unithealthdeltasize=0.5f;
		}
		
		unithealthsize.width += unithealthdeltasize * deltaTime;
		unithealthsize.height += unithealthdeltasize * deltaTime;
		
		
	}
	
	/**
	 * Only attkBounds decides the direction, and every rectangle here changes by the same amount,
	 * so they all pulse in step between about 1.0 and 1.2. From the starting width 1 and rate -1
	 * they first dip just under 1, then grow at 0.5 per second.
	 */
	public void updatebounds(float deltaTime) {

		if (attkBounds.width > 1.2) {
			this.boundsdeltasize = -0.5f;
		}

		if (attkBounds.width < 1.0f) {
			this.boundsdeltasize = 0.5f;
		}

		attkBounds.width += boundsdeltasize * deltaTime;
		attkBounds.height += boundsdeltasize * deltaTime;

		checkattkBounds.width += boundsdeltasize * deltaTime;
		checkattkBounds.height += boundsdeltasize * deltaTime;

		moveBounds.width += boundsdeltasize * deltaTime;
		moveBounds.height += boundsdeltasize * deltaTime;

		checkmoveBounds.width += boundsdeltasize * deltaTime;
		checkmoveBounds.height += boundsdeltasize * deltaTime;

		infoBounds.width += boundsdeltasize * deltaTime;
		infoBounds.height += boundsdeltasize * deltaTime;

		deployBounds.width += boundsdeltasize * deltaTime;
		deployBounds.height += boundsdeltasize * deltaTime;

		optionsBounds.width += boundsdeltasize * deltaTime;
		optionsBounds.height += boundsdeltasize * deltaTime;

		waitBounds.width += boundsdeltasize * deltaTime;
		waitBounds.height += boundsdeltasize * deltaTime;

		endturnBounds.width += boundsdeltasize * deltaTime;
		endturnBounds.height += boundsdeltasize * deltaTime;

		capBounds.width += boundsdeltasize * deltaTime;
		capBounds.height += boundsdeltasize * deltaTime;

		unloadBounds.width += boundsdeltasize * deltaTime;
		unloadBounds.height += boundsdeltasize * deltaTime;

		hideBounds.width += boundsdeltasize * deltaTime;
		hideBounds.height += boundsdeltasize * deltaTime;

	}
	
	/**
	 * Each outline grows at 1 per second below width 1, shrinks at 1 per second above 1.25 and at
	 * 3 per second above 1.5. Between 1 and 1.25 it keeps its current direction.
	 */
	public void updateoulines(float deltaTime) {

		int len=this.oulines.size();
		for (int i = 0; i < len; i++) {
			Clock o = this.oulines.get(i);

			o.update(deltaTime);

			if (o.width > 1.25) {
				o.deltasize = -1;

				if (o.width > 1.5)
					o.deltasize = -3;
			}

			if (o.width < 1)
				o.deltasize = 1;

			o.width += o.deltasize * deltaTime;
			o.height += o.deltasize * deltaTime;

		}

	}

	/**
	 * Anchors each building to a fixed point in its tile, offset (0.875, 0.625) from the tile
	 * corner, before the building's own update.
	 */
	public void updatebuildings(float deltaTime) {

		int len=this.buildings.size();	
		for (int i = 0; i < len; i++) {
			Building b = this.buildings.get(i);

			b.position.x = map.maparray[b.gridposx][b.gridposy].bounds.x + 0.875f;
			b.position.y = map.maparray[b.gridposx][b.gridposy].bounds.y + 0.625f;

			b.update(deltaTime);

		}
	}

	/**
	 * Units are snapped to tile centres only while movingstate is 0, so positions are left alone
	 * during a move. len is re-read after each update so that a change to the units list during
	 * u.update does not index past the end.
	 */
	public void updateunits(float deltaTime) {

		int len=this.units.size();
		for (int i = 0; i < len; i++) {

			Unit u = this.units.get(i);

			// center position is over the corresponding tile
			if (movingstate == 0) {
				u.position.x = map.maparray[u.gridposx][u.gridposy].bounds.x + 0.5f;
				u.position.y = map.maparray[u.gridposx][u.gridposy].bounds.y + 0.5f;
				
			}
			u.update(deltaTime);

			len=this.units.size();
		}
	}

	/**
	 * Parks the action rectangles back at their starting x of -20; the two loaded rectangles are
	 * left where they are.
	 */
	public void allBoundsOut() {
		this.attkBounds.x = -20;
		this.checkattkBounds.x = -20;
		this.moveBounds.x = -20;
		this.checkmoveBounds.x = -20;
		this.infoBounds.x = -20;
		this.waitBounds.x = -20;
		this.deployBounds.x = -20;
		this.optionsBounds.x = -20;
		this.endturnBounds.x = -20;
		this.capBounds.x = -20;
		this.unloadBounds.x = -20;
		this.hideBounds.x = -20;
	}
	
	/**
	 * Returns the first player in turn order with this team, or null if no entry in map.turns has
	 * it.
	 */
	public Player getplayerbyteam(int team){
		
		int len=this.map.turns.size();
		for (int i = 0; i < len; i++) {
			if(team==this.map.turns.get(i).team){
				return this.map.turns.get(i);
			}
		}
		
		return null;
	}

	/**
	 * currentturnplayer must be set, since its team is read for each building. Returns the first
	 * HQ owned by that team, or null.
	 */
	public Building getCurrentHQ(){
		
		int lun=this.buildings.size();
		for (int h = 0; h < lun; h++) {
			
			Building building=buildings.get(h);
			if(building.team==this.currentturnplayer.team&&building.type==TerrainNode.TYPE_HQ)
				return building;
			
		}
		
		return null;
		
	}
	
}
