/*
 * Converts carwash network models into stored records and back, and builds the wash-details view
 * model for one location. Stored location rows keep the raw model as JSON;
 * toWashDetailsDataInternal parses that JSON again and pairs the user's subscriptions and loyalty
 * points with the location. It then builds direct-sale package rows and subscription rows, whose
 * price, fee, tax and total figures come from the calc helpers. The loyalty summaries are worked
 * out from the finished package rows, so those rows must be built first. Each public transformer
 * is a static factory that returns a new lambda, and no mutable state is shared between calls.
 */
package com.jalvolio.cwf.content.impl.external.data;

import android.location.Location;
import android.text.TextUtils;

import com.annimon.stream.Collectors;
import com.annimon.stream.Stream;
import com.annimon.stream.function.BiFunction;
import com.annimon.stream.function.Function;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonObject;
import com.jalvolio.cwf.content.data.LocationData;
import com.jalvolio.cwf.content.data.LocationDisplayData;
import com.jalvolio.cwf.content.data.LoyaltyData;
import com.jalvolio.cwf.content.data.ProductData;
import com.jalvolio.cwf.content.data.UserPoints;
import com.jalvolio.cwf.content.data.UserWashesData;
import com.jalvolio.cwf.converters.NetworkModelConverter;
import com.jalvolio.cwf.enums.LocationDisplayEnum;
import com.jalvolio.cwf.enums.TargetEnum;
import com.jalvolio.cwf.models.internal_models.DayEnum;
import com.jalvolio.cwf.models.internal_models.DayOfWeek;
import com.jalvolio.cwf.models.internal_models.HoursOfOperationInternal;
import com.jalvolio.cwf.models.internal_models.MyLocation;
import com.jalvolio.cwf.models.internal_models.PinPadeFourBundleModel;
import com.jalvolio.cwf.models.internal_models.SubscriptionInfoInternal;
import com.jalvolio.cwf.models.internal_models.TimeZoneInternal;
import com.jalvolio.cwf.models.internal_models.WashDetailsDataInternal;
import com.jalvolio.cwf.models.internal_models.WashDetailsPackageInfoInternal;
import com.jalvolio.cwf.models.internal_models.WashDetailsSubscriptionInfoInternal;
import com.jalvolio.cwf.models.network_models.NWCarwashModel;
import com.jalvolio.cwf.models.network_models.NWCwc;
import com.jalvolio.cwf.models.network_models.NWDetails;
import com.jalvolio.cwf.models.network_models.NWDigital;
import com.jalvolio.cwf.models.network_models.NWDirectSales;
import com.jalvolio.cwf.models.network_models.NWFrequency;
import com.jalvolio.cwf.models.network_models.NWLocationSharing;
import com.jalvolio.cwf.models.network_models.NWLoyaltyData;
import com.jalvolio.cwf.models.network_models.NWProductData;
import com.jalvolio.cwf.models.network_models.NWSubscriptionSales;
import com.jalvolio.cwf.models.network_models.NWTax;
import com.jalvolio.cwf.models.network_models.NWTransactionConfig;
import com.jalvolio.cwf.util.ArrayUtils;
import com.jalvolio.cwf.util.convertors.MeterToFeet;
import com.jalvolio.cwf.util.function.Function3;
import com.jalvolio.cwf.util.validators.NonNullChecker;

import io.reactivex.functions.Function5;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicReference;

import org.json.JSONObject;

public class CarwashTransformers {
    /**
     * The private constructor leaves only the static factories and helpers as the way in.
     */
    private CarwashTransformers(){}

    /**
     * The row id comes from locationId.hashCode(), so the same location id always yields the same
     * id across refreshes.
     */
    public static Function<NWCarwashModel, LocationData> toLocationData() {
        return nwCarwashModel -> {
            String locationId = nwCarwashModel.getLocationId();
            int _id = locationId.hashCode();
            // A disabled location becomes a placeholder that keeps only the id and location id;
            // name, coordinates and JSON are never read for it.
            if(!nwCarwashModel.getEnabled())
                return LocationData.createEmptyLocation(_id, locationId);

            long timeStamp = nwCarwashModel.getTimeStamp();
            String locationName = nwCarwashModel.getNWCarWashData().getName();
            double lat = nwCarwashModel.getLat();
            double lng = nwCarwashModel.getLng();
            // The whole model is serialized so that addressFromLocationData, toTimeZone and
            // toWashDetailsDataInternal can later parse it back into an NWCarwashModel.
            String locationJson = new Gson().toJson(nwCarwashModel);
            // The same details object is serialized for both the data and the details argument,
            // and directSalesFromLocation later parses the details string as NWDetails.
            String locationDataJson = new Gson().toJson(nwCarwashModel.getNWCarWashData().getDetails());
            String locationDetailsJson = new Gson().toJson(nwCarwashModel.getNWCarWashData().getDetails());
            return new LocationData(_id, locationId, locationName, lat, lng, timeStamp,
                                    locationJson, locationDataJson, locationDetailsJson);
        };
    }

    /**
     * The input map is keyed by timestamp, and only the entry for the given timestamp is
     * serialized. The id is hashed from the whole map, so a change under any key changes the id. A
     * missing key makes get return null, which Gson writes as the JSON literal null.
     */
    public static BiFunction<HashMap<String, HashMap<String, LocationDisplayEnum>>, String, LocationDisplayData> toLocationDisplay() {
        return (locationDisplay, timeStamp) -> {
            int _id = locationDisplay.hashCode();
            String locationDisplayJson = new Gson().toJson(locationDisplay.get(timeStamp));
            return new LocationDisplayData(_id, timeStamp, locationDisplayJson);
        };
    }

    /**
     * Expects the full-model JSON written by toLocationData, not the details JSON, because it
     * reads the address from the carwash data.
     */
    public static Function<String, String> addressFromLocationData() {
        return locationJson -> {
            NWCarwashModel carwashModel = new Gson().fromJson(locationJson, NWCarwashModel.class);
            return carwashModel.getNWCarWashData().getAddress();
        };
    }

