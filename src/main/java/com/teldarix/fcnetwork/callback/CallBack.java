package com.teldarix.fcnetwork.callback;

import com.teldarix.fcnetwork.exception.ApiException;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

import io.reactivex.disposables.Disposable;

/**
 * Base of the request callbacks. The response data is parsed to the type argument the caller's
 * subclass gives, e.g. List&lt;Questions&gt; for new SimpleCallBack&lt;List&lt;Questions&gt;&gt;() {...}.
 */
public abstract class CallBack<T> {
    public void onStart() {
    }

    public void onCompleted() {
    }

    /**
     * Hands over the running request, so the callback can cancel it.
     */
    public void onSubscribe(Disposable disposable) {
    }

    public abstract void onError(ApiException e);

    public abstract void onSuccess(T t);

    public Type getType() {
        for (Class<?> c = getClass(); c != CallBack.class; c = c.getSuperclass()) {
            Type superType = c.getGenericSuperclass();
            if (superType instanceof ParameterizedType) {
                Type arg = ((ParameterizedType) superType).getActualTypeArguments()[0];
                return arg instanceof Class || arg instanceof ParameterizedType ? arg : Object.class;
            }
        }
        return Object.class;
    }
}
