/*
 * A spinning projectile that moves along its heading and, on every move, drains each spaceship it
 * overlaps.
 */
package com.jalvatec.spaceshipwar;

import com.jalvatec.greenfoot.Actor;
import com.jalvatec.greenfoot.Color;
import com.jalvatec.greenfoot.Greenfoot;
import com.jalvatec.greenfoot.GreenfootImage;

import java.util.List;

public class BolaBiru extends Laser {
	protected int b=0;
	protected void setInitial()
	{
		value=1;
		LASERCOLOR=Color.RED;
		DOL=40;
		
		// getRandomNumber(5) below 3 gives a spin of -1 degree per move three times in five, and
		// +1 otherwise.
		if(Greenfoot.getRandomNumber(5)<3)
		{
			b=-1;
		}
		else
		{
			b=1;
		}
		setImage(new GreenfootImage("bolabiru.png"));
	}
	public BolaBiru()
	{
		
	}
	public void move()
	{
		SX+=V*Math.cos(ARAH);
		SY+=V*Math.sin(ARAH);
		setLocation((int)Math.round(SX), (int)Math.round(SY));
		setRotation(getRotation()+b);
		
		List ls=getIntersectingObjects(SpaceShip.class);
		if(ls!=null)
		{
			for(Object o:ls)
			{
				SpaceShip sp=(SpaceShip)o;
				// The shield is worn down first; LIFE only drops once PROTECTED is zero or below.
				if(sp.PROTECTED<=0)
				{
					sp.LIFE-=value;
				}
				else
				{
					sp.PROTECTED-=value;
				}
				
			}
		}
	}
}
