/*
 * Lays out a modal's parts inside a ConstraintLayoutScope that the caller supplies: a one-line
 * title, a close icon at the top end, a fixed-height content box, and a bottom row of confirm and
 * cancel buttons. The scope is reset before any refs are created. Its helper hash is compared
 * before and after composing, so the caller can react when constraint helpers change. Both the
 * close icon and the negative button call onDismissRequest, and only the positive button calls
 * onConfirmation. A null callback makes those clicks do nothing.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER") // reads ConstraintLayoutBaseScope.helpersHashCode, as the inlined ConstraintLayout does
package com.melvovan.android.compose.ui.modal

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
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
import com.melvovan.android.compose.ui.button.v3.ButtonColors
import com.melvovan.android.compose.ui.button.v3.ICLIconButton
import com.melvovan.android.compose.ui.common.ICLText
import com.melvovan.android.compose.ui.id
import com.melvovan.android.compose.ui.theme.ICLTokens
import com.melvovan.android.compose.ui.theme.iclColors
import com.melvovan.android.compose.ui.theme.roundedCorners4

@Composable
internal fun ModalConstraintContent(
    scope: ConstraintLayoutScope,
    onHelpersChanged: () -> Unit = {},
    title: String,
    onDismissRequest: (() -> Unit)?,
    onConfirmText: String,
    onCancelText: String,
    onConfirmation: (() -> Unit)?,
    content: @Composable BoxScope.() -> Unit,
) {

        // Read before reset so that the comparison at the end reflects only what this composition
        // creates.
        val hashCodeBefore = scope.helpersHashCode
        // Clears what the previous composition created in the scope, so refs and helpers start
        // fresh on each recomposition.
        scope.reset()
        with(scope) {

            val (modalTitleRef, modalTitleTextRef, modalContentRef, modalBottomButtonRef) = createRefs()

            val titleStyle = TextStyle(color = iclColors.primaryBlack, fontSize = 20.sp, fontWeight = FontWeight(700))
            ICLText(
                text = title,
                modifier = Modifier.constrainAs(modalTitleTextRef) {
                    top.linkTo(parent.top, margin = 10.dp)
                    start.linkTo(parent.start, margin = 24.dp)
                    // The title ends 10dp before the close button. With fillToConstraints, its
                    // width is what remains between the 24dp start margin and the button, and
                    // longer text is ellipsized on one line.
                    end.linkTo(modalTitleRef.start, margin = 10.dp)
                    width = Dimension.fillToConstraints
                },
                textAlign = TextAlign.Justify,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
                style = titleStyle,
            )
            // Padding comes before size, so the 40dp button occupies a 52dp by 44dp box. The title
            // and the content box are positioned against that box.
            ICLIconButton(
                modifier = Modifier
                    .padding(top = 4.dp, end = 12.dp)
                    .size(40.dp)
                    .constrainAs(modalTitleRef) {
                        end.linkTo(parent.end)
                        top.linkTo(parent.top)
                    }
                    .id("iCLModalClose"),
                shape = roundedCorners4,
                res = painterResource(id = R.drawable.ic_icl_close),
                colors = ButtonColors(
                    contentColor = ICLTokens.colors.colorTextPrimary,
                ),
            ) {
                onDismissRequest?.invoke()
            }
            Box(
                modifier = Modifier
                    .height(100.dp)
                    .constrainAs(modalContentRef) {
                        // The content is anchored below the close button rather than the title
                        // text, and above the button row. Its height is fixed at 100dp.
                        top.linkTo(modalTitleRef.bottom)
                        start.linkTo(parent.start, margin = 24.dp)
                        end.linkTo(parent.end, margin = 24.dp)
                        bottom.linkTo(modalBottomButtonRef.top)
                        width = Dimension.fillToConstraints
                    },
                contentAlignment = Alignment.TopStart,
            ) {
                content()
            }
            // The 24dp padding sits outside the constrained area, keeping the buttons 24dp in from
            // the sides and the bottom.
            ICLButtonRowGroup(
                modifier = Modifier
                    .padding(horizontal = 24.dp, vertical = 24.dp)
                    .constrainAs(modalBottomButtonRef) {
                        bottom.linkTo(parent.bottom)
                        start.linkTo(parent.start)
                        end.linkTo(parent.end)
                        width = Dimension.fillToConstraints
                    },
                positive = onConfirmText,
                negative = onCancelText,
                onPositiveClick = { onConfirmation?.invoke() },
                onNegativeClick = { onDismissRequest?.invoke() },
            )
        }

        // Notify the layout when the constraint helpers changed during this composition
        if (scope.helpersHashCode != hashCodeBefore) {
            // Runs only when composing changed the helper hash, not on every recomposition.
            onHelpersChanged()
        }
    }
