/*
 * Shared parent for Facebook request listeners: it writes the error's message at error level under
 * the tag Facebook and drops the state argument.
 */
package com.calrato.lucu;

import android.util.Log;

import com.facebook.android.AsyncFacebookRunner;
import com.facebook.android.FacebookError;

/**
 * Base of the menu's Facebook request listeners: subclasses handle the response, and an error
 * is only logged.
 */
public abstract class BaseRequestListener implements AsyncFacebookRunner.RequestListener 
{
	public void onFacebookError(FacebookError e, final Object state)
	{
		Log.e("Facebook", e.getMessage());
	}
}
