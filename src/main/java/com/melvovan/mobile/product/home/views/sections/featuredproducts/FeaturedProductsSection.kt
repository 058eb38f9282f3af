/*
 * Renders the home page's featured-products section: a bold section title over one block per
 * configured carousel, each block pairing a collection tile with a horizontal product list.
 * FeaturedProductsSection checks the config and chooses either the V2 card path or the legacy card
 * path, based on Configs.isProductCardV2EnabledOnHome. Both paths follow the same flow. They share
 * one FeaturedCarouselViewModel and the tracking handler's page type, cap each carousel at five
 * cards, send product clicks to the detail screen with tracking, send tag clicks to add-to-cart,
 * and report list impressions once per carousel key. CategoryItem draws the tile, while
 * viewAllClickAction and viewMoreClick route a carousel's viewAllLink through LinkRouter and pass
 * any failure to HandleExceptionUtils.
 */
package com.melvovan.mobile.product.home.views.sections.featuredproducts

import android.app.Activity
import android.content.Context
import android.net.Uri
import android.os.Bundle
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.ColorPainter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.viewmodel.compose.viewModel
import coil.compose.AsyncImage
import com.melvovan.android.compose.ui.common.ICLText
import com.melvovan.android.compose.ui.state.ICLState
import com.melvovan.android.compose.ui.tag.tag
import com.melvovan.android.compose.ui.theme.Config
import com.melvovan.android.compose.ui.toDp
import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.app.deeplinks.router.LinkRouter
import com.melvovan.design.theme.Primitives
import com.melvovan.mobile.base.legacy.base.BaseActivity
import com.melvovan.mobile.commons.extentions.isNotNullOrBlank
import com.melvovan.mobile.commons.utils.cart.AddToCartTrackingMiddleware
import com.melvovan.mobile.commons.utils.legacy.ifAllNotNull
import com.melvovan.mobile.content.plp.model.card.ProductCardDto
import com.melvovan.mobile.product.R
import com.melvovan.mobile.product.config.Configs
import com.melvovan.mobile.product.home.HomeIntent
import com.melvovan.mobile.product.home.NeoHomeTracker
import com.melvovan.mobile.product.home.models.ItemConfig
import com.melvovan.mobile.product.home.models.data.Carousel
import com.melvovan.mobile.product.home.views.LocalTrackingHandler
import com.melvovan.mobile.product.home.views.onVisibleTrack
import com.melvovan.mobile.product.home.views.sections.featuredproducts.data.FeaturedCarouselViewModel
import com.melvovan.mobile.product.home.views.sections.productcarousel.ProductSection
import com.melvovan.mobile.product.home.views.sections.productcarousel.ProductSectionV2
import com.melvovan.mobile.product.home.views.sections.productcarousel.ViewMoreComponent
import com.melvovan.mobile.product.home.views.sections.productcarousel.data.BaseProductCarouselViewModel
import com.melvovan.mobile.product.home.views.sections.productcarousel.data.trackHomePageProductClickDSEvent
import com.melvovan.mobile.product.newhome.personalized.tracking.ABEventTracker
import com.melvovan.mobile.product.pdp.helper.VisibilityTracker2
import com.melvovan.mobile.service.ProductService
import com.melvovan.mobile.service.ViewItemListProduct
import org.koin.core.context.GlobalContext
import timber.log.Timber
import kotlin.math.max

@Suppress("UNCHECKED_CAST")
@Composable
fun FeaturedProductsSection(
    modifier: Modifier = Modifier,
    config: ItemConfig.FeaturedProductsConfig,
    notifyEvent: (HomeIntent) -> Unit = {}
) {
    // The content sits inside VisibilityTracker2 with a 0.05f threshold. Its onVisible callback
    // calls the one-argument form of Configs.isProductCardV2EnabledOnHome with false, which is a
    // separate call from the no-argument check below that picks the card style.
    VisibilityTracker2(
        threshold = 0.05f,
        onVisible = { Configs.isProductCardV2EnabledOnHome(false) }
    ) {
        // A null data block or an empty carousel list renders nothing at all, not even the section
        // title.
        val carousels = config.data?.carousels
        if (!carousels.isNullOrEmpty()) {
            if (Configs.isProductCardV2EnabledOnHome()) {
                // find is used only as a presence test. If at least one carousel has V2 cards, the
                // whole section is drawn once. Carousels with empty lists are skipped later,
                // inside the view.
                carousels.find { it?.productsV2.isNullOrEmpty().not() }?.let {
                    FeaturedProductSectionViewV2(config, notifyEvent)
                }
            } else {
                // The legacy path applies the same presence test, but to the products list rather
                // than productsV2.
                carousels.find { it?.products.isNullOrEmpty().not() }?.let {
                    FeaturedProductSectionView(config, notifyEvent)
                }
            }
        }
    }
}

