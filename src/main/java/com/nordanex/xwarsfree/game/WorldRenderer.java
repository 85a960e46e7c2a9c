/*
 * Draws one frame of a turn-based map game through a libGDX SpriteBatch and a 12 by 8 orthographic
 * camera, reading all game state from the shared World and its assets. render() fixes the order:
 * the map image in its own batch pass, then one long pass for map objects and HUD panels, then
 * outlines, fading texts and transparent circles, which each open and close the batch themselves.
 * The getunitKeyFrame, getbuildingKeyFrame, getterrKeyFrame and getunitHealthKeyFrame helpers turn
 * type, team, state and health into texture regions. HUD panels are placed relative to
 * cam.position, so they stay on screen when the camera moves.
 */
package com.nordanex.xwarsfree.game;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.graphics.OrthographicCamera;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.graphics.g2d.TextureRegion;

/**
 * The caller supplies the SpriteBatch. Each render call leaves it ended, so the same batch can be
 * used again after this renderer is done with it.
 */
public class WorldRenderer {

	/**
	 * Viewport size in world units. Map tiles are drawn 1 by 1, so about 12 columns and 8 rows are
	 * visible at once. The HUD panel sizes below are also derived from these two values.
	 */
	static final float FRUSTUM_WIDTH = 12;
	static final float FRUSTUM_HEIGHT = 8;
	/**
	 * Package-visible, so other game code can move it. Every HUD position in this class is
	 * computed from cam.position at draw time.
	 */
	OrthographicCamera cam;
	SpriteBatch batcher;
	World world;
	
	
	
	/**
	 * Chooses the side of the screen for the stats panel in showSelectedTerrain: true puts it near
	 * the left edge, false near the right edge.
	 */
	boolean statleft=true;
	/**
	 * Scratch anchor for the stats panel, recomputed at the start of each showSelectedTerrain
	 * call. Its value only has meaning during that call.
	 */
	float posauxx;
	float posauxy;
	
	/**
	 * Centring the camera at (6, 4) makes the initial view span world x 0..12 and y 0..8, with the
	 * map's lower-left corner at the screen's lower-left.
	 */
	public WorldRenderer(SpriteBatch batcher, World world) {
		this.world = world;
		this.cam = new OrthographicCamera(FRUSTUM_WIDTH, FRUSTUM_HEIGHT);
		this.cam.position.set(FRUSTUM_WIDTH / 2, FRUSTUM_HEIGHT / 2, 0);
		this.batcher = batcher;
	}

	/**
	 * The order matters. SpriteBatch.begin throws if the batch is already drawing. So
	 * renderBackground, renderOulines, renderdissapearingtexts and rendertcs, which call begin
	 * themselves, must run outside the begin/end pair. The methods in between assume the batch is
	 * already begun. Later draws appear over earlier ones, so the HUD sits above the map objects,
	 * and outlines, texts and circles sit above everything.
	 */
	public void render() {
		
		Gdx.gl.glEnable(GL20.GL_BLEND);
		Gdx.gl.glBlendFunc(GL20.GL_ONE, GL20.GL_ONE);
		// The camera must be updated before its combined matrix is handed to the batch, otherwise
		// a moved camera would be drawn with last frame's projection.
		cam.update();
		batcher.setProjectionMatrix(cam.combined);	
		// The map image is opaque and covers the whole map, so it is drawn with batch blending
		// off. Blending is turned back on before any sprite with transparency is drawn.
		batcher.disableBlending();
		renderBackground();
		batcher.enableBlending();
		batcher.begin();
		renderObjects();
		showSelectedTerrain();
		showUnitstoUnload();
		drawButtons();
		renderdeployableunits();
		showInfo();
		showCharTextBars();
		batcher.end();
		renderOulines();
		renderdissapearingtexts();
		rendertcs();
	}
	
	/**
	 * While a production building is selected in deploy mode, draws a backdrop sized by building
	 * type and then one 1 by 1 icon per unit it can create. Units the current player cannot afford
	 * get a second overlay square on top.
	 */
	private void renderdeployableunits(){
		if(world.isdeployin == true && world.selectedbuilding!=null){
			if(world.selectedbuilding.unitstocreate!=null){
				// The backdrop region is drawn twice at the same place. With blending on, the
				// overlay stacks and comes out stronger than a single draw. Barracks use a fixed
				// 10 by 6 panel centred on the camera.
				if(world.selectedbuilding.type == TerrainNode.TYPE_BARRACKS){
					batcher.draw(world.assets.selectedterrbuildstats, cam.position.x - 5  , cam.position.y - 3 , 10, 6);
					batcher.draw(world.assets.selectedterrbuildstats, cam.position.x - 5, cam.position.y  - 3, 10, 6);
				}else if(world.selectedbuilding.type == TerrainNode.TYPE_PORT){
					// Port panel: half the viewport (6 by 4), centred on the camera and then
					// raised by 1. Example with the camera at (6, 4): x = 6 - 3 = 3, y = 4 + 1 - 2
					// = 3, so it spans x 3..9 and y 3..7.
					batcher.draw(world.assets.selectedterrbuildstats, cam.position.x - (FRUSTUM_WIDTH/2f)/2f  , cam.position.y + 1  - (FRUSTUM_HEIGHT/2f)/2f, FRUSTUM_WIDTH/2f, FRUSTUM_HEIGHT/2f);
					batcher.draw(world.assets.selectedterrbuildstats, cam.position.x - (FRUSTUM_WIDTH/2f)/2f, cam.position.y + 1 - (FRUSTUM_HEIGHT/2f)/2f, FRUSTUM_WIDTH/2f, FRUSTUM_HEIGHT/2f);
				}else if(world.selectedbuilding.type == TerrainNode.TYPE_AIRPORT){
					// Airport panel height is 8 / 4 * 2.5 = 5. It is centred and raised by 0.5, so
					// with the camera at (6, 4) it spans y 2..7 and x 3..9.
					batcher.draw(world.assets.selectedterrbuildstats, cam.position.x - (FRUSTUM_WIDTH/2f)/2f  , cam.position.y + .5f - (FRUSTUM_HEIGHT/4f*2.5f)/2f, FRUSTUM_WIDTH/2f, FRUSTUM_HEIGHT/4f*2.5f);
					batcher.draw(world.assets.selectedterrbuildstats, cam.position.x - (FRUSTUM_WIDTH/2f)/2f, cam.position.y + .5f - (FRUSTUM_HEIGHT/4f*2.5f)/2f, FRUSTUM_WIDTH/2f, FRUSTUM_HEIGHT/4f*2.5f);
				}
				int lin = world.selectedbuilding.unitstocreate.size();
				for (int h = 0; h < lin; h++) {
					Unit u = world.selectedbuilding.unitstocreate.get(h);
					// Converts the unit's stored position into screen-relative world units by
					// scaling by 1/40 against gscamposx. Example: gscamposx 240, u.position.x 200,
					// camera x 6 gives 6 - (6 - (5 - 0.5)) = 4.5. The icon is then drawn from x
					// 4.0 to 5.0. The y axis has no 0.5 shift.
					float posx=cam.position.x-(((world.gscamposx/40f)-((u.position.x/40f)-.5f))) ;
					float posy=cam.position.y-(((world.gscamposy/40f)-(u.position.y/40f))) ;
					batcher.draw(this.getunitKeyFrame(u), posx -.5f, posy-.5f, 1, 1);	
					// The affordability check compares the current player's money against the unit
					// price. A unit priced exactly at the player's money counts as affordable and
					// is not covered.
					if(world.currentturnplayer.money < u.price){
						batcher.draw(world.assets.selectedterrbuildstats, posx -.5f, posy-.5f, 1, 1);
					}

				}
			}
		}
	}
	
