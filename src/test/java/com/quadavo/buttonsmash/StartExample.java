/*
 * A walk-through that asserts nothing and prints each result to standard output. The singletons
 * are bound to MainActivity.currentActivity through setContext before use. The SIM values set here
 * flow through TelephonyUtil.setInfo into AndroidSharedProfile. Robolectric's shadows capture the
 * toast, the log line and the started intent so that they can be printed.
 */
package com.quadavo.buttonsmash;

import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.content.pm.Signature;
import android.telephony.TelephonyManager;

import com.quadavo.utils.AndroidSharedProfile;
import com.quadavo.utils.LibGDXSharedProfile;
import com.quadavo.utils.PackageManagerUtil;
import com.quadavo.utils.TelephonyUtil;
import com.quadavo.utils.ToastUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

/**
 * The start: launches MainActivity under Robolectric, plays the device's part (a ready SIM and a
 * signing certificate), then calls each job once as the game's Unity scripts do and prints what
 * comes back. Run it with: mvn -q test -Dtest=StartExample
 */
@RunWith(RobolectricTestRunner.class)
public class StartExample {

	@Test
	public void start() {
		MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();

		// The device's part.
		TelephonyManager telephony = (TelephonyManager) activity.getSystemService(Context.TELEPHONY_SERVICE);
		// These SIM values must be set before setInfo runs; with the state READY, setInfo splits
		// operator 310260 into mcc 310 and mnc 260.
		shadowOf(telephony).setSimState(TelephonyManager.SIM_STATE_READY);
		shadowOf(telephony).setSimOperator("310260");
		shadowOf(telephony).setSimCountryIso("us");
		shadowOf(telephony).setSimOperatorName("Example Mobile");
		// Puts one certificate on the app's package info so that getKey has something to hash and
		// log under the KeyHash tag.
		shadowOf(activity.getPackageManager()).getInternalMutablePackageInfo(activity.getPackageName())
				.signatures = new Signature[] { new Signature("0123456789abcdef") };

		// The scripts' part.
		Context context = MainActivity.currentActivity;
		System.out.println("launched: " + context.getPackageName());
		AndroidSharedProfile profile = AndroidSharedProfile.instance;
		profile.setContext(context);
		System.out.println("device id: " + profile.getDeviceId());
		profile.setInteger("best_score", 42);
		System.out.println("AndroidSharedProfile best_score: " + profile.getInteger("best_score"));
		// LibGDXSharedProfile keeps its own store, profile.prefs, apart from
		// AndroidSharedProfile's, so it needs its own setContext call.
		LibGDXSharedProfile.instance.setContext(context);
		LibGDXSharedProfile.instance.setString("player", "Ann");
		System.out.println("LibGDXSharedProfile player: " + LibGDXSharedProfile.instance.getString("player"));

		TelephonyUtil.instance.setContext(context);
		TelephonyUtil.instance.setInfo();
		System.out.println("isCheck after setInfo: " + profile.isCheck());
		System.out.println("mcc: " + profile.getMcc() + ", mnc: " + profile.getMnc());

		ToastUtil.instance.setContext(context);
		ToastUtil.instance.makeText("Hello from the game");
		System.out.println("toast: " + ShadowToast.getTextOfLatestToast());

		// PackageManagerUtil is created here rather than taken from a shared instance, so the new
		// object is given its own context.
		PackageManagerUtil packageManagerUtil = new PackageManagerUtil();
		packageManagerUtil.setContext(context);
		packageManagerUtil.getKey();
		// getKey reports the hash only through the Android log, so the hash is read back from
		// ShadowLog's entries for that tag.
		for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("KeyHash")) {
			System.out.println("key hash: " + item.msg.trim());
		}

		((MainActivity) context).openUrl("https://example.com/more-games");
		// Robolectric records the intent instead of opening a browser, so the intent can be read
		// back here.
		Intent started = shadowOf(activity).getNextStartedActivity();
		System.out.println("openUrl started: " + started.getAction() + " " + started.getData());

		activity.onBackPressed();
		System.out.println("still open after back: " + !activity.isFinishing());
	}

}
