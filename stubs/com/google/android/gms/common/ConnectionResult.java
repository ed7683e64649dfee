package com.google.android.gms.common;

/**
 * Stand-in for Google Play services' connection result (the services can't be had here).
 */
public class ConnectionResult
{
}
