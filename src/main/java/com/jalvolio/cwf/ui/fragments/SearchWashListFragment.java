/*
 * Shows one tab's list of wash bundles in a RecyclerView. The list arrives through fragment
 * arguments set by newInstance and is handed to a DelegateAdapter whose item views call back
 * through UniversalListener. The fragment registers with the injected Updater, which later pushes
 * replacement lists through update or updateSavedList. The first visible position is saved to
 * Prefs when the view is destroyed and restored when it is rebuilt. Selecting a wash is throttled
 * to one per second; an accepted selection stores the wash id and opens the detail activity.
 */
package com.jalvolio.cwf.ui.fragments;

import android.os.Bundle;
import android.os.Parcelable;
import android.os.SystemClock;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.jalvolio.cwf.R;
import com.jalvolio.cwf.adapters.DelegateAdapter;
import com.jalvolio.cwf.models.internal_models.CountedPurchasesBundle;
import com.jalvolio.cwf.models.internal_models.SearchWashBundle;
import com.jalvolio.cwf.models.internal_models.WashDetailsPackageInfoInternal;
import com.jalvolio.cwf.storage.Prefs;
import com.jalvolio.cwf.ui.activities.WashDetailActivity;
import com.jalvolio.cwf.ui.listeners.IPackageInfoClickListener;
import com.jalvolio.cwf.ui.listeners.ISearchWashCheck;
import com.jalvolio.cwf.ui.listeners.UniversalListener;
import com.jalvolio.cwf.ui.listeners.search_observer.ISearchObserver;
import com.jalvolio.cwf.ui.listeners.search_observer.Updater;
import com.jalvolio.cwf.util.Logger;
import com.jalvolio.cwf.util.delegates.RecyclerDelegates;
import com.jalvolio.cwf.util.recycler_decorators.VerticalPositionsDecorator;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class SearchWashListFragment extends BaseFragment implements
        ISearchObserver, ISearchWashCheck {

    private static final String BUNDLE_WASHES_KEY = "bundle_washes_key";

    // minimal interval between two wash selections, in milliseconds
    private static final long CLICK_TIME_INTERVAL = 1000L;

    @BindView(R.id.wash_services_recycler)
    RecyclerView mRecycler;

    @BindView(R.id.sync_no_data_text)
    TextView mNoDataTextView;

    private DelegateAdapter mMainAdapter;

    private LinearLayoutManager mManager;

    @Inject
    Updater mUpdater;

    @Inject
    Logger mLogger;

    @Inject
    Prefs mPref;

    private Unbinder mUnbinder;

    /**
     * The list read from the arguments, which serves as the adapter's starting data.
     */
    private List mWashesList;

    /**
     * elapsedRealtime of the last accepted selection; starting at 0 lets the first selection
     * through unless the device booted less than a second ago.
     */
    private Long mLastTimeClicked = 0L;

    public static SearchWashListFragment newInstance(List<SearchWashBundle> washes) {
        SearchWashListFragment washesFragment = new SearchWashListFragment();
        Bundle arguments = new Bundle();
        // The cast requires callers to pass an ArrayList of Parcelable items; any other List
        // implementation throws ClassCastException here.
        arguments.putParcelableArrayList(BUNDLE_WASHES_KEY, (ArrayList<? extends Parcelable>) washes);
        washesFragment.setArguments(arguments);
        return washesFragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getComponent().inject(this);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        mUnbinder = ButterKnife.bind(this, view);
        // From here on the Updater can call update or updateSavedList on this fragment.
        mUpdater.registerObserver(this);
        UniversalListener universalListener = new UniversalListener();
        universalListener.bindSearchInfo(this);
        universalListener.bindPackageInfo(new PackageListener());
        // Assumes the fragment was built through newInstance; without arguments getArguments
        // returns null and this line fails.
        mWashesList = getArguments().getParcelableArrayList(BUNDLE_WASHES_KEY);

        mMainAdapter = new DelegateAdapter(mWashesList);
        mMainAdapter.setDelegatesManager(RecyclerDelegates
                .setWashesDelegateFactory(getContext(), universalListener));
        mManager = new LinearLayoutManager(getContext());
        mRecycler.setAdapter(mMainAdapter);
        mRecycler.setLayoutManager(mManager);
        // Every instance reads and writes the same stored position, so each tab starts from the
        // position the last destroyed list saved.
        mRecycler.getLayoutManager().scrollToPosition(mPref.getFirstVisiblePositionSearch());
        mRecycler.addItemDecoration(new VerticalPositionsDecorator(30));
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        mUnbinder.unbind();
        if (mManager != null) {
            // findFirstVisibleItemPosition returns RecyclerView.NO_POSITION (-1) when no item is
            // visible, and that value is stored as is.
            mPref.setFirstVisiblePositionSearch(mManager.findFirstVisibleItemPosition());
        }
    }

    @Override
    int getFragmentLayout() {
        return R.layout.fragment_wash_details_services_list;
    }

    @Override
    public void update(List<Object> list) {
        // A non-empty list replaces the adapter's items with a copy, so later changes to the
        // caller's list don't reach the adapter. A null or empty list only shows the no-data text
        // and leaves the old rows in the adapter.
        if (mMainAdapter != null && list != null && list.size() > 0) {
            mMainAdapter.replaceList(new ArrayList<>(list));
            mNoDataTextView.setVisibility(View.GONE);
        } else {
            mNoDataTextView.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void updateSavedList(Object[] list) {
        // Only the first element is used, cast to a List. An empty array or an element of another
        // type throws, and the exception is logged and ignored, leaving the current rows and the
        // no-data text unchanged.
        if (mMainAdapter != null && list != null) {
            try {
                mMainAdapter.replaceList((List) list[0]);
            } catch (Exception e) {
                mLogger.e(TAG, e.getMessage(), e);
            }
        }
    }

    /**
     * Item callbacks from the wash list: only the location settings action does anything,
     * forwarding to the fragment's openLocationSettings.
     */
    private class PackageListener implements IPackageInfoClickListener {

        @Override
        public void navigateToNearestWash(CountedPurchasesBundle bundle) {
            /*do nothing*/
        }

        @Override
        public void showDescriptionPackage(WashDetailsPackageInfoInternal item) {
            /*do nothing*/
        }

        @Override
        public void showDescriptionCodes(CountedPurchasesBundle codesList) {
            /*do nothing*/
        }

        @Override
        public void buyPackage(WashDetailsPackageInfoInternal packageInfo) {
            /*do nothing*/
        }

        @Override
        public void buyUsePoints(WashDetailsPackageInfoInternal packageInfo) {
            /*do nothing*/
        }

        @Override
        public void redeemWashPackage(CountedPurchasesBundle packageInfo) {
            /*do nothing*/
        }

        @Override
        public void openLocationSettings() {
            SearchWashListFragment.this.openLocationSettings();
        }
    }

    @Override
    public void selectWash(SearchWashBundle washBundle) {
        // The window is measured from the last accepted selection, because ignored taps do not
        // update mLastTimeClicked. Example: accepted at 4500 ms, tap at 5000 ms gives 500 < 1000,
        // so the tap is ignored; a tap at 5600 ms passes.
        if (SystemClock.elapsedRealtime() - mLastTimeClicked < CLICK_TIME_INTERVAL) {
            return;
        }
        mLastTimeClicked = SystemClock.elapsedRealtime();
        // A wash with a null id leaves the previously stored id in Prefs but still opens the
        // detail screen.
        if (washBundle.getWashBody().getId() != null) {
            mPref.setWashId(washBundle.getWashBody().getId());
        }
        // getContext is null once the fragment is detached, so a late tap opens nothing.
        if (getContext() != null) {
            WashDetailActivity.start(getContext(), washBundle);
        }
    }
}
