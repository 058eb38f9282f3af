/*
 * Lays out a bottom-sheet preview inside a caller-supplied ConstraintLayout scope: a one-line
 * title beside a close icon, a 200dp content box, a shadow divider and a confirm/cancel button row
 * pinned to the bottom. The close icon and both buttons each launch sheetState.hide() on the given
 * coroutine scope. The scope's helper hash is sampled before the reset and compared after
 * composing, so the owner can re-measure.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER") // reads ConstraintLayoutBaseScope.helpersHashCode, as the inlined ConstraintLayout does
package com.melvovan.android.compose.ui.modal

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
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
import androidx.constraintlayout.compose.ConstraintLayoutScope
import androidx.constraintlayout.compose.Dimension

import com.melvovan.android.compose.R
import com.melvovan.android.compose.ui.button.ICLButtonRowGroup
import com.melvovan.android.compose.ui.common.ICLText
import com.melvovan.android.compose.ui.theme.iclColors
import com.melvovan.android.compose.ui.theme.roundedCorners4
import com.melvovan.android.compose.ui.theme.shadowGradientBackground

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class DrawerPreviewContent(
    private val scope: ConstraintLayoutScope,
    private val onHelpersChanged: () -> Unit,
    private val title: String,
    private val coroutineScope: CoroutineScope,
    private val sheetState: ModalBottomSheetState,
    private val onConfirmText: String,
    private val onCancelText: String,
    private val isPositiveEnabled: Boolean,
    private val isNegativeEnabled: Boolean,
    private val changedBits: Int,
) {
    @Composable
    operator fun invoke() {
        // Sampled before reset so that helper changes made while composing this pass can be
        // detected at the end.
        val helpersHashCode = scope.helpersHashCode
        // Clears the scope's state from the previous pass before new references are created.
        scope.reset()
        with(scope) {
            // All five references are created before any child, so constraint lambdas can point at
            // siblings declared later, such as the title linking to closeButton.
            val (closeButton, titleRef, content, shadowDivider, buttonGroup) = createRefs()

            ICLText(
                text = title,
                modifier = Modifier.constrainAs(titleRef) {
                    top.linkTo(closeButton.top)
                    bottom.linkTo(closeButton.bottom)
                    start.linkTo(parent.start, 20.dp)
                    // Ending at the close button's start, with fillToConstraints, gives the title
                    // only the width left of the icon, and longer titles ellipsize on one line.
                    end.linkTo(closeButton.start)
                    width = Dimension.fillToConstraints
                },
                textAlign = TextAlign.Justify,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
                style = TextStyle(
                    color = iclColors.primaryBlack,
                    fontSize = 20.sp,
                    fontWeight = FontWeight(700),
                ),
            )

            Image(
                painter = painterResource(R.drawable.ic_icl_close),
                contentDescription = "close",
                modifier = Modifier
                    .constrainAs(closeButton) {
                        top.linkTo(parent.top)
                        end.linkTo(parent.end)
                    }
                    .size(40.dp)
                    .clip(roundedCorners4)
                    .clickable {
                        // Hiding suspends while the sheet animates, so it runs in a coroutine
                        // rather than directly in the click callback.
                        coroutineScope.launch {
                            sheetState.hide()
                        }
                    }
                    .padding(8.dp),
                colorFilter = ColorFilter.tint(iclColors.primaryBlack),
            )

            // Remembered on both references so the same constraint object is reused across
            // recompositions until either reference changes.
            val contentConstraints = remember(closeButton, shadowDivider) {
                CloseButtonConstraints(closeButton, shadowDivider)
            }
            Box(Modifier.constrainAs(content, contentConstraints).height(200.dp))

            val dividerConstraints = remember(buttonGroup) {
                ButtonGroupConstraints(buttonGroup)
            }
            // A 2dp gradient strip drawn directly above the button row separates it from the
            // content.
            Spacer(
                Modifier
                    .constrainAs(shadowDivider, dividerConstraints)
                    .fillMaxWidth()
                    .height(2.dp)
                    .shadowGradientBackground()
            )

            val onConfirm = remember(coroutineScope, sheetState) {
                SheetHideAction(coroutineScope, sheetState)
            }
            // The 20dp padding on every side keeps the row off the sheet's edges while its bottom
            // stays pinned to the parent.
            ICLButtonRowGroup(
                Modifier
                    .padding(20.dp, 20.dp)
                    .constrainAs(buttonGroup) {
                        bottom.linkTo(parent.bottom)
                        start.linkTo(parent.start)
                        end.linkTo(parent.end)
                    },
                onConfirmText,
                onCancelText,
                isPositiveEnabled,
                isNegativeEnabled,
                onConfirm,
                SheetDismissAction(coroutineScope, sheetState),
            )
        }
        // Let the layout re-measure when the constraint helpers changed during this pass
        if (scope.helpersHashCode != helpersHashCode) {
            onHelpersChanged()
        }
    }
}
