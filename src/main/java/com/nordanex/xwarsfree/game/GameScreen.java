/*
 * Runs one match as a libGDX Screen. Each frame, render calls update and then draw, and a
 * five-value state (ready, running, paused, level end, game over) picks which update, present and
 * touch branch applies. The World object carries the shared selection state: selected unit,
 * building and terrain, action-button rectangles, tile outlines and queued dialogue. The touch
 * handler writes that state and presentRunning reads it back. A turn goes from nextplayer into the
 * ready banner, whose fade calls startTurn for income, fuel, repairs and any AI move. When no
 * human player is left, or only one player remains, the result buttons rebuild a screen.
 */
package com.nordanex.xwarsfree.game;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.InputProcessor;
import com.badlogic.gdx.Screen;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.graphics.OrthographicCamera;
import com.badlogic.gdx.graphics.g2d.GlyphLayout;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.math.Rectangle;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.math.Vector3;

import java.util.ArrayList;

public class GameScreen implements Screen {

	/**
	 * Values of state. update, draw and touchUp each switch on them, so a new value needs a case
	 * in all three and in show and resume.
	 */
	static final int GAME_READY = 0;
	static final int GAME_RUNNING = 1;
	static final int GAME_PAUSED = 2;
	static final int GAME_LEVELEND = 3;
	static final int GAME_GAMEOVER = 4;

	/**
	 * Starts as GAME_READY, so the first frame shows the turn banner of the first player in
	 * map.turns.
	 */
	int state = GAME_READY;
	XWarsFree game;
	OrthographicCamera guiCam;
	SpriteBatch batcher;
	Vector3 touchPoint;
	MyInputProcessor inputProcessor;

	Savings savings = null;
	
	World world;
	Assets assets= null;
	/**
	 * Campaign flag. It turns on the start and end dialogue, saving the best rank into
	 * savings.ranks, and the next-mission button.
	 */
	boolean iscamp=false;

	WorldRenderer renderer;
	
	/**
	 * Paces the result panel slide and the letter-by-letter reveal in update; it ticks at most
	 * once per frame, after 0.025 s have built up.
	 */
	Clock clockaux = new Clock();
	/**
	 * Paces the rotation of the ready-banner circle in updateReady.
	 */
	Clock clockauxcircle = new Clock();
	/**
	 * Paces the transparent circles added to the world during the level-end state.
	 */
	Clock clockauxtcslevelend = new Clock();
	
	
	/**
	 * Touch positions in gui coordinates. touchDown sets downx and downy, and each drag step
	 * stores the new point in upx and upy, pans by the difference, then copies up into down so the
	 * next step measures only its own movement.
	 */
	public float downx;
	public float downy;
	public float upx;
	public float upy;
	
	/**
	 * Horizontal centre of the result panel. It starts at 720, beyond the right edge of the
	 * 480-wide gui, and update slides it left until it rests at 240.
	 */
	float blackboxposx=720;
	
	/**
	 * Set when a single player remains; its counters feed calculateandsaveRanks. Each rank is 1 to
	 * 3 and picks a sprite in getranksprite.
	 */
	Player winner=null;
	int rankspeed=0;
	int ranktechnique=0;
	int rankpower=0;
	int rankoverall=0;
	
	/**
	 * Players rebuilt in the constructor from the starting turn list. The replay buttons put this
	 * list back into map.turns, because players are removed from map.turns while the match runs.
	 */
	ArrayList<Player> turnsaux = new ArrayList<Player>();
	
	//MENU BUTTONS
	Rectangle soundBounds = new Rectangle(200, 190, 80, 60);
	/**
	 * Together with soundBounds, the paused-state hit areas in gui coordinates. soundBounds spans
	 * y 190 to 250, covering the sound label and its on/off line, and this one spans y 130 to 190,
	 * covering the exit and continue lines drawn by presentPaused.
	 */
	Rectangle exitBounds = new Rectangle(200, 130, 80, 60);
	
	/**
	 * Result-screen buttons, 80 by 80 in gui coordinates. They are drawn at x + 40 - width / 2,
	 * which equals x because the width is 80, so the picture sits exactly on the tested rectangle.
	 */
	Rectangle returntomenuBounds = new Rectangle(80, 40, 80, 80);
	Rectangle replayBounds = new Rectangle(200, 40, 80, 80);
	Rectangle nextBounds = new Rectangle(320, 40, 80, 80);
	
	boolean showads=false;
	float adtime=0;
	
	/**
	 * Passed on to every screen this one creates, and asked to start an interstitial whenever a
	 * result button leaves the match.
	 */
	ActionResolver ar=null;
	
	/**
	 * Set by touchDragged once a drag passes 3 gui units. While it is true, touchUp in the running
	 * state skips all tap handling, so ending a pan never selects anything.
	 */
	boolean wasdragged=false;
	
	/**
	 * Keeps the campaign end dialogue from being loaded more than once after the start dialogue
	 * runs out.
	 */
	boolean finaltexts=false;

	/**
	 * Reused to measure text width, so labels can be centred at x 240 - width / 2.
	 */
	GlyphLayout layout = new GlyphLayout();

	
	/**
	 * Setup order matters. The world is built before the renderer that draws it, and before
	 * assets.loadMap, which reads it. Starting units are counted only after the world exists, and
	 * the first turn player is chosen last, from map.turns.
	 */
	public GameScreen(XWarsFree game, ActionResolver ar, Map map, boolean iscamp) {

		this.game = game;
		this.ar = ar;
		savings = game.savings;
		assets = game.assets;

		// The gui camera spans 480 by 320 units centred on (240, 160), so gui coordinates run from
		// 0 to 480 and 0 to 320 whatever the real screen size.
		guiCam = new OrthographicCamera(480, 320);
		guiCam.position.set(480 / 2, 320 / 2, 0);

		batcher = new SpriteBatch();
		batcher.setColor(1, 1, 1, 1);
		touchPoint = new Vector3();
		
		inputProcessor = new MyInputProcessor();
		// Input goes to this screen from here on. A replay or next mission builds a new
		// GameScreen, which registers its own processor the same way.
		Gdx.input.setInputProcessor(inputProcessor);
		
		world = new World(this,map,assets);
		
		renderer = new WorldRenderer(batcher, world);
		
		assets.loadMap(world);
		
		// Builds new Player objects from only the team, AI flag and character of each starting
		// player. A replay therefore begins with players not touched during this match.
		for(int i=0;i<map.turns.size();i++){
			turnsaux.add(new Player(map.turns.get(i).team,map.turns.get(i).isAI,map.turns.get(i).cha));
		}
		
		// Creates the movement and attack helper for this world. Every later call reaches it
		// through getInstance(world).
		MoveandAttackAlg.create1stInstance(world);
		
		// Counts the pre-placed units as built, so the technique ratio in calculateandsaveRanks
		// includes them.
		iniunitsbuilt();
		
		this.iscamp=iscamp;
		if(iscamp){
			// Queues the campaign opening dialogue. presentRunning shows its first entry, and taps
			// remove entries one by one.
			world.map.chartexts=CharTextHandler.charTextsStart(map.id);
		}
		
	
		
		// The match always opens with the first entry of map.turns, at day world.day as World set
		// it.
		world.currentturnaux = 0;
		world.currentturnplayer = world.map.turns.get(0);
			
		state=GAME_READY;
	}

	/**
	 * Checks the end conditions in priority order: no human left, then one player left, then a
	 * removed current player. It then always advances the world, re-pins the unload outlines, and
	 * closes a finished move.
	 */
	private void updateRunning(float deltaTime) {

		// Game over wins over every other check. Even if one AI player remains, a match with no
		// human in map.turns ends as lost.
		if(ishumanplayerplaying()==false){
			state = GAME_GAMEOVER;
			
			assets.stopMusic(assets.musicmap);
			assets.playMusic(assets.musicgameover);
			
		}else if(world.map.turns.size()==1){
			if(iscamp && world.map.chartexts.isEmpty() && finaltexts==false){
				world.map.chartexts=CharTextHandler.charTextsEnd(world.map.id);
				finaltexts=true;
			}
			if(world.map.chartexts==null || world.map.chartexts.isEmpty()){
				state = GAME_LEVELEND;
				winner=world.map.turns.get(0);
				calculateandsaveRanks();
				
				assets.stopMusic(assets.musicmap);
				assets.playMusic(assets.musiclevelend);
				
			}
		}
		
		// The current player may have been removed, for example by an HQ capture, so the turn
		// passes on before the world updates, unless the game has just ended.
		else if(world.map.turns.contains(world.currentturnplayer)==false){
			nextplayer();
		}
		
		// Runs in every running frame, even when the state has just changed to level end or game
		// over above.
		world.update(deltaTime);
		

		
		// Keeps the two carried-unit outlines fixed to the camera while it pans.
		unloadoulinespositions();	
		
		
		// Once the selected unit has finished moving (after world.update), leave the moving state
		// and show its action buttons at the new position.
		if(world.movingstate!=0 && world.selectedunit!=null && world.selectedunit.movedthisturn && world.selectedunit.movedthisturnaux==false){

			// movedthisturnaux marks this step as done, so the block runs once per move. Without
			// it, the buttons would be rebuilt every frame after the unit arrives.
			world.selectedunit.movedthisturnaux = true;
			world.movingstate = 0;
			putBoundsOfUnit(world.selectedunit);
			if (world.oulines.isEmpty() == false) {
				// Moves the selection outline onto the tile the unit reached; the + .5 offsets
				// centre it on the tile.
				world.oulines.get(0).position.set(world.map.maparray[world.selectedunit.gridposx][world.selectedunit.gridposy].bounds.x + .5f, world.map.maparray[world.selectedunit.gridposx][world.selectedunit.gridposy].bounds.y + .5f);
			}
		}
		
		// World can also end the match itself; these checks run after world.update so they see its
		// latest state.
		if (world.state == World.WORLD_STATE_NEXT_LEVEL) {
			state = GAME_LEVELEND;
		}
		
		if (world.state == World.WORLD_STATE_GAME_OVER) {
			state = GAME_GAMEOVER;
		}
		
	}

	private void updatePaused() {
		
	}

	/**
	 * During level end, a transparent circle is added every 0.025 s near the lower-left corner of
	 * the world view, at a random offset of up to 12 by 8 units. The world keeps updating so the
	 * circles and units go on animating.
	 */
	private void updateLevelEnd(float deltaTime) {

		// With 60 frames a second, the clock passes 0.025 every second frame, so about 30 circles
		// are added per second.
		clockauxtcslevelend.update(deltaTime);
		if(clockauxtcslevelend.stateTime > 0.025f){
			
			clockauxtcslevelend.stateTime=0;
			world.tcs.add(new TransparentCircle(renderer.cam.position.x - renderer.cam.viewportWidth /2 + world.rand.nextFloat()*12, renderer.cam.position.y - renderer.cam.viewportHeight /2 + world.rand.nextFloat()*8));
		}
		
		world.update(deltaTime);
		
	}

	private void updateGameOver(float deltaTime) {
		world.update(deltaTime);
	}

	/**
	 * Called from render before draw. The update here keeps the camera-bound rectangles and result
	 * animation current, then runs the handler for the current state, then the AI and HQ camera
	 * follow.
	 */
	public void update(float deltaTime) {
		// Caps one step at 0.1 s, so a long stall, such as after resume, cannot move units or
		// timers more than a tenth of a second at once.
		if (deltaTime > 0.1f)
			deltaTime = 0.1f;
		

		
		//Update the position of the load/unload detections according to new cam position.
		world.loaded1Bounds.x = renderer.cam.position.x - 1.25f;
		// loaded1Bounds starts 1.25 units left of the camera centre and loaded2Bounds 0.25 units
		// right, both 0.75 below it. These are the hit areas for picking the first or second
		// carried unit in touchUp.
		world.loaded1Bounds.y = renderer.cam.position.y - 0.75f;
		
		world.loaded2Bounds.x = renderer.cam.position.x + 0.25f;
		world.loaded2Bounds.y = renderer.cam.position.y - 0.75f;
		
		// Copies the gui camera centre into World, where the info overlay in presentRunning reads
		// it to place the reference grid.
		world.gscamposx=guiCam.position.x;
		world.gscamposy=guiCam.position.y;
		

		
		// In the end states each tick moves the panel left by 1000 * deltaTime and snaps it to
		// 240. Example at 0.016 s frames: a tick every second frame, 16 units each, so the
		// 480-unit trip from 720 takes 30 ticks, about one second. From then on, each tick reveals
		// one more letter of the message through auxmessa.
		clockaux.update(deltaTime);
		
		if(clockaux.stateTime > 0.025){
			
			clockaux.stateTime=0;
			if(state==GAME_GAMEOVER || state==GAME_LEVELEND){
				if(blackboxposx>240){
					blackboxposx-=1000*deltaTime;
				}else{
					blackboxposx=240;
				}
				if(blackboxposx==240) auxmessa++;
			}
		}
		
		

		//Update stuff according to actual state
		switch (state) {
		case GAME_READY:
			updateReady(deltaTime);
			break;
		case GAME_RUNNING:
			updateRunning(deltaTime);
			break;
		case GAME_PAUSED:
			updatePaused();
			break;
		case GAME_LEVELEND:
			updateLevelEnd(deltaTime);
			bouncecam(deltaTime);
			break;
		case GAME_GAMEOVER:
			updateGameOver(deltaTime);
			bouncecam(deltaTime);
			break;
		}
		
		// Runs in every state. It follows the selected unit in AI turns and the current HQ in the
		// ready state.
		updateAiCam(deltaTime);
	}
	/**
	 * Set by a tap in the ready state, or at once for an AI player, to start the banner fade.
	 */
	boolean dissapear=false;
	/**
	 * Makes updateReady recompute visibility only once per ready phase; nextplayer clears it for
	 * the next turn.
	 */
	boolean updatedvisiblesready=false;
	boolean smartwallchecked=false;
	/**
	 * Fades the banner by lowering alphaready one unit per second; starting from 1, it goes under
	 * 0.02 after about one second. At that point the state becomes running and startTurn runs
	 * once. An AI player fades with no tap, so its banner shows for about one second.
	 */
	private void updateReady(float deltaTime) {
			
			if(updatedvisiblesready==false){ 
				MoveandAttackAlg.getInstance(world).updateVisibles();  
				updatedvisiblesready=true;
			}
			if(dissapear){
				alphaready -= 1 * deltaTime;
				if (alphaready <= 0.02f) {
					state = GAME_RUNNING;
					startTurn();
				}
			}
			if(world.currentturnplayer.isAI && !dissapear){
				dissapear=true;
			}
			
			clockauxcircle.update(deltaTime);
			if (clockauxcircle.stateTime > 0.1f) {
				clockauxcircle.stateTime = 0;
				// The angle grows by 300 * deltaTime only when the 0.1 s clock fires, so the
				// circle turns in small steps rather than every frame.
				circleangle += 300 * deltaTime;
			}
			
	}
	
