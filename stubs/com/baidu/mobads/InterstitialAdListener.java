// Stand-in for the ad SDK's interstitial listener, with the callbacks that AdManager overrides.
package com.baidu.mobads;

public interface InterstitialAdListener {
    void onAdClick(InterstitialAd ad);

    void onAdDismissed();

    void onAdFailed(String reason);

    void onAdPresent();

    void onAdReady(InterstitialAd ad);
}
