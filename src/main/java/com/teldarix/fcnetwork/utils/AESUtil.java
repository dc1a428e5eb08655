/*
 * Encrypts and decrypts text with AES in CBC mode, using one key and iv built from FcConfig in a
 * lazily created singleton; cipher text travels as Base64.
 */
package com.teldarix.fcnetwork.utils;

import com.teldarix.fctravel.FcConfig;

import java.nio.charset.Charset;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

import okio.ByteString;

/**
 * AES/CBC/PKCS5Padding with the key and iv of FcConfig; the cipher text is Base64 text.
 */
public class AESUtil {
    private static final Charset UTF8 = Charset.forName("UTF-8");
    /**
     * volatile makes the double-checked creation in getInstance publish a fully built instance.
     */
    private static volatile AESUtil sInstance;
    private final SecretKeySpec mKey = new SecretKeySpec(FcConfig.AES_KEY.getBytes(UTF8), "AES");
    private final IvParameterSpec mIv = new IvParameterSpec(FcConfig.AES_IV.getBytes(UTF8));

    private AESUtil() {
    }

    public static AESUtil getInstance() {
        if (sInstance == null) {
            synchronized (AESUtil.class) {
                if (sInstance == null) {
                    sInstance = new AESUtil();
                }
            }
        }
        return sInstance;
    }

    public String encrypt(String text) throws Exception {
        // A new Cipher for each call, because a Cipher keeps state and is not meant to be shared
        // across threads.
        Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
        cipher.init(Cipher.ENCRYPT_MODE, mKey, mIv);
        // PKCS5 pads to 16-byte blocks, so 5 bytes of text give 16 bytes, which are 24 Base64
        // characters.
        return ByteString.of(cipher.doFinal(text.getBytes(UTF8))).base64();
    }

    public String decrypt(String text) throws Exception {
        // trim drops surrounding whitespace and line breaks; decodeBase64 returns null for text
        // that is not Base64.
        ByteString bytes = ByteString.decodeBase64(text.trim());
        if (bytes == null) {
            throw new IllegalArgumentException("not Base64 text");
        }
        Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
        cipher.init(Cipher.DECRYPT_MODE, mKey, mIv);
        return new String(cipher.doFinal(bytes.toByteArray()), UTF8);
    }
}
