/*
 * Renders a horizontally scrolling table that compares products. A row of product cards sits on
 * top, followed by one row per attribute: price, rating, then attributes taken from each item's AI
 * comparison info. Each attribute row has a label that follows the scroll and one value cell per
 * product. ProductComparisonList owns the scroll and expand state and passes them to
 * ProductComparisonTable. That table builds its rows with extractComparisonRows, measures every
 * card and cell inside a SubcomposeLayout, equalizes heights and reports back whether the table
 * can collapse. With more than four rows, the table shows only the first four until the expand
 * button is tapped, and that choice resets whenever the page's product id changes.
 */
package com.melvovan.mobile.product.pdp.comparison

import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.clipToBounds
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.layout.SubcomposeLayout
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.fragment.app.FragmentActivity
import com.melvovan.android.compose.ui.common.ICLHtmlText
import com.melvovan.android.compose.ui.common.ICLText
import com.melvovan.android.compose.ui.theme.ICLTokens
import com.melvovan.android.compose.ui.theme.roundedCorners8
import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.design.theme.MelvovanTheme
import com.melvovan.mobile.commons.extentions.isNotNullOrBlank
import com.melvovan.mobile.commons.utils.legacy.AnalyticsEvent
import com.melvovan.mobile.commons.utils.legacy.AnalyticsUtil
import com.melvovan.mobile.content.plp.model.card.ProductCardDto
import com.melvovan.mobile.product.R
import com.melvovan.mobile.product.compose.melvovanShadow
import com.melvovan.mobile.product.compose.search.helper.getActivity
import com.melvovan.mobile.product.pdp.compose.LocalPdpContextStore
import com.melvovan.mobile.product.pdp.compose.LocalPdpUiState
import com.melvovan.mobile.product.pdp.compose.asInterface
import com.melvovan.mobile.product.pdp.compose.model.PdpInteractionIntent
import com.melvovan.mobile.product.pdp.helper.AddToCartHelper
import com.melvovan.mobile.product.pdp.helper.AddToCartListener
import com.melvovan.mobile.product.pdp.model.AddToCartItemsModel
import com.melvovan.mobile.product.pdp.model.AddToCartSingleItem
import com.melvovan.mobile.product.pdp.model.AiComparisonItem
import com.melvovan.mobile.product.plp.v2.card.atom.ProductBrandLabel
import com.melvovan.mobile.product.plp.v2.card.atom.ProductNameLabel
import com.melvovan.mobile.product.plp.v2.card.atom.ProductRatingRow
import com.melvovan.mobile.product.plp.v2.card.atom.ProductThumbnail
import com.melvovan.mobile.product.plp.v2.card.model.ProductCardV2UiState
import com.melvovan.mobile.product.plp.v2.card.model.toProductCardV2UiState
import com.melvovan.mobile.product.plp.v2.card.section.ProductActionRow
import com.melvovan.mobile.product.plp.v2.card.section.ProductPriceBlock
import com.melvovan.mobile.product.qna.findActivity
import com.melvovan.mobile.service.ProductService
import org.koin.core.context.GlobalContext
import kotlin.math.max
import kotlin.math.min

/**
 * Location tag passed to the select-item analytics event and to the add-to-cart call, so both
 * report clicks as coming from this table.
 */
const val COMPARISON_TABLE_LOCATION = "pdp comparison table"

/**
 * Width of every column, for cards and value cells alike. Subtracting the 16dp side padding on
 * each side leaves 184dp of content, which matches the thumbnail box width in ProductCard.
 */
private val ComparisonColumnWidth = 216.dp
private const val DASH_TEXT = "─"

