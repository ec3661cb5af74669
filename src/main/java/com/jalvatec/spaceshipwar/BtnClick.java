/*
 * A play button that shrinks to 90% when clicked, then after 19 more acts restores its image and
 * calls onPlayAgain on Latar.
 */
package com.jalvatec.spaceshipwar;

import com.jalvatec.greenfoot.Actor;
import com.jalvatec.greenfoot.Greenfoot;
import com.jalvatec.greenfoot.GreenfootImage;
import com.jalvatec.greenfoot.World;

public class BtnClick extends Actor {
	protected GreenfootImage image=null;
	public BtnClick()
	{
		
	}
	private int jeda=0;
	public void addedToWorld(World w)
	{
		image=new GreenfootImage("btnplay.png");
		setImage(image);
	}
	public void onClick()
	{
		((Latar)getWorld()).onPlayAgain();
	}
	public void act()
	{
		if(jeda>0)
		{
			jeda--;
		}
		if(Greenfoot.mouseClicked(this))
		{
			// The pressed look scales a copy, so image stays intact for the restore.
			GreenfootImage gu=new GreenfootImage(image);
			gu.scale((int)(0.9*gu.getWidth()),(int)(0.9*gu.getHeight()));
			setImage(gu);
			jeda=20;
		}
		if(jeda==1)
		{
			onClick();
			setImage(image);
		}
	}
}
