package com.jalvolio.cwf.ui.fragments;

import com.jalvolio.cwf.R;

/**
 * Static placeholder page shown while a pager has no data for it.
 */
public class NoDataYetFragment extends BaseFragment {

    public static NoDataYetFragment newInstance() {
        return new NoDataYetFragment();
    }

    @Override
    int getFragmentLayout() {
        return R.layout.fragment_error_connection;
    }
}
