/*
 * Runs the subscription-cancel screen: it sends a cancel request for a plan, reloads the user, and
 * reports progress, success or failure through the view state, while also watching for
 * notice-message changes and showing the next queued notice. Dependencies are injected in init
 * before any stream is built, and every subscription goes into one CompositeDisposable that
 * onDestroy clears.
 */
package com.jalvolio.cwf.ui.presenters.cancelSubscriptionPresenter

import android.util.Log
import com.jalvolio.cwf.content.impl.external.data.UpdateUserInfo
import com.jalvolio.cwf.content.impl.local.DataRepository
import com.jalvolio.cwf.models.internal_models.ButtonStateEnum
import com.jalvolio.cwf.models.network_models.SubscriptionCancelRequestModel
import com.jalvolio.cwf.storage.Prefs
import com.jalvolio.cwf.util.App
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject
import moxy.InjectViewState
import moxy.MvpPresenter

@InjectViewState
class CancelSubscriptionPresenter : MvpPresenter<CancelSubscriptionView>() {
    @Inject
    lateinit var dataRepository: DataRepository

    @Inject
    lateinit var prefs: Prefs

    private val compositeDisposable = CompositeDisposable()


    init {
        // Injection has to happen before processMessages, because that call reads the lateinit
        // dataRepository and would throw if it were still unset.
        App.getApp().applicationComponent.inject(this)
        processMessages()
    }

    fun unSubscribePlan(planId: String) {
        // The user is fetched only after the cancel call succeeds. The button shows progress on
        // subscribe, returns to a normal button if either call fails, or shows finish on success,
        // and then user info is updated and the view finished.
        compositeDisposable.add(
            dataRepository.cancelSubscription(SubscriptionCancelRequestModel(prefs.clientId, planId))
                .flatMap { dataRepository.user }
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe { viewState.setButtonState(ButtonStateEnum.STATE_PROGRESS) }
                .doOnError { viewState.setButtonState(ButtonStateEnum.STATE_BUTTON) }
                .doOnSuccess { viewState.setButtonState(ButtonStateEnum.STATE_FINISH) }
                .subscribe({
                    UpdateUserInfo().updateUserInfo(it)
                    viewState.finishWithSuccess()
                }, {
                    viewState.showGenericError(it)
                }))
    }

    fun processMessages() {
        // Only true change events pass the filter. An upstream error is replaced by a single false
        // item, which still reaches the subscriber, so one lookup runs before the stream
        // completes.
        compositeDisposable.add(dataRepository.getNoticeMessagesChanges()
                .filter { it }
                .observeOn(AndroidSchedulers.mainThread())
                .onErrorResumeNext(Observable.just(false))
                .subscribe({
                    val nextMessage = dataRepository.getNextMessage()
                    if(!nextMessage.isEmpty()) viewState.showNoticeWarning(nextMessage)
                }, {
                    Log.e("processMessages", "error $it")
                }))
    }

    fun removeAndCheckNextMessage() {
        // The shown message is removed first, so the lookup below returns the one after it. A null
        // or empty result skips the warning.
        dataRepository.removeLastMessage()
        dataRepository.nextMessage?.takeIf { it.isNotEmpty() }?.let {
            viewState.showNoticeWarning(it)
        }
    }

    override fun onDestroy() {
        // Clearing disposes any running cancel or message stream so that no callback reaches the
        // view state after destroy, and it leaves the composite usable.
        compositeDisposable.clear()
        super.onDestroy()
    }


}
