/*
 * Declares the cancel-subscription view contract, which adds button-state and success-finish calls
 * to IBaseActivityView, with calls defaulting to SingleStateStrategy.
 */
package com.jalvolio.cwf.ui.presenters.cancelSubscriptionPresenter

import com.jalvolio.cwf.models.internal_models.ButtonStateEnum
import com.jalvolio.cwf.ui.listeners.IBaseActivityView
import moxy.viewstate.strategy.SingleStateStrategy
import moxy.viewstate.strategy.StateStrategyType

@StateStrategyType(SingleStateStrategy::class)
interface CancelSubscriptionView : IBaseActivityView {

    fun setButtonState(state: ButtonStateEnum)

    fun finishWithSuccess()
}
