package com.zalmeza.android.fpjs_pro_internal

import com.zalmeza.android.fpjs_pro.tools.threading.SafeWithTimeoutProContext

/**
 * Returns the platform location provider names visible to the app.
 *
 * It reads provider metadata only and does not query current/last location.
 */
internal class ProviderListFetcher(
    private val rects: LocationSource,
) : (SafeWithTimeoutProContext) -> List<String> {

    override fun invoke(safeProContext: SafeWithTimeoutProContext): List<String> {
        return getProviderNames(safeProContext)
    }

    fun getProviderNames(safeProContext: SafeWithTimeoutProContext): List<String> {
        // Null entries are dropped, so the list holds only non-null names and may be empty. A null
        // location manager or provider list throws.
        return LocationSource.getLocationManager(rects)!!.allProviders!!.filterNotNull()
    }
}
