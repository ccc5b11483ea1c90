/*
 * Builds the app's object graph and fills injectable classes with it. Builder collects three
 * modules, and the constructor runs initialize, which wraps each module factory in DoubleCheck so
 * its object is created on the first get() and then reused for the life of this component. Each
 * public inject overload passes its argument to a private method that writes the shared objects
 * into that instance's fields and returns it. Network objects form one chain: app id, secured
 * store, Prefs, token actions, OkHttp client, Retrofit, base-URL changer, Api. The Api, the code
 * mapper, the purchased-packages interactor and the payment-info presenter are requested again on
 * each injection instead of being cached.
 */
package com.jalvolio.cwf.di;

import android.app.NotificationManager;
import android.location.Location;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.gson.Gson;
import com.jalvolio.cwf.content.dao.CountWashesDao;
import com.jalvolio.cwf.content.dao.LocationDisplayDao;
import com.jalvolio.cwf.content.dao.LocationsDao;
import com.jalvolio.cwf.content.dao.LoyaltyDao;
import com.jalvolio.cwf.content.dao.ProductsDao;
import com.jalvolio.cwf.content.dao.UsersCodesDao;
import com.jalvolio.cwf.content.dao.UsersDao;
import com.jalvolio.cwf.content.dao.UsersPoints;
import com.jalvolio.cwf.content.impl.external.data.UpdateUserInfo;
import com.jalvolio.cwf.content.impl.external.data.UpdateUserInfo_MembersInjector;
import com.jalvolio.cwf.content.impl.local.DataRepository;
import com.jalvolio.cwf.content.impl.local.DataRepository_MembersInjector;
import com.jalvolio.cwf.content.impl.local.LogoutUseCase;
import com.jalvolio.cwf.content.impl.local.LogoutUseCase_MembersInjector;
import com.jalvolio.cwf.content.impl.local.NearestWashInteractor;
import com.jalvolio.cwf.content.impl.local.NearestWashInteractor_MembersInjector;
import com.jalvolio.cwf.content.impl.local.PurchasedPackagesInteractor;
import com.jalvolio.cwf.content.impl.local.WashPurchaseInteractor;
import com.jalvolio.cwf.converters.ResponseChecker;
import com.jalvolio.cwf.dialogs.NearestWashDialog;
import com.jalvolio.cwf.dialogs.NearestWashDialog_MembersInjector;
import com.jalvolio.cwf.mappers.CodeResponseToUserCodesMapper;
import com.jalvolio.cwf.models.internal_models.RetrofitChangeBaseUrl;
import com.jalvolio.cwf.models.internal_models.WashDetailsDataInternal;
import com.jalvolio.cwf.models.network_models.CreditCardInfo;
import com.jalvolio.cwf.models.network_models.DetailRequest;
import com.jalvolio.cwf.models.network_models.UserPurchasePackage;
import com.jalvolio.cwf.models.network_models.WashListRequest;
import com.jalvolio.cwf.services.LocationNotificationService;
import com.jalvolio.cwf.services.LocationNotificationService_MembersInjector;
import com.jalvolio.cwf.services.WashNotificationServices;
import com.jalvolio.cwf.services.WashNotificationServices_MembersInjector;
import com.jalvolio.cwf.storage.Prefs;
import com.jalvolio.cwf.ui.BaseActivity_MembersInjector;
import com.jalvolio.cwf.ui.activities.AdditionalInfoActivity;
import com.jalvolio.cwf.ui.activities.CancelSubscriptionActivity;
import com.jalvolio.cwf.ui.activities.ConfirmWashActivity;
import com.jalvolio.cwf.ui.activities.ConfirmWashActivity_MembersInjector;
import com.jalvolio.cwf.ui.activities.ForgotPasswordActivity;
import com.jalvolio.cwf.ui.activities.ForgotPasswordActivity_MembersInjector;
import com.jalvolio.cwf.ui.activities.LogInEmailActivity;
import com.jalvolio.cwf.ui.activities.LogInEmailActivity_MembersInjector;
import com.jalvolio.cwf.ui.activities.MainActivity;
import com.jalvolio.cwf.ui.activities.MainActivity_MembersInjector;
import com.jalvolio.cwf.ui.activities.NewPasswordActivity;
import com.jalvolio.cwf.ui.activities.NewPasswordActivity_MembersInjector;
import com.jalvolio.cwf.ui.activities.PaymentInfoActivity;
import com.jalvolio.cwf.ui.activities.PromotionsOffersActivity;
import com.jalvolio.cwf.ui.activities.SandboxFailActivity;
import com.jalvolio.cwf.ui.activities.SandboxFailActivity_MembersInjector;
import com.jalvolio.cwf.ui.activities.SignUpActivity;
import com.jalvolio.cwf.ui.activities.SignUpThankYouScreenActivity;
import com.jalvolio.cwf.ui.activities.SignUpThankYouScreenActivity_MembersInjector;
import com.jalvolio.cwf.ui.activities.SplashScreenActivity;
import com.jalvolio.cwf.ui.activities.SplashScreenActivity_MembersInjector;
import com.jalvolio.cwf.ui.activities.ThankYouScreenActivity;
import com.jalvolio.cwf.ui.activities.ThankYouScreenActivity_MembersInjector;
import com.jalvolio.cwf.ui.activities.TutorialActivity;
import com.jalvolio.cwf.ui.activities.TutorialActivity_MembersInjector;
import com.jalvolio.cwf.ui.activities.WashActivatedActivity;
import com.jalvolio.cwf.ui.activities.WashActivatedActivity_MembersInjector;
import com.jalvolio.cwf.ui.activities.WashActivity;
import com.jalvolio.cwf.ui.activities.WashActivity_MembersInjector;
import com.jalvolio.cwf.ui.activities.WashBusyActivity;
import com.jalvolio.cwf.ui.activities.WashBusyActivity_MembersInjector;
import com.jalvolio.cwf.ui.activities.WashDetailActivity;
import com.jalvolio.cwf.ui.activities.WashDetailActivity_MembersInjector;
import com.jalvolio.cwf.ui.fragments.ConfirmExpiredFragment;
import com.jalvolio.cwf.ui.fragments.ConfirmExpiredFragment_MembersInjector;
import com.jalvolio.cwf.ui.fragments.ConfirmVerifiedFragment;
import com.jalvolio.cwf.ui.fragments.ConfirmVerifiedFragment_MembersInjector;
import com.jalvolio.cwf.ui.fragments.ConfirmWrongLocation;
import com.jalvolio.cwf.ui.fragments.ConfirmWrongLocation_MembersInjector;
import com.jalvolio.cwf.ui.fragments.CurrentCreditCardFragment;
import com.jalvolio.cwf.ui.fragments.FrontCardFragment;
import com.jalvolio.cwf.ui.fragments.FrontCardFragment_MembersInjector;
import com.jalvolio.cwf.ui.fragments.LocationOffFragment;
import com.jalvolio.cwf.ui.fragments.LocationOffFragment_MembersInjector;
import com.jalvolio.cwf.ui.fragments.MonthlyPassFragment;
import com.jalvolio.cwf.ui.fragments.MonthlyPassFragment_MembersInjector;
import com.jalvolio.cwf.ui.fragments.MyAccountFragment;
import com.jalvolio.cwf.ui.fragments.MyAccountFragment_MembersInjector;
import com.jalvolio.cwf.ui.fragments.MyCodesFragment;
import com.jalvolio.cwf.ui.fragments.MyCodesFragment_MembersInjector;
import com.jalvolio.cwf.ui.fragments.PackagesFragment;
import com.jalvolio.cwf.ui.fragments.PackagesFragment_MembersInjector;
import com.jalvolio.cwf.ui.fragments.PaymentInfoFragment;
import com.jalvolio.cwf.ui.fragments.PaymentInfoFragment_MembersInjector;
import com.jalvolio.cwf.ui.fragments.PlansFragment;
import com.jalvolio.cwf.ui.fragments.PlansFragment_MembersInjector;
import com.jalvolio.cwf.ui.fragments.PromotionsOffersListFragment;
import com.jalvolio.cwf.ui.fragments.PurchasedPackagesFragment;
import com.jalvolio.cwf.ui.fragments.PurchasedPackagesFragment_MembersInjector;
import com.jalvolio.cwf.ui.fragments.RearCardFragment;
import com.jalvolio.cwf.ui.fragments.RearCardFragment_MembersInjector;
import com.jalvolio.cwf.ui.fragments.SearchWashFragment;
import com.jalvolio.cwf.ui.fragments.SearchWashFragment_MembersInjector;
import com.jalvolio.cwf.ui.fragments.SearchWashListFragment;
import com.jalvolio.cwf.ui.fragments.SearchWashListFragment_MembersInjector;
import com.jalvolio.cwf.ui.fragments.SignUpFragment;
import com.jalvolio.cwf.ui.fragments.SignUpFragment_MembersInjector;
import com.jalvolio.cwf.ui.fragments.SubscribedPlansFragment;
import com.jalvolio.cwf.ui.fragments.SubscribedPlansFragment_MembersInjector;
import com.jalvolio.cwf.ui.fragments.SyncFragment;
import com.jalvolio.cwf.ui.fragments.SyncFragment_MembersInjector;
import com.jalvolio.cwf.ui.fragments.VerificationPromoOfferFragment;
import com.jalvolio.cwf.ui.fragments.WashNowFragment;
import com.jalvolio.cwf.ui.fragments.WashNowFragment_MembersInjector;
import com.jalvolio.cwf.ui.listeners.search_observer.Updater;
import com.jalvolio.cwf.ui.presenters.ChangePasswordPresenter;
import com.jalvolio.cwf.ui.presenters.ChangePasswordPresenter_MembersInjector;
import com.jalvolio.cwf.ui.presenters.CurrentCreditCardPresenter;
import com.jalvolio.cwf.ui.presenters.CurrentCreditCardPresenter_MembersInjector;
import com.jalvolio.cwf.ui.presenters.DeleteAccountPresenter;
import com.jalvolio.cwf.ui.presenters.DeleteAccountPresenter_MembersInjector;
import com.jalvolio.cwf.ui.presenters.MyAccountPresenter;
import com.jalvolio.cwf.ui.presenters.MyAccountPresenter_MembersInjector;
import com.jalvolio.cwf.ui.presenters.MyCodesPresenter;
import com.jalvolio.cwf.ui.presenters.MyCodesPresenter_MembersInjector;
import com.jalvolio.cwf.ui.presenters.PaymentInfoPresenter;
import com.jalvolio.cwf.ui.presenters.PaymentInfoPresenter_MembersInjector;
import com.jalvolio.cwf.ui.presenters.PaymentPresenter;
import com.jalvolio.cwf.ui.presenters.PaymentPresenter_MembersInjector;
import com.jalvolio.cwf.ui.presenters.PlansPresenter;
import com.jalvolio.cwf.ui.presenters.PlansPresenter_MembersInjector;
import com.jalvolio.cwf.ui.presenters.PromotionsPresenter;
import com.jalvolio.cwf.ui.presenters.PromotionsPresenter_MembersInjector;
import com.jalvolio.cwf.ui.presenters.PurchasedPackagesPresenter;
import com.jalvolio.cwf.ui.presenters.PurchasedPackagesPresenter_MembersInjector;
import com.jalvolio.cwf.ui.presenters.SandboxFailPresenter;
import com.jalvolio.cwf.ui.presenters.SandboxFailPresenter_MembersInjector;
import com.jalvolio.cwf.ui.presenters.SignUpThankYouScreenPresenter;
import com.jalvolio.cwf.ui.presenters.SignUpThankYouScreenPresenter_MembersInjector;
import com.jalvolio.cwf.ui.presenters.SubscribedPlansPresenter;
import com.jalvolio.cwf.ui.presenters.SubscribedPlansPresenter_MembersInjector;
import com.jalvolio.cwf.ui.presenters.SyncPresenter;
import com.jalvolio.cwf.ui.presenters.SyncPresenter_MembersInjector;
import com.jalvolio.cwf.ui.presenters.WashMainPresenter;
import com.jalvolio.cwf.ui.presenters.WashMainPresenter_MembersInjector;
import com.jalvolio.cwf.ui.presenters.activity_confirm.ConfirmWashPresenter;
import com.jalvolio.cwf.ui.presenters.activity_confirm.ConfirmWashPresenter_MembersInjector;
import com.jalvolio.cwf.ui.presenters.activity_promotions_offers.PromotionsOffersPresenter;
import com.jalvolio.cwf.ui.presenters.activity_promotions_offers.PromotionsOffersPresenter_MembersInjector;
import com.jalvolio.cwf.ui.presenters.additional_info.AdditionalInfoPresenter;
import com.jalvolio.cwf.ui.presenters.additional_info.AdditionalInfoPresenter_MembersInjector;
import com.jalvolio.cwf.ui.presenters.cancelSubscriptionPresenter.CancelSubscriptionPresenter;
import com.jalvolio.cwf.ui.presenters.cancelSubscriptionPresenter.CancelSubscriptionPresenter_MembersInjector;
import com.jalvolio.cwf.ui.presenters.configpresenter.ConfigPresenter;
import com.jalvolio.cwf.ui.presenters.configpresenter.ConfigPresenter_MembersInjector;
import com.jalvolio.cwf.ui.presenters.forgotpasswordpresenters.ForgotPasswordPresenter;
import com.jalvolio.cwf.ui.presenters.forgotpasswordpresenters.ForgotPasswordPresenter_MembersInjector;
import com.jalvolio.cwf.ui.presenters.forgotpasswordpresenters.NewPasswordPresenter;
import com.jalvolio.cwf.ui.presenters.forgotpasswordpresenters.NewPasswordPresenter_MembersInjector;
import com.jalvolio.cwf.ui.presenters.loginpresenter.LogInPresenter;
import com.jalvolio.cwf.ui.presenters.loginpresenter.LogInPresenter_MembersInjector;
import com.jalvolio.cwf.ui.presenters.monthly_pass_presenter.MonthlyPresenter;
import com.jalvolio.cwf.ui.presenters.monthly_pass_presenter.MonthlyPresenter_MembersInjector;
import com.jalvolio.cwf.ui.presenters.promotions_apply.PromotionsApplyPresenter;
import com.jalvolio.cwf.ui.presenters.promotions_apply.PromotionsApplyPresenter_MembersInjector;
import com.jalvolio.cwf.ui.presenters.search_fragment_presenter.SearchPresenter;
import com.jalvolio.cwf.ui.presenters.search_fragment_presenter.SearchPresenter_MembersInjector;
import com.jalvolio.cwf.ui.presenters.signup_presenter.SignUpPresenter;
import com.jalvolio.cwf.ui.presenters.signup_presenter.SignUpPresenter_MembersInjector;
import com.jalvolio.cwf.ui.presenters.wash_detail_presenter.WashDetailPresenter;
import com.jalvolio.cwf.ui.presenters.wash_detail_presenter.WashDetailPresenter_MembersInjector;
import com.jalvolio.cwf.ui.presenters.wash_now_presenter.WashNowFragmentPresenter;
import com.jalvolio.cwf.ui.presenters.wash_now_presenter.WashNowFragmentPresenter_MembersInjector;
import com.jalvolio.cwf.util.AnaliticsSender;
import com.jalvolio.cwf.util.AnaliticsSender_MembersInjector;
import com.jalvolio.cwf.util.App;
import com.jalvolio.cwf.util.App_MembersInjector;
import com.jalvolio.cwf.util.ApplicationLifecycleObserver;
import com.jalvolio.cwf.util.ApplicationLifecycleObserver_MembersInjector;
import com.jalvolio.cwf.util.Base64Builder;
import com.jalvolio.cwf.util.Base64Builder_MembersInjector;
import com.jalvolio.cwf.util.CopyPasteListenerPaymentEdit;
import com.jalvolio.cwf.util.Logger;
import com.jalvolio.cwf.util.RemoteLogger;
import com.jalvolio.cwf.util.SandBoxBus;
import com.jalvolio.cwf.util.UpdateSubscriptions;
import com.jalvolio.cwf.util.UpdateSubscriptions_MembersInjector;
import com.jalvolio.cwf.util.api_interfaces.Api;
import com.jalvolio.cwf.util.api_interfaces.Weather;
import com.jalvolio.cwf.util.events.GetNearestWash;
import com.jalvolio.cwf.util.events.GetNearestWash_MembersInjector;
import com.jalvolio.cwf.util.handlers.PrefsSaveState;
import com.jalvolio.cwf.util.handlers.PrefsSaveState_MembersInjector;
import com.jalvolio.cwf.util.refresh_token.SetRefreshState;
import com.jalvolio.cwf.util.rx_transformers.CustomInterceptor;
import com.jalvolio.cwf.util.rx_transformers.CustomInterceptor_MembersInjector;
import com.jalvolio.cwf.util.rx_transformers.MyCarWashDetailTransformer;
import com.jalvolio.cwf.util.rx_transformers.MyCarWashDetailTransformer_MembersInjector;
import com.jalvolio.cwf.util.trackers.LocationTracker;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import devliving.online.securedpreferencestore.SecuredPreferenceStore;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import org.greenrobot.eventbus.EventBus;

