/*
 * Contract for decoding raw bytes, given the request options, into an Outcome that pairs a
 * RequestOptions with a TokenKind, or into a Throwable on failure.
 */
package com.zalmeza.android.fpjs_pro_internal;

public interface TokenParser {
    public static final class Outcome {
        final RequestOptions request;
        final TokenKind kind;

        public Outcome(RequestOptions request, TokenKind kind) {
            this.request = request;
            this.kind = kind;
        }
    }

    Result2<Outcome, Throwable> parse(byte[] bytes, RequestOptions options);
}
