package com.example.view_and_util.util;

import java.util.regex.Pattern;

/**
 * Pattern checks on text.
 */
public class RegexUtils {

    private static final Pattern LETTERS = Pattern.compile("[A-Za-z]+");
    private static final Pattern NOT_DIGIT = Pattern.compile("[^0-9]");

    /**
     * True when the text is made of Latin letters only.
     */
    public static boolean checkLetter(String text) {
        return text != null && LETTERS.matcher(text).matches();
    }

    /**
     * The digits of the text, in order, with everything else dropped: "直流桩02" gives "02".
     */
    public static String matchNum(String text) {
        return text == null ? "" : NOT_DIGIT.matcher(text).replaceAll("");
    }
}