/**
 * Draws the section with V2 product cards. It requires LocalTrackingHandler to be provided,
 * because the !! below throws when it is absent.
 */
@Composable
private fun FeaturedProductSectionViewV2(
    config: ItemConfig.FeaturedProductsConfig,
    notifyEvent: (HomeIntent) -> Unit = {}
) {
    // One list state is shared by every carousel rendered in this section.
    val listState = ICLState.DEFAULT
    val context = LocalContext.current
    val carousels = config.data?.carousels ?: emptyList()
    // The view model is scoped by the compose viewModel() owner. Its eventUploaded set and
    // add-to-cart state are therefore shared by all carousels here.
    val viewModel = viewModel<FeaturedCarouselViewModel>()
    val density = LocalDensity.current

    val trackingHandler = LocalTrackingHandler.current
    // The page type is read once and captured by the click, add-to-cart and impression lambdas
    // below.
    val pageType = trackingHandler!!.pageType()

    Column(modifier = Modifier.padding(top = 16.dp, bottom = 8.dp)) {
        Box(modifier = Modifier.padding(start = 16.dp, end = 16.dp)) {
            ICLText(
                text = config.data?.title ?: "",
                style = TextStyle(
                    fontSize = 18.sp,
                    color = Color(
                        ContextCompat.getColor(
                            context,
                            R.color.ColorTextPrimary
                        )
                    ),
                    fontWeight = FontWeight.Bold
                ),
                maxLines = 2,
                modifier = Modifier.padding(top = 2.dp),
                overflow = TextOverflow.Ellipsis
            )
        }
        // index is passed to CategoryItem, and each carousel with cards yields its own tile and
        // list block.
        carousels.forEachIndexed { index, carousel ->
            var cards = carousel?.productsV2
            // Only the first five cards are shown. For example, 8 products give a view of items 0
            // to 4, while 3 products are used as they are. Every later lookup, position and
            // impression list works on this capped list.
            val cards2 = cards?.let { if (it.size > 5) it.subList(0, 5) else it }
            // This local value shadows the top-level viewAllClickAction inside the loop. It is
            // null when the carousel has no viewAllLink, and in that case onViewMoreClick below
            // does nothing.
            val viewAllClickAction: (() -> Unit)? =
                if (carousel?.viewAllLink.isNotNullOrBlank()) {
                    {
                        viewMoreClick(context, carousel)
                    }
                } else {
                    null
                }
            // A carousel whose capped list is null or empty is skipped, together with its tile.
            if (!cards2.isNullOrEmpty()) {
                Box(
                    modifier = Modifier.padding(top = 16.dp),
                    contentAlignment = Alignment.TopStart
                ) {
                    // On a product tap, this opens the detail screen with the tap position and the
                    // carousel's eventTargetId as location, adding a sequence parameter for the
                    // page type. It then sends the click event with the ids of all displayed cards
                    // and fires three A/B tracking events.
                    val trackViewProductClick: (ProductCardDto, Int) -> Unit = { product, pos ->
                        GlobalContext.get().get<ProductService>().startProductDetailActivity(
                            context = context,
                            pid = product.metadata?.productId.toString(),
                            index = pos.toLong(),
                            location = carousel?.eventTargetId ?: "",
                            extraBundle = null,
                            additionalParameterBuilder = {
                                NeoHomeTracker.addSequenceParameter(
                                    it,
                                    ItemConfig.FeaturedProductsConfig::class,
                                    pageType = pageType
                                )
                            }
                        )

                        trackHomePageProductClickDSEvent(
                            context,
                            "HP_BestSellers",
                            product.metadata?.productId.toString(),
                            cards2.map {
                                // The ids are built with toString on a nullable value, so a card
                                // without an id contributes the text "null" here.
                                it.metadata?.productId.toString()
                            }
                        )
                        ABEventTracker.track("select_item_best_sellers")
                        NeoHomeTracker.trackABTestEvent("hp_select_item")
                        NeoHomeTracker.trackABTestEvent("hp_select_item_2nd")
                    }
                    // Receives the tapped product id as a string. A null id does nothing.
                    val addToCartAction: (String?) -> Unit = {
                        if (it != null) {
                            Timber.d("Product carousel add to cart:$it")
                            // Cards are matched by comparing the string form of each card's
                            // productId with the received id, the same form used for click
                            // tracking.
                            val productCardData = cards2.find { card ->
                                card.metadata?.productId.toString() == it
                            }
                            // Add-to-cart only runs when the context is a BaseActivity and a
                            // matching card exists. Otherwise the tap is dropped silently and no
                            // A/B events fire.
                            val baseActivity = context as? BaseActivity
                            if (baseActivity != null && productCardData != null) {
                                // The view model is marked with the id paired with true before
                                // addToCart is called.
                                viewModel.isAddingToCart = it to true
                                // The index is 1-based. A tap on the third displayed card sends 3.
                                // Because it uses the same predicate as the find above, a found
                                // card never yields 0.
                                viewModel.addToCart(
                                    baseActivity = baseActivity as FragmentActivity,
                                    product = productCardData,
                                    imageUrl = productCardData.imageSection?.url ?: "",
                                    loadingState = null,
                                    location = NeoHomeTracker.mapEventTargetId(carousel?.eventTargetId) ?: "",
                                    index = (cards2.indexOfFirst { card -> card.metadata?.productId.toString() == it } + 1).toLong(),
                                    middleware = FeaturedProductTrackingMiddlewareV2(pageType)
                                )
                                // These A/B events fire after addToCart has been requested,
                                // whatever its outcome.
                                NeoHomeTracker.trackAddToCartAB()
                                NeoHomeTracker.trackABTestEvent("hp_add_to_cart_2nd")
                            }
                        }
                    }
                    // The impression callback is guarded by eventUploaded, which is keyed by the
                    // carousel's eventTargetId or by an empty string. Carousels without an id
                    // therefore share one key, and only the first of them reports.
                    ProductSectionV2(
                        modifier = Modifier
                            .onVisibleTrack(
                                300.dp,
                                density = density,
                                eventsUploaded = { viewModel.eventUploaded.contains(carousel?.eventTargetId ?: "") },
                                markEventsUploaded = { viewModel.eventUploaded.add(carousel?.eventTargetId ?: "") }
                            ) {
                                // Cards without a productId are dropped from the impression list
                                // by the early return. This differs from the click path, which
                                // turns a missing id into "null".
                                val products = cards2.mapNotNull {
                                    ViewItemListProduct(
                                        pid = it.metadata?.productId?.toString() ?: return@mapNotNull null,
                                        sponsored = it.metadata?.isSponsored == true,
                                        isASProduct = it.metadata?.isASProduct == true
                                    )
                                }
                                // This reports the view-item-list event for the capped cards,
                                // named by the carousel's eventTargetId and tagged with this
                                // section's config class.
                                NeoHomeTracker.trackViewItemList2(
                                    items = products,
                                    itemName = carousel?.eventTargetId,
                                    configType = ItemConfig.FeaturedProductsConfig::class,
                                    pageType = pageType
                                )
                            },
                        state = listState,
                        emptyContent = {},
                        items = cards2,
                        onItemClickAction = trackViewProductClick,
                        onTagClick = addToCartAction,
                        onViewAllClick = viewAllClickAction,
                        onViewMoreClick = { viewAllClickAction?.invoke() },
                        model = viewModel as BaseProductCarouselViewModel,
                        header = {
                            CategoryItem(
                                modifier = Modifier
                                    .fillMaxWidth()
                                    .fillMaxHeight(),
                                carousel = carousel,
                                index = index,
                                eventTargetId = config.eventTargetId
                            )
                        },
                        onHomeIntent = notifyEvent
                    )
                }
            }
        }
    }
}

