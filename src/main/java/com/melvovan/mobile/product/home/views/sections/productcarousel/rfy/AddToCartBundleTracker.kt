/*
 * Customizes add-to-cart tracking for the product carousel: onTracking sets preload to false on
 * the event-level bundle and adds sequence parameters for the carousel config and the page type
 * given at construction.
 */
package com.melvovan.mobile.product.home.views.sections.productcarousel.rfy

import android.os.Bundle
import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.mobile.commons.utils.cart.AddToCartTrackingMiddleware
import com.melvovan.mobile.product.home.NeoHomeTracker
import com.melvovan.mobile.product.home.PageType
import com.melvovan.mobile.product.home.models.ItemConfig

/**
 * 将添加到购物车事件业务相关参数自定义添加
 */
internal class AddToCartBundleTracker(private val pageType: PageType) : AddToCartTrackingMiddleware {

    override fun onTracking(eventLevelBundle: Bundle, vararg itemLevelBundles: Bundle) {
        try {
            eventLevelBundle.putBoolean("preload", false)
            NeoHomeTracker.addSequenceParameter(
                bundle = eventLevelBundle,
                configType = ItemConfig.ProductCarouselConfig::class,
                pageType = pageType
            )
        } catch (e: Exception) {
            // Exceptions are handled here rather than rethrown, so they do not reach the caller;
            // item-level bundles are never touched.
            HandleExceptionUtils.handleException("onTracking", e, "Product")
        }
    }
}
