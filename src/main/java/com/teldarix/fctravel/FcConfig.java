package com.teldarix.fctravel;

/**
 * App settings.
 */
public class FcConfig {
    /**
     * Skin of the exam screens: 0 normal, 1 eye care, 2 night (FcPopUtil keeps it in step with
     * SP "skin_type").
     */
    public static int check_skin_type = 0;

    /**
     * Key and iv of AESUtil (request bodies, question-bank files, uploaded images). The server uses
     * the same.
     */
    public static final String AES_KEY = "fcTravel2019aesK";
    public static final String AES_IV = "fcTravel2019aesV";

    /**
     * The server the app talks to: system property fc.base_url, by default port 8089 of this
     * machine, where the server stand-in (stubs/backend) listens.
     */
    public static String getBaseUrl() {
        return System.getProperty("fc.base_url", "http://127.0.0.1:8089/");
    }
}
