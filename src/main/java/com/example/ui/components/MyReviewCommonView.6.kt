package com.example.ui.components

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.melvovan.android.compose.ui.common.ICLText
import com.melvovan.android.compose.ui.melvovanId
import com.melvovan.android.compose.ui.theme.roundedCorners4
import com.melvovan.mobile.product.R

/**
 * Fills its parent, so the caller sets the size. It has no content description.
 */
@Composable
fun updateImageView(onClick: () -> Unit) {
    Image(painter = painterResource(id = R.drawable.icon_edit_profile_image),
        contentDescription = null,
        modifier = Modifier
            .fillMaxSize()
            .clickable { onClick() })
}

/**
 * Passing a modifier replaces the default, so the 48dp height and 8dp vertical padding are lost
 * unless the caller adds them again.
 */
@Composable
fun DrawerTitleLayout(
    modifier: Modifier = Modifier
        .fillMaxWidth()
        .padding(horizontal = 0.dp, vertical = 8.dp)
        .height(48.dp),
    title: String,
    onBackClick: (() -> Unit)? = null, onCloseClick: (() -> Unit)? = null
) {
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        if (onBackClick != null) {
            // Order matters: the 40dp size sits inside the start padding, the clip and click apply
            // to that 40dp box so the ripple is rounded, and the inner 8dp padding leaves a 24dp
            // icon (40 - 2*8).
            Image(
                painter = painterResource(id = R.drawable.ic_white_back),
                contentDescription = "close",
                modifier = Modifier
                    .padding(start = 12.dp)
                    .size(40.dp)
                    .clip(roundedCorners4)
                    .clickable(onClick = onBackClick)
                    .padding(8.dp)
                    .melvovanId("iv_back"),
                colorFilter = ColorFilter.tint(
                    colorResource(
                        id = R.color.ColorTextPrimary
                    )
                )
            )
        } else {
            // Keeps the title indented when there is no back button.
            Spacer(modifier = Modifier.width(20.dp))
        }
        //occupies the space left between the leading item and the close icon
        ICLText(
            text = title,
            modifier = Modifier
                .weight(1f)
                .melvovanId("titleView"),
            style = TextStyle(
                color = colorResource(id = R.color.ColorTextPrimary),
                fontSize = 18.sp,
                fontWeight = FontWeight.Bold
            ),
            overflow = TextOverflow.Ellipsis,
            maxLines = 1
        )
        // Always drawn and clickable, even when onCloseClick is null; a tap then does nothing.
        // Same 40dp box and 24dp icon as the back button.
        Image(
            painter = painterResource(id = com.melvovan.android.compose.R.drawable.ic_icl_close),
            contentDescription = "close",
            modifier = Modifier
                .padding(
                    start = 8.dp,
                    end = 12.dp
                )
                .size(40.dp)
                .clip(roundedCorners4)
                .clickable { onCloseClick?.invoke() }
                .padding(8.dp)
                .melvovanId("ivClose"),
            colorFilter = ColorFilter.tint(colorResource(id = R.color.ColorTextPrimary))
        )
    }
}
