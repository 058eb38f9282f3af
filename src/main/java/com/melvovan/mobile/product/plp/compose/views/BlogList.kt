package com.melvovan.mobile.product.plp.compose.views

import android.app.Activity
import android.text.Spannable
import android.text.SpannableString
import android.text.TextUtils
import android.text.style.ForegroundColorSpan
import android.view.ViewGroup
import android.widget.TextView
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.ModalBottomSheetValue
import androidx.compose.material.rememberModalBottomSheetState
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clipToBounds
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.viewinterop.AndroidView
import androidx.core.text.HtmlCompat
import androidx.core.view.children
import com.melvovan.android.compose.ui.common.ICLList
import com.melvovan.android.compose.ui.common.ICLText
import com.melvovan.android.compose.ui.id
import com.melvovan.android.compose.ui.migratedicons.Icons
import com.melvovan.android.compose.ui.migratedicons.filled.keyboardArrowDown
import com.melvovan.android.compose.ui.tag.TagScope
import com.melvovan.android.compose.ui.theme.ICLTokenTheme
import com.melvovan.android.compose.ui.theme.gray1100
import com.melvovan.android.compose.ui.theme.iclColors
import com.melvovan.mobile.commons.utils.CMSUtils
import com.melvovan.mobile.commons.utils.LangUtils
import com.melvovan.mobile.product.R
import com.melvovan.mobile.product.compose.ui.Space
import com.melvovan.mobile.product.network.ApiService
import com.melvovan.mobile.product.plp.compose.SearchBlogViewModel
import com.melvovan.mobile.product.plp.compose.datasource.ProductListErrors
import com.melvovan.mobile.product.storelanding.toAndroidColor

/**
 * Composable function for the blog list screen.
 * Displays a list of blogs with sorting and pagination functionality.
 *
 * @param modifier The modifier to be applied to the composable.
 * @param listState The state of the LazyListState for scroll control.
 * @param keyword The search keyword provided by the user.
 * @param blogViewModel The ViewModel responsible for managing blog data.
 * @param onSortBy Callback to handle sort option changes.
 * @param errorCallback Callback to handle product list errors.
 */
