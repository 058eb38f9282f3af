/*
 * Reports whether any network known to the ConnectivityManager, not only the active one, has a VPN
 * transport, or returns PermissionDenied when ACCESS_NETWORK_STATE is not granted.
 */
package com.zalmeza.android.fpjs_pro_internal

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.net.NetworkCapabilities
import androidx.core.content.ContextCompat
import com.zalmeza.android.fpjs_pro_internal.ConnectivityHelper.AnyVpnError.PermissionDenied

internal class AnyVpnNetworkCheck(private val outer: ConnectivityHelper) : () -> Result2<Boolean, PermissionDenied> {

    override operator fun invoke(): Result2<Boolean, PermissionDenied> {
        // The draw order fills the dispatch slots with the first, third, fourth and second values.
        val firstArg = ConfigBundle.nextValue()
        val lastArg = ConfigBundle.nextValue()
        return if (ContextCompat.checkSelfPermission(
                ConnectivityHelper.dispatch(
                    -548505908,
                    firstArg,
                    arrayOf<Any>(outer),
                    ConfigBundle.nextValue(),
                    ConfigBundle.nextValue(),
                    548505908,
                    lastArg
                ) as Context,
                Manifest.permission.ACCESS_NETWORK_STATE
            ) != PackageManager.PERMISSION_GRANTED
        ) {
            Error(PermissionDenied)
        } else Success(
            ConnectivityHelper.connectivityManagerOf(outer)!!
                .allNetworks
                .filterNotNull()
                .mapNotNull {
                    ConnectivityHelper.connectivityManagerOf(
                        outer
                    ).getNetworkCapabilities(it)
                }
                .any { it.hasTransport(NetworkCapabilities.TRANSPORT_VPN) })
    }

    fun evaluate(): Result2<Boolean, PermissionDenied> {
        return this()
    }

}
