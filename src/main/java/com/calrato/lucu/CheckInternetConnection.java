/*
 * Answers whether a network is connected right now by asking the system ConnectivityManager for
 * its active network, using the context kept from the constructor.
 */
package com.calrato.lucu;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

/**
 * Tells whether the device has a connected network.
 */
public class CheckInternetConnection 
{
	Context context;
	
	public CheckInternetConnection(Context context)
	{
		this.context = context;
	}
	
	public boolean checkInternetConnection()
	{
		ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
		NetworkInfo networkInfo = connectivityManager.getActiveNetworkInfo();
		// With no active network the manager gives null, so this yields false.
		return networkInfo != null && networkInfo.isConnected();
	}
}
