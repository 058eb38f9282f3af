package com.melvovan.mobile.prepay.carticl.view.promoaddon

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.platform.rememberNestedScrollInteropConnection
import androidx.compose.ui.unit.dp
import androidx.fragment.app.Fragment
import com.melvovan.android.compose.ui.common.ICLLazyColumn
import com.melvovan.mobile.prepay.carticl.domain.PromoAddOnViewModel

// The RecommendationList composable draws the recommended add-on products in a lazy column,
// scrolls it to the top when the list changes, and reports when the list is shown.

@Composable
private fun RecommendationList(
    fragment: Fragment,
    modifier: Modifier,
    list: List<PromoAddOnProduct>,
    onItemClick: (position: Int) -> Unit = {},
    onListShown: () -> Unit = {},
    model: PromoAddOnViewModel
) {
    // The constant key runs this once when the composable enters composition, so recomposition
    // does not report the list again.
    LaunchedEffect(key1 = true) {
        onListShown()
    }
    val state = rememberLazyListState()
    // Keyed on the list, so each new list resets scroll to the first item at offset 0; an equal
    // list does not retrigger, while one with different contents does.
    LaunchedEffect(key1 = list) {
        state.scrollToItem(0,0)
    }
    // The nested scroll interop connection lets this column's scrolling reach a View-based parent
    // such as a drawer.
    ICLLazyColumn(
        modifier = modifier.nestedScroll(connection = rememberNestedScrollInteropConnection()),
        lazyListState = state,
        contentPadding = PaddingValues(start = 20.dp, top = 12.dp, end = 20.dp, bottom = 0.dp),
        content = {
            items(
                count = list.size,
                contentType = list.recommendationListItemType(),
                itemContent = list.recommendationListItemContent(fragment, list, model, onItemClick)
            )
        }
    )
}
