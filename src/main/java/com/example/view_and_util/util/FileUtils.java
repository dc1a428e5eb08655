package com.example.view_and_util.util;

import java.io.File;
import java.io.IOException;

import okio.BufferedSource;
import okio.Okio;

/**
 * File names and files on external storage.
 */
public class FileUtils {

    /**
     * The last path segment of url, without query or fragment: "http://h/a/b.json?x=1" gives
     * "b.json".
     */
    public static String getFileName(String url) {
        String path = url;
        int end = path.indexOf('?');
        if (end >= 0) path = path.substring(0, end);
        end = path.indexOf('#');
        if (end >= 0) path = path.substring(0, end);
        return path.substring(path.lastIndexOf('/') + 1);
    }

    public static boolean fileExists(String path) {
        return new File(path).isFile();
    }

    /**
     * The whole file as UTF-8 text.
     */
    public static String loadFromSDFile(String path) throws IOException {
        try (BufferedSource in = Okio.buffer(Okio.source(new File(path)))) {
            return in.readUtf8();
        }
    }
}
