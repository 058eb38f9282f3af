/*
 * Shows a product title as body text, or a fixed-width gray placeholder box when the state is
 * LOADING. The placeholder height follows the line count at 24 dp per line. The text path uses a
 * 24 sp line height and passes the line count to ICLText as its max lines, cutting off with an
 * ellipsis.
 */
package com.melvovan.android.compose.ui.product

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.sizeIn
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.melvovan.android.compose.ui.common.ICLText
import com.melvovan.android.compose.ui.id
import com.melvovan.android.compose.ui.state.ICLState
import com.melvovan.android.compose.ui.theme.fontSize16
import com.melvovan.android.compose.ui.theme.iclColors

@Composable
fun ProductTitle(
    modifier: Modifier = Modifier, state: ICLState? = ICLState.DEFAULT, text: String, lines: Int = 3,
    limitLines: Boolean = true
) {
    // A null state falls through to the text path, the same as DEFAULT.
    if (state == ICLState.LOADING) {
        // Example: lines = 3 gives a box 72 dp tall and 200 dp wide.
        val lineHeight = 24
        Box(
            modifier = modifier
                .width(200.dp)
                .height((lineHeight * lines).dp)
                .background(
                    iclColors.skeleton, RoundedCornerShape(4.dp)
                ),
        )
    } else {
        val lineHeight = 24.sp
        val textStyle = TextStyle(
            fontWeight = FontWeight(400),
            fontSize = fontSize16,
            lineHeight = lineHeight,
            color = iclColors.primaryBlack
        )
        ICLText(
            text = text,
            modifier = if (limitLines) {
                // With limitLines set, the minimum height of 24 dp per line makes short titles
                // take the full block. For example, 3 lines reserve 72 dp even when the text fits
                // on one line.
                modifier
                    .id("iCLProductTitle")
                    .sizeIn(
                        minHeight = (24 * lines).dp,
                    )
            } else modifier.id("iCLProductTitle"),
            overflow = TextOverflow.Ellipsis,
            maxLines = lines,
            textStyle = textStyle,
        )
    }
}
