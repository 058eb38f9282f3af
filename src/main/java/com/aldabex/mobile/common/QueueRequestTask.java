/*
 * Defers one call to NetworkHelper.internalQueueRequest. The helper and request are fixed at
 * construction, and each run passes that same request to the helper.
 */
package com.aldabex.mobile.common;

import com.aldabex.mobile.common.network.NetworkHelper;
import com.aldabex.mobile.common.network.requests.BaseNetworkRequest;

public final class QueueRequestTask implements Runnable {
    public final NetworkHelper networkHelper;
    public final BaseNetworkRequest request;

    public QueueRequestTask(NetworkHelper networkHelper, BaseNetworkRequest request) {
        this.networkHelper = networkHelper;
        this.request = request;
    }

    @Override
    public final void run() {
        this.networkHelper.internalQueueRequest(this.request);
    }
}
