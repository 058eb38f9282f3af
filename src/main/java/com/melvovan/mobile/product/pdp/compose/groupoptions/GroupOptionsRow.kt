/*
 * Renders the product-detail group options: a heading, then for each option that has items a
 * header row (attribute label, selected value, and a chevron that calls onTitleClick) above a
 * horizontally snapping LazyRow of pills. Each pill row keeps its own LazyListState and, whenever
 * the selected index changes, scrolls so the selected pill sits in the middle of the viewport.
 * GroupOptionPill turns an item's selected, available and hasStock flags into its border,
 * background, text colors, image grayscale filter and an out-of-stock overlay, in either a wide
 * layout (image beside text) or a compact centered one. rememberGroupOptionPillWidthModifier sizes
 * pills from the screen width, and dashedBorder draws the border used for unavailable items.
 */
package com.melvovan.mobile.product.pdp.compose.groupoptions

import android.content.res.Configuration
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.gestures.animateScrollBy
import androidx.compose.foundation.gestures.snapping.SnapLayoutInfoProvider
import androidx.compose.foundation.gestures.snapping.SnapPosition
import androidx.compose.foundation.gestures.snapping.rememberSnapFlingBehavior
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.ColorMatrix
import androidx.compose.ui.graphics.PathEffect
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.graphics.painter.ColorPainter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import coil.compose.AsyncImage
import com.melvovan.android.compose.ui.common.ICLText
import com.melvovan.android.compose.ui.id
import com.melvovan.android.compose.ui.theme.Config
import com.melvovan.android.compose.ui.theme.ICLTokens
import com.melvovan.design.theme.MelvovanTheme
import com.melvovan.mobile.product.R
import com.melvovan.mobile.product.compose.theme.ProductComposeThemeV2
import com.melvovan.mobile.product.pdp.compose.component.parseThemedHexColor
import com.melvovan.mobile.product.pdp.compose.model.pal.PalGroupOption
import com.melvovan.mobile.product.pdp.compose.model.pal.PalGroupOptionItem

/**
 * A saturation of 0 strips all color, so images drawn with this filter render in grayscale; one
 * shared instance serves every disabled pill.
 */
private val GrayscaleColorFilter =
    ColorFilter.colorMatrix(
        ColorMatrix().apply { setToSaturation(0f) },
    )

/**
 * The heading is always drawn, even when every option is skipped below, so an empty or all-empty
 * list still shows the title.
 */
@Composable
fun GroupOptionsRow(
    groupOptions: List<PalGroupOption>,
    onSelectItem: (productId: String) -> Unit,
    onTitleClick: () -> Unit,
) {
    Column(
        modifier = Modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        ICLText(
            text = stringResource(R.string.ids_lbl_multiple_options_available),
            modifier =
                Modifier.padding(
                    start = MelvovanTheme.measures.spacingMd,
                    top = MelvovanTheme.measures.spacingMd,
                    end = 0.dp,
                    bottom = MelvovanTheme.measures.spacingXs,
                ),
            style =
                MelvovanTheme.typography.titleH4.copy(
                    color = MelvovanTheme.colors.textPrimary,
                ),
        )
        // Options whose items are null or empty are skipped. isLast compares against the full
        // list's last index, so if the final option is skipped, no rendered attribute receives
        // isLast = true.
        groupOptions.forEachIndexed { index, option ->
            if (!option.items.isNullOrEmpty()) {
                GroupOptionAttribute(
                    groupOption = option,
                    isLast = index == groupOptions.lastIndex,
                    onSelectItem = onSelectItem,
                    onTitleClick = onTitleClick,
                )
            }
        }
    }
}

