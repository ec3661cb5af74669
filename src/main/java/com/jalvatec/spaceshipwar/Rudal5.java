/*
 * Bonus shown with icon5rudal.png whose setDefenderBonus adds five to the given Defender's
 * NUMRUDAL.
 */
package com.jalvatec.spaceshipwar;

import com.jalvatec.greenfoot.GreenfootImage;
import com.jalvatec.greenfoot.World;

public class Rudal5 extends Bonus
{
    public void addedToWorld(World w)
    {
        setImage(new GreenfootImage("icon5rudal.png"));
        super.addedToWorld(w);
    }
    
    public void setDefenderBonus(Defender d)
    {
        d.NUMRUDAL+=5;
    }
}
