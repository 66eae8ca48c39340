/*
 * Picks an asset folder and scaling factors for the current screen, then loads and resizes bitmaps
 * from the app's assets. init must run first: it stores the Context, reads the display size,
 * chooses a resolution group through getResolutionInfo, and computes the X and Y resize
 * percentages that other modules receive. Loading goes through getBasePath, which looks for a file
 * in a fixed order of asset folders, and then either rescales by those percentages
 * (loadResizeImageNew) or by a target size against a reference resolution (loadResizeImage).
 * Orientation is read on every call through isPortrait, so folder names and reference sizes follow
 * the current rotation.
 */
package com.garlevel.util;

import android.content.Context;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.util.Log;
import android.view.Display;
import android.view.WindowManager;

import com.garlevel.effectengine.EffectUtil;
import com.garlevel.fontcheck.customdraw.GameActivity;
import com.garlevel.gtantra.GTantra;
import com.dormelia.CupCake_OPT.Constants;

import java.io.InputStream;
import java.util.Hashtable;

public class Resources {

	public static final byte RES_LDPI 	= 0;
	public static final byte RES_MDPI 	= 1;
	public static final byte RES_HDPI 	= 2;
	public static final byte RES_XDPI 	= 3;
	public static final byte RES_XHDPI = 4;
	
	// for deviding resolutions stuff message
	private static final int[][] resInfo = new int[][]{
		{240, 400},
		{360, 640},
		{640, 1024},
		{1000, 1500},
		{2000, 1500}
	};
	
	
	// to define image dimenstion taken from Aristist itself
	private static final int[][] imagesTakenFromArtist = new int[][]{
		{240, 320}, // lres
		{320, 480}, // mres
		{480, 800}, // hres
		{800, 1280}, // xres
		{800, 1280}, // xhres
		{800, 1280}, // xlarges
	};
	
	private static String[] resNames = new String[] { "lres", "mres", "hres",
		"xres", "xhres", "xlarges" };
	
	/**
	 * Per-instance cache of bitmaps keyed by image id; only setImage and the two lookups below
	 * touch it.
	 */
	private Hashtable images = new Hashtable();
	/**
	 * Extra percentage applied only by loadResizeImage when no size change is requested; 0 turns
	 * it off.
	 */
	public static int resizePercent = 0;

	public static final byte RESIZE_NONE = 0;
	public static final byte RESIZE_ONLY_WIDTH = 1;
	public static final byte RESIZE_ONLY_HEIGHT = 2;
	public static final byte RESIZE_BOTH = 3;

	public static String resDirectory;
	/**
	 * Index into resNames of the group chosen by getResolutionInfo; getBasePath searches lower
	 * indices from here.
	 */
	private static int resValue;
	public static int ACTUL_IMAGE_WIDTH_RESOLUTION;
	public static int ACTUL_IMAGE_HEIGHT_RESOLUTION;

	public static int CONSIDERED_IMAGE_WIDTH_RESOLUTION;
	public static int CONSIDERED_IMAGE_HEIGHT_RESOLUTION;	
	static float resizePercentX = 0;
	static float resizePercentY = 0;
	static byte counter;
	private static Resources instance;

	public static void setResizePercent(int resizePercent) {
		Resources.resizePercent = resizePercent;
	}

