/*
 * Immutable holder of two int values, both set once by the constructor and read directly through
 * the public final fields.
 */
package com.evreren.mobile_sdk.detections.usage;

public final class UsagePair {
    public final int first;
    public final int second;

    public UsagePair(int first, int second) {
        this.first = first;
        this.second = second;
    }
}
