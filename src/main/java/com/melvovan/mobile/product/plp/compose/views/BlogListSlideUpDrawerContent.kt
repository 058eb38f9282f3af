/*
 * Builds the contents of a modal bottom sheet for choosing a blog sort option inside a caller's
 * ConstraintLayout. It places a close icon, a one-line title, a radio-style list from
 * blogViewModel.blogOptionList, a divider and a confirm/cancel button row, all linked through
 * constraint references. Tapping an option writes its value into sortByState, and the close icon
 * and both buttons hide sheetState from coroutineScope. Cancel also passes sortByState1's value to
 * onSortBy. Content must run inside the composition of the layout that owns scope, because it
 * resets that scope and reports helper changes back through onHelpersChanged.
 */
package com.melvovan.mobile.product.plp.compose.views

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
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

import com.melvovan.android.compose.ui.button.ICLButtonRowGroup
import com.melvovan.android.compose.ui.common.ICLText
import com.melvovan.android.compose.ui.tag.tag
import com.melvovan.android.compose.ui.theme.iclColors
import com.melvovan.android.compose.ui.theme.shadowGradientBackground
import com.melvovan.android.compose.ui.theme.roundedCorners4
import com.melvovan.mobile.product.R
import com.melvovan.mobile.product.plp.compose.SearchBlogViewModel

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Bottom Sheet content composable implementation.
 * Used jetpack `ConstraintLayoutScope` variables that will be used as laying out `constrainAs(id){}`.
 */
class BlogListSlideUpDrawerContent(
    private val scope: ConstraintLayoutScope,
    private val onHelpersChanged: () -> Unit,
    private val title: String,
    private val coroutineScope: CoroutineScope,
    private val sheetState: ModalBottomSheetState,
    private val onConfirmText: String,
    private val onCancelText: String,
    private val isPositiveEnabled: Boolean,
    private val isNegativeEnabled: Boolean,
    private val blogViewModel: SearchBlogViewModel,
    private val sortByState: MutableState<Int>,
    private val onSortBy: (Int?) -> Unit,
    private val sortByState1: MutableState<Int>,
) {

    /**
     * Lays out all five children against refs created fresh on each call, then compares the
     * scope's helper hash with the value taken before reset to decide whether the caller must
     * re-measure.
     */
    @Composable
    fun Content() {
        // apply returns the receiver, so measurePolicy holds the helper hash from before
        // scope.reset() clears the previous pass's references and helpers.
        val measurePolicy = scope.helpersHashCode.apply { scope.reset() }
        // The refs are created after the reset, so each composition constrains against a new set
        // of five references.
        val (closeRef, titleRef, listRef, dividerRef, buttonsRef) = scope.createRefs()
        with(scope) {
            ICLText(
                text = title,
                modifier = Modifier.constrainAs(titleRef) {
                    // The title starts 8dp after the close icon's end and shares the parent's top,
                    // so it sits on the same row to the right of the icon.
                    start.linkTo(closeRef.end, 8.dp)
                    top.linkTo(parent.top)
                },
                textAlign = TextAlign.Justify,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
                style = TextStyle(
                    color = iclColors.primaryBlack,
                    fontSize = 20.sp,
                    fontWeight = FontWeight.Bold,
                ),
            )

            // Clip comes before clickable so the ripple follows the rounded corners. Padding comes
            // after clickable, so the whole 40dp square takes taps while the drawn icon is inset
            // by 8dp.
            Image(
                painter = painterResource(
                    id = com.melvovan.android.compose.R.drawable.ic_icl_close
                ),
                contentDescription = "close",
                modifier = Modifier
                    .constrainAs(closeRef) {
                        start.linkTo(parent.start, 16.dp)
                        top.linkTo(parent.top)
                    }
                    .size(40.dp)
                    .clip(roundedCorners4)
                    .clickable {
                        // hide() is a suspend function and must be launched in a coroutine, so the
                        // click handler returns before the animation ends.
                        coroutineScope.launch {
                            sheetState.hide()
                        }
                    }
                    .padding(8.dp),
                colorFilter = ColorFilter.tint(iclColors.primaryBlack)
            )
            // The option list fills the space between the bottom of the close icon and the top of
            // the divider, and never shrinks below 200dp.
            Column(
                modifier = Modifier
                    .constrainAs(listRef) {
                        top.linkTo(closeRef.bottom)
                        bottom.linkTo(dividerRef.top)
                    }
                    .defaultMinSize(minHeight = 200.dp),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
            ) {
                // Each option becomes one 48dp row in list order. Reading the list during
                // composition means the rows are rebuilt when Content recomposes.
                blogViewModel.blogOptionList.forEach { option ->
                    Row(
                        modifier = Modifier
                            .fillMaxWidth()
                            .height(48.dp),
                        horizontalArrangement = Arrangement.Start,
                        verticalAlignment = Alignment.CenterVertically,
                    ) {
                        // An option with a null value is never shown as checked. For example, with
                        // sortByState at 2, only the option whose value is 2 gets the checked
                        // icon.
                        val checked = option.value != null && option.value == sortByState.value
                        Image(
                            painter = painterResource(id = if (!checked) R.drawable.ic_sort_radio_unchecked else R.drawable.ic_sort_radio_checked),
                            contentDescription = "sortIcon",
                            modifier = Modifier
                                .clip(CircleShape)
                                .clickable {
                                    // Only the radio icon takes taps, not the whole row. A null
                                    // value leaves the state unchanged, and a new value recomposes
                                    // the icons.
                                    option.value?.let { sortByState.value = it }
                                }
                                .tag("sortOption"),
                        )
                        // A null text renders as an empty label, but the row still takes its 48dp.
                        ICLText(
                            text = option.text ?: "",
                            modifier = Modifier.padding(start = 8.dp),
                            style = TextStyle(color = iclColors.primaryBlack, fontSize = 16.sp),
                        )
                    }
                }
            }
            // The 2dp gradient divider is anchored only by its bottom edge, which sits directly
            // above the button row.
            Spacer(
                modifier = Modifier
                    .constrainAs(dividerRef) {
                        bottom.linkTo(buttonsRef.top)
                    }
                    .fillMaxWidth()
                    .height(2.dp)
                    .shadowGradientBackground()
            )
            // The button row is pinned to the parent's bottom, and the divider and list stack
            // upward from it.
            ICLButtonRowGroup(
                modifier = Modifier
                    .padding(horizontal = 20.dp, vertical = 20.dp)
                    .constrainAs(
                        buttonsRef
                    ) {
                        bottom.linkTo(parent.bottom)
                    },
                onConfirmText = onConfirmText,
                onCancelText = onCancelText,
                isPositiveEnabled = isPositiveEnabled,
                isNegativeEnabled = isNegativeEnabled,
                onConfirm = {
                    coroutineScope.launch {
                        // Confirm only hides the sheet, so sortByState keeps whatever option was
                        // last tapped.
                        sheetState.hide()
                    }
                },
                onCancel = {
                    coroutineScope.launch {
                        // launch returns immediately, so onSortBy runs with sortByState1's value
                        // before the hide animation finishes.
                        sheetState.hide()
                    }
                    onSortBy(sortByState1.value)
                },
            )
        }

        // Let the ConstraintLayout re-measure when its helpers changed during this pass
        if (measurePolicy != scope.helpersHashCode) {
            // A changed hash means this composition altered the constraint helpers, so the owning
            // layout is told to measure again.
            onHelpersChanged()
        }
    }


}