	/**
	 * Changes the shared Constants.MASTER_WIDTH, and the last branch reads it, so a second call
	 * can give different percentages than the first.
	 */
	public static void init(Context context) {

		Resources.context = context;
		WindowManager wm = (WindowManager) Resources.context.getSystemService(Context.WINDOW_SERVICE);
		Display display = wm.getDefaultDisplay();
		int widthPixels = display.getWidth();
		int heightPixels = display.getHeight();
		ACTUL_IMAGE_WIDTH_RESOLUTION = widthPixels;
		ACTUL_IMAGE_HEIGHT_RESOLUTION = heightPixels;

		resDirectory = getResolutionInfo();

		 float percentHeight = (float) (100 * ACTUL_IMAGE_HEIGHT_RESOLUTION)
		 / Constants.MASTER_HEIGHT;
		 float percentWidth = (float) (100 * ACTUL_IMAGE_WIDTH_RESOLUTION)
		 / Constants.MASTER_WIDTH;
		 
		 // Height the screen would have if its width related to MASTER_HEIGHT as 800 does; its gap
		 // from the real height, as a percent of the width, tells how close the screen is to that
		 // shape.
		 float widthActualScale = Constants.MASTER_HEIGHT * ACTUL_IMAGE_WIDTH_RESOLUTION/800;
		 float widthDiff =ACTUL_IMAGE_HEIGHT_RESOLUTION-  widthActualScale;
		 
		 float widthDiffPercentage_800  =  Math.abs(widthDiff) / ACTUL_IMAGE_WIDTH_RESOLUTION * 100;


		 Log.v("BOMB", "resDirectory" + resDirectory);
		 Log.v("BOMB", "====== 1280x800 ========");
		 Log.v("BOMB", "widthActualScale  : " + widthActualScale);
		 Log.v("BOMB", "widthDiff : " + widthDiff);
		 Log.v("BOMB", "Resize ------ widthDiffPercentage_800" + widthDiffPercentage_800);
		 
		 
		 // Same test for a 720 reference width, but this gap is taken as a percent of the height.
		 widthActualScale = Constants.MASTER_HEIGHT * ACTUL_IMAGE_WIDTH_RESOLUTION/720;		
		 float widthDiffPercentage_720 = Math.abs(ACTUL_IMAGE_HEIGHT_RESOLUTION -  widthActualScale) / ACTUL_IMAGE_HEIGHT_RESOLUTION * 100;
		 
		 Log.v("BOMB", "====== 1280x720 ========");
		 Log.v("BOMB", "widthActualScale : " + widthActualScale);
		 Log.v("BOMB", "Resize ------ widthDiffPercentage_720" + widthDiffPercentage_720);
		 
		// When both references fit within 10% and 800 has the larger gap, width 800 is used with
		// separate X and Y percentages; otherwise 720 is used with one uniform percentage taken
		// from the width.
		if (widthDiffPercentage_800 <= 10 && widthDiffPercentage_720 <= 10) {			
			if(widthDiffPercentage_800 > widthDiffPercentage_720){
				Log.v("BOMB", "Resize ------1");
				Constants.MASTER_WIDTH = 800;
				 percentWidth = (float) (100 * ACTUL_IMAGE_WIDTH_RESOLUTION)
				 / Constants.MASTER_WIDTH;
				 percentHeight = (float) (100 * ACTUL_IMAGE_HEIGHT_RESOLUTION)
				 / Constants.MASTER_HEIGHT;
				
				resizePercentX = percentWidth;
				resizePercentY = percentHeight;
			}else{
				Log.v("BOMB", "Resize ------2");
				Constants.MASTER_WIDTH = 720;
				 percentWidth = (float) (100 * ACTUL_IMAGE_WIDTH_RESOLUTION)
				 / Constants.MASTER_WIDTH;
				 
				 resizePercentY = percentWidth;
				 resizePercentX = resizePercentY; 
			}
		} else  if(widthDiffPercentage_800 <= 10){
			Log.v("BOMB", "Resize ------3");
			Constants.MASTER_WIDTH = 800;
			 percentWidth = (float) (100 * ACTUL_IMAGE_WIDTH_RESOLUTION)
			 / Constants.MASTER_WIDTH;
			 
			 resizePercentY = percentWidth;
			 resizePercentX = resizePercentY; 
			
		} else if(widthDiffPercentage_720 <= 10){
			Log.v("BOMB", "Resize ------4");			
			
				Constants.MASTER_WIDTH = 720;
				 percentWidth = (float) (100 * ACTUL_IMAGE_WIDTH_RESOLUTION)
							 / Constants.MASTER_WIDTH;
							 
			resizePercentX = percentWidth;
			resizePercentY = percentHeight;
			 
		} else {
			Log.v("BOMB", "Resize ------5");
			 percentHeight = (float) (100 * ACTUL_IMAGE_HEIGHT_RESOLUTION)
					 / Constants.MASTER_HEIGHT;
					 percentWidth = (float) (100 * ACTUL_IMAGE_WIDTH_RESOLUTION)
									 / Constants.MASTER_WIDTH;
							 
			 resizePercentX = percentWidth;
			 resizePercentY = percentHeight;
		}

		// Percentages are cut to ints here, so 149.9 becomes 149 for every receiver.
		Constants.portConstantsDependentOnScaling((int) resizePercentX,(int) resizePercentY);
		GTantra.setResizeGlobalPercentage((int) resizePercentY);

		// Passes Y as an offset from 100: Y of 150 gives 50, and Y of 80 gives -20.
		EffectUtil.setResizePercent(-(100 - (int) resizePercentY));
	}
 
	

