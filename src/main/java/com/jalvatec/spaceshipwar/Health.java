package com.jalvatec.spaceshipwar;

import com.jalvatec.greenfoot.Greenfoot;
import com.jalvatec.greenfoot.GreenfootImage;
import com.jalvatec.greenfoot.World;

public class Health extends Bonus
{

    protected int spin = 0;

    @Override
    public void addedToWorld(World world)
    {
        setImage(new GreenfootImage("health.png"));
        // The random value is 0 to 3, so each spin direction has an even chance.
        spin = Greenfoot.getRandomNumber(4) < 2 ? 1 : -1;
        super.addedToWorld(world);
    }

    @Override
    public void setDefenderBonus(Defender defender)
    {
        // Picking this up grants 20 life through setAddLife.
        defender.setAddLife(20);
    }

    /**
     * Do whatever the Health wants to do. This method is called whenever
     * the 'Act' or 'Run' button gets pressed in the environment.
     */
    @Override
    public void act()
    {
        // The spin of 1 or -1 degree per act is fixed when the bonus joins the world.
        setRotation(getRotation() + spin);
        super.act();
    }
}
