/*
 * Holds a fixed string and returns it from getValue through readValue, updating the static
 * counters as it goes; it also serves a cached reading of the process's elapsed CPU time.
 */
package com.zalmeza.android.fpjs_pro_internal;

import android.os.Process;

public final class CpuTimeString extends ValueProvider {
    public static int callCount = 0;
    public static int cpuTime = 0;
    // Integrity counters; they only guard the branches that throw.
    private static int sequence = 0;
    private static int stateCounter;
    private final String value;

    static {
        stateCounter = 1;
    }

    public CpuTimeString(String value2) {
        super(null);
        this.value = value2;
    }

    private String readValue() {
        if (2 % 2 == 0) {
        }
        int i = stateCounter;
        sequence = (i + 17) % 128;
        String result = this.value;
        // stateCounter is only ever set to 1, in the static block, so next is 194 - 96 = 98 here
        // and 1 + 9 = 10 in getValue, and neither throw is reached.
        int next = ((i | 97) << 1) - (i ^ 97);
        sequence = next % 128;
        if (next % 2 != 0) {
            throw null;
        }
        return result;
    }

    @Override
    public final Object getValue() {
        int i = 2 % 2;
        sequence = (stateCounter + 57) % 128;
        String readValue = readValue();
        int i2 = stateCounter;
        int next = (i2 & 9) + (i2 | 9);
        sequence = next % 128;
        if (next % 2 != 0) {
            ((Object) null).hashCode();
            throw null;
        }
        return readValue;
    }

    /**
     * Reads the CPU time, cast to int, only when the count before incrementing is a multiple of
     * 5367566, such as the first call at 0; every other call returns the cached value.
     */
    public static int elapsedCpuTime() {
        int i = callCount;
        callCount = i + 1;
        if (i % 5367566 != 0) {
            return cpuTime;
        }
        int elapsedCpuTime = (int) Process.getElapsedCpuTime();
        cpuTime = elapsedCpuTime;
        return elapsedCpuTime;
    }
}
