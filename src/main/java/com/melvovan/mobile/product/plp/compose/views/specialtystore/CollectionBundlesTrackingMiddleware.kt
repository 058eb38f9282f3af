/*
 * Builds an add-to-cart tracking middleware that passes only the event-level bundle to an optional
 * callback, so the caller can add parameters to it; item-level bundles are left untouched.
 */
package com.melvovan.mobile.product.plp.compose.views.specialtystore

import android.os.Bundle
import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.mobile.commons.utils.cart.AddToCartTrackingMiddleware

internal fun CollectionBundlesTrackingMiddleware(
    addSequenceParameterCallback: ((bundle: Bundle) -> Unit)?
): AddToCartTrackingMiddleware =
    object : AddToCartTrackingMiddleware {
        override fun onTracking(
            eventLevelBundle: Bundle,
            vararg itemLevelBundles: Bundle
        ) {
            try {
                // A null callback makes tracking a no-op.
                addSequenceParameterCallback?.invoke(eventLevelBundle)
            } catch (e: Exception) {
                HandleExceptionUtils.handleException("onTracking", e, "Product")
            }
        }
    }
