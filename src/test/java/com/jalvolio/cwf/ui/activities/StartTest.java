/*
 * Robolectric tests of start-up routing. The launcher picks sign-in or the wash tab from the
 * stored session token, and the wash screen sends the user back to sign-in when the token has no
 * user id. Each test reads the started intents from the activity's shadow.
 */
package com.jalvolio.cwf.ui.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.jalvolio.cwf.storage.Prefs;
import com.jalvolio.cwf.util.handlers.AppPrefs;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The launcher routes on the stored session token. */
@RunWith(RobolectricTestRunner.class)
public class StartTest {

    @Test
    public void withoutSessionTokenTheLauncherOpensSignIn() {
        // Nothing is stored here, so sign-in is expected.
        assertEquals(LogInEmailActivity.class.getName(), nextActivityFromLauncher());
    }

    @Test
    public void withSessionTokenTheLauncherOpensTheWashTab() {
        Prefs prefs = AppPrefs.get();
        prefs.setSessionToken("token");
        assertEquals(WashActivity.class.getName(), nextActivityFromLauncher());
    }

    @Test
    public void aTokenWithoutUserIdSendsTheWashScreenBackToSignIn() {
        Prefs prefs = AppPrefs.get();
        prefs.setSessionToken("token");
        // A token with an empty user id counts as signed out on the wash screen.
        prefs.setUserId("");
        Intent wash = new Intent(RuntimeEnvironment.getApplication(), WashActivity.class);
        WashActivity activity = Robolectric.buildActivity(WashActivity.class, wash).setup().get();
        // The wash screen finishes itself during setup.
        assertTrue(activity.isFinishing());
        Intent next;
        // Started intents without a component are skipped, so the first one naming an app screen
        // is checked.
        while ((next = shadowOf(activity).getNextStartedActivity()) != null && next.getComponent() == null) {
            // other starts (not screens of the app) come first
        }
        assertEquals(LogInEmailActivity.class.getName(), next.getComponent().getClassName());
    }

    /**
     * Nothing waits here, so the splash screen has to start its next screen during setup.
     */
    private static String nextActivityFromLauncher() {
        SplashScreenActivity splash = Robolectric.buildActivity(SplashScreenActivity.class).setup().get();
        Intent next = shadowOf(splash).getNextStartedActivity();
        return next.getComponent().getClassName();
    }
}
