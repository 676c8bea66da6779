/*
 * Checks the screens around the home page: the welcome button, the page's android bridge and the
 * Perimter helper, each by the intent it starts. GoHereActivity and NearbyFoodActivity are started
 * for real to read the map intent they pass on.
 */
package com.brivomex.straitsfair;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import com.brivomex.activity.GoHereActivity;
import com.brivomex.activity.Main;
import com.brivomex.activity.NearbyFoodActivity;
import com.brivomex.activity.Perimter;

import me.xiaopan.android.preference.PreferencesUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class HomePageTest {

    /** Starts the screen that intent names and returns the intent it starts in turn. */
    private static Intent startedBy(Intent intent) throws Exception {
        // Those screens finish in onCreate, so the activity must already be finishing with its map
        // intent queued.
        Activity activity = LogoActivityTest.start(intent);
        assertTrue(activity.isFinishing());
        return shadowOf(activity).getNextStartedActivity();
    }

    @Test
    public void welcomeButtonStoresPreferenceAndOpensHomePage() {
        Welcome welcome = Robolectric.buildActivity(Welcome.class).setup().get();
        welcome.findViewById(R.id.btn_enter).performClick();
        assertEquals("welcome", PreferencesUtils.getString(welcome, "welcome"));
        assertEquals(MainActivity.class.getName(), shadowOf(welcome).getNextStartedActivity().getComponent().getClassName());
        assertTrue(welcome.isFinishing());
    }

    @Test
    public void homePageBridgeOpensHallNavigationAndNearbySearch() throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The page Main loads from the app's assets; its script reaches the app through the
        // android bridge.
        assertEquals("file:///android_asset/a.html", shadowOf(main.contentWebView).getLastLoadedUrl());
        Main.JsInterface android = (Main.JsInterface) shadowOf(main.contentWebView).getJavascriptInterface("android");

        android.goToExhibition();
        Intent goHere = shadowOf(main).getNextStartedActivity();
        assertEquals(GoHereActivity.class.getName(), goHere.getComponent().getClassName());
        // endPointX and endPointY from goToExhibition end up as the two numbers of the geo URI.
        assertEquals("geo:24.463002727387317,118.18284925903323", startedBy(goHere).getData().toString());

        android.aroundParking();
        // Discards the parking intent so the next read returns the bus intent.
        shadowOf(main).getNextStartedActivity();
        android.aroundBus();
        Intent nearby = shadowOf(main).getNextStartedActivity();
        assertEquals(NearbyFoodActivity.class.getName(), nearby.getComponent().getClassName());
        // A non-parking search carries no isPark extra.
        assertFalse(nearby.hasExtra("isPark"));
        Intent search = startedBy(nearby);
        assertEquals(Intent.ACTION_VIEW, search.getAction());
        // getSchemeSpecificPart decodes, so the percent-encoded query compares as plain 公交.
        assertEquals("geo:0,0?q=公交", search.getData().getScheme() + ":" + search.getData().getSchemeSpecificPart());
    }

    @Test
    public void perimterStartsItsIntentFromTheGivenContext() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Perimter starts intents through the context it is given, here the home page, which is
        // why the intents queue on main.
        Perimter perimter = new Perimter(main);
        perimter.aroundParking();
        shadowOf(main).getNextStartedActivity();
        perimter.aroundFood();
        Intent intent = shadowOf(main).getNextStartedActivity();
        assertEquals(NearbyFoodActivity.class.getName(), intent.getComponent().getClassName());
        assertFalse(intent.hasExtra("isPark"));
        // Food searches pass their keyword in searchContent.
        assertEquals("美食", intent.getStringExtra("searchContent"));
    }
}
