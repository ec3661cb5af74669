/*
 * Blue laser that deals 10 damage and shows a 20-pixel impact circle. Its movement is copied from
 * Laser, except that it reacts only to Defender ships, so it passes over enemies and other
 * SpaceShips untouched.
 */
package com.jalvatec.spaceshipwar;

import com.jalvatec.greenfoot.Actor;
import com.jalvatec.greenfoot.Color;
import com.jalvatec.greenfoot.GreenfootImage;

public class LaserBlue extends Laser
{

    @Override
    protected void setInitial()
    {
        // Set here because addedToWorld calls setInitial, after the field initialisers have run.
        value = 10;
        LASERCOLOR = Color.BLUE;
        DOL = 20;

        GreenfootImage image = new GreenfootImage(6, 2);
        image.setColor(LASERCOLOR);
        image.fill();
        setImage(image);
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
            // A hit still drains PROTECTED before LIFE: for example, PROTECTED 4 takes the full 10
            // and ends at -6 while LIFE stays unchanged.
            Actor hit = getOneIntersectingObject(Defender.class);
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

}
