/*
 * Tells whether BrandEventUploadMarker has added this brand's eventTargetId, with null read as
 * empty, to the view model's eventUploaded collection.
 */
package com.melvovan.mobile.product.home.views.sections.featuredbrands

import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.mobile.product.home.models.data.BrandInfo

internal class BrandEventUploadedCheck(
    private val viewModel: FeatureBrandsViewModel,
    private val brand: BrandInfo,
) : () -> Boolean? {

	override fun invoke(): Boolean? =
		try {
			viewModel.eventUploaded
				.contains(brand.eventTargetId.orEmpty())
		} catch (e: Exception) {
			HandleExceptionUtils.handleException("invoke", e, "Product")
			// A failed lookup returns null, not false.
			null
		}
}
