/*
 * Draws a two-step cart tutorial as a dimmed full-screen overlay, placing each guidance bubble at
 * a vertical position passed in by the caller. Three remembered flags drive it: one controls the
 * whole overlay, and two choose which step is shown, starting on the batch-edit step. Next and
 * Previous swap the two step flags, so while the overlay is up exactly one step is visible. Close
 * hides the overlay, records through CartBatchActionTutorial that the tutorial was shown, and then
 * reports true to the optional callback. Every click handler and the layout listener send
 * exceptions to HandleExceptionUtils instead of letting them escape.
 */
package com.melvovan.mobile.prepay.carticl.view.tutorial

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.layout.positionInWindow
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
import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.mobile.prepay.R

import timber.log.Timber

/**
 * editBtnY and moveToListBtnY set the top padding of step one and step two. Each is truncated with
 * toInt and reduced by 2 before toDp, so 120.9f becomes 118 before conversion. tutorialCb defaults
 * to null and is only ever called with true, from the Close action.
 */
@Composable
fun TutorialContent(
    editBtnY: Float,
    moveToListBtnY: Float,
    tutorialCb: ((Boolean) -> Unit)? = null,
) {
        // Controls whether the whole overlay is shown. It starts true and only Close sets it
        // false. Nothing here sets it back, so once closed the overlay stays gone until this
        // remembered state leaves the composition.
        var popupState by remember {
            mutableStateOf(true)
        }
        // Step-one flag. It starts true, so the batch-edit bubble is shown first. Only Next clears
        // it and only Previous sets it again.
        var batchState by remember {
            mutableStateOf(true)
        }
        // Step-two flag, false at start. It is always flipped together with batchState, in the
        // opposite direction, which keeps both steps from showing at once: (true,false) becomes
        // (false,true) after Next, and Previous restores (true,false).
        var moveToListState by remember {
            mutableStateOf(false)
        }
        // When popupState is false nothing is emitted, so the dim background and both steps
        // disappear together.
        if (popupState) {
            // Dimmed layer that fills the available area. TopCenter alignment makes each step
            // column hang from the top, pushed down only by its own top padding.
            Box(
                modifier = Modifier
                    .fillMaxSize()
                    .background(colorResource(id = R.color.BlackTransparent5)),
                contentAlignment = Alignment.TopCenter
            ) {
                if (batchState) {
                    // Step one. The top padding places the column near editBtnY. The 45 dp start
                    // and 12 dp end padding narrow it, and End alignment pushes the pill row to
                    // the right edge of that width.
                    Column(
                        modifier = Modifier
                            .padding(start = 45.dp, end = 12.dp, top = (editBtnY.toInt() - 2).toDp())
                            .onGloballyPositioned {
                                // Only logs where the column landed in window coordinates and
                                // changes no layout or state. Any exception goes to the handler
                                // instead of being thrown out of the positioning callback.
                                try {
                                    val p = it.positionInWindow()
                                    Timber.i("showTutorialLiveData batchState p: $p")
                                } catch (e: Exception) {
                                    HandleExceptionUtils.handleException("invoke", e)
                                }

                            },
                        verticalArrangement = Arrangement.spacedBy(12.dp),
                        horizontalAlignment = Alignment.End
                    ) {
                        // Pill showing the edit control. It has a gray circle-shaped background,
                        // is at least 32 dp tall and only as wide as the icon plus label, with 8
                        // dp of side padding inside the background.
                        Row(
                            modifier = Modifier
                                .background(
                                    colorResource(id = R.color.ColorBgGray),
                                    shape = CircleShape
                                )
                                .heightIn(min = 32.dp)
                                .wrapContentWidth()
                                .padding(horizontal = 8.dp),
                            horizontalArrangement = Arrangement.spacedBy(4.dp),
                            verticalAlignment = Alignment.CenterVertically
                        ) {
                            // The 20 dp icon plus 1 dp padding on each side gives 22 dp, which
                            // fits inside the pill's 32 dp minimum height.
                            Icon(
                                modifier = Modifier
                                    .padding(1.dp)
                                    .size(20.dp),
                                painter = painterResource(id = R.drawable.icon_edit),
                                contentDescription = "ic_edit",
                                tint = colorResource(id = R.color.ColorTextSecondary)
                            )
                            ICLText(
                                text = stringResource(id = R.string.ids_btn_edit),
                                style = TextStyle(
                                    color = colorResource(id = R.color.ColorTextSecondary),
                                    fontWeight = FontWeight(700),
                                    fontSize = 14.sp,
                                    lineHeight = 20.sp
                                )
                            )
                        }
                        // Holds the bubble and its caret. The caret Image is a sibling of the
                        // inner Box, so it is aligned against this outer Box, not against the
                        // bubble column.
                        Box(
                            modifier = Modifier
                                .wrapContentHeight()
                                .fillMaxWidth(),
                            contentAlignment = Alignment.Center
                        ) {
                            // The bubble fills the width, with rounded 16 corners, a 1 dp border
                            // and 16 dp padding; its children are spaced 16 dp apart from the top.
                            Box(contentAlignment = Alignment.TopStart) {
                                Column(
                                    modifier = Modifier
                                        .fillMaxWidth()
                                        .wrapContentHeight()
                                        .background(
                                            color = colorResource(id = R.color.OverlayPopupsColorBg),
                                            shape = roundedCorners16
                                        )
                                        .border(
                                            width = 1.dp,
                                            color = colorResource(id = R.color.ColorBorder),
                                            shape = roundedCorners16
                                        )
                                        .padding(16.dp),
                                    verticalArrangement = Arrangement.spacedBy(
                                        16.dp,
                                        Alignment.Top
                                    ),
                                    horizontalAlignment = Alignment.Start
                                ) {
                                    // Guidance text in regular weight (400), set apart from the
                                    // bold (700) action link below.
                                    ICLText(
                                        text = stringResource(id = R.string.ids_txt_batch_action_guidance),
                                        style = TextStyle(
                                            color = colorResource(id = R.color.ColorTextPrimary),
                                            fontWeight = FontWeight(400),
                                            fontSize = 16.sp,
                                            lineHeight = 24.sp
                                        )
                                    )
                                    // Next link. The 8 dp vertical padding is applied before
                                    // clickable, so it is part of the touch area around the label.
                                    ICLText(
                                        modifier = Modifier
                                            .padding(vertical = 8.dp)
                                            .clickable {
                                                // Moves from step one to step two. Both writes are
                                                // made before the next recomposition, so the two
                                                // steps are never drawn together.
                                                try {
                                                    moveToListState = true
                                                    batchState = false
                                                } catch (e: Exception) {
                                                    HandleExceptionUtils.handleException("invoke", e)
                                                }

                                            },
                                        text = stringResource(id = R.string.ids_lbl_next),
                                        style = TextStyle(
                                            color = colorResource(id = R.color.ButtonColorTextPlain),
                                            fontWeight = FontWeight(700),
                                            fontSize = 16.sp,
                                            lineHeight = 24.sp
                                        )
                                    )
                                }

                            }
                            // Caret attached to the bubble. It is aligned to the top end of the
                            // container, passed Margins(top = 18) through setMargins, and lifted 7
                            // dp by the offset. The light or dark drawable is chosen from
                            // Config.isDarkMode when this composes.
                            Image(
                                modifier = Modifier
                                    .align(Alignment.TopEnd)
                                    .setMargins(Margins(top = 18))
                                    .width(28.dp)
                                    .height(8.dp)
                                    .offset(y = (-7).dp),
                                painter = painterResource(
                                    id = if (Config.isDarkMode.value) R.drawable.ic_icl_popover_caret_dark else R.drawable.ic_icl_popover_caret
                                ),
                                contentDescription = "caret",
                            )
                        }


                    }
                }
                // Step two. Its flag is separate from batchState in the code, but the click
                // handlers keep the two flags opposite, so only one column shows.
                if (moveToListState) {
                    // Same layout as step one, but placed from moveToListBtnY and with 16 dp end
                    // padding instead of 12.
                    Column(
                        modifier = Modifier.padding(
                            start = 45.dp,
                            end = 16.dp,
                            top = (moveToListBtnY.toInt() - 2).toDp()
                        ),
                        verticalArrangement = Arrangement.spacedBy(12.dp),
                        horizontalAlignment = Alignment.End
                    ) {
                        // Pill showing the move-to-lists control. Unlike step one's gray
                        // borderless pill, it has a white circle background, a 1 dp border,
                        // Margins(top = 8) and 9 dp side padding.
                        Row(
                            modifier = Modifier
                                .setMargins(Margins(top = 8))
                                .heightIn(min = 32.dp)
                                .wrapContentWidth()
                                .background(
                                    colorResource(id = R.color.ColorBgWhite),
                                    shape = CircleShape
                                )
                                .border(
                                    1.dp,
                                    colorResource(id = R.color.ColorBorder),
                                    shape = CircleShape
                                )
                                .padding(horizontal = 9.dp),
                            horizontalArrangement = Arrangement.spacedBy(6.dp),
                            verticalAlignment = Alignment.CenterVertically
                        ) {
                            Icon(
                                modifier = Modifier
                                    .padding(1.dp)
                                    .size(20.dp),
                                painter = painterResource(id = R.drawable.ic_icl_wishlist),
                                contentDescription = "ic_wishlist",
                                tint = colorResource(id = R.color.ColorTextSecondary)
                            )
                            // The label is limited to one line with an ellipsis, so a long string
                            // is shortened instead of making the pill taller.
                            ICLText(
                                maxLines = 1,
                                overflow = TextOverflow.Ellipsis,
                                text = stringResource(id = R.string.ids_lbl_move_to_lists),
                                style = TextStyle(
                                    color = colorResource(id = R.color.ColorTextSecondary),
                                    fontWeight = FontWeight(700),
                                    fontSize = 14.sp,
                                    lineHeight = 20.sp
                                )
                            )
                        }
                        Box(
                            modifier = Modifier
                                .wrapContentHeight()
                                .fillMaxWidth(),
                            contentAlignment = Alignment.Center
                        ) {
                            Box(contentAlignment = Alignment.TopStart) {
                                Column(
                                    modifier = Modifier
                                        .fillMaxWidth()
                                        .wrapContentHeight()
                                        .background(
                                            color = colorResource(id = R.color.OverlayPopupsColorBg),
                                            shape = roundedCorners16
                                        )
                                        .border(
                                            width = 1.dp,
                                            color = colorResource(id = R.color.ColorBorder),
                                            shape = roundedCorners16
                                        )
                                        .padding(16.dp),
                                    verticalArrangement = Arrangement.spacedBy(16.dp, Alignment.Top),
                                    horizontalAlignment = Alignment.Start
                                ) {
                                    // Guidance text for step two, styled the same as step one's
                                    // guidance.
                                    ICLText(
                                        text = stringResource(id = R.string.ids_txt_move_to_list_guidance),
                                        style = TextStyle(
                                            color = colorResource(id = R.color.ColorTextPrimary),
                                            fontWeight = FontWeight(400),
                                            fontSize = 16.sp,
                                            lineHeight = 24.sp
                                        )
                                    )
                                    // Places Previous and Close side by side, 16 dp apart, packed
                                    // to the start.
                                    Row(
                                        horizontalArrangement = Arrangement.spacedBy(
                                            16.dp,
                                            Alignment.Start
                                        ),
                                        verticalAlignment = Alignment.CenterVertically
                                    ) {
                                        ICLText(
                                            modifier = Modifier
                                                .padding(vertical = 8.dp)
                                                .clickable {
                                                    // Returns to step one by reversing the two writes
                                                    // made by Next. popupState is untouched, so the
                                                    // overlay stays up.
                                                    try {
                                                        moveToListState = false
                                                        batchState = true
                                                    } catch (e: Exception) {
                                                        HandleExceptionUtils.handleException("invoke", e)
                                                    }

                                                },
                                            text = stringResource(id = R.string.ids_lbl_previous),
                                            style = TextStyle(
                                                color = colorResource(id = R.color.ButtonColorTextPlain),
                                                fontWeight = FontWeight(700),
                                                fontSize = 16.sp,
                                                lineHeight = 24.sp
                                            )
                                        )
                                        ICLText(
                                            modifier = Modifier
                                                .padding(vertical = 8.dp)
                                                .clickable {
                                                    // The overlay is hidden first, then the shown flag
                                                    // is saved, then the callback runs. If
                                                    // setCartTutorialShown throws, the overlay is
                                                    // already hidden but the callback is skipped,
                                                    // because the catch ends the block.
                                                    try {
                                                        popupState = false
                                                        CartBatchActionTutorial.setCartTutorialShown()
                                                        // The safe call skips the callback when the caller
                                                        // passed none.
                                                        tutorialCb?.invoke(true)
                                                    } catch (e: Exception) {
                                                        HandleExceptionUtils.handleException("invoke", e)
                                                    }

                                                },
                                            text = stringResource(id = R.string.ids_lbl_close),
                                            style = TextStyle(
                                                color = colorResource(id = R.color.ButtonColorTextPlain),
                                                fontWeight = FontWeight(700),
                                                fontSize = 16.sp,
                                                lineHeight = 24.sp
                                            )
                                        )
                                    }
                                }

                            }
                            // Step-two caret, with the same size, offset and dark-mode choice as
                            // step one but Margins(top = 52) instead of 18, so it sits lower in
                            // its container.
                            Image(
                                modifier = Modifier
                                    .align(Alignment.TopEnd)
                                    .setMargins(Margins(top = 52))
                                    .width(28.dp)
                                    .height(8.dp)
                                    .offset(y = (-7).dp),
                                painter = painterResource(
                                    id = if (Config.isDarkMode.value) R.drawable.ic_icl_popover_caret_dark else R.drawable.ic_icl_popover_caret
                                ),
                                contentDescription = "caret",
                            )
                        }
                    }
                }
            }
        }


}
