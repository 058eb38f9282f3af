/*
 * Tracks whether the system default network is up and publishes the answer as a StateFlow of
 * Boolean. The constructor registers the callback, so monitoring starts as soon as an instance
 * exists. The callback sets the flow on availability and loss, and isNetworkAvailable reads the
 * same value synchronously.
 */
package com.zendevia.common

import android.content.Context
import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkCapabilities
import android.net.NetworkRequest
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

internal class NetworkMonitor(val context: Context) {

    /**
     * Null when the service is not a ConnectivityManager; then no callback registers and the flow
     * stays false.
     */
    private val connectivityManager: ConnectivityManager? =
        context.getSystemService(Context.CONNECTIVITY_SERVICE) as? ConnectivityManager

    /**
     * Starts false, so callers see no network until the first onAvailable arrives.
     */
    private val _networkAvailableStateFlow = MutableStateFlow(false)
    val networkAvailableStateFlow: StateFlow<Boolean> by this::_networkAvailableStateFlow

    private val networkCallback = object : ConnectivityManager.NetworkCallback() {
        override fun onAvailable(network: Network) {
            _networkAvailableStateFlow.value = true
        }

        override fun onLost(network: Network) {
            _networkAvailableStateFlow.value = false
        }
    }

    private val networkRequest = NetworkRequest.Builder()
        .addTransportType(NetworkCapabilities.TRANSPORT_CELLULAR)
        .addTransportType(NetworkCapabilities.TRANSPORT_WIFI)
        .addTransportType(NetworkCapabilities.TRANSPORT_ETHERNET)
        .build()

    init {
        connectivityManager?.registerDefaultNetworkCallback(networkCallback)
    }

    fun isNetworkAvailable(): Boolean {
        return _networkAvailableStateFlow.value
    }
}
