/*
 * Adds this brand's eventTargetId to viewModel.eventUploaded, after which EventUploadedCheck
 * returns true. A null id is stored through orEmpty().
 */
package com.melvovan.mobile.product.home.views.sections.featuredbrands

import com.melvovan.mobile.product.home.models.data.BrandInfo

internal class EventUploadedMark(
  private val viewModel: FeatureBrandsViewModel,
  private val brand: BrandInfo,
) : () -> Unit {
  override fun invoke() {
    viewModel.eventUploaded.add(brand.eventTargetId.orEmpty())
  }
}
