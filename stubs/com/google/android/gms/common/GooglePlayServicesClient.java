package com.google.android.gms.common;

import android.os.Bundle;

/**
 * Stand-in for Google Play services' client type and its callbacks (the services can't be had
 * here).
 */
public interface GooglePlayServicesClient
{
	void connect();

	void disconnect();

	interface ConnectionCallbacks
	{
		void onConnected(Bundle connectionHint);

		void onDisconnected();
	}

	interface OnConnectionFailedListener
	{
		void onConnectionFailed(ConnectionResult result);
	}
}
