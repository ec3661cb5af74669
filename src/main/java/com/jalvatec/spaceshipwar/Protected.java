package com.jalvatec.spaceshipwar;

import com.jalvatec.greenfoot.GreenfootImage;
import com.jalvatec.greenfoot.World;

public class Protected extends Bonus
{
    public void addedToWorld(World w)
    {
        // Loaded from the app assets; a missing file throws IllegalArgumentException.
        setImage(new GreenfootImage("protected.png"));
        super.addedToWorld(w);
    }
    
    public void setDefenderBonus(Defender d)
    {
        // Each pickup adds a full shield bar, which Lifemeter fills at 50.
        d.setProtectedValue(50);
    }
}
