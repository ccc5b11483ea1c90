/*
 * Declares the commands a current credit card screen accepts, each routed through Moxy with
 * SkipStrategy so nothing is queued for views that attach later.
 */
package com.jalvolio.cwf.ui.presenters.views

import moxy.MvpView
import moxy.viewstate.strategy.SkipStrategy
import moxy.viewstate.strategy.StateStrategyType

@StateStrategyType(SkipStrategy::class)
interface CurrentCreditCardView : MvpView{

    fun successDeleteCard()

    fun error()

    fun showCardCantBeDeletedAlert()

    fun showConfirmationRemoveDialog(endDate: String)

    fun removeCreditCard()

    fun openPaymentInfoFragment()

    fun showConfirmationChangeCardDialog()

}