	/**
	 * Each action button is drawn in two layers: a shared background enlarged by 0.125 on every
	 * side, then the button image on the exact bounds. Example: bounds (1, 1, 1, 1) give a
	 * background from 0.875 to 2.125 on both axes. Buttons are drawn whatever their bounds hold,
	 * so bounds parked off-screen by other code simply do not appear.
	 */
	public void drawButtons(){
		batcher.draw(world.assets.buttonback,world.attkBounds.x-.125f,world.attkBounds.y-.125f,world.attkBounds.width+.25f,world.attkBounds.height+.25f);
		batcher.draw(world.assets.buttonattack,world.attkBounds.x,world.attkBounds.y,world.attkBounds.width,world.attkBounds.height);
		batcher.draw(world.assets.buttonback,world.checkattkBounds.x-.125f,world.checkattkBounds.y-.125f,world.checkattkBounds.width+.25f,world.checkattkBounds.height+.25f);
		batcher.draw(world.assets.buttoncheckattk,world.checkattkBounds.x,world.checkattkBounds.y,world.checkattkBounds.width,world.checkattkBounds.height);
		batcher.draw(world.assets.buttonback,world.moveBounds.x-.125f,world.moveBounds.y-.125f,world.moveBounds.width+.25f,world.moveBounds.height+.25f);
		batcher.draw(world.assets.buttonmove,world.moveBounds.x,world.moveBounds.y,world.moveBounds.width,world.moveBounds.height);
		batcher.draw(world.assets.buttonback,world.checkmoveBounds.x-.125f,world.checkmoveBounds.y-.125f,world.checkmoveBounds.width+.25f,world.checkmoveBounds.height+.25f);
		batcher.draw(world.assets.buttoncheckmove,world.checkmoveBounds.x,world.checkmoveBounds.y,world.checkmoveBounds.width,world.checkmoveBounds.height);
		batcher.draw(world.assets.buttonback,world.infoBounds.x-.125f,world.infoBounds.y-.125f,world.infoBounds.width+.25f,world.infoBounds.height+.25f);
		batcher.draw(world.assets.buttoninfo,world.infoBounds.x,world.infoBounds.y,world.infoBounds.width,world.infoBounds.height);
		batcher.draw(world.assets.buttonback,world.waitBounds.x-.125f,world.waitBounds.y-.125f,world.waitBounds.width+.25f,world.waitBounds.height+.25f);
		batcher.draw(world.assets.buttonwait,world.waitBounds.x,world.waitBounds.y,world.waitBounds.width,world.waitBounds.height);
		batcher.draw(world.assets.buttonback,world.deployBounds.x-.125f,world.deployBounds.y-.125f,world.deployBounds.width+.25f,world.deployBounds.height+.25f);
		batcher.draw(world.assets.buttondeploy,world.deployBounds.x,world.deployBounds.y,world.deployBounds.width,world.deployBounds.height);
		batcher.draw(world.assets.buttonback,world.optionsBounds.x-.125f,world.optionsBounds.y-.125f,world.optionsBounds.width+.25f,world.optionsBounds.height+.25f);
		batcher.draw(world.assets.buttonoptions,world.optionsBounds.x,world.optionsBounds.y,world.optionsBounds.width,world.optionsBounds.height);
		batcher.draw(world.assets.buttonback,world.endturnBounds.x-.125f,world.endturnBounds.y-.125f,world.endturnBounds.width+.25f,world.endturnBounds.height+.25f);
		batcher.draw(world.assets.buttonendturn,world.endturnBounds.x,world.endturnBounds.y,world.endturnBounds.width,world.endturnBounds.height);
		batcher.draw(world.assets.buttonback,world.capBounds.x-.125f,world.capBounds.y-.125f,world.capBounds.width+.25f,world.capBounds.height+.25f);
		batcher.draw(world.assets.buttoncap,world.capBounds.x,world.capBounds.y,world.capBounds.width,world.capBounds.height);
		batcher.draw(world.assets.buttonback,world.unloadBounds.x-.125f,world.unloadBounds.y-.125f,world.unloadBounds.width+.25f,world.unloadBounds.height+.25f);
		// The unload button reuses the deploy button image on its own bounds.
		batcher.draw(world.assets.buttondeploy,world.unloadBounds.x,world.unloadBounds.y,world.unloadBounds.width,world.unloadBounds.height);
		batcher.draw(world.assets.buttonback,world.hideBounds.x-.125f,world.hideBounds.y-.125f,world.hideBounds.width+.25f,world.hideBounds.height+.25f);
		batcher.draw(world.assets.buttonhidden,world.hideBounds.x,world.hideBounds.y,world.hideBounds.width,world.hideBounds.height);
	}
	
	/**
	 * Each outline gets its own begin/end, so this must be called while the batch is not drawing.
	 * The sprite rotates by o.angle around its own centre, since the origin is half its width and
	 * height.
	 */
	public void renderOulines() {
		int len=world.oulines.size();		
		for(int i = 0;i<len;i++){
			Clock o=world.oulines.get(i);
			batcher.begin();
			batcher.draw(world.assets.ouline, o.position.x - (o.width / 2)
					, o.position.y - (o.height / 2), o.width/2,o.height/2 , o.width, o.height, 1, 1, o.angle);
			batcher.end();		
			
		}		
	}
	
	/**
	 * Draws each transparent circle tinted with its own alpha. The colour is reset to opaque white
	 * after each end because the batch keeps its tint across begin/end, and later draws in the
	 * next frame would otherwise inherit the fade.
	 */
	public void rendertcs() {
		int len=world.tcs.size();		
		for(int i = 0;i<len;i++){
			TransparentCircle d=world.tcs.get(i);
			batcher.begin();
			batcher.setColor(1, 1, 1, d.alpha);
			batcher.draw(world.assets.tc, d.position.x - (d.width / 2)
					, d.position.y - (d.height / 2), d.width, d.height);
			batcher.end();		
			batcher.setColor(1, 1, 1, 1);
		}		
	}
	
	/**
	 * Each text picks its image from its type and fades by its alpha. A type matching no case
	 * draws nothing but still costs a begin/end pair. The tint is reset to opaque white after
	 * every text, for the same reason as in rendertcs.
	 */
	public void renderdissapearingtexts() {
		int len=world.dissapearingtexts.size();		
		for(int i = 0;i<len;i++){
			DissapearingText d=world.dissapearingtexts.get(i);
			batcher.begin();
			batcher.setColor(1, 1, 1, d.alpha);
			switch(d.type){
			case DissapearingText.TYPE_TRAP:
				batcher.draw(world.assets.dissapearingtexttrap, d.position.x - (d.width / 2)
						, d.position.y - (d.height / 2), d.width, d.height);
				break;
			case DissapearingText.TYPE_SUPPLY:
				batcher.draw(world.assets.dissapearingtextsupply, d.position.x - (d.width / 2)
						, d.position.y - (d.height / 2), d.width, d.height);
				break;
			case DissapearingText.TYPE_REPAIR:
				batcher.draw(world.assets.dissapearingtextrepair, d.position.x - (d.width / 2)
						, d.position.y - (d.height / 2), d.width, d.height);
				break;
			case DissapearingText.TYPE_CAP:
				batcher.draw(world.assets.dissapearingtextcap, d.position.x - (d.width / 2)
						, d.position.y - (d.height / 2), d.width, d.height);
				break;
				
			}
			
			batcher.end();		
			batcher.setColor(1, 1, 1, 1);
		}		
	}
	
	public void renderBackground() {
		batcher.begin();
		// The x and y expressions reduce to 0. The map image therefore covers world x 0..map.width
		// and y 0..map.height, one world unit per map cell.
		batcher.draw(world.assets.mapsatlasmap, world.map.width/2f - world.map.width/2f, world.map.height/2f - world.map.height/2f, world.map.width, world.map.height);
		batcher.end();		
	}
	
