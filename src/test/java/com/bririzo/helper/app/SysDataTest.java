/*
 * Checks SysData's static logic under Robolectric: where the storage path goes with and without a
 * mounted card, when ads may show, the counters that mark active ads, the session counter's floor
 * and the theme colours. Because all of this state is static, the cleanup resets every field the
 * tests touch.
 */
package com.bririzo.helper.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.graphics.Color;
import android.os.Environment;

import com.bririzo.helper.ads.AdManager;
import com.bririzo.helper.util.DateUtils;

import java.io.File;
import java.lang.reflect.Field;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowStatFs;

@RunWith(RobolectricTestRunner.class)
public class SysDataTest {
    /**
     * Robolectric's application is the manifest's Application class, which the cast requires to be
     * SysData.
     */
    private final SysData app = (SysData) RuntimeEnvironment.getApplication();

    @After
    public void restore() throws Exception {
        // dataDir is a static field that cannot be reached directly; it is set to null through
        // reflection, along with the other statics, so no state carries over between tests.
        Field dataDir = SysData.class.getDeclaredField("dataDir");
        dataDir.setAccessible(true);
        dataDir.set(null, null);
        AdManager.loaded = false;
        AdManager.debugMode = false;
        SysData.setSetupDate(0);
        SysData.setThemeMode(0);
        SysData.bannerCount = 0;
        SysData.pendingCount = 0;
    }

    @Test
    public void storagePathIsOnAMountedSdcardWithRoom() {
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        // Registers 5000 total free and available blocks for the card's path, so the free-space
        // checks see room on a mounted card.
        ShadowStatFs.registerStats(Environment.getExternalStorageDirectory(), 10000, 5000, 5000);
        String path = app.getStoragePath();
        assertEquals(Environment.getExternalStorageDirectory() + File.separator + "com.bririzo.helper", path);
        assertTrue(new File(path).isDirectory());
    }

    @Test
    public void storagePathIsInternalWithoutAnSdcard() {
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_REMOVED);
        // Without a card, the expected path is the data directory prefixed with /data and followed
        // by the package name.
        assertEquals("/data" + Environment.getDataDirectory().getAbsolutePath() + "/com.bririzo.helper",
                app.getStoragePath());
    }

    @Test
    public void adsShowOnlyAfterTheSetupDateOnceLoadedUnlessDebugging() {
        SysData.setSetupDate(DateUtils.getToday());
        // With the setup date of today and nothing loaded, an ad is allowed.
        assertTrue(SysData.canShowAd());
        AdManager.loaded = true;
        // Once loaded, a setup date of today refuses ads.
        assertFalse(SysData.canShowAd());
        // Subtracting 1 from a yyyyMMdd int may give no real date, such as 20261201 to 20261200,
        // but it still compares as earlier than today.
        SysData.setSetupDate(DateUtils.getToday() - 1);
        assertTrue(SysData.canShowAd());
        SysData.setSetupDate(DateUtils.getToday());
        AdManager.debugMode = true;
        // debugMode allows ads even when loaded with a setup date of today.
        assertTrue(SysData.canShowAd());
    }

    @Test
    public void activeAdsNeedAPositiveCounterOtherThanPending() {
        SysData.pendingCount = 1;
        // A positive pendingCount alone does not count as active ads.
        assertFalse(SysData.hasActiveAds());
        SysData.bannerCount = 1;
        assertTrue(SysData.hasActiveAds());
    }

    @Test
    public void sessionCounterStopsAtZero() {
        SysData.setSessionCounter(1);
        // From 1, two decrements give 0 and then stay at 0 instead of going to -1.
        SysData.decrementSessionCounter();
        SysData.decrementSessionCounter();
        assertEquals(0, SysData.getSessionCounter());
    }

    @Test
    public void coloursFollowTheThemeMode() {
        // Theme mode 0 colours: light grey panel, black text.
        assertEquals(Color.parseColor("#DCDCDC"), SysData.getPanelColor());
        assertEquals(Color.parseColor("#000000"), SysData.getTextColor());
        assertEquals(Color.parseColor("#DDDDDD"), SysData.getBorderColor());
        assertEquals(Color.parseColor("#FFFFFF"), SysData.getHighlightColor());
        SysData.setThemeMode(2);
        // Theme mode 2 colours: black panel, grey text and highlight.
        assertEquals(Color.parseColor("#000000"), SysData.getPanelColor());
        assertEquals(Color.parseColor("#808080"), SysData.getTextColor());
        assertEquals(Color.parseColor("#A9A9A9"), SysData.getBorderColor());
        assertEquals(Color.parseColor("#808080"), SysData.getHighlightColor());
    }
}
