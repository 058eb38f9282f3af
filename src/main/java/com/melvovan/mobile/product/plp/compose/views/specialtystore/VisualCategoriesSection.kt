/*
 * Shows a product-list section's top categories either as a scrolling row of outlined text chips
 * or as a row of round icon tiles with captions. VisualCategoriesSection reads the section's style
 * number, margins and light or dark theme. It wraps the content in a padded, coloured Box and
 * hands off to VisualCategories, which picks the layout. In both layouts a tap first reports the
 * section to SpecialtyStoreTracker, then sends Action.ClickVisualCategory with the item's url to
 * the handler. The chip row takes its scroll state from Cache, while the icon row remembers its
 * own and jumps back to the start on each refresh.
 */
package com.melvovan.mobile.product.plp.compose.views.specialtystore

import android.text.TextUtils
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import coil.compose.AsyncImage
import coil.request.ImageRequest
import com.melvovan.android.compose.ui.CoilBgColorRemoveTransformation
import com.melvovan.android.compose.ui.id
import com.melvovan.android.compose.ui.tag.tag
import com.melvovan.android.compose.ui.theme.ICLTokens
import com.melvovan.android.compose.ui.theme.LocalICLTokenDimensions
import com.melvovan.android.compose.ui.toPx
import com.melvovan.android.compose.ui.common.ICLText
import com.melvovan.mobile.commons.extentions.isNotNullOrBlank
import com.melvovan.mobile.content.plp.model.banner.aggregate.Section
import com.melvovan.mobile.content.plp.model.banner.aggregate.TopCategory
import com.melvovan.mobile.product.ext.toColor
import com.melvovan.mobile.product.home.views.LocalRefreshCounts
import com.melvovan.mobile.product.home.views.RefreshEffect
import com.melvovan.mobile.product.plp.compose.actions.Action
import com.melvovan.mobile.product.plp.compose.actions.ProductListActionHandler
import com.melvovan.mobile.product.plp.compose.transactions.Cache
import com.melvovan.mobile.product.plp.compose.views.LocalSpecialtyStoreTheme
import com.melvovan.mobile.product.util.roundToIntSafely

@Composable
fun VisualCategoriesSection(section: Section, handler: ProductListActionHandler) {
    // When topCategories is null nothing is drawn, margins included; an empty list still produces
    // the padded Box.
    val categories = section.topCategories ?: return
    // A missing style counts as 0, so the chip layout is the default; any other value, such as 1,
    // selects the icon row.
    val visualCategoriesStyle = section.topCategoriesStyle ?: 0
    // Style 0 shows text chips, any other style shows the icon row
    val isSwipeableChips = visualCategoriesStyle == 0

    // Margins arrive as plain numbers read as dp, so a marginTop of 12 becomes 12.dp; a null
    // styles object or field gives no margin.
    val marginTop: Dp = (section.styles?.marginTop ?: 0).dp
    val marginBottom: Dp = (section.styles?.marginBottom ?: 0).dp

    val isDark = ICLTokens.isDarkMode
    // If componentTheme or the chosen variant is null, theme is null and the background falls back
    // to Color.Unspecified, which paints nothing.
    val theme = if (isDark) section.componentTheme?.dark else section.componentTheme?.light

    Box(
        modifier = Modifier
            .padding(top = marginTop, bottom = marginBottom)
            .fillMaxWidth()
            .background(theme?.sectionBgColor?.toColor() ?: Color.Unspecified),
        contentAlignment = Alignment.TopStart
    ) {
        VisualCategories(
            section,
            categories,
            isSwipeableChips,
            handler
        )
    }
}

/**
 * The chip branch filters section.topCategories, while the icon branch draws the list argument as
 * passed.
 */
@Composable
private fun VisualCategories(
    section: Section,
    list: List<TopCategory>,
    swipeableChips: Boolean,
    handler: ProductListActionHandler
) {
    if (swipeableChips) {
        // Chips with a null or blank displayName are dropped, and if none remain the chip row is
        // skipped entirely; names "Shoes", " " and null leave a single chip.
        section.topCategories?.filter { it.displayName.isNotNullOrBlank() }
            .takeIf { !it.isNullOrEmpty() }
            ?.let {
                // Spacing between chips is left at its 8.dp default.
                VisualCategoryChips(
                    modifier = Modifier
                        .padding(
                            top = ICLTokens.dimensions.spacingMd,
                            bottom = ICLTokens.dimensions.spacingMd
                        )
                        .id("visualCategoryCarousel"),
                    values = PaddingValues(horizontal = ICLTokens.dimensions.spacingMd),
                    chips = it,
                    chipName = { item -> item.displayName.orEmpty() },
                    onItemClickAction = { item ->
                        SpecialtyStoreTracker.trackLinkClickEvent(section)
                        handler.handle(Action.ClickVisualCategory(item.url))
                    }
                )
            }
    } else {
        // Every category gets a tile here, even unnamed ones, since ItemL1SubNavIcons only hides
        // the caption.
        L1SubNavIconsSection(list) {
            SpecialtyStoreTracker.trackLinkClickEvent(section)
            handler.handle(Action.ClickVisualCategory(it.url))
        }
    }
}

