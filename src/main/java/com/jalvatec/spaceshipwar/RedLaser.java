/*
 * Laser whose setInitial sets value 25, DOL 40 and a solid red image 2 by 30 pixels.
 */
package com.jalvatec.spaceshipwar;

import com.jalvatec.greenfoot.Color;
import com.jalvatec.greenfoot.GreenfootImage;

public class RedLaser extends Laser
{    
    protected void setInitial()
    {
        value=25;
        LASERCOLOR=Color.RED;
        DOL=40;
        GreenfootImage gi = new GreenfootImage(2, 30);
        gi.setColor(LASERCOLOR);
        gi.fill();
        setImage(gi);
    }
}
