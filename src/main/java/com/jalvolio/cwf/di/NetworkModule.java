package com.jalvolio.cwf.di;

import com.google.gson.Gson;
import com.jalvolio.cwf.models.internal_models.RetrofitChangeBaseUrl;
import com.jalvolio.cwf.storage.PreferenceConfig;
import com.jalvolio.cwf.storage.Prefs;
import com.jalvolio.cwf.util.App;
import com.jalvolio.cwf.util.AppConstants;
import com.jalvolio.cwf.util.api_interfaces.Api;
import com.jalvolio.cwf.util.api_interfaces.Weather;
import com.jalvolio.cwf.util.refresh_token.SetRefreshState;
import com.jalvolio.cwf.util.rx_transformers.CustomInterceptor;

import java.util.concurrent.TimeUnit;

import javax.inject.Named;

import dagger.Module;
import dagger.Provides;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * The HTTP client, the two Retrofits (back end and weather) and the Api and Weather services.
 * The back end's base URL is the stored Prefs preview URL, the weather base the stored weather
 * URL. A request still addressed to the default placeholder of either (HARD_BASE_URL,
 * WEATHER_URL) is sent to the stored address read at request time, so changing a setting takes
 * effect without rebuilding anything.
 */
@Module
public class NetworkModule {

    private static final String WEATHER_DEFAULT = AppConstants.WEATHER_URL + "/";

    private final App mApp;

    public NetworkModule(App app) {
        mApp = app;
    }

    @Provides
    @PerApp
    OkHttpClient provideOkHttpClient(SetRefreshState state) {
        // CustomInterceptor comes first, so its token-refresh and replayed requests also pass the
        // base rewrite.
        return new OkHttpClient.Builder()
                .connectTimeout(AppConstants.TIMEOUT_DURATION_MS, TimeUnit.SECONDS)
                .readTimeout(AppConstants.TIMEOUT_DURATION_MS, TimeUnit.SECONDS)
                .writeTimeout(AppConstants.TIMEOUT_DURATION_MS, TimeUnit.SECONDS)
                .addInterceptor(new CustomInterceptor(state, new Gson()))
                .addInterceptor(storedBaseUrl(state))
                .build();
    }

    private static Interceptor storedBaseUrl(SetRefreshState state) {
        return chain -> {
            Request request = chain.request();
            String url = request.url().toString();
            if (url.startsWith(PreferenceConfig.HARD_BASE_URL)) {
                url = state.getBaseUrl() + url.substring(PreferenceConfig.HARD_BASE_URL.length());
            } else if (url.startsWith(WEATHER_DEFAULT)) {
                url = state.getWeatherUrl() + url.substring(WEATHER_DEFAULT.length());
            } else {
                return chain.proceed(request);
            }
            return chain.proceed(request.newBuilder().url(url).build());
        };
    }

    @Provides
    @PerApp
    Retrofit provideRetrofit(OkHttpClient client, Prefs prefs) {
        return buildRetrofit(client, prefs.getPreviewUrl());
    }

    @Provides
    @PerApp
    RetrofitChangeBaseUrl provideUrlChanger(Retrofit retrofit) {
        return new RetrofitChangeBaseUrl(retrofit);
    }

    @Provides
    Api provideApi(RetrofitChangeBaseUrl chenger) {
        return chenger.getApi();
    }

    @Provides
    @PerApp
    @Named("weather")
    Retrofit provideWeatherRetrofit(OkHttpClient client) {
        // Built on the default; the request-time rewrite sends it to the stored weather URL.
        return buildRetrofit(client, WEATHER_DEFAULT);
    }

    @Provides
    @PerApp
    Weather provideApiWeather(@Named("weather") Retrofit retrofit) {
        return retrofit.create(Weather.class);
    }

    private static Retrofit buildRetrofit(OkHttpClient client, String baseUrl) {
        return new Retrofit.Builder()
                .baseUrl(baseUrl.endsWith("/") ? baseUrl : baseUrl + "/")
                .client(client)
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build();
    }
}