/**
 * Draws the legacy card variant. It mirrors the V2 view, but works on products instead of
 * productsV2, uses FeaturedProductTrackingMiddleware, and adds a long-press tooltip. It also
 * requires a LocalTrackingHandler.
 */
@Suppress("UNCHECKED_CAST")
@Composable
private fun FeaturedProductSectionView(
    config: ItemConfig.FeaturedProductsConfig,
    notifyEvent: (HomeIntent) -> Unit = {}
) {
    val listState = ICLState.DEFAULT
    val context = LocalContext.current
    val carousels = config.data?.carousels ?: emptyList()
    val viewModel = viewModel<FeaturedCarouselViewModel>()
    val density = LocalDensity.current

    val trackingHandler = LocalTrackingHandler.current
    val pageType = trackingHandler!!.pageType()

    // The tooltip strings are resolved here in composable scope, because the long-press lambda
    // that sends them is not composable and cannot call stringResource itself.
    val flashDiscountTitle = stringResource(id = R.string.ids_discount_details)
    val flashDealRules = stringResource(id = R.string.ids_cata_flash_deal_rules)

    Column(modifier = Modifier.padding(top = 16.dp, bottom = 8.dp)) {
        Box(modifier = Modifier.padding(start = 16.dp, end = 16.dp)) {
            ICLText(
                text = config.data?.title ?: "",
                style = TextStyle(
                    fontSize = 18.sp,
                    color = Color(
                        ContextCompat.getColor(
                            context,
                            R.color.ColorTextPrimary
                        )
                    ),
                    fontWeight = FontWeight.Bold
                ),
                maxLines = 2,
                modifier = Modifier.padding(top = 2.dp),
                overflow = TextOverflow.Ellipsis
            )
        }
        carousels.forEachIndexed { index, carousel ->
            var cards = carousel?.products
            // As in the V2 path, at most five products are kept. Position, impressions and click
            // tracking all use this capped list.
            val cards2 = cards?.let { if (it.size > 5) it.subList(0, 5) else it }
            val viewAllClickAction: (() -> Unit)? =
                if (carousel?.viewAllLink.isNotNullOrBlank()) {
                    {
                        viewMoreClick(context, carousel)
                    }
                } else {
                    null
                }
            if (!cards2.isNullOrEmpty()) {
                Box(
                    modifier = Modifier.padding(top = 16.dp),
                    contentAlignment = Alignment.TopStart
                ) {
                    // Legacy cards pass the product objects themselves to
                    // trackHomePageProductClickDSEvent and trackSelectItem, rather than id
                    // strings. A long press on any item sends DisplayFlashDealTooltip through
                    // notifyEvent with the two strings resolved above.
                    ProductSection(
                        modifier = Modifier
                            .onVisibleTrack(
                                300.dp,
                                density = density,
                                eventsUploaded = { viewModel.eventUploaded.contains(carousel?.eventTargetId ?: "") },
                                markEventsUploaded = { viewModel.eventUploaded.add(carousel?.eventTargetId ?: "") }
                            ) {
                                // The impression event receives the capped card list directly. No
                                // filtering by id happens here.
                                NeoHomeTracker.trackViewItemList(
                                    items = cards2,
                                    pageType = pageType,
                                    configType = ItemConfig.FeaturedProductsConfig::class,
                                    itemName = carousel?.eventTargetId
                                )
                            },
                        state = listState,
                        emptyContent = {},
                        items = cards2,
                        onItemClickAction = { product, pos ->
                            GlobalContext.get().get<ProductService>().startProductDetailActivity(
                                context = context,
                                pid = product.productId.toString(),
                                index = pos.toLong(),
                                location = carousel?.eventTargetId ?: "",
                                extraBundle = null,
                                additionalParameterBuilder = {
                                    NeoHomeTracker.addSequenceParameter(
                                        it,
                                        ItemConfig.FeaturedProductsConfig::class,
                                        pageType = pageType
                                    )
                                }
                            )
                            trackHomePageProductClickDSEvent(
                                context,
                                "HP_BestSellers",
                                product,
                                cards2
                            )
                            ABEventTracker.track("select_item_best_sellers")
                            NeoHomeTracker.trackSelectItem(
                                carousel?.eventTargetId,
                                product,
                                ItemConfig.FeaturedProductsConfig::class
                            )
                            NeoHomeTracker.trackABTestEvent("hp_select_item_2nd")
                        },
                        onTagClick = { it ->
                            if (it != null) {
                                Timber.d("Product carousel add to cart:$it")
                                // Legacy cards are matched on productId without string conversion.
                                // The 1-based index below uses the same comparison.
                                val productCardData = cards2.find { card ->
                                    card.productId == it
                                }
                                // As in V2, add-to-cart runs only for a BaseActivity context when
                                // a matching card was found.
                                val baseActivity = context as? BaseActivity
                                if (baseActivity != null && productCardData != null) {
                                    viewModel.isAddingToCart = it to true
                                    viewModel.addToCart(
                                        baseActivity = baseActivity as FragmentActivity,
                                        product = productCardData,
                                        imageUrl = productCardData.productImageUrl ?: "",
                                        loadingState = null,
                                        location = NeoHomeTracker.mapEventTargetId(carousel?.eventTargetId) ?: "",
                                        index = (cards2.indexOfFirst { card -> card.productId == it } + 1).toLong(),
                                        middleware = FeaturedProductTrackingMiddleware(pageType)
                                    )
                                    NeoHomeTracker.trackAddToCartAB()
                                    NeoHomeTracker.trackABTestEvent("hp_add_to_cart_2nd")
                                }
                            }
                        },
                        onViewAllClick = viewAllClickAction,
                        onItemLongClick = {
                            notifyEvent(
                                HomeIntent.DisplayFlashDealTooltip(
                                    flashDiscountTitle,
                                    flashDealRules
                                )
                            )
                        },
                        onViewMoreClick = { viewAllClickAction?.invoke() },
                        model = viewModel as BaseProductCarouselViewModel,
                        header = {
                            CategoryItem(
                                modifier = Modifier
                                    .fillMaxWidth()
                                    .fillMaxHeight(),
                                carousel = carousel,
                                index = index,
                                eventTargetId = config.eventTargetId
                            )
                        }
                    )
                }
            }
        }
    }

}


