/*
 * Wraps a Material modal bottom sheet as a composable function object, so it can be stored and
 * invoked like any @Composable lambda. Invoking it builds a full-width ConstraintLayout around
 * BlogListSheetLayout. That layout receives the title, the button labels and enablement flags, the
 * view model, the sort callback and both sort states. The same ModalBottomSheetState is handed to
 * both the outer layout and the inner sheet.
 */
package com.melvovan.mobile.product.plp.compose.views

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material.ModalBottomSheetLayout
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Shape
import androidx.constraintlayout.compose.ConstraintLayout
import com.melvovan.android.compose.ui.theme.getIclColors
import com.melvovan.mobile.product.plp.compose.SearchBlogViewModel

class BlogListSlideUpDrawer(
    private val modifier: Modifier,
    private val title: String,
    private val onConfirmText: String,
    private val onCancelText: String,
    private val state: ModalBottomSheetState,
    private val isPositiveEnabled: Boolean,
    private val isNegativeEnabled: Boolean,
    private val sheetShape: Shape,
    private val onSortBy: (String) -> Unit,
    private val sortByState: MutableState<String?>,
    private val blogViewModel: SearchBlogViewModel,
    private val sortByStateDelegate: MutableState<String?>,
) :
    @Composable
    ()
    -> Unit {
    @Composable
    override fun invoke() {
        // The scope is remembered across recompositions and cancelled when this composable leaves
        // the composition. It is passed to the sheet layout for its coroutine work.
        val scope = rememberCoroutineScope()
        ModalBottomSheetLayout(
            sheetContent = {
                ConstraintLayout(modifier = Modifier.fillMaxWidth()) {
                    BlogListSheetLayout(
                        title = title,
                        coroutineScope = scope,
                        sheetState = state,
                        onConfirmText = onConfirmText,
                        onCancelText = onCancelText,
                        isPositiveEnabled = isPositiveEnabled,
                        isNegativeEnabled = isNegativeEnabled,
                        blogViewModel = blogViewModel,
                        onSortBy = onSortBy,
                        sortByState = sortByStateDelegate,
                        sortByStateDelegate = sortByState
                    )
                }
            },
            modifier = modifier,
            content = {},
            sheetState = state,
            sheetShape = sheetShape,
            sheetBackgroundColor = getIclColors().primaryContainer,
        )
    }
}
