/*
 * Self-steering projectile that picks a target when added and picks it again on every move. It
 * thrusts toward that target while slower than MAXV and drifts on a fractional position in sx and
 * sy. A hit switches it to a white 10 pixel circle and starts the DEAD countdown, after which act
 * removes it. Leaving the world by more than 100 pixels also removes it.
 */
package com.jalvatec.spaceshipwar;

import com.jalvatec.greenfoot.Color;
import com.jalvatec.greenfoot.Greenfoot;
import com.jalvatec.greenfoot.GreenfootImage;
import com.jalvatec.greenfoot.World;

import java.util.List;

public class Rudal extends Peluru
{
    protected double MAXV=1;
    protected int targetx=0;
    protected int targety=0;
    protected int value=20;
    protected double sx=0;
    protected double sy=0;
    protected double a=.02;
    protected double vx=0;
    protected double vy=0;
    /**
     * Above zero once the projectile has hit; act then counts it down instead of moving.
     */
    protected int DEAD=0;
    
    /**
     * The rotation must be set before the actor is added, because it fixes the launch direction at
     * speed 1.5.
     */
    public void addedToWorld(World w)
    {
        setGambar();
        sx=getX();
        sy=getY();
        getTarget();
        double sudut=getRotation()*Math.PI/180;
        vx=1.5*Math.cos(sudut);
        vy=1.5*Math.sin(sudut);
    }
    
    protected void setGambar()
    {
        setImage(new GreenfootImage("rudal.png"));
    }
    
    protected void getTarget()
    {
        List<Enemy>list=getObjectsInRange(200,Enemy.class);
        if(list!=null&&list.size()>0)
        {
            targetx=list.get(0).getX();
            targety=list.get(0).getY();
        }else
        {
            // The random number runs from 0 to 89, so the fallback point lies 200 pixels away,
            // from 45 degrees left to 44 degrees right of the rotation.
            double sudut=(getRotation()-45+Greenfoot.getRandomNumber(90))*Math.PI/180;
            targetx=(int)Math.round(sx+200*Math.cos(sudut));
            targety=(int)Math.round(sy+200*Math.sin(sudut));
        }
    }
    
    protected void onIntersect()
    {
        Enemy e=(Enemy)getOneIntersectingObject(Enemy.class);
        if(e!=null)
        {
            // Subtracts from LIFE directly, unlike the subclasses, which hit PROTECTED first.
            e.LIFE-=value;
            GreenfootImage gi = new GreenfootImage(10,10);
            gi.setColor(Color.WHITE);
            gi.fillOval(0,0,gi.getWidth()-1,gi.getHeight()-1);
            setImage(gi);
            DEAD=10;
        }
    }
    
    protected void move()
    {
        getTarget();
        double x=targetx-sx;
        double y=targety-sy;
        double jarak=Math.sqrt(x*x+y*y);
        
        double v = Math.sqrt(vx*vx+vy*vy);
        // The launch speed of 1.5 exceeds MAXV 1, so no thrust is added until the drag of 0.008
        // per call brings the speed under 1, after about 63 calls.
        if(v<MAXV)
        {
            vx+=(a*x/jarak);
            vy+=(a*y/jarak);
        }
        if(v>.008)
        {
            vx-=(0.008*vx/v);
            vy-=(0.008*vy/v);
        }
        // sx and sy keep the fractional position, so speeds below one pixel per call still add up.
        // Only the drawn location is rounded.
        sx+=vx;
        sy+=vy;
        setLocation((int)Math.round(sx),(int)Math.round(sy));
        setRotation((int)Math.round(Math.atan2(vy,vx)*180/Math.PI));
        onIntersect();
    }
    
    public void act()
    {
        if(getX()>-100&&getX()<getWorld().getWidth()+100&&getY()>-100&&getY()<getWorld().getHeight()+100)
        {
            if(DEAD>0)
            {
                DEAD--;
                // Removal happens when the count reaches 1, so after DEAD=10 the flash stays for
                // nine calls.
                if(DEAD==1)getWorld().removeObject(this);
            }
            else move();
        }else getWorld().removeObject(this);
    }
}
