/*
 * A boss whose destruction calls playerWin on the Latar world. Each shot aims a LaserBlue at the
 * target point. Because jedabom starts at 0 and is reset to 5, shots 1, 7, 13 and so on also fire
 * a missile ring.
 */
package com.jalvatec.spaceshipwar;

import com.jalvatec.greenfoot.GreenfootImage;
import com.jalvatec.greenfoot.World;

public class BosEnemy4 extends BosEnemy {
	public BosEnemy4()
	{
		
	}
	public void addedToWorld(World w)
	{
		setImage(new GreenfootImage("Musuh6.png"));
		MAXLIFE=1000;
		MAXV=0.1;
		CANROTATE=false;
		DL=20;
		DLIFEMETER=50;
		setup();
	}
	protected int jedabom=0;
	protected void onBledos()
	{
		super.onBledos();
		((Latar)getWorld()).playerWin();
	}
	protected void newLaser()
	{
		double periksax=targetx-getX();
		double periksay=targety-getY();
		LaserBlue k=new LaserBlue();		
		// atan2 of the offset to the target gives the aim angle in radians, which is converted to
		// degrees for the sprite.
		double d=Math.atan2(periksay,periksax);
		k.setArah(d);
		k.setRotation((int)Math.round((180*d)/Math.PI));
		getWorld().addObject(k, (int) Math.round (getX()+DL*Math.cos(d)), 
		(int)Math.round(getY()+DL*Math.sin(d)));
		
		if(jedabom>0)
		{
			jedabom--;
		}
		else
		{
			double x=0,idx=0;
			// x runs from 0 to 180 in steps of 15, so idx spans -90 to 90 degrees: 13 missiles on
			// a 100-pixel half ring.
			while(x<=180)
			{
				RudalMini r=new RudalMini();
				idx=-90+x;
				double sx=100*Math.cos(Math.PI*idx/180);
				double sy=100*Math.sin(Math.PI*idx/180);
				r.setRotation((int)Math.round(idx));
				getWorld().addObject(r, getX()+(int)Math.round(sx), getY()+(int)Math.round(sy));
				x+=15;
			}
			jedabom=5;
		}
	}
	protected  void melarikandiri(double v)
	{
		
	}
}
