/*
 * Implements the connectivity dependency: isSatisfied hands the wait to the connectivity detector
 * and returns its result, using a bounded wait when a timeout is set and an unbounded one
 * otherwise.
 */
package com.aldabex.mobile.common.ftrjobmanager

import com.aldabex.mobile.common.ConnectivityDetector

class FTRConnectivityDependency(
    private val connectivityDetector: ConnectivityDetector = ConnectivityDetector
) : Dependable {
    companion object {
        const val IDENTIFIER = "connectivity_dependency"
        const val TIMEOUT_CONFIG_KEY = "timeout"
    }

    override val identifier: String
        get() = IDENTIFIER

    override suspend fun isSatisfied(options: Map<String, Any>): Boolean {
        // Read from the options map under the property name "timeout"
        val timeout: Long? by options
        // setRequireConnectivity always stores this key, so a missing timeout arrives as a null
        // value and takes the unbounded branch.
        return if (timeout != null) {
            connectivityDetector.await(timeout!!)
        } else {
            connectivityDetector.awaitIndefinitely()
        }
    }

}
