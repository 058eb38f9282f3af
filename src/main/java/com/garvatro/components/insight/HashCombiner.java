package com.garvatro.components.insight;

/**
 * Combines a string's hash with an offset and a multiplier.
 */
public abstract class HashCombiner {
    public static int combineHash(String str, int i, int i2) {
        // Example: with a hash of 10, i=3 and i2=31, the result is (10+3)*31=403. Int overflow
        // wraps silently, and a null str throws.
        return (str.hashCode() + i) * i2;
    }
}
