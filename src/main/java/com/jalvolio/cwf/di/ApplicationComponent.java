/*
 * Declares the Dagger component for the app: it is built from AppModule, NetworkModule and
 * GlobalModule and offers 87 inject overloads and nothing else, so no object is fetched from it
 * directly. A caller passes an existing instance to the matching overload, which sets that
 * instance's @Inject fields and calls its @Inject methods using the modules' bindings. Targets
 * include activities, fragments, services, presenters and helper classes. Each must be injected
 * before it reads any injected member, because those members are not set until then.
 */
package com.jalvolio.cwf.di;

import com.jalvolio.cwf.content.impl.external.data.UpdateUserInfo;
import com.jalvolio.cwf.content.impl.local.DataRepository;
import com.jalvolio.cwf.content.impl.local.LogoutUseCase;
import com.jalvolio.cwf.content.impl.local.NearestWashInteractor;
import com.jalvolio.cwf.converters.ResponseChecker;
import com.jalvolio.cwf.dialogs.NearestWashDialog;
import com.jalvolio.cwf.services.LocationNotificationService;
import com.jalvolio.cwf.services.WashNotificationServices;
import com.jalvolio.cwf.ui.activities.AdditionalInfoActivity;
import com.jalvolio.cwf.ui.activities.CancelSubscriptionActivity;
import com.jalvolio.cwf.ui.activities.ConfirmWashActivity;
import com.jalvolio.cwf.ui.activities.ForgotPasswordActivity;
import com.jalvolio.cwf.ui.activities.LogInEmailActivity;
import com.jalvolio.cwf.ui.activities.MainActivity;
import com.jalvolio.cwf.ui.activities.NewPasswordActivity;
import com.jalvolio.cwf.ui.activities.PaymentInfoActivity;
import com.jalvolio.cwf.ui.activities.PromotionsOffersActivity;
import com.jalvolio.cwf.ui.activities.SandboxFailActivity;
import com.jalvolio.cwf.ui.activities.SignUpActivity;
import com.jalvolio.cwf.ui.activities.SignUpThankYouScreenActivity;
import com.jalvolio.cwf.ui.activities.SplashScreenActivity;
import com.jalvolio.cwf.ui.activities.ThankYouScreenActivity;
import com.jalvolio.cwf.ui.activities.TutorialActivity;
import com.jalvolio.cwf.ui.activities.WashActivatedActivity;
import com.jalvolio.cwf.ui.activities.WashActivity;
import com.jalvolio.cwf.ui.activities.WashBusyActivity;
import com.jalvolio.cwf.ui.activities.WashDetailActivity;
import com.jalvolio.cwf.ui.fragments.ConfirmExpiredFragment;
import com.jalvolio.cwf.ui.fragments.ConfirmVerifiedFragment;
import com.jalvolio.cwf.ui.fragments.ConfirmWrongLocation;
import com.jalvolio.cwf.ui.fragments.CurrentCreditCardFragment;
import com.jalvolio.cwf.ui.fragments.FrontCardFragment;
import com.jalvolio.cwf.ui.fragments.LocationOffFragment;
import com.jalvolio.cwf.ui.fragments.MonthlyPassFragment;
import com.jalvolio.cwf.ui.fragments.MyAccountFragment;
import com.jalvolio.cwf.ui.fragments.MyCodesFragment;
import com.jalvolio.cwf.ui.fragments.PackagesFragment;
import com.jalvolio.cwf.ui.fragments.PaymentInfoFragment;
import com.jalvolio.cwf.ui.fragments.PlansFragment;
import com.jalvolio.cwf.ui.fragments.PromotionsOffersListFragment;
import com.jalvolio.cwf.ui.fragments.PurchasedPackagesFragment;
import com.jalvolio.cwf.ui.fragments.RearCardFragment;
import com.jalvolio.cwf.ui.fragments.SearchWashFragment;
import com.jalvolio.cwf.ui.fragments.SearchWashListFragment;
import com.jalvolio.cwf.ui.fragments.SignUpFragment;
import com.jalvolio.cwf.ui.fragments.SubscribedPlansFragment;
import com.jalvolio.cwf.ui.fragments.SyncFragment;
import com.jalvolio.cwf.ui.fragments.VerificationPromoOfferFragment;
import com.jalvolio.cwf.ui.fragments.WashNowFragment;
import com.jalvolio.cwf.ui.presenters.ChangePasswordPresenter;
import com.jalvolio.cwf.ui.presenters.CurrentCreditCardPresenter;
import com.jalvolio.cwf.ui.presenters.DeleteAccountPresenter;
import com.jalvolio.cwf.ui.presenters.MyAccountPresenter;
import com.jalvolio.cwf.ui.presenters.MyCodesPresenter;
import com.jalvolio.cwf.ui.presenters.PaymentInfoPresenter;
import com.jalvolio.cwf.ui.presenters.PaymentPresenter;
import com.jalvolio.cwf.ui.presenters.PlansPresenter;
import com.jalvolio.cwf.ui.presenters.PromotionsPresenter;
import com.jalvolio.cwf.ui.presenters.PurchasedPackagesPresenter;
import com.jalvolio.cwf.ui.presenters.SandboxFailPresenter;
import com.jalvolio.cwf.ui.presenters.SignUpThankYouScreenPresenter;
import com.jalvolio.cwf.ui.presenters.SubscribedPlansPresenter;
import com.jalvolio.cwf.ui.presenters.SyncPresenter;
import com.jalvolio.cwf.ui.presenters.WashMainPresenter;
import com.jalvolio.cwf.ui.presenters.activity_confirm.ConfirmWashPresenter;
import com.jalvolio.cwf.ui.presenters.activity_promotions_offers.PromotionsOffersPresenter;
import com.jalvolio.cwf.ui.presenters.additional_info.AdditionalInfoPresenter;
import com.jalvolio.cwf.ui.presenters.cancelSubscriptionPresenter.CancelSubscriptionPresenter;
import com.jalvolio.cwf.ui.presenters.configpresenter.ConfigPresenter;
import com.jalvolio.cwf.ui.presenters.forgotpasswordpresenters.ForgotPasswordPresenter;
import com.jalvolio.cwf.ui.presenters.forgotpasswordpresenters.NewPasswordPresenter;
import com.jalvolio.cwf.ui.presenters.loginpresenter.LogInPresenter;
import com.jalvolio.cwf.ui.presenters.monthly_pass_presenter.MonthlyPresenter;
import com.jalvolio.cwf.ui.presenters.promotions_apply.PromotionsApplyPresenter;
import com.jalvolio.cwf.ui.presenters.search_fragment_presenter.SearchPresenter;
import com.jalvolio.cwf.ui.presenters.signup_presenter.SignUpPresenter;
import com.jalvolio.cwf.ui.presenters.wash_detail_presenter.WashDetailPresenter;
import com.jalvolio.cwf.ui.presenters.wash_now_presenter.WashNowFragmentPresenter;
import com.jalvolio.cwf.util.AnaliticsSender;
import com.jalvolio.cwf.util.App;
import com.jalvolio.cwf.util.ApplicationLifecycleObserver;
import com.jalvolio.cwf.util.Base64Builder;
import com.jalvolio.cwf.util.UpdateSubscriptions;
import com.jalvolio.cwf.util.events.GetNearestWash;
import com.jalvolio.cwf.util.handlers.PrefsSaveState;
import com.jalvolio.cwf.util.rx_transformers.CustomInterceptor;
import com.jalvolio.cwf.util.rx_transformers.MyCarWashDetailTransformer;

