/*
 * Draws a cart icon on a rounded gray tile, with an optional pill-shaped count badge laid over the
 * tile's top-end corner. Both children share one Box aligned to TopEnd, so the badge is pinned to
 * that corner and drawn on top because it comes second. The tile is pushed down 6dp so the badge
 * overhangs its upper edge.
 */
package com.melvovan.mobile.product.plp.compose.views

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.LineHeightStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.melvovan.android.compose.ui.common.ICLText
import com.melvovan.android.compose.ui.theme.ICLTokens
import com.melvovan.mobile.commons.extentions.isNotNullOrBlank
import com.melvovan.mobile.product.R

// Cart glyph with a count badge in the top-end corner.
@Composable
private fun CartIcon(
    modifier: Modifier = Modifier,
    text: String = "99",
) {
    Box(
        modifier = modifier,
        contentAlignment = Alignment.TopEnd,
    ) {
        // Modifier order matters here: the 6dp top padding sits outside the 48dp size, and the
        // inner 4dp padding leaves a 40dp gray area (48 − 2×4), so the 20dp corner radius turns
        // that area into a circle.
        Box(
            modifier =
                Modifier
                    .padding(top = 6.dp)
                    .size(48.dp)
                    .padding(4.dp)
                    .background(
                        colorResource(R.color.ColorBgGray),
                        RoundedCornerShape(
                            20.dp,
                        ),
                    ),
            contentAlignment = Alignment.Center,
        ) {
            // The tint comes from the theme token, not from the drawable's own colors.
            Icon(
                painterResource(R.drawable.lined_cart),
                contentDescription = "",
                tint = ICLTokens.colors.colorTextPrimary,
            )
        }

        // The badge is drawn only when this check passes; with the default "99" it is shown.
        if (text.isNotNullOrBlank()) {
            // The background is applied before the padding, so the 5dp horizontal padding stays
            // inside the colored pill. widthIn keeps short counts at least 20dp wide, so a single
            // digit gets a round badge, while longer text widens it into a pill with 10dp rounded
            // ends.
            Box(
                modifier =
                    Modifier
                        .widthIn(min = 20.dp)
                        .background(
                            ICLTokens.colors.colorPrimary,
                            RoundedCornerShape(10.dp),
                        ).padding(
                            horizontal = 5.dp,
                        ),
                contentAlignment = Alignment.Center,
            ) {
                // A 20sp line height, centered with no trimming, sets the badge height and centers
                // the digits vertically in it. At default font scale this matches the 20dp minimum
                // width.
                ICLText(
                    text = text,
                    style =
                        TextStyle(
                            color = ICLTokens.colors.colorTextWhite,
                            fontSize = 12.sp,
                            fontWeight = FontWeight.Bold,
                            lineHeight = 20.sp,
                            lineHeightStyle =
                                LineHeightStyle(
                                    alignment = LineHeightStyle.Alignment.Center,
                                    trim = LineHeightStyle.Trim.None,
                                ),
                        ),
                )
            }
        }
    }
}
