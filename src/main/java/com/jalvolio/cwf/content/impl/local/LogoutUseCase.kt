/*
 * Logs the user out by asking the repository to end the session, then wiping local state. A failed
 * remote logout is turned into completion, so the local cleanup runs whether or not that call
 * succeeds.
 */
package com.jalvolio.cwf.content.impl.local

import com.onesignal.OneSignal
import com.jalvolio.cwf.storage.Prefs
import com.jalvolio.cwf.util.App
import com.jalvolio.cwf.util.UseCase
import com.jalvolio.cwf.util.handlers.TabStateHandler
import io.reactivex.Completable
import javax.inject.Inject

class LogoutUseCase: UseCase<Completable, Unit?> {

    @Inject lateinit var mPrefs: Prefs
    @Inject lateinit var mRepository: DataRepository

    init {
        // The application component fills the injected fields here, so they are ready before
        // execute is called.
        App.getApp().applicationComponent.inject(this)
    }

    override fun execute(params: Unit?): Completable {
        return mRepository.logout()
                .onErrorResumeNext { Completable.complete() }
                .doOnEvent {
                    OneSignal.removeExternalUserId()
                    mPrefs.clear()
                    mPrefs.setAccessToken("")
                    mPrefs.setSessionToken("")
                    mPrefs.setRefreshToken("")
                    mPrefs.setCurrentLocation("")
                    mPrefs.setPreviousController("MyAccountFragment")
                    TabStateHandler.resetLastTab()
                    mRepository.clearAllDbData()
                    mPrefs.allowLocationTrackingService(false)
                }
    }
}
