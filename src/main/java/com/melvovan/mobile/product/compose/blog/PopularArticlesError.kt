/*
 * Forwards a popular articles loading failure to the view model's popular articles error handler.
 */
package com.melvovan.mobile.product.compose.blog

internal fun BlogComposeViewModel.onPopularArticlesError(e: Throwable): Unit {
    onFetchPopularArticlesError(e)
}
