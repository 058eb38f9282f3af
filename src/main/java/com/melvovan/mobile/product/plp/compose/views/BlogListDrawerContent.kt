/*
 * Draws the content of a sort-options bottom sheet inside a caller-owned ConstraintLayout scope: a
 * title, a close icon, one radio row per blog sort option, a divider and a confirm/cancel button
 * row. The class is itself a composable lambda, so each invocation resets the scope, recreates the
 * references, constrains each child and then compares the helpers hash against the value read
 * before the reset. Taps on a radio write into the shared sortByState, and only the confirm button
 * passes that value on through onSortBy. The close icon, cancel and confirm all hide the sheet
 * through the supplied coroutine scope.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER") // reads ConstraintLayoutBaseScope.helpersHashCode, as the inlined ConstraintLayout does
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
import com.melvovan.android.compose.ui.theme.roundedCorners4
import com.melvovan.android.compose.ui.theme.shadowGradientBackground
import com.melvovan.mobile.product.R
import com.melvovan.mobile.product.plp.compose.SearchBlogViewModel

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * 约束辅助对象变化后的回调
 */
typealias HelpersChange = () -> Unit

class BlogListDrawerContent(
    private val scope: ConstraintLayoutScope,
    private val onHelpersChanged: HelpersChange,
    private val title: String,
    private val coroutineScope: CoroutineScope,
    private val sheetState: ModalBottomSheetState,
    private val onConfirmText: String,
    private val onCancelText: String,
    private val isPositiveEnabled: Boolean,
    private val isNegativeEnabled: Boolean,
    private val blogViewModel: SearchBlogViewModel,
    private val sortByState: MutableState<Int>,
    private val onSortBy: (sortBy: Int) -> Unit,
) : @Composable () -> Unit {

    @Composable
    override fun invoke() {
        // The hash is read before reset() so that the check after the content compares this
        // composition's helpers with the previous one's.
        val helpersHashCode = scope.helpersHashCode
        // Clearing the scope first means createRefs below starts from a fresh set of references on
        // every recomposition.
        scope.reset()

        // 获取动态创建的ID
        val (close, titleRef, listGroup, bottomDivider, buttonsRow) = scope.createRefs()

        // constrainAs is only available on ConstraintLayoutScope, so all children are emitted
        // inside this receiver.
        with(scope) {
            ICLText(
                text = title,
                modifier = Modifier.constrainAs(titleRef) {
                    // Linking both top and bottom to the close icon centres the one-line title
                    // vertically on the 40dp button.
                    top.linkTo(close.top)
                    bottom.linkTo(close.bottom)
                    start.linkTo(parent.start)
                },
                style = TextStyle(color = iclColors.primaryBlack, fontSize = 20.sp, fontWeight = FontWeight(700)),
                textAlign = TextAlign.Justify,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1
            )

            // 关闭按钮
            Image(painter = painterResource(id = com.melvovan.android.compose.R.drawable.ic_icl_close),
                contentDescription = "close",
                modifier = Modifier
                    .constrainAs(close) {
                        // The close icon is pinned to the top-end corner and is the anchor for the
                        // title and the list.
                        top.linkTo(parent.top)
                        end.linkTo(parent.end)
                    }
                    .size(40.dp)
                    .clip(roundedCorners4)
                    .clickable(
                        onClick = { coroutineScope.launch { sheetState.hide() } }
                    )
                    .padding(8.dp),
                colorFilter = ColorFilter.tint(color = iclColors.primaryBlack)
            )
            // 列表项
            Column(
                modifier = Modifier
                    .constrainAs(listGroup) {
                        // The list fills the space between the close icon and the divider, and is
                        // at least 200dp tall even when it has few options.
                        top.linkTo(close.bottom)
                        bottom.linkTo(bottomDivider.top)
                    }
                    .defaultMinSize(minHeight = 200.dp),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                // One 48dp row per option, in list order; an empty list leaves only the
                // minimum-height blank column.
                blogViewModel.blogOptionList.forEach { sortItem ->
                    Row(
                        modifier = Modifier
                            .fillMaxWidth()
                            .height(48.dp),
                        horizontalArrangement = Arrangement.Start,
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        // An option shows as checked when its value equals sortByState, e.g. with
                        // state 2 the item of value 2 is checked. Tapping the item of value 3 sets
                        // the state to 3, and the recomposition moves the check. An item with a
                        // null value ignores taps.
                        Image(painter = painterResource(id = if (sortItem.value == sortByState.value) R.drawable.ic_sort_radio_checked else R.drawable.ic_sort_radio_unchecked),
                            contentDescription = "sortIcon",
                            modifier = Modifier
                                .clip(CircleShape)
                                .clickable(
                                    onClick = { sortItem.value?.let { sortByState.value = it } }
                                )
                                .tag("sortOption")
                        )
                        // A null option text is shown as an empty label.
                        ICLText(
                            text = (sortItem.text ?: ""),
                            modifier = Modifier.padding(start = 8.dp),
                            style = TextStyle(
                                color = iclColors.primaryBlack,
                                fontSize = 16.sp
                            )
                        )
                    }
                }
            }
            // 分割线
            Spacer(
                modifier = Modifier
                    .constrainAs(bottomDivider) {
                        // The divider sits directly above the button row, so the list's bottom
                        // ends at the top of the buttons' shadow line.
                        bottom.linkTo(buttonsRow.top)
                    }
                    .fillMaxWidth()
                    .height(2.dp)
                    .shadowGradientBackground()
            )
            // 按钮
            ICLButtonRowGroup(
                modifier = Modifier
                    .padding(vertical = 20.dp, horizontal = 20.dp)
                    .constrainAs(buttonsRow) {
                        // The button row is anchored to the bottom of the parent. Cancel only
                        // hides the sheet, while confirm first reports the current sortByState
                        // through onSortBy and then hides the sheet.
                        bottom.linkTo(parent.bottom)
                    },
                positive = onConfirmText,
                negative = onCancelText,
                positiveEnabled = isPositiveEnabled,
                negativeEnabled = isNegativeEnabled,
                onNegativeClick = { coroutineScope.launch { sheetState.hide() } },
                onPositiveClick = {
                    onSortBy(sortByState.value)
                    coroutineScope.launch { sheetState.hide() }
                }
            )
        }

        // 辅助约束变化时通知重新布局
        if (scope.helpersHashCode != helpersHashCode) {
            // The callback runs only when the helpers hash differs from the one read before the
            // reset, which lets the owner lay out again.
            onHelpersChanged()
        }
    }

}
