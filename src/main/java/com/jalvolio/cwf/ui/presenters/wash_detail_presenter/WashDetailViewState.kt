/*
 * Implements WashDetailView as a Moxy view state that sits between the presenter and its attached
 * views. It forwards each call to those views and keeps a replay queue for views that attach
 * later. Every override wraps its arguments in an inner ViewCommand, lets viewCommands apply that
 * command's strategy to the queue, and then, if at least one view is attached, calls the same
 * method on each of them before finishing with afterApply. The strategy class passed to each
 * command decides what is queued: SkipStrategy keeps nothing, SingleStateStrategy keeps only the
 * latest command, and AddToEndStrategy keeps every call in order. Commands hold their arguments,
 * so a replay repeats the original values.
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
import com.jalvolio.cwf.ui.fragments.BaseFragment
import com.jalvolio.cwf.util.custom_views.MainButton
import com.jalvolio.cwf.util.custom_views.PromoCodeInput
import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.AddToEndStrategy
import moxy.viewstate.strategy.SingleStateStrategy
import moxy.viewstate.strategy.SkipStrategy

// Moxy locates the view state by the "<View>$$State" class name
class `WashDetailView$$State` : MvpViewState<WashDetailView>(), WashDetailView {
    /**
     * Each override here follows one pattern: build the command, let the queue see it, and only
     * then deliver it to views.
     */
    override fun showWorkTime() {
        val callCommand = ShowWorkTimeCommand()
        // beforeApply runs ahead of the attached-view check, so a queued strategy still records a
        // call made while the screen is detached. With SkipStrategy the queue is left unchanged.
        viewCommands.beforeApply(callCommand)

        // hasNotView is true when no view is attached; the method returns here, and afterApply is
        // not reached for this call.
        if (hasNotView()) return

        // Several views can be attached at once, and each one receives the call in turn.
        for (v in views) {
            v.showWorkTime()
        }
        viewCommands.afterApply(callCommand)
    }

    /**
     * This command stores no arguments. The name string is the tag handed to ViewCommand along
     * with the strategy class that the queue acts on.
     */
    inner class ShowWorkTimeCommand : ViewCommand<WashDetailView>("showWorkTime", SkipStrategy::class.java) {
        override fun apply(view: WashDetailView) {
            view.showWorkTime()
        }
    }

    /**
     * Progress dialog visibility is not queued, so if no view is attached when this runs, a view
     * that attaches afterwards will not show the dialog.
     */
    override fun showProgressDialog() {
        val callCommand = ShowProgressDialogCommand()
        viewCommands.beforeApply(callCommand)

        if (hasNotView()) return

        for (v in views) {
            v.showProgressDialog()
        }
        viewCommands.afterApply(callCommand)
    }

    inner class ShowProgressDialogCommand : ViewCommand<WashDetailView>("showProgressDialog", SkipStrategy::class.java) {
        override fun apply(view: WashDetailView) {
            view.showProgressDialog()
        }
    }

    /**
     * The hide call is unqueued as well, so a show and a hide issued while detached both disappear
     * rather than cancelling each other out in the queue.
     */
    override fun hideProgressDialog() {
        val callCommand = HideProgressDialogCommand()
        viewCommands.beforeApply(callCommand)

        if (hasNotView()) return

        for (v in views) {
            v.hideProgressDialog()
        }
        viewCommands.afterApply(callCommand)
    }

    inner class HideProgressDialogCommand : ViewCommand<WashDetailView>("hideProgressDialog", SkipStrategy::class.java) {
        override fun apply(view: WashDetailView) {
            view.hideProgressDialog()
        }
    }

    /**
     * The loaded wash details go only to the views attached right now. Because nothing is queued,
     * a view that attaches later needs a fresh call to receive the data.
     */
    override fun onWashDetailsDataSuccess(details: WashDetailsDataInternal) {
        val callCommand = OnWashDetailsDataSuccessCommand(details)
        viewCommands.beforeApply(callCommand)

        if (hasNotView()) return

        for (v in views) {
            v.onWashDetailsDataSuccess(details)
        }

        viewCommands.afterApply(callCommand)
    }

    /**
     * details lives only as long as this command object, which SkipStrategy never stores in the
     * queue.
     */
    inner class OnWashDetailsDataSuccessCommand(val details: WashDetailsDataInternal) : ViewCommand<WashDetailView>("onWashDetailsDataSuccess", SkipStrategy::class.java) {
        override fun apply(view: WashDetailView) {
            view.onWashDetailsDataSuccess(details)
        }
    }

    /**
     * throwable may be null and is passed on unchanged; how a null error is shown is left to each
     * view.
     */
    override fun showError(throwable: Throwable?) {
        val callCommand = ShowErrorCommand(throwable)
        viewCommands.beforeApply(callCommand)

        if (hasNotView()) return

        for (v in views) {
            v.showError(throwable)
        }
        viewCommands.afterApply(callCommand)
    }

    inner class ShowErrorCommand(val throwable: Throwable?) : ViewCommand<WashDetailView>("showError", SkipStrategy::class.java) {
        override fun apply(view: WashDetailView) {
            view.showError(throwable)
        }
    }

    /**
     * cardStatus is a plain Int carried through without any range check, both here and in
     * startPaymentInfoActivity below.
     */
    override fun onChangeCreditCartClick(cardStatus: Int) {
        val callCommand = OnChangeCreditCartClickCommand(cardStatus)
        viewCommands.beforeApply(callCommand)

        if (hasNotView()) return

        for (v in views) {
            v.onChangeCreditCartClick(cardStatus)
        }
        viewCommands.afterApply(callCommand)
    }

    inner class OnChangeCreditCartClickCommand(val cardStatus: Int) : ViewCommand<WashDetailView>("onChangeCreditCartClick", SkipStrategy::class.java) {
        override fun apply(view: WashDetailView) {
            view.onChangeCreditCartClick(cardStatus)
        }
    }

    override fun startPaymentInfoActivity(cardStatus: Int) {
        val callCommand = StartPaymentInfoActivityCommand(cardStatus)
        viewCommands.beforeApply(callCommand)

        if (hasNotView()) return

        for (v in views) {
            v.startPaymentInfoActivity(cardStatus)
        }
        viewCommands.afterApply(callCommand)
    }

    inner class StartPaymentInfoActivityCommand(val cardStatus: Int) : ViewCommand<WashDetailView>("startPaymentInfoActivity", SkipStrategy::class.java) {
        override fun apply(view: WashDetailView) {
            view.startPaymentInfoActivity(cardStatus)
        }
    }

    /**
     * address and the phone number below are handed to the view as given, with no formatting or
     * validation at this layer.
     */
    override fun openInBrowser(address: String) {
        val callCommand = OpenInBrowserCommand(address)
        viewCommands.beforeApply(callCommand)

        if (hasNotView()) return

        for (v in views) {
            v.openInBrowser(address)
        }
        viewCommands.afterApply(callCommand)
    }

    inner class OpenInBrowserCommand(val address: String) : ViewCommand<WashDetailView>("openInBrowser", SkipStrategy::class.java) {
        override fun apply(view: WashDetailView) {
            view.openInBrowser(address)
        }
    }

    override fun openInPhoneBook(number: String) {
        val callCommand = OpenInPhoneBookCommand(number)
        viewCommands.beforeApply(callCommand)

        if (hasNotView()) return

        for (v in views) {
            v.openInPhoneBook(number)
        }
        viewCommands.afterApply(callCommand)
    }

    inner class OpenInPhoneBookCommand(val number: String) : ViewCommand<WashDetailView>("openInPhoneBook", SkipStrategy::class.java) {
        override fun apply(view: WashDetailView) {
            view.openInPhoneBook(number)
        }
    }

    /**
     * bundle is nullable here, unlike showChangeSubscriptionPopUp below, which requires a
     * PlansBundle.
     */
    override fun showBuyPopUpPlan(bundle: PlansBundle?) {
        val callCommand = ShowBuyPopUpPlanCommand(bundle)
        viewCommands.beforeApply(callCommand)

        if (hasNotView()) return

        for (v in views) {
            v.showBuyPopUpPlan(bundle)
        }
        viewCommands.afterApply(callCommand)
    }

    inner class ShowBuyPopUpPlanCommand(val bundle: PlansBundle?) : ViewCommand<WashDetailView>("showBuyPopUpPlan", SkipStrategy::class.java) {
        override fun apply(view: WashDetailView) {
            view.showBuyPopUpPlan(bundle)
        }
    }

    override fun thankYouScreenOpen(carWashName: String?) {
        val callCommand = ThankYouScreenOpenCommand(carWashName)
        viewCommands.beforeApply(callCommand)

        if (hasNotView()) return

        for (v in views) {
            v.thankYouScreenOpen(carWashName)
        }
        viewCommands.afterApply(callCommand)
    }

    inner class ThankYouScreenOpenCommand(val carWashName: String?) : ViewCommand<WashDetailView>("thankYouScreenOpen", SkipStrategy::class.java) {
        override fun apply(view: WashDetailView) {
            view.thankYouScreenOpen(carWashName)
        }
    }

    /**
     * Pop-ups sent through here are not kept. The toast and notice methods near the end of this
     * class use SingleStateStrategy and are kept.
     */
    override fun showPopUp(message: String, isError: Boolean) {
        val callCommand = ShowPopUpCommand(message, isError)
        viewCommands.beforeApply(callCommand)

        if (hasNotView()) return

        for (v in views) {
            v.showPopUp(message, isError)
        }
        viewCommands.afterApply(callCommand)
    }

    inner class ShowPopUpCommand(val message: String, val isError: Boolean) : ViewCommand<WashDetailView>("showPopUp", SkipStrategy::class.java) {
        override fun apply(view: WashDetailView) {
            view.showPopUp(message, isError)
        }
    }

    /**
     * After beforeApply the queue holds only this command, so a reattached view reopens the
     * change-subscription pop-up with the same bundle. Anything queued earlier, such as showPages,
     * is gone.
     */
    override fun showChangeSubscriptionPopUp(bundle: PlansBundle) {
        val callCommand = ShowChangeSubscriptionPopUpCommand(bundle)
        viewCommands.beforeApply(callCommand)

        if (hasNotView()) return

        for (v in views) {
            v.showChangeSubscriptionPopUp(bundle)
        }
        viewCommands.afterApply(callCommand)
    }

    /**
     * The strategy class given here is the one the queue acts on, and it matches the
     * SingleStateStrategy annotation on the method in WashDetailView.
     */
    inner class ShowChangeSubscriptionPopUpCommand(val bundle: PlansBundle) : ViewCommand<WashDetailView>("showChangeSubscriptionPopUp", SingleStateStrategy::class.java) {
        override fun apply(view: WashDetailView) {
            view.showChangeSubscriptionPopUp(bundle)
        }
    }

    /**
     * code holds NWTransactData. The four values reach the view in the same order as in the points
     * variant below.
     */
    override fun openBuyPackageThankYouScreen(
            code: NWTransactData,
            wash: WashDetailsPackageInfoInternal,
            userPoints: Int,
            pinPadType: LocationDisplayEnum
    ) {
        val callCommand = OpenBuyPackageThankYouScreenCommand(code, wash, userPoints, pinPadType)
        viewCommands.beforeApply(callCommand)

        if (hasNotView()) return

        for (v in views) {
            v.openBuyPackageThankYouScreen(code, wash, userPoints, pinPadType)
        }
        viewCommands.afterApply(callCommand)
    }

    /**
     * The four constructor vals mirror the method parameters one to one, so apply repeats the
     * exact call.
     */
    inner class OpenBuyPackageThankYouScreenCommand(
            val code: NWTransactData,
            val wash: WashDetailsPackageInfoInternal,
            val userPoints: Int,
            val pinPadType: LocationDisplayEnum
    ) : ViewCommand<WashDetailView>("openBuyPackageThankYouScreen", SkipStrategy::class.java) {
        override fun apply(view: WashDetailView) {
            view.openBuyPackageThankYouScreen(code, wash, userPoints, pinPadType)
        }
    }

    /**
     * This method differs from openBuyPackageThankYouScreen only in the view method it reaches;
     * the argument types and the SkipStrategy handling are the same.
     */
    override fun openBuyUsePointsPackageThankYouScreen(
            data: NWTransactData,
            wash: WashDetailsPackageInfoInternal,
            userPoints: Int,
            pinPadType: LocationDisplayEnum
    ) {
        val callCommand = OpenBuyUsePointsPackageThankYouScreenCommand(data, wash, userPoints, pinPadType)
        viewCommands.beforeApply(callCommand)

        if (hasNotView()) return

        for (v in views) {
            v.openBuyUsePointsPackageThankYouScreen(data, wash, userPoints, pinPadType)
        }
        viewCommands.afterApply(callCommand)
    }

    inner class OpenBuyUsePointsPackageThankYouScreenCommand(
            val data: NWTransactData,
            val wash: WashDetailsPackageInfoInternal,
            val userPoints: Int,
            val pinPadType: LocationDisplayEnum
    ) : ViewCommand<WashDetailView>("openBuyUsePointsPackageThankYouScreen", SkipStrategy::class.java) {
        override fun apply(view: WashDetailView) {
            view.openBuyUsePointsPackageThankYouScreen(data, wash, userPoints, pinPadType)
        }
    }

    /**
     * After this call the queue holds only the dismiss command, so an earlier queued
     * showChangeSubscriptionPopUp is dropped and a reattaching view dismisses the sheet instead of
     * reopening it.
     */
    override fun dismissBottomSheet() {
        val callCommand = DismissBottomSheetCommand()
        viewCommands.beforeApply(callCommand)

        if (hasNotView()) return

        for (v in views) {
            v.dismissBottomSheet()
        }
        viewCommands.afterApply(callCommand)
    }

    inner class DismissBottomSheetCommand : ViewCommand<WashDetailView>("dismissBottomSheet", SingleStateStrategy::class.java) {
        override fun apply(view: WashDetailView) {
            view.dismissBottomSheet()
        }
    }

    /**
     * flag is an Int passed through unchanged and bundle may be null; both reach only the views
     * attached at call time.
     */
    override fun openPaymentActivity(flag: Int, bundle: PlansBundle?) {
        val callCommand = OpenPaymentActivityCommand(flag, bundle)
        viewCommands.beforeApply(callCommand)

        if (hasNotView()) return

        for (v in views) {
            v.openPaymentActivity(flag, bundle)
        }
        viewCommands.afterApply(callCommand)
    }

    inner class OpenPaymentActivityCommand(val flag: Int, val bundle: PlansBundle?) : ViewCommand<WashDetailView>("openPaymentActivity", SkipStrategy::class.java) {
        override fun apply(view: WashDetailView) {
            view.openPaymentActivity(flag, bundle)
        }
    }

    /**
     * Navigation calls such as this one and startThankYouScreen are skipped for detached views, so
     * a later attach does not repeat them.
     */
    override fun openWashActivity() {
        val callCommand = OpenWashActivityCommand()
        viewCommands.beforeApply(callCommand)

        if (hasNotView()) return

        for (v in views) {
            v.openWashActivity()
        }
        viewCommands.afterApply(callCommand)
    }

    inner class OpenWashActivityCommand : ViewCommand<WashDetailView>("openWashActivity", SkipStrategy::class.java) {
        override fun apply(view: WashDetailView) {
            view.openWashActivity()
        }
    }

    override fun startThankYouScreen() {
        val callCommand = StartThankYouScreenCommand()
        viewCommands.beforeApply(callCommand)

        if (hasNotView()) return

        for (v in views) {
            v.startThankYouScreen()
        }
        viewCommands.afterApply(callCommand)
    }

    inner class StartThankYouScreenCommand : ViewCommand<WashDetailView>("startThankYouScreen", SkipStrategy::class.java) {
        override fun apply(view: WashDetailView) {
            view.startThankYouScreen()
        }
    }

    /**
     * A permission request made while no view is attached is not repeated when a view attaches.
     */
    override fun requestCameraPermission() {
        val callCommand = RequestCameraPermissionCommand()
        viewCommands.beforeApply(callCommand)

        if (hasNotView()) return

        for (v in views) {
            v.requestCameraPermission()
        }
        viewCommands.afterApply(callCommand)
    }

    inner class RequestCameraPermissionCommand : ViewCommand<WashDetailView>("requestCameraPermission", SkipStrategy::class.java) {
        override fun apply(view: WashDetailView) {
            view.requestCameraPermission()
        }
    }

    /**
     * Scan results for the one and four pin pad variants travel as separate commands, each
     * carrying the scanned string untouched.
     */
    override fun cameraScanResultPinPadOne(result: String) {
        val callCommand = CameraScanResultPinPadOneCommand(result)
        viewCommands.beforeApply(callCommand)

        if (hasNotView()) return

        for (v in views) {
            v.cameraScanResultPinPadOne(result)
        }
        viewCommands.afterApply(callCommand)
    }

    inner class CameraScanResultPinPadOneCommand(val result: String) : ViewCommand<WashDetailView>("cameraScanResultPinPadOne", SkipStrategy::class.java) {
        override fun apply(view: WashDetailView) {
            view.cameraScanResultPinPadOne(result)
        }
    }

    override fun cameraScanResultPinPadFour(result: String) {
        val callCommand = CameraScanResultPinPadFourCommand(result)
        viewCommands.beforeApply(callCommand)

        if (hasNotView()) return

        for (v in views) {
            v.cameraScanResultPinPadFour(result)
        }
        viewCommands.afterApply(callCommand)
    }

    inner class CameraScanResultPinPadFourCommand(val result: String) : ViewCommand<WashDetailView>("cameraScanResultPinPadFour", SkipStrategy::class.java) {
        override fun apply(view: WashDetailView) {
            view.cameraScanResultPinPadFour(result)
        }
    }

    /**
     * flag passes straight through to each attached view.
     */
    override fun setScanErrorMessagePinOne(flag: Boolean) {
        val callCommand = SetScanErrorMessagePinOneCommand(flag)
        viewCommands.beforeApply(callCommand)

        if (hasNotView()) return

        for (v in views) {
            v.setScanErrorMessagePinOne(flag)
        }
        viewCommands.afterApply(callCommand)
    }

    inner class SetScanErrorMessagePinOneCommand(val flag: Boolean) : ViewCommand<WashDetailView>("setScanErrorMessagePinOne", SkipStrategy::class.java) {
        override fun apply(view: WashDetailView) {
            view.setScanErrorMessagePinOne(flag)
        }
    }

    /**
     * Despite its name, request carries the validator response. onError below is the non-null
     * error path that pairs with it.
     */
    override fun onSuccess(request: NWQrValidatorResponse) {
        val callCommand = OnSuccessCommand(request)
        viewCommands.beforeApply(callCommand)

        if (hasNotView()) return

        for (v in views) {
            v.onSuccess(request)
        }
        viewCommands.afterApply(callCommand)
    }

    inner class OnSuccessCommand(val request: NWQrValidatorResponse) : ViewCommand<WashDetailView>("onSuccess", SkipStrategy::class.java) {
        override fun apply(view: WashDetailView) {
            view.onSuccess(request)
        }
    }

    /**
     * Unlike showError above, throwable here is non-null.
     */
    override fun onError(throwable: Throwable) {
        val callCommand = OnErrorCommand(throwable)
        viewCommands.beforeApply(callCommand)

        if (hasNotView()) return

        for (v in views) {
            v.onError(throwable)
        }
        viewCommands.afterApply(callCommand)
    }

    inner class OnErrorCommand(val throwable: Throwable) : ViewCommand<WashDetailView>("onError", SkipStrategy::class.java) {
        override fun apply(view: WashDetailView) {
            view.onError(throwable)
        }
    }

    override fun showCloseScanDialog() {
        val callCommand = ShowCloseScanDialogCommand()
        viewCommands.beforeApply(callCommand)

        if (hasNotView()) return

        for (v in views) {
            v.showCloseScanDialog()
        }
        viewCommands.afterApply(callCommand)
    }

    inner class ShowCloseScanDialogCommand : ViewCommand<WashDetailView>("showCloseScanDialog", SkipStrategy::class.java) {
        override fun apply(view: WashDetailView) {
            view.showCloseScanDialog()
        }
    }

    /**
     * This dismissal is skipped just like showPopUp, so neither a pop-up nor its dismissal is kept
     * for a view that attaches later.
     */
    override fun dismissPopUpMessage() {
        val callCommand = DismissPopUpMessageCommand()
        viewCommands.beforeApply(callCommand)

        if (hasNotView()) return

        for (v in views) {
            v.dismissPopUpMessage()
        }
        viewCommands.afterApply(callCommand)
    }

    inner class DismissPopUpMessageCommand : ViewCommand<WashDetailView>("dismissPopUpMessage", SkipStrategy::class.java) {
        override fun apply(view: WashDetailView) {
            view.dismissPopUpMessage()
        }
    }

    /**
     * position is forwarded without any bounds check at this layer.
     */
    override fun setCurrentPage(position: Int) {
        val callCommand = SetCurrentPageCommand(position)
        viewCommands.beforeApply(callCommand)

        if (hasNotView()) return

        for (v in views) {
            v.setCurrentPage(position)
        }
        viewCommands.afterApply(callCommand)
    }

    inner class SetCurrentPageCommand(val position: Int) : ViewCommand<WashDetailView>("setCurrentPage", SkipStrategy::class.java) {
        override fun apply(view: WashDetailView) {
            view.setCurrentPage(position)
        }
    }

    /**
     * Both arguments are nullable, and each view receives the same MainButton reference the
     * presenter passed in.
     */
    override fun setButtonState(state: ButtonStateEnum?, button: MainButton?) {
        val callCommand = SetButtonStateCommand(state, button)
        viewCommands.beforeApply(callCommand)

        if (hasNotView()) return

        for (v in views) {
            v.setButtonState(state, button)
        }
        viewCommands.afterApply(callCommand)
    }

    /**
     * The command holds a MainButton reference, but as a SkipStrategy command it is not stored
     * once this call finishes.
     */
    inner class SetButtonStateCommand(val state: ButtonStateEnum?, val button: MainButton?) : ViewCommand<WashDetailView>("setButtonState", SkipStrategy::class.java) {
        override fun apply(view: WashDetailView) {
            view.setButtonState(state, button)
        }
    }

    /**
     * The dialog button state is queued as single state, so a reattached view gets back the last
     * dialog button state, while setButtonState above is not restored.
     */
    override fun setButtonDialogState(state: ButtonStateEnum) {
        val callCommand = SetButtonDialogStateCommand(state)
        viewCommands.beforeApply(callCommand)

        if (hasNotView()) return

        for (v in views) {
            v.setButtonDialogState(state)
        }
        viewCommands.afterApply(callCommand)
    }

    inner class SetButtonDialogStateCommand(val state: ButtonStateEnum) : ViewCommand<WashDetailView>("setButtonDialogState", SingleStateStrategy::class.java) {
        override fun apply(view: WashDetailView) {
            view.setButtonDialogState(state)
        }
    }

    /**
     * hideProgressBar, enableUserTouch and showProgressBar are all unqueued, so progress bar and
     * touch state are not restored when a view reattaches.
     */
    override fun hideProgressBar() {
        val callCommand = HideProgressBarCommand()
        viewCommands.beforeApply(callCommand)

        if (hasNotView()) return

        for (v in views) {
            v.hideProgressBar()
        }
        viewCommands.afterApply(callCommand)
    }

    inner class HideProgressBarCommand : ViewCommand<WashDetailView>("hideProgressBar", SkipStrategy::class.java) {
        override fun apply(view: WashDetailView) {
            view.hideProgressBar()
        }
    }

    override fun enableUserTouch() {
        val callCommand = EnableUserTouchCommand()
        viewCommands.beforeApply(callCommand)

        if (hasNotView()) return

        for (v in views) {
            v.enableUserTouch()
        }
        viewCommands.afterApply(callCommand)
    }

    inner class EnableUserTouchCommand : ViewCommand<WashDetailView>("enableUserTouch", SkipStrategy::class.java) {
        override fun apply(view: WashDetailView) {
            view.enableUserTouch()
        }
    }

    override fun showProgressBar() {
        val callCommand = ShowProgressBarCommand()
        viewCommands.beforeApply(callCommand)

        if (hasNotView()) return

        for (v in views) {
            v.showProgressBar()
        }
        viewCommands.afterApply(callCommand)
    }

    inner class ShowProgressBarCommand : ViewCommand<WashDetailView>("showProgressBar", SkipStrategy::class.java) {
        override fun apply(view: WashDetailView) {
            view.showProgressBar()
        }
    }

    /**
     * showPages is the only method here using AddToEndStrategy. Each call is appended to the
     * queue, and all queued copies replay in order when a view attaches.
     */
    override fun showPages() {
        val callCommand = ShowPagesCommand()
        viewCommands.beforeApply(callCommand)

        if (hasNotView()) return

        for (v in views) {
            v.showPages()
        }
        viewCommands.afterApply(callCommand)
    }

    /**
     * Queued copies stay until a SingleStateStrategy call, such as promoCodeNewState or a toast,
     * replaces the whole queue.
     */
    inner class ShowPagesCommand : ViewCommand<WashDetailView>("showPages", AddToEndStrategy::class.java) {
        override fun apply(view: WashDetailView) {
            view.showPages()
        }
    }

    /**
     * response and scanResult are captured together, so the view gets the validator result along
     * with the scanned string it belongs to.
     */
    override fun onSuccessPinPadFour(response: NWQrValidatorResponse, scanResult: String) {
        val callCommand = OnSuccessPinPadFourCommand(response, scanResult)
        viewCommands.beforeApply(callCommand)

        if (hasNotView()) return

        for (v in views) {
            v.onSuccessPinPadFour(response, scanResult)
        }
        viewCommands.afterApply(callCommand)
    }

    inner class OnSuccessPinPadFourCommand(val response: NWQrValidatorResponse, val scanResult: String) : ViewCommand<WashDetailView>("onSuccessPinPadFour", SkipStrategy::class.java) {
        override fun apply(view: WashDetailView) {
            view.onSuccessPinPadFour(response, scanResult)
        }
    }

    /**
     * codeStatus and scanResult are both non-null and are forwarded as a pair.
     */
    override fun openConfirmWashActivity(codeStatus: PinPadFourCodeStatusEnum, scanResult: String) {
        val callCommand = OpenConfirmWashActivityCommand(codeStatus, scanResult)
        viewCommands.beforeApply(callCommand)

        if (hasNotView()) return

        for (v in views) {
            v.openConfirmWashActivity(codeStatus, scanResult)
        }
        viewCommands.afterApply(callCommand)
    }

    inner class OpenConfirmWashActivityCommand(val codeStatus: PinPadFourCodeStatusEnum, val scanResult: String) : ViewCommand<WashDetailView>("openConfirmWashActivity", SkipStrategy::class.java) {
        override fun apply(view: WashDetailView) {
            view.openConfirmWashActivity(codeStatus, scanResult)
        }
    }

    /**
     * The view receives the same NearestWashDialog instance the presenter passed in; this layer
     * does not create it.
     */
    override fun openNearestWashDialog(dialog: NearestWashDialog) {
        val callCommand = OpenNearestWashDialogCommand(dialog)
        viewCommands.beforeApply(callCommand)

        if (hasNotView()) return

        for (v in views) {
            v.openNearestWashDialog(dialog)
        }
        viewCommands.afterApply(callCommand)
    }

    inner class OpenNearestWashDialogCommand(val dialog: NearestWashDialog) : ViewCommand<WashDetailView>("openNearestWashDialog", SkipStrategy::class.java) {
        override fun apply(view: WashDetailView) {
            view.openNearestWashDialog(dialog)
        }
    }

    /**
     * code may be null and is forwarded as is.
     */
    override fun showConfirmDialog(code: String?) {
        val callCommand = ShowConfirmDialogCommand(code)
        viewCommands.beforeApply(callCommand)

        if (hasNotView()) return

        for (v in views) {
            v.showConfirmDialog(code)
        }
        viewCommands.afterApply(callCommand)
    }

    inner class ShowConfirmDialogCommand(val code: String?) : ViewCommand<WashDetailView>("showConfirmDialog", SkipStrategy::class.java) {
        override fun apply(view: WashDetailView) {
            view.showConfirmDialog(code)
        }
    }

    /**
     * setTabPosition and setCurrentPage both carry only an Int, and neither is restored when a
     * view reattaches.
     */
    override fun setTabPosition(position: Int) {
        val callCommand = SetTabPositionCommand(position)
        viewCommands.beforeApply(callCommand)

        if (hasNotView()) return

        for (v in views) {
            v.setTabPosition(position)
        }
        viewCommands.afterApply(callCommand)
    }

    inner class SetTabPositionCommand(val position: Int) : ViewCommand<WashDetailView>("setTabPosition", SkipStrategy::class.java) {
        override fun apply(view: WashDetailView) {
            view.setTabPosition(position)
        }
    }

    /**
     * An override cannot restate a default value; productName inherits null from WashDetailView,
     * so callers may still leave it out.
     */
    override fun showBottomMessage(locationDisplay: LocationDisplayEnum?, subscriptionFlag: Boolean, code: String?, productName: String?) {
        val callCommand = ShowBottomMessageCommand(locationDisplay, subscriptionFlag, code, productName)
        viewCommands.beforeApply(callCommand)

        if (hasNotView()) return

        for (v in views) {
            v.showBottomMessage(locationDisplay, subscriptionFlag, code, productName)
        }
        viewCommands.afterApply(callCommand)
    }

    /**
     * All four values, the nullable ones included, are captured when the call is made.
     */
    inner class ShowBottomMessageCommand(val locationDisplay: LocationDisplayEnum?, val subscriptionFlag: Boolean, val code: String?, val productName: String?) : ViewCommand<WashDetailView>("showBottomMessage", SkipStrategy::class.java) {
        override fun apply(view: WashDetailView) {
            view.showBottomMessage(locationDisplay, subscriptionFlag, code, productName)
        }
    }

    /**
     * The three location and description dialogs take no arguments and reach only the views
     * attached when they are called.
     */
    override fun showLocationOffDialog() {
        val callCommand = ShowLocationOffDialogCommand()
        viewCommands.beforeApply(callCommand)

        if (hasNotView()) return

        for (v in views) {
            v.showLocationOffDialog()
        }
        viewCommands.afterApply(callCommand)
    }

    inner class ShowLocationOffDialogCommand : ViewCommand<WashDetailView>("showLocationOffDialog", SkipStrategy::class.java) {
        override fun apply(view: WashDetailView) {
            view.showLocationOffDialog()
        }
    }

    override fun showDescriptionDialog() {
        val callCommand = ShowDescriptionDialogCommand()
        viewCommands.beforeApply(callCommand)

        if (hasNotView()) return

        for (v in views) {
            v.showDescriptionDialog()
        }
        viewCommands.afterApply(callCommand)
    }

    inner class ShowDescriptionDialogCommand : ViewCommand<WashDetailView>("showDescriptionDialog", SkipStrategy::class.java) {
        override fun apply(view: WashDetailView) {
            view.showDescriptionDialog()
        }
    }

    override fun showLocationFarDialog() {
        val callCommand = ShowLocationFarDialogCommand()
        viewCommands.beforeApply(callCommand)

        if (hasNotView()) return

        for (v in views) {
            v.showLocationFarDialog()
        }
        viewCommands.afterApply(callCommand)
    }

    inner class ShowLocationFarDialogCommand : ViewCommand<WashDetailView>("showLocationFarDialog", SkipStrategy::class.java) {
        override fun apply(view: WashDetailView) {
            view.showLocationFarDialog()
        }
    }

    override fun openDiscountPopUp() {
        val callCommand = OpenDiscountPopUpCommand()
        viewCommands.beforeApply(callCommand)

        if (hasNotView()) return

        for (v in views) {
            v.openDiscountPopUp()
        }
        viewCommands.afterApply(callCommand)
    }

    inner class OpenDiscountPopUpCommand : ViewCommand<WashDetailView>("openDiscountPopUp", SkipStrategy::class.java) {
        override fun apply(view: WashDetailView) {
            view.openDiscountPopUp()
        }
    }

    /**
     * valid may be null. A null state is stored and replayed like any other value, and it replaces
     * whatever was queued before.
     */
    override fun promoCodeNewState(valid: PromoCodeInput.PromoCodeState?) {
        val callCommand = PromoCodeNewStateCommand(valid)
        viewCommands.beforeApply(callCommand)

        if (hasNotView()) return

        for (v in views) {
            v.promoCodeNewState(valid)
        }
        viewCommands.afterApply(callCommand)
    }

    inner class PromoCodeNewStateCommand(val valid: PromoCodeInput.PromoCodeState?) : ViewCommand<WashDetailView>("promoCodeNewState", SingleStateStrategy::class.java) {
        override fun apply(view: WashDetailView) {
            view.promoCodeNewState(valid)
        }
    }

    /**
     * The validation pop-up is kept as single state, but any later SingleStateStrategy call, such
     * as promoCodeNewState, removes it from the queue.
     */
    override fun openValidationPopUp(promoCodeApplyModel: PromoCodeApplyModel) {
        val callCommand = OpenValidationPopUpCommand(promoCodeApplyModel)
        viewCommands.beforeApply(callCommand)

        if (hasNotView()) return

        for (v in views) {
            v.openValidationPopUp(promoCodeApplyModel)
        }
        viewCommands.afterApply(callCommand)
    }

    inner class OpenValidationPopUpCommand(val promoCodeApplyModel: PromoCodeApplyModel) : ViewCommand<WashDetailView>("openValidationPopUp", SingleStateStrategy::class.java) {
        override fun apply(view: WashDetailView) {
            view.openValidationPopUp(promoCodeApplyModel)
        }
    }

    /**
     * This call is not queued, so a reattached view may replay a queued openValidationPopUp
     * without the change applied here.
     */
    override fun changeDiscountPopUp(promoCode: PromoCodeApplyModel) {
        val callCommand = ChangeDiscountPopUpCommand(promoCode)
        viewCommands.beforeApply(callCommand)

        if (hasNotView()) return

        for (v in views) {
            v.changeDiscountPopUp(promoCode)
        }
        viewCommands.afterApply(callCommand)
    }

    inner class ChangeDiscountPopUpCommand(val promoCode: PromoCodeApplyModel) : ViewCommand<WashDetailView>("changeDiscountPopUp", SkipStrategy::class.java) {
        override fun apply(view: WashDetailView) {
            view.changeDiscountPopUp(promoCode)
        }
    }

    /**
     * showConnectionError is redeclared in WashDetailView and uses SkipStrategy here, unlike the
     * inherited methods that follow.
     */
    override fun showConnectionError() {
        val callCommand = ShowConnectionErrorCommand()
        viewCommands.beforeApply(callCommand)

        if (hasNotView()) return

        for (v in views) {
            v.showConnectionError()
        }
        viewCommands.afterApply(callCommand)
    }

    inner class ShowConnectionErrorCommand : ViewCommand<WashDetailView>("showConnectionError", SkipStrategy::class.java) {
        override fun apply(view: WashDetailView) {
            view.showConnectionError()
        }
    }

    /**
     * The back button state is not queued, so a reattached view does not receive the last isEnable
     * value.
     */
    override fun stateBackButton(isEnable: Boolean) {
        val callCommand = StateBackButtonCommand(isEnable)
        viewCommands.beforeApply(callCommand)

        if (hasNotView()) return

        for (v in views) {
            v.stateBackButton(isEnable)
        }
        viewCommands.afterApply(callCommand)
    }

    inner class StateBackButtonCommand(val isEnable: Boolean) : ViewCommand<WashDetailView>("stateBackButton", SkipStrategy::class.java) {
        override fun apply(view: WashDetailView) {
            view.stateBackButton(isEnable)
        }
    }

    /**
     * The methods from here to the end come from IBaseActivityView and are not redeclared in
     * WashDetailView. Each uses SingleStateStrategy, so only the latest of them is replayed.
     */
    override fun showShortToast(content: String) {
        val callCommand = ShowShortToastCommand(content)
        viewCommands.beforeApply(callCommand)

        if (hasNotView()) return

        for (v in views) {
            v.showShortToast(content)
        }
        viewCommands.afterApply(callCommand)
    }

    /**
     * content stays in the queue, so a view that attaches later shows the same toast again unless
     * another SingleStateStrategy call has replaced it.
     */
    inner class ShowShortToastCommand(val content: String) : ViewCommand<WashDetailView>("showShortToast", SingleStateStrategy::class.java) {
        override fun apply(view: WashDetailView) {
            view.showShortToast(content)
        }
    }

    override fun showLongToast(content: String) {
        val callCommand = ShowLongToastCommand(content)
        viewCommands.beforeApply(callCommand)

        if (hasNotView()) return

        for (v in views) {
            v.showLongToast(content)
        }
        viewCommands.afterApply(callCommand)
    }

    inner class ShowLongToastCommand(val content: String) : ViewCommand<WashDetailView>("showLongToast", SingleStateStrategy::class.java) {
        override fun apply(view: WashDetailView) {
            view.showLongToast(content)
        }
    }

    /**
     * The queued command keeps a reference to this BaseFragment until another SingleStateStrategy
     * call replaces it, so the fragment stays reachable from the view state until then.
     */
    override fun showFragment(fragment: BaseFragment) {
        val callCommand = ShowFragmentCommand(fragment)
        viewCommands.beforeApply(callCommand)

        if (hasNotView()) return

        for (v in views) {
            v.showFragment(fragment)
        }
        viewCommands.afterApply(callCommand)
    }

    inner class ShowFragmentCommand(val fragment: BaseFragment) : ViewCommand<WashDetailView>("showFragment", SingleStateStrategy::class.java) {
        override fun apply(view: WashDetailView) {
            view.showFragment(fragment)
        }
    }

    override fun showSuccessDataUpdateToast() {
        val callCommand = ShowSuccessDataUpdateToastCommand()
        viewCommands.beforeApply(callCommand)

        if (hasNotView()) return

        for (v in views) {
            v.showSuccessDataUpdateToast()
        }
        viewCommands.afterApply(callCommand)
    }

    inner class ShowSuccessDataUpdateToastCommand : ViewCommand<WashDetailView>("showSuccessDataUpdateToast", SingleStateStrategy::class.java) {
        override fun apply(view: WashDetailView) {
            view.showSuccessDataUpdateToast()
        }
    }

    /**
     * showGenericError is queued, while showError and onError above are not, so a reattached view
     * may show the generic error again.
     */
    override fun showGenericError(throwable: Throwable) {
        val callCommand = ShowGenericErrorCommand(throwable)
        viewCommands.beforeApply(callCommand)

        if (hasNotView()) return

        for (v in views) {
            v.showGenericError(throwable)
        }
        viewCommands.afterApply(callCommand)
    }

    inner class ShowGenericErrorCommand(val throwable: Throwable) : ViewCommand<WashDetailView>("showGenericError", SingleStateStrategy::class.java) {
        override fun apply(view: WashDetailView) {
            view.showGenericError(throwable)
        }
    }

    /**
     * Whichever SingleStateStrategy call came last, this notice included, is the only command
     * replayed to a view that attaches afterwards.
     */
    override fun showNoticeWarning(message: String) {
        val callCommand = ShowNoticeWarningCommand(message)
        viewCommands.beforeApply(callCommand)

        if (hasNotView()) return

        for (v in views) {
            v.showNoticeWarning(message)
        }
        viewCommands.afterApply(callCommand)
    }

    inner class ShowNoticeWarningCommand(val message: String) : ViewCommand<WashDetailView>("showNoticeWarning", SingleStateStrategy::class.java) {
        override fun apply(view: WashDetailView) {
            view.showNoticeWarning(message)
        }
    }
}
