/*
 * One-line null-safe checks; null short-circuits before isEmpty, so neither method throws on null.
 */
package com.jalvolio.cwf.util;

import java.util.List;
import java.util.Map;

/**
 * Null-safe emptiness checks.
 */
public class ArrayUtils {

    public static boolean isNotEmptyList(List<?> list) {
        return list != null && !list.isEmpty();
    }

    public static boolean isNotEmptMap(Map<?, ?> map) {
        return map != null && !map.isEmpty();
    }
}
