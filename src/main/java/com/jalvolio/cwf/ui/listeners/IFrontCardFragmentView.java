/*
 * Host callbacks of the front card page. Its checks return nothing, so the host reports the
 * results.
 */
package com.jalvolio.cwf.ui.listeners;

import android.widget.RelativeLayout;

/**
 * Host contract of FrontCardFragment.
 */
public interface IFrontCardFragmentView {

    void setFrontFragmentBackGround(RelativeLayout root);

    void isCardNumberValid();

    void validateFields();
}
