/*
 * Forwards the promo-code dialog's remove request straight to the WashDetailActivity given at
 * construction.
 */
package com.jalvolio.cwf.ui.activities

import com.jalvolio.cwf.dialogs.PromoCodeApplyDialog

class `WashDetailActivity$changeDiscountPopUp$2` internal constructor(private val activity: WashDetailActivity) : PromoCodeApplyDialog.RemovePromoCodeListener {

    override fun removePromoCode() {
        activity.removePromoCode()
    }
}
