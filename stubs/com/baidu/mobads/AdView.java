// Stand-in for the ad SDK's banner: ad services are not rebuilt. It shows a plain placeholder
// with its ad ID, and reports ready and shown to its listener once attached to a window.
package com.baidu.mobads;

import android.content.Context;
import android.graphics.Color;
import android.widget.TextView;

import org.json.JSONObject;

public class AdView extends TextView {
    private AdViewListener listener;

    public AdView(Context context, String adId) {
        super(context);
        setText("Ad: " + adId);
        setTextColor(Color.WHITE);
        setBackgroundColor(Color.DKGRAY);
    }

    public void setListener(AdViewListener listener) {
        this.listener = listener;
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (listener != null) {
            listener.onAdReady(this);
            listener.onAdShow(new JSONObject());
        }
    }

    public void destroy() {
        listener = null;
    }
}
