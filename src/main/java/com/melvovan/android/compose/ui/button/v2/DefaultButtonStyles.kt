/*
 * Holds three preset ButtonStyle values. All three share 16sp text, a 24dp corner radius and 4dp
 * inner spacing, and none has a drawable at the end. They differ only in content padding, font
 * weight and whether a border is drawn.
 */
package com.melvovan.android.compose.ui.button.v2

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

public object DefaultButtonStyles {
    public val Small: ButtonStyle = ButtonStyle(
        contentPadding = PaddingValues(horizontal = 8.dp, vertical = 6.dp),
        textSize = 16.sp,
        borderRadius = 24.dp,
        innerSpacing = 4.dp,
        fontWeight = FontWeight.Normal,
        withBorder = true,
        hasDrawableEnd = false,
    )

    /**
     * Large doubles Small's padding, 16 by 12 dp against 8 by 6.
     */
    public val Large: ButtonStyle = ButtonStyle(
        contentPadding = PaddingValues(horizontal = 16.dp, vertical = 12.dp),
        textSize = 16.sp,
        borderRadius = 24.dp,
        innerSpacing = 4.dp,
        fontWeight = FontWeight.Normal,
        withBorder = true,
        hasDrawableEnd = false,
    )

    /**
     * Chip is the only preset with bold text and no border, and it uses 12 by 4 dp padding.
     */
    public val Chip: ButtonStyle = ButtonStyle(
        contentPadding = PaddingValues(horizontal = 12.dp, vertical = 4.dp),
        textSize = 16.sp,
        borderRadius = 24.dp,
        innerSpacing = 4.dp,
        fontWeight = FontWeight.Bold,
        withBorder = false,
        hasDrawableEnd = false,
    )
}
