/*
 * Holds fixed action names as string constants. Each value equals its field name, so a value can
 * be matched with equals against that same text.
 */
package com.quadavo.utils;

public class GMSAction {
	
	public final static String LAUNCH = "LAUNCH";
	public final static String NONE = "NONE";
	public final static String OPEN_URL = "OPEN_URL";
	public final static String UPDATE_APP = "UPDATE_APP";
	public final static String INSTALL_APP = "INSTALL_APP";
	public final static String NOTICE = "NOTICE";
	public final static String OPEN_EXTERNAL_APP = "OPEN_EXTERNAL_APP";
	public final static String REWARD = "REWARD";
	public final static String CHALLENGE = "CHALLENGE";
	
}
