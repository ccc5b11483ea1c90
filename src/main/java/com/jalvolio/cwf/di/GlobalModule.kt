/*
 * Supplies the app-wide object graph to Dagger, using the App passed in as the context for every
 * provider that needs one. All providers except providePaymentInfoPresenter carry @PerApp, so the
 * component builds each object once and hands the same instance to every injection point. Storage
 * forms a chain: the named app id feeds the secured store, that store plus a private
 * SharedPreferences file form Prefs, and Prefs then feeds the purchase package, token refresh
 * actions, purchase interactor and user agent. The other providers build plain objects or fetch
 * platform and library singletons from the App.
 */
package com.jalvolio.cwf.di

import android.app.NotificationManager
import android.content.Context
import android.location.Location
import android.os.Build

import com.google.firebase.analytics.FirebaseAnalytics
import com.google.gson.Gson
import com.jalvolio.cwf.R
import com.jalvolio.cwf.content.impl.local.DataRepository
import com.jalvolio.cwf.content.impl.local.LogoutUseCase
import com.jalvolio.cwf.content.impl.local.NearestWashInteractor
import com.jalvolio.cwf.content.impl.local.WashPurchaseInteractor
import com.jalvolio.cwf.models.internal_models.WashDetailsDataInternal
import com.jalvolio.cwf.models.network_models.CreditCardInfo
import com.jalvolio.cwf.models.network_models.DetailRequest
import com.jalvolio.cwf.models.network_models.UserPurchasePackage
import com.jalvolio.cwf.models.network_models.WashListRequest
import com.jalvolio.cwf.storage.PrefImpl
import com.jalvolio.cwf.storage.Prefs
import com.jalvolio.cwf.ui.listeners.search_observer.Updater
import com.jalvolio.cwf.ui.presenters.DeleteAccountPresenter
import com.jalvolio.cwf.ui.presenters.MyAccountPresenter
import com.jalvolio.cwf.ui.presenters.MyCodesPresenter
import com.jalvolio.cwf.ui.presenters.PaymentInfoPresenter
import com.jalvolio.cwf.ui.presenters.PaymentPresenter
import com.jalvolio.cwf.ui.presenters.PlansPresenter
import com.jalvolio.cwf.ui.presenters.PromotionsPresenter
import com.jalvolio.cwf.ui.presenters.PurchasedPackagesPresenter
import com.jalvolio.cwf.ui.presenters.SandboxFailPresenter
import com.jalvolio.cwf.ui.presenters.SignUpThankYouScreenPresenter
import com.jalvolio.cwf.ui.presenters.SubscribedPlansPresenter
import com.jalvolio.cwf.ui.presenters.WashMainPresenter
import com.jalvolio.cwf.ui.presenters.activity_promotions_offers.PromotionsOffersPresenter
import com.jalvolio.cwf.ui.presenters.additional_info.AdditionalInfoPresenter
import com.jalvolio.cwf.ui.presenters.promotions_apply.PromotionsApplyPresenter
import com.jalvolio.cwf.ui.presenters.search_fragment_presenter.SearchPresenter
import com.jalvolio.cwf.ui.presenters.signup_presenter.SignUpPresenter
import com.jalvolio.cwf.ui.presenters.wash_detail_presenter.WashDetailPresenter
import com.jalvolio.cwf.util.App
import com.jalvolio.cwf.util.Base64Builder
import com.jalvolio.cwf.util.CopyPasteListenerPaymentEdit
import com.jalvolio.cwf.util.CrashlyticsLogger
import com.jalvolio.cwf.util.RemoteLogger
import com.jalvolio.cwf.util.SandBoxBus
import com.jalvolio.cwf.util.events.GetNearestWash
import com.jalvolio.cwf.util.refresh_token.RefreshTokenActions
import com.jalvolio.cwf.util.refresh_token.SetRefreshState
import com.jalvolio.cwf.util.trackers.LocationTracker

import dagger.Module
import dagger.Provides

import devliving.online.securedpreferencestore.DefaultRecoveryHandler
import devliving.online.securedpreferencestore.SecuredPreferenceStore

import javax.inject.Named

import org.greenrobot.eventbus.EventBus

