package com.jalvolio.cwf.ui.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.jalvolio.cwf.R;
import com.jalvolio.cwf.dialogs.LoginPromoCodeDialog;

import org.junit.Before;
import org.junit.Test;

/** A4: unread in-app messages pop up on the wash tab, one dialog each, until read. */
public class MessagesTest extends WashTabJob {

    @Before
    public void clicks() {
        SignInChecksTest.clicksOn();
    }

    private WashActivity wash;

    private LoginPromoCodeDialog messageDialog() {
        signIn("demo@example.com");
        locationOn(DOWNTOWN_LAT, DOWNTOWN_LNG);
        wash = openWash().get();
        LoginPromoCodeDialog[] dialog = new LoginPromoCodeDialog[1];
        waitFor(() -> {
            Fragment f = wash.getSupportFragmentManager().findFragmentByTag(LoginPromoCodeDialog.TAG);
            dialog[0] = f instanceof LoginPromoCodeDialog && f.getView() != null ? (LoginPromoCodeDialog) f : null;
            return dialog[0] != null;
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
        SignInChecksTest.tap(dialog.requireView().findViewById(R.id.promoDialogButton));
        waitFor(() -> wash.getSupportFragmentManager().findFragmentByTag(LoginPromoCodeDialog.TAG) == null);
    }

    @Test
    public void aSecondMessageWhileOneIsOpenIsSkipped() {
        LoginPromoCodeDialog dialog = messageDialog();
        wash.showMessageDialog("Another message", "More text", 2L);
        android.os.Looper.getMainLooper();
        org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idle();
        assertSame(dialog, wash.getSupportFragmentManager().findFragmentByTag(LoginPromoCodeDialog.TAG));
        assertEquals("Welcome to Sparkle", title(dialog));
    }

    @Test
    public void aFailedAcknowledgeShowsNoError() {
        LoginPromoCodeDialog dialog = messageDialog();
        prefs.setPreviewUrl("http://backend.invalid/");
        SignInChecksTest.tap(dialog.requireView().findViewById(R.id.promoDialogButton));
        waitFor(() -> wash.getSupportFragmentManager().findFragmentByTag(LoginPromoCodeDialog.TAG) == null);
        assertNull(WashTabJob.popUp(wash));
    }
}
