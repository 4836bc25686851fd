// Stand-in for RxTool (com.vondear.rxtool), which Maven does not serve: only the members this app calls.
package com.vondear.rxtool;

import java.util.regex.Pattern;

public final class RxRegTool {
    private static final Pattern MOBILE_SIMPLE = Pattern.compile("^1\\d{10}$");
    private static final Pattern CHZ = Pattern.compile("^[\\u4e00-\\u9fa5]+$");
    private static final Pattern ID_CARD = Pattern.compile("^(\\d{15}|\\d{17}[0-9Xx])$");
    private static final Pattern BANK_CARD = Pattern.compile("^\\d{15,19}$");

    private RxRegTool() {
    }

    /** 11 digits starting with 1. */
    public static boolean isMobileSimple(String input) {
        return input != null && MOBILE_SIMPLE.matcher(input).matches();
    }

    /** Only Chinese characters, at least one. */
    public static boolean isChz(String input) {
        return input != null && CHZ.matcher(input).matches();
    }

    /** A 15-digit, or 17 digits plus a digit or X, identity card number. */
    public static boolean isIDCard(String input) {
        return input != null && ID_CARD.matcher(input).matches();
    }

    /** 15 to 19 digits whose Luhn check digit is right. */
    public static boolean isBankCard(String input) {
        if (input == null || !BANK_CARD.matcher(input).matches()) {
            return false;
        }
        int sum = 0;
        for (int i = input.length() - 1, n = 0; i >= 0; i--, n++) {
            int d = input.charAt(i) - '0';
            if (n % 2 == 1) {
                d *= 2;
                if (d > 9) {
                    d -= 9;
                }
            }
            sum += d;
        }
        return sum % 10 == 0;
    }
}
