/*
 * Read cursor for LZString.readBits: the current six-bit value, a mask within it, and the next
 * index.
 */
package com.aldabex.mobile.common;

public final class DecodeState {
    public int bitPosition;
    public char currentValue;
    public int readIndex;
}
