package com.jalvolio.cwf.ui.listeners;

import com.jalvolio.cwf.models.internal_models.SearchWashBundle;

/**
 * Selection of a wash in the search lists.
 */
public interface ISearchWashCheck {

    void selectWash(SearchWashBundle searchWashBundle);
}
