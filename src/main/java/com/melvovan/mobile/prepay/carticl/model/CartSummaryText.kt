/*
 * Holds one piece of cart summary text with an optional id and tip icon. Its nested Style groups
 * the Compose font, color, size and layout settings used to render that text.
 */
package com.melvovan.mobile.prepay.carticl.model

import androidx.annotation.ColorRes
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.sp

import com.melvovan.mobile.prepay.R
import com.melvovan.mobile.prepay.carticl.ksa.model.CartIcon

data class CartSummaryText(
    val text: String,
    val id: String = "",
    val textStyle: Style = Style(),
    val tip: CartIcon? = null,
) {
    /**
     * By default the text is normal weight, 16sp on 24sp lines, in the primary text color, with no
     * practical line cap because maxLines is Int.MAX_VALUE.
     */
    data class Style(
        val fontWeight: FontWeight = FontWeight.Normal,
        @ColorRes val color: Int = R.color.ColorTextPrimary,
        val fontSize: TextUnit = 16.sp,
        val lineHeight: TextUnit = 24.sp,
        val textAlign: TextAlign = TextAlign.Unspecified,
        val maxLines: Int = Int.MAX_VALUE,
    )
}
