/*
 * Runs the game world: it places the defender and score display, then on each act updates the
 * score display, raises LEVEL at score thresholds and spawns enemies and bonuses on two
 * countdowns. Enemies, bonuses and bosses all appear at a random angle on a circle around the
 * world centre. Each level-up swaps in a stronger defender and spawns a boss, and the boss spawn
 * resets SCORE to zero. onGameOver either ends play or rebuilds the defender and uses up one of
 * SpaceShip.NUMLIFE. The empty public hooks (playSound, onUpdateScore, updateMainActivityLife,
 * onPlayAgain) do nothing here and can be overridden by a subclass.
 */
package com.jalvatec.spaceshipwar;

import com.jalvatec.greenfoot.Color;
import com.jalvatec.greenfoot.Greenfoot;
import com.jalvatec.greenfoot.World;

public class Latar extends World
{
    /**
     * Static, so the two-argument constructor overwrites these for every instance.
     */
    public static int HEIGHTSCREEN = 600,WIDTHSCREEN = 800;
    
	public Defender defender = new Defender();
    /**
     * Four enemy slots; nn counts how many slots have been filled for the first time.
     */
    public Enemy enemy[] = new Enemy[4];
    /**
     * jeda counts acts until the next enemy spawn, and jedabonus counts acts until the next bonus,
     * starting at 500.
     */
    private int nn=0,jeda=0,jedabonus=500;
    public boolean ENDGAME = false;
    /**
     * SCOREO holds the score last drawn, so act redraws only on change.
     */
    public int SCORE = 0,LEVEL=0,SCOREO=0;
    private Score skor = new Score();
    
    public Latar(){
        super(WIDTHSCREEN, HEIGHTSCREEN,1,false);
        setColor(Color.BLACK);
    }
    
    public Latar(int widt,int heigh){
        super(widt,heigh,1,false);
        WIDTHSCREEN = widt;
        HEIGHTSCREEN = heigh;
        setColor(Color.BLACK);
    }
    
