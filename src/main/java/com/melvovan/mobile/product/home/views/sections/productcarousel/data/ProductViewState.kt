/*
 * Holds an enabled flag, false by default, and a mutable top-sections loading state starting at
 * None.
 */
package com.melvovan.mobile.product.home.views.sections.productcarousel.data

import com.melvovan.mobile.product.home.LoadingState

data class ProductViewState(
    val isEnabled: Boolean = false,
    var topSectionsLoadingState: LoadingState = LoadingState.None,
)