/**
 * Generic over the item type, so the caller supplies how each item is named and what a tap does.
 */
@Composable
fun <T> VisualCategoryChips(
    modifier: Modifier = Modifier,
    spacing: Dp = 8.dp,
    values: PaddingValues = PaddingValues(horizontal = 16.dp),
    chips: List<T>,
    chipName: ((T) -> String)? = null,
    onItemClickAction: ((T) -> Unit)? = null
) {
    // Scroll state comes from Cache.scrollState instead of being remembered here, so the position
    // is held outside this composable.
    LazyRow(
        modifier = modifier.tag("chipList"),
        state = Cache.scrollState,
        contentPadding = values,
        horizontalArrangement = Arrangement.spacedBy(spacing)
    ) {
        // Items are addressed by index with no key, so each slot's identity follows its position
        // in chips.
        items(chips.size) { index ->
            val item = chips[index]

            // The border and the clip use the same CircleShape, giving a 1dp outlined pill;
            // clickable comes after clip so the touch ripple stays inside the pill.
            val clipModifier = Modifier
                .border(
                    border = BorderStroke(
                        width = 1.dp,
                        color = ICLTokens.colors.common.border
                    ), shape = CircleShape
                )
                .clip(CircleShape)
                .clickable {
                    // With a null callback the chip still reacts to touch but does nothing.
                    onItemClickAction?.invoke(item)
                }

            Box(
                clipModifier,
                contentAlignment = Alignment.Center
            ) {
                // A null chipName gives each chip an empty label.
                ICLText(
                    text = chipName?.invoke(item).orEmpty(),
                    modifier = Modifier.padding(horizontal = 12.dp, vertical = 6.dp),
                    style = ICLTokens.typography.body.small,
                    color = LocalSpecialtyStoreTheme.current.textPrimary,
                )
            }
        }
    }
}

@Composable
fun L1SubNavIconsSection(
    list: List<TopCategory>,
    onItemClick: (item: TopCategory) -> Unit
) {
    Column(
        horizontalAlignment = Alignment.Start,
        content = {
            val categoryListState = rememberLazyListState()
            // Scroll back to the first item whenever a refresh is triggered
            RefreshEffect(LocalRefreshCounts.current) {
                categoryListState.requestScrollToItem(0)
            }

            LazyRow(
                modifier = Modifier.tag("categoryList"),
                state = categoryListState,
                contentPadding = PaddingValues(all = ICLTokens.dimensions.spacingMd),
                horizontalArrangement = Arrangement.spacedBy(ICLTokens.dimensions.spacingSm)
            ) {
                // One tile per category, in list order.
                items(items = list) {
                    ItemL1SubNavIcons(item = it, onItemClick = onItemClick)
                }
            }
        }
    )
}

@Composable
fun ItemL1SubNavIcons(
    item: TopCategory,
    modifier: Modifier = Modifier,
    onItemClick: (item: TopCategory) -> Unit
) {
    // Read once here for the caption's top spacing.
    val dimensions = LocalICLTokenDimensions.current

    // A fixed 96dp width sets the tile size; clickable wraps both image and caption, so either one
    // opens the category.
    Column(
        modifier = modifier
            .width(96.dp)
            .clickable { onItemClick(item) }
            .tag("openCategory"),
        horizontalAlignment = Alignment.CenterHorizontally,
        content = {

            CategoryImage(category = item)

            if (!TextUtils.isEmpty(item.displayName)) {
                // TextUtils.isEmpty is true for null and "", so those hide the caption, while a
                // whitespace-only name still shows; long names stop at two lines with an ellipsis.
                ICLText(
                    text = item.displayName.orEmpty(),
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(top = dimensions.spacingXs),
                    style = ICLTokens.typography.bodySmall.copy(
                        color = LocalSpecialtyStoreTheme.current.textPrimary
                    ),
                    textAlign = TextAlign.Center,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 2
                )
            }
        }
    )
}

@Composable
private fun CategoryImage(category: TopCategory, modifier: Modifier = Modifier) {
    // aspectRatio(1f) on the full 96dp width makes a 96dp square, so the grey CircleShape
    // background is a circle; it takes lightColors whatever the current mode.
    Box(
        modifier = modifier
            .fillMaxWidth()
            .aspectRatio(1f)
            .background(ICLTokens.lightColors.imageColorBgGray, CircleShape),
        contentAlignment = Alignment.Center
    ) {
        val context = LocalContext.current
        // The image is requested at 72dp in pixels, for example 144px at density 2.0. It passes
        // through CoilBgColorRemoveTransformation, then fits inside the circle after spacingSm
        // padding. displayName doubles as the accessibility description.
        AsyncImage(
            model = ImageRequest.Builder(context).data(category.iconUrl)
                .size(72.dp.toPx().roundToIntSafely())
                .transformations(CoilBgColorRemoveTransformation())
                .build(),
            contentDescription = category.displayName,
            modifier = Modifier
                .padding(ICLTokens.dimensions.spacingSm)
                .fillMaxSize(),
            contentScale = ContentScale.Fit
        )
    }
}
