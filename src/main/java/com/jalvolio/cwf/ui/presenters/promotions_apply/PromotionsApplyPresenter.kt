/*
 * Sends a promo code to the repository off the main thread and delivers the outcome back on the
 * main thread. The subscription is kept in a shared disposable container. The repository and
 * preferences are injected from the application component when the presenter is built, so they are
 * ready before any method is called.
 */
package com.jalvolio.cwf.ui.presenters.promotions_apply

import com.jalvolio.cwf.content.impl.local.DataRepository
import com.jalvolio.cwf.storage.Prefs
import com.jalvolio.cwf.util.App

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers

import javax.inject.Inject

import moxy.InjectViewState
import moxy.MvpPresenter

@InjectViewState
class PromotionsApplyPresenter : MvpPresenter<PromotionsApplyView>() {

    init {
        // Kotlin runs init blocks and property initializers in source order, and the lateinit
        // fields below have no initializer, so this injection fills them before any method can
        // read them.
        App.getApp().applicationComponent.inject(this)
    }

    @Inject
    lateinit var mRepository: DataRepository

    @Inject
    lateinit var mPref: Prefs

    private val compositeDisposable: CompositeDisposable = CompositeDisposable()

    fun applyPromoCode(promoCode: String, promoCodeToken: String?) {
        // A null token is sent to the repository as an empty string, so the call always gets a
        // non-null value.
        compositeDisposable.add(
            mRepository.promoCodeApply(promoCode, promoCodeToken ?: "")
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                {

                }, {

                }
            )
        )
    }


}
