/*
 * Hands out the stored context's content resolver through either of two entry points, one with no
 * arguments and one taking a timeout context. Both entry points read the same resolver.
 */
package com.zalmeza.android.fpjs_pro_internal

import android.content.ContentResolver
import android.content.Context
import com.zalmeza.android.fpjs_pro.tools.threading.SafeWithTimeoutProContext

internal class ContentResolverProvider(private val context: Context) : () -> ContentResolver,
    (SafeWithTimeoutProContext) -> ContentResolver {
    override fun invoke(): ContentResolver {
        // The !! throws NullPointerException when the context has no resolver.
        return context.contentResolver!!
    }

    override fun invoke(safeProContext: SafeWithTimeoutProContext): ContentResolver {
        return getContentResolver(safeProContext)
    }

    /**
     * Returns the same resolver as the no-argument invoke.
     */
    fun getContentResolver(safeProContext: SafeWithTimeoutProContext): ContentResolver {
        return context.contentResolver!!
    }
}
