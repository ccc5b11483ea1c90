package com.jalvolio.cwf.ui.presenters

import moxy.MvpView
import moxy.viewstate.strategy.SingleStateStrategy
import moxy.viewstate.strategy.StateStrategyType

/**
 * SingleStateStrategy keeps only the latest updatePoints command for replay when a view attaches
 * again.
 */
@StateStrategyType(SingleStateStrategy::class)
interface WashTabView : MvpView {
    fun updatePoints(pointsCount: String, type: String)
}