	/**
	 * Draws map content row by row, from row 0 upward, all inside the batch begun by render().
	 * Within a row the layers go: buildings, fog squares, move range, units, barracks and airport
	 * animations, attack range, the selected unit again, then unload cells. After all rows come
	 * the attack crosshairs and then the explosions, so these end up above every row.
	 */
	public void renderObjects() {
		batcher.draw(world.assets.buildingsneutralabandoned, -50f,	-50f, 1, 1);
		
		//All sprites are drawn inside a single begin/end block.
		//Rows are drawn one by one so that the sprites of upper rows are drawn first.
		
		   for(int hh=0; hh<world.map.height; hh++){
				int len=world.buildings.size();				
				// Buildings are scanned from the end of the list backwards on every row pass. Only
				// those whose gridposy matches the current row are drawn. This costs rows times
				// buildings checks per frame.
				for(int i = len-1;i>=0;i--){			
					Building b=world.buildings.get(i);
					TextureRegion keyFrame = getbuildingKeyFrame(b);
					
					if(b.gridposy == hh)
					batcher.draw(keyFrame, b.position.x - (b.width / 2)
							, b.position.y - (b.height / 2), b.width, b.height);
				}
				for(int i=0; i<world.map.width; i++){
					// A cell is covered by the dark square when it is not visible. While an AI
					// player is moving under fog of war, every cell is covered, which hides the
					// whole board during that turn.
					if(world.map.maparray[i][hh].visible == false || (world.currentturnplayer.isAI && world.map.fogofwar))
					batcher.draw(world.assets.selectedterrbuildstats, world.map.maparray[i][hh].position.x - .5f
							, world.map.maparray[i][hh].position.y - .5f, 1, 1);
				}

				
				// Value 3 of issomethingselected is the case where showSelectedTerrain draws the
				// unit stats panel, so move-range cells are only shown while a unit is selected.
				// The cell colour follows the selected unit's team. A team with no case draws
				// nothing.
				if(world.issomethingselected == 3){
					for (int i=0; i<world.map.width; i++){
					if (world.map.maparray[i][hh].cancurrentselectionmovehere){
								switch (world.selectedunit.team){
									case World.TEAM_BLUE:
										batcher.draw(world.assets.moverangueblue.getKeyFrame(world.moveranguestatetime.stateTime,0), world.map.maparray[i][hh].bounds.x, world.map.maparray[i][hh].bounds.y,  1,  1);
										break;
									case World.TEAM_GREEN:
										batcher.draw(world.assets.moveranguegreen.getKeyFrame(world.moveranguestatetime.stateTime,0), world.map.maparray[i][hh].bounds.x, world.map.maparray[i][hh].bounds.y,  1,  1);
										break;
									case World.TEAM_YELLOW:
										batcher.draw(world.assets.moverangueyellow.getKeyFrame(world.moveranguestatetime.stateTime,0), world.map.maparray[i][hh].bounds.x, world.map.maparray[i][hh].bounds.y,  1,  1);
										break;
									case World.TEAM_RED:
										batcher.draw(world.assets.moveranguered.getKeyFrame(world.moveranguestatetime.stateTime,0), world.map.maparray[i][hh].bounds.x, world.map.maparray[i][hh].bounds.y,  1,  1);
										break;
						}
					}
				}
			}

				int lun=world.units.size();				
				for(int i = lun-1;i>=0;i--){			
					Unit u=world.units.get(i);
					// A unit is drawn only on its own row and only when its cell is visible. It
					// also needs one of three things: it belongs to the player whose turn it is,
					// it has adjacent enemies, or it is an enemy that is not hidden. Nothing is
					// drawn while an AI player moves under fog of war. The first clause indexes
					// maparray with the unit's grid cell, so that cell must lie inside the map.
					if((u.gridposy == hh) && world.map.maparray[u.gridposx][u.gridposy].visible && ((u.team == world.currentturnplayer.team) || (u.hasAdyacentEnemies()) || ((u.team!= world.currentturnplayer.team) && (u.hidden == false))) && (world.currentturnplayer.isAI == false || world.map.fogofwar == false)){					
					
					
					// An exploding unit shows only the big explosion animation. Its health badge
					// and status icons are skipped for that frame.
					if(u.state == Unit.STATE_EXPLODIN){
						batcher.draw(world.assets.explosionbig.getKeyFrame(u.stateTime, 1), 
								u.position.x - (u.width / 2)+ (u.facingleft==true?0: 1)
								, u.position.y - (u.height / 2), u.facingleft==true?u.width:-u.width,u.height);
					}else{
					// Horizontal mirroring: facing right draws with negative width and shifts x by
					// 1. Example: position x 3.5 and width 1. Facing left draws from 3.0 with
					// width 1. Facing right starts at 4.0 with width -1. Both cover 3..4. The
					// fixed shift of 1 matches a width of 1.
					batcher.draw(getunitKeyFrame(u), 
							u.position.x - (u.width / 2)+ (u.facingleft==true?0: 1)
							, u.position.y - (u.height / 2), u.facingleft==true?u.width:-u.width,u.height);
					// The health badge is centred a quarter of the unit size right of and below
					// the unit's centre. It shrinks to 0.4 by 0.4 once the unit has ended its
					// turn. Example: centre (3.5, 2.5), width 1, turn ended: badge from x 3.55 to
					// 3.95 and y 2.05 to 2.45.
					batcher.draw(getunitHealthKeyFrame(u), 
							u.position.x + (u.width / 4) - (u.thisturnended == true?0.4f: world.unithealthsize.width)/2, 
							u.position.y - (u.height / 4)- (u.thisturnended == true?0.4f: world.unithealthsize.height)/2, 
							u.thisturnended == true?0.4f: world.unithealthsize.width,
							u.thisturnended == true?0.4f: world.unithealthsize.height);

					// The status icons use x - w/4 - w/4, which is x - w/2. Each one therefore
					// fills the lower-left quarter of the unit's cell at half size. The loaded,
					// capturing and hidden icons share that spot, so a later one covers an earlier
					// one.
					if(u.loadedUnits != null){
						if(u.loadedUnits.isEmpty() == false)
					batcher.draw(world.assets.loadedl,
							u.position.x - (u.width / 4)- (u.width / 4), 
							u.position.y - (u.height / 4)- (u.height / 4), 
							u.width / 2,
							u.height / 2);
					}					
					if(u.capturin == true)
						batcher.draw(world.assets.capturinc, 
								u.position.x - (u.width / 4)- (u.width / 4), 
								u.position.y - (u.height / 4)- (u.height / 4), 
								u.width / 2,
								u.height / 2);
					if(u.hidden == true)
						batcher.draw(world.assets.substealths, 
								u.position.x - (u.width / 4)- (u.width / 4), 
								u.position.y - (u.height / 4)- (u.height / 4), 
								u.width / 2,
								u.height / 2);
					// The end-turn overlay covers the full unit cell. It is drawn after the badges
					// and icons, so it lies over them.
					if(u.thisturnended)
						batcher.draw(world.assets.endturnunit, 
								u.position.x - (u.width / 2), 
								u.position.y - (u.height / 2), 
								u.width,
								u.height);
					}
					}
				}	
				
		
				
				// Building animations for barracks creating units and airports opening are drawn
				// only for the current player's own buildings. They go over the static frame drawn
				// earlier in the same row. They are skipped while an AI player moves under fog of
				// war.
				if((world.currentturnplayer.isAI == false || world.map.fogofwar == false)){
				int liiin=world.buildings.size();
				for(int i = liiin-1;i>=0;i--){			
					Building b=world.buildings.get(i);
					// This starting region is only a fallback. The switch below replaces it for
					// the four known teams.
					TextureRegion keyFrame = world.assets.buildingsbluebarracksstill;
					if(b.gridposy == hh && b.type == TerrainNode.TYPE_BARRACKS && b.state == Building.STATE_CREATINGUNITBARRACKS && b.team == world.currentturnplayer.team){						
					switch (b.team){
					case World.TEAM_BLUE:
						keyFrame = world.assets.buildingsbluebarrackscreating.getKeyFrame(b.stateTime, 0);
						break;
					case World.TEAM_GREEN:
						keyFrame = world.assets.buildingsgreenbarrackscreating.getKeyFrame(b.stateTime, 0);
						break;			
					case World.TEAM_YELLOW:
						keyFrame = world.assets.buildingsyellowbarrackscreating.getKeyFrame(b.stateTime, 0);
						break;				
					case World.TEAM_RED:
						keyFrame = world.assets.buildingsredbarrackscreating.getKeyFrame(b.stateTime, 0);
						break;					
					}
					batcher.draw(keyFrame, b.position.x - (b.width / 2)
							, b.position.y - (b.height / 2), b.width, b.height);
					
					}
					// The same row, type, state and team test as for barracks, here for the
					// airport opening animation. Because of the team test, other players see the
					// airport's normal frame from getbuildingKeyFrame while it opens.
					if(b.gridposy == hh && b.type == TerrainNode.TYPE_AIRPORT && b.state == Building.STATE_OPENINGAIRPORT && b.team == world.currentturnplayer.team){							
						switch (b.team){
						case World.TEAM_BLUE:
							keyFrame = world.assets.buildingsblueairportopening.getKeyFrame(b.stateTime, 0);
							break;
						case World.TEAM_GREEN:
							keyFrame = world.assets.buildingsgreenairportopening.getKeyFrame(b.stateTime, 0);
							break;			
						case World.TEAM_YELLOW:
							keyFrame = world.assets.buildingsyellowairportopening.getKeyFrame(b.stateTime, 0);
							break;				
						case World.TEAM_RED:
							keyFrame = world.assets.buildingsredairportopening.getKeyFrame(b.stateTime, 0);
							break;					
						}
						batcher.draw(keyFrame, b.position.x - (b.width / 2)
								, b.position.y - (b.height / 2), b.width, b.height);
						
						}
				}
				}
				
				
				
				// Attack-range cells are coloured by the selected unit's team. This scan runs for
				// every row regardless of issomethingselected, so it reads world.selectedunit
				// whenever any cell has canattackhere set.
				for (int i=0; i<world.map.width; i++){
						if(world.map.maparray[i][hh].canattackhere){
							switch (world.selectedunit.team){
								case World.TEAM_BLUE:
									batcher.draw(world.assets.attrangueblue.getKeyFrame(world.moveranguestatetime.stateTime,0), world.map.maparray[i][hh].bounds.x, world.map.maparray[i][hh].bounds.y,  1,  1);
									break;
								case World.TEAM_GREEN:
									batcher.draw(world.assets.attranguegreen.getKeyFrame(world.moveranguestatetime.stateTime,0), world.map.maparray[i][hh].bounds.x, world.map.maparray[i][hh].bounds.y,  1,  1);
									break;
								case World.TEAM_YELLOW:
									batcher.draw(world.assets.attrangueyellow.getKeyFrame(world.moveranguestatetime.stateTime,0), world.map.maparray[i][hh].bounds.x, world.map.maparray[i][hh].bounds.y,  1,  1);
									break;
								case World.TEAM_RED:
									batcher.draw(world.assets.attranguered.getKeyFrame(world.moveranguestatetime.stateTime,0), world.map.maparray[i][hh].bounds.x, world.map.maparray[i][hh].bounds.y,  1,  1);
									break;
								
							}
						}
				}
					// The selected unit and its badge and icons are redrawn on every row pass,
					// after that row's units. The last redraw happens on the final row, so the
					// unit ends above every other unit and building. The full-size health badge is
					// used here even if the unit's turn has ended.
					if(world.selectedunit != null && (world.currentturnplayer.isAI == false || world.map.fogofwar == false)){
					TextureRegion keyFrame = getunitKeyFrame(world.selectedunit);
					batcher.draw(keyFrame, world.selectedunit.position.x - (world.selectedunit.width / 2)+ (world.selectedunit.facingleft==true?0: 1)
							, world.selectedunit.position.y - (world.selectedunit.height / 2), world.selectedunit.facingleft==true?world.selectedunit.width:-world.selectedunit.width,  world.selectedunit.height);		
					batcher.draw(getunitHealthKeyFrame(world.selectedunit), world.selectedunit.position.x+(world.selectedunit.width/4) - world.unithealthsize.width/2, world.selectedunit.position.y-(world.selectedunit.height/4) - world.unithealthsize.height/2,world.unithealthsize.width,world.unithealthsize.height);
					if(world.selectedunit.loadedUnits != null){
					if(world.selectedunit.loadedUnits.isEmpty() == false)
				batcher.draw(world.assets.loadedl,
						world.selectedunit.position.x - (world.selectedunit.width / 4)- (world.selectedunit.width / 4), 
						world.selectedunit.position.y - (world.selectedunit.height / 4) - (world.selectedunit.height / 4), 
						world.selectedunit.width / 2,
						world.selectedunit.height / 2);
					}
					if(world.selectedunit.capturin == true)
						batcher.draw(world.assets.capturinc, 
								world.selectedunit.position.x - (world.selectedunit.width / 4)- (world.selectedunit.width / 4), 
								world.selectedunit.position.y - (world.selectedunit.height / 4)- (world.selectedunit.height / 4), 
								world.selectedunit.width / 2,
								world.selectedunit.height / 2);
					if(world.selectedunit.hidden == true)
						batcher.draw(world.assets.substealths, 
								world.selectedunit.position.x - (world.selectedunit.width / 4)- (world.selectedunit.width / 4), 
								world.selectedunit.position.y - (world.selectedunit.height / 4)- (world.selectedunit.height / 4), 
								world.selectedunit.width / 2,
								world.selectedunit.height / 2);					


					}
					
					// Unload cells are only shown while the selected unit carries something. They
					// reuse the move-range animation in the unit's team colour. They are placed
					// from the cell position minus 0.5 rather than from the cell bounds used for
					// move and attack cells.
					if(world.selectedunit != null){
						if (world.selectedunit.loadedUnits.size()>0){
				 	for (int i=0; i<world.map.width; i++){
								if(world.map.maparray[i][hh].canunloadhere){
									switch (world.selectedunit.team){
										case World.TEAM_BLUE:
											batcher.draw(world.assets.moverangueblue.getKeyFrame(world.moveranguestatetime.stateTime,0), world.map.maparray[i][hh].position.x - .5f, world.map.maparray[i][hh].position.y - .5f,  1,  1);
											break;
										case World.TEAM_GREEN:
											batcher.draw(world.assets.moveranguegreen.getKeyFrame(world.moveranguestatetime.stateTime,0), world.map.maparray[i][hh].position.x - .5f, world.map.maparray[i][hh].position.y - .5f,  1,  1);
											break;
										case World.TEAM_YELLOW:
											batcher.draw(world.assets.moverangueyellow.getKeyFrame(world.moveranguestatetime.stateTime,0), world.map.maparray[i][hh].position.x - .5f, world.map.maparray[i][hh].position.y - .5f,  1,  1);
											break;
										case World.TEAM_RED:
											batcher.draw(world.assets.moveranguered.getKeyFrame(world.moveranguestatetime.stateTime,0), world.map.maparray[i][hh].position.x - .5f, world.map.maparray[i][hh].position.y - .5f,  1,  1);
											break;
									}
								
								}
					}

					}
					
					}
					
					
				}
		

			if (world.selectedunit!=null){
				// Crosshairs are only drawn while the selected unit is in attack mode and has
				// targets. Each target gets a 1 by 1 inner and outer crosshair centred on the
				// target's position.
				if (world.selectedunit.attacktargets.isEmpty() == false && world.selectedunit.attackin){
						int liin=world.selectedunit.attacktargets.size();

						for(int i = 0;i<liin;i++){
								Unit uaux = world.selectedunit.attacktargets.get(i);
								// Blue is preselected, so a team matching no case below still gets
								// a crosshair.
								TextureRegion keyFrame1 = world.assets.crosshairblueint;
								TextureRegion keyFrame2 = world.assets.crosshairblueext;
								
								switch (world.selectedunit.team){
								case World.TEAM_BLUE:
									keyFrame1 = world.assets.crosshairblueint;
									keyFrame2 = world.assets.crosshairblueext;
									break;
								case World.TEAM_GREEN:
									keyFrame1 = world.assets.crosshairgreenint;
									keyFrame2 = world.assets.crosshairgreenext;
									break;
								case World.TEAM_YELLOW:
									keyFrame1 = world.assets.crosshairyellowint;
									keyFrame2 = world.assets.crosshairyellowext;
									break;
								case World.TEAM_RED:
									keyFrame1 = world.assets.crosshairredint;
									keyFrame2 = world.assets.crosshairredext;
									break;
								}
								
								// The rotation origin is (0.5, 0.5), the sprite centre. The inner
								// and outer rings spin in opposite directions by the same
								// world.crosshairsangle.
								batcher.draw(keyFrame1, uaux.position.x - .5f, uaux.position.y - .5f, .5f, .5f, 1, 1, 1, 1, -world.crosshairsangle,false);	
								batcher.draw(keyFrame2, uaux.position.x - .5f, uaux.position.y - .5f, .5f, .5f, 1, 1, 1, 1, world.crosshairsangle,false);	
						}
				}
			}
				
		
			// Explosions are drawn after the row loop so they cover every unit and building. Each
			// is centred on its position at its own width and height.
			int luun=world.explosions.size();			
			for(int i = 0;i<luun;i++){
				Explosion e=world.explosions.get(i);
				batcher.draw(world.assets.explosionsmall.getKeyFrame(e.stateTime, 1), 
						e.position.x - (e.width / 2)
						, e.position.y - (e.height / 2), e.width,e.height);
			}		
		
	}
	
