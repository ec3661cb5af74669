/*
 * A boss that sets its image and stats when added, shoots a fan of mini-missiles and scatters
 * explosions over itself when destroyed.
 */
package com.jalvatec.spaceshipwar;

import com.jalvatec.greenfoot.Greenfoot;
import com.jalvatec.greenfoot.GreenfootImage;
import com.jalvatec.greenfoot.World;

public class BosEnemy extends Enemy {
	public BosEnemy()
	{
		
	}
	public void addedToWorld(World w)
	{
		setImage(new GreenfootImage("Musuh3.png"));
		MAXLIFE=200;
		MAXV=0.2;
		CANROTATE=false;
		DL=20;
		DLIFEMETER=50;
		JEDAFIRE=500;
		setup();
	}
	protected void onBledos()
	{
		
		// Five Ledakan land at random points inside the image's bounding box, centred on the boss.
		for(int i=0;i<5;i++)
		{
			getWorld().addObject(new Ledakan(),getX()-(int)(0.5*getImage().getWidth())+Greenfoot.getRandomNumber(getImage().getWidth()),
			getY()-(int)(0.5*getImage().getHeight())+Greenfoot.getRandomNumber(getImage().getHeight()));
		}
		super.onBledos();
	}
	protected void newLaser()
	{
		double b=0;
		// Angles 0, 45, 90, 135 and 180 degrees place five RudalMini on a 30-pixel half circle,
		// each rotated to its angle.
		while(b<=180)
		{
			RudalMini r=new RudalMini();
			double sx=30*Math.cos(Math.PI*b/180);
			double sy=30*Math.sin(Math.PI*b/180);
			r.setRotation((int)Math.round(b));
			getWorld().addObject(r, getX()+(int)Math.round(sx), getY()+(int)Math.round(sy));
			b+=45;
		}
	}
	protected  void melarikandiri(double v)
	{
		
	}
}
