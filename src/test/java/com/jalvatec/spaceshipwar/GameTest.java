/*
 * Plays MainActivity under Robolectric with native graphics, entering through the splash screen
 * and running the main looper in 10 ms frames. Each test reaches into the Latar world to set up a
 * case, advances a few frames, then checks the actors, counters and sounds. The cases cover
 * steering and firing, enemy destruction, pick-ups, level-ups, winning, losing lives, replay and
 * the pause title.
 */
package com.jalvatec.spaceshipwar;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;

import com.jalvatec.greenfoot.EngineTest;
import com.jalvatec.greenfoot.GreenfootImage;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class GameTest {
    private ActivityController<MainActivity> controller;
    private MainActivity game;
    private Latar latar;

    /** Takes the consent form, then starts MainActivity as SplashScreen does. */
    private void startGame() {
        SplashScreen splash = Robolectric.buildActivity(SplashScreen.class).setup().get();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Answering the form starts the delayed launch, which SplashScreenTest finds falls due at
        // 500 ms, covered here by 50 frames; the started intent then opens MainActivity.
        frames(50);
        controller = Robolectric.buildActivity(MainActivity.class, shadowOf(splash).getNextStartedActivity()).setup();
        game = controller.get();
        latar = game.latar;
        // onResume schedules the first frame 10 ms ahead, so one frame runs it.
        frames(1);
    }

    private static void frames(int count) {
        // Moves the fake clock by count times the 10 ms frame delay, running every frame that
        // falls due.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10L * count));
    }

    /**
     * A DOWN then UP at one point gives the next frame both a move and a click there.
     */
    private void touch(int x, int y) {
        long now = SystemClock.uptimeMillis();
        game.worldView.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        game.worldView.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, x, y, 0));
    }

    private int count(Class<?> c) {
        return latar.getObjects(c).size();
    }

    @Test
    public void theShipFollowsTheTouchAndFires() {
        startGame();
        // Enemies and lasers are cleared so the laser counts below come only from the ship.
        latar.removeObjects(latar.getObjects(Enemy.class));
        latar.removeObjects(latar.getObjects(Laser.class));
        Defender ship = latar.defender;
        int y = ship.getY();
        touch(ship.getX(), y + 150);
        frames(1);
        assertEquals(y + 150, ship.targety);
        frames(60);
        assertTrue(ship.getRotation() > 45);
        assertTrue(ship.getY() > y);
        ((SpaceShip) ship).jeda = 0;
        // Clearing jeda lets the ship fire on this frame.
        frames(1);
        assertEquals(1, count(Laser.class));
        frames(100);
        // No second laser within 100 frames, then one on the next, so the gap between shots is 101
        // frames.
        assertEquals(1, count(Laser.class));
        frames(1);
        assertEquals(2, count(Laser.class));

        ship.NUMRUDAL = 1;
        ((SpaceShip) ship).jeda = 0;
        frames(1);
        assertEquals(1, count(Rudal.class));
        ship.NUMRANJAU = 1;
        ((SpaceShip) ship).jeda = 0;
        frames(1);
        // With one missile, then one mine in stock and jeda cleared, each shot spends the whole
        // stock; one mine use lays five Ranjau.
        assertEquals(5, count(Ranjau.class));
        assertEquals(0, ship.NUMRUDAL + ship.NUMRANJAU);
    }

    @Test
    public void aDestroyedEnemyExplodesAndScores() {
        startGame();
        Enemy enemy = latar.enemy[0];
        assertTrue(latar.getObjects(Enemy.class).contains(enemy));
        // A LIFE below zero makes the next frame swap the enemy for one Ledakan and add its
        // MAXLIFE to SCORE.
        enemy.LIFE = -1;
        frames(1);
        assertFalse(latar.getObjects(Enemy.class).contains(enemy));
        assertEquals(1, count(Ledakan.class));
        assertEquals(enemy.MAXLIFE, latar.SCORE);
        frames(1);
        assertTrue(shadowOf(game.soundPool).wasResourcePlayed(R.raw.explosion));
    }

    @Test
    public void pickUpsAndSteelballsWorkOnTouch() {
        startGame();
        Defender ship = latar.defender;
        int life = ship.LIFE;
        for (Bonus bonus : new Bonus[] {new Health(), new Protected(), new Rudal5(), new Rudal10(), new RanjauIcon()}) {
            latar.addObject(bonus, ship.getX(), ship.getY());
        }
        frames(1);
        assertEquals(0, count(Bonus.class));
        // All five bonuses, dropped on the ship's centre, are taken in one frame: 20 life, a 50
        // shield, 15 missiles from the two Rudal pick-ups together and one mine.
        assertEquals(life + 20, ship.LIFE);
        assertEquals(50, ship.PROTECTED);
        assertEquals(15, ship.NUMRUDAL);
        assertEquals(1, ship.NUMRANJAU);

        latar.addObject(new Steelball(), ship.getX(), ship.getY());
        frames(1);
        // A Steelball takes one shield point, and once the shield is 0 it takes one life point
        // instead; it stays in the world after hitting.
        assertEquals(49, ship.PROTECTED);
        ship.PROTECTED = 0;
        frames(1);
        assertEquals(life + 19, ship.LIFE);
        assertEquals(1, count(Steelball.class));
    }

    @Test
    public void aLevelUpBringsANewShipAndABoss() {
        startGame();
        Defender ship = latar.defender;
        ship.PROTECTED = 7;
        latar.SCORE = 50;
        // SCORE 50 makes the next frame bring a Defender2 at the old ship's x and rotation with
        // its shield, plus a boss and the powerup sound.
        frames(1);
        Defender next = latar.defender;
        assertTrue(next instanceof Defender2);
        assertFalse(latar.getObjects(Defender.class).contains(ship));
        assertEquals(ship.getX(), next.getX());
        assertEquals(ship.getRotation(), next.getRotation());
        assertEquals(7, next.PROTECTED);
        assertEquals(1, count(BosEnemy.class));
        assertTrue(shadowOf(game.soundPool).wasResourcePlayed(R.raw.powerup14));
        frames(1);
        Score expected = new Score();
        expected.setGambar(0, 120);
        GreenfootImage shown = ((Score) latar.getObjects(Score.class).get(0)).getImage();
        // Native graphics draw real pixels, so the score shown must match a fresh Score drawn with
        // setGambar(0, 120).
        assertTrue(EngineTest.bitmapOf(shown).sameAs(EngineTest.bitmapOf(expected.getImage())));
    }

    @Test
    public void theLastBossDestroyedWinsTheGame() {
        startGame();
        latar.LEVEL = 3;
        latar.SCORE = 800;
        // LEVEL 3 with SCORE 800 brings a BosEnemy4; destroying it places a Piala and sets
        // ENDGAME.
        frames(1);
        BosEnemy4 boss = (BosEnemy4) latar.getObjects(BosEnemy4.class).get(0);
        boss.LIFE = -1;
        frames(1);
        assertEquals(1, count(Piala.class));
        assertTrue(latar.ENDGAME);
    }

    private void loseTheShip() {
        latar.defender.LIFE = -1;
        frames(1);
    }

    @Test
    public void aLostShipSpendsALifeThenEndsTheGame() {
        startGame();
        Defender ship = latar.defender;
        assertEquals("Lives: 3", game.lifeText.getText().toString());
        loseTheShip();
        assertNotSame(ship, latar.defender);
        assertTrue(latar.getObjects(Defender.class).contains(latar.defender));
        // With lives left, a new Defender is added, NUMLIFE falls by one and the life text
        // follows.
        assertEquals(2, SpaceShip.NUMLIFE);
        assertEquals("Lives: 2", game.lifeText.getText().toString());

        SpaceShip.NUMLIFE = 0;
        // With NUMLIFE at 0 the next loss ends the game, showing GameOver and a BtnClick.
        loseTheShip();
        assertEquals(1, count(GameOver.class));
        assertEquals(1, count(BtnClick.class));
        assertTrue(latar.ENDGAME);
    }

    @Test
    public void thePlayButtonStartsANewGame() {
        startGame();
        SpaceShip.NUMLIFE = 0;
        loseTheShip();
        BtnClick button = (BtnClick) latar.getObjects(BtnClick.class).get(0);
        // A touch on the button's centre clicks it; within 20 frames MainActivity holds a new
        // Latar with NUMLIFE back at 3.
        touch(button.getX(), button.getY());
        frames(20);
        assertNotSame(latar, game.latar);
        assertFalse(game.latar.ENDGAME);
        assertEquals(3, SpaceShip.NUMLIFE);
    }

    @Test
    public void pausingShowsPause() {
        startGame();
        // Pausing goes through WorldView to the world's onPause, which shows a Title; one frame
        // after resuming it is gone.
        controller.pause();
        assertEquals(1, count(Title.class));
        controller.resume();
        frames(1);
        assertEquals(0, count(Title.class));
    }
}
