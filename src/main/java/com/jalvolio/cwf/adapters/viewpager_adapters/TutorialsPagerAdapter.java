/*
 * Serves the tutorial as a pager of fragments, one per page, each showing a fixed layout. The page
 * count comes from the caller; getItem maps a position onto the four layouts in turn and hands the
 * layout id to a page fragment through its arguments. The fragment reads that id back in
 * onCreateView and only inflates it.
 */
package com.jalvolio.cwf.adapters.viewpager_adapters;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.jalvolio.cwf.R;

/**
 * The tutorial pages, one static layout each.
 */
public class TutorialsPagerAdapter extends FragmentStatePagerAdapter {

    /**
     * Order here is page order; positions past the end wrap back to the start.
     */
    private static final int[] PAGE_LAYOUTS = {
            R.layout.fragment_first_tutorial,
            R.layout.fragment_second_tutorial,
            R.layout.fragment_third_tutorial,
            R.layout.fragment_fourth_tutorial
    };

    private final int mPageCount;

    public TutorialsPagerAdapter(FragmentManager fragmentManager, int pageCount) {
        // Only the page on screen is moved to the resumed state; its neighbours stay started.
        super(fragmentManager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        mPageCount = pageCount;
    }

    @NonNull
    @Override
    public Fragment getItem(int position) {
        // The modulo wraps positions: with a count of 6, position 5 gives 5 % 4 = 1, the second
        // layout. A page count of 4 or less shows the layouts without repeats.
        return TutorialPageFragment.newInstance(PAGE_LAYOUTS[position % PAGE_LAYOUTS.length]);
    }

    @Override
    public int getCount() {
        return mPageCount;
    }

    /**
     * One tutorial page: it only inflates the layout it was given.
     */
    public static class TutorialPageFragment extends Fragment {

        private static final String LAYOUT_KEY = "tutorial_layout";

        /**
         * The layout id travels in the arguments Bundle, which the fragment framework keeps when
         * it rebuilds the fragment with its no-argument constructor.
         */
        static TutorialPageFragment newInstance(int layout) {
            TutorialPageFragment fragment = new TutorialPageFragment();
            Bundle arguments = new Bundle();
            arguments.putInt(LAYOUT_KEY, layout);
            fragment.setArguments(arguments);
            return fragment;
        }

        @Override
        public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                                 @Nullable Bundle savedInstanceState) {
            // requireArguments throws IllegalStateException when the fragment was created without
            // arguments; the view is not attached to container here.
            return inflater.inflate(requireArguments().getInt(LAYOUT_KEY), container, false);
        }
    }
}
