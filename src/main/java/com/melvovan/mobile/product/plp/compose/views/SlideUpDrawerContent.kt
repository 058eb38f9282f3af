/*
 * Composable hosting a modal bottom sheet whose body SlideUpDrawerSheetContent builds from the
 * values handed in here. One ModalBottomSheetState drives the layout and is also passed to the
 * sheet content. The layout's own content slot is SlideUpDrawerEmptyContent, so this call draws
 * nothing behind the sheet.
 */
package com.melvovan.mobile.product.plp.compose.views

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.ModalBottomSheetLayout
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.melvovan.android.compose.ui.theme.iclColors
import com.melvovan.mobile.product.plp.compose.SearchBlogViewModel

internal class SlideUpDrawerContent(
    private val modifier: Modifier,
    private val title: String,
    private val onConfirmText: String,
    private val onCancelText: String,
    private val state: ModalBottomSheetState,
    private val isPositiveEnabled: Boolean,
    private val isNegativeEnabled: Boolean,
    private val onSortBy: (SortBy) -> Unit,
    private val sortByState: MutableState<SortBy>,
    private val blogViewModel: SearchBlogViewModel,
    private val sortByStateOther: MutableState<SortByOther>,

) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        // rememberCoroutineScope is called during composition, so the scope given to the sheet
        // content is cancelled when this call leaves the composition. RoundedCornerShape(16dp,
        // 16dp) rounds only the top two corners, and the bottom ones default to zero.
        ModalBottomSheetLayout(
            sheetContent = SlideUpDrawerSheetContent(
                title,
                rememberCoroutineScope(),
                state,
                onConfirmText,
                onCancelText,
                isPositiveEnabled,
                isNegativeEnabled,
                blogViewModel,
                sortByStateOther,
                onSortBy,
                sortByState
            ),
            modifier = modifier,
            sheetState = state,
            sheetShape = RoundedCornerShape(16.dp, 16.dp),
            sheetBackgroundColor = iclColors.primaryContainer,
            content = SlideUpDrawerEmptyContent
        )
    }
}
