/*
 * Loads and holds the texture regions, animations, fonts, sounds and music tracks used by the
 * game, and exposes them as public fields. The constructor stores only the Savings reference.
 * Nothing is loaded until loadloadingsc, loadAll (directly or through load), loadMap and
 * loadmusicmap are called, so every object field stays null until its loader has run. Regions are
 * cut as pixel rectangles from a few shared sheet textures, so all regions taken from one sheet
 * depend on that single Texture object staying undisposed. loadMap swaps the one per-map texture
 * and frees the previous one. playSound and playMusic check savings.soundEnabled before any audio
 * starts, while stopMusic and pauseMusic act regardless of that setting.
 */
package com.nordanex.xwarsfree.game;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.audio.Music;
import com.badlogic.gdx.audio.Sound;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.graphics.g2d.TextureRegion;

public class Assets {
	
	/**
	 * loadmusicmap has explicit cases for ids 1 through 4, the same count as this constant, and
	 * any other id falls back to its default track. Being static, it can be read without an Assets
	 * instance.
	 */
	public static final int NUM_SONGS=4;
	/**
	 * Base timing value passed to every Animation built in loadAll, used scaled: ANITIME/2 = 0.075
	 * for the move and attack range overlays, ANITIME = 0.15 for most buildings, ANITIME*3 = 0.45
	 * for the two-frame barracks, and ANITIME*2/3 for explosions and minimap buildings. That last
	 * one is (0.15f*2)/3 = 0.3f/3, about 0.1f, with float division because ANITIME is a float. It
	 * is an instance field, not static.
	 */
	public final float ANITIME=0.15f;
	/**
	 * Set only by the constructor and read by playSound and playMusic, which dereference it
	 * without a null check, so an Assets built with null throws NullPointerException on the first
	 * call to either.
	 */
	Savings savings=null;
	
	/**
	 * Main sheet, loaded first in loadAll; every region and animation from the range overlays down
	 * to endturnunit is cut from it. Building cells are 70x90 in 14 columns per colour block (14 x
	 * 70 = 980, so the green and red blocks start at x = 980) and nine rows per block (9 x 90 =
	 * 810, where the unit strips begin). The yellow and red blocks sit 900 pixels lower, and the
	 * column from x = 1960 holds the neutral buildings, buttons and explosions.
	 */
	public Texture atlas;
	
	/**
	 * Separate sheet loaded near the end of loadAll, holding only the four 60x20 labels stacked
	 * down its left edge.
	 */
	public Texture dissapearingtextatlas;
	public Texture tcatlas;
	/**
	 * Holds only the 50x50 ouline region, cut from its top-left corner.
	 */
	public Texture oulineatlas;
	/**
	 * Sheet of 160x160 cells, six per row, plus the smaller pic regions and two line graphics; all
	 * are cut in loadAll.
	 */
	public Texture charsatlas;
	public Texture yellowcoatlas;
	/**
	 * Created in loadAll after the main sheet; the colour swatches, arrows, minimap tiles, menu
	 * icons and rank images are all cut from it.
	 */
	public Texture gamescreenatlas;
	/**
	 * Created by loadloadingsc and used only for loadingbackground.
	 */
	public Texture loadingatlas;
	/**
	 * Per-map texture: loadloadingsc gives it a first value, and each loadMap call replaces it and
	 * disposes the previous one. Any region cut from an earlier value, including an older
	 * mapsatlasmap, must not be drawn after the next loadMap call.
	 */
	public Texture mapsatlas;


	
	////////////////////////////
	 //BUILDINGS NEUTRAL      //
	///////////////////////////
	public TextureRegion buildingsneutralhq;
	/**
	 * Neutral buildings are single regions rather than animations, stacked in the column at x =
	 * 1960 one every 90 pixels, from y = 0 for the hq down to y = 720 for the airport.
	 */
	public TextureRegion buildingsneutralelectric;
	public TextureRegion buildingsneutralabandoned;
	public TextureRegion buildingsneutralcity;
	public TextureRegion buildingsneutralcitydepot;
	public TextureRegion buildingsneutralport;
	public TextureRegion buildingsneutralbarracks;
	public TextureRegion buildingsneutralsphere;
	public TextureRegion buildingsneutralairport;
	////////////////////////////
	//BUILDINGS BLUE          //
	///////////////////////////
	public Animation buildingsbluehq;
	/**
	 * Each colour set below has the same members in the same order, and loadAll fills them from
	 * the same relative cells, moved by 980 pixels in x for green and red and by 900 pixels in y
	 * for yellow and red.
	 */
	public Animation buildingsbluehqconstruction;
	
	public Animation buildingsblueelectric;
	public Animation buildingsbluecity;
	public Animation buildingsbluecitydepot;
	public Animation buildingsblueport;
	
	/**
	 * Points at the same sheet cell as the first frame of the matching barracks animation, but as
	 * a plain region.
	 */
	public TextureRegion buildingsbluebarracksstill;
	public Animation buildingsbluebarracks;
	public Animation buildingsbluebarrackscreating;

	public Animation buildingsbluesphere;
	public Animation buildingsblueairport;
    /**
     * The opening and closing animations list the same 22 cells, each in the reverse order of the
     * other.
     */
    public Animation buildingsblueairportopening;
    public Animation buildingsblueairportclosing;
	
	////////////////////////////
	//BUILDINGS GREEN         //
	///////////////////////////
	public Animation buildingsgreenhq;
	public Animation buildingsgreenhqconstruction;
	
	public Animation buildingsgreenelectric;
	public Animation buildingsgreencity;
	public Animation buildingsgreencitydepot;
	public Animation buildingsgreenport;

	public TextureRegion buildingsgreenbarracksstill;
	public Animation buildingsgreenbarracks;
	public Animation buildingsgreenbarrackscreating;

	public Animation buildingsgreensphere;
	public Animation buildingsgreenairport;
	public Animation buildingsgreenairportopening;
	public Animation buildingsgreenairportclosing;
	////////////////////////////
	//BUILDINGS YELLOW        //
	///////////////////////////
	public Animation buildingsyellowhq;
	public Animation buildingsyellowhqconstruction;
	
	public Animation buildingsyellowelectric;
	public Animation buildingsyellowcity;
	public Animation buildingsyellowcitydepot;
	public Animation buildingsyellowport;

	public TextureRegion buildingsyellowbarracksstill;
	public Animation buildingsyellowbarracks;
	public Animation buildingsyellowbarrackscreating;

	public Animation buildingsyellowsphere;
	public Animation buildingsyellowairport;
	public Animation buildingsyellowairportopening;
	public Animation buildingsyellowairportclosing;
	////////////////////////////
	//BUILDINGS RED           //
	///////////////////////////
	public Animation buildingsredhq;
	public Animation buildingsredhqconstruction;

	public Animation buildingsredelectric;
	public Animation buildingsredcity;
	public Animation buildingsredcitydepot;
	public Animation buildingsredport;

	public TextureRegion buildingsredbarracksstill;
	public Animation buildingsredbarracks;
	public Animation buildingsredbarrackscreating;

	public Animation buildingsredsphere;
	public Animation buildingsredairport;
	public Animation buildingsredairportopening;
	public Animation buildingsredairportclosing;
	////////////////////////////
	//BUILDINGS OTHER         //
	///////////////////////////
	public TextureRegion mountains;
	/**
	 * Terrain overlays cut as full 70x90 building-size cells on the y = 720 row, directly after
	 * the five blue airport cells.
	 */
	public TextureRegion woods;
	public TextureRegion wgreens;
	////////////////////////////
	//UNITS BLUE              //
	///////////////////////////
	public TextureRegion unitsblueinfantry;
	/**
	 * Each colour has 23 unit regions of 40x40 in one strip. All four strips use the same order,
	 * so a given unit sits at the same offset within every colour's strip.
	 */
	public TextureRegion unitsblueinfantryinwater;
	public TextureRegion unitsbluebazooka;
	public TextureRegion unitsbluebazookainwater;
	public TextureRegion unitsbluembazooka;
	public TextureRegion unitsbluerecon;
	public TextureRegion unitsbluetank;
	public TextureRegion unitsbluehtank;
	public TextureRegion unitsbluetherhino;
	public TextureRegion unitsbluettruck;
	public TextureRegion unitsblueartillery;
	public TextureRegion unitsbluerockets;
	public TextureRegion unitsblueantiairguns;
	public TextureRegion unitsblueantiairmissiles;
	public TextureRegion unitsbluessdestroyer;
	public TextureRegion unitsblueantiairship;
	public TextureRegion unitsbluetship;
	public TextureRegion unitsbluesubmarine;
	public TextureRegion unitsblueskyhunter;
	public TextureRegion unitsbluebomber;
	public TextureRegion unitsbluecopter;
	public TextureRegion unitsbluetcopter;
	public TextureRegion unitsblueghost;
	/////////////////////////
	//UNITS GREEN          //
	////////////////////////
	public TextureRegion unitsgreeninfantry;
	public TextureRegion unitsgreeninfantryinwater;
	public TextureRegion unitsgreenbazooka;
	public TextureRegion unitsgreenbazookainwater;
	public TextureRegion unitsgreenmbazooka;
	public TextureRegion unitsgreenrecon;
	public TextureRegion unitsgreentank;
	public TextureRegion unitsgreenhtank;
	public TextureRegion unitsgreentherhino;
	public TextureRegion unitsgreenttruck;
	public TextureRegion unitsgreenartillery;
	public TextureRegion unitsgreenrockets;
	public TextureRegion unitsgreenantiairguns;
	public TextureRegion unitsgreenantiairmissiles;
	public TextureRegion unitsgreenssdestroyer;
	public TextureRegion unitsgreenantiairship;
	public TextureRegion unitsgreentship;
	public TextureRegion unitsgreensubmarine;
	public TextureRegion unitsgreenskyhunter;
	public TextureRegion unitsgreenbomber;
	public TextureRegion unitsgreencopter;
	public TextureRegion unitsgreentcopter;
	public TextureRegion unitsgreenghost;
	/////////////////////////
	//UNITS YELLOW          //
	////////////////////////
	public TextureRegion unitsyellowinfantry;
	public TextureRegion unitsyellowinfantryinwater;
	public TextureRegion unitsyellowbazooka;
	public TextureRegion unitsyellowbazookainwater;
	public TextureRegion unitsyellowmbazooka;
	public TextureRegion unitsyellowrecon;
	public TextureRegion unitsyellowtank;
	public TextureRegion unitsyellowhtank;
	public TextureRegion unitsyellowtherhino;
	public TextureRegion unitsyellowttruck;
	public TextureRegion unitsyellowartillery;
	public TextureRegion unitsyellowrockets;
	public TextureRegion unitsyellowantiairguns;
	public TextureRegion unitsyellowantiairmissiles;
	public TextureRegion unitsyellowssdestroyer;
	public TextureRegion unitsyellowantiairship;
	public TextureRegion unitsyellowtship;
	public TextureRegion unitsyellowsubmarine;
	public TextureRegion unitsyellowskyhunter;
	public TextureRegion unitsyellowbomber;
	public TextureRegion unitsyellowcopter;
	public TextureRegion unitsyellowtcopter;
	public TextureRegion unitsyellowghost;
	/////////////////////////
	//UNITS RED          	  //
	////////////////////////
	public TextureRegion unitsredinfantry;
	public TextureRegion unitsredinfantryinwater;
	public TextureRegion unitsredbazooka;
	public TextureRegion unitsredbazookainwater;
	public TextureRegion unitsredmbazooka;
	public TextureRegion unitsredrecon;
	public TextureRegion unitsredtank;
	public TextureRegion unitsredhtank;
	public TextureRegion unitsredtherhino;
	public TextureRegion unitsredttruck;
	public TextureRegion unitsredartillery;
	public TextureRegion unitsredrockets;
	public TextureRegion unitsredantiairguns;
	public TextureRegion unitsredantiairmissiles;
	public TextureRegion unitsredssdestroyer;
	public TextureRegion unitsredantiairship;
	public TextureRegion unitsredtship;
	public TextureRegion unitsredsubmarine;
	public TextureRegion unitsredskyhunter;
	public TextureRegion unitsredbomber;
	public TextureRegion unitsredcopter;
	public TextureRegion unitsredtcopter;
	public TextureRegion unitsredghost;
	////////////////////////////////////
	// SELECTED TERRAIN (BUILDING)    //
	////////////////////////////////////
	public TextureRegion selectedterrbuildstats;
	/**
	 * Mixed sizes: the stats region is 40x40, while the defence, capture, hp, fuel and ammo icons
	 * are 20x20 cells packed beside the life icons.
	 */
	public TextureRegion selectedterrbuilddef;
	public TextureRegion selectedterrbuildcap;
	public TextureRegion selectedterrbuildhp;
	public TextureRegion selectedterrbuildfuel;
	public TextureRegion selectedterrbuildammo;
	////////////////////////////////////
	// SELECTED TERRAIN (MOVE)        //
	////////////////////////////////////
	public TextureRegion selectedterrsea;
	/**
	 * Five 40x40 terrain cells laid side by side on one row of the main sheet.
	 */
	public TextureRegion selectedterrplains;
	public TextureRegion selectedterrroad;
	public TextureRegion selectedterrbridge;
	public TextureRegion selectedterrlava;
	////////////////////////////////////
	// CROSSHAIR			              //
	////////////////////////////////////
	public TextureRegion crosshairblueext;
	/**
	 * Each colour has an ext and an int region of 40x40 in adjacent cells.
	 */
	public TextureRegion crosshairblueint;
	
	public TextureRegion crosshairgreenext;
	public TextureRegion crosshairgreenint;
	
	public TextureRegion crosshairyellowext;
	public TextureRegion crosshairyellowint;
	
	public TextureRegion crosshairredext;
	public TextureRegion crosshairredint;
	////////////////////////////////////////
	// BUTTONS                            //
	////////////////////////////////////////
	public TextureRegion buttonattack;
	/**
	 * All buttons are 40x40 except buttonback, which is 50x50.
	 */
	public TextureRegion buttoncheckattk;
	public TextureRegion buttonmove;
	public TextureRegion buttoncheckmove;
	public TextureRegion buttoninfo;
	public TextureRegion buttonwait;
	public TextureRegion buttondeploy;
	public TextureRegion buttonoptions;
	public TextureRegion buttonendturn;
	public TextureRegion buttoncap;
	public TextureRegion buttonback;
	public TextureRegion buttonhidden;
	///////////////////
	// EXPLOSIONS    //
	//////////////////
	public Animation explosionsmall;
	/**
	 * Both explosions use the ANITIME*2/3 timing; the small one has 9 frames of 20x20 and the big
	 * one 13 frames of 40x40.
	 */
	public Animation explosionbig;
	//////////////////
	// MISC	        //
	//////////////////
	public TextureRegion ouline;
	/**
	 * ouline, tc, yellowco and loadingbackground each come from their own texture, not from the
	 * main sheet.
	 */
	public TextureRegion endturnunit;
	public TextureRegion capturinc;
	public TextureRegion substealths;
	public TextureRegion tc;
	public TextureRegion yellowco;
	public TextureRegion loadingbackground;
	
