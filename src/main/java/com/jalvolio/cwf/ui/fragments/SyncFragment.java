/*
 * Drives a sync screen that, on every resume, checks location access and either starts the
 * presenter's location request and subscription or sends the user to a location-off screen. The
 * host WashActivity is told to enable pull-to-refresh and is used to show message dialogs.
 * Presenter errors raise a pop-up and swap the progress container for the no-data text.
 */
package com.jalvolio.cwf.ui.fragments;

import android.content.Context;
import android.os.Bundle;
import android.provider.Settings;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindString;
import butterknife.BindView;
import butterknife.ButterKnife;

import com.jalvolio.cwf.R;
import com.jalvolio.cwf.storage.Prefs;
import com.jalvolio.cwf.ui.activities.WashActivity;
import com.jalvolio.cwf.ui.listeners.IWashActivityView;
import com.jalvolio.cwf.ui.listeners.RefreshLayoutEnableListener;
import com.jalvolio.cwf.ui.presenters.SyncPresenter;
import com.jalvolio.cwf.ui.presenters.views.SyncView;
import com.jalvolio.cwf.util.trackers.LocationTracker;
import com.jalvolio.cwf.util.validators.LocationTypeValidator;

import javax.inject.Inject;

public class SyncFragment extends BaseFragment implements SyncView {

    @BindString(R.string.text_cannot_get_location_error)
    String mLocationError;
    @BindView(R.id.sync_no_data_text)
    TextView mNoDataTextView;
    @BindView(R.id.sync_progress_container)
    LinearLayout mProgressContainer;
    @Inject
    Prefs mPrefs;

    private SyncPresenter mPresenter;
    private RefreshLayoutEnableListener mRefreshLayoutEnableListener;

    public static SyncFragment newInstance() {
        return new SyncFragment();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The listener is only taken from a WashActivity host, and the cast relies on that
        // activity implementing RefreshLayoutEnableListener.
        if(context instanceof WashActivity){
          mRefreshLayoutEnableListener =(RefreshLayoutEnableListener) context;
        }
    }

    @Override
    int getFragmentLayout() {
        return R.layout.fragment_sync;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        getComponent().inject(this);
        ButterKnife.bind(this, view);

        // A new presenter is created for each created view rather than injected, and onDestroyView
        // unbinds it.
        mPresenter = new SyncPresenter();
        mPresenter.bindView(this);
        mRefreshLayoutEnableListener.onRefreshLayoutEnableListening(true);
    }

    @Override
    public void onResume() {
        super.onResume();
        checkLocationPermissions();
    }

    @Override
    public void onPause() {
        super.onPause();
        // Leaving the screen replaces the progress container with the no-data text, so it is not
        // left spinning.
        hideProgressBarContainer();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        mPresenter.unbindView();
    }

    private void showPop(String message, boolean error) {
        showPopUp(message, error);
    }

    @Override
    public void showLocationOffFragment() {
        // The location-off screen is skipped when the previous controller recorded in prefs is
        // "SearchWashFragment".
        if (!"SearchWashFragment".equals(mPrefs.getPreviousController())) {
            showFragment(LocationOffFragment.newInstance());
        }
    }

    @Override
    public void showErrorLocationMessage() {
        showPop(mLocationError, true);
    }

    @Override
    public void syncSuccess(String tag) {
        ((IWashActivityView) getActivity()).syncSuccess(tag);
    }

    @Override
    public void showError(Throwable e) {
        // A throwable without a message produces no pop-up, but the progress container is still
        // hidden.
        if (e.getMessage() != null) {
            showPop(e.getMessage(), true);
        }
        hideProgressBarContainer();
    }

    @Override
    public void showMessageDialog(String string, String message, Long seconds) {
        ((WashActivity) requireActivity()).showMessageDialog(string, message, seconds);
    }

    @Override
    public void checkLocationPermissions() {

        // There are three outcomes. With access granted, the location request and the sandbox
        // subscription start. Without access and with the mode not set to high accuracy, an error
        // pop-up appears and the location-off screen opens. Without access but in high-accuracy
        // mode, only the location-off screen opens.
        if (LocationTypeValidator.isLocationAccess(requireContext())) {
            mPresenter.requestMyLocation();
            mPresenter.sandBoxSubscribe();
        } else if ((LocationTracker.getLocationMode(requireContext()) != Settings.Secure.LOCATION_MODE_HIGH_ACCURACY)) {
            showErrorLocationMessage();
            showLocationOffFragment();
        } else {
            showLocationOffFragment();
        }

    }

    private void hideProgressBarContainer() {
        mProgressContainer.setVisibility(View.GONE);
        mNoDataTextView.setVisibility(View.VISIBLE);
    }
}
