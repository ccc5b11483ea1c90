/*
 * Builds the codes screen once its view exists. It injects dependencies, binds the views, creates
 * a PackagesPagerAdapters with the tab titles and empty purchase and subscription lists, attaches
 * it to the ViewPager, links the TabLayout and hides the progress container. onDestroyView
 * releases the bindings made in onViewCreated.
 */
package com.jalvolio.cwf.ui.fragments;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import androidx.viewpager.widget.ViewPager;

import butterknife.BindArray;
import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.google.android.material.tabs.TabLayout;
import com.jalvolio.cwf.R;
import com.jalvolio.cwf.adapters.viewpager_adapters.PackagesPagerAdapters;
import com.jalvolio.cwf.models.network_models.DetailRequest;
import com.jalvolio.cwf.models.network_models.UserPurchasePackage;
import com.jalvolio.cwf.storage.Prefs;
import com.jalvolio.cwf.ui.presenters.MyCodesPresenter;
import com.jalvolio.cwf.util.api_interfaces.Api;
import com.jalvolio.cwf.util.trackers.LocationTracker;

import java.util.ArrayList;

import javax.inject.Inject;

/**
 * The "My codes" tab: purchased packages on page 0 and subscribed plans on page 1. Each page
 * loads its own data.
 */
public class MyCodesFragment extends BaseFragment {

    @Inject
    Prefs mPref;
    @Inject
    Api mApi;
    @Inject
    UserPurchasePackage mUserPurchasePackage;
    @Inject
    DetailRequest mDetailRequest;
    @Inject
    MyCodesPresenter mPresenter;
    @Inject
    LocationTracker mTracker;

    @BindView(R.id.my_codes_tab_layout)
    TabLayout mTabLayout;
    @BindView(R.id.my_codes_view_pager)
    ViewPager mViewPager;
    @BindView(R.id.my_codes_progress_container)
    LinearLayout mProgressContainer;
    /**
     * Tab titles are passed to the adapter along with the child fragment manager.
     */
    @BindArray(R.array.text_plans_packages)
    String[] mTabs;

    /**
     * Set in onViewCreated, so onDestroyView relies on onViewCreated having run first.
     */
    private Unbinder mUnbinder;

    public static MyCodesFragment newInstance() {
        return new MyCodesFragment();
    }

    @Override
    int getFragmentLayout() {
        return R.layout.fragment_my_codes;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        getComponent().inject(this);
        mUnbinder = ButterKnife.bind(this, view);
        // The child fragment manager ties the page fragments to this fragment, so they are removed
        // with it.
        PackagesPagerAdapters adapter = new PackagesPagerAdapters(getChildFragmentManager(), 2, mTabs);
        // The adapter starts with empty lists rather than null.
        adapter.setPurchases(new ArrayList<>());
        adapter.setSubscribes(new ArrayList<>());
        mViewPager.setAdapter(adapter);
        // Called after setAdapter, so TabLayout builds its tabs from the adapter's page titles.
        mTabLayout.setupWithViewPager(mViewPager);
        // This fragment loads nothing itself, so the progress container is hidden right away.
        mProgressContainer.setVisibility(View.GONE);
    }

    @Override
    public void onDestroyView() {
        // Unbinding clears the bound view fields before the view is destroyed.
        mUnbinder.unbind();
        super.onDestroyView();
    }
}
