package com.facebook.android;

/**
 * Stand-in for Facebook's sign-in dialog error (Facebook's servers can't be had here).
 */
public class DialogError extends Exception
{
	public DialogError(String message)
	{
		super(message);
	}
}
