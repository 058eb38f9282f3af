package com.aldabex.mobile.common.ftrjobmanager

/**
 * Identifier links a dependency implementation to the requirement built by its extension function,
 * so both must use the same string or the requirement never matches.
 */
interface Dependable {
    /**
     * Should return a unique identifier of the dependency, preferably used also in the extension function that uses this as a dependency.
     */
    val identifier: String

    /**
     * Should return if the dependency is already satisfied, each [options] is a key, value pair where the key is a configuration option created by
     * the extension function and is understood by the same dependency class.
     *
     * e.g:
     * FTRConnectivityDependency -> uses the [FTRConnectivityDependency.TIMEOUT_CONFIG_KEY] to get the timeout value, and return true when the timeout exceeded
     * and the network is available.
     */
    suspend fun isSatisfied(options: Map<String, Any> = emptyMap()): Boolean
}
