/*
 * Fires OneSignal's opened callback by hand. openedHandler reads the handler that App registered
 * from OneSignal's private static field, and opened builds a result whose notification carries
 * only a launch URL. The tests then read the intents the application started. With no screen up, a
 * valid link yields a VIEW intent plus a start of WashActivity, and a link that is not a URL
 * yields only the WashActivity start. With a visible app, only the VIEW intent appears.
 */
package com.jalvolio.cwf.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.jalvolio.cwf.JobTest;
import com.jalvolio.cwf.ui.activities.LogInEmailActivity;
import com.jalvolio.cwf.ui.activities.SplashScreenActivity;
import com.jalvolio.cwf.ui.activities.WashActivity;
import com.onesignal.OSNotification;
import com.onesignal.OSNotificationAction;
import com.onesignal.OSNotificationOpenedResult;
import com.onesignal.OneSignal;

import org.junit.Test;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowApplication;

import java.lang.reflect.Field;

/**
 * A push is opened. OneSignal hands the opened handler that App registered an
 * OSNotificationOpenedResult; the test does the same with the handler OneSignal holds.
 */
public class PushOpenedTest extends JobTest {

    @Test
    public void aPushWithALinkBringsTheAppForwardAndOpensTheLink() throws Exception {
        // Called with no activity running, so the app is brought forward as well as the link being
        // opened.
        openedHandler().notificationOpened(opened("https://sparkle.example/offers"));

        // the shadow hands the started activities back newest first
        ShadowApplication app = shadowOf(App.getApp());
        Intent link = app.getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, link.getAction());
        assertEquals("https://sparkle.example/offers", link.getDataString());
        // The second intent taken is the WashActivity start, which was made before the link's VIEW
        // intent.
        assertEquals(WashActivity.class.getName(), app.getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void anInvalidLinkOnlyBringsTheAppForward() throws Exception {
        openedHandler().notificationOpened(opened("sparkle offers"));

        ShadowApplication app = shadowOf(App.getApp());
        assertEquals(WashActivity.class.getName(), app.getNextStartedActivity().getComponent().getClassName());
        // null means nothing else was started, so no VIEW intent was made for a link that is not a
        // URL.
        assertNull(app.getNextStartedActivity());
    }

    @Test
    public void aVisibleAppOnlyOpensTheLink() throws Exception {
        ActivityController<SplashScreenActivity> screen = ForegroundRefreshTest.enterForeground();
        ShadowApplication app = shadowOf(App.getApp());
        // the launcher has routed to sign-in; that screen is not the push's
        assertEquals(LogInEmailActivity.class.getName(), app.getNextStartedActivity().getComponent().getClassName());
        // The launcher's start has already been taken, so any further intent comes from the push.
        openedHandler().notificationOpened(opened("https://sparkle.example/offers"));

        assertEquals(Intent.ACTION_VIEW, app.getNextStartedActivity().getAction());
        // No WashActivity start follows while a screen is visible.
        assertNull(app.getNextStartedActivity());
        ForegroundRefreshTest.leaveForeground(screen);
    }

    private static OneSignal.OSNotificationOpenedHandler openedHandler() throws Exception {
        // getDeclaredField throws NoSuchFieldException if the field is absent, and get(null) reads
        // the static value, which is null if App registered no handler.
        Field handler = OneSignal.class.getDeclaredField("notificationOpenedHandler");
        handler.setAccessible(true);
        return (OneSignal.OSNotificationOpenedHandler) handler.get(null);
    }

    private static OSNotificationOpenedResult opened(String launchUrl) {
        // Only getLaunchURL is overridden, so the handler sees the given URL and the base class's
        // values for everything else.
        OSNotification notification = new OSNotification() {
            @Override
            public String getLaunchURL() {
                return launchUrl;
            }
        };
        // The action is a plain Opened one with a null action id.
        return new OSNotificationOpenedResult(notification,
                new OSNotificationAction(OSNotificationAction.ActionType.Opened, null));
    }
}