	/**
	 * Moves the world camera by speed * deltaTime on each axis, one unit per second since speed
	 * stays at plus or minus 1. An axis reverses when the next position would reach 6 from the x
	 * edges or 4 from the y edges; in that frame it does not move. The limits are half of 480 / 40
	 * and 320 / 40, the view size in world units at the 40 gui units per tile used throughout.
	 */
	private void bouncecam(float deltaTime){
		nextx = renderer.cam.position.x + speed.x * deltaTime;

		if (nextx >= world.map.width - 6) {
			speed.x = -1;
		} else if (nextx <= 6) {
			speed.x = 1;
		} else {
			renderer.cam.position.x = nextx;
		}

		nexty = renderer.cam.position.y + speed.y * deltaTime;

		if (nexty >= world.map.height - 4) {
			speed.y = -1;
		} else if (nexty <= 4) {
			speed.y = 1;
		} else {
			renderer.cam.position.y = nexty;
		}
	}


	/**
	 * Draws the turn banner in gui coordinates. Colours and fonts carry the fade alpha that draw
	 * sets before calling here.
	 */
	private void presentReady() {

		
		batcher.draw(assets.gamescreenblack, 0, 0, 480, 320);
		
		String steam="";
		// A team value outside the four cases leaves steam empty, so no name is drawn.
		switch (world.currentturnplayer.team) {
		case World.TEAM_BLUE:
			steam = LanguagesManager.getInstance().getString("blue");
			break;
		case World.TEAM_GREEN:
			steam = LanguagesManager.getInstance().getString("green");
			break;
		case World.TEAM_YELLOW:
			steam = LanguagesManager.getInstance().getString("yellow");
			break;
		case World.TEAM_RED:
			steam = LanguagesManager.getInstance().getString("red");
			break;
		}
		
		layout.setText(assets.font,steam);
		assets.font.draw(batcher, steam,240-layout.width/2, 175  );
		
		// The band covers x 0 to 480 at y 130 to 190, across the team name line at y 175.
		switch (world.currentturnplayer.team) {
		case World.TEAM_BLUE:
			batcher.draw(assets.gamescreenblue, 0, 130, 480, 60);
			break;
		case World.TEAM_GREEN:
			batcher.draw(assets.gamescreengreen, 0, 130, 480, 60);
			break;
		case World.TEAM_YELLOW:
			batcher.draw(assets.gamescreenyellow, 0, 130, 480, 60);
			break;
		case World.TEAM_RED:
			batcher.draw(assets.gamescreenred, 0, 130, 480, 60);
			break;
		}
		
		// A 250-unit square rotated about its own centre (origin 125, 125). With its corner at
		// (115, 35), that centre sits at (240, 160), the middle of the gui.
		batcher.draw(assets.gamescreencircle, 115, 35, 125, 125, 250, 250, 1, 1, circleangle,false);
		
		String sday=LanguagesManager.getInstance().getString("day") + " " + world.day;
		layout.setText(assets.font,sday);
		assets.font.draw(batcher, sday, 240-layout.width/2, 260);
		
		// Only a human player is asked to tap, because touchUp is what starts the fade for humans.
		if(world.currentturnplayer.isAI==false){
			String stap=LanguagesManager.getInstance().getString("tap");
			layout.setText(assets.fontsmall,stap);
			assets.fontsmall.draw(batcher, stap,240-layout.width/2, 90);
		}
		
	}
	/**
	 * Draws the running-state overlays in gui coordinates inside the batch begun by draw: money
	 * panel, selection stats, attack damage labels, the deploy list, the info overlay and the
	 * dialogue box. World positions become gui ones as gui centre minus (camera minus position) *
	 * 40.
	 */
	private void presentRunning() {
		
		float newposauxx=0;
		float newposauxy=0;
		String saaaux="";
		
		// The money panel shows only when the info overlay is closed and no dialogue is queued.
		// renderer.statleft keeps the base position when true and shifts the panel 120 units left
		// when false.
		if (world.showininfo==false) {
			if(world.map.chartexts.isEmpty() && state == GAME_RUNNING){
				// Example: gui x 240, camera x 10 and posauxx 8 give 240 - 2 * 40 - 10 = 150.
				newposauxx = guiCam.position.x - ((
						renderer.cam.position.x - renderer.posauxx) * 40) - 10;
				newposauxy = guiCam.position.y - ((
						renderer.cam.position.y - renderer.posauxy) * 40) - 25;
				TextureRegion key = assets.gamescreenblue;
				switch (world.currentturnplayer.team) {
				case World.TEAM_BLUE:
					key = assets.gamescreenblue;
					break;
				case World.TEAM_GREEN:
					key = assets.gamescreengreen;
					break;
				case World.TEAM_YELLOW:
					key = assets.gamescreenyellow;
					break;
				case World.TEAM_RED:
					key = assets.gamescreenred;
					break;
				}
				batcher.draw(assets.gamescreenblack, newposauxx+8+(renderer.statleft ? 0 : -120)-40, newposauxy+240-5-20, 80, 40);
				batcher.draw(key, newposauxx+61+(renderer.statleft ? 0 : -120)+42+8-60, newposauxy+240-5-20, 120, 40);
				saaaux = "" + world.currentturnplayer.money;
				assets.fontsmall.draw(batcher, saaaux, newposauxx + 61 + 8+(renderer.statleft ? 0 : -120), newposauxy
						+ 240 - 5 + 10);
			}
		}
		if(world.selectedunit!=null && world.selectedunit.unloadin){
			String sunl = LanguagesManager.getInstance().getString("unload");
			// Centres the unload prompt by counting 16 gui units per character, not by measuring
			// with layout.
			assets.fontsmall.draw(batcher, sunl, guiCam.position.x-sunl.length()*16/2 + 8, guiCam.position.y+ 25 + 10);
		}
		// Stats appear only when no move or attack is chosen, no deploy list is open and the info
		// overlay is closed.
		if (world.movingstate == 0 && world.isdeployin == false && world.showininfo==false) {
			newposauxx = guiCam.position.x - ((
					renderer.cam.position.x - renderer.posauxx) * 40) - 10;
			newposauxy = guiCam.position.y - ((
					renderer.cam.position.y - renderer.posauxy) * 40) - 25;
			// Codes of issomethingselected: 3 for a unit, 2 for a building, 1 for plain terrain, 0
			// for nothing.
			if (world.issomethingselected == 3) {

				assets.fontsmall.draw(batcher, "" + world.selectedunit.health, newposauxx + (renderer.statleft ? 80 : -70), newposauxy + 20 - 5 + 10);
				assets.fontsmall.draw(batcher, "" + world.selectedunit.currentfuel, newposauxx + (renderer.statleft ? 80 : -70), newposauxy - 5 + 10);
				// Ammo is hidden for the three transport types and for units whose maxammo is 0.
				if (world.selectedunit != null
						&& world.selectedunit.type != Unit.TYPE_TTRUCK
						&& world.selectedunit.type != Unit.TYPE_TSHIP
						&& world.selectedunit.type != Unit.TYPE_TCOPTER
						&& world.selectedunit.maxammo > 0) {
					assets.fontsmall.draw(batcher,"" + world.selectedunit.currentammo, newposauxx + (renderer.statleft ? 80 : -70), newposauxy - 20 - 5 + 10);
				}

			}
			// Building data shows for a tapped building, and for a unit standing on a building.
			if (world.issomethingselected == 2 || ((world.issomethingselected == 3) && world.isunitwithbuilding)) {

				assets.fontsmall.draw(batcher, "" + world.selectedterrain.defense, 5 + newposauxx, 10 + newposauxy);

				// Capture points show only for types in the range TYPE_HQ to TYPE_SPHERE, other
				// than the abandoned city. This relies on those TerrainNode constants being
				// ordered that way.
				if (world.selectedbuilding.type >= TerrainNode.TYPE_HQ && world.selectedbuilding.type <= TerrainNode.TYPE_SPHERE && world.selectedbuilding.type != TerrainNode.TYPE_CITYABANDONED) {
					assets.fontsmall.draw(batcher, "" + world.selectedbuilding.capturepoints, 20 + newposauxx, newposauxy- 20 + 10);
				}

			}
			if (world.issomethingselected == 1 || ((world.issomethingselected == 3) && !world.isunitwithbuilding)) {

				assets.fontsmall.draw(batcher, "" + world.selectedterrain.defense, 5 + newposauxx, 10 + newposauxy);

			}

		}
		// While an attack is being aimed, each target gets a damage percentage from
		// getAttackDamage on a backdrop in the attacker's team colour. The backdrop is 16 units
		// wide per character; for example "45%" gets 48 units. Its two half-width terms cancel,
		// leaving its left edge 8 units left of the label.
		if(world.selectedunit!=null && world.selectedunit.attacktargets.isEmpty()==false && world.selectedunit.attackin){
			int liin = world.selectedunit.attacktargets.size();
			for(int i = 0; i < liin; i++){
				Unit uaux = world.selectedunit.attacktargets.get(i);
				String saux = "" + (int) UnitAttackValues.getAttackDamage(world.selectedunit, uaux, world) +"%" ;
				
				TextureRegion keyFrame = assets.gamescreenblue;
				switch (world.selectedunit.team) {
				case World.TEAM_BLUE:
					keyFrame = assets.gamescreenblue;
					break;
				case World.TEAM_GREEN:
					keyFrame = assets.gamescreengreen;
					break;
				case World.TEAM_YELLOW:
					keyFrame = assets.gamescreenyellow;
					break;
				case World.TEAM_RED:
					keyFrame = assets.gamescreenred;
					break;

				}
				
				batcher.draw(keyFrame, guiCam.position.x - ((renderer.cam.position.x - uaux.position.x) * 40) + (saux.length()*16)/2 - 8 - (saux.length()*16)/2, guiCam.position.y - ((renderer.cam.position.y - uaux.position.y) * 40) + 10 - 12, saux.length()*16, 25);
				
				assets.fontsmall.draw(batcher, saux, guiCam.position.x - ((renderer.cam.position.x - uaux.position.x) * 40) , guiCam.position.y - ((renderer.cam.position.y - uaux.position.y) * 40) + 10 + 10 );
			}
		}
		// Lays out the units to create in two columns of six rows. Entries 0 to 5 sit at
		// deployauxiliarx * 40 + 120 and the rest 160 units further right, with haux restarting at
		// entry 6. Entry 7 therefore lands in the second column, one row (40 units) below the top.
		// The bounds set here, 160 by 40 around each entry, are the rectangles touchUp tests to
		// pick and buy a unit, so they exist only after this has drawn while deploying.
		if(world.isdeployin==true && world.selectedbuilding!=null && world.selectedbuilding.unitstocreate!=null){
			int lin = world.selectedbuilding.unitstocreate.size();
			int haux = 0;
			for(int h = 0; h < lin;h++){
				Unit u = world.selectedbuilding.unitstocreate.get(h);
				
				if(h == 6) haux = 0;
				
				if(h >= 6){
					u.position.x = (world.deployauxiliarx * 40) + 120 + 160;
				}else u.position.x = (world.deployauxiliarx * 40) + 120;
				
				u.position.y = (world.deployauxiliary * 40) - (haux)*40;
				u.bounds.x = u.position.x - 20;
				u.bounds.y = u.position.y - 20;
				u.bounds.width = 160;
				u.bounds.height = 40;
				
				assets.fontsmall.draw(batcher,"" + u.price, u.position.x + 20 , u.position.y + 10);
				haux++;
			}
			// Highlights the entry picked by the first tap. The backdrop is yellow, or green when
			// the entry's unit belongs to the yellow team.
			if(world.deployselected!=null){
				TextureRegion keyFrame = assets.gamescreenyellow;
				if(world.deployselected.team == World.TEAM_YELLOW) keyFrame = assets.gamescreengreen;
				
				batcher.draw(keyFrame, world.deployselected.position.x + 40 - 80, world.deployselected.position.y - 20, 160, 40);
				// The unit name is centred near the bottom, using 16 units per character.
				assets.fontsmall.draw(batcher,"" + world.deployselected.name, 240-world.deployselected.name.length()*16/2 + 8 , 30);
			}
		}
		
		// The info overlay for a unit fills a grid of reference units, six per column in four
		// columns at +40, +160, +280 and +400. Each cell shows the selected unit's attack value
		// against it, times 10 as a percentage, or "---" when the value is not above 0. For
		// example, a value of 5.5 gives "55%".
		if (world.movingstate == 0 && world.isdeployin==false && world.showininfo==true) {
			newposauxx = guiCam.position.x - ((
					renderer.cam.position.x - renderer.posauxx) * 40) - 10;
			newposauxy = guiCam.position.y - ((
					renderer.cam.position.y - renderer.posauxy) * 40) - 25;
			if (world.issomethingselected == 3) {

				int lin = world.unitsforreference.size();
				int haux = 0;
				for(int h = 0; h < lin;h++){
					Unit u = world.unitsforreference.get(h);
					
					if(h%6 ==0) haux = 0;
					
					if(h < 6){
						u.position.x = (world.deployauxiliarx * 40) + 40;
					}else if(h < 12){
						u.position.x = (world.deployauxiliarx * 40) + 160;
					}else if(h < 18){
						u.position.x = (world.deployauxiliarx * 40) + 280;
					}else u.position.x = (world.deployauxiliarx * 40) + 400;
					
					u.position.y = (world.deployauxiliary * 40) - (haux)*40 -40;
					haux++;
					
					Vector2 vaux = new Vector2();
					
					// gscamposx is the gui camera x copied in update, so this works out to
					// u.position.x - 20 and the label sits 20 units left of the cell position.
					vaux.x = guiCam.position.x - (world.gscamposx - (u.position.x - 20));
					vaux.y = guiCam.position.y - ((world.gscamposy) -(u.position.y));
					
					String sauxdam = "---";
					if(UnitAttackValues.getAttackValue(world.selectedunit, u) > 0)  sauxdam = "" + (int) (UnitAttackValues.getAttackValue(world.selectedunit, u) * 10) +"%";
					assets.fontsmall.draw(batcher,sauxdam , vaux.x + 40 , vaux.y + 10);
				}
				
				assets.fontsmall.draw(batcher, world.selectedunit.name, newposauxx -
						world.selectedunit.name.length()*16/2
						+(renderer.statleft ? 200 : -160), newposauxy+250-5 + 10);
				assets.fontsmall.draw(batcher, "V-" + world.selectedunit.vision, newposauxx - 240 + 8+(renderer.statleft ? 200 : -160), newposauxy+250-5+10);
				assets.fontsmall.draw(batcher, "M-" + world.selectedunit.movinpoints, newposauxx - 240 + 8+(renderer.statleft ? 200 : -160), newposauxy+220-5+10);
				assets.fontsmall.draw(batcher, "F-" + world.selectedunit.currentfuel + "/" + world.selectedunit.maxfuel, newposauxx - 170 + 8+(renderer.statleft ? 200 : -160), newposauxy+220-5+10);
				
				String aux1w = "1w--/-";
				// The first weapon line shows current and maximum ammo unless mainweapon is
				// "None"; the second weapon always shows as unlimited when present.
				if(world.selectedunit.mainweapon != "None") aux1w = "1W-" + world.selectedunit.currentammo + "/" + world.selectedunit.maxammo; 
				assets.fontsmall.draw(batcher, aux1w, newposauxx - 40 + 8+(renderer.statleft ? 200 : -160), newposauxy+220-5+10);
				
				String aux2w = "2w--/-";
				if(world.selectedunit.subweapon != "None") aux2w = "2W--inf-";
				assets.fontsmall.draw(batcher, aux2w, newposauxx + 70 + 8+(renderer.statleft ? 200 : -160), newposauxy+220-5+10);

			}
			// The terrain or building overlay. Funds show "----" when newfounds is 0 or the tile
			// is plain terrain. Repairs map 1 to land, 2 to air and 3 to naval; any other value
			// keeps "----".
			if (world.issomethingselected == 2 || world.issomethingselected == 1) {

				// Draw text of terrain/building
				assets.fontsmall.draw(batcher, world.selectedterrain.name, newposauxx - world.selectedterrain.name.length()*16/2 +(renderer.statleft ? 200 : -160), newposauxy+220-5 + 10);
				assets.fontsmall.draw(batcher, LanguagesManager.getInstance().getString("def"), newposauxx - 120 + 8+ (renderer.statleft ? 200 : -160), newposauxy+190-5 + 10);
				assets.fontsmall.draw(batcher, "" + world.selectedterrain.defense, newposauxx + 20 + 8+(renderer.statleft ? 200 : -160), newposauxy+190-5+10);
				assets.fontsmall.draw(batcher, LanguagesManager.getInstance().getString("funds"), newposauxx - 120 + 8+(renderer.statleft ? 200 : -160), newposauxy+170-5+10);
				assets.fontsmall.draw(batcher, LanguagesManager.getInstance().getString("repairs"), newposauxx - 120 + 8+(renderer.statleft ? 200 : -160), newposauxy+150-5+10);

				String aux = "----";
				if (world.issomethingselected == 2) {
					assets.fontsmall.draw(batcher, "" + (world.selectedbuilding.newfounds == 0 ? "----"
									: world.selectedbuilding.newfounds), newposauxx + 20 + 8+(renderer.statleft ? 200 : -160), newposauxy+170-5+10);
					switch (world.selectedbuilding.repairs) {
					case 1:
						aux = LanguagesManager.getInstance().getString("land");
						break;
					case 2:
						aux = LanguagesManager.getInstance().getString("air");
						break;
					case 3:
						aux = LanguagesManager.getInstance().getString("naval");
						break;
					}
				}else{
					assets.fontsmall.draw(batcher, "----", newposauxx + 20 + 8+(renderer.statleft ? 200 : -160), newposauxy+170-5+10);
				}
					assets.fontsmall.draw(batcher, aux, newposauxx + 20 + 8+(renderer.statleft ? 200 : -160), newposauxy+150-5+10);
					
					assets.fontsmall.draw(batcher, LanguagesManager.getInstance().getString("movecost"), newposauxx -
							LanguagesManager.getInstance().getString("movecost").length()*16/2
							+(renderer.statleft ? 200 : -160), newposauxy+120-5+10);
					// A move cost of 10 or more shows as "-" for that movement class.
					assets.fontsmall.draw(batcher, "Infn. " + (world.selectedterrain.movecost_infantry>=10 ? "-" : world.selectedterrain.movecost_infantry), newposauxx - 140 + 8+(renderer.statleft ? 200 : -160), newposauxy+90-5+10);
					assets.fontsmall.draw(batcher, "Bazo. " + (world.selectedterrain.movecost_bazooka>=10 ? "-" : world.selectedterrain.movecost_bazooka), newposauxx - 140 + 8+(renderer.statleft ? 200 : -160), newposauxy+70-5+10);
					assets.fontsmall.draw(batcher, "Tyres " + (world.selectedterrain.movecost_tyres>=10 ? "-" : world.selectedterrain.movecost_tyres), newposauxx - 140 + 8+(renderer.statleft ? 200 : -160), newposauxy+50-5+10);
					assets.fontsmall.draw(batcher, "Tracks " + (world.selectedterrain.movecost_tracks>=10 ? "-" :  world.selectedterrain.movecost_tracks), newposauxx +(renderer.statleft ? 200 : -160), newposauxy+90-5+10);
					assets.fontsmall.draw(batcher, "Sea    " + (world.selectedterrain.movecost_sea>=10 ? "-" :  world.selectedterrain.movecost_sea), newposauxx +(renderer.statleft ? 200 : -160), newposauxy+70-5+10);
					assets.fontsmall.draw(batcher, "Air    " + (world.selectedterrain.movecost_air>=10 ? "-" :  world.selectedterrain.movecost_air), newposauxx +(renderer.statleft ? 200 : -160), newposauxy+50-5+10);
				

			}

		}
		// The dialogue box shows the first queued entry cut to world.numchars characters, so it
		// reveals as numchars grows, in up to three lines via fontmultiline.
		if(world.map.chartexts.isEmpty()==false && state == GAME_RUNNING){
			
			switch (world.map.chartexts.get(0).team) {
			case World.TEAM_BLUE:
				batcher.draw(assets.gamescreenblue, guiCam.position.x - 240,
						guiCam.position.y - 70 - 10, 480, 20);
				break;
			case World.TEAM_GREEN:
				batcher.draw(assets.gamescreengreen, guiCam.position.x - 240,
						guiCam.position.y - 70 - 10, 480, 20);
				break;
			case World.TEAM_YELLOW:
				batcher.draw(assets.gamescreenyellow, guiCam.position.x - 240,
						guiCam.position.y - 70 - 10, 480, 20);
				break;
			case World.TEAM_RED:
				batcher.draw(assets.gamescreenred, guiCam.position.x - 240,
						guiCam.position.y - 70 - 10, 480, 20);
				break;
			}
			
			String sauxcha = world.map.chartexts.get(0).text;
			
			sauxcha = sauxcha.substring(0, world.numchars);
			
			fontmultiline(sauxcha, 10, 75);
			
			// Once the whole entry is shown, a pulsing marker appears: an arrow when more entries
			// follow, a square on the last one.
			if(world.numchars==world.map.chartexts.get(0).text.length()){
				TextureRegion key = assets.gamescreenarrowblue;
				switch (world.map.chartexts.get(0).team) {
				case World.TEAM_BLUE:
					if(world.map.chartexts.size() > 1) key = assets.gamescreenarrowblue;
					else key = assets.gamescreensquareblue;
					break;
				case World.TEAM_GREEN:
					if(world.map.chartexts.size() > 1) key = assets.gamescreenarrowgreen;
					else key = assets.gamescreensquaregreen;
					break;
				case World.TEAM_YELLOW:
					if(world.map.chartexts.size() > 1) key = assets.gamescreenarrowyellow;
					else key = assets.gamescreensquareyellow;
					break;
				case World.TEAM_RED:
					if(world.map.chartexts.size() > 1) key = assets.gamescreenarrowred;
					else key = assets.gamescreensquarered;
					break;
				}
				// The marker size swings between 15 and 30 by 0.5 per frame, so its speed depends
				// on frame rate rather than deltaTime.
				if (wid > 30)
					auxdel = -.5f;
				if (wid < 15)
					auxdel = .5f;
				wid += auxdel;
				hei += auxdel;
				batcher.draw(key, guiCam.position.x + 60 - wid / 2, guiCam.position.y - 150 - hei / 2, wid, hei);
			}
		}
		
	}

