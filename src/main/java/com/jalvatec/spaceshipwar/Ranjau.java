/*
 * Variant of Rudal that homes on the first Enemy within 100 pixels, or else the first RudalMini,
 * with MAXV 0.2 and a launch speed of 0.5. On contact it takes 25 from an Enemy's PROTECTED value
 * while that is above zero, otherwise from its LIFE, or it removes a RudalMini.
 */
package com.jalvatec.spaceshipwar;

import com.jalvatec.greenfoot.Color;
import com.jalvatec.greenfoot.Greenfoot;
import com.jalvatec.greenfoot.GreenfootImage;
import com.jalvatec.greenfoot.World;

import java.util.List;

public class Ranjau extends Rudal
{
    /**
     * value and MAXV are set before the parent setup runs. vx and vy are set after it, because the
     * parent sets a launch speed of 1.5, which this replaces with 0.5 along the rotation.
     */
    public void addedToWorld(World w)
    {
        value=25;
        MAXV=.2;
        super.addedToWorld(w);
        
        double sudut=getRotation()*Math.PI/180;
        vx=.5*Math.cos(sudut);
        vy=.5*Math.sin(sudut);
    }
    
    protected void setGambar()
    {
        setImage(new GreenfootImage("ranjau.png"));
    }
    
    protected void getTarget()
    {
        List<Enemy>list=getObjectsInRange(100,Enemy.class);
        List<RudalMini>list1=getObjectsInRange(100,RudalMini.class);
        if(list!=null&&list.size()>0)
        {
            targetx=list.get(0).getX();
            targety=list.get(0).getY();
        }
        else if(list1!=null&&list1.size()>0)
        {
            targetx=list1.get(0).getX();
            targety=list1.get(0).getY();
        }else
        {
            // With nothing in range, aim 200 pixels from the current position. The bearing is
            // random, from 45 degrees left to 44 degrees right of the rotation, because the random
            // number runs from 0 to 89.
            double sudut=(getRotation()-45+Greenfoot.getRandomNumber(90))*Math.PI/180;
            targetx=(int)Math.round(sx+200*Math.cos(sudut));
            targety=(int)Math.round(sy+200*Math.sin(sudut));
        }
    }
    
    protected void onIntersect()
    {
        boolean intersect=false;
        Enemy e=(Enemy)getOneIntersectingObject(Enemy.class);
        if(e!=null)
        {
            if(e.PROTECTED<=0)e.LIFE-=value;
            else e.PROTECTED-=value;
            intersect=true;
        }
        RudalMini r=(RudalMini)getOneIntersectingObject(RudalMini.class);
        // Only one hit is handled per call, so a RudalMini is removed only when no Enemy was
        // struck.
        if(!intersect&&r!=null)
        {
            getWorld().removeObject(r);
            intersect=true;
        }
        if(intersect)
        {
            GreenfootImage gi= new GreenfootImage(10,10);
            gi.setColor(Color.WHITE);
            gi.fillOval(0,0,gi.getWidth()-1,gi.getHeight()-1);
            setImage(gi);
            // The parent act stops moving this actor and removes it nine calls later.
            DEAD=10;
        }
    }
}
