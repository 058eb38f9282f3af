/*
 * Lays out two text buttons, either side by side with equal widths or stacked in a column. The
 * column variants read each button's size after layout with onSizeChanged, keep it in remembered
 * int state, and apply it on the next pass. The widest width becomes a minimum width for both
 * buttons, and the two heights plus 8.dp set the height of a spacer that sizes the box. The state
 * starts at zero, so the first pass has no minimum width and an 8.dp spacer; the stored sizes take
 * effect only after the recomposition their writes trigger.
 */
package com.melvovan.android.compose.ui.button

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.sizeIn
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.unit.dp
import com.melvovan.android.compose.ui.button.v3.ICLButtonColors
import com.melvovan.android.compose.ui.button.v3.ICLTextButton
import com.melvovan.android.compose.ui.toDp
import kotlin.math.max

/**
 * Both buttons get weight 1f, so they split the width left after the 8.dp gap evenly, and
 * Alignment.Top keeps them aligned at the top when their heights differ.
 */
@Composable
fun ICLButtonRowGroup(
    modifier: Modifier,
    positive: String,
    negative: String,
    positiveEnabled: Boolean = true,
    negativeEnabled: Boolean = true,
    onPositiveClick: () -> Unit,
    onNegativeClick: () -> Unit
) {
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.spacedBy(8.dp),
        verticalAlignment = Alignment.Top
    ) {
        // Only the positive button passes outlinedSecondaryColors; the negative button uses
        // ICLTextButton's default colors.
        ICLTextButton(
            modifier = Modifier.weight(1f),
            text = positive,
            colors = ICLButtonColors.outlinedSecondaryColors,
            enabled = positiveEnabled,
            onClick = onPositiveClick,
            testId = "iCLButtonRowGroupPositive"
        )
        ICLTextButton(
            modifier = Modifier.weight(1f),
            text = negative,
            enabled = negativeEnabled,
            onClick = onNegativeClick,
            testId = "iCLButtonRowGroupNegative"
        )
    }
}

/**
 * Uses a Box rather than a Column: the first button sits at TopStart and the second is pinned to
 * BottomStart. Because the spacer is as tall as both buttons plus 8.dp, the extra 8.dp becomes the
 * gap between them.
 */
@Composable
fun ICLButtonColumnGroup2(
    modifier: Modifier = Modifier,
    text1: String,
    text2: String,
    enabled1: Boolean = true,
    enabled2: Boolean = true,
    onClick1: () -> Unit,
    onClick2: () -> Unit,
) {
    // These hold the last measured heights, in px, of the first and second button, and stay zero
    // until each button has been laid out.
    val height = remember {
        mutableIntStateOf(0)
    }
    val height2 = remember {
        mutableIntStateOf(0)
    }
    // Holds the widest width in px reported by either button. It only grows, so if a label later
    // gets shorter, both buttons keep the earlier width.
    val maxWidth = remember {
        mutableIntStateOf(0)
    }
    // propagateMinConstraints passes the caller's minimum size on to every child, the spacer and
    // both buttons alike.
    Box(
        modifier,
        contentAlignment = Alignment.TopStart,
        propagateMinConstraints = true
    ) {
        Spacer(
            modifier = Modifier
                .height((height.intValue + height2.intValue).toDp() + 8.dp)
        )
        ICLTextButton(
            onClick = onClick1,
            modifier = Modifier
                .sizeIn(minWidth = maxWidth.intValue.toDp())
                .onSizeChanged {
                    // The check skips the state write when the width already matches, and max
                    // keeps the larger value. For example, widths of 200 px and 150 px leave
                    // maxWidth at 200, and on the next pass sizeIn gives both buttons a minimum of
                    // 200 px converted with toDp.
                    if (maxWidth.intValue != it.width) {
                        maxWidth.intValue = max(maxWidth.intValue, it.width)
                    }
                    // This assignment replaces rather than adds, so each time the first button is
                    // measured its own height is stored afresh. The second button's callback
                    // stores its height separately.
                    height.intValue = (it.height)
                },
            colors = ICLButtonColors.outlinedSecondaryColors,
            text = text1,
            enabled = enabled1
        )
        ICLTextButton(
            onClick = onClick2,
            modifier = Modifier
                .align(Alignment.BottomStart)
                .sizeIn(minWidth = maxWidth.intValue.toDp())
                .onSizeChanged {
                    if (maxWidth.intValue != it.width) {
                        maxWidth.intValue = max(maxWidth.intValue, it.width)
                    }
                    // This stores the second button's height. For example, heights of
                    // 120 px and 120 px give 240 px, and the spacer then sizes the box to 240 px
                    // in dp plus 8.dp.
                    height2.intValue = it.height
                },
            enabled = enabled2,
            text = text2
        )
    }
}

/**
 * This is the older form of the column group, with the same measuring layout but no enabled flags.
 * Its ReplaceWith expression maps the arguments one to one onto ICLButtonColumnGroup2, which then
 * keeps both buttons enabled through its defaults of true.
 */
@Composable
@Deprecated(message = "replace with ICLButtonColumnGroup2",
    ReplaceWith(
        imports = [],
        expression = "ICLButtonColumnGroup2(modifier = modifier, text1 = text1, text2 = text2, onClick1 = onClick1, onClick2 = onClick2)"
    )
)
fun ICLButtonColumnGroup(
    text1: String,
    text2: String,
    onClick1: () -> Unit,
    onClick2: () -> Unit,
    modifier: Modifier = Modifier
) {
    val height = remember {
        mutableIntStateOf(0)
    }
    val height2 = remember {
        mutableIntStateOf(0)
    }
    val maxWidth = remember {
        mutableIntStateOf(0)
    }
    Box(
        modifier,
        contentAlignment = Alignment.TopStart,
        propagateMinConstraints = true
    ) {
        Spacer(
            modifier = Modifier
                .height((height.intValue + height2.intValue).toDp() + 8.dp)
        )
        ICLTextButton(
            onClick = onClick1,
            modifier = Modifier
                .sizeIn(minWidth = maxWidth.intValue.toDp())
                .onSizeChanged {
                    if (maxWidth.intValue != it.width) {
                        maxWidth.intValue = max(maxWidth.intValue, it.width)
                    }
                    height.intValue = (it.height)
                },
            colors = ICLButtonColors.outlinedSecondaryColors,
            text = text1
        )
        ICLTextButton(
            onClick = onClick2,
            modifier = Modifier
                .align(Alignment.BottomStart)
                .sizeIn(minWidth = maxWidth.intValue.toDp())
                .onSizeChanged {
                    if (maxWidth.intValue != it.width) {
                        maxWidth.intValue = max(maxWidth.intValue, it.width)
                    }
                    height2.intValue = it.height
                },
            text = text2
        )
    }
}
