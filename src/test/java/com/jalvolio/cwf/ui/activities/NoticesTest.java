/*
 * Checks how notices from the backend appear as alert dialogs. signIn fills and submits the email
 * login screen and returns it, so next can read the intent it started. A notice in the sign-in
 * answer shows as a non-cancelable alert titled "Alert". A notice in a later answer waits until
 * the open alert is dismissed. A notice added after sign-in is shown by the answer to a
 * pull-to-refresh. A blank notice shows no alert.
 */
package com.jalvolio.cwf.ui.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.widget.EditText;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.jalvolio.cwf.R;
import com.jalvolio.cwf.dialogs.LoginPromoCodeDialog;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

/** Notices carried by the back end's answers are shown as blocking alerts, one at a time. */
public class NoticesTest extends WashTabJob {

    private LogInEmailActivity signIn() {
        // opened is applied to the built screen before its fields are filled and the sign-in
        // button is tapped.
        LogInEmailActivity login = opened(Robolectric.buildActivity(LogInEmailActivity.class).setup()).get();
        ((EditText) login.findViewById(R.id.log_in_email)).setText("demo@example.com");
        ((EditText) login.findViewById(R.id.log_in_password)).setText("Passw0rd");
        tap(login.findViewById(R.id.sign_in_enter_btn));
        return login;
    }

    private static String message(AlertDialog dialog) {
        return shadowOf(dialog).getMessage().toString();
    }

    @Test
    public void aNoticeInTheSignInAnswerIsShownAsAnAlert() {
        backend.addNotice("demo@example.com", "Bay 2 is closed today");
        // The alert is created while the sign-in answer is handled, so it exists once the next
        // screen has been read.
        next(signIn());
        AlertDialog alert = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(alert.isShowing());
        assertEquals("Alert", shadowOf(alert).getTitle().toString());
        assertEquals("Bay 2 is closed today", message(alert));
        assertFalse(shadowOf(alert).isCancelable());
    }

    @Test
    public void noticesOfTwoAnswersAreShownInTurn() {
        // The first answer carries a notice and the sync after it fails; the retry carries the second.
        backend.addNotice("demo@example.com", "First notice");
        // Giving loc-2 a non-numeric latitude makes the sync after sign-in fail, which leads to
        // SandboxFailActivity.
        backend.editLocation("loc-2", l -> l.addProperty("lat", "north"));
        LogInEmailActivity login = signIn();
        // The retry screen is built from the intent the login screen started.
        SandboxFailActivity retry = opened(Robolectric.buildActivity(SandboxFailActivity.class, next(login)).setup()).get();
        AlertDialog first = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("First notice", message(first));

        // Restoring a numeric latitude lets the retried sync succeed, and its answer carries the
        // second notice.
        backend.editLocation("loc-2", l -> l.addProperty("lat", 43.7615));
        backend.addNotice("demo@example.com", "Second notice");
        tap(retry.findViewById(R.id.sandbox_fail_btn));
        next(retry);
        // While the first alert is open, the latest alert is still the first one, so the second
        // notice has not been shown over it.
        assertEquals(first, ShadowAlertDialog.getLatestAlertDialog());

        first.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        // Idling the main looper runs the work queued by the dismissal, which is when the second
        // alert is shown.
        shadowOf(android.os.Looper.getMainLooper()).idle();
        AlertDialog second = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("Second notice", message(second));
        assertFalse(first.isShowing());
    }

    @Test
    public void aNoticeWaitingWhenTheAppOpensIsLeftForAnAnswerThatShowsIt() {
        signIn("demo@example.com");
        backend.addNotice("demo@example.com", "Bay 2 is closed today");
        locationOn(KING_WEST_LAT, KING_WEST_LNG);
        WashActivity wash = openWash().get();
        // the first answer of the session, the in-app messages, has come
        waitFor(() -> wash.getSupportFragmentManager().findFragmentByTag(LoginPromoCodeDialog.TAG) != null);

        // Pulling to refresh triggers a further answer, and that answer delivers the notice added
        // after sign-in.
        pull((SwipeRefreshLayout) wash.findViewById(R.id.wash_activity_refresh_layout));
        // All shown dialogs are searched because the message dialog may also be on screen;
        // String.valueOf handles an alert with no message.
        waitFor(() -> ShadowDialog.getShownDialogs().stream().anyMatch(d -> d instanceof AlertDialog
                && "Bay 2 is closed today".equals(String.valueOf(shadowOf((AlertDialog) d).getMessage()))));
    }

    @Test
    public void aBlankNoticeShowsNothing() {
        backend.addNotice("demo@example.com", "");
        next(signIn());
        // No alert has been created at all, so the latest one is null.
        assertNull(ShadowAlertDialog.getLatestAlertDialog());
    }
}