	/**
	 * Draws the pause panel. The four text lines fall inside soundBounds and exitBounds; any tap
	 * outside both resumes play in touchUp.
	 */
	private void presentPaused() {
		batcher.draw(assets.gamescreenblackalpha, 90, 130, 300, 120);
		String saaaux = LanguagesManager.getInstance().getString("sound");
		layout.setText(assets.fontsmall, saaaux);
		assets.fontsmall.draw(batcher, saaaux, 240-layout.width/2, 245);
		String saaaux2;
		if (savings.soundEnabled) {
			saaaux2 = LanguagesManager.getInstance().getString("on");
		} else {
			saaaux2 = LanguagesManager.getInstance().getString("off");
		}
		
		layout.setText(assets.fontsmall, saaaux2);
		assets.fontsmall.draw(batcher, saaaux2, 240-layout.width/2, 215);
		String saaaux3 = LanguagesManager.getInstance().getString("exitmap");
		layout.setText(assets.fontsmall, saaaux3);
		assets.fontsmall.draw(batcher, saaaux3, 240-layout.width/2, 185);
		String saaaux4 = LanguagesManager.getInstance().getString("tapn");
		layout.setText(assets.fontsmall, saaaux4);
		assets.fontsmall.draw(batcher, saaaux4, 240-layout.width/2, 155);
		
	}

	/**
	 * How many letters of the end message are shown. update raises it once per tick after the
	 * panel stops, and the present methods clamp it to the message length.
	 */
	int auxmessa=0 ;

	/**
	 * The panel is drawn at blackboxposx - 240, sliding from x 480 to 0. Ranks and buttons appear
	 * only when every letter is shown. The next button is shown only for campaign maps with an id
	 * below Savings.NUM_MISSIONS, the same test touchUp uses.
	 */
	private void presentLevelEnd() {
		batcher.draw(assets.gamescreenblackalpha, blackboxposx-240, 155, 480, 120);
		String saaaux4 = LanguagesManager.getInstance().getString("congratulations");
		
		// The clamp keeps substring below within the message even though update goes on raising
		// auxmessa.
		if(auxmessa>saaaux4.length()) auxmessa=saaaux4.length();
		
		if(auxmessa==saaaux4.length()){
			batcher.draw(getranksprite(rankspeed), 90, 240, 80, 80);
			batcher.draw(getranksprite(ranktechnique), 260, 240, 80, 80);
			batcher.draw(getranksprite(rankpower), 400, 240, 80, 80);
			
			assets.fontsmall.draw(batcher, "Speed:", 20, 285);
			assets.fontsmall.draw(batcher, "Techn:", 190, 285);
			assets.fontsmall.draw(batcher, "Pwr:", 360, 285);
			
			assets.fontsmall.draw(batcher, "Rank:", 145, 165);
			
			batcher.draw(getranksprite(rankoverall), 200, 120, 80, 80);
			
			batcher.draw(assets.gamescreenrettomenu, returntomenuBounds.x + 40 - returntomenuBounds.width/2, returntomenuBounds.y + 40 - returntomenuBounds.height/2, returntomenuBounds.width, returntomenuBounds.height);
			batcher.draw(assets.gamescreenreplay, replayBounds.x + 40 - replayBounds.width/2, replayBounds.y + 40 - replayBounds.height/2, replayBounds.width, replayBounds.height);
			if(iscamp && world.map.id < Savings.NUM_MISSIONS) batcher.draw(assets.gamescreennext, nextBounds.x + 40 - nextBounds.width/2, nextBounds.y + 40 - nextBounds.height/2, nextBounds.width, nextBounds.height);
		}
		
		saaaux4 = saaaux4.substring(0, auxmessa);
		
		layout.setText(assets.font, saaaux4);
		assets.font.draw(batcher, saaaux4, 240-layout.width/2, 235);
		

	}
	
	/**
	 * Same slide and reveal as the level end, with only the menu and replay buttons. touchUp in
	 * the end states does not test auxmessa, so the buttons respond as soon as the state changes.
	 */
	private void presentGameOver() {

		batcher.draw(assets.gamescreenblackalpha, blackboxposx-240, 155, 480, 120);
		
		String saaaux4 = LanguagesManager.getInstance().getString("gameover");
		
		if(auxmessa>saaaux4.length()) auxmessa=saaaux4.length();
		
		if(auxmessa==saaaux4.length()){
			
			batcher.draw(assets.gamescreenrettomenu, returntomenuBounds.x + 40 - returntomenuBounds.width/2, returntomenuBounds.y + 40 - returntomenuBounds.height/2, returntomenuBounds.width, returntomenuBounds.height);
			batcher.draw(assets.gamescreenreplay, replayBounds.x + 40 - replayBounds.width/2, replayBounds.y + 40 - replayBounds.height/2, replayBounds.width, replayBounds.height);
			
		}
		
		saaaux4 = saaaux4.substring(0, auxmessa);
		
		layout.setText(assets.font, saaaux4);
		assets.font.draw(batcher, saaaux4, 240-layout.width/2, 235);

	}

