/*
 * Forwards a category loading failure to the view model's category fetch error handler.
 */
package com.melvovan.mobile.product.compose.blog

internal fun BlogComposeViewModel.onCategoriesError(e: Throwable): Unit {
    onFetchCategoriesError(e)
}
