// Stand-in for the ad SDK's offers wall: ad services are not rebuilt. The walls only log what they
// would open; the points balance starts at 0, and no main code raises it.
package com.baidu.mobads.appoffers;

import android.content.Context;
import android.util.Log;

public class OffersManager {
    public static int balance;
    private static PointsUpdateListener listener;

    public static void showOffers(Context context) {
        Log.d("OffersManager", "open the offers wall");
    }

    public static void showOffersWithPlaceId(Context context, String placeId) {
        Log.d("OffersManager", "open the offers wall at place ID " + placeId);
    }

    public static void setPointsUpdateListener(Context context, PointsUpdateListener pointsListener) {
        listener = pointsListener;
    }

    public static void getPoints(Context context) {
        if (listener != null) {
            listener.onPointsUpdate(balance);
        }
    }

    public static void subPoints(Context context, int amount) {
        if (balance >= amount) {
            balance -= amount;
        }
        getPoints(context);
    }
}
