/*
 * Reports the soft keyboard as open or closed to a callback by comparing the window's visible
 * display frame height with a baseline height kept from the last closed check. Construction
 * reports the current state at once and attaches a global layout listener that forwards only state
 * changes. Callers detach it with unregisterKeyboardListener.
 */
package com.jalvolio.cwf.util.handlers

import android.graphics.Rect
import android.view.View
import android.view.ViewTreeObserver
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.LifecycleObserver

class KeyboardEventListener(
    private val activity: FragmentActivity,
    private val callback: (isOpen: Boolean) -> Unit
) : LifecycleObserver {
    /**
     * Zero means there is no baseline yet, so the first check always returns closed and records
     * the height.
     */
    private var lastVisibleDecorViewHeight: Int = 0
    private val MIN_KEYBOARD_HEIGHT_PX: Int = 150

    private val listener = object : ViewTreeObserver.OnGlobalLayoutListener {
        // This initializer calls isKeyboardOpen during construction, before init runs, which sets
        // the baseline.
        private var lastState: Boolean = isKeyboardOpen(activity.window.decorView)

        override fun onGlobalLayout() {
            val isOpen = isKeyboardOpen(activity.window.decorView)
            if (isOpen == lastState) {
                return
            } else {
                dispatchKeyboardEvent(isOpen)
                lastState = isOpen
            }
        }
    }

    init {
        val decorView = activity.window.decorView
        dispatchKeyboardEvent(isKeyboardOpen(decorView))
        activity.lifecycle.addObserver(this)
        registerKeyboardListener()
    }

    private fun registerKeyboardListener() {
        activity.window.decorView.viewTreeObserver.addOnGlobalLayoutListener(listener)
    }

    private fun dispatchKeyboardEvent(isOpen: Boolean) {
        if (isOpen) {
            callback.invoke(true)
        } else if (!isOpen) {
            callback.invoke(false)
        }
    }

    fun unregisterKeyboardListener() {
        activity.window.decorView.viewTreeObserver.removeOnGlobalLayoutListener(listener)
    }

    fun isKeyboardOpen(view: View): Boolean {
        val visibleDecorViewRect = Rect().also { view.getWindowVisibleDisplayFrame(it) }
        // With a baseline of 2000, a visible height of 1800 gives 2000 > 1950, so open; a visible
        // height of 1900 gives closed.
        val isOpen =
            lastVisibleDecorViewHeight != 0 && lastVisibleDecorViewHeight > (visibleDecorViewRect.height() + MIN_KEYBOARD_HEIGHT_PX)
        if (isOpen) return true
        lastVisibleDecorViewHeight = visibleDecorViewRect.height()
        return false
    }
}
