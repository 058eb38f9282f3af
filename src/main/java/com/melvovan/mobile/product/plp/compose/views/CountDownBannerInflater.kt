/*
 * Exposes countdown-banner inflation as a plain three-argument function value, so it can be passed
 * wherever an (inflater, parent, attach) binding factory is expected.
 */
package com.melvovan.mobile.product.plp.compose.views

import android.view.LayoutInflater
import android.view.ViewGroup
import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.mobile.app.databinding.CountdownPromotionDetailsBinding

// Inflates the countdown banner binding; a failure is reported and yields null.
internal object CountDownBannerInflater : (LayoutInflater, ViewGroup?, Boolean) -> CountdownPromotionDetailsBinding? {
    override fun invoke(
        inflater: LayoutInflater,
        container: ViewGroup?,
        attached: Boolean
    ) = try {
        // When attached is true the inflated root is added to container.
        CountdownPromotionDetailsBinding.inflate(inflater, container, attached)
    } catch (e: Exception) {
        // Only Exception subclasses are caught; Errors still propagate.
        HandleExceptionUtils.handleException("invoke", e)
        null
    }
}
