/*
 * Base type that stores the Context a subclass later uses.
 */
package com.quadavo.utils;

import android.content.Context;

public abstract class UtilityPlugin {

	protected Context context;

	public void setContext(Context context) {
		this.context = context;
	}

}
