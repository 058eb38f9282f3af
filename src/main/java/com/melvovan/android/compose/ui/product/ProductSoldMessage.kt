/*
 * Renders an optional sold-status line of small gray text, clipped to two lines with an ellipsis.
 */
package com.melvovan.android.compose.ui.product

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.sp
import com.melvovan.android.compose.ui.common.ICLText
import com.melvovan.android.compose.ui.id
import com.melvovan.android.compose.ui.theme.iclColors

@Composable
fun ProductSoldMessage(
    modifier: Modifier = Modifier, text: String?
) {
    // Null or empty text emits no node at all, so nothing takes space and the caller's modifier is
    // never applied.
    if (!text.isNullOrEmpty()) {
        // The id is chained onto the caller's modifier, so the caller's settings come first.
        ICLText(
            text = text,
            modifier = modifier.id("iCLProductSoldMessage"),
            overflow = TextOverflow.Ellipsis,
            maxLines = 2,
            textStyle = TextStyle(
                fontWeight = FontWeight(400),
                fontSize = 12.sp,
                lineHeight = 16.sp,
                color = iclColors.primaryGray
            )
        )
    }
}
