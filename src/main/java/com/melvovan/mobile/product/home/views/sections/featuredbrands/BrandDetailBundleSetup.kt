/*
 * Fills the bundle given by a product detail launch with the featured brands sequence parameter
 * for the page type. BrandProductDetailOpener passes it as that launch's additional parameter
 * builder.
 */
package com.melvovan.mobile.product.home.views.sections.featuredbrands

import android.os.Bundle
import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.mobile.product.home.NeoHomeTracker
import com.melvovan.mobile.product.home.PageType
import com.melvovan.mobile.product.home.models.ItemConfig

internal class BrandDetailBundleSetup(
    private val pageType: PageType,
) : (Bundle) -> Unit {

	override fun invoke(bundle: Bundle) {
		try {
			NeoHomeTracker.addSequenceParameter(
				bundle,
				ItemConfig.FeaturedBrandsConfig::class,
				pageType,
			)
		} catch (e: Exception) {
			HandleExceptionUtils.handleException("invoke", e, "Product")
		}
	}
}
