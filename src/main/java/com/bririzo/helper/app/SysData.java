/*
 * Application class that loads the SQLCipher native libraries at startup and holds process-wide
 * state in static fields. That state covers reader settings, ad counters and an ad setup date. The
 * colour getters choose their palette from themeMode. canShowAd and hasActiveAds combine the
 * ad-loaded and debug flags from AdManager with the setup date to decide whether ads may appear.
 * getStoragePath picks external or internal storage once per process and caches the result for
 * every later call.
 */
package com.bririzo.helper.app;

import android.graphics.Color;
import android.os.Environment;
import android.support.multidex.MultiDexApplication;
import android.util.Log;

import java.io.File;

import net.sqlcipher.database.SQLiteDatabase;

import com.bririzo.helper.ads.AdManager;
import com.bririzo.helper.config.AppConfig;
import com.bririzo.helper.util.DateUtils;
import com.bririzo.helper.util.StorageUtils;

public class SysData extends MultiDexApplication {
    /**
     * Cached result of getStoragePath; it stays null until the first call fills it.
     */
    private static String dataDir = null;
    public static boolean initialized = false;
    /**
     * 0 selects the light palette in the colour getters; any other value selects the dark one.
     */
    private static int themeMode = 0;
    private static int testMode = 0;
    private static int soundAutoMode = 1;
    private static int appendMode = 1;
    /**
     * Stays 0 until a size is set; FontSizeListener always stores 15 or more.
     */
    private static int fontSize = 0;
    private static int sessionCounter = 0;
    private static int pageStyle = 0;
    public static int bannerCount = 0;
    public static int interstitialCount = 0;
    public static int wallCount = 0;
    public static int videoCount = 0;
    public static int splashCount = 0;
    public static int feedCount = 0;
    public static int nativeCount = 0;
    public static int pendingCount = 0;
    /**
     * Compared with DateUtils.getToday() in canShowAd; ads are allowed only on a later day.
     */
    private static int setupDate = 0;

    public static void setThemeMode(int mode) {
        themeMode = mode;
    }

    public static void setTestMode(int mode) {
        testMode = mode;
    }

    /**
     * True only when canShowAd passes and at least one ad counter is positive; pendingCount is not
     * checked.
     */
    public static boolean hasActiveAds() {
        return canShowAd() && (bannerCount > 0 || interstitialCount > 0 || wallCount > 0 || videoCount > 0
                || splashCount > 0 || nativeCount > 0 || feedCount > 0);
    }

    public static int getThemeMode() {
        return themeMode;
    }

    public static void setSoundAutoMode(int mode) {
        soundAutoMode = mode;
    }

    public static int getTestMode() {
        return testMode;
    }

    public static void setAppendMode(int mode) {
        appendMode = mode;
    }

    public static int getSoundAutoMode() {
        return soundAutoMode;
    }

    public static void setFontSize(int size) {
        fontSize = size;
    }

    public static int getAppendMode() {
        return appendMode;
    }

    public static void setSessionCounter(int count) {
        sessionCounter = count;
    }

    public static int getFontSize() {
        return fontSize;
    }

    public static void setPageStyle(int style) {
        pageStyle = style;
    }

    public static int getSessionCounter() {
        return sessionCounter;
    }

    public static void setSetupDate(int date) {
        setupDate = date;
    }

    public static int getPageStyle() {
        return pageStyle;
    }

    /**
     * Clamps at 0, so extra calls when the counter is already 0 leave it at 0.
     */
    public static void decrementSessionCounter() {
        sessionCounter--;
        if (sessionCounter < 0) {
            sessionCounter = 0;
        }
    }

    public String channel;
    public boolean dataReady;
    public AppConfig appConfig;
    public ReaderAppPath storageHelper = new ReaderAppPath(this);
    public UnionAppPath cacheHelper = new UnionAppPath(this);

    /**
     * Each colour getter maps themeMode 0 to its light hex value and any other mode to its dark
     * value.
     */
    public static int getPanelColor() {
        return Color.parseColor((themeMode == 0) ? "#DCDCDC" : "#000000");
    }

    public static int getTextColor() {
        return Color.parseColor((themeMode == 0) ? "#000000" : "#808080");
    }

    public static int getBorderColor() {
        return Color.parseColor((themeMode == 0) ? "#DDDDDD" : "#A9A9A9");
    }

    public static int getHighlightColor() {
        return Color.parseColor((themeMode == 0) ? "#FFFFFF" : "#808080");
    }

    /**
     * Until AdManager.loaded is set, ads are always allowed, and debugMode keeps them allowed.
     * Otherwise the result is today > setupDate, so a call on the setup day itself returns false.
     */
    public static boolean canShowAd() {
        boolean canShow = true;
        if (AdManager.loaded) {
            boolean afterSetupDate = DateUtils.getToday() > setupDate;
            Log.d("SysData", "todoy is: " + DateUtils.getToday() + "; setup date is: " + setupDate + "; can show ad: "
                    + afterSetupDate + "; debug: " + AdManager.debugMode);
            if (!AdManager.debugMode) {
                canShow = afterSetupDate;
            }
        }
        return canShow;
    }

    /**
     * Puts "/data" in front of the data directory path and adds the package name. Where that
     * directory is /data, the result is /data/data/<package name>.
     */
    private String buildDataDirPath() {
        return File.separator + "data" + Environment.getDataDirectory().getAbsolutePath() + File.separator
                + getPackageName();
    }

    public final String getStoragePath() {
        if (dataDir == null) {
            // External storage is used only when it is mounted and StorageUtils reports more than
            // 10 free.
            if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED) && StorageUtils.getSdcardFreeSize() > 10L) {
                Log.d("SysData", "this phone have sdcard, data will install in sdcard storage.");
                String path = Environment.getExternalStorageDirectory().toString() + File.separator + getPackageName();
                File dir = new File(path);
                boolean success = true;
                if (!dir.exists()) {
                    Log.d("SysData", "sdcard path does not exists, create it. path: " + path);
                    success = dir.mkdirs();
                }

                // If mkdirs fails, the internal path is used instead, so the cached value is never
                // null once set.
                if (success)
                    dataDir = path;
                else {
                    Log.d("SysData",
                            "this phone have sdcard, but create foloder failed. so data will install in internal storage.");
                    dataDir = buildDataDirPath();
                }
            } else {
                Log.d("SysData", "this phone do not have sdcard, data will install in internal storage.");
                dataDir = buildDataDirPath();
            }
        }
        return dataDir;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Runs before any SQLCipher database can be opened, because that library needs its native
        // code loaded first.
        SQLiteDatabase.loadLibs(this);
        Log.d("SysData", "onCreate");
    }
}
