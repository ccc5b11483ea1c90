package com.jalvolio.cwf.ui.presenters;

import android.view.View;

/**
 * What the code and camera sheets of WashDetailsActivityBinder ask of the presenter that shows
 * them.
 */
public interface PopUpBind {

    void requestCameraPermission();

    void cameraScanResultPinOne(String result, boolean isSubscriptionCode);

    void cameraScanResultPinFour(String result, boolean isSubscriptionCode);

    void showCameraErrorMessage(int count);

    View.OnClickListener closeBottomView();

    View.OnClickListener showThankScreen(String code);

    void showConfirmDialog(String code);
}
