/*
 * Renders a product carousel section: a header with title, subtitle and an optional round arrow,
 * then a horizontally scrolling row of vertical product cards that can end in a view-more card.
 * ProductCarouselV2Section builds the callbacks that route links, open product detail, add to cart
 * and track list views, and passes them to ContentV2, which maps products to card states and lays
 * out the row through ProductHorizontalRow. Add-to-cart progress is a snapshot list of booleans
 * indexed by product position: it is set true when an add starts and set false by the callback
 * handed to the add-to-cart listener. When a view-all URL exists, an overscroll effect swaps the
 * view-more text as the user drags past the row's end and routes to the URL when the drag is
 * released.
 */
package com.melvovan.mobile.product.plp.compose.views.specialtystore

import android.net.Uri
import androidx.compose.foundation.OverscrollEffect
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.sizeIn
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.dp
import androidx.fragment.app.FragmentActivity
import com.melvovan.android.compose.ui.common.ICLText
import com.melvovan.android.compose.ui.tag.tag
import com.melvovan.android.compose.ui.theme.ICLTokens
import com.melvovan.android.compose.ui.toDp
import com.melvovan.app.deeplinks.router.LinkRouter
import com.melvovan.design.icons.MelvovanIcons
import com.melvovan.design.icons.generated.ArrowRight
import com.melvovan.design.theme.MelvovanDesignTheme
import com.melvovan.design.theme.MelvovanTheme
import com.melvovan.mobile.base.legacy.base.BaseActivity
import com.melvovan.mobile.content.plp.model.banner.aggregate.Section
import com.melvovan.mobile.product.R
import com.melvovan.mobile.product.ext.toColor
import com.melvovan.mobile.product.home.views.sections.productcarousel.ViewMoreComponent
import com.melvovan.mobile.product.home.views.sections.shopbyhealthtopics.ReleaseToViewAllEffect
import com.melvovan.mobile.product.pdp.helper.AddToCartHelper
import com.melvovan.mobile.product.pdp.helper.AddToCartListener
import com.melvovan.mobile.product.pdp.helper.VisibilityTracker2
import com.melvovan.mobile.product.pdp.model.AddToCartItemsModel
import com.melvovan.mobile.product.pdp.model.AddToCartSingleItem
import com.melvovan.mobile.product.plp.compose.actions.Action
import com.melvovan.mobile.product.plp.compose.actions.ProductListActionHandler
import com.melvovan.mobile.product.plp.compose.views.getProductName
import com.melvovan.mobile.product.plp.v2.card.ProductCardV2Vertical
import com.melvovan.mobile.product.plp.v2.card.model.ProductCardV2UiState
import com.melvovan.mobile.product.plp.v2.card.model.toLightProduct
import com.melvovan.mobile.product.plp.v2.card.model.toProductCardV2UiState
import com.melvovan.mobile.product.qna.findActivity
import com.melvovan.mobile.service.ProductService
import com.melvovan.mobile.service.ViewItemListProduct
import com.melvovan.mobile.service.prepay.model.Module
import kotlinx.coroutines.CoroutineScope
import org.koin.core.context.GlobalContext

