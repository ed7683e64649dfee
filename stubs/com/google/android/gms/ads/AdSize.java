package com.google.android.gms.ads;

/**
 * Stand-in for the AdMob ad size (no ad server can be had here). Only the banner size is used.
 */
public final class AdSize
{
	public static final AdSize BANNER = new AdSize();

	private AdSize()
	{
	}
}
