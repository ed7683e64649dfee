package com.google.android.gms.plus;

import android.content.Context;

import com.google.android.gms.common.GooglePlayServicesClient;

/**
 * Stand-in for the Google+ client (Google Play services can't be had here): no account and no
 * network; connect() and disconnect() report at once to the connection callbacks.
 */
public class PlusClient implements GooglePlayServicesClient
{
	private final ConnectionCallbacks callbacks;

	private PlusClient(ConnectionCallbacks callbacks)
	{
		this.callbacks = callbacks;
	}

	public void connect()
	{
		// Calls back synchronously inside connect(); the real client connects asynchronously and
		// may report failure.
		callbacks.onConnected(null);
	}

	public void disconnect()
	{
		callbacks.onDisconnected();
	}

	public static class Builder
	{
		private final ConnectionCallbacks callbacks;

		public Builder(Context context, ConnectionCallbacks callbacks, OnConnectionFailedListener failedListener)
		{
			this.callbacks = callbacks;
		}

		public Builder clearScopes()
		{
			return this;
		}

		public PlusClient build()
		{
			return new PlusClient(callbacks);
		}
	}
}
