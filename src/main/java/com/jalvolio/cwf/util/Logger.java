/*
 * Logging contract with debug, info and error calls; info and error can carry a Throwable.
 */
package com.jalvolio.cwf.util;

/**
 * The app's logger.
 */
public interface Logger {
    void d(String tag, String message);

    void i(String tag, String message);

    void i(String tag, String message, Throwable throwable);

    void e(String tag, String message, Throwable throwable);
}
