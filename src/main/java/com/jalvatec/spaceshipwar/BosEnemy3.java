/*
 * A slow, sturdy boss variant that fires one slow BolaBiru straight ahead.
 */
package com.jalvatec.spaceshipwar;

import com.jalvatec.greenfoot.GreenfootImage;
import com.jalvatec.greenfoot.World;

public class BosEnemy3 extends BosEnemy {
	public BosEnemy3()
	{
		
	}
	public void addedToWorld(World w)
	{
		setImage(new GreenfootImage("Musuh5.png"));
		MAXLIFE=300;
		MAXV=0.05;
		DL=90;
		JEDAFIRE=1200;
		setup();
	}
	protected void newLaser()
	{
		
		BolaBiru k=new BolaBiru();
		k.setRotation(getRotation());
		// V is set before adding, so the ball steps 0.5 per move; it spawns DL, which is 90,
		// pixels along the rotation.
		k.V=0.5f;
		double d=Math.PI*getRotation()/180;
		
		k.setArah(d);
		getWorld().addObject(k, (int) Math.round (getX()+DL*Math.cos(d)), 
		(int)Math.round(getY()+DL*Math.sin(d)));
	}
	protected  void melarikandiri(double aSpeed)
	{
		
	}
}
