/*
 * Matches whole strings against fixed digit patterns. A null argument throws NullPointerException
 * from the matcher.
 */
package com.cyrotor.app.common.utils;

import java.util.regex.Pattern;

/**
 * Checks of phone numbers and ID card numbers (mainland China)
 */
public class PhoneUtils {

    /**
     * Exactly 11 digits: a leading 1, a second digit from 3 to 9, then nine more digits.
     */
    private static final Pattern MOBILE = Pattern.compile("^1[3-9]\\d{9}$");
    /**
     * Fifteen digits: eight leading digits with the first from 1 to 9, a month 01–12, a day 01–31,
     * then three more digits.
     */
    private static final Pattern ID_CARD_15 = Pattern.compile("^[1-9]\\d{7}(0[1-9]|1[0-2])(0[1-9]|[12]\\d|3[01])\\d{3}$");
    /**
     * Eighteen characters: six leading digits with the first from 1 to 9, a year from 1800 to
     * 2099, a month 01–12, a day 01–31, three digits, and a final digit or X in either case.
     */
    private static final Pattern ID_CARD_18 = Pattern.compile("^[1-9]\\d{5}(18|19|20)\\d{2}(0[1-9]|1[0-2])(0[1-9]|[12]\\d|3[01])\\d{3}[0-9Xx]$");

    public static boolean isMobile(String number) {
        return MOBILE.matcher(number).matches();
    }

    /**
     * The numbers asked for receive SMS codes, so only mobile numbers pass
     */
    public static boolean isPhoneNumber(String number) {
        return isMobile(number);
    }

    public static boolean isIdCard15(String idCard) {
        return ID_CARD_15.matcher(idCard).matches();
    }

    public static boolean isIdCard18(String idCard) {
        return ID_CARD_18.matcher(idCard).matches();
    }
}
