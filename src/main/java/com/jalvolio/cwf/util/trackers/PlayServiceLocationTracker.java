/*
 * Tracks the device through the Play services fused location provider. startTracking reports a
 * cached last fix and subscribes to periodic updates on the main looper. Each update is turned
 * into a MyLocation for the callback. When the provider reports that location is unavailable, it
 * asks the callback to start the device tracker. stopTracking removes the subscription.
 */
package com.jalvolio.cwf.util.trackers;

import android.annotation.SuppressLint;
import android.content.Context;
import android.location.Location;
import android.os.Looper;
import android.util.Log;

import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.location.LocationAvailability;
import com.google.android.gms.location.LocationCallback;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationResult;
import com.google.android.gms.location.LocationServices;
import com.jalvolio.cwf.models.internal_models.MyLocation;

public class PlayServiceLocationTracker {

    private static final String TAG = "PlayServiceLocationTracker";
    private Context mContext;
    private MyLocationCallBack mCallBack;
    /**
     * The same callback instance is registered and removed, so stopTracking matches the
     * registration made in startTracking.
     */
    private MyCallBack mPlayServiceCallback;
    private LocationRequest mLocationRequest;
    /**
     * The last fix received from updates. On a restart it is preferred over the fused provider's
     * cached fix.
     */
    private Location mLastKnownLocation;


    public PlayServiceLocationTracker(Context context, MyLocationCallBack callBack) {
        mContext = context;
        mCallBack = callBack;
        mPlayServiceCallback = new MyCallBack();
        mLocationRequest = LocationRequest.create();
        // Updates are requested every 5000 ms, and can arrive as often as every 1000 ms.
        mLocationRequest.setInterval(5000);
        mLocationRequest.setFastestInterval(1000);
        mLocationRequest.setPriority(LocationRequest.PRIORITY_HIGH_ACCURACY);
        // This call replaces the priority set on the line above, so the request uses balanced
        // power accuracy.
        mLocationRequest.setPriority(LocationRequest.PRIORITY_BALANCED_POWER_ACCURACY);
        fusedLocationProviderClient = LocationServices.getFusedLocationProviderClient(mContext);
    }

    FusedLocationProviderClient fusedLocationProviderClient;


    /**
     * No permission check is made here. LocationTracker reaches this method only after finding the
     * fine or the coarse permission granted.
     */
    @SuppressLint("MissingPermission")
    public void startTracking() {
        // The listener runs later, possibly after updates have started. A null fix with no stored
        // fix reports nothing.
        fusedLocationProviderClient.getLastLocation().addOnSuccessListener(location -> {
            Log.i(TAG, "startTracking: location " + location);
            if (mLastKnownLocation != null) {
                setPreviousLocation(mLastKnownLocation);
            } else {
                setPreviousLocation(location);
            }
        });
        fusedLocationProviderClient.requestLocationUpdates(mLocationRequest, mPlayServiceCallback, Looper.getMainLooper());

    }

    public void stopTracking(){
        // Removal is matched by the callback instance, so a freshly obtained client can remove it.
        FusedLocationProviderClient mFusedLocationProviderClient = LocationServices.getFusedLocationProviderClient(mContext);
        mFusedLocationProviderClient.removeLocationUpdates(mPlayServiceCallback);
    }

    /**
     * Unlike the device tracker, a null location is ignored here and is not reported as an error.
     */
    private void setPreviousLocation(Location location) {
        if(location != null) {
            MyLocation myLocation = new MyLocation();
            myLocation.setLatitude(location.getLatitude());
            myLocation.setLongtitude(location.getLongitude());
            myLocation.setErrorStatus(false);
            mCallBack.updateLocation(myLocation);
        }
    }


    private class MyCallBack extends LocationCallback {

        @Override
        public void onLocationResult(LocationResult locationResult) {
            super.onLocationResult(locationResult);
            Log.e(TAG, "onLocationResult: new location " + locationResult);
            // Stored before forwarding, so the next startTracking reports this fix first.
            mLastKnownLocation = locationResult.getLastLocation();
            setPreviousLocation(locationResult.getLastLocation());
        }

        @Override
        public void onLocationAvailability(LocationAvailability locationAvailability) {
            super.onLocationAvailability(locationAvailability);
            // The fused updates stay registered while the device tracker is started as a fallback.
            if(!locationAvailability.isLocationAvailable()) {
                MyLocation location = new MyLocation();
                location.setErrorStatus(true);
                mCallBack.useDeviceLocationManager();
            }

        }
    }




}
