/*
 * Renders a flash deals promotion block. A gradient-backed header holds an icon, a title and a
 * live hours-minutes-seconds countdown, and below it sits a horizontal row of product cards that
 * ends in a view-more tile. The Section-taking entry point pulls out the carousel and margins,
 * keeps a per-card adding-to-cart flag list, and builds the click, add-to-cart, link, tooltip and
 * impression-tracking callbacks. It hands all of these to the carousel-taking overload, which
 * resolves theme colors and the gradient direction, then composes the header above the content
 * row. The countdown re-reads the wall clock once a second, and callbacks that navigate act only
 * when the context resolves to a BaseActivity.
 */
package com.melvovan.mobile.product.plp.compose.views.specialtystore

import android.net.Uri
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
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
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableLongStateOf
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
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
import androidx.compose.ui.unit.sp
import coil.compose.AsyncImage
import coil.request.ImageRequest
import com.melvovan.android.compose.ui.CoilBgColorRemoveTransformation
import com.melvovan.android.compose.ui.common.ICLText
import com.melvovan.android.compose.ui.theme.ICLTokens
import com.melvovan.android.compose.ui.toDp
import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.app.deeplinks.router.LinkRouter
import com.melvovan.design.icons.MelvovanIcons
import com.melvovan.design.icons.generated.ArrowRight
import com.melvovan.design.theme.MelvovanDesignTheme
import com.melvovan.design.theme.MelvovanTheme
import com.melvovan.mobile.base.legacy.base.BaseActivity
import com.melvovan.mobile.content.plp.model.banner.aggregate.FlashDealCarousel
import com.melvovan.mobile.content.plp.model.banner.aggregate.Section
import com.melvovan.mobile.content.plp.model.banner.aggregate.Theme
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
import com.melvovan.mobile.product.plp.v2.card.model.PromotionUiState
import com.melvovan.mobile.product.plp.v2.card.model.toLightProduct
import com.melvovan.mobile.product.plp.v2.card.model.toProductCardV2UiState
import com.melvovan.mobile.product.qna.findActivity
import com.melvovan.mobile.service.ProductService
import com.melvovan.mobile.service.ViewItemListProduct
import com.melvovan.mobile.service.prepay.model.Module
import java.util.Locale
import kotlin.math.max
import kotlinx.coroutines.delay
import org.koin.core.context.GlobalContext

/**
 * Builds the flash deals carousel and its callbacks from a [Section].
 */
