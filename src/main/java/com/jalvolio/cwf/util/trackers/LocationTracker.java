/*
 * Merges two location sources into one PublishSubject stream of MyLocation. restartLocationTracker
 * needs the fine or the coarse permission and then reads the system location mode. High-accuracy
 * and battery-saving modes go on to requestLocation, which uses the fused Play services tracker
 * when it is available and the device LocationManager tracker otherwise. Sensors-only and off
 * modes emit an error location. Both trackers report back through the MyLocationCallBack methods
 * at the end of the file. The fused tracker can also start the device tracker through
 * useDeviceLocationManager. dispose stops both trackers.
 */
package com.jalvolio.cwf.util.trackers;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.location.Criteria;
import android.location.Location;
import android.location.LocationManager;
import android.provider.Settings;

import androidx.core.content.ContextCompat;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GoogleApiAvailability;
import com.jalvolio.cwf.models.internal_models.MyLocation;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;
import io.reactivex.subjects.PublishSubject;

import java.util.Date;
import java.util.List;

public class LocationTracker implements MyLocationCallBack {
    public static final String TAG = LocationTracker.class.getSimpleName();


    /**
     * A PublishSubject does not replay, so subscribers see only what is emitted after they
     * subscribe. Every onNext is done inside a block synchronized on the subject, so calls from
     * the two trackers never overlap.
     */
    private PublishSubject<MyLocation> myLocationBehaviorSubject;
    /**
     * One shared error object that is changed and emitted again on each failure. Its coordinates
     * are never set here.
     */
    private volatile MyLocation mLocation = new MyLocation();
    private Disposable mDisposable;
    private PlayServiceLocationTracker mServicesTracker;
    private LocationDeviceTracker mDeviceTracker;
    private String mControllerName;
    private LocationManager locationManager;
    private Context mContext;


    public LocationTracker(Context context) {
        mContext = context;
        myLocationBehaviorSubject = PublishSubject.create();
        locationManager = (LocationManager) mContext.getSystemService(Context.LOCATION_SERVICE);
        mServicesTracker = new PlayServiceLocationTracker(mContext, this);
        mDeviceTracker = new LocationDeviceTracker(mContext, this);
    }


