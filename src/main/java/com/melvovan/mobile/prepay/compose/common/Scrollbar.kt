/*
 * Draws a fixed scrollbar: a 4dp rounded bar that fills the available height in the theme's scroll
 * indicator colour.
 */
package com.melvovan.mobile.prepay.compose.common

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import com.melvovan.android.compose.ui.theme.ICLTokens

@Composable
fun StaticScrollBar() {
    Column(modifier = Modifier.fillMaxWidth()) {
        // Padding comes before width and background, so the element is 6dp wide but only the inner
        // 4dp is painted, leaving a 2dp gap at the start edge. fillMaxHeight needs a bounded
        // height from the caller.
        Spacer(
            Modifier
                .padding(start = 2.dp)
                .fillMaxHeight()
                .width(4.dp)
                .background(
                    ICLTokens.colors.scrollColorBgIndicator,
                    shape = RoundedCornerShape(2.dp)
                )
        )
    }
}
