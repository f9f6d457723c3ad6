// Stand-in for the ad SDK's banner listener, with the callbacks that AdManager overrides.
package com.baidu.mobads;

import org.json.JSONObject;

public interface AdViewListener {
    void onAdClick(JSONObject info);

    void onAdFailed(String reason);

    void onAdReady(AdView adView);

    void onAdShow(JSONObject info);

    void onAdSwitch();

    void onVideoClickAd();

    void onVideoDownloadFailed();

    void onVideoDownloadSuccess();
}
