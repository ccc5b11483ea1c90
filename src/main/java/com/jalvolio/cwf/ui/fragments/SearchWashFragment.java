/*
 * A screen for searching washes, built from a toolbar (search icon, text input, close button,
 * settings), a pull-to-refresh layout and a tabbed ViewPager fed by SearchPagerAdapter.
 * SearchPresenter drives it. On each resume the fragment hands the presenter click and text-change
 * streams, and the presenter calls back through the SearchView methods (createPager, showError,
 * showSearch, onSearchClose, updateSuccess and others). A location permission and mode check
 * decides whether the presenter is asked to check location or a "location forbidden" placeholder
 * bundle is shown instead. Injection happens in onCreate and view binding in onViewCreated, and
 * both must come before any listener or pager work.
 */
package com.jalvolio.cwf.ui.fragments;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.location.Location;
import android.os.Bundle;
import android.provider.Settings;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindArray;
import butterknife.BindString;
import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.jakewharton.rxbinding2.InitialValueObservable;
import com.jakewharton.rxbinding2.view.RxView;
import com.jakewharton.rxbinding2.widget.RxTextView;
import com.jalvolio.cwf.R;
import com.jalvolio.cwf.adapters.viewpager_adapters.SearchPagerAdapter;
import com.jalvolio.cwf.content.impl.local.DataRepository;
import com.jalvolio.cwf.models.internal_models.SearchWashBundle;
import com.jalvolio.cwf.models.network_models.UserPurchasePackage;
import com.jalvolio.cwf.models.network_models.WashListRequest;
import com.jalvolio.cwf.storage.Prefs;
import com.jalvolio.cwf.ui.listeners.search_observer.Updater;
import com.jalvolio.cwf.ui.presenters.search_fragment_presenter.SearchPresenter;
import com.jalvolio.cwf.ui.presenters.search_fragment_presenter.SearchView;
import com.jalvolio.cwf.util.LocationUtils;
import com.jalvolio.cwf.util.Logger;
import com.jalvolio.cwf.util.api_interfaces.Api;
import com.jalvolio.cwf.util.trackers.LocationTracker;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import moxy.presenter.InjectPresenter;

public class SearchWashFragment extends BaseFragment implements SearchView {

    private final static int PACKAGES = 1;

    @Inject
    UserPurchasePackage mUserPurchasePackage;
    @Inject
    Api mApi;
    @Inject
    Logger mLogger;
    @Inject
    DataRepository mRepository;
    @Inject
    Prefs mPref;
    @Inject
    Updater mUpdater;
    // user current location
    @Inject
    Location mUserLocation;

    private Unbinder mUnbinder;
    private InputMethodManager mInputMethodManager;
    private SearchPagerAdapter mPagerAdapter;
    /**
     * Text last submitted with the keyboard search action, copied into every placeholder bundle so
     * the placeholder can show what was searched; null until the first submit.
     */
    private String mRequestString;

    @Inject
    WashListRequest mRequestWashes;

    @Inject
    LocationTracker mTracker;

    @BindString(R.string.text_not_parse_error)
    String mConnectionError;

    @BindView(R.id.search_toolbar_search_view_image)
    ImageView mSearchIcon;

    @BindView(R.id.search_toolbar_close_search)
    ImageView mCloseSearch;

    @BindView(R.id.search_toolbar_main_view)
    RelativeLayout mRelativeLayout;

    @BindView(R.id.search_toolbar_back_btn)
    ImageView mBtnBackToolbar;

    @BindArray(R.array.text_search_tabs)
    String[] mTabs;

    @BindView(R.id.search_toolbar_search_edit_text)
    EditText mSearchInput;

    @BindView(R.id.fragment_wash_search_refresh_layout)
    SwipeRefreshLayout mRefreshLayout;

    @BindView(R.id.search_toolbar_settings)
    ImageView mSettings;

    @BindView(R.id.search_toolbar_search_text)
    TextView mSearchText;

    @BindView(R.id.fragment_wash_search_progress_container)
    LinearLayout mProgressBarContainer;

    @BindView(R.id.fragment_wash_search_pager)
    ViewPager mPager;

    @BindString(R.string.text_cannot_get_location_error)
    String mLocationError;

    @InjectPresenter
    SearchPresenter mSearchPresenter;

    public static SearchWashFragment newInstance() {
        return new SearchWashFragment();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection has to run here, before onViewCreated, because later callbacks read mLogger,
        // mRequestWashes and mUserLocation.
        getComponent().inject(this);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // View fields stay null until this bind, so it must come before the listener and toolbar
        // setup below.
        mUnbinder = ButterKnife.bind(this, view);
        mSearchPresenter.sandBoxSubscribe();
        initInputManager();
        mSearchInput.setOnEditorActionListener(new SearchListeners());
        hideSearchToolbar();
        // The adapter is also created lazily in createPager in case that method runs while it is
        // still null.
        mPagerAdapter = new SearchPagerAdapter(getChildFragmentManager(),
                FragmentStatePagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT, mTabs);
    }

