/*
 * Tracks whether the purchase bottom sheet is open and holds the current purchase code, which is
 * discarded when the sheet closes.
 */
package com.jalvolio.cwf.content.impl.local

import android.util.Log
import com.jalvolio.cwf.storage.Prefs

class WashPurchaseInteractor(private val mRepository: DataRepository, private val mPrefs: Prefs) {

    var isBottomSheetOpen: Boolean = false
        private set
    var purchaseCode: String? = null

    /**
     * JvmName renames this method on the JVM so it does not clash with the property's generated
     * getPurchaseCode accessor.
     */
    @JvmName("purchaseCodeFun")
    fun getPurchaseCode(): String? = purchaseCode

    fun setBottomSheetStateOpen(state: Boolean) {
        Log.e("WashPurchaseInteractor", "setBottomSheetStateOpen $state")
        isBottomSheetOpen = state
        if (!isBottomSheetOpen) purchaseCode = null
    }
}
