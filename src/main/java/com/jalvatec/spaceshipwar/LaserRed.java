/*
 * Red laser with 10 damage and a 20-pixel impact circle that hits any SpaceShip; Defender4 and
 * Enemy4 fire it in pairs.
 */
package com.jalvatec.spaceshipwar;

import com.jalvatec.greenfoot.Color;
import com.jalvatec.greenfoot.GreenfootImage;

public class LaserRed extends Laser
{

    @Override
    protected void setInitial()
    {
        value = 10;
        LASERCOLOR = Color.RED;
        DOL = 20;

        GreenfootImage image = new GreenfootImage(6, 2);
        image.setColor(LASERCOLOR);
        image.fill();
        setImage(image);
    }
}
