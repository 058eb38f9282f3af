/*
 * Builds the sort bottom sheet's header inside a ConstraintLayoutScope supplied by the caller: a
 * bold one-line title from R.string.ids_lbl_sort_a and a tinted 40dp close icon at its end. invoke
 * records the scope's helper hash, resets the scope, creates two references and lays out both
 * children with their constrain blocks. If the hash has changed, it then calls onHelpersChanged.
 * Tapping the icon calls onDismiss through DismissClickAction.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER") // reads ConstraintLayoutBaseScope.helpersHashCode, as the inlined ConstraintLayout does
package com.melvovan.mobile.product.compose.blog

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.ConstraintLayoutScope

import com.melvovan.android.compose.ui.common.ICLText
import com.melvovan.android.compose.ui.theme.iclColors
import com.melvovan.android.compose.ui.theme.roundedCorners4
import com.melvovan.mobile.product.R

class SortByBottomSheetContent(
    private val scope: ConstraintLayoutScope,
    private val onHelpersChanged: () -> Unit,
    private val onDismiss: () -> Unit,
) {

    @Composable
    operator fun invoke() {
        with(scope) {
            // Read before reset(), which clears the scope's state including this hash, so the
            // check at the end compares against the value from the previous pass.
            val helpersHashCode = helpersHashCode
            // Starts reference creation over, so createRefs hands out this pass's references
            // instead of adding to the last pass's.
            reset()
            val (
                closeButton: ConstrainedLayoutReference,
                sortTitle: ConstrainedLayoutReference,
            ) = createRefs()
            ICLText(
                text = stringResource(R.string.ids_lbl_sort_a),
                modifier = Modifier.constrainAs(
                    ref = sortTitle,
                    constrainBlock = remember(closeButton) {
                        SortTitleConstraints(closeButton)
                    },
                ),
                textAlign = TextAlign.Justify,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
                textStyle = TextStyle(
                    color = iclColors.primaryBlack,
                    fontSize = 20.sp,
                    fontWeight = FontWeight(700),
                ),
            )
            // Modifier order matters: size and clip come first, clickable then covers the whole
            // 40dp box, and padding(8dp) applied last leaves a 24dp icon (40 − 2×8) inside that
            // touch area.
            Image(
                painter = painterResource(R.drawable.ic_icl_close),
                contentDescription = "close",
                modifier = Modifier
                    .constrainAs(
                        ref = closeButton,
                        constrainBlock = CloseButtonConstraints,
                    )
                    .size(40.dp)
                    .clip(roundedCorners4)
                    .clickable(
                        onClick = remember(onDismiss) {
                            DismissClickAction(onDismiss)
                        },
                    )
                    .padding(8.dp),
                colorFilter = ColorFilter.tint(iclColors.primaryBlack),
            )
            // onHelpersChanged runs only when the hash after building differs from the recorded
            // one, so a layout with unchanged helpers triggers no callback.
            if (helpersHashCode != this.helpersHashCode) {
                onHelpersChanged()
            }
        }
    }
}
