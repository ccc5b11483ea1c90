package com.jalvolio.cwf.ui.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;

import com.jalvolio.cwf.R;
import com.jalvolio.cwf.ui.fragments.MonthlyPassFragment;

import org.junit.Test;

/** A plan member at a covered wash redeems a plan wash from the wash tab. */
public class SubscriptionWashTest extends WashSiteJobTest {

    @Test
    public void washMyCarGivesASubscriptionCode() {
        WashActivity wash = planCodeShown();

        TextView code = wash.findViewById(R.id.view_text_qr_code);
        assertTrue(code.getText().toString().matches("\\d{6}"));
    }

    @Test
    public void outsideTheWashRadiusTheButtonNavigates() {
        double[] aKilometreNorth = {LOC_1[0] + 0.009, LOC_1[1]};
        WashActivity wash = signInAt("member@example.com", aKilometreNorth);
        fixesUntil(wash, aKilometreNorth, MonthlyPassFragment.class);
        // until the first fix the button holds the layout's word
        fixesUntil(aKilometreNorth, () -> !wash.getString(R.string.text_progress_loading)
                .equals(passText(wash, R.id.monthly_pass_wash_now_btn_wash)));

        assertEquals(wash.getString(R.string.text_navigate), passText(wash, R.id.monthly_pass_wash_now_btn_wash));
    }
}
