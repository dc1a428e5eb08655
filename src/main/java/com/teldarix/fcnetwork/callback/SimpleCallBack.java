package com.teldarix.fcnetwork.callback;

/**
 * A callback that only hears onSuccess and onError.
 */
public abstract class SimpleCallBack<T> extends CallBack<T> {
}
