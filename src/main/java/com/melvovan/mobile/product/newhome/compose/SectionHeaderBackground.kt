package com.melvovan.mobile.product.newhome.compose

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Brush
import com.melvovan.mobile.product.compose.theme.productResources

/**
 * Background of a home section's header: a vertical fade from the home page background into the
 * section container colour, so the header blends into the cards below it.
 */
@Composable
fun sectionHeaderBackground(): Brush = Brush.verticalGradient(
    listOf(productResources.hpBackground, productResources.hpContainerBackground)
)
