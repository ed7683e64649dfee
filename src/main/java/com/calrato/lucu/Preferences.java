/*
 * Wraps one private SharedPreferences file with typed getters and setters for editor settings, ad
 * state, a launch counter and rating state. Every setter commits at once and synchronously, so a
 * getter called right after it sees the new value. Each getter falls back to a default when its
 * key has never been written. Instances share no state except the file itself, so separate
 * Preferences objects read the same values.
 */
package com.calrato.lucu;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Environment;

public class Preferences 
{
	SharedPreferences mysticMatrixPref;
	String MASTER_NAME = "mysticmatrix_master";
	String RATE_THIS_APP_PREF="rateThisAppPref";
	String RATE_THIS_APP_COUNT="rateThisAppCount";
	
	
	/**
	 * Stored data is found by these string values, not by the field names, and some of them do not
	 * match their fields. Changing any string leaves the values already saved under the old key
	 * unreadable.
	 */
	String NoOfMirror = "speedcont";
	String Chose_Background = "chose_back_str";
	String BlurValue = "densitycont";
	String JpegCompression = "countThisAppPref";
	String REVIW_THIS_APP_PREF = "vibrateThisAppPref";
	String fingerButton = "toast activity";
	String ImagePath = "imagepath";
	String ImageFormet = "imageformet";
	String _removeAdds="isAddRemove";
	String CountNumber="countnumber";
	
	
	public Preferences(Context context)
	{
		// MODE_PRIVATE keeps the file readable only by this app.
		mysticMatrixPref = context.getSharedPreferences(MASTER_NAME, Context.MODE_PRIVATE);
	}
	
	
	
	public int getNoOfMirror() {
		// Defaults to 2 when nothing has been saved.
		return mysticMatrixPref.getInt(NoOfMirror, 2);
	}


	public void setNoOfMirror(int mirror_controler) 
	{
		SharedPreferences.Editor prefEditor = mysticMatrixPref.edit();
		prefEditor.putInt(NoOfMirror, mirror_controler);
		prefEditor.commit();
	}


	public int getBlur_value() {
		return mysticMatrixPref.getInt(BlurValue, 49);
	}


	public void setBlur_value(int blur_value)
	{
		SharedPreferences.Editor prefEditor = mysticMatrixPref.edit();
		prefEditor.putInt(BlurValue, blur_value);
		prefEditor.commit();
	}

	public int getJpegCompression_value() {
		return mysticMatrixPref.getInt(JpegCompression, 40);
	}


	public void setJpegCompression_value(int compression_value) 
	{
		SharedPreferences.Editor prefEditor = mysticMatrixPref.edit();
		prefEditor.putInt(JpegCompression, compression_value);
		prefEditor.commit();
	}
	
	public String getSavePath() {
		// With no saved path, returns the public Pictures directory as a string.
		return mysticMatrixPref.getString(ImagePath, Environment.getExternalStoragePublicDirectory(
	            Environment.DIRECTORY_PICTURES).toString());
	}


	public void setSavePath(String save_path) 
	{
		SharedPreferences.Editor prefEditor = mysticMatrixPref.edit();
		prefEditor.putString(ImagePath, save_path);
		prefEditor.commit();
	}
	
	public  int getSaveFormet() {
		return mysticMatrixPref.getInt(ImageFormet, 0);
	}


	public void setSaveFormet(int save_format) 
	{
		SharedPreferences.Editor prefEditor = mysticMatrixPref.edit();
		prefEditor.putInt(ImageFormet, save_format);
		prefEditor.commit();
	}

	
	 void setadEnable(boolean bt)
	    {
	         SharedPreferences.Editor prefEditor = mysticMatrixPref.edit();
	          prefEditor.putBoolean( _removeAdds, bt);
		      prefEditor.commit();
	    }

	boolean getaddEnable()
	    {
	         // Defaults to true, so ads count as enabled until setadEnable(false) is written.
	         return mysticMatrixPref.getBoolean( _removeAdds, true);
	    }
	
	
	public int getAppCount() {
		return mysticMatrixPref.getInt(CountNumber, 0);
	}


	/**
	 * Reads the current count and writes it plus one, so each call adds exactly one; the first
	 * launch turns 0 into 1.
	 */
	public void setAppCount() 
	{
		SharedPreferences.Editor prefEditor = mysticMatrixPref.edit();
		prefEditor.putInt(CountNumber, getAppCount()+1);
		prefEditor.commit();
	}
	
	void setRateThisAppPref(boolean val)
	{
		SharedPreferences.Editor prefEditor = mysticMatrixPref.edit();
		prefEditor.putBoolean(RATE_THIS_APP_PREF , val);
		prefEditor.commit();
	}

	boolean getRateThisAppPref()
	{
		
		// False until the user picks Love It or Need Improvement in the rating dialog.
		return mysticMatrixPref.getBoolean(RATE_THIS_APP_PREF, false);
	}
	
	void setRateAppCount(int count)
	{
		SharedPreferences.Editor prefEditor = mysticMatrixPref.edit();
		prefEditor.putInt(RATE_THIS_APP_COUNT , count);
		prefEditor.commit();
	}

	int getRateThisAppCount()
	{
		
		// Defaults to 0. MainMenuActivity raises it before reading it on Back, so the value seen
		// there is at least 1.
		return mysticMatrixPref.getInt(RATE_THIS_APP_COUNT, 0);
	}


}
