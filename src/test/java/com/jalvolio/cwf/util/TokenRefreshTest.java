package com.jalvolio.cwf.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.jalvolio.cwf.JobTest;
import com.jalvolio.cwf.models.network_models.ChangePasswordModel;
import com.jalvolio.cwf.models.network_models.GetUsersModel;
import com.jalvolio.cwf.ui.activities.LogInEmailActivity;
import com.jalvolio.cwf.util.custom_exceptions.RXNetworkException;

import org.junit.Test;

import io.reactivex.schedulers.Schedulers;

/** F7: a call on an expired session refreshes the tokens and is replayed; a refused refresh signs out. */
public class TokenRefreshTest extends JobTest {

    private final GetUsersModel[] user = new GetUsersModel[1];
    private final Throwable[] error = new Throwable[1];

    @Test
    public void anExpiredSessionIsRefreshedAndTheCallAnswered() {
        ForegroundRefreshTest.signIn("demo@example.com", "Passw0rd");
        String expired = prefs.getSessionToken();
        backend.expireTokens();

        getUser();
        waitFor(() -> user[0] != null || error[0] != null);
        assertNotNull(user[0]);
        assertNotEquals(expired, prefs.getSessionToken());
        assertTrue(prefs.getSessionToken().length() > 0);
    }

    @Test
    public void aRefusedRefreshClearsTheSessionAndOpensSignIn() {
        ForegroundRefreshTest.signIn("demo@example.com", "Passw0rd");
        backend.expireTokens();
        prefs.setRefreshToken("not-a-refresh-token");

        getUser();
        waitFor(() -> user[0] != null || error[0] != null);
        assertNotNull(error[0]);
        assertEquals("", prefs.getSessionToken());
        assertEquals("", prefs.getAccessToken());
        Intent next = shadowOf(App.getApp()).getNextStartedActivity();
        assertEquals(LogInEmailActivity.class.getName(), next.getComponent().getClassName());
    }

    @Test
    public void aPasswordChangeOnAnExpiredSessionIsReplayedWithTheNewAccessToken() {
        ForegroundRefreshTest.signIn("demo@example.com", "Passw0rd");
        String expired = prefs.getAccessToken();
        backend.expireTokens();

        Object[] answer = new Object[1];
        App.getApp().lifecycleObserver.locationsRepository
                .changePassword(new ChangePasswordModel(expired, "Sparkle2026", "Passw0rd"))
                .subscribeOn(Schedulers.io())
                .subscribe(a -> answer[0] = a, e -> error[0] = e);
        waitFor(() -> answer[0] != null || error[0] != null);
        // the back end takes the change only with the live access token in the body
        assertNotNull(answer[0]);
        assertNotEquals(expired, prefs.getAccessToken());
    }

    @Test
    public void anyOtherRefusalReachesTheCallerAsANetworkErrorAndKeepsTheSession() {
        ForegroundRefreshTest.signIn("demo@example.com", "Passw0rd");
        String session = prefs.getSessionToken();

        Object[] answer = new Object[1];
        App.getApp().lifecycleObserver.locationsRepository
                .changePassword(new ChangePasswordModel(prefs.getAccessToken(), "Sparkle2026", "Wrong0ldPass"))
                .subscribeOn(Schedulers.io())
                .subscribe(a -> answer[0] = a, e -> error[0] = e);
        waitFor(() -> answer[0] != null || error[0] != null);
        assertTrue(error[0] instanceof RXNetworkException);
        assertEquals("Incorrect username or password.", ((RXNetworkException) error[0]).getErrorMessage());
        assertEquals(session, prefs.getSessionToken());
    }

    /** Any DataRepository call goes through the interceptor; getUser is the app's most common one. */
    private void getUser() {
        ApplicationLifecycleObserver graph = App.getApp().lifecycleObserver;
        graph.locationsRepository.getUser(graph.mRetrofitChangeBaseUrl.getApi())
                .subscribeOn(Schedulers.io())
                .subscribe(u -> user[0] = u, e -> error[0] = e);
    }
}
