/*
 * Runs a task on the main thread after a delay, which defaults to 500 ms.
 */
package com.jalvolio.cwf.util.handlers

import android.os.Handler
import android.os.Looper

object TimerHandler {
    private val handler = Handler(Looper.getMainLooper())
    fun deferredTask(task: () -> Unit, interval: Long = 500) {
        handler.postDelayed({ task.invoke() }, interval)
    }
}
