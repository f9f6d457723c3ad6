/*
 * Closes the stored activity by calling finish whenever the attached view is clicked.
 */
package com.bririzo.helper.app;

import android.app.Activity;
import android.view.View;

final class FinishClickListener implements View.OnClickListener {
    final Activity activity;

    FinishClickListener(Activity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        activity.finish();
    }
}
