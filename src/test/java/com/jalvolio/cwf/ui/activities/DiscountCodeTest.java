/*
 * Drives the buy popup on the wash detail screen of loc-1 through the code dialog, for a package
 * bought by card and for a plan subscription. enterCode types a code into a PromoCodeApplyDialog
 * and submits it. It returns once the field leaves its INITIAL state. applyCode builds on it: it
 * waits for the second dialog instance that offers the discount and accepts it. The tests then
 * read the popup's code, discount and total texts. They check which screen the purchase opens, or
 * which refusal state the field shows.
 */
package com.jalvolio.cwf.ui.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.jalvolio.cwf.R;
import com.jalvolio.cwf.dialogs.PromoCodeApplyDialog;
import com.jalvolio.cwf.util.custom_views.PromoCodeInput;

import org.junit.Test;

/** A discount code at checkout. */
public class DiscountCodeTest extends WashDetailJob {

    @Test
    public void aCheckoutCodeIsShownOffThePriceAndGoesWithThePurchase() {
        signIn("demo@example.com");
        WashDetailActivity detail = openWash("loc-1", PACKAGES_TAB);
        tap(row(detail, "Basic Wash"), BUY_BY_CARD);
        // The total is captured before the code is applied so that the later total can be shown to
        // differ from it.
        String total = text(detail, R.id.buyPackagePopUpTotalPrice);
        applyCode(detail, "SPRING5");

        assertEquals("SPRING5", text(detail, R.id.buyPackagePopUpPromocodeText));
        // Only the "5.00" fragment is checked, so the currency formatting around the discount does
        // not matter here.
        assertTrue(text(detail, R.id.buyPackagePopUpDiscountPrice).contains("5.00"));
        assertNotEquals(total, text(detail, R.id.buyPackagePopUpTotalPrice));
        tap(detail, R.id.buyPackagePopUpConfirmPayment);
        Intent thanks = next(detail);
        assertEquals(ThankYouScreenActivity.class.getName(), thanks.getComponent().getClassName());
    }

    @Test
    public void anAppliedCodeCanBeRemovedBeforePaying() {
        signIn("demo@example.com");
        WashDetailActivity detail = openWash("loc-1", PACKAGES_TAB);
        tap(row(detail, "Basic Wash"), BUY_BY_CARD);
        PromoCodeApplyDialog offer = applyCode(detail, "SPRING5");

        tap(detail, R.id.buyPackagePopUpDiscountText);
        // A one-slot array lets the wait lambda store the dialog it finds, because a lambda cannot
        // assign a local variable.
        PromoCodeApplyDialog[] change = new PromoCodeApplyDialog[1];
        // Tapping the discount text opens a new code dialog under the same tag, so the wait skips
        // the earlier offer instance and also waits until the new one has a view, because its
        // binding is used next.
        waitFor(() -> (change[0] = (PromoCodeApplyDialog) detail.getSupportFragmentManager()
                .findFragmentByTag(PromoCodeApplyDialog.TAG)) != offer && change[0] != null && change[0].getView() != null);
        // Choosing "no" in this dialog removes the code, after which the discount row is hidden
        // and the code text is blank.
        change[0].binding.promoCodeApplyNoButtonDF.performClick();
        waitFor(() -> true);

        assertEquals(View.GONE, detail.findViewById(R.id.buyPackagePopUpDiscountContainer).getVisibility());
        assertEquals("", ((TextView) detail.findViewById(R.id.buyPackagePopUpPromocodeText)).getText().toString());
        tap(detail, R.id.buyPackagePopUpConfirmPayment);
        assertEquals(ThankYouScreenActivity.class.getName(), next(detail).getComponent().getClassName());
    }

    @Test
    public void codesThatDoNotFitThePurchaseAreRefusedInTheField() {
        signIn("demo@example.com");
        WashDetailActivity detail = openWash("loc-1", PACKAGES_TAB);
        tap(row(detail, "Basic Wash"), BUY_BY_CARD);

        // Three codes are refused in three different ways: HALF50 gives
        // NOT_APPLICABLE_FOR_PURCHASE, WELCOME10 gives NOT_APPLICABLE and NOSUCHCODE gives
        // INVALID. The same dialog is reused for the second and third attempts.
        PromoCodeApplyDialog entry = enterCode(detail, null, "HALF50");
        assertEquals(PromoCodeInput.PromoCodeState.NOT_APPLICABLE_FOR_PURCHASE, state(entry));
        enterCode(detail, entry, "WELCOME10");
        assertEquals(PromoCodeInput.PromoCodeState.NOT_APPLICABLE, state(entry));
        enterCode(detail, entry, "NOSUCHCODE");
        assertEquals(PromoCodeInput.PromoCodeState.INVALID, state(entry));
        // None of the refused codes reaches the buy popup, so its code text stays empty.
        assertEquals("", text(detail, R.id.buyPackagePopUpPromocodeText));
    }

