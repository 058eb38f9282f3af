/*
 * Converts an ApiResponse into a Success holding the parsed ZalmeZaProResponse or a Failure
 * holding an Error. A missing body fails at once with a NetworkError, before anything is parsed.
 * Otherwise the body is parsed through ApiResponse.parse, and success needs both a null error and
 * a non-null parse result.
 */
package com.zalmeza.android.fpjs_pro_internal;

import com.zalmeza.android.fpjs_pro.ZalmeZaProResponse;
import com.zalmeza.android.fpjs_pro.NetworkError;

public final class ResponseMapper {
    private static int flowState = 1;
    private static int flowStep;

    public static final Result2<ZalmeZaProResponse, com.zalmeza.android.fpjs_pro.Error> toResult(ApiResponse response) {
        int zero = 2 % 2;
        int step = flowStep + 93;
        flowState = step % 128;
        int parity = step % 2;
        if (response.getBody() == null) {
            NetworkError networkError = new NetworkError(null, 1, null);
            Result result = (Result) new Failure<>(networkError);
            // flowStep is written only here and starts at 0, so flowState is odd and this sum
            // stays even; for example 0+93+103=196 leaves flowStep 68.
            int next = flowState + 103;
            flowStep = next % 128;
            if (next % 2 != 0) {
                ((Object) null).hashCode();
                throw null;
            }
            return result;
        }
        com.zalmeza.android.fpjs_pro.Error error = response.getError();
        Object[] args = {response};
        int noiseA = UserManagerProvider.nextCounter();
        int noiseB = UserManagerProvider.nextCounter();
        // Parsing runs even when an error is present; the two counters drawn above are passed
        // last, in reverse order.
        ZalmeZaProResponse parsed = (ZalmeZaProResponse) ApiResponse.parse(args,
                UserManagerProvider.nextCounter(), UserManagerProvider.nextCounter(), -932556039, 932556040, noiseB,
                noiseA);
        if (error == null) {
            int next = flowStep + 107;
            flowState = next % 128;
            int nextParity = next % 2;
            if (parsed != null) {
                Result result = (Result) new Success<>(parsed);
                RequestInvokeLambda.readFreeMemory();
                RequestInvokeLambda.readFreeMemory();
                return result;
            }
        }
        com.zalmeza.android.fpjs_pro.Error currentError = response.getError();
        // Reached when an error exists or parsing returned null; with no error, the failure
        // carries an UnknownError instead.
        com.zalmeza.android.fpjs_pro.Error failureError = currentError == null
                ? (com.zalmeza.android.fpjs_pro.Error) new com.zalmeza.android.fpjs_pro.UnknownError(null,
                null, 3, null) : currentError;
        Result result = (Result) new Failure<>(failureError);
        int next = flowStep + 75;
        flowState = next % 128;
        int nextParity = next % 2;
        return result;
    }
}
