/*
 * Previews a white card with a zigzag top edge on a gray background, drawn by topZigzagShape from
 * the Box's modifier chain. The mirror flag is read from LocalLayoutDirection, so in a
 * right-to-left preview the path is flipped horizontally across the card's width.
 */
package com.melvovan.mobile.prepay.checkout.revamp.common

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.melvovan.mobile.prepay.R

@RtlLtrPreviews
@Composable
fun ZigzagShapePreview() {
    val colorGray = colorResource(R.color.ColorBgGray)
    // White fills the zigzag path from the cut line down to the card's bottom, while the gray Box
    // background stays visible in the triangular notches along the top edge.
    val colorWhite = colorResource(R.color.ColorBgWhite)

    Column(
        modifier = Modifier
            .background(colorGray),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Spacer(modifier = Modifier.height(30.dp))

        // Card whose top edge is cut as a zigzag, mirrored in RTL
        Box(
            modifier = Modifier
                .width(305.dp)
                .height(160.dp)
                .background(colorGray)
                .topZigzagShape(
                    zigzagWidth = 23.dp,
                    zigzagHeight = 8.dp,
                    color = colorWhite,
                    offsetStart = false,
                    pointsDown = true,
                    mirrored = LocalLayoutDirection.current == LayoutDirection.Rtl
                )
                .padding(top = 8.dp)
                .padding(16.dp)
        ) {
            // The text starts 24dp below the card top (8dp plus 16dp of padding), so it clears the
            // 8dp-tall zigzag band.
            Text(
                text = "Order Summary",
                style = TextStyle(color = colorResource(R.color.ColorTextPrimary), fontSize = 18.sp)
            )
        }
    }
}
