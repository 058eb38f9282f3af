/*
 * Wraps the alphabet-encoded text that LZString.readBits reads its characters from.
 */
package com.aldabex.mobile.common;

public final class CompressedInput {
    public final String data;

    public CompressedInput(String data) {
        this.data = data;
    }
}
