/*
 * Checks what a plan member sees at LOC_1. The first test waits for the pass card's name and
 * washes-left text, then opens the subscription info sheet. There it checks the plan name, price,
 * wash limits, card mask and renewal text. The second test starts from planCodeShown and waits for
 * the pass to show the day-limit text.
 */
package com.jalvolio.cwf.ui.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import com.jalvolio.cwf.R;

import org.junit.Test;

/** A plan member sees the plan on the wash tab and its details in the info sheet. */
public class MonthlyPassTest extends WashSiteJobTest {

    @Test
    public void thePassShowsThePlanAndTheSheetItsTerms() {
        WashActivity wash = signInAt("member@example.com", LOC_1);
        // the name and the washes left are filled by separate answers
        fixesUntil(LOC_1, () -> passText(wash, R.id.monthly_pass_name).length() > 0
                && passText(wash, R.id.rewards_card_reddem_wash_text).length() > 0);

        // "4 of 4" follows from a plan allowing 4 washes per month, none used yet.
        assertEquals("Club 4", passText(wash, R.id.monthly_pass_name));
        assertEquals("4 of 4 washes left this month", passText(wash, R.id.rewards_card_reddem_wash_text));
        wash.findViewById(R.id.view_monthly_pass_card).performClick();
        waitForView(wash, R.id.view_subscription_info_name);

        assertEquals("Club 4", text(wash, R.id.view_subscription_info_name));
        assertEquals("$29.24", text(wash, R.id.view_subscription_info_total_price));
        assertEquals("4 per month, 2 per week, 1 per day", text(wash, R.id.view_subscription_info_wash_amount));
        assertEquals("**** 4444", text(wash, R.id.view_subscription_info_card_mask));
        // The renewal text must not show 1970, the year a zero epoch timestamp formats to.
        assertFalse(text(wash, R.id.view_subscription_info_renews).contains("1970"));
    }

    @Test
    public void afterTodaysWashThePassShowsTheDayLimit() {
        WashActivity wash = planCodeShown();
        // After the day's wash the washes-left line is replaced by the day_limit string.
        // fixesUntil keeps the LOC_1 fix coming until that happens.
        fixesUntil(LOC_1, () -> wash.getString(R.string.day_limit)
                .equals(passText(wash, R.id.rewards_card_reddem_wash_text)));
    }
}
