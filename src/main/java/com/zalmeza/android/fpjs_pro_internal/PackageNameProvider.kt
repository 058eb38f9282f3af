/*
 * Returns the package name recorded in the application info of the held Context.
 */
package com.zalmeza.android.fpjs_pro_internal

import android.content.Context
import com.zalmeza.android.fpjs_pro.tools.threading.SafeWithTimeoutProContext

internal class PackageNameProvider(
    private val context: Context
) : (SafeWithTimeoutProContext) -> String {

    override fun invoke(safeProContext: SafeWithTimeoutProContext): String {
        return getPackageName(safeProContext)
    }

    fun getPackageName(safeProContext: SafeWithTimeoutProContext): String {
        // A missing applicationInfo or a null packageName ends in a NullPointerException rather
        // than a null result.
        return context.applicationInfo!!.packageName!!
    }
}
