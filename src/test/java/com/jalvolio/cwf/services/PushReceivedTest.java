package com.jalvolio.cwf.services;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.os.Looper;

import androidx.core.content.ContextCompat;

import com.jalvolio.cwf.JobTest;
import com.jalvolio.cwf.R;
import com.jalvolio.cwf.util.App;
import com.onesignal.OSNotification;
import com.onesignal.OSNotificationController;
import com.onesignal.OSNotificationReceivedEvent;
import com.onesignal.OneSignal;

import org.json.JSONObject;
import org.junit.Test;

import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.time.Duration;
import java.util.UUID;

/**
 * A push arrives. OneSignal builds the notification and its controller from the FCM payload
 * and calls the service extension named in the manifest; the test does those steps with
 * OneSignal's own classes (their constructors are package-private, hence reflection).
 */
public class PushReceivedTest extends JobTest {

    @Test
    public void aSignedInUserSeesAStyledNotification() throws Exception {
        prefs.setSessionToken("token");
        deliver("Double points today", "Every wash earns double points until midnight");

        // OneSignal displays on its own thread, which can take longer than waitFor's 10 s here
        for (int i = 0; i < 300 && shown("Every wash earns double points until midnight") == null; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(100);
        }
        Notification shown = shown("Every wash earns double points until midnight");
        assertEquals("Double points today", shown.extras.getCharSequence(Notification.EXTRA_TITLE).toString());
        assertEquals(ContextCompat.getColor(App.getApp(), R.color.colorPrimary), shown.color);
    }

    @Test
    public void withoutASessionThePushIsSuppressed() throws Exception {
        OSNotificationReceivedEvent event = deliver("Double points today", "Every wash earns double points");

        Field complete = OSNotificationReceivedEvent.class.getDeclaredField("isComplete");
        complete.setAccessible(true);
        assertTrue((Boolean) complete.get(event));
        Thread.sleep(500);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertNull(shown("Every wash earns double points"));
    }

    /**
     * The push with this text among those shown. OneSignal keeps its database and restores
     * undismissed pushes of earlier tests when it starts, so the test looks for its own.
     */
    private static Notification shown(String body) {
        NotificationManager notifications = (NotificationManager) App.getApp().getSystemService(Context.NOTIFICATION_SERVICE);
        for (Notification n : shadowOf(notifications).getAllNotifications()) {
            CharSequence text = n.extras.getCharSequence(Notification.EXTRA_TEXT);
            if (text != null && body.equals(text.toString())) {
                return n;
            }
        }
        return null;
    }

    private static OSNotificationReceivedEvent deliver(String title, String body) throws Exception {
        JSONObject payload = new JSONObject()
                .put("custom", new JSONObject().put("i", UUID.randomUUID().toString()).toString())
                .put("title", title)
                .put("alert", body);
        Constructor<OSNotification> notificationFromPayload = OSNotification.class.getDeclaredConstructor(JSONObject.class);
        notificationFromPayload.setAccessible(true);
        OSNotification notification = notificationFromPayload.newInstance(payload);
        Constructor<OSNotificationController> controllerFor = OSNotificationController.class.getDeclaredConstructor(
                Context.class, OSNotification.class, JSONObject.class, boolean.class, boolean.class, Long.class);
        controllerFor.setAccessible(true);
        OSNotificationController controller = controllerFor.newInstance(App.getApp(), notification, payload, false, true,
                System.currentTimeMillis() / 1000);

        // OneSignal sets the extension up once per process, and its statics outlive a test's App:
        // clear it and set it up again, as the start of this process would
        Field extension = OneSignal.class.getDeclaredField("remoteNotificationReceivedHandler");
        extension.setAccessible(true);
        extension.set(null, null);
        Method setUp = OSNotificationController.class.getDeclaredMethod("setupNotificationServiceExtension", Context.class);
        setUp.setAccessible(true);
        setUp.invoke(null, App.getApp());
        OneSignal.OSRemoteNotificationReceivedHandler handler = (OneSignal.OSRemoteNotificationReceivedHandler) extension.get(null);
        OSNotificationReceivedEvent event = controller.getNotificationReceivedEvent();
        handler.remoteNotificationReceived(App.getApp(), event);
        return event;
    }
}
