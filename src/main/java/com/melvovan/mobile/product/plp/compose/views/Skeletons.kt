/*
 * Builds loading placeholders shown while a product list or blog search results load.
 * ProductListSkeleton fills a LazyColumn with an optional header, an optional sticky header and
 * ten product-card placeholders, picking V2 or legacy card shapes from a config flag.
 * SearchBlogSkeleton stacks one image block over five post bars. Each list keeps its item-building
 * lambda in remember, so the LazyColumn receives the same content across recompositions, while the
 * private helpers below only draw fixed-size shapes.
 */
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
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import com.melvovan.android.compose.ui.product.ProductHorizontalCard
import com.melvovan.android.compose.ui.state.ICLState
import com.melvovan.android.compose.ui.theme.roundedCorners4
import com.melvovan.android.compose.ui.theme.roundedCorners8
import com.melvovan.design.theme.MelvovanDesignTheme
import com.melvovan.design.theme.MelvovanTheme
import com.melvovan.mobile.product.config.Configs
import com.melvovan.mobile.product.plp.v2.card.ProductCardV2HorizontalSkeleton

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
    // Rebuilt only when header or stickyHeader changes. Both slots are emitted with fixed keys
    // whatever their value, so with a null header the item still exists but draws nothing.
    val content = remember(header, stickyHeader) {
        return@remember (
            fun LazyListScope.() {
                item(key = "verticalListHeader", contentType = "verticalListHeader") {
                    header?.invoke()
                }
                stickyHeader(key = "verticalListStickyHeader", contentType = "verticalListStickyHeader") {
                    stickyHeader?.invoke()
                }
                // Ten placeholder rows keyed by index; the count is fixed and does not follow
                // screen height.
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
    // With no keys, remember builds this lambda once for the life of the composable.
    val content: LazyListScope.() -> Unit = remember {
        return@remember {
            item { SkeletonImage() }
            items(5) {
                // Even indices get a date chip: posts 0, 2 and 4 show one, while 1 and 3 do not.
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

/**
 * One placeholder row of the product list: a divider, then the V2 skeleton card or the legacy
 * loading card, matching the layout the loaded list will use.
 */
@Composable
private fun SkeletonProductItem() {
    if (Configs.isProductCardV2EnabledOnPlp()) {
        // The Box paints the container colour behind the divider's 16dp side padding, so those
        // gaps don't show the list's secondaryGray background.
        Box(Modifier.fillMaxWidth().background(iclColors.primaryContainer)) {
            MelvovanDesignTheme {
                PLPDivider(
                    Modifier.padding(horizontal = 16.dp),
                    MelvovanTheme.colors.borderTertiary,
                )
            }
        }
    } else {
        PLPDivider()
    }
    Box(Modifier.background(iclColors.primaryContainer)) {
        // Checks the same flag as the divider choice above, so divider and card come out in one
        // style.
        if (Configs.isProductCardV2EnabledOnPlp()) {
            MelvovanDesignTheme {
                ProductCardV2HorizontalSkeleton(
                    Modifier.padding(start = 16.dp, top = 12.dp, end = 16.dp, bottom = 12.dp)
                )
            }
        } else {
            ProductHorizontalCard(
                Modifier.padding(16.dp),
                state = ICLState.LOADING,
            )
        }
    }
}

/**
 * Placeholder for the blog image: a full-width 300dp block with 16dp top padding.
 */
@Composable
private fun SkeletonImage() {
    // Padding comes before width and height, so the painted block is the parent width minus 32dp
    // and 300dp tall, and the box takes 316dp in total.
    Box(
        Modifier
            .padding(horizontal = 16.dp)
            .padding(top = 16.dp)
            .fillMaxWidth()
            .height(300.dp)
            .background(iclColors.skeleton, roundedCorners4)
    )
}

/**
 * Placeholder for one blog post: a full-width 24dp title bar and, with a date, a 96x48dp chip
 * below its left edge.
 */
@Composable
private fun SkeletonBlogPost(withDate: Boolean) {
    Column {
        Box(
            Modifier
                .padding(horizontal = 16.dp)
                .fillMaxWidth()
                .height(24.dp)
                .background(iclColors.skeleton, roundedCorners4)
        )
        if (withDate) {
            // With its padding the chip takes 112x70dp of the column and sits 22dp below the title
            // bar.
            Box(
                Modifier
                    .padding(start = 16.dp, top = 22.dp)
                    .size(96.dp, 48.dp)
                    .background(iclColors.skeleton, roundedCorners8)
            )
        }
    }
}
