/*
 * Position and speed that an object exposes so the camera can follow it.
 */
package com.garlevel.util;

public interface CameraLockable
{

	public static final int	CENTER_ALLIGNED = 0;

	public int getX();

	public int getY();

	public void setX( int x );

	public void setY( int y );

	public int getSpeed();

	public void setSpeed( int speed );

}