@Composable
fun FlashDealsSection(
    section: Section,
    handler: ProductListActionHandler,
) {
    // Without a flash deal carousel the section composes nothing. Each margin falls back to 0.dp
    // when styles or that value is missing.
    val flashDealCarousel = section.flashDealCarousel ?: return
    val marginTop = section.styles?.marginTop?.dp ?: 0.dp
    val marginBottom = section.styles?.marginBottom?.dp ?: 0.dp
    val eventTargetId = flashDealCarousel.eventTargetId

    // Holds one flag per product, indexed like the products list, which the card reads as its
    // isAddingToCart state. It is keyed on the products list, so a new list starts over with every
    // flag false, and an absent list gives an empty flag list.
    val addingToCart =
        remember(flashDealCarousel.products) {
            mutableStateListOf<Boolean>().apply {
                addAll(List(flashDealCarousel.products?.size ?: 0) { false })
            }
        }

    val context = LocalContext.current
    // Every callback below that opens a screen or routes a link does nothing unless this resolves
    // to a BaseActivity.
    val baseActivity = context.findActivity()

    // Opens product detail for the tapped card. The index sent is one-based (position 0 sends 1),
    // and the location is the carousel's event target id or the fixed fallback label.
    // ProductService is looked up from the Koin root scope on each tap.
    val onItemClick: (
        item: ProductCardV2UiState,
        position: Int,
    ) -> Unit = { item, position ->
        (baseActivity as? BaseActivity)?.let { activity ->
            val productService = GlobalContext.get().scopeRegistry.rootScope.get<ProductService>()
            productService.startProductDetailActivity(
                activity,
                pid = item.productId.toString(),
                index = position + 1L,
                location = eventTargetId ?: "flash deals module",
            )
        }
    }

    // Adds one unit of the tapped product. Nothing happens when toLightProduct returns null or the
    // light product has no id. Otherwise the flag at this position is set true before the request,
    // so the card shows its busy state until the listener lambda clears it.
    val onAddToCart: (
        item: ProductCardV2UiState,
        position: Int,
    ) -> Unit = { item, position ->
        (baseActivity as? BaseActivity)?.let { activity ->
            val lightProduct = item.toLightProduct(position) ?: return@let

            lightProduct.productId?.let { pid ->
                val listItems =
                    listOf(
                        AddToCartSingleItem(
                            pid = pid.toString(),
                            quantity = 1,
                            imgUrl = lightProduct.imageUrl,
                            displayName = lightProduct.productName,
                            index = position + 1L,
                            brandName = lightProduct.brandName,
                        ),
                    )
                addingToCart[position] = true
                AddToCartHelper.addToCartLight(
                    AddToCartListener.toIntermediaryPage(activity) {
                        // Runs when the listener built by toIntermediaryPage invokes it, and
                        // resets only this card's flag.
                        addingToCart[position] = false
                    },
                    AddToCartItemsModel(products = listItems),
                    Module.ListPage,
                    null,
                    location = eventTargetId ?: "flash deals module",
                )
            }
        }
    }

    // Only a null link is skipped; any other string is parsed as a Uri and routed by a new
    // LinkRouter.
    val onLinkClick: (String?) -> Unit = { link ->
        (baseActivity as? BaseActivity)?.let { activity ->
            if (link != null) {
                LinkRouter().route(Uri.parse(link), activity)
            }
        }
    }

    // The title and message are ignored; every call dispatches DisplayFlashDealTooltip to the
    // handler.
    val onTooltip: (
        title: String,
        message: String,
    ) -> Unit =
        { _, _ ->
            handler.handle(Action.DisplayFlashDealTooltip)
        }

    // Promotion taps route only when the url is non-null and not blank, and only with a
    // BaseActivity.
    val onPromotionClick: (PromotionUiState) -> Unit = { promo ->
        promo.url?.let { link ->
            if (link.isNotBlank()) {
                (baseActivity as? BaseActivity)?.let { activity ->
                    LinkRouter().route(Uri.parse(link), activity)
                }
            }
        }
    }

    // Despite its name, this reports an impression: FlashDealsContent calls it from
    // VisibilityTracker2 when the row becomes visible. Products with a null or zero id are
    // dropped, so ids 12, null, 0 and 7 send two items, tracked against this section with data
    // source "PLP".
    val onViewAll: (products: List<ProductCardV2UiState>) -> Unit = { products ->
        val items =
            products.filter { it.productId != null && it.productId != 0 }
                .map { product ->
                    ViewItemListProduct(
                        pid = product.productId.toString(),
                        sponsored = product.isSponsored,
                        isASProduct = product.isASProduct,
                    )
                }
        SpecialtyStoreTracker.trackViewItemList(
            products = items,
            section = section,
            dataSource = "PLP",
        )
    }

    // Runs before onTooltip on each status tap, so one tap sends DisplayTooltip and then
    // DisplayFlashDealTooltip.
    val onDisplayTooltip: () -> Unit = {
        handler.handle(Action.DisplayTooltip)
    }

    FlashDealsSection(
        flashDealCarousel = flashDealCarousel,
        marginTop = marginTop,
        marginBottom = marginBottom,
        addingToCart = addingToCart,
        onItemClick = onItemClick,
        onAddToCart = onAddToCart,
        onViewAll = onViewAll,
        onTooltip = onTooltip,
        onPromotionClick = onPromotionClick,
        onLinkClick = onLinkClick,
        onDisplayTooltip = onDisplayTooltip,
    )
}

/**
 * Every parameter after the carousel defaults to a no-op or null, so this overload can be composed
 * without a handler. It returns early for a null or empty product list, which hides the header and
 * countdown too.
 */
