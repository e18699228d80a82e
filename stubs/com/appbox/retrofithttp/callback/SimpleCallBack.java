// Replacement for com.appbox.retrofithttp (not served by any registry): the callback of a request.
package com.appbox.retrofithttp.callback;

import com.appbox.retrofithttp.exception.ApiException;

/** Called on the main thread: onSuccess with the reply body, or onError. */
public abstract class SimpleCallBack<T> {

    public void onSuccess(T t) {
    }

    public void onError(ApiException e) {
    }
}
