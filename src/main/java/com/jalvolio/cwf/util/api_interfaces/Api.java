/*
 * Retrofit turns this interface into the back-end client at runtime. Each method pairs a path with
 * the model its body is serialized from and the model its reply is parsed into. Most calls return
 * Single, which gives one value or one error. The Observable calls emit their one response and
 * then complete, and logout returns Completable. No request leaves until the returned stream is
 * subscribed, and each new subscription sends the request again.
 */
package com.jalvolio.cwf.util.api_interfaces;

import com.jalvolio.cwf.models.network_models.AcknowledgeBody;
import com.jalvolio.cwf.models.network_models.AdditionalInfo;
import com.jalvolio.cwf.models.network_models.AuthChallengeRequest;
import com.jalvolio.cwf.models.network_models.AuthorizationInfo;
import com.jalvolio.cwf.models.network_models.AuthorizationLogIn;
import com.jalvolio.cwf.models.network_models.ChangePasswordModel;
import com.jalvolio.cwf.models.network_models.ClientIdBody;
import com.jalvolio.cwf.models.network_models.CodeRequstModel;
import com.jalvolio.cwf.models.network_models.ConfigAdditionalBody;
import com.jalvolio.cwf.models.network_models.CreditCardModel;
import com.jalvolio.cwf.models.network_models.DeleteAccountDataBody;
import com.jalvolio.cwf.models.network_models.DeleteAccountResponse;
import com.jalvolio.cwf.models.network_models.DeleteCreditCardModel;
import com.jalvolio.cwf.models.network_models.ForgotPasswordRequestModel;
import com.jalvolio.cwf.models.network_models.GetUnreadMessageBody;
import com.jalvolio.cwf.models.network_models.GetUsersModel;
import com.jalvolio.cwf.models.network_models.LogInRequestBody;
import com.jalvolio.cwf.models.network_models.MessageResponse;
import com.jalvolio.cwf.models.network_models.MyPromoModel;
import com.jalvolio.cwf.models.network_models.NWCodesResponse;
import com.jalvolio.cwf.models.network_models.NWQrValidatorRequest;
import com.jalvolio.cwf.models.network_models.NWQrValidatorResponse;
import com.jalvolio.cwf.models.network_models.NWSandBox;
import com.jalvolio.cwf.models.network_models.NWSandboxRequest;
import com.jalvolio.cwf.models.network_models.NWSubscriptionCodeRequest;
import com.jalvolio.cwf.models.network_models.NWTransactResponse;
import com.jalvolio.cwf.models.network_models.NWUserResponse;
import com.jalvolio.cwf.models.network_models.OffersModel;
import com.jalvolio.cwf.models.network_models.PromoBody;
import com.jalvolio.cwf.models.network_models.PromoCodeApply;
import com.jalvolio.cwf.models.network_models.PromoCodeApplyResponse;
import com.jalvolio.cwf.models.network_models.SignOnRequestBody;
import com.jalvolio.cwf.models.network_models.SubscriptionCancelRequestModel;
import com.jalvolio.cwf.models.network_models.TestPromoBody;
import com.jalvolio.cwf.models.network_models.TestPromoCodeResponse;
import com.jalvolio.cwf.models.network_models.TransactRequestModel;
import com.jalvolio.cwf.models.network_models.UpdatedUserDataBody;
import com.jalvolio.cwf.models.network_models.UpdatedUserInfo;
import com.jalvolio.cwf.models.network_models.UserCustomData;
import com.jalvolio.cwf.models.network_models.UserDataBody;
import com.jalvolio.cwf.models.network_models.UserRequestBody;

import java.util.Map;

import io.reactivex.Completable;
import io.reactivex.Observable;
import io.reactivex.Single;
import retrofit2.http.Body;
import retrofit2.http.HeaderMap;
import retrofit2.http.POST;

/**
 * The car-wash back end. Every call is a POST with the headers of Base64Builder.createHeader()
 * and a JSON body, relative to the base URL kept in Prefs. The paths below are the only place
 * they are named (CustomInterceptor repeats users/refreshTokens and users/changePassword).
 */
public interface Api {

    /**
     * The paths have no leading slash, so Retrofit appends them to the base URL's path rather than
     * replacing it. This only works when that base URL ends in a slash.
     */
    @POST("sandbox/getSandbox")
    Single<NWSandBox> getSandbox(@HeaderMap Map<String, String> header, @Body NWSandboxRequest body);

    /**
     * GetUsersModel is the type UpdateSubscriptions.updateSubscriptionData takes, where it
     * rebuilds the stored subscriptions from subscriptionSales.
     */
    @POST("users/getUser")
    Single<GetUsersModel> getUser(@HeaderMap Map<String, String> header, @Body UserRequestBody body);

    /**
     * This call answers with the same AuthorizationLogIn model as loginUser, so one reply handler
     * can read a finished challenge and a normal login alike.
     */
    @POST("users/authChallenge")
    Single<AuthorizationLogIn> authChallenge(@HeaderMap Map<String, String> header, @Body AuthChallengeRequest body);