@Composable
fun ProductCarouselV2Section(
    section: Section,
    dataSource: String,
    handler: ProductListActionHandler,
) {
    // With no product list nothing is rendered at all; an empty list still renders the header and
    // an empty row.
    val products = section.productsV2 ?: return
    // Margins come from the section styles in dp and default to 0 when styles or the value are
    // absent.
    val marginTop = section.styles?.marginTop ?: 0
    val marginBottom = section.styles?.marginBottom ?: 0
    // Only the color for the current mode is read; if it is missing or toColor yields null,
    // bgPromoSecondary is used even when the other mode has a color.
    val sectionBgColor =
        if (ICLTokens.isDarkMode) {
            section.componentTheme?.dark?.sectionBgColor?.toColor()
        } else {
            section.componentTheme?.light?.sectionBgColor?.toColor()
        } ?: MelvovanTheme.colors.bgPromoSecondary

    // One flag per entry of the raw productsV2 list, all false at first; keying remember on
    // products discards old flags when a new list arrives.
    val selectedProducts: SnapshotStateList<Boolean> =
        remember(products) {
            mutableStateListOf<Boolean>().apply { addAll(List(products.size) { false }) }
        }
    // The callbacks below act only when this resolves to a BaseActivity; otherwise clicks and
    // add-to-cart do nothing.
    val activity = LocalContext.current.findActivity()
    // Card width as a fixed fraction of the screen width
    val maxCardWidth = LocalConfiguration.current.screenWidthDp.dp * 0.36641222F

    // Shared by the header arrow, the whole-section click, the view-more card and the overscroll
    // release; null or blank URLs are ignored.
    val onViewAllClick: (String?) -> Unit =
        remember(activity, section) {
            { url ->
                url?.takeIf { it.isNotBlank() }?.let { link ->
                    (activity as? BaseActivity)?.let { baseActivity ->
                        LinkRouter().route(Uri.parse(link), baseActivity)
                        // The link click is tracked only after routing was attempted, so blank
                        // URLs and non-BaseActivity hosts record nothing.
                        SpecialtyStoreTracker.trackLinkClickEvent(section)
                    }
                }
            }
        }

    // Title and description from the card are discarded; the handler receives the same tooltip
    // action for every card.
    val onFlashDealTooltip: (String, String) -> Unit =
        remember(handler) {
            { _, _ ->
                handler.handle(Action.DisplayFlashDealTooltip)
            }
        }

    MelvovanDesignTheme {
        // Padding comes before background so the margins stay outside the colored area. The
        // clickable covers the whole column, so a tap anywhere in the section goes through
        // onViewAllClick and does nothing when the URL is blank.
        Column(
            modifier =
                Modifier.padding(
                    top = marginTop.dp,
                    bottom = marginBottom.dp,
                ).background(sectionBgColor)
                    .clickable { onViewAllClick(section.viewAllUrl) }
                    .tag("viewAll"),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            HeaderV2(section = section, onViewAllClick = onViewAllClick)

            // The 0-based index is passed as a 1-based position, e.g. the third card (index 2)
            // reports 3. ProductService is looked up in the global Koin container on each click.
            val onProductClick: (ProductCardV2UiState, Int) -> Unit =
                remember(activity) {
                    { product, index ->
                        val actv = activity as? BaseActivity
                        if (actv != null) {
                            GlobalContext.get().get<ProductService>().startProductDetailActivity(
                                actv,
                                product.productId.toString(),
                                null,
                                index + 1L,
                                false,
                                "plp configurable carousel",
                            )
                        }
                    }
                }

            // Nothing happens when the card cannot become a light product or has no productId, so
            // no flag is set for such cards.
            val addToCart: (ProductCardV2UiState, index: Int) -> Unit =
                remember(activity, selectedProducts) {
                    { product, index ->
                        val actv = activity as? BaseActivity
                        val lightProduct = product.toLightProduct(index)
                        if (actv != null && lightProduct != null) {
                            lightProduct.productId?.let { id ->
                                val name = getProductName(lightProduct)
                                val item =
                                    AddToCartSingleItem(
                                        pid = id.toString(),
                                        quantity = 1,
                                        imgUrl = lightProduct.imageUrl,
                                        displayName = name,
                                        index = index + 1L,
                                        brandName = lightProduct.brandName,
                                    )
                                // The flag is set before the request so the card shows its adding
                                // state at once; it is cleared only when the listener invokes the
                                // lambda below.
                                selectedProducts[index] = true
                                AddToCartHelper.addToCartLight(
                                    AddToCartListener.toIntermediaryPage(actv as FragmentActivity) {
                                        selectedProducts[index] = false
                                    },
                                    AddToCartItemsModel(listOf(item)),
                                    Module.ListPage,
                                    null,
                                    false,
                                    "plp configurable carousel",
                                )
                            }
                        }
                    }
                }

            // Entries whose productId is 0 are dropped before tracking, and each remaining id is
            // sent as a string together with its sponsored and AS flags.
            val onViewItemListEvent: (products: List<ProductCardV2UiState>) -> Unit =
                remember(section, dataSource) {
                    { list ->
                        val products = list.filter { it.productId != 0 }.map {
                            ViewItemListProduct(
                                pid = "${it.productId}",
                                sponsored = it.isSponsored,
                                isASProduct = it.isASProduct
                            )
                        }
                        SpecialtyStoreTracker.trackViewItemList(
                            products = products,
                            section = section,
                            dataSource = dataSource
                        )
                    }
                }

            // The mutable flag list is passed as a read-only List, so ContentV2 and the row only
            // read it.
            ContentV2(
                section = section,
                maxCardWidth = maxCardWidth,
                selectedProducts = selectedProducts,
                onProductClick = onProductClick,
                onAddToCart = addToCart,
                onViewAllClick = onViewAllClick,
                onFlashDealTooltip = onFlashDealTooltip,
                onViewItemListEvent = onViewItemListEvent,
            )
        }
    }
}

