/*
 * Receives values of type T that a producer pushes to it.
 */
package com.zalmeza.android.fpjs_pro_internal;

public interface ValueSink<T> {
    void accept(T t);
}
