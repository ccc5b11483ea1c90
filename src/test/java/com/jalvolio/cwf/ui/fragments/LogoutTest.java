/*
 * Both tests sign in, open the profile tab, tap log out and expect LogInEmailActivity next with an
 * empty session token. The first also checks that the stored subscriptions for the user id exist
 * before and are gone after; the second stops the backend first, so sign-out must not depend on
 * the server's answer.
 */
package com.jalvolio.cwf.ui.fragments;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.jalvolio.cwf.R;
import com.jalvolio.cwf.content.dao.UsersDao;
import com.jalvolio.cwf.ui.activities.LogInEmailActivity;
import com.jalvolio.cwf.ui.activities.WashActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

/** Log out. */
public class LogoutTest extends ProfileJobTest {

    @Test
    public void loggingOutClearsTheSessionAndOpensSignIn() {
        WashActivity wash = openProfile("demo@example.com", "Passw0rd");
        // Read before logging out, so the same id can be looked up afterwards.
        String userId = prefs.getUserId();
        assertFalse(users(userId).isEmpty());
        tap(wash, R.id.fragment_my_account_log_out);

        follow(wash, LogInEmailActivity.class);
        assertTrue(wash.isFinishing());
        assertEquals("", prefs.getSessionToken());
        assertTrue(users(userId).isEmpty());
    }

    @Test
    public void aFailedServerLogoutStillSignsOut() {
        WashActivity wash = openProfile("demo@example.com", "Passw0rd");
        backend.stop();
        tap(wash, R.id.fragment_my_account_log_out);

        follow(wash, LogInEmailActivity.class);
        assertEquals("", prefs.getSessionToken());
    }

    private static java.util.List<?> users(String userId) {
        // A new UsersDao on the application reads the stored rows for that user.
        return new UsersDao(RuntimeEnvironment.getApplication()).getUserSubscriptions(userId);
    }
}