/**
 * Draws a carousel's collection tile: a rounded image with the title, subtitle and an optional
 * view-more button layered over it. Tapping the tile reports a collection-tile click.
 */
@Composable
private fun CategoryItem(
    modifier: Modifier = Modifier
        .width(160.dp)
        .fillMaxHeight(),
    carousel: Carousel?,
    index: Int,
    eventTargetId: String?
) {
    // This remembered height only grows. Sizes of 300 and then 250 leave it at 300, so the image
    // keeps a stable minimum height across relayouts.
    val intHeight = remember {
        mutableIntStateOf(0)
    }
    val context = LocalContext.current
    Box(
        modifier = modifier
            .clickable {
                NeoHomeTracker.trackCollectionTileClick(
                    carousel?.eventTargetId,
                    eventTargetId,
                    ItemConfig.FeaturedProductsConfig::class
                )
            }
            .fillMaxWidth()
            .fillMaxHeight()
            .onSizeChanged { intSize ->
                if (intHeight.intValue != intSize.height) {
                    // The stored height is replaced only when the new measured height differs, and
                    // max keeps the larger value.
                    intHeight.intValue = max(intSize.height, intHeight.intValue)
                }
            }
            .tag("openCollection"),
        contentAlignment = Alignment.TopStart
    ) {
        // The image's minimum height is the stored tile height, converted with toDp, minus 8.dp.
        // Tapping the image routes to viewAllLink through the top-level viewAllClickAction, with
        // the section id as feature.
        AsyncImage(
            model = carousel?.image,
            contentDescription = "First Image",
            modifier = Modifier
                .clip(shape = RoundedCornerShape(8.dp))
                .width(160.dp)
                .defaultMinSize(minHeight = (intHeight.intValue).toDp() - 8.dp)
                .clickable { viewAllClickAction(carousel, context, eventTargetId) }
                .tag("viewAll"),
            placeholder = ColorPainter(colorResource(R.color.compose_gray)),
            contentScale = ContentScale.FillBounds
        )
        // The text column draws over the image because the Box aligns both children to the top
        // start.
        Column(modifier = Modifier.padding(start = 16.dp, top = 12.dp, end = 12.dp, bottom = 12.dp)) {
            //标题
            if (carousel?.title.isNotNullOrBlank()) {
                ICLText(
                    text = carousel?.title ?: "",
                    style = TextStyle(
                        fontSize = 16.sp,
                        color = kotlin.runCatching {
                            // The color string is chosen by dark mode. A null or unparsable value
                            // makes parseColor throw, and runCatching then falls back to
                            // ColorTextPrimary.
                            Color(
                                android.graphics.Color.parseColor(
                                    if (Config.isDarkMode().value == true) carousel?.titleDarkColor else carousel?.titleColor
                                )
                            )
                        }
                            .getOrDefault(colorResource(id = R.color.ColorTextPrimary)),
                        fontWeight = FontWeight.Bold,
                        lineHeight = 24.sp,
                    ),
                    maxLines = 2,
                    modifier = Modifier,
                    overflow = TextOverflow.Ellipsis
                )
            }
            //副标题
            if (carousel?.subTitle.isNotNullOrBlank()) {
                // The !! relies on the isNotNullOrBlank check just above.
                ICLText(
                    text = carousel?.subTitle!!,
                    style = TextStyle(
                        fontSize = 14.sp,
                        color = colorResource(R.color.Gray1400),
                        lineHeight = 24.sp
                    ),
                    modifier = Modifier.padding(top = 4.dp),
                    maxLines = 3,
                    overflow = TextOverflow.Ellipsis
                )
            }
            //查看更多
            if (carousel?.viewAllLink.isNotNullOrBlank()) {
                // The view-more button appears only when a viewAllLink exists and triggers the
                // same routing as an image tap.
                Box(
                    modifier = Modifier.padding(top = 12.dp),
                    contentAlignment = Alignment.TopStart
                ) {
                    ViewMoreComponent(
                        backgroundColorRes = R.color.White,
                        iconTint = Primitives.neutral900
                    ) { viewAllClickAction(carousel, context, eventTargetId) }
                }
            }
        }
    }
}