@Composable
fun FlashDealsSection(
    flashDealCarousel: FlashDealCarousel,
    marginTop: Dp = 0.dp,
    marginBottom: Dp = 0.dp,
    addingToCart: List<Boolean>? = null,
    onItemClick: (
        item: ProductCardV2UiState,
        position: Int,
    ) -> Unit = { _, _ -> },
    onAddToCart: (
        item: ProductCardV2UiState,
        position: Int,
    ) -> Unit = { _, _ -> },
    onLinkClick: (String?) -> Unit = { _ -> },
    onTooltip: (String, String) -> Unit = { _, _ -> },
    onPromotionClick: (PromotionUiState) -> Unit = {},
    onViewAll: (List<ProductCardV2UiState>) -> Unit = {},
    onDisplayTooltip: () -> Unit = {},
) {
    val products = flashDealCarousel.products ?: return
    if (products.isEmpty()) return

    // Remember endDate per carousel so recompositions triggered by addingToCart
    // or other state do not reset the timer.
    val endDate =
        remember(flashDealCarousel) {
            flashDealCarousel.endDate
        }

    // Picks the dark or light palette by the current mode. Each color below falls back to a design
    // theme token when the palette or its field is missing.
    val theme: Theme? =
        if (ICLTokens.isDarkMode) {
            flashDealCarousel.themeConfig?.dark
        } else {
            flashDealCarousel.themeConfig?.light
        }

    val bgPromo1Tertiary = theme?.sectionBgGradientFrom?.toColor() ?: MelvovanTheme.colors.bgPromoTertiary
    val bgPromo1Secondary = theme?.sectionBgGradientTo?.toColor() ?: MelvovanTheme.colors.bgPromoSecondary

    // Becomes the background of each countdown digit block.
    val timeBgColor =
        theme?.widgetBgColor?.toColor()
            ?: if (ICLTokens.isDarkMode) MelvovanTheme.colors.bgBlack else MelvovanTheme.colors.bgPromoSolidHover

    // Start and end offsets of the section gradient; parseGradientDirection decides what a missing
    // or unknown direction gives.
    val (startOffset, endOffset) = parseGradientDirection(theme?.sectionBgGradientDirection)!!

    // Product card width as a fraction of the screen width
    val contentWidth = (LocalConfiguration.current.screenWidthDp.dp * 0.36641221374045801526717557251909f)

    MelvovanDesignTheme {
        Column(
            modifier =
                Modifier
                    .fillMaxWidth()
                    .padding(top = marginTop, bottom = marginBottom)
                    .background(
                        brush =
                            Brush.linearGradient(
                                colors = listOf(bgPromo1Tertiary, bgPromo1Secondary),
                                start = startOffset,
                                end = endOffset,
                            ),
                    ).clickable {
                        // A tap anywhere on the section that a child does not consume routes the
                        // view-all link. This is the same target as the header arrow and the
                        // trailing tile.
                        onLinkClick(flashDealCarousel.viewAllLink)
                    },
        ) {
            // The header arrow routes through onLinkClick, not through the impression-tracking
            // onViewAll.
            FlashDealsHeader(
                carousel = flashDealCarousel,
                endDate = endDate,
                color = timeBgColor,
                onViewAll = onLinkClick,
            )
            // Each card gets the screen-based width computed above, with a fixed height set inside
            // FlashDealsContent.
            FlashDealsContent(
                carousel = flashDealCarousel,
                width = contentWidth,
                addingToCart = addingToCart,
                onItemClick = onItemClick,
                onAddToCart = onAddToCart,
                onViewAll = onViewAll,
                onTooltip = onTooltip,
                onPromotionClick = onPromotionClick,
                onLinkClick = onLinkClick,
                onDisplayTooltip = onDisplayTooltip,
            )
        }
    }
}

/**
 * Lays out an optional icon, a weighted title-and-countdown column that takes the remaining width,
 * and a round arrow button.
 */
