/*
 * Exercises the additional-info screen opened from the profile, whose fields come from the
 * client's config and are shown as rows of a RecyclerView. Before the tests run, the class setup
 * switches spinners to device-style deferred selection, and the property is cleared after all of
 * them. openFields taps the profile entry, follows the started activity and waits for the progress
 * view to be GONE. row runs the looper 100 ms so the rows exist, then searches each laid-out row
 * for an id. Saving is judged by whether the save button accepts the tap and by its state.
 */
package com.jalvolio.cwf.ui.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.jalvolio.cwf.R;
import com.jalvolio.cwf.models.internal_models.ButtonStateEnum;
import com.jalvolio.cwf.ui.fragments.ProfileJobTest;
import com.jalvolio.cwf.util.custom_views.MainButton;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.robolectric.annotation.Config;

import java.time.Duration;

/** Edit the profile fields of the client's config (on a phone tall enough to list them all). */
@Config(qualifiers = "h1000dp")
public class ProfileFieldsTest extends ProfileJobTest {

    /**
     * On a device a spinner reports a new selection after its next layout; Robolectric's own
     * shadow reports it at once, before the row has any child view. This keeps the device's way.
     */
    @BeforeClass
    public static void spinnersSelectAsOnADevice() {
        // Set as a system property before any activity is built, so every test in the class sees
        // it; spinnersBack clears it so other classes get the default.
        System.setProperty("robolectric.useRealSpinnerSelection", "true");
    }

    @AfterClass
    public static void spinnersBack() {
        System.clearProperty("robolectric.useRealSpinnerSelection");
    }

    @Test
    public void chosenAndTypedFieldsAreSaved() {
        WashActivity wash = openProfile("demo@example.com", "Passw0rd");
        AdditionalInfoActivity screen = openFields(wash);
        assertEquals("Dana", text(screen, R.id.etFirstName));
        assertEquals("demo@example.com", text(screen, R.id.etEmail));

        ((Spinner) row(screen, R.id.spFieldD)).setSelection(2);
        // Running the clock 100 ms lets the spinner lay out and report the new selection under the
        // device-style setting.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        ((EditText) row(screen, R.id.etFieldText)).setText("4165550100");
        shadowOf(Looper.getMainLooper()).idle();
        // Once both required fields are filled, save accepts the tap. The button then reaches its
        // finish state when saving completes.
        assertTrue(tapAccepted(screen, R.id.btSave));
        waitFor(() -> ((MainButton) screen.findViewById(R.id.btSave)).getCurrentState()
                == ButtonStateEnum.STATE_FINISH);

        // Reopening the screen loads the fields again, so position 2 must read back as its label
        // and the typed number must be unchanged.
        AdditionalInfoActivity again = openFields(wash);
        assertEquals("Honda", ((Spinner) row(again, R.id.spFieldD)).getSelectedItem());
        assertEquals("4165550100", ((EditText) row(again, R.id.etFieldText)).getText().toString());
    }

    @Test
    public void anEmptyRequiredFieldKeepsSaveOff() {
        AdditionalInfoActivity screen = openFields(openProfile("demo@example.com", "Passw0rd"));
        // With nothing chosen or typed, the save button does not accept the tap.
        assertFalse(tapAccepted(screen, R.id.btSave));
    }

    @Test
    public void aRequiredDropdownSetBackToItsHintShowsTheErrorAndKeepsSaveOff() {
        AdditionalInfoActivity screen = openFields(openProfile("demo@example.com", "Passw0rd"));
        // Choosing a real entry and then the hint at position 0 undoes the choice. choose sends a
        // touch before each selection, as a finger would.
        choose(screen, 2);
        choose(screen, 0);

        assertEquals(screen.getString(R.string.error_required_field), ((TextView) row(screen, R.id.tvErrorD)).getText().toString());
        assertFalse(tapAccepted(screen, R.id.btSave));
    }

    @Test
    public void fieldsThatFailToLoadHideSave() {
        WashActivity wash = openProfile("demo@example.com", "Passw0rd");
        // The back end is stopped after sign-in, so the fields request fails. The screen must show
        // the parse-error pop-up and hide save.
        backend.stop();
        tap(wash, R.id.fragment_additional_info);
        AdditionalInfoActivity screen = follow(wash, AdditionalInfoActivity.class);
        waitFor(() -> popUp(screen) != null);
        assertEquals(screen.getString(R.string.text_not_parse_error), popUp(screen));
        assertEquals(View.GONE, screen.findViewById(R.id.btSave).getVisibility());
    }

    private AdditionalInfoActivity openFields(WashActivity wash) {
        tap(wash, R.id.fragment_additional_info);
        AdditionalInfoActivity screen = follow(wash, AdditionalInfoActivity.class);
        // Loading is over once the progress view is GONE.
        waitFor(() -> screen.findViewById(R.id.llProgress).getVisibility() == View.GONE);
        return screen;
    }

    /** The user touches the make dropdown and picks the entry at that position (0 is the hint). */
    private static void choose(AdditionalInfoActivity screen, int position) {
        Spinner make = (Spinner) row(screen, R.id.spFieldD);
        // A down event on the spinner before setSelection, as a user's touch would produce.
        make.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 0, 0, 0));
        make.setSelection(position);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
    }

    /** The first view with the id among the rows of the field list. */
    private static View row(AdditionalInfoActivity screen, int id) {
        // the rows are laid out on the next frame
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        // Only laid-out children are searched, so a row scrolled out of view would not be found;
        // the tall h1000dp qualifier keeps all rows on screen.
        RecyclerView list = screen.findViewById(R.id.rvFields);
        for (int i = 0; i < list.getChildCount(); i++) {
            View found = list.getChildAt(i).findViewById(id);
            if (found != null) return found;
        }
        // The failure names the id's resource entry, so the missing row can be identified.
        throw new AssertionError("no row with " + screen.getResources().getResourceEntryName(id));
    }
}
