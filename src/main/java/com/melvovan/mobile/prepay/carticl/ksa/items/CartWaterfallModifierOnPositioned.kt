package com.melvovan.mobile.prepay.carticl.ksa.items

import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.layout.positionInWindow

import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.mobile.commons.utils.NonBusinessUtils
import com.melvovan.mobile.prepay.carticl.domain.ToastMessageHelper
import com.melvovan.mobile.prepay.carticl.ksa.model.CartWaterfallEffects

/**
 * Position callback of the first waterfall product: records whether the grid has reached the top
 * of the cart content (selected index 1) or not (0).
 */
internal object CartWaterfallModifierOnPositioned : (LayoutCoordinates) -> Unit {
    override fun invoke(coordinates: LayoutCoordinates) {
        try {
            // Position changes are ignored until ignoreScrollEventUntil has passed, so layout
            // shifts during that window do not flip the selected index.
            if (System.currentTimeMillis() >= CartWaterfallEffects.ignoreScrollEventUntil) {
                val waterfallTopY = coordinates.positionInWindow().y
                // Threshold: the cart content top plus 48 dp, in pixels. Example: cartContentY =
                // 200 px and 48 dp = 144 px, so any top at or above 344 px gives index 1.
                val itemCenterOffsetPx = ToastMessageHelper.cartContentY + NonBusinessUtils.dpToPx(48)
                val selectIndex = if (waterfallTopY <= itemCenterOffsetPx) 1 else 0
                // Written only when it changes, because this runs on every layout pass.
                if (CartWaterfallEffects.selectedIndex != selectIndex) {
                    CartWaterfallEffects.selectedIndex = selectIndex
                }
            }
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("invoke", e, "Checkout")
        }
    }
}
