package com.jalvolio.cwf.models.internal_models;

import androidx.cardview.widget.CardView;

/**
 * Holds the card-mask view of the checkout sheet, so it can be hidden when the card is removed.
 */
public class UpdateCardStatusModel {

    private final CardView mCardNumber;

    public UpdateCardStatusModel(CardView cardNumber) {
        mCardNumber = cardNumber;
    }

    public CardView getCardNumber() {
        return mCardNumber;
    }
}