    /**
     * Without either permission nothing is started and nothing is emitted.
     */
    public void restartLocationTracker(String controllerName, boolean fromInflate) {
        mControllerName = controllerName;

        if(ContextCompat.checkSelfPermission(mContext, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED ||
                ContextCompat.checkSelfPermission(mContext, Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
            selectLocationTracker();
        }
    }

    private void requestLocation(){
        // The GPS or network provider must be enabled for either tracker to start. Otherwise
        // an error is emitted.
        if(isGpsEnabled() || isNetworkEnabled()) {
            if(playServicesAvailable(mContext)) {
                mServicesTracker.startTracking();
            } else {
                mDeviceTracker.startTrack();
            }
        } else {
            locationFailed();
        }
    }

    /**
     * The error object carries the controller name from the most recent restart.
     */
    private void locationFailed() {
        synchronized (myLocationBehaviorSubject) {
            mLocation.setErrorStatus(true);
            mLocation.setControllerName(mControllerName);
            myLocationBehaviorSubject.onNext(mLocation);
        }
    }

    /**
     * Only SUCCESS counts. Any other status, such as an update being required, makes the device
     * tracker be used instead.
     */
    static boolean playServicesAvailable(Context context)
    {
        GoogleApiAvailability googleAPI = GoogleApiAvailability.getInstance();
        int result = googleAPI.isGooglePlayServicesAvailable(context);

        if(result != ConnectionResult.SUCCESS)
        {
            return false;
        }

        return true;
    }

    /**
     * Picks an enabled provider with medium power and no altitude, bearing or speed needs. The
     * result is null when there is no LocationManager or no enabled provider matches.
     */
    public static String getBestProvider(Context context)
    {
        Criteria criteria = new Criteria();
        criteria.setPowerRequirement(Criteria.POWER_MEDIUM);

        criteria.setAltitudeRequired(false);
        criteria.setBearingRequired(false);
        criteria.setSpeedRequired(false);

        String provider = null;

        LocationManager lm = (LocationManager)context.getSystemService(Context.LOCATION_SERVICE);

        if (lm != null)
        {
            provider = lm.getBestProvider(criteria, true);
        }

        return provider;
    }

    /**
     * Fixes newer than minTime compete on accuracy. Older fixes count only while no newer fix has
     * been chosen, and then the newest of them wins. With minTime 1000, a fix at 1500 with
     * accuracy 20 and a fix at 1200 with accuracy 10 give the 1200 fix. Fixes at 800 and 900 give
     * the 900 fix. A fix whose time equals minTime matches neither branch.
     */
    private Location getLastLocationFromLocationManager(LocationManager locationManager, long minTime) {
        Location bestResult = null;
        float bestAccuracy = Float.MAX_VALUE;
        long bestTime = Long.MIN_VALUE;

        List<String> matchingProviders = locationManager.getAllProviders();
        for (String provider: matchingProviders) {
            Location location = locationManager.getLastKnownLocation(provider);
            if (location != null) {
                float accuracy = location.getAccuracy();
                long time = location.getTime();

                if ((time > minTime && accuracy < bestAccuracy)) {
                    bestResult = location;
                    bestAccuracy = accuracy;
                    bestTime = time;
                } else if (time < minTime && bestAccuracy == Float.MAX_VALUE && time > bestTime) {
                    bestResult = location;
                    bestTime = time;
                }
            }
        }

        return bestResult;
    }


    public Location getLastLocation(LocationManager mLocationManager) {

        ///get last location at indefined time before
        long ONE_MINUTE = 1000 * 60 * 1;
        // The cutoff is the current time minus 60000 ms, so fixes from the last minute are
        // preferred.
        long minGpsTime = new Date().getTime() - ONE_MINUTE;
        return getLastLocationFromLocationManager(mLocationManager, minGpsTime);
    }



    public boolean isGpsEnabled() {
       return locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER);
    }

    public boolean isNetworkEnabled() {
        return locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER);
    }


    public Observable<MyLocation> subjectLocation() {
        return myLocationBehaviorSubject;
    }


    private void disposeLocations(){
        if(mDisposable != null) {
            mDisposable.dispose();
        }
        mDisposable = null;
    }


    /**
     * Returns 0 when the setting is missing. 0 equals LOCATION_MODE_OFF, so selectLocationTracker
     * then emits an error.
     */
    public static int getLocationMode(Context context) {
        int locationMode = 0;

        try {
            locationMode = Settings.Secure.getInt(context.getContentResolver(), Settings.Secure.LOCATION_MODE);

        } catch (Settings.SettingNotFoundException e) {
            e.printStackTrace();
        }

        return locationMode;
    }

    /**
     * The mode is read again for each comparison.
     */
    private void selectLocationTracker() {
        if(getLocationMode(mContext) == Settings.Secure.LOCATION_MODE_HIGH_ACCURACY ||
                getLocationMode(mContext) == Settings.Secure.LOCATION_MODE_BATTERY_SAVING) {

            requestLocation();
        } else if(getLocationMode(mContext) == Settings.Secure.LOCATION_MODE_SENSORS_ONLY ||
                getLocationMode(mContext) == Settings.Secure.LOCATION_MODE_OFF) {

            synchronized (myLocationBehaviorSubject) {
                mLocation.setErrorStatus(true);
                myLocationBehaviorSubject.onNext(mLocation);
            }
        }
    }

    /**
     * Both trackers are stopped even if only one was started.
     */
    public void dispose(){
        disposeLocations();
        mDeviceTracker.stopTrack();
        mServicesTracker.stopTracking();
    }


    /**
     * Forwards fixes and errors from either tracker.
     */
    @Override
    public void updateLocation(MyLocation location) {
        synchronized (myLocationBehaviorSubject) {
            myLocationBehaviorSubject.onNext(location);
        }
    }

    /**
     * Starts the device tracker without removing the fused updates, so both may then report.
     */
    @Override
    public void useDeviceLocationManager() {
        mDeviceTracker.startTrack();
    }

    @Override
    public void providerForbid() {
        locationFailed();
    }
}
