/*
 * Backs the account screen with four actions: logout, refreshing user info, counting offers and
 * showing loyalty points. Each action is an Rx chain that subscribes on the io scheduler and
 * delivers results to the view on the main thread. All the disposables share mDisposable, which is
 * cleared in onDestroy. getUserPoints keeps observing the points, takes the largest entry and
 * hands it to showUserLoyaltyPoints, which formats it by the matching loyalty program.
 */
package com.jalvolio.cwf.ui.presenters

import com.jalvolio.cwf.content.data.LoyaltyData
import com.jalvolio.cwf.content.data.UserPoints
import com.jalvolio.cwf.content.impl.external.data.UpdateUserInfo
import com.jalvolio.cwf.content.impl.local.DataRepository
import com.jalvolio.cwf.content.impl.local.LogoutUseCase
import com.jalvolio.cwf.storage.Prefs
import com.jalvolio.cwf.ui.presenters.views.MyAccountView
import com.jalvolio.cwf.util.App
import com.jalvolio.cwf.util.extensions.execute
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject
import moxy.InjectViewState
import moxy.MvpPresenter

@InjectViewState
class MyAccountPresenter : MvpPresenter<MyAccountView>() {

    @Inject
    lateinit var logoutUseCase: LogoutUseCase
    @Inject
    lateinit var mPrefs: Prefs
    @Inject
    lateinit var mRepository: DataRepository

    private val mDisposable: CompositeDisposable = CompositeDisposable()

    init {
        // Injection in init fills the lateinit fields before any method runs.
        App.getApp().applicationComponent.inject(this)

    }

    fun logout() {
        mDisposable.add(
            logoutUseCase.execute()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    // Both completion and error call success, so the view goes on the same way
                    // whether logout finishes or fails.
                    viewState?.success()
                }, {
                    viewState?.success()
                })
        )
    }

    fun updateUserData() {
        mDisposable.add(mRepository.getUser()
            .subscribeOn(Schedulers.io())
            .map {
                val info = UpdateUserInfo()
                info.updateUserInfo(it)
                it
            }
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                viewState?.successUserUpdate()
            }, {
                viewState?.failedUserUpdate(it)
            })
        )

    }

    fun offers() {
        mDisposable.add(mRepository.offers()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                // The count comes from the offers of the emitted value's second component. For
                // example, 3 offers show a badge of 3, and 0 hides it.
                val promoCount = it.component2().offers.size
                if (promoCount > 0) {
                    viewState?.updatePromoCount(promoCount)
                } else {
                    viewState?.hidePromoCount()
                }

            }, {
                // Errors are only printed, and the promo badge stays as it was.
                it.printStackTrace()
            })
        )
    }

    fun getUserPoints() {
        val pointsDisposable = mRepository
            .observeUserPoints()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                // Only the entry with the most points is shown: entries of 40 and 120 show 120. An
                // empty list sets the points to 0. Loyalty data is read synchronously inside this
                // callback.
                it.maxByOrNull { it.userPoints }?.let {
                    showUserLoyaltyPoints(it, mRepository.getAllLoyaltiesData())
                } ?: viewState?.setPoints(0)
            }, {
                it.printStackTrace()
            })
        mDisposable.add(pointsDisposable)
    }

    private fun showUserLoyaltyPoints(userPoints: UserPoints, loyaltyData: List<LoyaltyData>) {
        // The points entry's loyaltyProgramName is matched against each program's loyaltyId.
        val userLoyaltyInfo = userPoints.loyaltyProgramName
        val loyalty = loyaltyData
            .find { it.loyaltyId == userLoyaltyInfo }
        loyalty?.let {
            // "standard_auto" programs show the raw number. Other programs build a string: with
            // prefix "P", suffix "pts" and both flags set to 1, 50 becomes "P50 pts".
            if (loyalty.type == "standard_auto")
                viewState?.setPoints(userPoints.userPoints)
            else {
                var pointsString = userPoints.userPoints.toString()
                if (loyalty.showPrefix == 1) {
                    pointsString = loyalty.prefix + userPoints.userPoints.toString()
                }
                if (loyalty.showSuffix == 1) {
                    pointsString += " ${loyalty.suffix}"
                }
                viewState?.setPoints(pointsString)
            }
        } ?: viewState?.setPoints(0)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Clearing disposes any chain still running, so none of them reaches the view after
        // destruction.
        mDisposable.clear()
    }
}
