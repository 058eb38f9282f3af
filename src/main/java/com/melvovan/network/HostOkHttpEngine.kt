package com.melvovan.network

import io.ktor.client.engine.HttpClientEngine
import io.ktor.client.engine.HttpClientEngineFactory
import io.ktor.client.engine.okhttp.OkHttp
import io.ktor.client.engine.okhttp.OkHttpConfig

/**
 * Engine factory whose `preconfigured` client is resolved from
 * [HostOkHttpClient] at [HttpClient] construction time, so it always
 * reflects the current host-supplied client rather than one captured when
 * this factory was instantiated.
 */
internal object HostOkHttpEngine : HttpClientEngineFactory<OkHttpConfig> {
    /**
     * Reads the holder on every create, so a null client gives OkHttp its own default client.
     */
    override fun create(block: OkHttpConfig.() -> Unit): HttpClientEngine =
        OkHttp.create { preconfigured = HostOkHttpClient.client; block() }
}
