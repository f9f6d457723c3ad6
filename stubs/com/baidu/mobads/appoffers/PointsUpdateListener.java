// Stand-in for the ad SDK's points listener.
package com.baidu.mobads.appoffers;

public interface PointsUpdateListener {
    void onPointsUpdate(int points);
}
