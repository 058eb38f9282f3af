/*
 * Captures the product, modifier, state and a no-rating fallback, and returns a composable lambda
 * that calls ProductRatingBar when invoked.
 */
package com.melvovan.mobile.product.storelanding.component

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.melvovan.android.compose.ui.state.ICLState
import com.melvovan.mobile.product.plplanding.models.Product

/**
 * Suppressed for PascalCase naming, since the function itself is not composable.
 */
@Suppress("ktlint:standard:function-naming")
private fun ProductRatingBarContent(
  product: Product,
  modifier: Modifier,
  state: ICLState,
  onNoRating: @Composable () -> Unit,
): @Composable () -> Unit =
  {
    ProductRatingBar(product, modifier, state, onNoRating)
  }
