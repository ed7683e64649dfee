package com.facebook.android;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Stand-in for Facebook's helpers (Facebook's servers can't be had here): parses a response body
 * with org.json.
 */
public final class Util
{
	/**
	 * Unlike Facebook's, this throws no FacebookError.
	 */
	public static JSONObject parseJson(String response) throws JSONException
	{
		return new JSONObject(response);
	}
}
