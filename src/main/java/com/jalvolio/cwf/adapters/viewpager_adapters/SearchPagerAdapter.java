package com.jalvolio.cwf.adapters.viewpager_adapters;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.jalvolio.cwf.models.internal_models.SearchWashBundle;
import com.jalvolio.cwf.ui.fragments.SearchWashListFragment;

import java.util.ArrayList;
import java.util.List;

/**
 * One page per search tab; every page lists the washes last given to setWashes.
 */
public class SearchPagerAdapter extends FragmentStatePagerAdapter {

    private final String[] mTitles;
    private ArrayList<SearchWashBundle> mWashes = new ArrayList<>();

    public SearchPagerAdapter(FragmentManager fragmentManager, int behavior, String[] titles) {
        super(fragmentManager, behavior);
        mTitles = titles;
    }

    /**
     * incomeSearch (a typed search) changes nothing here: the fragment already picked the list.
     */
    public void setWashes(List washes, boolean incomeSearch) {
        mWashes = washes == null ? new ArrayList<>() : new ArrayList<SearchWashBundle>(washes);
        notifyDataSetChanged();
    }

    public int getWashesCount() {
        return mWashes.size();
    }

    @NonNull
    @Override
    public Fragment getItem(int position) {
        return SearchWashListFragment.newInstance(mWashes);
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return mTitles[position];
    }

    @Override
    public int getCount() {
        return mTitles.length;
    }

    @Override
    public int getItemPosition(@NonNull Object object) {
        // The pages are rebuilt after every setWashes.
        return POSITION_NONE;
    }
}
