package com.example.view_and_util.util;

import android.graphics.Bitmap;
import android.util.Base64;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;

/**
 * Converts pictures to Base64 text and Base64 text back to file bytes.
 */
public class Base64Util {

    /**
     * The bitmap as a full-quality JPEG, Base64-encoded on one line.
     */
    public static String bitmapToBase64(Bitmap bitmap) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out);
        return Base64.encodeToString(out.toByteArray(), Base64.NO_WRAP);
    }

    /**
     * Decodes the Base64 text and writes the bytes to file, replacing its content.
     */
    public static void base64ToBitmap(String base64, File file) throws IOException {
        byte[] bytes = Base64.decode(base64, Base64.DEFAULT);
        OutputStream out = new FileOutputStream(file);
        try {
            out.write(bytes);
        } finally {
            out.close();
        }
    }
}
