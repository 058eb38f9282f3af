package com.melvovan.mobile.product.home.views.sections

import androidx.compose.runtime.Composable

/**
 * [ComposableSingletons] for [L1CategoriesSectionKt]
 */
object ComposableSingletonsL1CategoriesSectionKt {

    // Empty content slot
    internal val emptyContent: @Composable (() -> Unit) =
    { 
    }
}
