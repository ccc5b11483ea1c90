/*
 * Pins RegexValidator.isCardNameValid on four inputs: a name with two spaces and a dot passes,
 * while three spaces, a digit or an empty string fail.
 */
package com.jalvolio.cwf.util.validators;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

/** The card-holder rule that the payment card form rests on. */
public class RegexValidatorTest {

    @Test
    public void cardNameTakesLettersAndAtMostTwoSpaces() {
        assertTrue(RegexValidator.isCardNameValid("Anna M. Smith"));
        assertFalse(RegexValidator.isCardNameValid("Anna B C Smith"));
        assertFalse(RegexValidator.isCardNameValid("Anna2"));
        assertFalse(RegexValidator.isCardNameValid(""));
    }
}
