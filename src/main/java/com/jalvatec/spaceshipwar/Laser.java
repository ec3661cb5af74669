/*
 * Base bullet: placed at a point and given a heading in radians, it advances 2 pixels per act
 * using double coordinates. On touching any SpaceShip it takes value from the ship's PROTECTED, or
 * from its LIFE when PROTECTED is used up, then shows an impact circle until it removes itself.
 * Subclasses change damage, size and colour through setInitial.
 */
package com.jalvatec.spaceshipwar;

import com.jalvatec.greenfoot.Actor;
import com.jalvatec.greenfoot.Color;
import com.jalvatec.greenfoot.GreenfootImage;
import com.jalvatec.greenfoot.World;

public class Laser extends Peluru
{

    /**
     * Exact position kept apart from the integer location, so fractional steps at shallow angles
     * add up.
     */
    protected double SX = 0;
    protected double SY = 0;
    protected double V = 2;
    public double ARAH = 0;
    protected int value = 1;
    protected int DOL = 10;
    /**
     * Non-zero after a hit: it counts down from 10 and the laser is removed when it reaches 1,
     * nine acts later, without moving or hitting again.
     */
    protected int DEAD = 0;
    protected Color LASERCOLOR = Color.YELLOW;

    protected void setInitial()
    {
        GreenfootImage image = new GreenfootImage(4, 2);
        image.setColor(LASERCOLOR);
        image.fill();
        setImage(image);
    }

    public void addedToWorld(World world)
    {
        SX = getX();
        SY = getY();
        setInitial();
    }

    public void setArah(double aARAH)
    {
        ARAH = aARAH;
    }

    public void move()
    {
        if (DEAD > 0)
        {
            DEAD--;
            if (DEAD == 1)
            {
                getWorld().removeObject(this);
            }
        }
        else
        {
            SX += V * Math.cos(ARAH);
            SY += V * Math.sin(ARAH);
            setLocation((int) Math.round(SX), (int) Math.round(SY));
            Actor hit = getOneIntersectingObject(SpaceShip.class);
            if (hit != null)
            {
                SpaceShip s = (SpaceShip) hit;
                if (s.PROTECTED <= 0)
                {
                    s.LIFE = s.LIFE - value;
                }
                else
                {
                    s.PROTECTED = s.PROTECTED - value;
                }
                GreenfootImage image = new GreenfootImage(DOL, DOL);
                image.setColor(LASERCOLOR);
                image.fillOval(0, 0, image.getWidth() - 1, image.getHeight() - 1);
                setImage(image);
                DEAD = 10;
            }
        }
    }

    public void act()
    {
        if (getX() > -100 && getX() < getWorld().getWidth() + 100 && getY() > -100 && getY() < getWorld().getHeight() + 100)
        {
            move();
        }
        else
        {
            getWorld().removeObject(this);
        }
    }

}
