/*
 * Runs one command through CommandRunner and parses its text output with PairParser into key-value
 * pairs. A failed run is passed through unchanged.
 */
package com.zalmeza.android.fpjs_pro_internal;

import java.util.List;

import kotlin.NoWhenBranchMatchedException;
import kotlin.collections.CollectionsKt;

public final class ResultFetcher {

    private final PairParser source;

    public ResultFetcher(PairParser source) {
        this.source = source;
    }

    public final Result2<List<KeyValuePair2>, Throwable> fetch() {
        // The command list holds a single string, produced by ModeVariant's decodeString.
        Result2 runResult = CommandRunner.run(CollectionsKt.listOf(ModeVariant.SingletonSlot06.INSTANCE.decodeString()));
        if (runResult instanceof Success) {
            return PairParser.parse((String) ((Success) runResult).value);
        }
        if (runResult instanceof Failure) {
            // A Failure is returned as it is, keeping its Throwable for the caller.
            return runResult;
        }
        // Reached only if Result2 has a subtype other than Success and Failure.
        throw new NoWhenBranchMatchedException();
    }
}