@Composable
private fun FlashDealsHeader(
    carousel: FlashDealCarousel,
    endDate: Long,
    color: Color,
    onViewAll: (String?) -> Unit,
) {
    // Dark mode uses the dark icon url. When the chosen url is null or blank, neither the image
    // nor its trailing spacer is composed, so the title starts at the row's padding.
    val iconUrl = if (ICLTokens.isDarkMode) carousel.iconDarkUrl else carousel.iconUrl
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(MelvovanTheme.measures.spacingMd),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        if (!iconUrl.isNullOrBlank()) {
            // Loads the icon with crossfade, a gray placeholder and
            // CoilBgColorRemoveTransformation, fitted inside a 40 by 48 dp box.
            val imageRequest =
                ImageRequest.Builder(LocalContext.current)
                    .data(iconUrl)
                    .crossfade(true)
                    .transformations(
                        CoilBgColorRemoveTransformation(),
                    )
                    .placeholder(R.drawable.bg_gray_300)
                    .build()

            AsyncImage(
                model = imageRequest,
                contentDescription = null,
                modifier =
                    Modifier
                        .width(40.dp)
                        .height(48.dp),
                contentScale = ContentScale.Fit
            )
            Spacer(Modifier.width(MelvovanTheme.measures.spacingMd))
        }

        Column(
            modifier = Modifier.weight(1f),
            verticalArrangement =
                Arrangement.spacedBy(
                    MelvovanTheme.measures.spacingXs,
                    Alignment.CenterVertically,
                ),
        ) {
            // A null title shows as empty text, and long titles stop at two lines with an
            // ellipsis.
            ICLText(
                text = carousel.title ?: "",
                fontSize = 18.sp,
                color = MelvovanTheme.colors.textPrimary,
                fontWeight = FontWeight.Bold,
                lineHeight = 24.sp,
                overflow = TextOverflow.Ellipsis,
                maxLines = 2,
            )
            // The countdown omits itself when endDate is not in the future.
            FlashSaleCountdown(endDate = endDate, color = color)
        }

        Spacer(Modifier.width(MelvovanTheme.measures.spacingMd))

        Box(
            modifier =
                Modifier
                    .size(32.dp)
                    .clip(CircleShape)
                    .background(MelvovanTheme.colors.bgPrimary)
                    .clickable { onViewAll(carousel.viewAllLink) },
            contentAlignment = Alignment.Center,
        ) {
            Icon(
                MelvovanIcons.Arrows.ArrowRight,
                contentDescription = "More",
                modifier = Modifier.size(20.dp),
                tint = MelvovanTheme.colors.textPrimary,
            )
        }
    }
}

/**
 * Composes an optional description, then the product row with impression tracking and a
 * release-to-view-all overscroll effect.
 */
@Composable
private fun FlashDealsContent(
    carousel: FlashDealCarousel,
    width: Dp,
    addingToCart: List<Boolean>? = null,
    onItemClick: (ProductCardV2UiState, Int) -> Unit,
    onAddToCart: (ProductCardV2UiState, Int) -> Unit,
    onLinkClick: (String?) -> Unit,
    onTooltip: (String, String) -> Unit = { _, _ -> },
    onPromotionClick: (PromotionUiState) -> Unit = {},
    onViewAll: (List<ProductCardV2UiState>) -> Unit,
    onDisplayTooltip: () -> Unit,
) {
    // This scope is handed to the overscroll effect below.
    val scope = rememberCoroutineScope()
    val viewAllText = stringResource(R.string.ids_hp_view_all)
    val releaseToViewAll = stringResource(R.string.ids_hp_release_to_view_all)
    val layoutDirection = LocalLayoutDirection.current
    // Label of the trailing tile, switched between the view-all and release-to-view-all strings by
    // the overscroll effect.
    val overscrollEffectText = remember { mutableStateOf(viewAllText) }
    // Largest row height in pixels reported so far, used as a minimum so neither the row nor the
    // trailing tile shrinks while scrolling.
    val contentMinHeight = remember { mutableIntStateOf(0) }

    // Convert DTOs to UI State
    val uiProducts =
        carousel.products?.mapNotNull { it.toProductCardV2UiState() } ?: emptyList()

    Box(
        modifier =
            Modifier
                .fillMaxWidth()
                .padding(
                    start = MelvovanTheme.measures.spacingMd,
                    end = MelvovanTheme.measures.spacingMd,
                    bottom = MelvovanTheme.measures.spacingMd,
                ).background(
                    color = MelvovanTheme.colors.bgPrimary,
                    shape = RoundedCornerShape(MelvovanTheme.measures.spacingXs),
                ),
        contentAlignment = Alignment.TopStart,
    ) {
        Column(
            modifier = Modifier.fillMaxWidth(),
        ) {
            // Shown whenever the description is non-null.
            carousel.description?.let { description ->
                ICLText(
                    text = description,
                    fontSize = 14.sp,
                    color = MelvovanTheme.colors.textPrimary,
                    modifier =
                        Modifier.padding(
                            start = MelvovanTheme.measures.spacingMd,
                            top = MelvovanTheme.measures.spacingSm,
                            end = MelvovanTheme.measures.spacingMd,
                        ),
                )
            }

            // Tracks impressions of all converted products through onViewAll when this wrapper
            // reports them visible.
            VisibilityTracker2(
                onVisible = { onViewAll(uiProducts) },
            ) {
                // Uses a smaller top gap when a description sits above the row.
                val topSpacing =
                    if (carousel.description.isNullOrEmpty()) {
                        MelvovanTheme.measures.spacingMd
                    } else {
                        MelvovanTheme.measures.spacingSm
                    }

                LazyRow(
                    modifier =
                        Modifier
                            .padding(
                                top = topSpacing,
                                bottom = MelvovanTheme.measures.spacingMd,
                            ).onSizeChanged {
                                // The stored height only grows: reports of 900, 850 and 950 px
                                // leave 900, then 950. Equal sizes skip the write.
                                if (contentMinHeight.intValue != it.height) {
                                    contentMinHeight.intValue = contentMinHeight.intValue.coerceAtLeast(it.height)
                                }
                            }.heightIn(min = contentMinHeight.intValue.toDp()),
                    contentPadding = PaddingValues(horizontal = MelvovanTheme.measures.spacingMd),
                    horizontalArrangement = Arrangement.spacedBy(space = MelvovanTheme.measures.spacingSm),
                    overscrollEffect =
                        remember {
                            // Created once for this composition. The first lambda receives
                            // isHandled: false shows the view-all label and true the release
                            // label. The second lambda resets the label and routes the view-all
                            // link.
                            ReleaseToViewAllEffect(
                                "ProductSectionContent-descView",
                                layoutDirection,
                                scope,
                                { isHandled ->
                                    overscrollEffectText.value = if (!isHandled) viewAllText else releaseToViewAll
                                },
                                {
                                    overscrollEffectText.value = viewAllText
                                    onLinkClick(carousel.viewAllLink)
                                },
                            )
                        },
                ) {
                    // Items are keyed by index. Each card's busy state comes from addingToCart at
                    // the same index, and is false when that list is null or shorter.
                    itemsIndexed(
                        items = uiProducts,
                        key = { index, _ -> index },
                    ) { index, product ->
                        ProductCardV2Vertical(
                            state = product.copy(isAddingToCart = addingToCart?.getOrNull(index) ?: false),
                            modifier = Modifier.size(width = width, height = 363.dp),
                            onCardClick = { onItemClick(product, index) },
                            onAddToCartClick = { onAddToCart(product, index) },
                            onStatusClick = { title, description ->
                                onDisplayTooltip()
                                onTooltip(title, description)
                            },
                            onPromotionClick = onPromotionClick,
                        )
                    }

                    // Trailing tile after the last card, centered within the same minimum height
                    // as the cards. Tapping it routes the view-all link, and its label follows the
                    // overscroll state.
                    item {
                        Box(
                            modifier = Modifier.sizeIn(minHeight = contentMinHeight.intValue.toDp()),
                            contentAlignment = Alignment.Center,
                        ) {
                            ViewMoreComponent(
                                modifier = Modifier.width(120.dp),
                                showText = true,
                                backgroundColorRes = R.color.ColorBgGray,
                                text = overscrollEffectText.value,
                            ) { onLinkClick(carousel.viewAllLink) }
                        }
                    }
                }
            }
        }
    }
}

