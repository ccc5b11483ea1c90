/*
 * OkHttp interceptor that passes code-200 responses through unchanged and otherwise parses the
 * error body into a ResponseErrorModel. It then acts on the error message. An unauthorized error
 * sends a refresh-token request, stores the new session and access tokens through SetRefreshState,
 * and replays the original request. A log-out error, or a failed refresh, sends the user to the
 * login screen. Any other error is thrown as an RXNetworkException. Each request this class builds
 * gets its headers from the injected headerBuilder. isChangePasswordRequest must run before
 * buildChangePasswordRequest, because it fills the password fields that the builder reads.
 */
package com.jalvolio.cwf.util.rx_transformers;

import com.google.gson.Gson;
import com.jalvolio.cwf.converters.NetworkModelConverter;
import com.jalvolio.cwf.models.network_models.AuthorizationLogIn;
import com.jalvolio.cwf.models.network_models.ChangePasswordModel;
import com.jalvolio.cwf.models.network_models.RefreshTokenModel;
import com.jalvolio.cwf.models.network_models.ResponseErrorModel;
import com.jalvolio.cwf.util.App;
import com.jalvolio.cwf.util.Base64Builder;
import com.jalvolio.cwf.util.custom_exceptions.RXNetworkException;
import com.jalvolio.cwf.util.custom_exceptions.TokenExceptionChecker;
import com.jalvolio.cwf.util.refresh_token.SetRefreshState;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.ResponseBody;

import okio.Buffer;

public class CustomInterceptor implements Interceptor {
    public static final String TAG = "CustomInterceptor";

    /**
     * Set by the injection call in the constructor and needed by every request built here.
     */
    @Inject
    Base64Builder headerBuilder;


    private final Gson mGson;

    private SetRefreshState mSetRefreshState;

    /**
     * Written by isChangePasswordRequest and read by buildChangePasswordRequest during the same
     * replay.
     */
    private String mOldPassword;
    private String mNewPassword;

    public CustomInterceptor(SetRefreshState mSetRefreshState, Gson mGson) {
        // Injection runs first, so headerBuilder is set before intercept can run.
        App.getApp().getApplicationComponent().inject(this);
        this.mSetRefreshState = mSetRefreshState;
        this.mGson = mGson;
    }


    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();

        Response response = chain.proceed(request);

