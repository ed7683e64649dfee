package com.google.android.gms.plus;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

/**
 * Stand-in for the Google +1 button (Google Play services can't be had here): a plain view that
 * a layout inflates and that keeps the url it was initialised with.
 */
public class PlusOneButton extends View
{
	private String url;

	public PlusOneButton(Context context, AttributeSet attrs)
	{
		super(context, attrs);
	}

	/**
	 * The request code is ignored, unlike in the real button.
	 */
	public void initialize(String url, int activityRequestCode)
	{
		this.url = url;
	}
}
