package com.aldabex.mobile.common;

import com.aldabex.mobile.common.network.NetworkHelper;
import com.aldabex.mobile.common.network.requests.BaseNetworkRequest;

/**
 * Runs a request again on the helper's executor after the retry delay, taking the same path as a
 * first attempt.
 */
public final class RetryRequestTask implements Runnable {
    public final NetworkHelper helper;
    public final BaseNetworkRequest request;

    public RetryRequestTask(NetworkHelper helper2, BaseNetworkRequest request2) {
        this.helper = helper2;
        this.request = request2;
    }

    @Override
    public final void run() {
        this.helper.internalQueueRequest(this.request);
    }
}