	public static synchronized Resources getInstance() {
		if (instance == null) {
			instance = new Resources();

		}
		return instance;
	}		

	public static Context context;

	/**
	 * Returns the first group whose limits hold the screen either way round and fills CONSIDERED_*
	 * from the matching art size. For 720x1280 portrait, rows 0 to 2 fail and row 3 fits as
	 * 720<=1000 and 1280<=1500, giving "xres" and 800x1280.
	 */
	private static String getResolutionInfo() {
		String resName;
		// pick the first resolution group the screen fits into, in either orientation
		int index = 0;
		for (int i = 0; i < resInfo.length; i++) {
			if (!((ACTUL_IMAGE_WIDTH_RESOLUTION > resInfo[i][0] || ACTUL_IMAGE_HEIGHT_RESOLUTION > resInfo[i][1])
					&& (ACTUL_IMAGE_WIDTH_RESOLUTION > resInfo[i][1] || ACTUL_IMAGE_HEIGHT_RESOLUTION > resInfo[i][0]))) {
				
				if (isPortrait()) {
					CONSIDERED_IMAGE_WIDTH_RESOLUTION = imagesTakenFromArtist[i][0];
					CONSIDERED_IMAGE_HEIGHT_RESOLUTION = imagesTakenFromArtist[i][1];
				} else {
					CONSIDERED_IMAGE_WIDTH_RESOLUTION = imagesTakenFromArtist[i][1];
					CONSIDERED_IMAGE_HEIGHT_RESOLUTION = imagesTakenFromArtist[i][0];
				}
				index = i;
				resValue = i;
				resName = resNames[index];
				return resName;
			}
		}
		
		
		// A screen larger than every row falls back to the last name, "xlarges", which the loop
		// can never return because resInfo has one row fewer than resNames.
		index = resNames.length - 1;
	    if (isPortrait()) {
			CONSIDERED_IMAGE_WIDTH_RESOLUTION = imagesTakenFromArtist[index][0];
			CONSIDERED_IMAGE_HEIGHT_RESOLUTION = imagesTakenFromArtist[index][1];
		} else {
			CONSIDERED_IMAGE_WIDTH_RESOLUTION = imagesTakenFromArtist[index][1];
			CONSIDERED_IMAGE_HEIGHT_RESOLUTION = imagesTakenFromArtist[index][0];
		}
		

		resValue = resNames.length - 1;
		Log.v("RT", "resValue :: " + resValue);
		Log.v("RT", "resName  :: " + resNames[resNames.length - 1]);
		resName = resNames[resNames.length - 1];
		return resName;
	}

	public static int getResValue() {
		return resValue;
	}

	/**
	 * Strips one leading slash so the path joins the folder prefix from getBasePath; any failure,
	 * including a missing file, is printed and gives null.
	 */
	public static Bitmap createImage(String aName) {
		Bitmap bmp = null;
		if (aName.startsWith("/")) {
			aName = aName.substring(1, aName.length());
		}
		InputStream is;
		try {
			is = context.getAssets().open(getBasePath(aName)+aName);
			bmp = ((BitmapDrawable) Drawable.createFromStream(is, null))
					.getBitmap();
			is.close();

		} catch (Exception e) {
			e.printStackTrace();
			System.out.println("Problem loading asset image:  " + aName);
		}

		return bmp;
	}

