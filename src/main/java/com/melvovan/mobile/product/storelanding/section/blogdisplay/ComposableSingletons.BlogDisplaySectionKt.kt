/*
 * Provides a reusable right-arrow icon lambda for the blog display section that tints the icon
 * with the color of the TextStyle it is given. Its getter returns the lambda, or passes any
 * exception to HandleExceptionUtils with the "Product" tag and returns null.
 */
package com.melvovan.mobile.product.storelanding.section.blogdisplay

import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.text.TextStyle
import com.melvovan.android.compose.ui.migratedicons.Icons
import com.melvovan.android.compose.ui.migratedicons.automirrored.filled.KeyboardArrowRight
import com.melvovan.aop.plugin.HandleExceptionUtils

/**
 * Shared composable lambdas used by the blog display section.
 */
@Suppress("ClassName")
object ComposableSingletonsBlogDisplaySectionKt {
    internal val arrowRightIcon: (@Composable (TextStyle) -> Unit)? = { style: TextStyle ->
        Icon(
            imageVector =
            Icons.AutoMirrored.Default.KeyboardArrowRight,
            contentDescription = "arrow right",
            tint = style.color
        )
    }
        get() = try {
            field
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("getArrowRightIcon\$product_release", e, "Product")
            null
        }
}