	/**
	 * Replaced by every loadMap call with a region whose width and height depend on the map id,
	 * from 480x320 up to 800x640.
	 */
	public TextureRegion mapsatlasmap;
	

	/**
	 * Ten 20x20 icons in two rows of five: life1 to life5 on y = 1710 and life6 to life10 on y =
	 * 1730, x from 1100 to 1180.
	 */
	public TextureRegion life1;
	public TextureRegion life2;
	public TextureRegion life3;
	public TextureRegion life4;
	public TextureRegion life5;
	public TextureRegion life6;
	public TextureRegion life7;
	public TextureRegion life8;
	public TextureRegion life9;
	public TextureRegion life10;
	/**
	 * Sits directly left of life6 on the second icon row, at x = 1080.
	 */
	public TextureRegion loadedl;


	/**
	 * Each colour's move and attack overlay has 13 frames of 40x40 and uses the ANITIME/2 timing.
	 */
	public Animation moverangueblue;
	public Animation moveranguegreen;
	public Animation moverangueyellow;
	public Animation moveranguered;
	public Animation attrangueblue;
	public Animation attranguegreen;
	public Animation attrangueyellow;
	public Animation attranguered;
	

	
	/**
	 * Both are loaded from .fnt files in loadAll, between the gamescreen sheet and its regions.
	 */
	public BitmapFont font;
	public BitmapFont fontsmall;
	
	/**
	 * All cut from gamescreenatlas; the swatches are 40x40, the arrows and squares 10x10, the menu
	 * icons 48x48, and the rank and navigation images 80x80.
	 */
	public TextureRegion gamescreenblack;
	public TextureRegion gamescreenblackalpha;
	public TextureRegion gamescreenred;
	public TextureRegion gamescreenblue;
	public TextureRegion gamescreenyellow;
	public TextureRegion gamescreengreen;
	public TextureRegion gamescreenarrowblue;
	public TextureRegion gamescreensquareblue;
	public TextureRegion gamescreenarrowgreen;
	public TextureRegion gamescreensquaregreen;
	public TextureRegion gamescreenarrowred;
	public TextureRegion gamescreensquarered;
	public TextureRegion gamescreenarrowyellow;
	public TextureRegion gamescreensquareyellow;
	public TextureRegion gamescreenxwars;
	public TextureRegion gamescreenfacebook;
	public TextureRegion gamescreentwitter;
	public TextureRegion gamescreennext;
	public TextureRegion gamescreensoundon;
	public TextureRegion gamescreensoundoff;
	public TextureRegion gamescreenabout;
	public TextureRegion gamescreenrate;
	public TextureRegion gamescreenarrowp;
	public TextureRegion gamescreenarrown;
	public TextureRegion gamescreenrankc;
	public TextureRegion gamescreenrankb;
	public TextureRegion gamescreenranka;
	public TextureRegion gamescreenreplay;
	public TextureRegion gamescreenrettomenu;
	public TextureRegion gamescreencircle;
	
	/**
	 * Five 9-frame animations of 10x10 cells whose frame lists run out and back, so each list ends
	 * on the cell it started with.
	 */
	public Animation gamescreenminimapbuildneutral;
	public Animation gamescreenminimapbuildred;
	public Animation gamescreenminimapbuildblue;
	public Animation gamescreenminimapbuildyellow;
	public Animation gamescreenminimapbuildgreen;
	public TextureRegion gamescreenminimapplains;
	public TextureRegion gamescreenminimapmountains;
	public TextureRegion gamescreenminimapwoods;
	public TextureRegion gamescreenminimaproadsbridge;
	public TextureRegion gamescreenminimaplava;
	public TextureRegion gamescreenminimapsea;
	public TextureRegion gamescreenminimapwgreens;
	
	/**
	 * Four labels of 60x20 cut from dissapearingtextatlas.
	 */
	public TextureRegion dissapearingtexttrap;
	public TextureRegion dissapearingtextsupply;
	public TextureRegion dissapearingtextrepair;
	public TextureRegion dissapearingtextcap;
	
	/**
	 * The two line graphics sit beneath the four rows of 160x160 cells on charsatlas.
	 */
	public TextureRegion charspicline;
	public TextureRegion charsmoneyline;
	
	/**
	 * Twenty-three 160x160 regions laid out row by row, in the order blue, green, red, yellow,
	 * continuing across rows.
	 */
	public TextureRegion charsblue1;
	public TextureRegion charsblue2;
	public TextureRegion charsblue3;
	public TextureRegion charsblue4;
	public TextureRegion charsblue5;
	public TextureRegion charsgreen1;
	public TextureRegion charsgreen2;
	public TextureRegion charsgreen3;
	public TextureRegion charsgreen4;
	public TextureRegion charsgreen5;
	public TextureRegion charsgreen6;
	public TextureRegion charsred1;
	public TextureRegion charsred2;
	public TextureRegion charsred3;
	public TextureRegion charsred4;
	public TextureRegion charsred5;
	public TextureRegion charsred6;
	public TextureRegion charsred7;
	public TextureRegion charsred8;
	public TextureRegion charsyellow1;
	public TextureRegion charsyellow2;
	public TextureRegion charsyellow3;
	public TextureRegion charsyellow4;
	
	/**
	 * Each 80x40 pic region lies inside the 160x160 cell of the field with the same name minus the
	 * pic suffix.
	 */
	public TextureRegion charsblue1pic;
	public TextureRegion charsblue2pic;
	public TextureRegion charsblue3pic;
	public TextureRegion charsblue4pic;
	public TextureRegion charsblue5pic;
	public TextureRegion charsgreen1pic;
	public TextureRegion charsgreen2pic;
	public TextureRegion charsgreen3pic;
	public TextureRegion charsgreen4pic;
	public TextureRegion charsgreen5pic;
	public TextureRegion charsgreen6pic;
	public TextureRegion charsred1pic;
	public TextureRegion charsred2pic;
	public TextureRegion charsred3pic;
	public TextureRegion charsred4pic;
	public TextureRegion charsred5pic;
	public TextureRegion charsred6pic;
	public TextureRegion charsred7pic;
	public TextureRegion charsred8pic;
	public TextureRegion charsyellow1pic;
	public TextureRegion charsyellow2pic;
	public TextureRegion charsyellow3pic;
	public TextureRegion charsyellow4pic;
	

	/**
	 * Created in loadAll and meant to be played through playSound, which skips them when sound is
	 * disabled.
	 */
	public Sound cancelSound;
	public Sound clickSound;
	public Sound errorSound;
	public Sound textSound;
	public Sound explsmallSound;
	public Sound explSound;
	
	/**
	 * The first three are created in loadAll; musicmap is created only by loadmusicmap and stays
	 * null until then.
	 */
	public Music musicgameover;
	public Music musiclevelend;
	public Music musicmainmenu;
	public Music musicmap;
	
	/**
	 * Stores the settings object only; nothing is loaded here, so no graphics or audio calls run
	 * until a load method is invoked.
	 */
	public Assets(Savings savings)
	 {
		 this.savings=savings;
	 }

	/**
	 * Loads what the loading screen needs: loadingatlas and a 480x320 region cut from its top-left
	 * corner.
	 */
	public void loadloadingsc()
	{
		loadingatlas=new Texture(Gdx.files.internal("data/zoryth.png"));
		loadingbackground=new TextureRegion(loadingatlas,0,0,480,320);
		// Loaded from the same file as loadingatlas, but as a separate Texture. The first loadMap
		// call disposes this object, so loadingatlas, and the loadingbackground cut from it, stay
		// usable.
		mapsatlas=new Texture(Gdx.files.internal("data/zoryth.png"));

	}
	
	/**
	 * Chooses the image for world.map.id, builds a new mapsatlas and a mapsatlasmap region sized
	 * to that image, then disposes the texture it replaced. world and world.map must be non-null,
	 * or the id lookup throws NullPointerException. For an id outside 1 to 32 no case matches,
	 * mapsatlas stays the same object, the dispose check skips it, and mapsatlasmap keeps its
	 * earlier region. Calling it twice with the same id still loads a fresh texture and frees the
	 * previous one.
	 */
	public void loadMap(World world)
	{
		// Captured before the switch so the previous texture can be compared with the new one and
		// disposed afterwards.
		Texture old = mapsatlas;
		// Ids 1 to 4 use the training images, and ids 5 to 32 use the numbered map images with
		// file number = id - 4, so id 20 loads map16.png.
		switch(world.map.id)
		{
		case 1: 
			// Each case cuts its region from (0, 0) with the map's own pixel size; here 480x320.
			mapsatlas=new Texture(Gdx.files.internal("data/training1.png"));
			mapsatlasmap=new TextureRegion(mapsatlas,0,0,480,320);	
			break;
		case 2: 
			mapsatlas=new Texture(Gdx.files.internal("data/training2.png"));
			mapsatlasmap=new TextureRegion(mapsatlas,0,0,480,320);	
			break;
		case 3: 
			mapsatlas=new Texture(Gdx.files.internal("data/training3.png"));
			// Training map 3 is larger, at 640x480.
			mapsatlasmap=new TextureRegion(mapsatlas,0,0,640,480);	
			break;
		case 4: 
			mapsatlas=new Texture(Gdx.files.internal("data/training4.png"));
			mapsatlasmap=new TextureRegion(mapsatlas,0,0,560,480);	
			break;
		case 5: 
			mapsatlas=new Texture(Gdx.files.internal("data/map1.png"));
			mapsatlasmap=new TextureRegion(mapsatlas,0,0,560,480);	
			break;
		case 6: 
			mapsatlas=new Texture(Gdx.files.internal("data/map2.png"));
			mapsatlasmap=new TextureRegion(mapsatlas,0,0,560,480);	
			break;
		case 7: 
			mapsatlas=new Texture(Gdx.files.internal("data/map3.png"));
			mapsatlasmap=new TextureRegion(mapsatlas,0,0,640,480);	
			break;
		case 8: 
			mapsatlas=new Texture(Gdx.files.internal("data/map4.png"));
			// Id 8 gives the only region taller than it is wide, 480x720.
			mapsatlasmap=new TextureRegion(mapsatlas,0,0,480,720);	
			break;
		case 9: 
			mapsatlas=new Texture(Gdx.files.internal("data/map5.png"));
			mapsatlasmap=new TextureRegion(mapsatlas,0,0,600,480);	
			break;
		case 10: 
			mapsatlas=new Texture(Gdx.files.internal("data/map6.png"));
			mapsatlasmap=new TextureRegion(mapsatlas,0,0,760,480);	
			break;
		case 11: 
			mapsatlas=new Texture(Gdx.files.internal("data/map7.png"));
			mapsatlasmap=new TextureRegion(mapsatlas,0,0,480,480);	
			break;
		case 12: 
			mapsatlas=new Texture(Gdx.files.internal("data/map8.png"));
			mapsatlasmap=new TextureRegion(mapsatlas,0,0,560,480);	
			break;
		case 13: 
			mapsatlas=new Texture(Gdx.files.internal("data/map9.png"));
			mapsatlasmap=new TextureRegion(mapsatlas,0,0,560,480);	
			break;
		case 14: 
			mapsatlas=new Texture(Gdx.files.internal("data/map10.png"));
			mapsatlasmap=new TextureRegion(mapsatlas,0,0,560,480);	
			break;
		case 15: 
			mapsatlas=new Texture(Gdx.files.internal("data/map11.png"));
			mapsatlasmap=new TextureRegion(mapsatlas,0,0,560,480);	
			break;
		case 16: 
			mapsatlas=new Texture(Gdx.files.internal("data/map12.png"));
			mapsatlasmap=new TextureRegion(mapsatlas,0,0,560,480);	
			break;
		case 17: 
			mapsatlas=new Texture(Gdx.files.internal("data/map13.png"));
			mapsatlasmap=new TextureRegion(mapsatlas,0,0,560,480);	
			break;
		case 18: 
			mapsatlas=new Texture(Gdx.files.internal("data/map14.png"));
			mapsatlasmap=new TextureRegion(mapsatlas,0,0,560,480);	
			break;
		case 19: 
			mapsatlas=new Texture(Gdx.files.internal("data/map15.png"));
			mapsatlasmap=new TextureRegion(mapsatlas,0,0,560,480);	
			break;
		case 20: 
			mapsatlas=new Texture(Gdx.files.internal("data/map16.png"));
			// Id 20 gives a square 680x680 region.
			mapsatlasmap=new TextureRegion(mapsatlas,0,0,680,680);	
			break;
		case 21: 
			mapsatlas=new Texture(Gdx.files.internal("data/map17.png"));
			mapsatlasmap=new TextureRegion(mapsatlas,0,0,640,480);	
			break;
		case 22: 
			mapsatlas=new Texture(Gdx.files.internal("data/map18.png"));
			mapsatlasmap=new TextureRegion(mapsatlas,0,0,480,480);	
			break;
		case 23: 
			mapsatlas=new Texture(Gdx.files.internal("data/map19.png"));
			mapsatlasmap=new TextureRegion(mapsatlas,0,0,560,480);	
			break;
		case 24: 
			mapsatlas=new Texture(Gdx.files.internal("data/map20.png"));
			// Id 24 gives 480x360.
			mapsatlasmap=new TextureRegion(mapsatlas,0,0,480,360);	
			break;
		case 25: 
			mapsatlas=new Texture(Gdx.files.internal("data/map21.png"));
			mapsatlasmap=new TextureRegion(mapsatlas,0,0,640,480);	
			break;
		case 26: 
			mapsatlas=new Texture(Gdx.files.internal("data/map22.png"));
			mapsatlasmap=new TextureRegion(mapsatlas,0,0,560,480);	
			break;
		case 27: 
			mapsatlas=new Texture(Gdx.files.internal("data/map23.png"));
			mapsatlasmap=new TextureRegion(mapsatlas,0,0,560,480);	
			break;
		case 28: 
			mapsatlas=new Texture(Gdx.files.internal("data/map24.png"));
			mapsatlasmap=new TextureRegion(mapsatlas,0,0,600,400);	
			break;
		case 29: 
			mapsatlas=new Texture(Gdx.files.internal("data/map25.png"));
			mapsatlasmap=new TextureRegion(mapsatlas,0,0,600,400);	
			break;
		case 30: 
			mapsatlas=new Texture(Gdx.files.internal("data/map26.png"));
			mapsatlasmap=new TextureRegion(mapsatlas,0,0,600,400);	
			break;
		case 31: 
			mapsatlas=new Texture(Gdx.files.internal("data/map27.png"));
			mapsatlasmap=new TextureRegion(mapsatlas,0,0,600,600);	
			break;
		case 32: 
			mapsatlas=new Texture(Gdx.files.internal("data/map28.png"));
			// Id 32 gives the largest region in the switch, 800x640.
			mapsatlasmap=new TextureRegion(mapsatlas,0,0,800,640);	
			break;

		}
		// The previous map's texture is no longer drawn, so it is freed.
		if(old != null && old != mapsatlas) old.dispose();

	}
	
