/*
 * Turns every failure of a request into one ErrorException and toasts its message, unless a
 * subclass overrides onError(ErrorException). Data goes to onCatchNext, and anything that method
 * throws takes the same error path, so a failure while handling data also ends as a toast.
 */
package com.elrilor.ax.net.observer;

import android.content.Context;

import com.elrilor.ax.net.exception.ErrorException;

import java.io.IOException;

import app.config3.ToastUtil;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

/** Receives a request's data in {@link #onCatchNext}; a failure arrives as an {@link ErrorException} and its message is toasted. */
public abstract class ToastObserver<T> implements Observer<T> {
    private final Context context;

    public ToastObserver(Context context) {
        this.context = context;
    }

    public Context getContext() {
        return context;
    }

    public abstract void onCatchNext(T data) throws Exception;

    public void onError(ErrorException e) {
        ToastUtil.show(e.msg);
    }

    @Override
    public void onSubscribe(Disposable d) {
    }

    @Override
    public void onNext(T data) {
        try {
            onCatchNext(data);
        } catch (Exception e) {
            // e is typed Exception here, so this calls onError(Throwable), which sorts it: an
            // ErrorException passes through, an IOException becomes the network error, and
            // anything else, such as a NullPointerException, becomes the unknown error.
            onError(e);
        }
    }

    @Override
    public void onError(Throwable e) {
        // Example: a server answer with code 500 comes from RemoteTransformer as an ErrorException
        // of type SERVER_ERROR and code 500, and its message is shown as it is.
        if (e instanceof ErrorException) {
            onError((ErrorException) e);
        } else if (e instanceof IOException) {
            onError(new ErrorException(ErrorException.NETWORK_ERROR, ErrorException.NETWORK_ERROR, "【无法连接到网络】"));
        } else {
            onError(new ErrorException(ErrorException.UNKNOWN_ERROR, ErrorException.UNKNOWN_ERROR, "请求失败，请稍后再试"));
        }
    }

    @Override
    public void onComplete() {
    }
}
