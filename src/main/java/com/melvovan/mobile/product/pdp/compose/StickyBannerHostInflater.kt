/*
 * Stateless inflater for the sticky banner host binding, matching the usual inflate(inflater,
 * container, attach) shape; an Exception during inflation is reported and the result is null.
 */
package com.melvovan.mobile.product.pdp.compose

import android.view.LayoutInflater
import android.view.ViewGroup
import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.mobile.product.databinding.LayoutPdpStickyBannerHostBinding

internal object StickyBannerHostInflater :
    (LayoutInflater, ViewGroup?, Boolean) -> LayoutPdpStickyBannerHostBinding? {
    override fun invoke(
        inflater: LayoutInflater,
        container: ViewGroup?,
        attach: Boolean,
    ): LayoutPdpStickyBannerHostBinding? = try {
        // With attach set to true, the root view is added to a non-null container.
        LayoutPdpStickyBannerHostBinding.inflate(inflater, container, attach)
    } catch (e: Exception) {
        HandleExceptionUtils.handleException("invoke", e, "Product")
        null
    }
}
