/*
 * Sends a password change request to the repository and moves the view's button through progress,
 * finish and idle states as the request runs. It also shows notice warnings from the repository's
 * message pool. Both subscriptions live in one CompositeDisposable that is cleared when the
 * presenter is destroyed.
 */
package com.jalvolio.cwf.ui.presenters

import android.util.Log

import com.jalvolio.cwf.content.impl.local.DataRepository
import com.jalvolio.cwf.models.internal_models.ButtonStateEnum
import com.jalvolio.cwf.models.network_models.ChangePasswordModel
import com.jalvolio.cwf.storage.Prefs
import com.jalvolio.cwf.ui.presenters.views.ChangePasswordView
import com.jalvolio.cwf.util.App
import com.jalvolio.cwf.util.SystemUtils

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers

import javax.inject.Inject

import moxy.InjectViewState
import moxy.MvpPresenter

@InjectViewState
class ChangePasswordPresenter : MvpPresenter<ChangePasswordView>() {
    @Inject
    lateinit var mPrefs: Prefs

    @Inject
    lateinit var mRepository: DataRepository

    private val compositeDisposable = CompositeDisposable()

    /**
     * Injection must run before processMessages, because that method reads the lateinit
     * mRepository and would throw if the field were still unset.
     */
    init {
        App.getApp().applicationComponent.inject(this)
        processMessages()
    }

    /**
     * Both passwords are trimmed of leading and trailing characters up to and including the space
     * (whitespace and control codes), then passed with the stored token in token, new, old order.
     * The view becomes successful only after the post-request timer Single emits.
     */
    fun newPasswordSend(oldPassword: CharSequence, newPassword: CharSequence) {
        val token = mPrefs.accessToken
        val disposable = mRepository.changePassword(
                ChangePasswordModel(
                        token,
                        newPassword.toString().trim { it <= ' ' },
                        oldPassword.toString().trim { it <= ' ' }))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .flatMapSingle {
                    // Switches to the finish state as soon as the server replies, before the timer
                    // delay; observeOn above places this call on the main thread.
                    viewState.setButtonState(ButtonStateEnum.STATE_FINISH)
                    return@flatMapSingle SystemUtils.singleTimerCreate()
                            .map { it }
                }
                .doOnSubscribe { viewState.setButtonState(ButtonStateEnum.STATE_PROGRESS) }
                .doOnNext { viewState.setButtonState(ButtonStateEnum.STATE_FINISH) }
                .doOnError { viewState.setButtonState(ButtonStateEnum.STATE_BUTTON) }
                .subscribe(
                        {
                            isAuthorized()
                        },
                        { throwable ->
                            userError(throwable)
                        })
        // Keeping the subscription lets onDestroy cancel a request that is still running.
        compositeDisposable.add(disposable)
    }

    private fun userError(error: Throwable) {
        viewState.showGenericError(error)
    }

    private fun isAuthorized() {
        viewState.success()
    }

    /**
     * Waits for the repository to signal new notice messages and shows the next one. An upstream
     * error is replaced by a single false value, and because the fallback comes after the filter,
     * that value also reaches the handler.
     */
    private fun processMessages() {
        val disposable = mRepository.noticeMessagesChanges
                .filter { value -> value }
                .observeOn(AndroidSchedulers.mainThread())
                .onErrorResumeNext(Observable.just(false))
                .subscribe({
                    val message = mRepository.nextMessage
                    // An empty message is taken to mean there is nothing to show.
                    if (message.isNotEmpty())
                        viewState.showNoticeWarning(message)
                }, { e ->
                    Log.e("processMessages", "error $e")
                })
        compositeDisposable.add(disposable)
    }

    /**
     * Drops the message just shown and peeks at the next one without removing it, so it stays in
     * the pool until this method runs again. A null peek result shows nothing.
     */
    fun removeAndCheckNextMessage() {
        mRepository.removeLastMessage()
        val message: String? = mRepository.messagePool.peek()
        message?.let { viewState.showNoticeWarning(it) }
    }

    override fun onDestroy() {
        super.onDestroy()
        compositeDisposable.clear()
    }
}
