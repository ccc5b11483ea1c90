/*
 * Implements the view interface by turning each call into a command, handing it to the Moxy
 * command queue, then calling every attached view. Each method follows the same order:
 * `beforeApply` lets the command's strategy store or ignore it, the method returns early when no
 * view is attached, each view is called, and `afterApply` lets the strategy drop the command once
 * it is delivered. The strategy of each command class decides what a view gets on re-attach.
 * Button and input states use AddToEndStrategy and are replayed. The fetch error uses
 * SingleStateStrategy and replaces the queue. Verification opening uses OneExecutionStateStrategy
 * and is delivered once. The rest use SkipStrategy and are never replayed.
 */
package com.jalvolio.cwf.ui.presenters.activity_promotions_offers

import com.jalvolio.cwf.models.internal_models.ButtonStateEnum
import com.jalvolio.cwf.models.internal_models.PromotionModel
import com.jalvolio.cwf.models.internal_models.VerificationModel
import com.jalvolio.cwf.util.custom_views.PromoCodeInput

import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.AddToEndStrategy
import moxy.viewstate.strategy.OneExecutionStateStrategy
import moxy.viewstate.strategy.SingleStateStrategy
import moxy.viewstate.strategy.SkipStrategy

class `PromotionsOffersView$$State` : MvpViewState<PromotionsOffersView>(), PromotionsOffersView {
    override fun updateOffers(promotions: List<PromotionModel>) {
        val command = UpdateOffersCommand(promotions)
        // `beforeApply` comes before the view check, so a strategy that keeps commands can keep
        // one even while no view is attached.
        viewCommands.beforeApply(command)
        // Returning here skips `afterApply`, so a command kept by its strategy stays queued until
        // a view attaches.
        if (hasNotView()) return

        for (view: PromotionsOffersView? in views) {
            // The loop variable is declared nullable, and `!!` asserts that every attached view is
            // present.
            view!!.updateOffers(promotions)
        }

        viewCommands.afterApply(command)
    }

    override fun shareIntent(message: String) {
        val command = ShareIntentCommand(message)
        viewCommands.beforeApply(command)
        if (hasNotView()) return

        for (view: PromotionsOffersView? in views) {
            view!!.shareIntent(message)
        }

        viewCommands.afterApply(command)
    }

    /**
     * Under SkipStrategy a card's progress state is not restored to a view that attaches later.
     */
    override fun cancelBtnProgressState(promotionModel: PromotionModel?, state: Boolean) {
        val command = CancelBtnProgressStateCommand(promotionModel, state)
        viewCommands.beforeApply(command)
        if (hasNotView()) return

        for (view: PromotionsOffersView? in views) {
            view!!.cancelBtnProgressState(promotionModel, state)
        }

        viewCommands.afterApply(command)
    }

    override fun showError(throwable: Throwable) {
        val command = ShowErrorCommand(throwable)
        viewCommands.beforeApply(command)
        if (hasNotView()) return

        for (view: PromotionsOffersView? in views) {
            view!!.showError(throwable)
        }

        viewCommands.afterApply(command)
    }

    override fun showPromotionFetchError() {
        val command = ShowPromotionFetchErrorCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) return

        for (view: PromotionsOffersView? in views) {
            view!!.showPromotionFetchError()
        }