@Composable
fun BlogList(
    modifier: Modifier,
    listState: LazyListState,
    keyword: String,
    blogViewModel: SearchBlogViewModel,
    onSortBy: (Int) -> Unit,
    errorCallback: (ProductListErrors) -> Unit,
) {
    val isShownState = remember {
        mutableStateOf(false)
    }
    val selectedSortState = remember {
        // Seeded once from the view model; later changes to blogViewModel.sortBy do not reset it,
        // because remember has no key.
        mutableStateOf(blogViewModel.sortBy)
    }
    val sortRequestState = remember {
        mutableStateOf(0)
    }
    val sortBy = blogViewModel.sortBy
    val sortRequest = getSortRequest(requestState = sortRequestState)
    // Keyed on the counter so each tap of the sort button relaunches the effect; the > 0 guard
    // keeps the initial composition (counter 0) from opening the drawer.
    LaunchedEffect(sortRequest) {
        if (getSortRequest(sortRequestState) > 0) {
            setShown(isShownState, true)
        }
    }
    TagScope("sortDrawer") {
        val modalModifier = Modifier
        val title = stringResource(R.string.ids_lbl_sort_a)
        val cancelBtn = stringResource(R.string.ids_btn_cancel)
        // The count shown on the button is totalSize, e.g. "Apply ( 42 )" with the spaces inside
        // the parentheses kept as written.
        val applyButton =
            "${stringResource(R.string.ids_btn_apply)} ( ${blogViewModel.totalSize} )"
        val isShownValue: Boolean = isShown(isShownState)
        var isEnableBtnApply = false
        // Apply is enabled only when the pending choice in selectedSortState differs from the sort
        // the view model currently uses.
        if (sortBy != getSelectedSort(selectedSortState)) {
            isEnableBtnApply = true
        }
        val modalRadius = RoundedCornerShape(16.dp, 16.dp, 0.dp, 0.dp)
        val modalSheetState = rememberModalBottomSheetState(ModalBottomSheetValue.Hidden)
        val coroutineScope = rememberCoroutineScope()
        // Without an Activity context, contentGroup is null and no sheet view is created or shown.
        val activity = LocalContext.current as? Activity
        val contentGroup =
            activity?.window?.decorView as? ViewGroup?
        //region Work with async method
        LaunchedEffect(Unit, iclSlideUpDrawerEffect(
            modalSheetState,
            contentGroup,
            null,
            sortBy,
            selectedSortState,
            isShownState,
        ))
        //endregion
        //region Create view and add to screen
        if (contentGroup != null) {
            if (isShownValue) {
                // The sheet lives in a ComposeView attached to the window's decor view, found by
                // tag, so only one container is ever added per window and later recompositions
                // reuse it.
                val container = contentGroup.children.firstOrNull {
                    it.tag == "iCL_Modal_container"
                } as? ComposeView?
                if (container == null) {
                    // First show: the view is created, attached and tagged before content is set,
                    // so a later lookup by the same tag finds it.
                    val newContent = ComposeView(contentGroup.context)
                    contentGroup.addView(newContent)
                    newContent.tag = "iCL_Modal_container"
                    newContent.setContent(
                        iclSlideUpDrawerNewContent(
                            modalModifier = modalModifier,
                            title = title,
                            cancelBtn = cancelBtn,
                            applyButton = applyButton,
                            modalSheetState = modalSheetState,
                            isEnableBtnApply = isEnableBtnApply,
                            isCustomizeColor = true,
                            modalRadius = modalRadius,
                            onSortBy = onSortBy,
                            blogViewModel = blogViewModel,
                            selectedSortState = selectedSortState,
                        ),
                    )
                    newContent.isFocusableInTouchMode = true
                    newContent.requestFocus()
                    newContent.setOnKeyListener(
                        iclSlideUpDrawerKeyListener(
                            coroutineScope = coroutineScope,
                            modalSheetState,
                        ),
                    )
                } else {
                    // On reuse the content is replaced with the current title, apply label and
                    // enabled state, since those values are captured when the content is built.
                    container.setContent(
                        iclSlideUpDrawerContent(
                            modalModifier = modalModifier,
                            title = title,
                            cancelBtn = cancelBtn,
                            applyButton = applyButton,
                            modalSheetState = modalSheetState,
                            isEnableBtnApply = isEnableBtnApply,
                            isCustomizeColor = true,
                            onSortBy = onSortBy,
                            blogViewModel = blogViewModel,
                            selectedSortState = selectedSortState,
                        ),
                    )
                    // The container must be focusable and hold focus for the key listener below to
                    // receive key events, such as back, while the sheet is open.
                    container.isFocusableInTouchMode = true
                    container.requestFocus()
                    // Remembered against the scope and sheet state so the same listener instance
                    // is reattached on each recomposition instead of a new one every time.
                    val iclListener = remember(coroutineScope, modalSheetState) {
                        iclSlideUpDrawerKeyListener(
                            coroutineScope = coroutineScope,
                            modalSheetState,
                        )
                    }
                    container.setOnKeyListener(iclListener)
                }
            }
        }
        //endregion
        val currentMilis = System.nanoTime()
        // A fresh nanoTime key on every recomposition restarts this effect each time, so the
        // dismiss check runs against the latest isShownValue rather than only once.
        LaunchedEffect(currentMilis, iclSlideUpDrawerDismiss(isShownValue, modalSheetState))
    }
    ICLList(
        modifier = modifier,
        state = listState,
        contentPadding = PaddingValues(vertical = 8.dp),
        verticalArrangement = Arrangement.spacedBy(16.dp),
        onLoadMore = { blogViewModel.loadMore(errorCallback) },
        showLoading = { blogViewModel.isLoadMoreEnable },
    ) {
        item(
            content = {
                SortByButton(
                    blogViewModel = blogViewModel,
                    onClick = {
                        setSortRequest(
                            sortRequestState,
                            getSortRequest(sortRequestState) + 1,
                        )
                    },
                )
                ResultLabel(blogViewModel = blogViewModel, keyword = keyword)
            },
        )
        // Blog rows follow the header item, and loadMore is triggered by ICLList only while
        // isLoadMoreEnable() returns true.
        blogItemsListContent(blogViewModel.blogList)
    }
}

/**
 * A composable function that displays the result label for blog search.
 *
 * @param blogViewModel The view model containing the blog search data.
 * @param keyword The keyword used for the blog search.
 */
