/*
 * Runs the delete-account screen. deleteAccount deletes the account through the repository, then
 * runs the logout use case, shows a progress dialog and reports success or an error to the view on
 * the main thread. getBodyMessage picks the explanation text from how many subscriptions the user
 * has and their state, and uses getName to find a subscription's sale name in the cached location
 * details. Every Rx subscription goes into one CompositeDisposable, which is cleared in onDestroy.
 */
package com.jalvolio.cwf.ui.presenters

import com.annimon.stream.Collectors
import com.annimon.stream.Stream
import com.google.gson.Gson
import com.jalvolio.cwf.R
import com.jalvolio.cwf.content.data.LocationData
import com.jalvolio.cwf.content.data.UserWashesData
import com.jalvolio.cwf.content.impl.local.DataRepository
import com.jalvolio.cwf.content.impl.local.LogoutUseCase
import com.jalvolio.cwf.models.network_models.NWDetails
import com.jalvolio.cwf.storage.Prefs
import com.jalvolio.cwf.ui.presenters.views.DeleteAccountView
import com.jalvolio.cwf.util.App
import com.jalvolio.cwf.util.custom_exceptions.RXNetworkException
import com.jalvolio.cwf.util.extensions.execute
import com.jalvolio.cwf.util.trackers.LocationTracker
import com.jalvolio.cwf.util.validators.DatesValid
import com.jalvolio.cwf.util.validators.NonNullChecker
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject
import moxy.InjectViewState
import moxy.MvpPresenter

@InjectViewState
class DeleteAccountPresenter : MvpPresenter<DeleteAccountView>() {

    @Inject
    lateinit var logoutUseCase: LogoutUseCase

    @Inject
    lateinit var prefs: Prefs

    @Inject
    lateinit var repository: DataRepository

    @Inject
    lateinit var tracker: LocationTracker

    private val compositeDisposable = CompositeDisposable()

    init {
        // Injection runs in init, so the lateinit fields are set before any public method can use
        // them.
        App.getApp().applicationComponent.inject(this)
    }

    fun deleteAccount() {
        // Logout starts only after deleteAccount emits, so a failed deletion never logs the user
        // out. doOnEvent hides the dialog on both completion and error.
        val disposable = repository.deleteAccount()
            .flatMapCompletable{ logoutUseCase.execute() }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe { viewState.showProgressDialog() }
            .doOnEvent { viewState.hideProgressDialog() }
            .doOnError { viewState.hideProgressDialog() }
            .subscribe(
                { deleteSuccess() },
                { handleError(it) }
            )
        compositeDisposable.add(disposable)
    }

    fun getBodyMessage() {
        val subscriptions = repository.getAllSubscribes(prefs.userId)
        val locationDataList = repository.allLocations()
        // Two or more subscriptions always get the generic text, whatever their state. Exactly one
        // uses its name and renew date, with the wording set by isCancelled. Zero gets the
        // no-subscription text.
        if (subscriptions.size > 1) {
            viewState.showBodyText(R.string.delete_your_account_description_more_than_one_subscription)
        } else if (subscriptions.size == 1 && subscriptions[0].isCancelled) {
            val name = getName(locationDataList, subscriptions[0])
            // renewDate is turned into a Long timestamp and then formatted as a full date for the
            // message.
            val date = DatesValid.convertTimeToFullDate(subscriptions[0].renewDate.toLong())
            viewState.showBodyText(R.string.delete_your_account_description_one_canceled_subscription, name, date)
        } else if (subscriptions.size == 1) {
            val name = getName(locationDataList, subscriptions[0])
            val date = DatesValid.convertTimeToFullDate(subscriptions[0].renewDate.toLong())
            viewState.showBodyText(R.string.delete_your_account_description_one_active_subscription, name, date)
        } else {
            viewState.showBodyText(R.string.delete_your_account_description_no_subscription)
        }
    }

    /**
     * Locations whose details JSON parses to non-null are searched in order. Returns "" when
     * none of their subscriptionSales has an entry for the subscription's saleId.
     */
    fun getName(locationDataList: List<LocationData>, userWashesData: UserWashesData): String {
        val nwDetailsList = Stream.of(locationDataList)
            .map { Gson().fromJson(it.locationDetailsJson, NWDetails::class.java) }
            .filter { NonNullChecker.checkNotNull(it) }
            .collect(Collectors.toList())

        // Locations are checked in list order, and the first whose subscriptionSales map has the
        // saleId wins. A location with a null map is skipped.
        val subscriptionSale = nwDetailsList
            .asSequence()
            .mapNotNull { it.subscriptionSales?.get(userWashesData.saleId) }
            .firstOrNull()
        return subscriptionSale?.name ?: ""
    }

    private fun deleteSuccess() {
        // The location tracker is stopped before the view is told that deletion succeeded.
        tracker.dispose()
        viewState.success()

    }

    private fun handleError(throwable: Throwable) {
        // An RXNetworkException shows its own errorMessage. Any other throwable shows its message,
        // or "" when that is null.
        when (throwable) {
            is RXNetworkException -> viewState.error(throwable.errorMessage)
            else -> viewState.error(throwable.message ?: "")
        }
    }

    override fun onDestroy() {
        // Clearing disposes chains that are still running, so none of them calls back into the
        // view after the presenter is destroyed.
        compositeDisposable.clear()
        super.onDestroy()
    }
}
