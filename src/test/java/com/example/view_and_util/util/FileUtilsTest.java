package com.example.view_and_util.util;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class FileUtilsTest {

    @Test
    public void downloadNameIsTheLastPathSegmentWithoutQuery() {
        assertEquals("bank.json", FileUtils.getFileName("https://files.example/bank.json?v=3#top"));
        assertEquals("a.apk", FileUtils.getFileName("a.apk"));
    }
}
