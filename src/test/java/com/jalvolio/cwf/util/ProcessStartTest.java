package com.jalvolio.cwf.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import com.facebook.FacebookSdk;
import com.jalvolio.cwf.JobTest;

import org.junit.Test;

import uk.co.chrisjenx.calligraphy.CalligraphyConfig;

/** The process start-up that App.onCreate performs. */
public class ProcessStartTest extends JobTest {

    @Test
    public void theStartedProcessHasItsObjectGraphAndLibrariesReady() {
        App app = App.getApp();
        assertNotNull(app.getApplicationComponent());
        // the observer registered on the process lifecycle came out of the graph with its fields
        assertNotNull(app.lifecycleObserver.mPresenter);
        assertNotNull(app.lifecycleObserver.mRetrofitChangeBaseUrl);
        assertTrue(FacebookSdk.isInitialized());
        assertEquals("fonts/Roboto-Medium.ttf", CalligraphyConfig.get().getFontPath());
    }
}
