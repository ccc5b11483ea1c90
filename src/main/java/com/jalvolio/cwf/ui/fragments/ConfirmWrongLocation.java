/*
 * Shows the wrong-location screen with the stored package name and a navigate button. The `start`
 * factory stores a wash type int in the arguments. `onViewCreated` takes the host as
 * `ConfirmInterface`, binds the views, injects `Prefs`, sets the package name and reads the wash
 * type. A navigate tap either asks the host for its confirm dialog or closes the host flow, and
 * the views are unbound in `onDestroyView`.
 */
package com.jalvolio.cwf.ui.fragments;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindString;
import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.jalvolio.cwf.R;
import com.jalvolio.cwf.models.internal_models.PinPadeFourBundleModel;
import com.jalvolio.cwf.storage.Prefs;
import com.jalvolio.cwf.ui.activities.ConfirmWashActivity;
import com.jalvolio.cwf.ui.presenters.activity_confirm.ConfirmInterface;
import com.jalvolio.cwf.util.App;

import javax.inject.Inject;

public class ConfirmWrongLocation extends BaseFragment {

    private static final String EXTRA_DATA_SCREEN_TYPE = "extra_data_screen_type";
    @BindView(R.id.fragment_confirm_wrong_location_wash_address) TextView mAdress;
    @BindView(R.id.fragment_confirm_wrong_location_wash_distance) TextView mDistance;
    @BindString(R.string.text_away) String mAway;
    @BindView(R.id.fragment_confirm_verified_extreme_express) TextView mPackageName;
    @Inject Prefs mPrefs;
    private PinPadeFourBundleModel mBundleModel;
    private Unbinder mUnbinder;
    private ConfirmInterface mConfirmInterface;
    private int mWashType;

    public static ConfirmWrongLocation start(int washType) {
        Bundle bundle = new Bundle();
        bundle.putInt(EXTRA_DATA_SCREEN_TYPE, washType);
        ConfirmWrongLocation wrongLocationFragment = new ConfirmWrongLocation();
        wrongLocationFragment.setArguments(bundle);
        return wrongLocationFragment;
    }

    @Override public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The cast is to `ConfirmWashActivity`, so a host of any other class throws
        // `ClassCastException` even if it implements `ConfirmInterface`.
        mConfirmInterface = (ConfirmWashActivity) getActivity();
        mUnbinder = ButterKnife.bind(this, view);
        // Injection must come before `mPrefs` is read on the next line.
        App.getApp().getApplicationComponent().inject(this);
        mPackageName.setText(mPrefs.getPackageName());
        // Missing arguments leave `mWashType` at 0, which sends navigate to the close branch.
        if (getArguments() != null) {
            mWashType = getArguments().getInt(EXTRA_DATA_SCREEN_TYPE);
        }
    }

    @OnClick(R.id.fragment_confirm_wrong_location_navigate) void navigate() {
        // For example, `start(4)` makes navigate show the confirm dialog, while `start(1)` makes
        // it call `close()` on the host.
        if (mWashType == 4) {
            mConfirmInterface.showConfirmDialog();
        } else {
            mConfirmInterface.close();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // This releases the view references and the navigate listener set up when the fragment was
        // bound.
        mUnbinder.unbind();
    }

    @Override int getFragmentLayout() {
        return R.layout.fragment_confirm_wrong_location;
    }
}
