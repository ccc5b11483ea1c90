/*
 * Shown while location is unavailable; it offers a button to open the location settings and waits
 * for a usable location. `onAttach` picks up a refresh-layout listener from a `WashActivity` host.
 * `onViewCreated` binds the views, injects the tracker and prefs, hides the progress dialog and
 * subscribes to the tracker's location stream. It then turns off pull-to-refresh and fills in the
 * settings text and icon. The first non-error location that arrives while the wash tab is the last
 * selected tab replaces this fragment with `SyncFragment` and ends the subscription, and
 * `onDestroyView` disposes the subscription as well.
 */
package com.jalvolio.cwf.ui.fragments;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.jalvolio.cwf.R;
import com.jalvolio.cwf.storage.Prefs;
import com.jalvolio.cwf.ui.activities.WashActivity;
import com.jalvolio.cwf.ui.listeners.IWashActivityView;
import com.jalvolio.cwf.ui.listeners.RefreshLayoutEnableListener;
import com.jalvolio.cwf.util.ViewUtils;
import com.jalvolio.cwf.util.handlers.TabStateHandler;
import com.jalvolio.cwf.util.trackers.LocationTracker;

import io.reactivex.disposables.Disposable;

import javax.inject.Inject;

public class LocationOffFragment extends BaseFragment {

    @Inject LocationTracker mTracker;
    @Inject Prefs mPrefs;
    @BindView(R.id.location_settings_text) TextView tvSettingsText;
    @BindView(R.id.ivLocations) ImageView ivLocations;
    private Unbinder mUnbinder;
    private Disposable mDisposable;
    private RefreshLayoutEnableListener mRefreshLayoutEnableListener;
    private IWashActivityView mWashActivityView;


    public static LocationOffFragment newInstance() {
        return new LocationOffFragment();
    }

    @Override public void onAttach(Context context) {
        super.onAttach(context);
        // Only a `WashActivity` host supplies the listener, and the cast assumes that class
        // implements `RefreshLayoutEnableListener`.
        if (context instanceof WashActivity) {
            mRefreshLayoutEnableListener = (RefreshLayoutEnableListener) context;
        }
    }

    @Override int getFragmentLayout() {
        return R.layout.fragment_location_settings;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        mUnbinder = ButterKnife.bind(this, view);
        mWashActivityView = (IWashActivityView)getActivity();
        getComponent().inject(this);
        hideProgressDialog();
        // Locations with an error status, or ones arriving while another tab was last selected,
        // are ignored and the subscription stays open.
        mDisposable = mTracker.subjectLocation().subscribe(location -> {
            if (!location.isErrorStatus() && TabStateHandler.getLastTabId() == R.id.bottom_navigation_wash) {
                showFragment(SyncFragment.newInstance());
                // Disposing inside the callback stops further events, so `SyncFragment` is shown
                // only once from this subscription.
                mDisposable.dispose();
            }
        }, Throwable::printStackTrace);
        // Pull-to-refresh on the host is turned off for as long as this screen is shown.
        mRefreshLayoutEnableListener.onRefreshLayoutEnableListening(false);
        ViewUtils.setLocationsSettingsText(requireContext(), tvSettingsText, ivLocations);
    }

    @Override
    public void onDestroyView() {
        // Disposing is repeated here so the subscription cannot outlive the view; a second
        // `dispose()` on an RxJava `Disposable` has no effect.
        if (mDisposable != null) {
            mDisposable.dispose();
        }
        mUnbinder.unbind();
        super.onDestroyView();
    }

    /**
     * This override only attaches the click binding; the behaviour comes from `BaseFragment`.
     */
    @OnClick(R.id.location_settings_btn) @Override public void openLocationSettings() {
        super.openLocationSettings();
    }
}
