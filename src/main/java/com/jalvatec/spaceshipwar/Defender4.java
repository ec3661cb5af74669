/*
 * Gives the fourth defender its Kapal3.png look and a jeda of 84, then fires red lasers in pairs
 * from twin points on either side of the nose.
 */
package com.jalvatec.spaceshipwar;

import com.jalvatec.greenfoot.GreenfootImage;
import com.jalvatec.greenfoot.World;

public class Defender4 extends Defender
{

    @Override
    public void addedToWorld(World world)
    {
        imageo = new GreenfootImage("Kapal3.png");
        setImage(imageo);
        jeda = 84;
        setup();
    }

    @Override
    protected void newLaser()
    {
        // Both shots start DL ahead along the heading and 10 pixels to each side; at rotation 0
        // they land at (x+DL, y+10) and (x+DL, y-10).
        LaserRed laser = new LaserRed();
        laser.setRotation(getRotation());
        double ARAH = (getRotation() * Math.PI) / 180;
        double x = getX() + (DL * Math.cos(ARAH)) + (10 * Math.cos(ARAH + (Math.PI / 2)));
        double y = getY() + (DL * Math.sin(ARAH)) + (10 * Math.sin(ARAH + (Math.PI / 2)));
        laser.setArah(ARAH);
        getWorld().addObject(laser, (int) Math.round(x), (int) Math.round(y));
        laser = new LaserRed();
        laser.setRotation(getRotation());
        x = getX() + (DL * Math.cos(ARAH)) + (10 * Math.cos(ARAH - (Math.PI / 2)));
        y = getY() + (DL * Math.sin(ARAH)) + (10 * Math.sin(ARAH - (Math.PI / 2)));
        laser.setArah(ARAH);
        getWorld().addObject(laser, (int) Math.round(x), (int) Math.round(y));
    }

}