    /**
     * The entry key becomes the package id. userPoints stays 0 when the sale has no loyalty block
     * or no list entry names its program. When several entries match, forEach keeps overwriting,
     * so the last one wins. AtomicInteger is used only because the lambda cannot assign a local
     * variable.
     */
    private static WashDetailsPackageInfoInternal getWashDetailsPackageInfoInternal(Map.Entry<String, NWDirectSales> entry, NWTransactionConfig transactionConfig, List<NWProductData> allProductData, List<UserPoints> loyaltyPointList) {
        NWDirectSales sales = entry.getValue();
        AtomicInteger userPoints = new AtomicInteger(0);
        // A program counts as available only if it exists, its id is non-empty and the id is not
        // the literal "none". This flag becomes the 1 or 0 in the last constructor argument.
        boolean isLoyaltyProgramAvailable = sales.getLoyalty() != null && !TextUtils.isEmpty(sales.getLoyalty().getProgramId()) && !sales.getLoyalty().getProgramId().equals("none");

        Stream.of(loyaltyPointList).forEach(pl -> {
            if (sales.getLoyalty() != null && pl.getLoyaltyProgramName().equals(sales.getLoyalty().getProgramId())) {
                userPoints.set(pl.getUserPoints());
            }
        });
        // The tax is worked out once, with each amount rounded to cents and the sum rounded again,
        // and is then shared by the price and the total. For example, amounts 0.125 and 0.334
        // round to 0.13 and 0.33, giving 0.46.
        double preDirectSaleLimitTax = round(calcAllDirectTaxes(sales, sales.getPrice()), 2);

        // The price argument holds the sale price, the fees marked as included in price, and the
        // rounded tax when taxes are included. The total argument adds the fees charged on top and
        // any taxes that are not included.
        return new WashDetailsPackageInfoInternal(
                entry.getKey(),
                sales.getName(),
                getDirectSaleDesc().apply(sales, allProductData),
                calcDirectPrice(sales, transactionConfig, preDirectSaleLimitTax),
                sales.getPrice(),
                0,
                null,
                userPoints.get(),
                null,
                calcAllDirectFees(transactionConfig),
                preDirectSaleLimitTax,
                calcDirectTotal(sales, transactionConfig, preDirectSaleLimitTax),
                getTaxList(sales.getTaxArray()),
                0,0,
                sales.getLoyalty() != null ? sales.getLoyalty().getEarned() : 0,
                sales.getLoyalty() != null ? sales.getLoyalty().getCost() : 0,
                sales.getLoyalty() != null ? sales.getLoyalty().getProgramId() : "",
                isLoyaltyProgramAvailable?1:0);
    }

    /**
     * Starts from defaults taken from the package frequency and overwrites them with any user
     * subscription whose sale id equals this entry's key. If several match, the last one wins.
     * Cancellation, renew date and isSubscribed are set only when that subscription's shared
     * locations contain locationId. A user who holds the sale only for other locations still gets
     * their usage counts, but isSubscribed stays false.
     */
    private static WashDetailsSubscriptionInfoInternal getWashDetailsSubscriptionInfoInternal(Map.Entry<String, NWSubscriptionSales> entry,
                                                                                        NWTransactionConfig transactionConfig,
                                                                                        List<NWProductData> allProductData,
                                                                                        List<UserWashesData> userSubDatas,
                                                                                        String locationId) {
        NWSubscriptionSales sales = entry.getValue();
        int isUnlimited;
        int daysWashes;
        int weekWashes;
        int monthWashes;
        boolean isCancelled = false;
        boolean isSubscribed = false;
        int historyCount = 0;

        int usageLimitMonth = 0, usageLimitWeek = 0, usageLimitDay =0;

        String packageId = "";
        // The unlimited flags per period stay -1 when no user record matches this sale.
        int unlimitedDay = -1, unlimitedWeek = -1, unlimitedMonth = -1;

        String renewDate = "";
        // package defaults, replaced by the user's data when the user holds this sale
        isUnlimited = isUnlimited(sales.getFrequency());
        daysWashes = getDayWashes(sales.getFrequency());
        weekWashes = getWeekWashes(sales.getFrequency());
        monthWashes = getMonthWashes(sales.getFrequency());
        // Matching is by sale id against the map key, so a record for a different sale leaves the
        // defaults untouched.
        if(!userSubDatas.isEmpty()){
            for(UserWashesData userWashesData : userSubDatas){
                if(entry.getKey().equals(userWashesData.getSaleId())) {
                    isUnlimited = userWashesData.isUnlimited();
                    unlimitedDay =  userWashesData.isUnlimitedDay();
                    unlimitedWeek =  userWashesData.isUnlimitedWeek();
                    unlimitedMonth =  userWashesData.isUnlimitedMonth();
                    packageId = userWashesData.getPackageId();
                    daysWashes = userWashesData.getDaysWashes();
                    weekWashes = userWashesData.getWeeksWashes();
                    monthWashes =  userWashesData.getMonth();
                    historyCount = userWashesData.getHistoryCount();
                    usageLimitDay = userWashesData.getUsageLimitDay();
                    usageLimitWeek = userWashesData.getUsageLimitWeek();
                    usageLimitMonth = userWashesData.getUsageLimitMonth();

                    // A missing or empty snapshot list parses to an empty list, so contains is
                    // false and the subscription is treated as held elsewhere.
                    List<String> availableLocation = toAvailableLocations().apply(userWashesData.getAvailableLocations());
                    if(availableLocation.contains(locationId)){
                        isCancelled = userWashesData.isCancelled();
                        renewDate = userWashesData.getRenewDate();
                        isSubscribed = true;
                    }
                }
            }
        }

        // Wash counts are passed twice: first the possibly user-adjusted values, then fresh
        // package defaults from the frequency, so the package limits stay available after a user
        // override. Loyalty cost is also passed in two positions.
        return new WashDetailsSubscriptionInfoInternal(
                entry.getKey(),
                sales.getName(),
                getSubscriptionSaleDesc().apply(sales, allProductData),
                calcSubscriptionPrice(sales, transactionConfig),
                sales.getPrice(),
                0,
                null,
                sales.getLoyalty() != null ? sales.getLoyalty().getCost() : 0,
                null,
                calcAllSubscriptionFees(transactionConfig),
                calcAllSubscriptionTaxes(sales),
                calcSubscriptionTotal(sales,transactionConfig),
                getTaxList(sales.getTaxArray()),
                0,1,
                sales.getLoyalty() != null ? sales.getLoyalty().getEarned() : 0,
                isUnlimited,
                daysWashes,weekWashes,monthWashes,
                sales.getLoyalty() != null ? sales.getLoyalty().getCost() : 0,
                isCancelled,
                isSubscribed,
                packageId,
                getDayWashes(sales.getFrequency()),
                getWeekWashes(sales.getFrequency()),
                getMonthWashes(sales.getFrequency()),
                sales.getAppLimitDisplay(),
                historyCount,
                usageLimitDay,//available usage day
                usageLimitWeek,//available usage week
                usageLimitMonth,//available usage_month,
                unlimitedDay,
                unlimitedWeek,
                unlimitedMonth,
                renewDate
        );
    }

