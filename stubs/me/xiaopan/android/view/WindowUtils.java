/*
 * Stand-in for the me.xiaopan Android window helper, which no registry serves.
 */
package me.xiaopan.android.view;

import android.content.Context;
import android.content.res.Configuration;

public class WindowUtils {

    public static boolean isPortrait(Context context) {
        return context.getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT;
    }
}
