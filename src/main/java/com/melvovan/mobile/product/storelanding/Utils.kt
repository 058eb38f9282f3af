/*
 * Holds shared corner shapes, the screen size in pixels and two visibility checks for store
 * landing composables. Each check tells its callback whether a node's bounds lie wholly inside the
 * rectangle from (0,0) to the screen size. The first check uses root coordinates and reports only
 * when the two indices match. The second uses window coordinates and reports on every call.
 */
package com.melvovan.mobile.product.storelanding

import android.content.res.Resources
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.layout.positionInRoot
import androidx.compose.ui.layout.positionInWindow
import androidx.compose.ui.unit.dp
import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.mobile.commons.views.toast.getDp2px

val roundedCorners8 = RoundedCornerShape(8.dp)
val roundedCorners4 = RoundedCornerShape(4.dp)

/**
 * Computed once through getDp2px when this file's top-level values are initialized, so later
 * configuration changes are not picked up.
 */
val screenWidthPx = Resources.getSystem().configuration.screenWidthDp.getDp2px()
val screenHeightPx = Resources.getSystem().configuration.screenHeightDp.getDp2px()

fun checkVisibility(
    layoutCoordinates: LayoutCoordinates,
    currentIndex: Int,
    targetIndex: Int = 0,
    onVisibilityChanged: (Boolean) -> Unit
) {
    try {
        val positionInRoot = layoutCoordinates.positionInRoot()
        val size = layoutCoordinates.size
        // When the indices differ, the callback is not called at all, so the caller keeps its
        // previous value.
        if (currentIndex == targetIndex) {
            // For example, with screenWidthPx at 1080, a node 300 px wide at x 800 ends at 1100
            // and counts as not visible. A node that is only partly on screen is never reported
            // visible.
            val isVisible = positionInRoot.x >= 0 && positionInRoot.y >= 0 &&
                    positionInRoot.x + size.width <= screenWidthPx &&
                    positionInRoot.y + size.height <= screenHeightPx
            onVisibilityChanged(isVisible)
        }
    } catch (e: Exception) {
        HandleExceptionUtils.handleException("checkVisibility", e, "Product")
    }
}

fun checkVisibility(layoutCoordinates: LayoutCoordinates, onVisibilityChanged: (Boolean) -> Unit) {
    try {
        val positionInScreenCoordinates = layoutCoordinates.positionInWindow()
        val size = layoutCoordinates.size
        val isVisible = positionInScreenCoordinates.x >= 0 && positionInScreenCoordinates.y >= 0 &&
                positionInScreenCoordinates.x + size.width <= screenWidthPx &&
                positionInScreenCoordinates.y + size.height <= screenHeightPx
        onVisibilityChanged(isVisible)
    } catch (e: Exception) {
        HandleExceptionUtils.handleException("checkVisibility", e, "Product")
    }
}
