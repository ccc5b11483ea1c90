/*
 * Base for fragments that hand dialogs, toasts, errors and fragment switching to their host
 * activity through IBaseActivityView, which is captured in onAttach. Subclasses supply a layout id
 * through getFragmentLayout, and onCreateView inflates it. The class also keeps one lifecycle
 * observer so it can be removed at onStop, throttles clicks by elapsed time, and sends the user to
 * app or location settings depending on permission and location mode.
 */
package com.jalvolio.cwf.ui.fragments;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.SystemClock;
import android.provider.Settings;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;
import androidx.lifecycle.LifecycleObserver;

import com.jalvolio.cwf.di.ApplicationComponent;
import com.jalvolio.cwf.ui.listeners.IBaseActivityView;
import com.jalvolio.cwf.util.App;
import com.jalvolio.cwf.util.AppConstants;
import com.jalvolio.cwf.util.SystemUtils;
import com.jalvolio.cwf.util.trackers.LocationTracker;
import com.jalvolio.cwf.util.validators.NonNullChecker;

import moxy.MvpAppCompatFragment;

public abstract class BaseFragment extends MvpAppCompatFragment {

    /**
     * Set in onAttach. Every delegate method below dereferences it, so none of them may be called
     * before the fragment is attached.
     */
    private IBaseActivityView mBaseActivity;
    private LifecycleObserver mLifecycleObserver;
    /**
     * The clock starts at construction, so a click within the interval right after creation is
     * rejected by isClickAllowed.
     */
    private Long lastClickTime = SystemClock.elapsedRealtime();

    public String TAG = getClass().getSimpleName();

    abstract int getFragmentLayout();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(getFragmentLayout(), null);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        try {
            // The cast throws ClassCastException when the host does not implement
            // IBaseActivityView, and it is rethrown as a RuntimeException with a clearer message.
            mBaseActivity = (IBaseActivityView) getActivity();
        } catch (ClassCastException e) {
            throw new RuntimeException("You must implement IBaseActivityView");
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        // The observer is removed only when one has been bound.
        if (NonNullChecker.checkNotNull(mLifecycleObserver)) {
            getLifecycle().removeObserver(mLifecycleObserver);
        }
    }

    public ApplicationComponent getComponent() {
        return App.getApp().getApplicationComponent();
    }

    public void showPopUp(String text, boolean cancelable) {
        mBaseActivity.showPopUp(text, cancelable);
    }

    public void showGenericError(final Throwable throwable) {
        mBaseActivity.showGenericError(throwable);
    }

    public void showConnectionError() {
        mBaseActivity.showConnectionError();
    }

    public void showProgressDialog() {
        mBaseActivity.showProgressDialog();
    }

    public void hideProgressDialog() {
        mBaseActivity.hideProgressDialog();
    }

    public void dismissPopUp() {
        mBaseActivity.dismissPopUpMessage();
    }

    public void showFragment(final BaseFragment fragment) {
        mBaseActivity.showFragment(fragment);
    }

    public void showLongToast(final String message) {
        mBaseActivity.showLongToast(message);
    }

    public void bindLifeCycleObserver(final LifecycleObserver lifecycleObserver) {
        getLifecycle().addObserver(lifecycleObserver);
        // This replaces any earlier reference, so onStop removes only the most recently bound
        // observer.
        mLifecycleObserver = lifecycleObserver;
    }

    public void showSuccessDataUpdateToast() {
        mBaseActivity.showSuccessDataUpdateToast();
    }

    /**
     * Returns true and records the time only when more than CLICK_TIME_INTERVAL has passed since
     * the last accepted click. For example, with an interval of 500 and a last accepted click at
     * 1000, a click at 1400 is rejected (400 is not more than 500) and lastClickTime stays put,
     * while a click at 1600 is accepted.
     */
    protected Boolean isClickAllowed() {
        Long currentTime = SystemClock.elapsedRealtime();
        if (currentTime - lastClickTime > AppConstants.CLICK_TIME_INTERVAL) {
            lastClickTime = currentTime;
            return true;
        }
        return false;
    }

    /**
     * The checks run in order and the first match wins. With neither location permission granted,
     * app settings open. Otherwise location settings open when the mode is off, sensors-only or
     * battery-saving. Any other mode opens app settings if fine permission is granted, and does
     * nothing when only coarse permission is granted. Every branch passes 1000 as the request
     * code.
     */
    public void openLocationSettings() {
        if (ContextCompat.checkSelfPermission(requireActivity(), Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED &&
                ContextCompat.checkSelfPermission(requireActivity(), Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            SystemUtils.openAppSettings(requireActivity(), 1000);
        } else if (LocationTracker.getLocationMode(requireActivity()) == Settings.Secure.LOCATION_MODE_OFF) {
            SystemUtils.openLocationSettings(requireActivity(), 1000);
        } else if (LocationTracker.getLocationMode(requireContext()) == Settings.Secure.LOCATION_MODE_SENSORS_ONLY) {
            SystemUtils.openLocationSettings(requireActivity(), 1000);
        } else if (LocationTracker.getLocationMode(requireContext()) == Settings.Secure.LOCATION_MODE_BATTERY_SAVING) {
            SystemUtils.openLocationSettings(requireActivity(), 1000);
        } else if (ContextCompat.checkSelfPermission(requireActivity(), Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
            SystemUtils.openAppSettings(requireActivity(), 1000);
        }
    }

}
