/*
 * Callback contract that receives one event-level Bundle plus any number of item-level Bundles,
 * possibly none.
 */
package com.melvovan.mobile.commons.utils.cart

import android.os.Bundle

interface AddToCartTrackingMiddleware {
    fun onTracking(eventLevelBundle: Bundle, vararg itemLevelBundles: Bundle)
}
