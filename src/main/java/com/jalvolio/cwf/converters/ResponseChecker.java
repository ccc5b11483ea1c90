/*
 * Rejects a frequency response by throwing SynchronizedException, with an empty second argument,
 * when the response or any of its month, week or day values is null.
 */
package com.jalvolio.cwf.converters;

import com.jalvolio.cwf.models.network_models.NWFrequency;
import com.jalvolio.cwf.util.custom_exceptions.SynchronizedException;

import java.io.IOException;

public class ResponseChecker {

    public static void checkNWFrequency(NWFrequency frequency) throws IOException {
        if (frequency == null || frequency.getMonth() == null || frequency.getWeek() == null || frequency.getDay() ==null){
            throw new SynchronizedException("Cannot synchronized data", "");
        }
    }
}
