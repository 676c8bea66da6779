/*
 * Stand-in for the me.xiaopan Android preference helper, which no registry serves: strings kept in
 * the app's default SharedPreferences.
 */
package me.xiaopan.android.preference;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

public class PreferencesUtils {

    private static SharedPreferences preferences(Context context) {
        return PreferenceManager.getDefaultSharedPreferences(context);
    }

    public static String getString(Context context, String key) {
        return preferences(context).getString(key, null);
    }

    public static void putString(Context context, String key, String value) {
        preferences(context).edit().putString(key, value).commit();
    }

    public static void remove(Context context, String key) {
        preferences(context).edit().remove(key).commit();
    }
}
