/*
 * Drives MainMenuActivity under Robolectric and checks each menu button by the intent it starts,
 * the dialog it opens or the log lines it leaves. The helpers build and resume an activity, then
 * idle the main looper so that posted work has run before any assertion. Robolectric gives each
 * test fresh preferences and logs, so the counts start at zero. Static fields such as
 * MainMenuActivity.fb carry over between launches inside one test.
 */
package com.calrato.lucu;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.graphics.drawable.AnimationDrawable;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.ViewGroup;

import com.google.android.gms.ads.AdView;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class MainMenuActivityTest
{
	/**
	 * setup() runs create, start and resume and makes the window visible. Idling the main looper
	 * then runs work posted during those steps, such as the onAdLoaded callback that
	 * InterstitialAd.loadAd posts.
	 */
	private MainMenuActivity launch()
	{
		MainMenuActivity activity = Robolectric.buildActivity(MainMenuActivity.class).setup().get();
		shadowOf(Looper.getMainLooper()).idle();
		return activity;
	}

	/**
	 * Returns the intent the click started, or null if it started none. Each
	 * getNextStartedActivity call removes the intent it returns, so successive calls read
	 * successive starts.
	 */
	private Intent click(MainMenuActivity activity, int id)
	{
		activity.findViewById(id).performClick();
		return shadowOf(activity).getNextStartedActivity();
	}

	/**
	 * True when any message logged under the tag since the test began contains the text.
	 */
	private static boolean logged(String tag, String text)
	{
		for (ShadowLog.LogItem item : ShadowLog.getLogsForTag(tag)) {
			if (item.msg.contains(text)) {
				return true;
			}
		}
		return false;
	}

	@Test
	public void startShowsMenuAndHelpOnFirstLaunchOnly()
	{
		MainMenuActivity activity = launch();
		Preferences preferences = new Preferences(activity);
		assertTrue(((ViewGroup) activity.findViewById(R.id.BannerAds)).getChildAt(0) instanceof AdView);
		assertTrue(((AnimationDrawable) activity.findViewById(R.id.remove_add_id).getBackground()).isRunning());
		// InterstitialAd.show() is what writes this line, so finding it proves the interstitial
		// was shown.
		assertTrue(logged("AdMob", "interstitial " + MengaisDollar.AdMob_Interstitial + " shown"));
		assertEquals(1, preferences.getAppCount());
		assertEquals(1, preferences.getRateThisAppCount());

		Dialog help = ShadowDialog.getLatestDialog();
		assertTrue(help.isShowing());
		assertNotNull(help.findViewById(R.id.helpscreen));
		help.findViewById(R.id.cancelBtn).performClick();
		assertFalse(help.isShowing());

		// A second launch in the same test reuses the stored counts, so both rise to 2. It also
		// opens no new help dialog: the latest dialog is still the first one.
		launch();
		assertSame(help, ShadowDialog.getLatestDialog());
		assertEquals(2, preferences.getAppCount());
		assertEquals(2, preferences.getRateThisAppCount());
	}

	@Test
	public void helpButtonOpensHelpAgain()
	{
		MainMenuActivity activity = launch();
		Dialog first = ShadowDialog.getLatestDialog();
		first.dismiss();
		activity.findViewById(R.id.helpimage_view_id).performClick();
		Dialog help = ShadowDialog.getLatestDialog();
		// assertNotSame proves the button builds a fresh dialog instead of reshowing the dismissed
		// one.
		assertNotSame(first, help);
		assertTrue(help.isShowing());
		assertNotNull(help.findViewById(R.id.helpscreen));
	}

	@Test
	public void feedbackDialogButtons()
	{
		MainMenuActivity activity = launch();
		activity.findViewById(R.id.main_feedback_id).performClick();
		Dialog feedback = ShadowDialog.getLatestDialog();

		feedback.findViewById(R.id.dialog_loveit_id).performClick();
		assertEquals(MengaisDollar.Playstore, shadowOf(activity).getNextStartedActivity().getDataString());

		// Improve wraps a mail intent in a chooser, and the address is the first entry of
		// EXTRA_EMAIL.
		feedback.findViewById(R.id.dialog_improve_id).performClick();
		Intent chooser = shadowOf(activity).getNextStartedActivity();
		assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
		Intent mail = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
		assertEquals(MengaisDollar.FeedbackEmail, mail.getStringArrayExtra(Intent.EXTRA_EMAIL)[0]);

		feedback.findViewById(R.id.dialog_later_id).performClick();
		assertFalse(feedback.isShowing());
	}

	@Test
	public void shareMoreAppsAndRemoveAdsOpenTheirLinks()
	{
		MainMenuActivity activity = launch();
		// Share also goes through a chooser, and its inner intent carries the text.
		Intent share = click(activity, R.id.main_share_id).getParcelableExtra(Intent.EXTRA_INTENT);
		assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).endsWith(MengaisDollar.AppURL));
		assertEquals(MengaisDollar.MoreAppURL, click(activity, R.id.main_moreapp_id).getDataString());
		assertEquals(MengaisDollar.Pro_Version, click(activity, R.id.remove_add_id).getDataString());
	}

	@Test
	public void enterOpensCameraGalleryScreen()
	{
		Intent intent = click(launch(), R.id.centreimage_view_id);
		assertEquals(ShowCamGallActivity.class.getName(), intent.getComponent().getClassName());
	}

	@Test
	public void facebookShareSignsInOnceAndPostsTheAppLink() throws Exception
	{
		MainMenuActivity activity = launch();
		activity.findViewById(R.id.main_fbshare_id).performClick();
		SharedPreferences saved = activity.getPreferences(Context.MODE_PRIVATE);
		String token = saved.getString("access_token", null);
		assertNotNull(token);
		assertTrue(saved.getLong("access_expires", 0) > System.currentTimeMillis());
		assertPosted(1);

		launch().findViewById(R.id.main_fbshare_id).performClick();
		// fb is read through the class, so it is static and the second activity's session is
		// visible here.
		assertEquals(token, MainMenuActivity.fb.getAccessToken());
		assertEquals(token, saved.getString("access_token", null));
		assertPosted(2);
	}

	private static void assertPosted(int count) throws Exception
	{
		// Each post leaves two entries under this tag: a "Response: " line holding the posted
		// JSON, then the JSON error line. Post n therefore sits at index 2n-2; for count 2 there
		// are four entries, checked at indexes 2 and 3.
		List<ShadowLog.LogItem> logs = ShadowLog.getLogsForTag("Facebook-Example");
		assertEquals(count * 2, logs.size());
		JSONObject post = new JSONObject(logs.get(count * 2 - 2).msg.substring("Response: ".length()));
		assertEquals(MengaisDollar.AppURL, post.getString("link"));
		assertEquals(MengaisDollar.AppIcon, post.getString("picture"));
		assertEquals("JSON Error in response", logs.get(count * 2 - 1).msg);
	}

	@Test
	public void whatsappShareNeedsWhatsapp()
	{
		MainMenuActivity activity = launch();
		// With the package absent, the click shows a toast and opens the store page for it.
		Intent store = click(activity, R.id.whatsappBtn);
		assertEquals("Whatsapp Application is not installed", ShadowToast.getTextOfLatestToast());
		assertTrue(store.getDataString().contains("id=com.whatsapp"));

		PackageInfo whatsapp = new PackageInfo();
		whatsapp.packageName = "com.whatsapp";
		whatsapp.applicationInfo = new ApplicationInfo();
		whatsapp.applicationInfo.packageName = "com.whatsapp";
		// Installing this PackageInfo makes com.whatsapp appear installed to the package manager.
		shadowOf(activity.getPackageManager()).installPackage(whatsapp);
		Intent chooser = click(activity, R.id.whatsappBtn);
		assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
		Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
		assertEquals("com.whatsapp", share.getPackage());
		assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).contains("id=com.calrato.lucu"));
	}

	private MainMenuActivity pressBackOnLaunch(int launch)
	{
		// Seeds the rate count with launch - 1, so that after this launch's own increment the
		// count equals launch; for 3 it stores 2.
		new Preferences(RuntimeEnvironment.getApplication()).setRateAppCount(launch - 1);
		MainMenuActivity activity = launch();
		// onKeyDown is called directly, so only the activity's own handler runs.
		activity.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
		return activity;
	}

	private static void press(int button)
	{
		ShadowAlertDialog.getLatestAlertDialog().getButton(button).performClick();
		// Idling runs the messages the click posts, such as dismissing the dialog, before the next
		// assertion.
		shadowOf(Looper.getMainLooper()).idle();
	}

	@Test
	public void backKeyAsksForRatingEveryThirdLaunchUntilAnswered()
	{
		// On launch 2, back finishes at once without asking.
		assertTrue(pressBackOnLaunch(2).isFinishing());

		MainMenuActivity activity = pressBackOnLaunch(3);
		assertFalse(activity.isFinishing());
		assertTrue(ShadowAlertDialog.getLatestAlertDialog().isShowing());
		press(AlertDialog.BUTTON_POSITIVE);
		assertTrue(activity.isFinishing());
		assertFalse(new Preferences(activity).getRateThisAppPref());

		activity = pressBackOnLaunch(6);
		press(AlertDialog.BUTTON_NEGATIVE);
		Intent mail = shadowOf(activity).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
		assertEquals(MengaisDollar.FeedbackEmail, mail.getStringArrayExtra(Intent.EXTRA_EMAIL)[0]);
		assertTrue(pressBackOnLaunch(9).isFinishing());

		new Preferences(activity).setRateThisAppPref(false);
		activity = pressBackOnLaunch(12);
		press(AlertDialog.BUTTON_NEUTRAL);
		assertEquals(MengaisDollar.Playstore, shadowOf(activity).getNextStartedActivity().getDataString());
		assertTrue(pressBackOnLaunch(15).isFinishing());
	}

	@Test
	public void preferencesKeepValuesInTheirFile()
	{
		// Fresh preferences give the defaults: a mirror count of 2 and ads enabled.
		Context context = RuntimeEnvironment.getApplication();
		Preferences preferences = new Preferences(context);
		assertEquals(2, preferences.getNoOfMirror());
		assertTrue(preferences.getaddEnable());
		preferences.setAppCount();
		preferences.setAppCount();
		preferences.setadEnable(false);
		// A new Preferences on the same context reads the same count, so values live in the named
		// preferences file rather than in the object. The ad flag is stored under isAddRemove.
		assertEquals(2, new Preferences(context).getAppCount());
		assertFalse(context.getSharedPreferences("mysticmatrix_master", Context.MODE_PRIVATE).getBoolean("isAddRemove", true));
	}
}
