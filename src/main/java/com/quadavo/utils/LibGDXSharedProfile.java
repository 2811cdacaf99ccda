/*
 * Mirrors the Android profile, keeping typed values in a private preferences file named
 * "profile.prefs" on a single shared instance. setContext must come first, because prefs is null
 * until then. Missing keys read as 0, 0f, false or the empty string, and every setter applies its
 * change at once in memory.
 */
package com.quadavo.utils;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.UUID;

public class LibGDXSharedProfile extends UtilityPlugin {
	
	public final static String FACEBOOK_ID_KEY = "facebook_id";
	public final static String DEVICE_REGISTRATION_ID = "device_registration_id";
	public static final String SIM_CHECKED_KEY = "sim_checked";

	public static LibGDXSharedProfile instance = new LibGDXSharedProfile();

	protected SharedPreferences prefs;

	private LibGDXSharedProfile() {

	}

	@Override
	public void setContext(Context context) {
		super.setContext(context);
		initialize(context);
	}

	private void initialize(Context context) {
		context.getApplicationContext().getPackageName();
		// The fixed name keeps this data apart from AndroidSharedProfile's package-named file.
		// TelephonyUtil writes the SIM keys only through AndroidSharedProfile, so they do not
		// appear here.
		this.prefs = context.getSharedPreferences("profile.prefs", Context.MODE_PRIVATE);
	}

	public void save() {

	}

	public float getFloat(String key) {
		return prefs.getFloat(key, 0f);
	}

	public void setFloat(String key, float value) {
		prefs.edit().putFloat(key, value).apply();
		save();
	}

	public String getString(String key) {
		return prefs.getString(key, "");
	}

	public void setString(String key, String value) {
		prefs.edit().putString(key, value).apply();
		save();
	}

	public boolean getBoolean(String key) {
		return prefs.getBoolean(key, false);
	}

	public void setBoolean(String key, boolean value) {
		prefs.edit().putBoolean(key, value).apply();
		save();
	}

	public int getInteger(String key) {
		return prefs.getInt(key, 0);
	}

	public void setInteger(String key, int value) {
		prefs.edit().putInt(key, value).apply();
		save();
	}
	
	public String getDeviceId(){
		String id = instance.getString(DEVICE_REGISTRATION_ID);
		if(id == null || id.isEmpty()){
			// The UUID is upper-cased and its hyphens are stripped, leaving 32 hex characters; the
			// id is saved so later calls return it unchanged.
			id = UUID.randomUUID().toString().toUpperCase().replaceAll("-", "");
			instance.setString(DEVICE_REGISTRATION_ID, id);
		}
		return id;
	}
	
	public String getFacebookId(){
		return instance.getString(FACEBOOK_ID_KEY);
	}
	
	/**
	 * The first call stores 1 and returns false, and every later call returns true.
	 */
	public boolean isCheck(){
		boolean is = false;
		int is_check = instance.getInteger(SIM_CHECKED_KEY);
		if(is_check != 1){
			instance.setInteger(SIM_CHECKED_KEY, 1);
		}else{
			is = true;
		}
		return is;
	}

	public String getMcc() {
		return instance.getString("sim_mcc");
	}
	
	public String getMnc() {
		return instance.getString("sim_mnc");
	}

}
