/*
 * Hooks the home page into the shared add-to-cart tracking. Before the event is sent, it adds the
 * sequence parameter for this section's config type and page type to the event-level bundle and
 * leaves the item-level bundles untouched.
 */
package com.melvovan.mobile.product.home.views.expansion

import android.os.Bundle
import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.mobile.commons.utils.cart.AddToCartTrackingMiddleware
import com.melvovan.mobile.product.home.NeoHomeTracker
import com.melvovan.mobile.product.home.PageType
import com.melvovan.mobile.product.home.models.ItemConfig
import kotlin.reflect.KClass

/**
 * Adds the home section's sequence parameter for the page type to the add-to-cart event.
 */
class AddToCartTrackingMiddlewareImpl(
    private val configType: KClass<out ItemConfig>,
    private val pageType: PageType,
) : AddToCartTrackingMiddleware {
    override fun onTracking(eventLevelBundle: Bundle, vararg itemLevelBundles: Bundle) {
        // A failure to add the parameter is reported to HandleExceptionUtils and swallowed, not
        // thrown to the caller.
        try {
            NeoHomeTracker.addSequenceParameter(eventLevelBundle, configType, pageType)
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("onTracking", e, "Product")
        }
    }
}
