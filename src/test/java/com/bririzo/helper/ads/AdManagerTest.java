/*
 * Exercises AdManager's static ad state under Robolectric against the ad SDK classes on the
 * classpath. It covers banner placement, loading and showing the interstitial through a background
 * poller thread, offers-wall points and the wall button. Each test depends on the cleanup below to
 * start from a blank state.
 */
package com.bririzo.helper.ads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.widget.FrameLayout;

import com.baidu.mobads.AdView;
import com.baidu.mobads.appoffers.OffersManager;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class AdManagerTest {
    /**
     * JUnit makes a new instance for each test, so every test gets its own freshly set-up
     * Activity.
     */
    private final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();

    @After
    public void restore() {
        // AdManager and OffersManager keep static state, so this shuts down pollers and ads and
        // zeroes the balance to keep one test from leaking into the next.
        AdManager.quit();
        OffersManager.balance = 0;
    }

    @Test
    public void bannerGoesIntoTheContainer() {
        FrameLayout container = new FrameLayout(activity);
        AdManager.initBannerAd(activity, container);
        assertTrue(container.getChildAt(0) instanceof AdView);
    }

    @Test
    public void interstitialWithoutAnActivityOnlySetsActivityMissing() {
        // With a null activity, nothing is created; only the activityMissing flag records the
        // call.
        AdManager.showInsertAd(null);
        assertTrue(AdManager.activityMissing);
        assertNull(AdManager.interstitialAd);
    }

    @Test
    public void interstitialIsShownOnceReadyThroughThePoller() throws Exception {
        AdManager.showInsertAd(activity);
        // Idling the main looper runs the callback that loadAd posted, which marks the ad ready.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(AdManager.interstitialAd.isAdReady());
        // Waits up to 50 rounds of 100 ms, about 5 s, for the poller to show the ad; showAd clears
        // ready, which ends the loop early.
        for (int i = 0; i < 50 && AdManager.interstitialAd.isAdReady(); i++) {
            Thread.sleep(100);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertFalse(AdManager.interstitialAd.isAdReady());
        assertFalse(AdManager.insertPending);
        AdManager.quit();
        assertNull(AdManager.interstitialAd);
    }

    @Test
    public void aNewCallOrQuitStopsTheWaitingPoller() throws Exception {
        AdManager.showInsertAd(activity);
        // A second call while the first poller still waits must leave one live poller, not two.
        AdManager.showInsertAd(activity);
        assertEquals(1, pollersAfterWaitingFor(1));
        AdManager.quit();
        assertEquals(0, pollersAfterWaitingFor(0));
    }

    /**
     * Counts live threads whose class is nested in AdManager, rechecking every 100 ms for up to 30
     * rounds (about 3 s) until the count is at most expected. Starting from MAX_VALUE forces at
     * least one count.
     */
    private static int pollersAfterWaitingFor(int expected) throws InterruptedException {
        int count = Integer.MAX_VALUE;
        for (int i = 0; i < 30 && count > expected; i++) {
            Thread.sleep(100);
            count = 0;
            for (Thread thread : Thread.getAllStackTraces().keySet()) {
                if (thread.isAlive() && thread.getClass().getEnclosingClass() == AdManager.class) {
                    count++;
                }
            }
        }
        return count;
    }

    @Test
    public void wallPointsMoveWithUseOffers() {
        AdManager.initWall(activity);
        // The balance is set after initWall registers the points listener, and the getPoints call
        // reads it back.
        OffersManager.balance = 3;
        assertEquals(3, AdManager.getPoints(activity));
        assertTrue(AdManager.useOffers(activity));
        // One useOffers call takes a single point: 3 becomes 2.
        assertEquals(2, AdManager.getPoints(activity));
    }

    @Test
    public void wallViewShowsOrHidesAndOpensTheWall() {
        View view = new View(activity);
        AdManager.setWallView(false, view, activity);
        assertEquals(View.GONE, view.getVisibility());
        AdManager.setWallView(AdAvailability.isOffersAvailable(), view, activity);
        assertEquals(View.VISIBLE, view.getVisibility());
        view.performClick();
        // OffersManager logs the place ID it opens with, so the first log line under that tag
        // shows which ID the click used.
        assertTrue(ShadowLog.getLogsForTag("OffersManager").get(0).msg.endsWith("YOUR_OFFERS_PLACE_ID"));
    }
}