	/**
	 * Builds every sheet-based region, animation, font, sound and the three fixed music tracks in
	 * one pass. Each Texture must be created before the regions that reference it, which is why
	 * atlas comes first and gamescreenatlas precedes its regions. Running it again creates all
	 * these objects anew and reassigns the fields. Because libGDX creates textures and fonts
	 * through the graphics context, this belongs on the thread that owns that context.
	 */
	public void loadAll() {
		// Main sheet; everything from here down to endturnunit is cut from it, so it must exist
		// before any of those constructors run.
		atlas=new Texture(Gdx.files.internal("data/buildingsatlas.png"));
		//BUILDINGS AN AND LIFE AND CAPTURE AND SUBSTEALTHS
		moverangueblue=new Animation(ANITIME/2,
				new TextureRegion(atlas,0,1710,40,40),
				new TextureRegion(atlas,40,1710,40,40),
				new TextureRegion(atlas,80,1710,40,40),
				new TextureRegion(atlas,120,1710,40,40),
				new TextureRegion(atlas,160,1710,40,40),
				new TextureRegion(atlas,200,1710,40,40),
				new TextureRegion(atlas,240,1710,40,40),
				new TextureRegion(atlas,280,1710,40,40),
				new TextureRegion(atlas,320,1710,40,40),
				new TextureRegion(atlas,360,1710,40,40),
				new TextureRegion(atlas,400,1710,40,40),
				new TextureRegion(atlas,440,1710,40,40),
				new TextureRegion(atlas,480,1710,40,40));
		// Green continues on the same row as blue: 13 blue frames x 40 = 520, so green starts at x
		// = 520 and ends at 1000.
		moveranguegreen=new Animation(ANITIME/2,
				new TextureRegion(atlas,520,1710,40,40),
				new TextureRegion(atlas,560,1710,40,40),
				new TextureRegion(atlas,600,1710,40,40),
				new TextureRegion(atlas,640,1710,40,40),
				new TextureRegion(atlas,680,1710,40,40),
				new TextureRegion(atlas,720,1710,40,40),
				new TextureRegion(atlas,760,1710,40,40),
				new TextureRegion(atlas,800,1710,40,40),
				new TextureRegion(atlas,840,1710,40,40),
				new TextureRegion(atlas,880,1710,40,40),
				new TextureRegion(atlas,920,1710,40,40),
				new TextureRegion(atlas,960,1710,40,40),
				new TextureRegion(atlas,1000,1710,40,40));
		
		// The range overlays use four 40-pixel rows: move blue and green on y = 1710, move yellow
		// and red on 1750, attack blue and green on 1790, attack yellow and red on 1830.
		moverangueyellow=new Animation(ANITIME/2,
				new TextureRegion(atlas,0,1750,40,40),
				new TextureRegion(atlas,40,1750,40,40),
				new TextureRegion(atlas,80,1750,40,40),
				new TextureRegion(atlas,120,1750,40,40),
				new TextureRegion(atlas,160,1750,40,40),
				new TextureRegion(atlas,200,1750,40,40),
				new TextureRegion(atlas,240,1750,40,40),
				new TextureRegion(atlas,280,1750,40,40),
				new TextureRegion(atlas,320,1750,40,40),
				new TextureRegion(atlas,360,1750,40,40),
				new TextureRegion(atlas,400,1750,40,40),
				new TextureRegion(atlas,440,1750,40,40),
				new TextureRegion(atlas,480,1750,40,40));
		moveranguered=new Animation(ANITIME/2,
				new TextureRegion(atlas,520,1750,40,40),
				new TextureRegion(atlas,560,1750,40,40),
				new TextureRegion(atlas,600,1750,40,40),
				new TextureRegion(atlas,640,1750,40,40),
				new TextureRegion(atlas,680,1750,40,40),
				new TextureRegion(atlas,720,1750,40,40),
				new TextureRegion(atlas,760,1750,40,40),
				new TextureRegion(atlas,800,1750,40,40),
				new TextureRegion(atlas,840,1750,40,40),
				new TextureRegion(atlas,880,1750,40,40),
				new TextureRegion(atlas,920,1750,40,40),
				new TextureRegion(atlas,960,1750,40,40),
				new TextureRegion(atlas,1000,1750,40,40));

		// The attack overlays repeat the move layout two rows lower, with the same 13-frame count
		// and ANITIME/2 timing.
		attrangueblue=new Animation(ANITIME/2,
				new TextureRegion(atlas,0,1790,40,40),
				new TextureRegion(atlas,40,1790,40,40),
				new TextureRegion(atlas,80,1790,40,40),
				new TextureRegion(atlas,120,1790,40,40),
				new TextureRegion(atlas,160,1790,40,40),
				new TextureRegion(atlas,200,1790,40,40),
				new TextureRegion(atlas,240,1790,40,40),
				new TextureRegion(atlas,280,1790,40,40),
				new TextureRegion(atlas,320,1790,40,40),
				new TextureRegion(atlas,360,1790,40,40),
				new TextureRegion(atlas,400,1790,40,40),
				new TextureRegion(atlas,440,1790,40,40),
				new TextureRegion(atlas,480,1790,40,40));
		attranguegreen=new Animation(ANITIME/2,
				new TextureRegion(atlas,520,1790,40,40),
				new TextureRegion(atlas,560,1790,40,40),
				new TextureRegion(atlas,600,1790,40,40),
				new TextureRegion(atlas,640,1790,40,40),
				new TextureRegion(atlas,680,1790,40,40),
				new TextureRegion(atlas,720,1790,40,40),
				new TextureRegion(atlas,760,1790,40,40),
				new TextureRegion(atlas,800,1790,40,40),
				new TextureRegion(atlas,840,1790,40,40),
				new TextureRegion(atlas,880,1790,40,40),
				new TextureRegion(atlas,920,1790,40,40),
				new TextureRegion(atlas,960,1790,40,40),
				new TextureRegion(atlas,1000,1790,40,40));

		attrangueyellow=new Animation(ANITIME/2,
				new TextureRegion(atlas,0,1830,40,40),
				new TextureRegion(atlas,40,1830,40,40),
				new TextureRegion(atlas,80,1830,40,40),
				new TextureRegion(atlas,120,1830,40,40),
				new TextureRegion(atlas,160,1830,40,40),
				new TextureRegion(atlas,200,1830,40,40),
				new TextureRegion(atlas,240,1830,40,40),
				new TextureRegion(atlas,280,1830,40,40),
				new TextureRegion(atlas,320,1830,40,40),
				new TextureRegion(atlas,360,1830,40,40),
				new TextureRegion(atlas,400,1830,40,40),
				new TextureRegion(atlas,440,1830,40,40),
				new TextureRegion(atlas,480,1830,40,40));
		attranguered=new Animation(ANITIME/2,
				new TextureRegion(atlas,520,1830,40,40),
				new TextureRegion(atlas,560,1830,40,40),
				new TextureRegion(atlas,600,1830,40,40),
				new TextureRegion(atlas,640,1830,40,40),
				new TextureRegion(atlas,680,1830,40,40),
				new TextureRegion(atlas,720,1830,40,40),
				new TextureRegion(atlas,760,1830,40,40),
				new TextureRegion(atlas,800,1830,40,40),
				new TextureRegion(atlas,840,1830,40,40),
				new TextureRegion(atlas,880,1830,40,40),
				new TextureRegion(atlas,920,1830,40,40),
				new TextureRegion(atlas,960,1830,40,40),
				new TextureRegion(atlas,1000,1830,40,40));

		
		// The life icons start at x = 1100, to the right of the range frames, which end at x =
		// 1040, and the 40x40 stats cell at 1040 to 1080.
		life1=new TextureRegion(atlas,1100,1710,20,20);
		life2=new TextureRegion(atlas,1120,1710,20,20);
		life3=new TextureRegion(atlas,1140,1710,20,20);
		life4=new TextureRegion(atlas,1160,1710,20,20);
		life5=new TextureRegion(atlas,1180,1710,20,20);
		life6=new TextureRegion(atlas,1100,1730,20,20);
		life7=new TextureRegion(atlas,1120,1730,20,20);
		life8=new TextureRegion(atlas,1140,1730,20,20);
		life9=new TextureRegion(atlas,1160,1730,20,20);
		life10=new TextureRegion(atlas,1180,1730,20,20);
		// loadedl shares the second icon row with life6 to life10 and sits left of them at x =
		// 1080.
		loadedl=new TextureRegion(atlas,1080,1730,20,20);
		// capturinc and substealths take the x = 1240 column, next to the building-stat icons at
		// 1200 and 1220.
		capturinc=new TextureRegion(atlas,1240,1710,20,20);
		substealths=new TextureRegion(atlas,1240,1730,20,20);
		
		//BUILDINGS NEUTRAL
		buildingsneutralhq=		new TextureRegion(atlas,1960,0,70,90);
		// Each neutral building is 90 pixels below the previous one in the x = 1960 column; the hq
		// is at y = 0.
		buildingsneutralelectric=		new TextureRegion(atlas,1960,90,70,90);
		buildingsneutralabandoned=	new TextureRegion(atlas,1960,180,70,90);
		buildingsneutralcity=	new TextureRegion(atlas,1960,270,70,90);
		buildingsneutralcitydepot=	new TextureRegion(atlas,1960,360,70,90);
		buildingsneutralport=	new TextureRegion(atlas,1960,450,70,90);
		buildingsneutralbarracks=	new TextureRegion(atlas,1960,540,70,90);
		buildingsneutralsphere=	new TextureRegion(atlas,1960,630,70,90);
		buildingsneutralairport=	new TextureRegion(atlas,1960,720,70,90);

		//BUILDINGS BLUE
		buildingsbluehq=		new Animation(ANITIME, new TextureRegion(atlas,210,90,70,90),
				new TextureRegion(atlas,280,90,70,90),new TextureRegion(atlas,350,90,70,90),
				new TextureRegion(atlas,280,90,70,90));
		
		// Eighteen frames: the 14 cells of row y = 0, then (0, 90) to (210, 90). The last frame is
		// the same cell as the first frame of buildingsbluehq, so after the construction ends,
		// switching to the hq animation shows the same image.
		buildingsbluehqconstruction=		new Animation(ANITIME,
				new TextureRegion(atlas,0,0,70,90),
				new TextureRegion(atlas,70,0,70,90),
				new TextureRegion(atlas,140,0,70,90),
				new TextureRegion(atlas,210,0,70,90),
				new TextureRegion(atlas,280,0,70,90),
				new TextureRegion(atlas,350,0,70,90),
				new TextureRegion(atlas,420,0,70,90),
				new TextureRegion(atlas,490,0,70,90),
				new TextureRegion(atlas,560,0,70,90),
				new TextureRegion(atlas,630,0,70,90),
				new TextureRegion(atlas,700,0,70,90),
				new TextureRegion(atlas,770,0,70,90),
				new TextureRegion(atlas,840,0,70,90),
				new TextureRegion(atlas,910,0,70,90),
				new TextureRegion(atlas,0,90,70,90),
				new TextureRegion(atlas,70,90,70,90),
				new TextureRegion(atlas,140,90,70,90),
				new TextureRegion(atlas,210,90,70,90));
		
		// Fourteen entries: x = 420 to 840 on row 90, then the same cells back to 420. Each end
		// cell appears twice in a row, 840 in the middle and 420 where the list wraps around.
		buildingsblueelectric=new Animation(ANITIME,  new TextureRegion(atlas,420,90,70,90),
				new TextureRegion(atlas,490,90,70,90), new TextureRegion(atlas,560,90,70,90),
				new TextureRegion(atlas,630,90,70,90), new TextureRegion(atlas,700,90,70,90),
				new TextureRegion(atlas,770,90,70,90), new TextureRegion(atlas,840,90,70,90),
				new TextureRegion(atlas,840,90,70,90), new TextureRegion(atlas,770,90,70,90),
				new TextureRegion(atlas,700,90,70,90), new TextureRegion(atlas,630,90,70,90),
				new TextureRegion(atlas,560,90,70,90), new TextureRegion(atlas,490,90,70,90),
				new TextureRegion(atlas,420,90,70,90));

		// Fifteen frames: all 14 cells of row y = 180, then (0, 270), the first cell of the next
		// row.
		buildingsbluecity=		new Animation(ANITIME, new TextureRegion(atlas,0,180,70,90),
				new TextureRegion(atlas,70,180,70,90), new TextureRegion(atlas,140,180,70,90),
				new TextureRegion(atlas,210,180,70,90), new TextureRegion(atlas,280,180,70,90),
				new TextureRegion(atlas,350,180,70,90), new TextureRegion(atlas,420,180,70,90),
				new TextureRegion(atlas,490,180,70,90), new TextureRegion(atlas,560,180,70,90),
				new TextureRegion(atlas,630,180,70,90), new TextureRegion(atlas,700,180,70,90),
				new TextureRegion(atlas,770,180,70,90), new TextureRegion(atlas,840,180,70,90),
				new TextureRegion(atlas,910,180,70,90), new TextureRegion(atlas,0,270,70,90));
		
		// Sixteen entries: five cells rising from x = 70 to 350, eight more copies of (350, 270),
		// and then 280, 210 and 140. The cell at 350 fills nine of the sixteen slots.
		buildingsbluecitydepot=		new Animation(ANITIME, new TextureRegion(atlas,70,270,70,90),
				new TextureRegion(atlas,140,270,70,90), new TextureRegion(atlas,210,270,70,90),
				new TextureRegion(atlas,280,270,70,90), new TextureRegion(atlas,350,270,70,90),
				new TextureRegion(atlas,350,270,70,90), new TextureRegion(atlas,350,270,70,90),
				new TextureRegion(atlas,350,270,70,90), new TextureRegion(atlas,350,270,70,90),
				new TextureRegion(atlas,350,270,70,90), new TextureRegion(atlas,350,270,70,90),
				new TextureRegion(atlas,350,270,70,90), new TextureRegion(atlas,350,270,70,90),
				new TextureRegion(atlas,280,270,70,90), new TextureRegion(atlas,210,270,70,90),
				new TextureRegion(atlas,140,270,70,90));

		// Eight entries running x = 420 to 630 and back, with 630 listed twice in the middle.
		buildingsblueport=		new Animation(ANITIME, new TextureRegion(atlas,420,270,70,90),
				new TextureRegion(atlas,490,270,70,90), new TextureRegion(atlas,560,270,70,90),
				new TextureRegion(atlas,630,270,70,90), new TextureRegion(atlas,630,270,70,90),
				new TextureRegion(atlas,560,270,70,90), new TextureRegion(atlas,490,270,70,90),
				new TextureRegion(atlas,420,270,70,90));		
		
		// The same cell as the first frame of buildingsbluebarracks below.
		buildingsbluebarracksstill=		new TextureRegion(atlas,700,270,70,90);
		// Only two frames, at x = 700 and 910, using the ANITIME*3 = 0.45 timing. The cells at 770
		// and 840 between them begin buildingsbluebarrackscreating.
		buildingsbluebarracks=		new Animation(ANITIME*3, new TextureRegion(atlas,700,270,70,90),
				new TextureRegion(atlas,910,270,70,90));
		// Twenty-seven frames: three at the end of row 270, all 14 of row 360, and the first ten
		// of row 450. It ends at (630, 450), just before the sphere's first cell.
		buildingsbluebarrackscreating=		new Animation(ANITIME,
				new TextureRegion(atlas,770,270,70,90),
				new TextureRegion(atlas,840,270,70,90),
				new TextureRegion(atlas,910,270,70,90),
				new TextureRegion(atlas,0,360,70,90),
				new TextureRegion(atlas,70,360,70,90),
				new TextureRegion(atlas,140,360,70,90),
				new TextureRegion(atlas,210,360,70,90),
				new TextureRegion(atlas,280,360,70,90),
				new TextureRegion(atlas,350,360,70,90),
				new TextureRegion(atlas,420,360,70,90),
				new TextureRegion(atlas,490,360,70,90),
				new TextureRegion(atlas,560,360,70,90),
				new TextureRegion(atlas,630,360,70,90),
				new TextureRegion(atlas,700,360,70,90),
				new TextureRegion(atlas,770,360,70,90),
				new TextureRegion(atlas,840,360,70,90),
				new TextureRegion(atlas,910,360,70,90),
				new TextureRegion(atlas,0,450,70,90),
				new TextureRegion(atlas,70,450,70,90),
				new TextureRegion(atlas,140,450,70,90),
				new TextureRegion(atlas,210,450,70,90),
				new TextureRegion(atlas,280,450,70,90),
				new TextureRegion(atlas,350,450,70,90),
				new TextureRegion(atlas,420,450,70,90),
				new TextureRegion(atlas,490,450,70,90),
				new TextureRegion(atlas,560,450,70,90),
				new TextureRegion(atlas,630,450,70,90));

		// Twenty-eight entries: 14 frames forward, from (700, 450) across to (630, 540), then the
		// same 14 in reverse. The list therefore begins and ends on the same cell.
		buildingsbluesphere=		new Animation(ANITIME,
				new TextureRegion(atlas,700,450,70,90),
				new TextureRegion(atlas,770,450,70,90),
				new TextureRegion(atlas,840,450,70,90),
				new TextureRegion(atlas,910,450,70,90),
				new TextureRegion(atlas,0,540,70,90),
				new TextureRegion(atlas,70,540,70,90),
				new TextureRegion(atlas,140,540,70,90),
				new TextureRegion(atlas,210,540,70,90),
				new TextureRegion(atlas,280,540,70,90),
				new TextureRegion(atlas,350,540,70,90),
				new TextureRegion(atlas,420,540,70,90),
				new TextureRegion(atlas,490,540,70,90),
				new TextureRegion(atlas,560,540,70,90),
				new TextureRegion(atlas,630,540,70,90),
				
				new TextureRegion(atlas,630,540,70,90),
				new TextureRegion(atlas,560,540,70,90),
				new TextureRegion(atlas,490,540,70,90),
				new TextureRegion(atlas,420,540,70,90),
				new TextureRegion(atlas,350,540,70,90),
				new TextureRegion(atlas,280,540,70,90),
				new TextureRegion(atlas,210,540,70,90),
				new TextureRegion(atlas,140,540,70,90),
				new TextureRegion(atlas,70,540,70,90),
				new TextureRegion(atlas,0,540,70,90),				
				new TextureRegion(atlas,910,450,70,90),
				new TextureRegion(atlas,840,450,70,90),
				new TextureRegion(atlas,770,450,70,90),
				new TextureRegion(atlas,700,450,70,90));
		
		// Five idle frames from x = 280 to 560 on row 720.
		buildingsblueairport=		new Animation(ANITIME, new TextureRegion(atlas,280,720,70,90),
				new TextureRegion(atlas,350,720,70,90), new TextureRegion(atlas,420,720,70,90),
				new TextureRegion(atlas,490,720,70,90), new TextureRegion(atlas,560,720,70,90));
		// Twenty-two frames walking backward through the sheet: (210, 720) down to (0, 720), row
		// 630 from right to left, then row 540 from 910 to 700. It ends on (700, 540), the first
		// frame of buildingsblueairportclosing.
		buildingsblueairportopening=		new Animation(ANITIME, new TextureRegion(atlas,210,720,70,90),
				new TextureRegion(atlas,140,720,70,90), new TextureRegion(atlas,70,720,70,90),
				new TextureRegion(atlas,0,720,70,90),
		
				new TextureRegion(atlas,910,630,70,90), new TextureRegion(atlas,840,630,70,90),
				new TextureRegion(atlas,770,630,70,90), new TextureRegion(atlas,700,630,70,90),
				new TextureRegion(atlas,630,630,70,90), new TextureRegion(atlas,560,630,70,90),
				new TextureRegion(atlas,490,630,70,90), new TextureRegion(atlas,420,630,70,90),
				new TextureRegion(atlas,350,630,70,90), new TextureRegion(atlas,280,630,70,90),
				new TextureRegion(atlas,210,630,70,90), new TextureRegion(atlas,140,630,70,90),
				new TextureRegion(atlas,70,630,70,90),  new TextureRegion(atlas,0,630,70,90),
		
				new TextureRegion(atlas,910,540,70,90), new TextureRegion(atlas,840,540,70,90),
				new TextureRegion(atlas,770,540,70,90), new TextureRegion(atlas,700,540,70,90));
		// The exact reverse of the opening list, ending on (210, 720), where the opening animation
		// starts.
		buildingsblueairportclosing=		new Animation(ANITIME,
				new TextureRegion(atlas,700,540,70,90), new TextureRegion(atlas,770,540,70,90),
				new TextureRegion(atlas,840,540,70,90), new TextureRegion(atlas,910,540,70,90),
		
				new TextureRegion(atlas,0,630,70,90), new TextureRegion(atlas,70,630,70,90),
				new TextureRegion(atlas,140,630,70,90), new TextureRegion(atlas,210,630,70,90),
				new TextureRegion(atlas,280,630,70,90), new TextureRegion(atlas,350,630,70,90),
				new TextureRegion(atlas,420,630,70,90), new TextureRegion(atlas,490,630,70,90),
				new TextureRegion(atlas,560,630,70,90), new TextureRegion(atlas,630,630,70,90),
				new TextureRegion(atlas,700,630,70,90), new TextureRegion(atlas,770,630,70,90),
				new TextureRegion(atlas,840,630,70,90), new TextureRegion(atlas,910,630,70,90),
		
				new TextureRegion(atlas,0,720,70,90), new TextureRegion(atlas,70,720,70,90),
				new TextureRegion(atlas,140,720,70,90), new TextureRegion(atlas,210,720,70,90));

		// The three terrain cells follow the last idle airport cell, which ends at x = 560 + 70 =
		// 630.
		mountains=new TextureRegion(atlas,630,720,70,90);
		woods=new TextureRegion(atlas,700,720,70,90);
		wgreens=new TextureRegion(atlas,770,720,70,90);
		
		//BUILIDINGS GREEN
		buildingsgreenhq=		new Animation(ANITIME, new TextureRegion(atlas,1190,90,70,90),
				new TextureRegion(atlas,1260,90,70,90), new TextureRegion(atlas,1330,90,70,90),
				new TextureRegion(atlas,1260,90,70,90));
		// Green repeats the blue layout with every x shifted by 980. The construction runs from
		// 980 to 1890 on y = 0, then 980 to 1190 on y = 90, ending at (1190, 90), the first frame
		// of buildingsgreenhq.
		buildingsgreenhqconstruction=		new Animation(ANITIME,
				new TextureRegion(atlas,980,0,70,90),
				new TextureRegion(atlas,1050,0,70,90),
				new TextureRegion(atlas,1120,0,70,90),
				new TextureRegion(atlas,1190,0,70,90),
				new TextureRegion(atlas,1260,0,70,90),
				new TextureRegion(atlas,1330,0,70,90),
				new TextureRegion(atlas,1400,0,70,90),
				new TextureRegion(atlas,1470,0,70,90),
				new TextureRegion(atlas,1540,0,70,90),
				new TextureRegion(atlas,1610,0,70,90),
				new TextureRegion(atlas,1680,0,70,90),
				new TextureRegion(atlas,1750,0,70,90),
				new TextureRegion(atlas,1820,0,70,90),
				new TextureRegion(atlas,1890,0,70,90),
				new TextureRegion(atlas,980,90,70,90),
				new TextureRegion(atlas,1050,90,70,90),
				new TextureRegion(atlas,1120,90,70,90),
				new TextureRegion(atlas,1190,90,70,90));

		// Same out-and-back shape as the blue electric animation: 1400 to 1820 and back, with 14
		// entries.
		buildingsgreenelectric=		new Animation(ANITIME, new TextureRegion(atlas,1400,90,70,90),
				new TextureRegion(atlas,1470,90,70,90), new TextureRegion(atlas,1540,90,70,90),
				new TextureRegion(atlas,1610,90,70,90), new TextureRegion(atlas,1680,90,70,90),
				new TextureRegion(atlas,1750,90,70,90), new TextureRegion(atlas,1820,90,70,90),
				new TextureRegion(atlas,1820,90,70,90), new TextureRegion(atlas,1750,90,70,90),
				new TextureRegion(atlas,1680,90,70,90), new TextureRegion(atlas,1610,90,70,90),
				new TextureRegion(atlas,1540,90,70,90), new TextureRegion(atlas,1470,90,70,90),
				new TextureRegion(atlas,1400,90,70,90));
		buildingsgreencity=		new Animation(ANITIME, new TextureRegion(atlas,980,180,70,90),
				new TextureRegion(atlas,1050,180,70,90), new TextureRegion(atlas,1120,180,70,90),
				new TextureRegion(atlas,1190,180,70,90), new TextureRegion(atlas,1260,180,70,90),
				new TextureRegion(atlas,1330,180,70,90), new TextureRegion(atlas,1400,180,70,90),
				new TextureRegion(atlas,1470,180,70,90), new TextureRegion(atlas,1540,180,70,90),
				new TextureRegion(atlas,1610,180,70,90), new TextureRegion(atlas,1680,180,70,90),
				new TextureRegion(atlas,1750,180,70,90), new TextureRegion(atlas,1820,180,70,90),
				new TextureRegion(atlas,1890,180,70,90), new TextureRegion(atlas,980,270,70,90));

		buildingsgreencitydepot=		new Animation(ANITIME, new TextureRegion(atlas,1050,270,70,90),
				new TextureRegion(atlas,1120,270,70,90), new TextureRegion(atlas,1190,270,70,90),
				new TextureRegion(atlas,1260,270,70,90), new TextureRegion(atlas,1330,270,70,90),
				new TextureRegion(atlas,1330,270,70,90), new TextureRegion(atlas,1330,270,70,90),
				new TextureRegion(atlas,1330,270,70,90), new TextureRegion(atlas,1330,270,70,90),
				new TextureRegion(atlas,1330,270,70,90), new TextureRegion(atlas,1330,270,70,90),
				new TextureRegion(atlas,1330,270,70,90), new TextureRegion(atlas,1330,270,70,90),
				new TextureRegion(atlas,1260,270,70,90), new TextureRegion(atlas,1190,270,70,90),
				new TextureRegion(atlas,1120,270,70,90));
		
		buildingsgreenport=		new Animation(ANITIME, new TextureRegion(atlas,1400,270,70,90),
				new TextureRegion(atlas,1470,270,70,90), new TextureRegion(atlas,1540,270,70,90),
				new TextureRegion(atlas,1610,270,70,90), new TextureRegion(atlas,1610,270,70,90),
				new TextureRegion(atlas,1540,270,70,90), new TextureRegion(atlas,1470,270,70,90),
				new TextureRegion(atlas,1400,270,70,90));

		// The same cell as the first frame of buildingsgreenbarracks, matching the blue pattern at
		// x + 980.
		buildingsgreenbarracksstill=		new TextureRegion(atlas,1680,270,70,90);
		buildingsgreenbarracks=		new Animation(ANITIME*3, new TextureRegion(atlas,1680,270,70,90),
				new TextureRegion(atlas,1890,270,70,90));
		buildingsgreenbarrackscreating=		new Animation(ANITIME,
				new TextureRegion(atlas,1750,270,70,90),
				new TextureRegion(atlas,1820,270,70,90),
				new TextureRegion(atlas,1890,270,70,90),
				new TextureRegion(atlas,980,360,70,90),
				new TextureRegion(atlas,1050,360,70,90),
				new TextureRegion(atlas,1120,360,70,90),
				new TextureRegion(atlas,1190,360,70,90),
				new TextureRegion(atlas,1260,360,70,90),
				new TextureRegion(atlas,1330,360,70,90),
				new TextureRegion(atlas,1400,360,70,90),
				new TextureRegion(atlas,1470,360,70,90),
				new TextureRegion(atlas,1540,360,70,90),
				new TextureRegion(atlas,1610,360,70,90),
				new TextureRegion(atlas,1680,360,70,90),
				new TextureRegion(atlas,1750,360,70,90),
				new TextureRegion(atlas,1820,360,70,90),
				new TextureRegion(atlas,1890,360,70,90),
				new TextureRegion(atlas,980,450,70,90),
				new TextureRegion(atlas,1050,450,70,90),
				new TextureRegion(atlas,1120,450,70,90),
				new TextureRegion(atlas,1190,450,70,90),
				new TextureRegion(atlas,1260,450,70,90),
				new TextureRegion(atlas,1330,450,70,90),
				new TextureRegion(atlas,1400,450,70,90),
				new TextureRegion(atlas,1470,450,70,90),
				new TextureRegion(atlas,1540,450,70,90),
				new TextureRegion(atlas,1610,450,70,90));	
		
		
		
		buildingsgreensphere=		new Animation(ANITIME,
				new TextureRegion(atlas,1680,450,70,90),
				new TextureRegion(atlas,1750,450,70,90),
				new TextureRegion(atlas,1820,450,70,90),
				new TextureRegion(atlas,1890,450,70,90),
				new TextureRegion(atlas,980,540,70,90),
				new TextureRegion(atlas,1050,540,70,90),
				new TextureRegion(atlas,1120,540,70,90),
				new TextureRegion(atlas,1190,540,70,90),
				new TextureRegion(atlas,1260,540,70,90),
				new TextureRegion(atlas,1330,540,70,90),
				new TextureRegion(atlas,1400,540,70,90),
				new TextureRegion(atlas,1470,540,70,90),
				new TextureRegion(atlas,1540,540,70,90),
				new TextureRegion(atlas,1610,540,70,90),
				new TextureRegion(atlas,1610,540,70,90),
				new TextureRegion(atlas,1540,540,70,90),
				new TextureRegion(atlas,1470,540,70,90),
				new TextureRegion(atlas,1400,540,70,90),
				new TextureRegion(atlas,1330,540,70,90),
				new TextureRegion(atlas,1260,540,70,90),
				new TextureRegion(atlas,1190,540,70,90),
				new TextureRegion(atlas,1120,540,70,90),
				new TextureRegion(atlas,1050,540,70,90),
				new TextureRegion(atlas,980,540,70,90),				
				new TextureRegion(atlas,1890,450,70,90),
				new TextureRegion(atlas,1820,450,70,90),
				new TextureRegion(atlas,1750,450,70,90),
				new TextureRegion(atlas,1680,450,70,90));
		buildingsgreenairport=		new Animation(ANITIME, new TextureRegion(atlas,1260,720,70,90),
				new TextureRegion(atlas,1330,720,70,90), new TextureRegion(atlas,1400,720,70,90),
				new TextureRegion(atlas,1470,720,70,90), new TextureRegion(atlas,1540,720,70,90));

		// Like the blue opening, it walks backward through the rows and ends on (1680, 540), where
		// buildingsgreenairportclosing begins.
		buildingsgreenairportopening=		new Animation(ANITIME, new TextureRegion(atlas,1190,720,70,90),
				new TextureRegion(atlas,1120,720,70,90), new TextureRegion(atlas,1050,720,70,90),
				new TextureRegion(atlas,980,720,70,90),
		
				new TextureRegion(atlas,1890,630,70,90), new TextureRegion(atlas,1820,630,70,90),
				new TextureRegion(atlas,1750,630,70,90), new TextureRegion(atlas,1680,630,70,90),
				new TextureRegion(atlas,1610,630,70,90), new TextureRegion(atlas,1540,630,70,90),
				new TextureRegion(atlas,1470,630,70,90), new TextureRegion(atlas,1400,630,70,90),
				new TextureRegion(atlas,1330,630,70,90), new TextureRegion(atlas,1260,630,70,90),
				new TextureRegion(atlas,1190,630,70,90), new TextureRegion(atlas,1120,630,70,90),
				new TextureRegion(atlas,1050,630,70,90),  new TextureRegion(atlas,980,630,70,90),
		
				new TextureRegion(atlas,1890,540,70,90), new TextureRegion(atlas,1820,540,70,90),
				new TextureRegion(atlas,1750,540,70,90), new TextureRegion(atlas,1680,540,70,90));

		buildingsgreenairportclosing=		new Animation(ANITIME,
				new TextureRegion(atlas,1680,540,70,90), new TextureRegion(atlas,1750,540,70,90),
				new TextureRegion(atlas,1820,540,70,90), new TextureRegion(atlas,1890,540,70,90),
		
				new TextureRegion(atlas,980,630,70,90), new TextureRegion(atlas,1050,630,70,90),
				new TextureRegion(atlas,1120,630,70,90), new TextureRegion(atlas,1190,630,70,90),
				new TextureRegion(atlas,1260,630,70,90), new TextureRegion(atlas,1330,630,70,90),
				new TextureRegion(atlas,1400,630,70,90), new TextureRegion(atlas,1470,630,70,90),
				new TextureRegion(atlas,1540,630,70,90), new TextureRegion(atlas,1610,630,70,90),
				new TextureRegion(atlas,1680,630,70,90), new TextureRegion(atlas,1750,630,70,90),
				new TextureRegion(atlas,1820,630,70,90), new TextureRegion(atlas,1890,630,70,90),
		
				new TextureRegion(atlas,980,720,70,90), new TextureRegion(atlas,1050,720,70,90),
				new TextureRegion(atlas,1120,720,70,90), new TextureRegion(atlas,1190,720,70,90));

		//BUILDINGS YELLOW
		buildingsyellowhq=		new Animation(ANITIME, new TextureRegion(atlas,210,990,70,90),
				new TextureRegion(atlas,280,990,70,90), new TextureRegion(atlas,350,990,70,90),
				new TextureRegion(atlas,280,990,70,90));
		// Yellow repeats the blue layout 900 pixels lower: construction on rows y = 900 and 990,
		// ending at (210, 990), the first frame of buildingsyellowhq.
		buildingsyellowhqconstruction=		new Animation(ANITIME,
				new TextureRegion(atlas,0,900,70,90),
				new TextureRegion(atlas,70,900,70,90),
				new TextureRegion(atlas,140,900,70,90),
				new TextureRegion(atlas,210,900,70,90),
				new TextureRegion(atlas,280,900,70,90),
				new TextureRegion(atlas,350,900,70,90),
				new TextureRegion(atlas,420,900,70,90),
				new TextureRegion(atlas,490,900,70,90),
				new TextureRegion(atlas,560,900,70,90),
				new TextureRegion(atlas,630,900,70,90),
				new TextureRegion(atlas,700,900,70,90),
				new TextureRegion(atlas,770,900,70,90),
				new TextureRegion(atlas,840,900,70,90),
				new TextureRegion(atlas,910,900,70,90),
				new TextureRegion(atlas,0,990,70,90),
				new TextureRegion(atlas,70,990,70,90),
				new TextureRegion(atlas,140,990,70,90),
				new TextureRegion(atlas,210,990,70,90));

		buildingsyellowelectric=		new Animation(ANITIME, new TextureRegion(atlas,420,990,70,90),
				new TextureRegion(atlas,490,990,70,90), new TextureRegion(atlas,560,990,70,90),
				new TextureRegion(atlas,630,990,70,90), new TextureRegion(atlas,700,990,70,90),
				new TextureRegion(atlas,770,990,70,90), new TextureRegion(atlas,840,990,70,90),
				new TextureRegion(atlas,840,990,70,90), new TextureRegion(atlas,770,990,70,90),
				new TextureRegion(atlas,700,990,70,90), new TextureRegion(atlas,630,990,70,90),
				new TextureRegion(atlas,560,990,70,90), new TextureRegion(atlas,490,990,70,90),
				new TextureRegion(atlas,420,990,70,90));
		buildingsyellowcity=		new Animation(ANITIME, new TextureRegion(atlas,0,1080,70,90),
				new TextureRegion(atlas,70,1080,70,90), new TextureRegion(atlas,140,1080,70,90),
				new TextureRegion(atlas,210,1080,70,90), new TextureRegion(atlas,280,1080,70,90),
				new TextureRegion(atlas,350,1080,70,90), new TextureRegion(atlas,420,1080,70,90),
				new TextureRegion(atlas,490,1080,70,90), new TextureRegion(atlas,560,1080,70,90),
				new TextureRegion(atlas,630,1080,70,90), new TextureRegion(atlas,700,1080,70,90),
				new TextureRegion(atlas,770,1080,70,90), new TextureRegion(atlas,840,1080,70,90),
				new TextureRegion(atlas,910,1080,70,90), new TextureRegion(atlas,0,1170,70,90));

		// Same shape as the blue depot: (350, 1170) fills nine of the sixteen slots.
		buildingsyellowcitydepot=		new Animation(ANITIME, new TextureRegion(atlas,70,1170,70,90),
				new TextureRegion(atlas,140,1170,70,90), new TextureRegion(atlas,210,1170,70,90),
				new TextureRegion(atlas,280,1170,70,90), new TextureRegion(atlas,350,1170,70,90),
				new TextureRegion(atlas,350,1170,70,90), new TextureRegion(atlas,350,1170,70,90),
				new TextureRegion(atlas,350,1170,70,90), new TextureRegion(atlas,350,1170,70,90),
				new TextureRegion(atlas,350,1170,70,90), new TextureRegion(atlas,350,1170,70,90),
				new TextureRegion(atlas,350,1170,70,90), new TextureRegion(atlas,350,1170,70,90),
				new TextureRegion(atlas,280,1170,70,90), new TextureRegion(atlas,210,1170,70,90),
				new TextureRegion(atlas,140,1170,70,90));
		buildingsyellowport=		new Animation(ANITIME, new TextureRegion(atlas,420,1170,70,90),
				new TextureRegion(atlas,490,1170,70,90), new TextureRegion(atlas,560,1170,70,90),
				new TextureRegion(atlas,630,1170,70,90), new TextureRegion(atlas,630,1170,70,90),
				new TextureRegion(atlas,560,1170,70,90), new TextureRegion(atlas,490,1170,70,90),
				new TextureRegion(atlas,420,1170,70,90));
		
		buildingsyellowbarracksstill=		new TextureRegion(atlas,700,1170,70,90);
		// Two frames at x = 700 and 910 on row 1170 with the ANITIME*3 timing, matching the blue
		// barracks 900 pixels lower.
		buildingsyellowbarracks=		new Animation(ANITIME*3, new TextureRegion(atlas,700,1170,70,90),
				new TextureRegion(atlas,910,1170,70,90));
		buildingsyellowbarrackscreating=		new Animation(ANITIME,
				new TextureRegion(atlas,770,1170,70,90),
				new TextureRegion(atlas,840,1170,70,90),
				new TextureRegion(atlas,910,1170,70,90),
				new TextureRegion(atlas,0,1260,70,90),
				new TextureRegion(atlas,70,1260,70,90),
				new TextureRegion(atlas,140,1260,70,90),
				new TextureRegion(atlas,210,1260,70,90),
				new TextureRegion(atlas,280,1260,70,90),
				new TextureRegion(atlas,350,1260,70,90),
				new TextureRegion(atlas,420,1260,70,90),
				new TextureRegion(atlas,490,1260,70,90),
				new TextureRegion(atlas,560,1260,70,90),
				new TextureRegion(atlas,630,1260,70,90),
				new TextureRegion(atlas,700,1260,70,90),
				new TextureRegion(atlas,770,1260,70,90),
				new TextureRegion(atlas,840,1260,70,90),
				new TextureRegion(atlas,910,1260,70,90),
				new TextureRegion(atlas,0,1350,70,90),
				new TextureRegion(atlas,70,1350,70,90),
				new TextureRegion(atlas,140,1350,70,90),
				new TextureRegion(atlas,210,1350,70,90),
				new TextureRegion(atlas,280,1350,70,90),
				new TextureRegion(atlas,350,1350,70,90),
				new TextureRegion(atlas,420,1350,70,90),
				new TextureRegion(atlas,490,1350,70,90),
				new TextureRegion(atlas,560,1350,70,90),
				new TextureRegion(atlas,630,1350,70,90));
		// Forward 14 frames, then the same 14 reversed, as in the blue sphere.
		buildingsyellowsphere=		new Animation(ANITIME,
				new TextureRegion(atlas,700,1350,70,90),
				new TextureRegion(atlas,770,1350,70,90),
				new TextureRegion(atlas,840,1350,70,90),
				new TextureRegion(atlas,910,1350,70,90),
				new TextureRegion(atlas,0,1440,70,90),
				new TextureRegion(atlas,70,1440,70,90),
				new TextureRegion(atlas,140,1440,70,90),
				new TextureRegion(atlas,210,1440,70,90),
				new TextureRegion(atlas,280,1440,70,90),
				new TextureRegion(atlas,350,1440,70,90),
				new TextureRegion(atlas,420,1440,70,90),
				new TextureRegion(atlas,490,1440,70,90),
				new TextureRegion(atlas,560,1440,70,90),
				new TextureRegion(atlas,630,1440,70,90),
				new TextureRegion(atlas,630,1440,70,90),
				new TextureRegion(atlas,560,1440,70,90),
				new TextureRegion(atlas,490,1440,70,90),
				new TextureRegion(atlas,420,1440,70,90),
				new TextureRegion(atlas,350,1440,70,90),
				new TextureRegion(atlas,280,1440,70,90),
				new TextureRegion(atlas,210,1440,70,90),
				new TextureRegion(atlas,140,1440,70,90),
				new TextureRegion(atlas,70,1440,70,90),
				new TextureRegion(atlas,0,1440,70,90),				
				new TextureRegion(atlas,910,1350,70,90),
				new TextureRegion(atlas,840,1350,70,90),
				new TextureRegion(atlas,770,1350,70,90),
				new TextureRegion(atlas,700,1350,70,90));
		
		buildingsyellowairport=		new Animation(ANITIME, new TextureRegion(atlas,280,1620,70,90),
				new TextureRegion(atlas,350,1620,70,90), new TextureRegion(atlas,420,1620,70,90),
				new TextureRegion(atlas,490,1620,70,90), new TextureRegion(atlas,560,1620,70,90));

		// Ends on (700, 1440), the first frame of buildingsyellowairportclosing.
		buildingsyellowairportopening=		new Animation(ANITIME, new TextureRegion(atlas,210,1620,70,90),
				new TextureRegion(atlas,140,1620,70,90), new TextureRegion(atlas,70,1620,70,90),
				new TextureRegion(atlas,0,1620,70,90),
		
				new TextureRegion(atlas,910,1530,70,90), new TextureRegion(atlas,840,1530,70,90),
				new TextureRegion(atlas,770,1530,70,90), new TextureRegion(atlas,700,1530,70,90),
				new TextureRegion(atlas,630,1530,70,90), new TextureRegion(atlas,560,1530,70,90),
				new TextureRegion(atlas,490,1530,70,90), new TextureRegion(atlas,420,1530,70,90),
				new TextureRegion(atlas,350,1530,70,90), new TextureRegion(atlas,280,1530,70,90),
				new TextureRegion(atlas,210,1530,70,90), new TextureRegion(atlas,140,1530,70,90),
				new TextureRegion(atlas,70,1530,70,90),  new TextureRegion(atlas,0,1530,70,90),
		
				new TextureRegion(atlas,910,1440,70,90), new TextureRegion(atlas,840,1440,70,90),
				new TextureRegion(atlas,770,1440,70,90), new TextureRegion(atlas,700,1440,70,90));
		buildingsyellowairportclosing=		new Animation(ANITIME,
				new TextureRegion(atlas,700,1440,70,90), new TextureRegion(atlas,770,1440,70,90),
				new TextureRegion(atlas,840,1440,70,90), new TextureRegion(atlas,910,1440,70,90),
		
				new TextureRegion(atlas,0,1530,70,90), new TextureRegion(atlas,70,1530,70,90),
				new TextureRegion(atlas,140,1530,70,90), new TextureRegion(atlas,210,1530,70,90),
				new TextureRegion(atlas,280,1530,70,90), new TextureRegion(atlas,350,1530,70,90),
				new TextureRegion(atlas,420,1530,70,90), new TextureRegion(atlas,490,1530,70,90),
				new TextureRegion(atlas,560,1530,70,90), new TextureRegion(atlas,630,1530,70,90),
				new TextureRegion(atlas,700,1530,70,90), new TextureRegion(atlas,770,1530,70,90),
				new TextureRegion(atlas,840,1530,70,90), new TextureRegion(atlas,910,1530,70,90),
		
				new TextureRegion(atlas,0,1620,70,90), new TextureRegion(atlas,70,1620,70,90),
				new TextureRegion(atlas,140,1620,70,90), new TextureRegion(atlas,210,1620,70,90));

		//BUILDINGS RED
		buildingsredhq=		new Animation(ANITIME, new TextureRegion(atlas,1190,990,70,90),
				new TextureRegion(atlas,1260,990,70,90), new TextureRegion(atlas,1330,990,70,90),
				new TextureRegion(atlas,1260,990,70,90));
		// Red uses both shifts, x + 980 and y + 900. The construction ends at (1190, 990), the
		// first frame of buildingsredhq.
		buildingsredhqconstruction=		new Animation(ANITIME,
				new TextureRegion(atlas,980,900,70,90),
				new TextureRegion(atlas,1050,900,70,90),
				new TextureRegion(atlas,1120,900,70,90),
				new TextureRegion(atlas,1190,900,70,90),
				new TextureRegion(atlas,1260,900,70,90),
				new TextureRegion(atlas,1330,900,70,90),
				new TextureRegion(atlas,1400,900,70,90),
				new TextureRegion(atlas,1470,900,70,90),
				new TextureRegion(atlas,1540,900,70,90),
				new TextureRegion(atlas,1610,900,70,90),
				new TextureRegion(atlas,1680,900,70,90),
				new TextureRegion(atlas,1750,900,70,90),
				new TextureRegion(atlas,1820,900,70,90),
				new TextureRegion(atlas,1890,900,70,90),
				new TextureRegion(atlas,980,990,70,90),
				new TextureRegion(atlas,1050,990,70,90),
				new TextureRegion(atlas,1120,990,70,90),
				new TextureRegion(atlas,1190,990,70,90));
		
		buildingsredelectric=		new Animation(ANITIME, new TextureRegion(atlas,1400,990,70,90),
				new TextureRegion(atlas,1470,990,70,90), new TextureRegion(atlas,1540,990,70,90),
				new TextureRegion(atlas,1610,990,70,90), new TextureRegion(atlas,1680,990,70,90),
				new TextureRegion(atlas,1750,990,70,90), new TextureRegion(atlas,1820,990,70,90),
				new TextureRegion(atlas,1820,990,70,90), new TextureRegion(atlas,1750,990,70,90),
				new TextureRegion(atlas,1680,990,70,90), new TextureRegion(atlas,1610,990,70,90),
				new TextureRegion(atlas,1540,990,70,90), new TextureRegion(atlas,1470,990,70,90),
				new TextureRegion(atlas,1400,990,70,90));

		buildingsredcity=		new Animation(ANITIME, new TextureRegion(atlas,980,1080,70,90),
				new TextureRegion(atlas,1050,1080,70,90), new TextureRegion(atlas,1120,1080,70,90),
				new TextureRegion(atlas,1190,1080,70,90), new TextureRegion(atlas,1260,1080,70,90),
				new TextureRegion(atlas,1330,1080,70,90), new TextureRegion(atlas,1400,1080,70,90),
				new TextureRegion(atlas,1470,1080,70,90), new TextureRegion(atlas,1540,1080,70,90),
				new TextureRegion(atlas,1610,1080,70,90), new TextureRegion(atlas,1680,1080,70,90),
				new TextureRegion(atlas,1750,1080,70,90), new TextureRegion(atlas,1820,1080,70,90),
				new TextureRegion(atlas,1890,1080,70,90), new TextureRegion(atlas,980,1170,70,90));

		// Nine of the sixteen slots are (1330, 1170), as in the other depots.
		buildingsredcitydepot=		new Animation(ANITIME, new TextureRegion(atlas,1050,1170,70,90),
				new TextureRegion(atlas,1120,1170,70,90), new TextureRegion(atlas,1190,1170,70,90),
				new TextureRegion(atlas,1260,1170,70,90), new TextureRegion(atlas,1330,1170,70,90),
				new TextureRegion(atlas,1330,1170,70,90), new TextureRegion(atlas,1330,1170,70,90),
				new TextureRegion(atlas,1330,1170,70,90), new TextureRegion(atlas,1330,1170,70,90),
				new TextureRegion(atlas,1330,1170,70,90), new TextureRegion(atlas,1330,1170,70,90),
				new TextureRegion(atlas,1330,1170,70,90), new TextureRegion(atlas,1330,1170,70,90),
				new TextureRegion(atlas,1260,1170,70,90), new TextureRegion(atlas,1190,1170,70,90),
				new TextureRegion(atlas,1120,1170,70,90));
		
		buildingsredport=		new Animation(ANITIME, new TextureRegion(atlas,1400,1170,70,90),
				new TextureRegion(atlas,1470,1170,70,90), new TextureRegion(atlas,1540,1170,70,90),
				new TextureRegion(atlas,1610,1170,70,90), new TextureRegion(atlas,1610,1170,70,90),
				new TextureRegion(atlas,1540,1170,70,90), new TextureRegion(atlas,1470,1170,70,90),
				new TextureRegion(atlas,1400,1170,70,90));

		buildingsredbarracksstill=		new TextureRegion(atlas,1680,1170,70,90);
		// Two frames at x = 1680 and 1890 with the ANITIME*3 timing.
		buildingsredbarracks=		new Animation(ANITIME*3, new TextureRegion(atlas,1680,1170,70,90),
				new TextureRegion(atlas,1890,1170,70,90));
		buildingsredbarrackscreating=		new Animation(ANITIME,
				new TextureRegion(atlas,1750,1170,70,90),
				new TextureRegion(atlas,1820,1170,70,90),
				new TextureRegion(atlas,1890,1170,70,90),
				new TextureRegion(atlas,980,1260,70,90),
				new TextureRegion(atlas,1050,1260,70,90),
				new TextureRegion(atlas,1120,1260,70,90),
				new TextureRegion(atlas,1190,1260,70,90),
				new TextureRegion(atlas,1260,1260,70,90),
				new TextureRegion(atlas,1330,1260,70,90),
				new TextureRegion(atlas,1400,1260,70,90),
				new TextureRegion(atlas,1470,1260,70,90),
				new TextureRegion(atlas,1540,1260,70,90),
				new TextureRegion(atlas,1610,1260,70,90),
				new TextureRegion(atlas,1680,1260,70,90),
				new TextureRegion(atlas,1750,1260,70,90),
				new TextureRegion(atlas,1820,1260,70,90),
				new TextureRegion(atlas,1890,1260,70,90),
				new TextureRegion(atlas,980,1350,70,90),
				new TextureRegion(atlas,1050,1350,70,90),
				new TextureRegion(atlas,1120,1350,70,90),
				new TextureRegion(atlas,1190,1350,70,90),
				new TextureRegion(atlas,1260,1350,70,90),
				new TextureRegion(atlas,1330,1350,70,90),
				new TextureRegion(atlas,1400,1350,70,90),
				new TextureRegion(atlas,1470,1350,70,90),
				new TextureRegion(atlas,1540,1350,70,90),
				new TextureRegion(atlas,1610,1350,70,90));	
		buildingsredsphere=		new Animation(ANITIME,
				new TextureRegion(atlas,1680,1350,70,90),
				new TextureRegion(atlas,1750,1350,70,90),
				new TextureRegion(atlas,1820,1350,70,90),
				new TextureRegion(atlas,1890,1350,70,90),
				new TextureRegion(atlas,980,1440,70,90),
				new TextureRegion(atlas,1050,1440,70,90),
				new TextureRegion(atlas,1120,1440,70,90),
				new TextureRegion(atlas,1190,1440,70,90),
				new TextureRegion(atlas,1260,1440,70,90),
				new TextureRegion(atlas,1330,1440,70,90),
				new TextureRegion(atlas,1400,1440,70,90),
				new TextureRegion(atlas,1470,1440,70,90),
				new TextureRegion(atlas,1540,1440,70,90),
				new TextureRegion(atlas,1610,1440,70,90),
				new TextureRegion(atlas,1610,1440,70,90),
				new TextureRegion(atlas,1540,1440,70,90),
				new TextureRegion(atlas,1470,1440,70,90),
				new TextureRegion(atlas,1400,1440,70,90),
				new TextureRegion(atlas,1330,1440,70,90),
				new TextureRegion(atlas,1260,1440,70,90),
				new TextureRegion(atlas,1190,1440,70,90),
				new TextureRegion(atlas,1120,1440,70,90),
				new TextureRegion(atlas,1050,1440,70,90),
				new TextureRegion(atlas,980,1440,70,90),				
				new TextureRegion(atlas,1890,1350,70,90),
				new TextureRegion(atlas,1820,1350,70,90),
				new TextureRegion(atlas,1750,1350,70,90),
				new TextureRegion(atlas,1680,1350,70,90));
		buildingsredairport=		new Animation(ANITIME, new TextureRegion(atlas,1260,1620,70,90),
				new TextureRegion(atlas,1330,1620,70,90), new TextureRegion(atlas,1400,1620,70,90),
				new TextureRegion(atlas,1470,1620,70,90), new TextureRegion(atlas,1540,1620,70,90));

		// Ends on (1680, 1440), where buildingsredairportclosing begins.
		buildingsredairportopening=		new Animation(ANITIME, new TextureRegion(atlas,1190,1620,70,90),
				new TextureRegion(atlas,1120,1620,70,90), new TextureRegion(atlas,1050,1620,70,90),
				new TextureRegion(atlas,980,1620,70,90),
		
				new TextureRegion(atlas,1890,1530,70,90), new TextureRegion(atlas,1820,1530,70,90),
				new TextureRegion(atlas,1750,1530,70,90), new TextureRegion(atlas,1680,1530,70,90),
				new TextureRegion(atlas,1610,1530,70,90), new TextureRegion(atlas,1540,1530,70,90),
				new TextureRegion(atlas,1470,1530,70,90), new TextureRegion(atlas,1400,1530,70,90),
				new TextureRegion(atlas,1330,1530,70,90), new TextureRegion(atlas,1260,1530,70,90),
				new TextureRegion(atlas,1190,1530,70,90), new TextureRegion(atlas,1120,1530,70,90),
				new TextureRegion(atlas,1050,1530,70,90),  new TextureRegion(atlas,980,1530,70,90),
		
				new TextureRegion(atlas,1890,1440,70,90), new TextureRegion(atlas,1820,1440,70,90),
				new TextureRegion(atlas,1750,1440,70,90), new TextureRegion(atlas,1680,1440,70,90));



		buildingsredairportclosing=		new Animation(ANITIME,
				new TextureRegion(atlas,1680,1440,70,90), new TextureRegion(atlas,1750,1440,70,90),
				new TextureRegion(atlas,1820,1440,70,90), new TextureRegion(atlas,1890,1440,70,90),
		
				new TextureRegion(atlas,980,1530,70,90), new TextureRegion(atlas,1050,1530,70,90),
				new TextureRegion(atlas,1120,1530,70,90), new TextureRegion(atlas,1190,1530,70,90),
				new TextureRegion(atlas,1260,1530,70,90), new TextureRegion(atlas,1330,1530,70,90),
				new TextureRegion(atlas,1400,1530,70,90), new TextureRegion(atlas,1470,1530,70,90),
				new TextureRegion(atlas,1540,1530,70,90), new TextureRegion(atlas,1610,1530,70,90),
				new TextureRegion(atlas,1680,1530,70,90), new TextureRegion(atlas,1750,1530,70,90),
				new TextureRegion(atlas,1820,1530,70,90), new TextureRegion(atlas,1890,1530,70,90),
		
				new TextureRegion(atlas,980,1620,70,90), new TextureRegion(atlas,1050,1620,70,90),
				new TextureRegion(atlas,1120,1620,70,90), new TextureRegion(atlas,1190,1620,70,90));

		//UNITS BLUE
		unitsblueinfantry=new TextureRegion(atlas,0,810,40,40);
		// The blue strip fills x = 0 to 880 on row y = 810, directly below the nine 90-pixel
		// building rows. The yellow and red strips on y = 850 end at 890, clear of the yellow
		// building block that starts at y = 900.
		unitsblueinfantryinwater=new TextureRegion(atlas,40,810,40,40);
		unitsbluebazooka=new TextureRegion(atlas,80,810,40,40);
		unitsbluebazookainwater=new TextureRegion(atlas,120,810,40,40);
		unitsbluembazooka=new TextureRegion(atlas,160,810,40,40);
		unitsbluerecon=new TextureRegion(atlas,200,810,40,40);
		unitsbluetank=new TextureRegion(atlas,240,810,40,40);
		unitsbluehtank=new TextureRegion(atlas,280,810,40,40);
		unitsbluetherhino=new TextureRegion(atlas,320,810,40,40);
		unitsbluettruck=new TextureRegion(atlas,360,810,40,40);
		unitsblueartillery=new TextureRegion(atlas,400,810,40,40);
		unitsbluerockets=new TextureRegion(atlas,440,810,40,40);
		unitsblueantiairguns=new TextureRegion(atlas,480,810,40,40);
		unitsblueantiairmissiles=new TextureRegion(atlas,520,810,40,40);
		unitsbluessdestroyer=new TextureRegion(atlas,560,810,40,40);
		unitsblueantiairship=new TextureRegion(atlas,600,810,40,40);
		unitsbluetship=new TextureRegion(atlas,640,810,40,40);
		unitsbluesubmarine=new TextureRegion(atlas,680,810,40,40);
		unitsblueskyhunter=new TextureRegion(atlas,720,810,40,40);
		unitsbluebomber=new TextureRegion(atlas,760,810,40,40);
		unitsbluecopter=new TextureRegion(atlas,800,810,40,40);
		unitsbluetcopter=new TextureRegion(atlas,840,810,40,40);
		unitsblueghost=new TextureRegion(atlas,880,810,40,40);

		//UNITS GREEN
		unitsgreeninfantry=new TextureRegion(atlas,1000,810,40,40);
		// Each green unit is its blue counterpart moved 1000 pixels right on the same row, e.g.
		// the tank goes from x = 240 to 1240.
		unitsgreeninfantryinwater=new TextureRegion(atlas,1040,810,40,40);
		unitsgreenbazooka=new TextureRegion(atlas,1080,810,40,40);
		unitsgreenbazookainwater=new TextureRegion(atlas,1120,810,40,40);
		unitsgreenmbazooka=new TextureRegion(atlas,1160,810,40,40);
		unitsgreenrecon=new TextureRegion(atlas,1200,810,40,40);
		unitsgreentank=new TextureRegion(atlas,1240,810,40,40);
		unitsgreenhtank=new TextureRegion(atlas,1280,810,40,40);
		unitsgreentherhino=new TextureRegion(atlas,1320,810,40,40);
		unitsgreenttruck=new TextureRegion(atlas,1360,810,40,40);
		unitsgreenartillery=new TextureRegion(atlas,1400,810,40,40);
		unitsgreenrockets=new TextureRegion(atlas,1440,810,40,40);
		unitsgreenantiairguns=new TextureRegion(atlas,1480,810,40,40);
		unitsgreenantiairmissiles=new TextureRegion(atlas,1520,810,40,40);
		unitsgreenssdestroyer=new TextureRegion(atlas,1560,810,40,40);
		unitsgreenantiairship=new TextureRegion(atlas,1600,810,40,40);
		unitsgreentship=new TextureRegion(atlas,1640,810,40,40);
		unitsgreensubmarine=new TextureRegion(atlas,1680,810,40,40);
		unitsgreenskyhunter=new TextureRegion(atlas,1720,810,40,40);
		unitsgreenbomber=new TextureRegion(atlas,1760,810,40,40);
		unitsgreencopter=new TextureRegion(atlas,1800,810,40,40);
		unitsgreentcopter=new TextureRegion(atlas,1840,810,40,40);
		unitsgreenghost=new TextureRegion(atlas,1880,810,40,40);
		
		
		//UNITS YELLOW
		unitsyellowinfantry=new TextureRegion(atlas,0,850,40,40);
		// Yellow uses the blue x offsets one strip lower, at y = 850.
		unitsyellowinfantryinwater=new TextureRegion(atlas,40,850,40,40);
		unitsyellowbazooka=new TextureRegion(atlas,80,850,40,40);
		unitsyellowbazookainwater=new TextureRegion(atlas,120,850,40,40);
		unitsyellowmbazooka=new TextureRegion(atlas,160,850,40,40);
		unitsyellowrecon=new TextureRegion(atlas,200,850,40,40);
		unitsyellowtank=new TextureRegion(atlas,240,850,40,40);
		unitsyellowhtank=new TextureRegion(atlas,280,850,40,40);
		unitsyellowtherhino=new TextureRegion(atlas,320,850,40,40);
		unitsyellowttruck=new TextureRegion(atlas,360,850,40,40);
		unitsyellowartillery=new TextureRegion(atlas,400,850,40,40);
		unitsyellowrockets=new TextureRegion(atlas,440,850,40,40);
		unitsyellowantiairguns=new TextureRegion(atlas,480,850,40,40);
		unitsyellowantiairmissiles=new TextureRegion(atlas,520,850,40,40);
		unitsyellowssdestroyer=new TextureRegion(atlas,560,850,40,40);
		unitsyellowantiairship=new TextureRegion(atlas,600,850,40,40);
		unitsyellowtship=new TextureRegion(atlas,640,850,40,40);
		unitsyellowsubmarine=new TextureRegion(atlas,680,850,40,40);
		unitsyellowskyhunter=new TextureRegion(atlas,720,850,40,40);
		unitsyellowbomber=new TextureRegion(atlas,760,850,40,40);
		unitsyellowcopter=new TextureRegion(atlas,800,850,40,40);
		unitsyellowtcopter=new TextureRegion(atlas,840,850,40,40);
		unitsyellowghost=new TextureRegion(atlas,880,850,40,40);

		//UNITS RED
		unitsredinfantry=new TextureRegion(atlas,1000,850,40,40);
		// Red uses the green x offsets on the y = 850 strip, so it is the green layout 40 pixels
		// lower.
		unitsredinfantryinwater=new TextureRegion(atlas,1040,850,40,40);
		unitsredbazooka=new TextureRegion(atlas,1080,850,40,40);
		unitsredbazookainwater=new TextureRegion(atlas,1120,850,40,40);
		unitsredmbazooka=new TextureRegion(atlas,1160,850,40,40);
		unitsredrecon=new TextureRegion(atlas,1200,850,40,40);
		unitsredtank=new TextureRegion(atlas,1240,850,40,40);
		unitsredhtank=new TextureRegion(atlas,1280,850,40,40);
		unitsredtherhino=new TextureRegion(atlas,1320,850,40,40);
		unitsredttruck=new TextureRegion(atlas,1360,850,40,40);
		unitsredartillery=new TextureRegion(atlas,1400,850,40,40);
		unitsredrockets=new TextureRegion(atlas,1440,850,40,40);
		unitsredantiairguns=new TextureRegion(atlas,1480,850,40,40);
		unitsredantiairmissiles=new TextureRegion(atlas,1520,850,40,40);
		unitsredssdestroyer=new TextureRegion(atlas,1560,850,40,40);
		unitsredantiairship=new TextureRegion(atlas,1600,850,40,40);
		unitsredtship=new TextureRegion(atlas,1640,850,40,40);
		unitsredsubmarine=new TextureRegion(atlas,1680,850,40,40);
		unitsredskyhunter=new TextureRegion(atlas,1720,850,40,40);
		unitsredbomber=new TextureRegion(atlas,1760,850,40,40);
		unitsredcopter=new TextureRegion(atlas,1800,850,40,40);
		unitsredtcopter=new TextureRegion(atlas,1840,850,40,40);
		unitsredghost=new TextureRegion(atlas,1880,850,40,40);
		
		//SELECTED TERRAIN BUILDING
		selectedterrbuildstats = new TextureRegion(atlas, 1040,1710 , 40, 40);
		// The 40x40 stats cell spans x = 1040 to 1080, where the 20x20 defence icon starts. hp and
		// cap fill x = 1200 and 1220 on row 1710, and ammo and fuel the same columns on row 1730.
		selectedterrbuilddef = new TextureRegion(atlas, 1080,1710 , 20, 20);
		selectedterrbuildcap= new TextureRegion(atlas, 1220,1710 , 20, 20);
		selectedterrbuildhp = new TextureRegion(atlas, 1200,1710 , 20, 20);
		selectedterrbuildfuel = new TextureRegion(atlas, 1220,1730, 20, 20);
		selectedterrbuildammo = new TextureRegion(atlas, 1200,1730 , 20, 20);
		
		//SELECTED TERRAIN
		selectedterrsea = new TextureRegion(atlas, 1040,1830 , 40, 40);
		// Five 40x40 cells on row 1830, starting at x = 1040, right after the last attack-range
		// frame (1000 + 40).
		selectedterrplains = new TextureRegion(atlas, 1080,1830, 40, 40);
		selectedterrroad = new TextureRegion(atlas, 1120,1830, 40, 40);
		selectedterrbridge = new TextureRegion(atlas, 1160,1830, 40, 40);
		selectedterrlava = new TextureRegion(atlas, 1200,1830,40, 40);
				
		//CROSSHAIR
		crosshairblueext = new TextureRegion(atlas, 1040,1750, 40, 40);
		// Two colour pairs per row: blue and green on y = 1750, yellow and red on y = 1790, each
		// pair taking four 40-pixel columns from x = 1040.
		crosshairblueint = new TextureRegion(atlas, 1080,1750, 40, 40);
		crosshairgreenext = new TextureRegion(atlas, 1120,1750, 40, 40);
		crosshairgreenint = new TextureRegion(atlas, 1160,1750, 40, 40);
		crosshairyellowext = new TextureRegion(atlas, 1040,1790, 40, 40);
		crosshairyellowint = new TextureRegion(atlas, 1080,1790, 40, 40);
		crosshairredext = new TextureRegion(atlas, 1120,1790, 40, 40);
		crosshairredint = new TextureRegion(atlas, 1160,1790, 40, 40);
		
				
		//Buttons
		buttonattack = new TextureRegion(atlas,1960,810,40,40);
		// Two columns of five 40x40 buttons, x = 1960 and 2000, rows 810 to 970 in steps of 40.
		buttoncheckattk = new TextureRegion(atlas,1960,850,40,40);
		buttonmove = new TextureRegion(atlas,1960,890,40,40);
		buttoncheckmove = new TextureRegion(atlas,1960,930,40,40);
		buttoninfo = new TextureRegion(atlas,1960,970,40,40);
		buttonwait= new TextureRegion(atlas,2000,810,40,40);
		buttondeploy= new TextureRegion(atlas,2000,850,40,40);
		buttonoptions= new TextureRegion(atlas,2000,890,40,40);
		buttonendturn= new TextureRegion(atlas,2000,930,40,40);
		buttoncap= new TextureRegion(atlas,2000,970,40,40);
		// The back button is 50x50 and spans y = 1010 to 1060, below both button columns.
		buttonback= new TextureRegion(atlas,1960,1010,50,50);
		// buttonhidden shares row 1090 with endturnunit, which sits one column left at x = 1960.
		buttonhidden= new TextureRegion(atlas,2000,1090,40,40);
		
		//EXPLOSIONS
		explosionsmall=new Animation(ANITIME*2/3,
				new TextureRegion(atlas,1960,1130,20,20),
				new TextureRegion(atlas,1980,1130,20,20),
				new TextureRegion(atlas,2000,1130,20,20),
				new TextureRegion(atlas,2020,1130,20,20),
				new TextureRegion(atlas,1960,1150,20,20),
				new TextureRegion(atlas,1980,1150,20,20),
				new TextureRegion(atlas,2000,1150,20,20),
				new TextureRegion(atlas,2020,1150,20,20),
				new TextureRegion(atlas,1960,1170,20,20));
		
		// Seven frames down the x = 1960 column (y = 1190 to 1430), then six down the x = 2000
		// column (1190 to 1390).
		explosionbig=new Animation(ANITIME*2/3,
				new TextureRegion(atlas,1960,1190,40,40),
				new TextureRegion(atlas,1960,1230,40,40),
				new TextureRegion(atlas,1960,1270,40,40),
				new TextureRegion(atlas,1960,1310,40,40),
				new TextureRegion(atlas,1960,1350,40,40),
				new TextureRegion(atlas,1960,1390,40,40),
				new TextureRegion(atlas,1960,1430,40,40),
				new TextureRegion(atlas,2000,1190,40,40),
				new TextureRegion(atlas,2000,1230,40,40),
				new TextureRegion(atlas,2000,1270,40,40),
				new TextureRegion(atlas,2000,1310,40,40),
				new TextureRegion(atlas,2000,1350,40,40),
				new TextureRegion(atlas,2000,1390,40,40));
		
		// Last region taken from the main sheet; everything after it uses other textures.
		endturnunit= new TextureRegion(atlas,1960,1090,40,40);
		//Ouline
		oulineatlas=new Texture(Gdx.files.internal("data/ouline.png"));
		// The ouline texture is loaded just before its only region is cut.
		ouline=new TextureRegion(oulineatlas,0,0,50,50);
		//GAMESCREEN
		gamescreenatlas=new Texture(Gdx.files.internal("data/gamescreen.png"));
		
		//Font
		font = new BitmapFont(Gdx.files.internal("data/font.fnt"), false);
		// The second BitmapFont argument is the libGDX flip flag; false keeps the default y-up
		// glyph orientation. Each font also loads the page image named inside its .fnt file.
		fontsmall = new BitmapFont(Gdx.files.internal("data/smallfont.fnt"), false);		
		
		//Game Screen
		gamescreenblack=	new TextureRegion(gamescreenatlas,280,240,40,40);	
		// The semi-transparent black sits at (320, 320), apart from the plain black at (280, 240).
		gamescreenblackalpha=	new TextureRegion(gamescreenatlas,320,320,40,40);	

		// The four colour swatches form a 2x2 block: red and blue on y = 240, yellow and green on
		// y = 280.
		gamescreenred=	new TextureRegion(gamescreenatlas,320,240,40,40);	
		gamescreenblue=	new TextureRegion(gamescreenatlas,360,240,40,40);	
		gamescreenyellow=	new TextureRegion(gamescreenatlas,320,280,40,40);	
		gamescreengreen=	new TextureRegion(gamescreenatlas,360,280,40,40);	

		// Arrow at x = 400 and square at 410, one 10-pixel row per colour: blue 240, green 250,
		// red 260, yellow 270.
		gamescreenarrowblue=	new TextureRegion(gamescreenatlas,400,240,10,10);
		gamescreensquareblue=	new TextureRegion(gamescreenatlas,410,240,10,10);	
		
		gamescreenarrowgreen=	new TextureRegion(gamescreenatlas,400,250,10,10);
		gamescreensquaregreen=	new TextureRegion(gamescreenatlas,410,250,10,10);	
		
		gamescreenarrowred=	new TextureRegion(gamescreenatlas,400,260,10,10);
		gamescreensquarered=	new TextureRegion(gamescreenatlas,410,260,10,10);	
		
		gamescreenarrowyellow=	new TextureRegion(gamescreenatlas,400,270,10,10);
		gamescreensquareyellow=	new TextureRegion(gamescreenatlas,410,270,10,10);
		
		// The 400x160 title image spans y = 0 to 160, so the 80x80 row of ranks, menu, replay and
		// next starts right beneath it.
		gamescreenxwars=	new TextureRegion(gamescreenatlas,520,0,400,160);
		// The six 48x48 icons form three columns (x = 0, 48, 96) and two rows (y = 384, 432).
		gamescreenfacebook=	new TextureRegion(gamescreenatlas,0,384,48,48);
		gamescreentwitter=	new TextureRegion(gamescreenatlas,0,432,48,48);
		gamescreensoundon=	new TextureRegion(gamescreenatlas,48,384,48,48);
		gamescreensoundoff=	new TextureRegion(gamescreenatlas,48,432,48,48);
		gamescreenabout=	new TextureRegion(gamescreenatlas,96,384,48,48);
		gamescreenrate=	new TextureRegion(gamescreenatlas,96,432,48,48);
		

		// The previous and next arrows stack under gamescreenblack in the x = 280 column.
		gamescreenarrowp=	new TextureRegion(gamescreenatlas,280,280,40,40);
		gamescreenarrown=	new TextureRegion(gamescreenatlas,280,320,40,40);
		
		// Six 80x80 cells from x = 520 to 920 on row 160; the last one ends at 920 + 80 = 1000.
		gamescreenrankc= new TextureRegion(gamescreenatlas,520,160,80,80);		
		gamescreenrankb= new TextureRegion(gamescreenatlas,600,160,80,80);		
		gamescreenranka= new TextureRegion(gamescreenatlas,680,160,80,80);		
		gamescreenrettomenu= new TextureRegion(gamescreenatlas,760,160,80,80);
		gamescreenreplay= new TextureRegion(gamescreenatlas,840,160,80,80);
		gamescreennext= new TextureRegion(gamescreenatlas,920,160,80,80);	

		
		// Minimap terrain tiles take columns x = 420 and 430, next to the arrow and square
		// columns.
		gamescreenminimapplains=new TextureRegion(gamescreenatlas,420,240,10,10);	
		gamescreenminimapmountains=new TextureRegion(gamescreenatlas,420,250,10,10);	
		gamescreenminimapwoods=new TextureRegion(gamescreenatlas,420,260,10,10);	
		gamescreenminimaproadsbridge=new TextureRegion(gamescreenatlas,420,270,10,10);	
		gamescreenminimaplava=new TextureRegion(gamescreenatlas,430,240,10,10);	
		
		gamescreenminimapsea=new TextureRegion(gamescreenatlas,430,250,10,10);	
		gamescreenminimapwgreens=new TextureRegion(gamescreenatlas,430,260,10,10);	
		// Nine frames: starts at (430, 270), goes down the x = 490 column to 270 and back, then
		// returns to the start cell.
		gamescreenminimapbuildneutral=new Animation(ANITIME*2/3,
				new TextureRegion(gamescreenatlas,430,270,10,10),
				new TextureRegion(gamescreenatlas,490,240,10,10),
				new TextureRegion(gamescreenatlas,490,250,10,10),
				new TextureRegion(gamescreenatlas,490,260,10,10),
				new TextureRegion(gamescreenatlas,490,270,10,10),
				new TextureRegion(gamescreenatlas,490,260,10,10),
				new TextureRegion(gamescreenatlas,490,250,10,10),
				new TextureRegion(gamescreenatlas,490,240,10,10),
				new TextureRegion(gamescreenatlas,430,270,10,10));
		// Red runs x = 440 to 480 and back on row 240. Blue, yellow and green use rows 250, 260
		// and 270, a different colour-to-row order from the arrow and square rows, so those rows
		// cannot be indexed the same way.
		gamescreenminimapbuildred=new Animation(ANITIME*2/3,
				new TextureRegion(gamescreenatlas,440,240,10,10),
				new TextureRegion(gamescreenatlas,450,240,10,10),
				new TextureRegion(gamescreenatlas,460,240,10,10),
				new TextureRegion(gamescreenatlas,470,240,10,10),
				new TextureRegion(gamescreenatlas,480,240,10,10),
				new TextureRegion(gamescreenatlas,470,240,10,10),
				new TextureRegion(gamescreenatlas,460,240,10,10),
				new TextureRegion(gamescreenatlas,450,240,10,10),
				new TextureRegion(gamescreenatlas,440,240,10,10));
		gamescreenminimapbuildblue=new Animation(ANITIME*2/3,
				new TextureRegion(gamescreenatlas,440,250,10,10),
				new TextureRegion(gamescreenatlas,450,250,10,10),
				new TextureRegion(gamescreenatlas,460,250,10,10),
				new TextureRegion(gamescreenatlas,470,250,10,10),
				new TextureRegion(gamescreenatlas,480,250,10,10),
				new TextureRegion(gamescreenatlas,470,250,10,10),
				new TextureRegion(gamescreenatlas,460,250,10,10),
				new TextureRegion(gamescreenatlas,450,250,10,10),
				new TextureRegion(gamescreenatlas,440,250,10,10));
		gamescreenminimapbuildyellow=new Animation(ANITIME*2/3,
				new TextureRegion(gamescreenatlas,440,260,10,10),
				new TextureRegion(gamescreenatlas,450,260,10,10),
				new TextureRegion(gamescreenatlas,460,260,10,10),
				new TextureRegion(gamescreenatlas,470,260,10,10),
				new TextureRegion(gamescreenatlas,480,260,10,10),
				new TextureRegion(gamescreenatlas,470,260,10,10),
				new TextureRegion(gamescreenatlas,460,260,10,10),
				new TextureRegion(gamescreenatlas,450,260,10,10),
				new TextureRegion(gamescreenatlas,440,260,10,10));
		gamescreenminimapbuildgreen=new Animation(ANITIME*2/3,
				new TextureRegion(gamescreenatlas,440,270,10,10),
				new TextureRegion(gamescreenatlas,450,270,10,10),
				new TextureRegion(gamescreenatlas,460,270,10,10),
				new TextureRegion(gamescreenatlas,470,270,10,10),
				new TextureRegion(gamescreenatlas,480,270,10,10),
				new TextureRegion(gamescreenatlas,470,270,10,10),
				new TextureRegion(gamescreenatlas,460,270,10,10),
				new TextureRegion(gamescreenatlas,450,270,10,10),
				new TextureRegion(gamescreenatlas,440,270,10,10));	
		// A single 250x250 region, the largest cut from gamescreenatlas after the title image.
		gamescreencircle = new TextureRegion(gamescreenatlas,760,240,250,250);
		
		
		//Disspearing texts
		 dissapearingtextatlas=new Texture(Gdx.files.internal("data/dissapearingtext.png"));
		// The four labels are stacked at y = 0, 20, 40 and 60.
		dissapearingtexttrap=new TextureRegion(dissapearingtextatlas,0,0,60,20);	
		dissapearingtextsupply=new TextureRegion(dissapearingtextatlas,0,20,60,20);	
		dissapearingtextrepair=new TextureRegion(dissapearingtextatlas,0,40,60,20);	
		dissapearingtextcap=new TextureRegion(dissapearingtextatlas,0,60,60,20);	

		//tc
		tcatlas=new Texture(Gdx.files.internal("data/transparentcircle.png"));
		// One 128x128 region covering the texture from its corner.
		tc=	new TextureRegion(tcatlas,0,0,128,128);
		
		//Co
		yellowcoatlas=new Texture(Gdx.files.internal("data/yellowco.png"));
		// A single 480x917 region from the yellowco texture.
		yellowco=	new TextureRegion(yellowcoatlas,0,0,480,917);
		
		//Chars
		charsatlas=new Texture(Gdx.files.internal("data/chars.png"));
		// Row-major fill of 160x160 cells, six per row: blue1 to blue5 and green1 on row 0, green2
		// to green6 and red1 on row 160, red2 to red7 on row 320, red8 and yellow1 to yellow4 on
		// row 480.
		charsblue1=	new TextureRegion(charsatlas,0,0,160,160);
		charsblue2=	new TextureRegion(charsatlas,160,0,160,160);
		charsblue3=	new TextureRegion(charsatlas,320,0,160,160);
		charsblue4=	new TextureRegion(charsatlas,480,0,160,160);
		charsblue5=	new TextureRegion(charsatlas,640,0,160,160);

		charsgreen1=	new TextureRegion(charsatlas,800,0,160,160);
		charsgreen2=	new TextureRegion(charsatlas,0,160,160,160);
		charsgreen3=	new TextureRegion(charsatlas,160,160,160,160);
		charsgreen4=	new TextureRegion(charsatlas,320,160,160,160);
		charsgreen5=	new TextureRegion(charsatlas,480,160,160,160);
		charsgreen6=	new TextureRegion(charsatlas,640,160,160,160);

		charsred1=	new TextureRegion(charsatlas,800,160,160,160);
		charsred2=	new TextureRegion(charsatlas,0,320,160,160);
		charsred3=	new TextureRegion(charsatlas,160,320,160,160);
		charsred4=	new TextureRegion(charsatlas,320,320,160,160);
		charsred5=	new TextureRegion(charsatlas,480,320,160,160);
		charsred6=	new TextureRegion(charsatlas,640,320,160,160);
		charsred7=	new TextureRegion(charsatlas,800,320,160,160);
		charsred8=	new TextureRegion(charsatlas,0,480,160,160);
		
		charsyellow1=	new TextureRegion(charsatlas,160,480,160,160);
		charsyellow2=	new TextureRegion(charsatlas,320,480,160,160);
		charsyellow3=	new TextureRegion(charsatlas,480,480,160,160);
		charsyellow4=	new TextureRegion(charsatlas,640,480,160,160);

		// Each pic region lies inside its matching cell, e.g. charsred2pic at (50, 376) spans x 50
		// to 130 and y 376 to 416, within charsred2's cell from (0, 320) to (160, 480).
		charsblue1pic=	new TextureRegion(charsatlas,49,23,80,40);
		charsblue2pic=	new TextureRegion(charsatlas,212,20,80,40);
		charsblue3pic=	new TextureRegion(charsatlas,345,32,80,40);
		charsblue4pic=	new TextureRegion(charsatlas,541,21,80,40);
		charsblue5pic=	new TextureRegion(charsatlas,682,12,80,40);

		charsgreen1pic=	new TextureRegion(charsatlas,840,14,80,40);
		charsgreen2pic=	new TextureRegion(charsatlas,20,204,80,40);
		charsgreen3pic=	new TextureRegion(charsatlas,198,184,80,40);
		charsgreen4pic=	new TextureRegion(charsatlas,372,188,80,40);
		charsgreen5pic=	new TextureRegion(charsatlas,518,168,80,40);
		charsgreen6pic=new TextureRegion(charsatlas,672,199,80,40);

		charsred1pic=	new TextureRegion(charsatlas,839,175,80,40);
		charsred2pic=	new TextureRegion(charsatlas,50,376,80,40);
		charsred3pic=	new TextureRegion(charsatlas,180,375,80,40);
		charsred4pic=	new TextureRegion(charsatlas,378,371,80,40);
		charsred5pic=	new TextureRegion(charsatlas,490,374,80,40);
		charsred6pic=	new TextureRegion(charsatlas,656,373,80,40);
		charsred7pic=	new TextureRegion(charsatlas,818,373,80,40);
		charsred8pic=	new TextureRegion(charsatlas,56,514,80,40);
		
		charsyellow1pic=	new TextureRegion(charsatlas,203,536,80,40);
		charsyellow2pic=	new TextureRegion(charsatlas,350,536,80,40);
		charsyellow3pic=	new TextureRegion(charsatlas,521,504,80,40);
		charsyellow4pic=	new TextureRegion(charsatlas,669,503,80,40);

		// Both line graphics start at y = 640, just below the four cell rows (4 x 160), with
		// charsmoneyline beginning where charspicline ends at x = 83.
		charspicline=	new TextureRegion(charsatlas,0,640,83,43);
		charsmoneyline=	new TextureRegion(charsatlas,83,640,123,43);
		
		// Sounds are loaded whole through Gdx.audio.newSound and started through playSound.
		cancelSound=Gdx.audio.newSound(Gdx.files.internal("data/__cancel_redigit.ogg"));
		clickSound=Gdx.audio.newSound(Gdx.files.internal("data/__click_key.ogg"));
		errorSound=Gdx.audio.newSound(Gdx.files.internal("data/__error_gong.ogg"));
		textSound=Gdx.audio.newSound(Gdx.files.internal("data/__text_pen-click-3.ogg"));
		explsmallSound=Gdx.audio.newSound(Gdx.files.internal("data/__expl_small_107.ogg"));
		explSound=Gdx.audio.newSound(Gdx.files.internal("data/__expl_deathFlash.ogg"));
		
		// Each fixed track is set to loop at half volume here. playMusic starts it only when it is
		// not already playing, so repeated calls do not restart it.
		musicgameover=Gdx.audio.newMusic(Gdx.files.internal("data/m_lose_1x game over.ogg"));
		musicgameover.setLooping(true);
		musicgameover.setVolume(0.5f);
		musiclevelend=Gdx.audio.newMusic(Gdx.files.internal("data/m_win_1x level win.ogg"));
		musiclevelend.setLooping(true);
		musiclevelend.setVolume(0.5f);
		musicmainmenu=Gdx.audio.newMusic(Gdx.files.internal("data/m_menu_they came by boat_1.ogg"));
		musicmainmenu.setLooping(true);
		musicmainmenu.setVolume(0.5f);
	
	}
	
