/*
 * Deprecated object that exposes Product colors through public getter properties backed by private
 * vals. Some colors are fixed ARGB literals; others come from getProductResources() or theme
 * tokens.
 */
package com.melvovan.mobile.product.compose

import androidx.compose.ui.graphics.Color
import com.melvovan.android.compose.ui.theme.green100
import com.melvovan.android.compose.ui.theme.iclColors
import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.mobile.product.compose.theme.getProductResources

/**
 * Colors
 *
 * Product 颜色统一定义。
 */
@Deprecated(
    message = "Deprecated",
    replaceWith = ReplaceWith(
        "ICLTokens.colors",
        imports = ["com.melvovan.android.compose.ui.theme.ICLTokens"]
    )
)
object Colors {

    /**
     * These getters have no backing field and read the private vals only when called, so declaring
     * them above the initializers causes no uninitialized reads.
     */
    val textPrimary get() = TextPrimary
    val textSecondary get() = TextSecondary
    val divider get() = Divider
    val primary get() = Primary
    val inactive get() = Inactive
    val textStrongWarning get() = TextStrongWarning
    val tagBgSuccess get() = TagBgSuccess
    val boxColorBgSuccess get() = BoxColorBgSuccess
    val boxColorBorderSuccess get() = BoxColorBorderSuccess


    /**
     * Initialized once, when the object is first accessed, so the resource values read at that
     * moment are kept.
     */
    private val TextPrimary = getProductResources().textColor
    private val TextSecondary = iclColors.secondaryText
    /**
     * Divider and Inactive repeat the same literal; changing one leaves the other as it is.
     */
    private val Divider = Color(0xFFE0E0E0)
    private val Primary = Color(0xFF458500)
    private val Inactive = Color(0xFFE0E0E0)
    private val TextStrongWarning = Color(0xFF8A6702)
    private val TagBgSuccess = green100
    private val BoxColorBgSuccess = getProductResources().infoBoxBg
    private val BoxColorBorderSuccess = getProductResources().infoBoxBorder
}
