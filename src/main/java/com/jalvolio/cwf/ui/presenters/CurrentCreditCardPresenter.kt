/*
 * Handles deleting and changing the user's credit card. The stored subscriptions decide whether
 * the view shows a confirmation, a refusal or the next screen directly. Deletion is a network call
 * followed by a user refresh. Its result arrives on the main thread, and the subscription is
 * disposed in onDestroy.
 */
package com.jalvolio.cwf.ui.presenters

import com.jalvolio.cwf.content.data.UserWashesData
import com.jalvolio.cwf.content.impl.local.DataRepository
import com.jalvolio.cwf.models.internal_models.RetrofitChangeBaseUrl
import com.jalvolio.cwf.models.network_models.DeleteCreditCardModel
import com.jalvolio.cwf.storage.Prefs
import com.jalvolio.cwf.ui.presenters.views.CurrentCreditCardView
import com.jalvolio.cwf.util.App
import com.jalvolio.cwf.util.DateConverter
import com.jalvolio.cwf.util.Logger

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers

import javax.inject.Inject

import moxy.InjectViewState
import moxy.MvpPresenter

@InjectViewState
class CurrentCreditCardPresenter : MvpPresenter<CurrentCreditCardView>() {

    @Inject
    lateinit var dataRepository: DataRepository
    @Inject
    lateinit var logger: Logger
    @Inject
    lateinit var prefs: Prefs
    @Inject
    lateinit var retrofitChangeBaseUrl: RetrofitChangeBaseUrl
    private val compositeDisposable = CompositeDisposable()

    init {
        App.getApp().applicationComponent.inject(this)
    }

    /**
     * Expects at least one stored user for prefs.userId and uses the first entry's cardId. After
     * the delete succeeds, the user is fetched again through the current API. Success is reported
     * only when both calls finish, and an error in either call reaches error().
     */
    fun deleteCard() {
        val userData = dataRepository.getUser(prefs.userId)[0]
        val disposable = dataRepository.deleteCreditCard(
                DeleteCreditCardModel(
                        "YOUR_DEVICE_ID",
                        userData.cardId))
                .flatMap {
                    val api = retrofitChangeBaseUrl.api
                    dataRepository.getUser(api)
                }
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        { viewState.successDeleteCard() },
                        { viewState.error() })
        compositeDisposable.add(disposable)
    }

    /**
     * Deletion is allowed only when every subscription is cancelled. For example, with 3
     * subscriptions of which 2 are cancelled, 2 is not 3, so the refusal alert appears. With no
     * subscriptions, the view removes the card without a confirmation.
     */
    fun removeCreditCard() {
        val list = dataRepository.getAllSubscribes(prefs.userId)
        if (list.isNotEmpty()) {
            val cancelledCount = list.filter { it.isCancelled }
            if (cancelledCount.size == list.size) {
                // List is non-empty and fully cancelled here, so this is the first subscription.
                val cancellingProgress = list.firstOrNull { it.isCancelled }
                showConfirmRemoveAlert(cancellingProgress)
            } else {
                showCardCantBeDeletedAlert()
            }
        } else {
            if (viewState != null) {
                viewState!!.removeCreditCard()
            }
        }
    }

    /**
     * With no subscriptions, payment info opens directly; otherwise the user must first confirm
     * the change.
     */
    fun changeCreditCard() {
        val list = dataRepository.getAllSubscribes(prefs.userId)
        if (list.isEmpty()) {
            if (viewState != null) {
                viewState!!.openPaymentInfoFragment()
            }
        } else {
            if (viewState != null) {
                viewState!!.showConfirmationChangeCardDialog()
            }
        }
    }

    /**
     * Converts the subscription's renew date to a Long and formats it for the confirmation dialog.
     * A null subscription shows nothing.
     */
    private fun showConfirmRemoveAlert(userWashData: UserWashesData?) {
        if (userWashData != null) {
            val renewDate = userWashData.renewDate
            val endDate = DateConverter.parseDateRenews(renewDate.toLong())
            if (viewState != null) {
                viewState!!.showConfirmationRemoveDialog(endDate)
            }
        }
    }

    private fun showCardCantBeDeletedAlert() {
        if (viewState != null) {
            viewState!!.showCardCantBeDeletedAlert()
        }
    }

    /**
     * Disposes a delete request that is still running, so no result reaches a destroyed view.
     */
    override fun onDestroy() {
        super.onDestroy()
        compositeDisposable.clear()
    }
}
