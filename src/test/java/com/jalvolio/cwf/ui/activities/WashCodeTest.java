/*
 * Robolectric tests of the code sheet on the wash activity at loc-1, a digits site, using
 * WashSiteJobTest's fixes and helpers. A bought code is redeemed from the codes tab and its text
 * shown. Opening the wash ends on the thank-you screen, while a plan code needs confirmation
 * first. Back on a plan code asks before closing.
 */
package com.jalvolio.cwf.ui.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.KeyEvent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.jalvolio.cwf.R;
import com.jalvolio.cwf.dialogs.ConfirmationCodeDialog;
import com.jalvolio.cwf.dialogs.YesNoDialog;

import org.junit.Test;

/** A code redeemed at a digits site is shown as text; opening the wash ends on thank-you. */
public class WashCodeTest extends WashSiteJobTest {

    @Test
    public void theCodeIsShownAndOpeningTheWashThanksTheUser() throws Exception {
        WashActivity wash = signInAt("demo@example.com", LOC_1);
        // The code the backend returns for sale-basic at loc-1 is the text the sheet must show.
        String code = boughtElsewhere("sale-basic", "loc-1").get("code").getAsString();
        RecyclerView codes = openCodesTab(wash, LOC_1);
        // Taps redeem on the first row that has it, skipping rows such as the location divider.
        clickInFirstRow(codes, R.id.view_code_redeem_container);

        TextView shown = waitForView(wash, R.id.view_text_qr_code);
        assertEquals(code, shown.getText().toString());
        wash.findViewById(R.id.view_text_qr_navigate_btn).performClick();

        waitForStart(wash, ThankYouScreenActivity.class);
    }

    @Test
    public void aPlanCodeAsksForConfirmationBeforeOpeningTheWash() {
        WashActivity wash = planCodeShown();
        waitForView(wash, R.id.view_text_qr_navigate_btn).performClick();
        // started drains the started intents, so this checks that nothing has opened the thank-you
        // screen yet.
        waitFor(() -> dialog(wash, ConfirmationCodeDialog.TAG) != null);

        assertFalse(started(wash).contains(ThankYouScreenActivity.class.getName()));
    }

    @Test
    public void backOnAPlanCodeAsksToCloseTheScanAndKeepsTheScreen() {
        WashActivity wash = planCodeShown();

        // Both down and up events are sent, because Android handles back on the key-up.
        wash.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        wash.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
        waitFor(() -> dialog(wash, YesNoDialog.TAG) != null);

        assertFalse(wash.isFinishing());
        assertTrue(wash.findViewById(R.id.view_text_qr_code).isShown());
    }
}
