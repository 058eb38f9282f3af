/*
 * Closed set of three singleton intents: refresh, and showing or hiding the top-section skeleton.
 */
package com.melvovan.mobile.product.home.views.sections.productcarousel.data

sealed class ProductIntent {

    object Refresh: ProductIntent()

    object HideSkeletonOnTopSection: ProductIntent()

    object ShowSkeletonOnTopSection: ProductIntent()
}
