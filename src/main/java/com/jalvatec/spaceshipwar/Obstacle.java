package com.jalvatec.spaceshipwar;

/**
 * Drifts in and leaves like a Bonus, but is never picked up.
 */
public class Obstacle extends Bonus
{
    public void act()
    {
        // LIFE counts frames down; at zero the obstacle leaves.
        if(LIFE>0)
        {
            LIFE--;
        }
        if(LIFE<=0)
        {
            getWorld().removeObject(this);
        }
        else
        {
            // Kept apart from the integer location so fractional steps add up before rounding.
            sx+=px;
            sy+=py;
            setLocation((int)Math.round(sx), (int)Math.round(sy));
        }
    }
}
