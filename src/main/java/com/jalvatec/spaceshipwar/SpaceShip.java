/*
 * Base ship that steers toward targetx and targety, turning at most MAXROT degrees per move. It
 * thrusts along its heading while farther away than JARAKTARGET and pushes back when closer, with
 * a fixed drag of 0.008 per move. setup must run once the ship is in a world, to set the
 * fractional position, heading, LIFE and the Lifemeter that move keeps above the ship. act fires
 * on a JEDAFIRE countdown, using NUMRUDAL first, then NUMRANJAU, then a Laser, and replaces the
 * ship with a Ledakan when LIFE drops below zero.
 */
package com.jalvatec.spaceshipwar;

import com.jalvatec.greenfoot.Actor;

public class SpaceShip extends Actor
{    
    public static int NUMLIFE=3;
    protected int targetx=0;   //target x position;
    protected int targety=0;   //target y position;
    protected double MAXV=1;   //max velocity
    protected double SUDUT=0;  //current angle
    protected int MAXROT=5;    //max rotation
    protected int DLIFEMETER=30;
    protected double SX=0;
    protected double SY=0;
    
    public int MAXLIFE=5;      //maximum life
    public int ID=0;           //identity
    public int DL=30;          //distance to shoot
    public int JARAKTARGET=100;
    public int NUMRUDAL=0;
    public int NUMRANJAU=0;
    
    public boolean CANROTATE=true;
    
    protected int JEDAFIRE=100;
    protected int jeda=0;
    protected int LIFE=5;
    /**
     * Shield value that projectile hits reduce instead of LIFE while it is above zero.
     */
    protected int PROTECTED=0;
    /**
     * Stays true until move first finds the ship strictly inside the world bounds.
     */
    public boolean DIAMANKAN=true;
    
    protected double a = .02;
    protected double vx=0;
    protected double vy=0;
    
    protected Lifemeter lifemeter = new Lifemeter();
    
    //add life
    public void setAddLife(int add)
    {
        // No cap is applied, so LIFE can exceed MAXLIFE.
        LIFE+=add;
    }
    
    //full life
    public void setFullLife()
    {
        LIFE=MAXLIFE;
    }
    
    public void setProtectedValue(int p)
    {
        // Adds to the current shield rather than replacing it.
        PROTECTED+=p;
    }
    
    protected void melarikandiri(double sudut)
    {
        // One thrust step against the given angle in radians, which slows the ship or backs it
        // away from a target that is too close.
        vx-=a*Math.cos(sudut);
        vy-=a*Math.sin(sudut);
    }
    
    protected void addExternal()
    {
    
    }
    
    protected void move()
    {
        if(DIAMANKAN&&getX()>0&&getY()>0&&getX()<getWorld().getWidth()&&getY()<getWorld().getHeight())DIAMANKAN=false;
        // LIFE of exactly 0 still moves; only a negative value stops it.
        if(LIFE<0)return;   //no life, no act!
        double x=(targetx-getX());
        double y=(targety-getY());
        double jarak=Math.sqrt(x*x+y*y);
        
        double sudutR=(Math.atan2(y,x)*180/Math.PI);
        // The turn is limited to MAXROT and then rounded, so SUDUT stays a whole number of degrees
        // within -180 to 180.
        SUDUT+=getRotationStep(SUDUT,sudutR);
        SUDUT=(int)Math.round(getRange180(SUDUT));
        
        if(CANROTATE)setRotation((int)SUDUT);
        
        // Hook for subclasses to change vx and vy before the speed is measured.
        addExternal();
        double v = Math.sqrt(vx*vx+vy*vy);
        if(jarak<1)jarak=1;
        // Outside JARAKTARGET, thrust is added only below MAXV. Inside it, the ship is pushed
        // backward along its heading on every move.
        if(jarak>JARAKTARGET)
        {
            if(v<MAXV)
            {
                vx+=a*Math.cos(SUDUT*Math.PI/180);
                vy+=a*Math.sin(SUDUT*Math.PI/180);
            }
        }else
            melarikandiri(SUDUT*Math.PI/180);
        //batasi percepatan
        v = Math.sqrt(vx*vx+vy*vy);
        if(v>0.008)
        {
            vx-=(0.008*vx/v);
            vy-=(0.008*vy/v);
        }
        // SX and SY start from setup. Without setup they are 0, and the first move puts the ship
        // near the world origin.
        SX+=vx;
        SY+=vy;
        setLocation((int)Math.round(SX),(int)Math.round(SY));
        
        lifemeter.setGambar(LIFE,MAXLIFE,PROTECTED);
        lifemeter.setLocation(getX(),getY()-DLIFEMETER);
    }
    
