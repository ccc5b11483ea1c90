/*
 * Fills a result screen from the confirm host's presenter. It subscribes in onViewCreated and, on
 * each item, shows the location address, a line joining two string resources with the date and
 * time of the stored use timestamp, and the stored package name. The host activity must implement
 * ConfirmInterface. The subscription is disposed in onDestroyView. The button sets an OK result,
 * opens the wash detail screen for the host's location and finishes the host.
 */
package com.jalvolio.cwf.ui.fragments;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindString;
import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.jalvolio.cwf.R;
import com.jalvolio.cwf.storage.Prefs;
import com.jalvolio.cwf.ui.activities.WashDetailActivity;
import com.jalvolio.cwf.ui.presenters.activity_confirm.ConfirmInterface;
import com.jalvolio.cwf.util.App;
import com.jalvolio.cwf.util.validators.DatesValid;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import javax.inject.Inject;

public class ConfirmExpiredFragment extends BaseFragment {


    @Inject
    Prefs mPrefs;

    @BindView(R.id.fragment_confirm_verified_wash_address_time)
    TextView mWashUsedDate;
    @BindView(R.id.fragment_confirm_verified_wash_address)
    TextView mWashAdress;
    @BindView(R.id.fragment_confirm_verified_extreme_express)
    TextView mPackageName;

    @BindString(R.string.text_wash_was_used)
    String mWashExpl;
    @BindString(R.string.text_at)
    String mAtWash;

    private ConfirmInterface mConfirmInterface;
    private Unbinder mUnbinder;
    private Disposable mDisposable;

    @Override
    int getFragmentLayout() {
        return R.layout.fragment_wash_was_expired;
    }

    /**
     * Takes no arguments, unlike the wrong-location and verified screens; the location id is read
     * from the host when the button is pressed.
     */
    public static ConfirmExpiredFragment start() {
        return new ConfirmExpiredFragment();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        mUnbinder = ButterKnife.bind(this, view);
        // This cast throws ClassCastException if the host does not implement ConfirmInterface.
        mConfirmInterface = (ConfirmInterface) getActivity();
        // Injection comes before subscribing because the callback reads mPrefs, and a source that
        // emits on subscription runs the callback at once.
        App.getApp().getApplicationComponent().inject(this);
        // The dialog stays up until the first item arrives.
        showProgressDialog();
        mDisposable = mConfirmInterface.getPresenter().getBehaviorSubject().subscribeOn(AndroidSchedulers.mainThread()).subscribe(response -> {
            hideProgressDialog();
            mWashAdress.setText(response.getDetailsDataInternal().getAddress1());

            long time = mPrefs.getUseTimeStamp();
            // Joins four parts with single spaces, giving "<mWashExpl> <date> <mAtWash> <time>",
            // where both date and time come from the same timestamp.
            String stringBuilder = mWashExpl.concat(" ")
                    .concat(DatesValid.convertTimeToDate(time)).concat(" ")
                    .concat(mAtWash).concat(" ").concat(DatesValid.convertTimeStampToTime(time));

            mWashUsedDate.setText(stringBuilder);

            mPackageName.setText(mPrefs.getPackageName());
        });
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Disposed before unbinding so a late emission cannot write to views that unbind has just
        // nulled.
        if (mDisposable != null) {
            mDisposable.dispose();
        }
        mUnbinder.unbind();
    }

    @OnClick(R.id.fragment_confirm_verified_purchase_btn)
    void transferToDetailsScreen() {
        // The result is set before finish so the caller receives RESULT_OK with the scan-state
        // extra set to true.
        mConfirmInterface.setResult(Activity.RESULT_OK, new Intent().putExtra("intent_put_scan_state", true));
        WashDetailActivity.start(getActivity(), mConfirmInterface.getLocationId());
        mConfirmInterface.finish();
    }
}
