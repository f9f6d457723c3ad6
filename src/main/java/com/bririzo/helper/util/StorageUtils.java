/*
 * Reports free external-storage space in whole megabytes.
 */
package com.bririzo.helper.util;

import android.os.Environment;
import android.os.StatFs;

public final class StorageUtils {
    /**
     * Free megabytes on external storage.
     */
    public static long getSdcardFreeSize() {
        StatFs stat = new StatFs(Environment.getExternalStorageDirectory().getPath());
        // Available blocks times block size gives bytes, and integer division truncates, so
        // 1,572,864 bytes gives 1.
        return stat.getAvailableBlocksLong() * stat.getBlockSizeLong() / (1024 * 1024);
    }
}
