/*
 * Returns a composable lambda that calls ProductPrice with the captured product and modifier when
 * invoked.
 */
package com.melvovan.mobile.product.storelanding.component

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.melvovan.mobile.product.plplanding.models.Product

/**
 * The suppression is needed because this plain, non-composable function uses PascalCase naming.
 */
@Suppress("ktlint:standard:function-naming")
private fun ProductPriceContent(
  product: Product,
  modifier: Modifier,
): @Composable () -> Unit = {
  ProductPrice(product, modifier)
}
