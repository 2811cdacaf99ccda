/*
 * Logs a hash of the app's signing certificates to the debug log under the "KeyHash" tag.
 * setContext must come before getKey, because the package manager is reached through that context.
 */
package com.quadavo.utils;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.util.Base64;
import android.util.Log;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public class PackageManagerUtil extends UtilityPlugin{
	
	/**
	 * This field hides the inherited context, and only this one is set or read here.
	 */
	Context context;

	@Override
	public void setContext(Context context) {
		this.context = context;
	}

	public void getKey() {
        try {
            // GET_SIGNATURES fills info.signatures with the certificates this loop reads.
            PackageInfo info = context.getPackageManager().getPackageInfo(
                    context.getPackageName(), 
                    PackageManager.GET_SIGNATURES);
            // Each signing certificate is hashed with SHA-1, Base64-encoded and logged. Both
            // exceptions are ignored.
            for (Signature signature : info.signatures) {
                MessageDigest md = MessageDigest.getInstance("SHA");
                md.update(signature.toByteArray());
                // A SHA-1 digest is 20 bytes, which Base64 encodes as 28 characters; DEFAULT also
                // adds a trailing newline.
                String key = Base64.encodeToString(md.digest(), Base64.DEFAULT);
                Log.d("KeyHash", key);
            }
        } catch (PackageManager.NameNotFoundException e) {

        } catch (NoSuchAlgorithmException e) {

        }
    }
}
