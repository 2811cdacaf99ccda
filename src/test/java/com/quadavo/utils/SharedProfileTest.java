/*
 * Tests the two shared profiles side by side against a launched MainActivity. Typed values must
 * round-trip and absent keys must give defaults. The device id must be made once and then reused,
 * and isCheck must flip after its first call. Each profile must keep its own store, so equal keys
 * do not clash.
 */
package com.quadavo.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import com.quadavo.buttonsmash.MainActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SharedProfileTest {

	/**
	 * Both fields hold the shared singletons themselves, and launch() rebinds them to the new
	 * activity's context before each test.
	 */
	private final AndroidSharedProfile android = AndroidSharedProfile.instance;
	private final LibGDXSharedProfile libgdx = LibGDXSharedProfile.instance;

	@Before
	public void launch() {
		Robolectric.buildActivity(MainActivity.class).setup();
		android.setContext(MainActivity.currentActivity);
		libgdx.setContext(MainActivity.currentActivity);
	}

	@Test
	public void androidProfileStoresEachType() {
		android.setFloat("speed", 1.5f);
		android.setString("name", "Ann");
		android.setBoolean("sound", true);
		android.setInteger("score", 7);
		android.setString(AndroidSharedProfile.FACEBOOK_ID_KEY, "fb-1");
		// A delta of 0f demands an exact match, which holds because 1.5 is exact in binary
		// floating point.
		assertEquals(1.5f, android.getFloat("speed"), 0f);
		assertEquals("Ann", android.getString("name"));
		assertTrue(android.getBoolean("sound"));
		assertEquals(7, android.getInteger("score"));
		assertEquals("fb-1", android.getFacebookId());
	}

	@Test
	public void libgdxProfileStoresEachTypeInProfilePrefs() {
		libgdx.setFloat("speed", 2.5f);
		libgdx.setString("name", "Bob");
		libgdx.setBoolean("sound", true);
		libgdx.setInteger("score", 9);
		libgdx.setString(LibGDXSharedProfile.FACEBOOK_ID_KEY, "fb-2");
		assertEquals(2.5f, libgdx.getFloat("speed"), 0f);
		assertEquals("Bob", libgdx.getString("name"));
		assertTrue(libgdx.getBoolean("sound"));
		assertEquals(9, libgdx.getInteger("score"));
		assertEquals("fb-2", libgdx.getFacebookId());
		// Reading profile.prefs directly shows that LibGDXSharedProfile stores ints there under
		// the key as given.
		assertEquals(9, MainActivity.currentActivity.getSharedPreferences("profile.prefs", Context.MODE_PRIVATE)
				.getInt("score", 0));
	}

	@Test
	public void missingKeysReadAsZeroEmptyAndFalse() {
		assertEquals(0f, android.getFloat("missing"), 0f);
		assertEquals("", android.getString("missing"));
		assertFalse(android.getBoolean("missing"));
		assertEquals(0, android.getInteger("missing"));
		assertEquals(0f, libgdx.getFloat("missing"), 0f);
		assertEquals("", libgdx.getString("missing"));
		assertFalse(libgdx.getBoolean("missing"));
		assertEquals(0, libgdx.getInteger("missing"));
	}

	@Test
	public void deviceIdIs32UpperCaseHexMadeOnce() {
		String id = android.getDeviceId();
		// Thirty-two hex digits carry 128 bits, and the regex rejects lower case, so the id must
		// be upper-case hex.
		assertTrue(id, id.matches("[0-9A-F]{32}"));
		// A second call must return the same id, so the id is made once and kept rather than
		// remade on each call.
		assertEquals(id, android.getDeviceId());
		String other = libgdx.getDeviceId();
		assertTrue(other, other.matches("[0-9A-F]{32}"));
		assertEquals(other, libgdx.getDeviceId());
	}

	@Test
	public void isCheckIsFalseOnlyTheFirstTime() {
		// The first call returns false and the second returns true, checked separately for each
		// profile.
		assertFalse(android.isCheck());
		assertTrue(android.isCheck());
		assertFalse(libgdx.isCheck());
		assertTrue(libgdx.isCheck());
	}

	@Test
	public void theTwoProfilesDoNotSeeEachOther() {
		android.setString("name", "Ann");
		libgdx.setString("name", "Bob");
		assertEquals("Ann", android.getString("name"));
		assertEquals("Bob", libgdx.getString("name"));
	}

}