    /**
     * Parses the month quantity string. It returns -1 when the whole frequency is unlimited or the
     * month is missing or unlimited. A non-numeric qty throws NumberFormatException, which
     * subscriptionSalesFromLocation catches, and that turns the whole subscription list empty.
     */
    private static int getMonthWashes(NWFrequency frequency){
        if(frequency.getUnlimited()){
            return -1;
        }else if(NonNullChecker.checkNotNull(frequency.getMonth()) && !frequency.getMonth().getUnlimited()){
            return Integer.valueOf(frequency.getMonth().getQty());
        }
        return -1;
    }

    /**
     * Works like getMonthWashes for the week period. The second unlimited test is always true in
     * the else branch, because the first branch already returned.
     */
    private static int getWeekWashes(NWFrequency frequency){
        if(frequency.getUnlimited()){
            return -1;
        }else if(!frequency.getUnlimited() && NonNullChecker.checkNotNull(frequency.getWeek()) && !frequency.getWeek().getUnlimited()){
            return Integer.valueOf(frequency.getWeek().getQty());
        }
        return -1;
    }

    /**
     * Works like getMonthWashes for the day period.
     */
    private static int getDayWashes(NWFrequency frequency){
        if(frequency.getUnlimited()){
            return -1;
        }else if(NonNullChecker.checkNotNull(frequency.getDay()) && !frequency.getDay().getUnlimited()){
            return Integer.valueOf(frequency.getDay().getQty());
        }
        return -1;
    }

    /**
     * Returns 1 when the frequency is unlimited, or the month is absent or unlimited; otherwise it
     * returns the month quantity itself. For example, a month qty of "4" gives 4, so the result is
     * not a plain 0/1 flag.
     */
    private static int isUnlimited(NWFrequency frequency){
        return frequency.getUnlimited() || !NonNullChecker.checkNotNull(frequency.getMonth()) || frequency.getMonth().getUnlimited() ?
                1 :
                Integer.valueOf(frequency.getMonth().getQty());
    }

    /**
     * Takes the first product whose productId equals the sale's product id. With no match, it
     * returns the description of a default-constructed NWProductData.
     */
    private static BiFunction<NWDirectSales, List<NWProductData>, String> getDirectSaleDesc() {
        return (sale, allProductData) -> {
            NWProductData productData = Stream.of(allProductData).filter(d -> d.getProductId().equals(sale.getProductData().getId())).findFirst().orElse(new NWProductData());
            return productData.getDescription();
        };
    }

    /**
     * Does the same lookup as getDirectSaleDesc, for subscription sales.
     */
    private static BiFunction<NWSubscriptionSales, List<NWProductData>, String> getSubscriptionSaleDesc() {
        return (sale, allProductData) -> {
            NWProductData productData = Stream.of(allProductData)
                    .filter(d -> d.getProductId().equals(sale.getProductData().getId()))
                    .findFirst()
                    .orElse(new NWProductData());
            return productData.getDescription();
        };
    }

    @SuppressWarnings("all")
    private static Function3<String, List<NWProductData>, List<UserPoints>, List<WashDetailsPackageInfoInternal>> directSalesFromLocation() {
        // Rows are sorted by computed price, highest first. For example, prices 8.5 and 12.0 come
        // out as [12.0, 8.5]. A null transactionConfig is allowed, because each fee helper treats
        // it as zero.
        return (locationDetailsData, allProductData, userLoyaltyPoints) -> {
            NWDetails details = new Gson().fromJson(locationDetailsData, NWDetails.class);
            // Missing details or a missing direct-sales map gives an empty immutable list instead
            // of rows.
            if(!NonNullChecker.checkNotNull(details)  || !NonNullChecker.checkNotNull(details.getDirectSales())){
                return Collections.emptyList();
            }
            HashMap<String,NWDirectSales> directSales = details.getDirectSales();
            NWTransactionConfig transactionConfig = details.getTransactionConfig();
            return directSales == null ? new ArrayList<>() : Stream.of(directSales)
                    .map(entry -> getWashDetailsPackageInfoInternal(entry, transactionConfig, allProductData, userLoyaltyPoints))
                    .sorted((x,y) -> Double.compare(y.getPrice(), x.getPrice()))
                    .collect(Collectors.toList());
        };
    }

    @SuppressWarnings("all")
    private static Function3<LocationData, List<NWProductData>, List<UserWashesData>, List<WashDetailsSubscriptionInfoInternal>> subscriptionSalesFromLocation() {

        // Reads the subscription JSON stored on the LocationData and passes its location id down,
        // so each row can tell whether the user's subscription covers this location.
        return ( locationDetailsData, allProductData, userSubData) -> {
            NWDetails details = new Gson().fromJson(locationDetailsData.getLocationDataSubscriptionJson(), NWDetails.class);
            if(!NonNullChecker.checkNotNull(details)){
                return Collections.emptyList();
            }
            HashMap<String,NWSubscriptionSales> subscriptionSales = details.getSubscriptionSales();
            NWTransactionConfig transactionConfig = details.getTransactionConfig();
            // A details object without subscription sales yields an empty list before any row is
            // built.
            if(subscriptionSales == null) return Collections.emptyList();
            List<WashDetailsSubscriptionInfoInternal> markerOptionsList;
            // Any exception while building rows, such as a non-numeric frequency quantity, is
            // printed and replaced by an empty list. One bad sale therefore hides all subscription
            // rows for the location.
            try {
                markerOptionsList = Stream.of(subscriptionSales)
                        .map(entry -> getWashDetailsSubscriptionInfoInternal(entry, transactionConfig, allProductData, userSubData, locationDetailsData.getLocationId()))
                        .sorted((x,y) -> Double.compare(y.getPrice(),x.getPrice()))
                        .collect(Collectors.toList());

            } catch (Exception e) {
                e.printStackTrace();
                return new ArrayList<>();
            }

            return markerOptionsList == null ? Collections.emptyList() : markerOptionsList;
        };
    }

