/*
 * Wraps BaseNetworkRequest with the HTTP method fixed to HttpMethod2.POST and adds an optional
 * JSON body. Endpoints, headers, listener and connection callback pass to the base class
 * unchanged.
 */
package com.aldabex.mobile.common.network.requests

import com.aldabex.mobile.common.HttpMethod2
import com.aldabex.mobile.common.network.EndpointOption
import com.aldabex.mobile.common.network.HttpsURLConnectionCallback
import com.aldabex.mobile.common.network.INetworkResponseListener
import org.json.JSONObject

/**
 * POST request whose JSON body NetworkHelper writes after opening the connection.
 */
public open class POSTBodyRequest<T>(
    endpointOptions: List<EndpointOption>,
    public val requestBody: JSONObject?,
    headers: Map<String, String> = emptyMap(),
    resultListener: INetworkResponseListener? = null,
    httpsURLConnectionCallback: HttpsURLConnectionCallback? = null,
) : BaseNetworkRequest<T>(endpointOptions, HttpMethod2.POST, headers, resultListener, httpsURLConnectionCallback) {

    /**
     * False when the request was built with a null requestBody, so a caller can check before
     * reading the body.
     */
    public fun hasRequestBody(): Boolean = requestBody != null
}
