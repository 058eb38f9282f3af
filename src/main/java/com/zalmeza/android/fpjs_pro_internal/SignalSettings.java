/*
 * Immutable bundle of fourteen settings values, with equals and hashCode computed over every field
 * and a toString that returns an empty string. It also carries a static helper, readTotalMemory,
 * which caches the runtime's total memory and refreshes it only periodically, using two public
 * static fields.
 */
package com.zalmeza.android.fpjs_pro_internal;

public final class SignalSettings {
    public final boolean enabled;
    public final long timeoutMillis;
    public final int batchSize;
    public final int queueLimit;
    public final boolean compressed;
    public final long intervalMillis;
    public final int retryLimit;
    public final int threshold;
    public final boolean verbose;
    public final boolean debug;
    public final long expiresAt;
    public final int priority;
    /**
     * Package-private, unlike the other fields; PayloadSignalDecoder reads it directly when
     * applying defaults.
     */
    final boolean strict;
    public final boolean trackingEnabled;

    public SignalSettings(boolean enabled, long timeoutMillis, int batchSize, int queueLimit, boolean compressed, long intervalMillis, int retryLimit, int threshold, boolean verbose, boolean debug, long expiresAt, int priority, boolean strict, boolean trackingEnabled) {
        this.enabled = enabled;
        this.timeoutMillis = timeoutMillis;
        this.batchSize = batchSize;
        this.queueLimit = queueLimit;
        this.compressed = compressed;
        this.intervalMillis = intervalMillis;
        this.retryLimit = retryLimit;
        this.threshold = threshold;
        this.verbose = verbose;
        this.debug = debug;
        this.expiresAt = expiresAt;
        this.priority = priority;
        this.strict = strict;
        this.trackingEnabled = trackingEnabled;
    }

    /**
     * Counts readTotalMemory calls and decides when a fresh sample is taken.
     */
    public static int totalCalls;
    /**
     * Holds the last sampled value, which is returned between samples; it is 0 until the first
     * call runs.
     */
    public static int cachedTotalMemory;
    @Override
    public String toString() { return ""; }
    // Samples the runtime's total memory only once every 6354475 calls.
    public static int readTotalMemory() {
        // The post-increment tests the old count, so calls 0, 6354475, 12708950 and so on take a
        // sample and the rest reuse the cache. After int overflow the count turns negative, but a
        // negative multiple still gives remainder 0.
        boolean shouldSample = ((totalCalls++) % 6354475) == 0;
        if (shouldSample) {
            // totalMemory returns a long byte count, and the int cast keeps only its low 32 bits.
            int totalMemory = (int) java.lang.Runtime.getRuntime().totalMemory();
            cachedTotalMemory = totalMemory;
            return totalMemory;
        }
        return cachedTotalMemory;
    }
    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        // instanceof rejects null and other types, and since the class is final no subclass can
        // break symmetry.
        if (!(other instanceof SignalSettings)) return false;
        SignalSettings that = (SignalSettings) other;
        if (this.enabled != that.enabled) return false;
        if (this.timeoutMillis != that.timeoutMillis) return false;
        if (this.batchSize != that.batchSize) return false;
        if (this.queueLimit != that.queueLimit) return false;
        if (this.compressed != that.compressed) return false;
        if (this.intervalMillis != that.intervalMillis) return false;
        if (this.retryLimit != that.retryLimit) return false;
        if (this.threshold != that.threshold) return false;
        if (this.verbose != that.verbose) return false;
        if (this.debug != that.debug) return false;
        if (this.expiresAt != that.expiresAt) return false;
        if (this.priority != that.priority) return false;
        if (this.strict != that.strict) return false;
        if (this.trackingEnabled != that.trackingEnabled) return false;
        return true;
    }
    @Override
    public int hashCode() {
        // Booleans contribute 1231 or 1237, the same values Boolean.hashCode uses. Each field is
        // folded in with the usual 31 multiplier, covering the same fields that equals compares.
        int result = enabled ? 1231 : 1237;
        result = 31 * result + Long.hashCode(timeoutMillis);
        result = 31 * result + Integer.hashCode(batchSize);
        result = 31 * result + Integer.hashCode(queueLimit);
        result = 31 * result + (compressed ? 1231 : 1237);
        result = 31 * result + Long.hashCode(intervalMillis);
        result = 31 * result + Integer.hashCode(retryLimit);
        result = 31 * result + Integer.hashCode(threshold);
        result = 31 * result + (verbose ? 1231 : 1237);
        result = 31 * result + (debug ? 1231 : 1237);
        result = 31 * result + Long.hashCode(expiresAt);
        result = 31 * result + Integer.hashCode(priority);
        result = 31 * result + (strict ? 1231 : 1237);
        result = 31 * result + (trackingEnabled ? 1231 : 1237);
        return result;
    }
}
