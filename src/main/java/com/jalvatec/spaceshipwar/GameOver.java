/*
 * Marker actor that shows gameover.png once added to a world; it defines no movement or act
 * behaviour.
 */
package com.jalvatec.spaceshipwar;

import com.jalvatec.greenfoot.Actor;
import com.jalvatec.greenfoot.GreenfootImage;
import com.jalvatec.greenfoot.World;

public class GameOver extends Actor
{

    @Override
    public void addedToWorld(World world)
    {
        GreenfootImage image = new GreenfootImage("gameover.png");
        setImage(image);
    }
}
