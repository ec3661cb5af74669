/*
 * Rudal with value 5 that homes on the first Defender within 100 pixels. On contact it lowers that
 * Defender's PROTECTED value while that is above zero, otherwise its LIFE, then flashes and
 * expires as the parent does.
 */
package com.jalvatec.spaceshipwar;

import com.jalvatec.greenfoot.Color;
import com.jalvatec.greenfoot.Greenfoot;
import com.jalvatec.greenfoot.GreenfootImage;
import com.jalvatec.greenfoot.World;

import java.util.List;

public class RudalMini extends Rudal
{
    public void addedToWorld(World w)
    {
        // Set before the parent setup, which keeps value but sets the launch speed and the first
        // target.
        value=5;
        super.addedToWorld(w);
    }
    
    protected void setGambar()
    {
        setImage(new GreenfootImage("rudalmini.png"));
    }
    
    protected void getTarget()
    {
        List<Defender>list=getObjectsInRange(100,Defender.class);
        
        if(list!=null&&list.size()>0)
        {
            targetx=list.get(0).getX();
            targety=list.get(0).getY();
        }else
        {
            double sudut=(getRotation()-45+Greenfoot.getRandomNumber(90))*Math.PI/180;
            targetx=(int)Math.round(sx+200*Math.cos(sudut));
            targety=(int)Math.round(sy+200*Math.sin(sudut));
        }
    }
    
    protected void onIntersect()
    {
        Defender d=(Defender)getOneIntersectingObject(Defender.class);
        if(d!=null)
        {
            // The whole value goes to the shield while the shield is above zero, even if the
            // shield is smaller. Nothing carries over to LIFE, so a shield of 2 drops to -3 and
            // LIFE is untouched.
            if(d.PROTECTED<=0)d.LIFE-=value;
            else d.PROTECTED-=value;
            GreenfootImage gi = new GreenfootImage(10,10);
            gi.setColor(Color.WHITE);
            gi.fillOval(0,0,gi.getWidth()-1,gi.getHeight()-1);
            setImage(gi);
            DEAD=10;
        }
    }
}
