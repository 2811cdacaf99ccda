/*
 * A single shared instance shows a short toast with the given text, using the inherited context.
 */
package com.quadavo.utils;

import android.widget.Toast;

public class ToastUtil extends UtilityPlugin {

	public static ToastUtil instance = new ToastUtil();

	private ToastUtil() {

	}

	public void makeText(String message) {
		// setContext must have been called first.
		Toast.makeText(context, message, Toast.LENGTH_SHORT).show();

	}

}
