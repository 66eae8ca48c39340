/*
 * Models one grid cell's cake: its color code, special kind, blocker and health, plus its pixel
 * position and the grid cell it logically occupies. Moves are queued as row/column waypoints that
 * update() advances once per paint call, ending with a bounce. paint() either plays the blast
 * sequence for a cake marked for blasting or draws it through paintCakeObject with zoom, cage and
 * tutorial overlays. When a blast finishes, paint credits collection counts on InGameScreen in one
 * game mode and asks CakeGenerator to remove the cake. setSpecialCake must run after
 * InGameScreen.group is loaded, because it clones animations from it.
 */
package com.dormelia.CupCake_OPT;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;

import com.garlevel.animlib.ENAnimListener;
import com.garlevel.animlib.ENAnimation;
import com.garlevel.effectengine.Effect;
import com.garlevel.gameengine.phys.Point;
import com.garlevel.gtantra.GAnim;
import com.garlevel.gtantra.GraphicsUtil;
import com.garlevel.util.Mathf;
import com.garlevel.util.Util;
import com.dormelia.CupCake_OPT.scenes.InGameScreen;
import com.dormelia.CupCake_OPT.scenes.LogoScreen;

import java.util.Vector;

/**
 * Registers itself as listener of the animations it clones, so animationOver can mark the base
 * animation finished.
 */
public class CakeObject implements ENAnimListener {
	
	/**
	 * Special kinds stored in specialCake; setSpecialCake treats NORMAL_CAKE and -1 as not
	 * special.
	 */
	public static final int NORMAL_CAKE = 0;
	public static final int VERTICAL_SPECIAL_CAKE  = 1;
	public static final int HORIZONTAL_SPECIAL_CAKE  = 2;
	public static final int BOMB_SPECIAL_CAKE  = 3;
	public static final int RAINBOW_SPECIAL_CAKE  = 4;
	

	/**
	 * Blocker kinds for setBlocker; NO_BLOCKER (0) is the only value that leaves isBlockerType
	 * false.
	 */
	public static final int BUSCUT_BLOCKER  = 1;
	public static final int GRILL_CAGE_BLOCKER  = 2;
	public static final int SUGER_BLOCKER  = 3;
	/**
	 * Cake type code for a letter tile, the top of the range paintCakeObject draws; the tile shows
	 * charType.
	 */
	public static final int LETTER_COLOR = 12;
	
	public static final int MAX_COLOR_CAKES = 10;
	
	/**
	 * Cake type codes above the six plain colors: 8 to 11 are rainbow, biscuit, sugar and grill
	 * cage, and 12 is the letter tile.
	 */
	public static final int BISCUT_CAKE_COLOR = 9;
	public static final int RAINBOW_CAKE_COLOR = 8;
	public static final int SUGER_CAKE_COLOR = 10;
	public static final int GRILL_CAG_CAKE_COLOR = 11;
	
	public static final int NO_BLOCKER = 0;
	
	/**
	 * Starting health values; paintGrillBlocker draws one cage image at GRID_HEALTH (2), another
	 * at 1 and nothing at 0.
	 */
	public static final int BISCUT_HEALTH = 1;
	public static final int SUGER_HEALTH = 2;
	
	public static final int NORMAL_HEALTH = 0 ;
	public static final int GRID_HEALTH = 2;
	
	/**
	 * Static, so this one flag is shared by every cake on the board rather than held per cake.
	 */
	public static boolean isSuger_blocker_blast = false;
	
	int scoreY ;
	
	/**
	 * Pixels per update step, scaled by Constants.device_y_scale once when the class loads, so
	 * that scale must be set before CakeObject is first used; swaps use the faster value below.
	 */
	public static final float MOVEMENT_SPEED = Util
			.getScaleValue(25, Constants.device_y_scale);
	
	public static final float SWAPPING_MOVEMENT_SPEED = Util
			.getScaleValue(50, Constants.device_y_scale);
	
	/**
	 * EMPETY (0) falls outside the range paintCakeObject draws, so such a cell paints no cake;
	 * NONE (1) passes the range check, but the color branches draw nothing for it.
	 */
	public static final int EMPETY = 0;
	public static final int NONE = 1;
	
	
	/**
	 * Plain color codes run from GREEN (2) to BLUE (7); in the collection count each maps to slot
	 * cakeType minus CAKE_START_INDEX, e.g. PINK 5 goes to slot 3.
	 */
	public static final int RED = 3 ;
	public static final int YELLOW = 4 ;
	public static final int PINK = 5;
	public static final int PURPLE = 6 ;
	public static final int BLUE = 7 ;
	
	/**
	 * Lowest color code; paintCakeObject draws types from here up to LETTER_COLOR.
	 */
	public static final int CAKE_START_INDEX = 2;
	public static final int GREEN = 2;

	int score = 0;
	
	public int getScore() {
		return score;
	}
	
	public void setScore(int score) {
	}
	
	/**
	 * Remaining hits for a caged cake; paintGrillBlocker reads it to choose the cage image.
	 */
	private int helath;
	/**
	 * Set while waypoints are queued; isMoving() also counts a running bounce or a leftover path.
	 */
	private boolean isMoving = false;
	
	char charType = '0';
	
	public char getCharType() {
		return charType;
	}
	
	public void setCharType(char charType) {
		this.charType = charType;
	}
	
	/**
	 * When false during a tutorial step, paintCakeObject darkens this cell; it becomes true once
	 * the level's tutorial steps are done.
	 */
	boolean paintAlpha ;
	
	public boolean isPaintAlpha() {
		return paintAlpha;
	}
	
	
	private boolean blastTheCake = false;
	/**
	 * Landing bounce started by update when the last waypoint of a fall is reached.
	 */
	BounceEffect bounceEffect = new BounceEffect(this);
	private boolean userSwappedCake = false;
	private int specialCake = 0;
	private int blocker = 0;
	public boolean isSpecialCake = false;
	public boolean isBlockerType = false;
	/**
	 * Grid cell the cake belongs to; it changes as soon as a move is queued, while x and y catch
	 * up over later frames.
	 */
	private int refrenceRow, refrenceCol;
	private boolean userClickedCake = false;
	private boolean justAssigned = false;
	
	
	/**
	 * Queue of waypoints; each Point holds the row in its x, the column in its y and a wait
	 * counted in block lengths of travel, and update works on index 0 only.
	 */
	Vector<Point> path = new Vector<Point>();
	private boolean skipBounce = false;

	

	/**
	 * Appends without clearing, so successive calls build a multi-step fall; despite the parameter
	 * names, the first argument is a row and the second a column.
	 */
	public void addPath(int x, int y, int waitTime) {
		final Point p = new Point(x, y, waitTime);
		path.add(p);
	}

	boolean debug = false;
	private boolean isSwapping = false;
	/**
	 * movementActual accumulates pixels of notional travel during a wait, and movement counts how
	 * many whole BLOCK_SIZE lengths have passed.
	 */
	private int movement = 0;
	private int movementActual = 0;
	
	
	public void setId(int id) {
		this.id = id;
	}
	
	public int getId() {
		return id;
		
	}
	
