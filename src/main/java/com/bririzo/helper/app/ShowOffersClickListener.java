/*
 * Opens the offer wall through AdManager.showOffers each time the attached view is clicked, using
 * the stored activity as the context.
 */
package com.bririzo.helper.app;

import android.app.Activity;
import android.view.View;

import com.bririzo.helper.ads.AdManager;

final class ShowOffersClickListener implements View.OnClickListener {
    final Activity activity;

    ShowOffersClickListener(Activity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        AdManager.showOffers(activity);
    }
}