    @Override
    public void onResume() {
        super.onResume();
        mSearchPresenter.setMessages(mConnectionError);
        // Clearing before initClickEvents means the text-change stream, which emits the current
        // text when subscribed, starts from an empty string.
        mSearchInput.setText(null);
        // The presenter reports the refresh result through updateSuccess or updateFailed, and both
        // stop the spinner.
        mRefreshLayout.setOnRefreshListener(() -> mSearchPresenter.updateSandbox());
        mRefreshLayout.setColorSchemeColors(ContextCompat.getColor(requireContext(), R.color.colorPrimary));
        checkRuntimePermissions();
        // Runs on every resume, so the presenter gets fresh click and text streams each time the
        // screen comes back; onStop calls the presenter's clear.
        initClickEvents();
    }

    @Override
    public void onPause() {
        super.onPause();
        Log.e(TAG, "onPause");
        mSearchPresenter.setSearchState(false);
    }

    @Override
    public void onStop() {
        super.onStop();
        mSearchPresenter.clear();
        Log.e(TAG, "onStop");
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        Log.e(TAG, "onDestroy");
    }

    @Override
    public void onDetach() {
        super.onDetach();
        Log.e(TAG, "onDetach");
    }

    private void initClickEvents() {
        Observable<Object> searchClick = RxView.clicks(mSearchIcon);
        mSearchPresenter.searchIconClickEvents(searchClick);

        Observable<Object> searchClose = RxView.clicks(mCloseSearch);
        mSearchPresenter.closeSearchToolbarEvents(searchClose);

        // Unlike plain click streams, this one emits the field's current text immediately when
        // subscribed, before any typing.
        InitialValueObservable<CharSequence> textObservable = RxTextView.textChanges(mSearchInput);
        mSearchPresenter.textSearchChangesEvents(textObservable);
    }

    @Override
    public void searchClear() {
        mSearchInput.setText(null);
        // Goes straight to showWashes, so an empty result here shows an empty pager rather than
        // the "search list empty" placeholder that createPager would build.
        showWashes(new ArrayList<>(), true);
    }

