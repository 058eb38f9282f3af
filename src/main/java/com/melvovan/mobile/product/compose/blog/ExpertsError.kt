/*
 * Forwards an expert loading failure to the view model's expert fetch error handler.
 */
package com.melvovan.mobile.product.compose.blog

internal fun BlogComposeViewModel.onExpertsError(e: Throwable): Unit {
    onFetchExpertsError(e)
}
