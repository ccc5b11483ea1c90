/*
 * Checks the in-app message dialogs on the wash tab. messageDialog signs in, opens the wash screen
 * and keeps it in the fields wash and screen, so it must run before shownDialog, which reads wash.
 * shownDialog waits for a LoginPromoCodeDialog with a view, optionally one other than a given
 * instance. The tests tap the dialog's button to read a message and check what follows. They cover
 * a dialog that closes, a second message held back until the first is read, and a failed
 * acknowledge that shows no pop-up.
 */
package com.jalvolio.cwf.ui.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.google.gson.JsonObject;
import com.jalvolio.cwf.R;
import com.jalvolio.cwf.dialogs.LoginPromoCodeDialog;
import com.jalvolio.cwf.ui.fragments.WashNowFragment;

import org.junit.Test;
import org.robolectric.android.controller.ActivityController;

/** Unread in-app messages pop up on the wash tab, one dialog each, until read. */
public class MessagesTest extends WashTabJob {

    /**
     * Both fields are set by messageDialog and shared with shownDialog and the lifecycle calls in
     * the tests.
     */
    private WashActivity wash;
    private ActivityController<WashActivity> screen;

    private LoginPromoCodeDialog messageDialog() {
        signIn("demo@example.com");
        locationOn(DOWNTOWN_LAT, DOWNTOWN_LNG);
        screen = openWash();
        wash = screen.get();
        return shownDialog(null);
    }

    /** The message dialog on screen, waiting for one other than the given one. */
    private LoginPromoCodeDialog shownDialog(LoginPromoCodeDialog other) {
        LoginPromoCodeDialog[] dialog = new LoginPromoCodeDialog[1];
        waitFor(() -> {
            Fragment f = wash.getSupportFragmentManager().findFragmentByTag(LoginPromoCodeDialog.TAG);
            // A fragment counts only once its view exists, because title reads from that view.
            dialog[0] = f instanceof LoginPromoCodeDialog && f.getView() != null ? (LoginPromoCodeDialog) f : null;
            // Passing null accepts any dialog; passing the previous one waits for the next message
            // instead.
            return dialog[0] != null && dialog[0] != other;
        });
        return dialog[0];
    }

    private static String title(LoginPromoCodeDialog dialog) {
        return ((TextView) dialog.requireView().findViewById(R.id.promoDialogTitle)).getText().toString();
    }

    @Test
    public void anUnreadMessageIsShownAndReadOnce() {
        LoginPromoCodeDialog dialog = messageDialog();
        assertEquals("Welcome to Sparkle", title(dialog));
        tap(dialog.requireView().findViewById(R.id.promoDialogButton));
        waitFor(() -> wash.getSupportFragmentManager().findFragmentByTag(LoginPromoCodeDialog.TAG) == null);
    }

    @Test
    public void aSecondMessageWhileOneIsOpenWaitsUntilItIsRead() throws Exception {
        LoginPromoCodeDialog dialog = messageDialog();
        JsonObject message = new JsonObject();
        message.addProperty("clientId", "74v8kgrzxv2u");
        message.addProperty("userId", prefs.getUserId());
        message.addProperty("messageTitle", "Spring offer");
        message.addProperty("messageContents", "Two washes for one this week.");
        // The added message goes to the signed-in user, whose id comes from prefs, so the next
        // fetch returns two unread messages.
        asTheUser("messages/addMessage", message);

        // the user leaves the app and comes back: the wash tab is shown again and fetches both
        Fragment tab = shown(wash);
        // Pausing and stopping, then starting and resuming, makes the wash tab show a fresh
        // WashNowFragment. The wait below tells it apart from the old tab instance.
        screen.pause().stop();
        screen.start().resume();
        waitFor(() -> shown(wash) instanceof WashNowFragment && shown(wash) != tab);
        // Two seconds of wall-clock time give a second dialog the chance to replace the first. The
        // same instance with the first title must still be shown afterwards.
        long end = System.currentTimeMillis() + 2000;
        waitFor(() -> System.currentTimeMillis() > end);
        assertSame(dialog, wash.getSupportFragmentManager().findFragmentByTag(LoginPromoCodeDialog.TAG));
        assertEquals("Welcome to Sparkle", title(dialog));

        // a phone's network answers the read after the dialog has gone; the stand-in, on
        // loopback, is held for the tap so that it does too
        synchronized (backend) {
            tap(dialog.requireView().findViewById(R.id.promoDialogButton));
        }
        // Once the first message is read, the next dialog instance carries the second title.
        assertEquals("Spring offer", title(shownDialog(dialog)));
    }

    @Test
    public void aFailedAcknowledgeShowsNoError() {
        LoginPromoCodeDialog dialog = messageDialog();
        // Pointing the preview URL at an .invalid host makes the acknowledge request fail.
        prefs.setPreviewUrl("http://backend.invalid/");
        tap(dialog.requireView().findViewById(R.id.promoDialogButton));
        waitFor(() -> wash.getSupportFragmentManager().findFragmentByTag(LoginPromoCodeDialog.TAG) == null);
        // The dialog still closes, and no pop-up message reports the failure.
        assertNull(WashTabJob.popUp(wash));
    }
}