    @POST("codes/getCodes")
    Single<NWCodesResponse> getCodes(@HeaderMap Map<String, String> header, @Body CodeRequstModel body);

    /**
     * Unlike the other code calls, this one returns an Observable. It shares NWTransactResponse
     * with transactions, so a subscription code reply and a purchase reply are parsed with one
     * model.
     */
    @POST("subscriptions/getSubscriptionCode")
    Observable<NWTransactResponse> getSubscriptionCode(@HeaderMap Map<String, String> header, @Body NWSubscriptionCodeRequest body);

    /**
     * Single<Object> leaves the reply untyped: callers learn only success or failure, with no
     * model fields to read. The same holds for messageWasRead and addMessage.
     */
    @POST("subscriptions/cancelSubscription")
    Single<Object> cancelSubscription(@HeaderMap Map<String, String> header, @Body SubscriptionCancelRequestModel body);

    @POST("transactions/transact")
    Single<NWTransactResponse> transactions(@HeaderMap Map<String, String> header, @Body TransactRequestModel body);

    /**
     * Both card calls answer with NWUserResponse, so adding and deleting a card can be handled by
     * the same reply code.
     */
    @POST("users/deleteCreditCard")
    Single<NWUserResponse> deleteCreditCard(@HeaderMap Map<String, String> header, @Body DeleteCreditCardModel body);

    @POST("users/addCreditCard")
    Single<NWUserResponse> addCreditCard(@HeaderMap Map<String, String> header, @Body CreditCardModel body);

    @POST("users/logout")
    Completable logout(@HeaderMap Map<String, String> header);

    @POST("users/changePassword")
    Observable<Object> changePassword(@HeaderMap Map<String, String> header, @Body ChangePasswordModel body);

    /**
     * confirmRestorePassword and restorePassword send the same ForgotPasswordRequestModel, so only
     * the path tells the server which step of the reset is meant.
     */
    @POST("users/confirmRestorePassword")
    Observable<Object> confirmRestorePassword(@HeaderMap Map<String, String> header, @Body ForgotPasswordRequestModel body);

    @POST("users/restorePassword")
    Observable<Object> restorePassword(@HeaderMap Map<String, String> header, @Body ForgotPasswordRequestModel body);

    @POST("users/login")
    Observable<AuthorizationLogIn> loginUser(@HeaderMap Map<String, String> header, @Body LogInRequestBody body);

    /**
     * Registration answers with AuthorizationInfo rather than the AuthorizationLogIn of loginUser,
     * so its reply needs a different handler.
     */
    @POST("users/register")
    Observable<AuthorizationInfo> registerUser(@HeaderMap Map<String, String> header, @Body SignOnRequestBody body);

    /**
     * SystemUtils.selectNextActivity reads the status code from this NWQrValidatorResponse to
     * decide between the busy screen, the activated screen or no screen.
     */
    @POST("codes/checkQrCode")
    Single<NWQrValidatorResponse> checkQrCode(@HeaderMap Map<String, String> header, @Body NWQrValidatorRequest body);

    @POST("promos/getOffers")
    Single<OffersModel> getOffers(@HeaderMap Map<String, String> header, @Body ClientIdBody body);

    @POST("promos/getMyPromo")
    Single<MyPromoModel> getMyPromo(@HeaderMap Map<String, String> header, @Body PromoBody body);

    @POST("promos/testPromoCode")
    Single<TestPromoCodeResponse> testPromoCode(@HeaderMap Map<String, String> header, @Body TestPromoBody body);

    @POST("messages/getMessages")
    Single<MessageResponse> getMessages(@HeaderMap Map<String, String> header, @Body GetUnreadMessageBody body);

    @POST("messages/acknowledge")
    Single<Object> messageWasRead(@HeaderMap Map<String, String> header, @Body AcknowledgeBody body);

    @POST("promos/promoCodeApply")
    Single<PromoCodeApplyResponse> promoCodeApply(@HeaderMap Map<String, String> header, @Body PromoCodeApply body);

    @POST("config/getConfig")
    Single<AdditionalInfo> getConfig(@HeaderMap Map<String, String> header, @Body ConfigAdditionalBody body);

    @POST("users/getUserData")
    Single<UserCustomData> getUserData(@HeaderMap Map<String, String> header, @Body UserDataBody body);

    /**
     * An update answers with UpdatedUserInfo, not the UserCustomData that getUserData returns, so
     * callers wanting the stored data in that form must fetch it again.
     */
    @POST("users/updateUserData")
    Single<UpdatedUserInfo> updateUserData(@HeaderMap Map<String, String> header, @Body UpdatedUserDataBody body);

    /**
     * The body is declared as a plain Object, so the converter serializes whatever type the caller
     * passes, with no model fixing its fields.
     */
    @POST("messages/addMessage")
    Single<Object> addMessage(@HeaderMap Map<String, String> header, @Body Object body);

    @POST("users/deleteAccount")
    Single<DeleteAccountResponse> deleteAccount(@HeaderMap Map<String, String> header, @Body DeleteAccountDataBody body);
}
