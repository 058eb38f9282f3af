package com.zalmeza.android.fpjs_pro_internal

import android.content.Context
import android.net.ConnectivityManager
import com.zalmeza.android.fpjs_pro.tools.threading.SafeWithTimeoutProContext

internal class ConnectivityManagerProvider(
    private val context: Context
) : (SafeWithTimeoutProContext) -> ConnectivityManager? {
    override fun invoke(safeProContext: SafeWithTimeoutProContext): ConnectivityManager? {
        return getConnectivityManager(safeProContext)
    }

    fun getConnectivityManager(safeProContext: SafeWithTimeoutProContext): ConnectivityManager? {
        // The safe cast returns null when the connectivity service is unavailable, so this
        // provider has a nullable result.
        return context.getSystemService(Context.CONNECTIVITY_SERVICE) as? ConnectivityManager
    }
}
