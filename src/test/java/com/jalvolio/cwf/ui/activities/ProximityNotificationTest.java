package com.jalvolio.cwf.ui.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.widget.TextView;

import com.jalvolio.cwf.JobTest;
import com.jalvolio.cwf.R;
import com.jalvolio.cwf.dialogs.NearestWashDialog;
import com.jalvolio.cwf.enums.LocationDisplayEnum;
import com.jalvolio.cwf.enums.NearestWashDialogEnum;
import com.jalvolio.cwf.services.LocationNotificationService;
import com.jalvolio.cwf.util.App;
import com.jalvolio.cwf.util.ForegroundRefreshTest;

import org.junit.Test;
import org.robolectric.Robolectric;

/**
 * F4: the user taps a proximity notification. The service posts it from the nearest-wash
 * decision (here a saved code at the wash), and its content intent opens the app.
 */
public class ProximityNotificationTest extends JobTest {

    @Test
    public void aSavedCodeNotificationOpensTheCodeSheet() {
        ForegroundRefreshTest.signIn("demo@example.com", "Passw0rd");
        Intent open = proximityNotificationFor(NearestWashDialog.createSavedCodeDialog(R.drawable.il_check,
                R.string.saved_wash_available_text, "Basic Wash", R.string.nearest_wash_dialog_saved_wash,
                R.string.use_saved_wash_text, NearestWashDialogEnum.USE_CODE, "482915", LocationDisplayEnum.DIGITS, "tx-1"));

        WashActivity wash = Robolectric.buildActivity(WashActivity.class, open).setup().get();
        waitFor(() -> wash.findViewById(R.id.view_text_qr_code) != null);
        assertEquals("482915", ((TextView) wash.findViewById(R.id.view_text_qr_code)).getText().toString());
    }

    @Test
    public void anIntentMissingTheTransactionIdOpensNoSheet() {
        ForegroundRefreshTest.signIn("demo@example.com", "Passw0rd");
        Intent open = new Intent(App.getApp(), WashActivity.class)
                .putExtra("dialog code", "482915")
                .putExtra("dialog pinpad", LocationDisplayEnum.DIGITS.ordinal());

        WashActivity wash = Robolectric.buildActivity(WashActivity.class, open).setup().get();
        assertNull(wash.findViewById(R.id.view_text_qr_code));
    }

    /** The running service turns the decision into a notification; returns its content intent. */
    private static Intent proximityNotificationFor(NearestWashDialog decision) {
        LocationNotificationService service = Robolectric.buildService(LocationNotificationService.class).create().get();
        NotificationManager notifications = (NotificationManager) App.getApp().getSystemService(Context.NOTIFICATION_SERVICE);
        // the service subscribes on an io thread: the decision is repeated until it is heard
        waitFor(() -> {
            service.mNearestWashInteractor.getNearestWashDialogPublishSubject().onNext(decision);
            return shadowOf(notifications).getNotification(12345678) != null;
        });
        Notification posted = shadowOf(notifications).getNotification(12345678);
        return shadowOf(posted.contentIntent).getSavedIntent();
    }
}
