package com.melvovan.mobile.product.plp.compose.views

import android.content.Context
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.material.ModalBottomSheetLayout
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.material.ModalBottomSheetValue
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.platform.ComposeView
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.Dimension
import androidx.core.view.children
import com.melvovan.android.compose.ui.theme.iclColors
import com.melvovan.mobile.product.blogkt.model.BlogArticle
import com.melvovan.mobile.product.plp.compose.SearchBlogViewModel
import kotlinx.coroutines.CoroutineScope

/**
 * The pieces BlogList calls for its sort drawer (the same steps as ICLSlideUpDrawer, with the sort options of
 * BlogListDrawerContent as the sheet) and for its article rows.
 */

/** Article rows of the blog search list, one BlogItemContent card per article. */
internal fun LazyListScope.blogItemsListContent(items: List<BlogArticle>) {
    items(
        count = items.size,
        key = null,
        contentType = BlogListItemContentType(BlogListDefaultKey, items),
    ) { index ->
        BlogItemContent(items)(this, index)
    }
}

/** A tap on an article card opens the article (OpenBlogArticle). */
@Composable
internal fun rememberArticleClick(context: Context, article: BlogArticle): () -> Unit =
    remember(context, article) { OpenBlogArticle(context, article) }

/**
 * Follows the sheet: hidden -> the container is made transparent, the drawer is marked closed and the pending
 * choice goes back to the sort in use; shown -> the container is visible again.
 */
internal fun iclSlideUpDrawerEffect(
    sheetState: ModalBottomSheetState,
    contentGroup: ViewGroup?,
    onDismissListener: (() -> Unit)?,
    sortBy: Int,
    selectedSortState: MutableState<Int>,
    isShownState: MutableState<Boolean>,
): suspend CoroutineScope.() -> Unit = {
    snapshotFlow { sheetState.currentValue }.collect { value ->
        val container = contentGroup?.children?.firstOrNull { it.tag == "iCL_Modal_container" } as? ComposeView
        if (value == ModalBottomSheetValue.Hidden) {
            container?.alpha = 0f
            isShownState.value = false
            selectedSortState.value = sortBy
            onDismissListener?.invoke()
        } else {
            container?.alpha = 1f
        }
    }
}

/** Sheet content for a newly added container, with the given shape. */
internal fun iclSlideUpDrawerNewContent(
    modalModifier: Modifier,
    title: String,
    cancelBtn: String,
    applyButton: String,
    modalSheetState: ModalBottomSheetState,
    isEnableBtnApply: Boolean,
    isCustomizeColor: Boolean,
    modalRadius: Shape,
    onSortBy: (Int) -> Unit,
    blogViewModel: SearchBlogViewModel,
    selectedSortState: MutableState<Int>,
): @Composable () -> Unit = {
    BlogListSortSheet(
        modalModifier, title, cancelBtn, applyButton, modalSheetState, isEnableBtnApply, isCustomizeColor,
        modalRadius, onSortBy, blogViewModel, selectedSortState,
    )
}

/** Sheet content for the container found again, with the current labels and enabled state. */
internal fun iclSlideUpDrawerContent(
    modalModifier: Modifier,
    title: String,
    cancelBtn: String,
    applyButton: String,
    modalSheetState: ModalBottomSheetState,
    isEnableBtnApply: Boolean,
    isCustomizeColor: Boolean,
    onSortBy: (Int) -> Unit,
    blogViewModel: SearchBlogViewModel,
    selectedSortState: MutableState<Int>,
): @Composable () -> Unit = {
    BlogListSortSheet(
        modalModifier, title, cancelBtn, applyButton, modalSheetState, isEnableBtnApply, isCustomizeColor,
        null, onSortBy, blogViewModel, selectedSortState,
    )
}

/** Back hides the sheet instead of leaving the screen. */
internal fun iclSlideUpDrawerKeyListener(
    coroutineScope: CoroutineScope,
    modalSheetState: ModalBottomSheetState,
): View.OnKeyListener = SlideUpDrawerKeyListener(coroutineScope, modalSheetState)

/** Shows the sheet while the drawer is marked shown, else hides it. */
internal fun iclSlideUpDrawerDismiss(
    isShown: Boolean,
    modalSheetState: ModalBottomSheetState,
): suspend CoroutineScope.() -> Unit = {
    if (isShown) modalSheetState.show() else modalSheetState.hide()
}

@Composable
private fun BlogListSortSheet(
    modalModifier: Modifier,
    title: String,
    cancelBtn: String,
    applyButton: String,
    modalSheetState: ModalBottomSheetState,
    isEnableBtnApply: Boolean,
    isCustomizeColor: Boolean,
    modalRadius: Shape?,
    onSortBy: (Int) -> Unit,
    blogViewModel: SearchBlogViewModel,
    selectedSortState: MutableState<Int>,
) {
    val coroutineScope = rememberCoroutineScope()
    val sheet: @Composable () -> Unit = {
        ConstraintLayout(modifier = Modifier.fillMaxWidth()) {
            BlogListDrawerContent(
                this, {}, title, coroutineScope, modalSheetState, applyButton, cancelBtn, isEnableBtnApply, true,
                blogViewModel, selectedSortState, onSortBy,
            )()
        }
    }
    if (modalRadius != null) {
        ModalBottomSheetLayout(
            sheetContent = { sheet() },
            modifier = modalModifier,
            sheetState = modalSheetState,
            sheetShape = modalRadius,
            sheetBackgroundColor = if (isCustomizeColor) iclColors.primaryContainer else iclColors.surface,
            content = {},
        )
    } else {
        ModalBottomSheetLayout(
            sheetContent = { sheet() },
            modifier = modalModifier,
            sheetState = modalSheetState,
            sheetBackgroundColor = if (isCustomizeColor) iclColors.primaryContainer else iclColors.surface,
            content = {},
        )
    }
}

/** The article image of a card: at the card's top, across its width. */
internal object ImageConstraints : (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope) {
        scope.apply {
            top.linkTo(parent.top)
            start.linkTo(parent.start)
            end.linkTo(parent.end)
            width = Dimension.fillToConstraints
        }
    }
}
