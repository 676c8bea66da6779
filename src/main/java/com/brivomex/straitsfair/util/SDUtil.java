/*
 * Gives the external storage root's path without checking that storage is mounted.
 */
package com.brivomex.straitsfair.util;

import android.os.Environment;

//SD卡
public class SDUtil {

	/**
	 * The external storage's path.
	 */
	public static String SDCardPath() {
		return Environment.getExternalStorageDirectory().getPath();
	}
}
