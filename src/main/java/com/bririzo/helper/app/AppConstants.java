/*
 * Holds one static, non-final base URL string that any code may read or reassign.
 */
package com.bririzo.helper.app;

public final class AppConstants {
    public static String baseUrl = "YOUR_BASE_URL";
}
