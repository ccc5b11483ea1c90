/*
 * Declares the screen operations the wash detail presenter can call on its view, covering wash
 * data, payment and thank-you navigation, camera scanning for the one and four pin pad variants,
 * location dialogs, promo codes and progress indicators. Every call passes through the Moxy view
 * state, and the strategy annotations decide whether a call is kept for views that attach later. A
 * method with no annotation of its own falls under the interface-level SkipStrategy, so such a
 * call reaches only the views attached at that moment.
 */
package com.jalvolio.cwf.ui.presenters.wash_detail_presenter

import com.jalvolio.cwf.dialogs.NearestWashDialog
import com.jalvolio.cwf.enums.LocationDisplayEnum
import com.jalvolio.cwf.enums.PinPadFourCodeStatusEnum
import com.jalvolio.cwf.models.internal_models.ButtonStateEnum
import com.jalvolio.cwf.models.internal_models.PlansBundle
import com.jalvolio.cwf.models.internal_models.PromoCodeApplyModel
import com.jalvolio.cwf.models.internal_models.WashDetailsDataInternal
import com.jalvolio.cwf.models.internal_models.WashDetailsPackageInfoInternal
import com.jalvolio.cwf.models.network_models.NWQrValidatorResponse
import com.jalvolio.cwf.models.network_models.NWTransactData
import com.jalvolio.cwf.ui.listeners.IBaseActivityView
import com.jalvolio.cwf.util.custom_views.MainButton
import com.jalvolio.cwf.util.custom_views.PromoCodeInput
import moxy.viewstate.strategy.AddToEndStrategy
import moxy.viewstate.strategy.SingleStateStrategy
import moxy.viewstate.strategy.SkipStrategy
import moxy.viewstate.strategy.StateStrategyType

/**
 * SkipStrategy stores nothing in the command queue, so a call made while no view is attached is
 * lost and is not replayed when a view attaches.
 */
@StateStrategyType(value = SkipStrategy::class)
interface WashDetailView : IBaseActivityView {

    fun showWorkTime()

    /**
     * These are redeclared from IBaseActivityView without an annotation here, and the view state
     * handles them with SkipStrategy, like the other unannotated methods.
     */
    override fun showProgressDialog()
    override fun hideProgressDialog()
    fun onWashDetailsDataSuccess(details: WashDetailsDataInternal)
    fun showError(throwable: Throwable?)
    fun onChangeCreditCartClick(cardStatus: Int)
    fun startPaymentInfoActivity(cardStatus: Int)
    fun openInBrowser(address: String)
    fun openInPhoneBook(number: String)
    fun showBuyPopUpPlan(bundle: PlansBundle?)
    fun thankYouScreenOpen(carWashName: String?)
    override fun showPopUp(message: String, isError: Boolean)
    /**
     * SingleStateStrategy empties the queue and then stores this call, so a view that attaches
     * later receives only the latest such command.
     */
    @StateStrategyType(value = SingleStateStrategy::class)
    fun showChangeSubscriptionPopUp(bundle: PlansBundle)
    fun openBuyPackageThankYouScreen(code: NWTransactData, wash: WashDetailsPackageInfoInternal, userPoints: Int, pinPadType: LocationDisplayEnum)
    fun openBuyUsePointsPackageThankYouScreen(data: NWTransactData, wash: WashDetailsPackageInfoInternal, userPoints: Int, pinPadType: LocationDisplayEnum)
    @StateStrategyType(value = SingleStateStrategy::class)
    fun dismissBottomSheet()
    fun openPaymentActivity(flag: Int, bundle: PlansBundle?)
    fun openWashActivity()
    fun startThankYouScreen()
    fun requestCameraPermission()
    fun cameraScanResultPinPadOne(result: String)
    fun cameraScanResultPinPadFour(result: String)
    fun setScanErrorMessagePinOne(flag: Boolean)
    fun onSuccess(request: NWQrValidatorResponse)
    fun onError(throwable: Throwable)
    fun showCloseScanDialog()
    override fun dismissPopUpMessage()
    fun setCurrentPage(position: Int)
    fun setButtonState(state: ButtonStateEnum?, button: MainButton?)
    @StateStrategyType(value = SingleStateStrategy::class)
    fun setButtonDialogState(state: ButtonStateEnum)
    fun hideProgressBar()
    fun enableUserTouch()
    fun showProgressBar()
    /**
     * AddToEndStrategy appends every call to the queue, so after three calls a newly attached view
     * runs showPages three times, unless a SingleStateStrategy call has cleared the queue in
     * between.
     */
    @StateStrategyType(value = AddToEndStrategy::class)
    fun showPages()
    fun onSuccessPinPadFour(response: NWQrValidatorResponse, scanResult: String)
    fun openConfirmWashActivity(codeStatus: PinPadFourCodeStatusEnum, scanResult: String)
    fun openNearestWashDialog(dialog: NearestWashDialog)
    fun showConfirmDialog(code: String?)
    fun setTabPosition(position: Int)
    /**
     * productName defaults to null, and overriding functions inherit that default, so callers
     * going through the view state may omit it.
     */
    fun showBottomMessage(locationDisplay: LocationDisplayEnum?, subscriptionFlag: Boolean, code: String?, productName: String? = null)
    fun showLocationOffDialog()
    fun showDescriptionDialog()
    fun showLocationFarDialog()
    fun openDiscountPopUp()
    /**
     * Only the newest promo code state or validation pop-up survives for a reattached view, and
     * either call also drops any queued showPages commands.
     */
    @StateStrategyType(value = SingleStateStrategy::class)
    fun promoCodeNewState(valid: PromoCodeInput.PromoCodeState?)
    @StateStrategyType(value = SingleStateStrategy::class)
    fun openValidationPopUp(promoCodeApplyModel: PromoCodeApplyModel)
    fun changeDiscountPopUp(promoCode: PromoCodeApplyModel)
    override fun showConnectionError()
    fun stateBackButton(isEnable: Boolean)
}
