/*
 * Keeps the bottom-navigation tab to reselect as one static id shared by every caller, and stores
 * the name of the screen last shown. saveLastTab maps a screen name to a tab id and records that
 * name through PrefsSaveState. getLastTabId reads the id, and resetLastTab sets it back to the
 * wash tab, which is also its starting value.
 */
package com.jalvolio.cwf.util.handlers;

import com.jalvolio.cwf.R;

public class TabStateHandler {
    private static int mLastTabId;

    private TabStateHandler() {
    }

    static {
        // The wash tab is the default until saveLastTab or resetLastTab changes it.
        mLastTabId = R.id.bottom_navigation_wash;
    }

    /**
     * A name not listed leaves both the id and the stored name unchanged. The wash-now,
     * monthly-pass and sync screens all map to the wash tab, so only the stored name tells them
     * apart.
     */
    public static void saveLastTab(String controllerName) {
        PrefsSaveState saveState = new PrefsSaveState();
        if ("WashNowFragment".equals(controllerName)) {
            mLastTabId = R.id.bottom_navigation_wash;
            saveState.setPreviousControllerState("WashNowFragment");
        } else if ("MonthlyPassFragment".equals(controllerName)) {
            mLastTabId = R.id.bottom_navigation_wash;
            saveState.setPreviousControllerState("MonthlyPassFragment");
        } else if ("SearchWashFragment".equals(controllerName)) {
            mLastTabId = R.id.bottom_navigation_search;
            saveState.setPreviousControllerState("SearchWashFragment");
        } else if ("MyCodesFragment".equals(controllerName)) {
            mLastTabId = R.id.bottom_navigation_codes;
            saveState.setPreviousControllerState("MyCodesFragment");
        } else if ("MyAccountFragment".equals(controllerName)) {
            mLastTabId = R.id.bottom_navigation_profile;
            saveState.setPreviousControllerState("MyAccountFragment");
        } else if ("SyncFragment".equals(controllerName)) {
            mLastTabId = R.id.bottom_navigation_wash;
            saveState.setPreviousControllerState("SyncFragment");
        }
    }

    public static int getLastTabId() {
        return mLastTabId;
    }

    public static void resetLastTab() {
        mLastTabId = R.id.bottom_navigation_wash;
    }
}
