/*
 * Tests the redeem flow at an attendant site, LOC_5 / "loc-5". The user buys a code elsewhere,
 * opens the codes tab and taps the first code, which opens a camera screen showing the site's
 * address. Scanning a QR then starts ConfirmWashActivity with a status under "put code status".
 * The attendant QR gives CODE_VERIFIED, or ALREADY_USED for a code the site has redeemed. A QR for
 * another kind of site gives WRONG_LOCATION.
 */
package com.jalvolio.cwf.ui.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.jalvolio.cwf.R;
import com.jalvolio.cwf.enums.PinPadFourCodeStatusEnum;
import com.jalvolio.cwf.util.validators.DatesValid;

import org.junit.Test;
import org.robolectric.Robolectric;

/** At an attendant site the scanned pin-pad QR verifies the code on the confirm screen. */
public class AttendantTest extends WashSiteJobTest {

    @Test
    public void scanningTheAttendantQrOpensTheConfirmScreen() throws Exception {
        WashActivity wash = signInAt("demo@example.com", LOC_5);
        boughtElsewhere("sale-deluxe", "loc-5");
        RecyclerView codes = openCodesTab(wash, LOC_5);
        clickInFirstRow(codes, R.id.view_code_redeem_container);
        // The camera screen is reached asynchronously after the tap, so the test waits for its
        // description view before reading it.
        waitForView(wash, R.id.view_camera_grey_text_description);
        assertEquals("800 Robson St, Vancouver, BC, V6Z 3B7", text(wash, R.id.view_camera_grey_text_description));

        scan(wash, ATTENDANT_QR);

        Intent confirm = waitForStart(wash, ConfirmWashActivity.class);
        assertEquals(PinPadFourCodeStatusEnum.CODE_VERIFIED, confirm.getSerializableExtra("put code status"));
    }

    @Test
    public void aCodeUsedElsewhereShowsWhenItWasUsed() throws Exception {
        WashActivity wash = signInAt("demo@example.com", LOC_5);
        // boughtElsewhere returns the purchase as JSON, and the code string is read from it so the
        // backend can redeem that exact code.
        String code = boughtElsewhere("sale-deluxe", "loc-5").get("code").getAsString();
        RecyclerView codes = openCodesTab(wash, LOC_5);
        // The code is redeemed on the backend after the tab has loaded but before the tap. The
        // app's list still offers it, but the scan must report it as used.
        backend.redeemAtSite("loc-5", code);
        clickInFirstRow(codes, R.id.view_code_redeem_container);

        scan(wash, ATTENDANT_QR);

        Intent intent = waitForStart(wash, ConfirmWashActivity.class);
        assertEquals(PinPadFourCodeStatusEnum.ALREADY_USED, intent.getSerializableExtra("put code status"));
        // The confirm screen is built by hand from the captured intent, since Robolectric only
        // records started activities.
        ConfirmWashActivity confirm = Robolectric.buildActivity(ConfirmWashActivity.class, intent).setup().get();
        confirm.findViewById(R.id.fragment_confirm_wash_next_btn).performClick();
        // Waits until the used-at text view exists and is non-empty, using fixesUntil at LOC_5.
        fixesUntil(LOC_5, () -> confirm.findViewById(R.id.fragment_confirm_verified_wash_address_time) != null
                && !text(confirm, R.id.fragment_confirm_verified_wash_address_time).isEmpty());
        // The redemption happened moments earlier, so the shown time must contain today's date as
        // DatesValid formats the current time.
        assertTrue(text(confirm, R.id.fragment_confirm_verified_wash_address_time)
                .contains(DatesValid.convertTimeToDate(System.currentTimeMillis())));
    }

    @Test
    public void aQrOfAnotherKindOfSiteShowsTheWrongLocationScreen() throws Exception {
        WashActivity wash = signInAt("demo@example.com", LOC_5);
        boughtElsewhere("sale-deluxe", "loc-5");
        RecyclerView codes = openCodesTab(wash, LOC_5);
        clickInFirstRow(codes, R.id.view_code_redeem_container);

        // CONTROLLER_QR belongs to another kind of site than LOC_5, so the code is never checked
        // and WRONG_LOCATION is expected.
        scan(wash, CONTROLLER_QR);

        Intent confirm = waitForStart(wash, ConfirmWashActivity.class);
        assertEquals(PinPadFourCodeStatusEnum.WRONG_LOCATION, confirm.getSerializableExtra("put code status"));
    }
}