@Composable
fun ProductComparisonList(
    items: List<AiComparisonItem>,
    modifier: Modifier = Modifier
) {
    // With no items, nothing is composed at all, so none of the remembered state below is created.
    if (items.isEmpty()) return

    val scrollState = rememberScrollState()
    // Starts collapsed. It only ever becomes true through the expand button; nothing here
    // collapses the table again, apart from the product-id reset below.
    var isExpanded by remember { mutableStateOf(false) }
    // Written from inside the table's measure pass through onCollapsibleChange, so the button can
    // appear only after the first measurement.
    var isCollapsible by remember { mutableStateOf(false) }
    val pdpUiState = LocalPdpUiState.current
    val pdpProductId = pdpUiState.buyBoxUiState.product?.id

    // Keyed on the current page product id, so moving to another product shows the table collapsed
    // again, even though the remembered state would otherwise carry over.
    LaunchedEffect(pdpProductId) {
        isExpanded = false
    }

    Box(
        modifier = modifier.fillMaxWidth(),
        contentAlignment = Alignment.TopStart
    ) {
        // The order of the modifier chain matters. horizontalScroll gives the table unbounded
        // width so it can lay out all columns. clipToBounds clips to the height the table reports,
        // which is how rows beyond the collapsed height are hidden.
        ProductComparisonTable(
            items = items,
            scrollState = scrollState,
            expanded = isExpanded,
            onCollapsibleChange = { isCollapsible = it },
            modifier = Modifier
                .horizontalScroll(scrollState)
                .padding(horizontal = 16.dp)
                .clipToBounds()
        )
        // The button overlays the bottom of the clipped table and disappears once expanded,
        // because it is the only way to set isExpanded.
        if (isCollapsible && !isExpanded) {
            CompareExpandButton(
                modifier = Modifier.align(Alignment.BottomCenter),
                onClick = { isExpanded = true }
            )
        }
    }
}

@Composable
private fun CompareExpandButton(modifier: Modifier = Modifier, onClick: () -> Unit) {
    // The colors fade from fully transparent to opaque black or white, following the system theme,
    // so the last visible row fades out under the button.
    val gradientStart = if (isSystemInDarkTheme()) Color(0x00000000) else Color(0x00FFFFFF)
    val gradientEnd = if (isSystemInDarkTheme()) Color(0xFF000000) else Color(0xFFFFFFFF)
    // The 96dp box covers the lower part of the table. The gradient fills its bottom 48dp, and the
    // circular button sits centered at the bottom above the spacingXs padding.
    Box(
        modifier = modifier.fillMaxWidth().height(96.dp),
        contentAlignment = Alignment.TopStart
    ) {
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .align(Alignment.BottomStart)
                .height(48.dp)
                .background(brush = Brush.verticalGradient(listOf(gradientStart, gradientEnd)))
        )
        Box(
            modifier = Modifier
                .padding(bottom = ICLTokens.dimensions.spacingXs)
                .align(Alignment.BottomCenter)
                .size(32.dp)
                .melvovanShadow(CircleShape)
                .background(colorResource(id = R.color.ColorBgWhite), CircleShape)
                .clickable(onClick = onClick),
            contentAlignment = Alignment.Center
        ) {
            Icon(
                painter = painterResource(id = R.drawable.ic_compose_pdp_image_more_less_arrow),
                contentDescription = null,
                tint = colorResource(id = R.color.ColorTextPrimary)
            )
        }
    }
}

