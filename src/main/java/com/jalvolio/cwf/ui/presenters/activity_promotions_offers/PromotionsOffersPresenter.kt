/*
 * Loads the promotion offers, asks for a shareable promo code per offer, checks a promo code the
 * user enters, and reports every outcome to the view through `viewState`. Each repository call
 * runs on the io scheduler and delivers on the main thread. Every subscription, including the text
 * and state streams handed in by the view, goes into one `CompositeDisposable` that `onDestroy`
 * disposes. The init block injects `mPref` and `mRepository`, so every public method can use them
 * straight away.
 */
package com.jalvolio.cwf.ui.presenters.activity_promotions_offers

import com.jakewharton.rxbinding2.InitialValueObservable
import com.jalvolio.cwf.content.impl.local.DataRepository
import com.jalvolio.cwf.enums.AppUIsEnum
import com.jalvolio.cwf.models.internal_models.ButtonStateEnum
import com.jalvolio.cwf.models.internal_models.PromotionModel
import com.jalvolio.cwf.models.internal_models.VerificationModel
import com.jalvolio.cwf.models.network_models.OffersModel
import com.jalvolio.cwf.models.network_models.PayoutType
import com.jalvolio.cwf.models.network_models.PromoBody
import com.jalvolio.cwf.models.network_models.TestPromoBody
import com.jalvolio.cwf.models.network_models.TestPromoCodeResponse
import com.jalvolio.cwf.storage.Prefs
import com.jalvolio.cwf.util.App
import com.jalvolio.cwf.util.custom_exceptions.RXNetworkException
import com.jalvolio.cwf.util.custom_views.PromoCodeInput

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.PublishSubject

import javax.inject.Inject

import moxy.InjectViewState
import moxy.MvpPresenter

@InjectViewState
class PromotionsOffersPresenter : MvpPresenter<PromotionsOffersView>() {

    @Inject
    lateinit var mPref: Prefs
    @Inject
    lateinit var mRepository: DataRepository
    private val compositeDisposable: CompositeDisposable

    init {
        // Must run before any method touches the `lateinit` fields, or they throw
        // `UninitializedPropertyAccessException`.
        App.getApp().applicationComponent.inject(this)
        compositeDisposable = CompositeDisposable()
    }


