/*
 * Reports whether viewModel.eventUploaded already holds this brand's eventTargetId. A null id goes
 * through orEmpty(), so all brands without an id share one entry.
 */
package com.melvovan.mobile.product.home.views.sections.featuredbrands

import com.melvovan.mobile.product.home.models.data.BrandInfo

internal class EventUploadedCheck(
  private val viewModel: FeatureBrandsViewModel,
  private val brand: BrandInfo,
) : () -> Boolean {
  override fun invoke(): Boolean = viewModel.eventUploaded.contains(brand.eventTargetId.orEmpty())
}
