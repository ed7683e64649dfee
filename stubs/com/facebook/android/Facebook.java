package com.facebook.android;

import android.app.Activity;
import android.os.Bundle;

import java.util.UUID;

/**
 * Stand-in for Facebook's session (Facebook's sign-in server can't be had here). A session is
 * valid while it has a token whose expiry is 0 or still ahead. authorize() signs in on the
 * device: it makes a new token that expires in 60 days and reports them to the listener.
 */
public class Facebook
{
	private static final long EXPIRES_IN_MILLIS = 60L * 24 * 60 * 60 * 1000;

	private final String appId;
	private String accessToken;
	private long accessExpires;

	public Facebook(String appId)
	{
		this.appId = appId;
	}

	public String getAccessToken()
	{
		return accessToken;
	}

	public void setAccessToken(String token)
	{
		accessToken = token;
	}

	public long getAccessExpires()
	{
		return accessExpires;
	}

	public void setAccessExpires(long time)
	{
		accessExpires = time;
	}

	public boolean isSessionValid()
	{
		return accessToken != null && (accessExpires == 0 || System.currentTimeMillis() < accessExpires);
	}

	/**
	 * Shows no dialog and answers synchronously, never with an error or a cancel. Facebook's SDK
	 * signs in through its app or a web dialog.
	 */
	public void authorize(Activity activity, String[] permissions, DialogListener listener)
	{
		accessToken = appId + "|" + UUID.randomUUID();
		accessExpires = System.currentTimeMillis() + EXPIRES_IN_MILLIS;
		Bundle values = new Bundle();
		values.putString("access_token", accessToken);
		values.putString("expires_in", String.valueOf(EXPIRES_IN_MILLIS / 1000));
		listener.onComplete(values);
	}

	public interface DialogListener
	{
		void onComplete(Bundle values);

		void onFacebookError(FacebookError e);

		void onError(DialogError e);

		void onCancel();
	}
}
