package com.jalvatec.greenfoot;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class World 
{
	/**
	 * Actors are kept grouped by layer in ascending layer order; the list order is also the
	 * iteration order for act and drawing.
	 */
	private ArrayList<Actor> actors=new ArrayList<Actor>();
	/**
	 * Entry i is the index in actors where layer i starts; entries never decrease, so layer i
	 * spans up to the next entry or the list end.
	 */
	private List<Integer> mLayer=new ArrayList<Integer>();
	private boolean bounded=false;
	private int width=0;
	private int height=0;
	private  Color MainColor=Color.WHITE;
	
	public void onPause()
	{
		
	}
	public void onResume()
	{
		
	}
	public World()
	{
		
	}
	public void setColor(Color color)
	{
		MainColor=color;
	}
	public Color getColor()
	{
		return MainColor;
	}
	public World(int width, int height,int cellSize, boolean bounded)
	{
		this.bounded = bounded;
		this.width = width;
		this.height = height;
		setColor(Color.white);
	}
	/**
	 * Menambah Objek pada Layer Pertama
	 * @param a
	 */
	public void addObject(Actor a, int x, int y)
	{
		addObject(0,a,x,y);
	}
	/**
	 * Menambah Objek pada Layer @mLayerIndex
	 * @param mLayerIndex
	 * @param a
	 * @param x
	 * @param y
	 */
	public void addObject(int mLayerIndex,Actor a, int x, int y)
	{
		if(a!=null)
		{
			if(mLayer.size() == 0)
			{
				mLayer.add(0);
			}
			
			// New layers start empty at the current end of the list, e.g. 3 actors and index 2 on
			// one layer adds entries 3 and 3.
			if(mLayerIndex >= mLayer.size()){
				for(int i=mLayer.size(); i<= mLayerIndex; i++)
				{
					mLayer.add(actors.size());
				}
			}
			// Every later layer start moves one slot right to make room for the inserted actor.
			for(int i=0; i< mLayer.size(); i++)
			{
				if(i > mLayerIndex)
				{
					mLayer.set(i, mLayer.get(i)+1);
				}
			}
			a.setWorld(this);
			a.setRequestRemove(false);
			a.setLocation(x, y);
			a.setLayerid(mLayerIndex);
			// Inserting just before the next layer's (already shifted) start puts the actor last
			// within its own layer.
			if((mLayerIndex +1)< mLayer.size())
			{
				actors.add(mLayer.get(mLayerIndex + 1)-1, a);
			}
			else
			{
				actors.add(a);
			}
			// Called after the actor is in the list, so the callback can already query the world.
			a.addedToWorld(this);
		}		
	}
	/**
	 * Menghitung Jumlah Objek
	 * @return
	 */
	public int getNumActor()
	{
		return actors.size();
	}
	/**
	 * Mendapatkan Objek pada Index tertentu
	 * @param idx
	 * @return
	 */
	public Actor getActorAt(int idx)
	{
		if (idx>=0 && idx<actors.size())
		{
			return actors.get(idx);
		}
		else
		{
			return null;
		}
	}

	/**
	 * Menghapus Objek, dianjurkan menggunakan removeObject()
	 * @param a
	 */
	public final void removeActor(Actor a)
	{
		if(a!=null)
		{
			// Assumes the actor's layer id is still the one it was added with; otherwise the later
			// layer starts drift.
			for(int i=0; i< mLayer.size(); i++)
			{
				if(i > a.getLayerid())
				{
					mLayer.set(i, mLayer.get(i)-1);
				}
			}
			actors.remove(a);
		}
	}
	/**
	 * Menghapus Objek dr Layar
	 * @param a
	 */
	public final void removeObject(Actor a)
	{
		// Only flags the actor; the actual removal happens later through removeActor, so iteration
		// over actors is not disturbed.
		if(a!=null)
		{
			a.setRequestRemove(true);
		}		
	}
	/**
	 * Menghapus 2 Objek atau lebih dr Layar
	 * @param a
	 */
	public final void removeObjects(List<Actor> a)
	{
		if(a==null)
		{
			return;
		}
		for(int i=a.size()-1;i>=0;i--)
		{
			Actor o=a.get(i);
			o.setRequestRemove(true);
		}
	}	
	
	//--== Set Backround ==--
	private GreenfootImage gambar;
	public final void setBackground(GreenfootImage aImg)
	{
		gambar=aImg;
	}
	/**
	 * Mengambil Image Backgound
	 * @return
	 */
	public final GreenfootImage getBackground()
	{
		return gambar;
	}	
	
	public void act()
	{
		
	}
	
	/**
	 * Mengambil Object Bedasarkan Class
	 * @param c
	 * @return
	 */
	public final List getObjects(Class c)
	{
		List ret=new ArrayList();
		for(Actor a:actors)
		{
			if(c.isAssignableFrom(a.getClass()))
			{
				ret.add(a);
			}
		}
		return ret;
	}	
	
	public int getWidth()
	{
		return width;
	}
	public int getHeight()
	{
		return height;
	}
	public void setWidth(int w)
	{
		width=w;
	}
	public void setHeight(int h)
	{
		height=h;
	}
	
	public void makeFront(Actor a)
	{
		int idx=actors.indexOf(a);
		// Swapping with the last actor of its own layer keeps every layer start valid.
		Collections.swap(actors, idx, getIndexLayer(a.getLayerid())+getNumActorAtLayer(a.getLayerid())-1);
	}
	
	public int getNumLayer()
	{
		return mLayer.size();
	}
	public int getNumActorAtLayer(int aLayer)
	{
		int j, i;
		// The last layer runs to the end of the actor list.
		if(aLayer+1 < mLayer.size())
		{ 
			j=mLayer.get(aLayer+1);
			i=mLayer.get(aLayer);
		}
		else
		{ 
			j=getNumActor();
			i=mLayer.get(aLayer);
		}
		return j-i;
	}
	public int getIndexLayer(int aLayer)
	{
		return mLayer.get(aLayer);
	}

	public void onShowError(String msg)
	{
		
	}
}