    @SuppressWarnings("all")
    public static Function<HashMap<String, Object>, HoursOfOperationInternal> hoursOfOperations() {

        // The loosely typed map is turned into an org.json object and then into a string, and that
        // string is parsed by a Gson instance that has a custom deserializer. The builder and
        // deserializer are created again on each call.
        return hoursOfOperationHashMap -> {

            // A null map gives a default HoursOfOperationInternal without going through Gson.
            if(hoursOfOperationHashMap == null){
                return new HoursOfOperationInternal();
            }
            JSONObject timeJsonObject = new JSONObject(hoursOfOperationHashMap);
            GsonBuilder gsonBuilder = new GsonBuilder();
            JsonDeserializer<HoursOfOperationInternal> hoursOfOperationInternalJsonDeserializer =
                    (json, typeOfT, context) -> {
                        JsonObject jsonObject = json.getAsJsonObject();

                        final HoursOfOperationInternal hoursOfOperation =
                                new HoursOfOperationInternal();
                        final List<DayEnum> dayOrder = new ArrayList<>();
                        final HashMap<DayEnum, DayOfWeek> dayOfWeekHashMap = new HashMap<>();

                        // An empty object returns the bare instance, with no day map or order set.
                        if (jsonObject.size() == 0) {
                            return hoursOfOperation;
                        }

                        // The optional "order" array gives the display sequence. Without it, the
                        // order list stays empty even when days are present.
                        if (jsonObject.has("order")) {
                            final JsonArray orderArray = jsonObject.get("order").getAsJsonArray();
                            Stream.of(orderArray).forEach(
                                    jsonElement -> dayOrder.add(DayEnum.getValue(jsonElement.getAsString())));
                        }

                        // Every other top-level key must map to an object, or getAsJsonObject
                        // throws. Missing booleans default to false and missing strings to empty.
                        // The fourth DayOfWeek argument comes from the "day" key, the fifth from
                        // "closes" and the sixth from "prop".
                        Stream.of(jsonObject.entrySet()).filter(entry -> ! entry.getKey().equals("order")).forEach(entry -> {
                            JsonObject day = entry.getValue().getAsJsonObject();
                            Boolean is24h = day.has("is24h") ? day.get("is24h").getAsBoolean() : false;
                            Boolean isClosed =
                                    day.has("isClosed") ? day.get("isClosed").getAsBoolean() : false;
                            String opensAt = day.has("opens") ? day.get("opens").getAsString() : "";
                            String closesAt =
                                    day.has("day") ? day.get("day").getAsString() : "";
                            String closes =
                                    day.has("closes") ? day.get("closes").getAsString() : "";
                            String day2 =
                                    day.has("prop") ? day.get("prop").getAsString() : "";

                            DayOfWeek changeDayOfWeek =
                                    new DayOfWeek(is24h, opensAt, isClosed, closesAt, closes, day2,
                                            DayEnum.getValue(entry.getKey()));
                            // If two keys resolve to the same DayEnum, the later entry replaces
                            // the earlier one.
                            dayOfWeekHashMap.put(DayEnum.getValue(entry.getKey()), changeDayOfWeek);
                        });

                        // Each ordered enum is looked up through dayOfWeek() and back through
                        // getValue. A day listed in "order" but absent from the object becomes a
                        // null element.
                        List<DayOfWeek> dayOfWeeks = Stream.of(dayOrder).map(dayEnum -> {
                                            return dayOfWeekHashMap.get(DayEnum.getValue(dayEnum.dayOfWeek()));
                                        }
                                ).collect(Collectors.toList());

                        hoursOfOperation.setmDays(dayOfWeekHashMap);
                        hoursOfOperation.setOrder(dayOfWeeks);

                        return hoursOfOperation;
                    };
            gsonBuilder.registerTypeAdapter(HoursOfOperationInternal.class,
                    hoursOfOperationInternalJsonDeserializer);
            Gson customGson = gsonBuilder.create();

            // Parsing through customGson makes the registered deserializer run in place of
            // reflective field mapping.
            HoursOfOperationInternal temp =
                    customGson.fromJson(timeJsonObject.toString(), HoursOfOperationInternal.class);
            return temp;
        };
    }

    public static Function<LocationData, TimeZoneInternal> toTimeZone(){
        // Parses the full-model JSON, not the details JSON, to reach the timezone block before
        // converting it.
        return locationData -> {
            return NetworkModelConverter.convertTimeZone(new Gson().fromJson(locationData.getLocationJson(), NWCarwashModel.class).getNWCarWashData().getTimezone());
        };
    }

