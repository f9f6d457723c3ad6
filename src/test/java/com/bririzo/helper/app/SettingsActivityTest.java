/*
 * Drives SettingsActivity under Robolectric and checks that its toggles, slider and buttons write
 * SysData's static settings and update their labels. Each test gets a freshly set-up activity, and
 * the static settings are put back to defaults after every test.
 */
package com.bririzo.helper.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.SeekBar;
import android.widget.TextView;

import com.bririzo.helper.R;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class SettingsActivityTest {
    private final Activity activity = Robolectric.buildActivity(SettingsActivity.class).setup().get();

    @After
    public void restoreDefaults() {
        // SysData's settings are static and outlive the activity, so leaving them changed would
        // alter the starting labels of later tests.
        UiHelper.reset();
    }

    private String label(int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    @Test
    public void startsWithSysDataAndLabelsMatchingTheControls() {
        assertTrue(activity.getApplication() instanceof SysData);
        // These labels follow from the defaults: sound auto mode 1, test mode 0, append mode 1.
        assertEquals("Sound: auto", label(R.id.sound_label));
        assertEquals("Read mode", label(R.id.read_label));
        assertEquals("Append: show", label(R.id.append_label));
    }

    @Test
    public void togglesSetTheirModeAndLabelBothWays() {
        // performClick toggles a CompoundButton, which fires the listener bound in onCreate.
        activity.findViewById(R.id.sound_mode).performClick();
        activity.findViewById(R.id.read_mode).performClick();
        activity.findViewById(R.id.append_mode).performClick();
        assertEquals(0, SysData.getSoundAutoMode());
        assertEquals("Sound: play", label(R.id.sound_label));
        assertEquals(1, SysData.getTestMode());
        assertEquals("Test mode", label(R.id.read_label));
        assertEquals(0, SysData.getAppendMode());
        assertEquals("Append: hide", label(R.id.append_label));

        // A second click flips each toggle back, checking that the listeners handle the off-to-on
        // direction too.
        activity.findViewById(R.id.sound_mode).performClick();
        activity.findViewById(R.id.read_mode).performClick();
        activity.findViewById(R.id.append_mode).performClick();
        assertEquals(1, SysData.getSoundAutoMode());
        assertEquals("Sound: auto", label(R.id.sound_label));
        assertEquals(0, SysData.getTestMode());
        assertEquals("Read mode", label(R.id.read_label));
        assertEquals(1, SysData.getAppendMode());
        assertEquals("Append: show", label(R.id.append_label));
    }

    @Test
    public void fontSizeIsProgressPlus15() {
        ((SeekBar) activity.findViewById(R.id.font_size)).setProgress(7);
        // Progress 7 plus 15 gives the stored size 22.
        assertEquals(22, SysData.getFontSize());
        assertEquals("Font size(22)", label(R.id.font_size_label));
    }

    @Test
    public void resetGivesTheDefaultsBack() {
        // Non-default values are set first, so the reset click has something to undo.
        SysData.setSoundAutoMode(0);
        SysData.setTestMode(1);
        SysData.setAppendMode(0);
        SysData.setThemeMode(1);
        SysData.setPageStyle(2);
        activity.findViewById(R.id.reset).performClick();
        assertEquals(0, SysData.getThemeMode());
        assertEquals(0, SysData.getTestMode());
        assertEquals(1, SysData.getSoundAutoMode());
        assertEquals(1, SysData.getAppendMode());
        // The reset writes 0 as the stored font size directly.
        assertEquals(0, SysData.getFontSize());
        assertEquals(0, SysData.getPageStyle());
    }

    @Test
    public void closeFinishes() {
        activity.findViewById(R.id.close).performClick();
        // The close button only finishes the activity, so isFinishing turns true at once.
        assertTrue(activity.isFinishing());
    }

    @Test
    public void offersButtonOpensTheWallAtThePlaceId() {
        activity.findViewById(R.id.offers).performClick();
        // The offers button opens the wall with a place ID rather than the plain wall, and the
        // logged line ends with that ID.
        assertTrue(ShadowLog.getLogsForTag("OffersManager").get(0).msg.endsWith("YOUR_OFFERS_PLACE_ID"));
    }
}
