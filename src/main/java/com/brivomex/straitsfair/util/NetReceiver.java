/*
 * Calls initNEW on the splash screen held in the static LogoActivity.logoActivity for every
 * broadcast, without looking at the intent.
 */
package com.brivomex.straitsfair.util;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.brivomex.straitsfair.LogoActivity;

/**
 * Registered by LogoActivity for connectivity changes; the first one starts the splash's routing.
 */
public class NetReceiver extends BroadcastReceiver {
	@Override
	public void onReceive(Context context, Intent intent) {
		LogoActivity.logoActivity.initNEW();
	}
}
