/*
 * Reports whether the active network uses Wi-Fi or cellular transport. It returns null when there
 * is no active network, no capabilities, only some other transport, or when any exception is
 * thrown, such as from the system service lookup or cast.
 */
package com.evreren.mobile_sdk.reachability

import android.app.Application
import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities

abstract class NetworkTypeDetector {
    companion object {
        fun getNetworkType(context: Application): NetworkType? {
            try {
                val connMgr: ConnectivityManager =
                    context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
                val network = connMgr.activeNetwork ?: return null
                val capabilities = connMgr.getNetworkCapabilities(network)
                if (capabilities != null) {
                    // Wi-Fi is checked first, so a network with both transports reports WIFI.
                    if (capabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI)) {
                        return NetworkType.WIFI
                    }
                    if (capabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR)) {
                        return NetworkType.CELLULAR
                    }
                }
            } catch (e: Exception) {
                // Fail gracefully
            }
            return null
        }
    }
}
