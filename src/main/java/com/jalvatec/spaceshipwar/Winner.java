package com.jalvatec.spaceshipwar;

import com.jalvatec.greenfoot.Actor;

/**
 * Has no behaviour of its own; act does nothing.
 */
public class Winner extends Actor{
    
    public Winner(){
        
    }
    
    @Override
    public void act(){
        
    }
}