	public void prepare()
    {
        defender.MAXLIFE=20;
        defender.JARAKTARGET=10;// batas jarak sasaran tembak terhadap target
        addObject(defender,(int)(0.5*getWidth()),(int)(0.5*getHeight()));
        // The score display sits 30 pixels above the bottom edge.
        addObject(1,skor,100,getHeight()-30);
        ENDGAME = false;
    }
    public void addEnemy(int n){
        // LEVEL 0 gives Enemy, 1 gives Enemy2, 2 or 3 gives Enemy3, and any higher level gives
        // Enemy4.
        if(LEVEL==0 )enemy[n] = new Enemy();
        else if(LEVEL==1)enemy[n] = new Enemy2();
        else if(LEVEL==2||LEVEL==3)enemy[n] = new Enemy3();
        else enemy[n] = new Enemy4();
        enemy[n].ID = n;
        // The target distance is random in 50..99.
        enemy[n].JARAKTARGET=Greenfoot.getRandomNumber(50)+50;
        // The angle acak is -180..179 degrees and the radius is the world width, so in an 800x600
        // world acak=0 gives (400+800, 300) = (1200, 300).
        int acak = Greenfoot.getRandomNumber(360)-180;
        addObject(enemy[n],(int)(getWidth()*0.5+getWidth()*Math.cos(Math.PI*acak/180)),(int)(getHeight()*0.5+getWidth()*Math.sin(Math.PI*acak/180)));
    }
    public void addBonus(){
        // A value of 0..6: 4 adds a Steelball only on a further half chance, and 6 adds nothing.
        int acakBonus = Greenfoot.getRandomNumber(7);
        int acak = Greenfoot.getRandomNumber(360)-180;
        if(acakBonus==0){
            Health life = new Health();
            // The radius is 0.75 of the width, so 600 pixels in an 800-wide world.
            addObject(life,(int)(getWidth()*0.5+getWidth()*0.75*Math.cos(Math.PI*acak/180)),(int)(getHeight()*0.5+getWidth()*0.75*Math.sin(Math.PI*acak/180)));
            }
        if(acakBonus==1){
            Protected Perisai = new Protected();
            addObject(Perisai,(int)(getWidth()*0.5+getWidth()*0.75*Math.cos(Math.PI*acak/180)),(int)(getHeight()*0.5+getWidth()*0.75*Math.sin(Math.PI*acak/180)));
            }
        if(acakBonus==2){
            Rudal5 rudal5 = new Rudal5();
            addObject(rudal5,(int)(getWidth()*0.5+getWidth()*0.75*Math.cos(Math.PI*acak/180)),(int)(getHeight()*0.5+getWidth()*0.75*Math.sin(Math.PI*acak/180)));
            }
        if(acakBonus==3){
            Rudal10 rudal = new Rudal10();
            addObject(rudal,(int)(getWidth()*0.5+getWidth()*0.75*Math.cos(Math.PI*acak/180)),(int)(getHeight()*0.5+getWidth()*0.75*Math.sin(Math.PI*acak/180)));
            }
        if(acakBonus==4 && Greenfoot.getRandomNumber(6)<3){
            Steelball ballFire = new Steelball();
            addObject(ballFire,(int)(getWidth()*0.5+getWidth()*0.75*Math.cos(Math.PI*acak/180)),(int)(getHeight()*0.5+getWidth()*0.75*Math.sin(Math.PI*acak/180)));
            }
        if(acakBonus==5){
            RanjauIcon ranjauIcon = new RanjauIcon();
            addObject(ranjauIcon,(int)(getWidth()*0.5+getWidth()*0.75*Math.cos(Math.PI*acak/180)),(int)(getHeight()*0.5+getWidth()*0.75*Math.sin(Math.PI*acak/180)));
            }
            
    }
    /**
     * Bosses use a radius of 0.6 of the width; a level outside 0..3 adds no boss but still plays
     * the sound and clears SCORE.
     */
    public void addBosEnemy(int level){
        int acak = Greenfoot.getRandomNumber(360)-180;
        if(level==0){
            BosEnemy bosEnemy = new BosEnemy();
            addObject(bosEnemy,(int)(getWidth()*0.5+getWidth()*0.6*Math.cos(Math.PI*acak/180)),(int)(getHeight()*0.5+getWidth()*0.6*Math.sin(Math.PI*acak/180)));
        }
        if(level==1){
            BosEnemy2 bosEnemy = new BosEnemy2();
            addObject(bosEnemy,(int)(getWidth()*0.5+getWidth()*0.6*Math.cos(Math.PI*acak/180)),(int)(getHeight()*0.5+getWidth()*0.6*Math.sin(Math.PI*acak/180)));
        }
        if(level==2){
            BosEnemy3 bosEnemy = new BosEnemy3();
            addObject(bosEnemy,(int)(getWidth()*0.5+getWidth()*0.6*Math.cos(Math.PI*acak/180)),(int)(getHeight()*0.5+getWidth()*0.6*Math.sin(Math.PI*acak/180)));
        }
        if(level==3){
            BosEnemy4 bosEnemy = new BosEnemy4();
            addObject(bosEnemy,(int)(getWidth()*0.5+getWidth()*0.6*Math.cos(Math.PI*acak/180)),(int)(getHeight()*0.5+getWidth()*0.6*Math.sin(Math.PI*acak/180)));
        }
        playSound(R.raw.powerup14);
        // Clearing SCORE makes the next level threshold count from zero.
        SCORE=0;
    }
    private void setDefenderLevel(){
        // Position, rotation, LIFE and PROTECTED are read before the old defender is removed, so
        // the replacement inherits them.
        int x=defender.getX(),y=defender.getY(),putar=defender.getRotation(),nyawa=defender.LIFE,perisai = defender.PROTECTED;
        addObject(new Kilau(),x,y);
        defender.removeFromWorld();
        if(LEVEL==0){
            defender = new Defender();
            defender.MAXLIFE=20;
            defender.JARAKTARGET=10;// batas jarak sasaran tembak terhadap target
        }else if(LEVEL==1){
            defender = new Defender2();
            defender.MAXLIFE=50;
            defender.JARAKTARGET=10;// batas jarak sasaran tembak terhadap target
        }else if(LEVEL==2){
            defender = new Defender3();
            defender.MAXLIFE=100;
            defender.JARAKTARGET=10;// batas jarak sasaran tembak terhadap target
        }else if(LEVEL>=3){
            defender = new Defender4();
            defender.MAXLIFE=200;
            defender.JARAKTARGET=10;// batas jarak sasaran tembak terhadap target
        }
        defender.setAddLife(nyawa);
        defender.setProtectedValue(perisai);
        addObject(defender,x,y);
        // Rotation is set after addObject, once the new defender is in the world.
        defender.setRotation(putar);
    }
    public void playerWin(){
        Piala cup = new Piala();
        addObject(1,cup,(int)(0.5*getWidth()),(int)(0.5*getHeight()));
        ENDGAME=true;
    }
    public void onGameOver(){
        // With no spare lives left the game ends; otherwise the defender is rebuilt for the
        // current level and one life is spent.
        if(SpaceShip.NUMLIFE<=0){
            GameOver gameOver = new GameOver();
            addObject(1,gameOver,(int)(0.5*getWidth()),(int)(0.5*getHeight())-50);
            BtnClick btnClick = new BtnClick();
            addObject(1,btnClick,(int)(0.5*getWidth()),(int)(0.5*getHeight())+100);
            ENDGAME=true;
        }else{
            setDefenderLevel();
            SpaceShip.NUMLIFE--;
            updateMainActivityLife();
        }
    }
    public void onUpdateScore(){}
    public void updateMainActivityLife(){}
    
