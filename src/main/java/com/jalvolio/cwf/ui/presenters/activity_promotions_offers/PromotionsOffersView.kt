/*
 * Commands the promotions screen receives, kept by Moxy according to each method's strategy. Calls
 * that use the default SkipStrategy reach only a view that is attached at that moment. The
 * annotated calls are stored and replayed to a view that reattaches.
 */
package com.jalvolio.cwf.ui.presenters.activity_promotions_offers

import com.jalvolio.cwf.models.internal_models.ButtonStateEnum
import com.jalvolio.cwf.models.internal_models.PromotionModel
import com.jalvolio.cwf.models.internal_models.VerificationModel
import com.jalvolio.cwf.util.custom_views.PromoCodeInput

import moxy.MvpView
import moxy.viewstate.strategy.AddToEndStrategy
import moxy.viewstate.strategy.SingleStateStrategy
import moxy.viewstate.strategy.SkipStrategy
import moxy.viewstate.strategy.StateStrategyType

/**
 * Offers list and promo box. Methods without their own annotation use SkipStrategy.
 */
@StateStrategyType(SkipStrategy::class)
interface PromotionsOffersView : MvpView {

    fun updateOffers(promotions: List<PromotionModel>)

    fun shareIntent(message: String)

    fun cancelBtnProgressState(promotionModel: PromotionModel?, state: Boolean)

    fun showError(throwable: Throwable)

    /**
     * SingleStateStrategy empties the stored queue before keeping this call, so a reattached view
     * gets only the fetch error.
     */
    @StateStrategyType(SingleStateStrategy::class)
    fun showPromotionFetchError()

    /**
     * AddToEndStrategy appends every call and replays them in order on reattach, so the last state
     * sent is the one that ends up showing.
     */
    @StateStrategyType(AddToEndStrategy::class)
    fun setButtonState(state: ButtonStateEnum?)

    @StateStrategyType(AddToEndStrategy::class)
    fun promoCodeNewState(state: PromoCodeInput.PromoCodeState?)

    fun redeemButtonState(state: Boolean)

    @StateStrategyType(AddToEndStrategy::class)
    fun openVerificationFragment(verificationModel: VerificationModel?)

    fun hidePromotionList()

    fun checkState(promoCodeState: PromoCodeInput.PromoCodeState?)
}
