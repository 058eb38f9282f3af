package com.melvovan.mobile.product.compose.search.view.products

import android.content.Context

import com.melvovan.aop.plugin.HandleExceptionUtils

// Yields null when the view cannot be built; the cast only satisfies AndroidView's factory type.
@Suppress("UNCHECKED_CAST")
internal val ProductItemPriceViewFactory = { context: Context ->
    try {
        // Creation failure is reported and yields null instead of propagating.
        PriceView(context)
    } catch (Exception: Exception) {
        HandleExceptionUtils.handleException("invoke", Exception, "Product")
        null
    }
} as (Context) -> PriceView
