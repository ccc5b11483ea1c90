/*
 * Shows the user's purchased wash packages in a pull-to-refresh list and serves as the view that
 * PurchasedPackagesPresenter drives. Each onResume checks location permission and location mode.
 * When both allow it, the presenter is asked for codes and answers through showPackages,
 * showError, showConnectionError and the other view methods; otherwise one placeholder item marked
 * as location-forbidden is listed instead. List taps reach PackageListener, which forwards them to
 * the host activity when it implements IWashActivityView and records the chosen package in Prefs.
 */
package com.jalvolio.cwf.ui.fragments;

import android.Manifest;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.provider.Settings;
import android.text.SpannableString;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindString;
import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.jalvolio.cwf.R;
import com.jalvolio.cwf.adapters.DelegateAdapter;
import com.jalvolio.cwf.dialogs.ErrorOkDialog;
import com.jalvolio.cwf.dialogs.YesNoDialog;
import com.jalvolio.cwf.models.internal_models.CountedPurchasesBundle;
import com.jalvolio.cwf.models.internal_models.SearchWashBundle;
import com.jalvolio.cwf.models.internal_models.WashDetailsPackageInfoInternal;
import com.jalvolio.cwf.models.network_models.PurchasedPackageModel;
import com.jalvolio.cwf.storage.Prefs;
import com.jalvolio.cwf.ui.listeners.IPackageInfoClickListener;
import com.jalvolio.cwf.ui.listeners.IWashActivityView;
import com.jalvolio.cwf.ui.listeners.UniversalListener;
import com.jalvolio.cwf.ui.presenters.PurchasedPackagesPresenter;
import com.jalvolio.cwf.ui.presenters.views.PurchasedPackageView;
import com.jalvolio.cwf.util.StringCreator;
import com.jalvolio.cwf.util.delegates.RecyclerDelegates;
import com.jalvolio.cwf.util.recycler_decorators.VerticalPositionsDecorator;
import com.jalvolio.cwf.util.trackers.LocationTracker;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import moxy.presenter.InjectPresenter;

public class PurchasedPackagesFragment extends BaseFragment implements PurchasedPackageView {

    @BindView(R.id.my_codes_progress_container)
    LinearLayout mProgressBarContainer;
    @BindView(R.id.wash_services_recycler)
    RecyclerView mRecycler;
    @BindView(R.id.wash_refresh_layout)
    SwipeRefreshLayout mRefreshLayout;
    @Inject
    Prefs mPref;
    @InjectPresenter
    PurchasedPackagesPresenter mPackagesPresenter;
    //network error message
    @BindString(R.string.text_not_internet_description)
    String mError;
    @BindView(R.id.sync_no_data_text)
    TextView mTvError;
    @BindString(R.string.text_no_purchased_packages)
    String mNoPackagesText;

    @BindString(R.string.text_cannot_get_location_error)
    String mGeoAccessForbidden;

    private DelegateAdapter mMainAdapter;

    private Unbinder mUnbinder;

    /**
     * Used only as the argument-bundle key, so newInstance and onViewCreated must keep using this
     * same constant.
     */
    private static final String BUNDLE_EXTRA_PURCHASES_PACKAGES ="User purchases packages";

