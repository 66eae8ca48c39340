package com.dormelia.CupCake_OPT.scenes;

import android.graphics.Bitmap;

import com.garlevel.animlib.ENAnimation;
import com.garlevel.animlib.ENAnimationGroup;
import com.garlevel.animlib.ENUtil;
import com.garlevel.animlib.ImagePack;
import com.garlevel.fontcheck.customdraw.GameActivity;
import com.garlevel.gameengine.GameScene;
import com.garlevel.gtantra.GTantra;
import com.garlevel.miniframework.CornersPNGBox;
import com.garlevel.miniframework.ScrollableContainer;
import com.garlevel.util.LineWalker;
import com.dormelia.CupCake_OPT.CakeGenerator;
import com.dormelia.CupCake_OPT.CakeObject;
import com.dormelia.CupCake_OPT.CakeSwaper;
import com.dormelia.CupCake_OPT.Constants;
import com.dormelia.CupCake_OPT.HelpText;
import com.dormelia.CupCake_OPT.MeltObjectInfo;

import java.lang.reflect.Array;
import java.util.Vector;

public class InGameScreen extends GameScene {

    public static InGameScreen inGameScreen;

    /**
     * Static, so the score and melt count outlive the instance and are not reset by getInstance.
     */
    public static int current_Score = 0;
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
     * Blast type codes form their own numbering from 0 to 4 and reuse the values of
     * GENERATE_CAKE_STATUS through SWAPPING_CAKE_STATUS, so a blast type must never be compared
     * with or stored as a game status.
     */
    public final static int NORAML_BLAST = 0;
    public final static int BOMB_GENERATE = 1;
    public final static int BOMB_BLAST = 2;
    public final static int H_STRIP_BLAST = 3;
    public final static int V_STRIP_BLAST = 4;
    public static  Vector sugerCupcake = new Vector();
    public static int movementSpeed = 0;
    public static ENAnimationGroup group = null;
    public static ENAnimationGroup bisgroup = null;
    public static int cascadeCount = 0;
    public static int letterSpeed = 20;
    public static int CakeLocation = 0;
    
    public final static int MATCH_3_HELP_LEVEL_NUMBER = 0;
    public final static int MATCH_4_HELP_LEVEL_NUMBER = 1;
    public final static int MATCH_L_SHAPE_HELP_LEVEL_NUMBER = 2;
    public final static int MATCH_5_HELP_LEVEL_NUMBER = 3;
    public final static int MATCH_SPECIAL_COMBO_HELP_LEVEL_NUMBER = 4;
    public final static int MATCH_MELT_CREAM_HELP_LEVEL_NUMBER = 5;
    public static int current_mode_type = -1;
    /**
     * Parallel to TUTORIAL_LEVELS_PER_EACH_LEVEL; both hold six entries, matching
     * MAX_TUTORIAL_LEVELS and the help level numbers 0 to 5. Entry i of the second array gives the
     * count for entry i of this one, which adds up to 10 over all six.
     */
    public static int[] TUTORIAL_LEVELS = { 0, 1, 2, 3, 4, 5 };
    public static int[] TUTORIAL_LEVELS_PER_EACH_LEVEL = { 1, 2, 2, 2, 2, 1 };
    public static int currentHelpIndex = 0;
    public static boolean IS_TUTOTIAL_LEVEL = false;
    /**
     * Must stay equal to the length of TUTORIAL_LEVELS, or loops bounded by it would read past or
     * stop short of the arrays.
     */
    public static int MAX_TUTORIAL_LEVELS = 6;

    private static int gameStatus = LOADING_INGAME_STATUS;
    private static int previous_gameStatus = LOADING_INGAME_STATUS;

    /**
     * Builds the 8 by 8 grid the same way as new CakeObject[8][8]; every cell starts null until
     * cakes are placed.
     */
    private CakeObject boardStatus[][] = (CakeObject[][]) Array.newInstance(CakeObject.class, new int[]{8, 8});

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
    private Vector cage_biscuitBlast = new Vector();

