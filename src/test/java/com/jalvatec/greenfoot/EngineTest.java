/*
 * Robolectric tests of the engine: layer ordering and removal in World, the range and overlap
 * queries of Actor, and the order in which a WorldView frame acts, removes actors and forgets the
 * touch.
 */
package com.jalvatec.greenfoot;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class EngineTest {

    static class Other extends Actor {
    }

    /** The engine's drawing surface of an image, for tests outside the engine. */
    public static Bitmap bitmapOf(GreenfootImage image) {
        // The bitmap field is package-private, so GameTest reaches it through here.
        return image.bitmap;
    }

    /**
     * A blank square image of side size gives the actor bounds for overlap queries; x, y is its
     * centre.
     */
    private static Actor boxAt(World world, Actor actor, int x, int y, int size) {
        actor.setImage(new GreenfootImage(size, size));
        world.addObject(actor, x, y);
        return actor;
    }

    @Test
    public void layersKeepTheirActorsTogetherInOrder() {
        World world = new World(100, 100, 1, false);
        Actor a = new Actor(), b = new Actor(), c = new Actor(), d = new Other(), e = new Actor();
        world.addObject(a, 0, 0);
        world.addObject(2, b, 0, 0);
        world.addObject(c, 0, 0);
        world.addObject(1, d, 0, 0);
        world.addObject(2, e, 0, 0);
        // Layer 0 holds a and c, layer 1 d, layer 2 b and e; the list runs layer by layer, each in
        // order of adding, giving a, c, d, b, e.
        assertEquals(Arrays.asList(a, c, d, b, e), world.getObjects(Actor.class));
        assertEquals(Arrays.asList(d), world.getObjects(Other.class));
        assertEquals(2, world.getNumActorAtLayer(0));
        assertEquals(1, world.getNumActorAtLayer(1));
        assertEquals(2, world.getNumActorAtLayer(2));

        world.removeActor(c);
        assertEquals(Arrays.asList(a, d, b, e), world.getObjects(Actor.class));
        // With c gone, layer 1 starts at list index 1 and layer 2 at index 2.
        assertEquals(1, world.getIndexLayer(1));
        assertEquals(2, world.getIndexLayer(2));
        world.addObject(1, c, 0, 0);
        assertEquals(Arrays.asList(a, d, c, b, e), world.getObjects(Actor.class));
        // makeFront moves d only to the end of its own layer, after c, not to the end of the list.
        world.makeFront(d);
        assertEquals(Arrays.asList(a, c, d, b, e), world.getObjects(Actor.class));
    }

    @Test
    public void queriesLeaveOutSelfFlaggedAndImagelessActors() {
        World world = new World(200, 200, 1, false);
        Actor me = boxAt(world, new Actor(), 50, 50, 10);
        Actor overlapping = boxAt(world, new Other(), 58, 50, 10);
        Actor inRangeOnly = boxAt(world, new Actor(), 50, 80, 10);
        boxAt(world, new Actor(), 150, 150, 10);
        Actor flagged = boxAt(world, new Actor(), 50, 50, 10);
        world.removeObject(flagged);
        Actor imageless = new Actor();
        world.addObject(imageless, 50, 52);

        // From me at 50,50: overlapping is 8 away, imageless 2, inRangeOnly exactly 30, kept since
        // the test is <= radius; the far box is about 141 away, and flagged, though on the same
        // point, went through removeObject and is left out.
        assertEquals(Arrays.asList(overlapping, inRangeOnly, imageless), me.getObjectsInRange(30, Actor.class));
        // Two 10-pixel boxes overlap only when their centres differ by under 10 on both axes:
        // overlapping is 8 apart in x, inRangeOnly 30 apart in y.
        assertEquals(Arrays.asList(overlapping), me.getIntersectingObjects(Actor.class));
        assertSame(overlapping, me.getOneIntersectingObject(Other.class));
        assertNull(inRangeOnly.getOneIntersectingObject(Actor.class));
        assertTrue(imageless.getIntersectingObjects(Actor.class).isEmpty());
    }

    @Test
    public void aFrameActsRemovesAndForgetsTheTouch() {
        List<String> log = new ArrayList<>();
        World world = new World(200, 200, 1, false) {
            @Override
            public void act() {
                log.add("world");
            }
        };
        Actor target = new Actor() {
            @Override
            public void act() {
                log.add("target " + Greenfoot.mouseMoved(null) + " " + Greenfoot.mouseClicked(null)
                        + " " + Greenfoot.mouseClicked(this));
            }
        };
        Actor elsewhere = new Actor() {
            @Override
            public void act() {
                log.add("elsewhere " + Greenfoot.mouseMoved(null) + " " + Greenfoot.mouseClicked(this));
                getWorld().removeObject(target);
                getWorld().addObject(new Actor() {
                    @Override
                    public void act() {
                        log.add("late");
                    }
                }, 0, 0);
            }
        };
        boxAt(world, target, 100, 100, 20);
        boxAt(world, elsewhere, 20, 20, 20);
        WorldView view = new WorldView(RuntimeEnvironment.getApplication());
        view.setWorld(world);
        // onResume posts the first frame 10 ms ahead, so nothing acts until the looper's clock
        // moves.
        view.onResume();

        long now = SystemClock.uptimeMillis();
        // Both events land at 105,95, inside target's box centred at 100,100, which spans 90 to
        // 109, and outside elsewhere's.
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 105, 95, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, 105, 95, 0));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10));
        // The world acts first, then actors in adding order; the actor added by elsewhere is
        // missing from the list taken at frame start, so it does not act yet.
        assertEquals(Arrays.asList("world", "target true true true", "elsewhere true false"), log);
        assertEquals(105, Greenfoot.getMainMouseInfo().getX());
        assertEquals(2, world.getNumActor());
        assertFalse(world.getObjects(Actor.class).contains(target));

        log.clear();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10));
        // The mouse flags were cleared at the end of the last frame, and the late actor is now in
        // the frame's list, acting after elsewhere.
        assertEquals(Arrays.asList("world", "elsewhere false false", "late"), log);
    }
}
