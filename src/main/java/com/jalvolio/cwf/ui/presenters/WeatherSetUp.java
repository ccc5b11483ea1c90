/*
 * Fills a LinearLayout with one inflated weather cell per forecast entry, each showing an icon, a
 * day label and the maximum temperature. bind must be called first to store the container and
 * Activity, because setViews and the icon helpers use both fields without null checks. setViews
 * walks the list in order, converts each entry's date to a day of week, bolds the first cell and
 * dims the icons of the rest. Icon codes such as "10n" are matched against the string constants to
 * choose a drawable. unbind clears the stored references, after which setViews would fail until
 * bind is called again.
 */
package com.jalvolio.cwf.ui.presenters;

import android.app.Activity;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.jalvolio.cwf.R;
import com.jalvolio.cwf.models.internal_models.WeatherInfoInternal;
import com.jalvolio.cwf.util.ArrayUtils;
import com.jalvolio.cwf.util.DateConverter;
import com.jalvolio.cwf.util.validators.RegexValidator;

import java.util.Calendar;
import java.util.Date;
import java.util.List;

public class WeatherSetUp {

    private static final String TAG = "WeatherSetUp";


    /**
     * The condition-name strings below are not used by the shown methods; only the day/night icon
     * codes are matched in setImage.
     */
    private static final String CLEAR_SKY = "clear sky";
    private static final String FEW_CLOUDS = "few clouds";
    private static final String SCATTERED_CLOUDS = "scattered clouds";
    private static final String BROKEN_CLOUDS = "broken clouds";
    private static final String SHOWER_RAIN = "shower rain";
    private static final String RAIN = "rain";
    private static final String THUNDERSTORM = "thunderstorm";
    private static final String SNOW = "snow";
    private static final String MIST = "mist";
    private static final String LIGHT_SNOW = "light snow";
    private static final String FIRST_NIGHT = "01n";
    private static final String FIRST_DAY = "01d";
    private static final String SECOND_NIGHT = "02n";
    private static final String SECOND_DAY = "02d";
    private static final String THIRD_NIGHT = "03n";
    private static final String THIRD_DAY = "03d";
    private static final String FOURTH_NIGHT = "04n";
    private static final String FOURTH_DAY = "04d";
    private static final String NINTH_NIGHT = "09n";
    private static final String NINTH_DAY = "09d";
    private static final String TENTH_DAY = "10d";
    private static final String TENTH_NIGHT = "10n";
    private static final String ELEVENTH_DAY = "11d";
    private static final String ELEVENTH_NIGHT = "11n";
    private static final String THIRDS_NIGHT = "13n";
    private static final String THIRDS_DAY = "13d";
    private static final String FIFTIETH_DAY = "50d";
    private static final String FIFTIETH_NIGHT = "50n";


    private Activity mContext;
    private View mView;
    private LinearLayout mContainer;

    /**
     * Must run before setViews, which dereferences mContainer and mContext directly.
     */
    public void bind(LinearLayout container, Activity context) {
        mContext = context;
        mContainer = container;
    }

    /**
     * Drops the container and Activity references; mView is not cleared here.
     */
    public void unbind() {
        mContainer = null;
        mContext = null;
    }

