/*
 * Builds the screen under Robolectric and clicks each button. It then reads back the started
 * intent, feeds a made-up result into onActivityResult and checks what the ImageView holds.
 */
package com.calrato.lucu;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.provider.MediaStore;
import android.widget.ImageView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

import java.io.FileInputStream;

@RunWith(RobolectricTestRunner.class)
public class ShowCamGallActivityTest
{
	@Test
	public void cameraAndGalleryPhotosAreShown() throws Exception
	{
		ShowCamGallActivity activity = Robolectric.buildActivity(ShowCamGallActivity.class).setup().get();
		ShadowActivity shadow = shadowOf(activity);
		ImageView photo = (ImageView) activity.findViewById(R.id.photo_view_id);

		activity.findViewById(R.id.camera_btn_id).performClick();
		// receiveResult finds the request code this intent was started with and calls
		// onActivityResult with it, so the camera and gallery branches are reached as in the app.
		Intent camera = shadow.getNextStartedActivityForResult().intent;
		assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, camera.getAction());
		// A cancelled result with null data hits the early return, so nothing has been drawn yet.
		shadow.receiveResult(camera, Activity.RESULT_CANCELED, null);
		assertNull(photo.getDrawable());
		Bitmap taken = Bitmap.createBitmap(4, 3, Bitmap.Config.ARGB_8888);
		shadow.receiveResult(camera, Activity.RESULT_OK, new Intent().putExtra("data", taken));
		// Asserting the same instance shows that the bitmap from the extra reaches the view as
		// given.
		assertSame(taken, ((BitmapDrawable) photo.getDrawable()).getBitmap());

		activity.findViewById(R.id.gallery_btn_id).performClick();
		Intent gallery = shadow.getNextStartedActivityForResult().intent;
		assertEquals(Intent.ACTION_PICK, gallery.getAction());
		assertEquals(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, gallery.getData());
		Uri picked = Uri.parse("content://com.android.providers.media.documents/document/image%3A7");
		// The shadow resolver serves this file's bytes for the content Uri, so setImageURI has an
		// image to decode. The path is read relative to the working directory.
		shadowOf(activity.getContentResolver()).registerInputStream(picked, new FileInputStream("res/drawable/btn_gallery.png"));
		shadow.receiveResult(gallery, Activity.RESULT_OK, new Intent().setData(picked));
		// The camera bitmap was 4 pixels wide, so this width shows that the picked image replaced
		// it.
		assertEquals(160, ((BitmapDrawable) photo.getDrawable()).getBitmap().getWidth());
	}
}
