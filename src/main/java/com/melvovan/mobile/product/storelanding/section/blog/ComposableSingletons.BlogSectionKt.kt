/*
 * Provides two reusable placeholder lambdas for the blog section, each filling its available space
 * with a flat color, one fixed gray and one the theme's skeleton color. Each getter returns its
 * stored lambda, or returns null if an exception is thrown, so callers must handle a null lambda.
 */
package com.melvovan.mobile.product.storelanding.section.blog

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.melvovan.android.compose.ui.theme.gray300
import com.melvovan.android.compose.ui.theme.iclColors
import com.melvovan.aop.plugin.HandleExceptionUtils

/**
 * Shared composable lambdas used by the blog section.
 */
@Suppress("ClassName")
internal object ComposableSingletonsBlogSectionKt {
    internal val grayPlaceholder: (@Composable () -> Unit)? = {
        Box(modifier = Modifier.fillMaxSize().background(color = gray300))
    }
        get() = try {
            field
        } catch (e: Exception) {
            // The label names the getter, and "Product" is passed as the tag to the exception
            // handler.
            HandleExceptionUtils.handleException("getGrayPlaceholder\$product_release", e, "Product")
            null
        }

    internal val skeletonPlaceholder: (@Composable () -> Unit)? = {
        Box(
            modifier =
            Modifier.fillMaxSize().background(color = iclColors.skeleton)
        )
    }
        get() = try {
            field
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("getSkeletonPlaceholder\$product_release", e, "Product")
            null
        }
}
