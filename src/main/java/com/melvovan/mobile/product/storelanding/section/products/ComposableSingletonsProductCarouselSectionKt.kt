/*
 * Supplies a shared composable lambda that draws a loading-state product card in a lazy carousel
 * slot. Its getter wraps the read in a try/catch that reports any exception under the tag
 * "Product" and then yields null.
 */
package com.melvovan.mobile.product.storelanding.section.products

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.unit.dp
import com.melvovan.android.compose.ui.product.ImageSize
import com.melvovan.android.compose.ui.product.ProductVerticalCard
import com.melvovan.android.compose.ui.state.ICLState
import com.melvovan.android.compose.ui.theme.iclColors
import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.mobile.product.storelanding.roundedCorners8

/**
 * As a Kotlin object, it creates the lambda once, so every caller reads the same instance.
 */
internal object ComposableSingletonsProductCarouselSectionKt {
    // Loading placeholder card for each carousel slot; only the first slot gets start padding.
    internal val loadingCardItem: (@Composable LazyItemScope.(Int) -> Unit)? = { i ->
        ProductVerticalCard(Modifier.padding(start = if (i == 0) 16.dp else 0.dp, end = 16.dp)
                .clip(roundedCorners8)
                .background(iclColors.primaryContainer, roundedCorners8)
                .padding(16.dp)
                .width(184.dp), ImageSize.Large, ICLState.LOADING)
    }
        get() = try {
            field
        } catch (e: Exception) {
            // The report names the getter it came from, so logs can trace which accessor failed.
            HandleExceptionUtils.handleException("getLoadingCardItem\$product_release", e, "Product")
            // On failure, callers receive null, which is why the property type is nullable.
            null
        }
}