    /**
     * Clears the container first, so each call replaces the previous cells rather than appending
     * to them.
     */
    public void setViews(List<WeatherInfoInternal> content) {
        mContainer.removeAllViews();
        mContainer.setLayerType(View.LAYER_TYPE_HARDWARE, null);
        // One Calendar in the device's default time zone is reused for every entry, so the weekday
        // shown depends on the phone's zone.
        Calendar cal = Calendar.getInstance();
        String day;
        // If the list has no entries, the container stays empty, because removeAllViews has
        // already run.
        if (ArrayUtils.isNotEmptyList(content)) {
            int counter = 0;
            for (WeatherInfoInternal dailyWeatherInfos : content) {
                View weatherView = LayoutInflater.from(mContext).inflate(R.layout.view_weather_icons, null);
                // Every cell gets weight 0.2f, so cells split the container's spare space equally
                // along its orientation.
                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                        ViewGroup.LayoutParams.WRAP_CONTENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT, 0.2f);
                // getDate is treated as seconds and scaled to the milliseconds Date expects;
                // multiplying by 1000L gives a long, so for example 86400 becomes 86400000 without
                // int overflow.
                Date date = new Date(dailyWeatherInfos.getDate() * 1000L);

                ImageView firstImage = weatherView.findViewById(R.id.first_weather_image);
                // The null check matters because a switch on a null String throws
                // NullPointerException; a cell with no icon code keeps the layout's default image.
                if (dailyWeatherInfos.getWeatherInfo().getIcon() != null) {
                    setImage(dailyWeatherInfos.getWeatherInfo().getIcon(), firstImage);
                }

                TextView weatherFirstDay = weatherView.findViewById(R.id.weather_first_day);
                TextView weatherFirstTemperature = weatherView.findViewById(R.id.first_temperature);

                cal.setTime(date);
                // Calendar.DAY_OF_WEEK yields 1 for Sunday through 7 for Saturday, and
                // DateConverter turns that number into the label below.
                int dayOfWeek = cal.get(Calendar.DAY_OF_WEEK);

                // The first day is highlighted, the following ones are dimmed
                if (counter == 0) {
                    // Bold is added on top of the view's current typeface, so the family set in
                    // the layout is kept.
                    weatherFirstTemperature.setTypeface(weatherFirstTemperature.getTypeface(), Typeface.BOLD);
                    weatherFirstDay.setTypeface(weatherFirstDay.getTypeface(), Typeface.BOLD);
                } else {
                    // Only the icon is dimmed on later cells; their text keeps full opacity.
                    firstImage.setAlpha(0.5f);
                }

                weatherFirstTemperature.setText(RegexValidator.parseTemperature(dailyWeatherInfos.getTemperature().getMaxTemp()));
                day = DateConverter.checkDayIsFirstSunday(dayOfWeek);

                weatherFirstDay.setText(day);
                weatherView.setLayoutParams(params);
                mContainer.addView(weatherView);
                // The counter only separates the first cell from the rest, so list order decides
                // which day is highlighted.
                counter++;
            }
        }
    }

    private void setImage(String value, ImageView image) {
        // Day and night variants of a code share one drawable, for example both "10d" and "10n"
        // give weather_04_d. A code not listed leaves the image unchanged.
        switch (value) {
            case FIRST_DAY:
                image.setImageDrawable(mContext.getResources().getDrawable(R.drawable.weather_01_d));
                break;

            case FIRST_NIGHT:
                image.setImageDrawable(mContext.getResources().getDrawable(R.drawable.weather_01_d));
                break;

            case SECOND_DAY:
                image.setImageDrawable(mContext.getResources().getDrawable(R.drawable.weather_02_d));
                break;

            case SECOND_NIGHT:
                image.setImageDrawable(mContext.getResources().getDrawable(R.drawable.weather_02_d));
                break;

            case THIRD_DAY:
                image.setImageDrawable(mContext.getResources().getDrawable(R.drawable.weather_03_d));
                break;

            case THIRD_NIGHT:
                image.setImageDrawable(mContext.getResources().getDrawable(R.drawable.weather_03_d));
                break;

            case FOURTH_DAY:
                image.setImageDrawable(mContext.getResources().getDrawable(R.drawable.weather_03_d));
                break;

            case FOURTH_NIGHT:
                image.setImageDrawable(mContext.getResources().getDrawable(R.drawable.weather_03_d));
                break;

            case NINTH_DAY:
                image.setImageDrawable(mContext.getResources().getDrawable(R.drawable.weather_04_d));
                break;

            case NINTH_NIGHT:
                image.setImageDrawable(mContext.getResources().getDrawable(R.drawable.weather_04_d));
                break;

            case TENTH_DAY:
                image.setImageDrawable(mContext.getResources().getDrawable(R.drawable.weather_04_d));
                break;

            case TENTH_NIGHT:
                image.setImageDrawable(mContext.getResources().getDrawable(R.drawable.weather_04_d));
                break;
            case ELEVENTH_DAY:
                image.setImageDrawable(mContext.getResources().getDrawable(R.drawable.weather_04_d));
                break;

            case ELEVENTH_NIGHT:
                image.setImageDrawable(mContext.getResources().getDrawable(R.drawable.weather_04_d));
                break;

            case THIRDS_DAY:
                image.setImageDrawable(mContext.getResources().getDrawable(R.drawable.weather_05_d));
                break;

            case THIRDS_NIGHT:
                image.setImageDrawable(mContext.getResources().getDrawable(R.drawable.weather_05_d));
                break;

            case FIFTIETH_DAY:
                image.setImageDrawable(mContext.getResources().getDrawable(R.drawable.weather_03_d));
                break;

            case FIFTIETH_NIGHT:
                image.setImageDrawable(mContext.getResources().getDrawable(R.drawable.weather_03_d));
                break;

        }
    }

    // Maps numeric weather icon ids to drawables by range
    private void setImage(int id, ImageView temp) {
        // Ranges are checked top to bottom with inclusive bounds, and the first match wins. For
        // example, 21 gives weather_02_d and 25 gives weather_05_d. Ids outside every range, such
        // as 0 or 33, fall through to weather_02_d.
        if (isBetween(id, 1, 2) || id == 30) {
            temp.setImageDrawable(ContextCompat.getDrawable(mContext, R.drawable.weather_01_d));
        } else if (isBetween(id, 3, 5) || id == 21) {
            temp.setImageDrawable(ContextCompat.getDrawable(mContext, R.drawable.weather_02_d));
        } else if (isBetween(id, 6, 11) || isBetween(id, 19, 20) || isBetween(id, 31, 32)) {
            temp.setImageDrawable(ContextCompat.getDrawable(mContext, R.drawable.weather_03_d));
        } else if (isBetween(id, 12, 18)) {
            temp.setImageDrawable(ContextCompat.getDrawable(mContext, R.drawable.weather_04_d));
        } else if (isBetween(id, 22, 29)) {
            temp.setImageDrawable(ContextCompat.getDrawable(mContext, R.drawable.weather_05_d));
        } else {
            temp.setImageDrawable(ContextCompat.getDrawable(mContext, R.drawable.weather_02_d));
        }
    }


    /**
     * Both bounds are inclusive, so isBetween(5, 3, 5) is true. If lower is greater than upper,
     * the result is always false.
     */
    public static boolean isBetween(int x, int lower, int upper) {
        return lower <= x && x <= upper;
    }
}
