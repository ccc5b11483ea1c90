/*
 * Declares the callbacks the sign-up presenter sends to its screen: showing fields, reporting
 * success or failure, updating the button and promo-code state, and hiding progress.
 */
package com.jalvolio.cwf.ui.presenters.signup_presenter

import com.jalvolio.cwf.models.internal_models.ButtonStateEnum
import com.jalvolio.cwf.models.internal_models.UserDataField
import com.jalvolio.cwf.models.network_models.AuthorizationInfo
import com.jalvolio.cwf.models.network_models.SignOnRequestBody
import com.jalvolio.cwf.util.custom_views.PromoCodeInput

import moxy.MvpView
import moxy.viewstate.strategy.SkipStrategy
import moxy.viewstate.strategy.StateStrategyType

/**
 * The interface-wide SkipStrategy applies to every method here unless a method sets its own
 * strategy. The generated state class follows this for all of them.
 */
@StateStrategyType(SkipStrategy::class)
interface SignUpView : MvpView {

    fun showFields(fields: ArrayList<UserDataField>)

    fun success(info: AuthorizationInfo, body: SignOnRequestBody?)

    /**
     * isConfigError defaults to false, so callers can report an ordinary failure with only the
     * error.
     */
    fun failed(error: Throwable?, isConfigError: Boolean = false)

    fun setButtonState(state: ButtonStateEnum)

    fun promoCodeNewState(state: PromoCodeInput.PromoCodeState)

    fun clearPromoStatus()

    fun checkState(state: PromoCodeInput.PromoCodeState)

    fun goneProgress()

    fun changeAdditionalFieldsErrorState(isError: Boolean)

}
