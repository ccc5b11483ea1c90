package com.jalvolio.cwf.ui.presenters.promotions_apply

import moxy.MvpView
import moxy.viewstate.strategy.SkipStrategy
import moxy.viewstate.strategy.StateStrategyType

/**
 * The apply screen. The presenter sends it no commands yet.
 */
@StateStrategyType(SkipStrategy::class)
interface PromotionsApplyView : MvpView
