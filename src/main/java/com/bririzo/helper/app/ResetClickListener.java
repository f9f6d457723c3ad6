/*
 * Calls UiHelper.reset on each click of the attached view. The activity and application passed in
 * are only kept in fields.
 */
package com.bririzo.helper.app;

import android.app.Activity;
import android.view.View;

final class ResetClickListener implements View.OnClickListener {
    final Activity activity;
    final SysData app;

    ResetClickListener(Activity activity, SysData app) {
        this.activity = activity;
        this.app = app;
    }

    @Override
    public final void onClick(View view) {
        UiHelper.reset();
    }
}
