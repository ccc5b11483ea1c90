package com.jalvolio.cwf.util.handlers;

import com.jalvolio.cwf.storage.Prefs;

/** Tests reach the app's own Prefs through the component, as PrefsSaveState does. */
public final class AppPrefs {

    private AppPrefs() {
    }

    public static Prefs get() {
        return new PrefsSaveState().mPrefs;
    }
}
