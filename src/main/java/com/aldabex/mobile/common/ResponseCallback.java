/*
 * Wraps the request's own connection callback so the request's socket timeout is set on each
 * connection before the wrapped preConnection runs; postConnection is passed straight through. The
 * wrapped callback is read once, at construction, and may be null.
 */
package com.aldabex.mobile.common;

import com.aldabex.mobile.common.network.HttpsURLConnectionCallback;
import com.aldabex.mobile.common.network.NetworkHelper;
import com.aldabex.mobile.common.network.requests.BaseNetworkRequest;

import javax.net.ssl.HttpsURLConnection;

public final class ResponseCallback extends HttpsURLConnectionCallback {
    public final HttpsURLConnectionCallback nextCallback;
    public final NetworkHelper networkHelper;
    public final BaseNetworkRequest request;

    public ResponseCallback(NetworkHelper networkHelper, BaseNetworkRequest request) {
        this.networkHelper = networkHelper;
        this.request = request;
        this.nextCallback = request.getHttpsURLConnectionCallback();
    }

    @Override
    public final void preConnection(HttpsURLConnection conn) {
        // Runs first, so anything the wrapped callback sets on conn is applied after the timeout.
        this.networkHelper.setSocketTimeoutForRequest(conn, this.request);
        if (this.nextCallback != null) {
            this.nextCallback.preConnection(conn);
        }
    }

    @Override
    public final void postConnection(HttpsURLConnection conn) {
        if (this.nextCallback != null) {
            this.nextCallback.postConnection(conn);
        }
    }
}