import dagger.Component;

@PerApp
@Component(modules = {AppModule.class, NetworkModule.class, GlobalModule.class })
public interface ApplicationComponent {
    // Each call sets the target's injected members again, so injecting the same object twice
    // replaces its unscoped dependencies with newly provided instances.
    void inject(UpdateUserInfo updateUserInfo);

    void inject(DataRepository dataRepository);

    void inject(LogoutUseCase logoutUseCase);

    void inject(NearestWashInteractor nearestWashInteractor);

    void inject(ResponseChecker nearestWstchInteractor);

    void inject(NearestWashDialog dialog);

    // Services are created by the Android system, not by Dagger, so this overload is the only way
    // the graph reaches them. The service has to be injected before it uses any injected member.
    void inject(LocationNotificationService service);

    void inject(WashNotificationServices service);

    // Activities are constructed by the Android framework, so constructor injection cannot reach
    // them. Each activity must be passed to its own overload, either by itself or by whatever code
    // handles its creation, before it reads an injected field. A recreated activity is a new
    // object and needs injecting again.
    void inject(AdditionalInfoActivity additionalInfoActivity);

    void inject(CancelSubscriptionActivity cancelSubscriptionActivity);

    void inject(ConfirmWashActivity confirmWashActivity);

    void inject(ForgotPasswordActivity forgotPasswordActivity);

    void inject(LogInEmailActivity logInEmailActivity);

    void inject(MainActivity mainActivity);

    void inject(NewPasswordActivity newPasswordActivity);

    void inject(PaymentInfoActivity paymentInfoActivity);

    void inject(PromotionsOffersActivity promotionsOffersActivity);

    void inject(SandboxFailActivity sandboxFailActivity);

    void inject(SignUpActivity signUpActivity);

    void inject(SignUpThankYouScreenActivity signUpThankYouScreenActivity);

    void inject(SplashScreenActivity splashScreenActivity);

    void inject(ThankYouScreenActivity thankYouScreenActivity);

