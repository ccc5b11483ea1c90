package com.jalvolio.cwf.ui.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.Button;
import android.widget.EditText;

import androidx.fragment.app.Fragment;

import com.jalvolio.cwf.JobTest;
import com.jalvolio.cwf.R;
import com.jalvolio.cwf.dialogs.YesNoDialog;
import com.jalvolio.cwf.ui.fragments.PaymentInfoFragment;

import org.junit.Test;
import org.robolectric.Robolectric;

/** A first sign-in goes through card setup and the tutorial to the wash tab. */
public class OnboardingTest extends JobTest {

    /** A new account signs in and is sent to the card form. */
    private PaymentInfoActivity cardSetup() {
        Intent payment = signIn("new@example.com", "Passw0rd");
        assertEquals(PaymentInfoActivity.class.getName(), payment.getComponent().getClassName());
        PaymentInfoActivity screen = Robolectric.buildActivity(PaymentInfoActivity.class, payment).setup().get();
        // The form lives in a fragment inside the payment container, so its fields can be found
        // only after the fragment has created its view.
        waitFor(() -> {
            Fragment f = screen.getSupportFragmentManager().findFragmentById(R.id.payment_fragment_container);
            return f instanceof PaymentInfoFragment && f.getView() != null;
        });
        return screen;
    }

    private static void type(PaymentInfoActivity screen, int id, String text) {
        ((EditText) screen.findViewById(id)).setText(text);
    }

    @Test
    public void aNewUserAddsACardWatchesTheTutorialAndLandsOnTheWashTab() {
        PaymentInfoActivity screen = cardSetup();
        type(screen, R.id.payment_name_of_card, "Nina New");
        type(screen, R.id.payment_zip_code, "M5V 2T6");
        type(screen, R.id.payment_card_number_input, "4242 4242 4242 4242");
        type(screen, R.id.payment_card_mont_year, "12/30");
        type(screen, R.id.payment_card_cvv_edit, "123");
        tap(screen.findViewById(R.id.payment_info_btn_submit));
        // The pop-up appears only after the card submission is answered, so the test waits for it
        // before reading the text and the next intent.
        waitFor(() -> popUp(screen) != null);
        assertEquals(screen.getString(R.string.text_card_was_updated), popUp(screen));
        Intent tutorial = next(screen);
        assertEquals(TutorialActivity.class.getName(), tutorial.getComponent().getClassName());
        // The stored mask keeps only the last four digits of the card number entered above.
        assertEquals("**** 4242", prefs.getCardMask());

        TutorialActivity tour = Robolectric.buildActivity(TutorialActivity.class, tutorial).setup().get();
        Button nextButton = tour.findViewById(R.id.btn_next);
        // Three taps move through the pages after the first. Idling after each lets the page
        // change settle before the next tap.
        for (int page = 1; page < 4; page++) {
            tap(nextButton);
            shadowOf(android.os.Looper.getMainLooper()).idle();
        }
        // On the last page the next button reads as the finish text, and one more tap leaves the
        // tutorial.
        assertEquals(tour.getString(R.string.text_finish), nextButton.getText().toString());
        tap(nextButton);
        assertEquals(WashActivity.class.getName(), shadowOf(tour).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void closingWithTypedCardDataAsksToDiscard() {
        PaymentInfoActivity screen = cardSetup();
        type(screen, R.id.payment_card_number_input, "4242 4242 4242 4242");
        tap(screen.findViewById(R.id.payment_close));
        shadowOf(android.os.Looper.getMainLooper()).idle();
        // Typed card data makes closing ask through a YesNoDialog, and no screen is started while
        // it is open.
        assertNotNull(screen.getSupportFragmentManager().findFragmentByTag(YesNoDialog.TAG));
        assertNull(shadowOf(screen).getNextStartedActivity());
    }

    @Test
    public void closingWithNothingTypedGoesStraightToTheTutorialWhichCanBeSkipped() {
        PaymentInfoActivity screen = cardSetup();
        tap(screen.findViewById(R.id.payment_close));
        shadowOf(android.os.Looper.getMainLooper()).idle();
        // With nothing typed there is no discard question; the tutorial is started at once.
        assertNull(screen.getSupportFragmentManager().findFragmentByTag(YesNoDialog.TAG));
        Intent tutorial = shadowOf(screen).getNextStartedActivity();
        assertEquals(TutorialActivity.class.getName(), tutorial.getComponent().getClassName());

        // Skip leaves the tutorial at once
        TutorialActivity tour = Robolectric.buildActivity(TutorialActivity.class, tutorial).setup().get();
        tap(tour.findViewById(R.id.btn_skip));
        assertEquals(WashActivity.class.getName(), shadowOf(tour).getNextStartedActivity().getComponent().getClassName());
    }
}
