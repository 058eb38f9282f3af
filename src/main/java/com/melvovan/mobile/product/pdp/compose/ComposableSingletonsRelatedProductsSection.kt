/*
 * Supplies the related products section title as a composable lambda that is held once in this
 * object and returned by a single getter. The lambda emits a 16 dp spacer, then the bold 18 sp
 * title from a string resource indented 16 dp, then another 16 dp spacer, inside whatever layout
 * calls it. The getter reports any exception with the "Product" tag and returns null instead of
 * the lambda.
 */
package com.melvovan.mobile.product.pdp.compose

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.Spacer
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.melvovan.android.compose.ui.common.ICLText
import com.melvovan.android.compose.ui.theme.iclColors
import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.mobile.product.R

/**
 * Holds the composable lambdas used by the related products section so that they keep a stable
 * reference across recompositions.
 */
object ComposableSingletonsRelatedProductsSectionKt {
  /**
   * Section title "related products" framed by vertical spacing.
   */
  private val relatedProductsTitle: @Composable () -> Unit = {
    Spacer(modifier = Modifier.height(16.dp).fillMaxWidth())
    ICLText(text = stringResource(R.string.ids_gen_related_products), modifier =
        Modifier.padding(start = 16.dp), style = TextStyle(color = iclColors.primaryText, fontSize = 18.sp,
        fontWeight = FontWeight.Bold))
    Spacer(modifier = Modifier.height(16.dp).fillMaxWidth())
  }

  /**
   * Callers must handle a null return, which happens only after the catch has reported the
   * exception.
   */
  fun `getLambda$_1012025059$product_release`(): (@Composable () -> Unit)? {
    try {
      return relatedProductsTitle
    } catch (e: Exception) {
      HandleExceptionUtils.handleException("getLambda\$-1012025059\$product_release", e, "Product")
      return null
    }
  }
}
