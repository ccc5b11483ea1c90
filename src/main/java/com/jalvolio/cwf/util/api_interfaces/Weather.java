package com.jalvolio.cwf.util.api_interfaces;

import com.jalvolio.cwf.models.network_models.LocationKeyResponse;
import com.jalvolio.cwf.models.network_models.WeatherResponse;

import io.reactivex.Single;
import retrofit2.http.GET;
import retrofit2.http.Path;
import retrofit2.http.Query;

/**
 * The weather service (AccuWeather-style): a location key for "lat,lng", then the 5-day forecast
 * for that key.
 */
public interface Weather {

    @GET("locations/v1/cities/geoposition/search")
    Single<LocationKeyResponse> getLocationKey(@Query("apikey") String apiKey, @Query("q") String latLng);

    @GET("forecasts/v1/daily/5day/{locationKey}")
    Single<WeatherResponse> getWeather(@Path("locationKey") String locationKey, @Query("apikey") String apiKey, @Query("metric") boolean metric);
}
