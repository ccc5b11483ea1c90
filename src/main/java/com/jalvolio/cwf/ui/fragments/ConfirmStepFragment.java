/*
 * Step screen of the confirm flow with a single next button, whose click passes that button to the
 * host's checkResult. Views are bound in onViewCreated and released in onDestroyView. The host
 * activity must implement ConfirmInterface, or the cast in onViewCreated throws.
 */
package com.jalvolio.cwf.ui.fragments;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.jalvolio.cwf.R;
import com.jalvolio.cwf.ui.presenters.activity_confirm.ConfirmInterface;
import com.jalvolio.cwf.util.custom_views.MainButton;

public class ConfirmStepFragment extends BaseFragment {

    @BindView(R.id.fragment_confirm_wash_next_btn)
    MainButton mButtonNext;

    private ConfirmInterface mConfirmInterface;
    private Unbinder mUnbinder;

    @Override
    int getFragmentLayout() {
        return R.layout.fragment_confirm_wash_step;
    }

    /**
     * Returns a new instance with no arguments; ConfirmFragmentFactory.backClick returns one when
     * leaving any of the three result screens.
     */
    public static ConfirmStepFragment start() {
        return new ConfirmStepFragment();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        mUnbinder = ButterKnife.bind(this, view);
        mConfirmInterface = (ConfirmInterface) getActivity();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        mUnbinder.unbind();
    }

    @OnClick(R.id.fragment_confirm_wash_next_btn)
    void clickBtnNext() {
        // Runs only while the view is bound, since unbind removes the button's listener.
        mConfirmInterface.checkResult(mButtonNext);
    }
}
