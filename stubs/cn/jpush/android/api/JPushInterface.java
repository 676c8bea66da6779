/*
 * Plain stand-in for the JPush Android client; the push service is not rebuilt here. It keeps
 * the alias in the preferences file "jpush" and answers the callback with success (0).
 */
package cn.jpush.android.api;

import android.content.Context;

public class JPushInterface {
    public static final String ACTION_NOTIFICATION_OPENED = "cn.jpush.android.intent.NOTIFICATION_OPENED";
    public static final String ACTION_NOTIFICATION_RECEIVED = "cn.jpush.android.intent.NOTIFICATION_RECEIVED";
    public static final String EXTRA_EXTRA = "cn.jpush.android.EXTRA";

    public static void onPause(Context context) {
    }

    /**
     * Calls back at once with 0; the real client waits for its server.
     */
    public static void setAlias(Context context, String alias, TagAliasCallback callback) {
        context.getSharedPreferences("jpush", Context.MODE_PRIVATE).edit().putString("alias", alias).commit();
        callback.gotResult(0, alias, null);
    }
}
