/*
 * Supplies a Bundle callback that adds the featured brands sequence parameter for the given page
 * type through NeoHomeTracker. Any exception goes to HandleExceptionUtils under the "Product" tag
 * and does not propagate.
 */
package com.melvovan.mobile.product.home.views.sections.featuredbrands

import android.os.Bundle
import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.mobile.product.home.NeoHomeTracker
import com.melvovan.mobile.product.home.PageType
import com.melvovan.mobile.product.home.models.ItemConfig

internal class FeaturedBrandsAddSequenceParameter(
    private val pageType: PageType
) : (Bundle) -> Unit {
    override fun invoke(bundle: Bundle) {
        try {
            NeoHomeTracker.addSequenceParameter(bundle, ItemConfig.FeaturedBrandsConfig::class, pageType)
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("invoke", e, "Product")
        }
    }
}
