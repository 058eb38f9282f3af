/*
 * Shows a one-time tutorial popover for the save-for-later action, drawn over a dimmed full-screen
 * scrim. The popover is placed vertically from the button's Y position and points at the button's
 * centre with a caret. A remembered flag keeps the overlay up until the user taps the scrim or the
 * Close label. Either tap hides the overlay, records through CartBatchActionTutorial that the
 * tutorial was shown, and then calls the optional callback with true.
 */
package com.melvovan.mobile.prepay.carticl.view.tutorial

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.melvovan.android.compose.ui.button.Margins
import com.melvovan.android.compose.ui.button.setMargins
import com.melvovan.android.compose.ui.common.ICLText
import com.melvovan.android.compose.ui.theme.Config
import com.melvovan.android.compose.ui.theme.roundedCorners16
import com.melvovan.android.compose.ui.toDp
import com.melvovan.mobile.prepay.R

/**
 * saveForLaterBtnY and saveForLaterBtnWidth are raw numbers from the caller: Y goes through toDp
 * for the top padding, and half the width becomes the caret's end margin. When tutorialCb is null,
 * dismissal only updates local state and the stored tutorial flag.
 */
@Composable
fun SaveForLaterTutorialContent(
    saveForLaterBtnY: Float,
    saveForLaterBtnWidth: Int,
    tutorialCb: ((Boolean) -> Unit)? = null
) {
    // remember keeps this flag across recompositions, so once it is set to false the overlay stays
    // hidden while this composable remains in the composition.
    val openPopupWindow = remember {
        mutableStateOf(true)
    }
    // Gates only the popover column: the scrim and its dismiss click do not depend on it.
    val showPopover = remember {
        mutableStateOf(true)
    }

    // When this is false nothing is emitted at all, including the scrim, so the screen underneath
    // becomes reachable again.
    if (openPopupWindow.value) {
        Box(
            modifier = Modifier
                .clickable { openPopupWindow.value = false
                    CartBatchActionTutorial.setCartTutorialShown()
                    tutorialCb?.invoke(true)} // close popWin when click blank area
                .fillMaxSize()
                .background(colorResource(R.color.BlackTransparent5)),
            contentAlignment = Alignment.TopCenter
        ) {
            // The popover column is top-aligned in the scrim, so its vertical position comes only
            // from the computed top padding.
            if (showPopover.value) {
                // The top padding is the button's Y value minus 12, converted with toDp: for
                // example, Y = 300 gives 288 before conversion. This lifts the label chip slightly
                // above the button's reported position.
                Column(
                    modifier = Modifier.padding(
                        PaddingValues(
                            start = 16.dp,
                            top = (saveForLaterBtnY.toInt() - 12).toDp(),
                            end = 16.dp
                        )
                    ),
                    verticalArrangement = Arrangement.spacedBy(12.dp),
                    horizontalAlignment = Alignment.End
                ) {
                    // A pill that repeats the button's label, right-aligned by the column's End
                    // alignment. It has a minimum height of 32dp and an extra top margin of 8.
                    Row(
                        modifier = Modifier
                            .setMargins(
                                Margins(
                                    top = 8
                                )
                            )
                            .heightIn(32.dp)
                            .wrapContentWidth()
                            .background(
                                colorResource(R.color.ColorBgWhite),
                                CircleShape
                            )
                            .border(
                                1.dp,
                                colorResource(R.color.ColorBorder),
                                CircleShape
                            )
                            .padding(PaddingValues(horizontal = 9.dp)),
                        horizontalArrangement = Arrangement.spacedBy(6.dp),
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        // Limited to one line with an ellipsis, so a long translation cannot push
                        // the pill taller than the button it mirrors.
                        ICLText(
                            text = stringResource(id = R.string.ids_lbl_cart_save_for_later),
                            style = TextStyle(
                                color = colorResource(R.color.ColorTextSecondary),
                                fontSize = 14.sp,
                                fontWeight = FontWeight(700),
                                lineHeight = 20.sp
                            ),
                            maxLines = 1,
                            overflow = TextOverflow.Ellipsis
                        )
                    }
                    // The outer box spans the full width. The inner box wraps only the card and
                    // caret, so the caret's TopEnd alignment is measured against the card's edges.
                    Box(
                        modifier = Modifier
                            .wrapContentHeight()
                            .fillMaxWidth(),
                        contentAlignment = Alignment.Center
                    ) {
                        Box(
                            modifier = Modifier,
                            contentAlignment = Alignment.TopStart,
                        ) {
                            // The card fills the width left inside the column's 16dp start and end
                            // padding, with rounded corners and a 1dp border.
                            Column(
                                modifier = Modifier
                                    .fillMaxWidth()
                                    .wrapContentHeight()
                                    .background(
                                        colorResource(R.color.OverlayPopupsColorBg),
                                        roundedCorners16
                                    )
                                    .border(
                                        1.dp,
                                        colorResource(R.color.ColorBorder),
                                        roundedCorners16
                                    )
                                    .padding(16.dp),
                                verticalArrangement = Arrangement.spacedBy(16.dp, Alignment.Top),
                                horizontalAlignment = Alignment.Start
                            ) {
                                // The tutorial message has no line limit, so it wraps and the card
                                // grows in height to fit it.
                                ICLText(
                                    text = stringResource(id = R.string.ids_lbl_cart_saved_for_later_tutorial),
                                    style = TextStyle(
                                        color = colorResource(R.color.ColorTextPrimary),
                                        fontSize = 16.sp,
                                        fontWeight = FontWeight(400),
                                        lineHeight = 24.sp
                                    )
                                )

                                Row(
                                    horizontalArrangement = Arrangement.spacedBy(
                                        16.dp,
                                        Alignment.Start
                                    ),
                                    verticalAlignment = Alignment.CenterVertically
                                ) {
                                    // Close runs the same three dismiss steps as the scrim. A
                                    // change to either path should be made in both.
                                    ICLText(
                                        text = stringResource(id = R.string.ids_lbl_close),
                                        modifier = Modifier
                                            .padding(PaddingValues(vertical = 8.dp))
                                            .clickable {
                                                openPopupWindow.value = false
                                                CartBatchActionTutorial.setCartTutorialShown()
                                                tutorialCb?.invoke(true)
                                            },
                                        style = TextStyle(
                                            color = colorResource(R.color.ButtonColorTextPlain),
                                            fontSize = 16.sp,
                                            fontWeight = FontWeight(700),
                                            lineHeight = 24.sp
                                        )
                                    )
                                }
                            }
                        }

                        // The caret drawable is chosen from Config.isDarkMode when this
                        // recomposes. It is 8dp tall and shifted up 7dp, so it sticks out above
                        // the card and overlaps only its top 1dp, where the border is drawn. Its
                        // end margin is half the button width: a width of 80 gives an end margin
                        // of 40.
                        Image(
                            painter = painterResource(
                                id = if (Config.isDarkMode.value) R.drawable.ic_icl_popover_caret_dark else
                                    R.drawable.ic_icl_popover_caret
                            ),
                            contentDescription = "caret",
                            modifier = Modifier
                                .align(Alignment.TopEnd)
                                .setMargins(
                                    Margins(
                                        end = saveForLaterBtnWidth / 2
                                    )
                                )
                                .width(28.dp)
                                .height(8.dp)
                                .offset(y = (-7).dp)

                        )
                    }
                }
            }
        }
    }
}
