/*
 * Screen contract for password changes: it adds success, button-state and touch-enabling callbacks
 * to the base activity view.
 */
package com.jalvolio.cwf.ui.presenters.views

import com.jalvolio.cwf.models.internal_models.ButtonStateEnum
import com.jalvolio.cwf.ui.listeners.IBaseActivityView

import moxy.viewstate.strategy.SkipStrategy
import moxy.viewstate.strategy.StateStrategyType

/**
 * SkipStrategy here covers only these three methods, and the inherited methods keep their own
 * strategies.
 */
@StateStrategyType(value = SkipStrategy::class)
interface ChangePasswordView : IBaseActivityView {

    fun success()

    fun setButtonState(state: ButtonStateEnum)

    fun enableUserTouch()

}