    void inject(TutorialActivity tutorialActivity);

    void inject(WashActivatedActivity washActivatedActivity);

    void inject(WashActivity washActivity);

    void inject(WashBusyActivity washBusyActivity);

    void inject(WashDetailActivity washDetailActivity);

    // Fragments can be re-created by the system through their no-argument constructor, so
    // dependencies cannot arrive through a constructor. Every new fragment instance, including a
    // restored one, needs its own inject call.
    void inject(ConfirmExpiredFragment confirmExpiredFragment);

    void inject(ConfirmVerifiedFragment confirmVerifiedFragment);

    void inject(ConfirmWrongLocation confirmWrongLocation);

    void inject(CurrentCreditCardFragment currentCreditCardFragment);

    void inject(FrontCardFragment frontCardFragment);

    void inject(LocationOffFragment locationOffFragment);

    void inject(MonthlyPassFragment monthlyPassFragment);

    void inject(MyAccountFragment myAccountFragment);

    void inject(MyCodesFragment myCodesFragment);

    void inject(PackagesFragment packagesFragment);

    void inject(PaymentInfoFragment paymentInfoFragment);

    void inject(PlansFragment plansFragment);

    void inject(PromotionsOffersListFragment promotionsOffersListFragment);

    void inject(PurchasedPackagesFragment purchasedPackagesFragment);

    void inject(RearCardFragment rearCardFragment);

    void inject(SearchWashFragment searchWashFragment);

    void inject(SearchWashListFragment searchWashListFragment);

    void inject(SignUpFragment signUpFragment);

    void inject(SubscribedPlansFragment subscribedPlansFragment);

    void inject(SyncFragment syncFragment);

    void inject(VerificationPromoOfferFragment verificationPromoOfferFragment);

    void inject(WashNowFragment washNowFragment);

    void inject(ChangePasswordPresenter changePasswordPresenter);

    void inject(CurrentCreditCardPresenter currentCreditCardPresenter);

    // GlobalModule also returns DeleteAccountPresenter from a module method. Dagger does not fill
    // @Inject members of objects a module method returns, so this overload is what sets them on
    // such an instance.
    void inject(DeleteAccountPresenter deleteAccountPresenter);

    void inject(MyAccountPresenter myAccountPresenter);

    void inject(MyCodesPresenter myCodesPresenter);

    void inject(PaymentInfoPresenter paymentInfoPresenter);

    void inject(PaymentPresenter paymentPresenter);

    void inject(PlansPresenter plansPresenter);

    void inject(PromotionsPresenter promotionsPresenter);

    void inject(PurchasedPackagesPresenter purchasedPackagesPresenter);

    void inject(SandboxFailPresenter sandboxFailPresenter);

    void inject(SignUpThankYouScreenPresenter signUpThankYouScreenPresenter);

    void inject(SubscribedPlansPresenter subscribedPlansPresenter);

    void inject(SyncPresenter syncPresenter);

    void inject(WashMainPresenter washMainPresenter);

    void inject(ConfirmWashPresenter confirmWashPresenter);

    void inject(PromotionsOffersPresenter promotionsOffersPresenter);

    // The same applies here: the instance from GlobalModule.provideAdditionalInfoPresenter() gets
    // its own @Inject members only through this call.
    void inject(AdditionalInfoPresenter additionalInfoPresenter);

    void inject(CancelSubscriptionPresenter cancelSubscriptionPresenter);

    void inject(ConfigPresenter configPresenter);

    void inject(ForgotPasswordPresenter forgotPasswordPresenter);

    void inject(NewPasswordPresenter newPasswordPresenter);

    void inject(LogInPresenter logInPresenter);

    void inject(MonthlyPresenter monthlyPresenter);

    void inject(PromotionsApplyPresenter promotionsApplyPresenter);

    void inject(SearchPresenter searchPresenter);

    void inject(SignUpPresenter signUpPresenter);

    void inject(WashDetailPresenter washDetailPresenter);

    void inject(WashNowFragmentPresenter washNowFragmentPresenter);

    // The helper classes from here down are filled the same way. Injection reaches only the exact
    // object passed in, so any separately created copy stays unfilled until it is passed here too.
    void inject(AnaliticsSender analiticsSender);

    void inject(App app);

    void inject(ApplicationLifecycleObserver applicationLifecycleObserver);

    // GlobalModule.provideHeaderBuilder() also returns a Base64Builder. Its @Inject members are
    // set only when that instance is passed to this overload.
    void inject(Base64Builder base64Builder);

    void inject(UpdateSubscriptions updateSubscriptions);

    void inject(GetNearestWash getNearestWash);

    void inject(PrefsSaveState prefsSaveState);

    void inject(CustomInterceptor customInterceptor);

    void inject(MyCarWashDetailTransformer myCarWashDetailTransformer);
}
