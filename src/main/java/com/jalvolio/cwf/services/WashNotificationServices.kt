/*
 * Decides how an incoming OneSignal push is displayed. If no session token is stored, the
 * notification is suppressed. Otherwise a copy is restyled with the app's colour, icons, title and
 * body, and that copy is handed back to the SDK. Both paths end in complete(), which gives the SDK
 * its answer for this event.
 */
package com.jalvolio.cwf.services

import android.app.Notification
import android.content.Context
import android.graphics.BitmapFactory
import android.text.TextUtils

import com.onesignal.OSNotificationReceivedEvent
import com.onesignal.OneSignal
import com.jalvolio.cwf.R
import com.jalvolio.cwf.storage.Prefs
import com.jalvolio.cwf.util.App
import com.jalvolio.cwf.util.Logger

import javax.inject.Inject

class WashNotificationServices : OneSignal.OSRemoteNotificationReceivedHandler {

    @Inject
    lateinit var mPrefs: Prefs

    @Inject
    lateinit var mLogger: Logger

    /**
     * Injection has to run before remoteNotificationReceived reads mPrefs and mLogger, because
     * reading a lateinit field that has not been set throws.
     */
    init {
        App.getApp().applicationComponent.inject(this)
    }

    override fun remoteNotificationReceived(context: Context, notificationReceivedEvent: OSNotificationReceivedEvent) {
        // An empty session token is treated as signed out. Completing with null stops the push
        // from being shown at all.
        if (TextUtils.isEmpty(mPrefs.getSessionToken())) {
            mLogger.d(TAG, "onNotificationProcessing(), unAuthorized")
            notificationReceivedEvent.complete(null)
            return
        }

        val notification = notificationReceivedEvent.notification
        val title = notificationReceivedEvent.notification.title
        val body = notificationReceivedEvent.notification.body
        // The extender is attached to a mutable copy, and that copy is what gets completed, so the
        // received notification is not changed.
        val notification1 = notification.mutableCopy()
        notification1.setExtender { builder ->
            builder.setColor(context.getColor(R.color.colorPrimary))
            builder.setLargeIcon(BitmapFactory.decodeResource(context.resources, R.mipmap.ic_launcher_round))
            builder.setSmallIcon(R.mipmap.push_icon)
            builder.setAutoCancel(true)
            builder.setContentText(body)
            builder.setContentTitle(title)
            builder.setPriority(Notification.PRIORITY_MAX)
            builder.setDefaults(Notification.DEFAULT_ALL)
            // The extender must return the builder it was given, because that returned builder is
            // what gets used.
            builder
        }
        notificationReceivedEvent.complete(notification1)

    }

    companion object {
        private val TAG = "WashNotificationServices"
    }
}
