package com.bririzo.helper.util;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public final class DateUtils {
    /**
     * Today on the device clock as yyyyMMdd, so 2026-12-16 gives 20261216.
     */
    public static int getToday() {
        return Integer.parseInt(new SimpleDateFormat("yyyyMMdd", Locale.US).format(new Date()));
    }
}
