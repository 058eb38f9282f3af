/*
 * Hook receiving one event-level Bundle plus any number of item-level Bundles.
 */
package com.melvovan.mobile.tracking.interceptor

import android.os.Bundle

interface GenericItemsTrackingMiddleware {
    fun onTracking(eventLevelBundle: Bundle, vararg itemLevelBundles: Bundle)
}
