/*
 * Bonus shown with icon10rudal.png whose setDefenderBonus adds ten to the given Defender's
 * NUMRUDAL.
 */
package com.jalvatec.spaceshipwar;

import com.jalvatec.greenfoot.GreenfootImage;
import com.jalvatec.greenfoot.World;

public class Rudal10 extends Bonus
{
    public void addedToWorld(World w)
    {
        setImage(new GreenfootImage("icon10rudal.png"));
        super.addedToWorld(w);
    }
    
    public void setDefenderBonus(Defender d)
    {
        d.NUMRUDAL+=10;
    }
}
