/*
 * Covers a signed-in call that meets an expired access token. backend.expireTokens makes the
 * current tokens stale, and each test watches whether the app refreshes and replays the call or
 * gives up. Recovery is checked through its effects: a changed location name in LocationsDao, a
 * new session or access token in prefs, or a success popup. A refused refresh is forced by storing
 * a refresh token the server never issued. After that, the tokens are cleared and sign-in opens,
 * or the raw HttpException reaches the repository's caller.
 */
package com.jalvolio.cwf.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import com.jalvolio.cwf.R;
import com.jalvolio.cwf.content.dao.LocationsDao;
import com.jalvolio.cwf.ui.activities.ChangePasswordActivity;
import com.jalvolio.cwf.ui.activities.LogInEmailActivity;
import com.jalvolio.cwf.ui.activities.SplashScreenActivity;
import com.jalvolio.cwf.ui.activities.WashActivity;
import com.jalvolio.cwf.ui.fragments.ProfileJobTest;

import org.junit.Test;
import org.robolectric.android.controller.ActivityController;

import retrofit2.HttpException;

/** A call on an expired session refreshes the tokens and is replayed; a refused refresh signs out. */
public class TokenRefreshTest extends ProfileJobTest {

    @Test
    public void anExpiredSessionIsRefreshedAndTheCallAnswered() {
        signIn("demo@example.com", "Passw0rd");
        // Kept so the test can tell a refreshed session token from the stale one.
        String expired = prefs.getSessionToken();
        backend.expireTokens();
        // The rename gives the foreground refresh a visible effect, which only a successful,
        // replayed call can bring into LocationsDao.
        backend.editLocation("loc-2", l -> l.addProperty("name", "Sparkle Express Uptown"));

        // coming back to the app refreshes the user's data
        ActivityController<SplashScreenActivity> screen = ForegroundRefreshTest.enterForeground();
        LocationsDao locations = new LocationsDao(App.getApp());
        waitFor(() -> "Sparkle Express Uptown".equals(locations.findLocationById("loc-2").getLocationName()));
        assertNotEquals(expired, prefs.getSessionToken());
        ForegroundRefreshTest.leaveForeground(screen);
    }

    @Test
    public void aRefusedRefreshClearsTheSessionAndOpensSignIn() {
        signIn("demo@example.com", "Passw0rd");
        backend.expireTokens();
        // A refresh token the server never issued makes the refresh itself fail.
        prefs.setRefreshToken("not-a-refresh-token");

        ActivityController<SplashScreenActivity> screen = ForegroundRefreshTest.enterForeground();
        waitForStart(screen.get(), LogInEmailActivity.class);
        // Both tokens read back as empty strings, not null, after the session is cleared.
        assertEquals("", prefs.getSessionToken());
        assertEquals("", prefs.getAccessToken());
        ForegroundRefreshTest.leaveForeground(screen);
    }

    @Test
    public void aRefusedRefreshHandsTheServersErrorOn() throws Exception {
        WashActivity wash = openProfile("demo@example.com", "Passw0rd");
        backend.expireTokens();
        prefs.setRefreshToken("not-a-refresh-token");

        // test() subscribes a TestObserver, await() blocks until the call ends, and
        // errors().get(0) throws if the call ended without an error. The cast fails if the error
        // is not a Retrofit HttpException.
        Throwable error = wash.mRepository.userCustomData().test().await().errors().get(0);
        assertEquals(401, ((HttpException) error).code());
        // The error body is the server's expired-access-token answer, passed on unchanged rather
        // than replaced by the refresh failure.
        assertTrue(((HttpException) error).response().errorBody().string().contains("Access Token has expired"));
    }

    @Test
    public void aPasswordChangeOnAnExpiredSessionIsReplayedWithTheNewAccessToken() {
        ChangePasswordActivity screen = openChangePassword();
        // Read before expiry, since the replayed change must carry a different access token.
        String expired = prefs.getAccessToken();
        type(screen, "Passw0rd", "Sparkle2026", "Sparkle2026");
        backend.expireTokens();
        tap(screen, R.id.change_password_activity_submit_button);

        // the back end takes the change only with the live access token in the body
        waitFor(() -> screen.getString(R.string.text_password_was_updated).equals(popUp(screen)));
        assertNotEquals(expired, prefs.getAccessToken());
    }
}
