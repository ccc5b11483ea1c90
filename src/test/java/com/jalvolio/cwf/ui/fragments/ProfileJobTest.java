package com.jalvolio.cwf.ui.fragments;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.jalvolio.cwf.JobTest;
import com.jalvolio.cwf.R;
import com.jalvolio.cwf.ui.activities.ChangePasswordActivity;
import com.jalvolio.cwf.ui.activities.PaymentInfoActivity;
import com.jalvolio.cwf.ui.activities.TutorialActivity;
import com.jalvolio.cwf.ui.activities.WashActivity;

import org.robolectric.Robolectric;

import java.time.Duration;

/**
 * The account jobs start on the profile tab of a signed-in user: this signs in through
 * the login screen, opens the tab, and follows the screens it starts.
 */
public abstract class ProfileJobTest extends JobTest {

    /** Signs in through the login screen and opens the profile tab of the wash screen. */
    protected WashActivity openProfile(String email, String password) {
        Intent next = signIn(email, password);
        if (PaymentInfoActivity.class.getName().equals(next.getComponent().getClassName())) {
            // a new account is sent to card setup first: this user closes it and skips the tour
            Activity setup = Robolectric.buildActivity(PaymentInfoActivity.class, next).setup().get();
            waitFor(() -> setup.findViewById(R.id.payment_card_number_input) != null);
            tap(setup, R.id.payment_close);
            Activity tour = follow(setup, TutorialActivity.class);
            tap(tour, R.id.btn_skip);
            next = next(tour);
        }
        assertEquals(WashActivity.class.getName(), next.getComponent().getClassName());
        WashActivity wash = Robolectric.buildActivity(WashActivity.class, next).setup().get();
        ((BottomNavigationView) wash.findViewById(R.id.wash_now_bottom_bar))
                .setSelectedItemId(R.id.bottom_navigation_profile);
        waitFor(() -> wash.findViewById(R.id.fragment_customer_id) != null);
        return wash;
    }

    /** Builds the activity that the given one started next, after checking its class. */
    protected static <T extends Activity> T follow(Activity from, Class<T> type) {
        Intent next = next(from);
        assertEquals(type.getName(), next.getComponent().getClassName());
        return Robolectric.buildActivity(type, next).setup().get();
    }

    /** Taps a button; false when the button refuses the tap (a disabled button of the app). */
    protected static boolean tapAccepted(Activity activity, int id) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        boolean accepted = activity.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        return accepted;
    }

    /** Signs in and opens the change-password screen from the profile tab. */
    protected ChangePasswordActivity openChangePassword() {
        WashActivity wash = openProfile("demo@example.com", "Passw0rd");
        tap(wash, R.id.fragment_my_account_change_password);
        return follow(wash, ChangePasswordActivity.class);
    }

    /** Types the three fields in order, moving the focus from field to field as a user does. */
    protected static void type(ChangePasswordActivity screen, String current, String fresh, String confirm) {
        EditText currentField = screen.findViewById(R.id.change_password_activity_current_pass);
        EditText newField = screen.findViewById(R.id.change_password_activity_new_pass);
        EditText confirmField = screen.findViewById(R.id.change_password_activity_confirm_pass);
        currentField.requestFocus();
        currentField.setText(current);
        newField.requestFocus();
        newField.setText(fresh);
        confirmField.requestFocus();
        confirmField.setText(confirm);
        settle();
    }

    /** Lets the half-second checks of the form run. */
    private static void settle() {
        sleep(700);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
    }
}
