package com.jalvolio.cwf.ui.listeners.search_observer;

import java.util.Collections;
import java.util.Set;
import java.util.WeakHashMap;

/**
 * The subject the search pages register with. Observers are held weakly, so a page that is gone
 * drops out by itself.
 */
public class Updater {

    private final Set<ISearchObserver> mObservers =
            Collections.newSetFromMap(new WeakHashMap<>());

    public void registerObserver(ISearchObserver observer) {
        mObservers.add(observer);
    }
}
