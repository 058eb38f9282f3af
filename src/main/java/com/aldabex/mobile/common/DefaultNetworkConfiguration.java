/*
 * Returns fixed network settings: a 5000 ms initial socket timeout, 1000 ms between retries, three
 * retries, two pool threads and a backoff multiplier of 1.0.
 */
package com.aldabex.mobile.common;

import com.aldabex.mobile.common.network.NetworkConfiguration;

public final class DefaultNetworkConfiguration implements NetworkConfiguration {
    @Override
    public final int getInitialSocketTimeout() {
        return 5000;
    }

    @Override
    public final long getIntervalBetweenRetries() {
        return 1000L;
    }

    @Override
    public final int getMaxRetries() {
        return 3;
    }

    @Override
    public final int getThreadPoolSize() {
        return 2;
    }

    @Override
    public final float getTimeoutBackoffMultiplier() {
        // With 1.0, setSocketTimeoutForRequest doubles the stored timeout on each retry, for
        // example 5000 to 10000 ms.
        return 1.0f;
    }
}
