/*
 * Declares payment screen callbacks, and only getCardStatus returns a value to the caller.
 */
package com.jalvolio.cwf.ui.presenters.views;

public interface PaymentInterface {
    void showSuccessCardUpdateMessage();

    void updateCardInfo(String lastFourPart);

    void closeActivity();

    void openTutorialActivity();

    int getCardStatus();

    void closeActivityWithResult();
}
