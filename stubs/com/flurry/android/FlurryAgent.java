package com.flurry.android;

import android.content.Context;
import android.util.Log;

/**
 * Stand-in for the Flurry analytics agent, which can't be had here: it logs sessions, page views
 * and events. Nothing is sent anywhere.
 */
public class FlurryAgent
{
	public static void onStartSession(Context context, String apiKey)
	{
		Log.i("Flurry", "session started for key " + apiKey);
	}

	public static void onEndSession(Context context)
	{
		Log.i("Flurry", "session ended");
	}

	public static void onPageView()
	{
		Log.i("Flurry", "page view");
	}

	public static void logEvent(String eventId)
	{
		Log.i("Flurry", "event " + eventId);
	}
}