@Composable
private fun ResultLabel(
    blogViewModel: SearchBlogViewModel,
    keyword: String,
) {
    val resultLabel = stringResource(id = R.string.ids_results_for_keywords)
    // The keyword is wrapped in literal double quotes so the same quoted text can be located again
    // in the rendered string for highlighting.
    val keywordFormatter = "\"$keyword\""
    val modifierLabel = Modifier
        .padding(horizontal = 16.dp)
        .padding(top = 16.dp)
        .id("blogListSearchResultLabel")
    // The text is built in update, so it is rebuilt when totalSize or keyword change later.
    AndroidView(
        factory = { context ->
            val resultTextView = TextView(context)
            resultTextView.setTextAppearance(R.style.offblack_16)
            with(LangUtils) { resultTextView.setCustomTypeface() }
            resultTextView
        },
        update = { resultTextView ->
            val resultText =
                CMSUtils.parameterReplace(
                    resultLabel,
                    blogViewModel.totalSize,
                    "\"${TextUtils.htmlEncode(keyword)}\"",
                )
            val htmlResultText = HtmlCompat.fromHtml(
                resultText,
                HtmlCompat.FROM_HTML_MODE_LEGACY,
            )
            val htmlSpannable = SpannableString.valueOf(htmlResultText)
            val highlightStart =
                htmlSpannable.indexOf(keywordFormatter)
            if (highlightStart >= 0) {
                // Colors only the first occurrence of the quoted keyword; if HTML parsing changed
                // the quotes or text and it is not found, no span is applied.
                htmlSpannable.setSpan(
                    ForegroundColorSpan(gray1100.toAndroidColor()),
                    highlightStart,
                    highlightStart + keywordFormatter.length,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE,
                )
            }
            resultTextView.text = htmlSpannable
        },
        modifier = modifierLabel,
    )
}

/**
 * A composable function that displays the sort button for the blog list screen.
 *
 * @param blogViewModel The ViewModel containing data and state for the blog screen.
 * @param onClick A callback function triggered when the button is clicked. Default is an empty lambda.
 */
@Composable
private fun SortByButton(
    blogViewModel: SearchBlogViewModel,
    onClick: () -> Unit = {},
) {
    val sortLabel = stringResource(id = R.string.ids_lbl_sort_by)
    val boxModifier = Modifier
        .id("blogListSortFilterButton")
        .fillMaxWidth()
        .height(64.dp)
        .padding(
            horizontal = 16.dp,
            vertical = 8.dp,
        )
        .background(iclColors.primaryContainer, RoundedCornerShape(8.dp))
        .clipToBounds()
        .border(1.dp, iclColors.secondaryGray, RoundedCornerShape(8.dp))
    val modifierBtn = boxModifier.clickable {
        onClick()
    }
    Row(
        modifier = modifierBtn,
        horizontalArrangement = Arrangement.Center,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        ICLText(
            text = sortLabel,
            color = iclColors.primaryBlack,
            fontSize = 16.sp,
        )
        Space(height = 2)
        // The label shows the option whose value matches the current sortBy; if none matches, only
        // the prefix and arrow are shown.
        val sortPair = blogViewModel.blogOptionList.firstOrNull { option ->
            option.value == blogViewModel.sortBy
        }
        if (sortPair != null) {
            ICLText(
                text = sortPair.text ?: "",
                color = iclColors.primaryBlack,
                fontSize = 16.sp,
                fontWeight = FontWeight.Bold,
            )
        }
        Icon(
            imageVector = Icons.Default.keyboardArrowDown,
            contentDescription = "",
            tint = iclColors.primaryBlack,
        )
    }
}

/**
 * Sets the sort request state for the blog list.
 *
 * @param requestState The MutableState for the sort request.
 * @param newRequest The new sort request value.
 */
private fun setSortRequest(requestState: MutableState<Int>, newRequest: Int) {
    requestState.value = newRequest
}

/**
 * Retrieves the current sort request state for the blog list.
 *
 * @param requestState The MutableState for the sort request.
 * @return The current sort request value.
 */
private fun getSortRequest(requestState: MutableState<Int>): Int = requestState.value

/**
 * Sets the selected sort state for the blog list.
 *
 * @param selectedSortState The MutableState for the selected sort state.
 * @param newSort The new sort option.
 */
private fun setSelectedSort(selectedSortState: MutableState<Int>, newSort: Int) {
    selectedSortState.value = newSort
}

/**
 * Retrieves the current selected sort state for the blog list.
 *
 * @param selectedSortState The MutableState for the selected sort state.
 * @return The current selected sort option.
 */
private fun getSelectedSort(selectedSortState: MutableState<Int>): Int = selectedSortState.value

/**
 * Sets the visibility state for the blog list.
 *
 * @param shownState The MutableState for the visibility state.
 * @param newShown The new visibility option.
 */
private fun setShown(shownState: MutableState<Boolean>, newShown: Boolean) {
    shownState.value = newShown
}

/**
 * Retrieves the current visibility state for the blog list.
 *
 * @param shownState The MutableState for the visibility state.
 * @return The current visibility option.
 */
private fun isShown(shownState: MutableState<Boolean>): Boolean = shownState.value

@Composable
@Preview
fun Preview() {
    ICLTokenTheme {
        // The preview builds a bare SearchBlogViewModel, so it shows the default sort and result
        // values.
        BlogList(
            modifier = Modifier.fillMaxSize(),
            listState = rememberLazyListState(),
            keyword = "vitamin",
            blogViewModel = SearchBlogViewModel(ApiService()),
            onSortBy = {},
            errorCallback = {}
        )
    }
}
