/*
 * Draws a full-width 8dp strip, filled with the theme surface color, that casts a shadow. As a
 * PlpHeaderItem it takes its id from HeaderOrder. It never uses the action handler it receives.
 */
package com.melvovan.mobile.product.plp.compose.views

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

import com.melvovan.android.compose.ui.theme.iclColors
import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.mobile.product.plp.compose.HeaderOrder
import com.melvovan.mobile.product.plp.compose.actions.ProductListActionHandler

class StickyElevationSpacer : PlpHeaderItem {

    @Composable
    override fun ItemView(handler: ProductListActionHandler) {
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .height(8.dp)
                .shadow(elevation = 8.dp, spotColor = Color(0x1F6A7381))
                .background(iclColors.surface)
        )
    }

    override val id: Int get() {
        return try {
            // The id is the enum ordinal, so reordering the entries of HeaderOrder changes this
            // value.
            HeaderOrder.StickyElevationSpacer.ordinal
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("getId", e)
            // The fallback 0 is also the ordinal of HeaderOrder's first entry.
            0
        }
    }
}