    public static Function5<LocationData, List<ProductData>,
            List<UserWashesData>,
            List<UserPoints>,
            List<LoyaltyData>,
            WashDetailsDataInternal> toWashDetailsDataInternal() {
        // Collects the user's subscription for this location, parses the location JSON, builds
        // package and subscription rows, and then computes the loyalty summaries from the package
        // rows. Id, prefix, package name and favourite are passed as fixed values.
        return (locationData,
                productDataList,
                userWashesData, userLoyaltyPointsList,
                loyaltyDataList) -> {

            int __id = 0;
            boolean isCancelled = false;
            String locationName = locationData.getLocationName();
            String address = addressFromLocationData().apply(locationData.getLocationJson());
            double lat = locationData.getLatitude();
            double lng = locationData.getLongitude();
            String packageId = "";
            String renewDate = "";
            String subscriptionId = "";
            Map<String,String> subsLocation = new HashMap<>();
            boolean available = false;

            UserWashesData targetedSubscription = null;

            // The break leaves only the inner location loop, and the outer loop goes on. A later
            // subscription that also covers this location overwrites the earlier one, so the last
            // match wins. subsLocation records each matching sale id against this location id.
            if(ArrayUtils.isNotEmptyList(userWashesData)) {
                for (UserWashesData subsData : userWashesData) {
                    List<String> tempAvailableLoc = toAvailableLocations().apply(subsData.getAvailableLocations());
                    for(String loc : tempAvailableLoc) {
                        if (locationData.getLocationId().equals(loc)) {
                            available = true;
                            targetedSubscription = subsData;
                            subscriptionId = targetedSubscription.getSaleId();
                            subsLocation.put(subscriptionId, loc);
                            packageId = subsData.getPackageId();
                            isCancelled = subsData.isCancelled();
                            renewDate = subsData.getRenewDate();
                            break;
                        }
                    }
                }
            }

            // The full model is parsed again here for the contact fields, hours, coordinates,
            // radius and timezone.
            NWCarwashModel carwashModel = new Gson().fromJson(locationData.getLocationJson(), NWCarwashModel.class);
            // Stored products are turned back into network models so that the description lookups
            // can compare product ids.
            List<NWProductData> nwProductDataList = Stream.of(productDataList)
                    .map(CarwashTransformers::toNWProductData)
                    .collect(Collectors.toList());

            // The package rows must exist before the loyalty helpers below, because those helpers
            // only read these rows.
            List<WashDetailsPackageInfoInternal> washDetailsPackageInfoInternal = directSalesFromLocation().apply(locationData.getLocationDetailsJson(), nwProductDataList, userLoyaltyPointsList);

            List<WashDetailsSubscriptionInfoInternal> subscriptionSales = subscriptionSalesFromLocation().apply(locationData, nwProductDataList, userWashesData);
            // toSubscriptionModel returns null when no subscription covers this location, because
            // targetedSubscription is still null then.
            SubscriptionInfoInternal subscriptionInfoInternal = toSubscriptionModel(targetedSubscription, subscriptionSales, available);

            String country = carwashModel.getNWCarWashData().getCountry();
            String locationPrefix = null;
            String city = carwashModel.getNWCarWashData().getCity();
            String state = carwashModel.getNWCarWashData().getProv();
            String zip = carwashModel.getNWCarWashData().getPostalCode();
            String phone = carwashModel.getNWCarWashData().getServicePhone();
            String website = carwashModel.getNWCarWashData().getWebsite();
            String packageName = null;
            boolean isFavorite = false;

            // A null hours map gives an empty HoursOfOperationInternal instead of an exception.
            HoursOfOperationInternal hoursOfOperation = hoursOfOperations().apply(carwashModel.getNWCarWashData().getHours());

            // The proximity coordinates are strings parsed with Double.valueOf. A missing coords
            // object gives 0.0 for both, and getRadiusFunc gives a radius of 0.
            return new WashDetailsDataInternal(
                    __id,
                    locationName,
                    packageName,
                    address,
                    country,
                    locationPrefix,
                    city,
                    state,
                    zip,
                    phone,
                    lat,
                    lng,
                    website,
                    null,
                    null,
                    subscriptionId,
                    isFavorite,
                    hoursOfOperation,
                    washDetailsPackageInfoInternal,
                    null,
                    available,
                    false,
                    subscriptionInfoInternal,
                    subscriptionSales,
                    userLoyaltyPointsList,
                    getMaxUserPointsPerProgram(userLoyaltyPointsList,washDetailsPackageInfoInternal),
                    isLoyaltyProgramAvailable(washDetailsPackageInfoInternal),
                    0,
                    subsLocation,
                    getMinimumLoyaltyPerProgram(userLoyaltyPointsList,washDetailsPackageInfoInternal),
                    0,
                    getRadiusFunc.apply(carwashModel),
                    0,
                    locationData.getLocationId(),
                    NetworkModelConverter.convertTimeZone(carwashModel.getNWCarWashData().getTimezone()),
                    isCancelled,
                    carwashModel.getNWCarWashData().getCoords() == null ? 0.0 : Double.valueOf(carwashModel.getNWCarWashData().getCoords().getProxLat()),
                    carwashModel.getNWCarWashData().getCoords() == null ? 0.0 : Double.valueOf(carwashModel.getNWCarWashData().getCoords().getProxLng()),
                    packageId,
                    getLoyaltyData(washDetailsPackageInfoInternal, loyaltyDataList),
                    renewDate
                    );
        };
    }

    /**
     * Keeps each loyalty record whose id equals a package's program id. The loop runs once per
     * package, so two packages in the same program add the same record twice. The output order
     * follows the package order, which is price descending.
     */
    private static List<LoyaltyData> getLoyaltyData(List<WashDetailsPackageInfoInternal> washDetailsPackageInfoInternal, List<LoyaltyData> loyaltyDataList) {
        List<LoyaltyData> filteredLoyaltyData = new ArrayList<>();
        for (WashDetailsPackageInfoInternal washDetailsPackage : washDetailsPackageInfoInternal){
            for (LoyaltyData loyaltyData: loyaltyDataList){
                if(washDetailsPackage.getProgramId().equals(loyaltyData.getLoyaltyId())){
                    filteredLoyaltyData.add(loyaltyData);
                }
            }
        }

        return filteredLoyaltyData;
    }

    /**
     * Adds the sale price, the digital and cwc fees that are included in price and not billed to
     * CLIENT, and the rounded tax when taxes are included. For example, price 10, an included
     * digital fee of 0.5, a cwc fee charged on top, and an included tax of 0.80 give 11.30.
     */
    private static Double calcDirectPrice(NWDirectSales sales, NWTransactionConfig transactionConfig, double preDirectSaleLimitTax){
        return sales.getPrice() +
                calcDigitalForDirectPrice(transactionConfig) +
                calcCwcForDirectPrice(transactionConfig) +
                (sales.getTaxes().isIncluded() ? preDirectSaleLimitTax : 0);
    }

    /**
     * Matches calcDirectPrice, except that the included tax is the unrounded sum of the tax
     * amounts.
     */
    private static Double calcSubscriptionPrice(NWSubscriptionSales sales, NWTransactionConfig transactionConfig){
        double Taxes = sales.getTaxes().isIncluded() ?
                Stream.of(sales.getTaxArray()).mapToDouble(NWTax::getAmount).sum()
                : 0;
        return sales.getPrice() + calcDigitalForSubscriptionPrice(transactionConfig) + calcCwcForSubscriptionPrice(transactionConfig) + Taxes;
    }

    private static double calcCwcForSubscriptionPrice(NWTransactionConfig transactionConfig) {
        // Returns 0 when the config or cwc is missing, its target equals the CLIENT type, or it is
        // not included in price. Otherwise it returns the subscription-sale value. The three
        // following helpers have the same shape.
        return transactionConfig == null || transactionConfig.getNWCwc() == null ||  transactionConfig.getNWCwc().getTarget().equals(TargetEnum.CLIENT.getType()) ?
                0 : transactionConfig.getNWCwc().isIncludeInPrice() ?
                transactionConfig.getNWCwc().getSubscriptionSaleValue() : 0 ;
    }

    private static double calcCwcForDirectPrice(NWTransactionConfig transactionConfig) {
        // Follows the calcCwcForSubscriptionPrice rule, using the cwc direct-sale value.
        return transactionConfig == null || transactionConfig.getNWCwc() == null ||  transactionConfig.getNWCwc().getTarget().equals(TargetEnum.CLIENT.getType()) ?
                0 : transactionConfig.getNWCwc().isIncludeInPrice() ?
                transactionConfig.getNWCwc().getDirectSaleValue() : 0 ;
    }

