/*
 * Adds nothing to the support library FileProvider; all behaviour is inherited.
 */
package com.teldarix.fctravel.utils;

import android.support.v4.content.FileProvider;

public class FcFileProvider extends FileProvider {
}