@Composable
private fun GroupOptionAttribute(
    groupOption: PalGroupOption,
    isLast: Boolean,
    onSelectItem: (productId: String) -> Unit,
    onTitleClick: () -> Unit,
) {
    // The caller already filters out null items; orEmpty just gives a non-null list to index and
    // key into.
    val items = groupOption.items.orEmpty()
    Column(
        modifier = Modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        Row(
            modifier =
                Modifier
                    .fillMaxWidth()
                    .padding(
                        horizontal = MelvovanTheme.measures.spacingMd,
                        vertical = MelvovanTheme.measures.spacingXs,
                    ),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // weight(1f) gives the label and value all the width left after the chevron, so a long
            // value ellipsizes instead of pushing the icon off the row.
            Row(
                modifier = Modifier.weight(1f),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top,
            ) {
                // The colon is always appended, so a null label renders as a lone ":".
                ICLText(
                    text = "${groupOption.attributeLabel.orEmpty()}:",
                    maxLines = 1,
                    style = MelvovanTheme.typography.bodySmall.copy(color = MelvovanTheme.colors.textPrimary),
                )

                Spacer(modifier = Modifier.width(MelvovanTheme.measures.spacing3xs))

                ICLText(
                    text = groupOption.attributeValue.orEmpty(),
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1,
                    style =
                        MelvovanTheme.typography.bodySmall.copy(
                            color = MelvovanTheme.colors.textPrimary,
                            fontWeight = FontWeight.Bold,
                        ),
                )
            }

            // The chevron is the only tap target for onTitleClick; clipping to a circle before
            // clickable makes the touch ripple round.
            Icon(
                painter = painterResource(id = R.drawable.ic_chevron_right_20),
                contentDescription = null,
                modifier =
                    Modifier
                        .size(MelvovanTheme.measures.dimIconLg)
                        .clip(CircleShape)
                        .clickable(onClick = onTitleClick)
                        .id("ChevronRight"),
                tint = MelvovanTheme.colors.textPrimary,
            )
        }

        // This is -1 when no item has selected == true. If several items are selected, the first
        // one wins.
        val selectedIndex = items.indexOfFirst { it.selected == true }
        val listState = rememberLazyListState()
        // The provider is keyed on listState, so it is only rebuilt if the list state instance
        // changes, and the fling behavior then snaps item centers to the viewport center.
        val rowLayoutInfo = remember(listState) {
            SnapLayoutInfoProvider(
                lazyListState = listState,
                snapPosition = SnapPosition.Center,
            )
        }
        val rowFlingBehavior = rememberSnapFlingBehavior(
            snapLayoutInfoProvider = rowLayoutInfo,
        )

        // Scroll the row so the currently-selected pill is centered. Without a selection the row
        // keeps its initial position.
        LaunchedEffect(selectedIndex) {
            // The effect restarts on each change of selectedIndex, cancelling any scroll still
            // running. With no selection the row keeps whatever position it has.
            if (selectedIndex < 0) return@LaunchedEffect
            // If the selected pill isn't visible yet, scroll to it first and then measure it
            // against the updated layout.
            var selectedInfo = listState.layoutInfo.visibleItemsInfo
                .firstOrNull { it.index == selectedIndex }
            // animateScrollToItem brings the item to the start of the viewport. The layout is then
            // read again; if the item is still not visible, the effect stops without centering.
            if (selectedInfo == null) {
                listState.animateScrollToItem(selectedIndex)
                selectedInfo = listState.layoutInfo.visibleItemsInfo
                    .firstOrNull { it.index == selectedIndex }
            }
            val info = selectedInfo ?: return@LaunchedEffect
            val layout = listState.layoutInfo
            // viewportStartOffset is negative by the leading content padding, so this midpoint is
            // in the same coordinates as item offsets. Example: viewport -48..1032 gives a center
            // of 492; an item at offset 900 with size 200 has center 1000, so the row scrolls 508
            // px forward.
            val centerPx = (layout.viewportStartOffset + layout.viewportEndOffset) / 2
            val itemCenterPx = info.offset + info.size / 2
            val scrollPx = (itemCenterPx - centerPx).toFloat()
            // A positive value scrolls toward later items and a negative one toward earlier items,
            // so the pill moves to the center from either side.
            listState.animateScrollBy(scrollPx)
        }

        // Unique keys per item; repeated ids get a "#n" suffix.
        val itemKeys = remember(items) {
            // Keys are typed Any because the base can be a String (productId or attributeValue) or
            // an Int index when both are null.
            val counts = mutableMapOf<Any, Int>()
            // LazyRow rejects duplicate keys, so repeated bases get the occurrence number
            // appended. Example: productIds "A", "A", then null with attributeValue "Red" give
            // keys "A", "A#2", "Red". The list is recomputed only when items changes.
            items.mapIndexed { index, item ->
                (item.productId ?: item.attributeValue ?: index).let { base ->
                    val occurrence = (counts[base] ?: 0) + 1
                    counts[base] = occurrence
                    if (occurrence == 1) base else "$base#$occurrence"
                }
            }
        }

        LazyRow(
            state = listState,
            contentPadding = PaddingValues(horizontal = MelvovanTheme.measures.spacingMd),
            horizontalArrangement = Arrangement.spacedBy(MelvovanTheme.measures.spacingSm),
            flingBehavior = rowFlingBehavior,
        ) {
            // Keys are looked up by position, so itemKeys must stay the same length and order as
            // items, which remember(items) guarantees.
            itemsIndexed(items = items, key = { index, _ -> itemKeys[index] }) { index, item ->
                GroupOptionAttributeItem(
                    items = items,
                    groupOption = groupOption,
                    isLast = isLast,
                    onSelectItem = onSelectItem,
                    index = index,
                    item = item,
                )
            }
        }
    }
}

