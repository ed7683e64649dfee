package com.facebook.android;

/**
 * Stand-in for Facebook's error type (Facebook's servers can't be had here).
 */
public class FacebookError extends RuntimeException
{
	public FacebookError(String message)
	{
		super(message);
	}
}
