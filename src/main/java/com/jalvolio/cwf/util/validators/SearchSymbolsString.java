/*
 * Finds every index in wash where a given character, or any character of symbolsString, appears,
 * and returns them as an unordered set. Null arguments throw NullPointerException before any
 * search. Matching is case-sensitive, and repeated search characters add nothing new because the
 * set removes duplicates.
 */
package com.jalvolio.cwf.util.validators;

import java.util.HashSet;
import java.util.Objects;
import java.util.Set;

public class SearchSymbolsString {

    public static final Set<Integer> checkStringSymbols(String symbolsString, String wash) throws NullPointerException {
        Objects.requireNonNull(symbolsString, "Search string cannot be null");
        Objects.requireNonNull(wash, "Wash name cannot be null");
        Set<Integer> indexes = new HashSet<>();
        char[] symbolArray = symbolsString.toCharArray();
        for (int i = 0; i < symbolArray.length; i++) {
            final char symbol = symbolArray[i];
            int lastIndex = 0;
            for (int i1 = 0; i1 < wash.length(); i1++) {
                // Each indexOf starts one past the last hit, walking successive occurrences, so
                // 'a' in "banana" gives 1, 3 and 5.
                int foundIndex = wash.indexOf(symbol, lastIndex);
                lastIndex = foundIndex + 1;
                if (foundIndex == -1) {
                    break;
                } else {
                    indexes.add(foundIndex);
                }
            }
        }
        return indexes;
    }

    public static final Set<Integer> checkStringSymbols(char symbols, String wash) throws NullPointerException {
        Objects.requireNonNull(wash, "Wash name cannot be null");
        Set<Integer> indexes = new HashSet<>();
        int lastIndex = 0;
        for (int i1 = 0; i1 < wash.length(); i1++) {
            // Same walk as above for a single character; the wash.length() bound is enough because
            // every hit moves the start on by at least one.
            int foundIndex = wash.indexOf(symbols, lastIndex);
            lastIndex = foundIndex + 1;
            if (foundIndex == -1) {
                break;
            } else {
                indexes.add(foundIndex);
            }
        }
        return indexes;
    }
}
