package com.melvovan.mobile.product.pdp.compose

import androidx.compose.runtime.Composable

/**
 * Header of the PDP's related products section: the "related products" title framed by vertical
 * spacing, as held by the section's composable singleton.
 */
@Composable
fun PageItemView() {
    ComposableSingletonsRelatedProductsSectionKt.`getLambda$_1012025059$product_release`()?.invoke()
}
