/*
 * A boss variant with its own image and stats whose shot is a pair of parallel RedLasers fired
 * along its rotation.
 */
package com.jalvatec.spaceshipwar;

import com.jalvatec.greenfoot.GreenfootImage;
import com.jalvatec.greenfoot.World;

public class BosEnemy2 extends BosEnemy {
	public BosEnemy2()
	{
		
	}
	public void addedToWorld(World w)
	{
		setImage(new GreenfootImage("Musuh4.png"));
		MAXLIFE=200;
		MAXV=0.2;
		DL=50;
		DLIFEMETER=50;
		JEDAFIRE=500;
		setup();
	}
	protected void newLaser()
	{
		RedLaser k=new RedLaser();
		k.setRotation(getRotation());
		double d=Math.PI*getRotation()/180;
		k.setArah(d);
		// Each laser starts DL pixels ahead and is moved 30 pixels sideways along the
		// perpendicular, d plus or minus a right angle, so the two shots fly 60 pixels apart.
		getWorld().addObject(k, (int) Math.round (getX()+DL*Math.cos(d)+30*Math.cos(d+Math.PI*0.5)), 
		(int)Math.round(getY()+DL*Math.sin(d)+30*Math.sin(d+Math.PI*0.5)));
		
		RedLaser k2=new RedLaser();
		k2.setRotation(getRotation());
		k2.setArah(d);
		getWorld().addObject(k2, (int) Math.round (getX()+DL*Math.cos(d)+30*Math.cos(d-Math.PI*0.5)), 
		(int)Math.round(getY()+DL*Math.sin(d)+30*Math.sin(d-Math.PI*0.5)));
		
	}
	protected  void melarikandiri(double v)
	{
		
	}
}