    @Test
    public void aCheckoutCodeGoesWithAPlanSubscription() {
        signIn("demo@example.com");
        WashDetailActivity detail = openWash("loc-1", PLANS_TAB);
        tap(row(detail, "Club 4"), PLAN_BUTTON);
        applyCode(detail, "SPRING5");
        assertEquals("SPRING5", text(detail, R.id.buyPackagePopUpPromocodeText));
        agreeAndSubmit(detail);

        Intent thanks = next(detail);
        // Passing 0 as the default means a missing extra fails the check instead of matching
        // SUBSCRIBE_PLAN.
        assertEquals(ThankYouScreenActivity.SUBSCRIBE_PLAN, thanks.getIntExtra("extra_data_screen_type", 0));
    }

    /** Enters a fitting code and applies the discount that the next dialog offers; returns that dialog. */
    private static PromoCodeApplyDialog applyCode(WashDetailActivity detail, String code) {
        // The entry dialog is kept only so the wait below can tell it apart from the offer dialog
        // that follows under the same tag.
        PromoCodeApplyDialog entry = enterCode(detail, null, code);
        PromoCodeApplyDialog[] offer = new PromoCodeApplyDialog[1];
        waitFor(() -> (offer[0] = (PromoCodeApplyDialog) detail.getSupportFragmentManager()
                .findFragmentByTag(PromoCodeApplyDialog.TAG)) != entry && offer[0] != null && offer[0].getView() != null);
        // Accepting the offer is what writes the code into the popup; the offer dialog is returned
        // so callers can wait for a later, different instance.
        offer[0].binding.promoCodeApplyOkButtonDF.performClick();
        waitFor(() -> true);
        return offer[0];
    }

    /**
     * Types a code into the code dialog (opened from "add discount" unless given) and submits it;
     * returns once the field shows the answer.
     */
    private static PromoCodeApplyDialog enterCode(WashDetailActivity detail, PromoCodeApplyDialog open, String code) {
        // A null dialog means the code dialog is not open yet, so it is opened from the popup's
        // add-discount link. Otherwise the open dialog is typed into again.
        if (open == null) {
            tap(detail, R.id.buyPackagePopUpFeesAddDiscount);
            open = (PromoCodeApplyDialog) dialog(detail, PromoCodeApplyDialog.TAG);
        }
        PromoCodeApplyDialog entry = open;
        // The binding is only usable once the dialog fragment has created its view.
        waitFor(() -> entry.getView() != null);
        PromoCodeInput input = entry.binding.promoCodeApplyPromoInputContainerDF;
        ((EditText) input.findViewById(R.id.promoInput)).setText(code);
        // the field clears an earlier answer half a second after typing stops
        waitFor(() -> input.getCurrentState() == PromoCodeInput.PromoCodeState.INITIAL
                && entry.binding.promoCodeApplyOkButtonDF.isEnabled());
        // Sleeping 700 ms outlasts the half-second clearing delay. Without it, a late reset could
        // wipe the answer to the click below and the wait would end too early or too late.
        sleep(700);
        waitFor(() -> true);
        entry.binding.promoCodeApplyOkButtonDF.performClick();
        // Any state other than INITIAL counts as the answer, whether the code was accepted or
        // refused.
        waitFor(() -> input.getCurrentState() != PromoCodeInput.PromoCodeState.INITIAL);
        // The enum values are singletons, so an identity check is enough.
        assertNotSame(PromoCodeInput.PromoCodeState.INITIAL, input.getCurrentState());
        return entry;
    }

    private static PromoCodeInput.PromoCodeState state(PromoCodeApplyDialog dialog) {
        return dialog.binding.promoCodeApplyPromoInputContainerDF.getCurrentState();
    }
}
