/*
 * Returns the held Context's PackageManager when it is invoked with a SafeWithTimeoutProContext.
 */
package com.zalmeza.android.fpjs_pro_internal

import android.content.Context
import android.content.pm.PackageManager
import com.zalmeza.android.fpjs_pro.tools.threading.SafeWithTimeoutProContext

internal class PackageManagerProvider(
    private val context: Context
) : (SafeWithTimeoutProContext) -> PackageManager {
    override fun invoke(safeProContext: SafeWithTimeoutProContext): PackageManager {
        return getPackageManager(safeProContext)
    }

    fun getPackageManager(safeProContext: SafeWithTimeoutProContext): PackageManager {
        // The !! turns a null PackageManager into a NullPointerException at this call.
        return context.packageManager!!
    }
}
