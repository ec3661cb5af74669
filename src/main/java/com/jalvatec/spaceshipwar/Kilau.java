/*
 * Brief white flash: a filled 100-pixel circle that stays for five acts after being added and
 * removes itself on the sixth.
 */
package com.jalvatec.spaceshipwar;

import com.jalvatec.greenfoot.Actor;
import com.jalvatec.greenfoot.Color;
import com.jalvatec.greenfoot.GreenfootImage;
import com.jalvatec.greenfoot.World;

public class Kilau extends Actor
{
    int lifetime=0;
    public void addedToWorld(World world)
    {
        GreenfootImage image = new GreenfootImage(100,100);
        image.setColor(Color.WHITE);
        image.fillOval(0,0,image.getWidth()-1, image.getHeight()-1);
        setImage(image);
        lifetime=5;
    }

   
    public void act() 
    {
        if(lifetime>0){
            lifetime--;
        }else{
            // Removal comes only once the countdown set in addedToWorld reaches zero.
            getWorld().removeObject(this);
        }
    }
}
