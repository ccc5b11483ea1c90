package com.jalvolio.cwf.util;

import android.content.Context;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * The log file in the app's files directory, shared through the FileProvider.
 */
public class LoggerHelper {
    private static final String LOG_FILE_NAME = "app_log.txt";

    /**
     * The file always exists on return; a missing one is started with a header.
     */
    public static File getLogFile(Context context) {
        File file = new File(context.getFilesDir(), LOG_FILE_NAME);
        if (!file.exists()) {
            printLog(context);
        }
        return file;
    }

    /**
     * True when no log file is left.
     */
    public static boolean deleteLogFile(Context context) {
        File file = new File(context.getFilesDir(), LOG_FILE_NAME);
        return !file.exists() || file.delete();
    }

    /**
     * Starts the log file again with a header line: app version and time.
     */
    public static void printLog(Context context) {
        write(context, "Log of " + context.getPackageName() + " " + AppVersionUtils.getAppVersion(context), false);
    }

    static void appendLine(Context context, String line) {
        write(context, line, true);
    }

    private static synchronized void write(Context context, String line, boolean append) {
        File file = new File(context.getFilesDir(), LOG_FILE_NAME);
        String time = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss.SSS", Locale.ENGLISH).format(new Date());
        try (FileWriter writer = new FileWriter(file, append)) {
            writer.write(time + " " + line + "\n");
        } catch (IOException e) {
            e.printStackTrace();
        }
    }
}