	int id;
	/**
	 * Builds two effects from LogoScreen.effectGroup, 0 for the bomb blast and 1 for the spoon
	 * blast; if that throws, the trace is printed and either field may stay null, which paint
	 * checks before use. The GAnim fields below also read InGameScreen.blastEffects during
	 * construction, so it must be loaded first.
	 */
	public CakeObject() {
		try {
			bomb_blast_Effect = LogoScreen.effectGroup.createEffect(0);
			bomb_blast_Effect.reset();
			spoon_blast_Effect = LogoScreen.effectGroup.createEffect(1);
			spoon_blast_Effect.reset();
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	
	public int getHelath() {
		return helath;
	}

	public void setHelath(int helath) {
		this.helath = helath;
	}

	public void setJustAssignedDiagonal(boolean justAssigned) {
		
	}

	public void setJustAssigned(boolean justAssigned) {

	}

	public void setSkipBounce(boolean skipBounce) {
		
	}

	public boolean isJustAssigned() {

		return justAssigned;
	}

	/**
	 * Keeps isBlockerType in step with the stored kind, so any nonzero value counts as a blocker.
	 */
	public void setBlocker(int blocker) {
		if(blocker != NO_BLOCKER){
			isBlockerType = true;
		}else{
			isBlockerType = false;
		}
		this.blocker = blocker;
	}
	
	public int getBlocker() {
		return blocker;
	}
	
	
	/**
	 * Color code, one of the type constants above; setSpecialCake overwrites it with
	 * RAINBOW_CAKE_COLOR for a rainbow cake.
	 */
	private int cakeType;
	private int generateStatus;;
	/**
	 * Each call clones fresh copies of the needed animations from InGameScreen.group (0 base, 1
	 * and 3 horizontal, 2 and 4 vertical) and registers this cake as listener, so animationOver
	 * fires for this cake only. A bomb kind gets no clones, and a later setCakeType would undo the
	 * rainbow code set here.
	 */
	public void setSpecialCake(int type){
		specialCake = type;
		// -1 is accepted as a second way to say not special.
		if(specialCake == -1 || specialCake == NORMAL_CAKE){
			isSpecialCake = false;
		}else{
			isSpecialCake = true;
		}
		if(specialCake == RAINBOW_SPECIAL_CAKE){
			cakeType = RAINBOW_CAKE_COLOR;
			animation = InGameScreen.group.getAnimation(0).clone();
			animation.setListener(this);
		}else if(specialCake == VERTICAL_SPECIAL_CAKE){
			
		animation = InGameScreen.group.getAnimation(0).clone();
		animation.setListener(this);
		vertical_Up_Animation = InGameScreen.group.getAnimation(2).clone();
		vertical_Up_Animation.setListener(this);
		vertical_Down_Animation = InGameScreen.group.getAnimation(4).clone();
		vertical_Down_Animation.setListener(this);
		}else if (specialCake == HORIZONTAL_SPECIAL_CAKE) {
		
			animation = InGameScreen.group.getAnimation(0).clone();
			animation.setListener(this);
			horizontal_left_Animation = InGameScreen.group.getAnimation(1).clone();
			horizontal_left_Animation.setListener(this);
			horizontal_right_Animation = InGameScreen.group.getAnimation(3).clone();
			horizontal_right_Animation.setListener(this);
		}
	}

	public boolean isUserClickedCake() {
		return userClickedCake;
	}

	public void setUserClickedCake(boolean userClickedCake) {
		this.userClickedCake = userClickedCake;
	}

	

	public int getSpecialCake() {
		return specialCake;
	}

	public void setUserSwappedCake(boolean userSwappedCake) {
		this.userSwappedCake = userSwappedCake;
	}

	public boolean isUserSwappedCake() {
		return userSwappedCake;
	}


	float x, y;
	/**
	 * Zoom shown on the resting cake; each position change and setBlastTheCake reset it.
	 */
	ZoomEffect zoomEffect = new ZoomEffect();

	public void enableZoom() {
		zoomEffect.enableZoomEffect();
	}
	
	public void enableDoubleZoom() {
		zoomEffect.enableDoubleZoomEffect();
	}
	/**
	 * Snaps both the reference cell and the pixel center to the cell at once and clears the wait
	 * counters; queued waypoints are not removed, so isMoving() stays true while any remain.
	 */
	public void setCurrentPosition(int currentRow, int currentCol) {
		setRefrenceCol(currentCol);
		setRefrenceRow(currentRow);
		x = Mathf.getCakeCenterX(currentCol);
		y = Mathf.getCakeCenterY(currentRow);
		isMoving = false;
		zoomEffect.reset();
		movementActual = movement = 0;
	}

	/**
	 * Also restarts blinkCounter and the zoom so the blast sequence in paint starts from a plain
	 * cake.
	 */
	public void setBlastTheCake(boolean blastTheCake) {

		this.blastTheCake = blastTheCake;
		blinkCounter = 0;
		zoomEffect.reset();
	}

	public boolean isBlastTheCake() {

		return blastTheCake;
	}

	/**
	 * True while any motion is pending: the flag, a running bounce, or waypoints still queued.
	 */
	public boolean isMoving() {
		return isMoving || bounceEffect.isBouncing() || path.size() != 0;
	}

	/**
	 * Absolute gap between the reference row and Mathf.getRowIndexFloat(y), so it is fractional
	 * while the cake is between rows.
	 */
	public float getCurrentTargetRowDiffrence() {
		return Math.abs(refrenceRow - Mathf.getRowIndexFloat(y));
	}

	public void setDebug(boolean debug) {
		this.debug = debug;
	}

	/**
	 * Moves the logical cell now and queues the pixel move, so board logic sees the new cell at
	 * once while the drawing follows over later frames.
	 */
	public void changeCurrentPosition(int currentRow, int currentCol,
			int waitTime) {
		setRefrenceCol(currentCol);
		setRefrenceRow(currentRow);
		addPath(currentRow, currentCol, waitTime);
		zoomEffect.reset();
		isMoving = true;
	}

	/**
	 * Only the logical cell and zoom change; x, y and the path stay as they are, so the cake is
	 * still drawn where it was.
	 */
	public void changeObjectPosition(int currentRow, int currentCol) {
		setRefrenceCol(currentCol);
		setRefrenceRow(currentRow);
		zoomEffect.reset();
	}

	public void setSwapping(boolean isSwapping) {
		this.isSwapping = isSwapping;
	}

	/**
	 * Called from paint, so motion advances once per drawn frame.
	 */
	public void update() {

		if (isMoving() && path.size() > 0) {
			final Point p = path.get(0);
			// While the waypoint still has a wait, the cake stays put and counts the travel it
			// would have made: each call adds MOVEMENT_SPEED, truncated into an int, and each full
			// BLOCK_SIZE adds one to movement. E.g. with a speed of 25 and a block of 100, a wait
			// of 2 ends on the eighth call.
			if (p.getWaitTime() != 0) {
				movementActual += MOVEMENT_SPEED;
				if (movementActual >= Constants.BLOCK_SIZE) {
					movement++;
					movementActual = 0;
				}
				final int waitTime = p.getWaitTime();
				if (movement >= waitTime) {
					p.setWaitTime(0);
				}
			}
			// Tested again rather than in an else, so the call that clears the wait also starts
			// moving.
			if (p.getWaitTime() == 0) {
				// Point x is the row and y the column, so getY feeds the horizontal center and
				// getX the vertical one.
				final float targetX = Mathf.getCakeCenterX(p.getY());
				final float targetY = Mathf.getCakeCenterY(p.getX());

				// Swaps use the faster speed; both axes step in the same call, so a waypoint can
				// be reached diagonally.
				if (isSwapping) {
					x = Mathf.clamp(x, targetX, SWAPPING_MOVEMENT_SPEED);
					y = Mathf.clamp(y, targetY, SWAPPING_MOVEMENT_SPEED);
				} else {
					x = Mathf.clamp(x, targetX, MOVEMENT_SPEED);
					y = Mathf.clamp(y, targetY, MOVEMENT_SPEED);
				}

				// Exact float equality ends the step, so this depends on clamp landing exactly on
				// the target.
				if (targetX == x && targetY == y) {
					path.remove(0);
					isMoving = path.size() == 0 ? false : true;
					movementActual = movement = 0;
					// The bounce plays only after the final waypoint of a normal fall, never after
					// a swap; isSwapping is cleared at every reached waypoint, so a swap lasts one
					// waypoint.
					if (!isMoving && !isSwapping && !skipBounce) {
						bounceEffect.init(targetY);
						skipBounce = false;
					}
					isSwapping = false;
				}
			}
		}

		// The bounce runs apart from the path, and isMoving() stays true until it ends.
		if (bounceEffect.isBouncing()) {
			bounceEffect.update();
		}
	}

	public void setGenerateStatus(int generateStatus) {
		this.generateStatus = generateStatus;
	}

	public int getGenerateStatus() {
		return generateStatus;
	}

	public void setRefrenceCol(int refrenceCol) {
		this.refrenceCol = refrenceCol;
	}

	public void setRefrenceRow(int refrenceRow) {
		this.refrenceRow = refrenceRow;
	}

	public void setMoving(boolean isMoving) {
		this.isMoving = isMoving;
	}

	public int getRefrenceCol() {
		return refrenceCol;
	}

	public int getRefrenceRow() {
		return refrenceRow;
	}

	public void setScoreY(int scoreY) {
		this.scoreY = scoreY;
	}

	/**
	 * Each call lowers scoreY by one before returning it, so a caller reading it every frame makes
	 * it drift; set 200 and three calls return 199, 198 and 197.
	 */
	public int getScoreY() {
		setScoreY(scoreY - 1);
		return scoreY;
	}
	
	public void setPaintAlpha(boolean paintAlpha) {
		this.paintAlpha = paintAlpha;
	}
	
	
	int blinkCounter = 0;
	public boolean isSpoonBlast = false;
	Effect bomb_blast_Effect;
	Effect spoon_blast_Effect;
	int zoomCounter = 0, zoomStartCounter = 0;
	/**
	 * Spoon booster zoom: the spoon starts at scale 2.0 and paint lowers it by 0.1 per frame until
	 * it reaches maxZoom 1.0, about ten frames; resetSpoonBlast restores these.
	 */
	float maxZoom = 1.0f, currentZoom = 2.0f;

	int score_counter = 0;
	public ENAnimation animation;

	public ENAnimation horizontal_right_Animation;
	public ENAnimation horizontal_left_Animation;
	public ENAnimation vertical_Down_Animation;
	public ENAnimation vertical_Up_Animation;
	public ENAnimation rainbowBlastEffect;
	/**
	 * secondFrameCount counts frames of the striped blast; paint plays the strip animations while
	 * it is below 13.
	 */
	int firstFrameCount = 0, secondFrameCount = 0 ;
	boolean isAllAnimOver = false;
	
	/**
	 * Blast shrink in percent: from 100 it drops by 12 per drawn frame and is drawn while above 0,
	 * giving scales 1.00, 0.88 down to 0.04, nine frames in all.
	 */
	int currentZoomIn = 100;
	int targetZoomIn = 0;
	int zoomSpeed = -12;
	/**
	 * Needed before a cake plays the spoon sequence again, since paint uses up currentZoom and
	 * clears isSpoonBlast.
	 */
	public void resetSpoonBlast() {
		maxZoom = 1.0f;
		currentZoom = 2.0f;
		zoomCounter = 0;
		zoomStartCounter = 0;
		isSpoonBlast = false;
	}
	
	/**
	 * Set by animationOver; once any registered animation finishes, the base animation stops being
	 * drawn under the strips.
	 */
	boolean isAnimationOver = false;
	/**
	 * Built from InGameScreen.blastEffects at construction: index 0 plays for a normal blast, 1
	 * over bomb cakes, 3 and 4 over horizontal and vertical cakes.
	 */
	GAnim normal_blastAnim = new GAnim(InGameScreen.blastEffects, 0);
	GAnim bomb_generate_Anim = new GAnim(InGameScreen.blastEffects, 1);
	GAnim vStrip_blastAnim = new GAnim(InGameScreen.blastEffects, 4);
	GAnim hStrip_blastAnim  = new GAnim(InGameScreen.blastEffects, 3);
	
	/**
	 * x and y are drawing coordinates that may differ from the fields; the blast code and removal
	 * use them, while paintCakeObject draws at the fields.
	 */
	public void paint(Canvas c, Paint p, float x, float y){
		// Advances movement before drawing, so a cake that is not painted does not move.
		update();
		
		
		// Blast sequence, where the first stage with unfinished work wins each frame: spoon,
		// normal burst, bomb effect, strip animations, then removal.
		if(isBlastTheCake()){
			if(isSpoonBlast){
				if(currentZoom > maxZoom){
					c.save();
					currentZoom -= 0.1f;
					c.scale(currentZoom, currentZoom, x, y);
					GraphicsUtil.drawBitmap(c, Constants.BOOSTER_UNLOCKED_SPOON.getImage(), (int)x,(int) y, 80, p);
			    	c.restore();
				}else{
					// Once the effect ends, isSpoonBlast goes false and the next frame continues
					// with the remaining blast stages.
					if(spoon_blast_Effect!= null && !spoon_blast_Effect.isEffectOver()){
					spoon_blast_Effect.paint(c,(int) x, (int)y, false, p);
					}else{
						isSpoonBlast = false;
					}
				}
				// the cake itself is not drawn while the spoon blast plays
				return;
				
			}else{
				// Letter tiles and special cakes skip this burst; this stage, the bomb stage and
				// the strip stage fall through to the drawing below, where the cake shrinks, while
				// only the spoon and removal stages return.
				if(normal_blastAnim != null && !normal_blastAnim.isAnimationOver() && specialCake == NORMAL_CAKE &&  cakeType!= LETTER_COLOR){
					normal_blastAnim.render(c, (int)x, (int)y, 0, false ,p);
				}else{
					if(bomb_blast_Effect != null && specialCake == BOMB_SPECIAL_CAKE && !bomb_blast_Effect.isEffectOver()){
						bomb_blast_Effect.paint(c, (int)x, (int)y, false,p);
					}else{
						// Striped cakes play both strip animations for 13 frames, clipped to the
						// grid rectangle so the streaks stay on the board; the base animation is
						// drawn until animationOver fires.
						if(specialCake == VERTICAL_SPECIAL_CAKE && secondFrameCount<13 ){
							c.save();
							c.clipRect(Constants.GRID_START_X, Constants.GRID_START_Y, Constants.GRID_START_X+ Constants.GRID_WIDTH, Constants.GRID_START_Y+Constants.GRID_HEIGHT);
							if(!isAnimationOver)
							{
								animation.render(c, (int) x, (int) y, InGameScreen.group, p, false);
							}
							vertical_Down_Animation.render(c, (int) x, (int) y, InGameScreen.group,p, false);
							vertical_Up_Animation.render(c, (int) x, (int) y, InGameScreen.group,p, false);secondFrameCount++;
							c.restore();
							
						}else if(specialCake == HORIZONTAL_SPECIAL_CAKE && secondFrameCount<13){
							c.save();
							c.clipRect(Constants.GRID_START_X, Constants.GRID_START_Y, Constants.GRID_START_X+ Constants.GRID_WIDTH, Constants.GRID_START_Y+Constants.GRID_HEIGHT);
							if(!isAnimationOver)
							{
								animation.render(c, (int) x, (int) y, InGameScreen.group, p,false);
							}
							horizontal_left_Animation.render(c, (int) x, (int) y, InGameScreen.group, p, false);
							horizontal_right_Animation.render(c, (int) x, (int) y, InGameScreen.group, p , false);secondFrameCount++;
							c.restore();

						}else{
							// Every stage is finished: in mode type 1 the cake's collection is
							// credited, then the cake is removed and the blast flag cleared.
							switch (InGameScreen.getInstance().current_mode_type) {
							case 1:
								// A plain color credits slot cakeType minus 2; striped cakes also
								// credit slot 6, bombs slot 7 or 8 as given per color, and a
								// rainbow cake slot 8. Biscuit, sugar and letter types credit
								// nothing.
								switch (cakeType) {
								case GREEN:
									System.out.println("GGGGGGGGGGGGGGGGGGGGGGGGGGGGGGGGGGGGGGGGGGGGGGGGGGGG");
									if(getSpecialCake() == CakeObject.VERTICAL_SPECIAL_CAKE){
									
									System.out.println("GGGGGGGGGGGGGGGGGGGGGGGGGGGGGGGGGGGGGGGGGGGGGGGGGGGG 1");
									InGameScreen.getInstance().UpdateCollectedCakesCount(CakeObject.GREEN+4);
									InGameScreen.getInstance().UpdateCollectedCakesCount(CakeObject.NORMAL_CAKE);
								    }
									else if(getSpecialCake() == CakeObject.HORIZONTAL_SPECIAL_CAKE){
									System.out.println("GGGGGGGGGGGGGGGGGGGGGGGGGGGGGGGGGGGGGGGGGGGGGGGGGGGG 2");
									InGameScreen.getInstance().UpdateCollectedCakesCount(CakeObject.GREEN+4);
									InGameScreen.getInstance().UpdateCollectedCakesCount(CakeObject.NORMAL_CAKE);
								    }
									else if(getSpecialCake() == CakeObject.BOMB_SPECIAL_CAKE){
										
									
										InGameScreen.getInstance().UpdateCollectedCakesCount(CakeObject.GREEN+6);
										InGameScreen.getInstance().UpdateCollectedCakesCount(CakeObject.NORMAL_CAKE);
									}
									else{
										
										InGameScreen.getInstance().UpdateCollectedCakesCount(CakeObject.NORMAL_CAKE);
									}
									break;
								case RED:
									System.out.println("rrrrrrrrrrrrrrrrrrrrrrrrrrrrrrrrrrrrrrrrrr");
									if(getSpecialCake() == CakeObject.VERTICAL_SPECIAL_CAKE){
									
									System.out.println("rrrrrrrrrrrrrrrrrrrrrrrrrrrrrrrrrrrrrrrrrr 1");
									InGameScreen.getInstance().UpdateCollectedCakesCount(6);
									InGameScreen.getInstance().UpdateCollectedCakesCount(1);
									
								    }
									else if(getSpecialCake() == CakeObject.HORIZONTAL_SPECIAL_CAKE){
										System.out.println("rrrrrrrrrrrrrrrrrrrrrrrrrrrrrrrrrrrrrrrrrr 2");
										InGameScreen.getInstance().UpdateCollectedCakesCount(6);
										InGameScreen.getInstance().UpdateCollectedCakesCount(1);
									}
									else if(getSpecialCake() == CakeObject.BOMB_SPECIAL_CAKE){
										
										
										InGameScreen.getInstance().UpdateCollectedCakesCount(7);
										InGameScreen.getInstance().UpdateCollectedCakesCount(1);
									}
									else{
										
										
										InGameScreen.getInstance().UpdateCollectedCakesCount(1);
									}
									
									
									break;
								case YELLOW:
									System.out.println("yyyyyyyyyyyyyyyyyyyyyyyyyyyyyyyyyy");
									if(getSpecialCake() == CakeObject.VERTICAL_SPECIAL_CAKE){
									
									System.out.println("yyyyyyyyyyyyyyyyyyyyyyyyyyyyyyyyyy 1");
									InGameScreen.getInstance().UpdateCollectedCakesCount(6);
									InGameScreen.getInstance().UpdateCollectedCakesCount(2);
								    }
									else if(getSpecialCake() == CakeObject.HORIZONTAL_SPECIAL_CAKE){
									System.out.println("yyyyyyyyyyyyyyyyyyyyyyyyyyyyyyyyyy 2");
									InGameScreen.getInstance().UpdateCollectedCakesCount(6);
									InGameScreen.getInstance().UpdateCollectedCakesCount(2);
								    }
									else if(getSpecialCake() == CakeObject.BOMB_SPECIAL_CAKE){
									
									InGameScreen.getInstance().UpdateCollectedCakesCount(7);
									InGameScreen.getInstance().UpdateCollectedCakesCount(2);
								}
								else{
									
									InGameScreen.getInstance().UpdateCollectedCakesCount(2);
								}
									break;
								case PINK:
									System.out.println("kkkkkkkkkkkkkkkkkkkkkkkkkkkkkkkkkkkkkkkkkkk");
									if(getSpecialCake() == CakeObject.VERTICAL_SPECIAL_CAKE){
									
									System.out.println("kkkkkkkkkkkkkkkkkkkkkkkkkkkkkkkkkkkkkkkkkkk 1");
									InGameScreen.getInstance().UpdateCollectedCakesCount(6);
									InGameScreen.getInstance().UpdateCollectedCakesCount(3);
								    }
									else if(getSpecialCake() == CakeObject.HORIZONTAL_SPECIAL_CAKE){
									System.out.println("kkkkkkkkkkkkkkkkkkkkkkkkkkkkkkkkkkkkkkkkkkk 2");
									InGameScreen.getInstance().UpdateCollectedCakesCount(6);
									InGameScreen.getInstance().UpdateCollectedCakesCount(3);
								    }
									else if(getSpecialCake() == CakeObject.BOMB_SPECIAL_CAKE){
										
										
										InGameScreen.getInstance().UpdateCollectedCakesCount(8);
										InGameScreen.getInstance().UpdateCollectedCakesCount(3);
									}
									else{
										
										InGameScreen.getInstance().UpdateCollectedCakesCount(3);
									}
									
									break;
								case PURPLE:
									System.out.println("ppppppppppppppppppppppppppppppppppppppppppppppppp");
									if(getSpecialCake() == CakeObject.VERTICAL_SPECIAL_CAKE){
									
									System.out.println("ppppppppppppppppppppppppppppppppppppppppppppppppp 1");
									InGameScreen.getInstance().UpdateCollectedCakesCount(6);
									InGameScreen.getInstance().UpdateCollectedCakesCount(4);
								    }
									else if(getSpecialCake() == CakeObject.HORIZONTAL_SPECIAL_CAKE){
									System.out.println("ppppppppppppppppppppppppppppppppppppppppppppppppp 2");
									InGameScreen.getInstance().UpdateCollectedCakesCount(6);
									InGameScreen.getInstance().UpdateCollectedCakesCount(4);
								    }
									else if(getSpecialCake() == CakeObject.BOMB_SPECIAL_CAKE){
										System.out.println("ppppppppppppppppppppppppppppppppppppppppppppppppp 3");
										
										InGameScreen.getInstance().UpdateCollectedCakesCount(7);
										InGameScreen.getInstance().UpdateCollectedCakesCount(4);
									}
									else{
										
										InGameScreen.getInstance().UpdateCollectedCakesCount(4);
									}
									
									break;
								case BLUE:
									System.out.println("xxxxxxxxxxxxxxxxxxxxxxxxxxxxxxxxxxxxxxxx");
									if(getSpecialCake() == CakeObject.VERTICAL_SPECIAL_CAKE){
										
										System.out.println("xxxxxxxxxxxxxxxxxxxxxxxxxxxxxxxxxxxxxxxx 1");
										InGameScreen.getInstance().UpdateCollectedCakesCount(6);
										InGameScreen.getInstance().UpdateCollectedCakesCount(5);
								    }
									else if(getSpecialCake() == CakeObject.HORIZONTAL_SPECIAL_CAKE){
									System.out.println("xxxxxxxxxxxxxxxxxxxxxxxxxxxxxxxxxxxxxxxx 2");
									InGameScreen.getInstance().UpdateCollectedCakesCount(6);
									InGameScreen.getInstance().UpdateCollectedCakesCount(5);
								    }
									else if(getSpecialCake() == CakeObject.BOMB_SPECIAL_CAKE){
										System.out.println("xxxxxxxxxxxxxxxxxxxxxxxxxxxxxxxxxxxxxxxx 3");
										
										InGameScreen.getInstance().UpdateCollectedCakesCount(8);
										InGameScreen.getInstance().UpdateCollectedCakesCount(5);
									}
									else{
										
										InGameScreen.getInstance().UpdateCollectedCakesCount(5);
									}
									break;
									
								case RAINBOW_CAKE_COLOR:
									InGameScreen.getInstance().UpdateCollectedCakesCount(CakeObject.RAINBOW_CAKE_COLOR);
								
									break;

								}
								break;
							}
							
							// The cell comes from the drawing coordinates, not the reference cell;
							// returning skips drawing the removed cake.
							CakeGenerator.getInst().removeMe(this,Mathf.getRowIndex(y),Mathf.getColIndex(x));
							setBlastTheCake(false);
							return;
						}
					}
				}
			}
		}
		// Zoom is applied inside a save/restore pair so it does not carry over to later draws.
		c.save();
		if (zoomEffect.isZoom()) {
			zoomEffect.zoomIn(c, x, y);
		}
		paintCakeObject(c, p);
		if (zoomEffect.isZoom()) {
			zoomEffect.zoomOut(c, x, y);
		}
		c.restore();
		// The spoon overlay is drawn over a grill-caged or unblocked cake only; other blocker
		// kinds never show it outside a blast.
		if(isBlockerType && getBlocker() == GRILL_CAGE_BLOCKER){
				if(isSpoonBlast){
					if(currentZoom > maxZoom){
						c.save();
						currentZoom -= 0.1f;
						c.scale(currentZoom, currentZoom, x, y);
						GraphicsUtil.drawBitmap(c, Constants.BOOSTER_UNLOCKED_SPOON.getImage(), (int)x,(int) y, 80, p);
				    	c.restore();
					}else{
						if(spoon_blast_Effect != null && !spoon_blast_Effect.isEffectOver()){
						spoon_blast_Effect.paint(c,(int) x, (int)y, false, p);
						}else{
							isSpoonBlast = false;
						}
					}
					
				}
		}else if (getBlocker() == NO_BLOCKER) {
			if(isSpoonBlast){
				if(currentZoom > maxZoom){
					c.save();
					currentZoom -= 0.1f;
					c.scale(currentZoom, currentZoom, x, y);
					GraphicsUtil.drawBitmap(c, Constants.BOOSTER_UNLOCKED_SPOON.getImage(), (int)x,(int) y, 80, p);
			    	c.restore();
				}else{
					if(spoon_blast_Effect != null && !spoon_blast_Effect.isEffectOver()){
					spoon_blast_Effect.paint(c,(int) x, (int)y, false, p);
					}else{
						isSpoonBlast = false;
					}
				}
				
			}
		}
	}
	

	/**
	 * Chooses the image by special kind and color. While blasting, each colored image and its cage
	 * is scaled down by currentZoomIn around the center and stops appearing once that reaches 0;
	 * otherwise it is drawn at full size. After the cake, a tutorial overlay may darken the cell.
	 */
	private void paintCakeObject(Canvas c, Paint p) {
		
		// Types outside NONE and 2 to 12, such as EMPETY, draw no cake, though the tutorial
		// overlay below still applies.
		if (getCakeType() == NONE || (getCakeType() >= CAKE_START_INDEX && 
					getCakeType() <= LETTER_COLOR)){
				if(specialCake == NORMAL_CAKE){
					if(cakeType == NONE){
						
					}else if(cakeType == BLUE){
						if(isBlastTheCake()){
							// Same pattern in every shrinking branch: one step of zoomSpeed per
							// drawn frame, and no drawing once the value is not above 0.
							if(currentZoomIn > targetZoomIn){
								c.save();
								c.scale(currentZoomIn/100f, currentZoomIn/100f, x, y);
								GraphicsUtil.paintRescaleImageAtCenter(c, Constants.CUPCAKE_BLUE.getImage(), (int) x, (int) y, 88.88f, p);
								
								// The cage is drawn under the same scale, so it shrinks with the
								// cake.
								if(getBlocker() == GRILL_CAGE_BLOCKER)
								{
									paintGrillBlocker( c,  helath,  x,  y,  p);
								}
								currentZoomIn+=zoomSpeed;
								c.restore();
							}
						}else{
							GraphicsUtil.paintRescaleImageAtCenter(c, Constants.CUPCAKE_BLUE.getImage(), (int) x, (int) y, 88.88f, p);
							
							if(getBlocker() == GRILL_CAGE_BLOCKER)
							{
								paintGrillBlocker( c,  helath,  x,  y,  p);
							}
						}
					}else if(cakeType == GREEN){
						if(isBlastTheCake()){
							if(currentZoomIn > targetZoomIn){
								c.save();
								c.scale(currentZoomIn/100f, currentZoomIn/100f, x, y);
								GraphicsUtil.paintRescaleImageAtCenter(c, Constants.CUPCAKE_GREEN.getImage(), (int) x, (int) y, 88.88f, p);
								if(getBlocker() == GRILL_CAGE_BLOCKER)
								{
									paintGrillBlocker( c,  helath,  x,  y,  p);
								}
								currentZoomIn+=zoomSpeed;
								c.restore();
							}
						}else{
							GraphicsUtil.paintRescaleImageAtCenter(c, Constants.CUPCAKE_GREEN.getImage(), (int) x, (int) y, 88.88f, p);
							
							if(getBlocker() == GRILL_CAGE_BLOCKER)
							{
								paintGrillBlocker( c,  helath,  x,  y,  p);
							}
						}
					}else if(cakeType == PINK){
						if(isBlastTheCake()){
							if(currentZoomIn > targetZoomIn){
								c.save();
								c.scale(currentZoomIn/100f, currentZoomIn/100f, x, y);
								GraphicsUtil.paintRescaleImageAtCenter(c, Constants.CUPCAKE_PINK.getImage(), (int) x, (int) y, 88.88f, p);
								if(getBlocker() == GRILL_CAGE_BLOCKER)
								{
									paintGrillBlocker( c,  helath,  x,  y,  p);
								}
								currentZoomIn+=zoomSpeed;
								c.restore();
							}
						}else{
							GraphicsUtil.paintRescaleImageAtCenter(c, Constants.CUPCAKE_PINK.getImage(), (int) x, (int) y, 88.88f, p);
							
							if(getBlocker() == GRILL_CAGE_BLOCKER)
							{
								paintGrillBlocker( c,  helath,  x,  y,  p);
							}
						}
					}else if(cakeType == PURPLE){
						if(isBlastTheCake()){
							if(currentZoomIn > targetZoomIn){
								c.save();
								c.scale(currentZoomIn/100f, currentZoomIn/100f, x, y);
								GraphicsUtil.paintRescaleImageAtCenter(c, Constants.CUPCAKE_PURPLE.getImage(), (int) x, (int) y, 88.88f, p);
								if(getBlocker() == GRILL_CAGE_BLOCKER)
								{
									paintGrillBlocker( c,  helath,  x,  y,  p);
								}
								currentZoomIn+=zoomSpeed;
								c.restore();
							}
						}else{
							GraphicsUtil.paintRescaleImageAtCenter(c, Constants.CUPCAKE_PURPLE.getImage(), (int) x, (int) y, 88.88f, p);
							
							if(getBlocker() == GRILL_CAGE_BLOCKER)
							{
								paintGrillBlocker( c,  helath,  x,  y,  p);
							}
						}
					}else if(cakeType == RED){
						if(isBlastTheCake()){
							if(currentZoomIn > targetZoomIn){
								c.save();
								c.scale(currentZoomIn/100f, currentZoomIn/100f, x, y);
							GraphicsUtil.paintRescaleImageAtCenter(c, Constants.CUPCAKE_RED.getImage(), (int) x, (int) y, 88.88f, p);
							if(getBlocker() == GRILL_CAGE_BLOCKER)
							{
								paintGrillBlocker( c,  helath,  x,  y,  p);
							}
							currentZoomIn+=zoomSpeed;
							c.restore();
						}
						}else{
							GraphicsUtil.paintRescaleImageAtCenter(c, Constants.CUPCAKE_RED.getImage(), (int) x, (int) y, 88.88f, p);
							
							if(getBlocker() == GRILL_CAGE_BLOCKER)
							{
								paintGrillBlocker( c,  helath,  x,  y,  p);
							}
						}
					}else if(cakeType == YELLOW){
						if(isBlastTheCake()){
							if(currentZoomIn > targetZoomIn){
								c.save();
								c.scale(currentZoomIn/100f, currentZoomIn/100f, x, y);
								GraphicsUtil.paintRescaleImageAtCenter(c, Constants.CUPCAKE_YELLOW.getImage(), (int) x, (int) y, 88.88f, p);
							if(getBlocker() == GRILL_CAGE_BLOCKER)
							{
								paintGrillBlocker( c,  helath,  x,  y,  p);
							}
							currentZoomIn+=zoomSpeed;
							c.restore();
						}
						}else{
							GraphicsUtil.paintRescaleImageAtCenter(c, Constants.CUPCAKE_YELLOW.getImage(), (int) x, (int) y, 88.88f, p);
							
							if(getBlocker() == GRILL_CAGE_BLOCKER)
							{
								paintGrillBlocker( c,  helath,  x,  y,  p);
							}
						}
					}else if(cakeType == BISCUT_CAKE_COLOR){
						// Biscuit tiles shrink like colors but never draw a cage.
						if(isBlastTheCake()){
							if(currentZoomIn > targetZoomIn){
								c.save();
								c.scale(currentZoomIn/100f, currentZoomIn/100f, x, y);
							GraphicsUtil.drawBitmap(c, Constants.BUISUIT_BLOCKER.getImage(), (int)x, (int) y, 80, p);
							currentZoomIn+=zoomSpeed;
							c.restore();
						}
						}else{
						GraphicsUtil.drawBitmap(c, Constants.BUISUIT_BLOCKER.getImage(), (int)x, (int) y, 80, p);
					}
						
					}else if(cakeType == SUGER_CAKE_COLOR){
						// Sugar tiles draw at full size even while blasting.
						GraphicsUtil.drawBitmap(c, Constants.SUGER_BLOCKER.getImage(), (int)x, (int) y, 80, p);
				
					}else if(cakeType == LETTER_COLOR){
						// The letter is drawn from charType over the box image.
						GraphicsUtil.drawBitmap(c, Constants.LETTER_BOX_IMAGE.getImage(), (int)x, (int) y, 80, p);
						Constants.GFONT_SassoonInfantCom_FONT.setColor(13);
						Constants.GFONT_SassoonInfantCom_FONT.drawString(c, charType+"", (int)x, (int) y, 272, p);
						
					}
				}
				else if(specialCake == BOMB_SPECIAL_CAKE){
					if(cakeType == NONE){
					
					}else if(cakeType == BLUE){
						if(isBlastTheCake()){
							if(currentZoomIn > targetZoomIn){
								c.save();
								c.scale(currentZoomIn/100f, currentZoomIn/100f, x, y);
								GraphicsUtil.paintRescaleImageAtCenter(c, Constants.CUPCAKE_BOMB_BLUE.getImage(), (int) x, (int) y, 88.88f, p);
								
								if(getBlocker() == GRILL_CAGE_BLOCKER)
								{
									paintGrillBlocker( c,  helath,  x,  y,  p);
									
								}
								currentZoomIn+=zoomSpeed;
								c.restore();
							}
						}else{
							GraphicsUtil.paintRescaleImageAtCenter(c, Constants.CUPCAKE_BOMB_BLUE.getImage(), (int) x, (int) y, 88.88f, p);
							
							if(getBlocker() == GRILL_CAGE_BLOCKER)
							{
								paintGrillBlocker( c,  helath,  x,  y,  p);
							}
						}
					}else if(cakeType == GREEN){
						if(isBlastTheCake()){
							if(currentZoomIn > targetZoomIn){
								c.save();
								c.scale(currentZoomIn/100f, currentZoomIn/100f, x, y);
								GraphicsUtil.paintRescaleImageAtCenter(c, Constants.CUPCAKE_BOMB_GREEN.getImage(), (int) x, (int) y, 88.88f, p);
							if(getBlocker() == GRILL_CAGE_BLOCKER)
							{
								paintGrillBlocker( c,  helath,  x,  y,  p);
							}
							currentZoomIn+=zoomSpeed;
							c.restore();
						}
					}else{
						GraphicsUtil.paintRescaleImageAtCenter(c, Constants.CUPCAKE_BOMB_GREEN.getImage(), (int) x, (int) y, 88.88f, p);
							
							if(getBlocker() == GRILL_CAGE_BLOCKER)
							{
								paintGrillBlocker( c,  helath,  x,  y,  p);
							}
						}
					}else if(cakeType == PINK){
						if(isBlastTheCake()){
							if(currentZoomIn > targetZoomIn){
								c.save();
								c.scale(currentZoomIn/100f, currentZoomIn/100f, x, y);
								GraphicsUtil.paintRescaleImageAtCenter(c, Constants.CUPCAKE_BOMB_PINK.getImage(), (int) x, (int) y, 88.88f, p);
							if(getBlocker() == GRILL_CAGE_BLOCKER)
							{
								paintGrillBlocker( c,  helath,  x,  y,  p);
							}
							currentZoomIn+=zoomSpeed;
							c.restore();
						}
					}else{
						GraphicsUtil.paintRescaleImageAtCenter(c, Constants.CUPCAKE_BOMB_PINK.getImage(), (int) x, (int) y, 88.88f, p);
							
							if(getBlocker() == GRILL_CAGE_BLOCKER)
							{
								paintGrillBlocker( c,  helath,  x,  y,  p);
							}
						}
					}else if(cakeType == PURPLE){
						if(isBlastTheCake()){
							if(currentZoomIn > targetZoomIn){
								c.save();
								c.scale(currentZoomIn/100f, currentZoomIn/100f, x, y);
								GraphicsUtil.paintRescaleImageAtCenter(c, Constants.CUPCAKE_BOMB_PURPLE.getImage(), (int) x, (int) y, 88.88f, p);
							if(getBlocker() == GRILL_CAGE_BLOCKER)
							{
								paintGrillBlocker( c,  helath,  x,  y,  p);
							}
							currentZoomIn+=zoomSpeed;
							c.restore();
						}
					}else{
						GraphicsUtil.paintRescaleImageAtCenter(c, Constants.CUPCAKE_BOMB_PURPLE.getImage(), (int) x, (int) y, 88.88f, p);
				
							if(getBlocker() == GRILL_CAGE_BLOCKER)
							{
								paintGrillBlocker( c,  helath,  x,  y,  p);
							}
						}
					}else if(cakeType == RED){
						if(isBlastTheCake()){
							if(currentZoomIn > targetZoomIn){
								c.save();
								c.scale(currentZoomIn/100f, currentZoomIn/100f, x, y);
							GraphicsUtil.paintRescaleImageAtCenter(c, Constants.CUPCAKE_BOMB_RED.getImage(), (int) x, (int) y, 88.88f, p);
							if(getBlocker() == GRILL_CAGE_BLOCKER)
							{
								paintGrillBlocker( c,  helath,  x,  y,  p);
							}
							currentZoomIn+=zoomSpeed;
							c.restore();
						}
					}else{
						GraphicsUtil.paintRescaleImageAtCenter(c, Constants.CUPCAKE_BOMB_RED.getImage(), (int) x, (int) y, 88.88f, p);
				
							if(getBlocker() == GRILL_CAGE_BLOCKER)
							{
								paintGrillBlocker( c,  helath,  x,  y,  p);
							}
						}
					}else if(cakeType == YELLOW){
						if(isBlastTheCake()){
							if(currentZoomIn > targetZoomIn){
								c.save();
								c.scale(currentZoomIn/100f, currentZoomIn/100f, x, y);
								GraphicsUtil.paintRescaleImageAtCenter(c, Constants.CUPCAKE_BOMB_YELLOW.getImage(), (int) x, (int) y, 88.88f, p);
							if(getBlocker() == GRILL_CAGE_BLOCKER)
							{
								paintGrillBlocker( c,  helath,  x,  y,  p);
							}
							currentZoomIn+=zoomSpeed;
							c.restore();
						}
					}else{
						GraphicsUtil.paintRescaleImageAtCenter(c, Constants.CUPCAKE_BOMB_YELLOW.getImage(), (int) x, (int) y, 88.88f, p);
							
							if(getBlocker() == GRILL_CAGE_BLOCKER)
							{
								paintGrillBlocker( c,  helath,  x,  y,  p);
							}
						}
					}
					// This animation plays over the bomb until it ends, whether or not the cake is
					// blasting.
					if(bomb_generate_Anim != null && !bomb_generate_Anim.isAnimationOver())
					bomb_generate_Anim.render(c, (int) x, (int) y, 0, false,p);
				
				}else if(specialCake == VERTICAL_SPECIAL_CAKE){
					if(cakeType == NONE){
						
						
					}
					else if(cakeType == BLUE){
						if(isBlastTheCake()){
							if(currentZoomIn > targetZoomIn){
								c.save();
								c.scale(currentZoomIn/100f, currentZoomIn/100f, x, y);
								GraphicsUtil.paintRescaleImageAtCenter(c, Constants.CUPCAKE_VERTICAL_BLUE.getImage(), (int) x, (int) y, 88.88f, p);
							if(getBlocker() == GRILL_CAGE_BLOCKER)
							{
								paintGrillBlocker( c,  helath,  x,  y,  p);
							}
							currentZoomIn+=zoomSpeed;
							c.restore();
						}
					}else{
						GraphicsUtil.paintRescaleImageAtCenter(c, Constants.CUPCAKE_VERTICAL_BLUE.getImage(), (int) x, (int) y, 88.88f, p);
								
								if(getBlocker() == GRILL_CAGE_BLOCKER)
								{
									paintGrillBlocker( c,  helath,  x,  y,  p);
								}
							}
						}
						else if(cakeType == GREEN){
							
							if(isBlastTheCake()){
								if(currentZoomIn > targetZoomIn){
									c.save();
									c.scale(currentZoomIn/100f, currentZoomIn/100f, x, y);
									GraphicsUtil.paintRescaleImageAtCenter(c, Constants.CUPCAKE_VERTICAL_GREEN.getImage(), (int) x, (int) y, 88.88f, p);
								if(getBlocker() == GRILL_CAGE_BLOCKER)
								{
									paintGrillBlocker( c,  helath,  x,  y,  p);
								}
								currentZoomIn+=zoomSpeed;
								c.restore();
							}
						}else{
							GraphicsUtil.paintRescaleImageAtCenter(c, Constants.CUPCAKE_VERTICAL_GREEN.getImage(), (int) x, (int) y, 88.88f, p);
									
									if(getBlocker() == GRILL_CAGE_BLOCKER)
									{
										paintGrillBlocker( c,  helath,  x,  y,  p);
									}
								}
					}
					else if(cakeType == PINK){
						if(isBlastTheCake()){
							if(currentZoomIn > targetZoomIn){
								c.save();
								c.scale(currentZoomIn/100f, currentZoomIn/100f, x, y);
								GraphicsUtil.paintRescaleImageAtCenter(c, Constants.CUPCAKE_VERTICAL_PINK.getImage(), (int) x, (int) y, 88.88f, p);
							if(getBlocker() == GRILL_CAGE_BLOCKER)
							{
								paintGrillBlocker( c,  helath,  x,  y,  p);
							}
							currentZoomIn+=zoomSpeed;
							c.restore();
						}
					}else{
						GraphicsUtil.paintRescaleImageAtCenter(c, Constants.CUPCAKE_VERTICAL_PINK.getImage(), (int) x, (int) y, 88.88f, p);
								
								if(getBlocker() == GRILL_CAGE_BLOCKER)
								{
									paintGrillBlocker( c,  helath,  x,  y,  p);
								}
							}
						}
					else if(cakeType == PURPLE){
						if(isBlastTheCake()){
							if(currentZoomIn > targetZoomIn){
								c.save();
								c.scale(currentZoomIn/100f, currentZoomIn/100f, x, y);
								GraphicsUtil.paintRescaleImageAtCenter(c, Constants.CUPCAKE_VERTICAL_PURPLE.getImage(), (int) x, (int) y, 88.88f, p);
								if(getBlocker() == GRILL_CAGE_BLOCKER)
								{
									paintGrillBlocker( c,  helath,  x,  y,  p);
								}
								currentZoomIn+=zoomSpeed;
								c.restore();
							}
						}else{
							GraphicsUtil.paintRescaleImageAtCenter(c, Constants.CUPCAKE_VERTICAL_PURPLE.getImage(), (int) x, (int) y, 88.88f, p);
									
									if(getBlocker() == GRILL_CAGE_BLOCKER)
									{
										paintGrillBlocker( c,  helath,  x,  y,  p);
									}
								}
						}
					else if(cakeType == RED){
						if(isBlastTheCake()){
							if(currentZoomIn > targetZoomIn){
								c.save();
								c.scale(currentZoomIn/100f, currentZoomIn/100f, x, y);
							GraphicsUtil.paintRescaleImageAtCenter(c, Constants.CUPCAKE_VERTICAL_RED.getImage(), (int) x, (int) y, 88.88f, p);
							if(getBlocker() == GRILL_CAGE_BLOCKER)
							{
								paintGrillBlocker( c,  helath,  x,  y,  p);
							}
							currentZoomIn+=zoomSpeed;
							c.restore();
						}
					}else{
						GraphicsUtil.paintRescaleImageAtCenter(c, Constants.CUPCAKE_VERTICAL_RED.getImage(), (int) x, (int) y, 88.88f, p);
							
							if(getBlocker() == GRILL_CAGE_BLOCKER)
							{
								paintGrillBlocker( c,  helath,  x,  y,  p);
							}
						}
					}
					else if(cakeType == YELLOW){
						if(isBlastTheCake()){
							if(currentZoomIn > targetZoomIn){
								c.save();
								c.scale(currentZoomIn/100f, currentZoomIn/100f, x, y);
								GraphicsUtil.paintRescaleImageAtCenter(c, Constants.CUPCAKE_VERTICAL_YELLOW.getImage(), (int) x, (int) y, 88.88f, p);
							if(getBlocker() == GRILL_CAGE_BLOCKER)
							{
								paintGrillBlocker( c,  helath,  x,  y,  p);
							}
							currentZoomIn+=zoomSpeed;
							c.restore();
						}
					}else{
						GraphicsUtil.paintRescaleImageAtCenter(c, Constants.CUPCAKE_VERTICAL_YELLOW.getImage(), (int) x, (int) y, 88.88f, p);
							
							if(getBlocker() == GRILL_CAGE_BLOCKER)
							{
								paintGrillBlocker( c,  helath,  x,  y,  p);
							}
						}
					}
					// Shown only while not blasting; during a blast paint plays the cloned strip
					// animations instead.
					if(vStrip_blastAnim != null && !vStrip_blastAnim.isAnimationOver() && !isBlastTheCake()){
						
						vStrip_blastAnim.render(c, (int)x, (int)y, 0, true, p);
					}
					
				}else if(specialCake == HORIZONTAL_SPECIAL_CAKE){
					if(cakeType == NONE){
					}
					else if (cakeType == BLUE) {
						if(isBlastTheCake()){
							if(currentZoomIn > targetZoomIn){
								c.save();
								c.scale(currentZoomIn/100f, currentZoomIn/100f, x, y);
								GraphicsUtil.paintRescaleImageAtCenter(c, Constants.CUPCAKE_HORIZONTAL_BLUE.getImage(), (int) x, (int) y, 88.88f, p);
							if(getBlocker() == GRILL_CAGE_BLOCKER)
							{
								paintGrillBlocker( c,  helath,  x,  y,  p);
							}
							currentZoomIn+=zoomSpeed;
							c.restore();
						}
					}else{
						GraphicsUtil.paintRescaleImageAtCenter(c, Constants.CUPCAKE_HORIZONTAL_BLUE.getImage(), (int) x, (int) y, 88.88f, p);
								
								if(getBlocker() == GRILL_CAGE_BLOCKER)
								{
									paintGrillBlocker( c,  helath,  x,  y,  p);
								}
							}
						}
						else if (cakeType == GREEN) {
							if(isBlastTheCake()){
								if(currentZoomIn > targetZoomIn){
									c.save();
									c.scale(currentZoomIn/100f, currentZoomIn/100f, x, y);
									GraphicsUtil.paintRescaleImageAtCenter(c, Constants.CUPCAKE_HORIZONTAL_GREEN.getImage(), (int) x, (int) y, 88.88f, p);
								if(getBlocker() == GRILL_CAGE_BLOCKER)
								{
									paintGrillBlocker( c,  helath,  x,  y,  p);
								}
								currentZoomIn+=zoomSpeed;
								c.restore();
							}
						}else{
							GraphicsUtil.paintRescaleImageAtCenter(c, Constants.CUPCAKE_HORIZONTAL_GREEN.getImage(), (int) x, (int) y, 88.88f, p);
									
									if(getBlocker() == GRILL_CAGE_BLOCKER)
									{
										paintGrillBlocker( c,  helath,  x,  y,  p);
									}
								}
						}
						else if (cakeType == PINK) {
							if(isBlastTheCake()){
								if(currentZoomIn > targetZoomIn){
									c.save();
									c.scale(currentZoomIn/100f, currentZoomIn/100f, x, y);
									GraphicsUtil.paintRescaleImageAtCenter(c, Constants.CUPCAKE_HORIZONTAL_PINK.getImage(), (int) x, (int) y, 88.88f, p);
								if(getBlocker() == GRILL_CAGE_BLOCKER)
								{
									paintGrillBlocker( c,  helath,  x,  y,  p);
								}
								currentZoomIn+=zoomSpeed;
								c.restore();
							}
						}else{
							GraphicsUtil.paintRescaleImageAtCenter(c, Constants.CUPCAKE_HORIZONTAL_PINK.getImage(), (int) x, (int) y, 88.88f, p);
									
									if(getBlocker() == GRILL_CAGE_BLOCKER)
									{
										paintGrillBlocker( c,  helath,  x,  y,  p);
									}
								}
						}
						else if (cakeType == PURPLE) {
							if(isBlastTheCake()){
								if(currentZoomIn > targetZoomIn){
									c.save();
									c.scale(currentZoomIn/100f, currentZoomIn/100f, x, y);
									GraphicsUtil.paintRescaleImageAtCenter(c, Constants.CUPCAKE_HORIZONTAL_PURPLE.getImage(), (int) x, (int) y, 88.88f, p);
								if(getBlocker() == GRILL_CAGE_BLOCKER)
								{
									paintGrillBlocker( c,  helath,  x,  y,  p);
								}
								currentZoomIn+=zoomSpeed;
								c.restore();
							}
						}else{
							GraphicsUtil.paintRescaleImageAtCenter(c, Constants.CUPCAKE_HORIZONTAL_PURPLE.getImage(), (int) x, (int) y, 88.88f, p);
									
									if(getBlocker() == GRILL_CAGE_BLOCKER)
									{
										paintGrillBlocker( c,  helath,  x,  y,  p);
									}
								}
						}
						else if (cakeType == RED) {
							if(isBlastTheCake()){
								if(currentZoomIn > targetZoomIn){
									c.save();
									c.scale(currentZoomIn/100f, currentZoomIn/100f, x, y);
									GraphicsUtil.paintRescaleImageAtCenter(c, Constants.CUPCAKE_HORIZONTAL_RED.getImage(), (int) x, (int) y, 88.88f, p);
								if(getBlocker() == GRILL_CAGE_BLOCKER)
								{
									paintGrillBlocker( c,  helath,  x,  y,  p);
								}
								currentZoomIn+=zoomSpeed;
								c.restore();
							}
						}else{
							GraphicsUtil.paintRescaleImageAtCenter(c, Constants.CUPCAKE_HORIZONTAL_RED.getImage(), (int) x, (int) y, 88.88f, p);
									
									if(getBlocker() == GRILL_CAGE_BLOCKER)
									{
										paintGrillBlocker( c,  helath,  x,  y,  p);
									}
								}
						}
						else if (cakeType == YELLOW) {
							if(isBlastTheCake()){
								if(currentZoomIn > targetZoomIn){
									c.save();
									c.scale(currentZoomIn/100f, currentZoomIn/100f, x, y);
									GraphicsUtil.paintRescaleImageAtCenter(c, Constants.CUPCAKE_HORIZONTAL_YELLOW.getImage(), (int) x, (int) y, 88.88f, p);
								if(getBlocker() == GRILL_CAGE_BLOCKER)
								{
									paintGrillBlocker( c,  helath,  x,  y,  p);
								}
								currentZoomIn+=zoomSpeed;
								c.restore();
							}
						}else{
							GraphicsUtil.paintRescaleImageAtCenter(c, Constants.CUPCAKE_HORIZONTAL_YELLOW.getImage(), (int) x, (int) y, 88.88f, p);
									
									if(getBlocker() == GRILL_CAGE_BLOCKER)
									{
										paintGrillBlocker( c,  helath,  x,  y,  p);
									}
								}
						}
						// As for vertical cakes, this strip is hidden during a blast.
						if(hStrip_blastAnim != null && !hStrip_blastAnim.isAnimationOver() && !isBlastTheCake()){
							hStrip_blastAnim.render(c, (int)x, (int)y, 0, true, p);
						}
					}
				else if(specialCake == RAINBOW_SPECIAL_CAKE ){
				
					// Rainbow cakes use one image for every color and do not shrink during a
					// blast.
					GraphicsUtil.paintRescaleImageAtCenter(c, Constants.CUPCAKE_RAINBOW.getImage(), (int) x, (int) y, 88.88f, p);
					
				}
			}
		   
			// Tutorial dimming: while a tutorial level still has help steps left in the player's
			// turn, cells not marked paintAlpha get a dark fill; otherwise paintAlpha turns true
			// and the fill stops for this cake.
			if(InGameScreen.getInstance().getGameStatus() == InGameScreen.PLAYERS_TURN_STATUS){

				if (InGameScreen.IS_TUTOTIAL_LEVEL
					&& InGameScreen.currentHelpIndex < InGameScreen
							.TUTORIAL_LEVELS_PER_EACH_LEVEL[LevelCakeAI.level_selected]) 
					{
						if (InGameScreen.IS_TUTOTIAL_LEVEL
								&& !isPaintAlpha()) {
							p.setColor(Color.BLACK);
							// BLOCK_SIZE>>1 is half a block, so the fill square is centered on the
							// cake.
							GraphicsUtil.fillRect(getX()-(Constants.BLOCK_SIZE>>1), getY()-(Constants.BLOCK_SIZE>>1),
									Constants.BLOCK_SIZE , Constants.BLOCK_SIZE, c, p, 180);
							p.setColor(Color.BLACK);
						}
					}else {
						paintAlpha = true;
					}
			}
					
		}

	

	/**
	 * Picks the cage image from health: the argument at GRID_HEALTH (2) draws the full cage, the
	 * field at 1 draws the second image, and 0 draws nothing; every caller here passes the field,
	 * so both agree.
	 */
	public void paintGrillBlocker(Canvas c, int helath, float x, float y,
			Paint p) {
		if (helath == GRID_HEALTH) {
			GraphicsUtil.drawBitmap(c, Constants.GRILL_BLOCKER_1_IMAGE.getImage(),(int) x, (int) y, 80, p);
		} 
		else {
			if (this.helath == 1) {
				GraphicsUtil.drawBitmap(c, Constants.GRILL_BLOCKER_2_IMAGE.getImage(),(int) x, (int) y, 80, p);
			}
			
		}
	}
	
	/**
	 * Sets the pixel position directly; the reference cell is not touched.
	 */
	public void setPosition(int x, int y) {
		this.x = x;
		this.y = y;
	}

	/**
	 * A later call replaces the rainbow code setSpecialCake may have set.
	 */
	public void setCakeType(int cakeType) {
		this.cakeType = cakeType;
	}

	public void setX(int x) {
		this.x = x;
	}

	public void setY(float y) {
		this.y = y;
	}

	public int getCakeType() {
		return cakeType;
	}

	public float getY() {
		return y;
	}

	public float getX() {
		return x;
	}

	/**
	 * The cake whose blast reached this one; a rainbow cake blasts that cake's type.
	 */
	private CakeObject source;

	public void setSource(CakeObject source) {
		this.source = source;
	}

	public CakeObject getSource() {
		return source;
	}

	/**
	 * Draws at the cake's own pixel position.
	 */
	public void paint(Canvas c, Paint p){
		
		paint(c, p, x, y);
	}

	/**
	 * Called by every animation cloned in setSpecialCake, so whichever finishes first sets the
	 * flag.
	 */
	@Override
	public void animationOver(ENAnimation group) {
		isAnimationOver = true;
		
	}

}