	/**
	 * Search order is an exact "shortxlong" folder such as "720x1280", then the group folder, then
	 * "all", then each lower group down to "lres". The result ends in a slash; when none holds the
	 * file a RuntimeException is thrown.
	 */
	public static String getBasePath(String fileName) {
		String resolution;
		if (isPortrait()) {
			resolution = ACTUL_IMAGE_WIDTH_RESOLUTION + "x"
					+ ACTUL_IMAGE_HEIGHT_RESOLUTION;
		} else {
			resolution = ACTUL_IMAGE_HEIGHT_RESOLUTION + "x"
					+ ACTUL_IMAGE_WIDTH_RESOLUTION;

		}
		// The exact-size name puts width first in portrait and height first in landscape, so one
		// folder serves both rotations.
		if (checkFilePresent(fileName, resolution)) {
			resolution += "/";
		}else {
			if(checkFilePresent(fileName, resDirectory)){
				resolution = resDirectory + "/";
			}else if(checkFilePresent(fileName, "all")){
				resolution = "all/";
			} else {
				int i = resValue - 1;
				for (; i >= 0; i--) {
					if (checkFilePresent(fileName, resNames[i])) {
						resolution = resNames[i] + "/";
						return resolution;
					}
				}	
				throw new RuntimeException("File "+fileName+" not present in asset");
			}
		}
		return resolution;
	}

	private static boolean checkFilePresent(String fileName, String resolution) {
		try {
			return assetExists(fileName, resolution);
		} catch (Exception e) {
			return false;
		}
		
	}

	
	/**
	 * Presence is tested by opening and closing the stream; any exception means absent.
	 */
	public static boolean assetExists(String asset, String resolution) {
		boolean bAssetOk = false;
		InputStream stream = null;
		try {
			stream = context.getAssets().open(resolution+"/"+asset);
			stream.close();
			bAssetOk = true;
		} catch (Exception e) {
			bAssetOk = false;
		}
		return bAssetOk;
	}

	/**
	 * Reads only the bounds first, so the full bitmap is decoded once, in
	 * decodeSampledBitmapFromResource, with the same Options.
	 */
	public static Bitmap loadResizeImageNew(String name, int width, int height) {
		Bitmap bmp = null;
		try {
			String resolution;
			if (isPortrait()) {
				resolution = ACTUL_IMAGE_WIDTH_RESOLUTION + "x"
						+ ACTUL_IMAGE_HEIGHT_RESOLUTION;
			} else {
				resolution = ACTUL_IMAGE_HEIGHT_RESOLUTION + "x"
						+ ACTUL_IMAGE_WIDTH_RESOLUTION;

			}

			BitmapFactory.Options o2 = new BitmapFactory.Options();
			o2.inJustDecodeBounds = true;
			InputStream is = context.getAssets().open(getBasePath(name) + name);
			BitmapFactory.decodeStream(is, null, o2);
			is.close();
			int imageHeight = o2.outHeight;
			int imageWidth = o2.outWidth;
			
			
			// Scaling happens only when both percentages are at least 1; otherwise the decoded
			// size is kept. The cast binds to the percentage alone, so 150.7% of width 300 gives
			// 150*300/100 = 450.
			if(resizePercentX >= 1 && resizePercentY >= 1){
			imageWidth = (int) resizePercentX * imageWidth / 100;			
			 
			if(resDirectory.equalsIgnoreCase("hres")){				
				imageHeight = (int) resizePercentY * imageHeight / 100;
			}else{
				imageHeight = (int) resizePercentY* imageHeight / 100;				
			}
			
			
			// Odd sizes are rounded up to even, so 451 becomes 452.
			if(imageWidth %2 != 0){
				imageWidth++;
			}
			if(imageHeight %2 != 0){
				imageHeight++;
			}
			
				// At exactly 100% on both axes the image is loaded unscaled through createImage
				// instead of being rescaled.
				if(resizePercentY ==100 && resizePercentX == 100){
					return createImage(name);
				}
			}			
			bmp = decodeSampledBitmapFromResource(name, imageWidth,imageHeight, o2);
	
		} catch (Exception e) {

			e.printStackTrace();
		}

		return bmp;

	}

