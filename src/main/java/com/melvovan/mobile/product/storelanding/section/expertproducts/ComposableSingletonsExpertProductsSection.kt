/*
 * Holds one shared composable lambda that fills a Glide subcomposition by request state. While the
 * image is loading or has failed it shows a full-width box, and once loaded it draws the painter.
 */
package com.melvovan.mobile.product.storelanding.section.expertproducts

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale

import com.bumptech.glide.integration.compose.GlideSubcompositionScope
import com.bumptech.glide.integration.compose.RequestState
import com.melvovan.android.compose.ui.theme.gray300

object `ComposableSingletons$ExpertProductsSectionKt` {
    // Image content for the Glide subcomposition: gray placeholder while loading or on failure
    internal val `lambda$190090475`: @Composable GlideSubcompositionScope.() -> Unit =
        {
            when (state) {
                is RequestState.Loading -> {
                    Box(modifier = Modifier
                            .background(gray300
                    ).fillMaxWidth())
                }

                is RequestState.Failure -> {
                    Box(modifier = Modifier
                            .background(gray300
                    ).fillMaxWidth())
                }

                is RequestState.Success -> {
                    // ContentScale.Crop scales the painter until it covers the full width and
                    // trims the overflow, keeping it centered. A null contentDescription marks the
                    // image as decorative, so accessibility services skip it.
                    Image(
                        painter = painter,
                        contentDescription = null,
                        modifier = Modifier
                            .fillMaxWidth(),
                        alignment = Alignment.Center,
                        contentScale = ContentScale.Crop
                    )
                }
            }
        }
}