	/**
	 * When the selected transport is in unload mode, shows a centred panel a quarter of the
	 * viewport (3 by 2). Example with the camera at (6, 4): the panel spans x 4.5..7.5 and y 3..5.
	 * Inside it, the first cargo unit is drawn centred 0.75 left of the camera and the second 0.75
	 * right, both 0.25 below centre.
	 */
	private void showUnitstoUnload()
	{
		
		if (world.selectedunit!=null && world.selectedunit.unloadin && world.selectedunit.loadedUnits!=null && world.selectedunit.loadedUnits.size()>0){
			batcher.draw(world.assets.selectedterrbuildstats,	cam.position.x - FRUSTUM_WIDTH/2/4 , cam.position.y -FRUSTUM_HEIGHT/2/4, FRUSTUM_WIDTH/4, FRUSTUM_HEIGHT/4);
			//only the first two loaded units are shown
			float incu = .75f ;
			
			float posx = cam.position.x   ;
			float posy = cam.position.y   ;
			
			//showing both units (1st and 2nd) to unload
			batcher.draw(this.getunitKeyFrame(world.selectedunit.loadedUnits.get(0)), posx -incu-.5f, posy - .25f - .5f, 1, 1);		
			if(world.selectedunit.loadedUnits.size()>1){
				batcher.draw(this.getunitKeyFrame(world.selectedunit.loadedUnits.get(1)), posx +incu-.5f, posy - .25f - .5f, 1, 1);		
			}
			
			
		}
	}
	
