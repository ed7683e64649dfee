package com.bugsense.trace;

import android.content.Context;
import android.util.Log;

/**
 * Stand-in for the BugSense crash reporter, which can't be had here: it only logs that a session
 * was opened or closed. No report is sent anywhere.
 */
public class BugSenseHandler
{
	/**
	 * Catches no crashes, unlike the real BugSense.
	 */
	public static void initAndStartSession(Context context, String apiKey)
	{
		Log.i("BugSense", "session started for key " + apiKey);
	}

	public static void closeSession(Context context)
	{
		Log.i("BugSense", "session closed");
	}
}
