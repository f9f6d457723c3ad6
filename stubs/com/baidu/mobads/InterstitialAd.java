// Stand-in for the ad SDK's interstitial: ad services are not rebuilt. loadAd becomes ready later,
// on the main looper; showAd presents a ready ad once and uses it up.
package com.baidu.mobads;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class InterstitialAd {
    private InterstitialAdListener listener;
    private volatile boolean ready;

    public InterstitialAd(Context context, String adId) {
    }

    public void setListener(InterstitialAdListener listener) {
        this.listener = listener;
    }

    public void loadAd() {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            public void run() {
                ready = true;
                if (listener != null) {
                    listener.onAdReady(InterstitialAd.this);
                }
            }
        });
    }

    public boolean isAdReady() {
        return ready;
    }

    public void showAd(Activity activity) {
        if (ready) {
            ready = false;
            if (listener != null) {
                listener.onAdPresent();
            }
        }
    }

    public void destroy() {
        listener = null;
    }
}
