package com.melvovan.network

import io.ktor.client.engine.HttpClientEngineFactory

/**
 * Returns the OkHttp-backed engine factory for Android targets.
 * [HostOkHttpEngine] resolves the host-supplied client lazily from
 * [HostOkHttpClient.client] each time the engine is constructed.
 */
internal fun httpClientEngine(): HttpClientEngineFactory<*> = HostOkHttpEngine
