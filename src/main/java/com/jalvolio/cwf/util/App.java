/*
 * Sets up the application process by installing multidex, keeping a static instance, building the
 * Dagger component, starting Crashlytics, Facebook, OneSignal and Calligraphy, and registering a
 * process-wide lifecycle observer. That observer sets and clears a static visibility flag. The
 * notification handler reads this flag to decide whether to bring WashActivity forward before
 * opening a notification's link. appStopped stops the location notification service on newer
 * platforms when background location is not granted.
 */
package com.jalvolio.cwf.util;

import android.Manifest;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.webkit.URLUtil;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.ProcessLifecycleOwner;
import androidx.multidex.MultiDex;

import com.facebook.FacebookSdk;
import com.facebook.appevents.AppEventsLogger;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.onesignal.OSNotificationOpenedResult;
import com.onesignal.OneSignal;
import com.jalvolio.cwf.R;
import com.jalvolio.cwf.di.AppModule;
import com.jalvolio.cwf.di.ApplicationComponent;
import com.jalvolio.cwf.di.DaggerApplicationComponent;
import com.jalvolio.cwf.di.GlobalModule;
import com.jalvolio.cwf.di.NetworkModule;
import com.jalvolio.cwf.services.LocationNotificationService;
import com.jalvolio.cwf.storage.Prefs;
import com.jalvolio.cwf.ui.activities.WashActivity;

import javax.inject.Inject;

import uk.co.chrisjenx.calligraphy.CalligraphyConfig;

public class App extends Application {
    /**
     * Set in onCreate; getApp returns null before that, so code that runs earlier, such as
     * attachBaseContext, must not use it.
     */
    private static App sInstance;
    private ApplicationComponent mApplicationComponent;
    /**
     * Static and unsynchronised; it is true between an ON_RESUME and the next ON_PAUSE that
     * ApplicationLifecycleObserver receives.
     */
    private static boolean mActivityVisible;
    @Inject
    ApplicationLifecycleObserver lifecycleObserver;
    private Prefs prefs;

    public static App getApp() {
        return sInstance;
    }

    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        // Runs in attachBaseContext, before onCreate, so classes in secondary dex files can be
        // loaded by everything that follows.
        MultiDex.install(this);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Assigned first because the constructor of ApplicationLifecycleObserver calls
        // App.getApp().getApplicationComponent().
        sInstance = this;

        mApplicationComponent = DaggerApplicationComponent.builder()
                .networkModule(new NetworkModule(this))
                .appModule(new AppModule(this))
                .globalModule(new GlobalModule(this))
                .build();

        // Must follow the assignment of mApplicationComponent, because building the injected
        // observer reads that field through getApplicationComponent, which would otherwise still
        // be null.
        mApplicationComponent.inject(this);

        initCrashlytics();

        FacebookSdk.sdkInitialize(getApplicationContext());
        AppEventsLogger.activateApp(this);

        // OneSignal Initialization
        OneSignal.initWithContext(this);
        OneSignal.setAppId("YOUR_ONESIGNAL_APP_ID");
        OneSignal.setNotificationOpenedHandler(new ExampleNotificationOpenedHandler());

        CalligraphyConfig.initDefault(new CalligraphyConfig.Builder()
                .setDefaultFontPath("fonts/Roboto-Medium.ttf")
                .setFontAttrId(R.attr.fontPath)
                .build()
        );
        //observing only for foreground changes
        ProcessLifecycleOwner.get().getLifecycle().addObserver(lifecycleObserver);
    }

    private void initCrashlytics() {
        FirebaseCrashlytics crashlytics = FirebaseCrashlytics.getInstance();
        // Collection is switched on explicitly at every process start.
        crashlytics.setCrashlyticsCollectionEnabled(true);
    }

    public ApplicationComponent getApplicationComponent() {
        return mApplicationComponent;
    }

    public static boolean isActivityVisible() {
        return mActivityVisible;
    }

    public static void activityResumed() {
        mActivityVisible = true;
    }

    public static void activityPaused() {
        mActivityVisible = false;
    }

    /**
     * Acts only on API 29 and above, where background location is a separate permission; below
     * that level, or when it is granted, the service keeps running.
     */
    public static void appStopped() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            final boolean backgroundLocationPermissionApproved =
                    ActivityCompat.checkSelfPermission(
                            getApp(), Manifest.permission.ACCESS_BACKGROUND_LOCATION
                    ) == PackageManager.PERMISSION_GRANTED;
            if (!backgroundLocationPermissionApproved) {
                Intent serviceIntent = new Intent(getApp(), LocationNotificationService.class);
                getApp().stopService(serviceIntent);
            }
        }
    }
    private static void startService() {
        if (ContextCompat.checkSelfPermission(getApp().getApplicationContext(), Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED
                || ContextCompat.checkSelfPermission(getApp().getApplicationContext(), Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
            Intent locationServiceIntent = new Intent(getApp(), LocationNotificationService.class);
            new Handler(Looper.getMainLooper()).post(() -> {
                ContextCompat.startForegroundService(getApp(), locationServiceIntent);
            });
        }
    }


    /**
     * A non-static inner class, so it can call startActivity and getApplicationContext on this
     * App.
     */
    private class ExampleNotificationOpenedHandler implements OneSignal.OSNotificationOpenedHandler {
        /**
         * Callback to implement in your app to handle when a notification is opened from the Android status bar or
         * a new one comes in while the app is running.
         *
         * @param result The message and any additional data associated with the notification.
         */
        @Override
        public void notificationOpened(OSNotificationOpenedResult result) {
            String launchURL = result.getNotification().getLaunchURL();

            // The static flag is false before the first resume and after a pause; in those cases
            // WashActivity is launched first.
            if (!App.isActivityVisible()) {
                //bringing app to foreground
                Intent intent = new Intent(getApplicationContext(), WashActivity.class);
                // NEW_TASK is required because the start comes from the application context rather
                // than an activity; REORDER_TO_FRONT brings an existing WashActivity forward
                // instead of stacking another one.
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
                startActivity(intent);
            }

            // The link opens only when the component is built and the URL is non-null and well
            // formed, so a payload without a launch URL opens nothing beyond the step above.
            if (App.this.getApplicationComponent() != null && launchURL != null && URLUtil.isValidUrl(launchURL)) {
                Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(launchURL));
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
                startActivity(intent);
            }

        }


    }
}
