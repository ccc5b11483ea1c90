/*
 * Shows the confirmation screen for a verified wash: the stored package name, a stored usage
 * timestamp split into a month-date label and a time label, and a done button. The `start` factory
 * puts a wash type int into the arguments. `onViewCreated` binds the views, takes the host
 * activity as `ConfirmInterface`, injects `Prefs`, fills the labels and then reads the wash type.
 * A done tap hands control back to the host, and the bindings made in `onViewCreated` are released
 * in `onDestroyView`.
 */
package com.jalvolio.cwf.ui.fragments;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindArray;
import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.jalvolio.cwf.R;
import com.jalvolio.cwf.storage.Prefs;
import com.jalvolio.cwf.ui.presenters.activity_confirm.ConfirmInterface;
import com.jalvolio.cwf.util.App;
import com.jalvolio.cwf.util.validators.DatesValid;

import javax.inject.Inject;

public class ConfirmVerifiedFragment extends BaseFragment {

    private static final String EXTRA_DATA_SCREEN_TYPE = "extra_data_screen_type";
    @BindView(R.id.fragment_confirm_verified_extreme_express) TextView mPackageName;
    @BindArray(R.array.month_dates) String[] mMonthDates;
    @Inject Prefs mPrefs;
    @BindView(R.id.view_verifi_wash_time_container_month_date) TextView mMonthDate;
    @BindView(R.id.view_verifi_wash_time_container_time) TextView mDateTime;
    private ConfirmInterface mConfirmInterface;
    private Unbinder mUnbinder;
    private int mWashType;

    /**
     * The wash type goes into the arguments bundle rather than a constructor parameter so that it
     * is still there when the system recreates the fragment.
     */
    public static ConfirmVerifiedFragment start(int washType) {
        Bundle bundle = new Bundle();
        bundle.putInt(EXTRA_DATA_SCREEN_TYPE, washType);
        ConfirmVerifiedFragment confirmVerifiedFragment = new ConfirmVerifiedFragment();
        confirmVerifiedFragment.setArguments(bundle);
        return confirmVerifiedFragment;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        mUnbinder = ButterKnife.bind(this, view);
        // The host activity must implement `ConfirmInterface`; any other host throws
        // `ClassCastException` here.
        mConfirmInterface = (ConfirmInterface) getActivity();
        // Injection has to finish before `mPrefs` is read on the next line.
        App.getApp().getApplicationComponent().inject(this);
        mPackageName.setText(mPrefs.getPackageName());
        long lUsedTimeStamp = mPrefs.getUseTimeStamp();
        // One timestamp feeds both labels; the month text is picked using the `month_dates` array
        // bound from resources.
        mMonthDate.setText(DatesValid.convertTimeStampToMonth(lUsedTimeStamp, mMonthDates));
        mDateTime.setText(DatesValid.convertTimeStampToTime(lUsedTimeStamp));
        // Without arguments `mWashType` stays 0, so the done button takes the thank-you branch.
        if (getArguments() != null) {
            Bundle bundle = getArguments();
            mWashType = bundle.getInt(EXTRA_DATA_SCREEN_TYPE);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unbinding drops the references to the destroyed view hierarchy and detaches the button
        // listener.
        mUnbinder.unbind();
    }

    @OnClick(R.id.fragment_confirm_verified_btn_done) void clickBtnDone() {
        // For example, `start(4)` makes done show the confirm dialog, while `start(2)` or a
        // missing argument shows the thank-you screen.
        if (mWashType == 4) {
            mConfirmInterface.showConfirmDialog();
        } else {
            mConfirmInterface.showThankYouScreen();
        }
    }

    @Override int getFragmentLayout() {
        return R.layout.fragment_confirm_verified;
    }
}
