/*
 * onCreate inflates the layout and makes this activity the click listener of both buttons. A click
 * starts either the camera or the image picker for a result tagged with its request code.
 * onActivityResult then uses that code to decide how the returned data reaches photoView, the
 * single view that both result paths draw into.
 */
package com.calrato.lucu;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;

/**
 * Screen opened by the menu's centre button: takes a photo with the camera or picks one from
 * the gallery, and shows it.
 */
public class ShowCamGallActivity extends Activity implements View.OnClickListener
{
	/**
	 * Results are matched back by these codes, so they must stay distinct; otherwise
	 * onActivityResult would take the camera branch for gallery results too.
	 */
	private static final int CAMERA_REQUEST_CODE = 1;
	private static final int GALLERY_REQUEST_CODE = 2;
	
	ImageButton cameraButton,galleryButton;
	ImageView photoView;
	
	//*******************************on created function...start*****************************************
	@Override
	protected void onCreate(Bundle savedInstanceState) 
	{
		super.onCreate(savedInstanceState);
		setContentView(R.layout.showcamgall);
		
		cameraButton = (ImageButton) findViewById(R.id.camera_btn_id);
		galleryButton = (ImageButton) findViewById(R.id.gallery_btn_id);
		photoView = (ImageView) findViewById(R.id.photo_view_id);
		
		// Both buttons share this listener, and onClick tells them apart by view id.
		cameraButton.setOnClickListener(this);
		galleryButton.setOnClickListener(this);
	}
	//*******************************on created function...end*****************************************
	
	@Override
	public void onClick(View v)
	{
		switch (v.getId()) 
		{
		case R.id.camera_btn_id:
			// With no EXTRA_OUTPUT given, the camera app returns only a small thumbnail bitmap in
			// the "data" extra, which is what onActivityResult reads.
			startActivityForResult(new Intent(MediaStore.ACTION_IMAGE_CAPTURE), CAMERA_REQUEST_CODE);
		break;
		
		case R.id.gallery_btn_id:
			// The picker returns the content Uri of the chosen image in the result's data, which
			// onActivityResult hands to setImageURI.
			startActivityForResult(new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI), GALLERY_REQUEST_CODE);
		break;
		
		default:
		break;
		}
	}
	
	/**
	 * Shows the camera's "data" bitmap or the gallery's picked Uri. A cancelled result changes
	 * nothing.
	 */
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data)
	{
		super.onActivityResult(requestCode, resultCode, data);
		if (resultCode != RESULT_OK || data == null) {
			return;
		}
		if (requestCode == CAMERA_REQUEST_CODE) {
			photoView.setImageBitmap((Bitmap) data.getExtras().get("data"));
		} else if (requestCode == GALLERY_REQUEST_CODE) {
			photoView.setImageURI(data.getData());
		}
	}
}
