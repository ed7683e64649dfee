package com.facebook.android;

import android.os.Bundle;
import android.util.Log;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for Facebook's Graph request runner (Facebook's Graph server can't be had here).
 * Without a valid session a request fails with a FacebookError; else the params are posted to
 * the edge of the object id (null: the signed-in user), kept here and logged, and the answer is
 * the new post as JSON: its id, counted here, and the posted fields.
 */
public class AsyncFacebookRunner
{
	private static final List<JSONObject> posts = new ArrayList<JSONObject>();

	private final Facebook fb;

	public AsyncFacebookRunner(Facebook fb)
	{
		this.fb = fb;
	}

	/**
	 * Calls the listener at once on the caller's thread. Facebook's real runner works on a
	 * background thread and takes the HTTP method as its third argument.
	 */
	public void request(String id, Bundle params, String edge, RequestListener listener, Object state)
	{
		if (!fb.isSessionValid()) {
			listener.onFacebookError(new FacebookError("An active access token must be used"), state);
			return;
		}
		String owner = id == null ? "me" : id;
		try {
			JSONObject post = new JSONObject();
			synchronized (posts) {
				post.put("id", owner + "_" + (posts.size() + 1));
				for (String key : params.keySet()) {
					post.put(key, params.get(key));
				}
				posts.add(post);
			}
			Log.i("Facebook", "posted to " + owner + "/" + edge + ": " + post);
			listener.onComplete(post.toString(), state);
		} catch (JSONException e) {
			listener.onFacebookError(new FacebookError(e.getMessage()), state);
		}
	}

	public interface RequestListener
	{
		void onComplete(String response, Object state);

		void onFacebookError(FacebookError e, Object state);
	}
}
