/*
 * Draws a 30x1 bar: grey behind, green for nilai/nilaiMax, and, when life is positive, a blue
 * overlay for life out of 50.
 */
package com.jalvatec.spaceshipwar;

import com.jalvatec.greenfoot.Actor;
import com.jalvatec.greenfoot.Color;
import com.jalvatec.greenfoot.GreenfootImage;

public class Lifemeter extends Actor
{
    public void setGambar(int nilai,int nilaiMax,int life)
    {
        // Clamping keeps the green part within the bar width.
        if(nilai>nilaiMax)nilai=nilaiMax;
        if(life<=0){
            GreenfootImage dir = new GreenfootImage(30,1);
            dir.setColor(Color.GRAY);
            dir.fill();
            dir.setColor(Color.GREEN);
            dir.fillRect(0,0,(int)Math.round(1.0*nilai*dir.getWidth()/nilaiMax),dir.getHeight());
            setImage(dir);
        }else{
            if(life>50)life=50;
            GreenfootImage dir = new GreenfootImage(30,1);
            dir.setColor(Color.GRAY);
            dir.fill();
            int lebarX=(int)Math.round(1.0*nilai*dir.getWidth()/nilaiMax);
            // For example, nilai 10 of 20 gives 15 green pixels, and life 25 gives 15 blue pixels
            // drawn over them; life above 50 fills the whole bar.
            int lebarY=(int)Math.round(1.0*life*dir.getWidth()/50);
            dir.setColor(Color.GREEN);
            dir.fillRect(0,0,lebarX,1);
            dir.setColor(new Color(67,177,216));
            dir.fillRect(0,0,lebarY,1);
            setImage(dir);
        }
    }
    public void act() 
    {
    }    
}
