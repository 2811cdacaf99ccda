/*
 * Hosts the Unity player and, on creation, publishes itself through a static field and gives
 * itself to the shared profile so preferences are readable. It can open a link in another app, and
 * it ignores the Back button.
 */
package com.quadavo.buttonsmash;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import com.quadavo.utils.AndroidSharedProfile;
import com.unity3d.player.UnityPlayerActivity;

public class MainActivity extends UnityPlayerActivity {

	public static Context currentActivity;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		currentActivity = this;
		// Runs after super.onCreate, so the profile gets a fully created activity; until this line
		// the profile's getters and setters cannot work.
		AndroidSharedProfile.instance.setContext(this);
	}
	
	public void openUrl(String uri){
		try {
			Intent myIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(uri));
		    startActivity(myIntent);
		} catch (ActivityNotFoundException e) {
		    // no app can handle the link; ignore
		}
	}
	
	@Override
	public void onBackPressed(){
		
	}

}