/**
 * Header row whose text column takes up all width not used by the arrow.
 */
@Composable
private fun HeaderV2(
    section: Section,
    onViewAllClick: (String?) -> Unit,
) {
    Row(
        modifier =
            Modifier.fillMaxWidth()
                .padding(MelvovanTheme.measures.spacingMd),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // weight(1f) lets the text column fill the row so the arrow always stays at the end.
        Column(
            modifier = Modifier.weight(1f),
            verticalArrangement =
                Arrangement.spacedBy(
                    space = MelvovanTheme.measures.spacing3xs,
                    alignment = Alignment.CenterVertically,
                ),
            horizontalAlignment = Alignment.Start,
        ) {
            // The label is shown only when non-blank, bold and cut to two lines with an ellipsis.
            section.label?.takeIf { it.isNotBlank() }?.let {
                ICLText(
                    it,
                    color = MelvovanTheme.colors.textPrimary,
                    fontWeight = FontWeight.Bold,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 2,
                    style = MelvovanTheme.typography.titleH4,
                )
            }
            // The subtitle follows the same non-blank rule and the same two-line limit, in a
            // smaller style.
            section.subtitle?.takeIf { it.isNotBlank() }?.let {
                ICLText(
                    it,
                    color = MelvovanTheme.colors.textPrimary,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 2,
                    style = MelvovanTheme.typography.bodySmall,
                )
            }
        }

        // The arrow and its spacer appear only for a non-blank view-all URL, matching the
        // hasViewAll check in ContentV2.
        if (section.viewAllUrl.isNullOrBlank().not()) {
            Spacer(Modifier.width(MelvovanTheme.measures.spacingMd))
            Box(
                modifier =
                    Modifier.size(MelvovanTheme.measures.dimIconXl)
                        .clip(CircleShape)
                        .background(MelvovanTheme.colors.bgPrimary)
                        .clickable { onViewAllClick(section.viewAllUrl) }
                        .tag("viewAllArrow"),
                contentAlignment = Alignment.Center,
            ) {
                Icon(
                    MelvovanIcons.Arrows.ArrowRight,
                    contentDescription = "More",
                    modifier = Modifier.size(MelvovanTheme.measures.radius2xl),
                    tint = MelvovanTheme.colors.textPrimary,
                )
            }
        }
    }
}

/**
 * Builds the rounded white card that holds the product row, the view-more text state and the
 * overscroll effect.
 */