	/**
	 * Clears the screen and lets the renderer draw the world with its own camera. The state's gui
	 * layer is then drawn with the gui camera. Dialogue portraits and the player picture come
	 * after, each in its own batch so they sit above everything drawn before.
	 */
	public void draw(float deltaTime) {

		Gdx.gl.glClearColor(0, 0, 0, 1);
		Gdx.gl.glClear(GL20.GL_COLOR_BUFFER_BIT);

		Gdx.gl.glEnable(GL20.GL_TEXTURE_2D);
		Gdx.gl.glEnable(GL20.GL_BLEND);
		// Standard alpha blending, needed for the fade alpha and the translucent panels.
		Gdx.gl.glBlendFunc(GL20.GL_SRC_ALPHA, GL20.GL_ONE_MINUS_SRC_ALPHA);
		
		renderer.render();

		guiCam.update();
		batcher.setProjectionMatrix(guiCam.combined);

		batcher.begin();
		batcher.draw(assets.gamescreenblack, -50, -50, 1, 1);
			switch (state) {
			// Only the ready banner fades. The batch and both fonts take alphaready here and are
			// reset to opaque right after the batch ends, so the later batches and the next frame
			// start fully visible.
			case GAME_READY:
				batcher.setColor(1, 1, 1, alphaready);
				assets.font.setColor(1, 1, 1, alphaready);
				assets.fontsmall.setColor(1, 1, 1, alphaready);
				presentReady();
				break;
			case GAME_RUNNING:
				presentRunning();
				break;
			case GAME_PAUSED:
				presentPaused();
				break;
			case GAME_LEVELEND:
				presentLevelEnd();
				break;
			case GAME_GAMEOVER:
				presentGameOver();
				break;
			}
		batcher.end();
		
		batcher.setColor(1, 1, 1, 1);
		assets.font.setColor(1, 1, 1, 1);
		assets.fontsmall.setColor(1, 1, 1, 1);
		
		// The speaker portrait of the first queued dialogue entry, 160 by 160 units, centred 160
		// units right of and 80 below the gui centre. A character value with no case keeps the
		// first blue portrait.
		if(world.map.chartexts.isEmpty()==false && state == GAME_RUNNING){
				batcher.begin();
				TextureRegion keyFrame = assets.charsblue1;
				switch (world.map.chartexts.get(0).charac) {
				case Player.CHAR_BLUE1:
					keyFrame = assets.charsblue1;
					break;
				case Player.CHAR_BLUE2:
					keyFrame = assets.charsblue2;
					break;
				case Player.CHAR_BLUE3:
					keyFrame = assets.charsblue3;
					break;
				case Player.CHAR_BLUE4:
					keyFrame = assets.charsblue4;
					break;
				case Player.CHAR_BLUE5:
					keyFrame = assets.charsblue5;
					break;
	                           
				case Player.CHAR_GREEN1:
					keyFrame = assets.charsgreen1;
					break;
				case Player.CHAR_GREEN2:
					keyFrame = assets.charsgreen2;
					break;
	            case Player.CHAR_GREEN3:
					keyFrame = assets.charsgreen3;
					break;
				case Player.CHAR_GREEN4:
					keyFrame = assets.charsgreen4;
					break;
				case Player.CHAR_GREEN5:
					keyFrame = assets.charsgreen5;
					break;
	            case Player.CHAR_GREEN6:
					keyFrame = assets.charsgreen6;
					break;
	                          
				case Player.CHAR_RED1:
					keyFrame = assets.charsred1;
					break;
				case Player.CHAR_RED2:
					keyFrame = assets.charsred2;
					break;
	            case Player.CHAR_RED3:
					keyFrame = assets.charsred3;
					break;
				case Player.CHAR_RED4:
					keyFrame = assets.charsred4;
					break;
				case Player.CHAR_RED5:
					keyFrame = assets.charsred5;
					break;
	            case Player.CHAR_RED6:
					keyFrame = assets.charsred6;
					break;
	            case Player.CHAR_RED7:
					keyFrame = assets.charsred7;
					break;
	            case Player.CHAR_RED8:
					keyFrame = assets.charsred8;
					break;
	                          
				case Player.CHAR_YELLOW1:
					keyFrame = assets.charsyellow1;
					break;
				case Player.CHAR_YELLOW2:
					keyFrame = assets.charsyellow2;
					break;
	            case Player.CHAR_YELLOW3:
					keyFrame = assets.charsyellow3;
					break;
				case Player.CHAR_YELLOW4:
					keyFrame = assets.charsyellow4;
					break;
					
				}
				batcher.draw(keyFrame, guiCam.position.x + 160 - 80, guiCam.position.y - 80 - 80, 160, 160);
				batcher.end();
		}
		// Draws the current player's picture and frame lines over the money panel. It uses the
		// same conditions and statleft offset as the panel in presentRunning so they stay aligned.
		if (world.showininfo==false) {
			if(world.map.chartexts.isEmpty() && state == GAME_RUNNING){
				float newposauxx = guiCam.position.x - ((
						renderer.cam.position.x - renderer.posauxx) * 40) - 10;
				float newposauxy = guiCam.position.y - ((
						renderer.cam.position.y - renderer.posauxy) * 40) - 25;
				
				batcher.begin();
					TextureRegion keyFrame = assets.charsblue1;
					switch (world.currentturnplayer.cha) {
					case Player.CHAR_BLUE1:
						keyFrame = assets.charsblue1pic;
						break;
					case Player.CHAR_BLUE2:
						keyFrame = assets.charsblue2pic;
						break;
					case Player.CHAR_BLUE3:
						keyFrame = assets.charsblue3pic;
						break;
					case Player.CHAR_BLUE4:
						keyFrame = assets.charsblue4pic;
						break;
					case Player.CHAR_BLUE5:
						keyFrame = assets.charsblue5pic;
						break;
		                           
					case Player.CHAR_GREEN1:
						keyFrame = assets.charsgreen1pic;
						break;
					case Player.CHAR_GREEN2:
						keyFrame = assets.charsgreen2pic;
						break;
		            case Player.CHAR_GREEN3:
						keyFrame = assets.charsgreen3pic;
						break;
					case Player.CHAR_GREEN4:
						keyFrame = assets.charsgreen4pic;
						break;
					case Player.CHAR_GREEN5:
						keyFrame = assets.charsgreen5pic;
						break;
		            case Player.CHAR_GREEN6:
						keyFrame = assets.charsgreen6pic;
						break;
		                          
					case Player.CHAR_RED1:
						keyFrame = assets.charsred1pic;
						break;
					case Player.CHAR_RED2:
						keyFrame = assets.charsred2pic;
						break;
		            case Player.CHAR_RED3:
						keyFrame = assets.charsred3pic;
						break;
					case Player.CHAR_RED4:
						keyFrame = assets.charsred4pic;
						break;
					case Player.CHAR_RED5:
						keyFrame = assets.charsred5pic;
						break;
		            case Player.CHAR_RED6:
						keyFrame = assets.charsred6pic;
						break;
		            case Player.CHAR_RED7:
						keyFrame = assets.charsred7pic;
						break;
		            case Player.CHAR_RED8:
						keyFrame = assets.charsred8pic;
						break;
		                          
					case Player.CHAR_YELLOW1:
						keyFrame = assets.charsyellow1pic;
						break;
					case Player.CHAR_YELLOW2:
						keyFrame = assets.charsyellow2pic;
						break;
		            case Player.CHAR_YELLOW3:
						keyFrame = assets.charsyellow3pic;
						break;
					case Player.CHAR_YELLOW4:
						keyFrame = assets.charsyellow4pic;
						break;
						
					}
					batcher.draw(keyFrame, newposauxx + 8 - 40 + (renderer.statleft ? 0 : -120), newposauxy + 240 - 5 - 20, 80, 40);
					batcher.draw(assets.charspicline, newposauxx + 8 - 41.5f + (renderer.statleft ? 0 : -120), newposauxy + 240 - 5 - 21.5f, 83, 43);
					batcher.draw(assets.charsmoneyline, newposauxx + 61 + 42 + 8 - 61.5f + (renderer.statleft ? 0 : -120), newposauxy + 240 - 5 - 21.5f, 123, 43);
				batcher.end();
			}
		}
		

	}

	/**
	 * Places the action buttons for a tapped tile in world units. All buttons are cleared first,
	 * then a column is placed 1.5 units left of the tile when its x is at least 2, otherwise 1.5
	 * to the right. The column runs down in 1.25 steps; below y 3 it is raised 2.5 so its lowest
	 * button stays on the map. Example: a tile at (5, 6) puts info at (3.5, 6), options at (3.5,
	 * 4.75) and end turn at (3.5, 3.5).
	 */
	public void putBoundsOfTerrain(TerrainNode tn) {
		
		world.allBoundsOut();
		
		// On a barracks, airport or port owned by the current player, deploy takes the second slot
		// and options and end turn are not offered. Any other owner gets options and end turn
		// instead. getBuildingFromTerrain finds the building by grid position.
		if(tn.type == TerrainNode.TYPE_BARRACKS || tn.type == TerrainNode.TYPE_AIRPORT || tn.type == TerrainNode.TYPE_PORT){
			if(tn.bounds.y - 0 >= 3 ){
				if(tn.bounds.x - 0 >= 2 ){
					//info, then deploy or options, endturn
					world.infoBounds.setPosition(tn.bounds.x-1.5f, tn.bounds.y);
					if(getBuildingFromTerrain(tn).team == world.currentturnplayer.team){
						world.deployBounds.setPosition(tn.bounds.x-1.5f, tn.bounds.y-1.25f);
					}else{
						world.optionsBounds.setPosition(tn.bounds.x-1.5f, tn.bounds.y-1.25f);
						world.endturnBounds.setPosition(tn.bounds.x-1.5f, tn.bounds.y-1.25f - 1.25f);
					}
				}else{
					world.infoBounds.setPosition(tn.bounds.x+1.5f, tn.bounds.y);
					if(getBuildingFromTerrain(tn).team == world.currentturnplayer.team){
						world.deployBounds.setPosition(tn.bounds.x+1.5f, tn.bounds.y-1.25f);
					}else{
						world.optionsBounds.setPosition(tn.bounds.x+1.5f, tn.bounds.y-1.25f);
						world.endturnBounds.setPosition(tn.bounds.x+1.5f, tn.bounds.y-1.25f - 1.25f);
					}
				}
			}else{
				if(tn.bounds.x - 0 >= 2 ){
					//bottom 
					world.infoBounds.setPosition(tn.bounds.x-1.5f, tn.bounds.y+2.5f);
					if(getBuildingFromTerrain(tn).team == world.currentturnplayer.team){
						world.deployBounds.setPosition(tn.bounds.x-1.5f, tn.bounds.y-1.25f+2.5f);
					}else{
						world.optionsBounds.setPosition(tn.bounds.x-1.5f, tn.bounds.y-1.25f+2.5f);
						world.endturnBounds.setPosition(tn.bounds.x-1.5f, tn.bounds.y-1.25f - 1.25f+2.5f);
					}
				}else{
					world.infoBounds.setPosition(tn.bounds.x+1.5f, tn.bounds.y+2.5f);
					if(getBuildingFromTerrain(tn).team == world.currentturnplayer.team){
						world.deployBounds.setPosition(tn.bounds.x+1.5f, tn.bounds.y-1.25f+2.5f);
					}else{
						world.optionsBounds.setPosition(tn.bounds.x+1.5f, tn.bounds.y-1.25f+2.5f);
						world.endturnBounds.setPosition(tn.bounds.x+1.5f, tn.bounds.y-1.25f - 1.25f+2.5f);
					}
				}
			}
			
		}else{
		
			// Other tiles always get info, options and end turn in the same column.
			if(tn.bounds.y - 0 >= 3 ){
				if(tn.bounds.x - 0 >= 2 ){
					//info, options, endturn
					world.infoBounds.setPosition(tn.bounds.x-1.5f, tn.bounds.y);
					world.optionsBounds.setPosition(tn.bounds.x-1.5f, tn.bounds.y-1.25f);
					world.endturnBounds.setPosition(tn.bounds.x-1.5f, tn.bounds.y-1.25f - 1.25f);
				}else{
					world.infoBounds.setPosition(tn.bounds.x+1.5f, tn.bounds.y);
					world.optionsBounds.setPosition(tn.bounds.x+1.5f, tn.bounds.y-1.25f);
					world.endturnBounds.setPosition(tn.bounds.x+1.5f, tn.bounds.y-1.25f - 1.25f);
				}
			}else{
				if(tn.bounds.x - 0 >= 2 ){
					//bottom 
					world.infoBounds.setPosition(tn.bounds.x-1.5f, tn.bounds.y+2.5f);
					world.optionsBounds.setPosition(tn.bounds.x-1.5f, tn.bounds.y-1.25f+2.5f);
					world.endturnBounds.setPosition(tn.bounds.x-1.5f, tn.bounds.y-1.25f - 1.25f+2.5f);
				}else{
					world.infoBounds.setPosition(tn.bounds.x+1.5f, tn.bounds.y+2.5f);
					world.optionsBounds.setPosition(tn.bounds.x+1.5f, tn.bounds.y-1.25f+2.5f);
					world.endturnBounds.setPosition(tn.bounds.x+1.5f, tn.bounds.y-1.25f - 1.25f+2.5f);
				}
			}
		}
	}

