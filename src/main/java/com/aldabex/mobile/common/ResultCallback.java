/*
 * Generic single-method callback that is handed a result of type T.
 */
package com.aldabex.mobile.common;

public interface ResultCallback<T> {
    void onCallback(T t);
}
