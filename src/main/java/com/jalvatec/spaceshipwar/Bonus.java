/*
 * A drifting pickup that removes itself after 1000 acts, or on touching a Defender after passing
 * it to setDefenderBonus. Each axis step is 0.1 times 0 to 4, with 0 replaced by 0.01, and its
 * sign points back across the world's midline.
 */
package com.jalvatec.spaceshipwar;

import com.jalvatec.greenfoot.Actor;
import com.jalvatec.greenfoot.Greenfoot;
import com.jalvatec.greenfoot.World;

public class Bonus extends Actor {
	protected double px=0;
	protected double py=0;
	
	protected double sx=0;
	protected double sy=0;
	
	protected int LIFE=1000;
	public Bonus()
	{
		
	}
	public void addedToWorld(World w)
	{
		// sx and sy keep the exact position, so sub-pixel steps add up before the position is
		// rounded.
		sx=getX();
		sy=getY();
		
		px=0.1*Greenfoot.getRandomNumber(5);
		py=0.1*Greenfoot.getRandomNumber(5);
		
		if(px==0)
		{
			px=0.01;
		}
		if(py==0)
		{
			py=0.01;
		}
		if(sx>getWorld().getWidth()*0.5)
		{
			px*=-1;
		}
		if(sy>getWorld().getHeight()*0.5)
		{
			py*=-1;
		}
	}
	public void act()
	{
		if(LIFE>0)
		{
			LIFE--;
		}						
		if(LIFE<=0)
		{			
			getWorld().removeObject(this);
		}
		else
		{
			Actor a=getOneIntersectingObject(Defender.class);
			if(a!=null)
			{				
				setDefenderBonus((Defender)a);
				getWorld().removeObject(this);
			}
			else
			{				
				sx+=px;
				sy+=py;
				setLocation((int)Math.round(sx), (int)Math.round(sy));
			}
		}
	}
	public void setDefenderBonus(Defender a)
	{
		
	}
}
