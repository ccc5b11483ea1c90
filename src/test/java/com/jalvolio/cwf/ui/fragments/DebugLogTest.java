/*
 * Both tests open the profile tab and tap a log row. Sharing is checked through the chooser intent
 * the activity started next: its wrapped send intent must carry a content URI under the
 * FileProvider authority read from the package manager, ending in app_log.txt. Clearing seeds
 * filesDir/app_log.txt with a line first and expects the file afterwards to hold a fresh header
 * instead.
 */
package com.jalvolio.cwf.ui.fragments;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.ComponentName;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import androidx.core.content.FileProvider;

import com.jalvolio.cwf.R;
import com.jalvolio.cwf.ui.activities.WashActivity;

import org.junit.Test;

import java.io.File;
import java.nio.file.Files;

/** Share or clear the debug log from the profile tab. */
public class DebugLogTest extends ProfileJobTest {

    @Test
    public void theLogIsSharedThroughTheFileProvider() throws Exception {
        WashActivity wash = openProfile("demo@example.com", "Passw0rd");
        assertEquals(View.VISIBLE, wash.findViewById(R.id.tvShareFile).getVisibility());
        tap(wash, R.id.tvShareFile);

        Intent chooser = next(wash);
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        // The chooser wraps the real send intent in EXTRA_INTENT, and the stream URI sits on that
        // inner intent.
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        Uri uri = send.getParcelableExtra(Intent.EXTRA_STREAM);
        assertEquals("content", uri.getScheme());
        // the app's file provider, as its manifest declares it
        assertEquals(wash.getPackageManager().getProviderInfo(
                new ComponentName(wash, FileProvider.class), 0).authority, uri.getAuthority());
        // The path is passed as the failure message, so a wrong file name shows in the report.
        assertTrue(uri.getPath(), uri.getPath().endsWith("app_log.txt"));
    }

    @Test
    public void clearingStartsTheLogAgain() throws Exception {
        WashActivity wash = openProfile("demo@example.com", "Passw0rd");
        File log = new File(wash.getFilesDir(), "app_log.txt");
        // Seeded before the tap so old content can be told apart from the restarted log.
        Files.writeString(log.toPath(), "old line\n");
        tap(wash, R.id.tvClearLogFile);

        // Read right after the tap, so the clearing must already be done when tap returns.
        String content = Files.readString(log.toPath());
        assertFalse(content.contains("old line"));
        assertTrue(content, content.contains("Log of " + wash.getPackageName()));
    }
}