    private static double calcDigitalForSubscriptionPrice(NWTransactionConfig transactionConfig) {
        // Follows the calcCwcForSubscriptionPrice rule, using the digital fee's subscription-sale
        // value.
        return transactionConfig == null || transactionConfig.getDigital() == null ||  transactionConfig.getDigital().getTarget().equals(TargetEnum.CLIENT.getType()) ?
                0 : transactionConfig.getDigital().isIncludeInPrice() ?
                transactionConfig.getDigital().getSubscriptionSaleValue() : 0 ;
    }

    private static double calcDigitalForDirectPrice(NWTransactionConfig transactionConfig) {
        // Follows the calcCwcForSubscriptionPrice rule, using the digital fee's direct-sale value.
        return transactionConfig == null || transactionConfig.getDigital() == null ||  transactionConfig.getDigital().getTarget().equals(TargetEnum.CLIENT.getType()) ?
                0 : transactionConfig.getDigital().isIncludeInPrice() ?
                transactionConfig.getDigital().getDirectSaleValue() : 0 ;
    }

    public static Double calcPackageTaxes(NWDirectSales sales) {
        // Returns the tax sum only when taxes are not included in price, so excluded taxes are
        // added to the total here and included ones go through the separate tax term.
        return sales.getTaxes().isIncluded() ? 0 : Stream.of(sales.getTaxArray()).mapToDouble(NWTax::getAmount).sum();
    }

    /**
     * Each amount is rounded to cents before it is added, so the sum can differ from rounding the
     * raw total once. An empty tax array gives 0.
     */
    public static Double calcAllDirectTaxes(NWDirectSales sales, double price) {
        double sum = 0;
        for(NWTax tax : sales.getTaxArray()){
            sum += round(tax.getAmount(), 2);
        }
        return sum;
    }

    public static List<BigDecimal> getTaxList(List<NWTax> taxList){
        // Each rate goes through doubleValue into new BigDecimal(double), so the decimal holds the
        // exact binary expansion of the double, not the short decimal text.
        return Stream.of(taxList)
                .map(n -> new BigDecimal(n.getRate().doubleValue()))
                .toList();
    }

    public static Double calcSubscriptionTaxes(NWSubscriptionSales sales) {
        // Works like calcPackageTaxes, for subscription sales.
        return sales.getTaxes().isIncluded() ? 0 : Stream.of(sales.getTaxArray()).mapToDouble(NWTax::getAmount).sum();
    }

    public static Double calcAllSubscriptionTaxes(NWSubscriptionSales sales) {
        // Sums every tax amount whatever the included flag, without rounding.
        return Stream.of(sales.getTaxArray()).mapToDouble(NWTax::getAmount).sum();
    }

    private static Double calcDirectFees(NWTransactionConfig config){
        // Covers only the fees charged on top of the price, meaning fees that are present, not
        // billed to CLIENT and not included in price.
        return config == null ? 0 : (double) calcDigitalDirectFee(config.getDigital()) + (double) calcCwcDirectFee(config.getNWCwc());
    }

    private static Double calcSubscriptionFees(NWTransactionConfig config){
        return config == null ? 0 : (double) calcDigitalSubscriptionFee(config.getDigital()) + (double) calcCwcSubscriptionFee(config.getNWCwc());
    }


    private static Double calcCwcDirectFee(NWCwc cwc){
        // Returns the cwc direct-sale value only when the fee is charged on top; a missing,
        // CLIENT-billed or included fee gives 0. The next three helpers follow the same rule.
        return cwc == null || cwc.getTarget().equals(TargetEnum.CLIENT.getType()) || cwc.isIncludeInPrice() ? 0 : cwc.getDirectSaleValue();
    }

    private static Double calcCwcSubscriptionFee(NWCwc cwc){
        return cwc == null || cwc.getTarget().equals(TargetEnum.CLIENT.getType()) || cwc.isIncludeInPrice() ? 0 : cwc.getSubscriptionSaleValue();
    }

    private static Double calcDigitalDirectFee(NWDigital digital){
        return digital == null || digital.getTarget().equals(TargetEnum.CLIENT.getType()) || digital.isIncludeInPrice() ? 0 : digital.getDirectSaleValue();
    }

    private static Double calcDigitalSubscriptionFee(NWDigital digital){
        return digital == null || digital.getTarget().equals(TargetEnum.CLIENT.getType()) || digital.isIncludeInPrice() ? 0 : digital.getSubscriptionSaleValue();
    }

    private static Double calcAllDirectFees(NWTransactionConfig transactionConfig){
        // Adds every fee not billed to CLIENT, whatever its include-in-price flag. For example, an
        // included digital fee of 0.5 and a cwc fee of 0.25 charged on top give 0.75.
        double total = 0;
        if(transactionConfig != null){
            total += transactionConfig.getDigital() == null || transactionConfig.getDigital().getTarget().equals(TargetEnum.CLIENT.getType()) ?
                    0 : transactionConfig.getDigital().getDirectSaleValue();
            total += transactionConfig.getNWCwc() == null || transactionConfig.getNWCwc().getTarget().equals(TargetEnum.CLIENT.getType()) ?
                    0 : transactionConfig.getNWCwc().getDirectSaleValue();
        }
        return total;
    }

    private static Double calcAllSubscriptionFees(NWTransactionConfig transactionConfig){
        // Works like calcAllDirectFees, using subscription-sale values.
        double total = 0;
        if(transactionConfig != null){
            total += transactionConfig.getDigital() == null || transactionConfig.getDigital().getTarget().equals(TargetEnum.CLIENT.getType()) ?
                    0 : transactionConfig.getDigital().getSubscriptionSaleValue();
            total += transactionConfig.getNWCwc() == null || transactionConfig.getNWCwc().getTarget().equals(TargetEnum.CLIENT.getType()) ?
                    0 : transactionConfig.getNWCwc().getSubscriptionSaleValue();
        }
        return total;
    }


    private static Double calcDirectTotal(NWDirectSales sales, NWTransactionConfig transactionConfig, double preDirectSaleLimitTax){
        // Adds the price, the excluded taxes, the fees charged on top and included in price, and
        // the included tax. For example, price 10, excluded tax 0.80, a digital fee of 0.5 charged
        // on top and an included cwc fee of 0.25 give 10 + 0.80 + 0.5 + 0.25 = 11.55.
        return sales.getPrice() +
                calcPackageTaxes(sales) +
                (transactionConfig == null ? 0 : calcDirectFees(transactionConfig) + calcCwcForDirectPrice(transactionConfig) + calcDigitalForDirectPrice(transactionConfig)) +
                (sales.getTaxes().isIncluded() ?preDirectSaleLimitTax : 0);
    }

