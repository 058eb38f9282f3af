/*
 * Provides two gray, rounded-corner placeholder boxes for the new-style blog view, one stretching
 * across the full width and one of fixed size. Each getter returns its stored lambda, or passes
 * any exception to HandleExceptionUtils with the "Product" tag and returns null.
 */
package com.melvovan.mobile.product.storelanding.section.blog

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.unit.dp
import com.melvovan.android.compose.ui.theme.gray300
import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.mobile.product.compose.Size

/**
 * Shared composable lambdas used by the new-style blog view.
 */
@Suppress("ClassName")
internal object ComposableSingletonsBlogViewNewStyleKt {
    /**
     * Sets no height, so its height comes from the minimum height that the parent's constraints
     * allow.
     */
    internal val fullWidthPlaceholder: (@Composable () -> Unit)? = {
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .background(color = gray300)
                .clip(RoundedCornerShape(Size.cornerXs))
        )
    }
        get() = try {
            field
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("getFullWidthPlaceholder\$product_release", e, "Product")
            null
        }

    /**
     * Asks for 120 by 75 dp, a 1.6 width-to-height ratio, instead of stretching to fill its
     * parent.
     */
    internal val fixedSizePlaceholder: (@Composable () -> Unit)? = {
        Box(
            modifier = Modifier
                .width(120.dp)
                .height(75.dp)
                .background(color = gray300)
                .clip(RoundedCornerShape(Size.cornerXs))
        )
    }
        get() = try {
            field
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("getFixedSizePlaceholder\$product_release", e, "Product")
            null
        }
}