	public static Bitmap decodeSampledBitmapFromResource(String name,
			int reqWidth, int reqHeight, BitmapFactory.Options options) throws Exception {

		// The Options from the bounds pass are reused, so this flag must be cleared or only bounds
		// would be decoded again.
		options.inJustDecodeBounds = false;
		InputStream is = context.getAssets().open(getBasePath(name) + name);
		Bitmap bmp = BitmapFactory.decodeStream(is, null, options);
		is.close();
		Bitmap finalBmp = Bitmap.createScaledBitmap(bmp, reqWidth, reqHeight,
				true);
		System.gc();
		return finalBmp;
	}

	/**
	 * Loads the best-fitting asset and, only when no exact-resolution file exists, rescales it by
	 * the target size over a reference resolution. Any exception, including a null bitmap from
	 * createImage, makes the result null.
	 */
	public static Bitmap loadResizeImage(String name, int width, int height) {
		Bitmap bmp = null;
		try {
			bmp = createImage(name);
			String resolution;
			if (isPortrait()) {
				resolution = ACTUL_IMAGE_WIDTH_RESOLUTION + "x"
						+ ACTUL_IMAGE_HEIGHT_RESOLUTION;
			} else {
				resolution = ACTUL_IMAGE_HEIGHT_RESOLUTION + "x"
						+ ACTUL_IMAGE_WIDTH_RESOLUTION;

			}
			if (!checkFilePresent(name, resolution)) {
				// The reference starts as the group's art size and is replaced by an aspect-ratio
				// folder size when getAspectRatioPath finds one.
				int resWidth = CONSIDERED_IMAGE_WIDTH_RESOLUTION;
				int resHeight = CONSIDERED_IMAGE_HEIGHT_RESOLUTION;
				String aspectRatioName = getAspectRatioPath(name);
				if (aspectRatioName != null) {
					resWidth = getAspectRatioWidth(aspectRatioName);
					resHeight = getAspectRatioHeight(aspectRatioName);
					// Resolution considered will always be portrait mode
					// dimensions, so changing these if not portrait mode
					if (!isPortrait()) {
						int temp = resWidth;
						resWidth = resHeight;
						resHeight = temp;
					}
				}

				int destWidth, destHeight;
				// -1 means no target width/height was given, so keep that side
				if (width == -1) {
					destWidth = bmp.getWidth();
				} else {
					// Keeps the art's share of the target: a 400 px wide image, target 720 and
					// reference 800 gives 400*720/800 = 360.
					destWidth = bmp.getWidth() * width / resWidth;
				}
				if (height == -1) {
					destHeight = bmp.getHeight();
				} else {
					destHeight = bmp.getHeight() * height / resHeight;
				}

				// With no size change, or a target equal to the reference, only the global
				// resizePercent can still shrink or grow the image, and the original bitmap is
				// recycled after copying.
				if ((bmp.getWidth() == destWidth && bmp.getHeight() == destHeight)
						|| (width == resWidth && height == resHeight)) {
					if (resizePercent != 0) {
						destWidth = bmp.getWidth() * resizePercent / 100;
						destHeight = bmp.getHeight() * resizePercent / 100;

						Bitmap finalBitmap = Util
								.resizeImageWithTransperency(bmp, destWidth,destHeight);
						bmp.recycle();
						bmp = finalBitmap;
					}

				} else {
					bmp = Util.resizeImageWithTransperency(bmp,
							destWidth, destHeight);
				}
			}
		} catch (Exception e) {

			e.printStackTrace();
			bmp = null;
		}
		return bmp;
	
	}

	protected void setImage(String aImageId, Bitmap aImage) {
		if (aImage == null) {
			// A null image removes the entry, so the cache never holds null values.
			images.remove("" + aImageId);
		} else {
			images.put("" + aImageId, aImage);
		}
	}

	/**
	 * A key without a dot that misses is retried with ".png", so "star" finds "star.png".
	 */
	public Bitmap getImageFromKey(String key) {
		Object image = images.get(key);
		if (image == null && key.indexOf(".") == -1) {
			key += ".png";
		}
		return (Bitmap) images.get(key);
	}

