package com.melvovan.mobile.prepay.carticl.ksa.items

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.sizeIn
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.ColorMatrix
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import coil.compose.AsyncImage
import com.melvovan.android.compose.ui.common.ICLText
import com.melvovan.android.compose.ui.toDp
import com.melvovan.mobile.prepay.R
import com.melvovan.mobile.prepay.carticl.model.LineItemViewState

@Composable
fun UnavailableThumbnails(unavailableListRaw: List<LineItemViewState>) {
    val context = LocalContext.current
    // Uses the full display width rather than the parent's constraints, so the tile size ignores
    // any narrower container.
    val screenWidthPx = context.resources.displayMetrics.widthPixels
    val screenWidth = screenWidthPx.toDp()

    // Covers the FlowRow's 8dp outer padding on each side plus its 16dp inner padding on each
    // side: 2*8 + 2*16 = 48dp, with the rest as slack.
    val horizontalPadding = 56.dp
    val spaceBetween = 1.dp
    val usableWidth = screenWidth - horizontalPadding
    // Sizes each tile so five fit across the usable width, e.g. a 392dp screen gives (392 - 56) /
    // 5 - 1 = 66.2dp per tile.
    val itemWidth = (usableWidth / 5) - spaceBetween

    FlowRow(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 8.dp)
            .background(colorResource(id = R.color.ColorBgWhite))
            .padding(16.dp),
        horizontalArrangement = Arrangement.spacedBy(2.dp),
        verticalArrangement = Arrangement.spacedBy(8.dp)

    ) {
        // Shows at most ten items, which at five per row makes two rows; an empty list draws only
        // the padded white background.
        unavailableListRaw.take(10).forEach { item ->
            Box(
                modifier = Modifier
                    .size(itemWidth)
            ) {
                AsyncImage(
                    model = item.frontImg,
                    contentDescription = "image",
                    modifier = Modifier
                        .fillMaxSize()
                        .clip(RoundedCornerShape(6.dp))
                        .alpha(0.6f),
                    colorFilter = ColorFilter.colorMatrix(
                        ColorMatrix().apply {
                            // Zero saturation renders the image in grayscale, which together with
                            // the 0.6 alpha marks the item as unavailable.
                            setToSaturation(0f)
                        }
                    )
                )

                // Quantity
                if (item.prodQty > 1) {
                    // A single unit shows no badge. The modifier order draws the white ring
                    // outside a 1dp gap, then the filled circle of at least 20dp around the padded
                    // text.
                    ICLText(
                        text = item.prodQty.toString(),
                        modifier = Modifier
                            .align(Alignment.BottomStart)
                            .border(1.dp, Color.White, CircleShape)
                            .padding(1.dp)
                            .sizeIn(minWidth = 20.dp, minHeight = 20.dp)
                            .background(
                                colorResource(R.color.ProgressColorBgBase),
                                CircleShape
                            )
                            .padding(horizontal = 5.dp)
                            .wrapContentHeight(),
                        textAlign = TextAlign.Center,
                        style = TextStyle(
                            color = colorResource(id = R.color.ColorTextPrimary),
                            fontSize = 15.sp,
                            fontWeight = FontWeight.Bold
                        )
                    )
                }
            }
        }
    }
}
