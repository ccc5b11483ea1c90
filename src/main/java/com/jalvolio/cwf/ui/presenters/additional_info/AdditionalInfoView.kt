/*
 * Declares the calls a presenter makes on this screen for showing fields, setting button state,
 * reporting errors and hiding progress. The class-level SkipStrategy applies to the methods
 * declared here.
 */
package com.jalvolio.cwf.ui.presenters.additional_info

import com.jalvolio.cwf.models.internal_models.ButtonStateEnum
import com.jalvolio.cwf.models.internal_models.UserDataField
import com.jalvolio.cwf.ui.listeners.IBaseActivityView
import moxy.viewstate.strategy.SkipStrategy
import moxy.viewstate.strategy.StateStrategyType

@StateStrategyType(SkipStrategy::class)
interface AdditionalInfoView : IBaseActivityView {

    fun showFields(fields: ArrayList<UserDataField>)
    /**
     * Callers that omit isSuccess pass false.
     */
    fun setButtonState(state: ButtonStateEnum, isSuccess: Boolean = false)
    fun showError(isConfigError: Boolean)
    fun connectionError(isLoadingField: Boolean)
    fun goneProgress()
}
