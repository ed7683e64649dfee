/*
 * One static flag shared across the app, false when the class loads.
 */
package com.calrato.lucu;

/**
 * Holds whether the Facebook page was checked. MainMenuActivity resets it when it is destroyed.
 */
public class FacebookPageActivity 
{
	public static boolean checkpageval=false;
}
