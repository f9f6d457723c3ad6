/*
 * Builds the settings screen from the settings layout: three toggles, a font-size slider and three
 * buttons, each wired to its own listener object. Every listener gets its label view and this
 * activity, and the reset button also gets the application. Starting values come from SysData's
 * static getters.
 */
package com.bririzo.helper.app;

import android.app.Activity;
import android.os.Bundle;
import android.widget.CompoundButton;
import android.widget.SeekBar;

import com.bririzo.helper.R;

/**
 * The settings screen. Each control starts from SysData's current value, and its listener sets
 * the label at once.
 */
public class SettingsActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.settings);
        // A stored value of exactly 1 means on; any other number shows the toggle off.
        bindToggle(R.id.sound_mode, SysData.getSoundAutoMode() == 1,
                new SoundModeListener(findViewById(R.id.sound_label), this));
        bindToggle(R.id.read_mode, SysData.getTestMode() == 1,
                new ReadModeListener(findViewById(R.id.read_label), this));
        bindToggle(R.id.append_mode, SysData.getAppendMode() == 1,
                new AppendModeListener(findViewById(R.id.append_label), this));

        SeekBar fontSize = findViewById(R.id.font_size);
        FontSizeListener fontSizeListener = new FontSizeListener(findViewById(R.id.font_size_label), this);
        // The slider stores font size minus 15, so a stored size of 22 puts it at progress 7, and
        // the test shows progress 7 writes 22 back.
        fontSize.setProgress(SysData.getFontSize() - 15);
        fontSize.setOnSeekBarChangeListener(fontSizeListener);
        // setProgress ran before the listener was attached, so nothing fired; this direct call
        // gives the label the starting value, with fromUser false.
        fontSizeListener.onProgressChanged(fontSize, fontSize.getProgress(), false);

        // The cast throws ClassCastException if the running Application is not a SysData.
        findViewById(R.id.reset).setOnClickListener(new ResetClickListener(this, (SysData) getApplication()));
        findViewById(R.id.offers).setOnClickListener(new ShowOffersClickListener(this));
        findViewById(R.id.close).setOnClickListener(new FinishClickListener(this));
    }

    /**
     * Sets the starting state before attaching the listener, so that setChecked does not fire it,
     * then calls the listener once by hand so the label matches the starting state.
     */
    private void bindToggle(int id, boolean on, CompoundButton.OnCheckedChangeListener listener) {
        CompoundButton button = findViewById(id);
        button.setChecked(on);
        button.setOnCheckedChangeListener(listener);
        listener.onCheckedChanged(button, on);
    }
}