    /* boolean to check is blast happen or not */
    private boolean isBlastHappen = false;

    /* For checking is swap happen for the first time or not */
    private boolean isSwapFirstTime = false;

    /* Temp array to check all blast to check overlapping */
    private CakeObject tempBoardStatus[][] = (CakeObject[][]) Array.newInstance(CakeObject.class, new int[]{8, 8});

    /**
     * Holds one melt entry per board cell, so its size has to follow the board's 8 by 8 size.
     */
    private MeltObjectInfo meltObjectInfos[][] = (MeltObjectInfo[][]) Array.newInstance(MeltObjectInfo.class, new int[]{8, 8});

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

    Vector chefModeEffects = new Vector();

    Vector extraMoveEffects = new Vector();
    Vector extraTimeEffects = new Vector();

    boolean isSkipSelected = false;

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
    private int movesLeftForChefModeTemp = 0;

    int blastGapCounter = 0;
    Vector rainBowEffectsVector = new Vector();
    /**
     * The upper limit that blastGapCounter is measured against.
     */
    int maxGapCounter = 25;
    private int subLevelType = 0;
    private int chefModeType = 0;
    private int TotalCollectedCake = 0;
    int letterDropDensity = 0;
    Vector letterCharVector = new Vector();
    char[] dropLetter;
    boolean[] collectedletter;
    CakeGenerator generator;
    boolean wincondition = false;
    boolean lostcondition = false;
    WinLostPage winLostPage = new WinLostPage();
    boolean bool_Extra_Spoon_Effect = false;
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

    int frameCount = 0;
    boolean touch = false;
    int blickCount = 0;

    float current_zoom = 0;
    /**
     * Zoom starts at 0 and moves toward 150 at a speed of 40; zoom_in is set and zoom_out clear at
     * the start.
     */
    float target_zoom = 150.0f;
    int speed = 40;
    boolean zoom_out = false;
    boolean zoom_in = true;
    int zoom_count = 0;

    private int timeHolder = 0;
    /**
     * Fixed room for five entries each; these arrays do not grow.
     */
    int[] tRowsBlocker = new int[5];
    int[] tColBlocker = new int[5];
    int[] tRows = new int[5];
    int[] tCols = new int[5];
    Vector stripeBomb = new Vector();
    int draggingCellCol = 0;
    int draggingCellRow = 0;
    int pressedX = 0;
    int pressedY = 0;
    int pointerX = 0;
    int pointerY = 0;
    int counter = 0;
    Bitmap b = null;
    Vector cakeObjectVector = new Vector();
    Vector specialcakeObjectVector = new Vector();

    /* lines shown on the game info screen */
    String[] infoStr = {"Game Info", "Cupcake Dreamland", "V 1.0", "OCT 2015",
            "Developed by Sample Games Co.", "\ufffd Sample Games Co. 2015",
            "GLOBAL TERMS OF USE", "http://termsofuse.example/english/", "India Supplemental Terms to GTOU",
            "http://www.publisher.example/supplemental-gtou.html", "Global Privacy Policy ",
            "http://www.publisher.example/privacy-policy.html", "India Addendum for Privacy Policy ",
            "http://www.publisher.example/addendum-to-global-privacy-policy.html", "Disclaimer",
            "Please consider that this app contains social media links to connect with others, in-app purchases that cost real money, the option to accept push notifications to let you know when we have exciting updates like new content, links to on-line stores to purchase real products, registration to create or sign in using a Sample Publisher/an existing account, advertising for some third parties as well as advertising for the Sample Publisher Family of Companies."};
    int settingHeight = 0;
    int controlHeight = 0;
    int setting_speed = 0;
    boolean settingPressed = false;
    boolean settingPressedAgain = false;
    int collectedCakeCount = 0;
    String str = "";
    boolean showTick = false;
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

	CakeSwaper cakeSwaper;
	ScrollableContainer objectiveContainer;
	ScrollableContainer inGamesettingContainer;
	ScrollableContainer outOfMoveContainer;

	LineWalker helpLineWalker;
	ScrollableContainer combinationContainer;

}
