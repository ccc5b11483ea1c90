package com.jalvolio.cwf.util.validators;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

/** The card-holder and zip rules that the payment card form (A2, E2) rests on. */
public class RegexValidatorTest {

    @Test
    public void cardNameTakesLettersAndAtMostTwoSpaces() {
        assertTrue(RegexValidator.isCardNameValid("Anna M. Smith"));
        assertFalse(RegexValidator.isCardNameValid("Anna B C Smith"));
        assertFalse(RegexValidator.isCardNameValid("Anna2"));
        assertFalse(RegexValidator.isCardNameValid(""));
    }

    @Test
    public void zipTestAcceptsUsAndCanadianForms() {
        assertTrue(RegexValidator.isZipValidTest("12345"));
        assertTrue(RegexValidator.isZipValidTest("12345-6789"));
        assertTrue(RegexValidator.isZipValidTest("K1A0B1"));
        assertFalse(RegexValidator.isZipValidTest("1234"));
    }
}
