/*
 * Tracks the device through the Android LocationManager network provider and turns each fix into a
 * MyLocation for a MyLocationCallBack. startTrack first reports the last known fix and then
 * subscribes to updates; stopTrack removes the subscription. A missing fix or a disabled provider
 * is reported as a MyLocation with error status. A missing provider or a missing coarse permission
 * calls providerForbid instead.
 */
package com.jalvolio.cwf.util.trackers;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Bundle;
import android.os.Looper;

import androidx.core.content.ContextCompat;

import com.jalvolio.cwf.models.internal_models.MyLocation;

public class LocationDeviceTracker implements LocationListener {

    public static final String TAG = LocationDeviceTracker.class.getSimpleName();


    private Context mContext;
    private LocationManager mLocationManager;
    /**
     * Minimum time between updates, in milliseconds.
     */
    private final int mMinTrackTime = 5000;
    /**
     * Passed as the minimum distance in metres, so 0 means updates are not filtered by distance.
     */
    private final int mMaxTrackTime = 0;
    private MyLocationCallBack mCallBack;

    public LocationDeviceTracker(Context context, MyLocationCallBack callBack) {
        mContext = context;
        mCallBack = callBack;
        mLocationManager = (LocationManager) mContext.getSystemService(Context.LOCATION_SERVICE);
    }



    public void startTrack(){
        // Requires the network provider and the coarse location permission
        if(mLocationManager.getAllProviders().contains(LocationManager.NETWORK_PROVIDER) &&
                ContextCompat.checkSelfPermission(mContext, Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED) {

            // This may be null, which is reported at once as an error location before updates
            // begin.
            Location location = mLocationManager.getLastKnownLocation(LocationManager.NETWORK_PROVIDER);

            setLocation(location);
            // Updates arrive on the main looper, as the fused tracker's do: callers restart tracking
            // from worker threads, which have no looper of their own.
            mLocationManager.requestLocationUpdates(LocationManager.NETWORK_PROVIDER, mMinTrackTime, mMaxTrackTime, this, Looper.getMainLooper());
        } else {
            mCallBack.providerForbid();
        }
    }


    public void stopTrack(){
        // Called from LocationTracker.dispose together with the fused tracker's stop.
        mLocationManager.removeUpdates(this);
    }



    @Override
    public void onLocationChanged(Location location) {
        setLocation(location);
    }

    @Override
    public void onProviderDisabled(String provider) {
        // A disabled provider is reported as an error location, the same as a missing fix.
        setLocation(null);
    }

    /**
     * For a null location, the reported MyLocation has its error flag set and no coordinates.
     */
    private void setLocation(Location location) {

        if (location != null) {

            MyLocation myLocation = new MyLocation();
            myLocation.setLatitude(location.getLatitude());
            myLocation.setLongtitude(location.getLongitude());
            myLocation.setErrorStatus(false);
            mCallBack.updateLocation(myLocation);

        } else {
            MyLocation loc = new MyLocation();
            loc.setErrorStatus(true);
            mCallBack.updateLocation(loc);
        }
    }

    @Override
    public void onStatusChanged(String provider, int status, Bundle extras) {


    }

    @Override
    public void onProviderEnabled(String provider) {
    }






}
