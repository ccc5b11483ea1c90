/*
 * Checks redeeming a code at the LOC_4 site by scanning a QR. Each test signs in, records a sale
 * made elsewhere for loc-4, opens the codes tab and taps the first row's redeem area. It then
 * passes a scanned string to the wash screen. Scanning CONTROLLER_QR must start
 * WashActivatedActivity. A controller QR with a different c value must leave an ErrorOkDialog and
 * start no wash screen.
 */
package com.jalvolio.cwf.ui.activities;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import androidx.recyclerview.widget.RecyclerView;

import com.jalvolio.cwf.R;
import com.jalvolio.cwf.dialogs.ErrorOkDialog;

import org.junit.Test;

/** A code redeemed at a controller site starts the wash by scanning the site's QR. */
public class ControllerQrTest extends WashSiteJobTest {

    @Test
    public void scanningTheControllerQrStartsTheWash() throws Exception {
        WashActivity wash = signInAt("demo@example.com", LOC_4);
        boughtElsewhere("sale-basic", "loc-4");
        RecyclerView codes = openCodesTab(wash, LOC_4);
        clickInFirstRow(codes, R.id.view_code_redeem_container);

        scan(wash, CONTROLLER_QR);

        waitForStart(wash, WashActivatedActivity.class);
    }

    @Test
    public void aForeignQrShowsTheInvalidQrError() throws Exception {
        WashActivity wash = signInAt("demo@example.com", LOC_4);
        boughtElsewhere("sale-basic", "loc-4");
        RecyclerView codes = openCodesTab(wash, LOC_4);
        clickInFirstRow(codes, R.id.view_code_redeem_container);

        // This QR has the controller type but a c value that differs from this site's, so it is
        // rejected for its content rather than for its shape.
        scan(wash, "{\"c\":\"someone-else\",\"type\":\"controller\"}");
        // The scan is handled asynchronously, so the test waits for the error dialog to be
        // attached before it asserts anything about it.
        waitFor(() -> dialog(wash, ErrorOkDialog.TAG) != null);

        assertNotNull(dialog(wash, ErrorOkDialog.TAG));
        // Started activities are matched by class-name substring, so neither the activated screen
        // nor the busy screen may have been launched.
        assertTrue(started(wash).stream().noneMatch(name -> name.contains("WashActivated") || name.contains("WashBusy")));
    }
}