/**
 * Shows the time left until endDate as HH:MM:SS digit blocks. endDate is compared with
 * System.currentTimeMillis, so it is epoch milliseconds.
 */
@Composable
fun FlashSaleCountdown(
    endDate: Long,
    modifier: Modifier = Modifier,
    color: Color,
) {
    // Evaluated once per endDate, so the countdown is omitted when endDate is zero, negative or
    // already past at first composition. If it reaches zero while shown, it stays visible reading
    // 00:00:00.
    val hasDateFound = remember(endDate) { endDate > 0 && System.currentTimeMillis() < endDate }

    if (!hasDateFound) {
        return
    }

    // Initial remaining milliseconds, recomputed only when endDate changes.
    var timeLeft by remember(endDate) {
        val now = System.currentTimeMillis()
        val initialTime: Long = if (endDate != 0L && now < endDate) endDate - now else 0L
        mutableLongStateOf(initialTime)
    }

    // Each tick recomputes from the clock rather than subtracting a second, so late ticks do not
    // drift. The loop ends once timeLeft reaches 0 and restarts when endDate changes.
    LaunchedEffect(endDate) {
        while (timeLeft > 0) {
            delay(1000L)
            timeLeft = max(0L, endDate - System.currentTimeMillis())
        }
    }

    // For example, 3_725_000 ms gives 3725 s, hence "01", "02" and "05". %02d pads to at least two
    // characters, so 100 or more hours yields three hour blocks; Locale.US keeps the digits ASCII.
    val totalSeconds = timeLeft / 1_000
    val hours = String.format(Locale.US, "%02d", totalSeconds / 3_600)
    val minutes = String.format(Locale.US, "%02d", (totalSeconds % 3_600) / 60)
    val seconds = String.format(Locale.US, "%02d", totalSeconds % 60)

    // Forces left-to-right so hours, minutes and seconds keep this order under a right-to-left
    // locale.
    CompositionLocalProvider(LocalLayoutDirection provides LayoutDirection.Ltr) {
        Row(
            modifier = modifier,
            horizontalArrangement = Arrangement.spacedBy(MelvovanTheme.measures.spacing3xs),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Row(
                horizontalArrangement = Arrangement.spacedBy(MelvovanTheme.measures.spacing3xs),
                verticalAlignment = Alignment.Top,
            ) {
                // Composes one block per character of the padded string, and the same pattern
                // repeats for minutes and seconds.
                for (digit in hours) {
                    CountdownDigitBlock(digit = digit, color = color)
                }
            }
            Text(
                text = ":",
                style = MelvovanTheme.typography.titleH5.copy(fontWeight = FontWeight.Bold),
                color = color,
            )
            Row(
                horizontalArrangement = Arrangement.spacedBy(MelvovanTheme.measures.spacing3xs),
                verticalAlignment = Alignment.Top,
            ) {
                for (digit in minutes) {
                    CountdownDigitBlock(digit = digit, color = color)
                }
            }
            Text(
                text = ":",
                style = MelvovanTheme.typography.titleH5.copy(fontWeight = FontWeight.Bold),
                color = color,
            )
            Row(
                horizontalArrangement = Arrangement.spacedBy(MelvovanTheme.measures.spacing3xs),
                verticalAlignment = Alignment.Top,
            ) {
                for (digit in seconds) {
                    CountdownDigitBlock(digit = digit, color = color)
                }
            }
        }
    }
}