        viewCommands.afterApply(command)
    }

    /**
     * Each call is appended to the queue. On re-attach the calls replay in order, so the view ends
     * in the latest state.
     */
    override fun setButtonState(state: ButtonStateEnum?) {
        val command = SetButtonStateCommand(state)
        viewCommands.beforeApply(command)
        if (hasNotView()) return

        for (view: PromotionsOffersView? in views) {
            view!!.setButtonState(state)
        }

        viewCommands.afterApply(command)
    }

    override fun promoCodeNewState(state: PromoCodeInput.PromoCodeState?) {
        val command = PromoCodeNewStateCommand(state)
        viewCommands.beforeApply(command)
        if (hasNotView()) return

        for (view: PromotionsOffersView? in views) {
            view!!.promoCodeNewState(state)
        }

        viewCommands.afterApply(command)
    }

    override fun redeemButtonState(state: Boolean) {
        val command = RedeemButtonStateCommand(state)
        viewCommands.beforeApply(command)
        if (hasNotView()) return

        for (view: PromotionsOffersView? in views) {
            view!!.redeemButtonState(state)
        }

        viewCommands.afterApply(command)
    }

    /**
     * Under OneExecutionStateStrategy a call made with no view attached stays queued, and the
     * screen opens on the next attach.
     */
    override fun openVerificationFragment(verificationModel: VerificationModel?) {
        val command = OpenVerificationFragmentCommand(verificationModel)
        viewCommands.beforeApply(command)
        if (hasNotView()) return

        for (view: PromotionsOffersView? in views) {
            view!!.openVerificationFragment(verificationModel)
        }

        viewCommands.afterApply(command)
    }

    override fun hidePromotionList() {
        val command = HidePromotionListCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) return

        for (view: PromotionsOffersView? in views) {
            view!!.hidePromotionList()
        }

        viewCommands.afterApply(command)
    }

    override fun checkState(promoCodeState: PromoCodeInput.PromoCodeState?) {
        val command = CheckStateCommand(promoCodeState)
        viewCommands.beforeApply(command)
        if (hasNotView()) return

        for (view: PromotionsOffersView? in views) {
            view!!.checkState(promoCodeState)
        }

        viewCommands.afterApply(command)
    }

    /**
     * SkipStrategy keeps nothing, so a view attaching after the fetch does not receive the offers
     * list.
     */
    inner class UpdateOffersCommand(@JvmField val list: List<PromotionModel>) : ViewCommand<PromotionsOffersView?>("updateOffers", SkipStrategy::class.java) {
        override fun apply(mView: PromotionsOffersView?) {
            mView!!.updateOffers(list)
        }
    }

    inner class ShareIntentCommand(@JvmField val message: String) : ViewCommand<PromotionsOffersView?>("shareIntent", SkipStrategy::class.java) {
        override fun apply(mView: PromotionsOffersView?) {
            mView!!.shareIntent(message)
        }
    }

    inner class CancelBtnProgressStateCommand(@JvmField val promotionModel: PromotionModel?, @JvmField val state: Boolean) : ViewCommand<PromotionsOffersView?>("cancelBtnProgressState", SkipStrategy::class.java) {
        override fun apply(mView: PromotionsOffersView?) {
            mView!!.cancelBtnProgressState(promotionModel, state)
        }
    }

    inner class ShowErrorCommand(@JvmField val error: Throwable) : ViewCommand<PromotionsOffersView?>("showError", SkipStrategy::class.java) {
        override fun apply(mView: PromotionsOffersView?) {
            mView!!.showError(error)
        }
    }

    /**
     * SingleStateStrategy clears earlier queued commands, so after a failed fetch a re-attaching
     * view gets only this error and later commands.
     */
    inner class ShowPromotionFetchErrorCommand : ViewCommand<PromotionsOffersView?>("showPromotionFetchError", SingleStateStrategy::class.java) {
        override fun apply(mView: PromotionsOffersView?) {
            mView!!.showPromotionFetchError()
        }
    }

    /**
     * AddToEndStrategy keeps every call, so the queue grows with each state change made during the
     * screen's life.
     */
    inner class SetButtonStateCommand(@JvmField val state: ButtonStateEnum?) : ViewCommand<PromotionsOffersView?>("setButtonState", AddToEndStrategy::class.java) {
        override fun apply(mView: PromotionsOffersView?) {
            mView!!.setButtonState(state)
        }
    }

    /**
     * Queued like the button state, so re-attach replays the input states in the order they were
     * set.
     */
    inner class PromoCodeNewStateCommand(@JvmField val state: PromoCodeInput.PromoCodeState?) : ViewCommand<PromotionsOffersView?>("promoCodeNewState", AddToEndStrategy::class.java) {
        override fun apply(mView: PromotionsOffersView?) {
            mView!!.promoCodeNewState(state)
        }
    }

    inner class RedeemButtonStateCommand(@JvmField val state: Boolean) : ViewCommand<PromotionsOffersView?>("redeemButtonState", SkipStrategy::class.java) {
        override fun apply(mView: PromotionsOffersView?) {
            mView!!.redeemButtonState(state)
        }
    }

    /**
     * OneExecutionStateStrategy keeps this command only until a view has received it once, so it
     * is not replayed on later attaches.
     */
    inner class OpenVerificationFragmentCommand(@JvmField val model: VerificationModel?) : ViewCommand<PromotionsOffersView?>("openVerificationFragment", OneExecutionStateStrategy::class.java) {
        override fun apply(mView: PromotionsOffersView?) {
            mView!!.openVerificationFragment(model)
        }
    }

    /**
     * Not queued, so a view that attaches after an empty fetch is not told to hide the list.
     */
    inner class HidePromotionListCommand : ViewCommand<PromotionsOffersView?>("hidePromotionList", SkipStrategy::class.java) {
        override fun apply(mView: PromotionsOffersView?) {
            mView!!.hidePromotionList()
        }
    }

    /**
     * Not replayed. A state pushed through the subject reaches only views attached at that moment.
     */
    inner class CheckStateCommand(@JvmField val state: PromoCodeInput.PromoCodeState?) : ViewCommand<PromotionsOffersView?>("checkState", SkipStrategy::class.java) {
        override fun apply(mView: PromotionsOffersView?) {
            mView!!.checkState(state)
        }
    }
}