@Module
class GlobalModule(
    private val mApp: App
) {

    @PerApp
    @Provides
    fun getEventBus(): EventBus {
        // EventBus.getDefault already returns one process-wide bus, so the scope here only caches
        // that same object.
        return EventBus.getDefault()
    }

    @PerApp
    @Provides
    fun provideWashListRequest(): WashListRequest {
        return WashListRequest()
    }

    @PerApp
    @Provides
    fun provideLocationTracker(): LocationTracker {
        return LocationTracker(mApp)
    }

    @PerApp
    @Provides
    fun provideCreditCardInfo(): CreditCardInfo {
        return CreditCardInfo()
    }

    @PerApp
    @Provides
    fun provideUserPurchasePackage(prefs: Prefs): UserPurchasePackage {
        // The session token is read from Prefs only when the package is first injected; the scoped
        // instance is reused afterwards, so this method does not read the stored token again.
        val upp = UserPurchasePackage()
        upp.setUserToken(prefs.getSessionToken())
        return upp
    }

    @PerApp
    @Provides
    fun provideLocalStorage(@Named(DiConstants.APP_ID) appId: String): SecuredPreferenceStore {
        // Every key derives from the app id; with "com.autospa.mos" the store name is
        // "com.autospa.mosSecuredPrefsStore" and the pref key is that name plus "keyPrefix".
        val storeKey = appId + DiConstants.STORE_FILE_NAME_PREFIX
        val prefKey = storeKey + DiConstants.KEY_PREFIX
        // The seed is the bytes of the app id followed by "SecuredSeedData", so the same app id
        // always gives the same seed.
        val seed = (appId + DiConstants.SEED_KEY_PREFIX).toByteArray()
        // init must run before getSharedInstance, which returns the instance that init set up;
        // DefaultRecoveryHandler is passed to the library as its recovery handler.
        SecuredPreferenceStore.init(
            mApp,
            storeKey,
            prefKey,
            seed,
            DefaultRecoveryHandler()
        )
        return SecuredPreferenceStore.getSharedInstance()
    }

    @PerApp
    @Provides
    fun provideDatabase(secureStorage: SecuredPreferenceStore): Prefs {
        // SHARED_DIRECTORY is the preferences file name, and MODE_PRIVATE keeps the file readable
        // only by this app; PrefImpl gets both this plain store and the secured one.
        val sharedPrefs = mApp.getSharedPreferences(DiConstants.SHARED_DIRECTORY, Context.MODE_PRIVATE)
        return PrefImpl(sharedPrefs, secureStorage)
    }

    @PerApp
    @Provides
    fun provideUsderLocation(): Location {
        // The string only names the location provider; one shared Location instance is handed out,
        // and it holds whatever values its users set on it.
        return Location("UserLocation")
    }

    @PerApp
    @Provides
    fun provideUpdater(): Updater {
        return Updater()
    }

    @PerApp
    @Provides
    fun provideEditListener(): CopyPasteListenerPaymentEdit {
        return CopyPasteListenerPaymentEdit()
    }

    @PerApp
    @Provides
    fun provideDeatailRequest(): DetailRequest {
        return DetailRequest()
    }

    @PerApp
    @Provides
    fun provideFirebaseAnalitics(): FirebaseAnalytics {
        return FirebaseAnalytics.getInstance(mApp)
    }

    @PerApp
    @Provides
    fun provideWashDetailDataInternal(): WashDetailsDataInternal {
        return WashDetailsDataInternal()
    }

    @Provides
    fun providePaymentInfoPresenter(): PaymentInfoPresenter {
        return PaymentInfoPresenter()
    }

    @PerApp
    @Provides
    fun provideWashUpdateBus(): GetNearestWash {
        return GetNearestWash()
    }

    @PerApp
    @Provides
    fun provideTokenActions(prefs: Prefs): SetRefreshState {
        // Binds the SetRefreshState interface to RefreshTokenActions, which receives Prefs and the
        // App; anyone injecting SetRefreshState gets this single instance.
        return RefreshTokenActions(prefs, mApp)
    }

    @PerApp
    @Provides
    fun provideSandboxBus(): SandBoxBus {
        return SandBoxBus()
    }

    @PerApp
    @Provides
    fun provideMyCodesPresenter(): MyCodesPresenter {
        return MyCodesPresenter()
    }

    @PerApp
    @Provides
    fun provideSubscribedPlansPresenter(): SubscribedPlansPresenter {
        return SubscribedPlansPresenter()
    }

    @PerApp
    @Provides
    fun providePurchasePackagePresenter(): PurchasedPackagesPresenter {
        return PurchasedPackagesPresenter()
    }

    @PerApp
    @Provides
    fun provideSandboxFailPresenter(): SandboxFailPresenter {
        return SandboxFailPresenter()
    }

    @PerApp
    @Provides
    fun provideSignUpThankYouScreenPresenter(): SignUpThankYouScreenPresenter {
        return SignUpThankYouScreenPresenter()
    }

    @PerApp
    @Provides
    fun providePlansPresenter(): PlansPresenter {
        return PlansPresenter()
    }

    @PerApp
    @Provides
    fun providePaymentPresenter(): PaymentPresenter {
        return PaymentPresenter()
    }

    @PerApp
    @Provides
    fun provideNearestWashInteractor(): NearestWashInteractor {
        return NearestWashInteractor()
    }

    @PerApp
    @Provides
    fun provideWashPurchaseInteractor(repository: DataRepository, prefs: Prefs): WashPurchaseInteractor {
        // Takes DataRepository from elsewhere in the graph and the same Prefs instance the other
        // storage consumers share.
        return WashPurchaseInteractor(repository, prefs)
    }

    @PerApp
    @Provides
    fun provideWashMainPresenter(): WashMainPresenter {
        return WashMainPresenter()
    }

    @PerApp
    @Provides
    fun provideWashDetailPresenter(): WashDetailPresenter {
        return WashDetailPresenter()
    }

    @PerApp
    @Provides
    fun provideSearchPresenter(): SearchPresenter {
        return SearchPresenter()
    }

    @PerApp
    @Provides
    fun providePromotionsOffersPresenter(): PromotionsOffersPresenter {
        return PromotionsOffersPresenter()
    }

    @PerApp
    @Provides
    fun provideMyAccountPresenter(): MyAccountPresenter {
        return MyAccountPresenter()
    }

    @PerApp
    @Provides
    fun provideSignUpPresenter(): SignUpPresenter {
        return SignUpPresenter()
    }

    @PerApp
    @Provides
    fun providePromotionsApplyPresenter(): PromotionsApplyPresenter {
        return PromotionsApplyPresenter()
    }

    @PerApp
    @Provides
    fun provideAdditionalInfoPresenter(): AdditionalInfoPresenter {
        return AdditionalInfoPresenter()
    }

    @PerApp
    @Provides
    fun provideDeleteAccountPresenter(): DeleteAccountPresenter {
        return DeleteAccountPresenter()
    }

    @PerApp
    @Provides
    fun provideLogout(): LogoutUseCase {
        return LogoutUseCase()
    }

    @PerApp
    @Provides
    fun providePromotionPresenter(): PromotionsPresenter {
        return PromotionsPresenter()
    }

    @PerApp
    @Provides
    fun provideGson(): Gson {
        return Gson()
    }


    @PerApp
    @Provides
    @Named(DiConstants.USER_AGENT)
    fun provideUserAgent(prefs: Prefs): String {
        // Built once per scope, so the ads id from Prefs is the one stored when the string was
        // first requested; on a device running Android 14 the middle part reads "(Linux; U;
        // Android 14; " followed by that id and " Build/release)".
        return mApp.getString(R.string.app_name_version) + "/5.0.57(202405011) (Linux; U; Android " + Build.VERSION.RELEASE + "; " + prefs.getAdsId() + " Build/release)"
    }


    @PerApp
    @Provides
    fun provideHeaderBuilder(): Base64Builder {
        return Base64Builder()
    }

    @PerApp
    @Provides
    fun provideNotificationManager(): NotificationManager {
        // getSystemService returns a nullable Any, so this cast throws if the service comes back
        // null or with another type.
        return mApp.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
    }

    @PerApp
    @Provides
    fun provideCrashlyticsLogger(): RemoteLogger = CrashlyticsLogger()

    @PerApp
    @Provides
    @Named(DiConstants.APP_ID)
    fun provideAppId(): String = "com.autospa.mos"
}
