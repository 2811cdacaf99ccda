/*
 * Declares an empty class with no fields or methods.
 */
package com.quadavo.utils;

public class JsonUtil {

}
