/*
 * Receives a dialog's answer. Only agree must be implemented, and disagree does nothing unless
 * overridden.
 */
package com.jalvolio.cwf.dialogs

interface DialogCallBack {
    fun agree()

    fun disagree() {
        //eat event
    }
}
