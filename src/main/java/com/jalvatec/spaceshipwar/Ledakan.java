/*
 * Plays an explosion animation by cutting Ledakan.png into 46-pixel-wide frames and showing each
 * for five acts. It plays the sound on the first frame and removes itself after the last. It takes
 * a random rotation when added.
 */
package com.jalvatec.spaceshipwar;

import com.jalvatec.greenfoot.Actor;
import com.jalvatec.greenfoot.Greenfoot;
import com.jalvatec.greenfoot.GreenfootImage;
import com.jalvatec.greenfoot.World;

public class Ledakan extends Actor
{
    private GreenfootImage source= new GreenfootImage("Ledakan.png");
    private int num=0,jeda=0;
    public void addedToWorld(World w){
        setRotation(Greenfoot.getRandomNumber(360)-180);
    }
    public void act()
    {
        if(46*num < source.getWidth()){
            if(jeda>0)jeda--;
            if(jeda==0){
                if(num==0)((Latar)getWorld()).playSound(R.raw.explosion);
                GreenfootImage dir = new GreenfootImage(46,source.getHeight());
                // The negative x offset shifts frame num into the 46-pixel window.
                dir.drawImage(source,-46*num,0);
                setImage(dir);
                jeda=5;num++;
            }
        }else{
            getWorld().removeObject(this);
        }
        
    }    
}
