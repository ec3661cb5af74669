/*
 * A Defender variant with its own image whose shot is two parallel Lasers.
 */
package com.jalvatec.spaceshipwar;

import com.jalvatec.greenfoot.GreenfootImage;
import com.jalvatec.greenfoot.World;

public class Defender2 extends Defender {
	public Defender2()
	{
		
	}
	
	public void addedToWorld(World w)
	{
		imageo= new GreenfootImage("Kapal1.png");
		setImage(imageo);
		jeda=84;
		setup();
	}
	protected void newLaser()
	{
		Laser k=new Laser();
		k.setRotation(getRotation());
		double d=Math.PI*getRotation()/180;
		k.setArah(d);
		// Each Laser spawns DL pixels ahead along the heading and 10 pixels to one side, so the
		// pair flies 20 pixels apart.
		getWorld().addObject(k, (int) Math.round (getX()+DL*Math.cos(d)+10*Math.cos(d+Math.PI*0.5)), 
		(int)Math.round(getY()+DL*Math.sin(d)+10*Math.sin(d+Math.PI*0.5)));
		
		Laser k2=new Laser();
		k2.setRotation(getRotation());
		k2.setArah(d);
		getWorld().addObject(k2, (int) Math.round (getX()+DL*Math.cos(d)+10*Math.cos(d-Math.PI*0.5)), 
		(int)Math.round(getY()+DL*Math.sin(d)+10*Math.sin(d-Math.PI*0.5)));
	}
}