    private static Double calcSubscriptionTotal(NWSubscriptionSales sales, NWTransactionConfig transactionConfig){
        // Uses the same layout as calcDirectTotal, but the included tax is the unrounded sum of
        // the amounts.
        return sales.getPrice() +
                calcSubscriptionTaxes(sales) +
                (transactionConfig == null ? 0 : calcSubscriptionFees(transactionConfig) + calcCwcForSubscriptionPrice(transactionConfig) + calcDigitalForSubscriptionPrice(transactionConfig)) +
                (sales.getTaxes().isIncluded() ? Stream.of(sales.getTaxArray()).mapToDouble(NWTax::getAmount).sum() : 0);
    }

    /**
     * Parses the radius string with Long.parseLong, so a decimal radius such as "50.5" throws
     * NumberFormatException, and then converts it by its unit. A missing coords object gives 0.
     */
    private static final Function<NWCarwashModel, Long> getRadiusFunc = nwCarwashModel -> nwCarwashModel.getNWCarWashData().getCoords() == null ? 0 :
            MeterToFeet.convert(Long.parseLong(nwCarwashModel.getNWCarWashData().getCoords().getRadius()), nwCarwashModel.getNWCarWashData().getCoords().getUnit());

    public static Function<Map.Entry<String,NWProductData>, ProductData> toProductData() {
        // The map key is ignored. The id comes from the product's own productId hash, and the
        // product is stored as JSON that toNWProductData reads back.
        return productDataEntry -> {
            NWProductData nwProductData = productDataEntry.getValue();
            String productId = nwProductData.getProductId();
            int _id = productId.hashCode();
            String productJson = new Gson().toJson(nwProductData);
            return new ProductData(_id, productId, productJson);
        };
    }

    public static Function<Map.Entry<String, NWLoyaltyData>, LoyaltyData> toLoyaltyData() {
        // Each nullable Boolean display flag is stored as 1 for true, and 0 for false or null.
        return stringNWLoyaltyDataEntry -> {
            NWLoyaltyData nwLoyaltyData = stringNWLoyaltyDataEntry.getValue();
            String loyaltyId = nwLoyaltyData.getLoyaltyId();
            int _id = loyaltyId.hashCode();
            return new LoyaltyData(_id,
                    loyaltyId,
                    nwLoyaltyData.getName(),
                    nwLoyaltyData.getType(),
                    nwLoyaltyData.getAutoValue(),
                    nwLoyaltyData.getPrefix(),
                    nwLoyaltyData.getSuffix(),
                    nwLoyaltyData.getShowPrefix()!=null?(nwLoyaltyData.getShowPrefix()?1:0):0,
                    nwLoyaltyData.getShowSuffix()!=null?(nwLoyaltyData.getShowSuffix()?1:0):0,
                    nwLoyaltyData.getUsePrefixSymbol()!=null?(nwLoyaltyData.getUsePrefixSymbol()?1:0):0,
                    nwLoyaltyData.getUseSuffixSymbol()!=null?(nwLoyaltyData.getUseSuffixSymbol()?1:0):0
            );
        };
    }

    public static NWProductData toNWProductData(ProductData productData){
        // Reverses toProductData by parsing the stored product JSON.
        Gson gson = new Gson();
        return gson.fromJson(productData.getProductData(), NWProductData.class);
    }


    /**
     * Returns null when the user has no subscription here, or when available is false. Otherwise
     * it uses the subscription row whose package id equals the user's sale id, and the last such
     * row wins. If no row matches, the reference stays empty and null is returned. The user's
     * usage limits fill two sets of constructor positions.
     */
    private static SubscriptionInfoInternal toSubscriptionModel(UserWashesData userWashesData, List<WashDetailsSubscriptionInfoInternal> localSubList, boolean available){
        if(userWashesData == null){
            return null;
        }
        AtomicReference<SubscriptionInfoInternal> subscriptionInfoInternal = new AtomicReference<>();
        Stream.of(localSubList).forEach(wdsii -> {
            if(wdsii.getPackageId().equals(userWashesData.getSaleId()) && available) {
                subscriptionInfoInternal.set(new SubscriptionInfoInternal(
                        wdsii.getPointsCost(),
                        wdsii.getPointsEarned(),
                        wdsii.getPrice(),
                        wdsii.getTotal(),
                        wdsii.getUnlimited(),
                        userWashesData.getDaysWashes(),
                        userWashesData.getWeeksWashes(),
                        userWashesData.getMonth(),
                        userWashesData.isUnlimited(),
                        wdsii.getName(),
                        userWashesData.getPackageId(),
                        userWashesData.getUsageLimitDay(),
                        userWashesData.getUsageLimitWeek(),
                        userWashesData.getUsageLimitMonth(),
                        wdsii.getAppLimitDisplay(),
                        wdsii.getHistoryCount(),
                        userWashesData.getUsageLimitDay(),
                        userWashesData.getUsageLimitWeek(),
                        userWashesData.getUsageLimitMonth(),
                        wdsii.isUnlimitedDay(),
                        wdsii.isUnlimitedWeek(),
                        wdsii.isUnlimitedMonth()));
            }
        });

        return subscriptionInfoInternal.get();
    }

    /**
     * Returns the largest points value in the list, found as the last element after an ascending
     * sort, or 0 for an empty list.
     */
    private static int getMaxUserPointsPerProgram(List<UserPoints> userPointsList) {
        if(userPointsList.isEmpty()){
            return 0;
        }
        List<UserPoints> sortUserPoints = Stream.of(userPointsList).sorted((o1, o2) -> Integer.compare(o1.getUserPoints(),o2.getUserPoints())).toList();
        if(sortUserPoints.isEmpty()){
            return 0;
        }

        return sortUserPoints.get(sortUserPoints.size() - 1).getUserPoints();
    }

    /**
     * This is true if at least one package has a non-empty program id other than "none". An empty package
     * list gives false.
     */
    private static boolean isLoyaltyProgramAvailable(List<WashDetailsPackageInfoInternal> washDetailsPackageInfoInternal) {
     return !Stream.of(washDetailsPackageInfoInternal).filter(n -> {
                    return !TextUtils.isEmpty(n.getProgramId()) && !n.getProgramId().equals("none");
                }).toList()
                .isEmpty();
    }

