package com.teldarix.fcnetwork.callback;

import com.teldarix.fcnetwork.exception.ApiException;

/**
 * Callback of FCHttp.downLoad: onStart, then update with the bytes read so far, then onComplete
 * with the saved file's path, or onError.
 */
public abstract class DownloadProgressCallBack<T> {
    public abstract void onStart();

    public abstract void update(long bytesRead, long contentLength, boolean done);

    public abstract void onComplete(String path);

    public abstract void onError(ApiException e);
}
