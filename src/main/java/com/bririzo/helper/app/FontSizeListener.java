/*
 * Stores a font size in SysData and shows it in a label while the seek bar moves. The two
 * touch-tracking callbacks do nothing.
 */
package com.bririzo.helper.app;

import android.app.Activity;
import android.widget.SeekBar;
import android.widget.TextView;

import com.bririzo.helper.R;

final class FontSizeListener implements SeekBar.OnSeekBarChangeListener {
    final TextView label;
    final Activity activity;

    FontSizeListener(TextView label, Activity activity) {
        this.label = label;
        this.activity = activity;
    }

    @Override
    public final void onProgressChanged(SeekBar bar, int progress, boolean fromUser) {
        // The size is progress plus 15: progress 0 gives 15, and progress 10 gives 25, shown as
        // "(25)".
        int size = progress + 15;
        SysData.setFontSize(size);
        label.setText(activity.getResources().getString(R.string.setting_font_size) + "(" + size + ")");
    }

    @Override
    public final void onStartTrackingTouch(SeekBar bar) {
    }

    @Override
    public final void onStopTrackingTouch(SeekBar bar) {
    }
}
