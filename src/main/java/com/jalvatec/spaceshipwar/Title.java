/*
 * Text label that shows PAUSE when added to the world and can redraw itself with any text; its act
 * does nothing.
 */
package com.jalvatec.spaceshipwar;

import com.jalvatec.greenfoot.Actor;
import com.jalvatec.greenfoot.Color;
import com.jalvatec.greenfoot.Font;
import com.jalvatec.greenfoot.GreenfootImage;
import com.jalvatec.greenfoot.World;

public class Title extends Actor{
    
    public Title(){}
    
    @Override
    public void addedToWorld(World world){
        setGambar("PAUSE");
    }
    
    public void setGambar(String teks){
        GreenfootImage img=new GreenfootImage(200,100);
        Font f=img.getFont();
        // style 1 = bold
        f.setStyle(1);
        img.setFont(f.deriveFont(56f));
        img.setColor(new Color(67,177,216));
        // Text is centred at x=100, half of the 200-pixel width, with y at 56 on the
        // 100-pixel-tall canvas.
        img.drawStringCentered(teks,(int)(img.getWidth()*0.5),56);
        setImage(img);
    }
    
    @Override
    public void act(){
        
    }
}
