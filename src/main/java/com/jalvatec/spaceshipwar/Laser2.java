/*
 * Heavier yellow laser: a 6x2 image, 5 damage per hit and a 20-pixel impact circle.
 */
package com.jalvatec.spaceshipwar;

import com.jalvatec.greenfoot.GreenfootImage;

public class Laser2 extends Laser
{

    @Override
    protected void setInitial()
    {
        value = 5;
        DOL = 20;

        GreenfootImage image = new GreenfootImage(6, 2);
        image.setColor(LASERCOLOR);
        image.fill();
        setImage(image);
    }
}
