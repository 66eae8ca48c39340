/*
 * Static integer helpers: random numbers from a private Random, a spin wait, an integer square
 * root, distance and angle approximations, lookup-table sine and cosine through MathUtility, and
 * point-in-rectangle tests, including a nine-point sampling test between two rectangles.
 */
package com.garlevel.util;

import java.util.Random;

public class Utility {
	
	static private Random random = new Random();
	
	

	/**
	 * Returns x up to y - 2 because the modulo is by y - x - 1; for (0, 5) it yields 0 to 3. y - x
	 * - 1 must not be zero.
	 */
	public static int getRandom(int x, int y) {
		int rand = random.nextInt();
		return (Math.abs(rand) % (y - x - 1) + x);
	}
	
	/**
	 * Yields 1, 2 or 3.
	 */
	public static int getRandomFoodItems()
	{
		return (Math.abs(random.nextInt())%3) + 1;
	}
	
	/**
	 * Spins on the wall clock, yielding each pass, until pWaitTime milliseconds have passed; zero
	 * or a negative value returns at once.
	 */
	public static void threadWaitTime(int pWaitTime) {
		long mThreadWaitTime;
		mThreadWaitTime = System.currentTimeMillis();   // Returns milliseconds 
		while ((System.currentTimeMillis() - mThreadWaitTime) < pWaitTime) {
			Thread.yield();
		}
	}

	/**
	 * Bit-by-bit integer square root that returns the floor; for 10 the step with bit 4 leaves
	 * remainder 6 and nSqrt 4, then the step with bit 1 gives 3. Negative input never passes the
	 * comparison and returns 0.
	 */
	public static int sqrt(int nRoot){
		int nSqrt = 0;
		for (int i = 0x40000000; i != 0; i >>= 2){
			int nTemp  = nSqrt + i;
			nSqrt >>= 1;
			if (nTemp <= nRoot) {
				nRoot -= nTemp;
				nSqrt += i;
			}
		}
		return nSqrt;
	}


	
	/**
	 * Overflows int for magnitudes above 46340.
	 */
	public static int square(int number)
	{ 
		return number*number;
	}
	
	/**
	 * Same shift-based approximation as Util.approx_distance: 3 and 4 give 5.
	 */
	public static int approx_distance(int dx, int dy)
    {
        int min, max, approx;

        if (dx < 0)
            dx = -dx;
        if (dy < 0)
            dy = -dy;

        if (dx < dy)
        {
            min = dx;
            max = dy;
        }
        else
        {
            min = dy;
            max = dx;
        }
        // roughly (246 * max + 102 * min) / 256
        approx = (max<<8) + (max<<3) - (max<<4) - (max<<1)
                + (min<<7) - (min<<5) + (min<<3) - (min<<1);

        return (approx>>8);
    }
	
	/**
	 * Same integer angle routine as Util.getSlope; identical points make the divisor zero and
	 * throw ArithmeticException.
	 */
	public static int getSlope( int x1, int y1 ,int x2, int y2)
    {

      int dx, dy;
      int angle;
      int coeff_1, coeff_2;
      int abs_y;
      coeff_1 = 12873;
      coeff_2 = 38619;
      dx   = x2 - x1;
      dy   = y2 - y1;
      abs_y = Math.abs(dy);

      if(dx>=0)
        angle = ( coeff_1 - (coeff_1*(dx-abs_y))/(dx+abs_y) );
      else
        angle = ( coeff_2 - (coeff_1*(dx+abs_y))/(abs_y-dx) );

      if (dy<0)
        angle = -angle;
      angle =  ((57*(angle))>>14);
      if(angle<0)
          angle += 360;
      return angle;
   }
	
	
	/**
	 * Inclusive on all four edges, like isInRect.
	 */
	public static boolean  checkCollision(int sourceX , int sourceY , int soruceWidth , int sourceHeight , int  targetX , int targetY)
		{
			if( targetX >= sourceX && targetX<= (sourceX+soruceWidth))
				if( targetY >= sourceY && targetY<= (sourceY+sourceHeight))
					return true;
			return false;		
		}
	
	/**
	 * Angles above 360 first drop whole multiples of 360 and are then masked with
	 * kMath_BinAnglePrecision - 1; each quadrant then reads the table at a mirrored index with
	 * that quadrant's sign.
	 */
	public static int sin( int angle)
	{
		
		if(angle > 360)
			angle-= (angle/360)* 360;
				
		angle &= (MathUtility.kMath_BinAnglePrecision - 1);
		if( angle<MathUtility.kMath_BinAngle90)
			return MathUtility.Table_Sin_Cos[angle];
		if( angle<MathUtility.kMath_BinAngle180)
			return MathUtility.Table_Sin_Cos[MathUtility.kMath_BinAngle180-angle];
		if( angle<MathUtility.kMath_BinAngle270)
			return -MathUtility.Table_Sin_Cos[angle-MathUtility.kMath_BinAngle180];
		else
			return -MathUtility.Table_Sin_Cos[MathUtility.kMath_BinAngle360-angle];
		
	}
	
