/*
 * Drives the payment screen. It refreshes the user from the network, then opens a card fragment
 * chosen by a status code, and remembers that code so that skipping or closing acts to match. Card
 * details typed into the shared CreditCardInfo decide whether closing asks for confirmation first.
 * It also passes queued notice messages from the repository to the view one at a time. Every Rx
 * subscription goes into one CompositeDisposable, which is cleared on destroy.
 */
package com.jalvolio.cwf.ui.presenters

import android.util.Log

import com.jalvolio.cwf.content.data.UsersData
import com.jalvolio.cwf.content.impl.local.DataRepository
import com.jalvolio.cwf.models.internal_models.RetrofitChangeBaseUrl
import com.jalvolio.cwf.models.network_models.CreditCardInfo
import com.jalvolio.cwf.storage.Prefs
import com.jalvolio.cwf.ui.fragments.CurrentCreditCardFragment
import com.jalvolio.cwf.ui.fragments.NoCreditCardFragment
import com.jalvolio.cwf.ui.fragments.PaymentInfoFragment
import com.jalvolio.cwf.ui.presenters.views.PaymentView
import com.jalvolio.cwf.util.App

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers

import javax.inject.Inject

import moxy.MvpPresenter

class PaymentPresenter : MvpPresenter<PaymentView>() {

    /**
     * These four fields are filled by the inject call in init, so they are set by the time
     * construction ends.
     */
    @Inject
    lateinit var retrofitChangeBaseUrl: RetrofitChangeBaseUrl
    @Inject
    lateinit var mDataRepository: DataRepository
    @Inject
    lateinit var mPrefs: Prefs
    @Inject
    lateinit var mCreditCardInfo: CreditCardInfo

    // Card status codes 1000..1005 decide which screen is opened and how skipping behaves
    private var mCardStatus = 1004
    /**
     * Holds the user fetch and notice subscriptions so that onDestroy can dispose of them
     * together.
     */
    private val compositeDisposable = CompositeDisposable()


    init {
        // This runs during construction, so every lateinit field is set before any public method
        // can read it.
        App.getApp().applicationComponent.inject(this)
    }

    /**
     * Sets each entered card field and fullData to null on the injected CreditCardInfo, the same
     * object that closePaymentScreen checks for unsaved input.
     */
    fun clearCreditCardInfo() {
        mCreditCardInfo.creditZipCode = null
        mCreditCardInfo.creditCardName = null
        mCreditCardInfo.creditCardNumber = null
        mCreditCardInfo.creditMonth = null
        mCreditCardInfo.creditYear = null
        mCreditCardInfo.creditCvv = null
        mCreditCardInfo.fullData = null
    }

    /**
     * Fetches the user through the API on the io scheduler and shows progress while subscribed. On
     * success it opens the fragment for cardStatus on the main thread, and any failure goes to
     * showError instead.
     */
    fun updateUserData(cardStatus: Int) {
        val api = retrofitChangeBaseUrl.api
        compositeDisposable.add(mDataRepository.getUser(api)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe { viewState?.showProgress() }
                .doOnSuccess { viewState?.hideProgress() }
                .subscribe(
                        {
                            // The fetched value is ignored here; the 1004 and 1005 branches read
                            // the user again from the repository by the stored user id.
                            startFragment(cardStatus)
                        },
                        { e -> viewState?.showError(e) }
                )
        )
    }

    private fun startFragment(cardStatus: Int) {
        // Stored before the when, so onSkipClick sees the status even for codes outside
        // 1000..1005, which open nothing.
        mCardStatus = cardStatus
        when (cardStatus) {

            // Codes 1000 through 1003 all open the same card entry fragment and differ only in
            // what onSkipClick does.
            1000 -> viewState?.openFragment(PaymentInfoFragment.newInstance())

            1001 -> viewState?.openFragment(PaymentInfoFragment.newInstance())

            1002 -> viewState?.openFragment(PaymentInfoFragment.newInstance())

            1003 -> viewState?.openFragment(PaymentInfoFragment.newInstance())

            1004 -> {
                // Takes element 0 of the repository result and casts it, so an empty result or a
                // different type throws here.
                val usersData = mDataRepository.getUser(mPrefs.userId)[0] as UsersData
                // For example, an empty cardId opens NoCreditCardFragment, and any non-empty
                // cardId shows the stored card.
                if (usersData.cardId.isNotEmpty()) {
                    viewState?.openFragment(CurrentCreditCardFragment.newInstance(usersData.userCard))
                } else {
                    viewState?.openFragment(NoCreditCardFragment.newInstance())
                }
            }

            1005 -> {
                val userData = mDataRepository.getUser(mPrefs.userId)[0] as UsersData
                // Unlike 1004, this branch shows the stored card without checking cardId.
                viewState?.openFragment(CurrentCreditCardFragment.newInstance(userData.userCard))
            }
        }
    }

    fun closePaymentScreen() {
        // Card input already entered leads to a confirmation dialog; with none, closing behaves
        // exactly like a skip.
        if (mCreditCardInfo.isNotEmpty()) {
            viewState?.showCloseDialog()
        } else {
            onSkipClick()
        }
    }

    fun onSkipClick() {
        // Only 1000 goes on to the tutorial, 1001 to 1005 close the activity, and any other value
        // does nothing.
        when (mCardStatus) {

            1001 -> viewState?.closeActivity()

            1002 -> viewState?.closeActivity()

            1003 -> viewState?.closeActivity()

            1004 -> viewState?.closeActivity()

            1005 -> viewState?.closeActivity()

            1000 -> viewState?.openTutorialActivity()

        }
    }

    fun processMessages() {
        // Only true change events pass the filter. onErrorResumeNext sits after the filter, so an
        // upstream error becomes one false that reaches the subscriber and then ends the stream.
        val messageProcessing = mDataRepository.noticeMessagesChanges
                .filter { noMessages: Boolean -> noMessages }
                .observeOn(AndroidSchedulers.mainThread())
                .onErrorResumeNext(Observable.just(false))
                .subscribe({ _ ->
                    val msg = mDataRepository.nextMessage
                    // An empty string means there is no message to show.
                    if (msg.isNotEmpty()) {
                        viewState.showNoticeWarning(msg)
                    }
                }
        ) { e -> Log.e("processMessages", "error $e") }
        compositeDisposable.add(messageProcessing)
    }

    fun removeAndCheckNextMessage() {
        mDataRepository.removeLastMessage()
        // peek leaves the shown message in the pool; it is removed on the next call to this
        // method.
        mDataRepository.messagePool.peek()?.let { viewState.showNoticeWarning(it) }
    }

    public override fun onDestroy() {
        super.onDestroy()
        compositeDisposable.clear()
    }
}
