/*
 * Plain stand-in for Umeng's analytics agent; the analytics service is not rebuilt here.
 */
package com.umeng.analytics;

import android.content.Context;

public class MobclickAgent {

    /**
     * Empty here; Umeng's agent records session statistics.
     */
    public static void onResume(Context context) {
    }

    public static void onPause(Context context) {
    }
}