	/**
	 * Places the action buttons for a tapped unit, with the same left, right and raised-column
	 * rules as putBoundsOfTerrain. An enemy unit gets check-attack (except the three transport
	 * types), check-move and info. An own unit gets attack, move or wait, then capture, unload or
	 * hide in the slot directly below the unit, and info.
	 */
	public void putBoundsOfUnit(Unit u) {
		
		world.allBoundsOut();
		
		if(u.team != world.currentturnplayer.team){
			
			if(u.bounds.y - 0 >= 3 ){
				if(u.bounds.x - 0 >= 2 ){
					if(u.type != Unit.TYPE_TTRUCK && u.type != Unit.TYPE_TSHIP && u.type != Unit.TYPE_TCOPTER) world.checkattkBounds.setPosition(u.bounds.x-1.5f, u.bounds.y);
					world.checkmoveBounds.setPosition(u.bounds.x-1.5f, u.bounds.y-1.25f);
					world.infoBounds.setPosition(u.bounds.x-1.5f, u.bounds.y-1.25f-1.25f);
				}else{
					if(u.type != Unit.TYPE_TTRUCK && u.type != Unit.TYPE_TSHIP && u.type != Unit.TYPE_TCOPTER) world.checkattkBounds.setPosition(u.bounds.x+1.5f, u.bounds.y);
					world.checkmoveBounds.setPosition(u.bounds.x+1.5f, u.bounds.y-1.25f);
					world.infoBounds.setPosition(u.bounds.x+1.5f, u.bounds.y-1.25f-1.25f);
				}
			}else{
				if(u.bounds.x - 0 >= 2 ){
					if(u.type != Unit.TYPE_TTRUCK && u.type != Unit.TYPE_TSHIP && u.type != Unit.TYPE_TCOPTER) world.checkattkBounds.setPosition(u.bounds.x-1.5f, u.bounds.y+2.5f);
					world.checkmoveBounds.setPosition(u.bounds.x-1.5f, u.bounds.y-1.25f+2.5f);
					world.infoBounds.setPosition(u.bounds.x-1.5f, u.bounds.y-1.25f-1.25f+2.5f);
				}else{
					if(u.type != Unit.TYPE_TTRUCK && u.type != Unit.TYPE_TSHIP && u.type != Unit.TYPE_TCOPTER) world.checkattkBounds.setPosition(u.bounds.x+1.5f, u.bounds.y+2.5f);
					world.checkmoveBounds.setPosition(u.bounds.x+1.5f, u.bounds.y-1.25f+2.5f);
					world.infoBounds.setPosition(u.bounds.x+1.5f, u.bounds.y-1.25f-1.25f+2.5f);
				}
			}
		}else{
			
			// Refreshes the attack targets first, since the attack button depends on attacktargets
			// being current.
			MoveandAttackAlg.getInstance(world).getAttackTargets();
			
			if(u.bounds.y - 0 >= 3 ){
				if(u.bounds.x - 0 >= 2 ){
					
						// Attack is offered if the unit has not ended its turn and has targets.
						// After a move, only a unit without indirect attack gets it.
						if(u.thisturnended == false && u.attacktargets.isEmpty() == false ){
							if(u.movedthisturn == true){
								if(u.attackindirect==false) world.attkBounds.setPosition(u.bounds.x-1.5f, u.bounds.y);
							}else world.attkBounds.setPosition(u.bounds.x-1.5f, u.bounds.y);
						}
						
						// An unmoved unit gets move; a moved unit that has not ended gets wait in
						// the same slot.
						if(u.movedthisturn == false){
							world.moveBounds.setPosition(u.bounds.x-1.5f, u.bounds.y-1.25f);
						} else if(u.thisturnended == false) world.waitBounds.setPosition(u.bounds.x-1.5f, u.bounds.y-1.25f);
					
						// Capture is for infantry, bazooka and mbazooka units on a building of
						// another team, other than the abandoned city, mountain, woods and wgreens
						// types. Capture, unload and hide share one rectangle position, and
						// touchUp tests capture first, then unload, then hide.
						if((u.type == Unit.TYPE_INFANTRY || u.type == Unit.TYPE_BAZOOKA || u.type == Unit.TYPE_MBAZOOKA)
								&& u.isBuildingBelowUnit()!=null && u.isBuildingBelowUnit().type!=TerrainNode.TYPE_CITYABANDONED && u.isBuildingBelowUnit().type!=TerrainNode.TYPE_MOUNTAIN
								&& u.isBuildingBelowUnit().type!=TerrainNode.TYPE_WOODS && u.isBuildingBelowUnit().type!=TerrainNode.TYPE_WGREENS
								&& u.isBuildingBelowUnit().team!=world.currentturnplayer.team && u.thisturnended == false){
							world.capBounds.setPosition(u.bounds.x - 1.5f + 1.5f, u.bounds.y-1.25f);
						} 
						
						if(u.loadedUnits!=null && u.loadedUnits.size()>0 && u.thisturnended == false
								){
							world.unloadBounds.setPosition(u.bounds.x - 1.5f + 1.5f, u.bounds.y-1.25f);
						}
						
						if((u.type == Unit.TYPE_SUBMARINE || u.type == Unit.TYPE_GHOST)
								 && u.thisturnended == false){
							world.hideBounds.setPosition(u.bounds.x - 1.5f + 1.5f, u.bounds.y-1.25f);
						}
						
						world.infoBounds.setPosition(u.bounds.x-1.5f, u.bounds.y-1.25f-1.25f);
					
				}else{
					
					if(u.thisturnended == false && u.attacktargets.isEmpty() == false ){
						if(u.movedthisturn == true){
							if(u.attackindirect==false)world.attkBounds.setPosition(u.bounds.x+1.5f, u.bounds.y);
						}else world.attkBounds.setPosition(u.bounds.x+1.5f, u.bounds.y);
					}
					
					if(u.movedthisturn == false){
					world.moveBounds.setPosition(u.bounds.x+1.5f, u.bounds.y-1.25f);
				} else if(u.thisturnended == false) world.waitBounds.setPosition(u.bounds.x+1.5f, u.bounds.y-1.25f);
				
				if( (u.type == Unit.TYPE_INFANTRY || u.type == Unit.TYPE_BAZOOKA || u.type == Unit.TYPE_MBAZOOKA) 
						&& u.isBuildingBelowUnit()!=null && u.isBuildingBelowUnit().type!=TerrainNode.TYPE_CITYABANDONED && u.isBuildingBelowUnit().type!=TerrainNode.TYPE_MOUNTAIN 
						&& u.isBuildingBelowUnit().type!=TerrainNode.TYPE_WOODS && u.isBuildingBelowUnit().type!=TerrainNode.TYPE_WGREENS
						&& u.isBuildingBelowUnit().team!=world.currentturnplayer.team && u.thisturnended == false){
						world.capBounds.setPosition(u.bounds.x + 1.5f - 1.5f, u.bounds.y-1.25f);
				}
				
				if(u.loadedUnits!=null && u.loadedUnits.size()>0 && u.thisturnended == false
						){
					world.unloadBounds.setPosition(u.bounds.x + 1.5f - 1.5f, u.bounds.y-1.25f);
				}
				
				if((u.type == Unit.TYPE_SUBMARINE || u.type == Unit.TYPE_GHOST)
						&& u.thisturnended == false){
					world.hideBounds.setPosition(u.bounds.x + 1.5f - 1.5f, u.bounds.y-1.25f);
				}
					
					world.infoBounds.setPosition(u.bounds.x+1.5f, u.bounds.y-1.25f-1.25f);
				}
			}else{
				if(u.bounds.x - 0 >= 2 ){
					
					if(u.thisturnended == false && u.attacktargets.isEmpty() == false){
						if(u.movedthisturn == true){
							if(u.attackindirect==false) world.attkBounds.setPosition(u.bounds.x-1.5f, u.bounds.y+2.5f);
						}else world.attkBounds.setPosition(u.bounds.x-1.5f, u.bounds.y+2.5f);
					}
					
					if(u.movedthisturn == false){
						world.moveBounds.setPosition(u.bounds.x-1.5f, u.bounds.y-1.25f+2.5f);
					} else if(u.thisturnended == false) world.waitBounds.setPosition(u.bounds.x-1.5f, u.bounds.y-1.25f+2.5f);
				
				if((u.type == Unit.TYPE_INFANTRY || u.type == Unit.TYPE_BAZOOKA || u.type == Unit.TYPE_MBAZOOKA)
						&& u.isBuildingBelowUnit()!=null && u.isBuildingBelowUnit().type!=TerrainNode.TYPE_CITYABANDONED
						&& u.isBuildingBelowUnit().type!=TerrainNode.TYPE_MOUNTAIN && u.isBuildingBelowUnit().type!=TerrainNode.TYPE_WOODS && u.isBuildingBelowUnit().type!=TerrainNode.TYPE_WGREENS
						&& u.isBuildingBelowUnit().team!=world.currentturnplayer.team && u.thisturnended == false){
					world.capBounds.setPosition(u.bounds.x - 1.5f + 1.5f, u.bounds.y - 1.25f + 2.5f);
				}
				
				if(u.loadedUnits!=null && u.loadedUnits.size()>0 && u.thisturnended == false
						){
					world.unloadBounds.setPosition(u.bounds.x - 1.5f + 1.5f, u.bounds.y - 1.25f + 2.5f);
				}
				
				if((u.type == Unit.TYPE_SUBMARINE || u.type == Unit.TYPE_GHOST)
						&& u.thisturnended == false){
					world.hideBounds.setPosition(u.bounds.x - 1.5f + 1.5f, u.bounds.y - 1.25f + 2.5f);
				}
				
				world.infoBounds.setPosition(u.bounds.x-1.5f, u.bounds.y-1.25f-1.25f+2.5f);
				}else{
					
					if(u.thisturnended == false && u.attacktargets.isEmpty() == false){
						if(u.movedthisturn == true){
							if(u.attackindirect==false) world.attkBounds.setPosition(u.bounds.x+1.5f, u.bounds.y+2.5f);
						}else world.attkBounds.setPosition(u.bounds.x+1.5f, u.bounds.y+2.5f);
					}
					
						if(u.movedthisturn == false){
							world.moveBounds.setPosition(u.bounds.x+1.5f, u.bounds.y-1.25f+2.5f);
						} else if(u.thisturnended == false) world.waitBounds.setPosition(u.bounds.x+1.5f, u.bounds.y-1.25f+2.5f);
					
					if((u.type == Unit.TYPE_INFANTRY || u.type == Unit.TYPE_BAZOOKA || u.type == Unit.TYPE_MBAZOOKA)
							&& u.isBuildingBelowUnit()!=null && u.isBuildingBelowUnit().type!=TerrainNode.TYPE_CITYABANDONED
							&& u.isBuildingBelowUnit().type!=TerrainNode.TYPE_MOUNTAIN
							&& u.isBuildingBelowUnit().type!=TerrainNode.TYPE_WOODS && u.isBuildingBelowUnit().type!=TerrainNode.TYPE_WGREENS
							&& u.isBuildingBelowUnit().team!=world.currentturnplayer.team && u.thisturnended == false){
							world.capBounds.setPosition(u.bounds.x + 1.5f - 1.5f, u.bounds.y - 1.25f + 2.5f);
					} 
					
					if(u.loadedUnits!=null && u.loadedUnits.size()>0 && u.thisturnended == false
							){
						world.unloadBounds.setPosition(u.bounds.x + 1.5f - 1.5f, u.bounds.y - 1.25f + 2.5f);		
					}
					
					if((u.type == Unit.TYPE_SUBMARINE || u.type == Unit.TYPE_GHOST)
							&& u.thisturnended == false){
						world.hideBounds.setPosition(u.bounds.x + 1.5f - 1.5f, u.bounds.y - 1.25f + 2.5f);
					}
					
					world.infoBounds.setPosition(u.bounds.x+1.5f, u.bounds.y-1.25f-1.25f+2.5f);
				}
			}
		}
	}

	/**
	 * Outline 0 marks the selected tile. Outlines 1 and 2, added when unloading starts, are moved
	 * every frame to 0.75 units left and right of the camera centre, 0.25 below it, over the
	 * carried-unit hit areas.
	 */
	private void unloadoulinespositions() {
		int laan=world.oulines.size();
		
				// The second and third outlines mark the loaded units and follow the camera
				for(int i =0; i < laan;i++){
					Clock o = world.oulines.get(i);
					if(i==1){
						o.position.x=renderer.cam.position.x - 0.75f;
						o.position.y=renderer.cam.position.y - 0.25f;
					}
					if(i==2){
						o.position.x=renderer.cam.position.x + 0.75f;
						o.position.y=renderer.cam.position.y - 0.25f;
					}
				}
	}

	/**
	 * Passes the turn to the next player. After World adjusts the index, the index moves on by
	 * one, unless the current player was removed, and wraps to 0 after the last player, adding a
	 * day. Example with three players: index 2 becomes 3, which exceeds 2, so it returns to 0 and
	 * the day goes up. It then clears every unit's turn flags and shows the ready banner again.
	 */
	public void nextplayer() {
		
		world.setnewcurrentplayerauxindex();
		
			// A removed player's index already holds the player after it.
			if(world.map.turns.contains(world.currentturnplayer)) world.currentturnaux++;
			if (world.currentturnaux > world.map.turns.size() - 1) {
				world.currentturnaux = 0;
				world.day++;
			}
		
			world.currentturnplayer=world.map.turns.get(world.currentturnaux);
			
			iniUnitsTurn();
			state=GAME_READY;
			// Clearing these makes updateReady redo visibility and wait for a new tap, or start
			// the fade at once for an AI.
			dissapear=false;
			updatedvisiblesready=false;
			alphaready = 1;
	}
		
	/**
	 * Resets the per-turn flags of every unit of every team, not only the next player's.
	 */
	private void iniUnitsTurn() {
		int len = world.units.size();
		for(int i = 0; i < len;i++){
			Unit u = world.units.get(i);
			
			u.movedthisturn=false;
			u.movedthisturnaux=false;
			u.thisturnended=false;
			u.capturin=false;
		}
		
	}

	/**
	 * Moves the world camera at 10 units per second per axis, 0.16 units in a 0.016 s frame.
	 * During an AI turn, outside the end states, it heads for the selected unit. In the ready
	 * state it heads for the current player's HQ. An axis moves only when the target is more than
	 * 0.5 units away and the step keeps the camera half a view from the map edge.
	 */
	private void updateAiCam(float deltaTime) {
		
		float deltax;
		float deltay;
		
		
		if (world.currentturnplayer.isAI && world.selectedunit!=null && state != GAME_GAMEOVER && state != GAME_LEVELEND) {
			
			

				deltax = 1 * 10 * deltaTime;
				deltay = 1 * 10 * deltaTime;
				
				// Follow the selected AI unit while keeping the camera inside the map
				if(renderer.cam.position.x > world.selectedunit.position.x &&
						renderer.cam.position.x - world.selectedunit.position.x > 0.5f
						&& renderer.cam.position.x - deltax > renderer.cam.viewportWidth / 2){
					renderer.cam.position.x = renderer.cam.position.x - deltax;
				} else if(renderer.cam.position.x < world.selectedunit.position.x &&
						world.selectedunit.position.x - renderer.cam.position.x > 0.5f
						&& renderer.cam.position.x + deltax < world.map.width - renderer.cam.viewportWidth / 2){
					renderer.cam.position.x = renderer.cam.position.x + deltax;
				}
		
				if(renderer.cam.position.y > world.selectedunit.position.y &&
						renderer.cam.position.y - world.selectedunit.position.y > 0.5f
						&& renderer.cam.position.y - deltay > renderer.cam.viewportHeight / 2){
					renderer.cam.position.y = renderer.cam.position.y - deltay;
				} else if(renderer.cam.position.y < world.selectedunit.position.y &&
						world.selectedunit.position.y - renderer.cam.position.y > 0.5f
						&& renderer.cam.position.y + deltay < world.map.height - renderer.cam.viewportHeight / 2){
					renderer.cam.position.y = renderer.cam.position.y + deltay;
				}
		}
		
		// When both apply in one frame, the camera can take a second step toward the HQ after the
		// step toward the unit.
		Building aux = world.getCurrentHQ();
		
		if(aux!=null && state == GAME_READY){
			
		deltax = 1 * 10 * deltaTime;
		deltay = 1 * 10 * deltaTime;
		// Move the camera towards the current player's HQ
		
		if(renderer.cam.position.x > aux.position.x &&
				renderer.cam.position.x - aux.position.x > 0.5f
				&& renderer.cam.position.x - deltax > renderer.cam.viewportWidth / 2){
			renderer.cam.position.x = renderer.cam.position.x - deltax;
		} else if(renderer.cam.position.x < aux.position.x &&
				aux.position.x - renderer.cam.position.x > 0.5f
				&& renderer.cam.position.x + deltax < world.map.width - renderer.cam.viewportWidth / 2){
			renderer.cam.position.x = renderer.cam.position.x + deltax;
		}

		if(renderer.cam.position.y > aux.position.y &&
				renderer.cam.position.y - aux.position.y > 0.5f
				&& renderer.cam.position.y - deltay > renderer.cam.viewportHeight / 2){
			renderer.cam.position.y = renderer.cam.position.y - deltay;
		} else if(renderer.cam.position.y < aux.position.y &&
				aux.position.y - renderer.cam.position.y > 0.5f
				&& renderer.cam.position.y + deltay < world.map.height - renderer.cam.viewportHeight / 2){
			renderer.cam.position.y = renderer.cam.position.y + deltay;
		}

		}
			
	}
	
