/*
 * Declares one generic step that consumes a Result2 with error type E.
 */
package com.zalmeza.android.fpjs_pro_internal;

public interface Operation<E> {
    <V> V execute(Result2<? extends V, ? extends E> result) throws LightweightException;
}
