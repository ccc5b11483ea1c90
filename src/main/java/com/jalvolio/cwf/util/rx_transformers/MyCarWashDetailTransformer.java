package com.jalvolio.cwf.util.rx_transformers;

import com.jalvolio.cwf.storage.Prefs;

import javax.inject.Inject;

/**
 * Injection target of the application component; reads the stored preferences.
 */
public class MyCarWashDetailTransformer {
    @Inject
    Prefs mPrefs;
}