import retrofit2.Retrofit;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DaggerApplicationComponent implements ApplicationComponent {
  // Kept after construction because api() passes this module to the Api factory method each time
  // an Api is needed. The AppModule is used only inside initialize and has no field.
  private final NetworkModule networkModule;

  // Kept because injectPaymentInfoFragment calls a GlobalModule provider method directly at
  // injection time, outside the cached providers set up in initialize.
  private final GlobalModule globalModule;

  private final DaggerApplicationComponent applicationComponent = this;

  // One RemoteLogger shared by every activity through the base-class injector and by
  // LocationNotificationService. Because it is cached, all of them log through the same object.
  private Provider<RemoteLogger> provideCrashlyticsLoggerProvider;

  // A single EventBus instance, injected into MainActivity, TutorialActivity, WashActivity,
  // MonthlyPassFragment, SubscribedPlansFragment, WashDetailActivity, PaymentInfoPresenter and
  // SignUpFragment. Events posted on it reach subscribers registered by any of these classes,
  // since they all hold the same bus.
  private Provider<EventBus> getEventBusProvider;

  // SecuredPreferenceStore built from the app-id string. Prefs is built on top of it, so this
  // store is a link in the chain that every network object depends on.
  private Provider<SecuredPreferenceStore> provideLocalStorageProvider;

  // The app id string. In this class its only consumer is the secured-store factory, so it exists
  // only to key the local store.
  private Provider<String> provideAppIdProvider;

  // SetRefreshState built from Prefs. Here it is consumed only by the OkHttp client factory, which
  // makes the client depend on Prefs through it.
  private Provider<SetRefreshState> provideTokenActionsProvider;

  // One OkHttpClient shared by both Retrofit instances, ApplicationLifecycleObserver and
  // ConfigPresenter. The main API and the weather API therefore share one connection pool and
  // dispatcher.
  private Provider<OkHttpClient> provideOkHttpClientProvider;

  // Main Retrofit, built from the shared OkHttp client and Prefs. It is never injected directly;
  // the base-URL changer is its only reader in this class.
  private Provider<Retrofit> provideRetrofitProvider;

  // RetrofitChangeBaseUrl built around the main Retrofit. api() obtains each Api from it. Several
  // presenters and ApplicationLifecycleObserver receive this same changer directly, so they all
  // work on one object.
  private Provider<RetrofitChangeBaseUrl> provideUrlChangerProvider;

  // Holds Prefs, built on the secured store, despite the field name. It is the most widely
  // injected object here and is also an input to token actions, Retrofit, UserPurchasePackage, the
  // user agent, the repository, the wash purchase interactor and the code mapper.
  private Provider<Prefs> provideDatabaseProvider;

  // Logger supplied by AppModule with no inputs; one instance goes to every activity, fragment,
  // presenter and service that asks for a logger.
  private Provider<Logger> provideLoggerProvider;

  // One LocationTracker shared by activities, fragments, presenters, interactors and
  // LocationNotificationService. Any tracking state it keeps is common to all of them.
  private Provider<LocationTracker> provideLocationTrackerProvider;

  // UserPurchasePackage derived from Prefs and cached. WashActivity, MonthlyPassFragment,
  // MyCodesFragment, SearchWashFragment, WashDetailActivity, ThankYouScreenActivity,
  // SearchPresenter, WashNowFragmentPresenter and WashDetailPresenter all receive this single
  // object.
  private Provider<UserPurchasePackage> provideUserPurchasePackageProvider;

  // This field and the seven DAO fields after it come from AppModule with no inputs. Their only
  // use in this class is as arguments to the repository factory; none of them is injected into a
  // screen directly.
  private Provider<LocationsDao> provideLocationDaoProvider;

  private Provider<ProductsDao> provideProductsDaoProvider;

  private Provider<CountWashesDao> provideCountWashesDaoProvider;

  private Provider<UsersDao> provideUsersDaoProvider;

  private Provider<UsersPoints> providePointsProvider;

  private Provider<UsersCodesDao> provideUsersCodesDaoProvider;

  private Provider<LocationDisplayDao> provideLocationDisplayDaoProvider;

  private Provider<LoyaltyDao> provideLoyaltyProvider;

  // The single DataRepository, constructed from the eight DAOs plus Prefs. Its Api, weather API
  // and header builder are not constructor inputs; they are set only when inject(DataRepository)
  // runs injectDataRepository.
  private Provider<DataRepository> provideLocationsRepositoryProvider;

  // One WashDetailsDataInternal shared by WashActivity, WashNowFragment, SyncPresenter,
  // WashDetailPresenter, GetNearestWash, WashMainPresenter and NearestWashInteractor. The
  // receiving field names differ: mNearestWash, mWashDetails or mWashDetail.
  private Provider<WashDetailsDataInternal> provideWashDetailDataInternalProvider;

  // A single android Location object shared by many fragments, presenters and interactors.
  // Location has setters, so an in-place change made by one holder is visible to every other
  // holder of this reference.
  private Provider<Location> provideUsderLocationProvider;

  // One CreditCardInfo shared by FrontCardFragment, RearCardFragment, PaymentInfoFragment,
  // PaymentInfoPresenter and PaymentPresenter, so all five read and write the same object.
  private Provider<CreditCardInfo> provideCreditCardInfoProvider;

  // CopyPasteListenerPaymentEdit, delivered into fields named mEditDisabler in both card fragments
  // and in PaymentInfoPresenter; all three get the same listener.
  private Provider<CopyPasteListenerPaymentEdit> provideEditListenerProvider;

  // DetailRequest shared by MonthlyPassFragment, MyCodesFragment, WashNowFragmentPresenter and
  // ThankYouScreenActivity. In ThankYouScreenActivity it lands in a field named mWashDetails, not
  // in a WashDetailsDataInternal field.
  private Provider<DetailRequest> provideDeatailRequestProvider;

  // This presenter and the two below come from GlobalModule factories that receive only the
  // module. Being cached, the same presenter is handed to every recreated MyCodesFragment,
  // SubscribedPlansFragment or PlansFragment. Their fields are filled by the matching inject
  // overload.
  private Provider<MyCodesPresenter> provideMyCodesPresenterProvider;

  private Provider<SubscribedPlansPresenter> provideSubscribedPlansPresenterProvider;

  private Provider<PlansPresenter> providePlansPresenterProvider;

  // One WashListRequest shared by SearchWashFragment, SearchPresenter and WashNowFragmentPresenter
  // through their mRequestWashes fields.
  private Provider<WashListRequest> provideWashListRequestProvider;

  // The same Updater is given to SearchWashFragment, SearchWashListFragment and SearchPresenter,
  // so that one object is common to all three.
  private Provider<Updater> provideUpdaterProvider;

  // One SandBoxBus shared by presenters, interactors, UpdateUserInfo, UpdateSubscriptions and
  // ApplicationLifecycleObserver. Anything it carries is seen by all of them because they hold the
  // same instance.
  private Provider<SandBoxBus> provideSandboxBusProvider;

  // FirebaseAnalytics instance used by WashNowFragmentPresenter and AnaliticsSender.
  private Provider<FirebaseAnalytics> provideFirebaseAnaliticsProvider;

  // Second Retrofit, built from the shared OkHttp client but without Prefs. Its only consumer is
  // the weather API factory below.
  private Provider<Retrofit> provideWeatherRetrofitProvider;

  // Weather API, cached unlike the main Api. DataRepository and WashNowFragmentPresenter receive
  // the same instance.
  private Provider<Weather> provideApiWeatherProvider;

  // Holds GetNearestWash despite the field name. Most classes receive it in a field named
  // mGetNearestWash; WashDetailPresenter and PurchasedPackagesPresenter receive it in a field
  // named mNearestWash.
  private Provider<GetNearestWash> provideWashUpdateBusProvider;

  // One WashMainPresenter shared by WashNowFragmentPresenter and ApplicationLifecycleObserver; its
  // members come from inject(WashMainPresenter).
  private Provider<WashMainPresenter> provideWashMainPresenterProvider;

  // One Gson instance, used by MonthlyPresenter and Base64Builder.
  private Provider<Gson> provideGsonProvider;

  // User agent string derived from Prefs. Its only consumer is Base64Builder.
  private Provider<String> provideUserAgentProvider;

  // One LogoutUseCase shared by MyAccountPresenter and DeleteAccountPresenter. Its Prefs and
  // repository are set only through inject(LogoutUseCase).
  private Provider<LogoutUseCase> provideLogoutProvider;

  // ApplicationLifecycleObserver supplied by AppModule with no inputs; App is its only recipient
  // here, and its fields come from inject(ApplicationLifecycleObserver).
  private Provider<ApplicationLifecycleObserver> provideAppLifecycleObserverProvider;

  // One Base64Builder shared by DataRepository and CustomInterceptor. Its Prefs, Gson and user
  // agent are set by inject(Base64Builder), not by its factory.
  private Provider<Base64Builder> provideHeaderBuilderProvider;

  // One NearestWashInteractor from a factory that receives only the module. WashDetailPresenter,
  // WashMainPresenter, PurchasedPackagesPresenter, NearestWashDialog, LocationNotificationService
  // and each new PurchasedPackagesInteractor share it.
  private Provider<NearestWashInteractor> provideNearestWashInteractorProvider;

  // One WashPurchaseInteractor built from the repository and Prefs, shared by WashDetailPresenter,
  // WashMainPresenter, ConfirmWashActivity, WashBusyActivity and WashActivatedActivity.
  private Provider<WashPurchaseInteractor> provideWashPurchaseInteractorProvider;

  // SandboxFailPresenter singleton handed to SandboxFailActivity; its Api, repository and Prefs
  // are set by inject(SandboxFailPresenter).
  private Provider<SandboxFailPresenter> provideSandboxFailPresenterProvider;

  // SignUpThankYouScreenPresenter singleton handed to SignUpThankYouScreenActivity; its repository
  // is set by inject(SignUpThankYouScreenPresenter).
  private Provider<SignUpThankYouScreenPresenter> provideSignUpThankYouScreenPresenterProvider;

  // NotificationManager from GlobalModule; LocationNotificationService is its only recipient.
  private Provider<NotificationManager> provideNotificationManagerProvider;

  // Private, so a component is created only through Builder.build, which has already checked that
  // all three modules are non-null.
  private DaggerApplicationComponent(AppModule appModuleParam, NetworkModule networkModuleParam,
      GlobalModule globalModuleParam) {
    this.networkModule = networkModuleParam;
    this.globalModule = globalModuleParam;

    // Runs inside the constructor so that every provider field is assigned before any inject call
    // can reach it. An inject method run before this point would dereference a null field.
    initialize(appModuleParam, networkModuleParam, globalModuleParam);

  }

  // Returns a fresh Builder on each call; it is the only public way to obtain a component.
  public static Builder builder() {
    return new Builder();
  }

  // Not cached: each call wraps the shared Prefs in a new mapper. It is called once per
  // purchasedPackagesInteractor() call and once per injectNearestWashInteractor call.
  private CodeResponseToUserCodesMapper codeResponseToUserCodesMapper(
      ) {
    return new CodeResponseToUserCodesMapper(provideDatabaseProvider.get());
  }

  // Built anew on every call; its only caller is injectPurchasedPackagesPresenter. Each
  // PurchasedPackagesPresenter therefore gets its own interactor, though all its inputs except the
  // mapper are the component-wide singletons.
  private PurchasedPackagesInteractor purchasedPackagesInteractor(
      ) {
    // The GetNearestWash singleton fills two constructor positions, the third and the eighth, so
    // both refer to one object. Calling get() on each provider here may trigger the first creation
    // of that object if nothing has requested it yet.
    return new PurchasedPackagesInteractor(provideLocationTrackerProvider.get(), provideUsderLocationProvider.get(), provideWashUpdateBusProvider.get(), provideLocationsRepositoryProvider.get(), provideDatabaseProvider.get(), provideSandboxBusProvider.get(), provideNearestWashInteractorProvider.get(), provideWashUpdateBusProvider.get(), codeResponseToUserCodesMapper());
  }

  // Order matters: each factory captures the current value of the provider fields passed to it, so
  // a provider must be assigned before any line that passes it on. For example,
  // provideAppIdProvider is set before the secured store, which is set before Prefs, even though
  // the fields are declared in another order.
  @SuppressWarnings("unchecked")
  private void initialize(AppModule appModuleParam, NetworkModule networkModuleParam,
      GlobalModule globalModuleParam) {
    this.provideCrashlyticsLoggerProvider = DoubleCheck.provider(GlobalModule_ProvideCrashlyticsLoggerFactory.create(globalModuleParam));
    this.getEventBusProvider = DoubleCheck.provider(GlobalModule_GetEventBusFactory.create(globalModuleParam));
    // App id first, because the secured store factory on the next line takes this provider as its
    // input.
    this.provideAppIdProvider = DoubleCheck.provider(GlobalModule_ProvideAppIdFactory.create(globalModuleParam));
    this.provideLocalStorageProvider = DoubleCheck.provider(GlobalModule_ProvideLocalStorageFactory.create(globalModuleParam, provideAppIdProvider));
    // Prefs comes right after the store it is built on, and before token actions, Retrofit,
    // UserPurchasePackage, user agent, the repository and the purchase interactor, all of which
    // take it.
    this.provideDatabaseProvider = DoubleCheck.provider(GlobalModule_ProvideDatabaseFactory.create(globalModuleParam, provideLocalStorageProvider));
    this.provideTokenActionsProvider = DoubleCheck.provider(GlobalModule_ProvideTokenActionsFactory.create(globalModuleParam, provideDatabaseProvider));
    // The client depends on token actions, which depend on Prefs; so the first get() of the client
    // also creates the app id, the secured store, Prefs and token actions if they do not yet
    // exist.
    this.provideOkHttpClientProvider = DoubleCheck.provider(NetworkModule_ProvideOkHttpClientFactory.create(networkModuleParam, provideTokenActionsProvider));
    // Main Retrofit takes both the client and Prefs; the URL changer on the next line must follow
    // it.
    this.provideRetrofitProvider = DoubleCheck.provider(NetworkModule_ProvideRetrofitFactory.create(networkModuleParam, provideOkHttpClientProvider, provideDatabaseProvider));
    this.provideUrlChangerProvider = DoubleCheck.provider(NetworkModule_ProvideUrlChangerFactory.create(networkModuleParam, provideRetrofitProvider));
    this.provideLoggerProvider = DoubleCheck.provider(AppModule_ProvideLoggerFactory.create(appModuleParam));
    this.provideLocationTrackerProvider = DoubleCheck.provider(GlobalModule_ProvideLocationTrackerFactory.create(globalModuleParam));
    this.provideUserPurchasePackageProvider = DoubleCheck.provider(GlobalModule_ProvideUserPurchasePackageFactory.create(globalModuleParam, provideDatabaseProvider));
    this.provideLocationDaoProvider = DoubleCheck.provider(AppModule_ProvideLocationDaoFactory.create(appModuleParam));
    this.provideProductsDaoProvider = DoubleCheck.provider(AppModule_ProvideProductsDaoFactory.create(appModuleParam));
    this.provideCountWashesDaoProvider = DoubleCheck.provider(AppModule_ProvideCountWashesDaoFactory.create(appModuleParam));
    this.provideUsersDaoProvider = DoubleCheck.provider(AppModule_ProvideUsersDaoFactory.create(appModuleParam));
    this.providePointsProvider = DoubleCheck.provider(AppModule_ProvidePointsFactory.create(appModuleParam));
    this.provideUsersCodesDaoProvider = DoubleCheck.provider(AppModule_ProvideUsersCodesDaoFactory.create(appModuleParam));
    this.provideLocationDisplayDaoProvider = DoubleCheck.provider(AppModule_ProvideLocationDisplayDaoFactory.create(appModuleParam));
    this.provideLoyaltyProvider = DoubleCheck.provider(AppModule_ProvideLoyaltyFactory.create(appModuleParam));
    this.provideLocationsRepositoryProvider = DoubleCheck.provider(AppModule_ProvideLocationsRepositoryFactory.create(appModuleParam, provideLocationDaoProvider, provideProductsDaoProvider, provideCountWashesDaoProvider, provideUsersDaoProvider, providePointsProvider, provideUsersCodesDaoProvider, provideLocationDisplayDaoProvider, provideLoyaltyProvider, provideDatabaseProvider));
    this.provideWashDetailDataInternalProvider = DoubleCheck.provider(GlobalModule_ProvideWashDetailDataInternalFactory.create(globalModuleParam));
    this.provideUsderLocationProvider = DoubleCheck.provider(GlobalModule_ProvideUsderLocationFactory.create(globalModuleParam));
    this.provideCreditCardInfoProvider = DoubleCheck.provider(GlobalModule_ProvideCreditCardInfoFactory.create(globalModuleParam));
    this.provideEditListenerProvider = DoubleCheck.provider(GlobalModule_ProvideEditListenerFactory.create(globalModuleParam));
    this.provideDeatailRequestProvider = DoubleCheck.provider(GlobalModule_ProvideDeatailRequestFactory.create(globalModuleParam));
    this.provideMyCodesPresenterProvider = DoubleCheck.provider(GlobalModule_ProvideMyCodesPresenterFactory.create(globalModuleParam));
    this.provideSubscribedPlansPresenterProvider = DoubleCheck.provider(GlobalModule_ProvideSubscribedPlansPresenterFactory.create(globalModuleParam));
    this.providePlansPresenterProvider = DoubleCheck.provider(GlobalModule_ProvidePlansPresenterFactory.create(globalModuleParam));
    this.provideWashListRequestProvider = DoubleCheck.provider(GlobalModule_ProvideWashListRequestFactory.create(globalModuleParam));
    this.provideUpdaterProvider = DoubleCheck.provider(GlobalModule_ProvideUpdaterFactory.create(globalModuleParam));
    this.provideSandboxBusProvider = DoubleCheck.provider(GlobalModule_ProvideSandboxBusFactory.create(globalModuleParam));
    this.provideFirebaseAnaliticsProvider = DoubleCheck.provider(GlobalModule_ProvideFirebaseAnaliticsFactory.create(globalModuleParam));
    this.provideWeatherRetrofitProvider = DoubleCheck.provider(NetworkModule_ProvideWeatherRetrofitFactory.create(networkModuleParam, provideOkHttpClientProvider));
    this.provideApiWeatherProvider = DoubleCheck.provider(NetworkModule_ProvideApiWeatherFactory.create(networkModuleParam, provideWeatherRetrofitProvider));
    this.provideWashUpdateBusProvider = DoubleCheck.provider(GlobalModule_ProvideWashUpdateBusFactory.create(globalModuleParam));
    this.provideWashMainPresenterProvider = DoubleCheck.provider(GlobalModule_ProvideWashMainPresenterFactory.create(globalModuleParam));
    this.provideGsonProvider = DoubleCheck.provider(GlobalModule_ProvideGsonFactory.create(globalModuleParam));
    this.provideUserAgentProvider = DoubleCheck.provider(GlobalModule_ProvideUserAgentFactory.create(globalModuleParam, provideDatabaseProvider));
    this.provideLogoutProvider = DoubleCheck.provider(GlobalModule_ProvideLogoutFactory.create(globalModuleParam));
    this.provideAppLifecycleObserverProvider = DoubleCheck.provider(AppModule_ProvideAppLifecycleObserverFactory.create(appModuleParam));
    this.provideHeaderBuilderProvider = DoubleCheck.provider(GlobalModule_ProvideHeaderBuilderFactory.create(globalModuleParam));
    this.provideNearestWashInteractorProvider = DoubleCheck.provider(GlobalModule_ProvideNearestWashInteractorFactory.create(globalModuleParam));
    // The purchase interactor is assigned after the repository and Prefs because it takes both
    // providers as inputs.
    this.provideWashPurchaseInteractorProvider = DoubleCheck.provider(GlobalModule_ProvideWashPurchaseInteractorFactory.create(globalModuleParam, provideLocationsRepositoryProvider, provideDatabaseProvider));
    this.provideSandboxFailPresenterProvider = DoubleCheck.provider(GlobalModule_ProvideSandboxFailPresenterFactory.create(globalModuleParam));
    this.provideSignUpThankYouScreenPresenterProvider = DoubleCheck.provider(GlobalModule_ProvideSignUpThankYouScreenPresenterFactory.create(globalModuleParam));
    this.provideNotificationManagerProvider = DoubleCheck.provider(GlobalModule_ProvideNotificationManagerFactory.create(globalModuleParam));
  }

  // Not wrapped in DoubleCheck: each call asks NetworkModule for an Api built from the cached URL
  // changer. Whether the same Api object comes back each time depends on the module; this class
  // does not cache it.
  private Api api() {
    return NetworkModule_ProvideApiFactory.provideApi(networkModule, provideUrlChangerProvider.get());
  }

  // Each public inject overload delegates to a private method of the same type name; the returned
  // instance is dropped because the fields were already written in place.
  @Override
  public void inject(MainActivity activity) {
    injectMainActivity(activity);
  }

  @Override
  public void inject(ForgotPasswordActivity activity) {
    injectForgotPasswordActivity(activity);
  }

  @Override
  public void inject(LogInEmailActivity activity) {
    injectLogInEmailActivity(activity);
  }

  @Override
  public void inject(SignUpActivity activity) {
    injectSignUpActivity(activity);
  }

  @Override
  public void inject(PaymentInfoActivity activity) {
    injectPaymentInfoActivity(activity);
  }

  @Override
  public void inject(TutorialActivity activity) {
    injectTutorialActivity(activity);
  }

  @Override
  public void inject(WashActivity activity) {
    injectWashActivity(activity);
  }

  @Override
  public void inject(WashNowFragment fragment) {
    injectWashNowFragment(fragment);
  }

  @Override
  public void inject(FrontCardFragment fragment) {
    injectFrontCardFragment(fragment);
  }

  @Override
  public void inject(RearCardFragment fragment) {
    injectRearCardFragment(fragment);
  }

  @Override
  public void inject(MyAccountFragment fragment) {
    injectMyAccountFragment(fragment);
  }

  @Override
  public void inject(MonthlyPassFragment fragment) {
    injectMonthlyPassFragment(fragment);
  }

  @Override
  public void inject(MyCodesFragment fragment) {
    injectMyCodesFragment(fragment);
  }

  @Override
  public void inject(PurchasedPackagesFragment fragment) {
    injectPurchasedPackagesFragment(fragment);
  }

  @Override
  public void inject(SubscribedPlansFragment fragment) {
    injectSubscribedPlansFragment(fragment);
  }

  @Override
  public void inject(PlansFragment fragment) {
    injectPlansFragment(fragment);
  }

  @Override
  public void inject(SearchWashFragment fragment) {
    injectSearchWashFragment(fragment);
  }

  @Override
  public void inject(SearchWashListFragment fragment) {
    injectSearchWashListFragment(fragment);
  }

  @Override
  public void inject(WashDetailActivity activity) {
    injectWashDetailActivity(activity);
  }

  @Override
  public void inject(SplashScreenActivity activity) {
    injectSplashScreenActivity(activity);
  }

  @Override
  public void inject(ThankYouScreenActivity activity) {
    injectThankYouScreenActivity(activity);
  }

  @Override
  public void inject(SearchPresenter presenter) {
    injectSearchPresenter(presenter);
  }

  @Override
  public void inject(LocationOffFragment fragment) {
    injectLocationOffFragment(fragment);
  }

  @Override
  public void inject(WashNotificationServices service) {
    injectWashNotificationServices(service);
  }

  @Override
  public void inject(PackagesFragment fragment) {
    injectPackagesFragment(fragment);
  }

  @Override
  public void inject(MyCarWashDetailTransformer myCarWashDetailTransformer) {
    injectMyCarWashDetailTransformer(myCarWashDetailTransformer);
  }

  @Override
  public void inject(WashNowFragmentPresenter washNowFragmentPresenter) {
    injectWashNowFragmentPresenter(washNowFragmentPresenter);
  }

  @Override
  public void inject(MonthlyPresenter monthlyPresenter) {
    injectMonthlyPresenter(monthlyPresenter);
  }

  @Override
  public void inject(SyncFragment syncFragment) {
    injectSyncFragment(syncFragment);
  }

  @Override
  public void inject(AnaliticsSender analiticsSender) {
    injectAnaliticsSender(analiticsSender);
  }

  @Override
  public void inject(Base64Builder base64Builder) {
    injectBase64Builder(base64Builder);
  }

  // The body is empty, so this overload leaves the instance unchanged.
  @Override
  public void inject(ResponseChecker responseChecker) {
    
  }

  @Override
  public void inject(NewPasswordPresenter newPasswordPresenter) {
    injectNewPasswordPresenter(newPasswordPresenter);
  }

  @Override
  public void inject(SignUpPresenter signUpPresenter) {
    injectSignUpPresenter(signUpPresenter);
  }

  @Override
  public void inject(LogInPresenter logInPresenter) {
    injectLogInPresenter(logInPresenter);
  }

  @Override
  public void inject(ForgotPasswordPresenter forgotPasswordPresenter) {
    injectForgotPasswordPresenter(forgotPasswordPresenter);
  }

  @Override
  public void inject(ChangePasswordPresenter changePasswordPresenter) {
    injectChangePasswordPresenter(changePasswordPresenter);
  }

  @Override
  public void inject(MyAccountPresenter myAccountPresenter) {
    injectMyAccountPresenter(myAccountPresenter);
  }

  // App receives only the lifecycle observer; the observer's own fields are set only if
  // inject(ApplicationLifecycleObserver) is called as well.
  @Override
  public void inject(App app) {
    injectApp(app);
  }

  @Override
  public void inject(DataRepository dataRepository) {
    injectDataRepository(dataRepository);
  }

  @Override
  public void inject(ApplicationLifecycleObserver applicationLifecycleObserver) {
    injectApplicationLifecycleObserver(applicationLifecycleObserver);
  }

  @Override
  public void inject(SyncPresenter syncPresenter) {
    injectSyncPresenter(syncPresenter);
  }

  @Override
  public void inject(WashDetailPresenter washDetailPresenter) {
    injectWashDetailPresenter(washDetailPresenter);
  }

  @Override
  public void inject(PaymentInfoPresenter paymentInfoPresenter) {
    injectPaymentInfoPresenter(paymentInfoPresenter);
  }

  @Override
  public void inject(GetNearestWash getNearestWash) {
    injectGetNearestWash(getNearestWash);
  }

  @Override
  public void inject(MyCodesPresenter myCodesPresenter) {
    injectMyCodesPresenter(myCodesPresenter);
  }

  @Override
  public void inject(WashMainPresenter washMainPresenter) {
    injectWashMainPresenter(washMainPresenter);
  }

  @Override
  public void inject(UpdateUserInfo updateUserInfo) {
    injectUpdateUserInfo(updateUserInfo);
  }

  @Override
  public void inject(UpdateSubscriptions updateSubscriptions) {
    injectUpdateSubscriptions(updateSubscriptions);
  }

  @Override
  public void inject(ConfigPresenter configPresenter) {
    injectConfigPresenter(configPresenter);
  }

  @Override
  public void inject(SandboxFailActivity sandboxFailActivity) {
    injectSandboxFailActivity(sandboxFailActivity);
  }

  @Override
  public void inject(SandboxFailPresenter sandboxFailPresenter) {
    injectSandboxFailPresenter(sandboxFailPresenter);
  }

  @Override
  public void inject(ConfirmWashPresenter confirmWashPresenter) {
    injectConfirmWashPresenter(confirmWashPresenter);
  }

  @Override
  public void inject(NewPasswordActivity newPasswordActivity) {
    injectNewPasswordActivity(newPasswordActivity);
  }

  @Override
  public void inject(PrefsSaveState prefsSaveState) {
    injectPrefsSaveState(prefsSaveState);
  }

  @Override
  public void inject(PurchasedPackagesPresenter purchasedPackagesPresenter) {
    injectPurchasedPackagesPresenter(purchasedPackagesPresenter);
  }

  @Override
  public void inject(ConfirmWashActivity confirmWashActivity) {
    injectConfirmWashActivity(confirmWashActivity);
  }

  @Override
  public void inject(ConfirmVerifiedFragment confirmVerifiedFragment) {
    injectConfirmVerifiedFragment(confirmVerifiedFragment);
  }

  @Override
  public void inject(ConfirmExpiredFragment confirmExpiredFragment) {
    injectConfirmExpiredFragment(confirmExpiredFragment);
  }

  @Override
  public void inject(ConfirmWrongLocation confirmWrongLocation) {
    injectConfirmWrongLocation(confirmWrongLocation);
  }

  @Override
  public void inject(SignUpThankYouScreenActivity signUpThankYouScreenActivity) {
    injectSignUpThankYouScreenActivity(signUpThankYouScreenActivity);
  }

  @Override
  public void inject(SignUpThankYouScreenPresenter signUpThankYouScreenPresenter) {
    injectSignUpThankYouScreenPresenter(signUpThankYouScreenPresenter);
  }

  @Override
  public void inject(SignUpFragment signUpFragment) {
    injectSignUpFragment(signUpFragment);
  }

  @Override
  public void inject(SubscribedPlansPresenter subscribedPlansPresenter) {
    injectSubscribedPlansPresenter(subscribedPlansPresenter);
  }

  @Override
  public void inject(PlansPresenter plansPresenter) {
    injectPlansPresenter(plansPresenter);
  }

  @Override
  public void inject(PaymentInfoFragment paymentInfoFragment) {
    injectPaymentInfoFragment(paymentInfoFragment);
  }

  // The body is empty, so this overload leaves the fragment unchanged.
  @Override
  public void inject(CurrentCreditCardFragment currentCreditCardFragment) {
    
  }

  @Override
  public void inject(PaymentPresenter paymentPresenter) {
    injectPaymentPresenter(paymentPresenter);
  }

  @Override
  public void inject(NearestWashInteractor nearestWashInteractor) {
    injectNearestWashInteractor(nearestWashInteractor);
  }

  @Override
  public void inject(NearestWashDialog nearestWashDialog) {
    injectNearestWashDialog(nearestWashDialog);
  }

  @Override
  public void inject(LocationNotificationService locationNotificationService) {
    injectLocationNotificationService(locationNotificationService);
  }

  @Override
  public void inject(WashBusyActivity washBusyActivity) {
    injectWashBusyActivity(washBusyActivity);
  }

  @Override
  public void inject(WashActivatedActivity washActivatedActivity) {
    injectWashActivatedActivity(washActivatedActivity);
  }

  @Override
  public void inject(PromotionsOffersActivity promotionsOffersActivity) {
    injectPromotionsOffersActivity(promotionsOffersActivity);
  }

  // The body is empty, so this overload leaves the fragment unchanged.
  @Override
  public void inject(PromotionsOffersListFragment promotionsOffersListFragment) {
    
  }

  @Override
  public void inject(PromotionsOffersPresenter promotionsOffersPresenter) {
    injectPromotionsOffersPresenter(promotionsOffersPresenter);
  }

  // The body is empty, so this overload leaves the fragment unchanged.
  @Override
  public void inject(VerificationPromoOfferFragment verificationPromoOfferFragment) {
    
  }

  @Override
  public void inject(PromotionsApplyPresenter promotionsApplyPresenter) {
    injectPromotionsApplyPresenter(promotionsApplyPresenter);
  }

  @Override
  public void inject(AdditionalInfoActivity additionalInfoActivity) {
    injectAdditionalInfoActivity(additionalInfoActivity);
  }

  @Override
  public void inject(AdditionalInfoPresenter additionalInfoPresenter) {
    injectAdditionalInfoPresenter(additionalInfoPresenter);
  }

  @Override
  public void inject(CurrentCreditCardPresenter currentCreditCardPresenter) {
    injectCurrentCreditCardPresenter(currentCreditCardPresenter);
  }

  @Override
  public void inject(DeleteAccountPresenter deleteAccountPresenter) {
    injectDeleteAccountPresenter(deleteAccountPresenter);
  }

  @Override
  public void inject(LogoutUseCase logoutUseCase) {
    injectLogoutUseCase(logoutUseCase);
  }

  @Override
  public void inject(CancelSubscriptionPresenter cancelSubscriptionPresenter) {
    injectCancelSubscriptionPresenter(cancelSubscriptionPresenter);
  }

  @Override
  public void inject(CancelSubscriptionActivity cancelSubscriptionActivity) {
    injectCancelSubscriptionActivity(cancelSubscriptionActivity);
  }

  @Override
  public void inject(PromotionsPresenter promotionsPresenter) {
    injectPromotionsPresenter(promotionsPresenter);
  }

  @Override
  public void inject(CustomInterceptor customInterceptor) {
    injectCustomInterceptor(customInterceptor);
  }

  // For each activity the base-class logger is set first, then the subclass's own fields.
  // MainActivity also gets a new api() result, so its first injection creates the whole network
  // chain if nothing has done so yet.
  private MainActivity injectMainActivity(MainActivity instance) {
    BaseActivity_MembersInjector.injectRemoteLogger(instance, provideCrashlyticsLoggerProvider.get());
    MainActivity_MembersInjector.injectMEventBus(instance, getEventBusProvider.get());
    MainActivity_MembersInjector.injectMApi(instance, api());
    MainActivity_MembersInjector.injectMPrefs(instance, provideDatabaseProvider.get());
    return instance;
  }

  // Besides the base logger, the activity gets an Api, Prefs and the shared Logger; all except the
  // Api are the cached instances.
  private ForgotPasswordActivity injectForgotPasswordActivity(ForgotPasswordActivity instance) {
    BaseActivity_MembersInjector.injectRemoteLogger(instance, provideCrashlyticsLoggerProvider.get());
    ForgotPasswordActivity_MembersInjector.injectMApi(instance, api());
    ForgotPasswordActivity_MembersInjector.injectMPref(instance, provideDatabaseProvider.get());
    ForgotPasswordActivity_MembersInjector.injectMLogger(instance, provideLoggerProvider.get());
    return instance;
  }

  // Same set of fields as the forgot-password screen: base logger, a fresh api() result, Prefs and
  // Logger, written in that order.
  private LogInEmailActivity injectLogInEmailActivity(LogInEmailActivity instance) {
    BaseActivity_MembersInjector.injectRemoteLogger(instance, provideCrashlyticsLoggerProvider.get());
    LogInEmailActivity_MembersInjector.injectMApi(instance, api());
    LogInEmailActivity_MembersInjector.injectMPrefs(instance, provideDatabaseProvider.get());
    LogInEmailActivity_MembersInjector.injectMLogger(instance, provideLoggerProvider.get());
    return instance;
  }

  // Only the base-class logger is set; this activity has no member injector of its own in this
  // class.
  private SignUpActivity injectSignUpActivity(SignUpActivity instance) {
    BaseActivity_MembersInjector.injectRemoteLogger(instance, provideCrashlyticsLoggerProvider.get());
    return instance;
  }

  // Only the base-class remote logger is set for this activity.
  private PaymentInfoActivity injectPaymentInfoActivity(PaymentInfoActivity instance) {
    BaseActivity_MembersInjector.injectRemoteLogger(instance, provideCrashlyticsLoggerProvider.get());
    return instance;
  }

  // Gets the base logger and the shared EventBus, so it can post to or listen with the same bus
  // MainActivity uses.
  private TutorialActivity injectTutorialActivity(TutorialActivity instance) {
    BaseActivity_MembersInjector.injectRemoteLogger(instance, provideCrashlyticsLoggerProvider.get());
    TutorialActivity_MembersInjector.injectMEventBus(instance, getEventBusProvider.get());
    return instance;
  }

  // Receives nine members, including both the repository and the shared WashDetailsDataInternal,
  // the latter in a field named mNearestWash. The Api is the only one obtained anew.
  private WashActivity injectWashActivity(WashActivity instance) {
    BaseActivity_MembersInjector.injectRemoteLogger(instance, provideCrashlyticsLoggerProvider.get());
    WashActivity_MembersInjector.injectMEventBus(instance, getEventBusProvider.get());
    WashActivity_MembersInjector.injectMLocationTracker(instance, provideLocationTrackerProvider.get());
    WashActivity_MembersInjector.injectMPref(instance, provideDatabaseProvider.get());
    WashActivity_MembersInjector.injectMApi(instance, api());
    WashActivity_MembersInjector.injectMUserPurchasePackage(instance, provideUserPurchasePackageProvider.get());
    // The cached DataRepository; its Api and related fields are set only if inject(DataRepository)
    // has been called.
    WashActivity_MembersInjector.injectMRepository(instance, provideLocationsRepositoryProvider.get());
    WashActivity_MembersInjector.injectMNearestWash(instance, provideWashDetailDataInternalProvider.get());
    WashActivity_MembersInjector.injectMLogger(instance, provideLoggerProvider.get());
    return instance;
  }

  // Fragments get no base-class logger. This one receives the tracker, Prefs, the shared Location
  // and WashDetailsDataInternal.
  private WashNowFragment injectWashNowFragment(WashNowFragment instance) {
    WashNowFragment_MembersInjector.injectMTracker(instance, provideLocationTrackerProvider.get());
    WashNowFragment_MembersInjector.injectMPref(instance, provideDatabaseProvider.get());
    WashNowFragment_MembersInjector.injectMUserLocation(instance, provideUsderLocationProvider.get());
    WashNowFragment_MembersInjector.injectMWashDetails(instance, provideWashDetailDataInternalProvider.get());
    return instance;
  }

  // The front card fragment gets the same CreditCardInfo and edit listener objects as the rear
  // card fragment below.
  private FrontCardFragment injectFrontCardFragment(FrontCardFragment instance) {
    FrontCardFragment_MembersInjector.injectMCreditCardInfo(instance, provideCreditCardInfoProvider.get());
    FrontCardFragment_MembersInjector.injectMEditDisabler(instance, provideEditListenerProvider.get());
    return instance;
  }

  // The field is named mCreditCard here but receives the same CreditCardInfo instance as
  // mCreditCardInfo in FrontCardFragment.
  private RearCardFragment injectRearCardFragment(RearCardFragment instance) {
    RearCardFragment_MembersInjector.injectMCreditCard(instance, provideCreditCardInfoProvider.get());
    RearCardFragment_MembersInjector.injectMEditDisabler(instance, provideEditListenerProvider.get());
    return instance;
  }

  // Fields here are named prefs and tracker rather than the m-prefixed names used by most other
  // classes.
  private MyAccountFragment injectMyAccountFragment(MyAccountFragment instance) {
    MyAccountFragment_MembersInjector.injectPrefs(instance, provideDatabaseProvider.get());
    MyAccountFragment_MembersInjector.injectTracker(instance, provideLocationTrackerProvider.get());
    return instance;
  }

  // Seven members, all cached singletons; none needs the network chain unless one of them has
  // already been created by another injection.
  private MonthlyPassFragment injectMonthlyPassFragment(MonthlyPassFragment instance) {
    MonthlyPassFragment_MembersInjector.injectMPref(instance, provideDatabaseProvider.get());
    MonthlyPassFragment_MembersInjector.injectMUserPurchasePackage(instance, provideUserPurchasePackageProvider.get());
    MonthlyPassFragment_MembersInjector.injectMEventBus(instance, getEventBusProvider.get());
    MonthlyPassFragment_MembersInjector.injectMUserLocation(instance, provideUsderLocationProvider.get());
    MonthlyPassFragment_MembersInjector.injectMTracker(instance, provideLocationTrackerProvider.get());
    MonthlyPassFragment_MembersInjector.injectMDetailRequest(instance, provideDeatailRequestProvider.get());
    MonthlyPassFragment_MembersInjector.injectMLogger(instance, provideLoggerProvider.get());
    return instance;
  }

  // The presenter set here is the cached MyCodesPresenter, so a recreated fragment is handed the
  // same presenter it had before.
  private MyCodesFragment injectMyCodesFragment(MyCodesFragment instance) {
    MyCodesFragment_MembersInjector.injectMPref(instance, provideDatabaseProvider.get());
    MyCodesFragment_MembersInjector.injectMApi(instance, api());
    MyCodesFragment_MembersInjector.injectMUserPurchasePackage(instance, provideUserPurchasePackageProvider.get());
    MyCodesFragment_MembersInjector.injectMDetailRequest(instance, provideDeatailRequestProvider.get());
    MyCodesFragment_MembersInjector.injectMPresenter(instance, provideMyCodesPresenterProvider.get());
    MyCodesFragment_MembersInjector.injectMTracker(instance, provideLocationTrackerProvider.get());
    return instance;
  }

  // Only Prefs is set for this fragment.
  private PurchasedPackagesFragment injectPurchasedPackagesFragment(
      PurchasedPackagesFragment instance) {
    PurchasedPackagesFragment_MembersInjector.injectMPref(instance, provideDatabaseProvider.get());
    return instance;
  }

  // Gets the shared bus, Prefs and the cached SubscribedPlansPresenter.
  private SubscribedPlansFragment injectSubscribedPlansFragment(
      SubscribedPlansFragment instance) {
    SubscribedPlansFragment_MembersInjector.injectMEventBus(instance, getEventBusProvider.get());
    SubscribedPlansFragment_MembersInjector.injectMPrefs(instance, provideDatabaseProvider.get());
    SubscribedPlansFragment_MembersInjector.injectMPresenter(instance, provideSubscribedPlansPresenterProvider.get());
    return instance;
  }

  // Gets Prefs and the cached PlansPresenter, the same object that inject(PlansPresenter) fills.
  private PlansFragment injectPlansFragment(PlansFragment instance) {
    PlansFragment_MembersInjector.injectMPrefs(instance, provideDatabaseProvider.get());
    PlansFragment_MembersInjector.injectMPresenter(instance, providePlansPresenterProvider.get());
    return instance;
  }

  // Nine members; the Updater set here is the same object SearchWashListFragment and
  // SearchPresenter receive.
  private SearchWashFragment injectSearchWashFragment(SearchWashFragment instance) {
    SearchWashFragment_MembersInjector.injectMRequestWashes(instance, provideWashListRequestProvider.get());
    SearchWashFragment_MembersInjector.injectMApi(instance, api());
    SearchWashFragment_MembersInjector.injectMTracker(instance, provideLocationTrackerProvider.get());
    SearchWashFragment_MembersInjector.injectMPref(instance, provideDatabaseProvider.get());
    SearchWashFragment_MembersInjector.injectMUserLocation(instance, provideUsderLocationProvider.get());
    SearchWashFragment_MembersInjector.injectMUserPurchasePackage(instance, provideUserPurchasePackageProvider.get());
    SearchWashFragment_MembersInjector.injectMUpdater(instance, provideUpdaterProvider.get());
    SearchWashFragment_MembersInjector.injectMLogger(instance, provideLoggerProvider.get());
    SearchWashFragment_MembersInjector.injectMRepository(instance, provideLocationsRepositoryProvider.get());
    return instance;
  }

  // Shares the Updater with SearchWashFragment, plus Prefs and Logger.
  private SearchWashListFragment injectSearchWashListFragment(SearchWashListFragment instance) {
    SearchWashListFragment_MembersInjector.injectMUpdater(instance, provideUpdaterProvider.get());
    SearchWashListFragment_MembersInjector.injectMPref(instance, provideDatabaseProvider.get());
    SearchWashListFragment_MembersInjector.injectMLogger(instance, provideLoggerProvider.get());
    return instance;
  }

  // The same DataRepository is written into two fields, mRepository and mDataRepository, so both
  // refer to one object.
  private WashDetailActivity injectWashDetailActivity(WashDetailActivity instance) {
    BaseActivity_MembersInjector.injectRemoteLogger(instance, provideCrashlyticsLoggerProvider.get());
    WashDetailActivity_MembersInjector.injectMApi(instance, api());
    WashDetailActivity_MembersInjector.injectMPref(instance, provideDatabaseProvider.get());
    WashDetailActivity_MembersInjector.injectMUserPurchasePackage(instance, provideUserPurchasePackageProvider.get());
    WashDetailActivity_MembersInjector.injectMEventBus(instance, getEventBusProvider.get());
    WashDetailActivity_MembersInjector.injectMUserLocation(instance, provideUsderLocationProvider.get());
    WashDetailActivity_MembersInjector.injectMRepository(instance, provideLocationsRepositoryProvider.get());
    WashDetailActivity_MembersInjector.injectMLogger(instance, provideLoggerProvider.get());
    WashDetailActivity_MembersInjector.injectMDataRepository(instance, provideLocationsRepositoryProvider.get());
    WashDetailActivity_MembersInjector.injectMLocationTracker(instance, provideLocationTrackerProvider.get());
    return instance;
  }

  // Only the base logger and Prefs are set.
  private SplashScreenActivity injectSplashScreenActivity(SplashScreenActivity instance) {
    BaseActivity_MembersInjector.injectRemoteLogger(instance, provideCrashlyticsLoggerProvider.get());
    SplashScreenActivity_MembersInjector.injectMPrefs(instance, provideDatabaseProvider.get());
    return instance;
  }

  // Besides an Api and Prefs, it gets UserPurchasePackage and the DetailRequest singleton in a
  // field named mWashDetails.
  private ThankYouScreenActivity injectThankYouScreenActivity(ThankYouScreenActivity instance) {
    BaseActivity_MembersInjector.injectRemoteLogger(instance, provideCrashlyticsLoggerProvider.get());
    ThankYouScreenActivity_MembersInjector.injectMApi(instance, api());
    ThankYouScreenActivity_MembersInjector.injectMPref(instance, provideDatabaseProvider.get());
    ThankYouScreenActivity_MembersInjector.injectMUserPurchasePackage(instance, provideUserPurchasePackageProvider.get());
    ThankYouScreenActivity_MembersInjector.injectMWashDetails(instance, provideDeatailRequestProvider.get());
    return instance;
  }

  // Receives the URL changer directly as well as an Api derived from it, so both refer to the same
  // cached changer.
  private SearchPresenter injectSearchPresenter(SearchPresenter instance) {
    SearchPresenter_MembersInjector.injectMRequestWashes(instance, provideWashListRequestProvider.get());
    SearchPresenter_MembersInjector.injectMApi(instance, api());
    SearchPresenter_MembersInjector.injectMTracker(instance, provideLocationTrackerProvider.get());
    SearchPresenter_MembersInjector.injectMPref(instance, provideDatabaseProvider.get());
    SearchPresenter_MembersInjector.injectMUserLocation(instance, provideUsderLocationProvider.get());
    SearchPresenter_MembersInjector.injectMUserPurchasePackage(instance, provideUserPurchasePackageProvider.get());
    SearchPresenter_MembersInjector.injectMUpdater(instance, provideUpdaterProvider.get());
    SearchPresenter_MembersInjector.injectMSandBoxBus(instance, provideSandboxBusProvider.get());
    SearchPresenter_MembersInjector.injectMRepository(instance, provideLocationsRepositoryProvider.get());
    SearchPresenter_MembersInjector.injectMRetrofitChangeBaseUrl(instance, provideUrlChangerProvider.get());
    return instance;
  }

  // Gets the tracker and Prefs.
  private LocationOffFragment injectLocationOffFragment(LocationOffFragment instance) {
    LocationOffFragment_MembersInjector.injectMTracker(instance, provideLocationTrackerProvider.get());
    LocationOffFragment_MembersInjector.injectMPrefs(instance, provideDatabaseProvider.get());
    return instance;
  }

  // A service receiving Prefs and Logger; it does not get the base-class remote logger because it
  // is not an activity.
  private WashNotificationServices injectWashNotificationServices(
      WashNotificationServices instance) {
    WashNotificationServices_MembersInjector.injectMPrefs(instance, provideDatabaseProvider.get());
    WashNotificationServices_MembersInjector.injectMLogger(instance, provideLoggerProvider.get());
    return instance;
  }

  // Gets Prefs, the repository and Logger.
  private PackagesFragment injectPackagesFragment(PackagesFragment instance) {
    PackagesFragment_MembersInjector.injectMPrefs(instance, provideDatabaseProvider.get());
    PackagesFragment_MembersInjector.injectMRepository(instance, provideLocationsRepositoryProvider.get());
    PackagesFragment_MembersInjector.injectMLogger(instance, provideLoggerProvider.get());
    return instance;
  }

  // Only Prefs is set.
  private MyCarWashDetailTransformer injectMyCarWashDetailTransformer(
      MyCarWashDetailTransformer instance) {
    MyCarWashDetailTransformer_MembersInjector.injectMPrefs(instance, provideDatabaseProvider.get());
    return instance;
  }

  // Thirteen members, the most of any injector here; it is also the only class here that receives
  // both the weather API and the WashMainPresenter singleton together with FirebaseAnalytics.
  private WashNowFragmentPresenter injectWashNowFragmentPresenter(
      WashNowFragmentPresenter instance) {
    WashNowFragmentPresenter_MembersInjector.injectMApi(instance, api());
    WashNowFragmentPresenter_MembersInjector.injectMPrefs(instance, provideDatabaseProvider.get());
    WashNowFragmentPresenter_MembersInjector.injectMTracker(instance, provideLocationTrackerProvider.get());
    WashNowFragmentPresenter_MembersInjector.injectMUserLocation(instance, provideUsderLocationProvider.get());
    WashNowFragmentPresenter_MembersInjector.injectMUserPurchasePackage(instance, provideUserPurchasePackageProvider.get());
    WashNowFragmentPresenter_MembersInjector.injectMDetailRequest(instance, provideDeatailRequestProvider.get());
    WashNowFragmentPresenter_MembersInjector.injectMFirebaseAnalytics(instance, provideFirebaseAnaliticsProvider.get());
    WashNowFragmentPresenter_MembersInjector.injectMRequestWashes(instance, provideWashListRequestProvider.get());
    WashNowFragmentPresenter_MembersInjector.injectMWeatherApi(instance, provideApiWeatherProvider.get());
    WashNowFragmentPresenter_MembersInjector.injectMRepository(instance, provideLocationsRepositoryProvider.get());
    WashNowFragmentPresenter_MembersInjector.injectMGetNearestWash(instance, provideWashUpdateBusProvider.get());
    WashNowFragmentPresenter_MembersInjector.injectMSandBoxBus(instance, provideSandboxBusProvider.get());
    // Hands over the same WashMainPresenter that ApplicationLifecycleObserver receives.
    WashNowFragmentPresenter_MembersInjector.injectMMainPresenter(instance, provideWashMainPresenterProvider.get());
    return instance;
  }

  // Receives the URL changer and Gson among nine members but no Api.
  private MonthlyPresenter injectMonthlyPresenter(MonthlyPresenter instance) {
    MonthlyPresenter_MembersInjector.injectMPref(instance, provideDatabaseProvider.get());
    MonthlyPresenter_MembersInjector.injectMUserLocation(instance, provideUsderLocationProvider.get());
    MonthlyPresenter_MembersInjector.injectMTracker(instance, provideLocationTrackerProvider.get());
    MonthlyPresenter_MembersInjector.injectMRepository(instance, provideLocationsRepositoryProvider.get());
    MonthlyPresenter_MembersInjector.injectMGetNearestWash(instance, provideWashUpdateBusProvider.get());
    MonthlyPresenter_MembersInjector.injectMSandBoxBus(instance, provideSandboxBusProvider.get());
    MonthlyPresenter_MembersInjector.injectMRetrofitChangeBaseUrl(instance, provideUrlChangerProvider.get());
    MonthlyPresenter_MembersInjector.injectMLogger(instance, provideLoggerProvider.get());
    MonthlyPresenter_MembersInjector.injectGson(instance, provideGsonProvider.get());
    return instance;
  }

  // Only Prefs is set.
  private SyncFragment injectSyncFragment(SyncFragment instance) {
    SyncFragment_MembersInjector.injectMPrefs(instance, provideDatabaseProvider.get());
    return instance;
  }

  // Sets the shared FirebaseAnalytics instance.
  private AnaliticsSender injectAnaliticsSender(AnaliticsSender instance) {
    AnaliticsSender_MembersInjector.injectMFirebaseAnalytics(instance, provideFirebaseAnaliticsProvider.get());
    return instance;
  }

  // Fills the cached Base64Builder: Prefs, Gson and the Prefs-derived user agent string.
  private Base64Builder injectBase64Builder(Base64Builder instance) {
    Base64Builder_MembersInjector.injectMPrefs(instance, provideDatabaseProvider.get());
    Base64Builder_MembersInjector.injectGson(instance, provideGsonProvider.get());
    Base64Builder_MembersInjector.injectUserAgent(instance, provideUserAgentProvider.get());
    return instance;
  }

  // Gets an Api, Prefs and the repository.
  private NewPasswordPresenter injectNewPasswordPresenter(NewPasswordPresenter instance) {
    NewPasswordPresenter_MembersInjector.injectMApi(instance, api());
    NewPasswordPresenter_MembersInjector.injectMPrefs(instance, provideDatabaseProvider.get());
    NewPasswordPresenter_MembersInjector.injectMRepository(instance, provideLocationsRepositoryProvider.get());
    return instance;
  }

  // Gets Prefs and the repository, with no Api.
  private SignUpPresenter injectSignUpPresenter(SignUpPresenter instance) {
    SignUpPresenter_MembersInjector.injectMPref(instance, provideDatabaseProvider.get());
    SignUpPresenter_MembersInjector.injectMRepository(instance, provideLocationsRepositoryProvider.get());
    return instance;
  }

  // Like WashDetailActivity, the repository is written into both mRepository and mDataRepository,
  // giving two fields pointing to one object.
  private LogInPresenter injectLogInPresenter(LogInPresenter instance) {
    LogInPresenter_MembersInjector.injectMApi(instance, api());
    LogInPresenter_MembersInjector.injectMPrefs(instance, provideDatabaseProvider.get());
    LogInPresenter_MembersInjector.injectMRepository(instance, provideLocationsRepositoryProvider.get());
    LogInPresenter_MembersInjector.injectMDataRepository(instance, provideLocationsRepositoryProvider.get());
    return instance;
  }

  // Sets the repository first, then Prefs.
  private ForgotPasswordPresenter injectForgotPasswordPresenter(
      ForgotPasswordPresenter instance) {
    ForgotPasswordPresenter_MembersInjector.injectMRepository(instance, provideLocationsRepositoryProvider.get());
    ForgotPasswordPresenter_MembersInjector.injectMPrefs(instance, provideDatabaseProvider.get());
    return instance;
  }

  // Gets Prefs and the repository.
  private ChangePasswordPresenter injectChangePasswordPresenter(
      ChangePasswordPresenter instance) {
    ChangePasswordPresenter_MembersInjector.injectMPrefs(instance, provideDatabaseProvider.get());
    ChangePasswordPresenter_MembersInjector.injectMRepository(instance, provideLocationsRepositoryProvider.get());
    return instance;
  }

  // Also receives the LogoutUseCase singleton shared with DeleteAccountPresenter.
  private MyAccountPresenter injectMyAccountPresenter(MyAccountPresenter instance) {
    MyAccountPresenter_MembersInjector.injectMPrefs(instance, provideDatabaseProvider.get());
    MyAccountPresenter_MembersInjector.injectMRepository(instance, provideLocationsRepositoryProvider.get());
    MyAccountPresenter_MembersInjector.injectLogoutUseCase(instance, provideLogoutProvider.get());
    return instance;
  }

  // Sets the cached lifecycle observer on App.
  private App injectApp(App instance) {
    App_MembersInjector.injectLifecycleObserver(instance, provideAppLifecycleObserverProvider.get());
    return instance;
  }

  // Writes the members the AppModule factory did not supply. The Api is taken from api() at this
  // moment, so it is built from whatever the URL changer holds at injection time.
  private DataRepository injectDataRepository(DataRepository instance) {
    DataRepository_MembersInjector.injectMApi(instance, api());
    DataRepository_MembersInjector.injectMWeatherAPI(instance, provideApiWeatherProvider.get());
    DataRepository_MembersInjector.injectHeaderBuilder(instance, provideHeaderBuilderProvider.get());
    return instance;
  }

  // Fills the cached lifecycle observer with the repository, Prefs, URL changer, OkHttp client,
  // SandBoxBus and WashMainPresenter; App receives this same object.
  private ApplicationLifecycleObserver injectApplicationLifecycleObserver(
      ApplicationLifecycleObserver instance) {
    ApplicationLifecycleObserver_MembersInjector.injectLocationsRepository(instance, provideLocationsRepositoryProvider.get());
    ApplicationLifecycleObserver_MembersInjector.injectMPrefs(instance, provideDatabaseProvider.get());
    ApplicationLifecycleObserver_MembersInjector.injectMRetrofitChangeBaseUrl(instance, provideUrlChangerProvider.get());
    ApplicationLifecycleObserver_MembersInjector.injectMOkHttpClient(instance, provideOkHttpClientProvider.get());
    ApplicationLifecycleObserver_MembersInjector.injectMSandBoxBus(instance, provideSandboxBusProvider.get());
    ApplicationLifecycleObserver_MembersInjector.injectMPresenter(instance, provideWashMainPresenterProvider.get());
    return instance;
  }

  // Ten members, among them both WashDetailsDataInternal (as mNearestWash) and GetNearestWash (as
  // mGetNearestWash).
  private SyncPresenter injectSyncPresenter(SyncPresenter instance) {
    SyncPresenter_MembersInjector.injectMApi(instance, api());
    SyncPresenter_MembersInjector.injectMPrefs(instance, provideDatabaseProvider.get());
    SyncPresenter_MembersInjector.injectMUserLocation(instance, provideUsderLocationProvider.get());
    SyncPresenter_MembersInjector.injectLocationTracker(instance, provideLocationTrackerProvider.get());
    SyncPresenter_MembersInjector.injectMRepository(instance, provideLocationsRepositoryProvider.get());
    SyncPresenter_MembersInjector.injectMNearestWash(instance, provideWashDetailDataInternalProvider.get());
    SyncPresenter_MembersInjector.injectMGetNearestWash(instance, provideWashUpdateBusProvider.get());
    SyncPresenter_MembersInjector.injectMSandBoxBus(instance, provideSandboxBusProvider.get());
    SyncPresenter_MembersInjector.injectMRetrofitChangeBaseUrl(instance, provideUrlChangerProvider.get());
    SyncPresenter_MembersInjector.injectMLogger(instance, provideLoggerProvider.get());
    return instance;
  }

  // Here mNearestWash receives GetNearestWash, while WashDetailsDataInternal goes into
  // mWashDetail.
  private WashDetailPresenter injectWashDetailPresenter(WashDetailPresenter instance) {
    WashDetailPresenter_MembersInjector.injectMWashDetail(instance, provideWashDetailDataInternalProvider.get());
    WashDetailPresenter_MembersInjector.injectMRepository(instance, provideLocationsRepositoryProvider.get());
    WashDetailPresenter_MembersInjector.injectMUserLocation(instance, provideUsderLocationProvider.get());
    WashDetailPresenter_MembersInjector.injectMNearestWash(instance, provideWashUpdateBusProvider.get());
    WashDetailPresenter_MembersInjector.injectMSandBoxBus(instance, provideSandboxBusProvider.get());
    WashDetailPresenter_MembersInjector.injectMPrefs(instance, provideDatabaseProvider.get());
    WashDetailPresenter_MembersInjector.injectLocationTracker(instance, provideLocationTrackerProvider.get());
    WashDetailPresenter_MembersInjector.injectMUserPurchasePackage(instance, provideUserPurchasePackageProvider.get());
    WashDetailPresenter_MembersInjector.injectMNearestWashInteractor(instance, provideNearestWashInteractorProvider.get());
    WashDetailPresenter_MembersInjector.injectMPurchaseInteractor(instance, provideWashPurchaseInteractorProvider.get());
    WashDetailPresenter_MembersInjector.injectMRetrofitChangeBaseUrl(instance, provideUrlChangerProvider.get());
    return instance;
  }

  // Uses the same CreditCardInfo and edit listener objects as the card fragments.
  private PaymentInfoPresenter injectPaymentInfoPresenter(PaymentInfoPresenter instance) {
    PaymentInfoPresenter_MembersInjector.injectMCreditCardInfo(instance, provideCreditCardInfoProvider.get());
    PaymentInfoPresenter_MembersInjector.injectMPrefs(instance, provideDatabaseProvider.get());
    PaymentInfoPresenter_MembersInjector.injectMEventBus(instance, getEventBusProvider.get());
    PaymentInfoPresenter_MembersInjector.injectMEditDisabler(instance, provideEditListenerProvider.get());
    PaymentInfoPresenter_MembersInjector.injectMDataRepository(instance, provideLocationsRepositoryProvider.get());
    return instance;
  }

  // Fills the cached GetNearestWash with Location, tracker, repository, WashDetailsDataInternal
  // and Prefs; the GlobalModule factory supplies none of these.
  private GetNearestWash injectGetNearestWash(GetNearestWash instance) {
    GetNearestWash_MembersInjector.injectMUserLocation(instance, provideUsderLocationProvider.get());
    GetNearestWash_MembersInjector.injectLocationTracker(instance, provideLocationTrackerProvider.get());
    GetNearestWash_MembersInjector.injectMRepository(instance, provideLocationsRepositoryProvider.get());
    GetNearestWash_MembersInjector.injectMNearestWash(instance, provideWashDetailDataInternalProvider.get());
    GetNearestWash_MembersInjector.injectMPrefs(instance, provideDatabaseProvider.get());
    return instance;
  }

  // Fills the cached MyCodesPresenter that MyCodesFragment also receives.
  private MyCodesPresenter injectMyCodesPresenter(MyCodesPresenter instance) {
    MyCodesPresenter_MembersInjector.injectMRepository(instance, provideLocationsRepositoryProvider.get());
    MyCodesPresenter_MembersInjector.injectMPrefs(instance, provideDatabaseProvider.get());
    MyCodesPresenter_MembersInjector.injectMSandBoxBus(instance, provideSandboxBusProvider.get());
    return instance;
  }

  // Fills the cached WashMainPresenter, including both interactors and the URL changer.
  private WashMainPresenter injectWashMainPresenter(WashMainPresenter instance) {
    WashMainPresenter_MembersInjector.injectMRepository(instance, provideLocationsRepositoryProvider.get());
    WashMainPresenter_MembersInjector.injectMPrefs(instance, provideDatabaseProvider.get());
    WashMainPresenter_MembersInjector.injectMSandBoxBus(instance, provideSandboxBusProvider.get());
    WashMainPresenter_MembersInjector.injectMGetNearestWash(instance, provideWashUpdateBusProvider.get());
    WashMainPresenter_MembersInjector.injectMNearestWash(instance, provideWashDetailDataInternalProvider.get());
    WashMainPresenter_MembersInjector.injectMTracker(instance, provideLocationTrackerProvider.get());
    WashMainPresenter_MembersInjector.injectMUserLocation(instance, provideUsderLocationProvider.get());
    WashMainPresenter_MembersInjector.injectMNearestWashInteractor(instance, provideNearestWashInteractorProvider.get());
    WashMainPresenter_MembersInjector.injectMRetrofitChangeBaseUrl(instance, provideUrlChangerProvider.get());
    WashMainPresenter_MembersInjector.injectMPurchaseInteractor(instance, provideWashPurchaseInteractorProvider.get());
    return instance;
  }

  // Gets the repository, Prefs and SandBoxBus.
  private UpdateUserInfo injectUpdateUserInfo(UpdateUserInfo instance) {
    UpdateUserInfo_MembersInjector.injectMRepository(instance, provideLocationsRepositoryProvider.get());
    UpdateUserInfo_MembersInjector.injectMPrefs(instance, provideDatabaseProvider.get());
    UpdateUserInfo_MembersInjector.injectMSandBoxBus(instance, provideSandboxBusProvider.get());
    return instance;
  }

  // Same three members as UpdateUserInfo, all shared singletons.
  private UpdateSubscriptions injectUpdateSubscriptions(UpdateSubscriptions instance) {
    UpdateSubscriptions_MembersInjector.injectMRepository(instance, provideLocationsRepositoryProvider.get());
    UpdateSubscriptions_MembersInjector.injectMPrefs(instance, provideDatabaseProvider.get());
    UpdateSubscriptions_MembersInjector.injectMSandBoxBus(instance, provideSandboxBusProvider.get());
    return instance;
  }

  // Receives the OkHttp client and the URL changer besides an Api and Prefs.
  private ConfigPresenter injectConfigPresenter(ConfigPresenter instance) {
    ConfigPresenter_MembersInjector.injectMApi(instance, api());
    ConfigPresenter_MembersInjector.injectMPrefs(instance, provideDatabaseProvider.get());
    ConfigPresenter_MembersInjector.injectMOkHttpClient(instance, provideOkHttpClientProvider.get());
    ConfigPresenter_MembersInjector.injectMBaseUrlChanger(instance, provideUrlChangerProvider.get());
    return instance;
  }

  // The presenter set here is the cached SandboxFailPresenter.
  private SandboxFailActivity injectSandboxFailActivity(SandboxFailActivity instance) {
    BaseActivity_MembersInjector.injectRemoteLogger(instance, provideCrashlyticsLoggerProvider.get());
    SandboxFailActivity_MembersInjector.injectMPresenter(instance, provideSandboxFailPresenterProvider.get());
    return instance;
  }

  // Gets an Api, the repository and Prefs.
  private SandboxFailPresenter injectSandboxFailPresenter(SandboxFailPresenter instance) {
    SandboxFailPresenter_MembersInjector.injectMApi(instance, api());
    SandboxFailPresenter_MembersInjector.injectMRepository(instance, provideLocationsRepositoryProvider.get());
    SandboxFailPresenter_MembersInjector.injectMPrefs(instance, provideDatabaseProvider.get());
    return instance;
  }

  // Gets an Api, Prefs, the repository and the tracker.
  private ConfirmWashPresenter injectConfirmWashPresenter(ConfirmWashPresenter instance) {
    ConfirmWashPresenter_MembersInjector.injectMApi(instance, api());
    ConfirmWashPresenter_MembersInjector.injectMPrefs(instance, provideDatabaseProvider.get());
    ConfirmWashPresenter_MembersInjector.injectMRepository(instance, provideLocationsRepositoryProvider.get());
    ConfirmWashPresenter_MembersInjector.injectMLocationTracker(instance, provideLocationTrackerProvider.get());
    return instance;
  }

  // Sets the base logger, then Logger and Prefs.
  private NewPasswordActivity injectNewPasswordActivity(NewPasswordActivity instance) {
    BaseActivity_MembersInjector.injectRemoteLogger(instance, provideCrashlyticsLoggerProvider.get());
    NewPasswordActivity_MembersInjector.injectMLogger(instance, provideLoggerProvider.get());
    NewPasswordActivity_MembersInjector.injectMPrefs(instance, provideDatabaseProvider.get());
    return instance;
  }

  // Only Prefs is set.
  private PrefsSaveState injectPrefsSaveState(PrefsSaveState instance) {
    PrefsSaveState_MembersInjector.injectMPrefs(instance, provideDatabaseProvider.get());
    return instance;
  }

  // Gets both the shared NearestWashInteractor and, as mNearestWash, the GetNearestWash singleton.
  private PurchasedPackagesPresenter injectPurchasedPackagesPresenter(
      PurchasedPackagesPresenter instance) {
    PurchasedPackagesPresenter_MembersInjector.injectMUserLocation(instance, provideUsderLocationProvider.get());
    PurchasedPackagesPresenter_MembersInjector.injectMRepository(instance, provideLocationsRepositoryProvider.get());
    PurchasedPackagesPresenter_MembersInjector.injectMPrefs(instance, provideDatabaseProvider.get());
    PurchasedPackagesPresenter_MembersInjector.injectMSandBoxBus(instance, provideSandboxBusProvider.get());
    PurchasedPackagesPresenter_MembersInjector.injectMNearestWashInteractor(instance, provideNearestWashInteractorProvider.get());
    PurchasedPackagesPresenter_MembersInjector.injectMNearestWash(instance, provideWashUpdateBusProvider.get());
    // Unlike the other members, this interactor is built new on every injection, together with a
    // new mapper.
    PurchasedPackagesPresenter_MembersInjector.injectPurchasedPackagesInteractor(instance, purchasedPackagesInteractor());
    return instance;
  }

  // Receives the shared WashPurchaseInteractor, the same one WashBusyActivity and
  // WashActivatedActivity get.
  private ConfirmWashActivity injectConfirmWashActivity(ConfirmWashActivity instance) {
    BaseActivity_MembersInjector.injectRemoteLogger(instance, provideCrashlyticsLoggerProvider.get());
    ConfirmWashActivity_MembersInjector.injectMPrefs(instance, provideDatabaseProvider.get());
    ConfirmWashActivity_MembersInjector.injectMPurchaseInteractor(instance, provideWashPurchaseInteractorProvider.get());
    return instance;
  }

  // Only Prefs is set; the two confirm fragments below get the same single field.
  private ConfirmVerifiedFragment injectConfirmVerifiedFragment(ConfirmVerifiedFragment instance) {
    ConfirmVerifiedFragment_MembersInjector.injectMPrefs(instance, provideDatabaseProvider.get());
    return instance;
  }

  // Only Prefs is set.
  private ConfirmExpiredFragment injectConfirmExpiredFragment(ConfirmExpiredFragment instance) {
    ConfirmExpiredFragment_MembersInjector.injectMPrefs(instance, provideDatabaseProvider.get());
    return instance;
  }

  // Only Prefs is set.
  private ConfirmWrongLocation injectConfirmWrongLocation(ConfirmWrongLocation instance) {
    ConfirmWrongLocation_MembersInjector.injectMPrefs(instance, provideDatabaseProvider.get());
    return instance;
  }

  // Hands over the cached SignUpThankYouScreenPresenter after the base logger.
  private SignUpThankYouScreenActivity injectSignUpThankYouScreenActivity(
      SignUpThankYouScreenActivity instance) {
    BaseActivity_MembersInjector.injectRemoteLogger(instance, provideCrashlyticsLoggerProvider.get());
    SignUpThankYouScreenActivity_MembersInjector.injectPresenter(instance, provideSignUpThankYouScreenPresenterProvider.get());
    return instance;
  }

  // Only the repository is set.
  private SignUpThankYouScreenPresenter injectSignUpThankYouScreenPresenter(
      SignUpThankYouScreenPresenter instance) {
    SignUpThankYouScreenPresenter_MembersInjector.injectMRepository(instance, provideLocationsRepositoryProvider.get());
    return instance;
  }

  // Gets the shared bus, Logger and Prefs.
  private SignUpFragment injectSignUpFragment(SignUpFragment instance) {
    SignUpFragment_MembersInjector.injectMEventBus(instance, getEventBusProvider.get());
    SignUpFragment_MembersInjector.injectMLogger(instance, provideLoggerProvider.get());
    SignUpFragment_MembersInjector.injectMPrefs(instance, provideDatabaseProvider.get());
    return instance;
  }

  // Fills the cached presenter that SubscribedPlansFragment also receives.
  private SubscribedPlansPresenter injectSubscribedPlansPresenter(
      SubscribedPlansPresenter instance) {
    SubscribedPlansPresenter_MembersInjector.injectMRepository(instance, provideLocationsRepositoryProvider.get());
    SubscribedPlansPresenter_MembersInjector.injectMPrefs(instance, provideDatabaseProvider.get());
    return instance;
  }

  // Fills the cached presenter that PlansFragment also receives.
  private PlansPresenter injectPlansPresenter(PlansPresenter instance) {
    PlansPresenter_MembersInjector.injectMRepository(instance, provideLocationsRepositoryProvider.get());
    PlansPresenter_MembersInjector.injectMPrefs(instance, provideDatabaseProvider.get());
    return instance;
  }

  private PaymentInfoFragment injectPaymentInfoFragment(PaymentInfoFragment instance) {
    PaymentInfoFragment_MembersInjector.injectMCreditCardInfo(instance, provideCreditCardInfoProvider.get());
    // Not served from a cached provider: each injection calls the GlobalModule method directly, so
    // the returned presenter is whatever the module returns on that call.
    PaymentInfoFragment_MembersInjector.injectMPresenter(instance, GlobalModule_ProvidePaymentInfoPresenterFactory.providePaymentInfoPresenter(globalModule));
    return instance;
  }

  // Gets the repository, URL changer, Prefs and the shared CreditCardInfo.
  private PaymentPresenter injectPaymentPresenter(PaymentPresenter instance) {
    PaymentPresenter_MembersInjector.injectMDataRepository(instance, provideLocationsRepositoryProvider.get());
    PaymentPresenter_MembersInjector.injectRetrofitChangeBaseUrl(instance, provideUrlChangerProvider.get());
    PaymentPresenter_MembersInjector.injectMPrefs(instance, provideDatabaseProvider.get());
    PaymentPresenter_MembersInjector.injectMCreditCardInfo(instance, provideCreditCardInfoProvider.get());
    return instance;
  }

  // Fills the cached NearestWashInteractor. The mapper is built new here, so each call of this
  // method replaces the previous mapper on that same interactor.
  private NearestWashInteractor injectNearestWashInteractor(NearestWashInteractor instance) {
    NearestWashInteractor_MembersInjector.injectMRepository(instance, provideLocationsRepositoryProvider.get());
    NearestWashInteractor_MembersInjector.injectMPrefs(instance, provideDatabaseProvider.get());
    NearestWashInteractor_MembersInjector.injectMSandBoxBus(instance, provideSandboxBusProvider.get());
    NearestWashInteractor_MembersInjector.injectMGetNearestWash(instance, provideWashUpdateBusProvider.get());
    NearestWashInteractor_MembersInjector.injectMNearestWash(instance, provideWashDetailDataInternalProvider.get());
    NearestWashInteractor_MembersInjector.injectMTracker(instance, provideLocationTrackerProvider.get());
    NearestWashInteractor_MembersInjector.injectMUserLocation(instance, provideUsderLocationProvider.get());
    NearestWashInteractor_MembersInjector.injectMLogger(instance, provideLoggerProvider.get());
    NearestWashInteractor_MembersInjector.injectMRetrofitChangeBaseUrl(instance, provideUrlChangerProvider.get());
    NearestWashInteractor_MembersInjector.injectResponseToUserCodesMapper(instance, codeResponseToUserCodesMapper());
    return instance;
  }

  // Only the shared NearestWashInteractor is set.
  private NearestWashDialog injectNearestWashDialog(NearestWashDialog instance) {
    NearestWashDialog_MembersInjector.injectMNearestWashInteractor(instance, provideNearestWashInteractorProvider.get());
    return instance;
  }

  // A service that gets the remote logger through its own injector, along with Prefs, tracker,
  // interactor and the NotificationManager.
  private LocationNotificationService injectLocationNotificationService(
      LocationNotificationService instance) {
    LocationNotificationService_MembersInjector.injectMPrefs(instance, provideDatabaseProvider.get());
    LocationNotificationService_MembersInjector.injectMLocationTracker(instance, provideLocationTrackerProvider.get());
    LocationNotificationService_MembersInjector.injectMNearestWashInteractor(instance, provideNearestWashInteractorProvider.get());
    LocationNotificationService_MembersInjector.injectMNotificationManager(instance, provideNotificationManagerProvider.get());
    LocationNotificationService_MembersInjector.injectRemoteLogger(instance, provideCrashlyticsLoggerProvider.get());
    return instance;
  }

  // Gets the base logger and the shared purchase interactor.
  private WashBusyActivity injectWashBusyActivity(WashBusyActivity instance) {
    BaseActivity_MembersInjector.injectRemoteLogger(instance, provideCrashlyticsLoggerProvider.get());
    WashBusyActivity_MembersInjector.injectMPurchaseInteractor(instance, provideWashPurchaseInteractorProvider.get());
    return instance;
  }

  // Same two members as WashBusyActivity.
  private WashActivatedActivity injectWashActivatedActivity(WashActivatedActivity instance) {
    BaseActivity_MembersInjector.injectRemoteLogger(instance, provideCrashlyticsLoggerProvider.get());
    WashActivatedActivity_MembersInjector.injectMPurchaseInteractor(instance, provideWashPurchaseInteractorProvider.get());
    return instance;
  }

  // Only the base-class logger is set.
  private PromotionsOffersActivity injectPromotionsOffersActivity(
      PromotionsOffersActivity instance) {
    BaseActivity_MembersInjector.injectRemoteLogger(instance, provideCrashlyticsLoggerProvider.get());
    return instance;
  }

  // Gets the repository and Prefs, the latter in a field named mPref.
  private PromotionsOffersPresenter injectPromotionsOffersPresenter(
      PromotionsOffersPresenter instance) {
    PromotionsOffersPresenter_MembersInjector.injectMRepository(instance, provideLocationsRepositoryProvider.get());
    PromotionsOffersPresenter_MembersInjector.injectMPref(instance, provideDatabaseProvider.get());
    return instance;
  }

  // Same two members as PromotionsOffersPresenter.
  private PromotionsApplyPresenter injectPromotionsApplyPresenter(
      PromotionsApplyPresenter instance) {
    PromotionsApplyPresenter_MembersInjector.injectMRepository(instance, provideLocationsRepositoryProvider.get());
    PromotionsApplyPresenter_MembersInjector.injectMPref(instance, provideDatabaseProvider.get());
    return instance;
  }

  // Only the base-class logger is set.
  private AdditionalInfoActivity injectAdditionalInfoActivity(AdditionalInfoActivity instance) {
    BaseActivity_MembersInjector.injectRemoteLogger(instance, provideCrashlyticsLoggerProvider.get());
    return instance;
  }

  // Gets the repository and Prefs.
  private AdditionalInfoPresenter injectAdditionalInfoPresenter(AdditionalInfoPresenter instance) {
    AdditionalInfoPresenter_MembersInjector.injectMRepository(instance, provideLocationsRepositoryProvider.get());
    AdditionalInfoPresenter_MembersInjector.injectMPref(instance, provideDatabaseProvider.get());
    return instance;
  }

  // Gets the repository, Prefs, URL changer and Logger, in fields without the m prefix.
  private CurrentCreditCardPresenter injectCurrentCreditCardPresenter(
      CurrentCreditCardPresenter instance) {
    CurrentCreditCardPresenter_MembersInjector.injectDataRepository(instance, provideLocationsRepositoryProvider.get());
    CurrentCreditCardPresenter_MembersInjector.injectPrefs(instance, provideDatabaseProvider.get());
    CurrentCreditCardPresenter_MembersInjector.injectRetrofitChangeBaseUrl(instance, provideUrlChangerProvider.get());
    CurrentCreditCardPresenter_MembersInjector.injectLogger(instance, provideLoggerProvider.get());
    return instance;
  }

  // Shares the LogoutUseCase with MyAccountPresenter and also receives the tracker.
  private DeleteAccountPresenter injectDeleteAccountPresenter(DeleteAccountPresenter instance) {
    DeleteAccountPresenter_MembersInjector.injectRepository(instance, provideLocationsRepositoryProvider.get());
    DeleteAccountPresenter_MembersInjector.injectPrefs(instance, provideDatabaseProvider.get());
    DeleteAccountPresenter_MembersInjector.injectLogoutUseCase(instance, provideLogoutProvider.get());
    DeleteAccountPresenter_MembersInjector.injectTracker(instance, provideLocationTrackerProvider.get());
    return instance;
  }

  // Fills the cached LogoutUseCase with Prefs and the repository.
  private LogoutUseCase injectLogoutUseCase(LogoutUseCase instance) {
    LogoutUseCase_MembersInjector.injectMPrefs(instance, provideDatabaseProvider.get());
    LogoutUseCase_MembersInjector.injectMRepository(instance, provideLocationsRepositoryProvider.get());
    return instance;
  }

  // Gets the repository and Prefs.
  private CancelSubscriptionPresenter injectCancelSubscriptionPresenter(
      CancelSubscriptionPresenter instance) {
    CancelSubscriptionPresenter_MembersInjector.injectDataRepository(instance, provideLocationsRepositoryProvider.get());
    CancelSubscriptionPresenter_MembersInjector.injectPrefs(instance, provideDatabaseProvider.get());
    return instance;
  }

  // Only the base-class logger is set.
  private CancelSubscriptionActivity injectCancelSubscriptionActivity(
      CancelSubscriptionActivity instance) {
    BaseActivity_MembersInjector.injectRemoteLogger(instance, provideCrashlyticsLoggerProvider.get());
    return instance;
  }

  // Only the repository is set.
  private PromotionsPresenter injectPromotionsPresenter(PromotionsPresenter instance) {
    PromotionsPresenter_MembersInjector.injectRepository(instance, provideLocationsRepositoryProvider.get());
    return instance;
  }

  // Sets the cached Base64Builder, the same one DataRepository holds.
  private CustomInterceptor injectCustomInterceptor(CustomInterceptor instance) {
    CustomInterceptor_MembersInjector.injectHeaderBuilder(instance, provideHeaderBuilderProvider.get());
    return instance;
  }

  // Collects the three modules before the component is built. Each setter rejects null at once,
  // and build refuses to proceed until all three are set.
  public static final class Builder {
    private AppModule appModule;

    private NetworkModule networkModule;

    private GlobalModule globalModule;

    /**
     * Private, so Builders come only from DaggerApplicationComponent.builder().
     */
    private Builder() {
    }

    /**
     * Preconditions.checkNotNull throws NullPointerException on null; calling this twice keeps the
     * last module passed.
     */
    public Builder appModule(AppModule appModule) {
      this.appModule = Preconditions.checkNotNull(appModule);
      return this;
    }

    /**
     * Same null rule as the other setters; this module feeds every network factory and api().
     */
    public Builder networkModule(NetworkModule networkModule) {
      this.networkModule = Preconditions.checkNotNull(networkModule);
      return this;
    }

    /**
     * Same null rule; this module feeds most factories and the payment-info presenter method.
     */
    public Builder globalModule(GlobalModule globalModule) {
      this.globalModule = Preconditions.checkNotNull(globalModule);
      return this;
    }

    /**
     * Each checkBuilderRequirement throws IllegalStateException if its module was never set, so a
     * missing module fails here rather than later inside a factory.
     */
    public ApplicationComponent build() {
      Preconditions.checkBuilderRequirement(appModule, AppModule.class);
      Preconditions.checkBuilderRequirement(networkModule, NetworkModule.class);
      Preconditions.checkBuilderRequirement(globalModule, GlobalModule.class);
      // Passes the collected modules to the private constructor, which runs initialize before
      // returning the component.
      return new DaggerApplicationComponent(appModule, networkModule, globalModule);
    }
  }
}