@Composable
private fun ProductComparisonTable(
    items: List<AiComparisonItem>,
    scrollState: ScrollState,
    expanded: Boolean,
    onCollapsibleChange: (Boolean) -> Unit,
    modifier: Modifier = Modifier
) {
    // Labels are resolved here because extractComparisonRows is a plain function and cannot read
    // resources.
    val priceLabel = stringResource(R.string.ids_lbl_price)
    val ratingLabel = stringResource(R.string.ids_lbl_rating)
    // Remembered per items list. A null result from a failed extraction becomes an empty list,
    // which yields a table of cards with no attribute rows.
    val rows = remember(items) {
        extractComparisonRows(items, priceLabel, ratingLabel).orEmpty()
    }
    // Used only to measure product names. A missing productInfo falls back to a default UI state.
    val cardUiStates = items.map { it.productInfo?.toProductCardV2UiState() ?: ProductCardV2UiState() }

    // The incoming constraints are ignored. The table always sizes itself from the item count and
    // its measured content, and the horizontal scroll supplies the unbounded width.
    SubcomposeLayout(modifier = modifier) { _ ->
        class RowMeasure(
            val values: List<Placeable>,
            val stickyLabel: Placeable,
            val height: Int,
            val valueTop: Int
        )

        // Measurement runs as a chain. Name heights set a shared name row height, which feeds a
        // first card pass to find the tallest card. Cards are then recomposed at that fixed
        // height, and each attribute row is measured from its label plus its tallest value.
        val columnWidthPx = ComparisonColumnWidth.roundToPx()
        val leadInsetPx = 16.dp.roundToPx()
        // Names are measured at column width minus the card's 16dp start and end padding, the same
        // width they get inside ProductCard.
        val cellValueWidthPx = columnWidthPx - 32.dp.roundToPx()
        // Every card reserves the height of the tallest product name.
        val productNameHeights = cardUiStates.mapIndexed { index, cardUiState ->
            subcompose("product-name-measure-$index") {
                ComparisonProductName(
                    productName = cardUiState.productName,
                    modifier = Modifier.width(ComparisonColumnWidth - 32.dp)
                )
            }.first()
                .measure(Constraints.fixedWidth(cellValueWidthPx))
                .height
        }
        // Example: names measuring 40px, 60px and 20px give cardTitleHeightPx 60, so every card
        // reserves 60px for its name row.
        val cardTitleHeightPx = productNameHeights.maxOrNull() ?: 0
        // The first card pass exists only to find the tallest card. These measurables get their
        // own slot ids, separate from the fixed-height pass below.
        val productCardMeasurables = items.mapIndexed { index, item ->
            subcompose("product-card-$index") {
                ProductCard(
                    dto = item.productInfo,
                    rationaleTag = item.aiComparisonInfo?.rationaleTag,
                    index = index,
                    nameRowHeight = cardTitleHeightPx,
                    modifier = Modifier.width(ComparisonColumnWidth)
                )
            }.first()
        }
        val cardRowHeight = productCardMeasurables.map {
            it.measure(Constraints.fixedWidth(columnWidthPx))
        }.maxOfOrNull { it.height }.orZero()
        // The second pass pins each card to cardRowHeight. ProductCard's weighted Spacer then
        // pushes its action row to the bottom, so buttons line up across columns.
        val productCardMeasures = items.mapIndexed { index, item ->
            subcompose("product-card-fixed-$index") {
                val density = LocalDensity.current
                ProductCard(
                    dto = item.productInfo,
                    rationaleTag = item.aiComparisonInfo?.rationaleTag,
                    index = index,
                    nameRowHeight = cardTitleHeightPx,
                    modifier = Modifier
                        .width(ComparisonColumnWidth)
                        .height(with(density) { cardRowHeight.toDp() })
                )
            }.first().measure(Constraints.fixed(columnWidthPx, cardRowHeight))
        }
        // Each row's key becomes part of its slot ids, so label and value compositions stay tied
        // to that row across measurements.
        val rowMeasures = rows.map { row ->
            val labelMeasure = subcompose("sticky-label-${row.key}") {
                CompareSectionLabel(row.name, row.tooltip)
            }.first().measure(
                Constraints(
                    minWidth = 0,
                    maxWidth = columnWidthPx - leadInsetPx,
                    minHeight = 0,
                    maxHeight = Constraints.Infinity
                )
            )
            val valueMeasures = items.mapIndexed { index, item ->
                subcompose("value-${row.key}-$index") {
                    CompareRowValueCell(
                        item = item,
                        row = row,
                        modifier = Modifier.width(ComparisonColumnWidth)
                    )
                }.first().measure(Constraints.fixedWidth(columnWidthPx))
            }
            // Example: label height 20px with values of 30px, 50px and 40px gives valueRowHeight
            // 50 and a row height of 70. Values are placed 20px below the row top.
            val valueRowHeight = valueMeasures.map { it.height }.maxOrNull() ?: 0
            RowMeasure(
                values = valueMeasures,
                stickyLabel = labelMeasure,
                height = labelMeasure.height + valueRowHeight,
                valueTop = labelMeasure.height
            )
        }
        // tableWidth always spans every column, for example 3 items × 216dp = 648dp. normalHeight
        // is the full card row plus all attribute rows.
        val rowListHeight = rowMeasures.sumOf { it.height }
        val tableWidth = items.size * columnWidthPx
        val normalHeight = cardRowHeight + rowListHeight
        // The rows list always starts with the two pinned rows unless extraction failed, so the
        // table can collapse only when it has at least three AI attribute rows.
        val canCollapse = rows.size > 4
        val fixedHeight = if (canCollapse) {
            // The collapsed height is the card row plus the first four rows (price, rating and two
            // AI rows) plus 32dp. The min keeps it from ever exceeding the full height.
            val collapsedHeight = rowMeasures.take(4).sumOf { it.height } + cardRowHeight + 32.dp.roundToPx()
            if (!expanded) min(collapsedHeight, normalHeight) else normalHeight
        } else {
            normalHeight
        }
        // Called on every measure pass, which keeps the parent's isCollapsible in step with the
        // current row count.
        onCollapsibleChange(canCollapse)
        val dividers = mutableListOf<SectionDividerLine>()
        // Each divider's y sits at half the label height inside its row, so the line runs level
        // with the middle of the label text. Its start point is worked out later from the label
        // width.
        var rowTop = cardRowHeight
        rowMeasures.forEach { measure ->
            dividers += SectionDividerLine(
                y = rowTop + measure.stickyLabel.height / 2,
                labelWidthPx = measure.stickyLabel.width
            )
            rowTop += measure.height
        }
        // The slot id includes the scroll offset, and the background reads that offset as a plain
        // Int. Each offset therefore gets a composition drawn for it, so divider start points
        // follow the moving labels.
        val background = subcompose("table-background-${scrollState.value}") {
            ProductComparisonTableBackground(
                columnWidthPx = columnWidthPx,
                columnCount = items.size,
                dividers = dividers,
                scrollOffset = scrollState.value
            )
        }.first().measure(Constraints.fixed(tableWidth, normalHeight))

        // The layout reports the collapsed or full height, while all rows are still placed. Rows
        // past fixedHeight are simply hidden by the clip.
        layout(tableWidth, fixedHeight) {
            background.placeRelative(0, 0)

            productCardMeasures.forEachIndexed { index, measure ->
                measure.placeRelative(index * columnWidthPx, 0)
            }
            var top = cardRowHeight
            rowMeasures.forEach { rowMeasure ->
                rowMeasure.values.forEachIndexed { index, measure ->
                    measure.placeRelative(index * columnWidthPx, top + rowMeasure.valueTop)
                }
                // Labels follow the horizontal scroll so they stay pinned to the visible left edge.
                val stickyScrollOffset = scrollState.value + (12.dp.roundToPx()) - min(scrollState.value, 12.dp.roundToPx())
                rowMeasure.stickyLabel.placeRelative(stickyScrollOffset, top)
                top += rowMeasure.height
            }
        }
    }
}