	/**
	 * Runs once when the banner fade ends. The current player is paid newfounds from each building
	 * it owns. Each of its aerial or naval units then burns fuel: 2 per turn, plus 6 when a hidden
	 * aerial unit or 3 when a hidden naval one. A unit left at 0 fuel or less gets health 0 and
	 * counts as lost. A unit on its own team's repair building of the matching class is refilled.
	 */
	private void startTurn() {
		int laan = world.buildings.size();
			for(int o = 0; o < laan; o++){
				Building b = world.buildings.get(o);
				if(b.team == world.currentturnplayer.team){
					world.currentturnplayer.money += b.newfounds;
				}
			}
		int len = world.units.size();
			for(int h = 0; h < len; h++){
				Unit u = world.units.get(h);
				if(u.team == world.currentturnplayer.team){
					if(u.aerial){
						u.currentfuel -= 2; 
						if(u.hidden){
							u.currentfuel -= 6;
						}
						if(u.currentfuel <= 0){
							u.health = 0;
							if(world.getplayerbyteam(u.team)!=null){
								world.getplayerbyteam(u.team).unitslost++;
							}
						}
					}
					if(u.naval){
						u.currentfuel -= 2;
						if(u.hidden){
							u.currentfuel -= 3;
						}
						if(u.currentfuel <= 0){
							u.health = 0;
							if(world.getplayerbyteam(u.team)!=null){
								world.getplayerbyteam(u.team).unitslost++;
							}
						}
					} 
					// Trucks supply the units next to them at the start of their owner's turn.
					if(u.type == Unit.TYPE_TTRUCK){
						u.supplyAdyacents();
					}
					Building baux = u.isBuildingBelowUnit();
					if(baux!=null && baux.team == u.team && ( (u.terrestial == true && baux.repairs == 1)
							|| (u.aerial == true && baux.repairs == 2)
							|| (u.naval == true && baux.repairs == 3) ) ){
						// A repair costs a fifth of the unit price and adds 20 health, up to 100. A
						// unit priced 7000 pays 1400. With less money there is no repair, but fuel
						// and ammo are refilled below regardless.
						if(u.health < 100 && world.currentturnplayer.money >= (u.price / 5) ){
							world.currentturnplayer.money -= (u.price / 5); 
							u.health = Math.min(100, u.health + 20);
							world.dissapearingtexts.add(new DissapearingText(u.position.x, u.position.y, DissapearingText.TYPE_REPAIR));
						}
						u.currentfuel = u.maxfuel;
						u.currentammo = u.maxammo;
					}
				}
			} 
			
			// Hands control to the AI only after income and upkeep, so its first move sees the new
			// money and health.
			if(world.currentturnplayer.isAI){
				world.ai.endturnonce=false;
				world.ai.nextMove();
			}
	}

	/**
	 * True when any player still in map.turns is human; an empty list gives false.
	 */
	public boolean ishumanplayerplaying(){
		int loon = world.map.turns.size();
		for(int i = 0; i < loon; i++){
			Player p = world.map.turns.get(i); 
			if(p.isAI == false){
				return true;
			}
		}
		return false;
	}
	
	/**
	 * Speed is 3 by day 35, 2 by day 50, else 1. Technique uses unitslost divided by unitsbuilt: 3
	 * up to 0.2, 2 up to 0.6, else 1. Power is 3 from 8 units destroyed, 2 from 4, else 1. The
	 * overall rank scores the sum of 3 to 9: 3 from 8, 2 from 5, else 1. Example: day 40, ratio
	 * 0.5 and 9 destroyed give 2 + 2 + 3 = 7, overall 2.
	 */
	private void calculateandsaveRanks() {
		if(world.day <= 35) rankspeed = 3;
		else if(world.day <= 50) rankspeed = 2;
		else rankspeed = 1;
		
		float auxtech = winner.unitslost/winner.unitsbuilt;
		
		if(auxtech <= 0.2f) ranktechnique = 3;
		else if(auxtech <= 0.6f) ranktechnique = 2;
		else ranktechnique = 1;
		
		if(winner.unitsdestroyed >= 8) rankpower = 3;
		else if(winner.unitsdestroyed >= 4) rankpower = 2;
		else rankpower = 1;
		
		int rankaux = rankspeed + ranktechnique + rankpower;
		
		if(rankaux >= 8) rankoverall = 3;
		else if(rankaux >= 5) rankoverall = 2;
		else rankoverall = 1;
		
		// Campaign map ids start at 1; the saved rank only ever rises, so a worse replay keeps the
		// earlier best.
		if(iscamp){
			if(savings.ranks[world.map.id-1] < rankoverall) savings.ranks[world.map.id-1] = rankoverall;
		}
		
	}
	
	/**
	 * Each starting unit adds one to its team's unitsbuilt; units bought later add to it in
	 * touchUp.
	 */
	private void iniunitsbuilt() {
		int len = world.units.size();
		for(int i=0;i<len;i++){
			world.getplayerbyteam(world.units.get(i).team).unitsbuilt++;
		}
		
	}

	
	
	/**
	 * Linear search over all buildings by grid position; returns null when no building stands on
	 * the tile.
	 */
	public Building getBuildingFromTerrain(TerrainNode tn) {
		Building building;
		int lun = world.buildings.size();
		
		for (int h=0; h < lun; h++) {

			building = world.buildings.get(h);
			if(tn.gridposx==building.gridposx && tn.gridposy==building.gridposy){
				return building;
			}
		}
		return null;
	}
	

	
	/**
	 * Removes every outline, always taking the one at index 0 until the list is empty.
	 */
	public void deleteoulines() {
		int len = world.oulines.size();
		while(len>0){
			world.oulines.remove(world.oulines.get(0));
			len = world.oulines.size();
		}
	}
	/**
	 * Keeps only outline 0. After each removal at index i, i is stepped back so the element that
	 * moved into that slot is checked again. With three outlines, index 1 is removed twice and the
	 * loop ends when one remains.
	 */
	private void deletesecondoulines() {
		int len = world.oulines.size();
		for(int i=0; i<len; i++){
			if(i>0){
				world.oulines.remove(world.oulines.get(i));
				len=world.oulines.size();
				i--;
			}
		}
	}

	/**
	 * Maps ranks 1, 2 and 3 to the c, b and a sprites; any other value also gets the a sprite.
	 */
	private TextureRegion getranksprite(int num) {
		TextureRegion key = assets.gamescreenranka;
		switch (num) {
		case 1:
			key = assets.gamescreenrankc;
			break;
		case 2:
			key = assets.gamescreenrankb;
			break;
		case 3:
			key = assets.gamescreenranka;
			break;
		}
		return key;

	}

	public void fontmultiline(String string, float x, float y) {
		int len = string.length();
		String sauxcha = "";
		String sauxcha2 = "";
		String sauxcha3 = "";
		

		// Split the text into up to 3 lines of 19 characters
		if (len > 18) {
			sauxcha = string.substring(0, 19);
			if (len > 37) {
				sauxcha2 = string.substring(19, 38);
				if(len > 56){
					sauxcha3 = string.substring(38, 57);
				}else if(len > 38){
					sauxcha3 = string.substring(38, len);
				}
			} else if (len > 19) {
				sauxcha2 = string.substring(19,  len);
			}
		} else if (len > 0) {
			sauxcha = string.substring(0, len);
		}

		// Drawing Everything
		assets.fontsmall.draw(batcher, sauxcha, x, y);
		assets.fontsmall.draw(batcher, sauxcha2, x, y - 20);
		assets.fontsmall.draw(batcher, sauxcha3, x, y - 40);
	}

	/**
	 * Rotation of the ready-banner circle in degrees; it only grows.
	 */
	float circleangle = 0;

	/**
	 * Size of the dialogue marker and its per-frame change, flipped at 30 and 15.
	 */
	float wid=20;
	float hei=20;
	float auxdel=.5f;

	/**
	 * Inner handler with access to the screen's state. touchDown records where a touch starts,
	 * touchDragged pans the world camera, and touchUp carries out every tap action for the current
	 * state. Each handler returns false.
	 */
	public class MyInputProcessor implements InputProcessor{

		public boolean keyDown(int keycode) {
			return false;
		}

		public boolean keyUp(int keycode) {
			return false;
		}

		public boolean keyTyped(char character) {
			return false;
		}
		public boolean touchDown(int screenX, int screenY, int pointer,
				int button) {

			// Reads the pointer from Gdx.input, not from the parameters, and converts it to gui
			// coordinates with the gui camera.
			guiCam.unproject(touchPoint.set(Gdx.input.getX(), Gdx.input.getY(), 0));
			
			// A touch in the right half sets statleft, which moves the stat panels in
			// presentRunning and draw.
			if(touchPoint.x>240){
				renderer.statleft=true;
			}else renderer.statleft=false;
			
			switch (state) {
			case GAME_READY:
				break;
			case GAME_RUNNING:
				// A new touch clears the drag flag, so only movement within this touch can block
				// its tap.
				wasdragged = false;
				downy = touchPoint.y;
				downx = touchPoint.x;
				break;
			case GAME_PAUSED:
				break;
			case GAME_LEVELEND:
				break;
			case GAME_GAMEOVER:
				break;
			}
			return false;
		}

		public boolean touchDragged(int screenX, int screenY, int pointer) {
			
			guiCam.unproject(touchPoint.set(Gdx.input.getX(), Gdx.input.getY(), 0));
			
			// Adds a touch trail circle in world units: camera position minus the gui offset from
			// the centre divided by 40.
			world.tcs.add(new TransparentCircle(renderer.cam.position.x - (guiCam.position.x - touchPoint.x) / 40, renderer.cam.position.y - (guiCam.position.y - touchPoint.y) / 40));
			
			switch (state) {
			case GAME_READY:
				break;
			case GAME_RUNNING:
				// Only a human player can pan. Movement of more than 3 gui units on an axis moves
				// the camera against the finger by that movement / 40 world units and marks the
				// touch as a drag.
				if (world.currentturnplayer.isAI == false) {
					upy = touchPoint.y;
					upx = touchPoint.x;
					// CAMERA MOVEMENT
					if (upx < downx
							&& (downx - upx) > 3) {
						wasdragged=true;
						if (renderer.cam.position.x < world.map.width - 6) {
							renderer.cam.position.x = renderer.cam.position.x + (downx - upx) / 40;
						}

					} else if ((upx - downx) > 3) {
						wasdragged=true;
						if (renderer.cam.position.x > 6)
							renderer.cam.position.x = renderer.cam.position.x - (upx - downx) / 40;
					}

					if (upy < downy
							&& (downy - upy) > 3) {
						wasdragged=true;
						if (renderer.cam.position.y < world.map.height - 4+1.5f) {
							renderer.cam.position.y = renderer.cam.position.y + (downy - upy) / 40;
						}
					} else if ((upy - downy) > 3) {
						wasdragged=true;
						if (renderer.cam.position.y > 4)
							renderer.cam.position.y = renderer.cam.position.y - (upy - downy) / 40;
					}
					// LIMITS FOR BORDERS IN X
					if (renderer.cam.position.x > world.map.width - 6)
						renderer.cam.position.x = world.map.width - 6;
					if (renderer.cam.position.x < 6)
						renderer.cam.position.x = 6;
					// LIMITS FOR BORDERS IN Y
					if (renderer.cam.position.y > world.map.height - 4+1.5f)
						renderer.cam.position.y = world.map.height- 4+1.5f;
					if (renderer.cam.position.y < 4)
						renderer.cam.position.y = 4;

					downy = upy;
					downx = upx;
				}
				break;
			case GAME_PAUSED:
				break;
			case GAME_LEVELEND:
				break;
			case GAME_GAMEOVER:
				break;
			}
			return false;
		}

