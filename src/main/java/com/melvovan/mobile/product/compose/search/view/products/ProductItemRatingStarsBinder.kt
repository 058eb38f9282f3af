/*
 * Returns the AndroidView update callback that copies the product's averageRating into a
 * CustomRatingStars view; failures are handed to HandleExceptionUtils.
 */
package com.melvovan.mobile.product.compose.search.view.products

import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.mobile.commons.views.customview.legacy.CustomRatingStars
import com.melvovan.mobile.product.compose.search.model.Product

internal fun ProductItemRatingStarsBinder(product: Product) = { it: CustomRatingStars ->
    try {
        it.setRating(product.averageRating)
    } catch (Exception: Exception) {
        HandleExceptionUtils.handleException("invoke", Exception, "Product")
    }
    Unit
}
