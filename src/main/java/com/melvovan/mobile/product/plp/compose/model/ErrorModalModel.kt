/*
 * Pairs a load state with a product list error that may be null.
 */
package com.melvovan.mobile.product.plp.compose.model

import com.melvovan.mobile.product.plp.compose.datasource.LoadState
import com.melvovan.mobile.product.plp.compose.datasource.ProductListErrors

/**
 * The error has no default, so callers must pass it explicitly, even as null.
 */
data class ErrorModalModel(
    val loadState: LoadState,
    val error: ProductListErrors?,
)
