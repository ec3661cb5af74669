package com.jalvatec.greenfoot;

import java.util.ArrayList;
import java.util.List;

public class Actor
{
	private World world;
	private boolean requestRemove=false;
	private int layerid=0;
	private int x=0;
	private int y=0;
	/**
	 * Degrees, clockwise from east.
	 */
	private int rotation=0;
	private GreenfootImage image;
	
	public void setWorld(World world)
	{
		this.world=world;
	}
	public World getWorld()
	{
		return world;
	}
	public void setRequestRemove(boolean request)
	{
		requestRemove=request;
	}
	public boolean isRequestRemove()
	{
		return requestRemove;
	}
	public void setLayerid(int id)
	{
		layerid=id;
	}
	public int getLayerid()
	{
		return layerid;
	}
	/**
	 * Moves the centre to x, y
	 */
	public void setLocation(int x, int y)
	{
		this.x=x;
		this.y=y;
	}
	public int getX()
	{
		return x;
	}
	public int getY()
	{
		return y;
	}
	public void setRotation(int rotation)
	{
		this.rotation=rotation;
	}
	public int getRotation()
	{
		return rotation;
	}
	public void setImage(GreenfootImage image)
	{
		this.image=image;
	}
	public GreenfootImage getImage()
	{
		return image;
	}
	/**
	 * Called once the actor is in world
	 */
	public void addedToWorld(World world)
	{
		
	}
	public void act()
	{
		
	}
	/**
	 * The other actors of class @c whose centre lies within @radius of this one's.
	 */
	public List getObjectsInRange(int radius, Class c)
	{
		List ret=new ArrayList();
		for(Actor a:getOthers(c))
		{
			// Distance is between centres only, so an actor without an image still counts, and one
			// exactly radius away is in range.
			if(Math.hypot(a.x-x, a.y-y)<=radius)
			{
				ret.add(a);
			}
		}
		return ret;
	}
	/**
	 * The other actors of class @c whose image bounds overlap this one's.
	 */
	public List getIntersectingObjects(Class c)
	{
		List ret=new ArrayList();
		for(Actor a:getOthers(c))
		{
			// Both actors need an image. Edges that only touch do not overlap. Example: widths 10,
			// centres 50 and 58 give lefts 45 and 53; 53 < 55, so they overlap.
			if(image!=null && a.image!=null && a.left()<left()+image.getWidth() && left()<a.left()+a.image.getWidth()
					&& a.top()<top()+image.getHeight() && top()<a.top()+a.image.getHeight())
			{
				ret.add(a);
			}
		}
		return ret;
	}
	public Actor getOneIntersectingObject(Class c)
	{
		List ret=getIntersectingObjects(c);
		// The first in world order, so the lowest layer wins.
		return ret.isEmpty()?null:(Actor)ret.get(0);
	}
	/**
	 * Actors whose removal was requested no longer count.
	 */
	private List<Actor> getOthers(Class c)
	{
		List<Actor> ret=new ArrayList<Actor>();
		// Needs a world; an actor never added throws NullPointerException here.
		for(Object o:world.getObjects(c))
		{
			Actor a=(Actor)o;
			if(a!=this && !a.requestRemove)
			{
				ret.add(a);
			}
		}
		return ret;
	}
	private int left()
	{
		// Integer halving: an odd width of 11 gives x-5, so the image reaches 6 pixels right of
		// centre.
		return x-image.getWidth()/2;
	}
	private int top()
	{
		return y-image.getHeight()/2;
	}
	boolean contains(int px, int py)
	{
		// Right and bottom edges are exclusive, matching getIntersectingObjects.
		return image!=null && px>=left() && px<left()+image.getWidth() && py>=top() && py<top()+image.getHeight();
	}
}
