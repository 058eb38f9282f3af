/*
 * Unwraps a Result2 into its success value and drops any error. On failure it returns null or a
 * default chosen by the caller.
 */
package com.zalmeza.android.fpjs_pro_internal;

import kotlin.NoWhenBranchMatchedException;

public final class ResultUtils {
    public static final <V, E> V valueOrNull(Result2<? extends V, ? extends E> result) {
        if (result instanceof Success) {
            return (V) ((Success) result).value;
        }
        if (result instanceof Failure) {
            return null;
        }
        // A null result fails both instanceof checks and lands here, as does any other Result2
        // subtype.
        throw new NoWhenBranchMatchedException();
    }

    public static final <V, E> V valueOrDefault(Result2<? extends V, ? extends E> result, V defaultValue) {
        if (result instanceof Success) {
            return (V) ((Success) result).value;
        }
        if (result instanceof Failure) {
            // defaultValue is returned as given, so it may itself be null.
            return defaultValue;
        }
        throw new NoWhenBranchMatchedException();
    }

}
