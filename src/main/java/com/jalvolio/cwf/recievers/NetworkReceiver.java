/*
 * Turns connectivity broadcasts into an Observable of network type codes. create checks its
 * arguments right away, and each subscription registers its own BroadcastReceiver with the given
 * filter. Disposing the subscription unregisters that receiver. The stream never completes on its
 * own.
 */
package com.jalvolio.cwf.recievers;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import dagger.internal.Preconditions;

import io.reactivex.Observable;

@Deprecated
public final class NetworkReceiver {
    private final static String TAG = NetworkReceiver.class.getSimpleName();

    public static Observable<Integer> create(Context context, IntentFilter filter) {
        // These checks run when create is called, so a null argument fails before any Observable
        // is built or subscribed.
        Preconditions.checkNotNull(context, "context is null");
        Preconditions.checkNotNull(filter, "intentFilter is null");
        return Observable.create(emitter -> {
            // The onReceive parameter named context shadows the outer one, so the system service
            // lookup uses the context passed with the broadcast.
            BroadcastReceiver broadcastReceiver = new BroadcastReceiver() {
                @Override
                public void onReceive(Context context, Intent intent) {
                    ConnectivityManager cm =
                            (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);

                    NetworkInfo activeNetwork = cm.getActiveNetworkInfo();
                    // With no active network, or a type other than the three cases below, nothing
                    // is emitted, so subscribers never see a "disconnected" value. Each emitted
                    // value is the ConnectivityManager type constant that matched.
                    if(activeNetwork != null) {
                        switch (activeNetwork.getType()) {
                            case ConnectivityManager.TYPE_MOBILE:
                                emitter.onNext(ConnectivityManager.TYPE_MOBILE);
                                break;
                            case ConnectivityManager.TYPE_WIFI:
                                emitter.onNext(ConnectivityManager.TYPE_WIFI);
                                break;
                            case ConnectivityManager.TYPE_ETHERNET:
                                emitter.onNext(ConnectivityManager.TYPE_ETHERNET);
                                break;
                        }
                    }
                }
            };
            // The cancellable is set before registering so that disposal of this emitter always
            // unregisters the receiver that is about to be registered on the same context.
            emitter.setCancellable(() -> context.unregisterReceiver(broadcastReceiver));
            context.registerReceiver(broadcastReceiver, filter);
        });
    }
}