    /**
     * Returns the highest points balance among programs that have at least one package with
     * loyalty participation and a matching program id. The TreeMap sorts by points descending, so
     * firstEntry is the highest balance. For example, A=120 and B=40, both with packages, give
     * 120; if only B has a package, the result is 40; if neither has one, it is 0.
     */
    private static int getMaxUserPointsPerProgram(List<UserPoints> userPointsList, List<WashDetailsPackageInfoInternal> washDetailsPackageInfoInternal) {
        if(userPointsList.isEmpty()){
            return 0;
        }

        // The comparator looks only at the points value, so two programs with equal points count
        // as one key: put keeps the first key and replaces its package.
        TreeMap<UserPoints, WashDetailsPackageInfoInternal> outList = new TreeMap<>(new Comparator<UserPoints>() {
            @Override
            public int compare(UserPoints o1, UserPoints o2) {
                return o2.getUserPoints() - o1.getUserPoints();
            }
        });

        // count() drives the lazy flatMap so each program's cheapest package is put into outList
        Stream.of(userPointsList).flatMap(up -> {
            List<WashDetailsPackageInfoInternal> washDetailsPackageInfoInternals =
                    Stream.of(washDetailsPackageInfoInternal)
                            .filter(n -> n.getLoyaltyParticipation() > 0)
                            .filter(n -> n.getProgramId().equals(up.getLoyaltyProgramName()))
                            .sorted((o1,o2) -> Integer.compare(o1.getPointsCost(),o2.getPointsCost())).toList();

            // A program with no participating package returns before put, so it adds nothing to
            // outList.
            if(washDetailsPackageInfoInternals.isEmpty()){
                return null;
            }

            // The packages are sorted by ascending points cost, so index 0 is the cheapest one in
            // that program.
            WashDetailsPackageInfoInternal vLog = washDetailsPackageInfoInternals.get(0);
            // put's return value is wrapped only so flatMap has a stream to yield; the useful
            // effect is the entry added to outList.
            return Stream.of(outList.put(up,vLog));
        }).count();
        return outList.isEmpty() ? 0 : outList.firstEntry().getKey().getUserPoints();
    }

    /**
     * Returns the points cost of the cheapest package in the program where the user holds the most
     * points, not the lowest cost overall. For example, A=120 with a cheapest cost of 50 and B=40
     * with a cheapest cost of 10 give 50. It returns 1 when there are no points or no matching
     * package.
     */
    private static int getMinimumLoyaltyPerProgram(List<UserPoints> userPointsList, List<WashDetailsPackageInfoInternal> washDetailsPackageInfoInternal) {
        if(userPointsList.isEmpty()){
            return 1;
        }

        TreeMap<UserPoints, WashDetailsPackageInfoInternal> outList = new TreeMap<>(new Comparator<UserPoints>() {
            @Override
            public int compare(UserPoints o1, UserPoints o2) {
                return o2.getUserPoints() - o1.getUserPoints();
            }
        });

        // count() drives the lazy flatMap so each program's cheapest package is put into outList
        Stream.of(userPointsList).flatMap(up -> {
            List<WashDetailsPackageInfoInternal> washDetailsPackageInfoInternals =
                    Stream.of(washDetailsPackageInfoInternal)
                            .filter(n -> n.getLoyaltyParticipation() > 0)
                            .filter(n -> n.getProgramId().equals(up.getLoyaltyProgramName()))
                            .sorted((o1,o2) -> Integer.compare(o1.getPointsCost(),o2.getPointsCost())).toList();

            if(washDetailsPackageInfoInternals.isEmpty()){
                return null;
            }

            WashDetailsPackageInfoInternal vLog = washDetailsPackageInfoInternals.get(0);
            return Stream.of(outList.put(up,vLog));
        }).count();

        return outList.isEmpty() ? 1 : outList.firstEntry().getValue().getPointsCost();
    }

    private static Function<String,List<String>> toAvailableLocations() {
        // Parses the sharing JSON. A null object, missing snapshots or empty snapshots give a new
        // empty list. Otherwise it returns the parsed snapshot list, which is compared against
        // location ids elsewhere.
        return availableLocationJson -> {
            Gson gson = new Gson();
            NWLocationSharing nwLocationSharing = gson.fromJson(availableLocationJson, NWLocationSharing.class);
            if(nwLocationSharing == null || nwLocationSharing.getSnapShots() == null || nwLocationSharing.getSnapShots().isEmpty()){
                return new ArrayList<String>();
            }
            return nwLocationSharing.getSnapShots();
        };
    }

    private static Function<List<UserWashesData>,Boolean> toCancelled(){
        // Only the first record's cancelled flag counts; an empty list gives false.
        return userWashesData -> {
            if(!userWashesData.isEmpty()){
                return userWashesData.get(0).isCancelled();
            }
            return false;
        };
    }

    public static BiFunction<MyLocation, WashDetailsDataInternal, PinPadeFourBundleModel>
    toConfirmBundle(){
        // Wraps the user's coordinates in an Android Location with a fixed provider name, setting
        // only latitude and longitude, and bundles it with the details model.
        return (myLocation, washDetailsDataInternal) -> {
            Location userLocation = new Location("User location");
            userLocation.setLongitude(myLocation.getLongtitude());
            userLocation.setLatitude(myLocation.getLatitude());
            return new PinPadeFourBundleModel(washDetailsDataInternal, userLocation);
        };
    }

    /**
     * Multiplies each rate by the amount as doubles and rounds each product to cents before
     * adding. For example, rates 0.05 and 0.0975 on 20.00 give 1.00 + 1.95 = 2.95.
     */
    public static Double getTax(List<BigDecimal> taxx, BigDecimal amount){
        double b = 0;
        for(BigDecimal a : taxx){
            b+= round(a.doubleValue() * amount.doubleValue(), 2);
        }
        return b;
    }

    /**
     * Scales by 10 to the power places, applies Math.round and scales back. Double error can push
     * a value below the halfway point: round(1.005, 2) multiplies to 100.49999999999999 and
     * returns 1.0. A negative places throws IllegalArgumentException.
     */
    public static double round(double value, int places) {
        if (places < 0) throw new IllegalArgumentException();
        long factor = (long) Math.pow(10, places);
        value = value * factor;
        // Math.round clamps to the long range, so very large scaled values cannot wrap around, but
        // they lose their true magnitude.
        long tmp = Math.round(value);
        return (double) tmp / factor;
    }

}
