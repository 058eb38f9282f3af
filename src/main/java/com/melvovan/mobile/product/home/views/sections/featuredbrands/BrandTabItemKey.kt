/*
 * Turns a two-argument key function into a per-index lookup, passing the index together with the
 * brand at that position.
 */
package com.melvovan.mobile.product.home.views.sections.featuredbrands

import com.melvovan.mobile.product.home.models.data.BrandInfo

class BrandTabItemKey(
  private val key: (Int, Any?) -> Any,
  private val items: List<BrandInfo>,
) : (Int) -> Any {
  override fun invoke(index: Int) = key(index, items[index])
}
