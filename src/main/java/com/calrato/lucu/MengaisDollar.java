/*
 * Holds the app-wide constant strings: keys for analytics, crash reporting, ads and the Facebook
 * app, plus store, share, feedback and fan page addresses that MainMenuActivity uses for intents,
 * share text and the feed post.
 */
package com.calrato.lucu;

public class MengaisDollar 
{
	//*******************************FLURRY KEY*****************************************
	public static final String FlurryID = "YOUR_FLURRY_API_KEY";
	
	//*******************************BUGSENSE HANDLER ID*****************************************
	public static final String BugSenseHandlerID = "YOUR_BUGSENSE_API_KEY";
	
	//*******************************ADMOB ID*****************************************
	
	public static final String AdMob_Banner = "YOUR_ADMOB_BANNER_UNIT_ID";
	/**
	 * Unit id read by the interstitial in MainMenuActivity.onCreate.
	 */
	public static final String AdMob_Interstitial = "YOUR_ADMOB_INTERSTITIAL_UNIT_ID";
	
	
	//*****************************ABOUT APP TAB*****************************************
	public static final String App_Name = "Kamera DP BBM Lucu";
	
    /**
     * Web address of the store listing, used in share text and as the Facebook post link.
     */
    public static final String AppURL = "https://play.google.com/store/apps/details?id=com.calrato.lucu"; 
	
    /**
     * The market: scheme opens the store app itself; the rating and Love It actions use this one.
     */
    public static final String Playstore = "market://details?id=com.calrato.lucu";  
    
    public static final String ContentURL = "content://com.calrato.lucu/"; 
    
	/**
	 * Sent as the picture parameter of the Facebook feed post.
	 */
	public static final String AppIcon = "http://i.imgur.com/AiehN2e.png";
	
	public static final String MoreAppURL = "https://play.google.com/store/apps/developer?id=SampleDeveloper";
	
	/**
	 * Filled into the recipient field of both feedback email intents.
	 */
	public static final String FeedbackEmail = "feedback@mail.example";
	
	public static final String FanspageURL = "https://www.facebook.com/pages/Sample-Page/YOUR_FACEBOOK_PAGE_ID";
	
	public static final String FanspageID = "YOUR_FACEBOOK_PAGE_ID";
		
	//*******************************FACEBOOK APP ID*****************************************
	public static final String Facebook_AppID = "YOUR_FACEBOOK_APP_ID"; 
	
	
	/**
	 * Store page opened by the remove-ads button.
	 */
	public static final String Pro_Version = "https://play.google.com/store/apps/details?id=com.calrato.lucu.pro";
	
	
	
}