/**
 * Draws one digit in white bold text on a rounded block of the caller's color, 24.dp tall with
 * 5.dp side padding.
 */
@Composable
private fun CountdownDigitBlock(
    digit: Char,
    color: Color,
) {
    Box(
        modifier =
            Modifier
                .background(
                    color = color,
                    shape = RoundedCornerShape(MelvovanTheme.measures.radiusSm),
                ).padding(horizontal = 5.dp)
                .height(24.dp),
        contentAlignment = Alignment.Center,
    ) {
        ICLText(
            text = digit.toString(),
            style = MelvovanTheme.typography.titleH5.copy(fontWeight = FontWeight.Bold),
            color = MelvovanTheme.colors.textWhite,
        )
    }
}

/**
 * Maps a direction name, compared case-insensitively, to gradient start and end offsets. Compose's
 * linear gradient replaces Float.POSITIVE_INFINITY with the drawing area's width or height, so
 * to_left runs from the right edge to the left edge. Null and unknown names fall back to
 * top-to-bottom. On an exception, the error is reported under "Product" and null is returned.
 */
fun parseGradientDirection(direction: String?): Pair<Offset, Offset>? {
    return try {
        // Diagonals name their end corner: to_top_right starts bottom-left and ends top-right,
        // while to_bottom_left starts top-right and ends bottom-left.
        when (direction?.lowercase()) {
            "to_left" -> Pair(Offset(Float.POSITIVE_INFINITY, 0f), Offset(0f, 0f))
            "to_right" -> Pair(Offset(0f, 0f), Offset(Float.POSITIVE_INFINITY, 0f))
            "to_top" -> Pair(Offset(0f, Float.POSITIVE_INFINITY), Offset(0f, 0f))
            "to_bottom" -> Pair(Offset(0f, 0f), Offset(0f, Float.POSITIVE_INFINITY))
            "to_top_left" -> Pair(Offset(Float.POSITIVE_INFINITY, Float.POSITIVE_INFINITY), Offset(0f, 0f))
            "to_bottom_right" -> Pair(Offset(0f, 0f), Offset(Float.POSITIVE_INFINITY, Float.POSITIVE_INFINITY))
            "to_top_right" -> Pair(Offset(0f, Float.POSITIVE_INFINITY), Offset(Float.POSITIVE_INFINITY, 0f))
            "to_bottom_left" -> Pair(Offset(Float.POSITIVE_INFINITY, 0f), Offset(0f, Float.POSITIVE_INFINITY))
            else -> Pair(Offset(0f, 0f), Offset(0f, Float.POSITIVE_INFINITY))
        }
    } catch (exception: Exception) {
        HandleExceptionUtils.handleException("parseGradientDirection", exception, "Product")
        null
    }
}
