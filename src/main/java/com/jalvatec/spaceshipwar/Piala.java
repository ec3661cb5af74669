package com.jalvatec.spaceshipwar;

import com.jalvatec.greenfoot.Actor;
import com.jalvatec.greenfoot.GreenfootImage;
import com.jalvatec.greenfoot.World;

/**
 * The trophy shown when the player wins; act does nothing.
 */
public class Piala extends Actor{
    
    public Piala(){
        
    }
    
    @Override
    public void addedToWorld(World world){
        // Loaded only once added, so a Piala that is built but never added loads nothing.
        setImage(new GreenfootImage("piala.png"));
    }
    
    @Override
    public void act(){
        
    }
}
