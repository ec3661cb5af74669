package com.jalvatec.greenfoot;

import android.content.Context;
import android.graphics.Canvas;
import android.os.Handler;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;

import java.util.List;

/**
 * Plays a World: about every 10 ms on the main thread it runs a frame and redraws, and it turns
 * touches into the frame's mouse events, in world coordinates.
 */
public class WorldView extends View
{
	private static final int FRAME_MS=10;
	private World world;
	private final Handler handler=new Handler(Looper.getMainLooper());
	private final Runnable frame=new Runnable()
	{
		public void run()
		{
			act();
			// Posted again only after the frame ends, so frames are 10 ms plus the time act takes.
			handler.postDelayed(this,FRAME_MS);
		}
	};
	
	public WorldView(Context context)
	{
		super(context);
		// Static, so every GreenfootImage loads from the last WorldView's context.
		GreenfootImage.assets=context.getAssets();
	}
	public void setWorld(World aWorld)
	{
		world=aWorld;
		invalidate();
	}
	public void onPause()
	{
		handler.removeCallbacks(frame);
		// Needs a world set first; onResume does too.
		world.onPause();
		invalidate();
	}
	public void onResume()
	{
		world.onResume();
		// Removing first keeps a repeated resume from running two loops at once.
		handler.removeCallbacks(frame);
		handler.postDelayed(frame,FRAME_MS);
	}
	/**
	 * One frame: the world acts, then each actor of the list as it stood when the frame began,
	 * unless it was flagged for removal meanwhile; then the flagged actors leave.
	 */
	private void act()
	{
		// An actor may start a new world; this frame stays with its own.
		World w=world;
		// Taken before any act, so an actor added in this frame first acts in the next.
		List actors=w.getObjects(Actor.class);
		w.act();
		for(Object o:actors)
		{
			Actor a=(Actor)o;
			// An actor removed earlier in this frame does not act.
			if(!a.isRequestRemove())
			{
				a.act();
			}
		}
		// A fresh list, so actors added this frame and flagged are removed too.
		for(Object o:w.getObjects(Actor.class))
		{
			Actor a=(Actor)o;
			if(a.isRequestRemove())
			{
				w.removeActor(a);
			}
		}
		// Cleared only after every actor, so all of them see the same touch.
		Greenfoot.clearMouse();
		invalidate();
	}
	@Override
	protected void onDraw(Canvas canvas)
	{
		canvas.drawColor(world.getColor().argb);
		if(world.getBackground()!=null)
		{
			canvas.drawBitmap(world.getBackground().bitmap,0,0,null);
		}
		for(Object o:world.getObjects(Actor.class))
		{
			Actor a=(Actor)o;
			GreenfootImage image=a.getImage();
			if(image!=null)
			{
				canvas.save();
				// Rotates about the actor's centre; save and restore keep the rotation off the
				// next actor.
				canvas.rotate(a.getRotation(),a.getX(),a.getY());
				// Drawn in world order, so later layers appear on top.
				canvas.drawBitmap(image.bitmap,a.getX()-image.getWidth()/2,a.getY()-image.getHeight()/2,null);
				canvas.restore();
			}
		}
	}
	@Override
	public boolean onTouchEvent(MotionEvent event)
	{
		// Touch pixels are used directly as world coordinates.
		int x=(int)event.getX();
		int y=(int)event.getY();
		switch(event.getActionMasked())
		{
			// Touching down counts as a move; lifting counts as a click.
			case MotionEvent.ACTION_DOWN:
			case MotionEvent.ACTION_MOVE:
				Greenfoot.mouseMove(x,y);
				return true;
			case MotionEvent.ACTION_UP:
				Greenfoot.mouseClick(x,y);
				return true;
			default:
				return super.onTouchEvent(event);
		}
	}
}
