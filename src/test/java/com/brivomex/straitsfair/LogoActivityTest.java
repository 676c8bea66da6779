/*
 * Starts the app as the launcher would and checks where the splash sends the user after a
 * connectivity broadcast: home page once welcome was seen, welcome otherwise, nowhere if left
 * early or offline. Also checks BaseActivity's progress dialog and offline toast. Robolectric
 * gives each test a fresh application, so every test starts without the welcome key.
 */
package com.brivomex.straitsfair;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.widget.TextView;

import java.time.Duration;

import me.xiaopan.android.preference.PreferencesUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class LogoActivityTest {

    /** Launches the manifest's launcher activity, as the device's launcher does. */
    static Activity launch() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        // Robolectric builds the launcher intent from the manifest, so this also checks that
        // LogoActivity is the declared entry screen.
        return start(context.getPackageManager().getLaunchIntentForPackage(context.getPackageName()));
    }

    /** Starts the screen that intent names. */
    @SuppressWarnings("unchecked")
    static Activity start(Intent intent) throws Exception {
        Class<? extends Activity> screen = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
        // setup() runs create, start and resume, so the screen is fully up before the test acts.
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    private static Intent routeAfterConnectivityChange(Activity splash) {
        // The splash's NetReceiver picks this up and calls initNEW; idling 3 s of main-looper time
        // lets any delayed step fire, and the intent it started, or null, comes back.
        splash.sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(3000));
        return shadowOf(splash).getNextStartedActivity();
    }

    static void dropNetwork() {
        ConnectivityManager manager = (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
        // Removing all networks and the active one makes every connectivity check report offline.
        shadowOf(manager).clearAllNetworks();
        shadowOf(manager).setActiveNetworkInfo(null);
    }

    @Test
    public void splashOpensHomePageOnceWelcomeWasSeen() throws Exception {
        PreferencesUtils.putString(RuntimeEnvironment.getApplication(), "welcome", "welcome");
        Activity splash = launch();
        assertTrue(splash instanceof LogoActivity);
        Intent next = routeAfterConnectivityChange(splash);
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(splash.isFinishing());
    }

    @Test
    public void splashRoutesToWelcomeUnlessLeftOrOffline() throws Exception {
        Activity firstStart = launch();
        // No welcome key is stored, so the first run goes to Welcome.
        assertEquals(Welcome.class.getName(), routeAfterConnectivityChange(firstStart).getComponent().getClassName());

        Activity leftEarly = launch();
        leftEarly.sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
        // idle() without advancing time handles the broadcast but runs nothing delayed, so back is
        // pressed before the routing step.
        shadowOf(Looper.getMainLooper()).idle();
        leftEarly.onBackPressed();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(3000));
        // After back, the 3 s pass without any screen being started.
        assertNull(shadowOf(leftEarly).getNextStartedActivity());

        dropNetwork();
        Activity offline = launch();
        assertNull(routeAfterConnectivityChange(offline));
        // The offline toast text ends with a space; the splash stays open.
        assertEquals("网络异常 ", ShadowToast.getTextOfLatestToast());
        assertFalse(offline.isFinishing());
    }

    @Test
    public void baseActivityShowsProgressAndNetworkToast() throws Exception {
        LogoActivity splash = (LogoActivity) launch();
        splash.startProgressDialog();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertEquals("正在加载中...", ((TextView) dialog.findViewById(R.id.tv_loadingmsg)).getText().toString());
        splash.stopProgressDialog();
        assertFalse(dialog.isShowing());

        dropNetwork();
        // With true, the check itself shows the network-disabled toast when offline.
        assertFalse(splash.isNetworkAvailable(true));
        assertEquals(splash.getString(R.string.toast_network_disabled), ShadowToast.getTextOfLatestToast());
    }
}
