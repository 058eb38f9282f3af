package com.melvovan.network

import okhttp3.OkHttpClient

/**
 * Registers a host-supplied [OkHttpClient] that backs the OkHttp engine of
 * clients built afterwards by [NetworkClient.forEnvironment]. Passing null
 * clears it.
 */
fun NetworkClient.Companion.useOkHttpClient(okHttpClient: OkHttpClient?) {
    // Only affects clients built after this call; existing HttpClients keep their engine.
    HostOkHttpClient.client = okHttpClient
}

/**
 * Derives the Ktor [ClientTimeouts] for [environment].
 *
 * With a host client registered via [useOkHttpClient], its call timeout
 * becomes the request budget (zero, meaning no deadline, maps to
 * [Long.MAX_VALUE]) and the connect timeout is left to the host client.
 * Otherwise falls back to [EnvironmentConfiguration.asClientTimeouts].
 */
internal fun resolveClientTimeouts(environment: EnvironmentConfiguration): ClientTimeouts {
    val client = HostOkHttpClient.client ?: return environment.asClientTimeouts()
    // OkHttp reports zero for no call deadline; Long.MAX_VALUE keeps HttpTimeout from enforcing
    // one.
    val call = client.callTimeoutMillis.toLong().takeIf { it != 0L } ?: Long.MAX_VALUE
    // Null connect leaves the host client's own connect timeout in charge.
    return ClientTimeouts(requestMillis = call, connectMillis = null)
}
