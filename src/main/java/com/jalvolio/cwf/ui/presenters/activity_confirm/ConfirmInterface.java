package com.jalvolio.cwf.ui.presenters.activity_confirm;

import android.content.Intent;

import com.jalvolio.cwf.util.custom_views.MainButton;

/**
 * What the confirm fragments ask of their host activity. setResult and finish come from Activity.
 */
public interface ConfirmInterface {
    ConfirmWashPresenter getPresenter();

    void checkResult(MainButton mainButton);

    String getLocationId();

    void showThankYouScreen();

    void close();

    void showConfirmDialog();

    void setResult(int resultCode, Intent data);

    void finish();
}
