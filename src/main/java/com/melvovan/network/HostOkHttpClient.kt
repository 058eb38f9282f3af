package com.melvovan.network

import okhttp3.OkHttpClient

/**
 * Holds the host-supplied OkHttpClient once it has been registered via
 * [useOkHttpClient]. [client] is null until a client has been supplied.
 */
internal object HostOkHttpClient {
    /**
     * Volatile so a client registered on one thread is seen by engines created on another.
     */
    @Volatile
    var client: OkHttpClient? = null
}
