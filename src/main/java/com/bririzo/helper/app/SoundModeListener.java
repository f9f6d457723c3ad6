/*
 * Keeps SysData's sound setting in step with a toggle. On stores 1 with the auto-mode label; off
 * stores 0 with the play-mode label.
 */
package com.bririzo.helper.app;

import android.app.Activity;
import android.widget.CompoundButton;
import android.widget.TextView;

import com.bririzo.helper.R;

final class SoundModeListener implements CompoundButton.OnCheckedChangeListener {
    final TextView label;
    final Activity activity;

    SoundModeListener(TextView label, Activity activity) {
        this.label = label;
        this.activity = activity;
    }

    @Override
    public final void onCheckedChanged(CompoundButton button, boolean isOn) {
        if (isOn) {
            SysData.setSoundAutoMode(1);
            label.setText(activity.getResources().getString(R.string.action_sound_auto_mode));
        } else {
            SysData.setSoundAutoMode(0);
            label.setText(activity.getResources().getString(R.string.action_sound_play_mode));
        }
    }
}