	/**
	 * Builds musicmap for a track id: 1 to 4 pick a named file, and any other id keeps the default
	 * path. Only id 4 raises the volume to 1; all others play at 0.5. For example, id 2 gives the
	 * flags track at 0.5, and id 7 gives the default track at 0.5. The field is reassigned without
	 * touching the Music it held, so a track that is playing must be stopped through stopMusic
	 * before this call, while the field still refers to it.
	 */
	public void loadmusicmap(int id)
	{
		// Default track and volume, used unchanged when the switch has no case for id.
		String mms="data/m_s1_mountain king v0_4.ogg";
		float volume=0.5f;
		switch(id)
		{
		case 1: mms="data/m_s1_warped.ogg";break;
		case 2: mms="data/m_s2_flags.ogg";break;
		case 3: mms="data/m_s3_flesheating mothers part xviii.ogg";break;
		// Case 4 is the only branch that changes the volume as well as the path.
		case 4: mms="data/m_s4_harp.ogg";volume=1;break;
		}
		// Looping and volume are applied after the switch, so they cover every branch, the default
		// included.
		musicmap=Gdx.audio.newMusic(Gdx.files.internal(mms));
		musicmap.setLooping(true);
		musicmap.setVolume(volume);
		
	}
	
	/**
	 * Delegates entirely to loadAll; it does not load the loading screen, a map or map music.
	 */
	public void load() {
		
		loadAll();
		
	
	}
	