	/**
	 * The bar is full viewport width and 2.5 high. Its bottom edge is at cam.y - 2.75 - 1.25 =
	 * cam.y - 4, the viewport's bottom edge. It is shown only while the map has character texts
	 * queued and the game screen is in its running state.
	 */
	private void showCharTextBars()
	{
		//character text bar
		if(world.map.chartexts.isEmpty() == false){
			if(world.gamescreen.state == GameScreen.GAME_RUNNING){
				batcher.draw(world.assets.selectedterrbuildstats,	cam.position.x - FRUSTUM_WIDTH/2 , cam.position.y - 2.75f - 1.25f, FRUSTUM_WIDTH, 2.5f);		
			}
		}
	}
	
	private void showInfo()
	{
		// The full info view is drawn only when nothing is moving, deploy mode is off and info
		// display is switched on. It is the reverse of the showininfo test in showSelectedTerrain,
		// so at most one of the two panels appears.
		if((world.movingstate ==0) && (world.isdeployin == false) && (world.showininfo == true)){
			if(world.issomethingselected == 3){
				// For a selected unit, the overlay is drawn twice over the whole viewport,
				// stacking it stronger. The reference units are then placed with the same 1/40
				// position transform used for the deploy list.
				batcher.draw(world.assets.selectedterrbuildstats,	cam.position.x - FRUSTUM_WIDTH/2 , cam.position.y -FRUSTUM_HEIGHT/2, FRUSTUM_WIDTH, FRUSTUM_HEIGHT);
				batcher.draw(world.assets.selectedterrbuildstats,	cam.position.x - FRUSTUM_WIDTH/2 , cam.position.y -FRUSTUM_HEIGHT/2, FRUSTUM_WIDTH, FRUSTUM_HEIGHT);
				TextureRegion keyFrame ;
				int lin=world.unitsforreference.size();
				for (int h = 0; h < lin; h++) {
					Unit u = world.unitsforreference.get(h);
				float posx=cam.position.x-(((world.gscamposx/40f)-((u.position.x/40f)-.5f))) ;
				float posy=cam.position.y-(((world.gscamposy/40f)-(u.position.y/40f))) ;
					keyFrame = getunitKeyFrame(u);
					batcher.draw(keyFrame, posx -.5f, posy-.5f, 1, 1);	
				    // The hidden marker uses the unit's own width and height against the
				    // transformed position. It lands at posx - w/2, posy - h/2, matching the
				    // lower-left quarter used on the map.
				    if(u.hidden == true)
					batcher.draw(world.assets.substealths, 
							posx - (u.width / 4)- (u.width / 4), 
							posy - (u.height / 4)- (u.height / 4), 
							u.width / 2,
							u.height / 2);
				}			
			}		
			// Selections 1 and 2 get a 7 by 5.5 panel. With the camera at (6, 4) it spans x
			// 2.5..9.5 and y 1.75..7.25.
			if(world.issomethingselected == 2 || world.issomethingselected == 1){
				batcher.draw(world.assets.selectedterrbuildstats,	cam.position.x - 3.5f , cam.position.y +.5f - 2.75f, 7, 5.5f);	
			}
		}		
	}
	
	/**
	 * Draws the small stats card for the current selection. 3 is a unit, 2 a building, 1 a terrain
	 * cell. A unit standing on a building or on plain terrain also gets the matching building or
	 * terrain card. The unit card is offset 2 toward the screen centre so both cards fit side by
	 * side.
	 */
	private void showSelectedTerrain()
	{
		//printing infrastructure's stats
		posauxx=posauxy=cam.position.y-cam.viewportHeight/2 +2;		
		if(statleft==true){
			posauxx=cam.position.x-cam.viewportWidth/2+1.5f;
		}else{
			posauxx=cam.position.x+cam.viewportWidth/2-1.5f;
		}	
		if(world.movingstate==0 && (world.isdeployin == false) && (world.showininfo == false)){			
			if(world.issomethingselected == 3){
				batcher.draw(world.assets.selectedterrbuildstats,	(statleft==true?posauxx+2:posauxx-2)-1 , posauxy-1.5f, 2, 3);			
				TextureRegion keyFrame = getunitKeyFrame(world.selectedunit);
				// The unit picture uses the same sign flip as the map, negative width when facing
				// right, but without the +1 shift. A right-facing unit is therefore drawn leftward
				// from the card's centre line.
				batcher.draw(keyFrame, (statleft==true?posauxx+2:posauxx-2) - world.selectedunit.width / 2
											, posauxy+.5f - (world.selectedunit.height / 2), world.selectedunit.facingleft==true?world.selectedunit.width:-world.selectedunit.width, world.selectedunit.height);
				batcher.draw(world.assets.selectedterrbuildhp, 			(statleft==true?posauxx+2 -.75f:posauxx-2 -.5f) -.25f, posauxy-.25f-.25f, .5f, .5f);
				batcher.draw(world.assets.selectedterrbuildfuel, 		(statleft==true?posauxx+2 -.75f:posauxx-2 -.5f) -.25f, posauxy-.75f-.25f, .5f, .5f);
				// Transport types (TTRUCK, TSHIP, TCOPTER) never show the ammo icon. Other units
				// show it only when maxammo is above zero.
				if(world.selectedunit.type != Unit.TYPE_TTRUCK && world.selectedunit.type != Unit.TYPE_TSHIP && world.selectedunit.type != Unit.TYPE_TCOPTER){
					if(world.selectedunit.maxammo > 0)
					batcher.draw(world.assets.selectedterrbuildammo, 		(statleft==true?posauxx+2 -.75f:posauxx-2 -.5f) -.25f, posauxy-1.25f-.25f, .5f, .5f);
				}
				// Cargo is shown on a second 2 by 3 card stacked 3 above the first. At most two
				// loaded units appear, the first in the upper half and the second in the lower
				// half. Units beyond index 1 are not shown.
				if(world.selectedunit.loadedUnits != null){
					if(world.selectedunit.loadedUnits.size()>0){
						batcher.draw(world.assets.selectedterrbuildstats,	posauxx-1, posauxy+3-1.5f , 2, 3);			
						keyFrame = getunitKeyFrame(world.selectedunit.loadedUnits.get(0));
						batcher.draw(keyFrame, posauxx-.5f, posauxy+3 +.75f - .5f, 1, 1);	
						if(world.selectedunit.loadedUnits.size()>1){
							keyFrame = getunitKeyFrame(world.selectedunit.loadedUnits.get(1));
							batcher.draw(keyFrame, posauxx-.5f, posauxy+3 -.75f - .5f, 1, 1);	
						}
					}
				}
			}
			if((world.issomethingselected == 2)||(world.issomethingselected == 3 && world.isunitwithbuilding == true)){
				batcher.draw(world.assets.selectedterrbuildstats,	posauxx-1 , posauxy-1.5f, 2, 3);			
				TextureRegion keyFrame = getbuildingKeyFrame(world.selectedbuilding);
				batcher.draw(keyFrame, posauxx+.375f - world.selectedbuilding.width / 2
											, posauxy+.375f - (world.selectedbuilding.height / 2), world.selectedbuilding.width, world.selectedbuilding.height);
				batcher.draw(world.assets.selectedterrbuilddef, 		posauxx-.65f -.25f, posauxy-.625f-.25f, .5f, .5f);
				// The capture icon relies on the TerrainNode type constants being ordered: it
				// covers every type from TYPE_HQ through TYPE_SPHERE except TYPE_CITYABANDONED.
				if(world.selectedbuilding.type >=TerrainNode.TYPE_HQ && world.selectedbuilding.type <=TerrainNode.TYPE_SPHERE && world.selectedbuilding.type != TerrainNode.TYPE_CITYABANDONED )
				batcher.draw(world.assets.selectedterrbuildcap, 		posauxx-.25f -.25f, posauxy-1.125f-.25f, .5f, .5f);
				
			}
			if((world.issomethingselected == 1)||(world.issomethingselected == 3 && world.isunitwithbuilding == false)){
				batcher.draw(world.assets.selectedterrbuildstats,	posauxx-1 , posauxy-1.5f, 2, 3);			
				TextureRegion keyFrame = getterrKeyFrame(world.selectedterrain);
				batcher.draw(keyFrame, 		posauxx-.5f, posauxy+.375f-.5f, 1, 1);
				batcher.draw(world.assets.selectedterrbuilddef, 		posauxx-.65f -.25f, posauxy-.625f-.25f, .5f, .5f);
			}
				
		}		
	}
	
