package com.jalvolio.cwf.ui.listeners.search_observer;

import java.util.List;

/**
 * A search page that takes new wash lists from Updater.
 */
public interface ISearchObserver {

    void update(List<Object> list);

    /**
     * list[0] is expected to be a List.
     */
    void updateSavedList(Object[] list);
}
