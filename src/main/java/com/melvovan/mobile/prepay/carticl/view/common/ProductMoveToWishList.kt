/*
 * Draws two outlined pill buttons with the same look, plus a width helper that reads the screen
 * configuration. Each button builds its Row modifier in one of two branches, picked on every
 * composition by CartBatchActionTutorial.hasCartTutorialShow(). Both branches share one border,
 * background, clip, click and padding chain. When that check returns false, the icon-and-text
 * button gains a test id and the text-only button reports its measured width and vertical position
 * through onPositioned.
 */
package com.melvovan.mobile.prepay.carticl.view.common

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.heightIn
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

import com.melvovan.android.compose.ui.id
import com.melvovan.android.compose.ui.button.wrapContent
import com.melvovan.android.compose.ui.common.ICLText
import com.melvovan.android.compose.ui.theme.roundedCorners16
import com.melvovan.mobile.prepay.R
import com.melvovan.mobile.prepay.carticl.view.tutorial.CartBatchActionTutorial

/**
 * Shows a wishlist icon and one line of text in a pill at least 32dp high, and the whole pill
 * forwards taps to onClick. The icon takes 20dp plus 1dp padding on each side, 22dp in all, and
 * the vertical padding adds 8dp, giving 30dp. The heightIn minimum then lifts the pill to 32dp
 * unless the text line is taller.
 */
@Composable
fun ProductMoveToWishList(modifier: Modifier, text: String, onClick:()->Unit) {
    val colorTextPrimary = colorResource(id = R.color.ColorTextPrimary)
    val colorBgWhite = colorResource(id = R.color.ColorBgWhite)
    val colorBorder = colorResource(id = R.color.ColorBorder)
    val circleShape = CircleShape
    // Border and background are drawn before the clip, and clickable comes after it, so the press
    // indication is clipped to roundedCorners16. Padding follows clickable, so taps on the 10dp
    // and 4dp padding still reach onClick.
    Row(
        modifier = if (CartBatchActionTutorial.hasCartTutorialShow()) {
            modifier
                .heightIn(min = 32.dp)
                .border(
                    width = 1.dp,
                    color = colorBorder,
                    shape = circleShape
                )
                .background(
                    color = colorBgWhite,
                    shape = circleShape
                )
                .clip(roundedCorners16)
                .clickable { onClick() }
                .wrapContent()
                .padding(
                    start = 10.dp,
                    end = 10.dp,
                    top = 4.dp,
                    bottom = 4.dp
                )
        }else{
            // Only this branch attaches the "UnavailableMoveToListButton" id, at the front of the
            // chain; the rest of the chain matches the branch above.
            modifier
                .id("UnavailableMoveToListButton")
                .heightIn(min = 32.dp)
                .border(
                    width = 1.dp,
                    color = colorBorder,
                    shape = circleShape
                )
                .background(
                    color = colorBgWhite,
                    shape = circleShape
                )
                .clip(roundedCorners16)
                .clickable { onClick() }
                .wrapContent()
                .padding(
                    start = 10.dp,
                    end = 10.dp,
                    top = 4.dp,
                    bottom = 4.dp
                )
        },
        horizontalArrangement = Arrangement.spacedBy(4.dp, Alignment.Start),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The content description is a fixed string and does not change with the text argument.
        Icon(
            painter = painterResource(id = R.drawable.ic_icl_wishlist),
            contentDescription = "image description",
            modifier = Modifier
                .padding(1.dp)
                .size(20.dp),
            tint = colorTextPrimary
        )
        // Long labels stay on one line and end with an ellipsis instead of making the pill taller.
        ICLText(
            text = text,
            modifier = Modifier
                .wrapContent(),
            style = TextStyle(
                color = colorTextPrimary,
                fontSize = 14.sp,
                fontWeight = FontWeight(700),
                textAlign = TextAlign.Center,
                lineHeight = 20.sp
            ),
            overflow = TextOverflow.Ellipsis,
            maxLines = 1
        )
    }
}




/**
 * Same pill as ProductMoveToWishList but with no icon. reportPositions and onPositioned only
 * matter when hasCartTutorialShow() returns false, because only that branch adds the positioning
 * callback.
 */
@Composable
fun ProductSaveForLater(
    modifier: Modifier,
    text: String,
    reportPositions: Boolean = false,
    onPositioned: ((inRoot: Offset, inWindow: Offset) -> Unit)? = null,
    onClick: () -> Unit
) {
    val colorTextPrimary = colorResource(id = R.color.ColorTextPrimary)
    val colorBgWhite = colorResource(id = R.color.ColorBgWhite)
    val colorBorder = colorResource(id = R.color.ColorBorder)
    val circleShape = CircleShape
    Row(
        modifier = if (CartBatchActionTutorial.hasCartTutorialShow()) {
            modifier
                .heightIn(min = 32.dp)
                .border(
                    width = 1.dp,
                    color = colorBorder,
                    shape = circleShape
                )
                .background(
                    color = colorBgWhite,
                    shape = circleShape
                )
                .clip(roundedCorners16)
                .clickable { onClick() }
                .wrapContent()
                .padding(
                    start = 10.dp,
                    end = 10.dp,
                    top = 4.dp,
                    bottom = 4.dp
                )
        } else {
            // The positioning callback sits after padding in the chain, so it measures the area
            // inside the padding. For a pill 120dp wide, the reported width is 100dp converted to
            // pixels, and the y values include the 4dp top padding.
            modifier
                .heightIn(min = 32.dp)
                .border(
                    width = 1.dp,
                    color = colorBorder,
                    shape = circleShape
                )
                .background(
                    color = colorBgWhite,
                    shape = circleShape
                )
                .clip(roundedCorners16)
                .clickable { onClick() }
                .wrapContent()
                .padding(
                    start = 10.dp,
                    end = 10.dp,
                    top = 4.dp,
                    bottom = 4.dp
                )
                .onGloballyPositioned { coords ->
                    // Each offset carries the button width as x and its vertical position (root / window) as y
                    if (reportPositions) {
                        // This lambda runs after each layout pass that moves or resizes the node,
                        // so onPositioned can be called many times. Its values are pixels, not dp.
                        val width = coords.size.width.toFloat()
                        val pos = coords.positionInRoot()
                        val posInWindow = coords.positionInWindow()
                        // Nothing is reported unless reportPositions is true and onPositioned is
                        // also non-null. The root and window y values differ when the compose root
                        // is offset inside the window.
                        onPositioned?.invoke(
                            Offset(width, pos.y),
                            Offset(width, posInWindow.y)
                        )
                    }
                }
        },
        horizontalArrangement = Arrangement.spacedBy(4.dp, Alignment.Start),
        verticalAlignment = Alignment.CenterVertically
    ) {
        ICLText(
            text = text,
            modifier = Modifier
                .wrapContent(),
            style = TextStyle(
                color = colorTextPrimary,
                fontSize = 14.sp,
                fontWeight = FontWeight(700),
                textAlign = TextAlign.Center,
                lineHeight = 20.sp
            ),
            overflow = TextOverflow.Ellipsis,
            maxLines = 1
        )
    }
}

/**
 * Returns a width in dp as a plain Int, not as a Dp. Because it reads LocalConfiguration, callers
 * recompose and get a new value when the configuration changes, for example on rotation.
 */
@Composable
fun maxWidthOfSaveForLaterButton(): Int {
    val configuration = LocalConfiguration.current
    return with(configuration) {
        // For example, a 360dp screen gives 80. Screens narrower than 280dp give a negative
        // number, which is returned unchanged.
        screenWidthDp - 280
    }
}
