/*
 * Returns a composable lambda that calls ProductTitle with the captured product and modifier when
 * invoked.
 */
package com.melvovan.mobile.product.storelanding.component

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.melvovan.mobile.product.plplanding.models.Product

@Suppress("ktlint:standard:function-naming")
private fun ProductTitleContent(
  product: Product,
  modifier: Modifier,
): @Composable () -> Unit = {
  ProductTitle(product, modifier)
}
