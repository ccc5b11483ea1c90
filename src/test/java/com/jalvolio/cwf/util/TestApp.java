package com.jalvolio.cwf.util;

import com.google.firebase.FirebaseApp;

/**
 * The app as Robolectric starts it. On a device, the manifest's FirebaseInitProvider sets Firebase
 * up before Application.onCreate; Robolectric creates no content provider at start, so this does
 * that step as the host, then runs App.onCreate whole. Robolectric picks this class by its name.
 */
public class TestApp extends App {

    @Override
    public void onCreate() {
        FirebaseApp.initializeApp(this);
        super.onCreate();
    }
}
