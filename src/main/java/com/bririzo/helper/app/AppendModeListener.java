/*
 * Keeps the append setting in SysData in step with a toggle. Turning it on stores 1 and shows the
 * show-mode label; turning it off stores 0 and shows the hide-mode label.
 */
package com.bririzo.helper.app;

import android.app.Activity;
import android.widget.CompoundButton;
import android.widget.TextView;

import com.bririzo.helper.R;

final class AppendModeListener implements CompoundButton.OnCheckedChangeListener {
    final TextView label;
    final Activity activity;

    AppendModeListener(TextView label, Activity activity) {
        this.label = label;
        this.activity = activity;
    }

    @Override
    public final void onCheckedChanged(CompoundButton button, boolean isOn) {
        if (isOn) {
            SysData.setAppendMode(1);
            label.setText(activity.getResources().getString(R.string.action_append_show_mode));
        } else {
            SysData.setAppendMode(0);
            label.setText(activity.getResources().getString(R.string.action_append_hide_mode));
        }
    }
}