@Composable
internal fun rememberGroupOptionPillWidthModifier(isWide: Boolean): Modifier {
    // Pill widths follow the device screen width in dp, not the width of the row's container.
    val screenWidthDp = LocalConfiguration.current.screenWidthDp.dp
    return if (isWide) {
        // Wide pills get a fixed width. Example: 360dp screen gives (360 - 64) / 2 = 148dp.
        Modifier.width((screenWidthDp - 64.dp) / 2)
    } else {
        // Compact pills get only a minimum width and can grow to fit their text. Example: 360dp
        // screen gives (360 - 72) / 3 = 96dp.
        val screenSafeWidth =
            (screenWidthDp - 72.dp) / 3
        val pillMinWidth = screenSafeWidth
        Modifier.defaultMinSize(minWidth = pillMinWidth)
    }
}

@Composable
internal fun GroupOptionPill(
    item: PalGroupOptionItem,
    isWide: Boolean,
    showPrice: Boolean,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // Only an explicit false marks an item unavailable or out of stock, and only an explicit true
    // marks it selected. A null flag counts as available, in stock and unselected.
    val isSelected = item.selected == true
    val isUnavailable = item.available == false
    val isOutOfStock = item.hasStock == false
    val isDisabled = isUnavailable || isOutOfStock
    // A dashed border appears only for items that are unavailable but not out of stock.
    // Out-of-stock items instead get a solid border, a gray background and the line overlay drawn
    // at the end.
    val showDashedBorder = isUnavailable && !isOutOfStock
    val pillShape = RoundedCornerShape(MelvovanTheme.measures.radiusMd)
    val pillBackgroundColor = when {
        isOutOfStock -> ICLTokens.colors.colorBgGray
        else -> Color.Transparent
    }
    val pillBorder = if (showDashedBorder) {
        Modifier.dashedBorder(
            color = MelvovanTheme.colors.borderPrimary,
            cornerRadius = MelvovanTheme.measures.radiusMd,
        )
    } else {
        // The border is 3dp when selected and 1dp otherwise.
        Modifier.border(
            width = if (isSelected) 3.dp else 1.dp,
            color = when {
                // Selected-and-out-of-stock must be checked before plain selected, or it would
                // take the brand color.
                isSelected && isOutOfStock -> MelvovanTheme.colors.borderPrimaryHover
                isSelected -> MelvovanTheme.colors.brandPrimary
                else -> MelvovanTheme.colors.borderPrimary
            },
            shape = pillShape,
        )
    }
    val labelColor =
        if (isDisabled) {
            colorResource(id = R.color.text_option_unavailable)
        } else {
            ICLTokens.colors.colorTextPrimary
        }
    // Unavailable takes precedence over out of stock. Only items that are neither use the light
    // and dark price colors carried on the item's primary price.
    val priceColor =
        when {
            isUnavailable -> ICLTokens.colors.colorTextPrimary
            isOutOfStock -> parseThemedHexColor("#666666", "#9F9F9F")
            else -> parseThemedHexColor(
                lightHex = item.price?.primaryPrice?.priceColor,
                darkHex = item.price?.primaryPrice?.darkPriceColor,
            )
        }
    val primaryPrice = item.price?.primaryPrice
    val secondaryPrice = item.price?.secondaryPrice
    val modifyColorFilter =
        if (isDisabled) {
            GrayscaleColorFilter
        } else {
            null
        }
    // Clipping before the background keeps the fill inside the rounded shape. Clicks are disabled
    // only for the selected pill, so tapping it does nothing, while disabled (unavailable or
    // out-of-stock) pills stay clickable.
    Box(
        modifier = modifier
            .clip(pillShape)
            .background(pillBackgroundColor)
            .then(pillBorder)
            .clickable(enabled = !isSelected, onClick = onClick),
        contentAlignment = if (isWide) Alignment.TopStart else Alignment.Center,
    ) {
        // The wide layout places the image beside the text, top-aligned. The compact layout
        // centers a single-line label over the price.
        if (isWide) {
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top,
            ) {
                // The image slot is 72x80dp, with its padding taken from inside that area. The
                // placeholder and the error state both show the skeleton color, and disabled items
                // are drawn in grayscale.
                AsyncImage(
                    model = item.productImageUrl,
                    contentDescription = item.attributeValue,
                    modifier = Modifier
                        .align(Alignment.Top)
                        .width(72.dp)
                        .height(80.dp)
                        .padding(
                            start = MelvovanTheme.measures.spacingXs,
                            top = MelvovanTheme.measures.spacingXs,
                            end = 0.dp,
                            bottom = MelvovanTheme.measures.spacingXs,
                        ),
                    placeholder = ColorPainter(ICLTokens.colors.colorSkeleton),
                    error = ColorPainter(ICLTokens.colors.colorSkeleton),
                    contentScale = ContentScale.Fit,
                    colorFilter = modifyColorFilter,
                )

                Column(
                    modifier = Modifier
                        .weight(1f)
                        .align(Alignment.CenterVertically)
                        .padding(MelvovanTheme.measures.spacingXs),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start,
                ) {
                    // Without a price the label may use a third line, taking the space the price
                    // would have filled.
                    GroupOptionPillLabel(
                        item = item,
                        color = labelColor,
                        maxLines = if (showPrice) 2 else 3,
                    )

                    if (showPrice) {
                        GroupOptionPillPrice(
                            color = priceColor,
                            formattedPrice = primaryPrice?.formattedPrice,
                            secondaryFormattedPrice = secondaryPrice?.formattedPrice,
                        )
                    }
                }
            }
        } else {
            // The compact pill uses a fixed 10dp vertical padding, and its label is limited to one
            // line so every compact pill keeps the same height.
            Column(
                modifier = Modifier.padding(
                    horizontal = MelvovanTheme.measures.spacingMd,
                    vertical = 10.dp,
                ),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                GroupOptionPillLabel(
                    item = item,
                    color = labelColor,
                    maxLines = 1,
                )

                if (showPrice) {
                    GroupOptionPillPrice(
                        color = priceColor,
                        formattedPrice = primaryPrice?.formattedPrice,
                        secondaryFormattedPrice = secondaryPrice?.formattedPrice,
                    )
                }
            }
        }
        // The overlay is drawn last, on top of the content. matchParentSize makes it take the
        // pill's size without changing that size.
        if (isOutOfStock) {
            Image(
                painter = painterResource(id = R.drawable.ic_pdp_grouping_oos_line),
                contentDescription = null,
                modifier = Modifier.matchParentSize(),
                contentScale = ContentScale.FillHeight,
            )
        }
    }
}

