/*
 * Holds the colour, size, weight, line limit and line height of a section title and its subtitle,
 * fixed when the object is built.
 */
package com.melvovan.mobile.product.storelanding.view

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.sp
import com.melvovan.android.compose.ui.theme.iclColors

/**
 * Text settings of a section title and its subtitle; the style picks the title size.
 */
class TitleTextStyle(style: Style = Style.h3()) {

    class Text(val color: Color, val size: TextUnit, val weight: FontWeight, val maxLines: Int, val lineHeight: TextUnit)

    /**
     * h3 gives a 20sp title on 28sp lines, h4 18sp on 24sp; the subtitle is the same for both.
     */
    sealed class Style(val titleSize: TextUnit, val titleLineHeight: TextUnit) {
        class h3 : Style(20.sp, 28.sp)
        class h4 : Style(18.sp, 24.sp)
    }

    val title: Text = Text(iclColors.primaryText, style.titleSize, FontWeight.Bold, 2, style.titleLineHeight)

    val subTitle: Text = Text(iclColors.secondaryText, 14.sp, FontWeight.Normal, 2, 20.sp)
}
