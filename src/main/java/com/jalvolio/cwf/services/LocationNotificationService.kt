/*
 * Runs a foreground location service. onCreate injects dependencies, creates the channel, posts
 * the ongoing tracking notification with a stop action, restarts the location tracker and
 * subscribes to nearest-wash dialog events. Each event's Bundle becomes a tappable notification,
 * but only while no activity is visible, and the dialog type picks the target activity and its
 * extras. Tapping the stop action sends ACTION_STOP back to onStartCommand, which clears
 * subscriptions, turns off the tracking preference and leaves the foreground. The static
 * isServiceRunning flag is true from onCreate until onDestroy.
 */
package com.jalvolio.cwf.services

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.app.Service
import android.content.Intent
import android.content.pm.ServiceInfo
import android.graphics.BitmapFactory
import android.os.Build
import android.os.Bundle
import android.os.IBinder

import androidx.core.app.NotificationCompat
import androidx.core.content.ContextCompat

import com.jalvolio.cwf.R
import com.jalvolio.cwf.content.impl.local.NearestWashInteractor
import com.jalvolio.cwf.enums.NearestWashDialogEnum
import com.jalvolio.cwf.storage.Prefs
import com.jalvolio.cwf.ui.activities.WashActivity
import com.jalvolio.cwf.ui.activities.WashDetailActivity
import com.jalvolio.cwf.util.App
import com.jalvolio.cwf.util.RemoteLogger
import com.jalvolio.cwf.util.trackers.LocationTracker

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers

import javax.inject.Inject

class LocationNotificationService : Service() {

    companion object {
        const val TAG = "LocationNotificationService"

        const val SERVICE_ID = 123456
        private const val NOTIFICATION_ID = 12345678

        const val ACTION_STOP = "ACTION_STOP"
        const val SUBSCRIPTION_CODE = "subscription_code"

        private const val CHANNEL_ID = "channel_01"

        /**
         * This flag is shared by the whole process, and onStartCommand checks it so that a stop
         * request is handled only for a created service.
         */
        var isServiceRunning = false
    }

    @Inject
    lateinit var mPrefs: Prefs

    @Inject
    lateinit var mLocationTracker: LocationTracker

    @Inject
    lateinit var mNotificationManager: NotificationManager

    @Inject
    lateinit var remoteLogger: RemoteLogger

    @Inject
    lateinit var mNearestWashInteractor: NearestWashInteractor

    /**
     * Holds the nearest-wash subscription. stopService and onDestroy both clear it, so no dialog
     * notifications are posted after stopping.
     */
    private val mCompositeDisposable = CompositeDisposable()

    /**
     * Only starting is supported, so binding returns null.
     */
    override fun onBind(intent: Intent): IBinder? {
        return null
    }

    override fun onCreate() {
        super.onCreate()
        // Injection has to run first, because every lateinit field used below would throw
        // UninitializedPropertyAccessException before it.
        App.getApp().getApplicationComponent().inject(this)
        remoteLogger.logEvent("Service onCreate")
        isServiceRunning = true

        // On Android O and later the channel must exist before startForeground posts a
        // notification on CHANNEL_ID.
        createNotificationChannel()
        startForegroundService()

        mLocationTracker.restartLocationTracker(TAG, false)


        nearestWashDialogSubscribe()

    }

