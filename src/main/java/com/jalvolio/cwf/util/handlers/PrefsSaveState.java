/*
 * Writes a screen name into the injected Prefs.
 */
package com.jalvolio.cwf.util.handlers;

import com.jalvolio.cwf.storage.Prefs;
import com.jalvolio.cwf.util.App;

import javax.inject.Inject;

/**
 * Remembers the last bottom-navigation screen.
 */
public class PrefsSaveState {
    @Inject
    Prefs mPrefs;

    public PrefsSaveState() {
        // Injection happens here, so mPrefs is filled before setPreviousControllerState can use
        // it.
        App.getApp().getApplicationComponent().inject(this);
    }

    public void setPreviousControllerState(String controllerName) {
        mPrefs.setPreviousController(controllerName);
    }
}
