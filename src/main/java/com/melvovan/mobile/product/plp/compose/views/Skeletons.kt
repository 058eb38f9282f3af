package com.melvovan.mobile.product.plp.compose.views

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.platform.rememberNestedScrollInteropConnection
import androidx.compose.ui.unit.dp
import com.melvovan.android.compose.ui.tag.tag
import com.melvovan.android.compose.ui.theme.iclColors

@Composable
fun ProductListSkeleton(
    modifier: Modifier,
    header: (@Composable () -> Unit)? = null,
    stickyHeader: (@Composable () -> Unit)? = null,
    scrollState: LazyListState,
) = AnimatedVisibility(
    visible = true,
    enter = fadeIn(),
    exit = fadeOut(),
) {
    // The list builder is cached per header pair, so LazyColumn gets the same lambda across
    // recompositions until a header changes.
    val content = remember(header, stickyHeader) {
        return@remember (
            fun LazyListScope.() {
                item(key = "verticalListHeader", contentType = "verticalListHeader") {
                    header?.invoke()
                }
                // The sticky header item is always emitted, even when stickyHeader is null, so the
                // placeholder rows sit below it in the same slot as in the loaded list.
                stickyHeader(key = "verticalListStickyHeader", contentType = "verticalListStickyHeader") {
                    stickyHeader?.invoke()
                }
                items(10) { SkeletonProductItem() }
            }
        )
    }
    LazyColumn(
        modifier = modifier
            .background(iclColors.secondaryGray)
            .nestedScroll(rememberNestedScrollInteropConnection())
            .tag(name = "skeletonList"),
        state = scrollState,
        content = content,
    )
}

@Composable
fun SearchBlogSkeleton(modifier: Modifier) {
    val content: LazyListScope.() -> Unit = remember {
        return@remember {
            item { SkeletonImage() }
            items(5) {
                // Every even row (0, 2, 4) shows a date, giving three dated and two undated
                // placeholder posts.
                SkeletonBlogPost(withDate = it % 2 == 0)
            }
        }
    }

    LazyColumn(
        modifier = modifier,
        verticalArrangement = Arrangement.spacedBy(16.dp),
        content = content,
    )
}
