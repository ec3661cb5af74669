package com.jalvatec.greenfoot;

import android.graphics.Paint;
import android.graphics.Typeface;

public class Font
{
	private int style=0;
	private float size=12;
	/**
	 * Style 1 is bold, anything else plain.
	 * @param style
	 */
	public void setStyle(int style)
	{
		this.style=style;
	}
	/**
	 * The same font at another size
	 * @param size
	 * @return
	 */
	public Font deriveFont(float size)
	{
		Font f=new Font();
		f.style=style;
		f.size=size;
		return f;
	}
	void applyTo(Paint paint)
	{
		// Paint measures text size in pixels, so the default 12 ignores screen density.
		paint.setTextSize(size);
		// Any style other than 1 is plain.
		paint.setTypeface(style==1?Typeface.DEFAULT_BOLD:Typeface.DEFAULT);
	}
}
