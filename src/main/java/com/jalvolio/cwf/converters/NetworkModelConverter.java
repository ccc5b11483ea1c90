/*
 * Validates network response models and converts them into the app's internal models. The check
 * methods return nothing: they pass a response and its nested parts to NonNullChecker and declare
 * NullPointerException. The convert methods build internal objects and put empty strings, zero or
 * empty lists where they find null values. convertWeather sends each daily forecast through
 * checkWeather, which uses checkWeatherMain for the day and convertTemperatureModel for the
 * temperature.
 */
package com.jalvolio.cwf.converters;

import com.annimon.stream.Stream;
import com.jalvolio.cwf.models.internal_models.History;
import com.jalvolio.cwf.models.internal_models.TimeZoneInternal;
import com.jalvolio.cwf.models.internal_models.WeatherAllInfoInternal;
import com.jalvolio.cwf.models.internal_models.WeatherInfoInternal;
import com.jalvolio.cwf.models.internal_models.WeatherTemperatureInternal;
import com.jalvolio.cwf.models.network_models.AuthorizationInfo;
import com.jalvolio.cwf.models.network_models.AuthorizationLogIn;
import com.jalvolio.cwf.models.network_models.DailyForecast;
import com.jalvolio.cwf.models.network_models.Day;
import com.jalvolio.cwf.models.network_models.ForgetPasswordModel;
import com.jalvolio.cwf.models.network_models.NWHistory;
import com.jalvolio.cwf.models.network_models.NWTimezone;
import com.jalvolio.cwf.models.network_models.ResponseErrorModel;
import com.jalvolio.cwf.models.network_models.Temperature;
import com.jalvolio.cwf.models.network_models.WeatherResponse;
import com.jalvolio.cwf.util.validators.NonNullChecker;

import java.util.ArrayList;
import java.util.List;

public class NetworkModelConverter {

    public final static String TAG = "NetworkModelConverter";

    /**
     * Checks the wrapper before the registration it holds; the order matters because
     * info.getRegistration() would itself fail on a null info.
     */
    public static void checkAutorizationInfo(AuthorizationInfo info) throws NullPointerException {
        NonNullChecker.checkNotNull(info, "AuthorizationInfo model is null");
        NonNullChecker.checkNotNull(info.getRegistration(), "ResponseRegisterSuccess is null");
    }

    /**
     * Accepts the response when its data holds at least one of authentication result, challenge
     * name or session. The exception is thrown only when the one-argument checker reports false
     * for all three.
     */
    public static void checkAuthorizationLogIn(AuthorizationLogIn info) throws NullPointerException {
        NonNullChecker.checkNotNull(info.getData(), "AuthorizationLogIn model Data is null");
        if (!NonNullChecker.checkNotNull(info.getData().getAuthenticationResult())
                && !NonNullChecker.checkNotNull(info.getData().getChallengeName())
                && !NonNullChecker.checkNotNull(info.getData().getSession())) {
            throw new NullPointerException("Cannot parse login response");
        }
    }

    public static void checkForgotPassword(ForgetPasswordModel forgetPasswordModel) throws NullPointerException {
        NonNullChecker.checkNotNull(forgetPasswordModel, "ForgetPasswordModel is null");
        NonNullChecker.checkNotNull(forgetPasswordModel.getData(), "ForgetPasswordModel data is null");
        NonNullChecker.checkNotNull(forgetPasswordModel.getData().getAuthenticationResult(), "CodeDeliveryDetails is null");
    }

    public static void checkErrorResponse(ResponseErrorModel responseErrorModel) {
        NonNullChecker.checkNotNull(responseErrorModel, "ResponseErrorModel is null");
        NonNullChecker.checkNotNull(responseErrorModel.getErrorDetailDataModel(), "ErrorDetailDataModel is null");
    }

    /**
     * Returns a new empty list instead of null when the response or its forecast list is missing,
     * so callers can iterate the result without a null test.
     */
    public static List<WeatherInfoInternal> convertWeather(WeatherResponse weatherResponse, long userId) {
        if (weatherResponse == null || weatherResponse.getDailyForecasts() == null) {
            return new ArrayList<>();
        }
        return checkWeather(weatherResponse.getDailyForecasts(), userId);
    }

    /**
     * Builds one WeatherInfoInternal per forecast, in list order, and tags each with the given
     * userId. The epoch date is narrowed to int with intValue, and the day and temperature go
     * through the helpers below.
     */
    private static List<WeatherInfoInternal> checkWeather(List<DailyForecast> dailyForecasts, long userId) {
        return Stream.of(dailyForecasts).map(dailyForecast -> {
            return new WeatherInfoInternal(dailyForecast.getEpochDate().intValue(), dailyForecast.getDate(), checkWeatherMain(dailyForecast.getDay()), userId, convertTemperatureModel(dailyForecast.getTemperature()));
        }).toList();
    }

    private static WeatherAllInfoInternal checkWeatherMain(Day day) {
        return new WeatherAllInfoInternal(day.getIconPhrase(), day.getIcon());
    }

    /**
     * Keeps only the value of the maximum temperature, after the temperature is passed to the
     * checker with a message naming this method.
     */
    public static WeatherTemperatureInternal convertTemperatureModel(Temperature temperature) {
        NonNullChecker.checkNotNull(temperature, "convertTemperatureModel is null");
        return new WeatherTemperatureInternal(temperature.getMaximum().getValue());
    }

    /**
     * Never returns null. A null input gives empty country code, country name and zone name with a
     * 0 offset. For a present input, each null string field alone becomes empty; for example, a
     * zone with a code but null names keeps its code and offset and gets two empty names.
     */
    public static TimeZoneInternal convertTimeZone(NWTimezone nwTimezone) {
        if (nwTimezone == null) {
            return new TimeZoneInternal("", 0, "", "");
        } else {
            return new TimeZoneInternal(
                    nwTimezone.getCountryCode() != null ? nwTimezone.getCountryCode() : "",
                    nwTimezone.getGmtOffset(),
                    nwTimezone.getCountryName()!=null?nwTimezone.getCountryName():"",
                    nwTimezone.getZoneName()!=null?nwTimezone.getZoneName():""
            );
        }
    }

    /**
     * Maps each entry one to one. Timestamp and code pass through unchanged, a null client id,
     * product id or display text becomes an empty string, and null locations become a new empty
     * list.
     */
    public static List<History> convertNWHistory(List<NWHistory> nwHistoryList) {
        return Stream.of(nwHistoryList).map(nwHistory -> {
            return new History(
                    nwHistory.getTimeStamp(),
                    nwHistory.getClientId() != null ? nwHistory.getClientId() : "",
                    nwHistory.getCode(),
                    nwHistory.getProductId() != null ? nwHistory.getProductId() : "",
                    nwHistory.getDisplayAs() != null ? nwHistory.getDisplayAs() : "",
                    nwHistory.getLocations() != null ? nwHistory.getLocations() : new ArrayList<>()
            );
        }).toList();
    }


}