/**
 * This is a public lambda value that CategoryItem uses for tile navigation. The same-named locals
 * inside the section views shadow it.
 */
val viewAllClickAction: (carousel: Carousel?, context: Context, feature: String?) -> Unit =
    { carousel, context, feature ->
        try {
            // Routing happens only when both the link and an Activity context exist. A routing
            // exception is caught here, so the tracking below still runs.
            ifAllNotNull(carousel?.viewAllLink, context as? Activity) { link, activity ->
                try {
                    LinkRouter().route(Uri.parse(link), activity)
                } catch (e: Exception) {
                    HandleExceptionUtils.handleException("viewAllClickAction\$lambda\$0\$0", e, "Product")
                }
            }
            // The collection-tile click is reported whether or not a route happened, for example
            // when the context is not an Activity.
            NeoHomeTracker.trackCollectionTileClick(
                carousel?.eventTargetId,
                feature,
                ItemConfig.FeaturedProductsConfig::class
            )
        } catch (e: Exception) {
            // The outer catch covers failures in ifAllNotNull or in tracking, so a tile tap never
            // throws out of this lambda.
            HandleExceptionUtils.handleException("viewAllClickAction\$lambda\$0", e, "Product")
        }
    }

/**
 * Routes a carousel's viewAllLink with no tracking. A null context, a non-Activity context or a
 * missing link makes it a no-op.
 */
fun viewMoreClick(context: Context?, carousel: Carousel?) {
    try {
        // The inner catch reports routing failures, and the outer catch reports any failure in the
        // null checks, each with its own label string.
        ifAllNotNull(carousel?.viewAllLink, context as? Activity) { link, activity ->
            try {
                LinkRouter().route(Uri.parse(link), activity)
            } catch (e: Exception) {
                HandleExceptionUtils.handleException("viewMoreClick\$lambda\$0", e, "Product")
            }
        }
    } catch (e: Exception) {
        HandleExceptionUtils.handleException("viewMoreClick", e, "Product")
    }
}