@Composable
private fun ContentV2(
    section: Section,
    maxCardWidth: Dp,
    selectedProducts: List<Boolean>? = null,
    onProductClick: (ProductCardV2UiState, index: Int) -> Unit,
    onAddToCart: (ProductCardV2UiState, index: Int) -> Unit,
    onViewAllClick: (String?) -> Unit,
    onFlashDealTooltip: (title: String, desc: String) -> Unit = { _, _ -> },
    onViewItemListEvent: (products: List<ProductCardV2UiState>) -> Unit,
) {
    val scope = rememberCoroutineScope()
    val viewMoreText = stringResource(R.string.ids_hp_view_all)
    val releaseToViewMoreText = stringResource(R.string.ids_hp_release_to_view_all)
    val direction = LocalLayoutDirection.current
    // The initial text is remembered once; later it changes only through onRelease and
    // onViewAllReleased.
    val viewMoreTextState = remember { mutableStateOf(viewMoreText) }
    // Tallest row height seen so far, in pixels; it only grows, e.g. reports of 400 then 360 keep
    // 400, so the row does not shrink when taller cards scroll away.
    val maxHeight = remember { mutableIntStateOf(0) }
    // Products whose conversion returns null are left out, so the row can be shorter than
    // productsV2.
    val products = section.productsV2?.mapNotNull { it.toProductCardV2UiState() } ?: emptyList()
    val viewAllUrl = section.viewAllUrl
    val hasViewAll = viewAllUrl.isNullOrBlank().not()
    // Reaching the drag threshold shows the release text; falling back below it restores the
    // normal text.
    val onRelease: (isVisible: Boolean) -> Unit = {
        viewMoreTextState.value = if (!it) viewMoreText else releaseToViewMoreText
    }
    // The text is reset before routing so the card does not keep showing the release text
    // afterwards.
    val onViewAllReleased: () -> Unit = {
        viewMoreTextState.value = viewMoreText
        onViewAllClick(viewAllUrl)
    }
    // Null when there is no view-all URL, so the row then uses its default overscroll behaviour.
    val overscrollEffect =
        rememberViewAllOverscrollEffect(
            hasViewAll = hasViewAll,
            url = viewAllUrl,
            direction = direction,
            scope = scope,
            onRelease = onRelease,
            onViewAll = onViewAllReleased,
        )

    Box(
        modifier =
            Modifier.fillMaxWidth()
                .padding(
                    start = MelvovanTheme.measures.spacingMd,
                    end = MelvovanTheme.measures.spacingMd,
                    bottom = MelvovanTheme.measures.spacingMd,
                )
                .background(
                    MelvovanTheme.colors.bgPrimary,
                    RoundedCornerShape(MelvovanTheme.measures.spacingXs),
                ),
        contentAlignment = Alignment.TopStart,
    ) {
        Column(
            modifier = Modifier.fillMaxWidth(),
            horizontalAlignment = Alignment.Start,
        ) {
            // The whole converted list is tracked each time the tracker reports the row as
            // visible.
            VisibilityTracker2(onVisible = { onViewItemListEvent(products) }) {
                // The height recorded by onSizeChanged is in pixels and is converted to dp for use
                // as a minimum height.
                val style = ProductRowStyle(maxCardWidth, maxHeight.intValue.toDp(), overscrollEffect)
                // No config, and so no view-more card, when the section has no view-all URL.
                val viewMoreConfig = if (hasViewAll) ViewMoreConfig(viewAllUrl, viewMoreTextState.value) else null
                ProductHorizontalRow(
                    products = products,
                    selectedProducts = selectedProducts,
                    style = style,
                    viewMoreConfig = viewMoreConfig,
                    onLoad = { height -> maxHeight.intValue = maxOf(maxHeight.intValue, height) },
                    actions = ProductRowActions(onProductClick, onAddToCart, onViewAllClick, onFlashDealTooltip),
                )
            }
        }
    }
}

