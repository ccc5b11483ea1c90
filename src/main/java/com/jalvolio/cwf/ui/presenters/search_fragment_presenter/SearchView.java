/*
 * Declares the search screen operations a presenter can drive, each carrying the data it needs as
 * arguments.
 */
package com.jalvolio.cwf.ui.presenters.search_fragment_presenter;

import java.util.List;

import moxy.MvpView;
import moxy.viewstate.strategy.SingleStateStrategy;
import moxy.viewstate.strategy.StateStrategyType;

/**
 * Makes SingleStateStrategy the default for every method below, which is the strategy each command
 * in SearchView$$State is built with.
 */
@StateStrategyType(SingleStateStrategy.class)
public interface SearchView extends MvpView {
    void showProgressDialog();

    void createPager(List objects, boolean searchState);

    void showFirstForbidScreen();

    void showPopUp(String message, boolean isError);

    void checkRuntimePermissions();

    void hideProgressBar();

    void updateSuccess();

    void updateFailed();

    void showError(Throwable throwable);

    void showSearch();

    void onSearchClose();

    void searchClear();
}
