package com.jalvolio.cwf.util;

import android.util.Log;

/**
 * Builds the app's Logger.
 */
public class LoggersFactory {

    public static Logger productionLogger() {
        return new ProductionLogger();
    }

    /**
     * Writes to Logcat and appends the same line to the shareable log file.
     */
    private static class ProductionLogger implements Logger {

        @Override
        public void d(String tag, String message) {
            Log.d(tag, String.valueOf(message));
            write("D", tag, message, null);
        }

        @Override
        public void i(String tag, String message) {
            i(tag, message, null);
        }

        @Override
        public void i(String tag, String message, Throwable throwable) {
            Log.i(tag, String.valueOf(message), throwable);
            write("I", tag, message, throwable);
        }

        @Override
        public void e(String tag, String message, Throwable throwable) {
            Log.e(tag, String.valueOf(message), throwable);
            write("E", tag, message, throwable);
        }

        private void write(String level, String tag, String message, Throwable throwable) {
            // Before the application exists there is no file to write to.
            if (App.getApp() != null) {
                LoggerHelper.appendLine(App.getApp(), level + "/" + tag + ": " + message
                        + (throwable == null ? "" : "\n" + Log.getStackTraceString(throwable)));
            }
        }
    }
}
