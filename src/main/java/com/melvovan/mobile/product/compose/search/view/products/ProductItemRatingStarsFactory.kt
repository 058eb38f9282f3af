package com.melvovan.mobile.product.compose.search.view.products

import android.content.Context

import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.mobile.commons.views.customview.legacy.CustomRatingStars

// Yields null when the view cannot be built; the cast only satisfies AndroidView's factory type.
@Suppress("UNCHECKED_CAST")
internal val ProductItemRatingStarsFactory = { context: Context ->
    try {
        // A construction error is reported and null returned; the cast below hides that null from
        // the AndroidView type.
        CustomRatingStars(context)
    } catch (Exception: Exception) {
        HandleExceptionUtils.handleException("invoke", Exception, "Product")
        null
    }
} as (Context) -> CustomRatingStars
