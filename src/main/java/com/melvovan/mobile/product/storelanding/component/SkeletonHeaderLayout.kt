/*
 * Draws a loading placeholder inside a caller-owned ConstraintLayout scope: a rounded block fills
 * the space to the left of an arrow icon button shown in its loading state. Each invocation reads
 * the scope's helper hash, resets the scope, creates and constrains both children, then reads the
 * hash again. If the hash differs, it calls onHelpersChanged. The suppression at the top lets this
 * code read the scope's internal helper bookkeeping.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package com.melvovan.mobile.product.storelanding.component

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstraintLayoutScope
import androidx.constraintlayout.compose.Dimension
import com.melvovan.android.compose.ui.button.ButtonScale
import com.melvovan.android.compose.ui.button.ICLSolidIconButton
import com.melvovan.android.compose.ui.state.ICLState
import com.melvovan.android.compose.ui.theme.primaryBlack
import com.melvovan.android.compose.ui.theme.skeleton
import com.melvovan.mobile.product.R

class SkeletonHeaderLayout(
    private val scope: ConstraintLayoutScope,
    private val onHelpersChanged: () -> Unit,
    private val isDarkMode: Boolean,
) :
    @Composable () -> Unit {

    @Composable
    override fun invoke() {
        // Captured before the reset so it can be compared with the value left after this pass.
        val helpersHashCode = scope.helpersHashCode
        // Clears the previous pass's references and helpers so the createRefs call below starts
        // from an empty scope.
        scope.reset()
        val (skeletonImage, arrow) = scope.createRefs()

        val skeletonDefaultModifier = Modifier.padding(start = 16.dp, end = 16.dp)
        // Keyed on the arrow reference, so the same constraint lambda is reused across
        // recompositions while that reference stays equal.
        val skeletonConstraint = remember<ConstrainScope.() -> Unit>(arrow) {
            {
                start.linkTo(parent.start)
                end.linkTo(arrow.start)
                top.linkTo(parent.top)
                bottom.linkTo(parent.bottom)
                // Both dimensions stretch between the parent edges and the arrow's start, so the
                // block's width shrinks by whatever space the arrow takes.
                width = Dimension.fillToConstraints
                height = Dimension.fillToConstraints
            }
        }

        Box(
            modifier = with(scope) {
                skeletonDefaultModifier.constrainAs(skeletonImage, skeletonConstraint)
            }
                .clip(RoundedCornerShape(4.dp))
                .background(if (isDarkMode) primaryBlack else skeleton)
        )
        ICLSolidIconButton(
            iconResource = R.drawable.ic_black_arrow,
            modifier = with(scope) {
                Modifier.constrainAs(arrow) {
                    end.linkTo(parent.end)
                    top.linkTo(parent.top)
                    bottom.linkTo(parent.bottom)
                }
            },
            state = ICLState.LOADING,
            false,
            buttonScale = ButtonScale.MEDIUM,
            onClick = {}
        )
        // A changed hash means this pass altered the scope's helpers, so the owner is told through
        // the callback.
        if (helpersHashCode != scope.helpersHashCode) {
            onHelpersChanged()
        }
    }

}
