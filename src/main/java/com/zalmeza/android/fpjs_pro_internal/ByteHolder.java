/*
 * Holds a byte array and provides a static uptime reading that is cached and refreshed at
 * intervals. The reading comes from two static fields shared by every caller.
 */
package com.zalmeza.android.fpjs_pro_internal;

import android.os.SystemClock;

public class ByteHolder {
    public static int lastElapsed;
    public static int counter;
    private final byte[] bytes;

    public ByteHolder(byte[] bytes) {
        // The array reference is stored without copying, so changes the caller makes later show
        // through getBytes.
        this.bytes = bytes;
    }

    public final byte[] getBytes() {
        return this.bytes;
    }

    // Refreshes the cached uptime only once every 8378452 calls.
    public static int nextTick() {
        int current = counter;
        int cycle = current % 8378452;
        counter = current + 1;
        // The counter starts at 0, so the first call reads the clock. Calls 2 through 8378452
        // return the cached value, and call 8378453 reads it again.
        if (cycle == 0) {
            // The int cast keeps only the low 32 bits of the millisecond uptime.
            lastElapsed = (int) SystemClock.elapsedRealtime();
        }
        return lastElapsed;
    }
}
