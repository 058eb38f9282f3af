/*
 * Holds two fixed color sets for the product screens, one per light and dark mode, and a single
 * top-level slot naming the current one. ProductComposeThemeV2 writes the set for its mode through
 * setProductResources each time it composes, and productResources and getProductResources read the
 * slot back. The slot is a plain var, not Compose state, so a reader sees whatever the latest
 * theme call wrote, and changing it does not by itself recompose anything already drawn.
 */
package com.melvovan.mobile.product.compose.theme

import androidx.compose.ui.graphics.Color
import com.melvovan.mobile.product.R

/** Product colors for the light theme. */
val lightProductResources = ProductResources(
    link = Color(0xFF458500),
    sortAndFilterBorder = Color(0xFFCCCCCC),
    sortAndFilterText = Color(0xFF333333),
    plpClose = R.drawable.ic_icl_close,
    plpCloseColor = Color(0xFF333333),
    plpFilterPill = Color(0xFFF5F5F5),
    plpBlogCarouselBorder = Color(0xFFE0E0E0),
    plpBlogCarouselClose = Color(0xFF333333),
    plpBlogCarouselCloseBackground = Color(0xFFFFFFFF),
    visualCategoryDefault = Color(0xFFF5F5F5),
    visualCategorySelected = Color(0xFFE5F8E6),
    bowBackground = Color(0xFFF5F5F5),
    hpBackground = Color(0xFFF5F5F5),
    hpContainerBackground = Color(0xFFFFFFFF),
    hpBorderColor = Color(0xFFE0E0E0),
    hpPillSelectedBackground = Color(0xFFE5F8E6),
    hpPillSelectedBorderColor = Color(0xFF458500),
    hpPillSelectedTextColor = Color(0xFF386B00),
    textColor = Color(0xFF333333),
    infoBoxBg = Color(0xFFE5F8E6),
    infoBoxBorder = Color(0xFFC8E6C9),
    trendingNowIndex = Color(0xFF458500)
)

/** Product colors for the dark theme. */
val darkProductResources = ProductResources(
    link = Color(0xFF7CD391),
    sortAndFilterBorder = Color(0xFF444444),
    sortAndFilterText = Color(0xFFF5F5F5),
    plpClose = R.drawable.ic_icl_close,
    plpCloseColor = Color(0xFFF5F5F5),
    plpFilterPill = Color(0xFF262626),
    plpBlogCarouselBorder = Color(0xFF444444),
    plpBlogCarouselClose = Color(0xFFF5F5F5),
    plpBlogCarouselCloseBackground = Color(0xFF262626),
    visualCategoryDefault = Color(0xFF262626),
    visualCategorySelected = Color(0xFF215724),
    bowBackground = Color(0xFF121212),
    hpBackground = Color(0xFF121212),
    hpContainerBackground = Color(0xFF202020),
    hpBorderColor = Color(0xFF444444),
    hpPillSelectedBackground = Color(0xFF215724),
    hpPillSelectedBorderColor = Color(0xFF7CD391),
    hpPillSelectedTextColor = Color(0xFF7CD391),
    textColor = Color(0xFFF5F5F5),
    infoBoxBg = Color(0xFF215724),
    infoBoxBorder = Color(0xFF27752C),
    trendingNowIndex = Color(0xFF7CD391)
)

/**
 * Starts as the light set, so code that reads it before any product theme has composed gets light
 * colors.
 */
private var currentProductResources: ProductResources = lightProductResources

/** The product colors of the mode last set by a product theme. */
val productResources: ProductResources
    /**
     * Without this name the getter would compile to getProductResources(), the same JVM signature
     * as the function below; Java callers use productResources() instead.
     */
    @JvmName("productResources") get() = currentProductResources

/**
 * Returns the same slot as the property, as a plain function call.
 */
fun getProductResources(): ProductResources = currentProductResources

/**
 * Last writer wins: every later reader in the process sees this set until another theme call
 * replaces it.
 */
fun setProductResources(resources: ProductResources) {
    currentProductResources = resources
}
