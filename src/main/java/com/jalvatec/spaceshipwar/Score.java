/*
 * Actor that shows two numbers as text in the form s/a, drawn as 0/0 when added and redrawn on
 * each setGambar call.
 */
package com.jalvatec.spaceshipwar;

import com.jalvatec.greenfoot.Actor;
import com.jalvatec.greenfoot.Color;
import com.jalvatec.greenfoot.Font;
import com.jalvatec.greenfoot.GreenfootImage;
import com.jalvatec.greenfoot.World;

public class Score extends Actor
{
    public void addedToWorld(World w)
    {
        setGambar(0,0);
    }
    
    public void act()
    {
    }
    
    public void setGambar(int s,int a)
    {
        // A fresh 200 by 60 image is drawn each call, so no earlier text remains. The text
        // baseline sits 25 pixels down, in RGB 67,177,216 at size 25.
        GreenfootImage g = new GreenfootImage(200,60);
        Font font=g.getFont();
        font.setStyle(1);
        g.setFont(font.deriveFont(25f));
        g.setColor(new Color(67,177,216));
        g.drawString(s+"/"+a, 10,25);
        setImage(g);
    }
}
