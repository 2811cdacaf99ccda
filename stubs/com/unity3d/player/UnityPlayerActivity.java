/*
 * Stand-in for Unity's player activity, which Unity's player gives at build time. It is a plain
 * Activity that does nothing of its own, so that MainActivity runs without the engine.
 */
package com.unity3d.player;

import android.app.Activity;
import android.os.Bundle;

public class UnityPlayerActivity extends Activity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
	}

}