	/**
	 * Reads the same table as sin, offset by the quarter-turn constant: kMath_BinAngle90 - angle
	 * in the first quadrant, with negated entries in the second and third.
	 */
	public static int cos( int angle)
	{
		if(angle > 360)
			angle-= (angle/360)* 360;
				
		angle &= (MathUtility.kMath_BinAnglePrecision - 1);
		if( angle<MathUtility.kMath_BinAngle90)
			return MathUtility.Table_Sin_Cos[MathUtility.kMath_BinAngle90-angle];
		if( angle<MathUtility.kMath_BinAngle180)
			return -MathUtility.Table_Sin_Cos[angle-MathUtility.kMath_BinAngle90];
		if( angle<MathUtility.kMath_BinAngle270)
			return -MathUtility.Table_Sin_Cos[MathUtility.kMath_BinAngle270-angle];
		else
			return MathUtility.Table_Sin_Cos[angle-MathUtility.kMath_BinAngle270];
	}
	
	/**
	 * Samples nine target points, the left, middle and right columns at top, middle and bottom, in
	 * that order, and stops at the first one inside the source; each hit also prints a debug line.
	 */
	public static int collisionRectTORect(int sourceX, int sourceY, int soruceWidth,
			int sourceHeight, int targetX, int targetY,
			int targetWidth, int targetHeight )
	{
		int collisionArea = 2;    //1 when a sample point of the target lies in the source, 2 otherwise
			
		
		if( checkCollision(sourceX, sourceY, soruceWidth, sourceHeight, targetX, targetY))
		{
			System.out.println(" yes collision dertefas;ldkjfas;ldfkjas;flkjasd;lfjkas;d-----------1");
			
			collisionArea = 1; 
		}
		
		else if( checkCollision(sourceX, sourceY, soruceWidth, sourceHeight, targetX, targetY+(targetHeight>>1)))
		{
			System.out.println(" yes collision dertefas;ldkjfas;ldfkjas;flkjasd;lfjkas;d-----------1");
			collisionArea = 1; 
		}
		else if( checkCollision(sourceX, sourceY, soruceWidth, sourceHeight, targetX, targetY+targetHeight))
		{
			System.out.println(" yes collision dertefas;ldkjfas;ldfkjas;flkjasd;lfjkas;d-----------1");
			collisionArea = 1; 
		}
		
		else if( checkCollision(sourceX, sourceY, soruceWidth, sourceHeight, targetX+ (targetWidth>>1), targetY))
		{
			System.out.println(" yes collision dertefas;ldkjfas;ldfkjas;flkjasd;lfjkas;d-------------2");
			collisionArea = 1; 
		}
		else if( checkCollision(sourceX, sourceY, soruceWidth, sourceHeight, targetX+ (targetWidth>>1), targetY+(targetHeight>>1)))
		{
			System.out.println(" yes collision dertefas;ldkjfas;ldfkjas;flkjasd;lfjkas;d-------------2");
			collisionArea = 1; 
		}
		else if( checkCollision(sourceX, sourceY, soruceWidth, sourceHeight, targetX+ (targetWidth>>1), targetY+targetHeight))
		{
			System.out.println(" yes collision dertefas;ldkjfas;ldfkjas;flkjasd;lfjkas;d-------------2");
			collisionArea = 1; 
		}
		
		else if( checkCollision(sourceX, sourceY, soruceWidth, sourceHeight, targetX+ targetWidth, targetY))
		{
			System.out.println(" yes collision dertefas;ldkjfas;ldfkjas;flkjasd;lfjkas;d--------------3");
			collisionArea = 1; 
		}
		else if( checkCollision(sourceX, sourceY, soruceWidth, sourceHeight, targetX+ targetWidth, targetY+(targetHeight>>1)))
		{
			System.out.println(" yes collision dertefas;ldkjfas;ldfkjas;flkjasd;lfjkas;d--------------3");
			collisionArea = 1; 
		}
		else if( checkCollision(sourceX, sourceY, soruceWidth, sourceHeight, targetX+ targetWidth, targetY+targetHeight))
		{
			System.out.println(" yes collision dertefas;ldkjfas;ldfkjas;flkjasd;lfjkas;d--------------3");
			collisionArea = 1; 
		}
		
		return collisionArea;
	}
	
	/**
	 * One-way test of the target's four corners and centre against the source; for a source
	 * (2,2,1,1) and a target (0,0,10,10) none of the five points falls inside, so the result is
	 * false.
	 */
	public static boolean  isRectCollision( int sourceX, int sourceY, int soruceWidth,
			int sourceHeight, int targetX, int targetY,
			int targetWidth, int targetHeight )
	{
		if( isInRect(sourceX, sourceY, soruceWidth, sourceHeight, targetX, targetY) ||
				 isInRect(sourceX, sourceY, soruceWidth, sourceHeight, targetX+targetWidth, targetY) ||
				 isInRect(sourceX, sourceY, soruceWidth, sourceHeight, targetX, targetY+targetHeight) ||
				 isInRect(sourceX, sourceY, soruceWidth, sourceHeight, targetX+targetWidth, targetY+targetHeight)||
				 isInRect(sourceX, sourceY, soruceWidth, sourceHeight, targetX+(targetWidth>>1), targetY+(targetHeight>>1)))
				{
					
					return true;
				}
			return false;
	}
	
	public static boolean isInRect(int xPos, int yPos, int width,
			int height, int x, int y) {
		if ((x >= xPos) && (x <= (xPos + width))
				&& (y >= yPos) && (y <= (yPos + height))) {
			return true;
		} else {
			return false;
		}
	}
}
