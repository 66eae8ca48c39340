package com.dormelia.CupCake_OPT.scenes;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.Log;

import com.garlevel.animlib.ENAnimation;
import com.garlevel.animlib.ENAnimationGroup;
import com.garlevel.animlib.ENUtil;
import com.garlevel.animlib.ImagePack;
import com.garlevel.fontcheck.customdraw.GameActivity;
import com.garlevel.gameengine.GameScene;
import com.garlevel.gameengine.SceneEngine;
import com.garlevel.gtantra.GFont;
import com.garlevel.gtantra.GTantra;
import com.garlevel.gtantra.GraphicsUtil;
import com.garlevel.miniframework.Container;
import com.garlevel.miniframework.CornersPNGBox;
import com.garlevel.miniframework.Event;
import com.garlevel.miniframework.EventManager;
import com.garlevel.miniframework.EventQueue;
import com.garlevel.miniframework.ResourceManager;
import com.garlevel.miniframework.ScrollableContainer;
import com.garlevel.miniframework.Util;
import com.garlevel.miniframework.controls.DummyControl;
import com.garlevel.miniframework.controls.ImageControl;
import com.garlevel.miniframework.controls.MultilineTextControl;
import com.garlevel.miniframework.controls.TextControl;
import com.garlevel.miniframework.controls.ToggleIconControl;
import com.garlevel.timerrewards.GlobalTimer;
import com.garlevel.util.LineWalker;
import com.garlevel.util.Mathf;
import com.garlevel.util.SoundManager;
import com.garlevel.util.Utility;

import com.dormelia.CupCake_OPT.CakeGenerator;
import com.dormelia.CupCake_OPT.CakeObject;
import com.dormelia.CupCake_OPT.CakeSwaper;
import com.dormelia.CupCake_OPT.Constants;
import com.dormelia.CupCake_OPT.CustomObjective;
import com.dormelia.CupCake_OPT.DMOCustomAnalytics;
import com.dormelia.CupCake_OPT.GameConstant;
import com.dormelia.CupCake_OPT.HelpText;
import com.dormelia.CupCake_OPT.LevelCakeAI;
import com.dormelia.CupCake_OPT.MatchThreeCanvas;
import com.dormelia.CupCake_OPT.MeltObjectInfo;
import com.dormelia.CupCake_OPT.Score;
import com.dormelia.CupCake_OPT.StarTrailEffect;
import com.dormelia.CupCake_OPT.Stripe_Bomb_BlastEffect;
import com.dormelia.smsbilling.SMSBillingMain;

import java.util.Collections;
import java.util.Vector;

/**
 * In-game scene: draws the HUD, boosters, board and the overlay that belongs
 * to the current game status.
 *
 * The board is 8 by 8 and indexed [row][col]. Every neighbour check below assumes indexes 0 to 7.
 */
public class InGameScreen extends GameScene {

    public static InGameScreen inGameScreen;

    /**
     * Static, so the score and melt count outlive the instance and are not reset by getInstance.
     */
    public static int current_Score = 0;
    //the current melt score object blast count.
    public static int current_cupcake_melt = 0;

    /**
     * Game status codes run from 0 to 32 with no gaps; a new status needs an unused value so it
     * does not collide with an existing one.
     */
    public final static int GENERATE_CAKE_STATUS = 0;
    public final static int PLAYERS_TURN_STATUS = 1;
    public final static int FORMATION_CHECK_STATUS = 2;
    public final static int FORMATION_BLAST_STATUS = 3;
    public final static int SWAPPING_CAKE_STATUS = 4;
    public final static int WIN_STATUS = 5;
    public final static int LOOSE_STATUS = 6;
    public final static int WELDONE_CHEF_STATUS = 7;
    public final static int LEVEL_CLEARED_MSG_STATUS = 8;
    public final static int BLAST_ALL_SPECIAL_CAKE_STATUS = 9;
    public final static int CHEF_MODE_STATUS = 10;
    public final static int LEVEL_FAILED_MSG_STATUS = 11;
    public final static int INAPP_PURCHASED_STATUS = 12;
    public final static int SPOON_BLAST_STATUS = 13;
    public final static int NUMBER_MOVE_BLAST_STATUS = 14;
    public final static int OBJECTIVE_SCREEN_STATUS = 15;
    public final static int LOADING_INGAME_STATUS = 16;
    public final static int PAUSE_INGAME_STATUS = 17;
    public final static int OUT_OF_MOVES = 18;
    public final static int IN_APP_PURCHASED =19;
    public final static int BOOSTER_UNLOCK=20;
    public final static int NO_MORE_MOVE_MESSAGE_STATUS=21;
    public final static int NO_MORE_MOVE_STATUS=22;
    public final static int MY_STATE = 23;
    public final static int RAINBOW_BLAST_STATUS = 24;
    public final static int DISAPPEAR_ALL_STATUS = 25;
    public final static int APPEAR_ALL_STATUS = 26;
    public final static int INITIA_STATUS = 27;
    public final static int HELP_STATUS = 28;
    public final static int INFO_STATUS = 29;
    public final static int BUY_COMFIRMATION_POPUP = 30;
    public final static int BUY_INFO_STATE = 31;
    public final static int BUY_TIME_MOVE_BOOSTER_STATE=32;    

    /**
     * Aliases of the statuses above with the same values, used by pointerPressed.
     */
    private final static int GAME_SETTING = 1;
    private final static int MATCH_FAILED = 6;
    private final static int MATCH_PASS = 5;
    private final static int IN_ACTION = 3;
    final static int PAGE_GAIN_BOOSTER = 12;
    private final static int PAGE_IN_GAME_PAUSE = 17;
    private final static int PAGE_OUT_OF_MOVE = 18;
    private final static int PAGE_HOW_TO_PLAY = 28;
    private final static int PAGE_INFO = 29;
    private final static int PAGE_BUY_CONFIRMATION = 30;
    private final static int PAGE_BUY_INFOMATION = 31;
    private final static int PAGE_TIME_MOVES_INFO = 32;
    /**
     * Blast type codes form their own numbering from 0 to 4 and reuse the values of
     * GENERATE_CAKE_STATUS through SWAPPING_CAKE_STATUS, so a blast type must never be compared
     * with or stored as a game status.
     */
    public final static int NORAML_BLAST = 0;
    public final static int BOMB_GENERATE = 1;
    public final static int BOMB_BLAST = 2;
    public final static int H_STRIP_BLAST = 3;
    public final static int V_STRIP_BLAST = 4;
    /**
     * This is static, so it is shared by every InGameScreen instance. Entries are CakeObject, cast
     * on read.
     *
     * The pool of suger cage cakes that the spread picks from. Each newly converted cell is
     * appended to it.
     */
    public static  Vector sugerCupcake = new Vector();
    public static int movementSpeed = 0;
    public static ENAnimationGroup group = null;
    public static ENAnimationGroup bisgroup = null;
    public static int cascadeCount = 0;
    public static int letterSpeed = 20;
    /**
     * These statics are shared by every instance. resetAllVariable clears CakeLocation,
     * current_Score and current_cupcake_melt but leaves current_mode_type unchanged.
     */
    public static int CakeLocation = 0;
    
    public final static int MATCH_3_HELP_LEVEL_NUMBER = 0;
    public final static int MATCH_4_HELP_LEVEL_NUMBER = 1;
    public final static int MATCH_L_SHAPE_HELP_LEVEL_NUMBER = 2;
    public final static int MATCH_5_HELP_LEVEL_NUMBER = 3;
    public final static int MATCH_SPECIAL_COMBO_HELP_LEVEL_NUMBER = 4;
    public final static int MATCH_MELT_CREAM_HELP_LEVEL_NUMBER = 5;
    /**
     * Static, so the score and mode are shared by every use of this screen; -1 means no mode has
     * been set yet.
     */
    public static int current_mode_type = -1;
    /**
     * Parallel to TUTORIAL_LEVELS_PER_EACH_LEVEL; both hold six entries, matching
     * MAX_TUTORIAL_LEVELS and the help level numbers 0 to 5. Entry i of the second array gives the
     * count for entry i of this one, which adds up to 10 over all six.
     *
     * Its length is used as both board dimensions when clearing cells in setAlphaToCupCakes.
     */
    public static int[] TUTORIAL_LEVELS = { 0, 1, 2, 3, 4, 5 };
    /**
     * Help step count per level, indexed by LevelCakeAI.level_selected. currentHelpIndex counts
     * from 0, and help shows only while it is below this count.
     */
    public static int[] TUTORIAL_LEVELS_PER_EACH_LEVEL = { 1, 2, 2, 2, 2, 1 };
    public static int currentHelpIndex = 0;
    public static boolean IS_TUTOTIAL_LEVEL = false;
    /**
     * Must stay equal to the length of TUTORIAL_LEVELS, or loops bounded by it would read past or
     * stop short of the arrays.
     */
    public static int MAX_TUTORIAL_LEVELS = 6;

    /**
     * Shared by every instance because it is static. The game starts in state 16 and changes only
     * through setGameStatus, which also records the previous state.
     */
    private static int gameStatus = LOADING_INGAME_STATUS;
    private static int previous_gameStatus = LOADING_INGAME_STATUS;

    //Cakeobject[a][b] is the object refrence of the board for refrence row a and refrence column b.
    /**
     * The board is 8x8, indexed [row][col]. A null entry is an empty cell, and every scan here
     * skips it.
     */
    private CakeObject boardStatus[][] = new CakeObject[8][8];

    /**
     * Returns the live array, so any change a caller makes is a change to this board.
     */
    public CakeObject[][] getBoardStatus() {
        return boardStatus;
    }

    /**
     * Replaces the board reference with no size check, while tempBoardStatus and meltObjectInfos
     * stay 8 by 8.
     */
    public void setBoardStatus(CakeObject[][] boardStatus) {
        this.boardStatus = boardStatus;
    }

    /* buisuit, cage, bomb blast position and type */
    /**
     * This holds the Buisuit effects started when a biscuit blocker is cleared.
     *
     * Effects queued when a grill cake takes a hit, one entry per hit.
     */
    private Vector cage_biscuitBlast = new Vector();

    /* boolean to check is blast happen or not */
    private boolean isBlastHappen = false;

    /* For checking is swap happen for the first time or not */
    private boolean isSwapFirstTime = false;

    /* Temp array to check all blast to check overlapping */
    private CakeObject tempBoardStatus[][] = new CakeObject[8][8];

    //Melt cream info for each board cell.
    /**
     * Holds one melt entry per board cell, so its size has to follow the board's 8 by 8 size.
     */
    private MeltObjectInfo meltObjectInfos[][] = new MeltObjectInfo[8][8];

    /**
     * Returns the live vector of biscuit, cage and bomb blast entries rather than a copy.
     */
    public Vector getBuisuitBlast() {
        return cage_biscuitBlast;
    }

    public Vector getChefModeEffects() {
        return chefModeEffects;
    }

    public Vector getExtraMoveEffects() {
        return extraMoveEffects;
    }

    public Vector getRainBowEffectsVector() {
        return rainBowEffectsVector;
    }

    public Vector getExtraTimeEffects() {
        return extraTimeEffects;
    }

    /**
     * Trails launched toward the HUD boxes and toward cakes in chef mode.
     */
    Vector chefModeEffects = new Vector();

    Vector extraMoveEffects = new Vector();
    Vector extraTimeEffects = new Vector();

    boolean isSkipSelected = false;

    /**
     * Multiplier on the normal score of a plain blast.
     */
    int score_increment = 0;

    public int getScore_increment() {
        return score_increment;
    }

    Vector lineVector = new Vector();

    boolean boomPlusStripBlast = false;
    int boomPlusStripBlastRow = -1;
    int boomPlusStripBlastCol = -1;

    public boolean s_bIsInScoreModeAutoChefMode = false;

    private  int level_number = 0;

    /**
     * Static, like gameStatus, so every use shares the same previous status.
     */
    public static void setPrevious_gameStatus(int previous_gameStatus) {
        InGameScreen.previous_gameStatus = previous_gameStatus;
    }

    public static int getPrevious_gameStatus() {
        return previous_gameStatus;
    }

    private int level_defficuly = 0;
    HelpText helpTextPopup;

    public ScrollableContainer getPauseContainer() {
        return pauseContainer;
    }

    ScrollableContainer pauseContainer;
    ScrollableContainer how_to_play_screen;
    ScrollableContainer info;

    public ScrollableContainer getInfo() {
        return info;
    }

    public ScrollableContainer getHow_to_play_screen() {
        return how_to_play_screen;
    }

    ScrollableContainer buy_confirmation;
    ScrollableContainer buy_info;
    ScrollableContainer buy_booster;
    ScrollableContainer buy_time_moov_Container;

    public int[] getCollect_avaibable_Of_cake() {
        return collect_avaibable_Of_cake;
    }

    public int[] getCollect_number_Of_cake() {
        return collect_number_Of_cake;
    }

    public boolean[] getCollect_tick_Of_cake() {
        return collect_tick_Of_cake;
    }

    private int[] collect_avaibable_Of_cake;
    private int[] collect_number_Of_cake;
    private boolean[] collect_tick_Of_cake;

    public int getLevel_defficuly() {
        return level_defficuly;
    }

    public void setLevel_number(int level_number) {
        this.level_number = level_number;
    }

    public int getLevel_number() {
        return level_number;
    }

    private boolean fixedGrid = false;
    private boolean randomCakeSpawing = false;
    private int numberOfCreamsToMelt = 0;

    private int numberOfMoves = 0;
    private int remaining_moves = 0;
    /**
     * Remaining and elapsed time are kept as display strings rather than numbers.
     */
    private String remaining_times = "0";
    private String elapsed_time = "0";
    private int internalBoosters[];
    private int movesLeftForChefMode = 0;
    /**
     * Launch counter copied from movesLeftForChefMode when chef mode is seeded.
     */
    private int movesLeftForChefModeTemp = 0;

    int blastGapCounter = 0;
    /**
     * Star trails for the current rainbow blast. They are cleared at the start of each one.
     */
    Vector rainBowEffectsVector = new Vector();
    /**
     * The upper limit that blastGapCounter is measured against.
     */
    int maxGapCounter = 25;
    // time mode or moves mode
    private int subLevelType = 0;
    private int chefModeType = 0;
    private int TotalCollectedCake = 0;
    int letterDropDensity = 0;
    Vector letterCharVector = new Vector();
    char[] dropLetter;
    boolean[] collectedletter;
    /** The generator inst. */
    CakeGenerator generator;
    boolean wincondition = false;
    boolean lostcondition = false;
    WinLostPage winLostPage = new WinLostPage();
    boolean bool_Extra_Spoon = false;
    boolean bool_Extra_Time = false;
    boolean bool_Extra_Move = false;

    public void setLetterDropDensity(int letterDropDensity) {
        this.letterDropDensity = letterDropDensity;
    }

    public int getLetterDropDensity() {
        return letterDropDensity;
    }

    public Vector getLetterCharVector() {
        return letterCharVector;
    }

    public void setLetterCharVector(Vector letterCharVector) {
        this.letterCharVector = letterCharVector;
    }

    public char[] getDropLetter() {
        return dropLetter;
    }

    public void setDropLetter(char[] dropLetter) {
        this.dropLetter = dropLetter;
    }

    public boolean isLostcondition() {
        return lostcondition;
    }

    public void setLostcondition(boolean lostcondition) {
        this.lostcondition = lostcondition;
    }

    public boolean[] getCollectedletter() {
        return collectedletter;
    }

    public void setCollectedletter(boolean[] collectedletter) {
        this.collectedletter = collectedletter;
    }

    int move_index = 0;
    int chef_mode_count = 0;
    int prevCakeType = -1;
    int cake_count = 0;
    int time_FrameCount = 0;
    /**
     * Starts as "0:0", with minutes and seconds unpadded.
     */
    String countDownFrameTimeStr = "" + 0 + ":" + 0;
    int countDownFrameTime = 0;

    boolean touch = false;
    /**
     * Frame counter for the spoon booster blink; reset whenever the spoon is not active.
     */
    int blickCount = 0;

    /**
     * State for paintMessage. current_zoom and target_zoom are percentages, and speed is added to
     * current_zoom once per frame.
     */
    float current_zoom = 0;
    /**
     * Zoom starts at 0 and moves toward 150 at a speed of 40; zoom_in is set and zoom_out clear at
     * the start.
     */
    float target_zoom = 150.0f;
    int speed = 40;
    boolean zoom_out = false;
    boolean zoom_in = true;
    /**
     * 1 once the chef-mode text animation has finished.
     */
    int zoom_count = 0;

    /**
     * This counts calls to helpIndicatorForUser. It is reset to 0 each time a hint scan runs.
     */
    private int timeHolder = 0;
    //the array course to make the blocker buisuit.
    /**
     * Fixed room for five entries each; these arrays do not grow.
     */
    int[] tRowsBlocker = new int[5];
    /**
     * Scratch slots shared by checkBlockerPresent and checkSugerBlock, which also run inside every
     * recursive blast. Read them before calling another checker. Slots 0 to 4 are written, so five
     * entries are needed.
     */
    int[] tColBlocker = new int[5];
    //the array course to make the the suger cage blocker .
    /**
     * Scratch cell list shared by the shape checks and overwritten on every match. Indices 0 to 4
     * are written, and the entry at length-1 is the fallback bomb cell. Both arrays must therefore
     * hold exactly 5 entries and have the same length.
     */
    int[] tRows = new int[5];
    /**
     * makeSugarCakeGenerate fills slots 0 to 3 with left, right, below and above, so at least four
     * entries are needed.
     */
    int[] tCols = new int[5];
    Vector stripeBomb = new Vector();
    int draggingCellCol = 0;
    int draggingCellRow = 0;
    int pressedX = 0;
    int pressedY = 0;
    int pointerX = 0;
    int pointerY = 0;
    int counter = 0;
    Vector cakeObjectVector = new Vector();
    Vector specialcakeObjectVector = new Vector();

    /* lines shown on the game info screen */
    /**
     * Must be set before either loader runs. loadInfoScreen reads indexes 0 to 15 and
     * loadInfoScreenOLD reads 0 to 14. A null or shorter array throws after info is already
     * assigned, leaving it loaded but only partly filled and with no event handler.
     */
    String[] infoStr = {"Game Info", "Cupcake Dreamland", "V 1.0", "OCT 2015",
            "Developed by Sample Games Co.", "\ufffd Sample Games Co. 2015",
            "GLOBAL TERMS OF USE", "http://termsofuse.example/english/", "India Supplemental Terms to GTOU",
            "http://www.publisher.example/supplemental-gtou.html", "Global Privacy Policy ",
            "http://www.publisher.example/privacy-policy.html", "India Addendum for Privacy Policy ",
            "http://www.publisher.example/addendum-to-global-privacy-policy.html", "Disclaimer",
            "Please consider that this app contains social media links to connect with others, in-app purchases that cost real money, the option to accept push notifications to let you know when we have exciting updates like new content, links to on-line stores to purchase real products, registration to create or sign in using a Sample Publisher/an existing account, advertising for some third parties as well as advertising for the Sample Publisher Family of Companies."};
    /********************************************* SETTING CONTAINER ********************************************************/
    int settingHeight = 0;
    int controlHeight = 0;
    int setting_speed = 0;
    boolean settingPressed = false;
    boolean settingPressedAgain = false;
    int collectedCakeCount = 0;
    String str = "";
    boolean showTick = false;
    // Selected purchase: 5/10/20 spoon packs, 100 extra moves, 200 extra time, 300/400 booster packs, -1 none
    /**
     * Set by the buy button just before status 30: 100 for extra moves, 200 otherwise.
     */
    int spoonPrice = -1;
    boolean booster_add = false;

    /**
     * Static access to the constant value 14, NUMBER_MOVE_BLAST_STATUS.
     */
    public static int getNumberMoveBlastStatus() {
        return NUMBER_MOVE_BLAST_STATUS;
    }

    public int getNumberOfCreamsToMelt() {
        return numberOfCreamsToMelt;
    }

    public int getNumberOfMoves() {
        return numberOfMoves;
    }

    public int getRemaining_moves() {
        return remaining_moves;
    }

    public String getElapsed_time() {
        return elapsed_time;
    }

    public String getRemaining_times() {
        return remaining_times;
    }

    public void setNumberOfCreamsToMelt(int numberOfCreamsToMelt) {
        this.numberOfCreamsToMelt = numberOfCreamsToMelt;
    }

    public void setNumberOfMoves(int numberOfMoves) {
        this.numberOfMoves = numberOfMoves;
    }

    /**
     * Creates the single instance on first use and only then resets gameStatus to
     * LOADING_INGAME_STATUS; later calls keep whatever status is current. Setting inGameScreen
     * back to null makes the next call build a fresh screen and reset the status again.
     */
    public static InGameScreen getInstance() {
        if (null == inGameScreen) {
            inGameScreen = new InGameScreen();
            gameStatus = LOADING_INGAME_STATUS;
        }
        return inGameScreen;
    }

    public static ENAnimationGroup getBisgroup() {
        return bisgroup;
    }

    /**
     * Private so that instances come only from getInstance.
     */
    private InGameScreen() {
    }

    public static GTantra blastEffects;

        /**
         * Each try block fails on its own, so a broken effect file still lets the strip and
         * blocker animations load, and the other way round. A failure partway through the second
         * block can leave group set while bisgroup keeps its old value.
         */
        public void initLoadEffect() {
         try {
             blastEffects = new GTantra();                
             blastEffects.Load(GTantra.getFileByteData("/effect.GT",GameActivity.getInstance()),true); 
         } catch (Exception e) {
             e.printStackTrace();
         }
        
         try {
             byte[] animData1 = ENUtil.getFileByteData("/strip_effect.clips",GameActivity.getInstance());
             group = ENUtil.loadAnimationGroup(animData1);
             ImagePack imagePack1 = new ImagePack();                
             // Scaling is passed as an offset from 100; for example, a resourcesScalingX of 150 is
             // passed as 50.
             imagePack1.load(GTantra.getFileByteData("/strip_effect.modules",GameActivity.getInstance()), Constants.resourcesScalingX-100, Constants.resourcesScalingY-100);
             // Uses the same scale values as the image pack above, so frame positions and images
             // stay in step; change both together.
             group.port(Constants.resourcesScalingX-100, Constants.resourcesScalingY-100);
             // The images are attached after port, so the group is already rescaled when it gets
             // them.
             group.setImagePack(imagePack1);
                 
             byte[] animData = ENUtil.getFileByteData("/blocker_2_blast.clips",GameActivity.getInstance());
             ImagePack imagePack = new ImagePack();                
             
             imagePack.load(GTantra.getFileByteData("/blocker_2_blast.modules",GameActivity.getInstance()), Constants.resourcesScalingX-100, Constants.resourcesScalingY-100);
                 
             // The blocker group is loaded after its image pack, but port and setImagePack still
             // follow the same order as for the strip group.
             bisgroup = ENUtil.loadAnimationGroup(animData);              
             bisgroup.port(Constants.resourcesScalingX-100, Constants.resourcesScalingY-100);
             bisgroup.setImagePack(imagePack); 
         } catch (Exception e) {
                 e.printStackTrace();
         }
     }


  public static CornersPNGBox PngBoxpinkBorder;

	/**
	 * Loads every cupcake colour in its plain, vertical, horizontal and bomb forms, plus the
	 * rainbow and booster images. An image that is not loaded here is not loaded by this method at
	 * all.
	 */
	public void initLoadImage() {		
		Constants.CUPCAKE_BLUE.loadImage();
		Constants.CUPCAKE_GREEN.loadImage();
		Constants.CUPCAKE_PINK.loadImage();
		Constants.CUPCAKE_PURPLE.loadImage();
		Constants.CUPCAKE_RED.loadImage();
		Constants.CUPCAKE_YELLOW.loadImage();		
		Constants.CUPCAKE_VERTICAL_BLUE.loadImage();
		Constants.CUPCAKE_STRIPE_GRAY.loadImage();		
		Constants.CUPCAKE_VERTICAL_GREEN.loadImage();
		Constants.CUPCAKE_VERTICAL_PINK.loadImage();
		Constants.CUPCAKE_VERTICAL_PURPLE.loadImage();
		Constants.CUPCAKE_VERTICAL_RED.loadImage();		
		Constants.CUPCAKE_VERTICAL_YELLOW.loadImage();		
		Constants.CUPCAKE_HORIZONTAL_BLUE.loadImage();			
		Constants.CUPCAKE_HORIZONTAL_GREEN.loadImage();			
		Constants.CUPCAKE_HORIZONTAL_PINK.loadImage();			
		Constants.CUPCAKE_HORIZONTAL_PURPLE.loadImage();					
		Constants.CUPCAKE_HORIZONTAL_RED.loadImage();			
		Constants.CUPCAKE_HORIZONTAL_YELLOW.loadImage();		
		Constants.CUPCAKE_BOMB_BLUE.loadImage();
		Constants.CUPCAKE_BOMB_GREEN.loadImage();
		Constants.CUPCAKE_BOMB_PINK.loadImage();
		Constants.CUPCAKE_BOMB_PURPLE.loadImage();		
		Constants.CUPCAKE_BOMB_RED.loadImage();		
		Constants.CUPCAKE_BOMB_YELLOW.loadImage();	
		Constants.CUPCAKE_RAINBOW.loadImage();
		
		Constants.BOOSTER_MOVE.loadImage();
		Constants.BOOSTER_PEARL.loadImage();
		Constants.BOOSTER_SPOON.loadImage();
		Constants.BOOSTER_STRIP_BOMB.loadImage();
		Constants.BOOSTER_TIME.loadImage();
		Constants.BOOSTER_UNLOCKED_SPOON.loadImage();
		Constants.BOOSTER_SWAP.loadImage();
		Constants.BOOSTER_LOCK1.loadImage();
		Constants.BOOSTER_LOCK2.loadImage();
		
	}

	ENAnimation animation;
	ENAnimation buisuit_Animation;

	/** The cake swapper inst. */
	CakeSwaper cakeSwaper;
	ScrollableContainer objectiveContainer;
	ScrollableContainer inGamesettingContainer;
	ScrollableContainer outOfMoveContainer;

	LineWalker helpLineWalker;
	ScrollableContainer combinationContainer;

	public void init() {
		Constants.GRID_WIDTH = Constants.BLOCK_SIZE * 8;
		Constants.GRID_HEIGHT = Constants.BLOCK_SIZE * 8;
		// For example, a BLOCK_SIZE of 60 gives a grid 480 wide and a movementSpeed of 40.
		movementSpeed = Constants.GRID_WIDTH/12;
		movesLeftForChefModeTemp= 0;
		movesLeftForChefMode=0;
		
		currentHelpIndex=0;
		
		IS_TUTOTIAL_LEVEL=false;
		// Any match sets the flag; TUTORIAL_LEVELS must be assigned before init runs.
		for (int i =0; i < TUTORIAL_LEVELS.length; i++) {
			if(TUTORIAL_LEVELS[i]==LevelCakeAI.level_selected) {
				IS_TUTOTIAL_LEVEL=true;
				
			}
		}
		rainBowEffectsVector.removeAllElements();
		chefModeEffects.removeAllElements();
		extraMoveEffects.removeAllElements();
		extraTimeEffects.removeAllElements();
		
		helpTextPopup= new HelpText(Constants.target_x,Constants.target_y+Constants.TARGET_HEIGHT);
		helpTextPopup.setHelpText(LevelCakeAI.level_selected,currentHelpIndex);
		
		helpLineWalker=null;
		
		generator = CakeGenerator.getInst();
		generator.setIngameScreen(this);
		generator.load();
		generator.setBoardStatus(boardStatus);
		generator.setMeltObjectInfo(meltObjectInfos);
		cakeSwaper = new CakeSwaper();
		// The board and melt arrays are handed to the generator before it fills them, and boosters
		// are placed only after this fill.
		generator.fillBoard();
		
		boolean pearlFound=false,stipe_bomb_Found;
		stipe_bomb_Found=false;
		int stipe_bomb_count=0;
		if (ChallengeScreen.selectedBooster[4]) {
			DMOCustomAnalytics.use_powerup("Pearl_Booster", getInstance().getLevel_number(), InGameScreen.getCurrent_mode_type());
			// The loop ends only when a cell is non-null, not special, of a type other than 0 or
			// 1, and without a blocker, so it keeps drawing while no such cell exists.
			while (!pearlFound) {

				int randomRow = com.garlevel.util.Util.getRandomNumber(0, 8);
				int randomCol = com.garlevel.util.Util.getRandomNumber(0, 8);

				if ((randomRow < 0 || randomCol < 0 || randomRow >= 8 || randomCol >= 8))
					continue;
				else if ((boardStatus[randomRow][randomCol] != null
						&& boardStatus[randomRow][randomCol].getSpecialCake() == CakeObject.NORMAL_CAKE
						&& boardStatus[randomRow][randomCol].getCakeType() != CakeObject.NONE
						&& boardStatus[randomRow][randomCol].getCakeType() != CakeObject.EMPETY)
						&& boardStatus[randomRow][randomCol].getBlocker() == CakeObject.NO_BLOCKER) {
					pearlFound = true;

					// Clearing the selection and taking one from the stock happen only once, on
					// the cell that gets the pearl.
					ChallengeScreen.selectedBooster[4] = false;

					GameConstant.Booster_Count[4] -=1;
					boardStatus[randomRow][randomCol].setCakeType(CakeObject.RAINBOW_CAKE_COLOR);
					boardStatus[randomRow][randomCol].setSpecialCake(CakeObject.RAINBOW_SPECIAL_CAKE);
					boardStatus[randomRow][randomCol].isSpecialCake = true;
					boardStatus[randomRow][randomCol].setHelath(0);
				}
			}

		}
// Places two special cakes on free random cells: the first of kind 1, the second of kind 3.
if(ChallengeScreen.selectedBooster[8]) {
	DMOCustomAnalytics.use_powerup("Truffle_Bomb_Booster", getInstance().getLevel_number(), InGameScreen.getCurrent_mode_type());
	while (!stipe_bomb_Found) {

		// Draws outside 0 to 7 are skipped and drawn again.
		int randomRow = com.garlevel.util.Util.getRandomNumber(0, 64);
		int randomCol = com.garlevel.util.Util.getRandomNumber(0, 64);

		if ((randomRow < 0 || randomCol < 0 || randomRow >= 8 || randomCol >= 8))
			continue;
		else if ((boardStatus[randomRow][randomCol] != null
				&& boardStatus[randomRow][randomCol].getSpecialCake() == CakeObject.NORMAL_CAKE
				&& boardStatus[randomRow][randomCol].getCakeType() != CakeObject.NONE
				&& boardStatus[randomRow][randomCol].getCakeType() != CakeObject.EMPETY)
				&& boardStatus[randomRow][randomCol].getBlocker() == CakeObject.NO_BLOCKER) {
			// The first eligible cell becomes kind 1 and the loop goes on; the booster is used up
			// only when the second cell is set.
			if(stipe_bomb_count==0) {
				boardStatus[randomRow][randomCol].setSpecialCake(CakeObject.VERTICAL_SPECIAL_CAKE);
				  boardStatus[randomRow][randomCol].isSpecialCake = true;
				  boardStatus[randomRow][randomCol].setHelath(0);
				  stipe_bomb_count=1;
			}else {
			stipe_bomb_Found = true;

			GameConstant.Booster_Count[8] -=1;
			ChallengeScreen.selectedBooster[8] = false;
			boardStatus[randomRow][randomCol].setSpecialCake(CakeObject.BOMB_SPECIAL_CAKE);
			  boardStatus[randomRow][randomCol].isSpecialCake = true;
			  boardStatus[randomRow][randomCol].setHelath(0);
			  stipe_bomb_count=0;
		}
		}
	}
}

		// Runs after boosters are placed, so the last pass over matches sees the final board.
		setAlphaToCupCakes();
		removeMatch3s();

	}

	/**
	 * Index i in the level's type table stands for cake type i + 2. Returns the first allowed type
	 * that is neither currentType nor the last type handed out; with flags {1,1,0,...}, current 2
	 * and previous 0 it returns 3. If no type qualifies, currentType comes back unchanged.
	 */
	private int getAvailableCakeType(int currentType) {
		
		int cakeType = currentType;
		for(int i=0;i<GameConstant.TypesOfCakesLevelCanHave[LevelCakeAI.level_selected].length;i++) {
			if (prevCakeType!=(i+2)) {
				if(GameConstant.TypesOfCakesLevelCanHave[LevelCakeAI.level_selected][i]==1 && ((i+2)!=currentType)) {
					cakeType=i+2;
					prevCakeType=cakeType;
					break;
				}
			}
			
			
			
		}
		return cakeType;
	}

	public void removeMatch3s()
	{

		
		// Scans each cell of type 2 to 12, first against the two cells before it in the first
		// index, then against the two after it in the second; a run of three ending at the scanned
		// cell is broken by giving that cell a different type.
		for (int column = 7; column >= 0; column--) {
			for (int row = 0; row < 8; row++) {
				if (canBlastTheCake(boardStatus[column][row]) && boardStatus[column][row].getCakeType()>=2 && boardStatus[column][row].getCakeType()<=12) {
					if (column - 2 >= 0 && canBlastTheCake(boardStatus[column - 1][row])
							&& canBlastTheCake(boardStatus[column - 2][row])
							&& boardStatus[column][row].getCakeType() == boardStatus[column - 1][row].getCakeType()
							&& boardStatus[column][row].getCakeType() == boardStatus[column - 2][row]
									.getCakeType()) {
							if (column - 3 >= 0 && canBlastTheCake(boardStatus[column - 3][row])
									&& boardStatus[column][row].getCakeType() == boardStatus[column - 3][row]
											.getCakeType()) {
								for (int i = column - 3; i <= column; i++) {
									if(i==column-1) {
										boardStatus[i][row].setCakeType(getAvailableCakeType(boardStatus[i][row].getCakeType()));
									}else {
										boardStatus[column][row].setCakeType(boardStatus[column][row].getCakeType());
									}
								}
							} else {
								// Only the scanned cell changes type, which is enough to end the
								// three-run it closes.
								boardStatus[column][row].setCakeType(getAvailableCakeType(boardStatus[column][row].getCakeType()));
							}

					} else if (row + 2 < 8 && canBlastTheCake(boardStatus[column][row + 1])
							&& canBlastTheCake(boardStatus[column][row + 2])) {
						if (boardStatus[column][row].getCakeType() == boardStatus[column][row + 1].getCakeType()
								&& boardStatus[column][row].getCakeType() == boardStatus[column][row + 2]
										.getCakeType()) {
							if (row + 3 < 8 && canBlastTheCake(boardStatus[column][row + 3])
									&& boardStatus[column][row].getCakeType() == boardStatus[column][row + 3]
											.getCakeType()) {
								for (int i = row; i <= row + 3; i++) {
									if(i==row+1) {
										boardStatus[column][i].setCakeType(getAvailableCakeType(boardStatus[column][i].getCakeType()));
									}else {
										boardStatus[column][row].setCakeType(boardStatus[column][row].getCakeType());
									}
									
								}
							} else {
								boardStatus[column][row].setCakeType(getAvailableCakeType(boardStatus[column][row].getCakeType()));
							}

						}
					}
				}
			}
		}
	}

	public int getCake_count() {
		return cake_count;
	}

	public void setCake_count(int cake_count) {
		this.cake_count = cake_count;
	}

	public static int getCurrent_mode_type() {
		return current_mode_type;
	}

	public int getSubLevelType() {
		
		return subLevelType;
	}

	public void initGameData() {
	
		current_mode_type=GameConstant.LEVEL_TYPE[LevelCakeAI.level_selected];
		subLevelType = GameConstant.SubLevelType[LevelCakeAI.level_selected];
		s_bIsInScoreModeAutoChefMode=false;

		level_number = GameConstant.LEVEL_NUMBER[LevelCakeAI.level_selected];
		level_defficuly = GameConstant.LEVEL_DEFFICULTY[LevelCakeAI.level_selected];
		fixedGrid=GameConstant.FixedGrid[LevelCakeAI.level_selected]; 
		randomCakeSpawing=GameConstant.RandomCakeSpawing[LevelCakeAI.level_selected];
		numberOfCreamsToMelt=GameConstant.NumberOfCreamsToMelt[LevelCakeAI.level_selected];
		countDownFrameTime=GameConstant.TargetTime[LevelCakeAI.level_selected];
		// For example, a TargetTime of 90 becomes 90000.
		countDownFrameTime= countDownFrameTime*1000;
		internalBoosters=GameConstant.InternalBoosters[LevelCakeAI.level_selected];
		numberOfMoves=GameConstant.NumberOfMoves[LevelCakeAI.level_selected];
		chefModeType=GameConstant.ChefModeCake[LevelCakeAI.level_selected];
		dropLetter = GameConstant.LettersToDrop[LevelCakeAI.level_selected];
		// One flag per letter to drop, all false at the start.
		collectedletter = new boolean[dropLetter.length];
		
		// Only mode 1 has collect targets. TotalCollectedCake sums the targets and cake_count
		// counts the non-zero ones: {10,0,5} gives 15 and 2. Neither is reset here, so a second
		// call adds to the earlier totals.
		if(current_mode_type==1){
			 collect_number_Of_cake=GameConstant.CollectCakesTarget[LevelCakeAI.level_selected];
			 collect_avaibable_Of_cake=new int[collect_number_Of_cake.length];
			 collect_tick_Of_cake =new boolean[collect_number_Of_cake.length];
			
			 for(int i = 0;i<collect_number_Of_cake.length;i++) {
					
					if(collect_number_Of_cake[i]>0) {
						TotalCollectedCake=TotalCollectedCake+collect_number_Of_cake[i];
						cake_count++;
					}
					collect_avaibable_Of_cake[i]=0;
					collect_tick_Of_cake[i]=false;
				
				}
			
		}
		
		// Letters are appended to letterCharVector, which is not emptied here.
		for(int i = 0;i<dropLetter.length;i++) {
			letterCharVector.add(dropLetter[i]); 
			collectedletter[i]=false;
		}
		lostcondition=false;
		wincondition=false;
		bool_Extra_Spoon=false;
		bool_Extra_Time=false;
		bool_Extra_Move=false;
		
	}

	public int getCountDownFrameTime() {
		return countDownFrameTime;
	}

	public void setCountDownFrameTime(int countDownFrameTime) {
		this.countDownFrameTime = countDownFrameTime;
	}

	@Override
	public void paint(Canvas c, Paint p) {
		// While loading (status 16) only the loading screen is drawn. The early return means no
		// game state advances until the status changes.
		if (gameStatus == LOADING_INGAME_STATUS ) {
			p.setColor(-7047470);
			GraphicsUtil.fillRect(0, 0, Constants.SCREEN_WIDTH, Constants.SCREEN_HEIGHT, c, p);
			p.reset();
			GraphicsUtil.drawBitmap(c, Constants.LOADING_IMAGE.getImage(),Constants.SCREEN_WIDTH >> 1, Constants.SCREEN_HEIGHT >> 1, 80, p);
			Constants.GAME_LOADING_FONT.setColor(34);
			Constants.GAME_LOADING_FONT.drawString(c, "Loading....", Constants.SCREEN_WIDTH >> 1, (Constants.SCREEN_HEIGHT >> 1) + ((Constants.LOADING_IMAGE.getHeight() >> 2)), 272, p);
			return;
		}
		else {

			p.reset();
			GraphicsUtil.drawBitmap(c, Constants.CUPCAKE_BG.getImage(), Constants.SCREEN_WIDTH >> 1, Constants.SCREEN_HEIGHT >> 1, 80, p);
			GraphicsUtil.drawBitmap(c, Constants.SCORE_BOX_IMAGE.getImage(), (Constants.SCORE_BOX_IMAGE.getWidth() >> 1) + (Constants.SCORE_BOX_IMAGE.getWidth() >> 4), Constants.SETTING_IMAGE.getHeight() + (Constants.SETTING_IMAGE.getHeight() >> 4) + (Constants.SCORE_BOX_IMAGE.getHeight() >> 1), 80, p);
			Constants.GFONT_SassoonInfantCom_FONT.setColor(3);
			Constants.GFONT_SassoonInfantCom_FONT.drawString(c, "LEVEL", (Constants.SCORE_BOX_IMAGE.getWidth() >> 4) + (Constants.SCORE_BOX_IMAGE.getWidth() >> 1) - (Constants.SCORE_BOX_IMAGE.getWidth() >> 2) + (Constants.GFONT_SassoonInfantCom_FONT.getStringWidth("L")), Constants.SETTING_IMAGE.getHeight() + (Constants.SETTING_IMAGE.getHeight() >> 4) + (Constants.SCORE_BOX_IMAGE.getHeight() >> 1) + (Constants.SCORE_BOX_IMAGE.getHeight() >> 4) - ((Constants.GFONT_SassoonInfantCom_FONT.getStringHeight("Level")) >> 2), 272, p);
			Constants.GFONT_SassoonInfantCom_FONT.setColor(1);
			Constants.GFONT_SassoonInfantCom_FONT.drawString(c, String.valueOf(level_number), (Constants.SCORE_BOX_IMAGE.getWidth() >> 4) + (Constants.SCORE_BOX_IMAGE.getWidth() >> 1) + (Constants.SCORE_BOX_IMAGE.getWidth() >> 2), Constants.SETTING_IMAGE.getHeight() + (Constants.SETTING_IMAGE.getHeight() >> 4) + (Constants.SCORE_BOX_IMAGE.getHeight() >> 1) + (Constants.SCORE_BOX_IMAGE.getHeight() >> 4) - ((Constants.GFONT_SassoonInfantCom_FONT.getStringHeight("" + level_number)) >> 2), 272, p);

			p.reset();
			if (subLevelType == 1) {
				GraphicsUtil.drawBitmap(c, Constants.MOVE_BOX_IMAGE.getImage(), Constants.SCREEN_WIDTH >> 1, Constants.SETTING_IMAGE.getHeight() + (Constants.SETTING_IMAGE.getHeight() >> 4) + (Constants.SCORE_BOX_IMAGE.getHeight() >> 1) + (Constants.SCORE_BOX_IMAGE.getHeight() >> 4), 80, p);

				Constants.GFONT_SassoonInfantCom_FONT.setColor(2);
				Constants.GFONT_SassoonInfantCom_FONT.drawString(c, "MOVES", Constants.SCREEN_WIDTH >> 1, Constants.SETTING_IMAGE.getHeight() + (Constants.SETTING_IMAGE.getHeight() >> 4) + (Constants.SCORE_BOX_IMAGE.getHeight() >> 1) + (Constants.SCORE_BOX_IMAGE.getHeight() >> 4) - ((Constants.GFONT_SassoonInfantCom_FONT.getStringHeight("MOVES")) >> 1), 272, p);
				Constants.GFONT_SassoonInfantCom_FONT.setColor(3);
				Constants.GFONT_SassoonInfantCom_FONT.drawString(c, String.valueOf(numberOfMoves), Constants.SCREEN_WIDTH >> 1, Constants.SETTING_IMAGE.getHeight() + (Constants.SETTING_IMAGE.getHeight() >> 4) + (Constants.SCORE_BOX_IMAGE.getHeight() >> 1) + (Constants.SCORE_BOX_IMAGE.getHeight() >> 4) + (Constants.GFONT_SassoonInfantCom_FONT.getStringHeight(String.valueOf(numberOfMoves))), 272, p);
			} else {
				GraphicsUtil.drawBitmap(c, Constants.SCORE_BOX_IMAGE.getImage(), Constants.SCREEN_WIDTH >> 1, Constants.SETTING_IMAGE.getHeight() + (Constants.SETTING_IMAGE.getHeight() >> 4) + (Constants.SCORE_BOX_IMAGE.getHeight() >> 1) + (Constants.SCORE_BOX_IMAGE.getHeight() >> 4), 80, p);

				Constants.GFONT_SassoonInfantCom_FONT.setColor(6);
				Constants.GFONT_SassoonInfantCom_FONT.drawString(c, "TIME", Constants.SCREEN_WIDTH >> 1, Constants.SETTING_IMAGE.getHeight() + (Constants.SETTING_IMAGE.getHeight() >> 4) + (Constants.SCORE_BOX_IMAGE.getHeight() >> 1) + (Constants.SCORE_BOX_IMAGE.getHeight() >> 4) - ((Constants.GFONT_SassoonInfantCom_FONT.getStringHeight("TIME")) >> 1), 272, p);
				Constants.GAME_LOADING_FONT.setColor(7);
				Constants.GAME_LOADING_FONT.drawString(c, countDownFrameTimeStr, Constants.SCREEN_WIDTH >> 1, Constants.SETTING_IMAGE.getHeight() + (Constants.SETTING_IMAGE.getHeight() >> 4) + (Constants.SCORE_BOX_IMAGE.getHeight() >> 1) + (Constants.SCORE_BOX_IMAGE.getHeight() >> 4) + (Constants.GAME_LOADING_FONT.getStringHeight(countDownFrameTimeStr)), 272, p);
			}

			GraphicsUtil.drawBitmap(c, Constants.SCORE_BOX_IMAGE.getImage(), Constants.SCREEN_WIDTH - (Constants.SCORE_BOX_IMAGE.getWidth() >> 1), Constants.SETTING_IMAGE.getHeight() + (Constants.SETTING_IMAGE.getHeight() >> 4) + (Constants.SCORE_BOX_IMAGE.getHeight() >> 1) + (Constants.SCORE_BOX_IMAGE.getHeight() >> 4), 80, p);
			Constants.GFONT_SassoonInfantCom_FONT.setColor(4);
			Constants.GFONT_SassoonInfantCom_FONT.drawString(c, "SCORE", Constants.SCREEN_WIDTH - (Constants.SCORE_BOX_IMAGE.getWidth()) + (Constants.SCORE_BOX_IMAGE.getWidth() >> 4) + (Constants.SCORE_BOX_IMAGE.getWidth() >> 4) + (Constants.GFONT_SassoonInfantCom_FONT.getStringWidth("SCORE") >> 1), Constants.SETTING_IMAGE.getHeight() + (Constants.SETTING_IMAGE.getHeight() >> 4) + (Constants.SCORE_BOX_IMAGE.getHeight() >> 1) + (Constants.SCORE_BOX_IMAGE.getHeight() >> 4) - ((Constants.SCORE_BOX_IMAGE.getHeight() >> 2)) + (Constants.GFONT_SassoonInfantCom_FONT.getStringHeight("SCORE") >> 1), 272, p);
			Constants.GFONT_SassoonInfantCom_FONT.setColor(5);
			// The x offset uses the width of a fixed string rather than the current score, so the
			// score's position does not move as its digit count changes.
			Constants.GFONT_SassoonInfantCom_FONT.drawString(c, String.valueOf(current_Score), Constants.SCREEN_WIDTH - (Constants.SCORE_BOX_IMAGE.getWidth()) + (Constants.SCORE_BOX_IMAGE.getWidth() >> 4) + (Constants.SCORE_BOX_IMAGE.getWidth() >> 4) + (Constants.GFONT_SassoonInfantCom_FONT.getStringWidth("Score")) + Constants.GFONT_SassoonInfantCom_FONT.getStringWidth("210000") / 2, Constants.SETTING_IMAGE.getHeight() + (Constants.SETTING_IMAGE.getHeight() >> 4) + (Constants.SCORE_BOX_IMAGE.getHeight() >> 1) + (Constants.SCORE_BOX_IMAGE.getHeight() >> 4) - ((Constants.SCORE_BOX_IMAGE.getHeight() >> 2)) + (Constants.GFONT_SassoonInfantCom_FONT.getStringHeight(String.valueOf(current_Score)) >> 2), 272, p);
			int result;

			GraphicsUtil.drawBitmap(c, Constants.SCORE_BAR_B_IMAGE.getImage(), Constants.SCREEN_WIDTH - (Constants.SCORE_BOX_IMAGE.getWidth() >> 1), Constants.SETTING_IMAGE.getHeight() + (Constants.SETTING_IMAGE.getHeight() >> 4) + (Constants.SCORE_BOX_IMAGE.getHeight() >> 1) + (Constants.SCORE_BOX_IMAGE.getHeight() >> 4) + (Constants.SCORE_BAR_B_IMAGE.getHeight() >> 1), 80, p);
			// Fill width in pixels is the score's share of the third target score. For example,
			// score 3000 with a 200 px bar and a third target of 6000 gives 100 px.
			// TargetScore[level][2] must be non-zero or this division throws. Once the score
			// passes the third target, the clip is wider than the bar, so the bar shows in full.
			result = ((current_Score * Constants.SCORE_BAR_P_IMAGE.getWidth()) / (GameConstant.TargetScore[LevelCakeAI.level_selected][2]));

			p.reset();

			// progress bar is clipped to the share of the top target score reached
			c.save();
			c.clipRect(Constants.SCREEN_WIDTH - (Constants.SCORE_BOX_IMAGE.getWidth() >> 1) - (Constants.SCORE_BAR_P_IMAGE.getWidth() >> 1), Constants.SETTING_IMAGE.getHeight() + (Constants.SETTING_IMAGE.getHeight() >> 4) + (Constants.SCORE_BOX_IMAGE.getHeight() >> 1)
					+ (Constants.SCORE_BOX_IMAGE.getHeight() >> 4), (((Constants.SCREEN_WIDTH - (Constants.SCORE_BOX_IMAGE.getWidth() >> 1) - (Constants.SCORE_BAR_P_IMAGE.getWidth() >> 1)) + result)),
					Constants.SETTING_IMAGE.getHeight() + (Constants.SETTING_IMAGE.getHeight() >> 4) + (Constants.SCORE_BOX_IMAGE.getHeight() >> 1) + (Constants.SCORE_BOX_IMAGE.getHeight() >> 4) + (Constants.SCORE_BAR_B_IMAGE.getHeight()));
			GraphicsUtil.drawBitmap(c, Constants.SCORE_BAR_P_IMAGE.getImage(), Constants.SCREEN_WIDTH - (Constants.SCORE_BOX_IMAGE.getWidth() >> 1), Constants.SETTING_IMAGE.getHeight() + (Constants.SETTING_IMAGE.getHeight() >> 4) + (Constants.SCORE_BOX_IMAGE.getHeight() >> 1) + (Constants.SCORE_BOX_IMAGE.getHeight() >> 4) + (Constants.SCORE_BAR_B_IMAGE.getHeight() >> 1), 80, p);
			c.restore();

			// Star markers sit at each target's share of the bar width. With a 200 px bar and
			// targets 2000/4000/6000 they land at 66, 133 and 200 px from the bar's left edge; the
			// third marker is always at the full width.
			result = ((Constants.SCORE_BAR_B_IMAGE.getWidth() * (GameConstant.TargetScore[LevelCakeAI.level_selected][0])) / (GameConstant.TargetScore[LevelCakeAI.level_selected][2]));
			GraphicsUtil.drawBitmap(c, Constants.SCORE_STAR2_IMAGE.getImage(), Constants.SCREEN_WIDTH - (Constants.SCORE_BOX_IMAGE.getWidth() >> 1) - ((Constants.SCORE_BAR_B_IMAGE.getWidth() >> 1)) + result, Constants.SETTING_IMAGE.getHeight() + (Constants.SETTING_IMAGE.getHeight() >> 4)
					+ (Constants.SCORE_BOX_IMAGE.getHeight() >> 1) + (Constants.SCORE_BOX_IMAGE.getHeight() >> 4) + (Constants.SCORE_BAR_B_IMAGE.getHeight() >> 1), 80, p);

			result = ((Constants.SCORE_BAR_B_IMAGE.getWidth() * (GameConstant.TargetScore[LevelCakeAI.level_selected][1])) / (GameConstant.TargetScore[LevelCakeAI.level_selected][2]));
			GraphicsUtil.drawBitmap(c, Constants.SCORE_STAR2_IMAGE.getImage(), Constants.SCREEN_WIDTH - (Constants.SCORE_BOX_IMAGE.getWidth() >> 1) - ((Constants.SCORE_BAR_B_IMAGE.getWidth() >> 1)) + result, Constants.SETTING_IMAGE.getHeight() + (Constants.SETTING_IMAGE.getHeight() >> 4)
					+ (Constants.SCORE_BOX_IMAGE.getHeight() >> 1) + (Constants.SCORE_BOX_IMAGE.getHeight() >> 4) + (Constants.SCORE_BAR_B_IMAGE.getHeight() >> 1), 80, p);

			result = ((Constants.SCORE_BAR_B_IMAGE.getWidth() * (GameConstant.TargetScore[LevelCakeAI.level_selected][2])) / (GameConstant.TargetScore[LevelCakeAI.level_selected][2]));
			GraphicsUtil.drawBitmap(c, Constants.SCORE_STAR2_IMAGE.getImage(), Constants.SCREEN_WIDTH - (Constants.SCORE_BOX_IMAGE.getWidth() >> 1) - ((Constants.SCORE_BAR_B_IMAGE.getWidth() >> 1)) + result, Constants.SETTING_IMAGE.getHeight() + (Constants.SETTING_IMAGE.getHeight() >> 4)
					+ (Constants.SCORE_BOX_IMAGE.getHeight() >> 1) + (Constants.SCORE_BOX_IMAGE.getHeight() >> 4) + (Constants.SCORE_BAR_B_IMAGE.getHeight() >> 1), 80, p);

			result = ((Constants.SCORE_BAR_B_IMAGE.getWidth() * (GameConstant.TargetScore[LevelCakeAI.level_selected][0])) / (GameConstant.TargetScore[LevelCakeAI.level_selected][2]));
			// A marker is drawn a second time with the reached-star image once current_Score meets
			// that target, covering the empty star at the same position.
			if (current_Score >= GameConstant.TargetScore[LevelCakeAI.level_selected][0]) {
				GraphicsUtil.drawBitmap(c, Constants.SCORE_STAR1_IMAGE.getImage(), Constants.SCREEN_WIDTH - (Constants.SCORE_BOX_IMAGE.getWidth() >> 1) - ((Constants.SCORE_BAR_B_IMAGE.getWidth() >> 1)) + result, Constants.SETTING_IMAGE.getHeight() + (Constants.SETTING_IMAGE.getHeight() >> 4)
						+ (Constants.SCORE_BOX_IMAGE.getHeight() >> 1) + (Constants.SCORE_BOX_IMAGE.getHeight() >> 4) + (Constants.SCORE_BAR_B_IMAGE.getHeight() >> 1), 80, p);
			}

			result = ((Constants.SCORE_BAR_B_IMAGE.getWidth() * (GameConstant.TargetScore[LevelCakeAI.level_selected][1])) / (GameConstant.TargetScore[LevelCakeAI.level_selected][2]));
			if (current_Score >= GameConstant.TargetScore[LevelCakeAI.level_selected][1]) {
				GraphicsUtil.drawBitmap(c, Constants.SCORE_STAR1_IMAGE.getImage(), Constants.SCREEN_WIDTH - (Constants.SCORE_BOX_IMAGE.getWidth() >> 1) - ((Constants.SCORE_BAR_B_IMAGE.getWidth() >> 1)) + result, Constants.SETTING_IMAGE.getHeight() + (Constants.SETTING_IMAGE.getHeight() >> 4)
						+ (Constants.SCORE_BOX_IMAGE.getHeight() >> 1) + (Constants.SCORE_BOX_IMAGE.getHeight() >> 4) + (Constants.SCORE_BAR_B_IMAGE.getHeight() >> 1), 80, p);
			}

			result = ((Constants.SCORE_BAR_B_IMAGE.getWidth() * (GameConstant.TargetScore[LevelCakeAI.level_selected][2])) / (GameConstant.TargetScore[LevelCakeAI.level_selected][2]));
			if (current_Score >= GameConstant.TargetScore[LevelCakeAI.level_selected][2]) {
				GraphicsUtil.drawBitmap(c, Constants.SCORE_STAR1_IMAGE.getImage(), Constants.SCREEN_WIDTH - (Constants.SCORE_BOX_IMAGE.getWidth() >> 1) - ((Constants.SCORE_BAR_B_IMAGE.getWidth() >> 1)) + result, Constants.SETTING_IMAGE.getHeight() + (Constants.SETTING_IMAGE.getHeight() >> 4)
						+ (Constants.SCORE_BOX_IMAGE.getHeight() >> 1) + (Constants.SCORE_BOX_IMAGE.getHeight() >> 4) + (Constants.SCORE_BAR_B_IMAGE.getHeight() >> 1), 80, p);
			}
			paintTarget(c, p);

			GraphicsUtil.drawBitmap(c, Constants.BOTTOM_HUD_IMAGE.getImage(), Constants.SCREEN_WIDTH >> 1, Constants.SCREEN_HEIGHT - (Constants.BOTTOM_HUD_IMAGE.getHeight() >> 1), 80, p);
			int middle_x = Constants.SCREEN_WIDTH >> 1;
			int middle_y = Constants.SCREEN_HEIGHT - (Constants.BOTTOM_HUD_IMAGE.getHeight() >> 1);

			// Slot n is centred at start_x + n*(slot width + padding), which puts slot 1 on the
			// screen centre. For example, width 100, padding 10 and centre 240 give slots at 130,
			// 240 and 350.
			int start_x = middle_x -  Constants.BOOSTER_BG_IMAGE.getWidth() - Constants.BOOSTER_PADDING;

			// available boosters fill the slots from the left, the rest are drawn locked
			int count = 0;
			for (int i = 0; i < internalBoosters.length; i++) {
				if (internalBoosters[i] > 0) {
					switch (i) {

					case 0:

						if (bool_Extra_Move) {
							GraphicsUtil.drawBitmap(c, Constants.BOOSTER_BG_PRESS_IMAGE.getImage(), (start_x) + (Constants.BOOSTER_BG_PRESS_IMAGE.getWidth() + Constants.BOOSTER_PADDING) * (count), middle_y, 80, p);
						}
						else {
							GraphicsUtil.drawBitmap(c, Constants.BOOSTER_BG_IMAGE.getImage(), (start_x) + (Constants.BOOSTER_BG_IMAGE.getWidth() + Constants.BOOSTER_PADDING) * (count), middle_y, 80, p);
						}

						GraphicsUtil.drawBitmap(c, Constants.BOOSTER_MOVE.getImage(), (start_x) + (Constants.BOOSTER_BG_IMAGE.getWidth() + Constants.BOOSTER_PADDING) * (count), middle_y, 80, p);

						int x = ((Constants.BOOSTER_BG_IMAGE.getWidth() + Constants.BOOSTER_PADDING) * (count)) + (start_x) + (Constants.BOOSTER_BG_IMAGE.getWidth() >> 1);
						int y = (middle_y) - (Constants.BOOSTER_BG_IMAGE.getWidth() >> 1);
						GraphicsUtil.drawBitmap(c, Constants.BOOSTER_CIRCLE_IMAGE.getImage(), x, y, 80, p);

						Constants.GFONT_SassoonInfantCom_FONT.setColor(8);

						// The count is shifted left by a quarter of a digit's width to sit in the
						// circle drawn above the slot.
						Constants.GFONT_SassoonInfantCom_FONT.drawString(c, ("" + GameConstant.Booster_Count[0]), x - ( Constants.GFONT_SassoonInfantCom_FONT.getCharWidth('9')>>2), y, 272, p);

						count++;
						break;
					case 1:

						if (bool_Extra_Time) {
							GraphicsUtil.drawBitmap(c, Constants.BOOSTER_BG_PRESS_IMAGE.getImage(), (start_x) + (Constants.BOOSTER_BG_PRESS_IMAGE.getWidth() + Constants.BOOSTER_PADDING) * (count), middle_y, 80, p);
						}
						else {
							GraphicsUtil.drawBitmap(c, Constants.BOOSTER_BG_IMAGE.getImage(), (start_x) + (Constants.BOOSTER_BG_IMAGE.getWidth() + Constants.BOOSTER_PADDING) * (count), middle_y, 80, p);
						}

						GraphicsUtil.drawBitmap(c, Constants.BOOSTER_TIME.getImage(), (start_x) + (Constants.BOOSTER_BG_IMAGE.getWidth() + Constants.BOOSTER_PADDING) * (count), middle_y, 80, p);

						int x1 = ((Constants.BOOSTER_BG_IMAGE.getWidth() + Constants.BOOSTER_PADDING) * (count)) + (start_x) + (Constants.BOOSTER_BG_IMAGE.getWidth() >> 1);
						int y1 = (middle_y) - (Constants.BOOSTER_BG_IMAGE.getWidth() >> 1);
						GraphicsUtil.drawBitmap(c, Constants.BOOSTER_CIRCLE_IMAGE.getImage(), x1, y1, 80, p);

						Constants.GFONT_SassoonInfantCom_FONT.setColor(8);

						Constants.GFONT_SassoonInfantCom_FONT.drawString(c, ("" + GameConstant.Booster_Count[1]), x1 - ( Constants.GFONT_SassoonInfantCom_FONT.getCharWidth('9')>>2), y1, 272, p);

						count++;

						break;
					case 2:

						if (bool_Extra_Spoon) {
							// blink the pressed background while the spoon is active
							if(blickCount%5==0){
								GraphicsUtil.drawBitmap(c, Constants.BOOSTER_BG_PRESS_IMAGE.getImage(), (start_x) + (Constants.BOOSTER_BG_PRESS_IMAGE.getWidth() + Constants.BOOSTER_PADDING) * (count), middle_y, 80, p);
							}else {
								GraphicsUtil.drawBitmap(c, Constants.BOOSTER_BG_IMAGE.getImage(), (start_x) + (Constants.BOOSTER_BG_IMAGE.getWidth() + Constants.BOOSTER_PADDING) * (count), middle_y, 80, p);
							}
							blickCount++;
						}
						else {
							blickCount=0;
							GraphicsUtil.drawBitmap(c, Constants.BOOSTER_BG_IMAGE.getImage(), (start_x) + (Constants.BOOSTER_BG_IMAGE.getWidth() + Constants.BOOSTER_PADDING) * (count), middle_y, 80, p);
						}

						GraphicsUtil.drawBitmap(c, Constants.BOOSTER_SPOON.getImage(), (start_x) + (Constants.BOOSTER_BG_IMAGE.getWidth() + Constants.BOOSTER_PADDING) * (count), middle_y, 80, p);

						int x2 = ((Constants.BOOSTER_BG_IMAGE.getWidth() + Constants.BOOSTER_PADDING) * (count)) + (start_x) + (Constants.BOOSTER_BG_IMAGE.getWidth() >> 1);
						int y2 = (middle_y) - (Constants.BOOSTER_BG_IMAGE.getWidth() >> 1);
						GraphicsUtil.drawBitmap(c, Constants.BOOSTER_CIRCLE_IMAGE.getImage(), x2, y2, 80, p);

						Constants.GFONT_SassoonInfantCom_FONT.setColor(8);

						Constants.GFONT_SassoonInfantCom_FONT.drawString(c, ("" + GameConstant.Booster_Count[2]), x2 - ( Constants.GFONT_SassoonInfantCom_FONT.getCharWidth('9')>>2), y2, 272, p);

						count++;
						break;
					default:
						break;
					}
				}
			}

			// Slots left unused after the available boosters are filled with the lock icon, so
			// three slots are always drawn.
			for (int i = count; i < 3; i++) {
				GraphicsUtil.drawBitmap(c, Constants.BOOSTER_BG_IMAGE.getImage(), (start_x) + (Constants.BOOSTER_BG_IMAGE.getWidth() + Constants.BOOSTER_PADDING) * (i), middle_y, 80, p);
				GraphicsUtil.drawBitmap(c, Constants.BOOSTER_LOCK1.getImage(), (start_x) + (Constants.BOOSTER_BG_IMAGE.getWidth() + Constants.BOOSTER_PADDING) * (i), middle_y, 80, p);
			}

			int[][] position = CakeGenerator.getInst().getSpownPosition();
			// The board is a fixed 8 by 8 grid. Cells holding 1 get no background; cells holding
			// 31111, 31142 or 31162 get the exit background.
			for (int j = 0; j < 8; j++) {
				for (int k = 0; k < 8; k++) {
                    if ((position[j][k] != 1) && (position[j][k] != 31111) &&
                            (position[j][k] != 31142) && (position[j][k] != 31162)) {
						GraphicsUtil.drawBitmap(c, Constants.GRID_BG_IMAGE.getImage(), Mathf.getCakeCenterX(k), Mathf.getCakeCenterY(j), 80, p);
					}
                    if ((position[j][k] == 31111) || (position[j][k] == 31142) ||
                            (position[j][k] == 31162)) {
                        GraphicsUtil.drawBitmap(c, Constants.GRID_EXIT_BG_IMAGE.getImage(), Mathf.getCakeCenterX(k), Mathf.getCakeCenterY(j), 80, p);
					}
				}
			}

			for (int j = 0; j < 8; j++) {
				for (int k = 0; k < 8; k++) {
					if (meltObjectInfos[j][k] != null) {
						meltObjectInfos[j][k].paint(c, p);
					}
				}
			}

			// In status 25 only the cakes are drawn. Effects, overlays and the status switch are
			// skipped by the early return, and the scene moves to status 22 once
			// checkAllCakesBlasted reports true.
			if (gameStatus == DISAPPEAR_ALL_STATUS) {
				for (int i = 0; i < 8; i++) {
					for (int j = 0; j < 8; j++) {

						if (boardStatus[i][j] != null) {
							boardStatus[i][j].paint(c, p);
						}

					}
				}
				if (checkAllCakesBlasted()) {
					setGameStatus(NO_MORE_MOVE_STATUS);

				}
				return;
			}

			// Stripe bomb effects are drawn before the cakes so they appear under them; biscuit
			// blasts, letters and score popups are drawn after so they appear on top.
			for (int i = 0; i < stripeBomb.size(); i++) {
				Stripe_Bomb_BlastEffect stripe_Bomb_BlastEffect = (Stripe_Bomb_BlastEffect) stripeBomb.get(i);
				stripe_Bomb_BlastEffect.paint(c, p);
			}

			for (int j = 0; j < 8; j++) {
				for (int k = 0; k < 8; k++) {

					if (boardStatus[j][k] != null) {
						boardStatus[j][k].paint(c, p);
					}
				}
			}
			for (int i = 0; i < cage_biscuitBlast.size(); i++) {
				Buisuit buisuit = (Buisuit) cage_biscuitBlast.get(i);
				buisuit.paint(c, p);
			}

			for (int i = 0; i < lineVector.size(); i++) {
				GraphicsUtil.drawBitmap(c, Constants.LETTER_BOX_IMAGE.getImage(), ((LineWalker) lineVector.get(i)).getX(), ((LineWalker) lineVector.get(i)).getY(), 80, p);
				Constants.GFONT_SassoonInfantCom_FONT.setColor(6);
				Constants.GFONT_SassoonInfantCom_FONT.drawString(c, "" + ((LineWalker) lineVector.get(i)).getLetter(), ((LineWalker) lineVector.get(i)).getX(), ((LineWalker) lineVector.get(i)).getY(), 272, p);
			}

			// Null entries in blastObjectScore are skipped.
			for (int i = 0; i < CakeGenerator.blastObjectScore.size(); i++) {
				if (CakeGenerator.blastObjectScore.get(i) != null)
					CakeGenerator.blastObjectScore.get(i).paint(c, p);
			}
			// only the first two trails are drawn and advanced
			if (extraTimeEffects.isEmpty() == false) {
				for (int i = 0; i < extraTimeEffects.size(); i++) {
					StarTrailEffect effect = (StarTrailEffect) extraTimeEffects.elementAt(i);

					if (i < 2) {
						effect.paintStarTrail(c, p);
						effect.updateStarTrail();
					}

				}
			}

			if (extraMoveEffects.isEmpty() == false) {
				for (int i = 0; i < extraMoveEffects.size(); i++) {
					StarTrailEffect effect = (StarTrailEffect) extraMoveEffects.elementAt(i);

					if (i < 2) {
						effect.paintStarTrail(c, p);
						effect.updateStarTrail();
					}

				}
			}
			
			// Toggle states are re-read from SoundManager every frame, so changes made elsewhere
			// show in the settings panel.
			if (inGamesettingContainer != null) {
				// control 4: music toggle, control 3: sound toggle
				ToggleIconControl tx1 = (ToggleIconControl) Util.findControl(inGamesettingContainer, 4);
				if(tx1!=null){
					if(SoundManager.getInstance().isMusicOff()){
						tx1.setToggleSelected(true);
					}else{
						tx1.setToggleSelected(false);
					}
				}
				
				 tx1= (ToggleIconControl) Util.findControl(inGamesettingContainer, 3);
				 if(tx1!=null){
						if(SoundManager.getInstance().isSoundOff()){
							tx1.setToggleSelected(true);
						}else{
							tx1.setToggleSelected(false);
						}
					}
				 inGamesettingContainer.paintUI(c, p);
			}
			p.reset();
			// paint also drives the game. Each case below runs once per frame and may call
			// setGameStatus, so the frame rate sets how fast every state machine step advances.
			switch (gameStatus) {

			case GENERATE_CAKE_STATUS:
				if (generator.update()) {

					cascadeCount++;

					// cascadeCount wraps to 0 when it comes within 10 of the level's
					// CascadeOrderForRandomCakes value. For a value of 15 it resets as soon as the
					// count reaches 5.
					if((cascadeCount+10)>=GameConstant.CascadeOrderForRandomCakes[LevelCakeAI.level_selected]){
						cascadeCount=0;
					}
					score_increment++;
				}
				break;

			case PLAYERS_TURN_STATUS:

				// A win while auto chef mode is set goes straight to the chef-mode animation
				// (status 10). A win without it runs the chef-mode moves (status 14), and a loss
				// shows status 11.
				if (wincondition && s_bIsInScoreModeAutoChefMode) {

					{

						s_bIsInScoreModeAutoChefMode = false;
						setGameStatus(CHEF_MODE_STATUS);
					}

				}

				else if (wincondition && s_bIsInScoreModeAutoChefMode == false) {
					// movesLeftForChefMode is seeded from the remaining moves only while it is 0,
					// so entering this branch again does not restart a chef-mode run already in
					// progress.
					remaining_moves = numberOfMoves;

					s_bIsInScoreModeAutoChefMode = false;
					if (movesLeftForChefMode == 0) {
						movesLeftForChefMode = numberOfMoves;
						movesLeftForChefModeTemp = movesLeftForChefMode;
					}
					if (movesLeftForChefMode == 0) {
						setGameStatus(WELDONE_CHEF_STATUS);
					} else {
						setGameStatus(NUMBER_MOVE_BLAST_STATUS);
					}

				}
				else if (lostcondition) {
					setGameStatus(LEVEL_FAILED_MSG_STATUS);

				}

				if (!IS_TUTOTIAL_LEVEL) {

					helpIndicatorForUser();
				}
				else {
					paintHelp(c, p);
					// In tutorial levels the help indicator appears only after currentHelpIndex
					// reaches this level's number of tutorial steps.
					if (currentHelpIndex >= InGameScreen.TUTORIAL_LEVELS_PER_EACH_LEVEL[LevelCakeAI.level_selected]) {
						helpIndicatorForUser();
					}

				}
				break;

			case FORMATION_CHECK_STATUS:

				// The win and loss checks run only once no formation remains; otherwise status 3
				// lets the current blasts finish first.
				if (checkForFormations() == false) {
					if (wincondition && s_bIsInScoreModeAutoChefMode) {

						{

							s_bIsInScoreModeAutoChefMode = false;
							setGameStatus(CHEF_MODE_STATUS);

							break;
						}
					}
					else if (wincondition && s_bIsInScoreModeAutoChefMode == false) {
						// Same win handling as status 1: seed chef-mode counters from the moves
						// left only when not already seeded.
						s_bIsInScoreModeAutoChefMode = false;
						if (movesLeftForChefMode == 0) {
							movesLeftForChefMode = numberOfMoves;
							movesLeftForChefModeTemp = movesLeftForChefMode;
						}
						if (movesLeftForChefMode == 0) {
							setGameStatus(WELDONE_CHEF_STATUS);
						} else {
							setGameStatus(NUMBER_MOVE_BLAST_STATUS);
						}
						break;
					}
					else if (lostcondition) {
						setGameStatus(LEVEL_FAILED_MSG_STATUS);
						break;
					}


                    // Sugar cake generation is skipped for exactly one settle after a sugar
                    // blocker blast; the flag is cleared here so the next settle generates again.
                    if (CakeObject.isSuger_blocker_blast == false) {
						makeSugarCakeGenerate();
					} else {
                        CakeObject.isSuger_blocker_blast = false;
					}

					setGameStatus(PLAYERS_TURN_STATUS);
				} else {
					setGameStatus(FORMATION_BLAST_STATUS);
				}
				break;
			case FORMATION_BLAST_STATUS:
				if (checkAllCakesBlasted()) {
					setGameStatus(GENERATE_CAKE_STATUS);
				}
				break;
			case SWAPPING_CAKE_STATUS:

				// Nothing in the swap is judged until every cake has settled.
				if (generator.isAllSattaledDown()) {

					// First half completed means the swap-back (or rainbow handoff) has already
					// run, so control returns to status 1.
					if (cakeSwaper.isFirstHalfCompleted()) {

						SoundManager.getInstance().playSound(SoundManager.SOUND_SWIPE_BACK);
						setGameStatus(PLAYERS_TURN_STATUS);
					} else {

						// Only a swap that makes a formation costs a move, and each one raises the
						// letter drop density by 1.
						if (checkForFormations()) {
							getInstance().setLetterDropDensity(getInstance().getLetterDropDensity() + 1);
							isSwapFirstTime = true;
							numberOfMoves--;
							cakeSwaper.reset();
							SoundManager.getInstance().playSound(SoundManager.SOUND_SWIPE);

							setGameStatus(FORMATION_BLAST_STATUS);
						} else {
							System.out.println("rainBowEffectsVector size: " + rainBowEffectsVector.size());
							// A swap that triggered rainbow effects is kept even without a
							// formation; the move count is not decremented on this path.
							if (rainBowEffectsVector.isEmpty() == false) {
								cakeSwaper.reset();
								SoundManager.getInstance().playSound(SoundManager.SOUND_SWIPE);
								cakeSwaper.setFirstHalfCompleted(true);
							} else {
								// no match: swap the cakes back
								SoundManager.getInstance().playSound(SoundManager.SOUND_SWIPE_BACK);
								setGameStatus(PLAYERS_TURN_STATUS);
								cakeSwaper.setFirstHalfCompleted(true);
								// The first-half flag is set before reverse, so when the reversed
								// cakes settle, the branch above returns to status 1 instead of
								// checking formations again.
								cakeSwaper.reverse(boardStatus);
							}
						}

					}
				}
				break;

			case WIN_STATUS:

				winLostPage.paint(c, p);
				break;

			case LOOSE_STATUS:
				winLostPage.paint(c, p);
				
				break;
			case WELDONE_CHEF_STATUS:

				paintMessage(c, p, LEVEL_CLEARED_MSG_STATUS, "Well done Chef");

				break;
			case LEVEL_CLEARED_MSG_STATUS:
				winLostPage.paint(c, p);
				break;
			case BLAST_ALL_SPECIAL_CAKE_STATUS:
				blastAnySpecialCakePresent();
				break;
			case CHEF_MODE_STATUS:
				// "Chef Mode" text zooms in, holds, then zooms out
				c.save();
				// current_zoom is a percentage, so 150 scales the text to 1.5x around the screen
				// centre.
				if (zoom_count == 0) {
					if (zoom_in) {
						if (current_zoom >= target_zoom) {
							// The text holds at the target zoom for 25 frames. Then speed is
							// negated so the same step size shrinks it back toward 0.
							if (chef_mode_count == 25) {
								current_zoom = target_zoom;
								zoom_in = false;
								target_zoom = 0;
								zoom_out = true;
								speed = -speed;
							} else {
								c.scale(current_zoom / 100, current_zoom / 100, Constants.SCREEN_WIDTH >> 1, Constants.SCREEN_HEIGHT >> 1);
								Constants.GAME_LOADING_FONT.setColor(33);
								Constants.GAME_LOADING_FONT.drawString(c, "Chef Mode", Constants.SCREEN_WIDTH >> 1, Constants.SCREEN_HEIGHT >> 1, 272, p);
								chef_mode_count++;
							}
						} else {
							current_zoom += speed;
							c.scale(current_zoom / 100, current_zoom / 100, Constants.SCREEN_WIDTH >> 1, Constants.SCREEN_HEIGHT >> 1);
							Constants.GAME_LOADING_FONT.setColor(33);
							Constants.GAME_LOADING_FONT.drawString(c, "Chef Mode", Constants.SCREEN_WIDTH >> 1, Constants.SCREEN_HEIGHT >> 1, 272, p);
						}
					} else if (zoom_out) {
						current_zoom += speed;
						c.scale(current_zoom / 100, current_zoom / 100, Constants.SCREEN_WIDTH >> 1, Constants.SCREEN_HEIGHT >> 1);

						Constants.GAME_LOADING_FONT.setColor(33);
						Constants.GAME_LOADING_FONT.drawString(c, "Chef Mode", Constants.SCREEN_WIDTH >> 1, Constants.SCREEN_HEIGHT >> 1, 272, p);
						if (current_zoom <= target_zoom) {
							current_zoom = target_zoom;
							zoom_in = false;
							zoom_out = false;
							target_zoom = 0;
							zoom_count = 1;
						}
					}
				}

				// zoom_count 1 marks the animation as finished; the scene then moves to status 9.
				if (zoom_count == 1) {
					c.restore();
					setGameStatus(BLAST_ALL_SPECIAL_CAKE_STATUS);
				}

				break;
			case LEVEL_FAILED_MSG_STATUS:
				winLostPage.paint(c, p);
				break;

			case INAPP_PURCHASED_STATUS:

				// The black fill is drawn before the dialog so the dialog sits above the board.
				p.setColor(Color.BLACK);
				GraphicsUtil.fillRect(0, 0, Constants.SCREEN_WIDTH, Constants.SCREEN_HEIGHT, c, p, 180);

				p.reset();
				buy_booster.paintUI(c, p);
				p.reset();
				break;

			case NUMBER_MOVE_BLAST_STATUS:
				// send star trails from the moves box to random plain cakes, then blast special cakes one by one
				if (movesLeftForChefModeTemp > 0) {
					// One random cell is tried per frame. If it cannot be blasted or is already
					// special, nothing is launched and the next frame tries another cell.
					int s_iChefModeRow = Utility.getRandom(0, 8);
					int s_iChefModeCol = Utility.getRandom(0, 8);
					if (canBlastTheCake(boardStatus[s_iChefModeRow][s_iChefModeCol]) && boardStatus[s_iChefModeRow][s_iChefModeCol].isSpecialCake == false) {
						int start_y = Constants.SETTING_IMAGE.getHeight() + (Constants.SETTING_IMAGE.getHeight() >> 4) + (Constants.SCORE_BOX_IMAGE.getHeight() >> 1);
						movesLeftForChefModeTemp--;

						// The trail starts just right of centre at the moves box and ends at the
						// chosen cake, which is passed so the effect can act on it.
						chefModeEffects.addElement(new StarTrailEffect((Constants.SCREEN_WIDTH >> 1) + (Constants.STAR_EFFECT_1.getWidth() >> 2), start_y + (Constants.MOVE_BOX_IMAGE.getHeight() >> 1), (int)boardStatus[s_iChefModeRow][s_iChefModeCol].getX(), (int) boardStatus[s_iChefModeRow][s_iChefModeCol].getY(), boardStatus[s_iChefModeRow][s_iChefModeCol],true));
					}

				} else {
					if (chefModeEffects.isEmpty() == false) {
						for (int i = 0; i < chefModeEffects.size(); i++) {
							StarTrailEffect effect = (StarTrailEffect) chefModeEffects.elementAt(i);

							// At most two chef-mode trails are drawn and advanced per frame; later
							// ones wait their turn.
							if (i < 2) {
								effect.paintStarTrail(c, p);
								effect.updateStarTrail();
							}

						}
					} else {
						// After all trails are gone, maxGapCounter frames pass before special
						// cakes start blasting.
						blastGapCounter++;
						if (blastGapCounter > maxGapCounter) {
							if (movesLeftForChefMode > 0) {
								movesLeftForChefMode--;
								// The labelled break blasts only the first blastable special cake
								// found in row-major order, one per step. If none is found, the
								// step is still used up and the status stays 14.
								exit: for (int i = 0; i < 8; i++) {
									for (int j = 0; j < 8; j++) {
										if (canBlastTheCake(boardStatus[i][j]) && boardStatus[i][j].isSpecialCake == true) {

											SoundManager.getInstance().playSound(SoundManager.SOUND_MATCH_4_BLAST);
											blastTheCake(boardStatus[i][j]);
											setGameStatus(FORMATION_BLAST_STATUS);
											break exit;
										}
									}
								}
							} else {
								// When the blast steps run out, the scene moves to status 8.
								setGameStatus(LEVEL_CLEARED_MSG_STATUS);

							}
						}
					}

				}
				break;

			case OBJECTIVE_SCREEN_STATUS:
				p.reset();
				p.setColor(Color.BLACK);
				GraphicsUtil.fillRect(0, 0, Constants.SCREEN_WIDTH, Constants.SCREEN_HEIGHT, c, p, 150);

				p.reset();
				objectiveContainer.paintUI(c, p);
				p.reset();
				break;

			case PAUSE_INGAME_STATUS:

				p.reset();

				p.setColor(Color.BLACK);
				GraphicsUtil.fillRect(0, 0, Constants.SCREEN_WIDTH, Constants.SCREEN_HEIGHT, c, p, 150);

				p.reset();
				if (pauseContainer != null)
					pauseContainer.paintUI(c, p);
				p.reset();
				break;

			case OUT_OF_MOVES:
				outOfMoveContainer.paintUI(c, p);
				break;

			case NO_MORE_MOVE_MESSAGE_STATUS:
				paintMessage(c, p, INITIA_STATUS, "No more Matches");
				break;

			case RAINBOW_BLAST_STATUS:

				Log.v("BOMB", "Cakeobj Souce *** setting RAINBOW_BLAST_STATUS size 1 := " + rainBowEffectsVector.size());
				for (int i = 0; i < rainBowEffectsVector.size(); i++) {
					StarTrailEffect effect = (StarTrailEffect) rainBowEffectsVector.elementAt(i);
					effect.paintStarTrail(c, p);
					effect.updateStarTrail();
				}
				// Status 3 is entered only after every rainbow trail has left the vector.
				if (rainBowEffectsVector.isEmpty()) {
					Log.v("BOMB", "Cakeobj Souce *** setting RAINBOW_BLAST_STATUS size 2:= " + rainBowEffectsVector.size());
					setGameStatus(FORMATION_BLAST_STATUS);

				}
				break;

			case HELP_STATUS:
				p.reset();

				p.setColor(Color.BLACK);
				GraphicsUtil.fillRect(0, 0, Constants.SCREEN_WIDTH, Constants.SCREEN_HEIGHT, c, p, 180);

				p.reset();
				how_to_play_screen.paintUI(c, p);
				p.reset();
				break;
			case INFO_STATUS:
				p.reset();

				p.setColor(Color.BLACK);
				GraphicsUtil.fillRect(0, 0, Constants.SCREEN_WIDTH, Constants.SCREEN_HEIGHT, c, p, 180);

				p.reset();
				info.paintUI(c, p);
				p.reset();
				break;

			case BUY_COMFIRMATION_POPUP:
				p.setColor(Color.BLACK);
				GraphicsUtil.fillRect(0, 0, Constants.SCREEN_WIDTH, Constants.SCREEN_HEIGHT, c, p, 180);
				p.reset();
				buy_confirmation.paintUI(c, p);
				p.reset();
				break;
			case BUY_INFO_STATE:
				p.setColor(Color.BLACK);
				GraphicsUtil.fillRect(0, 0, Constants.SCREEN_WIDTH, Constants.SCREEN_HEIGHT, c, p, 180);
				p.reset();
				buy_info.paintUI(c, p);
				p.reset();
				break;
			case BUY_TIME_MOVE_BOOSTER_STATE:
				p.setColor(Color.BLACK);
				GraphicsUtil.fillRect(0, 0, Constants.SCREEN_WIDTH, Constants.SCREEN_HEIGHT, c, p, 180);
				p.reset();
				buy_time_moov_Container.paintUI(c, p);
				p.reset();
				break;
			default:
				break;
			}
		}

	}

    // Zooms the message in, holds it for a few frames, zooms it out, then switches to the given state.
    private void paintMessage(Canvas c, Paint p, int state, String msg) {
        c.save();

        // If neither zoom_in nor zoom_out is set, nothing is drawn and the state never advances.
        // The reset at the end sets zoom_in for the next message.
        if (zoom_count == 0) {
            if (zoom_in) {
                // The increment below can overshoot target_zoom, so hold frames draw at the
                // overshot size. The switch to zoom-out clamps current_zoom back to target_zoom.
                if (current_zoom >= target_zoom) {
                    // The hold lasts until chef_mode_count reaches 15, which is 15 frames when it
                    // starts at 0. This method never resets it. The frame that switches to
                    // zoom-out draws nothing.
                    if (chef_mode_count == 15) {
                        current_zoom = target_zoom;
                        zoom_in = false;
                        target_zoom = 0;
                        zoom_out = true;
                        // Negating speed turns the same step into a decrement. For example, 40
                        // becomes -40, and a target of 400 shrinks back to 0 in 10 frames.
                        speed = -speed;
                    } else {
                        // current_zoom is a percentage: 100 draws at 1:1, and each step of 40 adds
                        // 0.4 to the scale about the screen centre.
                        c.scale(current_zoom / 100, current_zoom / 100,
                                Constants.SCREEN_WIDTH >> 1,
                                (Constants.SCREEN_HEIGHT >> 1));
                        Constants.GAME_LOADING_FONT.setColor(0x21);
                        Constants.GAME_LOADING_FONT.drawString(c, msg,
                                Constants.SCREEN_WIDTH >> 1,
                                (Constants.SCREEN_HEIGHT >> 1),
                                272, p);
                        chef_mode_count++;
                    }
                } else {
                    current_zoom += speed;
                    c.scale(current_zoom / 100, current_zoom / 100,
                            Constants.SCREEN_WIDTH >> 1,
                            (Constants.SCREEN_HEIGHT >> 1));
                    Constants.GAME_LOADING_FONT.setColor(0x21);
                    Constants.GAME_LOADING_FONT.drawString(c, msg,
                            Constants.SCREEN_WIDTH >> 1,
                            (Constants.SCREEN_HEIGHT >> 1),
                            272, p);
                }

            } else if (zoom_out) {
                current_zoom += speed;
                c.scale(current_zoom / 100, current_zoom / 100,
                        Constants.SCREEN_WIDTH >> 1,
                        (Constants.SCREEN_HEIGHT >> 1));
                Constants.GAME_LOADING_FONT.setColor(0x21);
                Constants.GAME_LOADING_FONT.drawString(c, msg,
                        Constants.SCREEN_WIDTH >> 1,
                        (Constants.SCREEN_HEIGHT >> 1),
                        272, p);
                // Reaching 0 or below ends the animation. Setting zoom_count to 1 lets the block
                // below reset the fields and change the game status in this same call.
                if (current_zoom <= target_zoom) {
                    current_zoom = target_zoom;
                    zoom_in = false;
                    zoom_out = false;
                    target_zoom = 0;
                    speed = 40;
                    zoom_count = 1;

                }
            }
        }
        // Resets the fields for the next message before switching state. target_zoom is recomputed
        // from device_y_scale every time.
        if (zoom_count == 1) {
            current_zoom = 0;
            target_zoom = com.garlevel.miniframework.Util.getScaleValue(400,
                    Constants.device_y_scale);
            speed = 40;
            zoom_out = false;
            zoom_in = true;
            zoom_count = 0;
            c.restore();
            setGameStatus(state);
        }

    }

    /**
     * Marks the cells used by the current tutorial step. Every cell is first passed false, then
     * the step's cells are passed true. Outside a tutorial level, or once currentHelpIndex reaches
     * the step count, no cell is touched.
     */
    public void setAlphaToCupCakes() {
        if (IS_TUTOTIAL_LEVEL
                && currentHelpIndex < TUTORIAL_LEVELS_PER_EACH_LEVEL[LevelCakeAI.level_selected]) {
            // Both loop bounds use TUTORIAL_LEVELS.length, so boardStatus needs at least that many
            // rows and columns. Cells beyond that bound are not cleared.
            for (int i = 0; i < TUTORIAL_LEVELS.length; i++) {
                for (int j = 0; j < TUTORIAL_LEVELS.length; j++) {
                    if (boardStatus[i][j] != null) {
                        boardStatus[i][j].setPaintAlpha(false);
                    }
                }
            }

            // Every cell listed below must be non-null or setPaintAlpha throws. A level with no
            // case here, and level 4 after its first step, leave every cell cleared. Level 0 marks
            // the same cells at every step.
            switch (LevelCakeAI.level_selected) {
                case 0:
                    boardStatus[3][3].setPaintAlpha(true);

                    boardStatus[3][2].setPaintAlpha(true);

                    boardStatus[3][4].setPaintAlpha(true);

                    boardStatus[4][3].setPaintAlpha(true);

                    return;

                case 1:
                    if (currentHelpIndex == 0) {
                        boardStatus[3][2].setPaintAlpha(true);
                        boardStatus[3][3].setPaintAlpha(true);
                        boardStatus[3][4].setPaintAlpha(true);
                        boardStatus[3][5].setPaintAlpha(true);
                        boardStatus[4][3].setPaintAlpha(true);
                    } else {
                        //For second iteration
                        boardStatus[2][2].setPaintAlpha(true);
                        boardStatus[2][3].setPaintAlpha(true);
                        boardStatus[2][4].setPaintAlpha(true);
                        boardStatus[3][3].setPaintAlpha(true);
                    }
                    return;

                case 2:
                    if (currentHelpIndex == 0) {
                        boardStatus[4][2].setPaintAlpha(true);
                        boardStatus[4][3].setPaintAlpha(true);
                        boardStatus[4][4].setPaintAlpha(true);
                        boardStatus[4][5].setPaintAlpha(true);
                        boardStatus[3][3].setPaintAlpha(true);
                        boardStatus[2][3].setPaintAlpha(true);
                    } else {
                        //For second iteration
                        boardStatus[3][3].setPaintAlpha(true);
                        boardStatus[3][2].setPaintAlpha(true);
                        boardStatus[3][4].setPaintAlpha(true);
                        boardStatus[4][3].setPaintAlpha(true);
                    }

                    return;

                case 3:
                    if (currentHelpIndex == 0) {
                        boardStatus[3][1].setPaintAlpha(true);
                        boardStatus[3][2].setPaintAlpha(true);
                        boardStatus[3][3].setPaintAlpha(true);
                        boardStatus[3][4].setPaintAlpha(true);
                        boardStatus[3][5].setPaintAlpha(true);
                        boardStatus[4][3].setPaintAlpha(true);
                    } else {
                        //For second iteration
                        boardStatus[3][3].setPaintAlpha(true);
                        boardStatus[3][4].setPaintAlpha(true);
                    }

                    return;

                case 4:
                    if (currentHelpIndex == 0) {
                        boardStatus[2][3].setPaintAlpha(true);
                        boardStatus[2][4].setPaintAlpha(true);
                    }
                    return;

                case 5:
                    if (currentHelpIndex == 0) {
                        boardStatus[3][3].setPaintAlpha(true);
                        boardStatus[3][2].setPaintAlpha(true);
                        boardStatus[3][4].setPaintAlpha(true);
                        boardStatus[4][3].setPaintAlpha(true);
                    }
                    return;
            }
        }

    }

    private void paintHelp(Canvas g, Paint paintObject) {
        // TUTORIAL_LEVELS_PER_EACH_LEVEL is read here without checking IS_TUTOTIAL_LEVEL, so it
        // needs an entry for every selectable level. Levels past 5 draw no gesture but still get
        // the popup and the Skip button.
        if (currentHelpIndex < TUTORIAL_LEVELS_PER_EACH_LEVEL[LevelCakeAI.level_selected]) {
            // Start and end cells must be non-null, because their coordinates are read as soon as
            // the walker is set up.
            CakeObject startCupCake = null;
            CakeObject endCupCake = null;

            switch (LevelCakeAI.level_selected) {
                case 0:
                    // Only the first step of this level has a gesture. Later steps show just the
                    // text popup and the Skip button.
                    if (currentHelpIndex == 0) {

                        // The walker is shared by every level and step and is set up only when it
                        // is null or finished, so when currentHelpIndex moves on, the hand
                        // completes its current path before moving to the new step's cells.
                        if (helpLineWalker == null) {
                            helpLineWalker = new LineWalker();
                            endCupCake = boardStatus[4][3];
                            startCupCake = boardStatus[3][3];
                            // The hand is not drawn on the frame the walker is set up or
                            // restarted, so every loop of the gesture skips one frame.
                            helpLineWalker.init((int) startCupCake.getX(),
                                    (int) startCupCake.getY(),
                                    (int) endCupCake.getX(),
                                    (int) endCupCake.getY());
                        } else if (helpLineWalker.isOver()) {
                            endCupCake = boardStatus[4][3];
                            startCupCake = boardStatus[3][3];
                            helpLineWalker.init((int) startCupCake.getX(),
                                    (int) startCupCake.getY(),
                                    (int) endCupCake.getX(),
                                    (int) endCupCake.getY());
                        } else {
                            // Drawn before update, so each frame shows the position reached on the
                            // previous frame.
                            GraphicsUtil.drawBitmap(g, Constants.HELP_HAND.getImage(),
                                    helpLineWalker.getX(), helpLineWalker.getY(),
                                    5, paintObject);
                            helpLineWalker.update(Constants.HAND_MOVE_SPEED);
                        }
                    }
                    break;

                case 1:
                    if (currentHelpIndex == 0) {
                        if (helpLineWalker == null) {
                            helpLineWalker = new LineWalker();
                            endCupCake = boardStatus[4][3];
                            startCupCake = boardStatus[3][3];
                             helpLineWalker.init((int) startCupCake.getX(),
                             (int) startCupCake.getY(),
                             (int) endCupCake.getX(),
                             (int) endCupCake.getY());
                        } else if (helpLineWalker.isOver()) {
                            endCupCake = boardStatus[4][3];
                            startCupCake = boardStatus[3][3];
                             helpLineWalker.init((int) startCupCake.getX(),
                             (int) startCupCake.getY(),
                             (int) endCupCake.getX(),
                             (int) endCupCake.getY());
                        } else {
                            GraphicsUtil.drawBitmap(g, Constants.HELP_HAND.getImage(),
                                    helpLineWalker.getX(), helpLineWalker.getY(),
                                    5, paintObject);
                             helpLineWalker.update(Constants.HAND_MOVE_SPEED);
                        }
                    } else {
                        //For second iteration

                        if (helpLineWalker == null) {
                            helpLineWalker = new LineWalker();
                            endCupCake = boardStatus[3][3];
                            startCupCake = boardStatus[2][3];
                             helpLineWalker.init((int) startCupCake.getX(),
                             (int) startCupCake.getY(),
                             (int) endCupCake.getX(),
                             (int) endCupCake.getY());
                        } else if (helpLineWalker.isOver()) {
                            endCupCake = boardStatus[3][3];
                            startCupCake = boardStatus[2][3];
                             helpLineWalker.init((int) startCupCake.getX(),
                             (int) startCupCake.getY(),
                             (int) endCupCake.getX(),
                             (int) endCupCake.getY());
                        } else {
                            GraphicsUtil.drawBitmap(g, Constants.HELP_HAND.getImage(),
                                    helpLineWalker.getX(), helpLineWalker.getY(),
                                    5, paintObject);
                             helpLineWalker.update(Constants.HAND_MOVE_SPEED);
                        }
                    }
                    break;

                case 2:
                    if (currentHelpIndex == 0) {
                        //For first iteration
                        if (helpLineWalker == null) {
                            helpLineWalker = new LineWalker();
                            endCupCake = boardStatus[4][2];
                            startCupCake = boardStatus[4][3];
                             helpLineWalker.init((int) startCupCake.getX(),
                             (int) startCupCake.getY(),
                             (int) endCupCake.getX(),
                             (int) endCupCake.getY());
                        } else if (helpLineWalker.isOver()) {
                            endCupCake = boardStatus[4][2];
                            startCupCake = boardStatus[4][3];
                             helpLineWalker.init((int) startCupCake.getX(),
                             (int) startCupCake.getY(),
                             (int) endCupCake.getX(),
                             (int) endCupCake.getY());
                        } else {
                            GraphicsUtil.drawBitmap(g, Constants.HELP_HAND.getImage(),
                                    helpLineWalker.getX(), helpLineWalker.getY(),
                                    5, paintObject);
                             helpLineWalker.update(Constants.HAND_MOVE_SPEED);
                        }
                    } else {
                        //For second iteration

                        if (helpLineWalker == null) {
                            helpLineWalker = new LineWalker();
                            endCupCake = boardStatus[4][3];
                            startCupCake = boardStatus[3][3];
                             helpLineWalker.init((int) startCupCake.getX(),
                             (int) startCupCake.getY(),
                             (int) endCupCake.getX(),
                             (int) endCupCake.getY());
                        } else if (helpLineWalker.isOver()) {
                            endCupCake = boardStatus[4][3];
                            startCupCake = boardStatus[3][3];
                             helpLineWalker.init((int) startCupCake.getX(),
                             (int) startCupCake.getY(),
                             (int) endCupCake.getX(),
                             (int) endCupCake.getY());
                        } else {
                            GraphicsUtil.drawBitmap(g, Constants.HELP_HAND.getImage(),
                                    helpLineWalker.getX(), helpLineWalker.getY(),
                                    5, paintObject);
                             helpLineWalker.update(Constants.HAND_MOVE_SPEED);
                        }
                    }
                    break;

                case 3:
                    if (currentHelpIndex == 0) {
                        //For first iteration

                        if (helpLineWalker == null) {
                            helpLineWalker = new LineWalker();
                            endCupCake = boardStatus[4][3];
                            startCupCake = boardStatus[3][3];
                             helpLineWalker.init((int) startCupCake.getX(),
                             (int) startCupCake.getY(),
                             (int) endCupCake.getX(),
                             (int) endCupCake.getY());
                        } else if (helpLineWalker.isOver()) {
                            endCupCake = boardStatus[4][3];
                            startCupCake = boardStatus[3][3];
                             helpLineWalker.init((int) startCupCake.getX(),
                             (int) startCupCake.getY(),
                             (int) endCupCake.getX(),
                             (int) endCupCake.getY());
                        } else {
                            GraphicsUtil.drawBitmap(g, Constants.HELP_HAND.getImage(),
                                    helpLineWalker.getX(), helpLineWalker.getY(),
                                    5, paintObject);
                             helpLineWalker.update(Constants.HAND_MOVE_SPEED);
                        }
                    } else {
                        //For second iteration

                        if (helpLineWalker == null) {
                            helpLineWalker = new LineWalker();
                            endCupCake = boardStatus[3][4];
                            startCupCake = boardStatus[3][3];
                             helpLineWalker.init((int) startCupCake.getX(),
                             (int) startCupCake.getY(),
                             (int) endCupCake.getX(),
                             (int) endCupCake.getY());
                        } else if (helpLineWalker.isOver()) {
                            endCupCake = boardStatus[3][4];
                            startCupCake = boardStatus[3][3];
                             helpLineWalker.init((int) startCupCake.getX(),
                             (int) startCupCake.getY(),
                             (int) endCupCake.getX(),
                             (int) endCupCake.getY());
                        } else {
                            GraphicsUtil.drawBitmap(g, Constants.HELP_HAND.getImage(),
                                    helpLineWalker.getX(), helpLineWalker.getY(),
                                    5, paintObject);
                             helpLineWalker.update(Constants.HAND_MOVE_SPEED);
                        }
                    }
                    break;

                case 4:
                    // The second step of this level paints combinationContainer instead of a hand
                    // gesture.
                    if (currentHelpIndex == 0) {
                        if (helpLineWalker == null) {
                            helpLineWalker = new LineWalker();
                            endCupCake = boardStatus[2][4];
                            startCupCake = boardStatus[2][3];
                             helpLineWalker.init((int) startCupCake.getX(),
                             (int) startCupCake.getY(),
                             (int) endCupCake.getX(),
                             (int) endCupCake.getY());
                        } else if (helpLineWalker.isOver()) {
                            endCupCake = boardStatus[2][4];
                            startCupCake = boardStatus[2][3];
                             helpLineWalker.init((int) startCupCake.getX(),
                             (int) startCupCake.getY(),
                             (int) endCupCake.getX(),
                             (int) endCupCake.getY());
                        } else {
                            GraphicsUtil.drawBitmap(g, Constants.HELP_HAND.getImage(),
                                    helpLineWalker.getX(), helpLineWalker.getY(),
                                    5, paintObject);
                             helpLineWalker.update(Constants.HAND_MOVE_SPEED);
                        }
                    } else {
                        //For second iteration
                        combinationContainer.paintUI(g, paintObject);
                    }

                    break;

                case 5:

                    // This level uses the same path at every step, without checking
                    // currentHelpIndex.
                    if (helpLineWalker == null) {
                        helpLineWalker = new LineWalker();
                        endCupCake = boardStatus[4][3];
                        startCupCake = boardStatus[3][3];
                         helpLineWalker.init((int) startCupCake.getX(),
                         (int) startCupCake.getY(),
                         (int) endCupCake.getX(),
                         (int) endCupCake.getY());
                    } else if (helpLineWalker.isOver()) {
                        endCupCake = boardStatus[4][3];
                        startCupCake = boardStatus[3][3];
                         helpLineWalker.init((int) startCupCake.getX(),
                         (int) startCupCake.getY(),
                         (int) endCupCake.getX(),
                         (int) endCupCake.getY());
                    } else {
                        GraphicsUtil.drawBitmap(g, Constants.HELP_HAND.getImage(),
                                helpLineWalker.getX(), helpLineWalker.getY(),
                                5, paintObject);
                         helpLineWalker.update(Constants.HAND_MOVE_SPEED);
                    }
                    break;
            }

            helpTextPopup.paintHelp(g, paintObject);
            // Checked again after helpTextPopup.paintHelp, so the Skip button is drawn only while
            // currentHelpIndex is still below the step count.
            if (currentHelpIndex < TUTORIAL_LEVELS_PER_EACH_LEVEL[LevelCakeAI.level_selected]) {
                // One colour serves the label in both button states.
                Constants.GFONT_SassoonInfantCom_FONT.setColor(0x0f);

                if (!isSkipSelected) {
                    // The button's bottom edge sits on the bottom of the grid. With a grid
                    // starting at 100, a grid height of 600 and an 80-pixel image, the top is at
                    // 620 and the label is centred at 660.
                    GraphicsUtil.drawBitmap(
                            g,
                            Constants.PLAY_BUTTON_NORMAL_IMAGE.getImage(),
                            Constants.target_x,
                            (Constants.GRID_START_Y + Constants.GRID_HEIGHT)
                                    - Constants.PLAY_BUTTON_NORMAL_IMAGE.getImage().getHeight(), 0, paintObject);

                    Constants.GFONT_SassoonInfantCom_FONT.drawString(
                            g,
                            "Skip",
                            Constants.target_x + (Constants.PLAY_BUTTON_NORMAL_IMAGE.getImage().getWidth() >> 1),
                            (Constants.GRID_START_Y + Constants.GRID_HEIGHT)
                                    - Constants.PLAY_BUTTON_NORMAL_IMAGE.getImage().getHeight()
                                    + (Constants.PLAY_BUTTON_NORMAL_IMAGE.getImage().getHeight() >> 1),
                            272, paintObject);
                } else {
                    // The top edge uses the normal image's height in both states, so the pressed
                    // image shares its top. The label offset uses the pressed image's own size.
                    GraphicsUtil.drawBitmap(
                            g,
                            Constants.PLAY_BUTTON_CLICK_IMAGE.getImage(),
                            Constants.target_x,
                            (Constants.GRID_START_Y + Constants.GRID_HEIGHT)
                                    - Constants.PLAY_BUTTON_NORMAL_IMAGE.getImage().getHeight(), 0, paintObject);

                    Constants.GFONT_SassoonInfantCom_FONT.drawString(
                            g,
                            "Skip",
                            Constants.target_x + (Constants.PLAY_BUTTON_CLICK_IMAGE.getImage().getWidth() >> 1),
                            (Constants.GRID_START_Y + Constants.GRID_HEIGHT)
                                    - Constants.PLAY_BUTTON_NORMAL_IMAGE.getImage().getHeight()
                                    + (Constants.PLAY_BUTTON_CLICK_IMAGE.getImage().getHeight() >> 1),
                            272, paintObject);
                }
            }
        }
    }

	/**
	 * Draws the target panel for the current mode. Every drawing mode except 0 also draws the
	 * score box with the level's target score at the right edge.
	 */
	private void paintTarget(Canvas c, Paint p) {
		// current_mode_type is static and starts at -1, which falls to default and draws no
		// target. Only modes 0, 1, 3 and 5 draw anything.
		switch (current_mode_type) {

		case 0:
			if (subLevelType == 1) {
				GraphicsUtil.drawBitmap(c, Constants.SCORE_BOX_IMAGE.getImage(), (Constants.SCREEN_WIDTH >> 1),
						Constants.target_y + (Constants.SCORE_BOX_IMAGE.getHeight() >> 1), 80,
						p);
				Constants.GFONT_SassoonInfantCom_FONT.setColor(6);
				Constants.GFONT_SassoonInfantCom_FONT.drawString(c, "TARGET", (Constants.SCREEN_WIDTH >> 1),
						Constants.target_y + (Constants.SCORE_BOX_IMAGE.getHeight() >> 1)
								- Constants.GFONT_SassoonInfantCom_FONT.getStringHeight("Target"), 272, p);
				Constants.GFONT_SassoonInfantCom_FONT.setColor(7);
				Constants.GFONT_SassoonInfantCom_FONT.drawString(c,
						"" + (GameConstant.TargetScore[LevelCakeAI.level_selected][0]), (Constants.SCREEN_WIDTH >> 1),
						Constants.target_y + (Constants.SCORE_BOX_IMAGE.getHeight() >> 1)
								+ (Constants.GAME_LOADING_FONT.getStringHeight("" + GameConstant.TargetScore[LevelCakeAI.level_selected][2]) >> 1),
						272, p);
			} else {

				GraphicsUtil.drawBitmap(c, Constants.SCORE_BOX_IMAGE.getImage(), (Constants.SCREEN_WIDTH >> 1),
						Constants.target_y + (Constants.SCORE_BOX_IMAGE.getHeight() >> 1), 80,
						p);
				Constants.GFONT_SassoonInfantCom_FONT.setColor(6);
				Constants.GFONT_SassoonInfantCom_FONT.drawString(c, "TARGET", (Constants.SCREEN_WIDTH >> 1),
						Constants.target_y + (Constants.SCORE_BOX_IMAGE.getHeight() >> 1)
								- Constants.GFONT_SassoonInfantCom_FONT.getStringHeight("Target"), 272, p);
				Constants.GFONT_SassoonInfantCom_FONT.setColor(7);
				Constants.GFONT_SassoonInfantCom_FONT.drawString(c,
						"" + (GameConstant.TargetScore[LevelCakeAI.level_selected][0]), (Constants.SCREEN_WIDTH >> 1),
						Constants.target_y + (Constants.SCORE_BOX_IMAGE.getHeight() >> 1)
								+ (Constants.GAME_LOADING_FONT.getStringHeight("" + GameConstant.TargetScore[LevelCakeAI.level_selected][2]) >> 1),
						272, p);

			}

			break;
		case 1:
			// The cake row is centred in the target area minus the score box, which sits at its
			// right edge.
			int rect_width = (Constants.TARGET_WIDTH) - Constants.SCORE_BOX_IMAGE.getWidth();
			int rect_height = Constants.TARGET_HEIGHT;
			// The slot width is sized to the sample text "17/19", whatever the real counts are, so
			// all slots are equally wide.
			int melt_Cake_width = Constants.TICK_IMAGE.getWidth() + com.garlevel.miniframework.Util.getScaleValue(10, Constants.device_x_scale)
					+ Constants.GFONT_SassoonInfantCom_FONT.getStringWidth("17/19")
					+ com.garlevel.miniframework.Util.getScaleValue(5, Constants.device_x_scale);
			int melt_Cake_height = Constants.TICK_IMAGE.getHeight() + com.garlevel.miniframework.Util.getScaleValue(5, Constants.device_y_scale);
			int starting_x = Constants.target_x + ((rect_width - (cake_count * melt_Cake_width)) >> 1);
			int starting_y = Constants.target_y + (Constants.TARGET_HEIGHT >> 1);
			int drawnCake = 0;

			int cup_cake_width = GraphicsUtil.getRescaleIamgeWidth(Constants.CUPCAKE_BLUE.getWidth(), 50);
			int cup_cake_height = GraphicsUtil.getRescaleIamgeHeight(Constants.CUPCAKE_BLUE.getHeight(), 50);
			p.setColor(Color.RED);
			for (int i = 0; i < collect_number_Of_cake.length; i++) {

				if (collect_number_Of_cake[i] > 0) {
					// drawnCake advances only for entries with a positive target, so skipped types
					// leave no gap in the row.
					int drawnpos_x = starting_x
							+ ((melt_Cake_width + com.garlevel.miniframework.Util.getScaleValue(5, Constants.device_x_scale)) * (drawnCake++));
					// Array index i maps to cupcake type i + 2, so index 0 is green and index 6 is
					// striped gray. Any higher index still gets its cream box and count but no
					// cupcake.
					int type = i + 2;
					GraphicsUtil.drawBitmap(c, Constants.CREAM_TARGET_IMAGE.getImage(), drawnpos_x + (melt_Cake_width >> 1)
							+ (cup_cake_width >> 1), starting_y, 80, p);
					switch (type) {
					case 2:
						GraphicsUtil.drawBitmap1(c, Constants.CUPCAKE_GREEN.getImage(),
								drawnpos_x + (melt_Cake_width >> 1) + (cup_cake_width >> 1) - Constants.melt_target_x,
								starting_y - Constants.melt_target_y, 80, true, 50f, p);

						break;
					case 3:
						GraphicsUtil.drawBitmap1(c, Constants.CUPCAKE_RED.getImage(),
								drawnpos_x + (melt_Cake_width >> 1) + (cup_cake_width >> 1) - Constants.melt_target_x,
								starting_y - Constants.melt_target_y, 80, true, 50f, p);
						break;

					case 4:
						GraphicsUtil.drawBitmap1(c, Constants.CUPCAKE_YELLOW.getImage(),
								drawnpos_x + (melt_Cake_width >> 1) + (cup_cake_width >> 1) - Constants.melt_target_x,
								starting_y - Constants.melt_target_y, 80, true, 50f, p);
						break;

					case 5:
						GraphicsUtil.drawBitmap1(c, Constants.CUPCAKE_PINK.getImage(),
								drawnpos_x + (melt_Cake_width >> 1) + (cup_cake_width >> 1) - Constants.melt_target_x,
								starting_y - Constants.melt_target_y, 80, true, 50f, p);
						break;

					case 6:
						GraphicsUtil.drawBitmap1(c, Constants.CUPCAKE_PURPLE.getImage(),
								drawnpos_x + (melt_Cake_width >> 1) + (cup_cake_width >> 1) - Constants.melt_target_x,
								starting_y - Constants.melt_target_y, 80, true, 50f, p);
						break;

					case 7:
						GraphicsUtil.drawBitmap1(c, Constants.CUPCAKE_BLUE.getImage(),
								drawnpos_x + (melt_Cake_width >> 1) + (cup_cake_width >> 1) - Constants.melt_target_x,
								starting_y - Constants.melt_target_y, 80, true, 50f, p);
						break;

					case 8:
						GraphicsUtil.drawBitmap1(c, Constants.CUPCAKE_STRIPE_GRAY.getImage(),
								drawnpos_x + (melt_Cake_width >> 1) + (cup_cake_width >> 1) - Constants.melt_target_x,
								starting_y - Constants.melt_target_y, 80, true, 50f, p);
						break;

					}
					// The shown number is the target minus the available count. For example, 10
					// and 3 display 7.
					int ID = collect_number_Of_cake[i] - collect_avaibable_Of_cake[i];

					Constants.GFONT_SassoonInfantCom_FONT.setColor(4);
					Constants.GFONT_SassoonInfantCom_FONT.drawString(c, "" + ID,
							drawnpos_x + (melt_Cake_width >> 1) + (cup_cake_width >> 1)
									- (Constants.CREAM_TARGET_IMAGE.getWidth() >> 1) + Constants.melt_target_text_x,
							starting_y - (Constants.CREAM_TARGET_IMAGE.getHeight() >> 1) + Constants.melt_target_text_y,
							272, p);

					// The tick follows its own flag, not the displayed count.
					if (collect_tick_Of_cake[i]) {
						GraphicsUtil.drawBitmap1(c, Constants.TICK_IMAGE.getImage(), drawnpos_x + (melt_Cake_width >> 1)
								- (Constants.GFONT_SassoonInfantCom_FONT.getStringWidth("" + collect_avaibable_Of_cake[i]) >> 1),
								(melt_Cake_height >> 1) + starting_y
										+ (com.garlevel.miniframework.Util.getScaleValue(5, Constants.device_y_scale) >> 1), 80,
								true, 50f, p);
					}

				}
			}

			// Anchor 0 with x = right edge minus box width puts the score box flush right. The
			// labels below are centred on it through the width >> 1 offset.
			GraphicsUtil.drawBitmap(c, Constants.SCORE_BOX_IMAGE.getImage(),
					Constants.target_x + (Constants.TARGET_WIDTH)
							- (Constants.SCORE_BOX_IMAGE.getWidth()), Constants.target_y, 0, p);
			Constants.GFONT_SassoonInfantCom_FONT.setColor(6);
			Constants.GFONT_SassoonInfantCom_FONT.drawString(c, "TARGET", Constants.target_x + (Constants.TARGET_WIDTH)
					- (Constants.SCORE_BOX_IMAGE.getWidth() >> 1), Constants.target_y
					+ (Constants.SCORE_BOX_IMAGE.getHeight() >> 1) - Constants.GFONT_SassoonInfantCom_FONT.getStringHeight("Target"),
					272, p);
			Constants.GFONT_SassoonInfantCom_FONT.setColor(7);
			Constants.GFONT_SassoonInfantCom_FONT.drawString(c, "" + (GameConstant.TargetScore[LevelCakeAI.level_selected][0]),
					Constants.target_x + (Constants.TARGET_WIDTH) - (Constants.SCORE_BOX_IMAGE.getWidth() >> 1),
					Constants.target_y + (Constants.SCORE_BOX_IMAGE.getHeight() >> 1)
							+ Constants.GFONT_SassoonInfantCom_FONT.getStringHeight("" + GameConstant.TargetScore[LevelCakeAI.level_selected][2]),
					272, p);

			break;
		case 3:
			int target_cream_width = GraphicsUtil.getRescaleIamgeWidth(Constants.CREAM_IMAGE_0.getWidth(), 40);
			int target_cream_height = GraphicsUtil.getRescaleIamgeHeight(Constants.CREAM_IMAGE_0.getHeight(), 40);

			GraphicsUtil.drawBitmap(c, Constants.CREAM_TARGET_IMAGE.getImage(), (Constants.SCREEN_WIDTH >> 1)
					- (Constants.CREAM_TARGET_IMAGE.getWidth() >> 1), Constants.target_y
					+ ((Constants.TARGET_HEIGHT - Constants.CREAM_TARGET_IMAGE.getHeight()) >> 1), 0, p);

			GraphicsUtil.drawBitmap2(c, Constants.CREAM_IMAGE_0.getImage(), (Constants.SCREEN_WIDTH >> 1)
					- (Constants.CREAM_TARGET_IMAGE.getWidth() >> 1) + Constants.melt_target_x, Constants.target_y
					+ ((Constants.TARGET_HEIGHT - Constants.CREAM_TARGET_IMAGE.getHeight()) >> 1) + Constants.melt_target_y,
					40, 0, p);
			Constants.GFONT_SassoonInfantCom_FONT.setColor(4);
			// Remaining creams are the level's total minus the shared static melt counter. For
			// example, 20 - 7 shows 13.
			Constants.GFONT_SassoonInfantCom_FONT.drawString(c, "" + (numberOfCreamsToMelt - current_cupcake_melt),
					(Constants.SCREEN_WIDTH >> 1) - (Constants.CREAM_TARGET_IMAGE.getWidth() >> 1)
							+ Constants.melt_target_text_x, Constants.target_y
							+ ((Constants.TARGET_HEIGHT - Constants.CREAM_TARGET_IMAGE.getHeight()) >> 1)
							+ Constants.melt_target_text_y, 272, p);

			GraphicsUtil.drawBitmap(c, Constants.SCORE_BOX_IMAGE.getImage(),
					Constants.target_x + (Constants.TARGET_WIDTH)
							- (Constants.SCORE_BOX_IMAGE.getWidth()), Constants.target_y, 0, p);
			Constants.GFONT_SassoonInfantCom_FONT.setColor(6);
			Constants.GFONT_SassoonInfantCom_FONT.drawString(c, "TARGET", Constants.target_x + (Constants.TARGET_WIDTH)
					- (Constants.SCORE_BOX_IMAGE.getWidth() >> 1), Constants.target_y
					+ (Constants.SCORE_BOX_IMAGE.getHeight() >> 1) - Constants.GFONT_SassoonInfantCom_FONT.getStringHeight("Target"),
					272, p);
			Constants.GFONT_SassoonInfantCom_FONT.setColor(7);
			Constants.GFONT_SassoonInfantCom_FONT.drawString(c, "" + (GameConstant.TargetScore[LevelCakeAI.level_selected][0]),
					Constants.target_x + (Constants.TARGET_WIDTH) - (Constants.SCORE_BOX_IMAGE.getWidth() >> 1),
					Constants.target_y + (Constants.SCORE_BOX_IMAGE.getHeight() >> 1)
							+ Constants.GFONT_SassoonInfantCom_FONT.getStringHeight("" + GameConstant.TargetScore[LevelCakeAI.level_selected][2]),
					272, p);

			break;
		case 5:
			int text_width = GraphicsUtil.getRescaleIamgeWidth(Constants.LETTER_BOX_IMAGE.getWidth(), 60);
			int text_height = GraphicsUtil.getRescaleIamgeHeight(Constants.LETTER_BOX_IMAGE.getHeight(), 60);

			int middle_x = Constants.target_x + (Constants.TARGET_WIDTH >> 1) - (Constants.SCORE_BOX_IMAGE.getWidth() >> 1);
			// The width covers n letters plus n - 1 gaps. For example, 5 letters 60 wide with
			// padding 10 give 300 + 40 = 340. With no letters this is negative padding and the
			// loop draws nothing.
			int total_letter_width = dropLetter.length * (text_width) + (Constants.LETTER_PADDING * (dropLetter.length - 1));

			int start_letter_x = middle_x - (total_letter_width >> 1);
			int start_letter_y = Constants.target_y + (Constants.TARGET_HEIGHT >> 1) - (text_height >> 1);

			int offset = 0;

			for (int i = 0; i < dropLetter.length; i++) {
				int draw_x = start_letter_x + ((text_width + Constants.LETTER_PADDING) * offset++);

				if (collectedletter[i]) {
					GraphicsUtil.drawBitmap1(c, Constants.LETTER_BOX_IMAGE.getImage(), draw_x, start_letter_y, 0, true, 80f, p);
					Constants.GFONT_SassoonInfantCom_FONT.setColor(6);
					Constants.GFONT_SassoonInfantCom_FONT.drawString(c, "" + dropLetter[i], draw_x + (text_width >> 1), start_letter_y
							+ (text_height >> 1), 272, p);
					GraphicsUtil.drawBitmap(c, Constants.TICK_IMAGE.getImage(), draw_x, start_letter_y + (Constants.TICK_IMAGE.getHeight() >> 1),
							80, p);

				} else {
					// Letters not yet collected are drawn half transparent. Collected ones stay
					// opaque and get a tick.
					p.setAlpha(150);
					GraphicsUtil.drawBitmap1(c, Constants.LETTER_BOX_IMAGE.getImage(), draw_x, start_letter_y, 0, true, 80f, p);
					Constants.GFONT_SassoonInfantCom_FONT.setColor(6);
					Constants.GFONT_SassoonInfantCom_FONT.drawString(c, "" + dropLetter[i], draw_x + (text_width >> 1), start_letter_y
							+ (text_height >> 1), 272, p);
					// reset() clears the 150 alpha and every other Paint setting, so the next
					// letter and the score box are drawn opaque.
					p.reset();

				}
			}

			GraphicsUtil.drawBitmap(c, Constants.SCORE_BOX_IMAGE.getImage(),
					Constants.target_x + (Constants.TARGET_WIDTH)
							- (Constants.SCORE_BOX_IMAGE.getWidth()), Constants.target_y, 0, p);
			Constants.GFONT_SassoonInfantCom_FONT.setColor(6);
			Constants.GFONT_SassoonInfantCom_FONT.drawString(c, "TARGET", Constants.target_x + (Constants.TARGET_WIDTH)
					- (Constants.SCORE_BOX_IMAGE.getWidth() >> 1), Constants.target_y
					+ (Constants.SCORE_BOX_IMAGE.getHeight() >> 1) - Constants.GFONT_SassoonInfantCom_FONT.getStringHeight("Target"),
					272, p);
			Constants.GFONT_SassoonInfantCom_FONT.setColor(7);
			Constants.GFONT_SassoonInfantCom_FONT.drawString(c, "" + (GameConstant.TargetScore[LevelCakeAI.level_selected][0]),
					Constants.target_x + (Constants.TARGET_WIDTH) - (Constants.SCORE_BOX_IMAGE.getWidth() >> 1),
					Constants.target_y + (Constants.SCORE_BOX_IMAGE.getHeight() >> 1)
							+ Constants.GFONT_SassoonInfantCom_FONT.getStringHeight("" + GameConstant.TargetScore[LevelCakeAI.level_selected][2]),
					272, p);
			break;
		default:
			break;
		}
	}

	/**
	 * Draws one coloured placeholder rectangle per booster whose count is positive, packed left to
	 * right.
	 */
	private void paintBoosterDemo(Canvas c, Paint p) {

		int middle_x = (Constants.BOTTOM_HUD_IMAGE.getWidth() >> 1);
		int middle_y = Constants.SCREEN_HEIGHT - (Constants.BOTTOM_HUD_IMAGE.getHeight() >> 1)
				- (Constants.BOOSTER_BG_IMAGE.getHeight() >> 1);

		// Slot k starts at start_x - bgW/2 + (bgW + padding) * k. For example, with middle 240,
		// bgW 80 and padding 10, start_x is 150 and the slots start at 110, 200 and 290.
		int start_x = middle_x - Constants.BOOSTER_BG_IMAGE.getWidth() - Constants.BOOSTER_PADDING;

		int offset = 0;
		
		for(int i = 0; i < internalBoosters.length;i++) {

			if(internalBoosters[i]>0) {
				// offset advances only for boosters that are present, so absent ones leave no
				// hole. Indices above 2 are ignored.
				switch (i) {
				case 0:
					int bomb_x = ((Constants.BOOSTER_BG_IMAGE.getWidth() + Constants.BOOSTER_PADDING) * offset++) + start_x
							- (Constants.BOOSTER_BG_IMAGE.getWidth() >> 1);
					p.setColor(Color.RED);
					GraphicsUtil.fillRect(bomb_x, middle_y, Constants.BOOSTER_BG_IMAGE.getWidth(), Constants.BOOSTER_BG_IMAGE.getHeight(), c, p);
					break;

				case 1:
					int color_x = ((Constants.BOOSTER_BG_IMAGE.getWidth() + Constants.BOOSTER_PADDING) * offset++) + start_x
							- (Constants.BOOSTER_BG_IMAGE.getWidth() >> 1);
					p.setColor(Color.GREEN);

					GraphicsUtil.fillRect(color_x, middle_y, Constants.BOOSTER_BG_IMAGE.getWidth(), Constants.BOOSTER_BG_IMAGE.getHeight(), c,
							p);
					break;
				case 2:
					p.setColor(Color.BLUE);
					int multiply_x = ((Constants.BOOSTER_BG_IMAGE.getWidth() + Constants.BOOSTER_PADDING) * offset++) + start_x
							- (Constants.BOOSTER_BG_IMAGE.getWidth() >> 1);

					GraphicsUtil.fillRect(multiply_x, middle_y, Constants.BOOSTER_BG_IMAGE.getWidth(), Constants.BOOSTER_BG_IMAGE.getHeight(), c,
							p);
					break;
				default:
					break;
				}
			
			}
		}
		
		// Resets the colours set above so they do not carry into later painting with the same
		// Paint.
		p.reset();

	}

	/**
	 * Picks the cake type for chef mode from the level's ChefModeCake entry.
	 */
	int GetChefModeCakeType() {
		// Any ChefModeCake value other than 0 or 1 keeps this default of 3.
		int cakeType = 3;
		switch (GameConstant.ChefModeCake[LevelCakeAI.level_selected]) {
		case 0:
			int value = Utility.getRandom(0, 10);
			// An even draw gives type 2 and an odd one gives type 1.
			if (value % 2 == 0) {
				cakeType = 2;
			} else {
				cakeType = 1;
			}

			break;

		case 1:
			cakeType = 4;
			break;
		}

		return cakeType;
	}

	// True once no cake on the 8x8 board is still blasting or being blasted by a spoon
	boolean checkAllCakesBlasted() {

		// Scan order does not change the result. The first cell found still blasting ends the scan
		// early.
		for (int i = 7; i >= 0; i--) {

			for (int j = 0; j < 8; j++) {
				// && binds tighter than ||, so each null check guards only its own call. Either
				// flag on a non-null cell makes the whole board count as not finished.
				if (boardStatus[i][j] != null && boardStatus[i][j].isBlastTheCake() || boardStatus[i][j] != null
						&& boardStatus[i][j].isSpoonBlast) {
					return false;
				}
			}
		}
		return true;
	}

    /**
     * Precondition: (row, col) is on the board and non-null, because it is read without a bounds
     * check. Only the target cell (row+rowValue, col+colValue) is range-checked against 0..7. It
     * must also pass canTakeTheCakeToSwap before the two cake types are compared. Example: (5, 3,
     * 1, -1) compares (6, 2) against (5, 3).
     */
    private boolean isNeaighbourSame(int row, int col, int rowValue, int colValue) {
        if ((col + colValue >= 0) && (col + colValue < 8) && (row + rowValue >= 0)
                && (row + rowValue < 8)) {
            int roww = row + rowValue;
            int coll = col + colValue;
            if (generator.canTakeTheCakeToSwap(roww, coll)) {
                if (boardStatus[row][col].getCakeType() == boardStatus[roww][coll].getCakeType()) {
                    return true;
                }
                return false;
            }
            return false;
        }
        return false;
    }

    /**
     * Returns true as soon as one playable move is found on the board.
     */
    public boolean noMoreMoveCheck() {
        // This turns true only together with a break. Each false assignment below just keeps
        // scanning.
        boolean blocker = false;

        // The board is 8x8, indexed [row][col]. Rows are scanned from the bottom (7) up, and
        // columns left to right, so the lowest, leftmost move is found first.
        for (int i = 7; i >= 0; i--) {
            for (int j = 0; j < 8; j++) {
                if (boardStatus[i][j] == null) {

                } else {

                    // Special cakes are decided here, before any type check. A special cake counts
                    // as a move if getSpecialCake() is 4. Otherwise it counts if one neighbour is
                    // also special: the right one, or the left one when j is 7. The later row
                    // tests in the chain are reached only when both column tests fail.
                    if (boardStatus[i][j].isSpecialCake
                            && (boardStatus[i][j].getSpecialCake() == CakeObject.RAINBOW_SPECIAL_CAKE || ((j + 1 < 8) ? boardStatus[i][j + 1] != null && boardStatus[i][j + 1].isSpecialCake
                            : ((j - 1 >= 0) ? boardStatus[i][j - 1] != null && boardStatus[i][j - 1].isSpecialCake
                            : ((i + 1 < 8) ? boardStatus[i + 1][j].isSpecialCake
                            : ((i - 1 >= 0) ? boardStatus[i - 1][j].isSpecialCake : false)))))) {
                        blocker = true;
                        // This break leaves only the column loop. The check at the end of the row
                        // loop carries it out of the row loop as well.
                        break;
                    } else if (boardStatus[i][j] == null
                            || boardStatus[i][j].isBlastTheCake()
                            || !(boardStatus[i][j].getCakeType() >= 2 && boardStatus[i][j].getCakeType() <= 12)
                            || boardStatus[i][j].getCakeType() == CakeObject.LETTER_COLOR || boardStatus[i][j].getCakeType() == CakeObject.BISCUT_CAKE_COLOR) {
                    } else {

                        // This is reached only for non-null cakes that are not blasting, with type
                        // 2..11 other than 9.
                        if ((i - 1 >= 0)
                                && boardStatus[i - 1][j] != null
                                && boardStatus[i][j].getCakeType() == boardStatus[i - 1][j].getCakeType()) {

                            // Vertical pair (i, j) and (i-1, j). A matching cake at (i+1, j±1) can
                            // slide into (i+1, j) to make three in a column. Both the mover and
                            // (i+1, j) must be swappable. Example: i=5, j=3 with (6, 2) matching
                            // gives rows 4..6 in column 3.
                            if (isNeaighbourSame(i, j, 1, -1)) {
                                if (generator.canTakeTheCakeToSwap(i + 1, j)) {
                                    blocker = true;
                                    break;
                                } else {
                                    blocker = false;
                                }
                            } else if (isNeaighbourSame(i, j, 1, 1)) {
                                if (generator.canTakeTheCakeToSwap(i + 1, j)) {
                                    blocker = true;
                                    break;
                                } else {
                                    blocker = false;
                                }
                            } else if (isNeaighbourSame(i - 1, j, -1, -1)) {
                                // These are the same pair, extended upward instead. The mover sits
                                // at (i-2, j±1) and slides into (i-2, j).
                                if (generator.canTakeTheCakeToSwap(i - 2, j)) {
                                    blocker = true;
                                    break;
                                } else {
                                    blocker = false;
                                }

                            } else if (isNeaighbourSame(i - 1, j, -1, 1)) {
                                if (generator.canTakeTheCakeToSwap(i - 2, j)) {
                                    blocker = true;
                                    break;
                                } else {
                                    blocker = false;
                                }
                            } else if (isNeaighbourSame(i, j, -3, 0)) {
                                if (generator.canTakeTheCakeToSwap(i - 2, j)) {
                                    blocker = true;
                                    break;
                                } else {
                                    blocker = false;
                                }
                            }

                        }
                        // Horizontal pair (i, j) and (i, j+1). A matching cake above or below
                        // column j-1 can slide into (i, j-1). One above or below column j+2 can
                        // slide into (i, j+2).
                        if (((j + 1 < 8))
                                && boardStatus[i][j + 1] != null
                                && boardStatus[i][j].getCakeType() == boardStatus[i][j + 1].getCakeType()) {

                            if (isNeaighbourSame(i, j, -1, -1)) {
                                if (generator.canTakeTheCakeToSwap(i, j - 1)) {
                                    blocker = true;
                                    break;
                                } else {
                                    blocker = false;
                                }
                            } else if (isNeaighbourSame(i, j, 1, -1)) {
                                if (generator.canTakeTheCakeToSwap(i, j - 1)) {
                                    blocker = true;
                                    break;
                                } else {
                                    blocker = false;
                                }
                            } else if (isNeaighbourSame(i, j + 1, -1, 1)) {
                                if (generator.canTakeTheCakeToSwap(i, j + 2)) {
                                    blocker = true;
                                    break;
                                } else {
                                    blocker = false;
                                }
                            } else if (isNeaighbourSame(i, j + 1, 1, 1)) {
                                if (generator.canTakeTheCakeToSwap(i, j + 2)) {
                                    blocker = true;
                                    break;
                                } else {
                                    blocker = false;
                                }
                            } else if (isNeaighbourSame(i, j, -1, 2)) {
                                if (generator.canTakeTheCakeToSwap(i, j + 2)) {
                                    blocker = true;
                                    break;
                                } else {
                                    blocker = false;
                                }
                            }
                        }
                        /**
                         * Check for Vertical movemnt.
                         */
                        if (((i - 2 >= 0))
                                && boardStatus[i - 2][j] != null
                                && boardStatus[i][j].getCakeType() == boardStatus[i - 2][j].getCakeType()) {

                            if (isNeaighbourSame(i, j, -1, -1)) {
                                if (generator.canTakeTheCakeToSwap(i - 1, j)) {
                                    blocker = true;
                                    break;
                                } else {
                                    blocker = false;
                                }
                            } else if (isNeaighbourSame(i, j, -1, 1)) {
                                if (generator.canTakeTheCakeToSwap(i - 1, j)) {
                                    blocker = true;
                                    break;
                                } else {
                                    blocker = false;
                                }
                            }
                        }
                        if (((i + 2 <= 7))
                                && boardStatus[i + 2][j] != null
                                && boardStatus[i][j].getCakeType() == boardStatus[i + 2][j].getCakeType()) {

                            if (isNeaighbourSame(i, j, 1, 1)) {
                                if (generator.canTakeTheCakeToSwap(i + 1, j)) {
                                    blocker = true;
                                    break;
                                } else {
                                    blocker = false;
                                }
                            } else if (isNeaighbourSame(i, j, 1, -1)) {
                                if (generator.canTakeTheCakeToSwap(i + 1, j)) {
                                    blocker = true;
                                    break;
                                } else {
                                    blocker = false;
                                }
                            }
                        }
                        /**
                         * Check for Horizontal Movement.
                         */
                        if (((j + 2 <= 7))
                                && boardStatus[i][j + 2] != null
                                && boardStatus[i][j].getCakeType() == boardStatus[i][j + 2].getCakeType()) {

                            if (isNeaighbourSame(i, j, 1, 1)) {
                                if (generator.canTakeTheCakeToSwap(i, j + 1)) {
                                    blocker = true;
                                    break;
                                } else {
                                    blocker = false;
                                }
                            } else if (isNeaighbourSame(i, j, -1, 1)) {
                                if (generator.canTakeTheCakeToSwap(i, j + 1)) {
                                    blocker = true;
                                    break;
                                } else {
                                    blocker = false;
                                }
                            } else if (isNeaighbourSame(i, j, 1, 1)) {
                                if (generator.canTakeTheCakeToSwap(i - 1, j)) {
                                    blocker = true;
                                    break;
                                } else {
                                    blocker = false;
                                }
                            } else if (isNeaighbourSame(i, j, 0, -1)) {
                                if (generator.canTakeTheCakeToSwap(i, j + 1)) {
                                    blocker = true;
                                    break;
                                } else {
                                    blocker = false;
                                }
                            }

                        }
                        // The i-3 column test is an else branch. It runs only when this j-2
                        // condition is false, not when the inner swap test fails.
                        if (((j - 2 >= 0))
                                && boardStatus[i][j - 2] != null
                                && boardStatus[i][j].getCakeType() == boardStatus[i][j - 2].getCakeType()) {

                            if (isNeaighbourSame(i, j, -1, -1)) {
                                if (generator.canTakeTheCakeToSwap(i, j - 1)) {
                                    blocker = true;
                                    break;
                                } else {
                                    blocker = false;
                                }
                            }

                        } else if (((i - 3 >= 0))
                                && boardStatus[i - 3][j] != null
                                && boardStatus[i][j].getCakeType() == boardStatus[i - 3][j].getCakeType()) {

                            // (i, j), (i-1, j) and (i-3, j) share a type. Moving (i-3, j) down
                            // into (i-2, j) completes four cells in the column.
                            if (isNeaighbourSame(i, j, -1, 0)) {
                                if (generator.canTakeTheCakeToSwap(i - 2, j)) {
                                    blocker = true;
                                    break;
                                } else {
                                    blocker = false;
                                }
                            }

                        }
                        // This mirrors the test above, downward. The pair is (i, j) and (i+1, j),
                        // and (i+3, j) moves up into (i+2, j).
                        if (((i + 3 <= 7))
                                && boardStatus[i + 3][j] != null
                                && boardStatus[i][j].getCakeType() == boardStatus[i + 3][j].getCakeType()) {

                            if (isNeaighbourSame(i, j, 1, 0)) {
                                if (generator.canTakeTheCakeToSwap(i + 2, j)) {
                                    blocker = true;
                                    break;
                                } else {
                                    blocker = false;
                                }
                            }

                        }
                        // Row version of the long gap: (i, j), (i, j-1) and (i, j-3), with (i,
                        // j-2) as the cell to swap.
                        if (((j - 3 >= 0))
                                && boardStatus[i][j - 3] != null
                                && boardStatus[i][j].getCakeType() == boardStatus[i][j - 3].getCakeType()) {

                            if (isNeaighbourSame(i, j, 0, -1)) {
                                if (generator.canTakeTheCakeToSwap(i, j - 2)) {
                                    blocker = true;
                                    break;
                                } else {
                                    blocker = false;
                                }
                            }

                        }
                        // (i, j), (i, j+1) and (i, j+3), with (i, j+2) as the cell to swap.
                        if (((j + 3 <= 7))
                                && boardStatus[i][j + 3] != null
                                && boardStatus[i][j].getCakeType() == boardStatus[i][j + 3].getCakeType()) {

                            if (isNeaighbourSame(i, j, 0, 1)) {
                                if (generator.canTakeTheCakeToSwap(i, j + 2)) {
                                    blocker = true;
                                    break;
                                } else {
                                    blocker = false;
                                }
                            }

                        }
                    }

                    if (blocker) {
                        break;
                    }
                }
            }
            // This propagates an inner break so that the scan stops at the first move found.
            if (blocker) {
                break;
            }
        }

        return blocker;

    }

    /**
     * Periodically highlights the cakes of one available move as a hint.
     */
    void helpIndicatorForUser() {
        // This is a frame counter for the hint. With a timing value of N, the scan runs on call
        // N+1 and then once every N+1 calls. Every other call returns at once.
        timeHolder++;
        if (timeHolder > Constants.HELP_INDICATOR_TIMING) {
            timeHolder = 0;
        } else {
            return;
        }
        for (int i = 7; i >= 0; i--) {
            for (int j = 0; j < 8; j++) {

                // The hint uses a narrower type range than noMoreMoveCheck: types 2, 9, 11 and 12
                // are also skipped. So a board can report a move that never gets a hint.
                if (boardStatus[i][j] == null
                        || boardStatus[i][j].isBlastTheCake()
                        || !(boardStatus[i][j].getCakeType() >= 2 && boardStatus[i][j].getCakeType() <= 12)
                        || boardStatus[i][j].getCakeType() == CakeObject.LETTER_COLOR || boardStatus[i][j].getCakeType() == CakeObject.BISCUT_CAKE_COLOR || boardStatus[i][j].getCakeType() == CakeObject.GRILL_CAG_CAKE_COLOR || boardStatus[i][j].getCakeType() == CakeObject.GREEN) {
                } else {

                    if ((i - 1 >= 0) && boardStatus[i - 1][j] != null && boardStatus[i][j].getCakeType() == boardStatus[i - 1][j].getCakeType()) {

                        if (isNeaighbourSame(i, j, 1, -1)) {
                            if (generator.canTakeTheCakeToSwap(i + 1, j)) {
                                // The three cells highlighted are the matching pair and the cake
                                // that would move. The return means at most one hint is shown per
                                // scan.
                                boardStatus[i][j].enableDoubleZoom();
                                boardStatus[i - 1][j].enableDoubleZoom();
                                boardStatus[i + 1][j - 1].enableDoubleZoom();
                                return;
                            }
                        } else if (isNeaighbourSame(i, j, 1, 1)) {
                            if (generator.canTakeTheCakeToSwap(i + 1, j)) {
                                boardStatus[i][j].enableDoubleZoom();
                                boardStatus[i - 1][j].enableDoubleZoom();
                                boardStatus[i + 1][j + 1].enableDoubleZoom();
                                return;
                            }
                        } else if (isNeaighbourSame(i - 1, j, -1, -1)) {
                            if (generator.canTakeTheCakeToSwap(i - 2, j)) {
                                boardStatus[i][j].enableDoubleZoom();
                                boardStatus[i - 1][j].enableDoubleZoom();
                                boardStatus[i - 2][j - 1].enableDoubleZoom();
                                return;
                            }
                        } else if (isNeaighbourSame(i - 1, j, -1, 1)) {
                            if (generator.canTakeTheCakeToSwap(i - 2, j)) {
                                boardStatus[i][j].enableDoubleZoom();
                                boardStatus[i - 1][j].enableDoubleZoom();
                                boardStatus[i - 2][j + 1].enableDoubleZoom();
                                return;
                            }
                        } else if (isNeaighbourSame(i, j, -3, 0)) {
                            if (generator.canTakeTheCakeToSwap(i - 2, j)) {
                                boardStatus[i][j].enableDoubleZoom();
                                boardStatus[i - 1][j].enableDoubleZoom();
                                boardStatus[i - 3][j].enableDoubleZoom();
                                return;
                            }

                        }

                    }
                    if (((j + 1 < 8)) && boardStatus[i][j + 1] != null && boardStatus[i][j].getCakeType() == boardStatus[i][j + 1].getCakeType()) {

                        if (isNeaighbourSame(i, j, -1, -1)) {
                            if (generator.canTakeTheCakeToSwap(i, j - 1)) {
                                boardStatus[i][j].enableDoubleZoom();
                                boardStatus[i][j + 1].enableDoubleZoom();
                                boardStatus[i - 1][j - 1].enableDoubleZoom();
                                return;
                            }
                        } else if (isNeaighbourSame(i, j, 1, -1)) {
                            if (generator.canTakeTheCakeToSwap(i, j - 1)) {
                                boardStatus[i][j].enableDoubleZoom();
                                boardStatus[i][j + 1].enableDoubleZoom();
                                boardStatus[i + 1][j - 1].enableDoubleZoom();
                                return;
                            }
                        } else if (isNeaighbourSame(i, j + 1, -1, 1)) {
                            if (generator.canTakeTheCakeToSwap(i, j + 2)) {
                                boardStatus[i][j].enableDoubleZoom();
                                boardStatus[i][j + 1].enableDoubleZoom();
                                boardStatus[i - 1][j + 2].enableDoubleZoom();
                                return;
                            }
                        } else if (isNeaighbourSame(i, j + 1, 1, 1)) {
                            if (generator.canTakeTheCakeToSwap(i, j + 2)) {
                                boardStatus[i][j].enableDoubleZoom();
                                boardStatus[i][j + 1].enableDoubleZoom();
                                boardStatus[i + 1][j + 2].enableDoubleZoom();
                                return;
                            }
                        } else if (isNeaighbourSame(i, j, -1, 2)) {
                            if (generator.canTakeTheCakeToSwap(i, j + 2)) {
                                boardStatus[i][j].enableDoubleZoom();
                                boardStatus[i][j + 1].enableDoubleZoom();
                                boardStatus[i - 1][j + 2].enableDoubleZoom();
                                return;
                            }
                        }
                    }
                    if (((i - 2 >= 0)) && boardStatus[i - 2][j] != null && boardStatus[i][j].getCakeType() == boardStatus[i - 2][j].getCakeType()) {

                        if (isNeaighbourSame(i, j, -1, -1)) {
                            if (generator.canTakeTheCakeToSwap(i - 1, j)) {
                                boardStatus[i][j].enableDoubleZoom();
                                boardStatus[i - 1][j - 1].enableDoubleZoom();
                                boardStatus[i - 2][j].enableDoubleZoom();
                                return;
                            }
                        } else if (isNeaighbourSame(i, j, -1, 1)) {
                            if (generator.canTakeTheCakeToSwap(i - 1, j)) {
                                boardStatus[i][j].enableDoubleZoom();
                                boardStatus[i - 1][j + 1].enableDoubleZoom();
                                boardStatus[i - 2][j].enableDoubleZoom();
                                return;
                            }

                        }
                    }
                    if (((i + 2 <= 7)) && boardStatus[i + 2][j] != null && boardStatus[i][j].getCakeType() == boardStatus[i + 2][j].getCakeType()) {

                        if (isNeaighbourSame(i, j, 1, 1)) {
                            if (generator.canTakeTheCakeToSwap(i + 1, j)) {
                                boardStatus[i][j].enableDoubleZoom();
                                boardStatus[i + 1][j + 1].enableDoubleZoom();
                                boardStatus[i + 2][j].enableDoubleZoom();
                                return;
                            }
                        } else if (isNeaighbourSame(i, j, 1, -1)) {
                            if (generator.canTakeTheCakeToSwap(i + 1, j)) {
                                boardStatus[i][j].enableDoubleZoom();
                                boardStatus[i + 1][j - 1].enableDoubleZoom();
                                boardStatus[i + 2][j].enableDoubleZoom();
                                return;
                            }

                        }
                    }
                    if (((j + 2 <= 7)) && boardStatus[i][j + 2] != null && boardStatus[i][j].getCakeType() == boardStatus[i][j + 2].getCakeType()) {

                        if (isNeaighbourSame(i, j, 1, 1)) {
                            if (generator.canTakeTheCakeToSwap(i, j + 1)) {
                                boardStatus[i][j].enableDoubleZoom();
                                boardStatus[i + 1][j + 1].enableDoubleZoom();
                                boardStatus[i][j + 2].enableDoubleZoom();
                                return;
                            }
                        } else if (isNeaighbourSame(i, j, -1, 1)) {
                            if (generator.canTakeTheCakeToSwap(i, j + 1)) {
                                boardStatus[i][j].enableDoubleZoom();
                                boardStatus[i - 1][j + 1].enableDoubleZoom();
                                boardStatus[i][j + 2].enableDoubleZoom();
                                return;
                            }
                        } else if (isNeaighbourSame(i, j, 1, 1)) {
                            if (generator.canTakeTheCakeToSwap(i - 1, j)) {
                                boardStatus[i][j].enableDoubleZoom();
                                boardStatus[i + 1][j + 1].enableDoubleZoom();
                                boardStatus[i][j - 1].enableDoubleZoom();
                                return;
                            }
                        } else if (isNeaighbourSame(i, j, 0, -1)) {
                            if (generator.canTakeTheCakeToSwap(i, j + 1)) {
                                boardStatus[i][j].enableDoubleZoom();
                                boardStatus[i][j - 1].enableDoubleZoom();
                                boardStatus[i][j + 2].enableDoubleZoom();
                                return;
                            }
                        }
                    }
                    // The long-distance hints also require getBlocker() == 0 on the cells they
                    // highlight. The extra i-1 >= 0 test is needed because (i-1, j-1) is read
                    // before isNeaighbourSame runs. As in noMoreMoveCheck, the i-3 column test is
                    // only an else of this condition.
                    if (((j - 2 >= 0)) && (i - 1 >= 0) && boardStatus[i][j - 2] != null && boardStatus[i][j].getCakeType() == boardStatus[i][j - 2].getCakeType() && boardStatus[i][j].getBlocker() == CakeObject.NO_BLOCKER && boardStatus[i - 1][j - 1] != null && boardStatus[i - 1][j - 1].getBlocker() == CakeObject.NO_BLOCKER && boardStatus[i][j - 2].getBlocker() == CakeObject.NO_BLOCKER) {
                        if (isNeaighbourSame(i, j, -1, -1)) {
                            if (generator.canTakeTheCakeToSwap(i, j - 1)) {
                                boardStatus[i][j].enableDoubleZoom();
                                boardStatus[i - 1][j - 1].enableDoubleZoom();
                                boardStatus[i][j - 2].enableDoubleZoom();
                                return;
                            }
                        }

                    } else if (((i - 3 >= 0)) && boardStatus[i - 3][j] != null && boardStatus[i][j].getCakeType() == boardStatus[i - 3][j].getCakeType() && boardStatus[i][j].getBlocker() == CakeObject.NO_BLOCKER && boardStatus[i - 1][j] != null && boardStatus[i - 1][j].getBlocker() == CakeObject.NO_BLOCKER && boardStatus[i - 3][j].getBlocker() == CakeObject.NO_BLOCKER) {
                        if (isNeaighbourSame(i, j, -1, 0)) {
                            if (generator.canTakeTheCakeToSwap(i - 2, j)) {
                                boardStatus[i][j].enableDoubleZoom();
                                boardStatus[i - 1][j].enableDoubleZoom();
                                boardStatus[i - 3][j].enableDoubleZoom();
                                return;
                            }
                        }
                    }

                    // The i+1 and i+3 indices are in range here because i+3 <= 7 is tested first.
                    if (((i + 3 <= 7)) && boardStatus[i + 3][j] != null && boardStatus[i][j].getCakeType() == boardStatus[i + 3][j].getCakeType() && boardStatus[i][j].getBlocker() == CakeObject.NO_BLOCKER && boardStatus[i + 1][j].getBlocker() == CakeObject.NO_BLOCKER && boardStatus[i + 3][j].getBlocker() == CakeObject.NO_BLOCKER) {
                        if (isNeaighbourSame(i, j, 1, 0)) {
                            if (generator.canTakeTheCakeToSwap(i + 2, j)) {
                                boardStatus[i][j].enableDoubleZoom();
                                boardStatus[i + 1][j].enableDoubleZoom();
                                boardStatus[i + 3][j].enableDoubleZoom();
                                return;
                            }
                        }

                    }
                    if (((j - 3 >= 0)) && boardStatus[i][j - 3] != null && boardStatus[i][j].getCakeType() == boardStatus[i][j - 3].getCakeType() && boardStatus[i][j].getBlocker() == CakeObject.NO_BLOCKER && boardStatus[i][j - 1] != null && boardStatus[i][j - 1].getBlocker() == CakeObject.NO_BLOCKER && boardStatus[i][j - 3].getBlocker() == CakeObject.NO_BLOCKER) {
                        if (isNeaighbourSame(i, j, 0, -1)) {
                            if (generator.canTakeTheCakeToSwap(i, j - 2)) {
                                boardStatus[i][j].enableDoubleZoom();
                                boardStatus[i][j - 1].enableDoubleZoom();
                                boardStatus[i][j - 3].enableDoubleZoom();
                                return;
                            }
                        }

                    }

                    // The j+1 and j+3 cells are read only after j+3 <= 7 holds.
                    if (((j + 3 <= 7)) && boardStatus[i][j + 3] != null && boardStatus[i][j].getCakeType() == boardStatus[i][j + 3].getCakeType() && boardStatus[i][j].getBlocker() == CakeObject.NO_BLOCKER && boardStatus[i][j + 3].getBlocker() == CakeObject.NO_BLOCKER && boardStatus[i][j + 1] != null && boardStatus[i][j + 1].getBlocker() == CakeObject.NO_BLOCKER) {
                        if (isNeaighbourSame(i, j, 0, 1)) {
                            if (generator.canTakeTheCakeToSwap(i, j + 2)) {
                                boardStatus[i][j].enableDoubleZoom();
                                boardStatus[i][j + 1].enableDoubleZoom();
                                boardStatus[i][j + 3].enableDoubleZoom();
                                return;
                            }
                        }

                    }
                }
            }
        }

    }

    /**
     * Each argument is filtered on its own. A null or rejected entry is skipped without stopping
     * the others, and an empty call does nothing.
     */
    void blastTheCake(CakeObject... cakeObj) {
        for (int i = 0; i < cakeObj.length; i++) {
            if (canBlastTheCake(cakeObj[i])) {
                blastTheCake(cakeObj[i]);
            }
        }
    }

    /**
     * Null is rejected here. So are blocker values 1 and 3, cake types 1 and 12, and cakes already
     * blasting. Blocker values 0 and 2 pass.
     */
    private boolean canBlastTheCake(CakeObject cakeObj) {
        if (cakeObj == null || cakeObj.getBlocker() == CakeObject.BUSCUT_BLOCKER || cakeObj.getCakeType() == CakeObject.LETTER_COLOR || cakeObj.getBlocker() == CakeObject.SUGER_BLOCKER || cakeObj.isBlastTheCake() || cakeObj.getCakeType() == CakeObject.NONE) {
            return false;
        }
        return true;
    }

    /**
     * cakeObj must be non-null. Only blocker-type cakes whose getBlocker() is not 2 are affected.
     */
    public void checkBiscuitBlockerPreset(CakeObject cakeObj) {
        if (cakeObj.isBlockerType && cakeObj.getBlocker() != CakeObject.GRILL_CAGE_BLOCKER) {
            Log.v("LOG", "Before: " + cakeObj.getHelath());
            // Each hit removes one health point and queues a score at the cake's x/y. Health never
            // goes below 0.
            if (cakeObj.getHelath() > 0) {
                CakeGenerator.blastObjectScore.add(new Score(cakeObj.getX(), cakeObj.getY(), GameConstant.BUISCUIT_VALUE));
                cakeObj.setHelath(cakeObj.getHelath() - 1);
            }
            Log.v("LOG", "After: " + cakeObj.getHelath());
            // A cake that arrives with health 0 skips the decrement but still takes this clearing
            // path. Clearing queues a second Score and marks the cake as blasting.
            if (cakeObj.getHelath() == 0) {
                CakeGenerator.blastObjectScore.add(new Score(cakeObj.getX(), cakeObj.getY(), GameConstant.BUISCUIT_VALUE));
                cakeObj.setBlastTheCake(true);
                // The effect is shifted up and left by half a block, since BLOCK_SIZE >> 1 halves
                // it. With a 64-pixel block the offset is 32.
                cage_biscuitBlast.add(new Buisuit(((int) cakeObj.getX() - (Constants.BLOCK_SIZE >> 1)), ((int) cakeObj.getY() - (Constants.BLOCK_SIZE >> 1)), 1));


            }
        }
    }

    // Returns true when the sugar blocker took a hit or was cleared.
    public boolean checkSugerBlockerPreset(CakeObject cakeObj) {
        boolean isBlastedOrScoreAdded = false;
        // Only type-10 blocker cakes whose getBlocker() is not 2 are handled. Any other cake
        // returns false with no change.
        if (cakeObj.isBlockerType && cakeObj.getBlocker() != CakeObject.GRILL_CAGE_BLOCKER && cakeObj.getCakeType() == CakeObject.SUGER_CAKE_COLOR) {
            Log.v("LOG", "Before: " + cakeObj.getHelath());
            if (cakeObj.getHelath() > 0) {

                cakeObj.setHelath(cakeObj.getHelath() - 1);
                isBlastedOrScoreAdded = true;
            }
            Log.v("LOG", "After: " + cakeObj.getHelath());
            // Health 0 on entry also lands here, so the method returns true even without a hit.
            if (cakeObj.getHelath() == 0) {
                isBlastedOrScoreAdded = true;
                // The cleared cell becomes a plain type-0 cake with no special and no blocker, and
                // is marked as blasting.
                cakeObj.setCakeType(CakeObject.EMPETY);
                cakeObj.setSpecialCake(-1);
                cakeObj.setBlocker(CakeObject.NO_BLOCKER);
                cakeObj.setBlastTheCake(true);
                // The matching entry is found by reference row and column, and only the first
                // match is removed. Breaking right after remove keeps the shifted indices from
                // being walked.
                for (int i = 0; i < sugerCupcake.size(); i++) {
                    CakeObject temp = ((CakeObject) sugerCupcake.get(i));
                    if (temp.getRefrenceCol() == cakeObj.getRefrenceCol() && temp.getRefrenceRow() == cakeObj.getRefrenceRow()) {
                        sugerCupcake.remove(i);
                        break;
                    }
                }

            }

        }
        return isBlastedOrScoreAdded;
    }

    /**
     * Damages the biscuit blockers next to the cake, or the cake itself when it is a biscuit.
     * @param obj
     */
    public void checkBlockerPresent(CakeObject obj) {
        // The horizontal neighbours go in slots 0 and 1. Slots 2 to 4 are zeroed and are not read
        // by these loops.
        int row = obj.getRefrenceRow();
        int col = obj.getRefrenceCol();
        tRowsBlocker[0] = row;
        tColBlocker[0] = col - 1;
        tRowsBlocker[1] = row;
        tColBlocker[1] = col + 1;

        tRowsBlocker[2] = 0;
        tColBlocker[2] = 0;
        tRowsBlocker[3] = 0;
        tColBlocker[3] = 0;
        tRowsBlocker[4] = 0;
        tColBlocker[4] = 0;
        // Cake type 9 is a biscuit. Any other cake damages the biscuits next to it, while a
        // biscuit that is hit directly loses health itself.
        if (obj.getCakeType() != CakeObject.BISCUT_CAKE_COLOR) {

            for (int i = 0; i < 2; i++) {
                if ((col + 1) < 8) {
                    // This bounds test keeps edge cakes on the board. For example, a cake in
                    // column 0 puts column -1 in slot 0, and that slot is skipped.
                    if (tRowsBlocker[i] >= 0 && tColBlocker[i] >= 0 && tRowsBlocker[i] < 8 && tColBlocker[i] < 8
                            && boardStatus[tRowsBlocker[i]][tColBlocker[i]] != null) {
                        checkBiscuitBlockerPreset(boardStatus[tRowsBlocker[i]][tColBlocker[i]]);
                    }
                } else if ((col - 1) >= 0) {
                    if (tRowsBlocker[i] >= 0 && tColBlocker[i] >= 0 && tRowsBlocker[i] < 8 && tColBlocker[i] < 8
                            && boardStatus[tRowsBlocker[i]][tColBlocker[i]] != null) {
                        checkBiscuitBlockerPreset(boardStatus[tRowsBlocker[i]][tColBlocker[i]]);
                    }
                }

            }

            // Vertical Blocker Checking.
            tRowsBlocker[0] = row + 1;
            tColBlocker[0] = col;
            tRowsBlocker[1] = row - 1;
            tColBlocker[1] = col;

            tRowsBlocker[2] = 0;
            tColBlocker[2] = 0;
            tRowsBlocker[3] = 0;
            tColBlocker[3] = 0;
            tRowsBlocker[4] = 0;
            tColBlocker[4] = 0;
            for (int i = 0; i < 2; i++) {
                if ((row + 1) < 8) {
                    if (tRowsBlocker[i] >= 0 && tColBlocker[i] >= 0 && tRowsBlocker[i] < 8 && tColBlocker[i] < 8
                            && boardStatus[tRowsBlocker[i]][tColBlocker[i]] != null) {
                        checkBiscuitBlockerPreset(boardStatus[tRowsBlocker[i]][tColBlocker[i]]);
                    }
                } else if ((row - 1) >= 0) {
                    if (tRowsBlocker[i] >= 0 && tColBlocker[i] >= 0 && tRowsBlocker[i] < 8 && tColBlocker[i] < 8
                            && boardStatus[tRowsBlocker[i]][tColBlocker[i]] != null) {
                        checkBiscuitBlockerPreset(boardStatus[tRowsBlocker[i]][tColBlocker[i]]);
                    }
                }
            }
        } else {

            /*
             * blasting biscuit here .
             */
        	
			if (obj.isBlockerType && obj.getBlocker() != CakeObject.GRILL_CAGE_BLOCKER) {
				Log.v("LOG","Before: "+ obj.getHelath());
				if (obj.getHelath() > 0) {
					
					CakeGenerator.blastObjectScore.add(new Score(obj.getX(),
							obj.getY(), GameConstant.BUISCUIT_VALUE));
					obj.setHelath(obj.getHelath() - 1);
				}
				
				Log.v("LOG","After: "+ obj.getHelath());
				// At zero health the biscuit blasts. A Buisuit effect is added half a block up and
				// to the left of its position.
				if (obj.getHelath() == 0) {
					
					obj.setBlastTheCake(true);
					cage_biscuitBlast.add(new Buisuit((int) obj.getX()
							- (Constants.BLOCK_SIZE >> 1),
							(int) obj.getY() - (Constants.BLOCK_SIZE >> 1), 1));
				}
			}
			
           
        }

    }

    /**
     * Runs the biscuit blocker check on the neighbours of the cake.
     * @param obj
     */
    public void checkSugerBlockGenerate(CakeObject obj) {
        int row = obj.getRefrenceRow();
        int col = obj.getRefrenceCol();
        tRows[0] = row;
        tCols[0] = col - 1;
        tRows[1] = row;
        tCols[1] = col + 1;

        /** horizontal checking **/

        for (int i = 0; i < 2; i++) {
            // Only cells with a neighbour on both sides are checked. Columns 0 and 7 skip the
            // horizontal pass, and rows 0 and 7 skip the vertical pass.
            if ((col + 1) < 8 && (col - 1) >= 0) {
                if (boardStatus[tRows[i]][tCols[i]] != null) {
                    checkBiscuitBlockerPreset(boardStatus[tRows[i]][tCols[i]]);
                }
            }
        }

        tRows[0] = row + 1;
        tCols[0] = col;
        tRows[1] = row - 1;
        tCols[1] = col;

        for (int i = 0; i < 2; i++) {
            if ((row + 1) < 8 && (row - 1) >= 0) {
                if (boardStatus[tRows[i]][tCols[i]] != null) {
                    checkBiscuitBlockerPreset(boardStatus[tRows[i]][tCols[i]]);
                }
            }
        }

    }

    /**
     * Damages the melt cream lying under the given board cell.
     * @param refrenceRow
     * @param refrenceCol
     */
    private void checkMeltBlast(int refrenceRow, int refrenceCol) {
    	// Scans the whole board but acts only on the given cell. A row or column outside 0 to 7
    	// matches nothing.
    	for(int i =0;i<8;i++)
		{
			for(int j =0;j<8;j++)
			{
				if(i == refrenceRow && j== refrenceCol)
				{
					if(meltObjectInfos[i][j] != null)
					{
						if(!meltObjectInfos[i][j].isBlast())
						{
							// The board cell has to hold a cake whenever melt info exists. A
							// biscuit (type 9) on the cell shields the cream under it.
							if(boardStatus[i][j].getCakeType() != CakeObject.BISCUT_CAKE_COLOR)
							{
								CakeGenerator.blastObjectScore.add(new Score(meltObjectInfos[i][j].getCenterI(),
				                		meltObjectInfos[i][j].getCenterJ(), GameConstant.MELT_CREAM_VALUE) );
								
								// Every hit adds to current_cupcake_melt and plays sound 22. The
								// cream counts as blasted only when its health drops from 1 to 0.
								if(meltObjectInfos[i][j].getHealth() == 1)
								{
									current_cupcake_melt++;
									meltObjectInfos[i][j].setHealth(meltObjectInfos[i][j].getHealth() - 1);
									meltObjectInfos[i][j].setBlast(true);
									SoundManager.getInstance().playSound(SoundManager.SOUND_MELT_CREAM);
								}
								else
								{
									current_cupcake_melt++;
									SoundManager.getInstance().playSound(SoundManager.SOUND_MELT_CREAM);
									meltObjectInfos[i][j].setHealth(meltObjectInfos[i][j].getHealth() - 1);
								}
							}
						}
					}
				}
			}
		}
    	
    	
    }

    /**
     * Spreads the suger cage. A random cage from sugerCupcake turns one free neighbour into a new
     * cage. Returns true when a cell was converted.
     */
    public boolean makeSugarCakeGenerate() {
        boolean is_sugar_blaster = false;
        // An empty pool returns false at once, and the board is left untouched.
        if (sugerCupcake != null && sugerCupcake.size() <= 0) {
            return false;
        } else {
            int inLoopRandoNumber = -1;
            java.util.HashSet<Integer> drawn = new java.util.HashSet<Integer>();
            // The loop keeps drawing random cages until one of them spreads,
            // CakeObject.isSuger_blocker_blast is set (blastTheCake sets that flag when a blast
            // hit a suger blocker this turn), or every entry of the pool has been drawn.
            while (!is_sugar_blaster && !CakeObject.isSuger_blocker_blast && drawn.size() < sugerCupcake.size()) {
                if (sugerCupcake != null && sugerCupcake.size() > 0) {
                    int randomNumber = com.garlevel.util.Util.getRandomNumber(0, sugerCupcake
                            .size());
                    // If the same cage comes up twice in a row it is redrawn once, but only once.
                    if (inLoopRandoNumber == randomNumber)
                        randomNumber = com.garlevel.util.Util.getRandomNumber(0, sugerCupcake
                                .size());
                    inLoopRandoNumber = randomNumber;
                    drawn.add(randomNumber);
                    CakeObject cakeObject = (CakeObject) sugerCupcake
                            .get(randomNumber);
                    if (cakeObject != null && cakeObject.isBlockerType
                            && cakeObject.getBlocker() == CakeObject.SUGER_BLOCKER
                            && cakeObject.getCakeType() == CakeObject.SUGER_CAKE_COLOR) {

                        int row = cakeObject.getRefrenceRow();
                        int col = cakeObject.getRefrenceCol();

                        tRows[0] = row;
                        tCols[0] = col - 1;
                        tRows[1] = row;
                        tCols[1] = col + 1;

                        tRows[2] = row + 1;
                        tCols[2] = col;
                        tRows[3] = row - 1;
                        tCols[3] = col;

                        // Horizontal spread needs a neighbour on both sides, so columns 0 and 7
                        // are left to the edge cases further down. Left is tried before right, and
                        // at most one cell is converted per call.
                        if ((col + 1) < 8 && (col - 1) >= 0) {

                            int i = 0;
                            // The target must hold a cake that is not blocker 1, 2 or 3 and not
                            // cake type 1. It becomes a cage of type 10 with two health and no
                            // special power. It then joins the pool, so it can spread in later
                            // turns.
                            if (boardStatus[tRows[i]][tCols[i]] != null
                                    && boardStatus[tRows[i]][tCols[i]]
                                            .getBlocker() != CakeObject.BUSCUT_BLOCKER
                                    && boardStatus[tRows[i]][tCols[i]]
                                            .getBlocker() != CakeObject.GRILL_CAGE_BLOCKER
                                    && boardStatus[tRows[i]][tCols[i]]
                                            .getCakeType() != CakeObject.NONE
                                    && boardStatus[tRows[i]][tCols[i]]
                                            .getBlocker() != CakeObject.SUGER_BLOCKER) {

                                boardStatus[tRows[i]][tCols[i]]
                                        .setBlocker(CakeObject.SUGER_BLOCKER);
                                boardStatus[tRows[i]][tCols[i]]
                                        .setCakeType(CakeObject.SUGER_CAKE_COLOR);
                                boardStatus[tRows[i]][tCols[i]].setHelath(2);
                                boardStatus[tRows[i]][tCols[i]]
                                        .setSpecialCake(CakeObject.NORMAL_CAKE);

                                sugerCupcake.add(boardStatus[tRows[i]][tCols[i]]);
                                is_sugar_blaster = true;
                            } else if (boardStatus[tRows[1]][tCols[1]] != null
                                    && boardStatus[tRows[1]][tCols[1]]
                                            .getBlocker() != CakeObject.BUSCUT_BLOCKER
                                    && boardStatus[tRows[1]][tCols[1]]
                                            .getBlocker() != CakeObject.GRILL_CAGE_BLOCKER
                                    && boardStatus[tRows[1]][tCols[1]]
                                            .getCakeType() != CakeObject.NONE
                                    && boardStatus[tRows[1]][tCols[1]]
                                            .getBlocker() != CakeObject.SUGER_BLOCKER) {

                                boardStatus[tRows[1]][tCols[1]]
                                        .setBlocker(CakeObject.SUGER_BLOCKER);
                                boardStatus[tRows[1]][tCols[1]]
                                        .setCakeType(CakeObject.SUGER_CAKE_COLOR);
                                boardStatus[tRows[1]][tCols[1]].setHelath(2);
                                boardStatus[tRows[1]][tCols[1]]
                                        .setSpecialCake(CakeObject.NORMAL_CAKE);

                                sugerCupcake.add(boardStatus[tRows[1]][tCols[1]]);
                                is_sugar_blaster = true;
                            }
                        }

                        if ((row + 1) < 8 && (row - 1) >= 0
                                && !is_sugar_blaster) {
                            int i = 2;
                            if (boardStatus[tRows[i]][tCols[i]] != null
                                    && boardStatus[tRows[i]][tCols[i]]
                                            .getBlocker() != CakeObject.BUSCUT_BLOCKER
                                    && boardStatus[tRows[i]][tCols[i]]
                                            .getBlocker() != CakeObject.GRILL_CAGE_BLOCKER
                                    && boardStatus[tRows[i]][tCols[i]]
                                            .getCakeType() != CakeObject.NONE
                                    && boardStatus[tRows[i]][tCols[i]]
                                            .getBlocker() != CakeObject.SUGER_BLOCKER) {

                                boardStatus[tRows[i]][tCols[i]]
                                        .setBlocker(CakeObject.SUGER_BLOCKER);
                                boardStatus[tRows[i]][tCols[i]]
                                        .setCakeType(CakeObject.SUGER_CAKE_COLOR);
                                boardStatus[tRows[i]][tCols[i]].setHelath(2);
                                boardStatus[tRows[i]][tCols[i]]
                                        .setSpecialCake(CakeObject.NORMAL_CAKE);

                                sugerCupcake.add(boardStatus[tRows[i]][tCols[i]]);
                                is_sugar_blaster = true;
                            } else if (boardStatus[tRows[3]][tCols[3]] != null
                                    && boardStatus[tRows[3]][tCols[3]]
                                            .getBlocker() != CakeObject.BUSCUT_BLOCKER
                                    && boardStatus[tRows[3]][tCols[3]]
                                            .getBlocker() != CakeObject.GRILL_CAGE_BLOCKER
                                    && boardStatus[tRows[3]][tCols[3]]
                                            .getCakeType() != CakeObject.NONE
                                    && boardStatus[tRows[3]][tCols[3]]
                                            .getBlocker() != CakeObject.SUGER_BLOCKER) {
                                boardStatus[tRows[3]][tCols[3]]
                                        .setBlocker(CakeObject.SUGER_BLOCKER);
                                boardStatus[tRows[3]][tCols[3]]
                                        .setCakeType(CakeObject.SUGER_CAKE_COLOR);
                                boardStatus[tRows[3]][tCols[3]].setHelath(2);
                                boardStatus[tRows[3]][tCols[3]]
                                        .setSpecialCake(CakeObject.NORMAL_CAKE);

                                sugerCupcake.add(boardStatus[tRows[3]][tCols[3]]);
                                is_sugar_blaster = true;
                            }
                        }

                        // Edge cells that could not spread above fall back to a single side. Row 7
                        // tries the cell above, row 0 the cell below, column 7 the left cell and
                        // column 0 the right cell. Rows are tested first, so a corner such as
                        // (7,0) only tries (6,0) and never spreads sideways.
                        if (row == 7 && !is_sugar_blaster) {
                            if (boardStatus[tRows[3]][tCols[3]] != null
                                    && boardStatus[tRows[3]][tCols[3]]
                                            .getBlocker() != CakeObject.BUSCUT_BLOCKER
                                    && boardStatus[tRows[3]][tCols[3]]
                                            .getBlocker() != CakeObject.GRILL_CAGE_BLOCKER
                                    && boardStatus[tRows[3]][tCols[3]]
                                            .getCakeType() != CakeObject.NONE
                                    && boardStatus[tRows[3]][tCols[3]]
                                            .getBlocker() != CakeObject.SUGER_BLOCKER) {
                                boardStatus[tRows[3]][tCols[3]]
                                        .setBlocker(CakeObject.SUGER_BLOCKER);
                                boardStatus[tRows[3]][tCols[3]]
                                        .setCakeType(CakeObject.SUGER_CAKE_COLOR);
                                boardStatus[tRows[3]][tCols[3]].setHelath(2);
                                boardStatus[tRows[3]][tCols[3]]
                                        .setSpecialCake(CakeObject.NORMAL_CAKE);

                                sugerCupcake.add(boardStatus[tRows[3]][tCols[3]]);
                                is_sugar_blaster = true;
                            }
                        } else if (row == 0 && !is_sugar_blaster) {
                            if (boardStatus[tRows[2]][tCols[2]] != null
                                    && boardStatus[tRows[2]][tCols[2]]
                                            .getBlocker() != CakeObject.BUSCUT_BLOCKER
                                    && boardStatus[tRows[2]][tCols[2]]
                                            .getBlocker() != CakeObject.GRILL_CAGE_BLOCKER
                                    && boardStatus[tRows[2]][tCols[2]]
                                            .getCakeType() != CakeObject.NONE
                                    && boardStatus[tRows[2]][tCols[2]]
                                            .getBlocker() != CakeObject.SUGER_BLOCKER) {
                                boardStatus[tRows[2]][tCols[2]]
                                        .setBlocker(CakeObject.SUGER_BLOCKER);
                                boardStatus[tRows[2]][tCols[2]]
                                        .setCakeType(CakeObject.SUGER_CAKE_COLOR);
                                boardStatus[tRows[2]][tCols[2]].setHelath(2);
                                boardStatus[tRows[2]][tCols[2]]
                                        .setSpecialCake(CakeObject.NORMAL_CAKE);

                                sugerCupcake.add(boardStatus[tRows[2]][tCols[2]]);
                                is_sugar_blaster = true;
                            }
                        } else if (col == 7 && !is_sugar_blaster) {
                            if (boardStatus[tRows[0]][tCols[0]] != null
                                    && boardStatus[tRows[0]][tCols[0]]
                                            .getBlocker() != CakeObject.BUSCUT_BLOCKER
                                    && boardStatus[tRows[0]][tCols[0]]
                                            .getBlocker() != CakeObject.GRILL_CAGE_BLOCKER
                                    && boardStatus[tRows[0]][tCols[0]]
                                            .getCakeType() != CakeObject.NONE
                                    && boardStatus[tRows[0]][tCols[0]]
                                            .getBlocker() != CakeObject.SUGER_BLOCKER) {
                                boardStatus[tRows[0]][tCols[0]]
                                        .setBlocker(CakeObject.SUGER_BLOCKER);
                                boardStatus[tRows[0]][tCols[0]]
                                        .setCakeType(CakeObject.SUGER_CAKE_COLOR);
                                boardStatus[tRows[0]][tCols[0]].setHelath(2);
                                boardStatus[tRows[0]][tCols[0]]
                                        .setSpecialCake(CakeObject.NORMAL_CAKE);

                                sugerCupcake.add(boardStatus[tRows[0]][tCols[0]]);
                                is_sugar_blaster = true;
                            }
                        } else if (col == 0 && !is_sugar_blaster) {
                            if (boardStatus[tRows[1]][tCols[1]] != null
                                    && boardStatus[tRows[1]][tCols[1]]
                                            .getBlocker() != CakeObject.BUSCUT_BLOCKER
                                    && boardStatus[tRows[1]][tCols[1]]
                                            .getBlocker() != CakeObject.GRILL_CAGE_BLOCKER
                                    && boardStatus[tRows[1]][tCols[1]]
                                            .getCakeType() != CakeObject.NONE
                                    && boardStatus[tRows[1]][tCols[1]]
                                            .getBlocker() != CakeObject.SUGER_BLOCKER) {
                                boardStatus[tRows[1]][tCols[1]]
                                        .setBlocker(CakeObject.SUGER_BLOCKER);
                                boardStatus[tRows[1]][tCols[1]]
                                        .setCakeType(CakeObject.SUGER_CAKE_COLOR);
                                boardStatus[tRows[1]][tCols[1]].setHelath(2);
                                boardStatus[tRows[1]][tCols[1]]
                                        .setSpecialCake(CakeObject.NORMAL_CAKE);

                                sugerCupcake.add(boardStatus[tRows[1]][tCols[1]]);
                                is_sugar_blaster = true;
                            }
                        }

                    }// if the cake is suger cage
                }
            }// end of while

        }
        return is_sugar_blaster;
    }// end of function.

    /**
     * Blasts the cake, its blockers and, for special cakes, the cakes they reach.
     * @param cakeObj
     */
    public void blastTheCake( CakeObject cakeObj) {
        
        
        // Melt cream and nearby biscuits are damaged before the grill check, so they take the hit
        // even when this cake itself stays blocked.
        checkMeltBlast(cakeObj.getRefrenceRow(), cakeObj.getRefrenceCol());
        checkBlockerPresent(cakeObj);
        
        // A grilled cake hit by the spoon only has its grill checked. It gives no score, does not
        // blast and fires no special effect.
        if(cakeObj.getBlocker() == CakeObject.GRILL_CAGE_BLOCKER && cakeObj.isSpoonBlast)
        {
            checkGrillBlock(cakeObj);
        }
        else
        {
            boolean isGrillBlocked = checkGrillBlock(cakeObj);
            
            // The result goes into the static flag that also stops makeSugarCakeGenerate. Any
            // blast of the turn that hits a sugar blocker sets it, and the turn's last settle
            // clears it.
            CakeObject.isSuger_blocker_blast |=  checkSugerBlock(cakeObj);
            
            
            if (!(cakeObj.getBlocker() == CakeObject.GRILL_CAGE_BLOCKER) 
                    && !isGrillBlocked) {
                // A cell with melt cream gets its score from checkMeltBlast. The normal score of
                // score_increment * NORMAL_VALUE is added only where the cell has no melt info.
                if(meltObjectInfos[cakeObj.getRefrenceRow()][cakeObj.getRefrenceCol()] == null)
                {
                    CakeGenerator.blastObjectScore.add(new Score(cakeObj.getX(),
                        cakeObj.getY(), (score_increment * GameConstant.NORMAL_VALUE)));  
                }
                cakeObj.setBlastTheCake(true);
            } else {
                // A blocked or grilled cake stays on the board, except cake type 12, which blasts
                // anyway.
                if (cakeObj.getCakeType() == CakeObject.LETTER_COLOR) {
                    cakeObj.setBlastTheCake(true);
                }
            }
            
            // Each special branch passes this cake to the cells it reaches as their source, then
            // blasts them recursively. A rainbow cake reached this way reads that source to pick
            // its target type.
            if (cakeObj.getSpecialCake() == CakeObject.HORIZONTAL_SPECIAL_CAKE) {               
                int refRow = cakeObj.getRefrenceRow();
                SoundManager.getInstance().playSound(SoundManager.SOUND_MATCH_4_BLAST);
                for (int i = 0; i < 8; i++) {
                	if(canBlastTheCake(boardStatus[refRow][i]))
                	{
                		boardStatus[refRow][i].setSource(cakeObj);
                        blastTheCake(boardStatus[refRow][i]);
                	}
                }
            } else if (cakeObj.getSpecialCake() == CakeObject.VERTICAL_SPECIAL_CAKE) {
                int refCol = cakeObj.getRefrenceCol();
                SoundManager.getInstance().playSound(SoundManager.SOUND_MATCH_4_BLAST);
                for (int i = 0; i < 8; i++) {
                	if(canBlastTheCake(boardStatus[i][refCol]))
            		{
                		boardStatus[i][refCol].setSource(cakeObj);
                        blastTheCake(boardStatus[i][refCol]);
            		}
                }
            }

            else if (cakeObj.getSpecialCake() == CakeObject.BOMB_SPECIAL_CAKE) {
                // The 3x3 area is centred on the cake. For example, a cake at (0,5) covers rows -1
                // to 1 and columns 4 to 6. The three cells in row -1 are skipped, which leaves six
                // cells.
                int refRow = cakeObj.getRefrenceRow() - 1;
                int refCol = cakeObj.getRefrenceCol() - 1;
                SoundManager.getInstance().playSound(SoundManager.SOUND_BOMB);
                for (int i = refRow; i < refRow + 3; i++) {
                    for (int j = refCol; j < refCol + 3; j++) {
                        if (i < 0 || j < 0 || i >= 8 || j >= 8) 
                            continue;
                        if(canBlastTheCake(boardStatus[i][j]))
                        {
                            boardStatus[i][j].setSource(cakeObj);
                            blastTheCake(boardStatus[i][j]);
                        }                      
                    }
                }

            } else if (cakeObj.getSpecialCake() == CakeObject.RAINBOW_SPECIAL_CAKE) {
                int rndSpecialCakeType  = com.garlevel.util.Util.getRandomNumber(2, 7);
                
                SoundManager.getInstance().playSound(SoundManager.SOUND_MATCH_5_BLAST);
                Log.v("BOMB", "Cakeobj is RAINBOW_SPECIAL CAKE ===============");
                CakeObject srcCake = cakeObj.getSource();
                if(srcCake != null)
                {
                    Log.v("BOMB", "Cakeobj Souce is not nulll ===============" + rndSpecialCakeType );
                    // A rainbow set off by another cake targets that cake's type. A source type of
                    // -1 targets every cell that canBlastTheCake accepts.
                    rndSpecialCakeType = srcCake.getCakeType();
                }
                else
                {
                    Log.v("BOMB", "Cakeobj Souce is nulll ===============" + rndSpecialCakeType );
                    // -2 marks a rainbow cake without a source cake.
                    rndSpecialCakeType = -2;
                }
                
                
                // With a source, a star trail is collected from this cake's centre to each
                // matching cell. Game status 24 is then set so the trails play out.
                if(rndSpecialCakeType != -2)
                {
                    // Trails left from an earlier rainbow are cleared before new ones are
                    // collected.
                    rainBowEffectsVector.removeAllElements();
                    for (int i = 0; i < 8; i++) 
                    {
                        for (int j = 0; j < 8; j++) {
                                                       
                            if(canBlastTheCake(boardStatus[i][j]))
                            {
                                if(boardStatus[i][j].getCakeType() == rndSpecialCakeType || rndSpecialCakeType == -1)
                                {
                                    rainBowEffectsVector.addElement(new StarTrailEffect((int)cakeObj.getX() + (Constants.BLOCK_SIZE >> 1), (int)cakeObj.getY() + (Constants.BLOCK_SIZE >> 1), (int)boardStatus[i][j].getX(), (int)boardStatus[i][j].getY(), boardStatus[i][j], false));
                                }    
                            }
                            
                            
                        }
                    }
                    Log.v("BOMB", "Cakeobj Souce is setting RAINBOW_BLAST_STATUS == :" + rainBowEffectsVector.size());
                    setGameStatus(RAINBOW_BLAST_STATUS);
                }
                else
                {
                    try {
                        // Without a source, cake type 4 is targeted and its trails are collected,
                        // but the game status is left unchanged.
                        rndSpecialCakeType = 4;
                        Log.v("BOMB", "Cakeobj is before remove =============== " + rainBowEffectsVector.size());
                        rainBowEffectsVector.removeAllElements();
                        for (int i = 0; i < 8; i++) 
                        {
                            for (int j = 0; j < 8; j++) {
                                                           
                                if(canBlastTheCake(boardStatus[i][j]))
                                {
                                    if(boardStatus[i][j].getCakeType() == rndSpecialCakeType )
                                    {
                                        rainBowEffectsVector.addElement(new StarTrailEffect((int)cakeObj.getX() + (Constants.BLOCK_SIZE >> 1), (int)cakeObj.getY() + (Constants.BLOCK_SIZE >> 1), (int)boardStatus[i][j].getX(), (int)boardStatus[i][j].getY(), boardStatus[i][j], false));
                                    }    
                                }                          
                            }
                        }
                        Log.v("BOMB", "Cakeobj is after adding=============== " + rainBowEffectsVector.size());
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
        }//else from grill blocker
    }  

    /**
     * Checks the suger blockers next to the cake.
     * @param cakeObj
     * @return true if any neighbouring suger blocker was hit
     */
    private boolean checkSugerBlock(CakeObject cakeObj) {
        boolean isSugerBlockBlasted = false;
        int row = cakeObj.getRefrenceRow();
        int col = cakeObj.getRefrenceCol();
        tRowsBlocker[0] = row;
        tColBlocker[0] = col - 1;
        tRowsBlocker[1] = row;
        tColBlocker[1] = col + 1;

       
        
        for (int i = 0; i < 2; i++) {
            // Both neighbours are checked without stopping early, so every neighbouring suger
            // blocker is hit. As in the other checks, edge rows and columns skip that direction.
            if ((col + 1) < 8 && (col - 1) >= 0) {
                if (boardStatus[tRowsBlocker[i]][tColBlocker[i]] != null) {
                    if (checkSugerBlockerPreset(boardStatus[tRowsBlocker[i]][tColBlocker[i]])) {
                        isSugerBlockBlasted = true;
                    }
                }
            }
        }
        tRowsBlocker[0] = row + 1;
        tColBlocker[0] = col;
        tRowsBlocker[1] = row - 1;
        tColBlocker[1] = col;

        for (int i = 0; i < 2; i++) {
            if ((row + 1) < 8 && (row - 1) >= 0) {
                if (boardStatus[tRowsBlocker[i]][tColBlocker[i]] != null) {
                    if (checkSugerBlockerPreset(boardStatus[tRowsBlocker[i]][tColBlocker[i]])) {
                        isSugerBlockBlasted = true;
                    }
                }
            }
        }
        return isSugerBlockBlasted;
    }

	/**
	 * Damages the given cake if it carries a grill blocker.
	 * 
	 * @param blocker:
	 *            the cake to check
	 * @return true if the cake carries a grill blocker
	 */
	private boolean checkGrillBlock(final CakeObject blocker) {
		// Starts true and is cleared only when the cake has no type 2 blocker, so the call still
		// returns true on the hit that removes the grill.
		boolean isCreteTypeBlocker = true;
		// Blocker type 2 is the grill here. Any other value leaves the cake untouched and returns
		// false.
		if (blocker.getBlocker() == CakeObject.GRILL_CAGE_BLOCKER) {

			// Each hit removes one health point, so health 3 becomes 2 and the grill stays.
			if (blocker.getHelath() > 1) {
				blocker.setHelath(blocker.getHelath() - 1);
				// The effect starts half a block left of and above the cake's point. With a block
				// size of 40 and x of 100 it starts at x 80.
				cage_biscuitBlast.add(new Buisuit((int) blocker.getX()
						- (Constants.BLOCK_SIZE >> 1), (int) blocker.getY()
						- (Constants.BLOCK_SIZE >> 1),
						2));

			} else if (blocker.getHelath() == 1) {
				/*
				 * This is the last health of the cake
				 */
				cage_biscuitBlast.add(new Buisuit((int) blocker.getX()
						- (Constants.BLOCK_SIZE >> 1), (int) blocker.getY()
						- (Constants.BLOCK_SIZE >> 1),
						2));
				// The last hit clears health, blocker type and flag together, so the next call
				// sees no grill and returns false.
				blocker.setHelath(0);
				blocker.setBlocker(CakeObject.NO_BLOCKER);
				blocker.isBlockerType = false;
			} else {
				// Reached only when a grill cake arrives with health already 0 or below. The cake
				// is then marked to blast instead of taking another hit.
				blocker.setBlastTheCake(true);
			}

		} else {
			isCreteTypeBlocker = false;
		}

		return isCreteTypeBlocker;
	}

	/**
	 * This is the method responsible for checking the simple L-Shapes over board.
	 * Gives the area of the blasting area.
	 * 
	 * @param row
	 *            - new row selected
	 * @param col
	 *            - new col selected
	 * @param xcoef
	 *            - direction of the arm, 1 or -1
	 * @param which
	 *            - true: the arm runs along the row, false: along the column
	 * @return true - the shape was found, false - if it was not found
	 */
	boolean checkNeighboursForL(int row, int col, int xcoef, boolean which) {
		// Finds an L with its corner at (row, col). The two-cell arm in direction xcoef is
		// type-checked here. The other two cells are taken into the shape without a type check. On
		// a match every cell is blasted except one, which becomes a special type 3 bomb. Returns
		// true on a match even if some shape cells are empty.
		if (which) {
			int newXspace = xcoef * 2;
			// Only the far end is bounds-checked, because with xcoef of 1 or -1 the near cell lies
			// between col and it. Column 6 with xcoef 1 gives 8 and is rejected. Column 5 gives 7
			// and uses cells 6 and 7.
			if (col + newXspace < 8 && col + newXspace >= 0) {
				if (canBlastTheCake(boardStatus[row][col + xcoef])
						&& canBlastTheCake(boardStatus[row][col + newXspace])) {
					// boardStatus[row][col] must be non-null here, since its type is read without
					// a null test.
					if (boardStatus[row][col].getCakeType() == boardStatus[row][col
							+ xcoef].getCakeType()
							&& boardStatus[row][col].getCakeType() == boardStatus[row][col
									+ newXspace].getCakeType()) {

						// corner cake, then the column arm, then the row arm
						tRows[0] = row;
						tCols[0] = col;

						tRows[1] = row + 2;
						tCols[1] = col;

						tRows[2] = row + 1;
						tCols[2] = col;

						tRows[3] = row;
						tCols[3] = col + xcoef;

						tRows[4] = row;
						tCols[4] = col + newXspace;
						// The order of tRows/tCols decides the bomb. The first user-swapped cake
						// in that order gets it. If there is none, the cell at the last index gets
						// it, which is the far end of the checked arm.
						boolean special_Set = false;

						// A swapped cake that is already special is blasted and does not take the
						// bomb, so the search goes on to later cells. Once the bomb is set, later
						// swapped cakes are blasted like the rest.
						for (int index = 0; index < tRows.length; index++) {
							// An exception on one cell is printed and the loop continues, so the
							// other cells of the shape are still processed.
							try {
								if ((boardStatus[tRows[index]][tCols[index]] != null && boardStatus[tRows[index]][tCols[index]]
										.isUserSwappedCake())
										&& !special_Set) {
									/*
									 * the first user swapped cake of the shape
									 */
									if (boardStatus[tRows[index]][tCols[index]].isSpecialCake) {
										/*
										 * if this is the special cake then blast itself
										 */
										blastTheCake(boardStatus[tRows[index]][tCols[index]]);

									} else {
										/*
										 * the swapped cake is not special: it becomes the bomb
										 */
										countCollectedCake(boardStatus[tRows[index]][tCols[index]]);
										// The bomb cake is never passed to blastTheCake. It stays
										// on the board as special type 3, with a BOMB_VALUE score
										// popup at its position.
										CakeGenerator.blastObjectScore.add(new Score(boardStatus[tRows[index]][tCols[index]].getX(), boardStatus[tRows[index]][tCols[index]].getY(), GameConstant.BOMB_VALUE
												));
										boardStatus[tRows[index]][tCols[index]].setScoreY((int) boardStatus[tRows[index]][tCols[index]].getY());
										boardStatus[tRows[index]][tCols[index]].setScore(GameConstant.BOMB_VALUE);
										boardStatus[tRows[index]][tCols[index]].setSpecialCake(CakeObject.BOMB_SPECIAL_CAKE);
										SoundManager.getInstance().playSound(SoundManager.SOUND_BOMB);
										makeBlastmeltCream(tRows[index],tCols[index]);
										SoundManager.getInstance().playSound(SoundManager.SOUND_MELT_CREAM);
										special_Set = true;

									}
								} else {
									if (boardStatus[tRows[index]][tCols[index]] != null) {
										// no swapped cake found: the last cake becomes the bomb
										if (index == tRows.length - 1 && !special_Set) {
											countCollectedCake(boardStatus[tRows[index]][tCols[index]]);
											CakeGenerator.blastObjectScore.add(new Score(boardStatus[tRows[index]][tCols[index]].getX(), boardStatus[tRows[index]][tCols[index]].getY(), GameConstant.BOMB_VALUE));
											boardStatus[tRows[index]][tCols[index]].setScoreY((int) boardStatus[tRows[index]][tCols[index]].getY());
											boardStatus[tRows[index]][tCols[index]].setScore(GameConstant.BOMB_VALUE);
											boardStatus[tRows[index]][tCols[index]].setSpecialCake(CakeObject.BOMB_SPECIAL_CAKE);
											SoundManager.getInstance().playSound(SoundManager.SOUND_BOMB);
											makeBlastmeltCream(tRows[index],tCols[index]);
											SoundManager.getInstance().playSound(SoundManager.SOUND_MELT_CREAM);
										} else {
											blastTheCake(boardStatus[tRows[index]][tCols[index]]);
										}

									}
								}
							} catch (Exception e) {
								e.printStackTrace();
							}

						}
						return true;
					} else {
						return false;
					}
				} else {
					return false;
				}
			} else {
				return false;
			}
		} else {
			// Column case: the checked arm runs along the column. The row cells are col-1 and
			// col-2 for either sign of xcoef, and only row+2*xcoef is bounds-checked.
			int newYspace = xcoef * 2;
			if (row + newYspace < 8 && row + newYspace >= 0) {
				if (canBlastTheCake(boardStatus[row + xcoef][col])
						&& canBlastTheCake(boardStatus[row + newYspace][col])) {
					if (boardStatus[row][col].getCakeType() == boardStatus[row
							+ xcoef][col].getCakeType()
							&& boardStatus[row][col].getCakeType() == boardStatus[row
									+ newYspace][col].getCakeType()) {
						// corner cake, then the row arm, then the column arm
						tRows[0] = row;
						tCols[0] = col;
						tRows[1] = row;
						tCols[1] = col - 1;
						tRows[2] = row;
						tCols[2] = col - 2;

						tRows[3] = row + xcoef;
						tCols[3] = col;

						tRows[4] = row + newYspace;
						tCols[4] = col;
						boolean special_Set = false;
						for (int index = 0; index < tRows.length; index++) {
							// Same bomb rules as the row case: the first swapped non-special cake,
							// else the last index.
							if ((boardStatus[tRows[index]][tCols[index]] != null && boardStatus[tRows[index]][tCols[index]]
									.isUserSwappedCake())
									&& !special_Set) {
								/*
								 * the first user swapped cake of the shape
								 */
								if (boardStatus[tRows[index]][tCols[index]].isSpecialCake) {
									/*
									 * if this is the special cake then blast itself
									 */
									blastTheCake(boardStatus[tRows[index]][tCols[index]]);

								} else {
									/*
									 * the swapped cake is not special: it becomes the bomb
									 */
									countCollectedCake(boardStatus[tRows[index]][tCols[index]]);
									CakeGenerator.blastObjectScore.add(new Score(boardStatus[tRows[index]][tCols[index]].getX(), boardStatus[tRows[index]][tCols[index]].getY(), GameConstant.BOMB_VALUE));
									boardStatus[tRows[index]][tCols[index]].setScoreY((int) boardStatus[tRows[index]][tCols[index]].getY());
									boardStatus[tRows[index]][tCols[index]].setScore(GameConstant.BOMB_VALUE);
									boardStatus[tRows[index]][tCols[index]].setSpecialCake(CakeObject.BOMB_SPECIAL_CAKE);
									SoundManager.getInstance().playSound(SoundManager.SOUND_BOMB);
									makeBlastmeltCream(tRows[index],tCols[index]);
									SoundManager.getInstance().playSound(SoundManager.SOUND_MELT_CREAM);
									special_Set = true;

								}
							} else {
								if (boardStatus[tRows[index]][tCols[index]] != null) {
									// no swapped cake found: the last cake becomes the bomb
									if (index == tRows.length - 1 && !special_Set) {
										countCollectedCake(boardStatus[tRows[index]][tCols[index]]);
										CakeGenerator.blastObjectScore.add(new Score(boardStatus[tRows[index]][tCols[index]].getX(), boardStatus[tRows[index]][tCols[index]].getY(), GameConstant.BOMB_VALUE));
										boardStatus[tRows[index]][tCols[index]].setScoreY((int) boardStatus[tRows[index]][tCols[index]].getY());
										boardStatus[tRows[index]][tCols[index]].setScore(GameConstant.BOMB_VALUE);
										boardStatus[tRows[index]][tCols[index]].setSpecialCake(CakeObject.BOMB_SPECIAL_CAKE);
										SoundManager.getInstance().playSound(SoundManager.SOUND_BOMB);
										makeBlastmeltCream(tRows[index],tCols[index]);
										SoundManager.getInstance().playSound(SoundManager.SOUND_MELT_CREAM);
									} else {
										blastTheCake(boardStatus[tRows[index]][tCols[index]]);
									}

								}
							}

						}
						

						return true;
					} else {

						return false;
					}
				} else {
					return false;
				}
			} else {
				return false;
			}
		}

	}

	/**
	 * This is the method responsible for checking the mirrored L-Shapes over board.
	 * Gives the area of the blasting area.
	 * 
	 * @param row
	 *            - new row selected
	 * @param col
	 *            - new col selected
	 * @param xcoef
	 *            - direction of the arm, 1 or -1
	 * @param which
	 *            - true: the arm runs along the row, false: along the column
	 * @return true - the shape was found, false - if it was not found
	 */
	boolean checkNeighboursForL1(int row, int col, int xcoef, boolean which) {

		// Mirror of checkNeighboursForL. In the row case the column cells are row-2 and row-1,
		// above the corner. In the column case the row cells are col+1 and col+2. Bomb choice and
		// return value follow the same rules.
		int newXspace = xcoef * 2;

		if (which) {
			if (col + newXspace < 8 && col + newXspace >= 0) {

				if (canBlastTheCake(boardStatus[row][col + xcoef])
						&& canBlastTheCake(boardStatus[row][col + newXspace])) {

					if (boardStatus[row][col].getCakeType() == boardStatus[row][col
							+ xcoef].getCakeType()
							&& boardStatus[row][col].getCakeType() == boardStatus[row][col
									+ newXspace].getCakeType()) {

						// corner cake, then the column arm, then the row arm
						tRows[0] = row;
						tCols[0] = col;

						// With no swapped cake the bomb still falls on index 4, the far end of the
						// checked arm, whatever order the column cells are listed in.
						tRows[1] = row - 2;
						tCols[1] = col;

						tRows[2] = row - 1;
						tCols[2] = col;

						tRows[3] = row;
						tCols[3] = col + xcoef;

						tRows[4] = row;
						tCols[4] = col + newXspace;
						boolean special_Set = false;

						for (int index = 0; index < tRows.length; index++) {
							if ((boardStatus[tRows[index]][tCols[index]] != null && boardStatus[tRows[index]][tCols[index]]
									.isUserSwappedCake())
									&& !special_Set) {
								/*
								 * the first user swapped cake of the shape
								 */
								if (boardStatus[tRows[index]][tCols[index]].isSpecialCake) {
									/*
									 * if this is the special cake then blast itself
									 */
									blastTheCake(boardStatus[tRows[index]][tCols[index]]);

								} else {
									/*
									 * the swapped cake is not special: it becomes the bomb
									 */
									countCollectedCake(boardStatus[tRows[index]][tCols[index]]);
									CakeGenerator.blastObjectScore.add(new Score(boardStatus[tRows[index]][tCols[index]].getX(), boardStatus[tRows[index]][tCols[index]].getY(), GameConstant.BOMB_VALUE));
									boardStatus[tRows[index]][tCols[index]].setScoreY((int) boardStatus[tRows[index]][tCols[index]].getY());
									boardStatus[tRows[index]][tCols[index]].setScore(GameConstant.BOMB_VALUE);
									boardStatus[tRows[index]][tCols[index]].setSpecialCake(CakeObject.BOMB_SPECIAL_CAKE);
									SoundManager.getInstance().playSound(SoundManager.SOUND_BOMB);
									makeBlastmeltCream(tRows[index],tCols[index]);
									SoundManager.getInstance().playSound(SoundManager.SOUND_MELT_CREAM);
									special_Set = true;

								}
							} else {

								if (boardStatus[tRows[index]][tCols[index]] != null) {
									// no swapped cake found: the last cake becomes the bomb
									if (index == tRows.length - 1 && !special_Set) {
										countCollectedCake(boardStatus[tRows[index]][tCols[index]]);
										CakeGenerator.blastObjectScore.add(new Score(boardStatus[tRows[index]][tCols[index]].getX(), boardStatus[tRows[index]][tCols[index]].getY(), GameConstant.BOMB_VALUE));
										boardStatus[tRows[index]][tCols[index]].setScoreY((int) boardStatus[tRows[index]][tCols[index]].getY());
										boardStatus[tRows[index]][tCols[index]].setScore(GameConstant.BOMB_VALUE);
										boardStatus[tRows[index]][tCols[index]].setSpecialCake(CakeObject.BOMB_SPECIAL_CAKE);
										SoundManager.getInstance().playSound(SoundManager.SOUND_BOMB);
										makeBlastmeltCream(tRows[index],tCols[index]);
										SoundManager.getInstance().playSound(SoundManager.SOUND_MELT_CREAM);
									} else {
										blastTheCake(boardStatus[tRows[index]][tCols[index]]);
									}
								}
							}

						}
						

						return true;
					} else {
						return false;
					}
				} else {
					return false;
				}
			} else {
				return false;
			}

		} else {
			int newYspace = xcoef * 2;
			if (row + newYspace < 8 && row + newYspace >= 0) {

				if (canBlastTheCake(boardStatus[row + xcoef][col])
						&& canBlastTheCake(boardStatus[row + newYspace][col])) {

					if (boardStatus[row][col].getCakeType() == boardStatus[row
							+ xcoef][col].getCakeType()
							&& boardStatus[row][col].getCakeType() == boardStatus[row
									+ newYspace][col].getCakeType()) {
						// corner cake, then the row arm, then the column arm
						tRows[0] = row;
						tCols[0] = col;
						tRows[1] = row;
						tCols[1] = col + 1;
						tRows[2] = row;
						tCols[2] = col + 2;

						tRows[3] = row + xcoef;
						tCols[3] = col;

						tRows[4] = row + newYspace;
						tCols[4] = col;
						boolean special_Set = false;
						for (int index = 0; index < tRows.length; index++) {
							if ((boardStatus[tRows[index]][tCols[index]] != null && boardStatus[tRows[index]][tCols[index]]
									.isUserSwappedCake())
									&& !special_Set) {
								/*
								 * the first user swapped cake of the shape
								 */
								if (boardStatus[tRows[index]][tCols[index]].isSpecialCake) {
									/*
									 * if this is the special cake then blast itself
									 */
									blastTheCake(boardStatus[tRows[index]][tCols[index]]);

								} else {
									/*
									 * the swapped cake is not special: it becomes the bomb
									 */
									countCollectedCake(boardStatus[tRows[index]][tCols[index]]);
									CakeGenerator.blastObjectScore.add(new Score(boardStatus[tRows[index]][tCols[index]].getX(), boardStatus[tRows[index]][tCols[index]].getY(), GameConstant.BOMB_VALUE));
									boardStatus[tRows[index]][tCols[index]].setScoreY((int) boardStatus[tRows[index]][tCols[index]].getY());
									boardStatus[tRows[index]][tCols[index]].setScore(GameConstant.BOMB_VALUE);
									boardStatus[tRows[index]][tCols[index]].setSpecialCake(CakeObject.BOMB_SPECIAL_CAKE);
									makeBlastmeltCream(tRows[index],tCols[index]);
									SoundManager.getInstance().playSound(SoundManager.SOUND_MELT_CREAM);
									special_Set = true;
								}
							} else {

								if (boardStatus[tRows[index]][tCols[index]] != null) {
									// no swapped cake found: the last cake becomes the bomb
									if (index == tRows.length - 1 && !special_Set) {
										countCollectedCake(boardStatus[tRows[index]][tCols[index]]);
										CakeGenerator.blastObjectScore.add(new Score(boardStatus[tRows[index]][tCols[index]].getX(), boardStatus[tRows[index]][tCols[index]].getY(), GameConstant.BOMB_VALUE));
										boardStatus[tRows[index]][tCols[index]].setScoreY((int) boardStatus[tRows[index]][tCols[index]].getY());
										boardStatus[tRows[index]][tCols[index]].setScore(GameConstant.BOMB_VALUE);
										boardStatus[tRows[index]][tCols[index]].setSpecialCake(CakeObject.BOMB_SPECIAL_CAKE);
										makeBlastmeltCream(tRows[index],tCols[index]);
										SoundManager.getInstance().playSound(SoundManager.SOUND_MELT_CREAM);
									} else {
										blastTheCake(boardStatus[tRows[index]][tCols[index]]);
									}
								}
							}

						}
						

						return true;
					} else {
						return false;
					}
				} else {
					return false;
				}
			} else {
				return false;
			}

		}
	}

	/**
	 * This is the method responsible for checking the simple T-Shapes over board. Gives the area of the blasting area.
	 * 
	 * @param row
	 *            - new row selected
	 * @param col
	 *            - new col selected
	 * @param xcoef
	 *            - direction of the arm, 1 or -1
	 * @param which
	 *            - true: the arm runs along the row, false: along the column
	 * @return true - the shape was found, false - if it was not found
	 */
	boolean checkNeighboursForT(int row, int col, int xcoef, boolean which) {

		// Finds a T with its centre at (row, col). The two-cell arm in direction xcoef is
		// type-checked. The centre's two neighbours across that arm join the shape without a type
		// check: row-1 and row+1 in the row case, col-1 and col+1 in the column case.
		int newXspace = xcoef * 2;

		if (which) {
			if (col + newXspace < 8 && col + newXspace >= 0) {

				if (canBlastTheCake(boardStatus[row][col + xcoef])
						&& canBlastTheCake(boardStatus[row][col + newXspace])) {

					if (boardStatus[row][col].getCakeType() == boardStatus[row][col
							+ xcoef].getCakeType()
							&& boardStatus[row][col].getCakeType() == boardStatus[row][col
									+ newXspace].getCakeType()) {

						// centre cake, its two column neighbours, then the row arm
						tRows[0] = row;
						tCols[0] = col;

						tRows[1] = row - 1;
						tCols[1] = col;

						tRows[2] = row + 1;
						tCols[2] = col;

						tRows[3] = row;
						tCols[3] = col + xcoef;

						tRows[4] = row;
						tCols[4] = col + newXspace;
						// Centre first, so a swapped centre takes the bomb before its neighbours
						// or the arm.
						boolean special_Set = false;

						for (int index = 0; index < tRows.length; index++) {
							if ((boardStatus[tRows[index]][tCols[index]] != null && boardStatus[tRows[index]][tCols[index]]
									.isUserSwappedCake())
									&& !special_Set) {
								/*
								 * the first user swapped cake of the shape
								 */
								if (boardStatus[tRows[index]][tCols[index]].isSpecialCake) {
									/*
									 * if this is the special cake then blast itself
									 */
									blastTheCake(boardStatus[tRows[index]][tCols[index]]);

								} else {
									/*
									 * the swapped cake is not special: it becomes the bomb
									 */
									countCollectedCake(boardStatus[tRows[index]][tCols[index]]);
									CakeGenerator.blastObjectScore.add(new Score(boardStatus[tRows[index]][tCols[index]].getX(),
											boardStatus[tRows[index]][tCols[index]].getY(), GameConstant.BOMB_VALUE));
									boardStatus[tRows[index]][tCols[index]].setScoreY((int) boardStatus[tRows[index]][tCols[index]].getY());
									boardStatus[tRows[index]][tCols[index]].setScore(GameConstant.BOMB_VALUE);
									boardStatus[tRows[index]][tCols[index]].setSpecialCake(CakeObject.BOMB_SPECIAL_CAKE);
									makeBlastmeltCream(tRows[index],tCols[index]);
									SoundManager.getInstance().playSound(SoundManager.SOUND_BOMB);
									special_Set = true;

								}
							} else {
								if (boardStatus[tRows[index]][tCols[index]] != null) {
									// no swapped cake found: the last cake becomes the bomb
									if (index == tRows.length - 1 && !special_Set) {
										countCollectedCake(boardStatus[tRows[index]][tCols[index]]);
										CakeGenerator.blastObjectScore.add(new Score(boardStatus[tRows[index]][tCols[index]].getX(),
												boardStatus[tRows[index]][tCols[index]].getY(), GameConstant.BOMB_VALUE));
										boardStatus[tRows[index]][tCols[index]].setScoreY((int) boardStatus[tRows[index]][tCols[index]].getY());
										boardStatus[tRows[index]][tCols[index]].setScore(GameConstant.BOMB_VALUE);
										boardStatus[tRows[index]][tCols[index]].setSpecialCake(CakeObject.BOMB_SPECIAL_CAKE);
										makeBlastmeltCream(tRows[index],tCols[index]);
										SoundManager.getInstance().playSound(SoundManager.SOUND_BOMB);
									} else {

										blastTheCake(boardStatus[tRows[index]][tCols[index]]);
									}

								}
							}
						}
						

						return true;
					} else {
						return false;
					}
				} else {
					return false;
				}
			} else {
				return false;
			}
		}

		// if match is found vertically
		else {

			int newYspace = xcoef * 2;
			if (row + newYspace < 8 && row + newYspace >= 0) {

				if (canBlastTheCake(boardStatus[row + xcoef][col])
						&& canBlastTheCake(boardStatus[row + newYspace][col])) {

					if (boardStatus[row][col].getCakeType() == boardStatus[row
							+ xcoef][col].getCakeType()
							&& boardStatus[row][col].getCakeType() == boardStatus[row
									+ newYspace][col].getCakeType()) {
						// centre cake, its two row neighbours, then the column arm
						tRows[0] = row;
						tCols[0] = col;
						tRows[1] = row;
						tCols[1] = col - 1;
						tRows[2] = row;
						tCols[2] = col + 1;

						tRows[3] = row + xcoef;
						tCols[3] = col;

						tRows[4] = row + newYspace;
						tCols[4] = col;
						boolean special_Set = false;
						for (int index = 0; index < tRows.length; index++) {
							// In the column case the centre's row neighbours can fall off the
							// board at column 0 or 7. Such an entry is skipped rather than
							// indexed.
							if (tCols[index] < 0 || tCols[index] >= 8) {
								continue;
							}
							if ((boardStatus[tRows[index]][tCols[index]] != null && boardStatus[tRows[index]][tCols[index]]
									.isUserSwappedCake())
									&& !special_Set) {
								/*
								 * the first user swapped cake of the shape
								 */
								if (boardStatus[tRows[index]][tCols[index]].isSpecialCake) {
									/*
									 * if this is the special cake then blast itself
									 */
									blastTheCake(boardStatus[tRows[index]][tCols[index]]);

								} else {
									/*
									 * the swapped cake is not special: it becomes the bomb
									 */
									countCollectedCake(boardStatus[tRows[index]][tCols[index]]);
									CakeGenerator.blastObjectScore.add(new Score(boardStatus[tRows[index]][tCols[index]].getX(), boardStatus[tRows[index]][tCols[index]].getY(), GameConstant.BOMB_VALUE));
									boardStatus[tRows[index]][tCols[index]].setScoreY((int) boardStatus[tRows[index]][tCols[index]].getY());
									boardStatus[tRows[index]][tCols[index]].setScore(GameConstant.BOMB_VALUE);
									boardStatus[tRows[index]][tCols[index]].setSpecialCake(CakeObject.BOMB_SPECIAL_CAKE);
									SoundManager.getInstance().playSound(SoundManager.SOUND_BOMB);
									makeBlastmeltCream(tRows[index],tCols[index]);
									SoundManager.getInstance().playSound(SoundManager.SOUND_MELT_CREAM);
									special_Set = true;

								}
							} else {
								if (boardStatus[tRows[index]][tCols[index]] != null) {
									// no swapped cake found: the last cake becomes the bomb
									if (index == tRows.length - 1 && !special_Set) {
										countCollectedCake(boardStatus[tRows[index]][tCols[index]]);

										CakeGenerator.blastObjectScore.add(new Score(boardStatus[tRows[index]][tCols[index]].getX(), boardStatus[tRows[index]][tCols[index]].getY(), GameConstant.BOMB_VALUE));
										boardStatus[tRows[index]][tCols[index]].setScoreY((int) boardStatus[tRows[index]][tCols[index]].getY());
										boardStatus[tRows[index]][tCols[index]].setScore(GameConstant.BOMB_VALUE);
										boardStatus[tRows[index]][tCols[index]].setSpecialCake(CakeObject.BOMB_SPECIAL_CAKE);
										SoundManager.getInstance().playSound(SoundManager.SOUND_BOMB);
										makeBlastmeltCream(tRows[index],tCols[index]);
										SoundManager.getInstance().playSound(SoundManager.SOUND_MELT_CREAM);
									} else {
										blastTheCake(boardStatus[tRows[index]][tCols[index]]);
									}

								}
							}
						}

						

						return true;
					} else {
						return false;
					}
				} else {
					return false;
				}
			} else {
				return false;
			}

		}
	}

	/**
	 * Returns the list itself, not a copy, so callers share it and can change it.
	 */
	public Vector getStripeBomb() {
		return stripeBomb;
	}

	/**
	 * Runs one full match pass over the 8x8 board, where boardStatus[row][col] is indexed row
	 * first, and blasts everything it finds. The order is fixed: letter collection, special-cake
	 * swaps, rainbow swaps, then five-runs, then four- and three-runs. It returns true if anything
	 * matched, except in the early return from a plain-cake rainbow swap.
	 */
	boolean checkForFormations() {
		boolean isMatching = false;
		int[][] position = CakeGenerator.getInst().getSpownPosition();
		// letter cakes on a collect position fly to their letter box and blast
		for (int j = 7; j >= 0; j--) {
			for (int i = 0; i < 8; i++) {
				if (boardStatus[j][i] != null && boardStatus[j][i].getCakeType() == CakeObject.LETTER_COLOR
						&& (position[j][i] == 31111 || position[j][i] == 31142 || position[j][i] == 31162)
						&& !boardStatus[j][i].isUserSwappedCake()) {

					// The letter boxes are centred under the score box. The k-th box starts at
					// start_x + (width + padding) * k. For example, with 3 letters, width 40 and
					// padding 10, letterWidth is 140, start_x is middle_x - 70, and box 2 is at
					// start_x + 100.
					int middle_x = Constants.target_x + (Constants.TARGET_WIDTH >> 1)
			                - (Constants.SCORE_BOX_IMAGE.getWidth() >> 1);
					int letterWidth = (Constants.LETTER_BOX_IMAGE.getWidth()
							* dropLetter.length + (Constants.LETTER_PADDING * (dropLetter.length - 1)));

					int start_x = middle_x - (letterWidth >> 1);

					int letter_y = (Constants.target_y + (Constants.TARGET_HEIGHT >> 1)-(Constants.LETTER_BOX_IMAGE.getHeight()>>1));
					for (int k = 0; k < dropLetter.length; k++) {
						// Only the first uncollected box holding this character receives it, so a
						// repeated letter fills the next free box. If no box matches, no walker is
						// made, but the cake still blasts.
						if (dropLetter[k] == boardStatus[j][i].getCharType() && !collectedletter[k]) {
							int x = start_x + (Constants.LETTER_BOX_IMAGE.getWidth() + Constants.LETTER_PADDING) * k;
							collectedletter[k] = true;
							LineWalker lineWalker = new LineWalker();

							lineWalker.init((int) boardStatus[j][i].getX(), (int)boardStatus[j][i].getY(), x +( Constants.LETTER_BOX_IMAGE.getWidth()>>1), letter_y +( Constants.LETTER_BOX_IMAGE.getHeight()>>1),
									dropLetter[k]);
							lineVector.add(lineWalker);
							break;
						}
					}

					// The letter cake blasts whether or not a box took its letter.
					blastTheCake(boardStatus[j][i]);
					isMatching = true;
				}

			}
		}

		
		CakeObject cakes[];
		if (cakeSwaper.isBothCakesSpecial()) {

			if (cakeSwaper.isBothCakesStriped()) {
				
				cakes = cakeSwaper.getBothCackes();
				if (cakes[0].getSpecialCake() == cakes[1].getSpecialCake()) {
					// same stripe direction on both: turn the second one the other way
					if (cakes[1].getSpecialCake() == CakeObject.VERTICAL_SPECIAL_CAKE) {
						cakes[1].setSpecialCake(CakeObject.HORIZONTAL_SPECIAL_CAKE);
					} else {
						cakes[1].setSpecialCake(CakeObject.VERTICAL_SPECIAL_CAKE);
					}
				}
				

				blastTheCake(cakes);
				isMatching = true;
				SoundManager.getInstance().playSound(SoundManager.SOUND_COMBINATION_STRIPE_STRIPE);
			} else {
				if (cakeSwaper.isBothCakeBombed()) {
					cakes = cakeSwaper.getBothCackes();
					
					// Both bombs blast a 6x6 square that starts two rows and columns before the
					// smaller reference row and column. For example, bombs at (3,4) and (3,5) give
					// rows 1..6 and columns 2..7. Cells outside 0..7 are skipped.
					int frw = Math.min(cakes[0].getRefrenceRow(), cakes[1].getRefrenceRow());
					int frc =  Math.min(cakes[0].getRefrenceCol(), cakes[1].getRefrenceCol());
					
					int rw = frw - 2;
					int rc = frc - 2;
					for (int cc = rw; cc < rw + 6; cc++) {
						for (int aa = rc; aa < rc + 6; aa++) {
							if (cc < 0 || aa < 0 || cc > 7 || aa > 7) {
								continue;
							} else {
								if(canBlastTheCake(boardStatus[cc][aa])){
									// Every cell in the area records the first bomb as its source
									// before it blasts.
									boardStatus[cc][aa].setSource(cakes[0]);
									blastTheCake(boardStatus[cc][aa]);	
								}
							}
						}
					}

					SoundManager.getInstance().playSound(SoundManager.SOUND_COMBINATION_BOMB_BOMG); 
					isMatching = true;
				} else {
					if (cakeSwaper.isSingleCakeBomb() && cakeSwaper.getFirstObject().getSpecialCake() != CakeObject.RAINBOW_SPECIAL_CAKE && cakeSwaper.getSecondObject().getSpecialCake() != CakeObject.RAINBOW_SPECIAL_CAKE) {	
						System.out.println("Single Bomb.......................");
						CakeObject cake = cakeSwaper.getSingleBombCake();
						int frw = cake.getRefrenceRow();
						int frc = cake.getRefrenceCol();
						int rw = frw - 1;
						int rc = frc - 1;

						boomPlusStripBlast = true;
						// Bomb plus stripe clears three full rows centred on the bomb here, then
						// three full columns below. Blast effects are added only where these lines
						// cross the bomb's own column or row.
						for (int cc = rw; cc <= rw + 2; cc++) {
							for (int aa = 0; aa < 8; aa++) {
								if (cc < 0 || cc > 7) {
									continue;
								} else {
									if (canBlastTheCake(boardStatus[cc][aa])) {

										// Records the bomb cell for the later bomb-plus-stripe
										// handling flagged above.
										boomPlusStripBlastRow = frw;
										boomPlusStripBlastCol = frc;
										
										if ((cc == rw && aa == frc) || (cc == rw + 2 && aa == frc)
												|| (cc == rw + 1 && aa == frc)) {
											stripeBomb.add(new Stripe_Bomb_BlastEffect((int) boardStatus[cc][aa].getX(), (int) boardStatus[cc][aa].getY()));
										}
										blastTheCake(boardStatus[cc][aa]);
									}
								}
							}
						}
						
						
						columns:
						for (int cc = rc; cc <= rc + 2; cc++) {
							for (int aa = 0; aa < 8; aa++) {
								try {
									if (cc < 0 || cc > 7) {
										// An out-of-range column ends only that column's inner
										// loop. An exception ends the whole column sweep.
										break;
									}
									if (boardStatus[aa][cc] != null && ((cc == rc && aa == frw) || (cc == rc + 2 && aa == frw)
											|| (cc == rc + 1 && aa == frw))) {
										stripeBomb.add(new Stripe_Bomb_BlastEffect((int) boardStatus[aa][cc].getX(), (int) boardStatus[aa][cc].getY()));
									}
									if (canBlastTheCake(boardStatus[aa][cc])) {
										blastTheCake(boardStatus[aa][cc]);
									}
								} catch (Exception e) {
									e.printStackTrace();
									
									break columns;
								}
							}
						}
						
						
						SoundManager.getInstance().playSound(SoundManager.SOUND_COMBINATION_STRIPE_BOMB);
						isMatching = true;
					}
				}
			}
			
			
		}
		
		
        
		
		if (cakeSwaper.isRainbowCakeSwapped()) {
			// Any rainbow swap costs a move here, before its kind is known.
			numberOfMoves--;
			CakeObject cake;
			
			cake = cakeSwaper.getSingleOtherThenRainbowCake();
			CakeObject rainBowCake = cakeSwaper.getSingleRainbowCake();

			// A plain cake that is not type 12 only blasts the rainbow cake, with the swapped cake
			// as its source. The return skips the run passes and leaves isBlastHappen unchanged.
			if (cake.getSpecialCake() == CakeObject.NORMAL_CAKE && cake.getCakeType() != CakeObject.LETTER_COLOR) {
				rainBowCake.setSource(cake);
				blastTheCake(rainBowCake);
				SoundManager.getInstance().playSound(SoundManager.SOUND_COMBINATION_STRIPE_RAINBOW);
				return false;
			}
			if (cake.getSpecialCake() == CakeObject.VERTICAL_SPECIAL_CAKE || cake.getSpecialCake() == CakeObject.HORIZONTAL_SPECIAL_CAKE) {
				for (int j = 0; j < 8; j++) {
					for (int i = 0; i < 8; i++) {
						// Every blastable cake of the swapped type takes the swapped cake's stripe
						// value and blasts. The sound plays once per cake.
						if (canBlastTheCake(boardStatus[j][i]) && boardStatus[j][i].getCakeType() == cake.getCakeType()) {
							boardStatus[j][i].setSpecialCake(cake.getSpecialCake());
							this.blastTheCake(boardStatus[j][i]);
							SoundManager.getInstance().playSound(SoundManager.SOUND_COMBINATION_STRIPE_RAINBOW);

						}
					}
				}
			}else if(cake.getSpecialCake() == CakeObject.BOMB_SPECIAL_CAKE){
				for (int j = 0; j < 8; j++) {
					for (int i = 0; i < 8; i++) {
						if (canBlastTheCake(boardStatus[j][i])  && boardStatus[j][i].getCakeType() == cake.getCakeType()) {
							boardStatus[j][i].setSpecialCake(cake.getSpecialCake());
							this.blastTheCake(boardStatus[j][i]);
							SoundManager.getInstance().playSound(SoundManager.SOUND_COMBINATION_BOMB_RAINBOW);
							
						}
					}
				}
			}else if (cake.getCakeType() == CakeObject.RAINBOW_CAKE_COLOR) {
				// Swapping with type 8 blasts every blastable cell on the board.
				for (int j = 0; j < 8; j++) {
					for (int i = 0; i < 8; i++) {
						if (canBlastTheCake(boardStatus[j][i])) {
							this.blastTheCake(boardStatus[j][i]);
							SoundManager.getInstance().playSound(SoundManager.SOUND_COMBINATION_RAINBOW_RAINBOW);

						}
					}
				}
			}
			isMatching = true;
		}
		

		// Five-runs are resolved in this pass, before the next pass looks for four- and
		// three-runs. That lets a five-run receive special value 4 as a whole. Rows are scanned
		// from 7 up to 0, so a vertical run is checked upward from j (j-1, j-2, ...) and a
		// horizontal run rightward from i.
		for (int j = 7; j >= 0; j--) {
			for (int i = 0; i < 8; i++) {
				if (canBlastTheCake(boardStatus[j][i]) && boardStatus[j][i].getCakeType() >= 2  && boardStatus[j][i].getCakeType() <= 12) {
					if (j - 2 >= 0 && canBlastTheCake(boardStatus[j - 1][i]) && canBlastTheCake(boardStatus[j - 2][i])
							&& boardStatus[j][i].getCakeType() == boardStatus[j - 1][i].getCakeType() && boardStatus[j][i].getCakeType() == boardStatus[j - 2][i].getCakeType()) {/* This If is for Vertical Match */

						if (j - 4 >= 0) {
							if (canBlastTheCake(boardStatus[j - 3][i]) && canBlastTheCake(boardStatus[j - 4][i])) {
								if (boardStatus[j][i].getCakeType() == boardStatus[j - 3][i].getCakeType() && boardStatus[j][i].getCakeType() == boardStatus[j - 4][i].getCakeType()) {
							
									// The cake the user swapped into the run keeps its place and
									// becomes the special cake. Without such a cake, the far end
									// does. For example, a vertical run in rows 2..6 found at j=6
									// converts row 2, and a horizontal run at i=1 converts column
									// 5.
									boolean isAlreadeyAssign = false;
									int exceptNumber = -1;
									for (int k = j - 4; k <= j; k++) {
										if(boardStatus[k][i].isUserSwappedCake()){
											// A swapped cake that already has value 4 is blasted
											// instead. isAlreadeyAssign then stays false, so the
											// far-end cell takes the new value.
											if(boardStatus[k][i].getSpecialCake()==CakeObject.RAINBOW_SPECIAL_CAKE)
												this.blastTheCake(boardStatus[k][i]);
											else{
												countCollectedCake(boardStatus[k][i]);
												CakeGenerator.blastObjectScore.add(new Score(
														boardStatus[k][i].getX(),
														boardStatus[k][i].getY(),
														GameConstant.RAINBOW_VALUE));
												
												boardStatus[k][i].setScoreY((int) boardStatus[k][i].getY());
												boardStatus[k][i].setScore(GameConstant.RAINBOW_VALUE);
												boardStatus[k][i].setSpecialCake(CakeObject.RAINBOW_SPECIAL_CAKE);
												SoundManager.getInstance().playSound(SoundManager.SOUND_MATCH_5_FORMATION);
												exceptNumber = k;
												makeBlastmeltCream(k , i);
												isAlreadeyAssign = true;
											}
											break;
										}
									}
									
									if(!isAlreadeyAssign)
									{
										countCollectedCake(boardStatus[j-4][i]);
										CakeGenerator.blastObjectScore.add(new Score(
												boardStatus[j-4][i].getX(),
												boardStatus[j-4][i].getY(),
												GameConstant.RAINBOW_VALUE));
										
										boardStatus[j-4][i].setScoreY((int) boardStatus[j-4][i].getY());
										boardStatus[j-4][i].setScore(GameConstant.RAINBOW_VALUE);
										boardStatus[j-4][i].setSpecialCake(CakeObject.RAINBOW_SPECIAL_CAKE);
										makeBlastmeltCream(j-4,i);
										SoundManager.getInstance().playSound(SoundManager.SOUND_MATCH_5_FORMATION);
										exceptNumber = j-4;
									}

									// exceptNumber keeps the newly converted cake out of the
									// blast, so it stays on the board.
									for (int k = j - 4; k <= j; k++) {
										if (exceptNumber != k)
											this.blastTheCake(boardStatus[k][i]);
									}
									
									isMatching = true;
								
								}
							}
						}
					
						
						// Only the first T or L shape that succeeds counts. These checks also run
						// after a five-run has been handled.
						if (checkNeighboursForT(j - 1, i, 1, true)) {
							isMatching = true;
						} else if (checkNeighboursForT(j - 1, i, -1,true)) {
							isMatching = true;
						} else if (checkNeighboursForL(j - 2, i, 1,true)) {
							isMatching = true;
						} else if (checkNeighboursForL(j - 2, i, -1,true)) {
							isMatching = true;
						} else if (checkNeighboursForL1(j, i, 1,true)) {
							isMatching = true;
						} else if (checkNeighboursForL1(j, i, -1,true)) {
							isMatching = true;
						}
					} else if (i + 2 < 8 && canBlastTheCake(boardStatus[j][i + 1]) && canBlastTheCake(boardStatus[j][i + 2])
							&& (boardStatus[j][i].getCakeType() == boardStatus[j][i + 1].getCakeType()) && (boardStatus[j][i].getCakeType() == boardStatus[j][i + 2].getCakeType())) { /* This else is for Horizontal Match */

						if (i + 4 < 8) {
							if (canBlastTheCake(boardStatus[j][i + 3]) && canBlastTheCake(boardStatus[j][i + 4])) {
								if ( boardStatus[j][i].getCakeType() == boardStatus[j][i + 3].getCakeType() && boardStatus[j][i].getCakeType() == boardStatus[j][i + 4].getCakeType()) {

									// ALl Cake creats Here.....
									boolean isAlreadeyAssign = false;
									int exceptNumber = -1;
									for (int k = i; k <= i + 4; k++) {
										if(boardStatus[j][k].isUserSwappedCake()){
											if(boardStatus[j][k].getSpecialCake()==CakeObject.RAINBOW_SPECIAL_CAKE)
												this.blastTheCake(boardStatus[j][k]);
											else{
												countCollectedCake(boardStatus[j][k]);
												CakeGenerator.blastObjectScore.add(new Score(
														boardStatus[j][k].getX(),
														boardStatus[j][k].getY(),
														GameConstant.RAINBOW_VALUE));
												
												boardStatus[j][k].setScoreY((int) boardStatus[j][k].getY());
												boardStatus[j][k].setScore(GameConstant.RAINBOW_VALUE);
												boardStatus[j][k].setSpecialCake(CakeObject.RAINBOW_SPECIAL_CAKE);
												makeBlastmeltCream(j,k);
												
												SoundManager.getInstance().playSound(SoundManager.SOUND_MELT_CREAM);
												exceptNumber = k;
												isAlreadeyAssign = true;
												SoundManager.getInstance().playSound(SoundManager.SOUND_MATCH_5_FORMATION);
											}
											break;
										}
									}
									
									if(!isAlreadeyAssign)
									{
										countCollectedCake(boardStatus[j][i+4]);
										CakeGenerator.blastObjectScore.add(new Score(
												boardStatus[j][i+4].getX(),
												boardStatus[j][i+4].getY(),
												GameConstant.RAINBOW_VALUE));
										
										boardStatus[j][i+4].setScoreY((int) boardStatus[j][i+4].getY());
										boardStatus[j][i+4].setScore(GameConstant.RAINBOW_VALUE);
										boardStatus[j][i+4].setSpecialCake(CakeObject.RAINBOW_SPECIAL_CAKE);
										SoundManager.getInstance().playSound(SoundManager.SOUND_MATCH_5_FORMATION);
										makeBlastmeltCream(j,i+4);
										SoundManager.getInstance().playSound(SoundManager.SOUND_MELT_CREAM);
										exceptNumber = i+4;
									}
									
									for (int k = i; k <= i + 4; k++) {
										if (exceptNumber != k)
											this.blastTheCake(boardStatus[j][k]);
									}
									isMatching = true;
								}
							}
						}
						

						if (checkNeighboursForT(j, i + 1, 1,false)) {
							isMatching = true;
						} else if (checkNeighboursForT(j, i + 1, -1,false)) {
							isMatching = true;
						} else if (checkNeighboursForL(j, i + 2, 1,false)) {
							isMatching = true;
						} else if (checkNeighboursForL(j, i + 2, -1,false)) {
							isMatching = true;
						} else if (checkNeighboursForL(j, i, 1,false)) {
							isMatching = true;
						} else if (checkNeighboursForL(j, i, -1,false)) {
							isMatching = true;
						}
					}
				}
			}
		}
		

		for (int j = 7; j >= 0; j--) {
			for (int i = 0; i < 8; i++) {
				if (j == 4 && i == 3) {
					System.out.println();
				}
				if (canBlastTheCake(boardStatus[j][i]) && boardStatus[j][i].getCakeType() >= 2  && boardStatus[j][i].getCakeType() <= 12) {
					if (j - 2 >= 0 && canBlastTheCake(boardStatus[j - 1][i]) && canBlastTheCake(boardStatus[j - 2][i])
							&& boardStatus[j][i].getCakeType() == boardStatus[j - 1][i].getCakeType() && boardStatus[j][i].getCakeType() == boardStatus[j - 2][i].getCakeType()) {/* This If is for Vertical Match */

						// In a four-run, the same swapped-cake rule applies. The new cake gets
						// special value 2 in a vertical run and 1 in a horizontal run. Without a
						// swapped cake, the top cell (j-3) or right cell (i+3) is converted.
						if (j - 3 >= 0 && canBlastTheCake(boardStatus[j - 3][i] ) && boardStatus[j][i].getCakeType() == boardStatus[j - 3][i].getCakeType()) {

							boolean isAlreadeyAssign = false;
							int exceptNumber = -1;
							for (int k = j - 3; k <= j; k++) {
								if(boardStatus[k][i].isUserSwappedCake()){

									if(boardStatus[k][i].isSpecialCake)
										this.blastTheCake(boardStatus[k][i]);
									else{
										countCollectedCake(boardStatus[k][i]);
										CakeGenerator.blastObjectScore.add(new Score(
												boardStatus[k][i].getX(),
												boardStatus[k][i].getY(),
												GameConstant.STRIPE_VALUE));
										
										boardStatus[k][i].setSpecialCake(CakeObject.HORIZONTAL_SPECIAL_CAKE); 
										boardStatus[k][i].setScoreY((int) boardStatus[k][i].getY());
										boardStatus[k][i].setScore(GameConstant.STRIPE_VALUE);
										makeBlastmeltCream(k , i);
										exceptNumber = k;
										isAlreadeyAssign = true;
										SoundManager.getInstance().playSound(SoundManager.SOUND_MATCH_4_FORMATION);
									}
									break;
								}
							}
							
							if(!isAlreadeyAssign)
							{
								countCollectedCake(boardStatus[j-3][i]);
								CakeGenerator.blastObjectScore.add(new Score(
										boardStatus[j-3][i].getX(),
										boardStatus[j-3][i].getY(),
										GameConstant.STRIPE_VALUE));
								boardStatus[j-3][i].setScoreY((int) boardStatus[j-3][i].getY());
								boardStatus[j-3][i].setScore(GameConstant.STRIPE_VALUE);
								boardStatus[j-3][i].setSpecialCake(CakeObject.HORIZONTAL_SPECIAL_CAKE);
								makeBlastmeltCream(j-3,i);
								exceptNumber = j-3;
								SoundManager.getInstance().playSound(SoundManager.SOUND_MATCH_4_FORMATION);
							}
							for (int k = j - 3; k <= j; k++) {
								if (exceptNumber != k)
									this.blastTheCake(boardStatus[k][i]);
							}

						} else {
							SoundManager.getInstance().playSound(SoundManager.SOUND_MATCH_3);
							this.blastTheCake(boardStatus[j][i], boardStatus[j - 1][i], boardStatus[j - 2][i]);
						}

						isMatching = true;

					} else if (i + 2 < 8 && canBlastTheCake(boardStatus[j][i + 1]) && canBlastTheCake(boardStatus[j][i + 2])
							&& (boardStatus[j][i].getCakeType() == boardStatus[j][i + 1].getCakeType()) && (boardStatus[j][i].getCakeType() == boardStatus[j][i + 2].getCakeType())) { /* This else is for Horizontal Match */

						// four in a row makes a striped cake
						if (i + 3 < 8 && canBlastTheCake(boardStatus[j][i + 3] ) && boardStatus[j][i].getCakeType() == boardStatus[j][i + 3].getCakeType()) {

							boolean isAlreadeyAssign = false;
							int exceptNumber = -1;
							for (int k = i; k <= i + 3; k++) {
								if(boardStatus[j][k].isUserSwappedCake()){
									if(boardStatus[j][k].isSpecialCake)
										this.blastTheCake(boardStatus[j][k]);
									else{
										countCollectedCake(boardStatus[j][k]);
										CakeGenerator.blastObjectScore.add(new Score(
												boardStatus[j][k].getX(),
												boardStatus[j][k].getY(),
												GameConstant.STRIPE_VALUE));
										
										boardStatus[j][k].setScoreY((int) boardStatus[j][k].getY());
										boardStatus[j][k].setScore(GameConstant.STRIPE_VALUE);
										boardStatus[j][k].setSpecialCake(CakeObject.VERTICAL_SPECIAL_CAKE);
										makeBlastmeltCream(j,k);
										exceptNumber = k;
										isAlreadeyAssign = true;
										SoundManager.getInstance().playSound(SoundManager.SOUND_MATCH_4_FORMATION);
									}
									break;
								}
							}
							
							if(!isAlreadeyAssign)
							{
								countCollectedCake(boardStatus[j][i+3]);
								CakeGenerator.blastObjectScore.add(new Score(
										boardStatus[j][i+3].getX(),
										boardStatus[j][i+3].getY(),
										GameConstant.STRIPE_VALUE));
								
								boardStatus[j][i+3].setScoreY((int) boardStatus[j][i+3].getY());
								boardStatus[j][i+3].setScore(GameConstant.STRIPE_VALUE);
								boardStatus[j][i+3].setSpecialCake(CakeObject.VERTICAL_SPECIAL_CAKE);
								makeBlastmeltCream(j,i+3);
								exceptNumber = i+3;
								
								SoundManager.getInstance().playSound(SoundManager.SOUND_MELT_CREAM);
								SoundManager.getInstance().playSound(SoundManager.SOUND_MATCH_4_FORMATION);
							}
							
							for (int k = i; k <= i + 3; k++) {
								if (exceptNumber != k)
									this.blastTheCake(boardStatus[j][k]);
							}

						} else {
							SoundManager.getInstance().playSound(SoundManager.SOUND_MATCH_3);
							this.blastTheCake(boardStatus[j][i], boardStatus[j][i + 1], boardStatus[j][i + 2]);
						}

						isMatching = true;
					}
				}
			}
		}
		
		// isBlastHappen is only ever set here, never cleared, so it stays true after the first
		// match.
		if (isMatching) {
			isBlastHappen = true;
		}

		return isMatching;
	}

	/**
	 * Lowers the melt layer under (k, i) by one health and counts one melt. It does nothing if
	 * there is no layer, the layer is already blasted, or the cake is type 9. At health 1, the
	 * layer reaches 0 and is marked blasted, so later calls skip it.
	 */
	private void makeBlastmeltCream(int k , int i) {
		if (meltObjectInfos[k][i] != null && !meltObjectInfos[k][i].isBlast() && boardStatus[k][i].getCakeType() != CakeObject.BISCUT_CAKE_COLOR) {

			// The melt score is placed at the layer's centre, not at the cake.
			CakeGenerator.blastObjectScore.add(new Score(
					meltObjectInfos[k][i].getCenterI(),
					meltObjectInfos[k][i].getCenterJ(),
					GameConstant.MELT_CREAM_VALUE));		

			if (meltObjectInfos[k][i].getHealth() == 1) {
				current_cupcake_melt++;
				meltObjectInfos[k][i].setHealth(meltObjectInfos[k][i].getHealth() - 1);
				meltObjectInfos[k][i].setBlast(true);
			} else {
				current_cupcake_melt++;
				meltObjectInfos[k][i].setHealth(meltObjectInfos[k][i].getHealth() - 1);
			}
		}
		
	}

	public int getGameStatus() {
		return gameStatus;
	}

	@Override	
	public void pointerPressed(int x, int y) {
		
		touch = true;
		pointerX = x;
		pointerY = y;
		
		switch (gameStatus) {
		case GAME_SETTING:
			
			// While the settings menu is open, the area that keeps it open is settingHeight minus
			// two control heights tall. Otherwise it is just the settings button.
			int controlHeights = (settingPressed)?settingHeight-(controlHeight*2):Constants.SETTING_IMAGE.getHeight();
			
			// A press outside the settings strip while the menu is open closes the menu. The same
			// press is still passed to the container below.
			if(!com.garlevel.miniframework.Util.isInRect(Constants.SCREEN_WIDTH-(Constants.SETTING_IMAGE.getWidth())-com.garlevel.miniframework.Util.getScaleValue(10,Constants.resourcesScalingX), 0, Constants.SETTING_IMAGE.getWidth()+com.garlevel.miniframework.Util.getScaleValue(10,Constants.resourcesScalingX), 
					controlHeights, x, y) && settingPressed){
					settingPressedAgain = true;
				settingPressed=false;
			}
			inGamesettingContainer.pointerPressed(x, y);
				if(com.garlevel.miniframework.Util.isInRect(Constants.GRID_START_X, Constants.GRID_START_Y, Constants.GRID_WIDTH, Constants.GRID_HEIGHT, x, y)) {
				
					SoundManager.getInstance().playSound(SoundManager.SOUND_TOUCH);
					// An armed spoon stays armed if the tapped cell cannot be blasted, and only a
					// blastable cell disarms it.
					if (bool_Extra_Spoon) {

						int rowIndex=Mathf.getRowIndex(y);
						int colIndex = Mathf.getColIndex(x);
						if (generator.canTakeTheCakeToBlastBySpoon(rowIndex, colIndex)) {
							DMOCustomAnalytics.use_powerup("Spoon Booster", getInstance().getLevel_number(), InGameScreen.current_mode_type);
							bool_Extra_Spoon = false;

							SoundManager.getInstance().playSound(SoundManager.SOUND_BOOSTER_SPOON);
							// The spoon state is reset before isSpoonBlast is set, then the cake
							// is blasted, and only after that does the game enter IN_ACTION.
							boardStatus[rowIndex][colIndex].resetSpoonBlast();
							boardStatus[rowIndex][colIndex].isSpoonBlast = true;
							blastTheCake(boardStatus[rowIndex][colIndex]);
							
							setGameStatus(IN_ACTION);
						}
					}
					// Any tap inside the grid clears the extra move and extra time flags, whether
					// or not a cake gets picked up.
					bool_Extra_Move = false;
					bool_Extra_Time = false;
					// The pressed cell is kept as the drag source. Both indices are set to -1
					// further down when the cell may not be dragged.
					draggingCellCol=Mathf.getColIndex(x);
					draggingCellRow=Mathf.getRowIndex(y);
					if(IS_TUTOTIAL_LEVEL)
					{
						int buttonX=Constants.target_x;
						int buttonY=Constants.GRID_START_Y+Constants.GRID_HEIGHT-Constants.PLAY_BUTTON_NORMAL_IMAGE.getImage().getHeight();
						// The tutorial skip button sits inside the grid rectangle, at its bottom
						// edge, so it is tested after the grid hit.
						if (com.garlevel.miniframework.Util.isInRect(buttonX,
								buttonY, Constants.PLAY_BUTTON_NORMAL_IMAGE
										.getImage().getWidth(),
										Constants.PLAY_BUTTON_NORMAL_IMAGE.getImage().getHeight(),
								x, y)) {
							
							if (LevelCakeAI.level_selected == 0) {
								DMOCustomAnalytics.Level1_Skip(level_number);
							}
							else if (LevelCakeAI.level_selected == 1) {
								DMOCustomAnalytics.Level2_Skip(level_number);
							}
							else if (LevelCakeAI.level_selected == 2) {
								DMOCustomAnalytics.Level3_Skip(level_number);
							}

							else if (LevelCakeAI.level_selected == 3) {
								DMOCustomAnalytics.Level4_Skip(level_number);
							}
							else if (LevelCakeAI.level_selected == 4) {
								DMOCustomAnalytics.Level5_Skip(level_number);
							}
							else if (LevelCakeAI.level_selected == 5) {
								DMOCustomAnalytics.Level6_Skip(level_number);
							}
							
							
							isSkipSelected=true;
							SoundManager.getInstance().playSound(SoundManager.SOUND_TOUCH);
						}
						
					// while tutorial steps remain, only the highlighted cells may be picked up
					if(currentHelpIndex <  TUTORIAL_LEVELS_PER_EACH_LEVEL[LevelCakeAI.level_selected]  )
					{
						
					// Each tutorial level allows only two fixed cells per step, plus any cell
					// check by the generator. For example, level 0 step 0 accepts only (3,3) or
					// (4,3).
					switch (LevelCakeAI.level_selected) 
				{
					case 0:
					if(currentHelpIndex ==0 )
					{
						System.out
						.println("FirstTutorialMov_level_1 ================================");
				DMOCustomAnalytics.FirstTutorialMov_level_1(level_number);
						if(((draggingCellRow==3 && draggingCellCol==3) || (draggingCellRow==4 && draggingCellCol==3))
								&& generator.canTakeTheCakeToSwap(draggingCellRow, draggingCellCol))
						{
					
					pressedX=x;
					pressedY=y;
					// The press point is recorded as the start of the drag, and the picked cake is
					// zoomed to show the selection.
					boardStatus[draggingCellRow][draggingCellCol].enableZoom();
					
						}
						else
						{
							
							// -1 marks that no cell is being dragged.
							draggingCellCol=-1;
							draggingCellRow=-1;	
						}
					}
					
					
					break;
					
					case 1:
					if(currentHelpIndex ==0 )
					{
						System.out
						.println("FirstTutorialMov_level_2 ================================");
				DMOCustomAnalytics.FirstTutorialMove_level2(level_number);
				if(((draggingCellRow==3 && draggingCellCol==3) || (draggingCellRow==4 && draggingCellCol==3))
						&& generator.canTakeTheCakeToSwap(draggingCellRow, draggingCellCol))
				{
						
						pressedX=x;
						pressedY=y;
						boardStatus[draggingCellRow][draggingCellCol].enableZoom();
						
				}
				else {
					
					draggingCellCol=-1;
					draggingCellRow=-1;
				}
					}
					else 
					{
						if(((draggingCellRow==3 && draggingCellCol==3) || (draggingCellRow==2 && draggingCellCol==3))
								&& generator.canTakeTheCakeToSwap(draggingCellRow, draggingCellCol))
						{
								
								pressedX=x;
								pressedY=y;
								boardStatus[draggingCellRow][draggingCellCol].enableZoom();
								
						}
						else {
							
							draggingCellCol=-1;
							draggingCellRow=-1;
						}
					}
						break;
						
					case 2:
					if(currentHelpIndex ==0 )
					{
						System.out
						.println("FirstTutorialMov_level_3 ================================");
				DMOCustomAnalytics.FirstTutorialMove_level3(level_number);
				if(((draggingCellRow==4 && draggingCellCol==2) || (draggingCellRow==4 && draggingCellCol==3))
						&& generator.canTakeTheCakeToSwap(draggingCellRow, draggingCellCol))
						{
								
								pressedX=x;
								pressedY=y;
								boardStatus[draggingCellRow][draggingCellCol].enableZoom();
								
						}
						else
						{
							
							draggingCellCol=-1;
							draggingCellRow=-1;	
						}
					}
					else 
					{
						if(((draggingCellRow==4 && draggingCellCol==3) || (draggingCellRow==3 && draggingCellCol==3))
								&& generator.canTakeTheCakeToSwap(draggingCellRow, draggingCellCol))
		{
								
								pressedX=x;
								pressedY=y;
								boardStatus[draggingCellRow][draggingCellCol].enableZoom();
								
						}
						else {
							
							draggingCellCol=-1;
							draggingCellRow=-1;
						}
					}
						break;
						
					case 3:
					if(currentHelpIndex ==0 )
					{
						System.out.println("FirstTutorialMov_level_4 ================================");
						DMOCustomAnalytics.FirstTutorialMove_level4(level_number);
		
	if(((draggingCellRow==4 && draggingCellCol==3) || (draggingCellRow==3 && draggingCellCol==3))
			&& generator.canTakeTheCakeToSwap(draggingCellRow, draggingCellCol))
				{
						
						pressedX=x;
						pressedY=y;
						boardStatus[draggingCellRow][draggingCellCol].enableZoom();
						
				}
				else {
					
					draggingCellCol=-1;
					draggingCellRow=-1;
				}
					}
					
					else 
				{
					if(((draggingCellRow==3 && draggingCellCol==4) || (draggingCellRow==3 && draggingCellCol==3))
							&& generator.canTakeTheCakeToSwap(draggingCellRow, draggingCellCol))
					{
											
											pressedX=x;
											pressedY=y;
											boardStatus[draggingCellRow][draggingCellCol].enableZoom();
											
					}
					else {
									
						draggingCellCol=-1;
						draggingCellRow=-1;
								}
				}
						break;						
					case 4:
						if(currentHelpIndex ==0  )
						{
							System.out.println("FirstTutorialMov_level_6 ================================");
							DMOCustomAnalytics.FirstTutorialMove_level6(level_number);
		
	if((((draggingCellRow==2 && draggingCellCol==4)) ||(draggingCellRow==2 && draggingCellCol==3))
			&& generator.canTakeTheCakeToSwap(draggingCellRow, draggingCellCol))
				{
						
					pressedX=x;
					pressedY=y;
					boardStatus[draggingCellRow][draggingCellCol].enableZoom();
				}
				else 
				{
					
					draggingCellCol=-1;
					draggingCellRow=-1;
				}
						
					}
							
							else
							{
								// This return skips the booster bar below, so on this tutorial
								// level boosters cannot be tapped once the first step is done.
								combinationContainer.pointerPressed(x, y);
								return;
							}
				break;
				
				case 5:
	if(currentHelpIndex ==0  )
	{
		System.out.println("FirstTutorialMov_level_5 ================================");
		DMOCustomAnalytics.FirstTutorialMove_level5(level_number);
		
	if(((draggingCellRow==3 && draggingCellCol==3) || (draggingCellRow==4 && draggingCellCol==3))
			&& generator.canTakeTheCakeToSwap(draggingCellRow, draggingCellCol))
				{
						
					pressedX=x;
					pressedY=y;
					boardStatus[draggingCellRow][draggingCellCol].enableZoom();
				}
				else {
					
			draggingCellCol=-1;
			draggingCellRow=-1;
					}
	
					}
			break;

				}
			}
					else
					{
						System.out
						.println("Second_Move_FreePlay_level_1 ================================");
						// move_index goes from 0 to 1 here, so the first free move is reported
						// only once per level.
						if (LevelCakeAI.level_selected == 0 && move_index == 0) {
							move_index = 1;
							DMOCustomAnalytics.Second_Move_FreePlay_level_1(level_number);
						}
						else if (LevelCakeAI.level_selected == 1 && move_index == 0) {
							move_index = 1;
							DMOCustomAnalytics.Second_Move_FreePlay_level2(level_number);
						}
						else if (LevelCakeAI.level_selected == 2 && move_index == 0) {
							move_index = 1;
							DMOCustomAnalytics.Second_Move_FreePlay_level3(level_number);
						}
						else if (LevelCakeAI.level_selected == 3 && move_index ==0) {
							move_index=1;
							DMOCustomAnalytics.Second_Move_FreePlay_level4(level_number);
						}
						
						else if (LevelCakeAI.level_selected == 4 && move_index ==0) {
							move_index=1;
							DMOCustomAnalytics.Second_Move_FreePlay_level5(level_number);
						}
						else if (LevelCakeAI.level_selected == 5 && move_index ==0) {
							move_index=1;
							DMOCustomAnalytics.Second_Move_FreePlay_level6(level_number);
						}
						
						
	// After the tutorial steps, any cell the generator allows can be dragged.
	if(generator.canTakeTheCakeToSwap(draggingCellRow, draggingCellCol))
					{
						
					pressedX=x;
					pressedY=y;
					boardStatus[draggingCellRow][draggingCellCol].enableZoom();
						}
				else {
					
					draggingCellCol=-1;
					draggingCellRow=-1;
				}	
					}
				}
				else
				{
					if(generator.canTakeTheCakeToSwap(draggingCellRow, draggingCellCol))
					{
						
					pressedX=x;
					pressedY=y;	
						boardStatus[draggingCellRow][draggingCellCol].enableZoom();
					
					}
					else {
						
						draggingCellCol=-1;
						draggingCellRow=-1;
					}
					
				
				}
				}
			
				// The booster bar is centred on the screen. For example, with a 480 wide screen,
				// an 80 wide slot and 10 padding, startXPos is 240 - 80 - 10 = 150. The left edge
				// of each slot is then 150 + 90 * count - 40, which gives 110, 200 and 290.
				int setXpos = Constants.SCREEN_WIDTH>>1;
				int setYpos = Constants.SCREEN_HEIGHT -(Constants.BOTTOM_HUD_IMAGE.getHeight()>>1) - (Constants.BOOSTER_BG_IMAGE.getHeight()>>1);

				int startXPos = setXpos - Constants.BOOSTER_BG_IMAGE.getWidth() - Constants.BOOSTER_PADDING;

				// count only grows for boosters whose internalBoosters entry is above zero, so a
				// slot's position depends on how many earlier boosters are shown. Hidden boosters
				// take no space.
				int count = 0;
			for(int i=0;i<internalBoosters.length;i++){
					
					if(internalBoosters[i]>0){
						switch (i) {
						case 0:
							int bottomHudWidth =  (Constants.BOOSTER_BG_IMAGE.getWidth()+ Constants.BOOSTER_PADDING);
							int xx = (bottomHudWidth*count);
							xx = xx + startXPos;
							xx = xx - (Constants.BOOSTER_BG_IMAGE.getWidth()>>1);	
							
							int btnWidth = (Constants.BOOSTER_BG_IMAGE.getWidth());
							int btnHeight = (Constants.BOOSTER_BG_IMAGE.getHeight());
							
							// The status is checked again because a spoon blast earlier in this
							// same press switches to IN_ACTION, so booster buttons are ignored for
							// the rest of that press.
							if(getGameStatus() == GAME_SETTING){
							// Extra move and extra time cannot be used while the spoon is armed.
							if(com.garlevel.miniframework.Util.isInRect(xx, setYpos, btnWidth, btnHeight, x, y) && !bool_Extra_Spoon){
								SoundManager.getInstance().playSound(SoundManager.SOUND_TOUCH);
								DMOCustomAnalytics.navigation_action("Extra_Move_Booster", "Ingame", "", "");
								// With no stock left, every booster flag is cleared and the info
								// page opens instead of a booster being used.
								if (GameConstant.Booster_Count[0] <= 0)
								{
							
										bool_Extra_Move = false;
										bool_Extra_Time = false;
										bool_Extra_Spoon = false;
										
										setGameStatus(PAGE_TIME_MOVES_INFO);
								}
								else{
									
								DMOCustomAnalytics.use_powerup("Extra Move Booster", getInstance().getLevel_number(), InGameScreen.current_mode_type);
								// One extra move booster adds 5 moves and uses up one from the
								// shared stock.
								numberOfMoves = numberOfMoves + 5;
								GameConstant.Booster_Count[0] = GameConstant.Booster_Count[0] - 1;
								// Older trails are cleared so that only one star trail flies from
								// the slot to the moves label.
								extraMoveEffects.removeAllElements();
								extraMoveEffects.addElement(new StarTrailEffect(startXPos + (Constants.BOOSTER_BG_PRESS_IMAGE.getWidth() + Constants.BOOSTER_PADDING) * count, setYpos,  Constants.SCREEN_WIDTH >>1, (Constants.SETTING_IMAGE.getHeight() + 
								(Constants.SETTING_IMAGE.getHeight()>>4) + (Constants.SCORE_BOX_IMAGE.getHeight()>>1) +
								(Constants.SCORE_BOX_IMAGE.getHeight()>>4) - (Constants.GFONT_SassoonInfantCom_FONT.getStringHeight("MOVES")>>1))	, true, false));
								bool_Extra_Move = true;
								bool_Extra_Time = false;
								bool_Extra_Spoon = false;
								
								}
							}
							}
							count++;
						
							break;
							

						case 1:
							int bottomHudWidth1 =  (Constants.BOOSTER_BG_IMAGE.getWidth()+ Constants.BOOSTER_PADDING);
							int xx1 = (bottomHudWidth1*count);
							xx1 = xx1 + startXPos;
							xx1 = xx1 - (Constants.BOOSTER_BG_IMAGE.getWidth()>>1);	
							
							int btnWidth1 = (Constants.BOOSTER_BG_IMAGE.getWidth());
							int btnHeight1 = (Constants.BOOSTER_BG_IMAGE.getHeight());
							
							if(getGameStatus() == GAME_SETTING){
							if(com.garlevel.miniframework.Util.isInRect(xx1, setYpos, btnWidth1, btnHeight1, x, y) && !bool_Extra_Spoon){
								DMOCustomAnalytics.navigation_action("Extra_Time_Booster", "Ingame", "", "");
								
								SoundManager.getInstance().playSound(SoundManager.SOUND_TOUCH);
								if (GameConstant.Booster_Count[1] <= 0)
								{
									
										bool_Extra_Time = false;
										bool_Extra_Move = false;
										bool_Extra_Spoon = false;
										
										setGameStatus(PAGE_TIME_MOVES_INFO);
								}
								else{
								
								DMOCustomAnalytics.use_powerup("Time Booster", getInstance().getLevel_number(), InGameScreen.current_mode_type);
								// One time booster adds 15000 to countDownFrameTime and uses up
								// one from stock.
								countDownFrameTime += 15000;
								extraTimeEffects.removeAllElements();
								extraTimeEffects.addElement(new StarTrailEffect(startXPos + (Constants.BOOSTER_BG_PRESS_IMAGE.getWidth() + Constants.BOOSTER_PADDING) * count, setYpos,  Constants.SCREEN_WIDTH >>1, (Constants.SETTING_IMAGE.getHeight() + 
										(Constants.SETTING_IMAGE.getHeight()>>4) + (Constants.SCORE_BOX_IMAGE.getHeight()>>1) +
										(Constants.SCORE_BOX_IMAGE.getHeight()>>4) - (Constants.GFONT_SassoonInfantCom_FONT.getStringHeight("TIME"))), false, true));
								GameConstant.Booster_Count[1] = GameConstant.Booster_Count[1] - 1;
								bool_Extra_Time = true;
								bool_Extra_Move = false;
								bool_Extra_Spoon = false;
								
								}
							}
						
							}
							count++;
							break;
							
						case 2:
							int bottomHudWidth2 =  (Constants.BOOSTER_BG_IMAGE.getWidth()+ Constants.BOOSTER_PADDING);
							int xx2 = (bottomHudWidth2*count);
							xx2 = xx2 + startXPos;
							xx2 = xx2 - (Constants.BOOSTER_BG_IMAGE.getWidth()>>1);	
							int btnWidth2 = (Constants.BOOSTER_BG_IMAGE.getWidth());
							int btnHeight2 = (Constants.BOOSTER_BG_IMAGE.getHeight());
							if(getGameStatus() == GAME_SETTING){
							// Unlike the other two boosters, the spoon button responds while the
							// spoon is armed, so a second tap disarms it.
							if(com.garlevel.miniframework.Util.isInRect(xx2, setYpos, btnWidth2, btnHeight2, x, y)){
								DMOCustomAnalytics.navigation_action("Spoon_Booster", "Ingame", "", "");
								
								SoundManager.getInstance().playSound(SoundManager.SOUND_TOUCH);
								if (!bool_Extra_Spoon) {
								
									// An empty spoon stock opens the gain booster page, not the
									// time and moves info page used by the other two boosters.
									if(GameConstant.Booster_Count[2] <= 0){
										bool_Extra_Spoon = false;
										bool_Extra_Move = false;
										bool_Extra_Time = false;
										setGameStatus(PAGE_GAIN_BOOSTER);
									}else{
									
										SoundManager.getInstance().playSound(SoundManager.SOUND_TOUCH);
										// The spoon booster is paid for when it is armed, not when
										// a cake is blasted, so a spoon armed and never used stays
										// paid for.
										GameConstant.Booster_Count[2] = GameConstant.Booster_Count[2] - 1;
										bool_Extra_Spoon = true;
										bool_Extra_Move = false;
										bool_Extra_Time = false;
									}
									 
								} else {
									// tapping again cancels the spoon and returns the booster
									SoundManager.getInstance().playSound(SoundManager.SOUND_TOUCH);
									GameConstant.Booster_Count[2] = GameConstant.Booster_Count[2] + 1;
									bool_Extra_Spoon = false;
									bool_Extra_Move = false;
									bool_Extra_Time = false;
									 
									 
								}
							
							}
							}
							count++;
							break;
							default:
								break;
						}
					}
				}
			
			break;
		
		// A lost match and a won match both hand presses to the same win/lost page.
		case MATCH_FAILED:
		
			
			winLostPage.pointerPressed(x, y);
		
			break;
		case MATCH_PASS:
			
				winLostPage.pointerPressed(x, y);
		
			break;
			
		case PAGE_IN_GAME_PAUSE:
			pauseContainer.pointerPressed(x, y);
			break;
			case PAGE_HOW_TO_PLAY:
				how_to_play_screen.pointerPressed(x, y);
				
			break;	
			case PAGE_INFO:
				info.pointerPressed(x, y);
				
			break;
			case PAGE_OUT_OF_MOVE:
				outOfMoveContainer.pointerPressed(x, y);
				break;
				case PAGE_GAIN_BOOSTER:
					buy_booster.pointerPressed(x, y);
				break;
				case PAGE_BUY_CONFIRMATION:
					buy_confirmation.pointerPressed(x, y);	
				break;
				case PAGE_BUY_INFOMATION:
					buy_info.pointerPressed(x, y);	
				break;
			case PAGE_TIME_MOVES_INFO:
				buy_time_moov_Container.pointerPressed(x, y);	
			break;
		

		// States not listed here, such as IN_ACTION and the starting status 16, ignore presses.
		// The pointer position and touch flag are still recorded above.
		default:
			break;
		}
	}

	/**
	 * Sends a release to whichever container owns the current state. States that are not listed
	 * ignore the release.
	 */
	@Override
	public void pointerReleased(int x, int y) {

		switch (gameStatus) {
		case PLAYERS_TURN_STATUS:

			inGamesettingContainer.pointerReleased(x, y);

			// Any release during play clears both extra-move and extra-time selections, even one
			// that hits nothing.
			bool_Extra_Move = false;
			bool_Extra_Time = false;

			// On tutorial level 4, after the first help step, the combination popup also gets the
			// release.
			if (IS_TUTOTIAL_LEVEL && LevelCakeAI.level_selected == 4
					&& currentHelpIndex == 1) {
				combinationContainer.pointerReleased(x, y);

			}

			if (IS_TUTOTIAL_LEVEL) {

				// skip
				int x1 = Constants.target_x;
				// The skip button sits at target_x, with its bottom edge on the grid's bottom
				// edge, so y1 is the grid bottom minus the button image height.
				int y1 = Constants.GRID_START_Y + Constants.GRID_HEIGHT
						- (Constants.PLAY_BUTTON_NORMAL_IMAGE.getImage()
								.getHeight());
				if (isSkipSelected
						&& com.garlevel.miniframework.Util.isInRect(x1, y1,
								Constants.PLAY_BUTTON_NORMAL_IMAGE.getImage()
										.getWidth(),
								Constants.PLAY_BUTTON_NORMAL_IMAGE.getImage()
										.getHeight(), x, y)) {

					// Setting the help index to this level's tutorial count ends guided moves,
					// because pointerDragged restricts swaps only while the index is below that
					// count.
					currentHelpIndex = TUTORIAL_LEVELS_PER_EACH_LEVEL[LevelCakeAI.level_selected];
					// Returns early so that isSkipSelected stays as it is and nothing after the
					// switch runs.
					return;

				} else {
					isSkipSelected = false;
				}
			}
			break;
		case WIN_STATUS:
			winLostPage.pointerReleased(x, y);
			break;

		case LOOSE_STATUS:
			winLostPage.pointerReleased(x, y);
			break;

		case PAUSE_INGAME_STATUS:
			pauseContainer.pointerReleased(x, y);
			break;
		case OUT_OF_MOVES:
			outOfMoveContainer.pointerReleased(x, y);
			break;

		case HELP_STATUS:
			how_to_play_screen.pointerReleased(x, y);

			break;
		case INFO_STATUS:
			info.pointerReleased(x, y);

			break;
		case INAPP_PURCHASED_STATUS:
			buy_booster.pointerReleased(x, y);

			break;

		case BUY_TIME_MOVE_BOOSTER_STATE:
			buy_time_moov_Container.pointerReleased(x, y);

			break;

		case BUY_COMFIRMATION_POPUP:
			buy_confirmation.pointerReleased(x, y);

			break;
		case BUY_INFO_STATE:
			buy_info.pointerReleased(x, y);

			break;

		}
	}

	/**
	 * Counts a cleared cake only when current_mode_type is 1. Cake types 2 to 7 go to slots 0 to
	 * 5, and types outside that range are not counted. A cake whose special value is 1 or 2 also
	 * adds to slot 6, so it counts twice.
	 */
	public void countCollectedCake(CakeObject comb) {

		if (InGameScreen.getInstance().current_mode_type == 1) {

			// each cake type counts towards its own collection slot; rocket cakes also count as special (slot 6)
			switch (comb.getCakeType()) {
			case 2:
				if (comb.getSpecialCake() == CakeObject.VERTICAL_SPECIAL_CAKE
						|| comb.getSpecialCake() == CakeObject.HORIZONTAL_SPECIAL_CAKE)
					InGameScreen.getInstance().UpdateCollectedCakesCount(6);
				InGameScreen.getInstance().UpdateCollectedCakesCount(0);
				break;
			case 3:
				if (comb.getSpecialCake() == CakeObject.VERTICAL_SPECIAL_CAKE
						|| comb.getSpecialCake() == CakeObject.HORIZONTAL_SPECIAL_CAKE)
					InGameScreen.getInstance().UpdateCollectedCakesCount(6);
				InGameScreen.getInstance().UpdateCollectedCakesCount(1);
				break;
			case 4:
				if (comb.getSpecialCake() == CakeObject.VERTICAL_SPECIAL_CAKE
						|| comb.getSpecialCake() == CakeObject.HORIZONTAL_SPECIAL_CAKE)
					InGameScreen.getInstance().UpdateCollectedCakesCount(6);
				InGameScreen.getInstance().UpdateCollectedCakesCount(2);
				break;
			case 5:
				if (comb.getSpecialCake() == CakeObject.VERTICAL_SPECIAL_CAKE
						|| comb.getSpecialCake() == CakeObject.HORIZONTAL_SPECIAL_CAKE)
					InGameScreen.getInstance().UpdateCollectedCakesCount(6);
				InGameScreen.getInstance().UpdateCollectedCakesCount(3);
				break;
			case 6:
				if (comb.getSpecialCake() == CakeObject.VERTICAL_SPECIAL_CAKE
						|| comb.getSpecialCake() == CakeObject.HORIZONTAL_SPECIAL_CAKE)
					InGameScreen.getInstance().UpdateCollectedCakesCount(6);
				InGameScreen.getInstance().UpdateCollectedCakesCount(4);
				break;
			case 7:
				if (comb.getSpecialCake() == CakeObject.VERTICAL_SPECIAL_CAKE
						|| comb.getSpecialCake() == CakeObject.HORIZONTAL_SPECIAL_CAKE)
					InGameScreen.getInstance().UpdateCollectedCakesCount(6);
				InGameScreen.getInstance().UpdateCollectedCakesCount(5);
				break;
			}

		}

	}

	/**
	 * A drag only starts a swap while in state 1, inside the grid, and with a drag origin set
	 * (draggingCellCol is not -1).
	 */
	@Override
	public void pointerDragged(int x, int y) {

		if (getGameStatus() == PLAYERS_TURN_STATUS) {

			if (com.garlevel.miniframework.Util.isInRect(Constants.GRID_START_X,
					Constants.GRID_START_Y, Constants.GRID_WIDTH,
					Constants.GRID_HEIGHT, x, y)
					&& draggingCellCol != -1) {

				// The pointer must move more than half a block from the press point before it
				// picks a neighbour. With BLOCK_SIZE 64, that means more than 32 pixels.
				int blockSizeBy2 = Constants.BLOCK_SIZE >> 1;
				// r and c stay -1 if no direction passes the threshold and bounds tests.
				int c = -1, r = -1;

				// bottom
				if (Math.abs(y - pressedY) > blockSizeBy2 && y > pressedY
						&& draggingCellRow + 1 < 8) {
					c = draggingCellCol;
					r = draggingCellRow + 1;
				}
				// up
				else if (Math.abs(y - pressedY) > blockSizeBy2
						&& y < pressedY && draggingCellRow - 1 >= 0) {
					c = draggingCellCol;
					r = draggingCellRow - 1;
				}
				// left
				else if (Math.abs(x - pressedX) > blockSizeBy2
						&& x < pressedX && draggingCellCol - 1 >= 0) {
					c = draggingCellCol - 1;
					r = draggingCellRow;
				}
				// right
				else if (Math.abs(x - pressedX) > blockSizeBy2
						&& x > pressedX && draggingCellCol + 1 < 8) {
					c = draggingCellCol + 1;
					r = draggingCellRow;
				}

				if (r != -1 && generator.canTakeTheCakeToSwap(r, c)) {

					if (IS_TUTOTIAL_LEVEL) {
						// While tutorial steps remain, only the scripted target cells for the
						// current level and help step are accepted, and any other drag is ignored.
						// Each accepted swap moves to state 4, advances the help index, loads the
						// next help text and clears the line walker.
						if ((currentHelpIndex < TUTORIAL_LEVELS_PER_EACH_LEVEL[LevelCakeAI.level_selected])) {
							switch (LevelCakeAI.level_selected) {
							case 0:

								if ((currentHelpIndex == 0)) {
									if (((r == 4 && c == 3) || (r == 3 && c == 3))
											&& generator
													.canTakeTheCakeToSwap(
															draggingCellRow,
															draggingCellCol)) {

										cakeSwaper.initiate(boardStatus,
												draggingCellRow,
												draggingCellCol, r, c);

										setGameStatus(SWAPPING_CAKE_STATUS);
										currentHelpIndex++;
										helpTextPopup
												.setHelpText(
														LevelCakeAI.level_selected,
														currentHelpIndex);
										helpLineWalker = null;

									}
								}
								break;
							case 1:
								if ((currentHelpIndex == 0)) {
									if (((r == 4 && c == 3) || (r == 3 && c == 3))
											&& generator
													.canTakeTheCakeToSwap(
															draggingCellRow,
															draggingCellCol)) {

										cakeSwaper.initiate(boardStatus,
												draggingCellRow,
												draggingCellCol, r, c);

										setGameStatus(SWAPPING_CAKE_STATUS);
										currentHelpIndex++;
										helpTextPopup
												.setHelpText(
														LevelCakeAI.level_selected,
														currentHelpIndex);
										helpLineWalker = null;

									}

								} else {

									if (((r == 2 && c == 3) || (r == 3 && c == 3))
											&& generator
													.canTakeTheCakeToSwap(
															draggingCellRow,
															draggingCellCol)) {

										cakeSwaper.initiate(boardStatus,
												draggingCellRow,
												draggingCellCol, r, c);

										setGameStatus(SWAPPING_CAKE_STATUS);
										currentHelpIndex++;
										helpTextPopup
												.setHelpText(
														LevelCakeAI.level_selected,
														currentHelpIndex);
										helpLineWalker = null;

									}

								}

								break;
							case 2:
								if ((currentHelpIndex == 0)) {
									if (((r == 4 && c == 2) || (r == 4 && c == 3))
											&& generator
													.canTakeTheCakeToSwap(
															draggingCellRow,
															draggingCellCol)) {

										cakeSwaper.initiate(boardStatus,
												draggingCellRow,
												draggingCellCol, r, c);

										setGameStatus(SWAPPING_CAKE_STATUS);
										currentHelpIndex++;
										helpTextPopup
												.setHelpText(
														LevelCakeAI.level_selected,
														currentHelpIndex);
										helpLineWalker = null;

									}

								} else {
									if (((r == 4 && c == 3) || (r == 3 && c == 3))
											&& generator
													.canTakeTheCakeToSwap(
															draggingCellRow,
															draggingCellCol)) {

										cakeSwaper.initiate(boardStatus,
												draggingCellRow,
												draggingCellCol, r, c);

										setGameStatus(SWAPPING_CAKE_STATUS);
										currentHelpIndex++;
										helpTextPopup
												.setHelpText(
														LevelCakeAI.level_selected,
														currentHelpIndex);
										helpLineWalker = null;

									}

								}

								break;
							case 3:
								if ((currentHelpIndex == 0)) {
									if (((r == 4 && c == 3) || (r == 3 && c == 3))
											&& generator
													.canTakeTheCakeToSwap(
															draggingCellRow,
															draggingCellCol)) {

										cakeSwaper.initiate(boardStatus,
												draggingCellRow,
												draggingCellCol, r, c);

										setGameStatus(SWAPPING_CAKE_STATUS);
										currentHelpIndex++;
										helpTextPopup
												.setHelpText(
														LevelCakeAI.level_selected,
														currentHelpIndex);
										helpLineWalker = null;

									}

								} else {
									if (((r == 3 && c == 3) || (r == 3 && c == 4))
											&& generator
													.canTakeTheCakeToSwap(
															draggingCellRow,
															draggingCellCol)) {

										cakeSwaper.initiate(boardStatus,
												draggingCellRow,
												draggingCellCol, r, c);

										setGameStatus(SWAPPING_CAKE_STATUS);
										currentHelpIndex++;
										helpTextPopup
												.setHelpText(
														LevelCakeAI.level_selected,
														currentHelpIndex);
										helpLineWalker = null;

									}

								}

								break;

							case 4:
								if ((currentHelpIndex == 0)) {
									if (((r == 2 && c == 4) || (r == 2 && c == 3))
											&& generator
													.canTakeTheCakeToSwap(
															draggingCellRow,
															draggingCellCol)) {

										cakeSwaper.initiate(boardStatus,
												draggingCellRow,
												draggingCellCol, r, c);

										setGameStatus(SWAPPING_CAKE_STATUS);
										currentHelpIndex++;
										helpTextPopup
												.setHelpText(
														LevelCakeAI.level_selected,
														currentHelpIndex);
										helpLineWalker = null;

									}

								} else {
									// On level 4, after the first step, drags go to the
									// combination popup instead of the board.
									combinationContainer.pointerDragged(x, y);

								}

								break;
							case 5:

								// Level 5 checks no help index, so every step accepts the same
								// target cells.
								if (((r == 4 && c == 3) || (r == 3 && c == 3))
										&& generator
												.canTakeTheCakeToSwap(
														draggingCellRow,
														draggingCellCol)) {

									cakeSwaper.initiate(boardStatus,
											draggingCellRow,
											draggingCellCol, r, c);

									setGameStatus(SWAPPING_CAKE_STATUS);
									currentHelpIndex++;
									helpTextPopup
											.setHelpText(
													LevelCakeAI.level_selected,
													currentHelpIndex);
									helpLineWalker = null;

								}
								break;

							}

						} else {
							cakeSwaper.initiate(boardStatus, draggingCellRow,
									draggingCellCol, r, c);
							// Clearing the drag origin makes the rest of this drag fail the check
							// above, so one press can start only one swap.
							draggingCellCol = -1;
							setGameStatus(SWAPPING_CAKE_STATUS);
						}

					} else {

						cakeSwaper.initiate(boardStatus, draggingCellRow,
								draggingCellCol, r, c);
						draggingCellCol = -1;
						setGameStatus(SWAPPING_CAKE_STATUS);
					}

				}

			}

		} else if (getGameStatus() == OBJECTIVE_SCREEN_STATUS) {

		} else if (getGameStatus() == PAUSE_INGAME_STATUS) {
			pauseContainer.pointerDragged(x, y);
		} else if (getGameStatus() == INFO_STATUS) {

			info.pointerDragged(x, y);
		}

		else if (getGameStatus() == HELP_STATUS) {

			how_to_play_screen.pointerDragged(x, y);

		} else if (getGameStatus() == INAPP_PURCHASED_STATUS) {

			buy_booster.pointerDragged(x, y);

		}

		else if (getGameStatus() == BUY_TIME_MOVE_BOOSTER_STATE) {

			buy_time_moov_Container.pointerDragged(x, y);

		}

		else if (getGameStatus() == BUY_COMFIRMATION_POPUP) {

			buy_confirmation.pointerDragged(x, y);

		}

		else if (getGameStatus() == BUY_INFO_STATE) {

			buy_info.pointerDragged(x, y);

		}

	}

	/**
	 * Only curr 2 (spoon) is handled. Any other value restyles the title but leaves the icons and
	 * text as they were.
	 */
	public void resetLoadBuyBoosterImage(int curr) {

		ImageControl imgcontrol1 = (ImageControl) com.garlevel.miniframework.Util
				.findControl(buy_booster, 8);
		ImageControl imgcontrol2 = (ImageControl) com.garlevel.miniframework.Util
				.findControl(buy_booster, 13);
		ImageControl imgcontrol3 = (ImageControl) com.garlevel.miniframework.Util
				.findControl(buy_booster, 29);

		TextControl tx=(TextControl)com.garlevel.miniframework.Util.findControl(buy_booster,3);
		tx.setFont(Constants.GAME_LOADING_FONT);
		tx.setSelectionFont(Constants.GAME_LOADING_FONT);
		tx.setPallate(20);
		tx.setSelectionPallate(20);

		switch (curr) {

		case 2:

			imgcontrol1.setIcon(Constants.BOOSTER_SPOON.getImage());
			imgcontrol2.setIcon(Constants.BOOSTER_SPOON.getImage());
			imgcontrol3.setIcon(Constants.BOOSTER_SPOON.getImage());

			tx.setText("Buy Spoon");
			break;

		}

		// Re-lays out the container after its text and icons have changed.
		com.garlevel.miniframework.Util.reallignContainer(buy_booster);
	}

	/**
	 * The setup branches run before gameStatus is overwritten at the end, so the previous state is
	 * read from the old value. Entering 16 records 16 as its own previous state.
	 */
	public void setGameStatus(int state) {
		if (state == LOADING_INGAME_STATUS) {
			setPrevious_gameStatus(16);
		} else {
			setPrevious_gameStatus(gameStatus);

		}
		// Every state change restarts the per-state frame counter.
		counter = 0;

		if (state == GENERATE_CAKE_STATUS) {
			// State 0 copies the generator's current board into boardStatus.
			generator.copyCurrentStatus(boardStatus);
		} else if (state == INAPP_PURCHASED_STATUS) {

			resetLoadBuyBoosterImage(2);

		}  else if (state == BUY_TIME_MOVE_BOOSTER_STATE) {
			resetLoadBuyTimeMoveBoosterImage();
		}

		else if (state == PLAYERS_TURN_STATUS) {
			// Entering play resets the cascade count, the timer accumulator and the score
			// multiplier, so combos never carry over from the previous state.
			cascadeCount = 0;
			timeHolder = 0;
			score_increment = 1;

			score_increment = 1;

			setAlphaToCupCakes();
		}
		else if (state == LEVEL_FAILED_MSG_STATUS) {

			winLostPage.setState(2);

		} else if (state == LEVEL_CLEARED_MSG_STATUS) {

			winLostPage.setState(0);

		}
		// chef mode
		 else if (state == CHEF_MODE_STATUS) {
			// The analytics event is sent before the zoom fields are reset. Chef mode zooms from 0
			// to 200 at speed 40.
			DMOCustomAnalytics.chefmode_activated(level_number,
					remaining_moves+"", InGameScreen.current_mode_type);
			target_zoom = 200.0F;
			current_zoom = 0;
			zoom_in = true;
			zoom_out = false;
			zoom_count = 0;
			speed = 40;
			chef_mode_count = 0;

		} else if (state == WELDONE_CHEF_STATUS) {
			// States 7 and 21 zoom to 150. State 21 scales its speed by the device's x scale,
			// while state 7 uses a fixed 40.
			target_zoom = 150.0F;
			current_zoom = 0;
			zoom_in = true;
			zoom_out = false;
			zoom_count = 0;
			speed = 40;
			chef_mode_count = 0;
		}

		else if (state == NO_MORE_MOVE_MESSAGE_STATUS) {
			target_zoom = 150.0F;
			current_zoom = 0;
			zoom_in = true;
			zoom_out = false;
			zoom_count = 0;
			speed = com.garlevel.util.Util.getScaleValue(40, Constants.device_x_scale);
			chef_mode_count = 0;
		}

		gameStatus = state;
	}

	/**
	 * The text is first set to the moves defaults. A subLevelType other than 1 or 2 therefore
	 * shows moves text but keeps whatever icon was set before.
	 */
	private void resetLoadBuyTimeMoveBoosterImage() {

		TextControl tx1 = (TextControl) com.garlevel.miniframework.Util.findControl(
				buy_time_moov_Container, 3);

		tx1.setFont(Constants.GAME_LOADING_FONT);
		tx1.setSelectionFont(Constants.GAME_LOADING_FONT);
		tx1.setPallate(20);
		tx1.setSelectionPallate(20);
		tx1.setText("Buy Moves");

		ImageControl imgcontrol1 = (ImageControl) com.garlevel.miniframework.Util
				.findControl(buy_time_moov_Container, 5);

		TextControl tx=(TextControl)com.garlevel.miniframework.Util.findControl(buy_time_moov_Container,9);
		tx.setText("Buy 5 Extra Moves");
		tx.setFont(Constants.GFONT_SassoonInfantCom_FONT);
		tx.setSelectionFont(Constants.GFONT_SassoonInfantCom_FONT);
		tx.setPallate(24);
		tx.setSelectionPallate(24);

		// subLevelType 1 offers 5 extra moves and 2 offers 15 extra seconds.
		switch (subLevelType) {

		case 1:
			imgcontrol1.setIcon(Constants.BOOSTER_MOVE.getImage());
			tx.setText("Buy 5 Extra Moves");
			tx1.setText("Buy Moves");

			break;
		case 2:
			imgcontrol1.setIcon(Constants.BOOSTER_TIME.getImage());
			tx.setText("Buy 15 Seconds Extra Time");
			tx1.setText("Buy Time");

			break;

		}

		com.garlevel.miniframework.Util.reallignContainer(buy_time_moov_Container);

	}

	@Override
	public void update() {

		if (settingPressed) {
			Container setting = (Container) com.garlevel.miniframework.Util.findControl(inGamesettingContainer, 1);

			if (null != setting) {
				// The step is applied only if the new Y stays at or below -(2 * controlHeight).
				// The panel can therefore stop up to one step short of that limit. Example: with
				// controlHeight 50 the limit is -100.
				if (setting.getY() + setting_speed <= -(controlHeight * 2)) {
					setting.setY(setting.getY() + setting_speed);
				}
			}
		} else if (settingPressedAgain) {
			Container setting = (Container) com.garlevel.miniframework.Util.findControl(inGamesettingContainer, 1);

			if (null != setting) {
				// The reverse slide stops at -settingHeight + controlHeight, with the same rule of
				// skipping a step that would pass the limit.
				if (setting.getY() - setting_speed >= -(settingHeight) + controlHeight) {
					setting.setY(setting.getY() - setting_speed);
				}
			}
		}

		for (int index = 0; index < lineVector.size(); index++) {
			((LineWalker) lineVector.get(index)).update(com.garlevel.util.Util.getScaleValue(letterSpeed, Constants.device_y_scale));
			// Line walkers that report they are over are removed from the list.
			if (((LineWalker) lineVector.get(index)).isOver()) {
				lineVector.remove(index--);
			}
		}

		// countdown clock of timed levels, one second every 25 frames
		if (subLevelType == 2) {
			if (gameStatus == GENERATE_CAKE_STATUS || gameStatus == FORMATION_BLAST_STATUS || gameStatus == FORMATION_CHECK_STATUS || gameStatus == PLAYERS_TURN_STATUS || gameStatus == SWAPPING_CAKE_STATUS) {
				if (time_FrameCount >= 25) {
					// Once the time reaches 0 the text is no longer rebuilt and keeps its last
					// value. time_FrameCount keeps rising without reset, so any later positive
					// time updates on the very next frame.
					if (countDownFrameTime > 0) {
						time_FrameCount = 0;

						// Minutes and seconds are taken before the 1000 ms is subtracted, so the
						// text shows the time left at the start of the tick. Example: 65000 gives
						// "01:05" and leaves 64000.
						int sec = (countDownFrameTime / 1000) % 60;
						int min = (countDownFrameTime / (60 * 1000)) % 60;

						countDownFrameTime -= 1000;

						// Pads single digits to two places. Example: min 3 and sec 7 give "03:07".
						// Minutes are taken modulo 60, so 60 minutes or more wraps around.
						if (min < 10) {
							if (sec < 10) {
								str = "0" + min + ":" + "0" + sec;
							} else {
								str = "0" + min + ":" + sec;
							}
						} else {
							if (sec < 10) {
								str = min + ":" + "0" + sec;
							} else {
								str = min + ":" + sec;
							}
						}
						countDownFrameTimeStr = str;
					}
				}
				time_FrameCount++;
			}
		}

		switch (gameStatus) {
		case LOADING_INGAME_STATUS: {
			// loading is spread over several frames, one step per frame
			switch (counter) {

			case 0: {
				getInstance().resetAllVariable();
				break;
			}
			case 1: {
				getInstance().initGameData();
				break;
			}
			case 3: {
				getInstance().initLoadEffect();
				break;
			}
			case 4: {
				getInstance().initLoadImage();
				break;
			}
			case 5: {
				getInstance().init();
				break;
			}
			case 6: {
				Constants.CORNER_A1_IMAGE.loadImage();
				Constants.CORNER_A2_IMAGE.loadImage();
				Constants.CORNER_A3_IMAGE.loadImage();
				Constants.CORNER_A4_IMAGE.loadImage();
				break;
			}

			case 7: {
				// This needs the corner images loaded by step 6, so step 7 must stay after it.
				PngBoxpinkBorder = new CornersPNGBox(Constants.CORNER_A1_IMAGE.getImage(), Constants.CORNER_A2_IMAGE.getImage(), Constants.CORNER_A3_IMAGE.getImage(), -1, Constants.CORNER_A4_IMAGE.getImage());
				break;
			}
			case 9:
				Constants.LEVEL_PANEL_IMAGE.loadImage();
				Constants.MOVE_BOX_IMAGE.loadImage();
				Constants.SCORE_BAR_B_IMAGE.loadImage();
				Constants.SCORE_BAR_P_IMAGE.loadImage();
				Constants.SCORE_BOX_IMAGE.loadImage();
				Constants.SCORE_STAR1_IMAGE.loadImage();
				Constants.SCORE_STAR2_IMAGE.loadImage();
				Constants.TOP_HUD_IMAGE.loadImage();
				Constants.STRIP_IMAGE.loadImage();
				Constants.BOTTOM_HUD_IMAGE.loadImage();

				Constants.CUPCAKE_BG.loadImage();
				Constants.GRID_BG_IMAGE.loadImage();
				Constants.GRID_EXIT_BG_IMAGE.loadImage();

				Constants.CREAM_IMAGE_0.loadImage();
				Constants.CREAM_IMAGE_1.loadImage();
				Constants.CREAM_IMAGE_2.loadImage();

				Constants.BUISUIT_BLOCKER.loadImage();
				Constants.SUGER_BLOCKER.loadImage();

				Constants.LETTER_BOX_IMAGE.loadImage();

				Constants.SETTING_IMAGE.loadImage();
				break;

			case 10:
				Constants.BOOSTER_CIRCLE_IMAGE.loadImage();
				Constants.BOOSTER_BG_IMAGE.loadImage();
				Constants.CUPCAKE_BLUE.loadImage();
				Constants.GRILL_BLOCKER_1_IMAGE.loadImage();
				Constants.GRILL_BLOCKER_2_IMAGE.loadImage();
				break;

			case 11:
				try {
					loadOutOfMovesContainer();
				} catch (Exception e) {
					e.printStackTrace();
				}
				break;
			case 12:
				loadObjectiveContainer();
				break;
			case 13:
				loadSettingContainer();
				break;
			case 14:
				loadPauseContainer();
				break;
			case 15:
				loadCombinationsContainer();
				break;

			case 16:
				loadHowToPlayScreen();
				break;
			case 17:
				loadInfoScreen();
				break;

			case 18:
				loadBuyBoosterScreen();
				break;
			case 19:
				loadBuyConfirmation();
				break;
			case 20:
				loadBuyInfo();
				break;
			case 21:
				loadBuy_Time_Move_Booster();
				break;
			case 50:
				SoundManager.getInstance().stopMusic();
				SoundManager.getInstance().playMusic(SoundManager.SOUND_INGAME_BG_SOUND);
				setGameStatus(OBJECTIVE_SCREEN_STATUS);
				counter = 0;
				break;
			}
			// This also runs after step 50 resets counter to 0, so the next loading pass starts at
			// step 1 and skips step 0. Unlisted counter values (2, 8, 22 to 49) only spend a
			// frame.
			counter++;
			break;
		}

		case PLAYERS_TURN_STATUS:
			CheckLevelEndConditions();

			// Moves to state 21 when noMoreMoveCheck returns false and the generator reports that
			// every cake has settled.
			if (!noMoreMoveCheck() && generator.isAllSattaledDown()) {
				setGameStatus(NO_MORE_MOVE_MESSAGE_STATUS);
			}

			break;
		case WIN_STATUS:
			winLostPage.update();
			break;
		case LOOSE_STATUS:
			winLostPage.update();
			break;
		case LEVEL_CLEARED_MSG_STATUS:
			winLostPage.update();
			break;
		case LEVEL_FAILED_MSG_STATUS:
			winLostPage.update();
			break;

		case NO_MORE_MOVE_STATUS: {
			// shuffle the plain cakes; special cakes, blockers and empty cells keep their place
			for (int i = 0; i < 8; i++) {
				for (int j = 0; j < 8; j++) {
					if (tempBoardStatus[i][j] != null && tempBoardStatus[i][j].getCakeType() != CakeObject.NONE
							&& tempBoardStatus[i][j].getCakeType() != CakeObject.EMPETY && tempBoardStatus[i][j].getCakeType() != CakeObject.LETTER_COLOR
							&& !tempBoardStatus[i][j].isSpecialCake && !tempBoardStatus[i][j].isBlockerType) {

						CakeObject cake = tempBoardStatus[i][j];
						cakeObjectVector.add(cake);

					} else if (tempBoardStatus[i][j] != null && tempBoardStatus[i][j].getCakeType() != CakeObject.NONE
							&& tempBoardStatus[i][j].isSpecialCake) {
						specialcakeObjectVector.add(tempBoardStatus[i][j]);
					}
				}
			}
			Collections.shuffle(cakeObjectVector);

			int vectorIndex = 0;
			for (int i = 0; i < 8; i++) {
				for (int j = 0; j < 8; j++) {
					// This test must match the collection test above exactly: each matching cell
					// takes the next shuffled cake, so a mismatch would read past the end of
					// cakeObjectVector or leave shuffled cakes unplaced.
					if (tempBoardStatus[i][j] != null && tempBoardStatus[i][j].getCakeType() != CakeObject.NONE
							&& tempBoardStatus[i][j].getCakeType() != CakeObject.EMPETY && tempBoardStatus[i][j].getCakeType() != CakeObject.LETTER_COLOR
							&& !tempBoardStatus[i][j].isSpecialCake && !tempBoardStatus[i][j].isBlockerType) {

						CakeObject cake = (CakeObject) cakeObjectVector.get(vectorIndex);
						cake.setRefrenceCol(j);
						cake.setRefrenceRow(i);
						cake.changeObjectPosition(i, j);

						cake.setCurrentPosition(i, j);
						boardStatus[i][j] = cake;
						tempBoardStatus[i][j] = null;
						vectorIndex++;

					} else if (tempBoardStatus[i][j] != null) {

						boardStatus[i][j] = tempBoardStatus[i][j];
						tempBoardStatus[i][j] = null;
					}
				}
			}

			// Emptied so the next shuffle starts from an empty list. Every entry has already been
			// placed on the board.
			cakeObjectVector.removeAllElements();
			specialcakeObjectVector.removeAllElements();

			setGameStatus(FORMATION_CHECK_STATUS);

			break;
		}

		case INITIA_STATUS:

			// Snapshots each cell not of type 0 into a fresh CakeObject, placed at the cake's
			// reference row and column. The originals are then flagged to blast, and the copies
			// are kept separately in tempBoardStatus, which case 22 later reads.
			for (int i = 0; i < 8; i++) {
				for (int j = 0; j < 8; j++) {
					if (boardStatus[i][j] != null && boardStatus[i][j].getCakeType() != CakeObject.EMPETY) {
						CakeObject cake = new CakeObject();
						cake.setSpecialCake(boardStatus[i][j].getSpecialCake());
						cake.setCakeType(boardStatus[i][j].getCakeType());
						cake.setCurrentPosition(boardStatus[i][j].getRefrenceRow(), boardStatus[i][j].getRefrenceCol());
						cake.setBlocker(boardStatus[i][j].getBlocker());
						cake.setCharType(boardStatus[i][j].getCharType());
						cake.setHelath(boardStatus[i][j].getHelath());
						tempBoardStatus[i][j] = cake;
						boardStatus[i][j].setBlastTheCake(true);
					}
				}
			}
			setGameStatus(DISAPPEAR_ALL_STATUS);
			break;

		}

	}

	private void loadBuy_Time_Move_Booster() {

		ResourceManager.getInstance().setFontResource(0, Constants.GFONT_SassoonInfantCom_FONT);

		ResourceManager.getInstance().setImageResource(0, Constants.CORNER_A1_IMAGE.getImage());
		ResourceManager.getInstance().setImageResource(1, Constants.CORNER_A2_IMAGE.getImage());
		ResourceManager.getInstance().setImageResource(2, Constants.CORNER_A3_IMAGE.getImage());
		ResourceManager.getInstance().setImageResource(3, Constants.CORNER_A4_IMAGE.getImage());
		ResourceManager.getInstance().setImageResource(4, Constants.BOOSTER_TIME.getImage());
		ResourceManager.getInstance().setImageResource(5, Constants.BUY_BUTTON_IMAGE.getImage());
		ResourceManager.getInstance().setImageResource(6, Constants.BUY_BUTTON_CLICK_IMAGE.getImage());
		ResourceManager.getInstance().setImageResource(7, Constants.CLOSE_IMAGE.getImage());
		ResourceManager.getInstance().setImageResource(8, Constants.CLOSE_CLICK_IMAGE.getImage());
		ResourceManager.getInstance().setImageResource(9, Constants.BOOSTER_BG_PRESS_IMAGE.getImage());
		TextControl tx, tx1, tx2, tx3;
		// Registered as PNG box resource 0 before the container is loaded from the layout file.
		CornersPNGBox pngBox = new CornersPNGBox(ResourceManager.getInstance().getImageResource(0), ResourceManager.getInstance().getImageResource(1), ResourceManager.getInstance().getImageResource(2), 0, ResourceManager.getInstance().getImageResource(3));
		ResourceManager.getInstance().setPNGBoxResource(0, pngBox);
		try {

			// The layout was authored at 800x1280 and is scaled to the actual screen size.
			buy_time_moov_Container = com.garlevel.miniframework.Util.loadContainer(GTantra.getFileByteData("/buy_move_time.menuex", GameActivity.getInstance()), 800, 1280, Constants.SCREEN_WIDTH, Constants.SCREEN_HEIGHT, true);
			tx = (TextControl) com.garlevel.miniframework.Util.findControl(buy_time_moov_Container, 3);
			tx.setFont(Constants.GAME_LOADING_FONT);
			tx.setSelectionFont(Constants.GAME_LOADING_FONT);
			tx.setPallate(20);
			tx.setSelectionPallate(20);
			tx.setText("Purchase Booster");

			tx1 = (TextControl) com.garlevel.miniframework.Util.findControl(buy_time_moov_Container, 9);
			tx1.setText("Buy 5 Extra Moves");
			tx1.setFont(Constants.GFONT_SassoonInfantCom_FONT);
			tx1.setSelectionFont(Constants.GFONT_SassoonInfantCom_FONT);
			tx1.setPallate(24);
			tx1.setSelectionPallate(24);

			tx2 = (TextControl) com.garlevel.miniframework.Util.findControl(buy_time_moov_Container, 6);
			tx2.setText("x1");
			tx2.setFont(Constants.GFONT_SassoonInfantCom_FONT);
			tx2.setSelectionFont(Constants.GFONT_SassoonInfantCom_FONT);
			tx2.setPallate(24);
			tx2.setSelectionPallate(24);

			tx3 = (TextControl) com.garlevel.miniframework.Util.findControl(buy_time_moov_Container, 7);
			tx3.setText("INR 5");
			tx3.setFont(Constants.GFONT_SassoonInfantCom_FONT);
			tx3.setSelectionFont(Constants.GFONT_SassoonInfantCom_FONT);
			tx3.setPallate(30);
			tx3.setSelectionPallate(30);
			ImageControl imageControl1 = (ImageControl) com.garlevel.miniframework.Util.findControl(buy_time_moov_Container, 5);
			imageControl1.setIcon(Constants.TIME_ICON_ON_IMAGE.getImage());
			com.garlevel.miniframework.Util.reallignContainer(buy_time_moov_Container);
			buy_time_moov_Container.setEventManager(new EventManager() {
				@Override
				public void event(Event event) {
					// Only event id 4 is handled, and all other events are ignored.
					if (event.getEventId() == 4) {
						switch (event.getSource().getId()) {
						case 7: {
							SoundManager.getInstance().playSound(SoundManager.SOUND_TOUCH);
							// The price depends on the sub-level type: 300 for type 1 and 400 for
							// any other type.
							if (subLevelType == 1) {
								spoonPrice = 300;
							} else {
								spoonPrice = 400;
							}
							setGameStatus(BUY_COMFIRMATION_POPUP);

							break;
						}
						case 10: {
							SoundManager.getInstance().playSound(SoundManager.SOUND_CLOSE_SOUND);
							setGameStatus(PLAYERS_TURN_STATUS);
							break;
						}

						}
					}
				}
			});

		} catch (Exception e) {
			e.printStackTrace();
		}

		com.garlevel.miniframework.Util.reallignContainer(buy_booster);
	}

	private void loadCombinationsContainer() {

		Constants.CORNER_A1_IMAGE.loadImage();
		Constants.CORNER_A2_IMAGE.loadImage();
		Constants.CORNER_A3_IMAGE.loadImage();
		Constants.CORNER_A4_IMAGE.loadImage();

		ResourceManager.getInstance().setFontResource(0, Constants.GFONT_SassoonInfantCom_FONT);
		ResourceManager.getInstance().setImageResource(4, Constants.CLOSE_IMAGE.getImage());
		ResourceManager.getInstance().setImageResource(5, Constants.CLOSE_CLICK_IMAGE.getImage());
		ResourceManager.getInstance().setImageResource(6, Constants.Combination_LINE.getImage());

		ResourceManager.getInstance().setImageResource(7, Constants.CUPCAKE_RAINBOW.getImage());
		ResourceManager.getInstance().setImageResource(8, Constants.CUPCAKE_BOMB_PINK.getImage());
		ResourceManager.getInstance().setImageResource(9, Constants.CUPCAKE_HORIZONTAL_GREEN.getImage());
		try {

		// Touch handling of this container follows the device's touch flag.
		combinationContainer = com.garlevel.miniframework.Util.loadContainer(GTantra.getFileByteData("/combinationsMenu.menuex", GameActivity.getInstance()), 800, 1280, Constants.SCREEN_WIDTH, Constants.SCREEN_HEIGHT, MatchThreeCanvas.IS_TOUCH_DEVICE);

		MultilineTextControl textcontrol = (MultilineTextControl) com.garlevel.miniframework.Util.findControl(combinationContainer, 6);
		textcontrol.setFont(Constants.GFONT_SassoonInfantCom_FONT);
		textcontrol.setSelectionFont(Constants.GFONT_SassoonInfantCom_FONT);

		textcontrol.setSelectionFont(Constants.GFONT_SassoonInfantCom_FONT);
		textcontrol.setTouchSelectable(false);
		textcontrol.setPallate(24);
		textcontrol.setText("Create other combinations of special cakes.");

		TextControl tx = (TextControl) com.garlevel.miniframework.Util.findControl(combinationContainer, 3);
		tx.setFont(Constants.GAME_LOADING_FONT);
		tx.setSelectionFont(Constants.GAME_LOADING_FONT);
		tx.setPallate(20);

		com.garlevel.miniframework.Util.reallignContainer(combinationContainer);
		combinationContainer.setEventManager(new EventManager() {

			@Override
			public void event(Event event) {

				if (event.getEventId() == 4) {
					switch (event.getSource().getId()) {

					case 2:
						// There is no upper bound here, so the help index grows by one on every
						// press.
						currentHelpIndex++;
						break;

					}
				}
			}

		});
	} catch (Exception e) {
		e.printStackTrace();
	}

	}

	/**
	 * Builds the out-of-moves popup. It fills shared ResourceManager slots first and then loads
	 * the layout. Any failure is printed and leaves outOfMoveContainer unchanged.
	 */
	private void loadOutOfMovesContainer() {
		Constants.CORNER_A1_IMAGE.loadImage();
		Constants.CORNER_A2_IMAGE.loadImage();
		Constants.CORNER_A3_IMAGE.loadImage();
		Constants.CORNER_A4_IMAGE.loadImage();

		Constants.PLAY_BUTTON_CLICK_IMAGE.loadImage();
		Constants.PLAY_BUTTON_NORMAL_IMAGE.loadImage();
		Constants.LEVEL_FAILED_BG_IMAGE.loadImage();
		Constants.OUT_OF_MOVES_CHARACTER_IMAGE.loadImage();

		Constants.BUY_BUTTON_CLICK_IMAGE.loadImage();
		Constants.BUY_BUTTON_IMAGE.loadImage();

		// Font slot 0, image slots 4-7, 10 and 11, and PNG box slot 0 are also written by
		// loadHowToPlayScreen with different resources. Whichever loader ran last decides what
		// these slots hold.
		ResourceManager.getInstance().setFontResource(0,
				Constants.GFONT_SCRIPTBL_FONT);
		ResourceManager.getInstance().setFontResource(1,
				Constants.GFONT_SassoonInfantCom_FONT);

		ResourceManager.getInstance().setImageResource(4,
				Constants.PLAY_BUTTON_NORMAL_IMAGE.getImage());
		ResourceManager.getInstance().setImageResource(5,
				Constants.PLAY_BUTTON_CLICK_IMAGE.getImage());
		ResourceManager.getInstance().setImageResource(6,
				Constants.LEVEL_FAILED_BG_IMAGE.getImage());
		ResourceManager.getInstance().setImageResource(7,
				Constants.OUT_OF_MOVES_CHARACTER_IMAGE.getImage());

		ResourceManager.getInstance().setImageResource(10,
				Constants.BOOSTER_MOVE.getImage());
		ResourceManager.getInstance().setImageResource(11,
				Constants.BUY_BUTTON_IMAGE.getImage());
		ResourceManager.getInstance().setImageResource(12,
				Constants.BUY_BUTTON_CLICK_IMAGE.getImage());

		ResourceManager.getInstance().setPNGBoxResource(0, PngBoxpinkBorder);

		try {
			outOfMoveContainer = Util.loadContainer(
					GTantra.getFileByteData("/outMoves.menuex",
							GameActivity.getInstance()), 800, 1280,
					Constants.SCREEN_WIDTH, Constants.SCREEN_HEIGHT,
					MatchThreeCanvas.IS_TOUCH_DEVICE);

			TextControl textControl = (TextControl) Util.findControl(
					outOfMoveContainer, 7);
			textControl.setFont(Constants.GFONT_SCRIPTBL_FONT);
			textControl.setSelectionPallate(20);
			textControl.setPallate(20);
			// A SubLevelType of 1 means a moves level and 2 means a timed level. Any other value
			// keeps the layout's own title text.
			if (GameConstant.SubLevelType[LevelCakeAI.level_selected] == 1) {
				textControl.setText("Out of Moves");
			} else if (GameConstant.SubLevelType[LevelCakeAI.level_selected] == 2) {
				textControl.setText("Out of Time");
			}

			TextControl textControl1 = (TextControl) Util.findControl(

					outOfMoveContainer, 15);
			textControl1.setText("Buy For INR 5");
			textControl1.setFont(Constants.GFONT_SassoonInfantCom_FONT);
			textControl1.setSelectionFont(Constants.GFONT_SassoonInfantCom_FONT);
			textControl1.setPallate(16);
			textControl1.setSelectionPallate(16);
			textControl1.setSelectionFont(Constants.GFONT_SassoonInfantCom_FONT);


			TextControl textControl2 = (TextControl) Util.findControl(

					outOfMoveContainer, 17);

			textControl2.setText("No Thanks");
			textControl2.setFont(Constants.GFONT_SassoonInfantCom_FONT);
			textControl2.setSelectionFont(Constants.GFONT_SassoonInfantCom_FONT);
			textControl2.setPallate(16);
			textControl2.setSelectionPallate(16);
			textControl2.setSelectionFont(Constants.GFONT_SassoonInfantCom_FONT);

			TextControl textControl3 = (TextControl) Util.findControl(

					outOfMoveContainer, 18);

			textControl3.setText("Or");
			textControl3.setFont(Constants.GFONT_SassoonInfantCom_FONT);
			textControl3.setSelectionPallate(24);
			textControl3.setPallate(24);
			textControl3.setSelectionFont(Constants.GFONT_SassoonInfantCom_FONT);

			CustomScoreObjective customScoreObjective = (CustomScoreObjective) Util
					.findControl(outOfMoveContainer, 8);
			Container container = (Container) Util.findControl(
					outOfMoveContainer, 2);
			// Both objective controls take their width from container 2, so they match the panel
			// they sit in.
			customScoreObjective.setparentWidth(container.getWidth());

			CustomObjective customObjective = (CustomObjective) Util
					.findControl(outOfMoveContainer, 20);
			container = (Container) Util.findControl(outOfMoveContainer, 2);
			customObjective.setparentWidth(container.getWidth());
			// mode 0 shows no objective panel
			if(current_mode_type==0)
		  {
			  customObjective.setVisible(false);
			  customObjective.setparentWidth(0);
			  customObjective.setParentHeight(0);
			}

			DummyControl dummyControl = (DummyControl) Util.findControl(
					outOfMoveContainer, 16);

			// As with the title, any sub-level type other than 1 or 2 leaves the layout's default
			// background on control 16.
			if(GameConstant.SubLevelType[LevelCakeAI.level_selected]==1)
			{
				dummyControl.setBgImage(Constants.BOOSTER_MOVE.getImage());
			}
			else  if(GameConstant.SubLevelType[LevelCakeAI.level_selected]==2)
			{
				dummyControl.setBgImage(Constants.BOOSTER_TIME.getImage());
			}
			((ScrollableContainer) Util.findControl(outOfMoveContainer, 1)).setDisableScroll(true);
			// This runs after every size and visibility change above, so the layout reflects them.
			Util.reallignContainer(outOfMoveContainer);
			outOfMoveContainer.setEventManager(new EventManager() {

				@Override
				public void event(Event event) {
					// Only event id 4 is handled. Every other event is ignored.
					if (event.getEventId() != 4) {
						return;
					}
					switch (event.getSource().getId()) {

					case 15:
						SoundManager.getInstance().playSound(SoundManager.SOUND_TOUCH);

					// Move levels price the booster at 100. Every other type, timed or not, falls
					// to 200. Status 30 is set in both branches.
					if(GameConstant.SubLevelType[LevelCakeAI.level_selected]==1)
					{
						DMOCustomAnalytics.navigation_action("Extra_Move_Booster","PostGame","","");
						spoonPrice= 100;
						setGameStatus(BUY_COMFIRMATION_POPUP);
					}
					else
					{
						spoonPrice= 200;
						DMOCustomAnalytics.navigation_action("Extra_Time_Booster","PostGame","","");
						setGameStatus(BUY_COMFIRMATION_POPUP);
					}

						break;

					case 17:
						// The flag is set before status 11, so it is already true when the new
						// status takes effect.
						lostcondition=true;
						SoundManager.getInstance().playSound(SoundManager.SOUND_TOUCH);
						setGameStatus(LEVEL_FAILED_MSG_STATUS);
						break;
					}
				}
			});
		} catch (Exception e) {
			e.printStackTrace();
		}

	}

	/**
	 * Builds the how-to-play overlay on the same shared ResourceManager slots as the out-of-moves
	 * popup. It replaces several of that popup's font, image and PNG box entries.
	 */
	public void loadHowToPlayScreen() {
		Constants.HOW_TO_PLAY.loadImage();

		Constants.COMBIN_SCREEN_LINE.loadImage();

		ResourceManager.getInstance().setFontResource(0,Constants.GFONT_SassoonInfantCom_FONT);

		ResourceManager.getInstance().setImageResource(0,Constants.CORNER_A1_IMAGE.getImage());
		ResourceManager.getInstance().setImageResource(1,Constants.CORNER_A2_IMAGE.getImage());
		ResourceManager.getInstance().setImageResource(2,Constants.CORNER_A3_IMAGE.getImage());
		ResourceManager.getInstance().setImageResource(3,Constants.CORNER_A4_IMAGE.getImage());
		ResourceManager.getInstance().setImageResource(4, Constants.CLOSE_IMAGE.getImage());
		ResourceManager.getInstance().setImageResource(5, Constants.CLOSE_CLICK_IMAGE.getImage());
		ResourceManager.getInstance().setImageResource(6, Constants.HOW_TO_PLAY.getImage());

		ResourceManager.getInstance().setImageResource(7, Constants.COMBIN_SCREEN_LINE.getImage());
		ResourceManager.getInstance().setImageResource(8, Constants.CUPCAKE_PINK.getImage());
		ResourceManager.getInstance().setImageResource(9, Constants.CUPCAKE_HORIZONTAL_PINK.getImage());
		ResourceManager.getInstance().setImageResource(10, Constants.CUPCAKE_BOMB_PINK.getImage());
		ResourceManager.getInstance().setImageResource(11, Constants.BOOSTER_PEARL.getImage());

		// This reads image slots 0-3, so it must come after they are filled just above.
		CornersPNGBox corners = new CornersPNGBox(ResourceManager
				.getInstance().getImageResource(0), ResourceManager
				.getInstance().getImageResource(1), ResourceManager
				.getInstance().getImageResource(2), 0,
				ResourceManager.getInstance().getImageResource(3));

		// This replaces PngBoxpinkBorder in PNG box slot 0.
		ResourceManager.getInstance().setPNGBoxResource(0, corners);

		try {
			// Unlike the popup, touch handling is always passed as true here, whatever the device
			// reports.
			how_to_play_screen = Util.loadContainer(
					GTantra.getFileByteData("/how_to_play.menuex",
							GameActivity.getInstance()), 800, 1280,
					Constants.SCREEN_WIDTH, Constants.SCREEN_HEIGHT, true);

			TextControl tx;

			tx = (TextControl) Util.findControl(how_to_play_screen, 3);
			tx.setFont(Constants.GAME_LOADING_FONT);
			tx.setSelectionFont(Constants.GAME_LOADING_FONT);
			tx.setSelectionFont(Constants.GAME_LOADING_FONT);
			tx.setPallate(20);
			tx.setSelectionPallate(20);

			tx = (TextControl) Util.findControl(how_to_play_screen, 8);
			tx.setFont(Constants.GFONT_SassoonInfantCom_FONT);
			tx.setSelectionFont(Constants.GFONT_SassoonInfantCom_FONT);
			tx.setPallate(27);
			tx.setSelectionPallate(27);

			tx = (TextControl) Util.findControl(how_to_play_screen, 50);
			tx.setFont(Constants.GFONT_SassoonInfantCom_FONT);
			tx.setPallate(27);
			tx.setSelectionPallate(27);

			tx = (TextControl) Util.findControl(how_to_play_screen, 14);
			tx.setFont(Constants.GFONT_SassoonInfantCom_FONT);
			tx.setSelectionFont(Constants.GFONT_SassoonInfantCom_FONT);
			tx.setPallate(27);
			tx.setSelectionPallate(27);

			tx = (TextControl) Util.findControl(how_to_play_screen, 26);
			tx.setFont(Constants.GFONT_SassoonInfantCom_FONT);
			tx.setSelectionFont(Constants.GFONT_SassoonInfantCom_FONT);
			tx.setPallate(27);
			tx.setSelectionPallate(27);

			tx = (TextControl) Util.findControl(how_to_play_screen, 38);
			tx.setFont(Constants.GFONT_SassoonInfantCom_FONT);
			tx.setSelectionFont(Constants.GFONT_SassoonInfantCom_FONT);
			tx.setPallate(27);
			tx.setSelectionPallate(27);

			tx = (TextControl) Util.findControl(how_to_play_screen, 46);
			tx.setFont(Constants.GFONT_SassoonInfantCom_FONT);
			tx.setSelectionFont(Constants.GFONT_SassoonInfantCom_FONT);
			tx.setPallate(27);
			tx.setSelectionPallate(27);

			tx = (TextControl) Util.findControl(how_to_play_screen, 62);
			tx.setFont(Constants.GFONT_SassoonInfantCom_FONT);
			tx.setSelectionFont(Constants.GFONT_SassoonInfantCom_FONT);
			tx.setPallate(27);
			tx.setSelectionPallate(27);

			how_to_play_screen.setEventManager(new EventManager() {

				@Override
				public void event(Event event) {
					if (event.getEventId() != 4) {
						return;
					}
					switch (event.getSource().getId()) {

					// Control 2 plays sound 26 and sets status 1.
					case 2:
						SoundManager.getInstance().playSound(SoundManager.SOUND_CLOSE_SOUND);
						setGameStatus(PLAYERS_TURN_STATUS);
						break;
					}

				}
			});

		} catch (Exception e) {
		}
		// This runs even when loading threw, because the catch above neither returns nor reports.
		Util.reallignContainer(how_to_play_screen);

	}

 	/**
 	 * Builds the info popup from /info.menuex. It fills each text control from infoStr by fixed
 	 * index and wires taps to links and to closing.
 	 */
 	public void loadInfoScreen(){
 		// All slots are cleared and refilled before the layout is loaded, so they are in place
 		// when the container is built.
 		ResourceManager.getInstance().clear();
 		ResourceManager.getInstance().setFontResource(0, Constants.GAME_LOADING_FONT);
 		ResourceManager.getInstance().setImageResource(0,Constants.CORNER_A1_IMAGE.getImage());
 		ResourceManager.getInstance().setImageResource(1,Constants.CORNER_A2_IMAGE.getImage());
 		ResourceManager.getInstance().setImageResource(2,Constants.CORNER_A3_IMAGE.getImage());
 		ResourceManager.getInstance().setImageResource(3,Constants.CORNER_A4_IMAGE.getImage());
 		// Slots 4 and 5 both hold the close image.
 		ResourceManager.getInstance().setImageResource(4,Constants.CLOSE_IMAGE.getImage());
 		ResourceManager.getInstance().setImageResource(5,Constants.CLOSE_IMAGE.getImage());
 		

	    // The corner box takes slots 0, 1 and 2, then 0, then slot 3, and is stored in box slot 0.
	    // Argument order matters here.
	    CornersPNGBox temp = new CornersPNGBox(ResourceManager.getInstance().getImageResource(0),
				ResourceManager.getInstance().getImageResource(1), ResourceManager.getInstance().getImageResource(2),0,ResourceManager.getInstance()
				.getImageResource(3));
	    
		
		ResourceManager.getInstance().setPNGBoxResource(0, temp);
		try {
			// The layout is loaded against 320 by 480 together with the actual screen size. A
			// missing or unreadable file ends up in the catch below.
			info = com.garlevel.miniframework.Util.loadContainer(GTantra.getFileByteData("/info.menuex", GameActivity.getInstance()),   320, 480, Constants.SCREEN_WIDTH, Constants.SCREEN_HEIGHT, false);
			

		
			// Each cast depends on the control with that id in /info.menuex being of that type. A
			// missing id or wrong type throws and skips every step after it, including the event
			// manager.
			TextControl txt = (TextControl)com.garlevel.miniframework.Util.findControl(info, 3);
			txt.setText(infoStr[0]);
			txt.setFont(Constants.GAME_LOADING_FONT);
			txt.setSelectionFont(Constants.GAME_LOADING_FONT);
			txt.setPallate(20);
			txt.setSelectionPallate(20);
			
			txt = (TextControl)com.garlevel.miniframework.Util.findControl(info, 6);
			txt.setText(infoStr[1]);
			txt.setFont(Constants.GFONT_SassoonInfantCom_FONT);
			txt.setSelectionFont(Constants.GFONT_SassoonInfantCom_FONT);
			txt.setPallate(25);
			txt.setSelectionPallate(25);
			
			txt = (TextControl)com.garlevel.miniframework.Util.findControl(info, 7);
			txt.setText(infoStr[2]);
			txt.setFont(Constants.GFONT_SassoonInfantCom_FONT);
			txt.setSelectionFont(Constants.GFONT_SassoonInfantCom_FONT);
			txt.setPallate(25);
			txt.setSelectionPallate(25);
			
			txt = (TextControl)com.garlevel.miniframework.Util.findControl(info, 8);
			txt.setText(infoStr[3]);
			txt.setFont(Constants.GFONT_SassoonInfantCom_FONT);
			txt.setSelectionFont(Constants.GFONT_SassoonInfantCom_FONT);
			txt.setPallate(25);
			txt.setSelectionPallate(25);
			
			MultilineTextControl mtxt = (MultilineTextControl)com.garlevel.miniframework.Util.findControl(info, 26);
			mtxt.setText(infoStr[4]);
			mtxt.setFont(Constants.GFONT_SassoonInfantCom_FONT);
			mtxt.setSelectionFont(Constants.GFONT_SassoonInfantCom_FONT);
			mtxt.setPallate(25);
			mtxt.setSelectionPallate(25);
			
			mtxt = (MultilineTextControl)com.garlevel.miniframework.Util.findControl(info, 27);
			mtxt.setText(infoStr[5]);
			mtxt.setFont(Constants.GFONT_SassoonInfantCom_FONT);
			mtxt.setSelectionFont(Constants.GFONT_SassoonInfantCom_FONT);
			mtxt.setPallate(25);
			mtxt.setSelectionPallate(25);
			
			txt = (TextControl)com.garlevel.miniframework.Util.findControl(info, 11);
			txt.setText(infoStr[6]);
			txt.setFont(Constants.GFONT_SassoonInfantCom_FONT);
			txt.setSelectionFont(Constants.GFONT_SassoonInfantCom_FONT);
			txt.setPallate(25);
			txt.setSelectionPallate(25);
			
			mtxt = (MultilineTextControl)com.garlevel.miniframework.Util.findControl(info, 12);
			mtxt.setText(infoStr[7]);
			mtxt.setFont(Constants.GFONT_SassoonInfantCom_FONT);
			mtxt.setSelectionFont(Constants.GFONT_SassoonInfantCom_FONT);
			// Palette 28 is used on controls 12, 16, 19, 24 and 30 and palette 25 on the rest.
			// Changing a control's index or id here means changing the matching case in the event
			// switch as well.
			mtxt.setPallate(28);
			mtxt.setSelectionPallate(28);
			
			mtxt = (MultilineTextControl)com.garlevel.miniframework.Util.findControl(info, 15);
			mtxt.setText(infoStr[8]);
			mtxt.setFont(Constants.GFONT_SassoonInfantCom_FONT);
			mtxt.setSelectionFont(Constants.GFONT_SassoonInfantCom_FONT);
			mtxt.setPallate(25);
			mtxt.setSelectionPallate(25);
			
			
			mtxt = (MultilineTextControl)com.garlevel.miniframework.Util.findControl(info, 16);
			mtxt.setText(infoStr[9]);
			mtxt.setFont(Constants.GFONT_SassoonInfantCom_FONT);
			mtxt.setSelectionFont(Constants.GFONT_SassoonInfantCom_FONT);
			mtxt.setPallate(28);
			mtxt.setSelectionPallate(28);
			
			
			
			txt = (TextControl)com.garlevel.miniframework.Util.findControl(info, 18);
			txt.setText(infoStr[10]);
			txt.setFont(Constants.GFONT_SassoonInfantCom_FONT);
			txt.setSelectionFont(Constants.GFONT_SassoonInfantCom_FONT);
			txt.setPallate(25);
			txt.setSelectionPallate(25);
			
			mtxt = (MultilineTextControl)com.garlevel.miniframework.Util.findControl(info, 19);
			mtxt.setText(infoStr[11]);
			mtxt.setFont(Constants.GFONT_SassoonInfantCom_FONT);
			mtxt.setSelectionFont(Constants.GFONT_SassoonInfantCom_FONT);
			mtxt.setPallate(28);
			mtxt.setSelectionPallate(28);
					
			
			
			mtxt = (MultilineTextControl)com.garlevel.miniframework.Util.findControl(info, 29);
			mtxt.setText(infoStr[12]);
			mtxt.setFont(Constants.GFONT_SassoonInfantCom_FONT);
			mtxt.setSelectionFont(Constants.GFONT_SassoonInfantCom_FONT);
			mtxt.setPallate(25);
			mtxt.setSelectionPallate(25);
			
			mtxt = (MultilineTextControl)com.garlevel.miniframework.Util.findControl(info, 30);
			mtxt.setText(infoStr[13]);
			mtxt.setFont(Constants.GFONT_SassoonInfantCom_FONT);
			mtxt.setSelectionFont(Constants.GFONT_SassoonInfantCom_FONT);
			mtxt.setPallate(28);
			mtxt.setSelectionPallate(28);
			
			
			txt = (TextControl)com.garlevel.miniframework.Util.findControl(info, 23);
			txt.setText(infoStr[14]);
			txt.setFont(Constants.GFONT_SassoonInfantCom_FONT);
			txt.setSelectionFont(Constants.GFONT_SassoonInfantCom_FONT);
			txt.setPallate(25);
			txt.setSelectionPallate(25);
			
			mtxt = (MultilineTextControl)com.garlevel.miniframework.Util.findControl(info, 24);
			mtxt.setText(infoStr[15]);
			mtxt.setFont(Constants.GFONT_SassoonInfantCom_FONT);
			mtxt.setSelectionFont(Constants.GFONT_SassoonInfantCom_FONT);
			mtxt.setPallate(28);
			mtxt.setSelectionPallate(28);
			
			// Realigned only after every text is set, so layout uses the final strings.
			com.garlevel.miniframework.Util.reallignContainer(info);
			info.setEventManager(new EventManager() {
				
				@Override
				public void event(Event event) {
					// Only event id 4 is acted on; all other event ids are ignored.
					if (event.getEventId() == 4) {
						switch (event.getSource().getId()) {
						case 12:
							// The string shown by control 12 is also the URL opened, so infoStr[7]
							// must stay a valid address. The same applies to indexes 9, 11 and 13
							// for controls 16, 19 and 30. The "" + form turns a null entry into
							// the text "null" for analytics.
							DMOCustomAnalytics.navigation_action("global terms of use", "Info Popup", "Browser", "" + infoStr[7]);
							GameActivity.openUrl(infoStr[7]);
							break;
						case 16:
							DMOCustomAnalytics.navigation_action("suplemental terms of use", "Info Popup", "Browser", "" + infoStr[9]);
							GameActivity.openUrl(infoStr[9]);
							break;
						case 19:
							DMOCustomAnalytics.navigation_action("privacy_policy", "Info Popup", "Browser", "" + infoStr[11]);
							GameActivity.openUrl(infoStr[11]);
							break;
						// Control 21 plays sound 26 and sets game status 1 without opening any
						// link.
						case 21:
							SoundManager.getInstance().playSound(SoundManager.SOUND_CLOSE_SOUND);
							setGameStatus(PLAYERS_TURN_STATUS);
							break;
						case 30: {
							MultilineTextControl source = (MultilineTextControl) event.getSource();
							DMOCustomAnalytics.navigation_action("addendum to privacy", "Info Popup", "Browser", "" + infoStr[13]);
							GameActivity.openUrl(infoStr[13]);
							break;
						}
						default:
							break;
						}
					}
				}
			});
		} catch (Exception e) {
			// Failures are only printed, so the screen may stay partly built with no error
			// reported to the caller.
			e.printStackTrace();
		}
	}

 	/**
 	 * Older layout binding: it uses 15 strings and controls 9, 14 and 20 where loadInfoScreen uses
 	 * 26, 27, 29 and 30. It opens links from the control's own text rather than from infoStr.
 	 */
 	public void loadInfoScreenOLD(){
 		ResourceManager.getInstance().clear();
 		ResourceManager.getInstance().setFontResource(0, Constants.GAME_LOADING_FONT);
 		ResourceManager.getInstance().setImageResource(0,Constants.CORNER_A1_IMAGE.getImage());
 		ResourceManager.getInstance().setImageResource(1,Constants.CORNER_A2_IMAGE.getImage());
 		ResourceManager.getInstance().setImageResource(2,Constants.CORNER_A3_IMAGE.getImage());
 		ResourceManager.getInstance().setImageResource(3,Constants.CORNER_A4_IMAGE.getImage());
 		ResourceManager.getInstance().setImageResource(4,Constants.CLOSE_IMAGE.getImage());
 		ResourceManager.getInstance().setImageResource(5,Constants.CLOSE_IMAGE.getImage());
 		

	    CornersPNGBox temp = new CornersPNGBox(ResourceManager.getInstance().getImageResource(0),
				ResourceManager.getInstance().getImageResource(1), ResourceManager.getInstance().getImageResource(2),0,ResourceManager.getInstance()
				.getImageResource(3));
	    
		
		ResourceManager.getInstance().setPNGBoxResource(0, temp);
		try {
			info = com.garlevel.miniframework.Util.loadContainer(GTantra.getFileByteData("/info.menuex", GameActivity.getInstance()),   320, 480, Constants.SCREEN_WIDTH, Constants.SCREEN_HEIGHT, false);
			

		
			TextControl txt = (TextControl)com.garlevel.miniframework.Util.findControl(info, 3);
			txt.setText(infoStr[0]);
			txt.setFont(Constants.GAME_LOADING_FONT);
			txt.setSelectionFont(Constants.GAME_LOADING_FONT);
			txt.setPallate(20);
			txt.setSelectionPallate(20);
			
			txt = (TextControl)com.garlevel.miniframework.Util.findControl(info, 6);
			txt.setText(infoStr[1]);
			txt.setFont(Constants.GFONT_SassoonInfantCom_FONT);
			txt.setSelectionFont(Constants.GFONT_SassoonInfantCom_FONT);
			txt.setPallate(25);
			txt.setSelectionPallate(25);
			
			txt = (TextControl)com.garlevel.miniframework.Util.findControl(info, 7);
			txt.setText(infoStr[2]);
			txt.setFont(Constants.GFONT_SassoonInfantCom_FONT);
			txt.setSelectionFont(Constants.GFONT_SassoonInfantCom_FONT);
			txt.setPallate(25);
			txt.setSelectionPallate(25);
			
			txt = (TextControl)com.garlevel.miniframework.Util.findControl(info, 8);
			txt.setText(infoStr[3]);
			txt.setFont(Constants.GFONT_SassoonInfantCom_FONT);
			txt.setSelectionFont(Constants.GFONT_SassoonInfantCom_FONT);
			txt.setPallate(25);
			txt.setSelectionPallate(25);
			
			txt = (TextControl)com.garlevel.miniframework.Util.findControl(info, 9);
			txt.setText(infoStr[4]);
			txt.setFont(Constants.GFONT_SassoonInfantCom_FONT);
			txt.setSelectionFont(Constants.GFONT_SassoonInfantCom_FONT);
			txt.setPallate(25);
			txt.setSelectionPallate(25);
			
			txt = (TextControl)com.garlevel.miniframework.Util.findControl(info, 11);
			txt.setText(infoStr[5]);
			txt.setFont(Constants.GFONT_SassoonInfantCom_FONT);
			txt.setSelectionFont(Constants.GFONT_SassoonInfantCom_FONT);
			txt.setPallate(25);
			txt.setSelectionPallate(25);
			
			MultilineTextControl mtxt = (MultilineTextControl)com.garlevel.miniframework.Util.findControl(info, 12);
			mtxt.setText(infoStr[6]);
			mtxt.setFont(Constants.GFONT_SassoonInfantCom_FONT);
			mtxt.setSelectionFont(Constants.GFONT_SassoonInfantCom_FONT);
			mtxt.setPallate(28);
			mtxt.setSelectionPallate(28);
			
			txt = (TextControl)com.garlevel.miniframework.Util.findControl(info, 14);
			txt.setText(infoStr[7]);
			txt.setFont(Constants.GFONT_SassoonInfantCom_FONT);
			txt.setSelectionFont(Constants.GFONT_SassoonInfantCom_FONT);
			txt.setPallate(25);
			txt.setSelectionPallate(25);
			
			mtxt = (MultilineTextControl)com.garlevel.miniframework.Util.findControl(info, 15);
			mtxt.setText(infoStr[8]);
			mtxt.setFont(Constants.GFONT_SassoonInfantCom_FONT);
			mtxt.setSelectionFont(Constants.GFONT_SassoonInfantCom_FONT);
			mtxt.setPallate(28);
			mtxt.setSelectionPallate(28);
			
			
			mtxt = (MultilineTextControl)com.garlevel.miniframework.Util.findControl(info, 16);
			mtxt.setText(infoStr[9]);
			mtxt.setFont(Constants.GFONT_SassoonInfantCom_FONT);
			mtxt.setSelectionFont(Constants.GFONT_SassoonInfantCom_FONT);
			mtxt.setPallate(28);
			mtxt.setSelectionPallate(28);
			
			
			
			txt = (TextControl)com.garlevel.miniframework.Util.findControl(info, 18);
			txt.setText(infoStr[10]);
			txt.setFont(Constants.GFONT_SassoonInfantCom_FONT);
			txt.setSelectionFont(Constants.GFONT_SassoonInfantCom_FONT);
			txt.setPallate(25);
			txt.setSelectionPallate(25);
			
			mtxt = (MultilineTextControl)com.garlevel.miniframework.Util.findControl(info, 19);
			mtxt.setText(infoStr[11]);
			mtxt.setFont(Constants.GFONT_SassoonInfantCom_FONT);
			mtxt.setSelectionFont(Constants.GFONT_SassoonInfantCom_FONT);
			mtxt.setPallate(28);
			mtxt.setSelectionPallate(28);
					
			
			
			mtxt = (MultilineTextControl)com.garlevel.miniframework.Util.findControl(info, 20);
			mtxt.setText(infoStr[12]);
			mtxt.setFont(Constants.GFONT_SassoonInfantCom_FONT);
			mtxt.setSelectionFont(Constants.GFONT_SassoonInfantCom_FONT);
			mtxt.setPallate(28);
			mtxt.setSelectionPallate(28);
			
			
			txt = (TextControl)com.garlevel.miniframework.Util.findControl(info, 23);
			txt.setText(infoStr[13]);
			txt.setFont(Constants.GFONT_SassoonInfantCom_FONT);
			txt.setSelectionFont(Constants.GFONT_SassoonInfantCom_FONT);
			txt.setPallate(25);
			txt.setSelectionPallate(25);
			
			mtxt = (MultilineTextControl)com.garlevel.miniframework.Util.findControl(info, 24);
			mtxt.setText(infoStr[14]);
			mtxt.setFont(Constants.GFONT_SassoonInfantCom_FONT);
			mtxt.setSelectionFont(Constants.GFONT_SassoonInfantCom_FONT);
			mtxt.setPallate(28);
			mtxt.setSelectionPallate(28);
			
			com.garlevel.miniframework.Util.reallignContainer(info);
			info.setEventManager(new EventManager() {
				
				@Override
				public void event(Event event) {
					if (event.getEventId() == 4) {
						switch (event.getSource().getId()) {
						case 15:
						case 16:
						case 19:
						case 20: {
							// these controls show their link as text
							MultilineTextControl multilineTextControl = (MultilineTextControl) event.getSource();
							// Each of these controls must have been given a URL string:
							// infoStr[8], [9], [11] and [12] for ids 15, 16, 19 and 20.
							GameActivity.openUrl(multilineTextControl.getText());
							break;
						}
						case 21:
							SoundManager.getInstance().playSound(SoundManager.SOUND_CLOSE_SOUND);
							setGameStatus(PLAYERS_TURN_STATUS);
							break;
						default:
							break;
						}
					}
				}
			});
		} catch (Exception e) {
			e.printStackTrace();
		}
		// This call is outside the try block, so it also runs when loading or binding threw.
		com.garlevel.miniframework.Util.reallignContainer(info);
	}

	/**
	 * Only the first target of the selected level counts as the minimum score.
	 */
	private boolean IsMinimumScoreAchieved() {
		return current_Score >= GameConstant.TargetScore[LevelCakeAI.level_selected][0];
	}

	/********************************************* PAUSE CONTAINER ********************************************************/
	
	
	private void loadPauseContainer() {
		Constants.PAUSE_SCREEN_CHARACTER_IMAGE.loadImage() ;
		Constants.PLAY_BUTTON_CLICK_IMAGE.loadImage() ; 
		Constants.PLAY_BUTTON_NORMAL_IMAGE.loadImage() ;
		Constants.LEVEL_FAILED_CHARACTER_IMAGE.loadImage() ;
		ResourceManager.getInstance().setFontResource(0, Constants.GAME_LOADING_FONT);
		ResourceManager.getInstance().setFontResource(1, Constants.GFONT_SassoonInfantCom_FONT);

		// Image slots 4 to 7 are also filled by the settings loader, and slots 6 and 7 by the
		// objective loader; whichever loader ran last decides what these indexes show.
		ResourceManager.getInstance().setImageResource(4,Constants.PLAY_BUTTON_NORMAL_IMAGE.getImage());
		ResourceManager.getInstance().setImageResource(5,Constants.PLAY_BUTTON_CLICK_IMAGE.getImage());
		ResourceManager.getInstance().setImageResource(6,Constants.LEVEL_FAILED_BG_IMAGE.getImage()) ;
		ResourceManager.getInstance().setImageResource(7,Constants.PAUSE_SCREEN_CHARACTER_IMAGE.getImage()) ;
		ResourceManager.getInstance().setPNGBoxResource(0, InGameScreen.PngBoxpinkBorder);

		// create instance of container
		try {
			// The layout is designed at 800 by 1280 and scaled to the current screen size.
			pauseContainer = com.garlevel.miniframework.Util
					.loadContainer(
							GTantra.getFileByteData("/pauseMenu.menuex",
									GameActivity.getInstance()), 800, 1280,
							Constants.SCREEN_WIDTH, Constants.SCREEN_HEIGHT,
							MatchThreeCanvas.IS_TOUCH_DEVICE);

			

			com.garlevel.miniframework.Util.prepareDisplay(pauseContainer);
			ScrollableContainer scrollContainer = (ScrollableContainer) com.garlevel.miniframework.Util
					.findControl(pauseContainer, 0);

			// The pause panel stays fixed and never scrolls.
			scrollContainer.setDisableScroll(true);

			
			TextControl titelText = (TextControl) com.garlevel.miniframework.Util.findControl(
					pauseContainer, 7);
			titelText.setFont(Constants.GFONT_SCRIPTBL_FONT);
			titelText.setSelectionPallate(20);
			titelText.setPallate(20);
			titelText.setText("Paused");

			
			TextControl resumeText = (TextControl) com.garlevel.miniframework.Util.findControl(
					pauseContainer, 3);
			resumeText.setText("Resume");
			resumeText.setFont(Constants.GFONT_SassoonInfantCom_FONT);
			resumeText.setSelectionFont(Constants.GFONT_SassoonInfantCom_FONT);
			resumeText.setPallate(15);
			resumeText.setSelectionPallate(15);

			
			TextControl quitText = (TextControl) com.garlevel.miniframework.Util.findControl(
					pauseContainer, 4);
			quitText.setText("Quit Level");
			quitText.setFont(Constants.GFONT_SassoonInfantCom_FONT);
			quitText.setSelectionFont(Constants.GFONT_SassoonInfantCom_FONT);
			quitText.setPallate(15);
			quitText.setSelectionPallate(15);

			pauseContainer.setEventManager(new EventManager() {
				@Override
				public void event(Event event) {
					// Event 4 is a button press; source 3 is Resume and source 4 is Quit Level.
					if (event.getEventId() == 4) {
						switch (event.getSource().getId()) {
						case 3: {
							com.garlevel.miniframework.Util.prepareDisplay(pauseContainer);
							// resume the state the game was in before pausing
							if(getPrevious_gameStatus() == PLAYERS_TURN_STATUS){
								setGameStatus(PLAYERS_TURN_STATUS);
							}else{
								setGameStatus(getPrevious_gameStatus());
							}
							
							SoundManager.getInstance().playSound(SoundManager.SOUND_TOUCH);
							SoundManager.getInstance().playMusic(SoundManager.SOUND_INGAME_BG_SOUND);
						}
							break;

						case 4: {

							// Quitting after at least one swap and one blast costs a chef hat; a
							// chef_hat_help of -1 becomes 0, and any other value is kept.
							if (isSwapFirstTime && isBlastHappen) {
								GameConstant.CURRENT_HATS--;
								if (WinLostPage.chef_hat_help == -1) {
									WinLostPage.chef_hat_help = 0;
								}
							}

							// This runs after the hat decrement, so a quit that drops the count to
							// 4 starts the timer; isInit stops it from being started twice.
							if (!GlobalTimer.isInit
									&& GameConstant.CURRENT_HATS == 4) {
								GlobalTimer.isInit = true;
							}
							// Hats and timer state are saved before the scene changes, so the
							// deduction is kept even if the game closes on the challenge screen.
							GameConstant.saveRms();
							SoundManager.getInstance().stopMusic();
							SoundManager.getInstance().playSound(SoundManager.SOUND_TOUCH);
							unloadAllImages();
							com.garlevel.miniframework.Util.prepareDisplay(pauseContainer);

							// The challenge screen is reset to state 0 before it becomes the
							// current scene.
							ChallengeScreen.getInstance().setChallangeState(0);
							SceneEngine.getEngine().setCurrentScene(
									ChallengeScreen.getInstance());

						}
							break;
						}
					}

				}
			});
		} catch (Exception e) {
		}

	}

	public void unloadAllImages()
	{
		Constants.PAUSE_CLICK_IMAGE.clear();
		Constants.PAUSE_IMAGE.clear();
	}

	private void loadSettingContainer()
	{

		Constants.SETTING_CLICK_IMAGE.loadImage(); 
		Constants.SETTING_IMAGE.loadImage() ;
		Constants.PAUSE_CLICK_IMAGE.loadImage() ;
		Constants.PAUSE_IMAGE.loadImage() ;
		Constants.QUIT_CLICK_IMAGE.loadImage() ;
		Constants.QUIT_IMAGE.loadImage() ;
		Constants.INFO_CLICK_IMAGE.loadImage() ;
		Constants.INFO_IMAGE.loadImage() ;
		Constants.UPBAR_PANEL_IMAGE.loadImage() ;
		Constants.HELP_CLICK_IMAGE.loadImage() ;
		Constants.HELP_IMAGE.loadImage() ;
		Constants.SOUND_OFF_IMAGE.loadImage();
		Constants.SOUND_ON_IMAGE.loadImage() ;
		Constants.MUSIC_OFF_IMAGE.loadImage() ;
		Constants.MUSIC_ON_IMAGE.loadImage()  ;
		Constants.PAUSE_CLICK_IMAGE.loadImage()  ;
		Constants.PAUSE_IMAGE.loadImage() ; 

		// Settings uses image slots 0 to 7 and 10 to 14, which overlap the pause and objective
		// slots.
		ResourceManager.getInstance().setImageResource(0,Constants.SETTING_IMAGE.getImage());
		ResourceManager.getInstance().setImageResource(1,Constants.SETTING_CLICK_IMAGE.getImage());

		ResourceManager.getInstance().setImageResource(2,Constants.SOUND_ON_IMAGE.getImage());
		ResourceManager.getInstance().setImageResource(3,Constants.SOUND_OFF_IMAGE.getImage());
		ResourceManager.getInstance().setImageResource(4,Constants.MUSIC_ON_IMAGE.getImage());
		ResourceManager.getInstance().setImageResource(5,Constants.MUSIC_OFF_IMAGE.getImage());
		ResourceManager.getInstance().setImageResource(6,Constants.HELP_IMAGE.getImage());
		ResourceManager.getInstance().setImageResource(7,Constants.HELP_CLICK_IMAGE.getImage());
		ResourceManager.getInstance().setImageResource(10,Constants.PAUSE_IMAGE.getImage());
		ResourceManager.getInstance().setImageResource(11,Constants.PAUSE_CLICK_IMAGE.getImage());

		ResourceManager.getInstance().setImageResource(12,Constants.INFO_IMAGE.getImage());
		ResourceManager.getInstance().setImageResource(13,Constants.INFO_CLICK_IMAGE.getImage());
		ResourceManager.getInstance().setImageResource(14,Constants.UPBAR_PANEL_IMAGE.getImage()) ;

		// create instance of container
		try {
			inGamesettingContainer = com.garlevel.miniframework.Util.loadContainer(
					GTantra.getFileByteData("/setting.menuex",
							GameActivity.getInstance()), 800, 1280,
					Constants.SCREEN_WIDTH, Constants.SCREEN_HEIGHT,
					MatchThreeCanvas.IS_TOUCH_DEVICE);
			com.garlevel.miniframework.Util.prepareDisplay(inGamesettingContainer);

			Container infoCon = (Container) com.garlevel.miniframework.Util.findControl(
					inGamesettingContainer, 1);
			DummyControl dum = (DummyControl) com.garlevel.miniframework.Util.findControl(
					inGamesettingContainer, 9);
			settingHeight = infoCon.getHeight();
			controlHeight = dum.getHeight();
			// Example: a 400 px panel with an 80 px bar gives a speed of 40 and y = -320, so only
			// the 80 px bar is on screen.
			setting_speed = controlHeight >> 1;
			// keep only the bar of the settings panel visible at the top
			int y = -settingHeight + controlHeight;
			infoCon.setY(y);

			inGamesettingContainer
					.setEventManager(new EventManager() {
						@Override
						public void event(Event event) {
							if (event.getEventId() == 4) {
								switch (event.getSource().getId()) {

								// After any tap on these buttons, settingPressed and
								// settingPressedAgain are opposites; both are false only before
								// the first tap.
								case 8: {
									if (settingPressed) {
										settingPressedAgain = true;
										settingPressed = false;
									} else {
										settingPressedAgain = false;
										settingPressed = true;
									}
								}
									break;
								// Help, info and pause flip the same flags as the settings button,
								// so opening one of them also toggles the panel.
								case 9: {
									SoundManager.getInstance().playSound(SoundManager.SOUND_TOUCH);
									DMOCustomAnalytics.navigation_action("Help_Click", "inGame", "", "");
									if (settingPressed) {
										settingPressedAgain = true;
										settingPressed = false;
									} else {
										settingPressedAgain = false;
										settingPressed = true;
									}
									setGameStatus(HELP_STATUS);
									if (how_to_play_screen != null) {

										com.garlevel.miniframework.Util.reallignContainer(how_to_play_screen);
									}
									com.garlevel.miniframework.Util.prepareDisplay(how_to_play_screen);

								}
									break;

								case 10: {
									SoundManager.getInstance().playSound(SoundManager.SOUND_TOUCH);
									DMOCustomAnalytics.navigation_action("Info_Click", "inGame", "", "");

									if (settingPressed) {
										settingPressedAgain = true;
										settingPressed = false;
									} else {
										settingPressedAgain = false;
										settingPressed = true;
									}
									setGameStatus(INFO_STATUS);
									if (info != null) {
										com.garlevel.miniframework.Util.reallignContainer(info);
									}
									com.garlevel.miniframework.Util.prepareDisplay(info);

								}
									break;

								case 11:

									if (settingPressed) {
										settingPressedAgain = true;
										settingPressed = false;
									} else {
										settingPressedAgain = false;
										settingPressed = true;
									}
									// Music stops here; the pause container's Resume button
									// restarts it with playMusic(SoundManager.SOUND_INGAME_BG_SOUND).
									setGameStatus(PAUSE_INGAME_STATUS);
									com.garlevel.miniframework.Util.prepareDisplay(pauseContainer);
									SoundManager.getInstance().stopMusic();
									SoundManager.getInstance()
											.playSound(SoundManager.SOUND_TOUCH);

									break;

								default:
									break;
								}
							} else if (event.getEventId() == 1) {
								switch (event.getSource().getId()) {

								case 3:

									SoundManager.getInstance().soundSwitchToggle();
									SoundManager.getInstance().playSound(SoundManager.SOUND_TOUCH);
									break;
								case 4:
							
									SoundManager.getInstance().musicSwitchToggle();
									// Music restarts only if the toggle left it on.
									if (!SoundManager.getInstance().isMusicOff())
									{
										SoundManager.getInstance().playMusic(SoundManager.SOUND_INGAME_BG_SOUND);
									}

									SoundManager.getInstance().playSound(SoundManager.SOUND_TOUCH);
								
									break;
								default:
									break;
								}
							}
						}

					});

		} catch (Exception e) {
		}

	}

	/********************************************* OBJECTIVE CONTAINER ********************************************************/
	
	private void loadObjectiveContainer() {
	
		Constants.CORNER_A1_IMAGE.loadImage();
		Constants.CORNER_A2_IMAGE.loadImage();
		Constants.CORNER_A3_IMAGE.loadImage();
		Constants.CORNER_A4_IMAGE.loadImage();
		Constants.LEVEL_FAILED_BG_IMAGE.loadImage();
		Constants.GLOW_IMAGE.loadImage();
	
		// Slots 6 and 7 and PNG box 0 are the same indexes the pause loader fills.
		ResourceManager.getInstance().setImageResource(6,Constants.LEVEL_FAILED_BG_IMAGE.getImage()) ;
		ResourceManager.getInstance().setImageResource(7,Constants.GLOW_IMAGE.getImage());
		ResourceManager.getInstance().setPNGBoxResource(0, PngBoxpinkBorder);

		// create instance of container
		try {
			objectiveContainer = com.garlevel.miniframework.Util
					.loadContainer(
							GTantra.getFileByteData("/ObjectiveBanner.menuex",
									GameActivity.getInstance()), 800, 1280,
							Constants.SCREEN_WIDTH, Constants.SCREEN_HEIGHT,
							MatchThreeCanvas.IS_TOUCH_DEVICE);

		
			TextControl scoretextleft = (TextControl) com.garlevel.miniframework.Util.findControl(
					objectiveContainer,7);
			scoretextleft.setFont(Constants.GFONT_SCRIPTBL_FONT);
			scoretextleft.setSelectionPallate(20);
			scoretextleft.setPallate(20);
			scoretextleft.setText("Objective");
			

			
			MultilineTextControl scoreinfo = (MultilineTextControl) com.garlevel.miniframework.Util
					.findControl(objectiveContainer, 20);
			scoreinfo.setFont(Constants.GFONT_SassoonInfantCom_FONT);
			scoreinfo.setSelectionPallate(29);
			scoreinfo.setPallate(29);
			String s = "";
			// Modes 2 and any mode not listed leave the objective text empty, though mode 2 still
			// gets an icon below.
			switch (InGameScreen.getInstance().current_mode_type) {
			case 0:

				// A sub level type of 1 means a move limit; any other value is described as a time
				// limit.
				if (1 == getInstance().subLevelType) {
					s = "Score "
							+ GameConstant.TargetScore[LevelCakeAI.level_selected][0]
							+ " in "
							+ GameConstant.NumberOfMoves[LevelCakeAI.level_selected]
							+ " moves.";
				} else {

					// TargetTime is in seconds; for example, 150 reads "2 minutes 30 seconds" and
					// 120 reads "2 minutes.".
					int minute = GameConstant.TargetTime[LevelCakeAI.level_selected] / 60;
					int remaingMin = GameConstant.TargetTime[LevelCakeAI.level_selected] % 60;
					if (remaingMin > 0) {
						s = "Score "
								+ GameConstant.TargetScore[LevelCakeAI.level_selected][0]
								+ " in " + minute + " minutes " + remaingMin
								+ " seconds.";
					} else {
						s = "Score "
								+ GameConstant.TargetScore[LevelCakeAI.level_selected][0]
								+ " in " + minute + " minutes.";
					}
				}
				break;
			case 1:
				if (1 == getInstance().subLevelType) {
					
					s="Collect the required cakes and reach the target score in "
						+ GameConstant.NumberOfMoves[LevelCakeAI.level_selected]
						+ " moves.";
				} else {

					int minute = GameConstant.TargetTime[LevelCakeAI.level_selected] / 60;
					int remaingMin = GameConstant.TargetTime[LevelCakeAI.level_selected] % 60;
					if (remaingMin > 0) {
						s = "Collect the required cakes and reach the target score in "
								+ minute
								+ " minutes "
								+ remaingMin + " seconds.";
					} else {
						s = "Collect the required cakes and reach the target score in "
								+ minute + " minutes.";
					}
				}

				break;
			// Both sub level types state a move count for this mode.
			case 3:
				if (1 == getInstance().subLevelType) {
					
					s="Melt all the Cream and reach target score in "
						+ GameConstant.NumberOfMoves[LevelCakeAI.level_selected]
						+ " moves.";
				} else {
					s="Melt all the Cream and reach target score in "
						+ GameConstant.NumberOfMoves[LevelCakeAI.level_selected]
						+ " moves.";

				}
				break;

			case 5:
				
				if (1 == getInstance().subLevelType) {
					s="Collect all the letters and reach target score in "
						+ GameConstant.NumberOfMoves[LevelCakeAI.level_selected]
						+ " moves.";
				} else {
					s="Collect all the letters and reach target score in "
						+ GameConstant.NumberOfMoves[LevelCakeAI.level_selected]
						+ " moves.";

				}
				break;
			}
			scoreinfo.setText(s);
			
			ImageControl levelIm = ((ImageControl)com.garlevel.miniframework.Util.findControl(objectiveContainer, 10));
			// Mode 5 shares the drop ingredients icon with mode 2.
			switch (current_mode_type) {
			case 0:
				levelIm.setIcon(Constants.OBBJECT_SCORE_CAKE_IMAGE.getImage());
				break;
			case 1:
				levelIm.setIcon(Constants.OBBJECT_COLLECT_CAKE_IMAGE.getImage());
				break;
			case 2:
				levelIm.setIcon(Constants.OBBJECT_DROP_INGREDIENTS_IMAGE.getImage());
				break;
			case 3:
				levelIm.setIcon(Constants.OBBJECT_MELT_CAKE_IMAGE.getImage());
				break;
			case 5:
				levelIm.setIcon(Constants.OBBJECT_DROP_INGREDIENTS_IMAGE.getImage());
				break;
			}
			
			final Container control = (Container) com.garlevel.miniframework.Util.findControl(
					objectiveContainer, 1);
			// The banner is realigned after its text and icon are set, so the layout uses the new
			// content.
			com.garlevel.miniframework.Util.reallignContainer(objectiveContainer);

			// set touch event handle

			objectiveContainer
					.setEventManager(new EventManager() {
						@Override
						public void event(Event event) {
							// Event 5 plays the banner sound, makes the banner clickable and
							// queues event 0 for it.
							if (event.getEventId() == 5
									&& control.getId() == 1) {
								SoundManager
										.getInstance()
										.playSound(SoundManager.SOUND_OBJECTIVE_ON);
								control.setClickable(true);
								EventQueue.getInstance()
										.addEvent(
												new Event(
														0,
														control, null));
							}

							// Event 6 ends the banner; only sub level type 2 keeps a countdown
							// string.
							if (event.getEventId() == 6
									&& control.getId() == 1) {

								if(subLevelType == 2){
								// countDownFrameTime is in milliseconds and is formatted before
								// the 1000 is subtracted; for example, 90000 shows "01:30" and
								// leaves 89000. Minutes wrap at 60.
								int ms = (countDownFrameTime / 1000) % 60;
								int mi = (countDownFrameTime / (1000 * 60)) % 60;
								countDownFrameTime = countDownFrameTime - 1000;
								String timer_string = "";
								if (mi < 10) {
									if (ms < 10) {
										timer_string = "0" + mi + ":0" + ms;
									} else {
										timer_string = "0" + mi + ":" + ms;
									}
								} else {
									if (ms < 10) {
										timer_string = mi + ":0" + ms;
									} else {
										timer_string = mi + ":" + ms;
									}
								}
								countDownFrameTimeStr = timer_string;
								}
								// The banner stops taking taps and loses its end animation before
								// play begins at status 0.
								control.setClickable(false);
								control.setEndAnimation(null);
								// Resetting the queue drops events still pending from the intro
								// animation, so the banner does not fire again once play starts.
								EventQueue.getInstance().reset();

								SoundManager
										.getInstance()
										.playSound(SoundManager.SOUND_OBJECTIVE_OFF);

								// The level analytics event is sent only when level_selected is 0.
								if(LevelCakeAI.level_selected == 0)
								{
								DMOCustomAnalytics.Gamegrid_level_1(level_number);
								}
								setGameStatus(GENERATE_CAKE_STATUS);
							}

						}
					});
		} catch (Exception ex) {
			ex.printStackTrace();
		}
	}

public void CheckLevelEndConditions(){

	switch (current_mode_type) {
	case 0: // score target level
		
		// subLevelType 1 is judged on moves; any other value is judged on the countdown.
		if(subLevelType == 1){
			if(AvoidChefModeForLevels()){
			if (numberOfMoves == 0
				&& IsMinimumScoreAchieved()) {
				remaining_moves = numberOfMoves;
		     	wincondition = true;
		     	s_bIsInScoreModeAutoChefMode = false;
			 } else {
				if (numberOfMoves <= 0
							&& !IsMinimumScoreAchieved()
							&& generator
									.isAllSattaledDown()) {
						setGameStatus(OUT_OF_MOVES); // level lost
					}
			}	
		}else{
		
			// !wincondition makes the win fire once. s_bIsInScoreModeAutoChefMode is set only when
			// moves remain to be played out.
			if (IsMinimumScoreAchieved() && !wincondition) {
		     	remaining_moves = numberOfMoves;
		     	wincondition = true;
		     	if(numberOfMoves > 0){
		     		s_bIsInScoreModeAutoChefMode = true;
		     	}else{
		     		s_bIsInScoreModeAutoChefMode = false;
		     	}
		    } 
		 else {
			 
				if (numberOfMoves <= 0
							&& !IsMinimumScoreAchieved()
							&& generator
									.isAllSattaledDown()) {
						
				 GameConstant.primary_objective_percentate[LevelCakeAI.level_selected] = (numberOfMoves / GameConstant.NumberOfMoves[LevelCakeAI.level_selected]) * 100;						
					  setGameStatus(OUT_OF_MOVES);
					}
			}

}
	   } else {
		  if(TimeFinishCondition()) {
				if (!wincondition
							&& IsMinimumScoreAchieved()) {
					    
						countDownFrameTimeStr = "0:0";
						countDownFrameTime = 0;
						remaining_moves = numberOfMoves;
				     	wincondition = true;
				     	s_bIsInScoreModeAutoChefMode = false;
				}else{
					countDownFrameTimeStr = "0:0";
					countDownFrameTime = 0;
					// A loss is declared only once the board has settled, so falling cakes can
					// still score. Until then the check repeats on later calls.
					if(generator.isAllSattaledDown()){
						setGameStatus(OUT_OF_MOVES);
					}
					
				}
			}
		else if (!wincondition
							&& IsMinimumScoreAchieved()
							) {
					
					// In timed play, reaching the goal early records the clock but does not set
					// wincondition. The win is granted when the timer reaches zero. For example, a
					// target of 90 with 30 left gives an elapsed time of "60".
					remaining_times = countDownFrameTimeStr;
					elapsed_time = "" + (GameConstant.TargetTime[LevelCakeAI.level_selected] - countDownFrameTime);
		   }
	  }
     
     break;
    case 1: // collect cakes level
		
		     if(subLevelType == 2){
		    	 
		    	 // This fires on every call while the goal stays met, not just once.
		    	 if(collectCakesCondition()){  // analytics: primary objective completed
			    	   DMOCustomAnalytics.primary_object_complete(level_number, 1, subLevelType, 0, countDownFrameTime +"", current_Score);
			       }
		    	 
		    	 if(TimeFinishCondition()) {
						if (collectedCakeCount >=  TotalCollectedCake
									&& IsMinimumScoreAchieved()
									&& !wincondition) {
							    
								countDownFrameTimeStr = "0:0";
								countDownFrameTime = 0;
								remaining_moves = numberOfMoves;
						     	wincondition = true;
						     	s_bIsInScoreModeAutoChefMode = false;
						}else{
							countDownFrameTimeStr = "0:0";
							countDownFrameTime = 0;
							
								if(GameConstant.LEVEL_STAR_COUNT[LevelCakeAI.level_selected] == 0){
									// Multiplying before dividing keeps integer precision: 3 of 5
									// collected gives 3 * 100 / 5 = 60.
									GameConstant.primary_objective_percentate[LevelCakeAI.level_selected] =  collectedCakeCount * 100 / TotalCollectedCake;	
								}
							
							if(generator.isAllSattaledDown()){
								setGameStatus(OUT_OF_MOVES);
							}
						}
					}
				else if (collectedCakeCount >=  TotalCollectedCake
									&& IsMinimumScoreAchieved()
									&& !wincondition) {
					
					remaining_times = countDownFrameTimeStr;
					elapsed_time = "" + (GameConstant.TargetTime[LevelCakeAI.level_selected] - countDownFrameTime);
			     }
				
		}else{
		             
				     if(collectCakesCondition()){  // analytics: primary objective completed
				    	 DMOCustomAnalytics.primary_object_complete(level_number, 1, subLevelType, numberOfMoves, "", current_Score);		    	 
				     }			     
				     
				     // >= 0 lets the goal met on the final move still count as a win.
				     if (numberOfMoves >= 0
								&& ((collectCakesCondition()))
								&& IsMinimumScoreAchieved() && !wincondition) {
							remaining_moves = numberOfMoves;
					      	wincondition = true;
					      	if(numberOfMoves > 0){
					      		s_bIsInScoreModeAutoChefMode = true;
					      	}else{
					      		s_bIsInScoreModeAutoChefMode = false;
					      	}
					} else {
						if (numberOfMoves <= 0
									&& (!(collectCakesCondition()
											) || !IsMinimumScoreAchieved())
									&& generator
											.isAllSattaledDown()) {
							
							if(GameConstant.LEVEL_STAR_COUNT[LevelCakeAI.level_selected] == 0){
								GameConstant.primary_objective_percentate[LevelCakeAI.level_selected] = collectedCakeCount * 100 / TotalCollectedCake;
								GameConstant.second_objective_percentate[LevelCakeAI.level_selected] = (numberOfMoves / GameConstant.NumberOfMoves[LevelCakeAI.level_selected]) * 100;	
							}
							
							setGameStatus(OUT_OF_MOVES);
							
						}
					}
		}
		
		break;
  	case 3: // melt cream level
		     if(subLevelType == 2){
		    	 
		    	 if(TimeFinishCondition()) {
						if (current_cupcake_melt >=  numberOfCreamsToMelt
									&& IsMinimumScoreAchieved()
									&& !wincondition) {
							    
								countDownFrameTimeStr = "0:0";
								countDownFrameTime = 0;
								remaining_moves = numberOfMoves;
						     	wincondition = true;
						     	s_bIsInScoreModeAutoChefMode = false;
						}else{
							countDownFrameTimeStr = "0:0";
							countDownFrameTime = 0;
								// Same integer percentage: 7 of 10 creams gives 70.
								GameConstant.primary_objective_percentate[LevelCakeAI.level_selected] = current_cupcake_melt * 100 / numberOfCreamsToMelt;
							if(generator.isAllSattaledDown()){
								setGameStatus(OUT_OF_MOVES);
							}
						}
					}
				else if (current_cupcake_melt >=  numberOfCreamsToMelt
									&& IsMinimumScoreAchieved()
									&& !wincondition) {
					
					remaining_times = countDownFrameTimeStr;
					elapsed_time = "" + (GameConstant.TargetTime[LevelCakeAI.level_selected] - countDownFrameTime);
				
			     }else{
			    	 if(current_cupcake_melt >= numberOfCreamsToMelt){  // analytics: primary objective completed
			    		 DMOCustomAnalytics.primary_object_complete(level_number, 3, subLevelType, 0, countDownFrameTime +"", current_Score);
			    	 } 
			     }  
		    	 
		     }else{
		    	 if(current_cupcake_melt >= numberOfCreamsToMelt){  // analytics: primary objective completed
					DMOCustomAnalytics.primary_object_complete(level_number, 3, subLevelType, numberOfMoves, "", current_Score);
			    	 } 
		    	 
		    	 if ((current_cupcake_melt >= numberOfCreamsToMelt)
								&& numberOfMoves >= 0 && !wincondition && IsMinimumScoreAchieved()) {
							remaining_moves = numberOfMoves;
					      	wincondition = true;
					      	if(numberOfMoves > 0){
					      		s_bIsInScoreModeAutoChefMode = true;
					      	}else{
					      		s_bIsInScoreModeAutoChefMode = false;
					      	}
					} else {
						// This branch handles running out of moves with the melt goal unmet but
						// the score reached. The next branch covers a missed score whatever the
						// melt count.
						if (numberOfMoves <= 0
									&& current_cupcake_melt < numberOfCreamsToMelt && IsMinimumScoreAchieved()
									&& generator
											.isAllSattaledDown()) {
							
							GameConstant.primary_objective_percentate[LevelCakeAI.level_selected] = current_cupcake_melt * 100 / numberOfCreamsToMelt;
							GameConstant.second_objective_percentate[LevelCakeAI.level_selected] = (numberOfMoves / GameConstant.NumberOfMoves[LevelCakeAI.level_selected]) * 100;			
							setGameStatus(OUT_OF_MOVES);
							
						}else if (numberOfMoves <= 0
								&& !IsMinimumScoreAchieved()
								&& generator
										.isAllSattaledDown()) {
							GameConstant.primary_objective_percentate[LevelCakeAI.level_selected] = current_cupcake_melt * 100 / numberOfCreamsToMelt;
							GameConstant.second_objective_percentate[LevelCakeAI.level_selected] = (numberOfMoves / GameConstant.NumberOfMoves[LevelCakeAI.level_selected]) * 100;
							setGameStatus(OUT_OF_MOVES);	
						}
					}	 
		     }
				
			break;
   case 5: // collect letters level
			 if(subLevelType == 2){
		    	 // When the clock runs out the level is won with every letter and the score, else lost.
		    	 if(TimeFinishCondition()) {
						if (isCollecteLetter() && IsMinimumScoreAchieved() && !wincondition) {
								remaining_moves = numberOfMoves;
						     	wincondition = true;
						     	s_bIsInScoreModeAutoChefMode = false;
						} else if (generator.isAllSattaledDown()) {
								setGameStatus(OUT_OF_MOVES);
						}
					}
					}else{
		             
						if(isCollecteLetter()){  // analytics: primary objective completed
					    	 DMOCustomAnalytics.primary_object_complete(level_number, 5, subLevelType, numberOfMoves, "", current_Score);		    	 
					     }			     
					     
					     if (numberOfMoves >= 0
									&& isCollecteLetter() && IsMinimumScoreAchieved() && !wincondition) {
								remaining_moves = numberOfMoves;
						      	wincondition = true;
						      	if(numberOfMoves > 0){
						      		s_bIsInScoreModeAutoChefMode = true;
						      	}else{
						      		s_bIsInScoreModeAutoChefMode = false;
						      	}
						} else {
							if (numberOfMoves <= 0
										&& (!(IsMinimumScoreAchieved())
												|| !isCollecteLetter())
										&& generator
												.isAllSattaledDown()) {
								
								if(GameConstant.LEVEL_STAR_COUNT[LevelCakeAI.level_selected] == 0){
								    int count_lettter = 0;
								    // collectedletter is built with dropLetter's length, so both
								    // arrays share the same indices.
								    for (int i = 0; i < dropLetter.length; i++) {
								    	if(collectedletter[i])
								    		count_lettter += 1;
									}
									
									GameConstant.primary_objective_percentate[LevelCakeAI.level_selected] = count_lettter * 100 / dropLetter.length;
									GameConstant.second_objective_percentate[LevelCakeAI.level_selected] = (numberOfMoves / GameConstant.NumberOfMoves[LevelCakeAI.level_selected]) * 100;	
								}
								
								setGameStatus(OUT_OF_MOVES);
								
							}
						}
			}			       
				break;
    default:
				break;
	}
}

private boolean isCollecteLetter() {
	// An empty letter list counts as all collected.
	for (int i = 0; i < collectedletter.length; i++) {
		if(!collectedletter[i])
			return false;
	}
	
	return true;
}

private boolean TimeFinishCondition(){
	boolean GameTimeFinish = false;
	// This uses <= rather than == so a countdown that overshoots below zero still ends the level.
	// It also zeroes the frame counter and the displayed time every time it is reached.
	if (countDownFrameTime <= 0) {
		time_FrameCount = 0;
		countDownFrameTimeStr = "0:0";
		GameTimeFinish = true;
	}
	return GameTimeFinish;
}

public void UpdateCollectedCakesCount(int collect_at_index){
	
	System.out.println("collected Cake Index: " + collect_at_index);
	
	// The count rises only while fewer than the target of that kind have been collected, so extra
	// pieces past the target are ignored and collectedCakeCount never exceeds the sum of the
	// targets.
	if(collect_number_Of_cake[collect_at_index] > collect_avaibable_Of_cake[collect_at_index]){
	collect_avaibable_Of_cake[collect_at_index] += 1;
	collectedCakeCount += 1;
	}
	
	UpdateCollectCakesHUD();
	
}

void UpdateCollectCakesHUD() {
	
	for (int i = 0; i < collect_avaibable_Of_cake.length; i++) {			
		if (collect_avaibable_Of_cake[i] > 0) {
			str = collect_avaibable_Of_cake[i] + " /"
						+ collect_number_Of_cake[i];
		}
		if (collect_avaibable_Of_cake[i] >= collect_number_Of_cake[i])  
			collect_tick_Of_cake[i] = true;
		else
			collect_tick_Of_cake[i] = false;
	}
}

/**
 * This needs exact equality, which works only because the count is capped at the target. Empty
 * arrays give true.
 */
boolean collectCakesCondition() {
	for (int i = 0; i < collect_number_Of_cake.length; i++)
		if (collect_number_Of_cake[i] != collect_avaibable_Of_cake[i]) {					
			return false;
		}
	return true;
}

public void blastAnySpecialCakePresent(){
	// first pass: every special cake except type 4
	for (int i = 0; i < 8; i++) {

		for (int j = 0; j < 8; j++) {

			if (canBlastTheCake(boardStatus[i][j])) {

				if (boardStatus[i][j].isSpecialCake) {
					if (boardStatus[i][j].getSpecialCake() != CakeObject.RAINBOW_SPECIAL_CAKE)
						blastTheCake(boardStatus[i][j]);
				}

			}
		}
		
	}
	
	// second pass: type 4 special cakes
	for (int i = 0; i < 8; i++) {

		for (int j = 0; j < 8; j++) {

			if (canBlastTheCake(boardStatus[i][j])) {

				if (boardStatus[i][j].isSpecialCake) {
					
					if (boardStatus[i][j].getSpecialCake() == CakeObject.RAINBOW_SPECIAL_CAKE)

						blastTheCake(boardStatus[i][j]);
				}

			}
		}

	}
	
	// The status is set only after both passes have run.
	setGameStatus(RAINBOW_BLAST_STATUS);
}

	// the first five levels do not use auto chef mode
	boolean AvoidChefModeForLevels() {

		// level_selected is zero-based, so indices 0 to 4 are the first five levels.
		if ((LevelCakeAI.level_selected + 1) == 1 ||
			(LevelCakeAI.level_selected + 1) == 2 || 
			(LevelCakeAI.level_selected + 1) == 3 || 
			(LevelCakeAI.level_selected + 1) == 4 ||
			(LevelCakeAI.level_selected + 1) == 5) {

			return true;
		}
	
		return false;
	
}

public boolean isBooster_add() {
	return booster_add;
}

public void setBooster_add(boolean booster_add) {
	this.booster_add = booster_add;
}

public void resetAllVariable(){
	
	move_index = 0;
	
	spoonPrice = -1;
	
	booster_add = false;
	
	isSwapFirstTime = false; isBlastHappen = false;
	
	settingPressed = false; settingPressedAgain = false;
    
	CakeLocation = 0;
    
	time_FrameCount = 0;

	countDownFrameTimeStr = "0:0";

	countDownFrameTime = 0;
   
    // The board is always 8 by 8, matching the loops in blastAnySpecialCakePresent.
    for (int i = 0; i < 8; i++) {			// board 
		for (int j = 0; j < 8; j++) {
			boardStatus[i][j] = null;
		}
	}

	TotalCollectedCake = 0;
	
	collectedCakeCount = 0;
	
	cake_count = 0;
	   
	str = "";
	
	showTick = false;

	chef_mode_count = 0;
	s_bIsInScoreModeAutoChefMode = false;
	
	letterDropDensity = 0;
	   
	// The letters depend on LevelCakeAI.level_selected, so that must be set before this reset
	// runs.
	dropLetter = GameConstant.LettersToDrop[LevelCakeAI.level_selected];
	    
	collectedletter = new boolean[dropLetter.length];
	 
	for (int i = 0; i < collectedletter.length; i++) {
		
       collectedletter[i] = false;
	
      }
	
	if(letterCharVector != null)
		letterCharVector.removeAll(letterCharVector);
	
	current_Score = 0;
	current_cupcake_melt = 0;
	s_bIsInScoreModeAutoChefMode = false;
	score_increment = 0;

	wincondition = false;
	lostcondition = false;
	if(winLostPage != null)
		winLostPage.setState(-1);
	
	// Unlike letterCharVector, this vector is not null-checked, so it must already exist.
	rainBowEffectsVector.removeAllElements();
	// the sugar cages of the last level would otherwise spread on the next level's board
	sugerCupcake.removeAllElements();
	
	boomPlusStripBlast = false; 
	boomPlusStripBlastRow=-1; 
	boomPlusStripBlastCol=-1; 
}

	public void loadBuyBoosterScreen() {
		ResourceManager.getInstance().setFontResource(0, Constants.GFONT_SassoonInfantCom_FONT);
		ResourceManager.getInstance().setImageResource(0, Constants.CORNER_A1_IMAGE.getImage());
		ResourceManager.getInstance().setImageResource(1, Constants.CORNER_A2_IMAGE.getImage());
		ResourceManager.getInstance().setImageResource(2, Constants.CORNER_A3_IMAGE.getImage());
		ResourceManager.getInstance().setImageResource(3, Constants.CORNER_A4_IMAGE.getImage());
		ResourceManager.getInstance().setImageResource(4, Constants.CLOSE_IMAGE.getImage());
		ResourceManager.getInstance().setImageResource(5, Constants.CLOSE_CLICK_IMAGE.getImage());
		ResourceManager.getInstance().setImageResource(6, Constants.BOOSTER_BG_IMAGE.getImage());
		ResourceManager.getInstance().setImageResource(7, Constants.chefHat.getImage());
		ResourceManager.getInstance().setImageResource(8, Constants.BUY_BUTTON_IMAGE.getImage());
		ResourceManager.getInstance().setImageResource(9, Constants.BUY_BUTTON_CLICK_IMAGE.getImage());
		ResourceManager.getInstance().setImageResource(10, Constants.TIME_ICON_ON_IMAGE.getImage());

		CornersPNGBox pngBox = new CornersPNGBox(ResourceManager.getInstance().getImageResource(0),
				ResourceManager.getInstance().getImageResource(1),
				ResourceManager.getInstance().getImageResource(2), 0,
				ResourceManager.getInstance().getImageResource(3));
		ResourceManager.getInstance().setPNGBoxResource(0, pngBox);

		try {
			buy_booster = Util.loadContainer(GTantra.getFileByteData("/buyBooster.menuex", GameActivity.getInstance()),
					800, 1280, Constants.SCREEN_WIDTH, Constants.SCREEN_HEIGHT, true);

			
			TextControl tx = (TextControl) Util.findControl(buy_booster, 3);
			tx.setFont(Constants.GAME_LOADING_FONT);
			tx.setSelectionFont(Constants.GAME_LOADING_FONT);
			tx.setPallate(20);
			tx.setSelectionPallate(20);
			tx.setText("Buy Pearl Cake");
			
			TextControl tx1 = (TextControl) Util.findControl(buy_booster, 9);
			tx1.setFont(Constants.GFONT_SassoonInfantCom_FONT);
			tx1.setPallate(24);
			tx1.setSelectionPallate(24);
			
			TextControl tx2 = (TextControl) Util.findControl(buy_booster, 10);
			tx2.setFont(Constants.GFONT_SassoonInfantCom_FONT);
			tx2.setSelectionFont(Constants.GFONT_SassoonInfantCom_FONT);
			tx2.setPallate(30);
			tx2.setSelectionPallate(30);

			TextControl tx3 = (TextControl) Util.findControl(buy_booster, 20);
			tx3.setFont(Constants.GFONT_SassoonInfantCom_FONT);
			tx3.setSelectionFont(Constants.GFONT_SassoonInfantCom_FONT);
			tx3.setPallate(30);
			tx3.setSelectionPallate(30);
			
			TextControl tx4 = (TextControl) Util.findControl(buy_booster, 14);
			tx4.setFont(Constants.GFONT_SassoonInfantCom_FONT);
			tx4.setSelectionFont(Constants.GFONT_SassoonInfantCom_FONT);
			tx4.setPallate(24);
			tx4.setSelectionPallate(24);
			
			TextControl tx5 = (TextControl) Util.findControl(buy_booster, 30);
			tx5.setFont(Constants.GFONT_SassoonInfantCom_FONT);
			tx5.setSelectionFont(Constants.GFONT_SassoonInfantCom_FONT);
			tx5.setPallate(24);
			tx5.setSelectionPallate(24);
			
			TextControl tx6 = (TextControl) Util.findControl(buy_booster, 15);
			tx6.setFont(Constants.GFONT_SassoonInfantCom_FONT);
			tx6.setSelectionFont(Constants.GFONT_SassoonInfantCom_FONT);
			tx6.setPallate(30);
			tx6.setSelectionPallate(30);

			ImageControl imageControl1 = (ImageControl) Util.findControl(buy_booster, 8);
			imageControl1.setIcon(Constants.TIME_ICON_ON_IMAGE.getImage());
			
			ImageControl imageControl2 = (ImageControl) Util.findControl(buy_booster, 13);
			imageControl2.setIcon(Constants.TIME_ICON_ON_IMAGE.getImage());
			
			ImageControl imageControl3 = (ImageControl) Util.findControl(buy_booster, 29);
			imageControl3.setIcon(Constants.TIME_ICON_ON_IMAGE.getImage());
			
			
			Util.reallignContainer(buy_booster);
			
			buy_booster.setEventManager(new EventManager() {
				
				@Override
				public void event(Event event) {
					if (event.getEventId() == 4) {
						
						switch (event.getSource().getId()) {
						case 2:
							SoundManager.getInstance().playSound(SoundManager.SOUND_CLOSE_SOUND);
							setGameStatus(PLAYERS_TURN_STATUS);
							break;

						case 10:
							SoundManager.getInstance().playSound(SoundManager.SOUND_TOUCH);
							spoonPrice = 5;
							setGameStatus(BUY_COMFIRMATION_POPUP);
							break;
							
						case 15:
							SoundManager.getInstance().playSound(SoundManager.SOUND_TOUCH);
							spoonPrice = 10;
							setGameStatus(BUY_COMFIRMATION_POPUP);
							break;
							
						case 20:
							SoundManager.getInstance().playSound(SoundManager.SOUND_TOUCH);
							spoonPrice = 20;
							setGameStatus(BUY_COMFIRMATION_POPUP);
							break;
							
						}
					}

				}
			});

		} catch (Exception e) {
			e.printStackTrace();
		}

		Util.reallignContainer(buy_booster);

	}

	public void loadBuyConfirmation() {
		ResourceManager.getInstance().setFontResource(0, Constants.GFONT_SassoonInfantCom_FONT);
		ResourceManager.getInstance().setImageResource(0, Constants.CORNER_A1_IMAGE.getImage());
		ResourceManager.getInstance().setImageResource(1, Constants.CORNER_A2_IMAGE.getImage());
		ResourceManager.getInstance().setImageResource(2, Constants.CORNER_A3_IMAGE.getImage());
		ResourceManager.getInstance().setImageResource(3, Constants.CORNER_A4_IMAGE.getImage());
		ResourceManager.getInstance().setImageResource(4, Constants.PLAY_BUTTON_NORMAL_IMAGE.getImage());
		ResourceManager.getInstance().setImageResource(5, Constants.PLAY_BUTTON_CLICK_IMAGE.getImage());
		ResourceManager.getInstance().setImageResource(6, Constants.BUY_BUTTON_IMAGE.getImage());
		ResourceManager.getInstance().setImageResource(7, Constants.BUY_BUTTON_CLICK_IMAGE.getImage());

		CornersPNGBox pngBox = new CornersPNGBox(ResourceManager.getInstance().getImageResource(0),
				ResourceManager.getInstance().getImageResource(1),
				ResourceManager.getInstance().getImageResource(2), -12796932,
				ResourceManager.getInstance().getImageResource(3));
		
		ResourceManager.getInstance().setPNGBoxResource(0, pngBox);

		try {
			buy_confirmation = Util.loadContainer(GTantra.getFileByteData("/buyConfirmation.menuex",
					GameActivity.getInstance()), 800, 1280, Constants.SCREEN_WIDTH,
					Constants.SCREEN_HEIGHT, false);

			MultilineTextControl mtx = ((MultilineTextControl) Util.findControl(buy_confirmation, 3));
			mtx.setFont(Constants.GFONT_SassoonInfantCom_FONT);
			mtx.setText("In Addition to this payment, SMS charge of RS. 3 will apply.");
			mtx.setPallate(35);
			mtx.setSelectionPallate(35);
			mtx.setSelectionFont(Constants.GFONT_SassoonInfantCom_FONT);
			
			TextControl tx = ((TextControl) Util.findControl(buy_confirmation, 5));
			tx.setText("CANCEL");
			tx.setFont(Constants.GFONT_SassoonInfantCom_FONT);
			tx.setSelectionFont(Constants.GFONT_SassoonInfantCom_FONT);
			tx.setPallate(15);
			tx.setSelectionPallate(15);
			
			TextControl tx1 = ((TextControl) Util.findControl(buy_confirmation, 6));
			tx1.setText("OK");
			tx1.setFont(Constants.GFONT_SassoonInfantCom_FONT);
			tx1.setSelectionFont(Constants.GFONT_SassoonInfantCom_FONT);
			tx1.setPallate(15);
			tx1.setSelectionPallate(15);
			
			Util.reallignContainer(buy_confirmation);
			buy_confirmation.setEventManager(new EventManager() {
				
				@Override
				public void event(Event event) {
					if (event.getEventId() == 4) {
						
						switch (event.getSource().getId()) {
						
						case 5:
							SoundManager.getInstance().playSound(SoundManager.SOUND_TOUCH);
							spoonPrice =-1;
							if(spoonPrice == 5 || spoonPrice == 10 || spoonPrice == 20){
								setGameStatus(INAPP_PURCHASED_STATUS);
							}else if(spoonPrice == 200 || spoonPrice == 100){
								setGameStatus(PLAYERS_TURN_STATUS);
							}else{
								setGameStatus(PLAYERS_TURN_STATUS);
							}
							break;
							
						case 6:
							SoundManager.getInstance().playSound(SoundManager.SOUND_TOUCH);
							if(spoonPrice == 5 ){
								
								DMOCustomAnalytics.internal_booster_purchased("CupCakeSpoon_2", "2", "5.0", "Spoon_Booster", InGameScreen.getInstance().getLevel_number(), GameActivity.channel_name);

								GameActivity.getInstance().getSmsBillingMain().SendMessageToServer(GameActivity.getInstance().getSmsBillingMain().getIMEINumer(), "CupCakeSpoon_2", "5" , "2", "SP5");
								setGameStatus(BUY_INFO_STATE);

							}else if(spoonPrice == 10 ){
								
								DMOCustomAnalytics.internal_booster_purchased("CupCakeSpoon_5", "5", "10.0", "Spoon_Booster", InGameScreen.getInstance().getLevel_number(), GameActivity.channel_name);

								GameActivity.getInstance().getSmsBillingMain().SendMessageToServer(GameActivity.getInstance().getSmsBillingMain().getIMEINumer(), "CupCakeSpoon_5", "10" , "5", "SP10");
								setGameStatus(BUY_INFO_STATE);
							}else if(spoonPrice == 20 ){
								DMOCustomAnalytics.internal_booster_purchased("CupCakeSpoon_10", "10", "20.0", "Spoon_Booster", InGameScreen.getInstance().getLevel_number(), GameActivity.channel_name);

								GameActivity.getInstance().getSmsBillingMain().SendMessageToServer(GameActivity.getInstance().getSmsBillingMain().getIMEINumer(), "CupCakeSpoon_10", "20" , "10", "SP20");
								setGameStatus(BUY_INFO_STATE);
							}else if(spoonPrice == 100 ){
								
								if(SMSBillingMain.isSimAvailable()){
									InGameScreen.getInstance().setNumberOfMoves(InGameScreen.getInstance().getNumberOfMoves() + 5);
								}
								GameActivity.getInstance().getSmsBillingMain().SendMessageToServer(GameActivity.getInstance().getSmsBillingMain().getIMEINumer(), "ExtraMoves_5Moves_1", "5" , "1", "EM");
								setGameStatus(BUY_INFO_STATE);
							}else if(spoonPrice == 200 ){
								
								if(SMSBillingMain.isSimAvailable()){
									InGameScreen.getInstance().setCountDownFrameTime(InGameScreen.getInstance().getCountDownFrameTime() + 15000);
								}
								GameActivity.getInstance().getSmsBillingMain().SendMessageToServer(GameActivity.getInstance().getSmsBillingMain().getIMEINumer(), "Time-15Seconds_1", "5" , "1", "TM");
								setGameStatus(BUY_INFO_STATE);
								
							}else if(spoonPrice == 300 ){
								booster_add = true;
								GameActivity.getInstance().getSmsBillingMain().SendMessageToServer(GameActivity.getInstance().getSmsBillingMain().getIMEINumer(), "ExtraMoves_5Moves_1", "5" , "1", "EM");
								setGameStatus(BUY_INFO_STATE);
							}else if(spoonPrice == 400){
								booster_add = true;
								GameActivity.getInstance().getSmsBillingMain().SendMessageToServer(GameActivity.getInstance().getSmsBillingMain().getIMEINumer(), "Time-15Seconds_1", "5" , "1", "TM");
								setGameStatus(BUY_INFO_STATE);
							}
							break;

						}
					}

				}
			});

		} catch (Exception e) {
			e.printStackTrace();
		}

	}

	private void loadBuyInfo() {
		ResourceManager.getInstance().setFontResource(0, Constants.GFONT_SassoonInfantCom_FONT);
		ResourceManager.getInstance().setImageResource(0, Constants.CORNER_A1_IMAGE.getImage());
		ResourceManager.getInstance().setImageResource(1, Constants.CORNER_A2_IMAGE.getImage());
		ResourceManager.getInstance().setImageResource(2, Constants.CORNER_A3_IMAGE.getImage());
		ResourceManager.getInstance().setImageResource(3, Constants.CORNER_A4_IMAGE.getImage());
		ResourceManager.getInstance().setImageResource(4, Constants.CLOSE_IMAGE.getImage());
		ResourceManager.getInstance().setImageResource(5, Constants.CLOSE_CLICK_IMAGE.getImage());

		CornersPNGBox pngBox = new CornersPNGBox(ResourceManager.getInstance().getImageResource(0),
				ResourceManager.getInstance().getImageResource(1),
				ResourceManager.getInstance().getImageResource(2), -12796932,
				ResourceManager.getInstance().getImageResource(3));
		ResourceManager.getInstance().setPNGBoxResource(0, pngBox);

		try {
			buy_info = Util.loadContainer(GTantra.getFileByteData("/specialCakeBoosterScreen.menuex", GameActivity.getInstance()),
					320, 480, Constants.SCREEN_WIDTH, Constants.SCREEN_HEIGHT, false);

			MultilineTextControl mtx = ((MultilineTextControl) Util.findControl(buy_info, 4));
			mtx.setFont(Constants.GFONT_SassoonInfantCom_FONT);
			mtx.setText("Press the redeem button to manually enter the code that you receive via SMS. In-case the purchase does not reflect automatically, ensure you have allowed SMS permission for Cupcake Dreamland and that you have a valid SIM card in your device.");
			mtx.setPallate(35);
			mtx.setSelectionPallate(35);
			mtx.setSelectionFont(Constants.GFONT_SassoonInfantCom_FONT);

			Util.reallignContainer(buy_info);
			buy_info.setEventManager(new EventManager() {
				
				@Override
				public void event(Event event) {
					if (event.getEventId() == 4) {
						
						switch (event.getSource().getId()) {
						case 2:
							SoundManager.getInstance().playSound(SoundManager.SOUND_CLOSE_SOUND);
							if(spoonPrice == 5 ){
								spoonPrice = -1;
								 setGameStatus(INAPP_PURCHASED_STATUS);
							}else if(spoonPrice == 10 ){
								spoonPrice = -1;
								 setGameStatus(INAPP_PURCHASED_STATUS);
							}else if(spoonPrice == 20 ){
								spoonPrice = -1;
								setGameStatus(INAPP_PURCHASED_STATUS);
							}else if(spoonPrice == 100){
								spoonPrice = -1;
								setGameStatus(PLAYERS_TURN_STATUS);
							}else if(spoonPrice == 200){
								spoonPrice = -1;
								setGameStatus(PLAYERS_TURN_STATUS);
							}else if(spoonPrice == 300){
								spoonPrice = -1;
								setGameStatus(BUY_TIME_MOVE_BOOSTER_STATE);
							}else if(spoonPrice == 400){
								spoonPrice = -1;
								setGameStatus(BUY_TIME_MOVE_BOOSTER_STATE);
							}
							break;
						}
					}

				}
			});

		} catch (Exception e) {
			e.printStackTrace();
		}

	}

	@Override
	public int getCurrentScene() {
		return Constants.INGAME_SCREEN;
	}

}
