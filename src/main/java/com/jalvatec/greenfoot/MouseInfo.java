/*
 * An immutable pointer position in view coordinates, replaced by Greenfoot on each touch.
 */
package com.jalvatec.greenfoot;

public class MouseInfo
{
	private final int x;
	private final int y;
	MouseInfo(int x, int y)
	{
		this.x=x;
		this.y=y;
	}
	public int getX()
	{
		return x;
	}
	public int getY()
	{
		return y;
	}
}
