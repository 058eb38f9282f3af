/*
 * Supplies the page type to composables; reading it with no provider above throws an
 * IllegalStateException from error().
 */
package com.melvovan.mobile.product.home.views.pages

import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.staticCompositionLocalOf
import com.melvovan.mobile.product.home.PageType

val LocalHomePageType: ProvidableCompositionLocal<PageType> = staticCompositionLocalOf<PageType> { error("CompositionLocal TrackingHandler not present") }