    private fun createNotificationChannel() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {

            val name: CharSequence = getString(R.string.app_name)

            val mChannel = NotificationChannel(
                CHANNEL_ID,
                name,
                NotificationManager.IMPORTANCE_HIGH
            )
            mNotificationManager.createNotificationChannel(mChannel)
        }
    }

    private fun nearestWashDialogSubscribe() {
        mCompositeDisposable.add(
            mNearestWashInteractor.nearestWashDialogPublishSubject
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    {
                        // Push a notification only while no activity is on screen
                        if (!App.isActivityVisible()) {
                            // An event whose arguments Bundle is null is dropped without a
                            // notification.
                            with(it.arguments) {
                                if (this == null) {
                                    return@subscribe
                                }
                                // Each post reuses NOTIFICATION_ID, so a new nearest-wash
                                // notification replaces the previous one instead of stacking.
                                mNotificationManager.notify(
                                    NOTIFICATION_ID,
                                    createNotification(this)
                                )
                            }
                        }

                    },
                    {
                        // The error is logged, and under RxJava the subscription then ends, so no
                        // later dialog events arrive until the service is created again.
                        remoteLogger.logException(it)
                    }
                )
        )
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        remoteLogger.logEvent("Service onStartCommand")
        val action = intent?.action

        // Only the stop action is acted on; any other start request is just logged.
        if (action == ACTION_STOP && isServiceRunning) {

            remoteLogger.logEvent("Service onStartCommand action - ACTION_STOP")
            stopService()
        }
        // If the process is killed, the system does not recreate the service.
        return START_NOT_STICKY
    }

    override fun onDestroy() {
        super.onDestroy()
        mCompositeDisposable.clear()
        isServiceRunning = false
    }

    private fun stopService() {
        mCompositeDisposable.clear()
        mPrefs.allowLocationTrackingService(false)
        // STOP_FOREGROUND_REMOVE exists from API 24. Older versions use the boolean overload,
        // where true also removes the notification.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            stopForeground(STOP_FOREGROUND_REMOVE)
        } else {
            stopForeground(true)
        }
        stopSelf()
        // The tracker is disposed only when no activity is on screen, so it keeps running while an
        // activity is visible.
        if (!App.isActivityVisible()) {
            mLocationTracker.dispose()
        }
    }

    private fun startForegroundService() {
        // Any exception from building the notification or entering the foreground is only logged,
        // and onCreate then goes on.
        try {

            val stopServiceIntent = Intent(this, LocationNotificationService::class.java)

            stopServiceIntent.setAction(ACTION_STOP)

            // Android 12 and later require PendingIntents to state their mutability, and this one
            // is immutable.
            val stopIntentFlag = PendingIntent.FLAG_IMMUTABLE
            // Tapping the notification's action delivers ACTION_STOP to this service's
            // onStartCommand.
            val pendingStopServiceIntent = PendingIntent.getService(
                this,
                0,
                stopServiceIntent,
                stopIntentFlag
            )

            val notification = createServiceNotification(pendingStopServiceIntent)


            // From Android Q a location foreground service must declare its type here; older
            // versions take no type.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                startForeground(SERVICE_ID, notification, ServiceInfo.FOREGROUND_SERVICE_TYPE_LOCATION)
            } else {
                startForeground(SERVICE_ID, notification)
            }

        } catch (e: Exception) {
            remoteLogger.logException(e)
        }

    }

    private fun createServiceNotification(
        pendingIntent: PendingIntent
    ): Notification {


        val mBuilder = NotificationCompat.Builder(this, CHANNEL_ID)
            .setContentTitle(getString(R.string.location_tracking_enabled_text))
            .addAction(0, getString(R.string.disable_tracking_text), pendingIntent)
            .setWhen(System.currentTimeMillis())
            .setSmallIcon(R.mipmap.push_icon)
            .setPriority(NotificationCompat.PRIORITY_HIGH)

        // The accent color is set only below Android O.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
            mBuilder.setColor(ContextCompat.getColor(applicationContext, R.color.colorPrimary))
        }
        return mBuilder.build()
    }

    private fun createNotification(dialogArguments: Bundle): Notification {
        // The int under "dialog type" is used as an ordinal of NearestWashDialogEnum. A missing
        // key gives 0, the first constant, and a value outside the enum throws
        // ArrayIndexOutOfBoundsException.
        val nwde = NearestWashDialogEnum.values()[dialogArguments.getInt("dialog type")]
        val title: String
        val description: String
        val intent: Intent

        when (nwde) {
            NearestWashDialogEnum.USE_CODE -> {

                title = getString(R.string.free_wash_text)
                description = getString(R.string.free_wash_description_push)

                // The task is cleared so WashActivity starts fresh, and it receives the code,
                // pinpad, transaction id and second title copied from the dialog Bundle.
                intent = Intent(this, WashActivity::class.java)
                intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
                intent.putExtra(
                    "dialog code",
                    dialogArguments.getString("dialog code")
                )
                intent.putExtra(
                    "dialog pinpad",
                    dialogArguments.getInt("dialog pinpad")
                )
                intent.putExtra(
                    "dialog transaction id",
                    dialogArguments.getString("dialog transaction id")
                )
                intent.putExtra(
                    "dialog second title",
                    dialogArguments.getString("dialog second title")
                )
            }
            NearestWashDialogEnum.BUY_SINGLE_WASH -> {
                title = getString(R.string.wash_your_car_text)
                description = getString(R.string.wash_car_description_push)

                // SINGLE_TOP reuses a WashDetailActivity already on top. The location id is passed
                // on under the key put_location_id.
                intent = Intent(this, WashDetailActivity::class.java)
                intent.flags = Intent.FLAG_ACTIVITY_SINGLE_TOP
                intent.putExtra(
                    "put_location_id",
                    dialogArguments.getString("dialog location id")
                )
            }
            NearestWashDialogEnum.USE_SUBSCRIPTION -> {
                title = getString(R.string.wash_available_text)
                description = getString(R.string.wash_available_description_push)

                intent = Intent(this, WashActivity::class.java)
                // Only a boolean flag is passed here; nothing from the dialog Bundle is copied.
                intent.putExtra(SUBSCRIPTION_CODE, true)
                intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
            }
        }


        val flag = PendingIntent.FLAG_IMMUTABLE
        // The request code is the current time in seconds, for example 12,345 ms gives 12.
        // Notifications built in different seconds therefore get separate PendingIntents. Two
        // built in the same second share one, and the first one's extras are kept.
        val pendingIntent = PendingIntent.getActivity(this, (System.currentTimeMillis() / 1000).toInt(), intent, flag)

        val mBuilder = NotificationCompat.Builder(this, CHANNEL_ID)
            .setContentTitle(title)
            .setContentText(description)
            .setContentIntent(pendingIntent)
            .setPriority(NotificationCompat.PRIORITY_HIGH)
            .setDefaults(Notification.DEFAULT_ALL)
            .setLargeIcon(BitmapFactory.decodeResource(resources, R.mipmap.ic_launcher_round))
            .setSmallIcon(R.mipmap.push_icon)
            .setAutoCancel(true)

        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
            mBuilder.setColor(ContextCompat.getColor(this, R.color.colorPrimary))
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            mBuilder.setChannelId(CHANNEL_ID)
        }
        return mBuilder.build()
    }

}
