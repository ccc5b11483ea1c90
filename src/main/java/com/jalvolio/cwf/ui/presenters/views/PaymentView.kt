/*
 * Declares the payment screen's navigation, dialog, progress and error commands on top of
 * IBaseActivityView; SingleStateStrategy keeps only the latest call for a view that attaches
 * later.
 */
package com.jalvolio.cwf.ui.presenters.views

import com.jalvolio.cwf.ui.fragments.BaseFragment
import com.jalvolio.cwf.ui.listeners.IBaseActivityView
import moxy.viewstate.strategy.SingleStateStrategy
import moxy.viewstate.strategy.StateStrategyType

@StateStrategyType(value = SingleStateStrategy::class)
interface PaymentView : IBaseActivityView {

    fun openFragment(fragment: BaseFragment)

    fun closeActivity()

    fun showCloseDialog()

    fun openTutorialActivity()

    fun showError(error: Throwable)

    fun hideProgress()

    fun showProgress()

}