    public void act()
    {
        // Once ENDGAME is set, scoring, levelling and spawning all stop.
        if(ENDGAME)return;
        // These values mirror the level thresholds; LEVEL % 5 keeps the index in range, so LEVEL 4
        // shows 1000.
        int poinUp[] = {50,120,500,800,1000};
        if(SCOREO!=SCORE){
            skor.setGambar(SCORE,poinUp[LEVEL%poinUp.length]);
            onUpdateScore();
            SCOREO=SCORE;
        }
        // Example: at LEVEL 0 and SCORE 50, LEVEL becomes 1, the defender becomes Defender2 with
        // MAXLIFE 50, BosEnemy appears and SCORE resets to 0, so the next step needs 120.
        if(LEVEL==0 && SCORE>=50){
            LEVEL++;
            setDefenderLevel();
            addBosEnemy(LEVEL-1);
        }else if(LEVEL==1 && SCORE>=120){
            LEVEL++;
            setDefenderLevel();
            addBosEnemy(LEVEL-1);
        }else if(LEVEL==2 && SCORE>=500){
            LEVEL++;
            setDefenderLevel();
            addBosEnemy(LEVEL-1);
        }else if(LEVEL==3 && SCORE>=800){
            LEVEL++;
            addBosEnemy(LEVEL-1);
        }
        if(jeda>0)jeda--;
        else{
            int i=0;
            // After all four slots have been filled once, the first slot that is empty or holds an
            // enemy with negative LIFE is refilled; if none qualifies, nothing spawns, but jeda
            // still resets.
            if(nn>=enemy.length){
                while(i<enemy.length){
                    if(enemy[i]==null || enemy[i]!=null && enemy[i].LIFE < 0){
                        addEnemy(i);
                        break;
                    }
                    i++;
                }
            }else{
                addEnemy(nn++);
            }
            // Above LEVEL 1 enemies come every 500 acts instead of 1000.
            if(LEVEL>1)jeda = 500;
            else jeda = 1000;
        }
        if(jedabonus >0)jedabonus--;
        else{
            addBonus();
            // From LEVEL 3 bonuses come every 800 acts instead of 1500.
            if(LEVEL>=3)jedabonus=800;
            else jedabonus=1500;
        }
    }    
    public void playSound(int sound){}
    public void onPause(){
        setPause(true);
    }
    
    public void onResume(){
        setPause(false);
    }
    public void onPlayAgain(){}
    public void setPause(boolean pause){
        // Pausing shows a Title actor at the centre; resuming removes every Title actor.
        if(pause){
            Title title = new Title();
            addObject(title,(int)(0.5*getWidth()),(int)(0.5*getHeight()));
        }else{
            removeObjects(getObjects(Title.class));
        }
    }
}
