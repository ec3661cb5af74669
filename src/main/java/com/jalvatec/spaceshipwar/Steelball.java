/*
 * Spinning obstacle that wears down the ships it overlaps: on each act it turns one degree and,
 * for every touching ship not flagged DIAMANKAN, removes a PROTECTED point, or a LIFE point once
 * PROTECTED is zero or below.
 */
package com.jalvatec.spaceshipwar;

import com.jalvatec.greenfoot.Actor;
import com.jalvatec.greenfoot.Greenfoot;
import com.jalvatec.greenfoot.GreenfootImage;
import com.jalvatec.greenfoot.World;

import java.util.List;

public class Steelball extends Obstacle{
    public Steelball(){}
    
    protected int direction=1;
    
    @Override
    public void addedToWorld(World world) {
        setImage(new GreenfootImage("ballc.png"));
        // Values 0 and 1 from the range 0..3 give +1, so both spin directions are equally likely.
        direction=(Greenfoot.getRandomNumber(4)<2)?1:-1;
        super.addedToWorld(world);
    }
    
    @Override
    public void act(){
        setRotation(getRotation()+direction);
        
        List<Actor> players=getIntersectingObjects(SpaceShip.class);
        
        if(players.size()>0){
            for(Actor actor:players){
                SpaceShip pl=(SpaceShip)actor;
                if(!pl.DIAMANKAN){
                    if(pl.PROTECTED<=0){
                        pl.LIFE-=1;
                    }else{
                        pl.PROTECTED-=1;
                    }
                }
            }
        }
        
        super.act();
    }
    
    
}
