/*
 * Returns the current wall-clock time in milliseconds, or null if reading it threw. It catches
 * into kotlin.Result, converts that with ResultUnwrapper2 into Result2, and then unwraps it with
 * ResultUtils.valueOrNull.
 */
package com.zalmeza.android.fpjs_pro_internal;

import kotlin.Result;
import kotlin.ResultKt;

public final class TimeProvider {

    public static final Long now() {
        Object result;
        try {
            Result.Companion companion = Result.Companion;
            result = Result.constructor_impl(Long.valueOf(System.currentTimeMillis()));
        } catch (Throwable throwable) {
            Result.Companion companion2 = Result.Companion;
            result = Result.constructor_impl(ResultKt.createFailure(throwable));
        }

        Result2 unwrapped = ResultUnwrapper2.unwrap(result);
        return (Long) ResultUtils.valueOrNull(unwrapped);
    }
}
