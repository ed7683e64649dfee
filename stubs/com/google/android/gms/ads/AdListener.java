package com.google.android.gms.ads;

/**
 * Stand-in for the AdMob ad listener (no ad server can be had here).
 */
public abstract class AdListener
{
	public void onAdLoaded()
	{
	}
}
