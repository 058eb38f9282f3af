/*
 * Adds this brand's eventTargetId to the view model's eventUploaded collection, which
 * BrandEventUploadedCheck reads; a null id is stored as an empty string.
 */
package com.melvovan.mobile.product.home.views.sections.featuredbrands

import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.mobile.product.home.models.data.BrandInfo

internal class BrandEventUploadMarker(
    private val viewModel: FeatureBrandsViewModel,
    private val brand: BrandInfo,
) : () -> Unit {

	override fun invoke() {
		try {
			viewModel.eventUploaded
				.add(brand.eventTargetId.orEmpty())
		} catch (e: Exception) {
			HandleExceptionUtils.handleException("invoke", e, "Product")
		}
	}
}
