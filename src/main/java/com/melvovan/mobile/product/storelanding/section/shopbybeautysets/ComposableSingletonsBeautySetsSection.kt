/*
 * Holds reusable composable lambdas for the beauty sets section: a right-arrow icon tinted from a
 * caller's text style, two image slots for Glide subcomposition, and a sample ShopByBeautySets
 * rendering built from fixed data. Each lambda is a val of this object, so it is created once and
 * the same instance is returned on every access. Both image slots work the same way: they read the
 * request state from their GlideSubcompositionScope receiver and draw either a gray300 filler or
 * the loaded painter.
 */
package com.melvovan.mobile.product.storelanding.section.shopbybeautysets

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.text.TextStyle

import com.bumptech.glide.integration.compose.ExperimentalGlideComposeApi
import com.bumptech.glide.integration.compose.GlideSubcompositionScope
import com.bumptech.glide.integration.compose.RequestState
import com.melvovan.android.compose.ui.migratedicons.Icons
import com.melvovan.android.compose.ui.migratedicons.automirrored.filled.KeyboardArrowRight
import com.melvovan.android.compose.ui.theme.gray300
import com.melvovan.mobile.product.storelanding.data.BeautySetsData

@OptIn(ExperimentalGlideComposeApi::class)
internal object `ComposableSingletons$BeautySetsSectionKt` {

    /**
     * The icon takes its tint from the TextStyle the caller passes in, so the arrow matches the
     * colour of the text it sits beside.
     */
    internal val `lambda$-1369566133`: @Composable (TextStyle) -> Unit = {
        Icon(
            imageVector = Icons.AutoMirrored.Default.KeyboardArrowRight,
            contentDescription = "arrow right",
            tint = it.color
        )
    }

    /**
     * Loading and Failure draw the same full-size gray300 box, so a failed load looks like one
     * still in progress; only Success draws the painter.
     */
    internal val `lambda$-14104870`: @Composable GlideSubcompositionScope.() -> Unit = {
        when (state) {
            is RequestState.Loading -> {
                Box(Modifier.background(gray300).fillMaxSize())

            }

            is RequestState.Failure -> {
                // The filler fills the whole slot, just as the loaded image does, so the slot
                // looks the same size before and after the load.
                Box(Modifier.background(gray300).fillMaxSize())

            }

            is RequestState.Success -> {
                // FillHeight scales the image until its height matches the slot while keeping its
                // aspect ratio, so a wide image spills past the sides and Alignment.Center keeps
                // it centred.
                Image(
                    painter = painter,
                    contentDescription = null,
                    modifier = Modifier.fillMaxSize(),
                    alignment = Alignment.Center,
                    contentScale = ContentScale.FillHeight,
                )

            }
        }
    }

    /**
     * Same branching and drawing as the image slot above: a gray300 box for Loading and Failure,
     * and the centred FillHeight painter for Success.
     */
    internal val `lambda$-1756458557`: @Composable GlideSubcompositionScope.() -> Unit = {
        when (state) {
            is RequestState.Loading -> {
                Box(Modifier.background(gray300).fillMaxSize())

            }

            is RequestState.Failure -> {
                Box(Modifier.background(gray300).fillMaxSize())

            }

            is RequestState.Success -> {
                Image(
                    painter = painter,
                    contentDescription = null,
                    modifier = Modifier.fillMaxSize(),
                    alignment = Alignment.Center,
                    contentScale = ContentScale.FillHeight,
                )

            }
        }
    }

    // Sample content for the section preview
    internal val `lambda$-213855056`: @Composable () -> Unit = {
        val data = listOf(
            BeautySetsData.BeautyProduct(
                price = "$7.53",
                originalPrice = "$17.53",
            ),
        )
        val items = listOf(
            "exclusive", "exclusive",
            "exclusive", "exclusive",
            "k-Beauty",
            "Mini"
        )
        ShopByBeautySets(
            data = BeautySetsData(
                specialLabelTitle = "Only at melvoVan",
                pageTitle = "Korean Beauty Skincare Bag Korean Beauty Skincare Bag",
                productDesc = "Indulge in the ultimate skincare experience with our luxurious mini skincare gift set! ",
                popularBrand = items,
                productList = data,
                shopAll = "Shop all Beauty Sets",
            ),
            index = 1,
        )
    }
}
