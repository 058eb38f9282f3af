package com.melvovan.mobile.product.plp.compose.views.specialtystore

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.layout.Spacer
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.melvovan.android.compose.ui.common.ICLText
import com.melvovan.android.compose.ui.id
import com.melvovan.android.compose.ui.product.ProductImage
import com.melvovan.android.compose.ui.theme.white

// Card for a single collection bundle item: image tile, optional badge, subtitle and title.
@Composable
fun ProductCard(
    modifier: Modifier = Modifier,
    backgroundColor: Color = white,
    imageUrl: String = "",
    hasBadge: Boolean = true,
    badge: String? = "",
    subtitle: String = "",
    title: String = "",
    onClick: () -> Unit = {},
) {
    // The 120dp width matches the image tile, and the click covers the whole card.
    Column(
        modifier = modifier
            .width(120.dp)
            .wrapContentHeight()
            .clickable(onClick = onClick),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        Box(
            modifier = Modifier
                .size(120.dp)
                .background(
                    color = backgroundColor,
                    shape = RoundedCornerShape(size = 8.dp),
                ),
            contentAlignment = Alignment.TopStart,
        ) {
            // The 12dp padding on each side leaves the image a 96dp square inside the 120dp tile.
            // The second background has no shape, so it fills only that padded square, within the
            // rounded corners.
            ProductImage(
                imageUrl,
                null,
                Modifier
                    .fillMaxSize()
                    .padding(12.dp)
                    .background(
                        color = backgroundColor,
                    )
                    .id("image"),
                {},
                {},
            )
        }

        Spacer(
            modifier = Modifier.height(12.dp),
        )
        // The badge row needs both hasBadge and a non-blank badge, so the default empty badge
        // shows nothing even though hasBadge defaults to true. Its 4dp spacer sits inside the same
        // branch, so a missing badge leaves no extra gap.
        if (hasBadge && !badge.isNullOrBlank()) {
            ICLText(
                text = badge,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
                style = TextStyle(
                    color = getTextPrimary(),
                    fontSize = 12.sp,
                    fontWeight = FontWeight.Bold,
                    lineHeight = 16.sp,
                ),
            )

            Spacer(
                modifier = Modifier.height(4.dp),
            )
        }

        // Two lines at 20sp line height cap the subtitle at 40sp tall.
        ICLText(
            text = subtitle,
            overflow = TextOverflow.Ellipsis,
            maxLines = 2,
            style = TextStyle(
                color = getTextPrimary(),
                fontSize = 14.sp,
                fontWeight = FontWeight.Normal,
                lineHeight = 20.sp,
            ),
        )

        Spacer(
            modifier = Modifier.height(8.dp),
        )
        // The title sets no maxLines, so it wraps as far as it needs and wrapContentHeight lets
        // the card grow with it.
        ICLText(
            text = title,
            overflow = TextOverflow.Ellipsis,
            style = TextStyle(
                color = getTextPrimary(),
                fontSize = 18.sp,
                fontWeight = FontWeight.Bold,
                lineHeight = 24.sp,
            ),
        )
    }
}
