/*
 * Applied with compose to an API call that yields a BaseResponse wrapper. It unwraps the data,
 * turning a non-success code into an error and absent data into a placeholder. Subscribers such as
 * ToastObserver then see plain data or an ErrorException, on the main thread.
 */
package com.elrilor.ax.net.transformer;

import android.content.Context;

import com.elrilor.ax.bean.response.BaseResponse;
import com.elrilor.ax.bean.response.EmptyResponse;
import com.elrilor.ax.net.exception.ErrorException;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.ObservableTransformer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * Runs a request off the main thread and hands its data to the main thread: a code other than 200
 * becomes an {@link ErrorException} of type SERVER_ERROR, and an answer without data an {@link EmptyResponse}.
 */
public class RemoteTransformer<T> implements ObservableTransformer<BaseResponse<T>, T> {
    private final Context context;

    public RemoteTransformer(Context context) {
        this.context = context;
    }

    @SuppressWarnings("unchecked")
    @Override
    public ObservableSource<T> apply(Observable<BaseResponse<T>> upstream) {
        // subscribeOn puts the request and this map on an io thread; observeOn then delivers data
        // and errors on the main thread, so UI code in onNext is allowed.
        return upstream.subscribeOn(Schedulers.io())
                .map(response -> {
                    if (response.getCode() != BaseResponse.SUCCESS) {
                        throw new ErrorException(ErrorException.SERVER_ERROR, response.getCode(), response.getMsg());
                    }
                    // RxJava 2's map may not emit null, so a missing payload is replaced by an
                    // EmptyResponse. The cast is unchecked because of erasure, so a subscriber
                    // whose T is another type meets a ClassCastException only where it uses the
                    // value.
                    return response.getData() != null ? response.getData() : (T) new EmptyResponse();
                })
                .observeOn(AndroidSchedulers.mainThread());
    }
}
