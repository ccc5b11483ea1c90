package com.jalvolio.cwf.ui.listeners;

/**
 * Lets a tab fragment turn the host's pull-to-refresh on or off.
 */
public interface RefreshLayoutEnableListener {

    void onRefreshLayoutEnableListening(boolean isEnable);
}