	protected Bitmap getImage(String aImageId) {
		return (Bitmap) images.get(aImageId);
	}

	public Bitmap getImage(ImageLoadInfo imageLoadObject) {
		return imageLoadObject.getImage();
	}

	public static String getResDirectory() {
		return resDirectory;
	}

	/**
	 * Compares the screen's short/long ratio with 0.75, 0.63 and 0.56 and picks the nearest if it
	 * is within 0.1 and the file exists in that folder. For 720x1280 the ratio 0.5625 is 0.0025
	 * from 0.56, giving "56/"; otherwise null.
	 */
	private static String getAspectRatioPath(String fileName) {

		float fileAspectRatio;
		float aspectRatioDiff75;
		float aspectRatioDiff63;
		float aspectRatioDiff56;

		if (isPortrait()) {
			fileAspectRatio = (float) ACTUL_IMAGE_WIDTH_RESOLUTION
					/ (float) ACTUL_IMAGE_HEIGHT_RESOLUTION;
		} else {
			fileAspectRatio = (float) ACTUL_IMAGE_HEIGHT_RESOLUTION
					/ (float) ACTUL_IMAGE_WIDTH_RESOLUTION;
		}

		aspectRatioDiff75 = Math.abs(3f / 4f - fileAspectRatio);
		aspectRatioDiff63 = Math.abs(0.63f - fileAspectRatio);
		aspectRatioDiff56 = Math.abs(0.56f - fileAspectRatio);

		if (aspectRatioDiff75 < 0.1f
				&& aspectRatioDiff75 < aspectRatioDiff63
				&& aspectRatioDiff75 < aspectRatioDiff56
				&& checkFilePresent(fileName, "75")) {
			return "75/"; // This value if the value for which, aspect ratio is
						// 3/4
		} else if (aspectRatioDiff63 < 0.1f
				&& aspectRatioDiff63 < aspectRatioDiff75
				&& aspectRatioDiff63 < aspectRatioDiff56
				&& checkFilePresent(fileName, "63")) {
			return "63/"; // This value if the value for which, aspect ratio is
						// 0.63
		} else if (aspectRatioDiff56 < 0.1f
				&& aspectRatioDiff56 < aspectRatioDiff75
				&& aspectRatioDiff56 < aspectRatioDiff63
				&& checkFilePresent(fileName, "56")) {
			return "56/"; // This value if the value for which, aspect ratio is
						// 0.56
		}

		return null;
	}

	/**
	 * Portrait reference width for the aspect folder; any other string falls to 720, and the slash
	 * must be part of the name.
	 */
	public static int getAspectRatioWidth(String resDirectory) {
		if (resDirectory.equals("75/")) {
			return 768;
		} else if (resDirectory.equals("63/")) {
			return 800;
		} else {
			return 720;
		}
	}

	public static int getAspectRatioHeight(String resDirectory) {
		if (resDirectory.equals("75/")) {
			return 1024;
		} else if (resDirectory.equals("63/")) {
			return 1280;
		} else {
			return 1280;
		}
	}


	/**
	 * Undefined or unknown orientation falls back to comparing the display sides, and a square
	 * display counts as portrait.
	 */
	public static boolean isPortrait() {

		boolean isPortrait = false;

		final int orientation = context.getResources().getConfiguration().orientation;

		switch (orientation) {

		case Configuration.ORIENTATION_PORTRAIT:
			isPortrait = true;
			break;

		case Configuration.ORIENTATION_LANDSCAPE:
			isPortrait = false;
			break;

		case Configuration.ORIENTATION_UNDEFINED:
		default:

			final Display display = GameActivity.getInstance().getWindowManager()
					.getDefaultDisplay();

			if (display.getWidth() == display.getHeight()) {
				isPortrait = true;
			} else if (display.getWidth() < display.getHeight()) {
				isPortrait = true;
			} else {
				isPortrait = false;
			}
			break;
		}
		return isPortrait;
	}

}
