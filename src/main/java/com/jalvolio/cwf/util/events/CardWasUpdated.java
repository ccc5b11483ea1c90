package com.jalvolio.cwf.util.events;

/**
 * EventBus event: the default card changed; carries the new card mask.
 */
public class CardWasUpdated {
    private String mCardNumber;

    public void setCardNumber(String cardNumber) {
        mCardNumber = cardNumber;
    }
}
