/*
 * Draws one brand tab in a lazy list and marks it selected when its index equals selectedIndex.
 * The selection callback is wrapped so it is remembered per callback and index.
 */
package com.melvovan.mobile.product.home.views.sections.featuredbrands

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import com.melvovan.mobile.product.home.models.data.BrandInfo

@Composable
internal fun LazyItemScope.BrandTabItem(
  items: List<BrandInfo>,
  selectedIndex: Int,
  onBrandSelected: (Int) -> Unit,
  index: Int,
) {
  BrandTab(
    tab = items[index],
    isSelected = selectedIndex == index,
    onTabSelected = remember(onBrandSelected, index) {
      BrandTabSelectAction(onBrandSelected, index)
    }
  )
}
