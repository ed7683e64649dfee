package com.google.android.gms.ads;

/**
 * Stand-in for the AdMob ad request (no ad server can be had here). It carries nothing.
 */
public final class AdRequest
{
	private AdRequest()
	{
	}

	public static final class Builder
	{
		public AdRequest build()
		{
			return new AdRequest();
		}
	}
}
