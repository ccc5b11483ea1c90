/*
 * Derives per-period wash allowances from a subscription frequency and counts one wash off a
 * user's remaining allowances. Both methods return fresh lambdas typed as annimon stream
 * Functions, so they can be passed to a stream or Optional map step, and neither keeps state
 * between calls. The first maps a network frequency to a SubscriptionWashesAmount in which -1
 * marks a period without a positive numeric cap. The second never changes its input: it either
 * returns the same UserWashesData or builds a new one that copies every field and lowers each
 * positive counter by one.
 */
package com.jalvolio.cwf.util.validators;

import com.annimon.stream.function.Function;
import com.jalvolio.cwf.content.data.UserWashesData;
import com.jalvolio.cwf.models.internal_models.SubscriptionWashesAmount;
import com.jalvolio.cwf.models.network_models.NWFrequency;

public class CountWashesPerMonth {

    /**
     * Each period is read on its own: an unlimited flag and a quantity of zero or less both become
     * -1, so the result cannot tell them apart. Example: day qty 2 and limited, week qty 5 but
     * unlimited, month qty 0 gives day 2, week -1, month -1. getDay(), getWeek() and getMonth()
     * must be non-null, or applying the lambda throws a NullPointerException.
     */
    public static Function<NWFrequency, SubscriptionWashesAmount> calculateWashesPerMonth() {
        return (frequency) -> {
            // The overall flag is stored as an int, 1 for unlimited and -1 otherwise, never 0, so
            // a greater-than-zero test reads it as true.
            int unlimited = frequency.getUnlimited() ? 1 : -1;
            int day = frequency.getDay().getUnlimited() || frequency.getDay().getQty() <= 0 ? -1 : frequency.getDay().getQty();
            int week = frequency.getWeek().getUnlimited() || frequency.getWeek().getQty() <= 0 ? -1 : frequency.getWeek().getQty();
            int month = frequency.getMonth().getUnlimited() || frequency.getMonth().getQty() <= 0 ? -1 : frequency.getMonth().getQty();
            // Arguments follow the constructor order day, week, month, unlimited; all four are
            // ints, so swapping two would still compile but mix up the periods.
            return new SubscriptionWashesAmount(day, week, month, unlimited);
        };
    }


