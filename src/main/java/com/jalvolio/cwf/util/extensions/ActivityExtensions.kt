/*
 * Activity helpers for setting window brightness, running work later on the main thread, and
 * sharing the log file through a chooser.
 */
package com.jalvolio.cwf.util.extensions

import android.app.Activity
import android.content.Intent
import android.os.Handler
import android.os.Looper
import androidx.core.content.FileProvider
import com.jalvolio.cwf.R
import com.jalvolio.cwf.util.LoggerHelper

fun Activity.setBrightness(value: Float) {
    val lp = window.attributes
    lp.screenBrightness = value
    window.attributes = lp
}

fun Activity.task(action: () -> Unit) {
    // Always waits 500 ms on the main looper; the Handler is not kept, so the posted action cannot
    // be cancelled.
    Handler(Looper.getMainLooper()).postDelayed({ action.invoke() }, 500)
}

fun Activity.shareFile() {
    val fileWithinMyDir = LoggerHelper.getLogFile(this)
    val myFileUri = FileProvider.getUriForFile(this, "com.autospa.mos", fileWithinMyDir)
    val intent = Intent(Intent.ACTION_SEND).apply {
        type = "*/*"
        putExtra(Intent.EXTRA_STREAM, myFileUri)
        // Grants the receiving app read access to the content URI; the next line adds write access
        // on top of it.
        flags = Intent.FLAG_GRANT_READ_URI_PERMISSION
        flags = flags or Intent.FLAG_GRANT_WRITE_URI_PERMISSION
    }
    startActivity(Intent.createChooser(intent, getString(R.string.share_log_file)))
}
