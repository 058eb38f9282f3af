package com.melvovan.network

/**
 * Uses [EnvironmentConfiguration.timeoutMillis] as both the request and the
 * connect budget.
 */
internal fun EnvironmentConfiguration.asClientTimeouts(): ClientTimeouts =
    ClientTimeouts(requestMillis = timeoutMillis, connectMillis = timeoutMillis)