/**
 * Lays out the cards in a LazyRow with a fixed card width and a shared minimum height, then an
 * optional view-more card.
 */
@Composable
private fun ProductHorizontalRow(
    products: List<ProductCardV2UiState>,
    selectedProducts: List<Boolean>?,
    style: ProductRowStyle,
    viewMoreConfig: ViewMoreConfig?,
    onLoad: (Int) -> Unit,
    actions: ProductRowActions,
) {
    // onSizeChanged sits after padding and before heightIn, so it reports the row height without
    // vertical padding and never less than maxRowHeight, which keeps the height feedback stable.
    LazyRow(
        modifier =
            Modifier.padding(vertical = MelvovanTheme.measures.spacingMd)
                .onSizeChanged { size -> onLoad(size.height) }
                .heightIn(min = style.maxRowHeight)
                .tag("productList"),
        contentPadding = PaddingValues(horizontal = MelvovanTheme.measures.spacingMd),
        horizontalArrangement = Arrangement.spacedBy(MelvovanTheme.measures.spacingSm),
        overscrollEffect = style.overscrollEffect,
    ) {
        // Items are keyed by position, so a changed list reuses item state by index.
        itemsIndexed(
            products,
            key = { index, _ -> index },
        ) { index, item ->
            if (index == 0) {
                Box(modifier = Modifier.width(12.dp))
            }
            Box(
                modifier =
                    Modifier.width(style.cardWidth)
                        .sizeIn(minHeight = style.maxRowHeight),
                contentAlignment = Alignment.Center,
            ) {
                ProductCardV2Vertical(
                    state = item.copy(isAddingToCart = selectedProducts?.getOrElse(index) { false } ?: false),
                    modifier = Modifier.fillMaxSize().tag("$index"),
                    onCardClick = { actions.onProductClick(item, index) },
                    onAddToCartClick = { actions.onAddToCartClick(item, index) },
                    onStatusClick = { title, desc ->
                        actions.onFlagInfoClick(title, desc)
                    },
                )
            }
            if (index == products.size - 1) {
                Box(modifier = Modifier.width(12.dp))
            }
        }
        // The view-more card comes after the last product and passes an empty string when the URL
        // is null.
        if (viewMoreConfig != null && viewMoreConfig.hasViewAllUrl) {
            item {
                ViewMoreCard(
                    minHeight = style.maxRowHeight,
                    text = viewMoreConfig.text,
                    onClick = { actions.onMoreClick(viewMoreConfig.url.orEmpty()) },
                )
            }
        }
    }
}

/**
 * Fixed 120 dp view-more card, centred within the row's minimum height so it lines up with the
 * product cards.
 */
@Composable
private fun ViewMoreCard(
    minHeight: Dp,
    text: String,
    onClick: () -> Unit,
) {
    Box(
        modifier = Modifier.sizeIn(minHeight = minHeight),
        contentAlignment = Alignment.Center,
    ) {
        ViewMoreComponent(
            modifier = Modifier.width(120.dp),
            showText = true,
            backgroundColorRes = R.color.ColorBgGray,
            text = text,
            onClick = onClick
        )
    }
}

/**
 * The effect is rebuilt only when the URL or layout direction changes; the scope and both
 * callbacks are kept from when it was built.
 */
@Composable
private fun rememberViewAllOverscrollEffect(
    hasViewAll: Boolean,
    url: String?,
    direction: LayoutDirection,
    scope: CoroutineScope,
    onRelease: (isVisible: Boolean) -> Unit,
    onViewAll: () -> Unit,
): OverscrollEffect? {
    // Returning early means nothing is remembered while there is no view-all URL.
    if (!hasViewAll) return null
    return remember(url, direction) {
        ReleaseToViewAllEffect(
            location = "ProductSectionContent-descView",
            layoutDirection = direction,
            scope = scope,
            onReachThreshold = onRelease,
            onRelease = onViewAll,
        )
    }
}
