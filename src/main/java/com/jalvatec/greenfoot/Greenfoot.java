package com.jalvatec.greenfoot;

import java.util.Random;

public class Greenfoot
{
	private static final Random random=new Random();
	/**
	 * Until the first touch the position reads 0, 0.
	 */
	private static MouseInfo mouse=new MouseInfo(0,0);
	private static boolean moved=false;
	private static boolean clicked=false;
	/**
	 * A random number from 0 to limit-1
	 * @param limit
	 * @return
	 */
	public static int getRandomNumber(int limit)
	{
		// nextInt throws IllegalArgumentException for a limit of zero or less.
		return random.nextInt(limit);
	}
	/**
	 * With null, whether a click happened anywhere in this frame; with an actor, whether it
	 * happened on that actor's image.
	 * @param obj
	 * @return
	 */
	public static boolean mouseClicked(Object obj)
	{
		return clicked && isOn(obj);
	}
	public static boolean mouseMoved(Object obj)
	{
		return moved && isOn(obj);
	}
	public static MouseInfo getMainMouseInfo()
	{
		return mouse;
	}
	private static boolean isOn(Object obj)
	{
		// A non-null obj that is not an Actor throws ClassCastException.
		return obj==null || ((Actor)obj).contains(mouse.getX(), mouse.getY());
	}
	static void mouseMove(int x, int y)
	{
		mouse=new MouseInfo(x,y);
		moved=true;
	}
	static void mouseClick(int x, int y)
	{
		// A click also replaces the position, so after a touch ends getMainMouseInfo gives where
		// it lifted.
		mouse=new MouseInfo(x,y);
		clicked=true;
	}
	/**
	 * Mouse events last one frame.
	 */
	static void clearMouse()
	{
		moved=false;
		clicked=false;
	}
}
