/*
 * Runs the app's main menu: each button starts the photo flow, shares the app (through a general
 * share chooser, the com.whatsapp package or a Facebook feed post), opens store pages, or shows a
 * feedback dialog. onCreate builds the banner and interstitial ads, restores any saved Facebook
 * token from this activity's own preferences, and uses the Preferences store to show help on the
 * first launch and raise the launch counters. On Back, those counters decide whether the rating
 * dialog appears instead of finishing. onStart and onStop pair the Flurry session and the Plus
 * connection; onCreate and onDestroy pair the BugSense session.
 */
package com.calrato.lucu;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.app.PendingIntent;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.ServiceConnection;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.graphics.drawable.AnimationDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.Toast;

import com.bugsense.trace.BugSenseHandler;
import com.facebook.android.AsyncFacebookRunner;
import com.facebook.android.DialogError;
import com.facebook.android.Facebook;
import com.facebook.android.FacebookError;
import com.facebook.android.Util;
import com.flurry.android.FlurryAgent;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GooglePlayServicesClient;
import com.google.android.gms.plus.PlusClient;
import com.google.android.gms.plus.PlusOneButton;

import org.json.JSONException;
import org.json.JSONObject;

public class MainMenuActivity extends Activity implements View.OnClickListener,
GooglePlayServicesClient.ConnectionCallbacks, GooglePlayServicesClient.OnConnectionFailedListener{

	CheckInternetConnection _checkInternetConnection;
	
	ImageButton chooseImagesButton,feedbackImagesButton,shareImagesButton,moreappImagesButton,helpImagesButton,remove_ad_button;
	
	/**
	 * Public static fields that every onCreate replaces, so other classes can reach the current
	 * Facebook session and its async runner.
	 */
	public static Facebook fb;
	public static AsyncFacebookRunner mAsyncRunner;
	private static final int PLUS_ONE_REQUEST_CODE = 1;
	public static boolean checkProfile=false; 
	private PlusClient mPlusClient;
	private PlusOneButton mPlusOneSmallButton;
	ImageButton fbappshare;
	Dialog dialog;
	PendingIntent pendingIntent;
	Context cont = this;
	
	public static ServiceConnection mServiceConn;
	Bundle buyIntentBundle;
	
	Preferences preferences;

	private InterstitialAd interstitial;
	private AdView adView;
	
	/**
	 * Preferences private to this activity (from getPreferences), separate from the Preferences
	 * store; the shown code writes only the access_token and access_expires keys here, in
	 * ShowFacebookshare.
	 */
	public static SharedPreferences mPref;
	
	//*******************************on created function...start*****************************************
	@Override
	protected void onCreate(Bundle savedInstanceState) 
	{
		super.onCreate(savedInstanceState);
		setContentView(R.layout.mainmenu);
		
		//*******************************bugsense TRACK*****************************************
		BugSenseHandler.initAndStartSession(getApplicationContext(), MengaisDollar.BugSenseHandlerID);
		
		//*******************************Google Plus ID*****************************************
		mPlusClient = new PlusClient.Builder(this,this,this)
		.clearScopes()
		.build();
		
		mPlusOneSmallButton = (PlusOneButton) findViewById(R.id.plus_one_small_button);
		
		 //*******************************Create Banner*****************************************
		 adView = new AdView(this);
		 // Size and unit id are set before loadAd below, because an AdView needs both before it
		 // can load.
		 adView.setAdSize(AdSize.BANNER);
		 adView.setAdUnitId(MengaisDollar.AdMob_Banner);

		 //*******************************Create Interstitial*****************************************
		 interstitial = new InterstitialAd(this);
		 interstitial.setAdUnitId(MengaisDollar.AdMob_Interstitial);

		 //*******************************Create ad Request*****************************************
		 RelativeLayout layout = (RelativeLayout)findViewById(R.id.BannerAds);
		 layout.addView(adView);
		 AdRequest adRequest = new AdRequest.Builder().build();
		 adView.loadAd(adRequest);
		 // One request object serves both the banner and the interstitial.
		 interstitial.loadAd(adRequest);
		 // The listener shows the interstitial as soon as loading completes, so it appears over
		 // the menu without any user action.
		 interstitial.setAdListener(new AdListener() {
		 public void onAdLoaded() {
		 displayInterstitial();
		 }
		 });
		
		fb = new Facebook(MengaisDollar.Facebook_AppID);
		mAsyncRunner = new AsyncFacebookRunner(fb);
		// getPreferences keys the file to this activity's class name, so these entries are
		// separate from the Preferences file.
		mPref = getPreferences(MODE_PRIVATE);
		String access_token = mPref.getString("access_token", null);
		long expires = mPref.getLong("access_expires", 0);
		// A missing token reads as null and a missing expiry as 0, and each is applied only when
		// present. On a first run neither is set, so the session is invalid and the Facebook
		// button starts a login.
		if(access_token != null) {
			fb.setAccessToken(access_token);   
		}
		if(expires != 0) {
			fb.setAccessExpires(expires);
		}
		
	//*******************************FIND BUTTON BY ID*****************************************
		chooseImagesButton = (ImageButton) findViewById(R.id.centreimage_view_id);
		feedbackImagesButton = (ImageButton) findViewById(R.id.main_feedback_id);
		shareImagesButton = (ImageButton) findViewById(R.id.main_share_id);
		moreappImagesButton = (ImageButton) findViewById(R.id.main_moreapp_id);
		helpImagesButton = (ImageButton) findViewById(R.id.helpimage_view_id);
		remove_ad_button = (ImageButton) findViewById(R.id.remove_add_id);
		fbappshare = (ImageButton)findViewById(R.id.main_fbshare_id);
		
//*******************************CREATE BUTTON LISTENERS*****************************************
		chooseImagesButton.setOnClickListener(this);
		feedbackImagesButton.setOnClickListener(this);
		shareImagesButton.setOnClickListener(this);
		moreappImagesButton.setOnClickListener(this);
		helpImagesButton.setOnClickListener(this);
		remove_ad_button.setOnClickListener(this);
		fbappshare.setOnClickListener(this);
		
		preferences = new Preferences(MainMenuActivity.this);
		
		// getAppCount returns 0 only before setAppCount has ever run, so help shows on the first
		// launch alone. The check must come before the increment below.
		if(preferences.getAppCount()==0){
			helpDialog();
		}
		
		
		preferences.setAppCount();
		// The rate counter rises once per onCreate. onKeyDown offers the rating dialog when the
		// counter is a multiple of 3, for example on the 3rd, 6th and 9th creation.
		preferences.setRateAppCount(preferences.getRateThisAppCount()+1);
		
		
		//*******************************ANIMATED BUTTON START*****************************************
		remove_ad_button.setBackgroundResource(R.drawable.removeadd_selector);
		// The cast needs the selector resource to be an animation-list drawable, or it throws
		// ClassCastException. The background was set just above, so it is normally not running and
		// start() is taken.
		AnimationDrawable frameAnimation =  (AnimationDrawable) remove_ad_button.getBackground();
		if (frameAnimation.isRunning()) {
			frameAnimation.stop();
	    } else {
	    	frameAnimation.start();
	    }
		//*******************************ANIMATED BUTTON END*****************************************
		
		_checkInternetConnection = new CheckInternetConnection(getApplicationContext());
		//*******************************CHECK INTERNET CONNECTION IS AVAILABLE OR NOT*****************************************
		if(preferences!=null)
		{
			// getaddEnable defaults to true. Here the flag and the connection check affect only
			// what is logged.
			Log.i("devlog", ""+preferences.getaddEnable());
			if (preferences.getaddEnable())
			{
				Log.i("devlog", "if"+preferences.getaddEnable());
				if(_checkInternetConnection.checkInternetConnection())
				{

					Log.i("mylwp", "Thread Start with GetAddEnable Value"+preferences.getaddEnable());

				}

			}
			else {
				Log.i("devlog", "else"+preferences.getaddEnable());

			}
		}
		
	//***************************WhatsApp share button************************
		
		ImageButton whatsappBtn = (ImageButton)findViewById(R.id.whatsappBtn);
		
		whatsappBtn.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				
	// If the package is missing, a toast appears and its store page opens. Otherwise plain text is
	// sent through a chooser limited to that package.
	if(!whatsappInstalledOrNot())
	{
		Toast.makeText(MainMenuActivity.this, "Whatsapp Application is not installed", Toast.LENGTH_LONG).show();
		startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=com.whatsapp&hl=en")));
	}
	else
	{
		Intent waIntent = new Intent(Intent.ACTION_SEND);
		waIntent.setType("text/plain");
		String shareBody = "Awesome!! A quick and easy way to edit our photos and add stylish effects and frames on the go with no fuss! : https://play.google.com/store/apps/details?id=com.calrato.lucu";
		//Restrict the share to the whatsapp package
		waIntent.setPackage("com.whatsapp");
		if (waIntent != null) {
		waIntent.putExtra(Intent.EXTRA_TEXT, shareBody);
		startActivity(Intent.createChooser(waIntent, "Share with"));
		}
	}
			}
		});

	}
	//*******************************on created function...end*****************************************
	private boolean whatsappInstalledOrNot() {

		PackageManager pm;
		boolean app_installed = false;
		try
		{
			pm = getPackageManager();
			// getApplicationInfo throws NameNotFoundException when the package is absent, so
			// reaching the next line means it is installed.
			pm.getApplicationInfo("com.whatsapp", 0);
			app_installed = true;
		}
		catch (PackageManager.NameNotFoundException e)
		{
			app_installed = false;
		}
		return app_installed;
	}
	
	@Override
	public void onClick(View v)
	{
		// Every button registered with this listener in onCreate is dispatched here by view id.
		// The share button at whatsappBtn has its own listener, and any other id falls to default
		// with no action.
		switch (v.getId() /*to get clicked view id**/) 
		{
		case R.id.helpimage_view_id:
			flurryBtnAppCount("help_button");
			helpDialog();
		break;
		
		case R.id.centreimage_view_id:
			flurryBtnAppCount("enter_button");
			Intent intent=new Intent(MainMenuActivity.this, ShowCamGallActivity.class);
			startActivity(intent);
		break;
			
		case R.id.main_feedback_id:
			
			flurryBtnAppCount("feedback_button");
			// A new dialog goes into the field on each tap, and the Later listener dismisses
			// whatever that field holds, which is the dialog currently shown.
			dialog = new Dialog(MainMenuActivity.this,R.style.FullHeightDialog);
			dialog.setContentView(R.layout.feedbackform_main);
			
			ImageButton loveitButton = (ImageButton) dialog.findViewById(R.id.dialog_loveit_id);
			ImageButton laterButton = (ImageButton) dialog.findViewById(R.id.dialog_later_id);
			ImageButton improvementButton = (ImageButton) dialog.findViewById(R.id.dialog_improve_id);
			
			loveitButton.setOnClickListener(new View.OnClickListener() {
				
				@Override
				public void onClick(View v)
				{
					// Opens the store through the market: address in MengaisDollar.Playstore; the
					// feedback dialog stays open.
					startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(MengaisDollar.Playstore)));
				    
				}
			});
			 
			laterButton.setOnClickListener(new android.view.View.OnClickListener() {
				
				@Override
				public void onClick(View v) {
					dialog.dismiss();
				}
			});
			
			improvementButton.setOnClickListener(new android.view.View.OnClickListener() {
				
				@Override
				public void onClick(View v)
				{
					// Sends an email to the feedback address through a chooser, with the subject
					// and body filled in.
					Intent emailIntent = new Intent(android.content.Intent.ACTION_SEND);
					emailIntent.setType("plain/text");
					emailIntent.putExtra(android.content.Intent.EXTRA_EMAIL, new String[] { MengaisDollar.FeedbackEmail });
					emailIntent.putExtra(android.content.Intent.EXTRA_SUBJECT, "Feedback for Photo Text Editor");
					
					emailIntent.putExtra(android.content.Intent.EXTRA_TEXT, "Insert your feedback");
				
					MainMenuActivity.this.startActivity(Intent.createChooser(emailIntent, "Send mail..."));
				}
			});
			
			
			dialog.show();
		break;
			
		case R.id.main_moreapp_id:
			flurryBtnAppCount("more_app_button");
			startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(MengaisDollar.MoreAppURL)));
		break;
			
		case R.id.remove_add_id:
			flurryBtnAppCount("removeadd_button");
			// Opens the Pro_Version store page.
			startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(MengaisDollar.Pro_Version)));
		break;
			
		case R.id.main_share_id:
			flurryBtnAppCount("share_button");
			Intent i = new Intent(android.content.Intent.ACTION_SEND);
			i.setType("text/plain");
			i.putExtra(Intent.EXTRA_SUBJECT, "Awesome Android App");
			// The share body ends with AppURL, so the recipient gets a web link to the store
			// listing.
			i.putExtra(Intent.EXTRA_TEXT, "Awesome!! A quick and easy way to edit our photos and add stylish effects and frames on the go with no fuss! :"+MengaisDollar.AppURL);
			startActivity(Intent.createChooser(i, "Share via"));
			 
		break;
		
		case R.id.main_fbshare_id:
			flurryBtnAppCount("fbshare_button");
			ShowFacebookshare(); //Share the app on the Facebook feed
		break;
			
		default:
		break;
		}
		
	}

	public void displayInterstitial() {
	// Does nothing until the ad has loaded. The ad listener calls it when loading completes.
	if (interstitial.isLoaded()) {
	interstitial.show();
	}
	}	
	
	public boolean onKeyDown(int keyCode, KeyEvent event) {

	if (keyCode == KeyEvent.KEYCODE_BACK) {

	// The rating dialog is offered only while the rate flag is false (no Love It or Need
	// Improvement choice yet) and the counter is divisible by 3. For example, counter 6 shows the
	// dialog and counter 4 finishes. super.onKeyDown runs in every case.
	if (!preferences.getRateThisAppPref() && preferences.getRateThisAppCount()%3==0) {
	
	rateDialogBox();
	} else {
	finish();
	}
	}
	return super.onKeyDown(keyCode, event);
	}
	
	
	
	//*******************************HELP Popup Dialog...SHOW*****************************************
	private void helpDialog()
	{
		// Each call builds a fresh help dialog. Its cancel listener dismisses only that instance.
		Dialog helpScreenDialog = new Dialog(this,R.style.FullHeightDialog);
		LayoutInflater inflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);

		View layout = inflater.inflate(R.layout.help_scr,
		                               (ViewGroup) findViewById(R.id.helpscreen));
		helpScreenDialog.setContentView(layout);
		helpScreenDialog.show();
		
		ImageButton cancel = (ImageButton) helpScreenDialog.findViewById(R.id.cancelBtn);
		
		cancel.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v)
			{
				helpScreenDialog.dismiss();
			}
		});

	}
	
	
	@Override
	protected void onResume() {
	    // Set the URL to +1
	    mPlusOneSmallButton.initialize("https://play.google.com/store/apps/details?id=com.calrato.lucu",
	        PLUS_ONE_REQUEST_CODE);

	    // The +1 button is re-initialized on every resume with the app's store address and request
	    // code PLUS_ONE_REQUEST_CODE (1).
	    super.onResume();
	}
	
	

	protected void onDestroy() 
	{
		// Clears a static flag in FacebookPageActivity, then closes the BugSense session started
		// in onCreate.
		FacebookPageActivity.checkpageval=false;
		BugSenseHandler.closeSession(this);
		super.onDestroy();
	}
	
	/**
	 * Required by the implemented Plus client interfaces; these callbacks take no action.
	 */
	@Override
	public void onConnectionFailed(ConnectionResult connectionResult) {
	}
	
	@Override
	public void onConnected(Bundle connectionHint) {
	
	}
	
	@Override
	public void onDisconnected() {
	    // .disconnect() was called or the service has been disconnected
	}

	
	/**
	 * Shows the message with one OK button. That button has a null listener, so it only closes the
	 * dialog.
	 */
	void alert( String message )
	{
		AlertDialog.Builder bld = new AlertDialog.Builder( this );
		bld.setMessage( message );
		bld.setNeutralButton( "OK", null );
		bld.create().show();
	}
	
	@Override
	protected void onStart()
	{
		// The Flurry session and Plus connection opened here are closed in onStop, which keeps
		// them balanced over each visible period.
		FlurryAgent.onStartSession(this, MengaisDollar.FlurryID);
		mPlusClient.connect();
		super.onStart();
	}


	@Override
	protected void onStop()
	{
	  // Disconnect the client.
	  FlurryAgent.onEndSession(this);
	  mPlusClient.disconnect();
	  super.onStop();
	}
	
	
	public void flurryBtnAppCount(String Tag)
	{
		// Each tracked button records a page view plus an event named by the tag, for example
		// "share_button".
		FlurryAgent.onPageView();
	    FlurryAgent.logEvent(Tag);
	}
	
	
	/**
	 * Posts a link to the app and a picture to the feed through mAsyncRunner, with
	 * SampleUploadListener receiving the response. With no valid session it first runs a login
	 * that asks for no extra permissions. On success it saves the token and expiry to mPref so the
	 * next onCreate can restore them, then sends the same post. With a valid session it posts at
	 * once.
	 */
	public void ShowFacebookshare()
	{
		// Log in first when there is no valid session
		if(!fb.isSessionValid())
		{
			fb.authorize(MainMenuActivity.this, new String[] {}, new Facebook.DialogListener() {

				public void onComplete(Bundle values) 
				{
					SharedPreferences.Editor editor = mPref.edit();  
					editor.putString("access_token", fb.getAccessToken());  
					editor.putLong("access_expires", fb.getAccessExpires());  
					editor.commit(); 	  
					Bundle params = new Bundle();
					params.putString("to", "");
					params.putString("link", MengaisDollar.AppURL);
					params.putString("picture", MengaisDollar.AppIcon);
					mAsyncRunner.request(null, params,"feed", 
					new SampleUploadListener(), null);
				}

				// Errors and cancel are ignored, which leaves the session invalid, so the next tap
				// starts the login again.
				public void onFacebookError(FacebookError error) 
				{
				}

				public void onError(DialogError arg0)
				{
				}

				public void onCancel() 
				{
				}    	
			});
		}
		else
		{
			Bundle params = new Bundle();
			params.putString("to", "");
			params.putString("link", MengaisDollar.AppURL);
			params.putString("picture", MengaisDollar.AppIcon);
			mAsyncRunner.request(null, params,"feed", 
			new SampleUploadListener(), null);
		}
		
	}
	
	/**
	 * Parses the feed response as JSON and reads its "src" field. getString throws JSONException
	 * when "src" is absent, so such a response is logged in the first catch. A FacebookError
	 * raised while parsing is logged in the second catch, and neither error reaches the caller.
	 */
	public class SampleUploadListener extends BaseRequestListener {

		public void onComplete(final String response, final Object state) {
			JSONObject jsonObject;
			try {
				Log.d("Facebook-Example", "Response: " + response.toString());
				jsonObject = Util.parseJson(response);
				final String src = jsonObject.getString("src");
				
				Log.i("myerror", src);
				
				MainMenuActivity.this.runOnUiThread(new Runnable() {
					public void run() {
					}
	                
				});
			} catch (JSONException e) {
				Log.w("Facebook-Example", "JSON Error in response");
			} catch (FacebookError e) {
				Log.w("Facebook-Example", "Facebook Error: " + e.getMessage());
			}
		}
	}
	
	
	/**
	 * Later closes the dialog and finishes the activity without setting the flag, so the prompt
	 * returns on a later Back press when the counter is a multiple of 3. Need Improvement and Love
	 * It both set the flag, which stops onKeyDown from ever showing this dialog again.
	 */
	public void rateDialogBox() {

	AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(this);

	// set title
	alertDialogBuilder.setTitle("How many stars for me?");

	// set dialog message
	alertDialogBuilder
	.setMessage("Please Rate the App !!")
	.setCancelable(true)
	.setPositiveButton("Later",new DialogInterface.OnClickListener() {
	public void onClick(DialogInterface dialog,int id) {
	// if this button is clicked, close
	// current activity
	dialog.cancel();
	finish();
	}
	})
	.setNegativeButton("Need Improvement",
	new DialogInterface.OnClickListener() {
	public void onClick(DialogInterface dialog,
	int id) {
	dialog.cancel();
	// The flag is set before the email chooser opens, so cancelling the email still stops future
	// prompts.
	preferences.setRateThisAppPref(true);
	
	Intent emailIntent = new Intent(android.content.Intent.ACTION_SEND);
	emailIntent.setType("plain/text");
	emailIntent.putExtra(android.content.Intent.EXTRA_EMAIL, new String[] { MengaisDollar.FeedbackEmail});
	emailIntent.putExtra(android.content.Intent.EXTRA_SUBJECT, "Feedback for Photo Editor :");
	
	emailIntent.putExtra(android.content.Intent.EXTRA_TEXT, "Insert your feedback");
	MainMenuActivity.this.startActivity(Intent.createChooser(emailIntent, "Send mail..."));
	}
	})
	.setNeutralButton("Love It", new DialogInterface.OnClickListener() {
	
	@Override
	public void onClick(DialogInterface dialog, int which) {
	// Sets the flag and opens the store page. Unlike Later, this choice does not finish the
	// activity.
	preferences.setRateThisAppPref(true);
	startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(MengaisDollar.Playstore)));
	
	}
	});

	// create alert dialog
	AlertDialog alertDialog = alertDialogBuilder.create();

	// show it
	alertDialog.show();

	}

	
}
