/*
 * Forwards a blog home banner loading failure to the view model's banner fetch error handler.
 */
package com.melvovan.mobile.product.compose.blog

internal fun BlogComposeViewModel.onBlogHomeBannersError(e: Throwable): Unit {
    onFetchBlogHomeBannerError(e)
}
