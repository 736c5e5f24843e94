/*
 * Checks that turning off keep-screen-on in the preferences menu reaches other screens, and that
 * the audio settings entry opens AudioPrefs. The flag is read from a newly built GoTo activity
 * before and after the preference is clicked, so each reading reflects the saved setting at the
 * time that screen is created.
 */
package com.pellario.norm;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.preference.Preference;
import android.view.WindowManager;
import android.widget.ListView;

import com.pellario.norm.utils.GoTo;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class PreferencesMenuTest {

    @Test
    public void turningKeepScreenOnOffReachesThePickerAndAudioSettingsOpen() {
        // The flag is on by default.
        assertEquals(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON, keepScreenOnFlag());

        PreferencesMenu menu = Robolectric.buildActivity(PreferencesMenu.class).setup().get();
        click(menu, "prefKeepScreenOn");
        assertEquals(0, keepScreenOnFlag());

        click(menu, "prefAudioSettings");
        assertEquals(AudioPrefs.class.getName(), shadowOf(menu).getNextStartedActivity().getComponent().getClassName());
    }

    private static void click(PreferencesMenu menu, String key) {
        // Preferences are found by key in the list adapter rather than by position, then clicked
        // through the list so the menu's own click handling runs.
        ListView list = menu.getListView();
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            Object item = list.getAdapter().getItem(i);
            if (item instanceof Preference && key.equals(((Preference) item).getKey())) {
                list.performItemClick(null, i, i);
                return;
            }
        }
        throw new AssertionError("no preference " + key);
    }

    private static int keepScreenOnFlag() {
        // A new GoTo is built on every call so it applies the current setting; the mask gives the
        // flag's value when set and 0 otherwise.
        GoTo goTo = Robolectric.buildActivity(GoTo.class).setup().get();
        return goTo.getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON;
    }
}