    @Override
    public void onSearchClose() {
        mSearchInput.setText(null);
        mInputMethodManager.hideSoftInputFromWindow(mSearchInput.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
        hideSearchToolbar();
        showMainToolbar();
        // setText(null) on an EditText leaves an empty string, so the else branch asks for all
        // washes with "" as the filter. showSearch, by contrast, passes null.
        if (LocationUtils.empty(mUserLocation)) {
            showFirstForbidScreen();
        } else {
            mSearchPresenter.showAllWashes(mSearchInput.getText().toString());
        }
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        Log.e(TAG, "onDestroyView");
        // The input and request name are cleared before unbind, because after unbind the view
        // fields can no longer be used.
        mSearchInput.setText(null);
        mRequestWashes.setName(null);
        mUnbinder.unbind();
    }

    @Override
    public void createPager(List received, boolean incomeSearch) {
        if (mPagerAdapter == null) {
            mPagerAdapter = new SearchPagerAdapter(getChildFragmentManager(),
                    FragmentStatePagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT, mTabs);
        }
        if (incomeSearch && received.isEmpty()) {
            createEmptySearchList(incomeSearch);
        } else {
            showWashes(received, incomeSearch);
        }
    }


    @Override
    public void showFirstForbidScreen() {
        // Builds a one-item list flagged as location-forbidden and passes incomeSearch false, so
        // createPager shows it directly instead of turning it into the empty-search placeholder.
        hideProgressBar();
        mSettings.setVisibility(View.GONE);
        List<SearchWashBundle> checkBox = new ArrayList<>();
        SearchWashBundle searchBundle = new SearchWashBundle();
        searchBundle.setLocationForbiddenFirstScreen(true);
        searchBundle.setWashSearchName(mRequestString);
        checkBox.add(searchBundle);
        createPager(checkBox, false);
    }


    @Override
    public void showError(Throwable throwable) {
        mLogger.i(TAG, throwable.getMessage(), throwable);
        hideProgressDialog();
        // Existing results stay on screen after an error; only a pager with zero washes is
        // replaced by the empty placeholder.
        if (mPagerAdapter.getWashesCount() == 0) {
            createEmptySearchList(false);
        }

    }

    private void createEmptySearchList(boolean incomeSearch) {
        List<SearchWashBundle> checkBox = new ArrayList<>();
        SearchWashBundle searchBundle = new SearchWashBundle();
        searchBundle.setSearchListEmpty(true);
        searchBundle.setWashSearchName(mRequestString);
        checkBox.add(searchBundle);
        createPager(checkBox, incomeSearch);
    }

    @Override
    public void updateSuccess() {
        // The toast only appears when the update came from a pull-to-refresh that is still
        // spinning; updates not started by a pull leave the screen quiet.
        if (mRefreshLayout.isRefreshing()) {
            mRefreshLayout.setRefreshing(false);
            showSuccessDataUpdateToast();
        }
    }

    @Override
    public void updateFailed() {
        if (mRefreshLayout.isRefreshing()) {
            mRefreshLayout.setRefreshing(false);
        }
    }

    @Override
    public void checkRuntimePermissions() {
        // Permitted means fine or coarse permission granted, and also the location mode is neither
        // off nor sensors-only. For example, coarse granted with mode sensors-only gives false and
        // shows the forbidden screen. The non-short-circuit & evaluates getLocationMode both times
        // whatever the permission result.
        boolean permitted = (ContextCompat.checkSelfPermission(requireActivity(), Manifest.permission.ACCESS_FINE_LOCATION)
                == PackageManager.PERMISSION_GRANTED ||
                ContextCompat.checkSelfPermission(requireActivity(), Manifest.permission.ACCESS_COARSE_LOCATION)
                        == PackageManager.PERMISSION_GRANTED) & (LocationTracker.getLocationMode(requireContext()) != Settings.Secure.LOCATION_MODE_OFF) & (LocationTracker.getLocationMode(requireContext()) != Settings.Secure.LOCATION_MODE_SENSORS_ONLY);

        if (permitted) {
            startTrackingLocation();
        } else {
            showFirstForbidScreen();
        }

    }


    @Override
    public void hideProgressBar() {
        mProgressBarContainer.setVisibility(View.INVISIBLE);
    }

    private void showWashes(List received, boolean incomeSearch) {
        mPagerAdapter.setWashes(received, incomeSearch);
        // Setting the adapter again makes the pager rebuild its pages from the list just passed to
        // setWashes.
        mPager.setAdapter(mPagerAdapter);
        hideProgressBar();
        mLogger.i(TAG, "search results :: " + received.toString(), null);
    }

    private void initInputManager() {
        mInputMethodManager = (InputMethodManager) requireContext().getSystemService(Context.INPUT_METHOD_SERVICE);
    }

    private void startTrackingLocation() {
        mSearchPresenter.checkLocation();
        mSettings.setVisibility(View.GONE);

    }


    private void hideSearchToolbar() {
        mCloseSearch.setVisibility(View.GONE);
        mSearchInput.setVisibility(View.GONE);
        mSearchIcon.setVisibility(View.VISIBLE);
    }

    private void hideMainToolbar() {
        mSettings.setVisibility(View.GONE);
        mSearchText.setVisibility(View.GONE);
    }

    @Override
    public void showSearch() {
        // Requests the unfiltered list with a null filter as soon as the search toolbar opens,
        // before anything is typed.
        mSearchPresenter.showAllWashes(null);
        hideMainToolbar();
        mSearchInput.setVisibility(View.VISIBLE);
        // The input has only just become visible, so focus and the keyboard wait for the next
        // layout pass. The listener removes itself, so this runs once per showSearch.
        mSearchInput.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                mSearchInput.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                mSearchInput.requestFocus();
                mInputMethodManager.showSoftInput(mSearchInput, 1);
            }
        });
        mCloseSearch.setVisibility(View.VISIBLE);

    }

    private void showMainToolbar() {
        mSearchText.setVisibility(View.VISIBLE);
    }

    @Override
    int getFragmentLayout() {
        return R.layout.fragment_search;
    }

    private class SearchListeners implements TextView.OnEditorActionListener {
        @Override
        public boolean onEditorAction(TextView textView, int i, KeyEvent keyEvent) {
            // Only the keyboard's search action is handled. Returning false leaves the event
            // unconsumed, so the default editor handling still runs.
            if (i == EditorInfo.IME_ACTION_SEARCH) {
                mRequestWashes.setName(mSearchInput.getText().toString());
                mRequestString = mSearchInput.getText().toString();
                mInputMethodManager.hideSoftInputFromWindow(mSearchInput.getWindowToken(), 0);
                // Submitting while the pager holds no washes shows the empty-search placeholder
                // with the submitted text.
                if (mPagerAdapter.getWashesCount() == 0) {
                    createEmptySearchList(true);
                }
            }

            return false;
        }
    }

}
