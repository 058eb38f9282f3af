/*
 * Gives every brand tab a null content type.
 */
package com.melvovan.mobile.product.home.views.sections.featuredbrands

import com.melvovan.mobile.product.home.models.data.BrandInfo

class BrandTabItemType(
  private val items: List<BrandInfo>,
) : (Int) -> Any? {
  // Brand tabs share no content type.
  override fun invoke(index: Int): Any? {
    // This read still throws when index is out of range.
    items[index]
    return null
  }
}
