/*
 * Wraps a mutable ARGB_8888 bitmap and a canvas that paints into it, so fills, text and drawn
 * images change the very pixels WorldView later blits. Bitmap and canvas are always replaced
 * together through setBitmap. The paint holds the current colour and, while text is drawn, the
 * font's size and typeface. Named images come from the static asset manager, which WorldView's
 * constructor sets, so no named image can load before a WorldView exists.
 */
package com.jalvatec.greenfoot;

import android.content.res.AssetManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;

import java.io.IOException;
import java.io.InputStream;

public class GreenfootImage
{
	/**
	 * The app's assets, where images are loaded from by name; set by the WorldView.
	 */
	static AssetManager assets;
	Bitmap bitmap;
	private Canvas canvas;
	private final Paint paint=new Paint(Paint.ANTI_ALIAS_FLAG);
	private Font font=new Font();
	/**
	 * Loads the asset of that name
	 * @param filename
	 */
	public GreenfootImage(String filename)
	{
		try(InputStream in=assets.open(filename))
		{
			// decodeStream gives an immutable bitmap, and a Canvas needs a mutable one, so drawing
			// on a loaded image depends on this copy.
			setBitmap(BitmapFactory.decodeStream(in).copy(Bitmap.Config.ARGB_8888,true));
		}
		catch(IOException e)
		{
			throw new IllegalArgumentException("Cannot load image "+filename,e);
		}
	}
	/**
	 * A transparent image
	 * @param width
	 * @param height
	 */
	public GreenfootImage(int width, int height)
	{
		setBitmap(Bitmap.createBitmap(width,height,Bitmap.Config.ARGB_8888));
	}
	public GreenfootImage(GreenfootImage image)
	{
		setBitmap(image.bitmap.copy(Bitmap.Config.ARGB_8888,true));
		paint.set(image.paint);
		// The paint settings are copied, but the Font object is shared, so setStyle on one image's
		// font changes the other's too.
		font=image.font;
	}
	private void setBitmap(Bitmap aBitmap)
	{
		bitmap=aBitmap;
		canvas=new Canvas(bitmap);
	}
	public void setColor(Color color)
	{
		paint.setColor(color.argb);
	}
	public void fill()
	{
		canvas.drawColor(paint.getColor());
	}
	public void fillRect(int x, int y, int width, int height)
	{
		canvas.drawRect(x,y,x+width,y+height,paint);
	}
	public void fillOval(int x, int y, int width, int height)
	{
		canvas.drawOval(new RectF(x,y,x+width,y+height),paint);
	}
	/**
	 * Writes text with its baseline at y
	 */
	public void drawString(String text, int x, int y)
	{
		font.applyTo(paint);
		canvas.drawText(text,x,y,paint);
	}
	public void drawStringCentered(String text, int x, int y)
	{
		font.applyTo(paint);
		canvas.drawText(text,x-paint.measureText(text)/2,y,paint);
	}
	/**
	 * Draws image with its top-left corner at x, y
	 */
	public void drawImage(GreenfootImage image, int x, int y)
	{
		canvas.drawBitmap(image.bitmap,x,y,null);
	}
	public Font getFont()
	{
		return font;
	}
	public void setFont(Font aFont)
	{
		font=aFont;
	}
	public void scale(int width, int height)
	{
		// The scaled bitmap replaces the old one and gets a fresh canvas; whatever was drawn
		// before is kept, resized.
		setBitmap(Bitmap.createScaledBitmap(bitmap,width,height,true));
	}
	public int getWidth()
	{
		return bitmap.getWidth();
	}
	public int getHeight()
	{
		return bitmap.getHeight();
	}
}
