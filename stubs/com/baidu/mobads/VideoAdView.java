// Stand-in for the ad SDK's video ad view: ad services are not rebuilt.
package com.baidu.mobads;

import android.content.Context;
import android.view.View;

public class VideoAdView extends View {
    public VideoAdView(Context context) {
        super(context);
    }
}
