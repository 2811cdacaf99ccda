/*
 * Each test launches MainActivity afresh under Robolectric and checks one effect: the static
 * currentActivity and the package-named profile set up by launch, openUrl sending an ACTION_VIEW
 * intent or nothing when no app can handle it, and a back press leaving the activity open.
 */
package com.quadavo.buttonsmash;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.quadavo.utils.AndroidSharedProfile;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

	private MainActivity activity;

	@Before
	public void launch() {
		// setup() runs create, start and resume, so anything the launch wires up is in place
		// before each test body runs.
		activity = Robolectric.buildActivity(MainActivity.class).setup().get();
	}

	@Test
	public void launchSetsCurrentActivityAndThePackageNamedProfile() {
		assertSame(activity, MainActivity.currentActivity);
		// No setContext call comes before this write, so the value reaching the package-named file
		// shows that launching the activity binds the profile.
		AndroidSharedProfile.instance.setInteger("level", 3);
		assertEquals(3, activity.getSharedPreferences("com.quadavo.buttonsmash", Context.MODE_PRIVATE)
				.getInt("level", 0));
	}

	@Test
	public void openUrlStartsAViewIntent() {
		activity.openUrl("https://example.com/game");
		Intent started = shadowOf(activity).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, started.getAction());
		assertEquals(Uri.parse("https://example.com/game"), started.getData());
	}

	@Test
	public void openUrlThatNoAppHandlesThrowsNothingAndStartsNothing() {
		// With checking on, Robolectric's startActivity throws when no activity resolves the
		// intent, so the test passes only if openUrl absorbs that error and records no start.
		shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
		activity.openUrl("nosuchscheme://link");
		assertNull(shadowOf(activity).getNextStartedActivity());
	}

	@Test
	public void backKeyLeavesTheActivityOpen() {
		activity.onBackPressed();
		assertFalse(activity.isFinishing());
	}

}
