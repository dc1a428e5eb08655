package com.example.view_and_util.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class RegexUtilsTest {

    @Test
    public void stationNumberKeepsOnlyTheDigits() {
        assertEquals("02", RegexUtils.matchNum("直流桩02"));
        assertEquals("", RegexUtils.matchNum("交流桩"));
    }

    @Test
    public void onlyLatinLettersMakeAnIndexLetter() {
        assertTrue(RegexUtils.checkLetter("B"));
        assertFalse(RegexUtils.checkLetter("北"));
        assertFalse(RegexUtils.checkLetter("1"));
    }
}
