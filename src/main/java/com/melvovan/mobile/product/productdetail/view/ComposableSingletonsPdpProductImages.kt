/*
 * Supplies one composable Glide subcomposition lambda and an accessor that returns it. The lambda
 * reads the request state and painter from its GlideSubcompositionScope receiver. It shows a
 * skeleton box during Loading and Failure, and the image on Success. It also reports a start time
 * to OptimizeEventManager while loading and an end time on success, both under
 * ProductDetailDisplayImage.
 */
package com.melvovan.mobile.product.productdetail.view

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.unit.dp

import com.bumptech.glide.integration.compose.ExperimentalGlideComposeApi
import com.bumptech.glide.integration.compose.GlideSubcompositionScope
import com.bumptech.glide.integration.compose.RequestState
import com.melvovan.android.compose.ui.theme.skeleton
import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.mobile.commons.tools.event.OptimizeEventManager

// Product image content: a skeleton box while loading or on failure, the image once loaded,
// with the display time tracked from loading start to success.
@OptIn(ExperimentalGlideComposeApi::class)
internal object `ComposableSingletons$PdpProductImagesKt` {
    /**
     * Being composable, this body runs on every recomposition, so each branch's tracking call can
     * fire more than once for the same state.
     */
    private var `lambda$287786251`: @Composable GlideSubcompositionScope.() -> Unit = {
        when (state) {
            is RequestState.Loading -> {
                Box(
                    modifier = Modifier
                        .background(skeleton)
                        .fillMaxSize()
                )
                // The start timestamp is taken when the Loading branch composes, not when the
                // request is issued.
                OptimizeEventManager.getInstance().trackStart(
                    OptimizeEventManager.TrackPage.ProductDetailDisplayImage,
                    System.currentTimeMillis()
                )
            }
            is RequestState.Failure -> Box(
                modifier = Modifier
                    .background(skeleton)
                    .fillMaxSize()
            )
            is RequestState.Success -> {
                // The image fills the width at a fixed 80dp height, and FillWidth keeps its aspect
                // ratio while matching that width.
                Image(
                    painter = painter,
                    contentDescription = null,
                    modifier = Modifier
                        .height(80.dp)
                        .fillMaxWidth(),
                    contentScale = ContentScale.FillWidth
                )
                // Only Success calls trackEnd, so a Failure leaves the tracked start with no
                // matching end.
                OptimizeEventManager.getInstance().trackEnd(
                    OptimizeEventManager.TrackPage.ProductDetailDisplayImage,
                    System.currentTimeMillis()
                )
            }
        }
    }

    @Suppress("FunctionName")
    fun `getLambda$287786251$product_release`(): (@Composable GlideSubcompositionScope.() -> Unit)? {
        // On an exception, the accessor reports the name and the "Product" tag to
        // HandleExceptionUtils and returns null, so callers must handle a null lambda.
        return try {
            `lambda$287786251`
        } catch (e: java.lang.Exception) {
            HandleExceptionUtils.handleException("getLambda$287786251\$product_release", e, "Product")
            null
        }
    }
}
