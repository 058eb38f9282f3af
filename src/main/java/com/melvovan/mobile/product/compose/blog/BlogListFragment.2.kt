package com.melvovan.mobile.product.compose.blog

import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.RepeatMode
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.tween
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.gestures.FlingBehavior
import androidx.compose.foundation.gestures.ScrollableDefaults
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.shape.CornerSize
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.HorizontalDivider
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.core.text.HtmlCompat
import com.bumptech.glide.integration.compose.GlideSubcomposition
import com.bumptech.glide.integration.compose.RequestState
import com.melvovan.android.compose.ui.button.ButtonScale
import com.melvovan.android.compose.ui.button.PlainButton
import com.melvovan.android.compose.ui.common.ICLText
import com.melvovan.android.compose.ui.theme.gray300
import com.melvovan.android.compose.ui.theme.iclColors
import com.melvovan.android.compose.ui.toDp
import com.melvovan.android.compose.ui.toPx
import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.mobile.product.R
import com.melvovan.mobile.product.blogkt.landing.model.Category
import com.melvovan.mobile.product.compose.ui.Space
import com.melvovan.mobile.product.storelanding.section.FlowRowExt
import com.melvovan.mobile.product.storelanding.section.shopbycatagory.CategoryType
import com.melvovan.mobile.product.storelanding.view.ShowMore

@Composable
private fun CategoryPillItem(category: Category, onClick: (Category) -> Unit) {
    val context = LocalContext.current
    // Two pills per row: screen width minus 48dp of spacing, split in half
    val width = (context.resources.displayMetrics.widthPixels - 48.dp.toPx()) / 2
    val modifier = Modifier
        .width(width.toInt().toDp())
        .height(64.dp)
        .background(color = iclColors.surface, shape = RoundedCornerShape(CornerSize(64.dp)))
        .clip(RoundedCornerShape(CornerSize(64.dp)))
        .clickable { onClick(category) }
    Box(
        modifier = modifier,
        contentAlignment = Alignment.Center,
    ) {
        ICLText(
            text = category.displayName.orEmpty(),
            modifier = Modifier.padding(horizontal = 16.dp),
            color = iclColors.primaryText,
            fontSize = 16.sp,
            fontWeight = FontWeight.Bold,
            textAlign = TextAlign.Center,
            overflow = TextOverflow.Ellipsis,
            maxLines = 2,
        )
    }
}

@Composable
fun BlogCategoryLayout(
    category: Category? = null,
    breadcrumb: Category? = null,
    list: List<Category> = emptyList(),
    pill: CategoryType.Pill,
    onCategoryClick: (Category) -> Unit = {},
    onShowMore: (Boolean) -> Unit = {},
) {
    Column(
        modifier = Modifier
            .padding(top = 24.dp)
            .fillMaxWidth(),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        Row(
            horizontalArrangement = Arrangement.SpaceAround,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // The icon is drawn only when the category has an image URL; the title text is always
            // drawn, and it is empty when category is null.
            category?.categoryImageUrl?.let {
                BlogIcon(
                    url = it,
                    modifier = Modifier
                        .size(32.dp)
                        .padding(end = 4.dp),
                    colorFilter = ColorFilter.tint(iclColors.primaryBlack),
                )
            }
            ICLText(
                text = category?.displayName.orEmpty(),
                color = iclColors.primaryBlack,
                fontSize = 24.sp,
                fontWeight = FontWeight.Bold,
            )
        }
        val defaultSize = pill.defaultSize
        val totalSize = list.size
        val needShowMore = totalSize > defaultSize
        // When pill.showMore is true the list is collapsed to defaultSize items; otherwise every
        // item is shown. Example: 10 categories with defaultSize 6 shows 6 collapsed and 10
        // expanded.
        val realShowList = list.take(if (pill.showMore) defaultSize else totalSize)
        if (realShowList.isNotEmpty()) {
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = 16.dp),
                contentAlignment = Alignment.TopStart,
            ) {
                FlowRowExt(
                    horizontalGap = 12.dp,
                    verticalGap = 16.dp,
                    horizontalAlignment = Alignment.CenterHorizontally,
                ) {
                    realShowList.forEach { itemInfo ->
                        CategoryPillItem(itemInfo) {
                            onCategoryClick(itemInfo)
                        }
                    }
                }
            }
        }
        // The toggle appears only when the list is longer than defaultSize, so a list of exactly
        // defaultSize items shows neither Show More nor Show Less.
        if (needShowMore) {
            if (pill.showMore) {
                ShowMore(Modifier.padding(top = 16.dp)) {
                    // Show More reports false, meaning the collapsed state is left; Show Less
                    // below reports true to collapse again.
                    onShowMore(false)
                }
            } else {
                ShowLess(Modifier.padding(top = 16.dp)) {
                    onShowMore(true)
                }
            }
        }
        // The spacer and divider appear only when there are categories, so an empty list leaves
        // just the header.
        if (list.isNotEmpty()) {
            Space(24)
            BlogDivider()
        }
    }
}

/**
 * Placeholders use zero-based braces: "{0} of {1}".formatArgs(3, 10) gives "3 of 10". Null
 * arguments become empty text, and placeholders with no matching argument stay as written.
 */
fun String.formatArgs(vararg args: Any?): String? = try {
    var value = this
    args.forEachIndexed { index, any ->
        value = value.replace("{$index}", any?.toString().orEmpty())
    }
    value
} catch (e: Exception) {
    // Any failure is logged and turned into a null result, so callers must handle null.
    HandleExceptionUtils.handleException("formatArgs", e, "Product")
    null
}