    public void setup()
    {
        SUDUT=getRotation();
        SX=getX(); //initial position
        SY=getY();
        LIFE=MAXLIFE;
        lifemeter.setGambar(LIFE,MAXLIFE,PROTECTED);
        // Requires the ship to already be in a world, because it reads its position and adds the
        // meter there.
        getWorld().addObject(lifemeter,getX(),getY()-DLIFEMETER);
    }
    
    protected void newLaser()
    {
        Laser l = new Laser();
        // Rotation is set before adding, since the projectile reads it when placed to fix its
        // direction.
        l.setRotation(getRotation());
        double sudut=getRotation()*Math.PI/180;
        double x=getX()+DL*Math.cos(sudut);
        double y=getY()+DL*Math.sin(sudut);
        l.setArah(sudut);
        getWorld().addObject(l,(int)Math.round(x),(int)Math.round(y));
    }
    
    protected void newRudal()  
    {
        Rudal l = new Rudal();
        l.setRotation(getRotation());
        double sudut=getRotation()*Math.PI/180;
        double x=getX()+DL*Math.cos(sudut);
        double y=getY()+DL*Math.sin(sudut);
        getWorld().addObject(l,(int)Math.round(x),(int)Math.round(y));
    }
    
    protected void newRanjau()
    {
        // t takes 0, 45, 90, 135 and 180, so five Ranjau sit 30 pixels out on a half circle. With
        // a heading of 0 they point at -90, -45, 0, 45 and 90 degrees.
        for(double t=0;t<=180;t+=45)
        {
            Ranjau l = new Ranjau();
            double x=30*Math.cos(((getRotation()-90)+t)*Math.PI/180);
            double y=30*Math.sin(((getRotation()-90)+t)*Math.PI/180);
            l.setRotation((int)Math.round((getRotation()-90)+t));
            getWorld().addObject(l,getX()+(int)Math.round(x),getY()+(int)Math.round(y));
        }
    }
    
    private void tembak()
    {
        if(NUMRUDAL>0)
        {
            newRudal();
            NUMRUDAL--;
        }
        else if(NUMRANJAU>0)
        {
            newRanjau();
            // One NUMRANJAU is spent for the whole volley of five.
            NUMRANJAU--;
        }
        else newLaser();
    }
    
    //proses saat meledak
    protected void onBledos()
    {
    }
    
    //remove dari dunia
    public void removeFromWorld()
    {
        getWorld().removeObject(lifemeter);
        getWorld().removeObject(this);
    }
    
    public void act()
    {
        if(LIFE<0)
        {
            // The explosion is added at the ship's position before removeFromWorld takes both the
            // ship and its meter away.
            onBledos();
            getWorld().addObject(new Ledakan(),getX(),getY());
            removeFromWorld();
        }
        else
        {
            // Starting from 0, the first call fires and sets jeda to JEDAFIRE. With 100 the next
            // shot comes 101 calls later.
            if(jeda>0)jeda--;
            else
            {
                // The world must be a Latar. While ENDGAME is set the shot is skipped, but the
                // countdown still restarts.
                if(!((Latar)getWorld()).ENDGAME)tembak();
                jeda=JEDAFIRE;
            }
        }
    }
    
    private double getRange180(double angle)
    {
        while(angle>180)angle-=360;
        while(angle<(-180))angle+=360;
        return angle;
    }
    
    private double getRange360(double angle)
    {
        // Negative angles and those above 180 gain 360, so -170 becomes 190, while 0 to 180 stay
        // as they are.
        if(angle<0||angle>180)angle+=360;
        while(angle>360)angle-=360;
        while(angle<(-360))angle+=360;
        return angle;
    }
    
    private double getRotationStep(double angle1,double angle2)
    {
        // Both differences are compared and the smaller one is used, capped at MAXROT. From 170
        // toward -170, ang1 is -340 and ang2 is 190-170=20, so the step is +5 rather than turning
        // the long way.
        double ang1=getRange180(angle2)-getRange180(angle1);
        double ang2=getRange360(angle2)-getRange360(angle1);
        if(Math.abs(ang1)<=Math.abs(ang2))
        {
            if(Math.abs(ang1)<MAXROT)return ang1;
            else
            {
                if(ang1<0)return (-MAXROT);
                else return MAXROT;
            }
        }else if(Math.abs(ang1)>Math.abs(ang2))
        {
            if(Math.abs(ang2)<MAXROT)
                return ang2;
            else
            {
                if(ang2<0)return (-MAXROT);
                else return MAXROT;
            }
        }else return ang1;
    }
    
}
