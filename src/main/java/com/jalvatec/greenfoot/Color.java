/*
 * Packs an RGB colour into one opaque ARGB int, which GreenfootImage and WorldView pass straight
 * to Android drawing; the constants are shared ready-made colours.
 */
package com.jalvatec.greenfoot;

public class Color
{
	public static final Color WHITE=new Color(255,255,255);
	public static final Color white=WHITE;
	public static final Color BLACK=new Color(0,0,0);
	public static final Color YELLOW=new Color(255,255,0);
	public static final Color RED=new Color(255,0,0);
	public static final Color BLUE=new Color(0,0,255);
	public static final Color GRAY=new Color(128,128,128);
	public static final Color GREEN=new Color(0,255,0);
	/**
	 * The colour as Android's opaque ARGB value.
	 */
	final int argb;
	public Color(int r, int g, int b)
	{
		// Alpha 0xff makes every colour opaque, so yellow (255, 255, 0) packs to 0xffffff00.
		argb=0xff000000|(r<<16)|(g<<8)|b;
	}
}
