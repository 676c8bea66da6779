/*
 * Receives JPush broadcasts and, for the notification-opened and notification-received actions,
 * logs the event and reads the EXTRA_EXTRA string from the intent extras into a local variable.
 */
package com.brivomex.straitsfair.jpush;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

import cn.jpush.android.api.JPushInterface;

public class JpushReceiverTest extends BroadcastReceiver {
	@Override
	public void onReceive(Context context, Intent intent){
		// The two checks are independent, so an intent matching neither action passes through
		// without any effect.
		if (JPushInterface.ACTION_NOTIFICATION_OPENED.equals(intent.getAction())) {
			Log.d("cyd", "ACTION_NOTIFICATION_OPENED");
			Bundle bundle = intent.getExtras();
			String content = bundle.getString(JPushInterface.EXTRA_EXTRA);
		}
		if (JPushInterface.ACTION_NOTIFICATION_RECEIVED.equals(intent.getAction())) {
			Log.d("cyd", "ACTION_MESSAGE_RECEIVED");
			Bundle bundle = intent.getExtras();
			String message = bundle.getString(JPushInterface.EXTRA_EXTRA);
		}	
	}
	
		}
