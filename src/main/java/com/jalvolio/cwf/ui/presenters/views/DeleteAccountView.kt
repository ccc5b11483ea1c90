/*
 * Declares the delete account screen's commands; under SingleStateStrategy only the latest call is
 * kept and replayed to a view that attaches later.
 */
package com.jalvolio.cwf.ui.presenters.views

import moxy.MvpView
import moxy.viewstate.strategy.SingleStateStrategy
import moxy.viewstate.strategy.StateStrategyType

@StateStrategyType(value = SingleStateStrategy::class)
interface DeleteAccountView : MvpView {

    fun success()

    fun error(message: String)

    fun showProgressDialog()

    fun hideProgressDialog()

    fun showBodyText(res: Int)

    fun showBodyText(res: Int, name: String, date: String)

}
