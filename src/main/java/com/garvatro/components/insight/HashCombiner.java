package com.garvatro.components.insight;

/**
 * Combines a string's hash with an offset and a multiplier.
 */
public abstract class HashCombiner {
    public static int combineHash(String text, int offset, int multiplier) {
        // Example: with a hash of 10, offset=3 and multiplier=31, the result is (10+3)*31=403. Int
        // overflow wraps silently, and a null text throws.
        return (text.hashCode() + offset) * multiplier;
    }
}
