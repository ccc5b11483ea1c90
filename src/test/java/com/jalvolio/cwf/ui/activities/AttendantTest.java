package com.jalvolio.cwf.ui.activities;

import static org.junit.Assert.assertEquals;

import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.jalvolio.cwf.R;
import com.jalvolio.cwf.enums.PinPadFourCodeStatusEnum;

import org.junit.Test;

/** D9: at an attendant site the scanned pin-pad QR verifies the code on the confirm screen. */
public class AttendantTest extends WashSiteJobTest {

    @Test
    public void scanningTheAttendantQrOpensTheConfirmScreen() throws Exception {
        WashActivity wash = signInAt("demo@example.com", LOC_5);
        boughtElsewhere("sale-deluxe", "loc-5");
        RecyclerView codes = openCodesTab(wash, LOC_5);
        clickInFirstRow(codes, R.id.view_code_redeem_container);

        scan(wash, ATTENDANT_QR);

        Intent confirm = waitForStart(wash, ConfirmWashActivity.class);
        assertEquals(PinPadFourCodeStatusEnum.CODE_VERIFIED, confirm.getSerializableExtra("put code status"));
    }

    @Test
    public void aQrOfAnotherKindOfSiteShowsTheWrongLocationScreen() throws Exception {
        WashActivity wash = signInAt("demo@example.com", LOC_5);
        boughtElsewhere("sale-deluxe", "loc-5");
        RecyclerView codes = openCodesTab(wash, LOC_5);
        clickInFirstRow(codes, R.id.view_code_redeem_container);

        scan(wash, CONTROLLER_QR);

        Intent confirm = waitForStart(wash, ConfirmWashActivity.class);
        assertEquals(PinPadFourCodeStatusEnum.WRONG_LOCATION, confirm.getSerializableExtra("put code status"));
    }
}
