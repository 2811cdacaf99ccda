/*
 * Tests TelephonyUtil, ToastUtil and PackageManagerUtil against a launched MainActivity.
 * TelephonyUtil.setInfo reads the shadowed TelephonyManager and writes into AndroidSharedProfile,
 * so the SIM tests read their results back through that profile. The toast and key tests read
 * Robolectric's captured toast and log instead. launch() binds both singleton utils to the new
 * activity's context before each test.
 */
package com.quadavo.utils;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.pm.Signature;
import android.telephony.TelephonyManager;
import android.widget.Toast;

import com.quadavo.buttonsmash.MainActivity;

import java.security.MessageDigest;
import java.util.Base64;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowTelephonyManager;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class HelpersTest {

	private Context context;
	/**
	 * Shadow of the activity's TelephonyManager; the values set on it are what setInfo reads.
	 */
	private ShadowTelephonyManager sim;

	@Before
	public void launch() {
		Robolectric.buildActivity(MainActivity.class).setup();
		context = MainActivity.currentActivity;
		sim = shadowOf((TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE));
		TelephonyUtil.instance.setContext(context);
		ToastUtil.instance.setContext(context);
	}

	/**
	 * Fills every SIM field that setInfo stores and sets the state to READY, which
	 * setInfoStoresNothingWithoutAReadySim shows is required.
	 */
	private void readySim(String operator) {
		sim.setSimState(TelephonyManager.SIM_STATE_READY);
		sim.setSimOperator(operator);
		sim.setSimCountryIso("us");
		sim.setSimOperatorName("Carrier");
		sim.setSimSerialNumber("8901");
	}

	@Test
	public void setInfoStoresTheReadySim() {
		readySim("310260");
		TelephonyUtil.instance.setInfo();
		AndroidSharedProfile profile = AndroidSharedProfile.instance;
		// Operator 310260 is split after its third digit, giving 310 as mcc and 260 as mnc, while
		// sim_carrier keeps all six digits.
		assertEquals("310", profile.getString("sim_mcc"));
		assertEquals("260", profile.getString("sim_mnc"));
		assertEquals("us", profile.getString("sim_iso"));
		assertEquals("310260", profile.getString("sim_carrier"));
		assertEquals("Carrier", profile.getString("sim_name"));
		assertEquals("8901", profile.getString("sim_number"));
		assertEquals("310", profile.getMcc());
		assertEquals("260", profile.getMnc());
	}

	@Test
	public void setInfoReadsTheSimOncePerProfile() {
		readySim("310260");
		TelephonyUtil.instance.setInfo();
		// A second, different SIM (22201) is read into the same profile, and the first values, 310
		// and 260, must survive.
		readySim("22201");
		TelephonyUtil.instance.setInfo();
		assertEquals("310", AndroidSharedProfile.instance.getMcc());
		assertEquals("260", AndroidSharedProfile.instance.getMnc());
	}

	@Test
	public void setInfoStoresNothingWithoutAReadySim() {
		sim.setSimState(TelephonyManager.SIM_STATE_ABSENT);
		sim.setSimOperator("310260");
		TelephonyUtil.instance.setInfo();
		// A missing key reads back as the empty string, so these checks show that nothing was
		// written.
		assertEquals("", AndroidSharedProfile.instance.getMcc());
		assertEquals("", AndroidSharedProfile.instance.getString("sim_carrier"));
	}

	@Test
	public void makeTextShowsAShortToast() {
		ToastUtil.instance.makeText("Well done");
		assertEquals("Well done", ShadowToast.getTextOfLatestToast());
		assertEquals(Toast.LENGTH_SHORT, ShadowToast.getLatestToast().getDuration());
	}

	@Test
	public void getKeyLogsTheBase64Sha1OfEachCertificate() throws Exception {
		Signature certificate = new Signature("30820122aabbccdd");
		shadowOf(context.getPackageManager()).getInternalMutablePackageInfo(context.getPackageName())
				.signatures = new Signature[] { certificate };
		PackageManagerUtil util = new PackageManagerUtil();
		util.setContext(context);
		util.getKey();
		// Builds the expected value independently: SHA-1 of the raw certificate bytes gives 20
		// bytes, which standard Base64 turns into 28 characters ending in one '='.
		String expected = Base64.getEncoder().encodeToString(
				MessageDigest.getInstance("SHA-1").digest(certificate.toByteArray()));
		// Only one certificate is set, so the first KeyHash entry is its hash; trim drops any
		// whitespace around the logged text.
		assertEquals(expected, ShadowLog.getLogsForTag("KeyHash").get(0).msg.trim());
	}

}
