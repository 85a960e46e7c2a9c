/*
 * Runs the game's main menu on a fixed 480 by 320 camera. Each render call first advances the
 * animation state in update and then paints it in draw, while the inner input processor changes
 * that state when a touch is released. Three flags choose what is shown: credits, campaign mission
 * selection with the saved rank, or local multiplayer map selection with CPU or human toggles per
 * slot and a fog switch; with none set, the two mode labels appear. The selection modes build a
 * preview Map for the chosen number and hand it to a new GameScreen when the start area is tapped.
 * Fading circles, spawned on a timer and under each touch, live in one list that update ages and
 * prunes and that draw paints last.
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
import com.badlogic.gdx.math.Vector3;

import java.util.ArrayList;
import java.util.Random;

public class MainMenuScreen implements Screen {
	Savings savings=null;
	Assets assets=null;

	Random rand=new Random();
	/**
	 * Live fading circles. Entries are added by the spawn timer in update and by every drag and
	 * release, and updatetcs removes them once their alpha reaches zero.
	 */
	ArrayList<TransparentCircle> tcs=new ArrayList<TransparentCircle>();

	/**
	 * Touch areas in camera units, with the origin at the bottom left (x, y, width, height).
	 * campBounds spans y 120 to 160 and localBounds y 80 to 120, matching the two labels drawn at
	 * 140 and 100. missionBounds is the start area in both selection modes and covers y 100 to
	 * 140.
	 */
	Rectangle campBounds=new Rectangle(120+70, 120,100,40);
	Rectangle localBounds=new Rectangle(120+70, 80,100,40);
	Rectangle missionBounds=new Rectangle(120+70, 100,100,40);
	/**
	 * The six 48-unit icon squares: three stacked on the right edge from x 432 to 480, and sound
	 * and about stacked at the left edge.
	 */
	Rectangle facebookBounds=new Rectangle(432, 0,48,48);
	Rectangle twitterBounds=new Rectangle(432, 48,48,48);
	Rectangle ratethegameBounds=new Rectangle(432, 96, 48, 48);
	Rectangle soundBounds=new Rectangle(0, 0, 48, 48);
	Rectangle aboutBounds=new Rectangle(0, 48, 48, 48);
	/**
	 * The arrow rectangles start off screen, at x -40 and 520. updateItemsPositions slides their x
	 * toward arrowpauxx and arrownauxx, and touches are tested against the current, moving
	 * position.
	 */
	Rectangle arrowpBounds=new Rectangle(-40,90,40,40);
	Rectangle arrownBounds=new Rectangle(520,90,40,40);
	/**
	 * Four player-slot toggles, used only in local multiplayer. They sit 80 units apart at y 45 to
	 * 85 and pair with the labels drawn at x 115, 195, 275 and 355.
	 */
	Rectangle turns1Bounds= new Rectangle(112,45,50,40);
	Rectangle turns2Bounds= new Rectangle(192,45,50,40);
	Rectangle turns3Bounds= new Rectangle(272,45,50,40);
	Rectangle turns4Bounds= new Rectangle(352,45,50,40);
	Rectangle getfullBounds= new Rectangle(140,10,200,50);
	/**
	 * Fog toggle area below the player slots, x 160 to 320 and y 0 to 40, under the fog label
	 * drawn at y 35.
	 */
	Rectangle fogBounds= new Rectangle(120+40,0,160,40);
	
	/**
	 * clockauxminimap drives the building animation frames on the preview map; clockaux times the
	 * background circle spawns.
	 */
	Clock clockauxminimap= new Clock();
	Clock clockaux= new Clock();


	/**
	 * Mode flags. The touch handler sets at most one of the two choosing flags at a time.
	 * showingcredits is independent: while true it replaces the whole center of the screen and
	 * blocks every selection target.
	 */
	boolean choosincampaign=false;
	boolean choosinlocalmul=false;
	boolean showingcredits=false;



	int mission=1; //Actual mission.
	/**
	 * Selected local map number, kept between 1 and 32 by the arrow handlers.
	 */
	int localmulmap=1;
	/**
	 * Preview map for the current selection. It is rebuilt whenever a mode is entered or an arrow
	 * changes the number, and it is passed to GameScreen on start, so slot and fog toggles made
	 * here go with it.
	 */
	Map mapaux=new Map(1);

	XWarsFree game;

	OrthographicCamera guiCam;

	SpriteBatch batcher;

	Vector3 touchPoint;

	MyInputProcessor inputProcessor;
	ActionResolver ar=null;

	//Aux variables for concrete features
	float backy=0;
	/**
	 * downy and upy hold the last touch y in camera units, so each drag step moves creditsy by the
	 * finger's vertical travel since the previous event.
	 */
	float downy=0;
	float upy=0;

	GlyphLayout layout = new GlyphLayout();
	/**
	 * Baseline for the credits text. Each line is drawn at creditsy minus a fixed offset, so
	 * raising it scrolls the list up.
	 */
	float creditsy=0;

	//Vars for the smooth moving effect
	float speed=800;
	/**
	 * Current and target values for the animated elements: xwarsy and xwarsauxy for the title's
	 * center y, arrowpauxx and arrownauxx as arrow x targets, and ranksize and ranksizeaux for the
	 * rank badge. speed (units per second) moves the title and arrows, and sspeed moves the badge
	 * size. ranksizeauxcons is the enlarged size a badge jumps to on an arrow press.
	 */
	float xwarsy=400;
	float xwarsauxy=240;
	float arrowpauxx=-40;
	float arrownauxx=520;
	float ranksize=80;
	float ranksizeaux=100;
	float ranksizeauxcons=100;
	float sspeed= 100;




	/**
	 * Takes the shared savings and assets from the game object and builds a 480 by 320 camera
	 * centered on (240, 160), so world coordinates run from the bottom-left corner. It installs
	 * the input processor at once, replacing whatever processor was active, so this screen
	 * receives touches from construction on rather than from show.
	 */
	public MainMenuScreen(XWarsFree game , ActionResolver ar){
		super();
		this.game=game;
		this.ar=ar;
		this.savings=game.savings;
		this.assets=game.assets;
		savings.updamissionspassed();

		guiCam=new OrthographicCamera(480,320);
		guiCam.position.set(480/2, 320/2, 0);

		batcher= new SpriteBatch();
		touchPoint= new Vector3();
		// setup the input processor
		inputProcessor=new MyInputProcessor();
		Gdx.input.setInputProcessor(inputProcessor);
	}



	/**
	 * Advances all time-based state by deltaTime seconds. render calls it before draw, so each
	 * frame paints the state just computed.
	 */
	public void update(float deltaTime){

		// The background strip rises 10 units per second and jumps back after 600 units, giving
		// one full cycle per minute.
		backy+=10*deltaTime;
		if(backy>600){
			backy=0;
		}
		if(showingcredits){
			// Credits scroll 20 units per second and wrap at 1200. The lowest line sits 860 below
			// creditsy, so at 1200 it is at 340, above the 320 top, and restarting at 0 puts every
			// line at or below the bottom edge. The negative check handles drags that pull
			// creditsy below zero.
			creditsy+=20*deltaTime;
			if(creditsy>1200) creditsy=0;
			if(creditsy<0) creditsy=1200;
		}
		clockauxminimap.update(deltaTime);
		clockaux.update(deltaTime);
		if(clockaux.stateTime>0.25f){//Spawn a background circle every quarter second.
			clockaux.stateTime=0;
			tcs.add(new TransparentCircle(rand.nextFloat()*480,rand.nextFloat()*320));
		}
		updateItemsPositions(deltaTime);
		updatetcs(deltaTime);
	}



	/**
	 * Paints one frame in three passes: the scrolling background, then the current mode plus the
	 * icon buttons in a single blended batch, then the circles through rendertcs. rendertcs opens
	 * its own batches, so it must run after this batch ends.
	 */
	public void draw(float deltaTime) {

		Gdx.gl.glClearColor(0, 0, 0, 1);
		Gdx.gl.glClear(GL20.GL_COLOR_BUFFER_BIT);
		Gdx.gl.glBlendFunc(GL20.GL_SRC_ALPHA, GL20.GL_ONE_MINUS_SRC_ALPHA);
		guiCam.update();
		batcher.setProjectionMatrix(guiCam.combined);

		batcher.begin();
		// The 917-unit strip is drawn with its bottom at backy minus 598 and its top at backy plus
		// 319. At backy 0 it spans -598 to 319.
		batcher.draw(assets.yellowco, guiCam.position.x-240, backy-140-458, 480, 917);
		batcher.end();

		batcher.enableBlending();
		batcher.begin();

		if(showingcredits){//Credits.
			// Each credit line is centered by measuring it in layout first: x is 240 minus half
			// its width. From saux4 on, the string itself is drawn, but the width still comes from
			// the setText call just before it.
			String saux1=LanguagesManager.getInstance().getString("app_name");
			layout.setText(assets.font, saux1);
			assets.font.draw(batcher, layout , 480/2-layout.width/2, creditsy-20+20);

			String saux2=LanguagesManager.getInstance().getString("desandp");
			layout.setText(assets.fontsmall, saux2);
			assets.fontsmall.draw(batcher, layout , 480/2-layout.width/2, creditsy-80+10);
			String saux3=LanguagesManager.getInstance().getString("devname");
			layout.setText(assets.fontsmall, saux3);
			assets.fontsmall.draw(batcher, layout , 480/2-layout.width/2, creditsy-110+10);

			String saux4=LanguagesManager.getInstance().getString("graphics");
			layout.setText(assets.fontsmall, saux4);
			assets.fontsmall.draw(batcher,saux4, 480/2-layout.width/2, creditsy-160+10);
			String saux5=LanguagesManager.getInstance().getString("graph1");
			layout.setText(assets.fontsmall, saux5);
			assets.fontsmall.draw(batcher, saux5, 480/2-layout.width/2, creditsy-190+10);
			String saux6=LanguagesManager.getInstance().getString("graph2");
			layout.setText(assets.fontsmall, saux6);
			assets.fontsmall.draw(batcher, saux6, 480/2-layout.width/2, creditsy-210+10);
			String saux7=LanguagesManager.getInstance().getString("graph3");
			layout.setText(assets.fontsmall, saux7);
			assets.fontsmall.draw(batcher, saux7, 480/2-layout.width/2, creditsy-230+10);
			String saux8=LanguagesManager.getInstance().getString("graph4");
			layout.setText(assets.fontsmall, saux8);
			assets.fontsmall.draw(batcher, saux8, 480/2-layout.width/2, creditsy-250+10);

			String saux9=LanguagesManager.getInstance().getString("graph5");
			layout.setText(assets.fontsmall, saux9);
			assets.fontsmall.draw(batcher, saux9, 480/2-layout.width/2, creditsy-270+10);
			String saux10=LanguagesManager.getInstance().getString("graph6");
			layout.setText(assets.fontsmall, saux10);
			assets.fontsmall.draw(batcher, saux10, 480/2-layout.width/2, creditsy-290+10);
			String saux11=LanguagesManager.getInstance().getString("graph7");
			layout.setText(assets.fontsmall, saux11);
			assets.fontsmall.draw(batcher, saux11, 480/2-layout.width/2, creditsy-310+10);

			String saux12=LanguagesManager.getInstance().getString("graph8");
			layout.setText(assets.fontsmall, saux12);
			assets.fontsmall.draw(batcher, saux12, 480/2-layout.width/2, creditsy-330+10);
			String saux13=LanguagesManager.getInstance().getString("graph9");
			layout.setText(assets.fontsmall, saux13);
			assets.fontsmall.draw(batcher, saux13, 480/2-layout.width/2, creditsy-350+10);
			String saux14=LanguagesManager.getInstance().getString("graph10");
			layout.setText(assets.fontsmall, saux14);
			assets.fontsmall.draw(batcher, saux14, 480/2-layout.width/2, creditsy-370+10);
			String saux15=LanguagesManager.getInstance().getString("graph11");
			layout.setText(assets.fontsmall, saux15);
			assets.fontsmall.draw(batcher, saux15, 480/2-layout.width/2, creditsy-390+10);

			String saux16=LanguagesManager.getInstance().getString("musicnsounds");
			layout.setText(assets.fontsmall, saux16);
			assets.fontsmall.draw(batcher, saux16, 480/2-layout.width/2, creditsy-440+10);
			String saux17=LanguagesManager.getInstance().getString("musicns1");
			layout.setText(assets.fontsmall, saux17);
			assets.fontsmall.draw(batcher, saux17, 480/2-layout.width/2, creditsy-470+10);
			String saux18=LanguagesManager.getInstance().getString("musicns2");
			layout.setText(assets.fontsmall, saux18);
			assets.fontsmall.draw(batcher, saux18, 480/2-layout.width/2, creditsy-490+10);
			String saux19=LanguagesManager.getInstance().getString("musicns3");
			layout.setText(assets.fontsmall, saux19);
			assets.fontsmall.draw(batcher, saux19, 480/2-layout.width/2, creditsy-510+10);
			String saux20=LanguagesManager.getInstance().getString("musicns4");
			layout.setText(assets.fontsmall, saux20);
			assets.fontsmall.draw(batcher, saux20, 480/2-layout.width/2, creditsy-530+10);
			String saux21=LanguagesManager.getInstance().getString("musicns5");
			layout.setText(assets.fontsmall, saux21);
			assets.fontsmall.draw(batcher, saux21, 480/2-layout.width/2, creditsy-550+10);

			String saux22=LanguagesManager.getInstance().getString("specialts");
			layout.setText(assets.fontsmall, saux22);
			assets.fontsmall.draw(batcher, saux22, 480/2-layout.width/2, creditsy-600+10);
			String saux23=LanguagesManager.getInstance().getString("specialts1");
			layout.setText(assets.fontsmall, saux23);
			assets.fontsmall.draw(batcher, saux23, 480/2-layout.width/2, creditsy-630+10);
			String saux24=LanguagesManager.getInstance().getString("specialts2");
			layout.setText(assets.fontsmall, saux24);
			assets.fontsmall.draw(batcher, saux24, 480/2-layout.width/2, creditsy-650+10);
			String saux25=LanguagesManager.getInstance().getString("specialts3");
			layout.setText(assets.fontsmall, saux25);
			assets.fontsmall.draw(batcher, saux25, 480/2-layout.width/2, creditsy-670+10);
			String saux26=LanguagesManager.getInstance().getString("specialts4");
			layout.setText(assets.fontsmall, saux26);
			assets.fontsmall.draw(batcher, saux26, 480/2-layout.width/2, creditsy-690+10);
			String saux27=LanguagesManager.getInstance().getString("specialts5");
			layout.setText(assets.fontsmall, saux27);
			assets.fontsmall.draw(batcher, saux27, 480/2-layout.width/2, creditsy-710+10);
			String saux28=LanguagesManager.getInstance().getString("specialts6");
			layout.setText(assets.fontsmall, saux28);
			assets.fontsmall.draw(batcher, saux28, 480/2-layout.width/2, creditsy-730+10);
			String saux29=LanguagesManager.getInstance().getString("specialts7");
			layout.setText(assets.fontsmall, saux29);
			assets.fontsmall.draw(batcher, saux29, 480/2-layout.width/2, creditsy-750+10);

			String saux30=LanguagesManager.getInstance().getString("madewi");
			layout.setText(assets.fontsmall, saux30);
			assets.fontsmall.draw(batcher, saux30, 480/2-layout.width/2, creditsy-800+10);
			String saux31=LanguagesManager.getInstance().getString("libgdx");
			layout.setText(assets.fontsmall, saux31);
			assets.fontsmall.draw(batcher, saux31, 480/2-layout.width/2, creditsy-820+10);
			String saux32=LanguagesManager.getInstance().getString("zorythgames");
			layout.setText(assets.fontsmall, saux32);
			assets.fontsmall.draw(batcher,saux32, 480/2-layout.width/2, creditsy-870+10);
		}else{
			// The title is drawn 400 wide and 160 tall, centered on xwarsy. At 400 its bottom edge
			// is at 320, so it sits fully above the screen while a selection mode is open, and it
			// slides to the middle (240) when the mode closes.
			batcher.draw(assets.gamescreenxwars,  guiCam.position.x-200,  xwarsy-80, 400, 160);

			// Preview grid of 10-unit cells, with row index j growing downward. The grid's middle
			// lands at x 245, y 225 for any size. Example for a 20 by 10 map: cell (0, 0) is
			// centered at x 150, y 270, and cell (19, 9) at x 340, y 180.
			if((choosincampaign||choosinlocalmul)&&mapaux!=null){
				for(int j=0;j<mapaux.height;j++){//Draw the map.
					for(int i=0;i<mapaux.width;i++){
						float auxposx= 480/2-mapaux.width*10.0f/2+i*10+10-0;
						float auxposy=480/2+mapaux.height*10.0f/2-j*10-20;
						// Each type maps to one 10-unit tile drawn centered on the cell. Building
						// types draw a plains tile first, then an animated overlay picked by the
						// cell's auxminimapteam, with no overlay for other team values. Beach,
						// swamp, type 25 and unknown types draw nothing, leaving the background
						// visible.
						switch(mapaux.maparray[i][j].type){
						case TerrainNode.TYPE_MOUNTAIN:
							batcher.draw(assets.gamescreenminimapmountains, auxposx-5 , auxposy-5, 10, 10);
							break;
						case TerrainNode.TYPE_HQ:
						case TerrainNode.TYPE_CITY:
						case TerrainNode.TYPE_CITYDEPOT:
						case TerrainNode.TYPE_CITYABANDONED:
						case TerrainNode.TYPE_BARRACKS:
						case TerrainNode.TYPE_AIRPORT:
						case TerrainNode.TYPE_PORT:
						case TerrainNode.TYPE_ELECTRIC:
						case TerrainNode.TYPE_SPHERE://Buildings
							batcher.draw(assets.gamescreenminimapplains, auxposx-5 , auxposy-5, 10, 10);
							switch(mapaux.maparray[i][j].auxminimapteam){
							case World.TEAM_NEUTRAL:
								batcher.draw(assets.gamescreenminimapbuildneutral.getKeyFrame(clockauxminimap.stateTime , 0), auxposx-5 , auxposy-5, 10, 10);
								break;
							case World.TEAM_BLUE:
								batcher.draw(assets.gamescreenminimapbuildblue.getKeyFrame(clockauxminimap.stateTime , 0), auxposx-5 , auxposy-5, 10, 10);
								break;
							case World.TEAM_GREEN:
								batcher.draw(assets.gamescreenminimapbuildgreen.getKeyFrame(clockauxminimap.stateTime , 0), auxposx-5 , auxposy-5, 10, 10);
								break;
							case World.TEAM_YELLOW:
								batcher.draw(assets.gamescreenminimapbuildyellow.getKeyFrame(clockauxminimap.stateTime , 0), auxposx-5 , auxposy-5, 10, 10);
								break;
							case World.TEAM_RED:
								batcher.draw(assets.gamescreenminimapbuildred.getKeyFrame(clockauxminimap.stateTime , 0), auxposx-5 , auxposy-5, 10, 10);
								break;
							default:
								break;		
							}
							break;
						case TerrainNode.TYPE_WOODS:
							batcher.draw(assets.gamescreenminimapwoods, auxposx-5 , auxposy-5, 10, 10);
							break;
						case TerrainNode.TYPE_WGREENS:
							batcher.draw(assets.gamescreenminimapwgreens, auxposx-5 , auxposy-5, 10, 10);
							break;
						case TerrainNode.TYPE_ROADS:
						case TerrainNode.TYPE_BRIDGE:
							batcher.draw(assets.gamescreenminimaproadsbridge, auxposx-5 , auxposy-5, 10, 10);
							break;
						case TerrainNode.TYPE_SEA:
							batcher.draw(assets.gamescreenminimapsea, auxposx-5 , auxposy-5, 10, 10);
							break;
						case TerrainNode.TYPE_LAVA:
							batcher.draw(assets.gamescreenminimaplava, auxposx-5 , auxposy-5, 10, 10);
							break;
						case TerrainNode.TYPE_PLAINS:
							batcher.draw(assets.gamescreenminimapplains, auxposx-5 , auxposy-5, 10, 10);
							break;
						case TerrainNode.TYPE_BEACH:
						case TerrainNode.TYPE_SWAMP:
						case 25:
						default:
							break;
						}

					}
				}
			}
			// The arrows are drawn in every non-credits mode, but in the plain menu they sit off
			// screen because their targets there are -40 and 520.
			batcher.draw(assets.gamescreenarrowp, arrowpBounds.x,arrowpBounds.y, 40, 40);
			batcher.draw(assets.gamescreenarrown, arrownBounds.x,arrownBounds.y, 40, 40);

			if(choosincampaign){

				String saux=LanguagesManager.getInstance().getString("mission");
				saux=saux+" "+mission;
				layout.setText(assets.fontsmall, saux);
				assets.fontsmall.draw(batcher, layout , 480/2-layout.width/2, 120);

				// savings.ranks is indexed from zero while mission counts from 1. Values 1, 2 and
				// 3 choose the C, B and A badge, and any other value draws none. The badge is
				// centered at (240, 60) with side ranksize.
				switch( savings.ranks[mission-1]){
				case 1:
					batcher.draw(assets.gamescreenrankc,
							guiCam.position.x-ranksize/2,  guiCam.position.y-100-ranksize/2,
							ranksize, 
							ranksize);
					break;
				case 2:
					batcher.draw(assets.gamescreenrankb,  
							guiCam.position.x-ranksize/2,  guiCam.position.y-100-ranksize/2,  
							ranksize, 
							ranksize);
					break;
				case 3:
					batcher.draw(assets.gamescreenranka, 
							guiCam.position.x-ranksize/2,  guiCam.position.y-100-ranksize/2, 
							ranksize, 
							ranksize);
					break;
				default://No rank
					break;
				}


			}else{
				if(choosinlocalmul){

					String saux=LanguagesManager.getInstance().getString("map");
					saux=saux+" "+localmulmap;
					layout.setText(assets.fontsmall, saux);
					assets.fontsmall.draw(batcher, layout , 480/2-layout.width/2, 120);

					// Without a human player, the warning sits above the map label and a dash line
					// is drawn over the map label at the same y 120.
					if(!arehumans(mapaux)){
						String sauxx=LanguagesManager.getInstance().getString("nohuman");
						layout.setText(assets.fontsmall , sauxx);
						assets.fontsmall.draw(batcher, layout , 480/2-layout.width/2, 120+30);
						String sauxxx="--------";
						layout.setText(assets.fontsmall , sauxxx);
						assets.fontsmall.draw(batcher, layout , 480/2-layout.width/2, 120);
					}

					// Slots are filled left to right only for players that exist, so a map with
					// two turns shows just the first two slots. keysp picks the team picture and
					// cpuorhumlabel the text under it.
					if(mapaux.turns.size()>0){
						batcher.draw(keysp(mapaux.turns.get(0).team),
								turns1Bounds.x , turns1Bounds.y, 50, 40);

						assets.fontsmall.draw(batcher, cpuorhumlabel(mapaux.turns.get(0)),
								115, 70);

						if(mapaux.turns.size()>1){
							batcher.draw(keysp(mapaux.turns.get(1).team),
									turns2Bounds.x , turns2Bounds.y, 50, 40);
							assets.fontsmall.draw(batcher, cpuorhumlabel(mapaux.turns.get(1)),
									195, 70);

							if(mapaux.turns.size()>2){
								batcher.draw(keysp(mapaux.turns.get(2).team),
										turns3Bounds.x , turns3Bounds.y, 50, 40);
								assets.fontsmall.draw(batcher, cpuorhumlabel(mapaux.turns.get(2)),
										275, 70);

								if(mapaux.turns.size()>3){
									batcher.draw(keysp(mapaux.turns.get(3).team),
											turns4Bounds.x , turns4Bounds.y, 50, 40);
									assets.fontsmall.draw(batcher, cpuorhumlabel(mapaux.turns.get(3)),
											355, 70);
								}
							}
						}
					}

					String ssaux="Fog = ";
					if(mapaux.fogofwar){
						ssaux+="ON";
					}else{
						ssaux+="OFF";
					}

					layout.setText(assets.fontsmall, ssaux);
					assets.fontsmall.draw(batcher, layout , 480/2-layout.width/2, 35);

				}else{
					//Normal state
					String saux=LanguagesManager.getInstance().getString("campaign");
					layout.setText(assets.fontsmall , saux);
					assets.fontsmall.draw(batcher, layout , 480/2-layout.width/2, 120+20);
					String saux2=LanguagesManager.getInstance().getString("localmulti");
					layout.setText(assets.fontsmall , saux2);
					assets.fontsmall.draw(batcher, layout , 480/2-layout.width/2, 80+20);


					// Resets the small font's color to opaque white after the two mode labels.
					assets.fontsmall.setColor(1,1,1, 1);
				}}

		}

		// Icon buttons are drawn in every mode, including credits, and touchUp handles their
		// touches at its end regardless of mode.
		batcher.draw(assets.gamescreenfacebook, facebookBounds.x, facebookBounds.y, 48, 48);
		batcher.draw(assets.gamescreentwitter, twitterBounds.x, twitterBounds.y, 48, 48);

		// The sound icon mirrors savings.soundEnabled, which the sound button flips.
		if(savings.soundEnabled){
			batcher.draw(assets.gamescreensoundon, soundBounds.x, soundBounds.y, 48, 48);
		}else{
			batcher.draw(assets.gamescreensoundoff, soundBounds.x, soundBounds.y, 48, 48);
		}

		batcher.draw(assets.gamescreenrate, ratethegameBounds.x, ratethegameBounds.y, 48, 48);
		batcher.draw(assets.gamescreenabout, aboutBounds.x, aboutBounds.y, 48, 48);

		batcher.end();

		rendertcs();

	}




	@Override
	public void render(float delta) {
		update(delta);
		draw(delta);
	}
	@Override
	public void resize(int width, int height) {	}

	/**
	 * Starts the menu music on show, and resume starts it again.
	 */
	@Override
	public void show() {
		assets.playMusic(assets.musicmainmenu);
	}

	/**
	 * Releases only the batch. draw needs it, so render must not be called on this instance
	 * afterwards.
	 */
	@Override
	public void hide() {
		// A hidden screen is never shown again: every switch makes a new one.
		batcher.dispose();
	}

	/**
	 * Persists savings on pause, so menu changes to savings, such as the sound toggle, are written
	 * out.
	 */
	@Override
	public void pause() {
		savings.save();
	}

	@Override
	public void resume() {
		assets.playMusic(assets.musicmainmenu);
	}

	@Override
	public void dispose() {
	}




	/**
	 * Handles touches for this screen. Every method returns false, so no event is reported as
	 * consumed. touchUp holds the menu logic, while touchDown and touchDragged only feed the
	 * credits scroll and the circles.
	 */
	public class MyInputProcessor implements InputProcessor{

		/**
		 * Reads the position from Gdx.input and converts it to camera units with unproject, which
		 * also flips y so it grows upward. Only y is kept, as the start point for the first drag
		 * step.
		 */
		@Override
		public boolean touchDown(int x, int y, int pointer, int button){
			//Get the world coordinates of the touch point.

			guiCam.unproject(touchPoint.set(Gdx.input.getX(), Gdx.input.getY(), 0));
			downy=touchPoint.y;

			return false;
		}

		@Override
		public boolean touchDragged(int x, int y, int pointer) {

			guiCam.unproject(touchPoint.set(Gdx.input.getX(), Gdx.input.getY(), 0));
			// A circle is dropped at every drag position, leaving a trail.
			tcs.add(new TransparentCircle(touchPoint.x,touchPoint.y));
			upy= touchPoint.y;

			// Example: the finger moves from y 100 to y 130 in camera units, so creditsy grows by
			// 30 and the credits move up with it. This runs in every mode, and opening the credits
			// resets creditsy to 0.
			creditsy=creditsy+upy-downy;

			downy=upy;

			return false;
		}

		@Override
		public boolean touchUp(int x, int y, int pointer, int button) {
			// Mode-specific targets are checked first and return early. A touch that hits no
			// target in a selection mode closes that mode and then, without returning, falls
			// through to the icon checks, so tapping an icon also leaves the mode.
			guiCam.unproject(touchPoint.set(Gdx.input.getX(), Gdx.input.getY(), 0));
			tcs.add(new TransparentCircle(touchPoint.x,touchPoint.y));

			if(choosincampaign){
				// Because of the showingcredits guard, every center tap lands in the closing
				// branch below while the credits are shown.
				if(OverlapTester.pointInRectangle(arrowpBounds, touchPoint)&&(!showingcredits)){
					assets.playSound(assets.clickSound,0.5f); //Click sound
					// Resetting ranksize to ranksizeauxcons makes the badge pop large and then
					// shrink back to 80 in updateItemsPositions.
					ranksize=ranksizeauxcons;
					// Going below 1 wraps to the highest unlocked mission, missionspassed plus 1,
					// capped at NUM_MISSIONS. Example: with 4 missions passed, going back from
					// mission 1 gives 5.
					mission--;
					if(mission<1){
						mission=savings.missionspassed+1;
						if(mission>Savings.NUM_MISSIONS) mission=Savings.NUM_MISSIONS;
					}
					mapaux= new Map(mission);

					return false;
				}
				if(OverlapTester.pointInRectangle(arrownBounds, touchPoint)&&(!showingcredits)){

					assets.playSound(assets.clickSound,0.5f); //Click sound
					ranksize=ranksizeauxcons;

					// Advancing past the highest unlocked mission, or past NUM_MISSIONS, wraps to
					// 1, so selection cycles through 1 to min(missionspassed + 1, NUM_MISSIONS).
					mission++;
					if(mission>savings.missionspassed+1){
						mission=1;
					}
					if(mission>Savings.NUM_MISSIONS){
						mission=1;
					}
					mapaux= new Map(mission);

					return false;
				}

				if(OverlapTester.pointInRectangle(missionBounds, touchPoint)&&(!showingcredits)){
					assets.playSound(assets.clickSound,0.5f); //Click sound
					assets.stopMusic(assets.musicmainmenu);//Stop the menu music.
					// Campaign starts pass true here; local multiplayer passes false with its
					// preview map.
					game.setScreen(new GameScreen(game,ar,mapaux,true));//Start the game.

					return false;
				}else{//Touch anywhere in the main menu area to get back.
					assets.playSound(assets.cancelSound, 1); //Cancel sound
					choosincampaign=false;
					// Restoring the targets lets updateItemsPositions slide the title back to the
					// middle and the arrows off screen.
					xwarsauxy=240;
					arrowpauxx=-40;
					arrownauxx=520;
				}

			}else if(choosinlocalmul){
				if(OverlapTester.pointInRectangle(arrowpBounds, touchPoint)&&(!showingcredits)){
					assets.playSound(assets.clickSound,0.5f); //Click sound

					localmulmap--;
					// Local maps wrap between 1 and 32 in both directions. A new Map replaces the
					// preview, so slot and fog toggles made on the previous one are dropped.
					if(localmulmap<1) localmulmap=32;
					mapaux= new Map(localmulmap);

					return false;
				}
				if(OverlapTester.pointInRectangle(arrownBounds, touchPoint)&&(!showingcredits)){
					assets.playSound(assets.clickSound,0.5f); //Click sound

					localmulmap++;
					if(localmulmap>32) localmulmap=1;
					mapaux= new Map(localmulmap);

					return false;
				}

				if(OverlapTester.pointInRectangle(missionBounds, touchPoint)&&(!showingcredits)){

					// A start needs at least one human slot; otherwise only the error sound plays
					// and the mode stays open.
					if(arehumans(mapaux)){
						assets.playSound(assets.clickSound,0.5f); //Click sound
						assets.stopMusic(assets.musicmainmenu);//Stop the menu music.
						game.setScreen(new GameScreen(game,ar,mapaux,false));
						return false;
					}else{
						assets.playSound(assets.errorSound, 1); //Error sound
						return false;
					}
				}else{
					if(OverlapTester.pointInRectangle(turns1Bounds, touchPoint)&&(!showingcredits)){
						assets.playSound(assets.clickSound,0.5f); //Click sound
						// The size check keeps slots without a player inert, apart from the click
						// sound.
						if(mapaux.turns.size()>0)
							mapaux.turns.get(0).isAI=(!mapaux.turns.get(0).isAI);

						return false;
					}else{
						if(OverlapTester.pointInRectangle(turns2Bounds, touchPoint)&&(!showingcredits)){
							assets.playSound(assets.clickSound,0.5f); //Click sound
							if(mapaux.turns.size()>1)
								mapaux.turns.get(1).isAI=(!mapaux.turns.get(1).isAI);

							return false;
						}else{
							if(OverlapTester.pointInRectangle(turns3Bounds, touchPoint)&&(!showingcredits)){
								assets.playSound(assets.clickSound,0.5f); //Click sound
								if(mapaux.turns.size()>2)
									mapaux.turns.get(2).isAI=(!mapaux.turns.get(2).isAI);

								return false;
							}else{
								if(OverlapTester.pointInRectangle(turns4Bounds, touchPoint)&&(!showingcredits)){
									assets.playSound(assets.clickSound,0.5f); //Click sound
									if(mapaux.turns.size()>3)
										mapaux.turns.get(3).isAI=(!mapaux.turns.get(3).isAI);

									return false;
								}else{
									if(OverlapTester.pointInRectangle(fogBounds, touchPoint)&&(!showingcredits)){
										assets.playSound(assets.clickSound,0.5f); //Click sound
										mapaux.fogofwar=mapaux.fogofwar?false:true;

										return false;
									}else{//Touch anywhere in the main menu area to get back.
										assets.playSound(assets.cancelSound, 1); //Cancel sound
										choosinlocalmul=false;
										xwarsauxy=240;
										arrowpauxx=-40;
										arrownauxx=520;
									}
								}
							}
						}
					}
				}
			}else{
				// Entering a selection mode sets the title target to 400 (off the top) and the
				// arrow targets to 120 and 320, then builds the preview for the remembered number,
				// so reopening a mode resumes where it was left.
				if(OverlapTester.pointInRectangle(campBounds, touchPoint)&&(!showingcredits)){
					assets.playSound(assets.clickSound,0.5f); //Click sound
					choosincampaign=true;
					xwarsauxy=400;
					arrowpauxx=120;
					arrownauxx=320;
					mapaux= new Map(mission);
					return false;
				}else{
					if(OverlapTester.pointInRectangle(localBounds, touchPoint)&&(!showingcredits)){
						assets.playSound(assets.clickSound,0.5f); //Click sound
						choosinlocalmul=true;
						xwarsauxy=400;
						arrowpauxx=120;
						arrownauxx=320;

						mapaux= new Map(localmulmap);
						return false;
					}
				}
			}

			// The icon checks run in every mode. The about icon toggles the credits and restarts
			// their scroll at 0.
			if(OverlapTester.pointInRectangle(aboutBounds, touchPoint)){
				assets.playSound(assets.clickSound,0.5f); //Click sound
				showingcredits=showingcredits?false:true;
				creditsy=0;
			}else{
				if(OverlapTester.pointInRectangle(soundBounds, touchPoint)){
					// Sound flips before the click plays. Enabling resumes the menu music and
					// disabling pauses it.
					savings.soundEnabled=savings.soundEnabled?false:true;
					assets.playSound(assets.clickSound,0.5f); //Click sound
					if(savings.soundEnabled){
						assets.playMusic(assets.musicmainmenu);
					}else{
						assets.pauseMusic(assets.musicmainmenu);
					}
				}else{
					// The remaining three icons open external pages through Gdx.net.openURI.
					if(OverlapTester.pointInRectangle(ratethegameBounds, touchPoint)){
						assets.playSound(assets.clickSound,0.5f); //Click sound
						Gdx.net.openURI("http://market.android.com/details?id=com.example.xwarsfree.game");
					}else{
						if(OverlapTester.pointInRectangle(facebookBounds, touchPoint)){
							assets.playSound(assets.clickSound,0.5f); //Click sound
							Gdx.net.openURI("https://facebook.example/gamestudio");
						}else{
							if(OverlapTester.pointInRectangle(twitterBounds, touchPoint)){
								assets.playSound(assets.clickSound,0.5f); //Click sound
								Gdx.net.openURI("https://twitter.example/gamestudio");
							}}}}}


			return false;
		}

		@Override
		public boolean keyDown(int keycode) {
			return false;
		}

		@Override
		public boolean keyTyped(char character) {
			return false;
		}

		@Override
		public boolean keyUp(int keycode) {
			return false;
		}

		@Override
		public boolean mouseMoved(int screenX, int screenY) {
			return false;
		}

		@Override
		public boolean scrolled(float amountX, float amountY) {
			return false;
		} 

	}

	/**
	 * Draws each circle with the tc texture at 40 units times its width and height, centered on
	 * its position and tinted by its alpha. Each circle gets its own begin and end, and the color
	 * is reset to opaque white after each so the next frame's batches are not tinted.
	 */
	public void rendertcs(){
		TransparentCircle d ;
		int len = tcs.size();
		for (int i = 0; i < len; i++) {
			d = tcs.get(i);
			batcher.begin();
			batcher.setColor(1, 1, 1, d.alpha);
			batcher.draw(assets.tc, d.position.x - d.width * 40/2f, d.position.y
					- d.height * 40/2f , d.width * 40, d.height
					* 40);
			batcher.end();
			batcher.setColor(1, 1, 1, 1);
		}
	}

	/**
	 * Moves each animated value toward its target at a fixed rate and clamps it on arrival, so it
	 * stops exactly on the target and never overshoots. Example: at 800 units per second and 1/60
	 * s frames, the title covers about 13.3 units per frame and gets from 240 to 400 in about 12
	 * frames.
	 */
	private void updateItemsPositions(float deltaTime){
		if(ranksizeaux<ranksize){
			ranksize-=sspeed*deltaTime;
			if(ranksize<=ranksizeaux){
				ranksize=ranksizeaux;
			}
		}else{
			if(ranksizeaux>ranksize){
				ranksize+=sspeed*deltaTime;
				if(ranksize>=ranksizeaux){
					ranksize=ranksizeaux;
				}
			}
		}
		// Exact float equality holds because the clamp assigns the target exactly. When the badge
		// reaches 100, the target drops to 80, so after an arrow press sets it to 100 it shrinks
		// back to 80 in 0.2 s at sspeed 100. At start it first grows from 80 to 100, then shrinks.
		if(ranksize==ranksizeauxcons){
			ranksizeaux=80;
		}
		if(xwarsauxy<xwarsy){
			xwarsy-=speed*deltaTime;
			if(xwarsy<=xwarsauxy){
				xwarsy=xwarsauxy;
			}
		}else{
			if(xwarsauxy>xwarsy){
				xwarsy+=speed*deltaTime;
				if(xwarsy>=xwarsauxy){
					xwarsy=xwarsauxy;
				}
			}
		}
		if(arrowpauxx<arrowpBounds.x){
			arrowpBounds.x-=speed*deltaTime;
			if(arrowpBounds.x<=arrowpauxx){
				arrowpBounds.x=arrowpauxx;
			}
		}else{
			if(arrowpauxx>arrowpBounds.x){
				arrowpBounds.x+=speed*deltaTime;
				if(arrowpBounds.x>=arrowpauxx){
					arrowpBounds.x=arrowpauxx;
				}
			}
		}
		if(arrownauxx<arrownBounds.x){
			arrownBounds.x-=speed*deltaTime;
			if(arrownBounds.x<=arrownauxx){
				arrownBounds.x=arrownauxx;
			}
		}else{
			if(arrownauxx>arrownBounds.x){
				arrownBounds.x+=speed*deltaTime;
				if(arrownBounds.x>=arrownauxx){
					arrownBounds.x=arrownauxx;
				}
			}
		}

	}

	/**
	 * Ages each circle and removes those whose alpha has reached zero. After a removal the index
	 * steps back and len is reread, because the next circle has shifted into slot i and would
	 * otherwise be skipped.
	 */
	public void updatetcs(float deltaTime){

		TransparentCircle d ;
		int len = tcs.size();
		for (int i = 0; i < len; i++) {
			d = tcs.get(i);
			d.update(deltaTime);

			if (d.alpha <= 0) {
				tcs.remove(d);
				len = tcs.size();
				i--;
			}
		}
	}

	/**
	 * True when at least one player in map.turns has isAI false; a map with no turns gives false.
	 */
	private boolean arehumans(Map map){
		boolean aux=false;
		int len= map.turns.size();
		for(int i=0;i<len;i++){
			if(map.turns.get(i).isAI==false){
				aux=true;
			}
		}

		return aux;
	}

	/**
	 * Maps a team constant to its slot picture; any team not listed falls back to the blue
	 * picture.
	 */
	private TextureRegion keysp(int team){

		TextureRegion aux=null;
		switch (team){
		case World.TEAM_BLUE:
			aux= assets.gamescreenblue;
			break;
		case World.TEAM_YELLOW:
			aux= assets.gamescreenyellow;
			break;
		case World.TEAM_RED:
			aux= assets.gamescreenred;
			break;
		case World.TEAM_GREEN:
			aux= assets.gamescreengreen;
			break;
		default:
			aux= assets.gamescreenblue;
			break;
		}

		return aux;
	}

	/**
	 * Short slot label: CPU for AI players, Hum for humans.
	 */
	private String cpuorhumlabel(Player p){
		if(p.isAI){
			return "CPU";
		}else{
			return "Hum";
		}
	}
}