	/**
	 * Maps health onto ten badge frames in steps of 10, with each upper bound inclusive. Example:
	 * 55 gives life6, exactly 60 gives life6, 60.5 or 61 gives life7. Zero or negative health
	 * falls into life1, and anything above 90 gives life10.
	 */
	public TextureRegion getunitHealthKeyFrame (Unit u) {
		TextureRegion keyFrame = world.assets.life1;
		if (u.health<=10){
			keyFrame = world.assets.life1;	
		}else if (u.health>10 && u.health<=20){
			keyFrame = world.assets.life2;	
		}else if (u.health>20 && u.health<=30){
			keyFrame = world.assets.life3;	
		}else if (u.health>30 && u.health<=40){
			keyFrame = world.assets.life4;	
		}else if (u.health>40 && u.health<=50){
			keyFrame = world.assets.life5;	
		}else if (u.health>50 && u.health<=60){
			keyFrame = world.assets.life6;	
		}else if (u.health>60 && u.health<=70){
			keyFrame = world.assets.life7;	
		}else if (u.health>70 && u.health<=80){
			keyFrame = world.assets.life8;	
		}else if (u.health>80 && u.health<=90){
			keyFrame = world.assets.life9;	
		}else if (u.health>90){
			keyFrame = world.assets.life10;	
		}
		
		return keyFrame;
	}
	/**
	 * Terrain types without a case here, such as building or woods types, fall back to the plains
	 * picture.
	 */
	public TextureRegion getterrKeyFrame (TerrainNode tn) {
		TextureRegion keyFrame = world.assets.selectedterrplains;
		switch(tn.type){
		case TerrainNode.TYPE_PLAINS:
			keyFrame = world.assets.selectedterrplains;		
			break;
		case TerrainNode.TYPE_ROADS:
			keyFrame = world.assets.selectedterrroad;	
			break;
		case TerrainNode.TYPE_BRIDGE:
			keyFrame = world.assets.selectedterrbridge;	
			break;
		case TerrainNode.TYPE_SEA:
			keyFrame = world.assets.selectedterrsea;			
			break;
		case TerrainNode.TYPE_LAVA:
			keyFrame = world.assets.selectedterrlava;			
			break;
		}
		
		return keyFrame;
	}
	