    /**
     * Any failure shows the generic fetch error; a result goes on to `success(OffersModel)`.
     */
    fun getPromotions() {
        compositeDisposable.add(
            mRepository.offers()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ offersModel -> success(offersModel) }, { viewState.showPromotionFetchError() })
        )
    }

    /**
     * Maps each offer to a `PromotionModel`. An offer list that maps to nothing hides the list
     * instead of sending an empty update.
     */
    private fun success(offersModel: OffersModel) {
        val promotionModels: MutableList<PromotionModel> = ArrayList()
        for (offers in offersModel.data.offers) {
            val promotionModel = PromotionModel()
            promotionModel.campaignId = offers.campaignId
            promotionModel.description = offers.data.description
            promotionModel.name = offers.data.name
            promotionModel.buttonText = offers.data.offerDetails.cta
            // The copy is mutable so that `updateModelWithCode` can later add the `promoCode`
            // entry to this model's own map.
            promotionModel.messageConstructor = offers.data.offerDetails.shareMessage.toMutableMap()

            promotionModels.add(promotionModel)
        }

        if (promotionModels.isEmpty())
            viewState.hidePromotionList()
        else viewState.updateOffers(promotionModels)
    }

    /**
     * The card's progress is switched on at subscribe and off on either success or error, so it
     * never stays spinning. On success the returned code becomes the share message.
     */
    fun getPromoCode(promotionModel: PromotionModel) {
        compositeDisposable.add(
            mRepository.getMyPromo(PromoBody(mPref.clientId, promotionModel.campaignId, mPref.userId))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe { viewState.cancelBtnProgressState(promotionModel, true) }
                .doOnSuccess { viewState.cancelBtnProgressState(promotionModel, false) }
                .doOnError { viewState.cancelBtnProgressState(promotionModel, false) }
                .subscribe(
                    {
                        updateModelWithCode(
                            promotionModel,
                            it.data.promoCode
                        )
                    }, { viewState.showError(it) }
                )
        )
    }

    /**
     * On error the button is reset before `error()` runs. On success, `success(response, code)`
     * sets both the button state and the input state itself.
     */
    fun testPromoCode(promoCode: String) {
        compositeDisposable.add(
            mRepository.testPromoCode(TestPromoBody(mPref.clientId, promoCode, mPref.userId))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe { viewState.setButtonState(ButtonStateEnum.STATE_PROGRESS) }
                .doOnError { viewState.setButtonState(ButtonStateEnum.STATE_BUTTON) }
                .subscribe({ success(it, promoCode) }, this::error)

        )
    }

    /**
     * An `RXNetworkException` marks the entered code INVALID; any other throwable is shown as a
     * general error.
     */
    private fun error(throwable: Throwable) {
        if (throwable is RXNetworkException)
            viewState.promoCodeNewState(PromoCodeInput.PromoCodeState.INVALID)
        else viewState.showError(throwable)
    }

    // A code is accepted only for profile campaigns whose payout is a loyalty or product reward
    private fun success(response: TestPromoCodeResponse, s: String) {
        // Three outcomes. If response data, campaign or campaign data is null, the `run` block
        // gives NOT_APPLICABLE. If `appUIs` is null, empty or lacks PROFILE, it is NOT_APPLICABLE.
        // Otherwise the payout type decides.
        response.data?.campaign?.data?.apply {
            if (appUIs != null && !appUIs!!.isEmpty() && appUIs!!.contains(AppUIsEnum.PROFILE)) {
                // A null payout type is unequal to both values, so a campaign without rewards
                // counts as not applicable.
                if (rewards?.receiver?.payout?.type != PayoutType.LOYALTY && rewards?.receiver?.payout?.type != PayoutType.PRODUCT) {
                    viewState.setButtonState(ButtonStateEnum.STATE_BUTTON)
                    viewState.promoCodeNewState(PromoCodeInput.PromoCodeState.NOT_APPLICABLE)
                } else {
                    viewState.setButtonState(ButtonStateEnum.STATE_FINISH)
                    viewState.promoCodeNewState(PromoCodeInput.PromoCodeState.VALID)

                    // The verification screen gets the campaign name and description, the code as
                    // typed, and the response's promo code token.
                    viewState.openVerificationFragment(
                        VerificationModel(
                            name,
                            description,
                            s,
                            response.data?.promoCodeToken
                        )
                    )
                }
            } else {
                viewState.setButtonState(ButtonStateEnum.STATE_BUTTON)
                viewState.promoCodeNewState(PromoCodeInput.PromoCodeState.NOT_APPLICABLE)
            }
        } ?: run {
            // Reached only when the safe-call chain yields null, because `apply` returns its
            // non-null receiver.
            viewState.promoCodeNewState(PromoCodeInput.PromoCodeState.NOT_APPLICABLE)
            viewState.setButtonState(ButtonStateEnum.STATE_BUTTON)
        }
    }

    // Builds the share message by joining the parts named in the "construct" list, in order
    private fun updateModelWithCode(promotionModel: PromotionModel, code: String) {
        // Writing the code under "promoCode" lets a construct list that names "promoCode" put it
        // into the message. For example, construct ["intro", "promoCode"] with intro "Use " and
        // code "ABC" gives "Use ABC". Keys with no value are skipped. The "construct" entry must
        // be a list, and every present value must be a String, or the casts throw.
        promotionModel.messageConstructor["promoCode"] = code
        var message = ""
        for (key in promotionModel.messageConstructor["construct"] as List<*>) {
            if (promotionModel.messageConstructor[key] != null)
                message += promotionModel.messageConstructor[key] as String
        }
        viewState.shareIntent(message)
    }


    override fun onDestroy() {
        super.onDestroy()
        // Ends every subscription added above, including the view's text and state streams.
        compositeDisposable.dispose()
    }


    /**
     * Enables redeem only while the field is non-empty. RxBinding's `InitialValueObservable` emits
     * the current text first, so the button starts in the right state.
     */
    fun promoInputEvent(textChanges: InitialValueObservable<CharSequence>) {
        compositeDisposable.add(
            textChanges.observeOn(AndroidSchedulers.mainThread())
                .subscribe { charSequence -> viewState.redeemButtonState(charSequence.isNotEmpty()) }
        )
    }

    /**
     * No scheduler is set, so `checkState` runs on whichever thread the subject emits on. Errors
     * are only printed.
     */
    fun buttonStateObservable(promoCodeState: PublishSubject<PromoCodeInput.PromoCodeState>) {
        compositeDisposable.add(
            promoCodeState.subscribe(
                viewState::checkState,
                { it.printStackTrace() })
        )
    }
}
