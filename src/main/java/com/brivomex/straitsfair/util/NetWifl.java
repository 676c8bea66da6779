/*
 * Answers whether mobile data or Wi-Fi is connected; both public checks hand a ConnectivityManager
 * type to one shared helper.
 */
package com.brivomex.straitsfair.util;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

//网络状态
public class NetWifl {

	/**
	 * Whether mobile data is connected.
	 */
	public static boolean is3rd(Context context) {
		return isConnected(context, ConnectivityManager.TYPE_MOBILE);
	}

	/**
	 * Whether Wi-Fi is connected.
	 */
	public static boolean IsStartWifi(Context context) {
		return isConnected(context, ConnectivityManager.TYPE_WIFI);
	}

	private static boolean isConnected(Context context, int type) {
		ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
		NetworkInfo info = manager.getNetworkInfo(type);
		// getNetworkInfo gives null when the device has no network of that type, so null counts as
		// not connected rather than throwing.
		return info != null && info.isConnected();
	}
}