        // Only code 200 returns at once. Any other code, including another 2xx such as 201, takes
        // the error path below.
        if(response.code() == 200) return response;
        if(response.code() != 200) {
            // A response body can be read only once, so it is kept as a string, handed on to the
            // error builders and put back into the response that is returned.
            String body = response.body().string();
            response = response.newBuilder().body(ResponseBody.create(response.body().contentType(), body)).build();
            // Each literal two-character "/n" is removed from the body before Gson parses it.
            ResponseErrorModel error = mGson.fromJson(body.replaceAll("/n", ""), ResponseErrorModel.class);

            NetworkModelConverter.checkErrorResponse(error);


            if (TokenExceptionChecker.checkNoAthorizesException(error.getErrorDetailDataModel().getMessage())) {
                // The refresh call goes through chain.proceed, so it runs the rest of the chain
                // but does not pass through this interceptor again.
                Request newRequest = buildAuthRequest(mSetRefreshState.getUserEmail(),
                        mSetRefreshState.getRefreshToken(),
                        mSetRefreshState.getDeviceId());

                Response newResponse = chain.proceed(newRequest);

                // If the new tokens cannot be read, createErrorMessage throws with the original
                // code and body. That throw leaves the catch block, so the replay below does not
                // happen.
                if (newResponse.isSuccessful()) {
                    String result = "";
                    try {
                        result = newResponse.body().string();

                        AuthorizationLogIn model = mGson.fromJson(result, AuthorizationLogIn.class);
                        mSetRefreshState.setSessionToken(model.getData().getAuthenticationResult().getIdToken());
                        mSetRefreshState.setAccessToken(model.getData().getAuthenticationResult().getAccessToken());

                    } catch (Exception e) {
                        createErrorMessage(response.code(), "Unknown exception. Please, try again", new ArrayList<>(), body);
                    }

                    return createNewResponse(chain, request);
                } else {
                    // If the refresh fails, the user is logged out and the original error
                    // response, with its body restored, is returned.
                    mSetRefreshState.startLoginActivity();
                }
            } else if (TokenExceptionChecker.checkLogOutException(error.getErrorDetailDataModel().getMessage())) {
                mSetRefreshState.startLoginActivity();
            } else {
                // This branch always throws, so the final return is reached only after a login
                // redirect.
                createErrorMessage(response.code(), error.getErrorDetailDataModel().getMessage(), error.getNotices(), body);
            }
        }
        return response;
    }

    /**
     * Posts the email, refresh token and device id as JSON to "users/refreshTokens". getBaseUrl
     * ends in "/", so the joined URL has exactly one slash.
     */
    private Request buildAuthRequest(String email, String refreshToken, String device_id) {
        RefreshTokenModel mModel = new RefreshTokenModel(email, refreshToken, device_id);
        String model_json = new Gson().toJson(mModel);

        RequestBody body = RequestBody.create(MediaType.parse("application/json"), model_json);

        Request.Builder requestBuilder = new Request.Builder()
                .url(mSetRefreshState.getBaseUrl() + "users/refreshTokens")
                .post(body);
        return headerBuilder.addHeadersToRequest(requestBuilder).build();
    }

    /**
     * A null body gives "". Otherwise the body is written into an okio Buffer and read back as
     * UTF-8, and any IOException is rethrown with a new message.
     */
    private String bodyToString(final RequestBody request) throws IOException {
        try {
            final Buffer buffer = new Buffer();
            if (request != null)
                request.writeTo(buffer);
            else
                return "";
            return buffer.readUtf8();
        } catch (final IOException e) {
            throw new IOException("did not work");
        }
    }

    /**
     * Any body that parses into a ChangePasswordModel with a non-null old password counts as a
     * change-password request. An empty body parses to null, and a non-JSON body throws, so both
     * give false.
     */
    private boolean isChangePasswordRequest(String body){

        ChangePasswordModel model;

        try {
            model = new Gson().fromJson(body, ChangePasswordModel.class);
            if(model != null && model.getOldPassword() != null) {
                mOldPassword = model.getOldPassword();
                mNewPassword = model.getNewPassword();
                return true;
            } else {
                return false;
            }
        } catch (Exception e) {
            return false;
        }

    }

    /**
     * Rebuilds the change-password call around the freshly stored access token, using the
     * passwords saved by isChangePasswordRequest.
     */
    private Request buildChangePasswordRequest(String accessToken) {
        ChangePasswordModel mModel = new ChangePasswordModel(accessToken, mNewPassword, mOldPassword);
        String model_json = new Gson().toJson(mModel);

        RequestBody body = RequestBody.create(MediaType.parse("application/json"), model_json);

        Request.Builder requestBuilder = new Request.Builder()
                .url(mSetRefreshState.getBaseUrl() + "users/changePassword")
                .post(body);
        return headerBuilder.addHeadersToRequest(requestBuilder).build();
    }

    /**
     * Replays the original request after a refresh. A change-password body is rebuilt with the new
     * access token. Any other request keeps its URL, method and body, carrying only the headers
     * that addHeadersToRequest adds.
     */
    private Response createNewResponse(Chain chain, Request request) throws IOException {
        try {
            String body = bodyToString(request.body());

            if (isChangePasswordRequest(body)) {
                return chain.proceed(buildChangePasswordRequest(mSetRefreshState.getAccessToken()));
            } else {
                RequestBody requestBody = request.body();
                HttpUrl url = request.url();

                // The original URL, method and body object are reused.
                Request.Builder newRequestBuilder = new Request.Builder()
                        .url(url)
                        .method(request.method(), requestBody);

                return chain.proceed(headerBuilder.addHeadersToRequest(newRequestBuilder).build());
            }

        } catch (IOException e) {
            // An IOException from either replay is reported with one generic message.
            throw new IOException("Cannot send repeat model");
        }
    }




    /**
     * Always throws. The notice is the last element of the list, so ["a", "b"] gives "b", and a
     * null or empty list gives "".
     */
    private void createErrorMessage(int code, String message, List<String> notices, String body) throws IOException {

        RXNetworkException error = new RXNetworkException();
        error.setCodeType(code);
        error.setBody(body);
        error.setErrorMessage(message);
        ResponseErrorModel errorModel = mGson.fromJson(body.replaceAll("/n", ""), ResponseErrorModel.class);
        error.setErrorModel(errorModel);

        String noticeMessage = notices != null && !notices.isEmpty() ? notices.get(notices.size() - 1) : "";

        error.setNotice(noticeMessage);

        throw error;
    }
}
