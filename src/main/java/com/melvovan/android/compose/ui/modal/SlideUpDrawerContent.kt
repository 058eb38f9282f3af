package com.melvovan.android.compose.ui.modal

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.Dimension

import com.melvovan.android.compose.R
import com.melvovan.android.compose.ui.button.ICLButtonRowGroup
import com.melvovan.android.compose.ui.common.ICLText
import com.melvovan.android.compose.ui.theme.iclColors
import com.melvovan.android.compose.ui.theme.shadowGradientBackground
import com.melvovan.android.compose.ui.theme.roundedCorners4

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * The drawer content: a title, the content, two actions and a close button.
 * @param title the title of the drawer
 * @param coroutineScope coroutine scope used to close the drawer when required
 * @param sheetState the current drawer state
 * @param drawerContent the actual content of the drawer
 * @param onConfirmText the text of the yes option
 * @param onCancelText the text of the no option
 * @param isPositiveEnabled the enable state of the yes option
 * @param isNegativeEnabled the enable state of the no option
 * @param onConfirmation an extra logic fired when the yes action is clicked
 */
@OptIn(ExperimentalMaterialApi::class)
internal fun SlideUpDrawerContent(
    title: String,
    coroutineScope: CoroutineScope,
    sheetState: ModalBottomSheetState,
    drawerContent: @Composable (modifier: Modifier) -> Unit,
    onConfirmText: String,
    onCancelText: String,
    isPositiveEnabled: Boolean,
    isNegativeEnabled: Boolean,
    onConfirmation: () -> Unit,
): @Composable ColumnScope.() -> Unit = {
    ConstraintLayout(modifier = Modifier.fillMaxWidth()) {
        // References are created together so items can link to ones declared later, such as the
        // title linking to the close icon.
        val (
            closeIcon,
            titleText,
            contentView,
            divider,
            buttonsView,
        ) = createRefs()

        val textStyle = TextStyle(
            fontSize = 20.sp,
            fontWeight = FontWeight(700),
            color = iclColors.primaryBlack
        )

        ICLText(
            text = title,
            textAlign = TextAlign.Justify,
            maxLines = 1,
            overflow = TextOverflow.Ellipsis,
            style = textStyle,
            modifier = Modifier.constrainAs(
                ref = titleText,
            ) {
                // Linking top and bottom to the close icon with a 0.5 bias centres the title
                // vertically on the 40dp icon.
                top.linkTo(closeIcon.top)
                bottom.linkTo(closeIcon.bottom)
                start.linkTo(parent.start, 24.dp)
                // The title ends at the icon's start and fills that width, so a long title is cut
                // to one line with an ellipsis instead of running under the icon.
                end.linkTo(closeIcon.start)

                width = Dimension.fillToConstraints

                verticalBias = 0.5f
            }
        )

        Image(
            modifier = Modifier.constrainAs(closeIcon) {
                top.linkTo(parent.top)
                // The 4dp end margin plus the 8dp inner padding puts the 24dp glyph 12dp from the
                // edge.
                end.linkTo(parent.end, 4.dp)
            }
                .size(40.dp)
                .clip(roundedCorners4)
                .clickable {
                    // hide() is a suspend call, so it is launched in the given scope rather than
                    // called from the click handler.
                    coroutineScope.launch {
                        sheetState.hide()
                    }
                }
                .padding(8.dp),
            painter = painterResource(id = R.drawable.ic_icl_close),
            contentDescription = "close",
            colorFilter = ColorFilter.tint(
                color = iclColors.primaryBlack
            )
        )

        drawerContent(
            Modifier.constrainAs(
                ref = contentView,
            ) {
                width = Dimension.fillToConstraints
                top.linkTo(closeIcon.bottom)
                // Content is bounded by the close icon above and the divider below; with
                // fillToConstraints width but no start or end links, its horizontal span depends
                // on the layout's defaults.
                bottom.linkTo(divider.top)
            }
        )

        Spacer(
            modifier = Modifier.constrainAs(
                ref = divider
            ) {
                // The divider's bottom is tied to the buttons' top, so the 2dp
                // shadow sits where the button row starts and the content above stops at it.
                bottom.linkTo(buttonsView.top)
                start.linkTo(parent.start)
                end.linkTo(parent.end)

                width = Dimension.fillToConstraints
            }
                .fillMaxWidth()
                .height(2.dp)
                .shadowGradientBackground()
        )

        ICLButtonRowGroup(
            positive = onConfirmText,
            negative = onCancelText,
            positiveEnabled = isPositiveEnabled,
            negativeEnabled = isNegativeEnabled,
            onNegativeClick = {
                coroutineScope.launch {
                    // The cancel action only hides the sheet; no caller callback runs.
                    sheetState.hide()
                }
            },
            modifier = Modifier
                .padding(horizontal = 20.dp, vertical = 20.dp)
                .constrainAs(
                    ref = buttonsView,
                ) {
                    width = Dimension.fillToConstraints
                    // Only the bottom is pinned, so the button row hugs the bottom of the drawer
                    // and its height decides where the divider starts.
                    bottom.linkTo(parent.bottom)
                },
            onPositiveClick = {
                onConfirmation()
                coroutineScope.launch {
                    sheetState.hide()
                }
            }
        )
    }
}
