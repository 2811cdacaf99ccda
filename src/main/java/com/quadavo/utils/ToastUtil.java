package com.quadavo.utils;

import android.widget.Toast;

public class ToastUtil extends UtilityPlugin {

	public static ToastUtil instance = new ToastUtil();

	private ToastUtil() {

	}

	public void makeText(String message) {
		// The 0 is Toast.LENGTH_SHORT. setContext must have been called first.
		Toast.makeText(context, message, 0).show();

	}

}