@Composable
private fun ProductComparisonTableBackground(
    columnWidthPx: Int,
    columnCount: Int,
    dividers: List<SectionDividerLine>,
    scrollOffset: Int,
    modifier: Modifier = Modifier
) {
    // The outer box clips to rounded corners, fills the table background and draws a 1dp border.
    // drawBehind then adds all the inner lines.
    val shape = roundedCorners8
    val borderColor = MelvovanTheme.colors.borderTertiary
    Box(
        modifier = modifier
            .clip(shape)
            .background(MelvovanTheme.colors.bgPrimary)
            .border(1.dp, borderColor, shape)
            .drawBehind {
                val strokeWidth = 1.dp.toPx()
                val leadInsetPx = 12.dp.toPx()
                val labelContentGapPx = 12.dp.toPx()
                val trailInsetPx = 12.dp.toPx()
                val cellValueLeadPx = 16.dp.toPx()
                // The lines run at each column boundary except the outer edges. For example, 3
                // columns produce lines at 216dp and 432dp, running the full height.
                repeat(columnCount - 1) { index ->
                    val x = columnWidthPx.toFloat() * (index + 1)
                    drawLine(
                        color = borderColor,
                        start = Offset(x, 0f),
                        end = Offset(x, size.height),
                        strokeWidth = strokeWidth
                    )
                }
                val columnWidth = columnWidthPx.toFloat()
                // Section dividers start after the sticky label so they never run under it.
                dividers.forEach { divider ->
                    val stickyOffset = scrollOffset.toFloat() +
                            leadInsetPx -
                            min(scrollOffset.toFloat(), leadInsetPx)
                    // labelEnd is where the label, plus a 12dp gap, currently ends in table
                    // coordinates. Every divider segment starts at or after this point.
                    val labelEnd = stickyOffset + divider.labelWidthPx + labelContentGapPx
                    repeat(columnCount) { index ->
                        val columnStart = index * columnWidth
                        val columnEnd = columnStart + columnWidth
                        // In column 0, the segment starts after the label's resting position.
                        // Other columns start 16dp into the cell. Every segment ends 12dp before
                        // the column edge.
                        val cellStart = if (index == 0) {
                            columnStart + leadInsetPx + divider.labelWidthPx + labelContentGapPx
                        } else {
                            columnStart + cellValueLeadPx
                        }
                        val cellEnd = columnEnd - trailInsetPx
                        // Example with a 60dp label: at scroll 0, column 0 draws from 84 to 204
                        // and column 1 from 232 to 420. At scroll 300, labelEnd is 372, so column
                        // 0 is skipped because 372 ≥ 204 and column 1 draws from 372 to 420.
                        val dividerStart = max(cellStart, labelEnd)
                        if (dividerStart < cellEnd) {
                            drawLine(
                                color = borderColor,
                                start = Offset(dividerStart, divider.y.toFloat()),
                                end = Offset(cellEnd, divider.y.toFloat()),
                                strokeWidth = strokeWidth
                            )
                        }
                    }
                }
            }
    )
}

