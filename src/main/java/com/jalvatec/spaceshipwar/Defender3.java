/*
 * A Defender variant with its own image that fires two parallel Laser2 shots.
 */
package com.jalvatec.spaceshipwar;

import com.jalvatec.greenfoot.GreenfootImage;
import com.jalvatec.greenfoot.World;

public class Defender3 extends Defender {
	public Defender3()
	{
		
	}
	
	public void addedToWorld(World w)
	{
		imageo= new GreenfootImage("Kapal2.png");
		setImage(imageo);
		jeda=84;
		setup();
	}
	protected void newLaser()
	{
		Laser2 k=new Laser2();
		k.setRotation(getRotation());
		double d=Math.PI*getRotation()/180;
		k.setArah(d);
		// The perpendicular offset d plus or minus a right angle, times 10, puts the two shots 20
		// pixels apart, centred on the point DL pixels ahead.
		getWorld().addObject(k, (int) Math.round (getX()+DL*Math.cos(d)+10*Math.cos(d+Math.PI*0.5)), 
		(int)Math.round(getY()+DL*Math.sin(d)+10*Math.sin(d+Math.PI*0.5)));
		
		Laser2 k2=new Laser2();
		k2.setRotation(getRotation());
		k2.setArah(d);
		getWorld().addObject(k2, (int) Math.round (getX()+DL*Math.cos(d)+10*Math.cos(d-Math.PI*0.5)), 
		(int)Math.round(getY()+DL*Math.sin(d)+10*Math.sin(d-Math.PI*0.5)));
	}
}
