/*
 * Receives each finished request with its final NetworkResult from NetworkHelper.
 */
package com.aldabex.mobile.common.network;

import com.aldabex.mobile.common.network.requests.BaseNetworkRequest;

public interface INetworkResponseListener {
    void onResponse(BaseNetworkRequest baseNetworkRequest, NetworkResult networkResult);
}
