/*
 * A single shared instance keeps typed key/value data in a private preferences file named after
 * the app's package. setContext must run before any other call, because prefs stays null until
 * then. Missing keys read as 0, 0f, false or the empty string. On top of this store it keeps a
 * generated device id and a first-run flag, and it reads back the SIM codes stored under the
 * "sim_mcc" and "sim_mnc" keys.
 */
package com.quadavo.utils;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.UUID;

public class AndroidSharedProfile extends UtilityPlugin {
	
	public final static String FACEBOOK_ID_KEY = "facebook_id";
	public final static String DEVICE_REGISTRATION_ID = "device_registration_id";
	public static final String SIM_CHECKED_KEY = "sim_checked";

	public static AndroidSharedProfile instance = new AndroidSharedProfile();

	protected SharedPreferences prefs;

	private AndroidSharedProfile() {

	}

	@Override
	public void setContext(Context context) {
		super.setContext(context);
		initialize(context);
	}

	private void initialize(Context context) {
		String packageName = context.getApplicationContext().getPackageName();
		// The file name comes from the application context's package name, so every activity
		// context of the app opens the same file.
		this.prefs = context.getSharedPreferences(packageName, Context.MODE_PRIVATE);
	}

	/**
	 * Every setter calls this empty hook after it writes.
	 */
	public void save() {

	}

	public float getFloat(String key) {
		return prefs.getFloat(key, 0f);
	}

	public void setFloat(String key, float value) {
		// apply() changes the in-memory values at once and writes them to disk in the background,
		// so a read right after this call sees the new value.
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
			// A 36-character UUID is upper-cased and its four hyphens are removed, which leaves 32
			// hex characters; it is stored so later calls return the same id.
			id = UUID.randomUUID().toString().toUpperCase().replaceAll("-", "");
			instance.setString(DEVICE_REGISTRATION_ID, id);
		}
		return id;
	}
	
	public String getFacebookId(){
		return instance.getString(FACEBOOK_ID_KEY);
	}
	
	/**
	 * The first call finds 0, stores 1 and returns false; every later call finds 1 and returns
	 * true.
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