@Composable
private fun GroupOptionPillLabel(
    item: PalGroupOptionItem,
    color: Color,
    maxLines: Int,
) {
    // A null attributeValue renders as empty text. Overflow beyond maxLines ends in an ellipsis.
    ICLText(
        text = item.attributeValue.orEmpty(),
        overflow = TextOverflow.Ellipsis,
        maxLines = maxLines,
        style = MelvovanTheme.typography.bodySmall.copy(color = color),
    )
}

@Composable
private fun GroupOptionPillPrice(
    color: Color,
    formattedPrice: String?,
    secondaryFormattedPrice: String?,
) {
    // FlowRow wraps the struck-through secondary price onto the next line when both prices don't
    // fit. The bottom alignment lines the smaller text up with the bolder primary price.
    FlowRow(
        horizontalArrangement = Arrangement.spacedBy(MelvovanTheme.measures.spacing3xs),
        verticalArrangement = Arrangement.Top,
        itemVerticalAlignment = Alignment.Bottom,
    ) {
        val priceTextStyle = MelvovanTheme.typography.bodyDefault.copy(
            color = color,
            fontWeight = FontWeight.Bold,
        )
        val priceSecondaryTextStyle = MelvovanTheme.typography.bodySmall.copy(
            color = MelvovanTheme.colors.textSecondary,
            textDecoration = TextDecoration.LineThrough,
        )
        // Each price is drawn only when present. With both null the FlowRow stays empty but is
        // still composed.
        formattedPrice?.let { price ->
            ICLText(
                text = price,
                style = priceTextStyle,
            )
        }

        secondaryFormattedPrice?.let { secondPrice ->
            ICLText(
                text = secondPrice,
                style = priceSecondaryTextStyle,
            )
        }
    }
}

