package com.teldarix.fcnetwork.body;

/**
 * Upload progress of a file part, delivered on the main thread.
 */
public abstract class UIProgressResponseCallBack {
    public abstract void onUIResponseProgress(long bytesWritten, long contentLength, boolean done);
}