	/**
	 * Picks the sprite by unit type and then team. Any type or team not listed keeps the blue
	 * artillery region set at the start, so an unknown value still draws something.
	 */
	public TextureRegion getunitKeyFrame (Unit u) {
		TextureRegion keyFrame = world.assets.unitsblueartillery;
		switch(u.type){
		case Unit.TYPE_INFANTRY:
			switch (u.team){
				case World.TEAM_BLUE:
					keyFrame = world.assets.unitsblueinfantry;
					break;
				case World.TEAM_GREEN:
					keyFrame = world.assets.unitsgreeninfantry;
					break;
				case World.TEAM_YELLOW:
					keyFrame = world.assets.unitsyellowinfantry;
					break;
				case World.TEAM_RED:
					keyFrame = world.assets.unitsredinfantry;
					break;
			}
			break;
		case Unit.TYPE_BAZOOKA:
			switch (u.team){
				case World.TEAM_BLUE:
					keyFrame = world.assets.unitsbluebazooka;
					break;
				case World.TEAM_GREEN:
					keyFrame = world.assets.unitsgreenbazooka;
					break;
				case World.TEAM_YELLOW:
					keyFrame = world.assets.unitsyellowbazooka;
					break;
				case World.TEAM_RED:
					keyFrame = world.assets.unitsredbazooka;
					break;
			}
			break;
			
		case Unit.TYPE_MBAZOOKA:
			switch (u.team){
				case World.TEAM_BLUE:
					keyFrame = world.assets.unitsbluembazooka;
					break;
				case World.TEAM_GREEN:
					keyFrame = world.assets.unitsgreenmbazooka;
					break;
				case World.TEAM_YELLOW:
					keyFrame = world.assets.unitsyellowmbazooka;
					break;
				case World.TEAM_RED:
					keyFrame = world.assets.unitsredmbazooka;
					break;
			}
			break;
			
		case Unit.TYPE_RECON:
			switch (u.team){
				case World.TEAM_BLUE:
					keyFrame = world.assets.unitsbluerecon;
					break;
				case World.TEAM_GREEN:
					keyFrame = world.assets.unitsgreenrecon;
					break;
				case World.TEAM_YELLOW:
					keyFrame = world.assets.unitsyellowrecon;
					break;
				case World.TEAM_RED:
					keyFrame = world.assets.unitsredrecon;
					break;
			}
			break;
			
		case Unit.TYPE_TANK:
			switch (u.team){
				case World.TEAM_BLUE:
					keyFrame = world.assets.unitsbluetank;
					break;
				case World.TEAM_GREEN:
					keyFrame = world.assets.unitsgreentank;
					break;
				case World.TEAM_YELLOW:
					keyFrame = world.assets.unitsyellowtank;
					break;
				case World.TEAM_RED:
					keyFrame = world.assets.unitsredtank;
					break;
			}
			break;
			
		case Unit.TYPE_HTANK:
			switch (u.team){
				case World.TEAM_BLUE:
					keyFrame = world.assets.unitsbluehtank;
					break;
				case World.TEAM_GREEN:
					keyFrame = world.assets.unitsgreenhtank;
					break;
				case World.TEAM_YELLOW:
					keyFrame = world.assets.unitsyellowhtank;
					break;
				case World.TEAM_RED:
					keyFrame = world.assets.unitsredhtank;
					break;
			}
			break;
		
		case Unit.TYPE_THERHINO:
			switch (u.team){
				case World.TEAM_BLUE:
					keyFrame = world.assets.unitsbluetherhino;
					break;
				case World.TEAM_GREEN:
					keyFrame = world.assets.unitsgreentherhino;
					break;
				case World.TEAM_YELLOW:
					keyFrame = world.assets.unitsyellowtherhino;
					break;
				case World.TEAM_RED:
					keyFrame = world.assets.unitsredtherhino;
					break;
			}
			break;
			
		case Unit.TYPE_TTRUCK:
			switch (u.team){
				case World.TEAM_BLUE:
					keyFrame = world.assets.unitsbluettruck;
					break;
				case World.TEAM_GREEN:
					keyFrame = world.assets.unitsgreenttruck;
					break;
				case World.TEAM_YELLOW:
					keyFrame = world.assets.unitsyellowttruck;
					break;
				case World.TEAM_RED:
					keyFrame = world.assets.unitsredttruck;
					break;
			}
			break;
			
		case Unit.TYPE_ARTILLERY:
			switch (u.team){
				case World.TEAM_BLUE:
					keyFrame = world.assets.unitsblueartillery;
					break;
				case World.TEAM_GREEN:
					keyFrame = world.assets.unitsgreenartillery;
					break;
				case World.TEAM_YELLOW:
					keyFrame = world.assets.unitsyellowartillery;
					break;
				case World.TEAM_RED:
					keyFrame = world.assets.unitsredartillery;
					break;
			}
			break;
			
		case Unit.TYPE_ROCKETS:
			switch (u.team){
				case World.TEAM_BLUE:
					keyFrame = world.assets.unitsbluerockets;
					break;
				case World.TEAM_GREEN:
					keyFrame = world.assets.unitsgreenrockets;
					break;
				case World.TEAM_YELLOW:
					keyFrame = world.assets.unitsyellowrockets;
					break;
				case World.TEAM_RED:
					keyFrame = world.assets.unitsredrockets;
					break;
			}
			break;
			
		case Unit.TYPE_ANTIAIRGUNS:
			switch (u.team){
				case World.TEAM_BLUE:
					keyFrame = world.assets.unitsblueantiairguns;
					break;
				case World.TEAM_GREEN:
					keyFrame = world.assets.unitsgreenantiairguns;
					break;
				case World.TEAM_YELLOW:
					keyFrame = world.assets.unitsyellowantiairguns;
					break;
				case World.TEAM_RED:
					keyFrame = world.assets.unitsredantiairguns;
					break;
			}
			break;
			
		case Unit.TYPE_ANTIAIRMISSILES:
			switch (u.team){
				case World.TEAM_BLUE:
					keyFrame = world.assets.unitsblueantiairmissiles;
					break;
				case World.TEAM_GREEN:
					keyFrame = world.assets.unitsgreenantiairmissiles;
					break;
				case World.TEAM_YELLOW:
					keyFrame = world.assets.unitsyellowantiairmissiles;
					break;
				case World.TEAM_RED:
					keyFrame = world.assets.unitsredantiairmissiles;
					break;
			}
			break;			
		case Unit.TYPE_SSDESTROYER:
			switch (u.team){
				case World.TEAM_BLUE:
					keyFrame = world.assets.unitsbluessdestroyer;
					break;
				case World.TEAM_GREEN:
					keyFrame = world.assets.unitsgreenssdestroyer;
					break;
				case World.TEAM_YELLOW:
					keyFrame = world.assets.unitsyellowssdestroyer;
					break;
				case World.TEAM_RED:
					keyFrame = world.assets.unitsredssdestroyer;
					break;
			}
			break;
			
		case Unit.TYPE_ANTIAIRSHIP:
			switch (u.team){
				case World.TEAM_BLUE:
					keyFrame = world.assets.unitsblueantiairship;
					break;
				case World.TEAM_GREEN:
					keyFrame = world.assets.unitsgreenantiairship;
					break;
				case World.TEAM_YELLOW:
					keyFrame = world.assets.unitsyellowantiairship;
					break;
				case World.TEAM_RED:
					keyFrame = world.assets.unitsredantiairship;
					break;
			}
			break;
			
		case Unit.TYPE_TSHIP:
			switch (u.team){
				case World.TEAM_BLUE:
					keyFrame = world.assets.unitsbluetship;
					break;
				case World.TEAM_GREEN:
					keyFrame = world.assets.unitsgreentship;
					break;
				case World.TEAM_YELLOW:
					keyFrame = world.assets.unitsyellowtship;
					break;
				case World.TEAM_RED:
					keyFrame = world.assets.unitsredtship;
					break;
			}
			break;
		
		case Unit.TYPE_SUBMARINE:
			switch (u.team){
				case World.TEAM_BLUE:
					keyFrame = world.assets.unitsbluesubmarine;
					break;
				case World.TEAM_GREEN:
					keyFrame = world.assets.unitsgreensubmarine;
					break;
				case World.TEAM_YELLOW:
					keyFrame = world.assets.unitsyellowsubmarine;
					break;
				case World.TEAM_RED:
					keyFrame = world.assets.unitsredsubmarine;
					break;
			}
			break;
			
		case Unit.TYPE_SKYHUNTER:
			switch (u.team){
				case World.TEAM_BLUE:
					keyFrame = world.assets.unitsblueskyhunter;
					break;
				case World.TEAM_GREEN:
					keyFrame = world.assets.unitsgreenskyhunter;
					break;
				case World.TEAM_YELLOW:
					keyFrame = world.assets.unitsyellowskyhunter;
					break;
				case World.TEAM_RED:
					keyFrame = world.assets.unitsredskyhunter;
					break;
			}
			break;
			
		case Unit.TYPE_BOMBER:
			switch (u.team){
				case World.TEAM_BLUE:
					keyFrame = world.assets.unitsbluebomber;
					break;
				case World.TEAM_GREEN:
					keyFrame = world.assets.unitsgreenbomber;
					break;
				case World.TEAM_YELLOW:
					keyFrame = world.assets.unitsyellowbomber;
					break;
				case World.TEAM_RED:
					keyFrame = world.assets.unitsredbomber;
					break;
			}
			break;
			
		case Unit.TYPE_COPTER:
			switch (u.team){
				case World.TEAM_BLUE:
					keyFrame = world.assets.unitsbluecopter;
					break;
				case World.TEAM_GREEN:
					keyFrame = world.assets.unitsgreencopter;
					break;
				case World.TEAM_YELLOW:
					keyFrame = world.assets.unitsyellowcopter;
					break;
				case World.TEAM_RED:
					keyFrame = world.assets.unitsredcopter;
					break;
			}
			break;
			
		case Unit.TYPE_TCOPTER:
			switch (u.team){
				case World.TEAM_BLUE:
					keyFrame = world.assets.unitsbluetcopter;
					break;
				case World.TEAM_GREEN:
					keyFrame = world.assets.unitsgreentcopter;
					break;
				case World.TEAM_YELLOW:
					keyFrame = world.assets.unitsyellowtcopter;
					break;
				case World.TEAM_RED:
					keyFrame = world.assets.unitsredtcopter;
					break;
			}
			break;
			
		case Unit.TYPE_GHOST:
			switch (u.team){
				case World.TEAM_BLUE:
					keyFrame = world.assets.unitsblueghost;
					break;
				case World.TEAM_GREEN:
					keyFrame = world.assets.unitsgreenghost;
					break;
				case World.TEAM_YELLOW:
					keyFrame = world.assets.unitsyellowghost;
					break;
				case World.TEAM_RED:
					keyFrame = world.assets.unitsredghost;
					break;
			}
			break;
			
		}
		return keyFrame;
	}
	