/**
 * The stroke is inset by half its width so the whole line falls inside the bounds instead of half
 * of it being clipped by the pill's clip. Dashes and gaps are both one stroke width long; for
 * example, 1dp at density 3 gives 3px dashes with 3px gaps. drawBehind draws beneath the pill's
 * content.
 */
private fun Modifier.dashedBorder(
    color: Color,
    cornerRadius: Dp,
    width: Dp = 1.dp,
): Modifier =
    drawBehind {
        val strokeWidthPx = width.toPx()
        drawRoundRect(
            color = color,
            topLeft = Offset(strokeWidthPx / 2, strokeWidthPx / 2),
            size = Size(
                size.width - strokeWidthPx,
                size.height - strokeWidthPx,
            ),
            cornerRadius = CornerRadius(cornerRadius.toPx(), cornerRadius.toPx()),
            style = Stroke(
                width = strokeWidthPx,
                pathEffect = PathEffect.dashPathEffect(
                    intervals = floatArrayOf(strokeWidthPx, strokeWidthPx),
                    phase = 0f,
                ),
            ),
        )
    }

/**
 * Renders the row in a light preview and in a night-mode preview, each on its own background
 * color.
 */
@Preview(showBackground = true, backgroundColor = 0xFFFFFFFF)
@Preview(
    uiMode = Configuration.UI_MODE_NIGHT_YES or Configuration.UI_MODE_TYPE_NORMAL,
    showBackground = true,
    backgroundColor = 0xFF121519,
)
@Composable
private fun GroupOptionsRowPreview() {
    // Config.setDarkMode receives the preview's dark-theme flag before ProductComposeThemeV2 is
    // composed, so it is set before the theme reads it.
    Config.setDarkMode(isSystemInDarkTheme())
    ProductComposeThemeV2 {
        GroupOptionsRowPreviewContent()
    }
}