@Composable
private fun ComparisonProductName(
    productName: String,
    modifier: Modifier = Modifier
) {
    // Capped at three lines. The name-height measurement in the table uses this same composable,
    // so the reserved height matches what is drawn.
    ProductNameLabel(
        name = productName,
        modifier = modifier,
        maxLines = 3
    )
}

@Composable
private fun ProductCard(
    dto: ProductCardDto?,
    rationaleTag: String?,
    index: Int,
    nameRowHeight: Int,
    modifier: Modifier = Modifier
) {
    // A null dto falls back to a default card state, so the card still renders with empty fields.
    val cardUiState = dto?.toProductCardV2UiState() ?: ProductCardV2UiState()
    val context = LocalContext.current
    val pdpUiState = LocalPdpUiState.current
    val buyBoxUiState = pdpUiState.buyBoxUiState

    // Opens the tapped product and passes the page's current product as previousPid. It also logs
    // an Optimizely click event and, when a product id exists, a select-item event with a 1-based
    // position (index 0 is reported as 1).
    val onCardClick: () -> Unit = {
        val hostActivity = context.getActivity()
        (hostActivity as? FragmentActivity)?.asInterface()?.goToProductInfo(
            pid = cardUiState.productId?.toString(),
            previousPid = buyBoxUiState.product?.id?.toString()
        )
        AnalyticsUtil.getInstance()
            .logOptimizelyEvent(AnalyticsEvent.Builder().asName("click_product_comparison_table").build())
        cardUiState.productId?.let { productId ->
            GlobalContext.get().scopeRegistry.rootScope.get<ProductService>()
                .logSelectItemEvent(
                    pid = productId.toString(),
                    index = index + 1L,
                    sponsored = false,
                    location = COMPARISON_TABLE_LOCATION
                )
        }
    }

    val activity = LocalContext.current.findActivity()
    var buyBtnIsLoading by remember { mutableStateOf(false) }
    // Does nothing unless the host is a FragmentActivity and the card has a product id. The
    // loading flag is set before the request and cleared only inside the listener callback.
    val onAddToCart: () -> Unit = {
        (activity as? FragmentActivity)?.takeIf { cardUiState.productId != null }?.let { fragmentActivity ->
            buyBtnIsLoading = true
            // A single item with quantity 1 and the same 1-based position used in the click
            // analytics.
            val addToCartItem = AddToCartSingleItem(
                pid = cardUiState.productId.toString(),
                quantity = 1,
                imgUrl = cardUiState.imageUrl,
                displayName = cardUiState.productName,
                brandName = cardUiState.brandName,
                index = index + 1L
            )
            AddToCartHelper.addToCartLight(
                AddToCartListener.toIntermediaryPage(fragmentActivity) {
                    buyBtnIsLoading = false
                },
                AddToCartItemsModel(listOf(addToCartItem)),
                com.melvovan.mobile.service.prepay.model.Module.ProductDetailsPage,
                null,
                false,
                COMPARISON_TABLE_LOCATION
            )
            AnalyticsUtil.getInstance()
                .logOptimizelyEvent(AnalyticsEvent.Builder().asName("add_to_cart_comparison_table").build())
        }
    }

    // The 16dp horizontal padding is the same 32dp subtracted from the column width when measuring
    // names.
    Column(
        modifier = modifier
            .padding(start = 16.dp, top = 12.dp, end = 16.dp, bottom = 3.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Column(
            modifier = Modifier.clickable(enabled = index != 0, onClick = onCardClick),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            Box(
                modifier = Modifier
                    .size(width = 184.dp, height = 160.dp)
                    .clip(RoundedCornerShape(MelvovanTheme.shapes.radiusMdDp))
                    .background(MelvovanTheme.colors.bgGray)
            ) {
                ProductThumbnail(
                    imageUrl = cardUiState.imageUrl.orEmpty(),
                    modifier = Modifier
                        .fillMaxSize()
                        .padding(
                            horizontal = MelvovanTheme.measures.spacingLg,
                            vertical = MelvovanTheme.measures.spacingXs
                        )
                )
            }
            Column(
                modifier = Modifier,
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                Spacer(modifier = Modifier.height(MelvovanTheme.measures.spacingSm))
                Column(
                    verticalArrangement = Arrangement.spacedBy(MelvovanTheme.measures.spacing4xs),
                    horizontalAlignment = Alignment.Start
                ) {
                    ProductBrandLabel(
                        brand = cardUiState.brandName.orEmpty()
                    )
                    // The height is fixed to the shared name row height, so brand labels,
                    // rationale tags and everything below align across cards whatever the name
                    // length.
                    Box(
                        modifier = Modifier
                            .fillMaxWidth()
                            .height(with(LocalDensity.current) {
                                (nameRowHeight).toDp()
                            }),
                        contentAlignment = Alignment.TopStart
                    ) {
                        ComparisonProductName(
                            productName = cardUiState.productName,
                            modifier = Modifier.fillMaxWidth()
                        )
                    }
                }
                // A rationale tag is shown only when it is non-blank. Index 0 gets secondary color
                // in bold; every other card gets success color in normal weight.
                if (rationaleTag.isNotNullOrBlank()) {
                    ICLText(
                        text = rationaleTag ?: "",
                        modifier = Modifier.padding(top = MelvovanTheme.measures.spacingXs),
                        color = if (index == 0) MelvovanTheme.colors.textSecondary else MelvovanTheme.colors.textSuccess,
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 2,
                        style = MelvovanTheme.typography.bodyTiny
                            .copy(fontWeight = if (index == 0) FontWeight.Bold else FontWeight.Normal)
                    )
                }
            }
        }
        Spacer(modifier = Modifier.height(MelvovanTheme.measures.spacingSm))
        // Used together with the fixed card height from the second measure pass, this weighted
        // Spacer absorbs the leftover space so the action row sits at the bottom of the column.
        Spacer(modifier = Modifier.weight(1f))
        ProductActionRow(
            action = cardUiState.action,
            actionLabelOverride = cardUiState.footerLabel,
            onAddToCartClick = onAddToCart,
            isAddingToCart = buyBtnIsLoading,
            onFooterClick = {},
        )
    }

}

@Composable
private fun CompareRowValueCell(
    item: AiComparisonItem,
    row: ComparisonRow,
    modifier: Modifier = Modifier
) {
    // Price and rating rows read directly from the product data. AI attribute rows look up the
    // text value by row name.
    when (row.type) {
        ComparisonRowType.Price ->
            PriceValueCell(
                dto = item.productInfo,
                modifier = modifier
            )

        ComparisonRowType.Rating ->
            RatingValueCell(
                dto = item.productInfo,
                modifier = modifier
            )

        ComparisonRowType.AiAttribute ->
            CompareValueCell(valueOf(item, row), modifier)
    }
}

@Composable
private fun PriceValueCell(
    dto: ProductCardDto?,
    modifier: Modifier = Modifier
) {
    val cardUiState = dto?.toProductCardV2UiState() ?: ProductCardV2UiState()
    val pdpContext = LocalPdpContextStore.current
    val context = LocalContext.current
    // The price and each promotion are passed as copies with one field set to null. Tapping "see
    // price in cart" dispatches a tooltip event built from string resources.
    ProductPriceBlock(
        modifier = modifier.padding(start = 16.dp, top = 5.dp, end = 12.dp, bottom = 12.dp),
        price = cardUiState.price.copy(null),
        promotions = cardUiState.promotions.mapNotNull { it.copy(it.text, it.component2(), null) },
        productNotes = cardUiState.productNotes,
        onPromotionClick = {},
        onSeePriceInCartClick = {
            pdpContext?.dispatchEvent(
                PdpInteractionIntent.DisplayTooltip(
                    title = context.getString(R.string.ids_see_price_in_cart_tooltip_title_app),
                    content = context.getString(R.string.ids_see_price_in_cart_tt_content_app)
                )
            )
        }
    )
}

@Composable
private fun RatingValueCell(dto: ProductCardDto?, modifier: Modifier = Modifier) {
    // Shows the dash when there is no dto, no title stack or no rating. Otherwise it renders the
    // rating and review count, falling back to 0.
    if (dto?.titleStack?.rating == null) {
        DashText()
    } else {
        val cardUiState = dto.toProductCardV2UiState()
        Column(
            modifier = modifier.padding(start = 16.dp, top = 5.dp, end = 12.dp, bottom = 12.dp),
            horizontalAlignment = Alignment.Start
        ) {
            ProductRatingRow(
                rating = cardUiState?.rating ?: 0.0,
                count = cardUiState?.reviewCount ?: 0
            )
        }
    }
}

@Composable
private fun CompareValueCell(value: String?, modifier: Modifier = Modifier) {
    // A null or blank value falls back to the dash, so a product missing an attribute shown for
    // another product still gets a cell.
    value?.takeIf { it.isNotBlank() }?.let { text ->
        ICLHtmlText(
            text,
            modifier.padding(start = 16.dp, top = 5.dp, end = 12.dp, bottom = 12.dp),
            MelvovanTheme.typography.bodySmall.copy(color = MelvovanTheme.colors.textPrimary)
        )
    } ?: DashText()
}

@Composable
private fun CompareSectionLabel(
    name: String,
    tooltip: String?,
    modifier: Modifier = Modifier
) {
    val pdpContext = LocalPdpContextStore.current
    // The label has an opaque background because it is placed over the value cells and moves with
    // the scroll.
    Row(
        modifier = modifier.background(MelvovanTheme.colors.bgPrimary),
        verticalAlignment = Alignment.CenterVertically
    ) {
        Text(
            text = name,
            modifier = Modifier.weight(1f, fill = false),
            color = MelvovanTheme.colors.textPrimary,
            overflow = TextOverflow.Ellipsis,
            maxLines = 1,
            style = MelvovanTheme.typography.bodySmall.copy(fontWeight = FontWeight.Bold, lineHeight = 20.sp)
        )
        // The info icon appears only for a non-blank tooltip. Tapping it opens a tooltip titled
        // with the row name, and the tooltip text also serves as the icon's content description.
        if (tooltip.isNotNullOrBlank()) {
            Spacer(modifier = Modifier.width(4.dp))
            Icon(
                painter = painterResource(id = R.drawable.ic_compose_pdp_comparison_info),
                contentDescription = tooltip,
                modifier = Modifier
                    .size(20.dp)
                    .clip(CircleShape)
                    .clickable {
                        pdpContext?.dispatchEvent(
                            PdpInteractionIntent.DisplayTooltip(
                                title = name,
                                content = tooltip
                            )
                        )
                    },
                tint = MelvovanTheme.colors.textPrimary
            )
        }
    }
}

@Composable
fun DashText(modifier: Modifier = Modifier) {
    // Uses the same padding and text style as the other value cells, so an empty cell lines up
    // with filled ones.
    ICLText(
        text = DASH_TEXT,
        modifier = modifier.padding(start = 16.dp, top = 5.dp, end = 12.dp, bottom = 12.dp),
        style = MelvovanTheme.typography.bodySmall.copy(color = MelvovanTheme.colors.textPrimary)
    )
}

private fun extractComparisonRows(
    items: List<AiComparisonItem>,
    priceLabel: String,
    ratingLabel: String
): List<ComparisonRow>? {
    return try {
        // Price and rating always come first, in that order, ahead of any AI attributes.
        val pinnedRows =
            listOf(
                ComparisonRow(
                    key = "price",
                    name = priceLabel,
                    tooltip = null,
                    type = ComparisonRowType.Price
                ),
                ComparisonRow(
                    key = "rating",
                    name = ratingLabel,
                    tooltip = null,
                    type = ComparisonRowType.Rating
                )
            )

        // AI attributes are merged across all items, keeping the first occurrence of each name in
        // item order. Example: A has [Battery, Weight] and B has [Weight, Screen], giving Price,
        // Rating, Battery, Weight, Screen.
        val aiAttributes = items
            .asSequence()
            .flatMap { item ->
                item.aiComparisonInfo?.items?.filterNotNull().orEmpty().asSequence()
            }
            .filter { !it.name.isNullOrBlank() }
            .distinctBy { it.name }
            .map { attribute ->
                val name = attribute.name.orEmpty()
                // The name doubles as the row key and as the lookup key used by valueOf.
                ComparisonRow(
                    key = name,
                    name = name,
                    tooltip = attribute.tooltip,
                    type = ComparisonRowType.AiAttribute
                )
            }
            .toList()
        pinnedRows + aiAttributes
    } catch (e: Exception) {
        HandleExceptionUtils.handleException("extractComparisonRows", e, "Product")
        null
    }
}

private fun valueOf(
    item: AiComparisonItem,
    row: ComparisonRow
): String? {
    return try {
        // Takes the first of the item's attributes whose name equals the row name. It returns null
        // when the item has no such attribute, and the cell then shows the dash.
        item.aiComparisonInfo?.items
            ?.firstOrNull { it?.name == row.name }
            ?.value
    } catch (e: Exception) {
        HandleExceptionUtils.handleException("valueOf", e, "Product")
        null
    }
}

/**
 * Maps null to 0. The table uses it for the card height when there are no cards to measure.
 */
private fun Int?.orZero(): Int =
    try {
        this ?: 0
    } catch (e: Exception) {
        HandleExceptionUtils.handleException("orZero", e, "Product")
        0
    }
