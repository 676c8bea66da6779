/*
 * Covers small helpers: the stored language setting, the notice dialog, the push receiver declared
 * in the manifest, and alias registration through JPushInterface.
 */
package com.brivomex.straitsfair.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import cn.jpush.android.api.JPushInterface;

import com.brivomex.straitsfair.MainActivity;
import com.brivomex.straitsfair.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class HelpersTest {

    @Test
    public void languagePreferenceIsStoredAndRemoved() {
        UserManager manager = UserManager.getInstance(RuntimeEnvironment.getApplication());
        manager.setLANG("cn");
        assertEquals("cn", manager.getLANG());
        // isCharge follows whether a language is stored: true for cn, false once setLANG(null)
        // removes it.
        assertTrue(manager.isCharge());
        manager.setLANG(null);
        assertNull(manager.getLANG());
        assertFalse(manager.isCharge());
    }

    @Test
    public void noticeDialogShowsMessageAndClosesOnLook() {
        Activity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The message fills tv_message and the last argument labels btn_finish; pressing btn_look
        // dismisses the dialog.
        DialogTools.DialogStyleOne(activity, "展位已预订", "look", "完成");
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertEquals("展位已预订", ((TextView) dialog.findViewById(R.id.tv_message)).getText().toString());
        assertEquals("完成", ((TextView) dialog.findViewById(R.id.btn_finish)).getText().toString());
        dialog.findViewById(R.id.btn_look).performClick();
        assertFalse(dialog.isShowing());
    }

    /**
     * True when any log line under tag cyd equals message exactly.
     */
    private static boolean logged(String message) {
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("cyd")) {
            if (item.msg.equals(message)) {
                return true;
            }
        }
        return false;
    }

    @Test
    public void pushNotificationsReachTheManifestReceiver() {
        Application app = RuntimeEnvironment.getApplication();
        // Sent through the application with an empty JSON extra; Robolectric delivers it to
        // receivers declared in the manifest.
        app.sendBroadcast(new Intent(JPushInterface.ACTION_NOTIFICATION_OPENED).putExtra(JPushInterface.EXTRA_EXTRA, "{}"));
        app.sendBroadcast(new Intent(JPushInterface.ACTION_NOTIFICATION_RECEIVED).putExtra(JPushInterface.EXTRA_EXTRA, "{}"));
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(logged("ACTION_NOTIFICATION_OPENED"));
        // A received notification is logged as ACTION_MESSAGE_RECEIVED, not under its own action's
        // name.
        assertTrue(logged("ACTION_MESSAGE_RECEIVED"));
    }

    @Test
    public void aliasIsSetThroughThePushClient() {
        Application app = RuntimeEnvironment.getApplication();
        // updateAliasAndTags ends in JPushInterface.setAlias, which here stores the alias in the
        // jpush preferences file, where the test reads it back.
        new JPushTagsAndAliasManager(app, "u1001").updateAliasAndTags();
        assertEquals("u1001", app.getSharedPreferences("jpush", Context.MODE_PRIVATE).getString("alias", null));
    }
}
