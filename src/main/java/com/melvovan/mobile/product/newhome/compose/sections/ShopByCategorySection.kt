package com.melvovan.mobile.product.newhome.compose.sections

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.Dimension

import com.melvovan.android.compose.ui.theme.iclColors

/**
 * The Int parameter is ignored, so every skeleton row draws the same circle and bar whatever index
 * it is given.
 */
private val categorySkeletonContent: @Composable (Int) -> Unit = {
    ConstraintLayout(modifier = Modifier.fillMaxWidth()) {
        val (barRef, iconRef) = createRefs()

        Box(
            modifier = Modifier
                .padding(end = 6.dp)
                .size(40.dp)
                .constrainAs(iconRef) {
                    start.linkTo(parent.start)
                    // Linking both top and bottom to the parent centres the 40dp circle vertically
                    // in the row.
                    top.linkTo(parent.top)
                    bottom.linkTo(parent.bottom)
                }
                .background(color = iclColors.skeleton, shape = CircleShape),
        )

        Box(
            modifier = Modifier
                .size(width = 110.dp, height = 20.dp)
                .constrainAs(barRef) {
                    // The bar starts at the circle's end, so the circle's 6dp end padding is the
                    // gap between them.
                    start.linkTo(iconRef.end)
                    end.linkTo(parent.end, margin = 12.dp)
                    top.linkTo(parent.top)
                    bottom.linkTo(parent.bottom)
                    // fillToConstraints overrides the 110dp width, so the bar stretches from the
                    // circle to 12dp before the parent's end.
                    width = Dimension.fillToConstraints
                }
                .background(
                    color = iclColors.skeleton,
                    shape = RoundedCornerShape(size = 8.dp),
                ),
        )
    }
}