    /**
     * The models are copied into an ArrayList because putParcelableArrayList accepts only that
     * type, and a null list fails here in the ArrayList constructor. As fragment arguments, they
     * are restored when the fragment is recreated.
     */
    public static PurchasedPackagesFragment newInstance(List<PurchasedPackageModel> packageModels) {

        PurchasedPackagesFragment fragment = new PurchasedPackagesFragment();
        Bundle bundle = new Bundle();
        bundle.putParcelableArrayList(BUNDLE_EXTRA_PURCHASES_PACKAGES, new ArrayList<>(packageModels));
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Injection sets mPref, which PackageListener and savePackage write to.
        getComponent().inject(this);
        // Binding must come before the setup below, which uses mRefreshLayout and mRecycler; the
        // Unbinder is kept for onDestroyView.
        mUnbinder = ButterKnife.bind(this,view);
        List<PurchasedPackageModel> packageModelList = getArguments().getParcelableArrayList(BUNDLE_EXTRA_PURCHASES_PACKAGES);
        // A pull reloads codes through the presenter, and refreshSwipe stops the spinner once a
        // result arrives.
        mRefreshLayout.setOnRefreshListener(() -> mPackagesPresenter.getCodes());
        mRefreshLayout.setColorSchemeColors(ContextCompat.getColor(requireContext(), R.color.colorPrimary));
        mRecycler.setLayoutManager(new LinearLayoutManager(getContext()));
        mRecycler.addItemDecoration(new VerticalPositionsDecorator(30));
        // PackageListener is wrapped in a UniversalListener so the delegates built by
        // RecyclerDelegates can route item taps back to this fragment.
        UniversalListener packageListener = new UniversalListener();
        packageListener.bindPackageInfo(new PackageListener());
        mMainAdapter = new DelegateAdapter();
        mMainAdapter.setDelegatesManager(RecyclerDelegates.setCodesDelegateFactory(getContext(),
                packageListener));
        mRecycler.setAdapter(mMainAdapter);

        // Both subscriptions start after the adapter is set, because presenter results end in
        // showPackages, which writes into mMainAdapter.
        mPackagesPresenter.sandBoxSubscribe();
        mPackagesPresenter.observeNearestWashError();

    }



    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, so returning from the system settings with location enabled loads
        // the codes.
        checkLocationPermissions();
    }

    @Override
    public void onDestroyView() {
        // Unbinding sets the view fields to null, which is why refreshSwipe null-checks
        // mRefreshLayout.
        mUnbinder.unbind();
        super.onDestroyView();
    }

    @Override
    public void showError() {
        mTvError.setVisibility(View.VISIBLE);
        // This branch shows the "no purchased packages" text with its key words in bold, not the
        // network error text.
        mTvError.setText(createEmptyWashMessageText());
        refreshSwipe();
        hideProgressBar();
    }

    @Override
    public void showPackages(List packagesList) {
        // The raw List may hold package items or the single SearchWashBundle from
        // showForbiddenScreen, and the adapter's delegates pick how each one is drawn. An empty
        // list falls back to showError.
        if (packagesList.isEmpty()) {
            showError();
        } else {
            refreshSwipe();
            mTvError.setVisibility(View.GONE);
            mMainAdapter.setData(packagesList);
            hideProgressBar();
        }

    }



    /**
     * Each of the two bold phrases is handed to StringCreator.setBoldText together with the full
     * mNoPackagesText, and the styling lands on the same SpannableString.
     */
    private SpannableString createEmptyWashMessageText() {
        String keyWord = getString(R.string.text_no_purchased_packages_bold_first);
        String keyWord2 = getString(R.string.text_no_purchased_packages_bold_second);
        SpannableString spannableString = new SpannableString(mNoPackagesText);
        StringCreator.setBoldText(spannableString, mNoPackagesText, keyWord);
        StringCreator.setBoldText(spannableString, mNoPackagesText, keyWord2);
        return spannableString;
    }

    private void refreshSwipe() {
        // The toast appears only when a user-started pull was in progress, so the first automatic
        // load shows none. The null check covers calls that arrive after the views were unbound.
        if (mRefreshLayout != null && mRefreshLayout.isRefreshing()) {
            mRefreshLayout.setRefreshing(false);
            showSuccessDataUpdateToast();
        }
    }

    @Override
    int getFragmentLayout() {
        return R.layout.fragment_user_codes;
    }

    /**
     * Only the code-related callbacks act in this list. The buy and package-description callbacks
     * have empty bodies.
     */
    private class PackageListener implements IPackageInfoClickListener {

        @Override
        public void buyPackage(WashDetailsPackageInfoInternal packageInfoInternal) {

        }

        @Override
        public void buyUsePoints(WashDetailsPackageInfoInternal packageInfoInternal) {

        }

        @Override
        public void showDescriptionPackage(WashDetailsPackageInfoInternal packageInfoInternal) {

        }

        @Override
        public void showDescriptionCodes(CountedPurchasesBundle countedPurchasesBundle) {
            // If the host is not an IWashActivityView, nothing happens and nothing is saved.
            if (getActivity() instanceof IWashActivityView) {
                ((IWashActivityView)getActivity()).showPackageDescription(countedPurchasesBundle);
                savePackage(countedPurchasesBundle);
            }
        }

        @Override
        public void redeemWashPackage(CountedPurchasesBundle countedPurchasesBundle) {
            // The previous-controller value is the canonical name of MyCodesFragment, and it is
            // written before the host check, so it is stored even when no redeem follows.
            mPref.setPreviousController(MyCodesFragment.class.getCanonicalName());
            if (getActivity() instanceof IWashActivityView) {
                ((IWashActivityView)getActivity()).redeemWash(countedPurchasesBundle.getPackageModel().getCode(),
                        countedPurchasesBundle.getPinPadType(),
                        false,
                        countedPurchasesBundle.getTransactionIds(),
                        countedPurchasesBundle.getPackageModel().getName());
                savePackage(countedPurchasesBundle);
            }

        }

        @Override
        public void navigateToNearestWash(CountedPurchasesBundle countedPurchasesBundle) {
            ((IWashActivityView) requireActivity()).navigateWash();
            // The presenter builds the map intent from the bundle after the activity's
            // navigateWash call.
            mPackagesPresenter.createGoogleMapIntent(countedPurchasesBundle);
        }

        @Override
        public void openLocationSettings() {
            // The qualified this calls the fragment's openLocationSettings; an unqualified call
            // would resolve to this listener method and recurse.
            PurchasedPackagesFragment.this.openLocationSettings();
        }

    }

    private void savePackage(CountedPurchasesBundle countedPurchasesBundle) {
        // The three writes run in order, so a NullPointerException stops at the first null. For
        // example, a null package model throws on the first line and leaves all three Prefs values
        // unchanged, while the exception is only printed.
        try {
            mPref.setPackageId(countedPurchasesBundle.getPackageModel().getProductId());
            mPref.setPackageName(countedPurchasesBundle.getPackageModel().getName());
            mPref.setPackageCode(countedPurchasesBundle.getPackageModel().getUserCodeId());
        } catch (NullPointerException e) {
            e.printStackTrace();
        }
    }


    private void checkLocationPermissions() {
        // The text is shown up front. On the allowed path it stays visible until showPackages or
        // showError decides.
        mTvError.setVisibility(View.VISIBLE);

        // True when either the fine or the coarse location permission is granted.
        boolean permissionAccessCoarseLocationGranted =
                ContextCompat.checkSelfPermission(requireContext(),
                        Manifest.permission.ACCESS_FINE_LOCATION)
                        == PackageManager.PERMISSION_GRANTED || ContextCompat.checkSelfPermission(requireContext(),
                        Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED;


        // The non-short-circuit & calls getLocationMode twice on every path. The flag is true only
        // when permission is granted and the mode is neither OFF nor SENSORS_ONLY. For example,
        // granted permission with SENSORS_ONLY gives false, and the forbidden screen is shown.
        boolean permissionForbidden = permissionAccessCoarseLocationGranted & LocationTracker.getLocationMode(requireContext()) != Settings.Secure.LOCATION_MODE_OFF
                & LocationTracker.getLocationMode(requireContext()) != Settings.Secure.LOCATION_MODE_SENSORS_ONLY;
        if (permissionForbidden) {
            mPackagesPresenter.getCodes();
        } else {
            mTvError.setVisibility(View.GONE);
            showForbiddenScreen();
        }

    }

    /**
     * Builds a one-item list whose bundle is flagged as both the first location-forbidden screen
     * and codes-forbidden. Because the list is not empty, showPackages sends it to the adapter,
     * and if a pull was in progress the success toast still appears.
     */
    private void showForbiddenScreen() {
        List<SearchWashBundle> bundle = new ArrayList<>();
        SearchWashBundle searchWashBundle = new SearchWashBundle();
        searchWashBundle.setLocationForbiddenFirstScreen(true);
        searchWashBundle.setCodesForbidden(true);
        bundle.add(searchWashBundle);
        showPackages(bundle);
    }


    @Override
    public void hideProgressBar() {
        // INVISIBLE keeps the container's layout space.
        mProgressBarContainer.setVisibility(View.INVISIBLE);
    }

    @Override
    public void showNoDataFragment() {
        hideProgressBar();
        showFragment(NoDataYetFragment.newInstance());
    }

    @Override
    public void showConnectionError() {
        // Stops the spinner directly, so no success toast appears, unlike refreshSwipe.
        if (mRefreshLayout.isRefreshing()) {
            mRefreshLayout.setRefreshing(false);
        }
        showPopUp(mError, true);
    }

    @Override
    public void showNoLocationDialog() {
        ErrorOkDialog.newInstance(getString(R.string.wallet_no_location_found_dialog_message)).show(getChildFragmentManager(), YesNoDialog.TAG);
    }



}