    /**
     * Consumes one wash: each of the day, week and month counters that is above zero drops by one,
     * and counters at zero or below, such as the -1 used for uncapped periods, stay as they are.
     * The else-if chain lists all seven non-empty combinations of positive counters, widest first,
     * so exactly one branch matches whenever any counter is positive. Example: day 1, week 0,
     * month 4 fails the first two tests, matches day-and-month and yields day 0, week 0, month 3.
     * A counter that reaches 0 is not lowered again.
     */
    public static Function<UserWashesData, UserWashesData> updateUserMonthWashes() {
        return (userWashesData) -> {
            // Unlimited users are checked first so none of their counters is consumed;
            // isUnlimited() returns a number here, and only values above zero count as unlimited.
            if (userWashesData.isUnlimited() > 0) {
                return userWashesData;

            } else if (userWashesData.getDaysWashes() > 0 && userWashesData.getWeeksWashes() > 0 && userWashesData.getMonth() > 0) {

                // All three counters are positive, so each is lowered by one. Every other argument
                // is copied in constructor order; the seven constructions in this method differ
                // only in the fourth to sixth arguments, so any change to UserWashesData's
                // constructor must be made the same way in all of them.
                return new UserWashesData(
                        userWashesData.getId(),
                        userWashesData.getPackageId(),
                        userWashesData.getUserId(),
                        userWashesData.getDaysWashes() - 1,
                        userWashesData.getWeeksWashes() - 1,
                        userWashesData.getMonth() - 1,
                        userWashesData.isUnlimited(),
                        userWashesData.getLocationId(),
                        userWashesData.getTimeZone(),
                        userWashesData.getAvailableLocations(),
                        userWashesData.isCancelled(),
                        userWashesData.getProductId(),
                        userWashesData.getSaleId(),
                        userWashesData.getFrequencyDay(),
                        userWashesData.getFrequencyWeek(),
                        userWashesData.getFrequencyMonth(),
                        userWashesData.getHistoryCount(),
                        userWashesData.getUsageLimitDay(),
                        userWashesData.getUsageLimitWeek(),
                        userWashesData.getUsageLimitMonth(),
                        userWashesData.isUnlimitedDay(),
                        userWashesData.isUnlimitedWeek(),
                        userWashesData.isUnlimitedMonth(),
                        userWashesData.getWebSite(),
                        userWashesData.getRenewDate());

            } else if (userWashesData.getDaysWashes() > 0 && userWashesData.getWeeksWashes() > 0) {
                // The month counter is zero or below, so it is passed through and only day and
                // week are lowered.
                return new UserWashesData(
                        userWashesData.getId(),
                        userWashesData.getPackageId(),
                        userWashesData.getUserId(),
                        userWashesData.getDaysWashes() - 1,
                        userWashesData.getWeeksWashes() - 1,
                        userWashesData.getMonth(),
                        userWashesData.isUnlimited(),
                        userWashesData.getLocationId(),
                        userWashesData.getTimeZone(),
                        userWashesData.getAvailableLocations(),
                        userWashesData.isCancelled(),
                        userWashesData.getProductId(),
                        userWashesData.getSaleId(),
                        userWashesData.getFrequencyDay(),
                        userWashesData.getFrequencyWeek(),
                        userWashesData.getFrequencyMonth(),
                        userWashesData.getHistoryCount(),
                        userWashesData.getUsageLimitDay(),
                        userWashesData.getUsageLimitWeek(),
                        userWashesData.getUsageLimitMonth(),
                        userWashesData.isUnlimitedDay(),
                        userWashesData.isUnlimitedWeek(),
                        userWashesData.isUnlimitedMonth(),
                        userWashesData.getWebSite(),
                        userWashesData.getRenewDate());

            } else if (userWashesData.getDaysWashes() > 0 && userWashesData.getMonth() > 0) {
                // The week counter is zero or below here; day and month are lowered and week is
                // kept.
                return new UserWashesData(
                        userWashesData.getId(),
                        userWashesData.getPackageId(),
                        userWashesData.getUserId(),
                        userWashesData.getDaysWashes() - 1,
                        userWashesData.getWeeksWashes(),
                        userWashesData.getMonth() - 1,
                        userWashesData.isUnlimited(),
                        userWashesData.getLocationId(),
                        userWashesData.getTimeZone(),
                        userWashesData.getAvailableLocations(),
                        userWashesData.isCancelled(),
                        userWashesData.getProductId(),
                        userWashesData.getSaleId(),
                        userWashesData.getFrequencyDay(),
                        userWashesData.getFrequencyWeek(),
                        userWashesData.getFrequencyMonth(),
                        userWashesData.getHistoryCount(),
                        userWashesData.getUsageLimitDay(),
                        userWashesData.getUsageLimitWeek(),
                        userWashesData.getUsageLimitMonth(),
                        userWashesData.isUnlimitedDay(),
                        userWashesData.isUnlimitedWeek(),
                        userWashesData.isUnlimitedMonth(),
                        userWashesData.getWebSite(),
                        userWashesData.getRenewDate());

            } else if (userWashesData.getWeeksWashes() > 0 && userWashesData.getMonth() > 0) {
                // The day counter is zero or below; week and month are lowered. For example day
                // -1, week 2, month 1 becomes day -1, week 1, month 0.
                return new UserWashesData(
                        userWashesData.getId(),
                        userWashesData.getPackageId(),
                        userWashesData.getUserId(),
                        userWashesData.getDaysWashes(),
                        userWashesData.getWeeksWashes() - 1,
                        userWashesData.getMonth() - 1,
                        userWashesData.isUnlimited(),
                        userWashesData.getLocationId(),
                        userWashesData.getTimeZone(),
                        userWashesData.getAvailableLocations(),
                        userWashesData.isCancelled(),
                        userWashesData.getProductId(),
                        userWashesData.getSaleId(),
                        userWashesData.getFrequencyDay(),
                        userWashesData.getFrequencyWeek(),
                        userWashesData.getFrequencyMonth(),
                        userWashesData.getHistoryCount(),
                        userWashesData.getUsageLimitDay(),
                        userWashesData.getUsageLimitWeek(),
                        userWashesData.getUsageLimitMonth(),
                        userWashesData.isUnlimitedDay(),
                        userWashesData.isUnlimitedWeek(),
                        userWashesData.isUnlimitedMonth(),
                        userWashesData.getWebSite(),
                        userWashesData.getRenewDate());

            } else if (userWashesData.getDaysWashes() > 0) {
                // Only the day counter is positive, so the week and month values are copied
                // unchanged.
                return new UserWashesData(
                        userWashesData.getId(),
                        userWashesData.getPackageId(),
                        userWashesData.getUserId(),
                        userWashesData.getDaysWashes() - 1,
                        userWashesData.getWeeksWashes(),
                        userWashesData.getMonth(),
                        userWashesData.isUnlimited(),
                        userWashesData.getLocationId(),
                        userWashesData.getTimeZone(),
                        userWashesData.getAvailableLocations(),
                        userWashesData.isCancelled(),
                        userWashesData.getProductId(),
                        userWashesData.getSaleId(),
                        userWashesData.getFrequencyDay(),
                        userWashesData.getFrequencyWeek(),
                        userWashesData.getFrequencyMonth(),
                        userWashesData.getHistoryCount(),
                        userWashesData.getUsageLimitDay(),
                        userWashesData.getUsageLimitWeek(),
                        userWashesData.getUsageLimitMonth(),
                        userWashesData.isUnlimitedDay(),
                        userWashesData.isUnlimitedWeek(),
                        userWashesData.isUnlimitedMonth(),
                        userWashesData.getWebSite(),
                        userWashesData.getRenewDate());

            } else if (userWashesData.getWeeksWashes() > 0) {
                // Only the week counter is positive; day and month are copied unchanged.
                return new UserWashesData(
                        userWashesData.getId(),
                        userWashesData.getPackageId(),
                        userWashesData.getUserId(),
                        userWashesData.getDaysWashes(),
                        userWashesData.getWeeksWashes() - 1,
                        userWashesData.getMonth(),
                        userWashesData.isUnlimited(),
                        userWashesData.getLocationId(),
                        userWashesData.getTimeZone(),
                        userWashesData.getAvailableLocations(),
                        userWashesData.isCancelled(),
                        userWashesData.getProductId(),
                        userWashesData.getSaleId(),
                        userWashesData.getFrequencyDay(),
                        userWashesData.getFrequencyWeek(),
                        userWashesData.getFrequencyMonth(),
                        userWashesData.getHistoryCount(),
                        userWashesData.getUsageLimitDay(),
                        userWashesData.getUsageLimitWeek(),
                        userWashesData.getUsageLimitMonth(),
                        userWashesData.isUnlimitedDay(),
                        userWashesData.isUnlimitedWeek(),
                        userWashesData.isUnlimitedMonth(),
                        userWashesData.getWebSite(),
                        userWashesData.getRenewDate());

            } else if (userWashesData.getMonth() > 0) {
                // Only the month counter is positive; day and week are copied unchanged.
                return new UserWashesData(
                        userWashesData.getId(),
                        userWashesData.getPackageId(),
                        userWashesData.getUserId(),
                        userWashesData.getDaysWashes(),
                        userWashesData.getWeeksWashes(),
                        userWashesData.getMonth() - 1,
                        userWashesData.isUnlimited(),
                        userWashesData.getLocationId(),
                        userWashesData.getTimeZone(),
                        userWashesData.getAvailableLocations(),
                        userWashesData.isCancelled(),
                        userWashesData.getProductId(),
                        userWashesData.getSaleId(),
                        userWashesData.getFrequencyDay(),
                        userWashesData.getFrequencyWeek(),
                        userWashesData.getFrequencyMonth(),
                        userWashesData.getHistoryCount(),
                        userWashesData.getUsageLimitDay(),
                        userWashesData.getUsageLimitWeek(),
                        userWashesData.getUsageLimitMonth(),
                        userWashesData.isUnlimitedDay(),
                        userWashesData.isUnlimitedWeek(),
                        userWashesData.isUnlimitedMonth(),
                        userWashesData.getWebSite(),
                        userWashesData.getRenewDate());
            }
            // Reached when the user is not unlimited and all three counters are zero or below, for
            // example all -1; the same instance comes back and no wash is counted.
            return userWashesData;
        };
    }

}
