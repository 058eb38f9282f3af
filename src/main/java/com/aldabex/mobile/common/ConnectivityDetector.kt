/*
 * Tracks whether a validated, internet-capable network is present by registering itself as a
 * system network callback and publishing each callback as a ConnectivityStatus in a state flow.
 * Callers run initialize once with a context, then read flowState or suspend in await or
 * awaitIndefinitely, which poll that flow; destroy unregisters the callback and drops the manager
 * reference.
 */
package com.aldabex.mobile.common

import android.content.Context
import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkCapabilities
import android.net.NetworkRequest
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow

object ConnectivityDetector :
    ConnectivityManager.NetworkCallback(),
    StatefulFlowComponent<ConnectivityStatus> {

    /**
     * Starts as UNKNOWN with no network until the first callback arrives; because this is a
     * StateFlow, a status equal to the current one is not emitted again.
     */
    override val flowState = MutableStateFlow(ConnectivityStatus(NetworkAvailability.UNKNOWN, null))

    private var connectivityManager: ConnectivityManager? = null

    @JvmStatic
    fun destroy() {
        runSafely {
            // Must run before the reference is cleared, since unregistering needs the same manager
            // instance that registered the callback.
            this.connectivityManager?.unregisterNetworkCallback(this)
        }
        this.connectivityManager = null
    }

    @JvmStatic
    fun initialize(context: Context): Boolean {
        return runSafelyWithReturn(false) {
            val connectivityManager =
                context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
            this.connectivityManager = connectivityManager

            val request = NetworkRequest.Builder()
                .addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
                .apply {
                    // With validation required, onAvailable only fires for networks that passed
                    // the system's internet check, not for networks that are merely connected.
                    addCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED)
                }
                .build()

            this.connectivityManager?.registerNetworkCallback(request, this)

            return true
        }
    }

    suspend fun await(timeoutDurationMillis: Long): Boolean {
        // poll the flow state once a second until the network is available or the timeout passes
        val timeoutAt = System.currentTimeMillis() + timeoutDurationMillis
        while (this.flowState.value.availability != NetworkAvailability.AVAILABLE) {
            // The deadline is checked only between one-second sleeps, so a 2500 ms timeout returns
            // false at roughly 3000 ms.
            if (System.currentTimeMillis() > timeoutAt) {
                return false
            }
            delay(1000L)
        }

        return true
    }

    suspend fun awaitIndefinitely(): Boolean {
        while (this.flowState.value.availability != NetworkAvailability.AVAILABLE) {
            delay(1000L)
        }

        return true
    }

    override fun onAvailable(network: Network) {
        this.flowState.tryEmit(
            ConnectivityStatus(
                NetworkAvailability.AVAILABLE,
                network
            )
        )
    }

    override fun onLost(network: Network) {
        this.flowState.tryEmit(
            ConnectivityStatus(
                NetworkAvailability.LOST,
                network
            )
        )
    }

    override fun onUnavailable() {
        this.flowState.tryEmit(
            ConnectivityStatus(
                NetworkAvailability.UNAVAILABLE,
                null
            )
        )
    }
}
