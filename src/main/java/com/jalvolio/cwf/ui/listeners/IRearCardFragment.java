/*
 * Host callbacks of the rear card page. Its two checks return nothing.
 */
package com.jalvolio.cwf.ui.listeners;

import android.widget.FrameLayout;

/**
 * Host contract of RearCardFragment.
 */
public interface IRearCardFragment {

    void setRearFragmentBackGround(FrameLayout root);

    void validateFields();

    void isCvvValid();
}
