package com.melvovan.mobile.product.plp.compose

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties

import com.melvovan.android.compose.ui.common.ICLText
import com.melvovan.android.compose.ui.toDp
import com.melvovan.mobile.base.legacy.classes.PreferenceManager
import com.melvovan.mobile.product.R

import kotlin.math.roundToInt

@Composable
fun LocalTutorialScreen(position: Offset = Offset(720f, 1012f)) {
    // Nothing to anchor the tutorial to without a valid position
    if (position.x.isNaN() || position.y.isNaN() || position.y < 0) return
    // Read once per composition lifetime; after the flag is saved, the tutorial is not shown again
    // on later visits.
    val isShow = remember { mutableStateOf(PreferenceManager.getInstance().getBooleanValue("local_tutorial_shown", false)) }
    // Returns before the dialog is composed when the tutorial was already shown.
    if (isShow.value) return
    // One remembered callback shared by outside tap, the full-screen click and the close label, so
    // every dismissal path both saves the flag and hides the dialog.
    val dismiss = remember {
        mutableStateOf {
            PreferenceManager.getInstance().setBooleanValue("local_tutorial_shown", true)
            // Setting this state removes the dialog on the next recomposition through the early
            // return above.
            isShow.value = true
        }
    }
    Dialog(
        onDismissRequest = { dismiss.value() },
        properties = DialogProperties(true, true, false)
    ) {
        val layoutDirection = LocalLayoutDirection.current
        val isLtr = layoutDirection == LayoutDirection.Ltr
        val horizontalGravity = if (isLtr) Alignment.Start else Alignment.End
        // In RTL the badge aligns to End, so the anchor x becomes end padding instead of start
        // padding; coerceAtLeast keeps a negative x from producing negative padding.
        val maxPaddingEnd = if (isLtr) 0.dp else position.x.roundToInt().toDp().coerceAtLeast(0.dp)
        val maxPaddingStart = if (isLtr) position.x.roundToInt().toDp().coerceAtLeast(0.dp) else 0.dp
        // The top padding equals the anchor's y position, placing the badge at the anchor's
        // vertical location; the whole area dismisses the tutorial on click.
        Column(
            modifier = Modifier
                .clickable { dismiss.value() }
                .fillMaxSize()
                .padding(
                    start = 0.dp,
                    top = position.y.roundToInt().toDp(),
                    end = 0.dp,
                    bottom = 0.dp
                ),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = horizontalGravity
        ) {
            // Initial badge width in pixels, used for the caret offset until onGloballyPositioned
            // reports the measured width; the new value triggers recomposition with the real
            // width.
            val width = remember { mutableStateOf(69) }
            Row(
                modifier = Modifier
                    .padding(
                        start = maxPaddingStart,
                        top = 0.dp,
                        end = maxPaddingEnd,
                        bottom = 0.dp
                    )
                    .height(32.dp)
                    .background(
                        color = colorResource(R.color.ColorBgGray),
                        shape = RoundedCornerShape(size = 16.dp)
                    )
                    .padding(horizontal = 8.dp, vertical = 0.dp)
                    .onGloballyPositioned {
                        // Pixel width of the badge row measured inside its outer padding, so the
                        // caret centres on the grey pill plus its 8dp inner padding.
                        width.value = it.size.width
                    },
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically
            ) {
                Icon(
                    painter = painterResource(R.drawable.icon_expedited_shipping),
                    contentDescription = "ShippingIcon",
                    modifier = Modifier
                        .size(24.dp),
                    tint = colorResource(R.color.ColorTextPrimary)
                )
                ICLText(
                    text = stringResource(id = R.string.ids_lbl_express),
                    modifier = Modifier.padding(start = 4.dp),
                    style = TextStyle(
                        color = colorResource(id = R.color.ColorTextPrimary),
                        fontSize = 14.sp,
                        fontWeight = FontWeight.Bold
                    )
                )
            }
            Box(contentAlignment = Alignment.TopStart) {
                // The 11dp top padding leaves room for the caret image drawn above the card's
                // border at top 4dp.
                Column(
                    modifier = Modifier
                        .padding(top = 11.dp)
                        .padding(horizontal = 17.dp)
                        .background(
                            color = colorResource(R.color.ColorBgWhite),
                            shape = RoundedCornerShape(size = 16.dp)
                        )
                        .border(
                            width = 1.dp,
                            color = colorResource(id = R.color.ColorBorder),
                            shape = RoundedCornerShape(size = 16.dp)
                        )
                        .padding(horizontal = 20.dp, vertical = 16.dp),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start
                ) {
                    ICLText(
                        text = stringResource(id = R.string.ids_lbl_express_description),
                        style = TextStyle(
                            color = colorResource(id = R.color.ColorTextPrimary),
                            fontSize = 16.sp,
                            lineHeight = 24.sp
                        )
                    )
                    ICLText(
                        text = stringResource(R.string.ids_lbl_close),
                        modifier = Modifier
                            .padding(top = 12.dp)
                            .clickable { dismiss.value() },
                        style = TextStyle(
                            color = colorResource(id = R.color.ButtonColorTextPlain),
                            fontSize = 16.sp,
                            fontWeight = FontWeight.Bold
                        )
                    )
                }
                // Places the caret under the middle of the badge row above
                val caretPadding =
                    (position.x.roundToInt().toDp() - 14.dp + width.value.toDp() / 2).coerceAtLeast(
                        0.dp
                    )
                // Caret offset: position x plus half the badge width, minus 14dp, floored at 0.
                // Example: x=720px giving 240dp at density 3, badge 207px giving 69dp, so 240 - 14
                // + 34.5 = 260.5dp. It goes to the end side by default and moves to start only in
                // LTR, matching the badge's side.
                var caretPaddingEnd = caretPadding
                var caretPaddingStart = 0.dp
                if (isLtr) {
                    caretPaddingStart = caretPadding
                    caretPaddingEnd = 0.dp
                }
                // Drawn after the card so it overlaps the card's top border.
                Image(
                    painter = painterResource(R.drawable.popover_caret),
                    contentDescription = "Caret",
                    modifier = Modifier
                        .align(if (isLtr) Alignment.TopStart else Alignment.TopEnd)
                        .padding(
                            start = caretPaddingStart,
                            top = 4.dp,
                            end = caretPaddingEnd,
                            bottom = 0.dp
                        )
                )
            }
        }
    }
}

/**
 * Thin overlay bar shown only while the filter refresh state is true; nothing is composed
 * otherwise, so it takes no space.
 */
@Composable
fun FilterProgressIndicator(isFilterRefreshing: State<Boolean>) {
    if (isFilterRefreshing.value) {
        LinearProgressIndicator(
            modifier = Modifier
                .fillMaxWidth()
                .height(3.dp),
            color = Color(0x55ffffff),
            trackColor = Color.Transparent
        )
    }
}
