/*
 * Draws a short text as a pill-shaped tag on the primary container colour.
 */
package com.melvovan.mobile.product.storelanding.view

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.melvovan.android.compose.ui.common.ICLText
import com.melvovan.android.compose.ui.theme.iclColors
import com.melvovan.mobile.product.compose.FontSize
import com.melvovan.mobile.product.compose.Size

/**
 * Pill-shaped text tag of a store-landing section; a null text renders an empty pill.
 */
@Composable
fun SectionTag(
    data: String?,
    modifier: Modifier = Modifier,
) {
    // RoundedCornerShape(50) means 50 percent corners, so the ends are fully round at any height;
    // background is set before padding so the fill also covers the padding.
    ICLText(
        text = data ?: "",
        modifier = modifier
            .background(iclColors.primaryContainer, RoundedCornerShape(50))
            .padding(horizontal = Size.spaceXs, vertical = Size.spaceXxxs),
        color = iclColors.primaryText,
        fontSize = FontSize.bodyXs,
    )
}
