/*
 * Switches SysData between test mode (1, when the toggle is on) and read mode (0, when off), and
 * sets the label to match.
 */
package com.bririzo.helper.app;

import android.app.Activity;
import android.widget.CompoundButton;
import android.widget.TextView;

import com.bririzo.helper.R;

final class ReadModeListener implements CompoundButton.OnCheckedChangeListener {
    final TextView label;
    final Activity activity;

    ReadModeListener(TextView label, Activity activity) {
        this.label = label;
        this.activity = activity;
    }

    @Override
    public final void onCheckedChanged(CompoundButton button, boolean isOn) {
        if (isOn) {
            SysData.setTestMode(1);
            label.setText(activity.getResources().getString(R.string.action_test_mode));
        } else {
            SysData.setTestMode(0);
            label.setText(activity.getResources().getString(R.string.action_read_mode));
        }
    }
}
