/*
 * Passes repository notice messages to the promotions view one at a time. processMessages listens
 * for change events and shows the next message. After each one is handled,
 * removeAndCheckNextMessage drops it and shows whatever is next in the pool. The subscription is
 * kept in a CompositeDisposable and cleared on destroy.
 */
package com.jalvolio.cwf.ui.presenters

import android.util.Log

import com.jalvolio.cwf.content.impl.local.DataRepository
import com.jalvolio.cwf.ui.presenters.views.PromotionsView
import com.jalvolio.cwf.util.App

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable

import javax.inject.Inject

import moxy.InjectViewState
import moxy.MvpPresenter

@InjectViewState
class PromotionsPresenter : MvpPresenter<PromotionsView>() {

    @Inject
    lateinit var repository: DataRepository
    private val compositeDisposable = CompositeDisposable()

    init {
        App.getApp().applicationComponent.inject(this)
    }

    fun processMessages() {
        // Only true events pass the filter. The false that replaces an upstream error is emitted
        // after the filter, so it still reaches the subscriber, which then reads nextMessage.
        val disposable = repository.noticeMessagesChanges
                .filter { noMessages: Boolean -> noMessages }
                .observeOn(AndroidSchedulers.mainThread())
                .onErrorResumeNext(Observable.just(false))
                .subscribe({ _ ->
                    val msg = repository.nextMessage
                    // An empty message string is skipped, and nothing is shown.
                    if (msg.isNotEmpty()) {
                        viewState.showNoticeWarning(msg)
                    }
                }
        ) { e -> Log.e("processMessages", "error $e") }
        compositeDisposable.add(disposable)
    }

    fun removeAndCheckNextMessage() {
        // Removes the message just shown before peeking, so the head of the pool is always the
        // next one that has not been shown.
        repository.removeLastMessage()
        repository.messagePool.peek()?.let { viewState.showNoticeWarning(it) }
    }

    public override fun onDestroy() {
        super.onDestroy()
        // Runs after super.onDestroy and disposes of the notice subscription, so no message
        // reaches a destroyed view.
        compositeDisposable.clear()
    }
}
