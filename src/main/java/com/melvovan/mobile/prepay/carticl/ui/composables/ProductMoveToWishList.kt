/*
 * Draws two pill-shaped cart action buttons in Compose and computes a width limit from the screen
 * width. Both buttons use the same modifier chain: minimum height, a circular border and white
 * background, a clickable row and inner padding. The branch on
 * CartBatchActionTutorial.hasCartTutorialShow() changes only the extras. When it returns false,
 * the wishlist button gets a test id and the save-for-later button can report where it sits. The
 * width helper subtracts a fixed 280 dp from the current screen width.
 */
package com.melvovan.mobile.prepay.carticl.ui.composables

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.layout.positionInRoot
import androidx.compose.ui.layout.positionInWindow
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.melvovan.android.compose.ui.button.wrapContent
import com.melvovan.android.compose.ui.common.ICLText
import com.melvovan.android.compose.ui.id
import com.melvovan.android.compose.ui.theme.roundedCorners16
import com.melvovan.mobile.prepay.R
import com.melvovan.mobile.prepay.carticl.ui.views.CartBatchActionTutorial

/**
 * Shows a wishlist icon next to a one-line label and calls onClick when the whole row is tapped.
 */
@Composable
fun ProductMoveToWishList(modifier: Modifier, text: String, onClick: () -> Unit) {
    Row(
        modifier = if (CartBatchActionTutorial.hasCartTutorialShow()) {
            // Border and background draw with CircleShape before the clip, so the later
            // roundedCorners16 clip only bounds the click ripple. Padding comes last, so the
            // tappable area includes the padding.
            modifier
                .heightIn(min = 32.dp)
                .border(1.dp, colorResource(id = R.color.ColorBorder), CircleShape)
                .background(colorResource(id = R.color.ColorBgWhite), CircleShape)
                .clip(roundedCorners16)
                .clickable(onClick = onClick)
                .wrapContent()
                .padding(start = 10.dp, end = 10.dp, top = 4.dp, bottom = 4.dp)
        } else {
            // Same chain as the branch above, except the id is applied first.
            modifier
                .id("UnavailableMoveToListButton")
                .heightIn(min = 32.dp)
                .border(1.dp, colorResource(id = R.color.ColorBorder), CircleShape)
                .background(colorResource(id = R.color.ColorBgWhite), CircleShape)
                .clip(roundedCorners16)
                .clickable(onClick = onClick)
                .wrapContent()
                .padding(start = 10.dp, end = 10.dp, top = 4.dp, bottom = 4.dp)
        },
        horizontalArrangement = Arrangement.spacedBy(4.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // The padding and size give the icon a 22 dp footprint. The content description is a fixed
        // string that does not depend on text.
        Icon(
            painter = painterResource(id = R.drawable.ic_icl_wishlist),
            contentDescription = "image description",
            modifier = Modifier
                .padding(1.dp)
                .size(20.dp),
            tint = colorResource(
                id = R.color.ColorTextPrimary
            )
        )
        // The label is kept to one line and ellipsized. A 20 sp line height plus 4 dp of top and
        // bottom padding gives 28 dp at default font scale, which heightIn raises to 32 dp.
        ICLText(
            modifier = Modifier.wrapContent(),
            text = text,
            overflow = TextOverflow.Ellipsis,
            maxLines = 1,
            style = TextStyle(
                fontSize = 14.sp,
                fontWeight = FontWeight(weight = 700),
                color = colorResource(
                    id = R.color.ColorTextPrimary
                ),
                textAlign = TextAlign.Center,
                lineHeight = 20.sp
            )
        )
    }
}
/**
 * Text-only version of the button above with the same styling. The position callback is attached
 * only in the else branch and fires only when reportPosition is true and onPositioned is not null.
 */
@Composable
fun ProductSaveForLater(modifier: Modifier, text: String,reportPosition: Boolean = false,onPositioned: ((shoucangBttonStartOffset: Offset,shoucangBttonStartOffsetInWindow: Offset) -> Unit)? =null, onClick: () -> Unit) {

    Row(
        modifier = if (CartBatchActionTutorial.hasCartTutorialShow()) {
            modifier
                .heightIn(min = 32.dp)
                .border(1.dp, colorResource(id = R.color.ColorBorder), CircleShape)
                .background(colorResource(id = R.color.ColorBgWhite), CircleShape)
                .clip(roundedCorners16)
                .clickable(onClick = onClick)
                .wrapContent()
                .padding(start = 10.dp, end = 10.dp, top = 4.dp, bottom = 4.dp)
        } else {
            // onGloballyPositioned sits after padding, so the reported coordinates cover the
            // content inside the 10 dp horizontal padding.
            modifier
                .heightIn(min = 32.dp)
                .border(1.dp, colorResource(id = R.color.ColorBorder), CircleShape)
                .background(colorResource(id = R.color.ColorBgWhite), CircleShape)
                .clip(roundedCorners16)
                .clickable(onClick = onClick)
                .wrapContent()
                .padding(start = 10.dp, end = 10.dp, top = 4.dp, bottom = 4.dp)
                .onGloballyPositioned { coordinates ->
                    if(reportPosition){
                        // The x of each Offset carries the measured width, not a horizontal
                        // position, and y is the top edge relative to the root or to the window.
                        // This can run again on every layout pass that moves the button.
                        onPositioned?.invoke(
                            Offset(coordinates.size.width.toFloat(),coordinates.positionInRoot().y),
                            Offset(coordinates.size.width.toFloat(),coordinates.positionInWindow().y)
                        )
                    }
                }
        },
        horizontalArrangement = Arrangement.spacedBy(4.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        ICLText(
            modifier = Modifier.wrapContent(),
            text = text,
            overflow = TextOverflow.Ellipsis,
            maxLines = 1,
            style = TextStyle(
                fontSize = 14.sp,
                fontWeight = FontWeight(weight = 700),
                color = colorResource(
                    id = R.color.ColorTextPrimary
                ),
                textAlign = TextAlign.Center,
                lineHeight = 20.sp
            )
        )
    }
}

/**
 * Must be composable because it reads LocalConfiguration.
 */
@Composable
fun maxWidthOfSaveForLaterButton():Int {
    // Returns dp, not pixels. For example, a 360 dp wide screen gives 80.
    return LocalConfiguration.current.screenWidthDp - 280
}
