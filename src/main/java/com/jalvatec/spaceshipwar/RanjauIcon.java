/*
 * Bonus shown with iconranjau.png whose setDefenderBonus adds one to the given Defender's
 * NUMRANJAU.
 */
package com.jalvatec.spaceshipwar;

import com.jalvatec.greenfoot.GreenfootImage;
import com.jalvatec.greenfoot.World;

public class RanjauIcon extends Bonus
{
    public void addedToWorld(World w)
    {
        setImage(new GreenfootImage("iconranjau.png"));
        super.addedToWorld(w);
    }
    
    public void setDefenderBonus(Defender d)
    {
        d.NUMRANJAU++;
    }
}