	/**
	 * Plays only when savings.soundEnabled is true. The volume goes to libGDX Sound.play, which
	 * takes 0 to 1. When sound is enabled, sound must be non-null because it is dereferenced
	 * unchecked; when disabled, sound is never touched.
	 */
	public void playSound(Sound sound, float volume)
	{
		if(savings.soundEnabled)
		sound.play(volume);
	}

	public void playMusic(Music music)
	{
		// Three nested checks: sound enabled, track loaded, and not already playing. Calling this
		// every frame therefore starts a track once and leaves it running.
		if(savings.soundEnabled)
		if(music!=null)
			if(!music.isPlaying())
				music.play();
	}
	
	/**
	 * Not gated on soundEnabled, so a track can still be stopped after sound is turned off. A null
	 * track, such as musicmap before loadmusicmap, is ignored. In libGDX, stop resets the
	 * position, so the next play starts from the beginning.
	 */
	public void stopMusic(Music music)
	{
		if(music!=null)
			if(music.isPlaying())
				music.stop();
	}
	
	/**
	 * Like stopMusic, it ignores null and acts whatever the sound setting, but libGDX pause keeps
	 * the playback position, so a later playMusic resumes where the track left off.
	 */
	public void pauseMusic(Music music)
	{
		if(music!=null)
			if(music.isPlaying())
				music.pause();
	}



}
