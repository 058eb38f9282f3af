/*
 * Wraps a request so the scheduler can run it later. On run it hands the request straight back to
 * internalQueueRequest without changing the active-request count, which stays held from the first
 * queueing.
 */
package com.aldabex.mobile.common;

import com.aldabex.mobile.common.network.NetworkHelper;
import com.aldabex.mobile.common.network.requests.BaseNetworkRequest;

public final class RetryRequestTask implements Runnable {
    public final NetworkHelper helper;
    public final BaseNetworkRequest request;

    public RetryRequestTask(NetworkHelper helper, BaseNetworkRequest request) {
        this.helper = helper;
        this.request = request;
    }

    @Override
    public final void run() {
        this.helper.internalQueueRequest(this.request);
    }
}