		/**
		 * Carries out a tap. In the ready state any tap starts the fade. In the running state only
		 * a human tap that was not a drag counts, and the checks run in order: close the info
		 * overlay, advance dialogue, the deploy list, an attack target, unload steps, then the
		 * action buttons, a new selection or a move target. In the other states it tests the menu
		 * or result buttons.
		 */
		public boolean touchUp(int screenX, int screenY, int pointer, int button) {
			
			guiCam.unproject(touchPoint.set(Gdx.input.getX(), Gdx.input.getY(), 0));
			
			world.tcs.add(new TransparentCircle(renderer.cam.position.x - (guiCam.position.x - touchPoint.x) / 40, renderer.cam.position.y - (guiCam.position.y - touchPoint.y) / 40));
			
			switch (state) {
			case GAME_READY:
				assets.playSound(assets.clickSound, .5f);
				dissapear=true;
				break;
			case GAME_RUNNING:
				if(world.currentturnplayer.isAI == false && wasdragged==false){
				    if(world.showininfo){
				    	assets.playSound(assets.cancelSound, 1);
				    	world.showininfo = false;
				    	break;
				    }else if(world.map.chartexts.isEmpty()==false && state == GAME_RUNNING){
				    	if(world.numchars<world.map.chartexts.get(0).text.length()){
				    		world.numchars=world.map.chartexts.get(0).text.length();
				    	}else{
				    		assets.playSound(assets.clickSound, .5f);
							world.map.chartexts.remove(0);
							world.numchars=0;
				    	}
				    	break;
				    }else if(world.isdeployin){  	
				    	if(world.selectedbuilding!=null && world.selectedbuilding.unitstocreate!=null){
				    	int lin = world.selectedbuilding.unitstocreate.size();
				    	for(int h = 0; h < lin;h++){
				    		Unit u = world.selectedbuilding.unitstocreate.get(h);
				    		if(OverlapTester.pointInRectangle(u.bounds, touchPoint)){
				    			if(world.deployselected == u){
				    				if(world.currentturnplayer.money >= u.price){
				    					assets.playSound(assets.clickSound, .5f);
				    					// The bought unit appears on the building's tile with its
				    					// turn already used, so it cannot act until the owner's
				    					// next turn.
				    					Unit newu = new Unit(world.selectedbuilding.gridposx, world.selectedbuilding.gridposy, u.type, world.selectedbuilding.team, world);
										world.units.add(newu);
										world.currentturnplayer.money-=u.price;
										newu.movedthisturn=true;
										newu.thisturnended=true;
										
										if(world.selectedbuilding.type==TerrainNode.TYPE_BARRACKS){
				    							world.selectedbuilding.state=Building.STATE_CREATINGUNITBARRACKS;
				    							world.selectedbuilding.stateTime=0;
				    						}else if(world.selectedbuilding.type == TerrainNode.TYPE_AIRPORT){
				    							world.selectedbuilding.state=Building.STATE_OPENINGAIRPORT;
				    							world.selectedbuilding.stateTime=0;
				    						}
										
										world.isdeployin=false;
				    					if(world.deployselected!=null){
				    						world.deployselected=null;
				    					}
				    					world.issomethingselected = 0;
				    					
				    					MoveandAttackAlg.getInstance(world).updateVisibles();
				    					
				    					world.currentturnplayer.unitsbuilt++;
				    					
				    				}else{
				    					assets.playSound(assets.errorSound, 1);
				    				}
				    			}else {
									assets.playSound(assets.clickSound, .5f);
									world.deployselected = u;
								}
				    			return false;
				    		}
				    	}
				    	}
				    }
				    	// Attack a target of the selected unit
				    	int luuun = world.units.size();
				    	for(int h = 0; h < luuun; h++){
				    		Unit u = world.units.get(h);
				    		// World position of the tap, used by every map test below: camera
				    		// position minus the gui offset from centre divided by 40. A target
				    		// counts only while the selected unit is aiming and the tapped unit is
				    		// in its target list.
				    		if(OverlapTester.pointInRectangle(u.bounds, renderer.cam.position.x - (guiCam.position.x - touchPoint.x) / 40, renderer.cam.position.y - (guiCam.position.y - touchPoint.y) / 40)
				    				&& world.selectedunit != null && world.selectedunit.attackin && world.selectedunit.attacktargets.contains(u)){
				    			assets.playSound(assets.clickSound, .5f);
				    			world.selectedunit.thisturnended = true;
				    			world.selectedunit.movedthisturn = true;
				    			// The attacker's turn is marked as over before the attack runs,
				    			// and the whole selection is cleared afterwards.
				    			UnitAttackValues.Attack(world.selectedunit, u, world, true, assets);
				    			world.issomethingselected = 0;
				    			MoveandAttackAlg.getInstance(world).iniAllTNodestoCantMoveandWalktoCostandParent();
				    			deleteoulines();
				    			world.movingstate = 0;
				    			world.selectedunit.path.clear();
				    			world.allBoundsOut();
				    			world.selectedunit.unloadin = false;
				    			world.selectedunit.unloadin2phase = false;
				    			world.selectedunit.attackin = false;
				    			world.selectedunit = null;
				    			MoveandAttackAlg.getInstance(world).updateVisibles();
				    			return false;
				    		}
				    	}
				    	
				    	// First unload step: the left area picks the first carried unit and the
				    	// right area the second. loadableTerrain marks where it may go and the
				    	// extra outlines are removed. A tap there with no such unit still returns,
				    	// so the carrier stays in unload mode.
				    	if(world.selectedunit != null &&  world.selectedunit.unloadin){
							if (OverlapTester.pointInRectangle(world.loaded1Bounds, renderer.cam.position.x - (guiCam.position.x - touchPoint.x) / 40, renderer.cam.position.y - (guiCam.position.y - touchPoint.y) / 40) ) {
								if(world.selectedunit != null && world.selectedunit.loadedUnits.size() > 0){
									assets.playSound(assets.clickSound, .5f);
									world.selectedunit.loadedUnits.get(0).loadableTerrain();
									world.selectedunit.unloadin = false;
									world.selectedunit.unloadin2phase = true;
									world.unittounload = world.selectedunit.loadedUnits.get(0);
									deletesecondoulines();
								}
								if (renderer.cam.position.x - world.selectedunit.position.x >= 0)
									renderer.statleft = false;
								else renderer.statleft = true;
								return false;
							}else if (OverlapTester.pointInRectangle(world.loaded2Bounds, renderer.cam.position.x - (guiCam.position.x - touchPoint.x) / 40, renderer.cam.position.y - (guiCam.position.y - touchPoint.y) / 40) ) {
								if(world.selectedunit != null && world.selectedunit.loadedUnits.size() > 1){
									assets.playSound(assets.clickSound, .5f);
									world.selectedunit.loadedUnits.get(1).loadableTerrain();
									world.selectedunit.unloadin = false;
									world.selectedunit.unloadin2phase = true;
									world.unittounload = world.selectedunit.loadedUnits.get(1);
									deletesecondoulines();
								}
								if (renderer.cam.position.x - world.selectedunit.position.x >= 0)
									renderer.statleft = false;
								else renderer.statleft = true;
								return false;
							}
						}
						// Second unload step: a tap on a tile flagged canunloadhere places the
						// unit there with its turn used and moves it from the carrier to
						// world.units. The carrier's own turn ends only once it has nothing left
						// on board.
						if(world.selectedunit != null && world.selectedunit.unloadin2phase){
							for (int j = 0; j < world.map.height; j++) {
								for (int h = 0; h < world.map.width; h++) {
									if (OverlapTester.pointInRectangle(world.map.maparray[h][j].bounds , renderer.cam.position.x - (guiCam.position.x - touchPoint.x) / 40, renderer.cam.position.y - (guiCam.position.y - touchPoint.y) / 40)
											&& world.unittounload != null && world.map.maparray[h][j].canunloadhere ) {
										assets.playSound(assets.clickSound, .5f);
										world.unittounload.gridposx = h;
										world.unittounload.gridposy = j;
										world.unittounload.movedthisturn = true;
										world.unittounload.thisturnended = true;
										world.units.add(world.unittounload);
										world.selectedunit.loadedUnits.remove(world.unittounload);
										world.unittounload = null;
										if(world.selectedunit.loadedUnits.size()==0){
											world.selectedunit.movedthisturn = true;
											world.selectedunit.thisturnended = true;
										}
										world.issomethingselected = 0;
										world.selectedunit.unloadin2phase = false;
										world.selectedunit.unloadin = false;
										world.selectedunit = null;
										deleteoulines();
										world.allBoundsOut();
										MoveandAttackAlg.getInstance(world).updateVisibles();
										return false;
									}
								}
							} 
						}
				    	
						// With no move or attack under way and something selected, the tap is
						// tested against each action button in a fixed order, and the first hit
						// wins. A tap that hits none cancels the selection.
						if (world.movingstate == 0) {
	    					if(world.issomethingselected != 0){
	    						if(OverlapTester.pointInRectangle(world.checkattkBounds, renderer.cam.position.x - (guiCam.position.x - touchPoint.x) / 40, renderer.cam.position.y - (guiCam.position.y - touchPoint.y) / 40))
		    					{
	    							assets.playSound(assets.clickSound, .5f);
	    							// Check-attack and check-move are offered only for enemy units
	    							// by putBoundsOfUnit. Check-move also puts the screen in
	    							// moving state, so the next tap is handled by the enemy branch
	    							// further down.
	    							MoveandAttackAlg.getInstance(world).checkAttack(world.selectedunit);
	    							world.allBoundsOut();
		    					}else if(OverlapTester.pointInRectangle(world.attkBounds, renderer.cam.position.x - (guiCam.position.x - touchPoint.x) / 40, renderer.cam.position.y - (guiCam.position.y - touchPoint.y) / 40))
		    					{
		    						assets.playSound(assets.clickSound, .5f);
		    						world.selectedunit.attackin = true;
		    						world.movingstate = 1;
		    						world.allBoundsOut();
		    					}else if(OverlapTester.pointInRectangle(world.checkmoveBounds, renderer.cam.position.x - (guiCam.position.x - touchPoint.x) / 40, renderer.cam.position.y - (guiCam.position.y - touchPoint.y) / 40)){
		    						assets.playSound(assets.clickSound, .5f);
		    						MoveandAttackAlg.getInstance(world).checkMove();
		    						world.movingstate = 1;
		    						world.allBoundsOut();
		    					}
		    					else if (OverlapTester.pointInRectangle(world.moveBounds, renderer.cam.position.x - (guiCam.position.x - touchPoint.x) / 40, renderer.cam.position.y - (guiCam.position.y - touchPoint.y) / 40) ) {
		    						 assets.playSound(assets.clickSound, .5f);
		    						MoveandAttackAlg.getInstance(world).checkMove();
		    						world.movingstate = 1;
		    						world.allBoundsOut();
		    						return false;
		    					}else if(OverlapTester.pointInRectangle(world.infoBounds, renderer.cam.position.x - (guiCam.position.x - touchPoint.x) / 40, renderer.cam.position.y - (guiCam.position.y - touchPoint.y) / 40) ) {
		    						assets.playSound(assets.clickSound, .5f);
		    						world.unitsforreferencechangeteam(world.currentturnplayer.team);
		    						world.showininfo = true;
		    						return false;
		    					}else if(OverlapTester.pointInRectangle(world.deployBounds, renderer.cam.position.x - (guiCam.position.x - touchPoint.x) / 40, renderer.cam.position.y - (guiCam.position.y - touchPoint.y) / 40) ) {
		    						assets.playSound(assets.clickSound, .5f);
		    						// Barracks lists start at offset 0 and port or airport lists
		    						// at 2, shifting the deploy columns drawn by presentRunning.
		    						if(world.selectedbuilding.type==TerrainNode.TYPE_BARRACKS){
		    							world.deployauxiliarx = 0;
		    						}else if(world.selectedbuilding.type == TerrainNode.TYPE_PORT || world.selectedbuilding.type == TerrainNode.TYPE_AIRPORT){
		    							world.deployauxiliarx = 2;
		    						}
		    						world.isdeployin = true;
		    						world.allBoundsOut();
		    						deleteoulines();
		    					}else if(OverlapTester.pointInRectangle(world.optionsBounds, renderer.cam.position.x - (guiCam.position.x - touchPoint.x) / 40, renderer.cam.position.y - (guiCam.position.y - touchPoint.y) / 40) ) {
		    						assets.playSound(assets.clickSound, .5f);
		    						state=GAME_PAUSED;
		    						return false;
		    					}
		    					else if(OverlapTester.pointInRectangle(world.waitBounds, renderer.cam.position.x - (guiCam.position.x - touchPoint.x) / 40, renderer.cam.position.y - (guiCam.position.y - touchPoint.y) / 40) ){
		    						assets.playSound(assets.clickSound, .5f);
		    						world.selectedunit.thisturnended = true;
		    						world.issomethingselected = 0;
		    						MoveandAttackAlg.getInstance(world).iniAllTNodestoCantMoveandWalktoCostandParent();
		    						deleteoulines();
		    						world.movingstate = 0;
		    						world.selectedunit.path.clear();
									world.allBoundsOut();
									world.selectedunit.unloadin = false;
									world.selectedunit.unloadin2phase = false;
									world.selectedunit.attackin = false;
								
									// A truck also supplies its neighbours when it waits, as it
									// does at the start of its owner's turn.
									if(world.selectedunit.type==Unit.TYPE_TTRUCK){
		    							world.selectedunit.supplyAdyacents();
		    						}
									world.selectedunit = null;
									MoveandAttackAlg.getInstance(world).updateVisibles();
		    					}else if(OverlapTester.pointInRectangle(world.endturnBounds, renderer.cam.position.x - (guiCam.position.x - touchPoint.x) / 40, renderer.cam.position.y - (guiCam.position.y - touchPoint.y) / 40) ) {
		    						assets.playSound(assets.clickSound, .5f);
		    						world.issomethingselected = 0;
		    						MoveandAttackAlg.getInstance(world).iniAllTNodestoCantMoveandWalktoCostandParent();
		    						deleteoulines();
		    						world.movingstate = 0;
		    						world.allBoundsOut();
		    						
		    						world.selectedterrain = null;
									// The selected unit is not cleared here, because nextplayer
									// does not touch the selection.
									nextplayer();
		    					}
		    					else if(OverlapTester.pointInRectangle(world.capBounds, renderer.cam.position.x - (guiCam.position.x - touchPoint.x) / 40, renderer.cam.position.y - (guiCam.position.y - touchPoint.y) / 40) ){
									assets.playSound(assets.clickSound, .5f);	
									world.selectedunit.movedthisturn = true;
									world.selectedunit.thisturnended = true;
									// Capture strength is health / 10 rounded up: health 75
									// removes 8 points and health 100 removes 10, so 20 points
									// fall in two turns at full health.
									int aux = 0;
									if(world.selectedunit.health%10>0) aux = (world.selectedunit.health/10)+1;
									else aux = world.selectedunit.health/10;
									world.selectedbuilding.capturepoints = world.selectedbuilding.capturepoints - aux;
									if(world.selectedbuilding.capturepoints<=0){
					    				world.dissapearingtexts.add(new DissapearingText(world.selectedbuilding.position.x, world.selectedbuilding.position.y, DissapearingText.TYPE_CAP));
					    				// Taking a team's HQ gives the capturer all that team's
					    				// buildings, sets all its units to health 0 and removes
					    				// the player. The captured building then changes team and
					    				// its points return to 20.
					    				if(world.selectedbuilding.type==TerrainNode.TYPE_HQ && world.selectedbuilding.team!= World.TEAM_NEUTRAL){
					    					int teamcaptured = world.selectedbuilding.team;
											
					    					int laaan = world.buildings.size();
					    					for(int k=0;k<laaan;k++){
					    						Building b = world.buildings.get(k);
					    						if(b.team==teamcaptured){
					    						b.team=world.selectedunit.team;
					    						}
					    					} 
					    					
					    					int laaaan = world.units.size();
					    					for(int k=0;k<laaaan;k++){
					    						Unit u = world.units.get(k);
					    						if(u.team==teamcaptured){
					    							u.health=0;
					    						}
					    					}
					    					
					    					
					    					
					    					world.removeplayer(teamcaptured);
					    				}
					    				world.selectedbuilding.team=world.selectedunit.team;
					    				world.selectedbuilding.capturepoints=20;
										
					    			}
									world.selectedunit.capturin = true;
									world.issomethingselected = 0;
									deleteoulines();
									world.movingstate = 0;
									world.allBoundsOut();
									world.selectedunit = null;
									MoveandAttackAlg.getInstance(world).updateVisibles();
								}else if(OverlapTester.pointInRectangle(world.unloadBounds, renderer.cam.position.x - (guiCam.position.x - touchPoint.x) / 40, renderer.cam.position.y - (guiCam.position.y - touchPoint.y) / 40)){
									assets.playSound(assets.clickSound, .5f);
									world.selectedunit.unloadin = true;
									if(world.selectedunit.loadedUnits != null && world.selectedunit.loadedUnits.size() > 0){
										// Adds one outline per carried unit, up to two. Their
										// positions are replaced every frame by
										// unloadoulinespositions.
										world.oulines.add(new Clock(6, 6));
										if(world.selectedunit.loadedUnits.size() > 1){
											world.oulines.add(new Clock(30, 30));
										}
									}
									world.allBoundsOut();
									
									return false;
								}else if(OverlapTester.pointInRectangle(world.hideBounds, renderer.cam.position.x - (guiCam.position.x - touchPoint.x) / 40, renderer.cam.position.y - (guiCam.position.y - touchPoint.y) / 40)){
									assets.playSound(assets.clickSound, .5f);
									world.issomethingselected = 0;
		    						MoveandAttackAlg.getInstance(world).iniAllTNodestoCantMoveandWalktoCostandParent();
		    						deleteoulines();
		    						world.movingstate = 0;
									// Hiding toggles, so the same button both hides and surfaces
									// the unit, and either way uses its turn.
									world.selectedunit.hidden = !world.selectedunit.hidden;
									world.selectedunit.movedthisturn = true;
									world.selectedunit.thisturnended = true;
									world.selectedunit = null;
									world.allBoundsOut();
									MoveandAttackAlg.getInstance(world).updateVisibles();
		    					}else {
		    						assets.playSound(assets.cancelSound, 1);
		    						world.issomethingselected = 0;
		    						MoveandAttackAlg.getInstance(world).iniAllTNodestoCantMoveandWalktoCostandParent();
		    						deleteoulines();
		    						world.movingstate = 0;
		    						if(world.selectedunit!=null){
		    							world.selectedunit.path.clear();
			    						world.selectedunit.unloadin = false;
										world.selectedunit.unloadin2phase = false;
										world.selectedunit.attackin = false;
										
										// Cancelling after a move that was not confirmed puts the
										// unit back on its last grid position and lets it move
										// again.
										if(world.selectedunit.movedthisturn && world.selectedunit.thisturnended==false){
						    					world.selectedunit.movedthisturn=false;
						    					world.selectedunit.movedthisturnaux=false;
						    					world.selectedunit.gridposx = world.selectedunit.lastgridposx;
						    					world.selectedunit.gridposy = world.selectedunit.lastgridposy;
						    				}
										
			    						world.selectedunit = null;
		    						}
									if(world.deployselected!=null){
										world.deployselected=null;
		    						}
									world.isdeployin = false;
									world.allBoundsOut();
		    					}
	    					}else{
	    					
						    // With nothing selected, units are tested first, then buildings, then
						    // any tile. A unit can be picked if it is the current player's, or not
						    // hidden, or next to an enemy, provided its tile is visible and it is
						    // not exploding.
						    for (Unit u : world.units) {
	    						if (OverlapTester.pointInRectangle(u.bounds, renderer.cam.position.x - (guiCam.position.x - touchPoint.x) / 40, renderer.cam.position.y - (guiCam.position.y - touchPoint.y) / 40) == true && (u.team == world.currentturnplayer.team || (u.hidden == false || u.hasAdyacentEnemies())) 
	    								&& world.map.maparray[u.gridposx][u.gridposy].visible && u.state!=Unit.STATE_EXPLODIN) {
	    							assets.playSound(assets.clickSound, .5f);
	    							world.issomethingselected = 3;
	    							world.selectedunit = u;
	    							
	    							Building aux = u.isBuildingBelowUnit();
									if (aux == null) {
										world.isunitwithbuilding = false;
									} else {
										world.isunitwithbuilding = true;
										world.selectedbuilding = aux;
									}
									world.selectedterrain = world.map.maparray[world.selectedunit.gridposx][world.selectedunit.gridposy];
	    							deleteoulines();
	    							world.allBoundsOut();
	    							putBoundsOfUnit(world.selectedunit);
	    							// Outline 0 goes on the centre of the selected tile.
	    							world.oulines.add(new Clock(world.map.maparray[world.selectedunit.gridposx][world.selectedunit.gridposy].bounds.x+.5f, world.map.maparray[world.selectedunit.gridposx][world.selectedunit.gridposy].bounds.y+.5f));
	    							return false;
	    						}
						    }
						    int lun = world.buildings.size();
						    for (int h=0; h < lun; h++) {

		    					Building b = world.buildings.get(h);
		    					
	    						if (OverlapTester.pointInRectangle(b.bounds, renderer.cam.position.x - (guiCam.position.x - touchPoint.x) / 40, renderer.cam.position.y - (guiCam.position.y - touchPoint.y) / 40) == true) {
	    							assets.playSound(assets.clickSound, .5f);
	    							world.issomethingselected = 2;
	    							world.selectedbuilding = b;
	    							world.selectedterrain = world.map.maparray[world.selectedbuilding.gridposx][world.selectedbuilding.gridposy];
	    							deleteoulines();
	    							world.allBoundsOut();
	    							putBoundsOfTerrain(world.selectedterrain);
	    							world.oulines.add(new Clock(world.map.maparray[world.selectedbuilding.gridposx][world.selectedbuilding.gridposy].bounds.x+.5f, world.map.maparray[world.selectedbuilding.gridposx][world.selectedbuilding.gridposy].bounds.y+.5f));
	    							return false;
	    						}
	    					}
							for (int j = 0; j < world.map.height; j++) {

	    					for (int h = 0; h < world.map.width; h++) {
	    						
	    						if (OverlapTester.pointInRectangle(world.map.maparray[h][j].bounds, renderer.cam.position.x - (guiCam.position.x - touchPoint.x) / 40, renderer.cam.position.y - (guiCam.position.y - touchPoint.y) / 40)) {
	    							assets.playSound(assets.clickSound, .5f);
	    							world.issomethingselected = 1;
	    							world.selectedterrain = world.map.maparray[h][j];
	    							deleteoulines();
	    							world.allBoundsOut();
	    							putBoundsOfTerrain(world.selectedterrain);
	    							world.oulines.add(new Clock(world.map.maparray[h][j].bounds.x+.5f, world.map.maparray[h][j].bounds.y+.5f));
	    							return false;
	    						}
	    					}
							}
	    					}
	    					
		    			} else if(world.selectedunit != null && world.selectedunit.team != world.currentturnplayer.team){
							assets.playSound(assets.clickSound, .5f);
							world.issomethingselected = 0;
    						MoveandAttackAlg.getInstance(world).iniAllTNodestoCantMoveandWalktoCostandParent();
    						deleteoulines();
    						world.movingstate = 0;
    						world.selectedunit.path.clear();
							world.allBoundsOut();
							world.selectedunit.attackin = false;
							world.selectedunit = null;
						}else {
	    					boolean tappedone = false;
	    					
	    					
	    					for (int j = 0; j < world.map.height; j++) {
	    					for (int h = 0; h < world.map.width; h++) {

	    						// During a move, only a tile flagged cancurrentselectionmovehere
	    						// is a target. Since a hit returns at once, tappedone is true only
	    						// on that path, and the cancel block below runs when no such tile
	    						// was hit.
	    						if (OverlapTester.pointInRectangle(world.map.maparray[h][j].bounds, renderer.cam.position.x - (guiCam.position.x - touchPoint.x) / 40, renderer.cam.position.y - (guiCam.position.y - touchPoint.y) / 40) 
	    								&& world.map.maparray[h][j].cancurrentselectionmovehere ) {


							    			Unit un = MoveandAttackAlg.getInstance(world).getUnitFromTerrain(world.map.maparray[h][j]);
							    			if(un!=null){
							    				if(un.team==world.currentturnplayer.team){
							    					// Moving onto an own unit means loading into it, if
							    					// it has free space. The truck and copter carriers
							    					// take only infantry, or a bazooka with no path yet.
							    					// Other carriers refuse the four listed sea types
							    					// and need an empty path. A full or non-carrier unit
							    					// gives no sound and no change.
							    					if(un.loadlimit>0 && un.loadedUnits.size()<un.loadlimit){
							    						if(un.type!=Unit.TYPE_TTRUCK&&un.type!=Unit.TYPE_TCOPTER ){
	    									    			if(world.selectedunit.type!=Unit.TYPE_SSDESTROYER
	    									    					&& world.selectedunit.type!=Unit.TYPE_TSHIP
	    									    					&& world.selectedunit.type!=Unit.TYPE_ANTIAIRSHIP
	    									    					&& world.selectedunit.type!=Unit.TYPE_SUBMARINE 
	    									    					&& world.selectedunit.path.isEmpty()){
	    									    				assets.playSound(assets.clickSound, .5f);
	    										    			MoveandAttackAlg.getInstance(world).getPath(world.map.maparray[h][j]);
	    									    			}else{assets.playSound(assets.errorSound, 1);}

		    							    			}else if(world.selectedunit.type==Unit.TYPE_INFANTRY
		    							    					|| (world.selectedunit.type==Unit.TYPE_BAZOOKA && world.selectedunit.path.isEmpty())){
		    							    				assets.playSound(assets.clickSound, .5f);
		    								    			MoveandAttackAlg.getInstance(world).getPath(world.map.maparray[h][j]);
		    							    			}else{
		    							    				assets.playSound(assets.errorSound, 1);
		    							    			}
							    					}
							    				}else if(un.hidden && un.hasAdyacentEnemies()==false || world.map.maparray[un.gridposx][un.gridposy].visible == false){
							    					if(world.selectedunit.movedthisturn == false && world.selectedunit.path.isEmpty()){
							    						assets.playSound(assets.clickSound, .5f);
								    					MoveandAttackAlg.getInstance(world).getPath(world.map.maparray[h][j]);
							    					}else{
							    						assets.playSound(assets.errorSound, 1);
							    					}
							    				}else{
							    					assets.playSound(assets.errorSound, 1);
							    				}
							    			}else if(world.selectedunit.movedthisturn == false && world.selectedunit.path.isEmpty()){
							    				assets.playSound(assets.clickSound, .5f);
							    				MoveandAttackAlg.getInstance(world).getPath(world.map.maparray[h][j]);
							    			}else{
							    				assets.playSound(assets.errorSound, 1);
							    			}
											tappedone = true;
	    								return false;
	    						}
	    					}
	    					}

	    					if (tappedone == false) {
		    					assets.playSound(assets.cancelSound, 1);
		    					world.issomethingselected = 0;
	    						MoveandAttackAlg.getInstance(world).iniAllTNodestoCantMoveandWalktoCostandParent();
	    						deleteoulines();
	    						world.movingstate = 0;
	    						world.allBoundsOut();
	    						if(world.selectedunit!=null){
	    							world.selectedunit.path.clear();
		    						world.selectedunit.attackin = false;
		    						
		    						if(world.selectedunit.movedthisturn && world.selectedunit.thisturnended==false){
		    							world.selectedunit.movedthisturn=false;
		    							world.selectedunit.movedthisturnaux=false;
		    							world.selectedunit.gridposx = world.selectedunit.lastgridposx;
		    							world.selectedunit.gridposy = world.selectedunit.lastgridposy;
		    						}
	    						}
								
								world.selectedunit = null;
								
		    				}
	    				}	
					}
					break;
				case GAME_PAUSED:
					// Toggling sound also plays or pauses the map music at once.
					if (OverlapTester.pointInRectangle(soundBounds, touchPoint) == true) {
						savings.soundEnabled = !savings.soundEnabled;

						assets.playSound(assets.clickSound, .5f);
						if (savings.soundEnabled) {
							assets.playMusic(assets.musicmap);
						} else {
							assets.pauseMusic(assets.musicmap);
						}
					} else if (OverlapTester.pointInRectangle(exitBounds, touchPoint) == true) {
						assets.playSound(assets.clickSound, .5f);
						
						assets.stopMusic(assets.musicmap);
						// Clearing musicmap makes show on the next game screen load a new song.
						assets.musicmap= null;
						
						game.setScreen(new MainMenuScreen(game,ar));
					}else{
						assets.playSound(assets.cancelSound, 1);
						state = GAME_RUNNING;
					}
					break;
				case GAME_LEVELEND:
					
					if (OverlapTester.pointInRectangle(returntomenuBounds, touchPoint) == true) {
						assets.playSound(assets.clickSound, .5f);
						
						assets.stopMusic(assets.musiclevelend);
						
						ar.startInterstitial();
						assets.musicmap= null;
						
						game.setScreen(new MainMenuScreen(game,ar));
					}else if (OverlapTester.pointInRectangle(replayBounds, touchPoint) == true) {
						assets.playSound(assets.clickSound, .5f);
						
						assets.stopMusic(assets.musiclevelend);
						
						ar.startInterstitial();
						
						// A replay reuses the same map with the starting players put back.
						// turnsaux is set to null, since the new screen builds its own copy.
						world.map.turns=turnsaux;
						turnsaux=null;
						
						assets.musicmap= null;
						
						game.setScreen(new GameScreen(game,ar,world.map,iscamp));
					}else if (OverlapTester.pointInRectangle(nextBounds, touchPoint) == true && iscamp && world.map.id < Savings.NUM_MISSIONS) {
						assets.playSound(assets.clickSound, .5f);
						
						assets.stopMusic(assets.musiclevelend);
						
						ar.startInterstitial();
						
						assets.musicmap= null;
						
						if(world.map.id<Savings.NUM_MISSIONS && iscamp){
							Map mapaux= new Map(world.map.id + 1);
							game.setScreen(new GameScreen(game,ar,mapaux,true));
						}
					}
					break;
				case GAME_GAMEOVER:
					
					if (OverlapTester.pointInRectangle(returntomenuBounds, touchPoint) == true) {
						assets.playSound(assets.clickSound, .5f);
						
						assets.stopMusic(assets.musicgameover);
						
						ar.startInterstitial();
						assets.musicmap= null;					
						
						game.setScreen(new MainMenuScreen(game,ar));
					}else if (OverlapTester.pointInRectangle(replayBounds, touchPoint) == true) {
						assets.playSound(assets.clickSound, .5f);
						
						assets.stopMusic(assets.musicgameover);
						
						ar.startInterstitial();
						
						world.map.turns=turnsaux;
						turnsaux=null;
						
						assets.musicmap= null;
						
						game.setScreen(new GameScreen(game,ar,world.map,iscamp));
					}
					break;
				}
		
			return false;
		}
		
		
		@Override
		@SuppressWarnings("ucd")
		public boolean mouseMoved(int screenX, int screenY) {
			return false;
		}

