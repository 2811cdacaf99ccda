/*
 * Holds two static string fields, each equal to its own name.
 */
package com.quadavo.utils;

public class IconType {
	public static String GENERAL = "GENERAL";
	public static String APP = "APP";
}
