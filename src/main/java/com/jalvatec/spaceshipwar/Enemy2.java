/*
 * Sets up an enemy with Musuh1.png, MAXLIFE 10 and DL 20, and fires a pair of default Laser shots
 * side by side.
 */
package com.jalvatec.spaceshipwar;

import com.jalvatec.greenfoot.GreenfootImage;
import com.jalvatec.greenfoot.World;

public class Enemy2 extends Enemy
{

    @Override
    public void addedToWorld(World world)
    {
        setImage(new GreenfootImage("Musuh1.png"));
        // MAXLIFE is also what onBledos adds to the score.
        MAXLIFE = 10;
        DL = 20;
        setup();
    }

    @Override
    protected void newLaser()
    {
        Laser laser = new Laser();
        laser.setRotation(getRotation());
        double ARAH = (getRotation() * Math.PI) / 180;
        // Each shot sits 20 ahead and 8 to one side; at rotation 90 the pair lands at (x-8, y+20)
        // and (x+8, y+20).
        double x = getX() + (DL * Math.cos(ARAH)) + (8 * Math.cos(ARAH + (Math.PI / 2)));
        double y = getY() + (DL * Math.sin(ARAH)) + (8 * Math.sin(ARAH + (Math.PI / 2)));
        laser.setArah(ARAH);
        getWorld().addObject(laser, (int) Math.round(x), (int) Math.round(y));
        laser = new Laser();
        laser.setRotation(getRotation());
        x = getX() + (DL * Math.cos(ARAH)) + (8 * Math.cos(ARAH - (Math.PI / 2)));
        y = getY() + (DL * Math.sin(ARAH)) + (8 * Math.sin(ARAH - (Math.PI / 2)));
        laser.setArah(ARAH);
        getWorld().addObject(laser, (int) Math.round(x), (int) Math.round(y));
    }

}