		@Override
		@SuppressWarnings("ucd")
		public boolean scrolled(float amountX, float amountY) {
			return false;
		}
		
	}

	/**
	 * The main loop: all state changes for the frame run before anything is drawn.
	 */
	@Override
	public void render(float delta) {
		update(delta);
		draw(delta);
	}

	@Override
	@SuppressWarnings("ucd")
	public void resize(int width, int height) {

	}

	/**
	 * Loads a random song from 1 to Assets.NUM_SONGS when none is loaded, then plays the music
	 * that fits the state: map music during play and pause, the level-end or game-over theme
	 * otherwise.
	 */
	@Override
	public void show() {
		
		if(assets.musicmap == null ) assets.loadmusicmap(world.rand.nextInt(Assets.NUM_SONGS) + 1);
		switch (state) {
		case GAME_READY:
		case GAME_RUNNING:
		case GAME_PAUSED:
			assets.playMusic(assets.musicmap);
			break;
		case GAME_LEVELEND:
			assets.playMusic(assets.musiclevelend);
			break;
		case GAME_GAMEOVER:
			assets.playMusic(assets.musicgameover);
			break;
		}
	}

	@Override
	@SuppressWarnings("ucd")
	public void hide() {
		// A hidden screen is never shown again: every switch makes a new one.
		batcher.dispose();
	}

	@Override
	@SuppressWarnings("ucd")
	public void pause() {
		
	}

	/**
	 * Same music choice as show, so returning from the background resumes the right track.
	 */
	@Override
	public void resume() {
		if(assets.musicmap == null ) assets.loadmusicmap(world.rand.nextInt(Assets.NUM_SONGS) + 1);
		switch (state) {
		case GAME_READY:
		case GAME_RUNNING:
		case GAME_PAUSED:
			assets.playMusic(assets.musicmap);
			break;
		case GAME_LEVELEND:
			assets.playMusic(assets.musiclevelend);
			break;
		case GAME_GAMEOVER:
			assets.playMusic(assets.musicgameover);
			break;
		}
	}

	@Override
	@SuppressWarnings("ucd")
	public void dispose() {
		
	}


	/**
	 * nextx and nexty are the trial camera positions in bouncecam. speed is its drift direction
	 * per axis, starting up and to the right.
	 */
	float nextx=0;
	float nexty=0;
	Vector2 speed = new Vector2(1, 1);
	/**
	 * Fade alpha of the ready banner: 1 is opaque. nextplayer resets it to 1 and updateReady
	 * lowers it.
	 */
	float alphaready=1;
	
}
