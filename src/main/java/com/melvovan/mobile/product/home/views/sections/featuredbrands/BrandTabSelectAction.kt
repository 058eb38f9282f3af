/*
 * A zero-argument callback that sends its fixed tab index to onBrandSelected.
 */
package com.melvovan.mobile.product.home.views.sections.featuredbrands

internal class BrandTabSelectAction(
  private val onBrandSelected: (Int) -> Unit,
  private val index: Int,
) : () -> Unit {
  override fun invoke() = onBrandSelected(index)
}
