/*
 * Marks the promotions screen view; SingleStateStrategy means its view state replays only the last
 * command.
 */
package com.jalvolio.cwf.ui.presenters.views

import com.jalvolio.cwf.ui.listeners.IBaseActivityView
import moxy.viewstate.strategy.SingleStateStrategy
import moxy.viewstate.strategy.StateStrategyType

@StateStrategyType(SingleStateStrategy::class)
interface PromotionsView : IBaseActivityView