	/**
	 * Picks the building frame by type and team. Neutral buildings use fixed regions, while owned
	 * buildings use animations sampled at the building's stateTime. Woods, wgreens and mountain
	 * types get their scenery regions. Anything unlisted, including an unknown team, returns the
	 * abandoned-building region.
	 */
	public TextureRegion getbuildingKeyFrame (Building b) {
		TextureRegion keyFrame = world.assets.buildingsneutralabandoned;
		switch(b.type){
		case TerrainNode.TYPE_HQ:
			switch (b.team){
				case World.TEAM_NEUTRAL:
					keyFrame = world.assets.buildingsneutralhq;
					break;
				case World.TEAM_BLUE:
					// HQs have a separate construction animation while in STATE_DEPLOYING, and the
					// normal HQ animation otherwise.
					if(b.state==Building.STATE_DEPLOYING)
					keyFrame = world.assets.buildingsbluehqconstruction.getKeyFrame(b.stateTime, 0);
					else keyFrame = world.assets.buildingsbluehq.getKeyFrame(b.stateTime, 0);
					break;
				case World.TEAM_GREEN:
					if(b.state==Building.STATE_DEPLOYING)
					keyFrame = world.assets.buildingsgreenhqconstruction.getKeyFrame(b.stateTime, 0);
					else keyFrame = world.assets.buildingsgreenhq.getKeyFrame(b.stateTime, 0);
					break;
				case World.TEAM_YELLOW:
					if(b.state==Building.STATE_DEPLOYING)
					keyFrame = world.assets.buildingsyellowhqconstruction.getKeyFrame(b.stateTime, 0);
					else keyFrame = world.assets.buildingsyellowhq.getKeyFrame(b.stateTime, 0);
					break;
				case World.TEAM_RED:
					if(b.state==Building.STATE_DEPLOYING)
					keyFrame = world.assets.buildingsredhqconstruction.getKeyFrame(b.stateTime, 0);
					else keyFrame = world.assets.buildingsredhq.getKeyFrame(b.stateTime, 0);
					break;
			}
			break;
		case TerrainNode.TYPE_CITY:
			switch (b.team){
				case World.TEAM_NEUTRAL:
					keyFrame = world.assets.buildingsneutralcity;
					break;
				case World.TEAM_BLUE:
					keyFrame = world.assets.buildingsbluecity.getKeyFrame(b.stateTime, 0);
					break;
				case World.TEAM_GREEN:
					keyFrame = world.assets.buildingsgreencity.getKeyFrame(b.stateTime, 0);
					break;			
				case World.TEAM_YELLOW:
					keyFrame = world.assets.buildingsyellowcity.getKeyFrame(b.stateTime, 0);
					break;				
				case World.TEAM_RED:
					keyFrame = world.assets.buildingsredcity.getKeyFrame(b.stateTime, 0);
					break;					
			}			
			break;
			
		case TerrainNode.TYPE_CITYDEPOT:
			switch (b.team){
				case World.TEAM_NEUTRAL:
					keyFrame = world.assets.buildingsneutralcitydepot;
					break;
				case World.TEAM_BLUE:
					keyFrame = world.assets.buildingsbluecitydepot.getKeyFrame(b.stateTime, 0);
					break;
				case World.TEAM_GREEN:
					keyFrame = world.assets.buildingsgreencitydepot.getKeyFrame(b.stateTime, 0);
					break;			
				case World.TEAM_YELLOW:
					keyFrame = world.assets.buildingsyellowcitydepot.getKeyFrame(b.stateTime, 0);
					break;				
				case World.TEAM_RED:
					keyFrame = world.assets.buildingsredcitydepot.getKeyFrame(b.stateTime, 0);
					break;					
			}			
			break;
		case TerrainNode.TYPE_CITYABANDONED:
			keyFrame = world.assets.buildingsneutralabandoned;
			break;
			
		case TerrainNode.TYPE_BARRACKS:
			switch (b.team){
				case World.TEAM_NEUTRAL:
					keyFrame = world.assets.buildingsneutralbarracks;
					break;
				case World.TEAM_BLUE:
					keyFrame = world.assets.buildingsbluebarracks.getKeyFrame(b.stateTime, 0);
					break;
				case World.TEAM_GREEN:
					keyFrame = world.assets.buildingsgreenbarracks.getKeyFrame(b.stateTime, 0);
					break;			
				case World.TEAM_YELLOW:
					keyFrame = world.assets.buildingsyellowbarracks.getKeyFrame(b.stateTime, 0);
					break;				
				case World.TEAM_RED:
					keyFrame = world.assets.buildingsredbarracks.getKeyFrame(b.stateTime, 0);
					break;					
			}			
			break;
			
		case TerrainNode.TYPE_AIRPORT:
			switch (b.team){
				case World.TEAM_NEUTRAL:
					keyFrame = world.assets.buildingsneutralairport;
					break;
				case World.TEAM_BLUE:
					// Airports switch between three animations by state: opening, closing, and the
					// normal one for all other states.
					if(b.state==Building.STATE_OPENINGAIRPORT)
					keyFrame = world.assets.buildingsblueairportopening.getKeyFrame(b.stateTime, 0);
					else if(b.state==Building.STATE_CLOSINGAIRPORT)
						keyFrame = world.assets.buildingsblueairportclosing.getKeyFrame(b.stateTime, 0);
					else keyFrame = world.assets.buildingsblueairport.getKeyFrame(b.stateTime, 0);
					break;
				case World.TEAM_GREEN:
					if(b.state==Building.STATE_OPENINGAIRPORT)
					keyFrame = world.assets.buildingsgreenairportopening.getKeyFrame(b.stateTime, 0);
					else if(b.state==Building.STATE_CLOSINGAIRPORT)
						keyFrame = world.assets.buildingsgreenairportclosing.getKeyFrame(b.stateTime, 0);
					else keyFrame = world.assets.buildingsgreenairport.getKeyFrame(b.stateTime, 0);
					break;			
				case World.TEAM_YELLOW:
					if(b.state==Building.STATE_OPENINGAIRPORT)
					keyFrame = world.assets.buildingsyellowairportopening.getKeyFrame(b.stateTime, 0);
					else if(b.state==Building.STATE_CLOSINGAIRPORT)
						keyFrame = world.assets.buildingsyellowairportclosing.getKeyFrame(b.stateTime, 0);
					else keyFrame = world.assets.buildingsyellowairport.getKeyFrame(b.stateTime, 0);
					break;				
				case World.TEAM_RED:
					if(b.state==Building.STATE_OPENINGAIRPORT)
					keyFrame = world.assets.buildingsredairportopening.getKeyFrame(b.stateTime, 0);
					else if(b.state==Building.STATE_CLOSINGAIRPORT)
						keyFrame = world.assets.buildingsredairportclosing.getKeyFrame(b.stateTime, 0);
					else keyFrame = world.assets.buildingsredairport.getKeyFrame(b.stateTime, 0);
					break;					
			}			
			break;
			
		case TerrainNode.TYPE_PORT:
			switch (b.team){
				case World.TEAM_NEUTRAL:
					keyFrame = world.assets.buildingsneutralport;
					break;
				case World.TEAM_BLUE:
					keyFrame = world.assets.buildingsblueport.getKeyFrame(b.stateTime, 0);
					break;
				case World.TEAM_GREEN:
					keyFrame = world.assets.buildingsgreenport.getKeyFrame(b.stateTime, 0);
					break;			
				case World.TEAM_YELLOW:
					keyFrame = world.assets.buildingsyellowport.getKeyFrame(b.stateTime, 0);
					break;				
				case World.TEAM_RED:
					keyFrame = world.assets.buildingsredport.getKeyFrame(b.stateTime, 0);
					break;					
			}			
			break;
			
		case TerrainNode.TYPE_ELECTRIC:
			switch (b.team){
				case World.TEAM_NEUTRAL:
					keyFrame = world.assets.buildingsneutralelectric;
					break;
				case World.TEAM_BLUE:
					keyFrame = world.assets.buildingsblueelectric.getKeyFrame(b.stateTime, 0);
					break;
				case World.TEAM_GREEN:
					keyFrame = world.assets.buildingsgreenelectric.getKeyFrame(b.stateTime, 0);
					break;			
				case World.TEAM_YELLOW:
					keyFrame = world.assets.buildingsyellowelectric.getKeyFrame(b.stateTime, 0);
					break;				
				case World.TEAM_RED:
					keyFrame = world.assets.buildingsredelectric.getKeyFrame(b.stateTime, 0);
					break;					
			}			
			break;
		case TerrainNode.TYPE_SPHERE:
			switch (b.team){
				case World.TEAM_NEUTRAL:
					keyFrame = world.assets.buildingsneutralsphere;
					break;
				case World.TEAM_BLUE:
					keyFrame = world.assets.buildingsbluesphere.getKeyFrame(b.stateTime, 0);
					break;
				case World.TEAM_GREEN:
					keyFrame = world.assets.buildingsgreensphere.getKeyFrame(b.stateTime, 0);
					break;			
				case World.TEAM_YELLOW:
					keyFrame = world.assets.buildingsyellowsphere.getKeyFrame(b.stateTime, 0);
					break;				
				case World.TEAM_RED:
					keyFrame = world.assets.buildingsredsphere.getKeyFrame(b.stateTime, 0);
					break;					
			}					
			break;
			
		// Woods, wgreens and mountain types are drawn through this method as plain scenery regions
		// with no team or state variant.
		case TerrainNode.TYPE_WOODS:
			keyFrame = world.assets.woods;
			break;
			
		case TerrainNode.TYPE_WGREENS:
			keyFrame = world.assets.wgreens;
			break;
			
		case TerrainNode.TYPE_MOUNTAIN:
			keyFrame = world.assets.mountains;
			break;
		}
		
		return keyFrame;
	}



	
}
