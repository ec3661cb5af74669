/*
 * A ship steered by the mouse: it heads for the last clicked or hovered point, picks a fresh point
 * when it arrives and blinks while jeda counts down. Its destruction calls onGameOver on Latar.
 */
package com.jalvatec.spaceshipwar;

import com.jalvatec.greenfoot.Greenfoot;
import com.jalvatec.greenfoot.GreenfootImage;
import com.jalvatec.greenfoot.MouseInfo;
import com.jalvatec.greenfoot.World;

public class Defender extends SpaceShip 
{
	protected GreenfootImage imageo;
	public Defender()
	{
		
	}
	public void addedToWorld(World w)
	{
		imageo=new GreenfootImage("Kapal0.png");
		setImage(imageo);
		jeda=84;
		setup();
	}
	
	protected void onBledos()
	{
		((Latar)getWorld()).onGameOver();
	}
	protected int jeda=0;
	public void act()
	{
		if(Greenfoot.mouseClicked(null)||Greenfoot.mouseMoved(null))
		{
			MouseInfo mf=Greenfoot.getMainMouseInfo();
			targetx=mf.getX();
			targety=mf.getY();
		}
		double periksax=targetx-getX();
		double periksay=targety-getY();
		// Within JARAKTARGET of the target, a new target is set 400 pixels away at the heading
		// plus -20 to +19 degrees.
		if(Math.sqrt(periksax*periksax+periksay*periksay)<=JARAKTARGET)
		{
			double a=getRotation()-20+Greenfoot.getRandomNumber(40);
			double b=Math.PI*a/180;
			targetx=(int)Math.round(getX()+400*Math.cos(b));
			targety=(int)Math.round(getY()+400*Math.sin(b));
		}
				
		move();
		
		if(jeda>0)
		{
			jeda--;
		}
		if(jeda==1)
		{
			setImage(imageo);
		}
		else if(jeda>1&&jeda%4==0)
		{
			int a=jeda/4;
			if(a%2==1)
			{
				setImage(new GreenfootImage(imageo.getWidth(),imageo.getHeight()));
			}
			else
			{
				setImage(imageo);
			}
		}
		super.act();
	}
}
