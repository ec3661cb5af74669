/*
 * Steers an enemy ship: each act it targets the defender kept by the Latar world, or wanders when
 * there is none, then moves and runs the SpaceShip act. Nearby enemies push it aside, and onBledos
 * may drop a pickup and adds MAXLIFE to the world score.
 */
package com.jalvatec.spaceshipwar;

import com.jalvatec.greenfoot.Actor;
import com.jalvatec.greenfoot.Greenfoot;
import com.jalvatec.greenfoot.GreenfootImage;
import com.jalvatec.greenfoot.World;

import java.util.List;

public class Enemy extends SpaceShip
{

    /**
     * Acts left before picking a new wander point; chasing leaves it untouched, so the countdown
     * resumes where it stopped.
     */
    protected int GANTITARGET = 0;

    public void addedToWorld(World world)
    {
        setImage(new GreenfootImage("Musuh0.png"));
        setup();
    }

    protected void addExternal()
    {
        // push away from another enemy within 100
        List nearby = getObjectsInRange(100, Enemy.class);
        if (nearby.size() > 0)
        {
            double xd = ((Actor) nearby.get(0)).getX() - getX();
            double yd = ((Actor) nearby.get(0)).getY() - getY();

            // The push is 0.01 per act away from the first enemy found: at an offset of (30, 40),
            // vx drops by 0.006 and vy by 0.008.
            double ll = Math.sqrt((xd * xd) + (yd * yd));
            if (ll > 0)
            {
                vx = vx - ((xd * 0.01) / ll);
                vy = vy - ((yd * 0.01) / ll);
            }
        }
    }

    protected void onBledos()
    {
        // The value runs from 0 to 4, so each pickup has a one-in-five chance.
        int r = Greenfoot.getRandomNumber(5);
        if (r == 1)
        {
            getWorld().addObject(new Health(), getX(), getY());
        }
        if (r == 2)
        {
            getWorld().addObject(new Protected(), getX(), getY());
        }
        ((Latar) getWorld()).SCORE += MAXLIFE;
    }

    public void act()
    {
        if (!((Latar) getWorld()).ENDGAME &&
                ((Latar) getWorld()).defender != null &&
                ((Latar) getWorld()).defender.LIFE >= 0
        )
        {
            targetx = ((Latar) getWorld()).defender.getX();
            targety = ((Latar) getWorld()).defender.getY();
        }
        else
        {
            if (GANTITARGET > 0)
            {
                GANTITARGET--;
            }
            else
            {
                // wander: pick a point 400 away within +/-20 degrees of the heading
                // The added random value is 0 to 39, so the offset runs from -20 to +19 degrees.
                double drot = getRotation() - 20 + Greenfoot.getRandomNumber(40);
                drot = (drot * Math.PI) / 180;
                targetx = (int) Math.round(getX() + (Math.cos(drot) * 400));
                targety = (int) Math.round(getY() + (Math.sin(drot) * 400));
                // Keeps this wander point for 500 acts.
                GANTITARGET = 500;
            }
        }
        move();

        super.act();
    }
}