fun String.fromHtml(): String? = try {
    // Compact mode puts fewer line breaks between block elements; toString drops the styling spans
    // and keeps only the plain text.
    HtmlCompat.fromHtml(this, HtmlCompat.FROM_HTML_MODE_COMPACT).toString()
} catch (e: Exception) {
    HandleExceptionUtils.handleException("fromHtml", e, "Product")
    null
}

@PreviewDark
@PreviewDefault
@Composable
private fun PreviewSection() {
    BlogCategoryLayout(
        category = Category(displayName = "Fitness", name = "fitness"),
        pill = CategoryType.Pill(),
    )
}

@Composable
fun BlogDivider() {
    HorizontalDivider(color = iclColors.progressBar)
}

@Composable
fun BlogIcon(
    url: String,
    modifier: Modifier = Modifier,
    colorFilter: ColorFilter? = null,
) {
    GlideSubcomposition(
        model = url,
        modifier = modifier,
    ) {
        when (state) {
            is RequestState.Success -> {
                Image(
                    painter,
                    modifier = modifier,
                    contentDescription = "",
                    colorFilter = colorFilter,
                )
            }

            is RequestState.Loading -> {
                // Loading and failure both show the same gray box, so a broken URL looks like a
                // placeholder that never finishes.
                Box(Modifier.background(gray300))
            }

            is RequestState.Failure -> {
                Box(Modifier.background(gray300))
            }
        }
    }
}

@PreviewLightDark
@PreviewDefault
@Composable
private fun PreviewBlogIcon() {
    BlogIcon("https://baiud.com", Modifier.size(80.dp))
}

@Composable
fun LoadMoreList(
    modifier: Modifier,
    state: LazyListState = rememberLazyListState(),
    contentPadding: PaddingValues = PaddingValues(0.dp),
    itemPadding: PaddingValues = PaddingValues(0.dp),
    reverseLayout: Boolean = false,
    backgroundColor: Color? = null,
    verticalArrangement: Arrangement.Vertical =
        if (!reverseLayout) Arrangement.Top else Arrangement.Bottom,
    horizontalAlignment: Alignment.Horizontal = Alignment.Start,
    flingBehavior: FlingBehavior = ScrollableDefaults.flingBehavior(),
    userScrollEnabled: Boolean = true,
    onLoadMore: (() -> Unit)? = null,
    onLoadMoreEnable: (() -> Boolean)? = null,
    content: LazyListScope.() -> Unit,
) {
    // True once the last item of the list is visible
    val isBottomReached by remember {
        // derivedStateOf recomputes on every layout pass but only notifies readers when the
        // boolean actually changes, so the effect below is not relaunched on each scroll frame.
        derivedStateOf {
            val lastVisibleItem = state.layoutInfo.visibleItemsInfo.lastOrNull()
            // An empty layout has no visible items, so it never counts as reaching the bottom.
            lastVisibleItem != null &&
                lastVisibleItem.index == state.layoutInfo.totalItemsCount - 1
        }
    }
    // Keyed on isBottomReached, this runs when the flag flips, so onLoadMore fires once per
    // arrival at the bottom, not repeatedly while the user stays there.
    LaunchedEffect(isBottomReached) {
        // Both callbacks are optional; a null onLoadMoreEnable counts as disabled, so nothing
        // loads unless it returns true.
        if (isBottomReached && onLoadMoreEnable?.invoke() == true) {
            onLoadMore?.invoke()
        }
    }
    LazyColumn(
        modifier = modifier,
        state = state,
        contentPadding = contentPadding,
        reverseLayout = reverseLayout,
        verticalArrangement = verticalArrangement,
        horizontalAlignment = horizontalAlignment,
        flingBehavior = flingBehavior,
        userScrollEnabled = userScrollEnabled,
    ) {
        content()
        // The loading row is an extra last item, so while more can load the bottom check fires
        // when this indicator scrolls into view.
        if (onLoadMoreEnable?.invoke() == true) {
            // Loading indicator: a leaf flipping back and forth around the Y axis
            item {
                Box(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(itemPadding).let { base ->
                            backgroundColor?.let { base.background(it) } ?: base
                        },
                    contentAlignment = Alignment.Center,
                ) {
                    val easing = LinearEasing
                    var isEnabled by remember { mutableStateOf(false) }
                    // The infinite repeatable spec with Reverse swings the angle 0 to 180 and
                    // back, each leg taking 600 ms, for as long as this item stays composed.
                    val value by animateFloatAsState(
                        targetValue = if (isEnabled) 180f else 0f,
                        animationSpec = infiniteRepeatable(
                            animation = tween(600, easing = easing),
                            repeatMode = RepeatMode.Reverse,
                        ),
                        label = "",
                    )
                    Image(
                        painter = painterResource(R.drawable.ic_compose_module_leaf),
                        contentDescription = "leaf",
                        modifier = Modifier
                            .graphicsLayer {
                                // Exceptions while setting layer properties are logged and
                                // swallowed, so a failure leaves the leaf unrotated instead of
                                // crashing the list.
                                try {
                                    rotationY = value
                                    cameraDistance = 10f
                                } catch (e: Exception) {
                                    HandleExceptionUtils.handleException("invoke", e, "Product")
                                }
                            }
                            .size(48.dp),
                    )
                    // Flipping isEnabled once after the first composition changes the target from
                    // 0 to 180, which starts the infinite animation; without this change the
                    // animation never begins.
                    LaunchedEffect(Unit) {
                        isEnabled = !isEnabled
                    }
                }
            }
        }
    }
}

@Composable
fun ShowLess(modifier: Modifier = Modifier, onClick: () -> Unit = {}) {
    Box(modifier, contentAlignment = Alignment.TopStart) {
        PlainButton(
            stringResource(R.string.ids_as_show_less),
            ButtonScale.LARGE,
            onClick = onClick,
        ) {}
    }
}
