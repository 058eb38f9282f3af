/*
 * Draws a sideways-scrolling section of bundle cards, each with a hero image, a product row, a
 * bundle price and an add-all-to-cart button. CollectionBundlesSection resolves the theme and
 * builds the navigation, add-to-cart and view-tracking callbacks. CollectionBundlesContent picks a
 * brand or expert card for each collection, and both kinds end in BundleCard, which stacks
 * UpperCard over LowerCard. Every card shares two states made by the section: a flag that is true
 * while an add-to-cart request runs, and the tallest measured card height, which becomes each
 * card's minimum height.
 */
package com.melvovan.mobile.product.plp.compose.views.specialtystore

import android.net.Uri
import android.os.Bundle
import android.text.TextUtils
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.gestures.snapping.rememberSnapFlingBehavior
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.melvovan.android.compose.ui.common.ICLText
import com.melvovan.android.compose.ui.theme.Config
import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.mobile.commons.utils.legacy.AnalyticsEvent
import com.melvovan.mobile.commons.utils.legacy.AnalyticsUtil
import com.melvovan.app.deeplinks.router.LinkRouter
import com.melvovan.mobile.base.legacy.base.BaseActivity
import com.melvovan.mobile.commons.extentions.isNotNullOrBlank
import com.melvovan.mobile.commons.utils.legacy.ifAllNotNull
import com.melvovan.mobile.commons.utils.legacy.parseHtmlColorToAndroidColorInt
import com.melvovan.mobile.content.plp.model.Product
import com.melvovan.mobile.content.plp.model.banner.aggregate.Brand
import com.melvovan.mobile.content.plp.model.banner.aggregate.Section
import com.melvovan.mobile.product.home.views.sections.featuredbrands.ViewAllButton
import com.melvovan.mobile.product.pdp.helper.AddToCartHelper
import com.melvovan.mobile.product.pdp.helper.AddToCartListener
import com.melvovan.mobile.product.pdp.helper.VisibilityTracker2
import com.melvovan.mobile.product.pdp.model.AddToCartItemsModel
import com.melvovan.mobile.product.pdp.model.AddToCartSingleItem
import com.melvovan.mobile.product.plp.compose.model.ProductWrapper
import com.melvovan.mobile.product.qna.findActivity
import com.melvovan.mobile.service.ViewItemListProduct
import com.melvovan.mobile.service.prepay.model.Module
import timber.log.Timber
import androidx.compose.foundation.gestures.FlingBehavior
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.runtime.getValue
import androidx.compose.runtime.setValue
import com.melvovan.android.compose.ui.tag.tag
import com.melvovan.mobile.content.plp.model.banner.aggregate.Theme
import com.melvovan.mobile.product.home.PageType
import com.melvovan.mobile.product.home.models.ItemConfig
import com.melvovan.mobile.service.ProductService
import org.koin.core.context.GlobalContext
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.Alignment
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.colorResource
import coil.compose.AsyncImage
import coil.request.ImageRequest
import com.melvovan.android.compose.ui.CoilBgColorRemoveTransformation
import com.melvovan.android.compose.ui.theme.ICLTokens
import com.melvovan.android.compose.ui.theme.white
import com.melvovan.mobile.content.plp.model.banner.aggregate.BundleCollections
import com.melvovan.mobile.product.R
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.text.BasicText
import androidx.compose.ui.draw.clip
import coil.compose.rememberAsyncImagePainter
import com.melvovan.android.compose.ui.theme.ICLTokenColors
import androidx.compose.ui.graphics.Brush
import com.melvovan.mobile.product.util.AppPalette
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.nestedscroll.NestedScrollConnection
import androidx.compose.ui.input.nestedscroll.NestedScrollSource
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.unit.Velocity
import com.melvovan.android.compose.ui.id
import com.melvovan.android.compose.ui.product.ProductImage
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Icon
import androidx.compose.ui.res.painterResource
import com.melvovan.android.compose.ui.button.v2.FilledButtonColors
import com.melvovan.android.compose.ui.button.v2.LoadingIcon
import com.melvovan.android.compose.ui.button.wrapContent
import com.melvovan.android.compose.ui.theme.roundedCorners6
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.style.BaselineShift
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.withStyle
import com.melvovan.mobile.content.plp.model.DiscountDisplayType
import java.text.DecimalFormat
import androidx.compose.material3.MaterialTheme
import androidx.compose.ui.tooling.preview.Preview
import android.content.Context
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.zIndex
import com.melvovan.android.compose.ui.toDp
import com.melvovan.mobile.commons.utils.legacy.ImageUtil

@Composable
fun CollectionBundlesSection(
    section: Section? = null,
    pageType: String? = null,
    onCartClick: ((Bundle) -> Unit)? = null
) {
    // These returns come before any remember call, so without a section or with a null or empty
    // bundleCollections list the composable emits nothing and keeps no state.
    section ?: return
    val bundleCollections = section.bundleCollections ?: return
    if (bundleCollections.isEmpty()) return

    // One list state is created here and handed to both the snap fling behavior and the card
    // LazyRow, so the fling snaps items of that same row.
    val lazyListState = rememberLazyListState()
    val fling = rememberSnapFlingBehavior(lazyListState = lazyListState)
    val context = LocalContext.current
    // screenWidthDp is already in dp, so the width below needs no density conversion: a 360dp
    // screen gives 360 - 48 = 312dp cards, while a 411dp screen gives 363, which is capped to
    // 332dp.
    val screenWidth = LocalConfiguration.current.screenWidthDp
    // card width: screen width minus 48.dp, capped at 332.dp
    val cardWidth = minOf(screenWidth - 48, 332).dp

    val isDark = Config.isDarkMode().value
    val marginTop = (section.styles?.marginTop ?: 0).dp
    val marginBottom = (section.styles?.marginBottom ?: 0).dp
    // The light or dark variant is chosen from the dark-mode value read just above. A null
    // componentTheme leaves theme null, and the card colors then fall back to token or resource
    // colors.
    val theme = section.componentTheme.let { if (isDark) it?.dark else it?.light }

    // Flag that is true while an add-to-cart request runs. onProductsAdded sets it and the
    // add-to-cart listener clears it, and CollectionBundlesContent passes its value to every card,
    // where it becomes the cart button's loading spinner.
    val visiblePositionsRef = remember { mutableStateOf(false) }
    // Tallest card height in pixels seen so far, starting at 0. CollectionBundlesContent receives
    // it as maxHeightPx, turns it into every card's minimum height and hands it to
    // CardModifierSizeListener with each card's size changes.
    val colorPosition = remember { mutableIntStateOf(0) }
    // Remembered per context and viewAllUrl, so the header row and the View all button share one
    // lambda. Routing runs inside runCatching, so an exception from the router is logged through
    // Timber and does not escape the click.
    val onViewAllClick: () -> Unit = remember(context, section.viewAllUrl) {{
        runCatching {
            ifAllNotNull(context.findActivity(), section.viewAllUrl) { activity, viewAllUrl ->
                LinkRouter().route(Uri.parse(viewAllUrl), activity)
            }
        }.onFailure {
            Timber.e(it)
        }
    }}

    // Exact string match: any other page type, null included, hides the View all button and turns
    // off the hero-image check in CollectionBundlesContent.
    val isPLP = pageType == "PLP"
    // The button needs both a PLP page and a viewAllUrl; TextUtils.isEmpty treats null as empty.
    val isShowViewAll = isPLP && !TextUtils.isEmpty(section.viewAllUrl)

    // The outer margins from styles sit outside the themed background, while the 16dp vertical
    // padding sits inside it. Missing styles count as 0dp.
    Column(
        Modifier
            .padding(top = marginTop, bottom = marginBottom)
            .wrapContentHeight()
            .fillMaxWidth()
            .background(Color(parseHtmlColorToAndroidColorInt(theme?.sectionBgColor)))
            .padding(vertical = 16.dp)
    ) {
        // viewall + title with subtitle
        Row(
            Modifier
                .padding(start = 16.dp, end = 16.dp, bottom = 16.dp)
                .clickable(onClick = onViewAllClick)
        ) {
            // The text column takes the remaining width, so the View all button keeps its size at
            // the end of the row. The whole header row, text included, calls onViewAllClick even
            // when the button is hidden.
            Column(Modifier.weight(1f)) {
                if (section.label.isNotNullOrBlank()) {
                    // isNotNullOrBlank gives no smart cast, so the elvis fallback is what makes
                    // label a non-null String.
                    val label = section.label ?: ""
                    ICLText(
                        text = label,
                        maxLines = 2,
                        style = TextStyle(
                            fontWeight = FontWeight.Bold,
                            color = getTextPrimary(),
                            fontSize = 18.sp,
                            lineHeight = 24.sp // 1.33
                        ),
                        overflow = TextOverflow.Ellipsis
                    )
                }
                // The subtitle sits 4dp under the title, is limited to three lines and uses the
                // same text color as the title.
                if (section.subtitle.isNotNullOrBlank()) {
                    val subtitle = section.subtitle ?: ""
                    ICLText(
                        text = subtitle,
                        modifier = Modifier.padding(top = 4.dp),
                        maxLines = 3,
                        style = TextStyle(
                            fontWeight = FontWeight.Normal,
                            color = getTextPrimary(),
                            fontSize = 16.sp,
                            lineHeight = 24.sp
                        ),
                        overflow = TextOverflow.Ellipsis
                    )
                }
            }
            // Shown only when isShowViewAll holds; the 16dp spacer keeps the button apart from the
            // text column.
            if (isShowViewAll) {
                Spacer(Modifier.size(16.dp))
                ViewAllButton(onViewAllClick, 32.dp)
            }
        }
        // click on a single product of a bundle
        val onProductClick: (Product, Int) -> Unit = remember(context, pageType, onCartClick) {{ product: Product, index: Int ->
            ifAllNotNull(product.productId?.toString(), product.indexOfProduct) { pid, position ->
                handleBundleProductClick(context, index, pageType, onCartClick, pid, position)
            }
        }}
        // adds all products of a bundle to the cart
        val onProductsAdded = remember(context, pageType, onCartClick) {{ products: List<Product>, index: Int ->
            val activity = context as? BaseActivity
            // The context itself must be a BaseActivity, because the safe cast fails for a
            // wrapping context. The product list must also be non-empty; otherwise the click does
            // nothing and the busy flag is untouched.
            if (activity != null && products.isNotEmpty()) {
                // Set before the request starts, so every card's cart button switches to a spinner
                // at once. The listener callback below is the only place in this code that clears
                // it.
                visiblePositionsRef.value = true
                // Each product becomes one cart line of quantity 1. Its index is the 1-based
                // position of the first product whose productId equals the wrapper's id. For
                // products A, B and C, C gets 3; if nothing matches, indexOfFirst returns -1 and
                // the index becomes 0.
                val items = products.map { product ->
                    ProductWrapper(product, context).let { wrapper ->
                        AddToCartSingleItem(
                            pid = wrapper.id.toString(),
                            quantity = 1,
                            imgUrl = wrapper.image,
                            displayName = wrapper.productName,
                            index = (products.indexOfFirst { it.productId == wrapper.id } + 1).toLong(),
                            brandName = wrapper.brandName
                        )
                    }
                }
                // The trailing lambda clears the busy flag, so the spinners stay until
                // AddToCartListener invokes it.
                val atcListener = AddToCartListener.toIntermediaryPage(activity) {
                    visiblePositionsRef.value = false
                }
                // The Int passed to onProductsAdded is the bundle type sent by LowerCard's cart
                // button (0 for brand, 1 for expert), so a brand card on a PLP page gets the
                // location "plp brands bundles". An unmapped pair sends an empty location.
                AddToCartHelper.addToCartLight(
                    atcListener,
                    AddToCartItemsModel(items),
                    Module.ListPage,
                    null,
                    false,
                    mapToLocation(index, pageType) ?: "",
                    CollectionBundlesTrackingMiddleware(onCartClick)
                )
                // The extra add-to-cart analytics event fires only on PLP pages, after the request
                // has been handed to AddToCartHelper.
                if (pageType == "PLP") trackAtc()
            }
        }}
        // Brand routing is remembered per context and page type; handleBrandClick does the routing
        // and logs its errors.
        val onBrandClick = remember(context, pageType) {{ brand: Brand -> handleBrandClick(context, pageType, brand) }}
        // visibility tracking of the section bundle product
        val allProductsData = bundleCollections.mapNotNull { it.products }
            .flatMap { it.filterNotNull() }

        // One tracking entry for each non-null product of every collection, in collection order.
        // This includes collections that CollectionBundlesContent does not draw (no bundleType or
        // fewer than three products). A missing pid becomes an empty string and a missing
        // isSponsored becomes false.
        val viewItemsListData: List<ViewItemListProduct> = allProductsData.map {
            ViewItemListProduct(
                it.pid?.toString().orEmpty(),
                it.isSponsored ?: false,
                it.isASProduct
            )
        }

        // Rebuilt when any key changes by equality. A null page type is reported as "PLP", and the
        // explicit Unit makes the lambda a () -> Unit whatever trackViewItemList returns.
        val enterViewCallback = remember(viewItemsListData, section, pageType, onCartClick) {{
            SpecialtyStoreTracker.trackViewItemList(viewItemsListData, section, pageType ?: "PLP", onCartClick)
            Unit
        }}
        // The tracker wraps the whole card row and gets enterViewCallback as onVisible, so one
        // view event carries the products of the entire section, not of single cards.
        VisibilityTracker2(onVisible = enterViewCallback) {
            // The arguments are positional: visiblePositionsRef arrives as isAddingToCart and
            // colorPosition as maxHeightPx.
            CollectionBundlesContent(
                lazyListState,
                fling,
                section,
                isPLP,
                cardWidth,
                theme,
                onBrandClick,
                onProductClick,
                onProductsAdded,
                visiblePositionsRef,
                colorPosition
            )
        }
    }
}

/**
 * Opens the product page of a bundle product at its 1-based position in the section; the location
 * comes from the bundle type and page type (empty when unmapped). The section's callback adds its
 * parameters to the product page bundle.
 */
private fun handleBundleProductClick(
    context: Context,
    bundleType: Int,
    pageType: String?,
    addSequenceParameter: ((Bundle) -> Unit)?,
    pid: String,
    position: Int
) {
    // ProductService is fetched from Koin's global container at click time rather than passed in
    // as a parameter.
    val productService = GlobalContext.get().get<ProductService>()
    // position is the 1-based, section-wide index that ProductBundleItem wrote into the product.
    // bundleType with pageType picks the location; for example, (1, "HP") gives "hp expert
    // bundle".
    productService.startProductDetailActivity(
        context,
        pid,
        null,
        position.toLong(),
        false,
        mapToLocation(bundleType, pageType) ?: ""
    ) { bundle ->
        addSequenceParameter?.invoke(bundle)
    }
    // The click analytics event goes out after the product page has been requested, and only on
    // PLP pages.
    if (pageType == "PLP") trackCtr()
}

/**
 * Routes to the brand's page. Nothing happens without an activity or a brand url; routing errors
 * are logged rather than thrown.
 */
private fun handleBrandClick(context: Context, pageType: String?, brand: Brand) {
    runCatching {
        // Uri.parse does not validate its input, so any url string reaches LinkRouter; exceptions
        // thrown while routing end up in onFailure.
        ifAllNotNull(context.findActivity(), brand.url) { activity, url ->
            LinkRouter().route(Uri.parse(url), activity)
        }
    }.onFailure {
        Timber.e(it)
    }
}

/**
 * The horizontal row of bundle cards. Collections with fewer than three products, or of a type
 * other than brand (0) and expert (1), render nothing. Every card shares one minimum height and
 * reports its size back, so cards grow to match the tallest one measured.
 */
@Composable
private fun CollectionBundlesContent(
    lazyListState: LazyListState,
    flingBehavior: FlingBehavior,
    section: Section,
    isFromPLP: Boolean,
    cardWidth: Dp,
    theme: Theme?,
    onBrandClick: (Brand) -> Unit,
    onProductClick: (Product, Int) -> Unit,
    onCartClick: (List<Product>, Int) -> Unit,
    isAddingToCart: MutableState<Boolean>,
    maxHeightPx: MutableIntState
) {
    // A null bundleCollections list gives an empty row, though the section has already returned
    // for null or empty lists.
    val items = section.bundleCollections.orEmpty()
    // Only the first collection on the product list decides whether the hero image is hidden, and
    // every later card reuses that flag.
    var hideImage = false
    // The snap fling settles each swipe on a card. The 16dp side padding and 12dp gaps lie outside
    // the card widths computed by the section.
    LazyRow(
        state = lazyListState,
        modifier = Modifier
            .fillMaxWidth()
            .tag("bundleList"),
        flingBehavior = flingBehavior,
        contentPadding = PaddingValues(horizontal = 16.dp),
        horizontalArrangement = Arrangement.spacedBy(12.dp),
    ) {
        // Items that fail the check below still take an index, so the hero-image check on index 0
        // and productCountBeforeIndex both count them.
        itemsIndexed(items) { index, bundleCollections ->
            val bundleType = bundleCollections.bundleType
            // The size here counts null entries, while the cards drop nulls before drawing. A
            // collection of three entries with one null passes this check, yet ProductBundles,
            // which needs three non-null products, draws no product row for it.
            if (bundleType != null && (bundleCollections.products?.size ?: 0) >= 3) {
                // Off PLP, hideImage stays false and every card keeps its full layout. When true,
                // BundleCard leaves out UpperCard and LowerCard loses its 210dp top padding.
                if (index == 0 && isFromPLP) {
                    hideImage = TextUtils.isEmpty(items[0].heroImage)
                }
                // heightIn uses the tallest height measured so far, which starts at 0 and so sets
                // no real minimum at first. The listener is remembered per item, and BundleCard
                // applies this same modifier to both its outer Box and its LowerCard.
                val modifier = Modifier
                    .width(cardWidth)
                    .heightIn(min = maxHeightPx.intValue.toDp())
                    .onSizeChanged(remember { CardModifierSizeListener(maxHeightPx) })
                // Counts products in all earlier collections, so item positions continue across
                // cards.
                val productCountBeforeIndex = items.slice(0 until index).sumOf {
                    // Example: for collections of 3, 4 and 5 products, the card at index 2 gets 3
                    // + 4 = 7, so its first product is stored as position 7 + 0 + 1 = 8. Null
                    // entries and skipped collections are counted too.
                    it.products?.size ?: 0
                }
                // A bundleType matching neither constant has no branch, so that item composes
                // nothing.
                when (bundleType) {
                    // The busy flag arrives as isAutoScroll and hideImage as
                    // fetchAndTrackVisibility; inside the card they become the cart spinner and
                    // the compact layout. A null brand is dropped by let before it reaches
                    // onBrandClick.
                    BundleType.BRAND -> BrandsBundlesCard(
                        modifier = modifier,
                        bundle = bundleCollections,
                        theme = theme,
                        isAutoScroll = isAddingToCart.value,
                        index = productCountBeforeIndex,
                        onBrandClick = { brand -> brand?.let(onBrandClick) },
                        onProductClick = onProductClick,
                        onCartClick = onCartClick,
                        fetchAndTrackVisibility = hideImage
                    )

                    // Expert cards take the busy flag as isExpanded and hideImage as isEnabled,
                    // with the same effects. They receive no brand callback, so their hero image
                    // is not clickable.
                    BundleType.EXPERT -> ExpertBundlesCard(
                        modifier = modifier,
                        bundle = bundleCollections,
                        theme = theme,
                        isExpanded = isAddingToCart.value,
                        index = productCountBeforeIndex,
                        onProductClick = onProductClick,
                        onCartClick = onCartClick,
                        isEnabled = hideImage
                    )
                }
            }
        }
    }
}

/**
 * Picks the neutral-50 bundle color in dark mode and the primary text color otherwise. Most labels
 * in these cards use it; overlay text and secondary text have their own helpers.
 */
@Composable
fun getTextPrimary(): Color {
    return if (Config.isDarkMode.value) {
        BundleColor.colorsNeutral50
    } else {
        BundleColor.textPrimary
    }
}

/**
 * Sends the "plp_add_to_cart" event by name only. Any Exception from the analytics call goes to
 * HandleExceptionUtils with the "trackAtc" tag and the "Product" module instead of propagating
 * into the add-to-cart click.
 */
fun trackAtc() {
    try {
        AnalyticsUtil.getInstance().logOptimizelyEvent(
            AnalyticsEvent.Builder().asName("plp_add_to_cart")
                .build()
        )
    } catch (e: Exception) {
        HandleExceptionUtils.handleException("trackAtc", e, "Product")
    }
}

/**
 * Same pattern for the "plp_select_item" event, which is sent after a bundle product click on PLP
 * pages.
 */
fun trackCtr() {
    try {
        AnalyticsUtil.getInstance().logOptimizelyEvent(
            AnalyticsEvent.Builder().asName("plp_select_item").build()
        )
    } catch (e: Exception) {
        HandleExceptionUtils.handleException("trackCtr", e, "Product")
    }
}

/**
 * Maps a bundle type and a page type to an analytics location: 1 is the expert kind and 0 the
 * brand kind. For example, (0, "PLP") gives "plp brands bundles" and (1, "HP") gives "hp expert
 * bundle". A null or other type, or a page type other than "HP" or "PLP", yields null, which both
 * callers here replace with an empty string.
 */
fun mapToLocation(bundleType: Int?, dataSource: String?): String? {
    try {
        return when (bundleType) {
            1 -> when (dataSource) {
                "HP" -> "hp expert bundle"
                "PLP" -> "plp expert picks"
                else -> null
            }

            0 -> when (dataSource) {
                "HP" -> "hp brand bundle"
                "PLP" -> "plp brands bundles"
                else -> null
            }

            else -> null
        }
    } catch (e: Exception) {
        HandleExceptionUtils.handleException("mapToLocation", e, "Product")
        return null
    }
}

// Lays out a brand bundle card: a clickable brand logo on top, the rest handed to BundleCard.
@Composable
internal fun BrandsBundlesCard(
    modifier: Modifier = Modifier,
    bundle: BundleCollections,
    theme: Theme?,
    isAutoScroll: Boolean = false,
    index: Int,
    onBrandClick: (Brand?) -> Unit = {},
    onProductClick: (Product, Int) -> Unit,
    onCartClick: (List<Product>, Int) -> Unit,
    fetchAndTrackVisibility: Boolean
) {
    // The positional arguments fill BundleCard slots in order. false is isSelected, so product
    // badges stay hidden; displayType, or -1 without a bundlePrice, is the price display type,
    // followed by the list and current prices. 0 is subTotalPosition1, the brand bundle type that
    // product and cart clicks report, and fetchAndTrackVisibility is isExpanded.
    BundleCard(
        modifier = modifier,
        firstLabel = bundle.title.orEmpty(),
        secondLabel = bundle.subtitle.orEmpty(),
        upperLabel = bundle.heroImage,
        false,
        products = bundle.products.orEmpty().filterNotNull(),
        bundle.bundlePrice?.displayType ?: -1,
        bundle.bundlePrice?.formattedListPrice.orEmpty(),
        bundle.bundlePrice?.formattedCurrentPrice.orEmpty(),
        price = bundle.bundlePrice?.discountPercentage,
        color1 = theme?.cardBgGradientFrom?.let { Color(parseHtmlColorToAndroidColorInt(it)) },
        color2 = theme?.cardBgGradientTo?.let { Color(parseHtmlColorToAndroidColorInt(it)) },
        amount1 = theme?.widgetBgColor?.let { Color(parseHtmlColorToAndroidColorInt(it)) }
            ?: ICLTokens.colors.containerColorBgBlue,
        amount2 = theme?.widgetColor?.let { Color(parseHtmlColorToAndroidColorInt(it)) }
            ?: colorResource(id = R.color.plp_plus),
        amount3 = theme?.cardBgColor?.let { Color(parseHtmlColorToAndroidColorInt(it)) }
            ?: ICLTokens.colors.containerColorBgBlue,
        showTags = isAutoScroll,
        onUpperClick = { onBrandClick(bundle.brand) },
        onProductClick = onProductClick,
        onProductsClick = onCartClick,
        0,
        subTotalPosition2 = index,
        fetchAndTrackVisibility,
        upperContent = {
            Box(
                modifier = Modifier
                    .padding(start = 16.dp, top = 16.dp)
                    .size(width = 120.dp, height = 56.dp)
                    .background(
                        color = white, shape = RoundedCornerShape(99.dp)
                    ).clickable {
                        // The logo pill routes to the brand, as the hero image does through
                        // onUpperClick. A null brand is passed on and dropped by the caller's let.
                        onBrandClick(bundle.brand)
                    },
                contentAlignment = Alignment.Center
            ) {
                val context = LocalContext.current
                // FillBounds stretches the logo to exactly 104 by 40dp, ignoring its aspect ratio,
                // inside the 120 by 56dp white pill, which leaves an 8dp margin on every side. A
                // null brand image is given to Coil as null data.
                AsyncImage(
                    model = ImageRequest.Builder(context)
                        .data(bundle.brand?.image)
                        .transformations(CoilBgColorRemoveTransformation())
                        .build(),
                    contentDescription = "Brand",
                    modifier = Modifier.size(width = 104.dp, height = 40.dp),
                    contentScale = ContentScale.FillBounds
                )
            }
        }
    )
}

/**
 * Builds an expert bundle card on the same BundleCard as the brand card, with three differences:
 * subTotalPosition1 is 1, so clicks report the expert bundle type; the hero image has no click;
 * and the expert's name and optional description are drawn over the image in overlay text color.
 * Null fields fall back to empty strings, -1 for the price display type, and token or resource
 * colors for the widget and card backgrounds.
 */
@Composable
fun ExpertBundlesCard(
    modifier: Modifier = Modifier,
    bundle: BundleCollections,
    theme: Theme?,
    isExpanded: Boolean = false,
    index: Int,
    onProductClick: (Product, Int) -> Unit,
    onCartClick: (List<Product>, Int) -> Unit,
    isEnabled: Boolean,
) {
    val title = bundle.title ?: ""
    val subtitle = bundle.subtitle ?: ""
    val heroImage = bundle.heroImage
    val products = bundle.products?.filterNotNull() ?: emptyList()
    // Holds the bundle price display type, -1 when bundlePrice is null, and is passed on as
    // BundleCard's index.
    val bundleType = bundle.bundlePrice?.displayType ?: -1
    val formattedListPrice = bundle.bundlePrice?.formattedListPrice ?: ""
    val formattedCurrentPrice = bundle.bundlePrice?.formattedCurrentPrice ?: ""
    val discountPercentage = bundle.bundlePrice?.discountPercentage
    // The gradient ends stay null when unset; LowerCard then uses cardBgColor for a flat
    // background.
    val cardBgGradientFrom = theme?.cardBgGradientFrom?.let { Color(parseHtmlColorToAndroidColorInt(it)) }
    val cardBgGradientTo = theme?.cardBgGradientTo?.let { Color(parseHtmlColorToAndroidColorInt(it)) }
    val widgetBgColor = theme?.widgetBgColor?.let { Color(parseHtmlColorToAndroidColorInt(it)) } ?: ICLTokens.colors.containerColorBgBlue
    val widgetColor = theme?.widgetColor?.let { Color(parseHtmlColorToAndroidColorInt(it)) } ?: colorResource(com.melvovan.mobile.product.R.color.plp_plus)
    val cardBgColor = theme?.cardBgColor?.let { Color(parseHtmlColorToAndroidColorInt(it)) } ?: ICLTokens.colors.containerColorBgBlue

    BundleCard(
        modifier = modifier,
        firstLabel = title,
        secondLabel = subtitle,
        upperLabel = heroImage,
        isSelected = false,
        products = products,
        index = bundleType,
        thirdLabel = formattedListPrice,
        fourthLabel = formattedCurrentPrice,
        price = discountPercentage,
        color1 = cardBgGradientFrom,
        color2 = cardBgGradientTo,
        amount1 = widgetBgColor,
        amount2 = widgetColor,
        amount3 = cardBgColor,
        showTags = isExpanded,
        onUpperClick = null,
        onProductClick = onProductClick,
        onProductsClick = onCartClick,
        subTotalPosition1 = 1,
        subTotalPosition2 = index,
        isExpanded = isEnabled
    ) {
        // This Column fills the upperContent slot, so it is drawn over the hero image, 16dp in
        // from its top-left corner. When isEnabled hides the upper card, this overlay is not drawn
        // either.
        Column(
            modifier = Modifier.padding(start = 16.dp, top = 16.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // An expert with no name still gets an empty text line here.
            ICLText(
                text = bundle.expert?.name ?: "",
                style = TextStyle(color = getTextWhite(), fontSize = 14.sp, fontWeight = FontWeight.Bold, lineHeight = 20.sp),
                maxLines = 2,
                overflow = TextOverflow.Ellipsis
            )
            
            // The description and its 4dp gap appear only for a non-empty description.
            bundle.expert?.description?.takeIf { it.isNotEmpty() }?.let { description ->
                Spacer(modifier = Modifier.height(4.dp))
                ICLText(
                    text = description,
                    style = TextStyle(color = getTextWhite(), fontSize = 12.sp, fontWeight = FontWeight.Normal, lineHeight = 16.sp),
                    maxLines = 3,
                    overflow = TextOverflow.Ellipsis
                )
            }
        }
    }
}

// Stacks the upper card (shown only while not expanded) and the lower card inside a top-start aligned box.
@Composable
fun BundleCard(
    modifier: Modifier = Modifier,
    firstLabel: String = "",
    secondLabel: String = "",
    upperLabel: String?,
    isSelected: Boolean = true,
    products: List<Product>,
    index: Int = -1,
    thirdLabel: String = "",
    fourthLabel: String = "",
    price: Double? = null,
    color1: Color? = null,
    color2: Color? = null,
    amount1: Color,
    amount2: Color,
    amount3: Color,
    showTags: Boolean = false,
    onUpperClick: (() -> Unit)? = null,
    onProductClick: (Product, Int) -> Unit = { _, _ -> },
    onProductsClick: (List<Product>, Int) -> Unit = { _, _ -> },
    subTotalPosition1: Int = 0,
    subTotalPosition2: Int = 0,
    isExpanded: Boolean = false,
    upperContent: @Composable () -> Unit = { },
) {
    // Both children start at the top-left, and LowerCard is composed second, so it draws over
    // UpperCard where they overlap.
    Box(modifier = modifier, contentAlignment = Alignment.TopStart) {

        // When isExpanded is true, the hero image and any upperContent are left out entirely.
        if (!isExpanded) {
            // UpperCard is 221dp tall while LowerCard starts 210dp down, so the lower card covers
            // the image's bottom 11dp. Changing either number changes that overlap.
            UpperCard(
                modifier = Modifier
                    .height(221.dp),
                imageUrl = upperLabel,
                onClick = onUpperClick,
                content = upperContent
            )
        }

        // LowerCard gets the same modifier as the Box, so the card width and shared minimum height
        // apply to it too. Parameters are renamed on the way: amount1 and amount2 go to the plus
        // connectors, amount3 is the flat fallback background, subTotalPosition1 is the bundle
        // type, subTotalPosition2 is the count of earlier products, showTags becomes the cart
        // spinner and isSelected the badge switch.
        LowerCard(
            modifier = modifier,
            title = firstLabel,
            subtitle = secondLabel,
            priceValue = thirdLabel,
            priceLabel = fourthLabel,
            price = price,
            bundleColorA = amount1,
            bundleColorB = amount2,
            gradientColor = amount3,
            startColor = color1,
            endColor = color2,
            products = products,
            bundleIndex = index,
            onProductClick = onProductClick,
            onCartClick = onProductsClick,
            selectedProductSize = subTotalPosition1,
            selectedProductPack = subTotalPosition2,
            compact = isExpanded,
            cartEnabled = showTags,
            isEnabled = isSelected,
        )
    }
}

/**
 * Background Color as a starting point to the background of this card
 */
val LowerCardBackgroundColor = Color(0xFF426FE9)

/**
 * Top part of the card: the image fills a dark box with rounded top corners,
 * and [content] is drawn on top of it.
 */
@Composable
fun UpperCard(
    modifier: Modifier,
    imageUrl: String?,
    onClick: (() -> Unit)? = null,
    content: @Composable () -> Unit = {},
) {
    // The outer Box takes the caller's size and clips its children to 8dp top corners, so the
    // image and the overlay content both get rounded tops.
    Box(
        modifier = modifier
            .background(ICLTokenColors.Primitives.Transparent.whiteTransparent0)
            .clip(RoundedCornerShape(topStart = 8.dp, topEnd = 8.dp))
    ) {
        // The dark fill shows wherever the image has not loaded or does not reach. The click
        // modifier is added only for a non-null onClick, so expert cards get no click or ripple
        // here.
        Box(
            modifier = Modifier
                .fillMaxSize()
                .background(Color(0xFF2C2C2C))
                .then(if (onClick != null) Modifier.clickable { onClick() } else Modifier)
                .tag("openBanner")
        ) {
            // Crop scales the image to fill the box and cuts off the overflow; the painter is
            // remembered per imageUrl.
            Image(
                painter = rememberAsyncImagePainter(imageUrl),
                contentDescription = null,
                modifier = Modifier.fillMaxSize(),
                contentScale = ContentScale.Crop,
            )
        }
        // Drawn after the image box, so overlays such as the brand logo or the expert name sit on
        // top of it.
        content()
    }
}

// Lower part of a bundle card: title, subtitle, product bundles, price row and cart button.
// The background gradient uses startColor/endColor when both are set, else gradientColor.
@Composable
fun LowerCard(
    modifier: Modifier,
    title: String = "",
    subtitle: String = "",
    isEnabled: Boolean = true,
    products: List<Product>,
    bundleIndex: Int = -1,
    priceValue: String = "",
    priceLabel: String = "",
    price: Double? = null,
    startColor: Color? = null,
    endColor: Color? = null,
    bundleColorA: Color,
    bundleColorB: Color,
    gradientColor: Color,
    cartEnabled: Boolean = false,
    onProductClick: (Product, Int) -> Unit,
    onCartClick: (List<Product>, Int) -> Unit,
    selectedProductSize: Int,
    selectedProductPack: Int,
    compact: Boolean = false
) {
    // Both ends start as gradientColor, which gives a flat fill. For example, a theme with only
    // cardBgGradientFrom set still draws a flat cardBgColor.
    var sColor = gradientColor
    var eColor = gradientColor
    ifAllNotNull(startColor, endColor) { start, end -> sColor = start; eColor = end }
    // The top padding comes before the background, so the colored area starts 210dp down and the
    // upper card shows above it; compact mode removes that gap. The gradient runs from sColor at
    // the top to eColor at 80% of the height, and the last 20% is plain eColor.
    Column(
        modifier = modifier
            .padding(top = if (compact) 0.dp else 210.dp)
            .background(
                shape = RoundedCornerShape(13.dp),
                brush = Brush.verticalGradient(
                    0F to sColor,
                    .80F to eColor
                )
            ),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // The title block has its own padding: the title is limited to two lines and the subtitle
        // to three, both ellipsized.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 12.dp, vertical = 16.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            ICLText(
                text = title,
                overflow = TextOverflow.Ellipsis,
                maxLines = 2,
                textStyle = TextStyle(
                    color = getTextPrimary(),
                    fontWeight = FontWeight.Bold,
                    fontSize = 16.sp,
                    lineHeight = 24.sp
                )
            )
            Spacer(modifier = Modifier
                .height(4.dp)
                .fillMaxWidth())
            ICLText(
                text = subtitle,
                overflow = TextOverflow.Ellipsis,
                maxLines = 3,
                textStyle = TextStyle(
                    color = getTextPrimary(),
                    fontWeight = FontWeight.Normal,
                    fontSize = 14.sp,
                    lineHeight = 20.sp
                )
            )
        }
        // The weighted spacer takes whatever height the column has beyond its content and places
        // it between the text and the product row.
        Spacer(modifier = Modifier.weight(1F))
        // ProductBundles draws nothing for fewer than three products. isEnabled decides whether
        // brand badges show, and the two Ints carry the bundle type each click reports and the
        // number of products before this card.
        ProductBundles(
            productBundleModifier = Modifier,
            primaryColor = bundleColorA,
            secondarColor = bundleColorB,
            products = products,
            isSelectionHighlighted = isEnabled,
            onProductClick = onProductClick,
            selectedProductSize = selectedProductSize,
            selectedProductPack = selectedProductPack
        )

        Spacer(
            modifier = Modifier
                .height(16.dp)
        )
        // The 1dp divider above the price row switches between two neutral palette colors with
        // dark mode.
        val isDark = Config.isDarkMode().value
        Spacer(
            modifier = Modifier
                .height(1.dp)
                .fillMaxWidth()
                .background(if (isDark) AppPalette.neutral800 else AppPalette.neutral100)
        )
        Row(
            modifier = Modifier
                .padding(horizontal = 16.dp, vertical = 11.dp)
                .fillMaxWidth(),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // BundlePrice takes the leftover width, so the cart button keeps its own size at the
            // end of the row. bundleIndex is the price display type, priceLabel the current price
            // and priceValue the list price.
            BundlePrice(
                modifier = Modifier.weight(1F),
                discountType = bundleIndex,
                discountPrice = priceLabel,
                originPrice = priceValue,
                discountPercent = price,
            )
            // The cart callback gets the full products list with selectedProductSize, not
            // bundleIndex.
            CartButton(
                isLoading = cartEnabled,
                onClick = {
                    onCartClick.invoke(products, selectedProductSize)
                }
            )
        }
    }
}

private fun selectLowerCardPack(
    productPacksSelectAction: (List<Product>, Int) -> Unit,
    collectionModelProducts: List<Product>,
    it: Int
): Unit = productPacksSelectAction(collectionModelProducts, it)

/**
 * Lays out a bundle's products as an inner horizontal row with a plus connector between
 * neighbours, and keeps that row's scroll gestures from moving the card row around it.
 */
@Composable
fun ProductBundles(
    productBundleModifier: Modifier = Modifier,
    primaryColor: Color,
    secondarColor: Color,
    isSelectionHighlighted: Boolean = true,
    products: List<Product>,
    onProductClick: (Product, Int) -> Unit,
    selectedProductSize: Int,
    selectedProductPack: Int,
) {
    // Bundles are only shown when there are at least three products
    if (products.size < 3) {
        return
    }
    // Consumes all leftover scroll and fling so the row does not propagate it to its parents
    val nestedScrollConnection = remember {
        object : NestedScrollConnection {
            override suspend fun onPostFling(consumed: Velocity, available: Velocity): Velocity {
                return available
            }

            override fun onPostScroll(
                consumed: Offset,
                available: Offset,
                source: NestedScrollSource
            ): Offset {
                return available
            }

            /**
             * The pre-phase hooks keep the interface defaults, which consume nothing, so this row
             * scrolls first and only what it leaves over reaches the post-phase hooks above.
             */
            override suspend fun onPreFling(available: Velocity): Velocity {
                return super.onPreFling(available)
            }

            override fun onPreScroll(available: Offset, source: NestedScrollSource): Offset {
                return super.onPreScroll(available, source)
            }
        }
    }
    // The content lambda is remembered against its inputs. The item definitions are reused across
    // recompositions until the products list, a color, the highlight flag, a position value or
    // onProductClick changes.
    LazyRow(
        modifier = productBundleModifier
            .nestedScroll(nestedScrollConnection)
            .fillMaxWidth()
            .tag("productList"),
        contentPadding = PaddingValues(horizontal = 16.dp),
        content = remember(
            products,
            isSelectionHighlighted,
            selectedProductPack,
            onProductClick,
            selectedProductSize,
            primaryColor,
            secondarColor,
        ) {
            fun LazyListScope.() {

                // isLast compares against lastIndex, so a list of three products gets connectors
                // after items 0 and 1 only.
                itemsIndexed(products) { index, product ->

                    ProductBundleItem(
                        product = product,
                        index = index,
                        isLast = index == products.lastIndex,
                        isSelectionHighlighted = isSelectionHighlighted,
                        selectedProductPack = selectedProductPack,
                        productPacksSelectAction = onProductClick,
                        selectedProductSize = selectedProductSize,
                        primaryColor = primaryColor,
                        secondarColor = secondarColor
                    )

                }

            }
        }
    )
}

/**
 * One product of a bundle: its card, then a plus connector unless it is the last product. A click
 * stores the product's 1-based position across the section (the products of earlier bundles,
 * selectedProductPack, come first) and reports the bundle type, selectedProductSize.
 */
@Composable
fun ProductBundleItem(
    product: Product,
    index: Int,
    isLast: Boolean,
    isSelectionHighlighted: Boolean,
    selectedProductPack: Int,
    productPacksSelectAction: (Product, Int) -> Unit,
    selectedProductSize: Int,
    primaryColor: Color,
    secondarColor: Color,
) {
    // The card sits at zIndex 0 so the connector drawn after it at zIndex 1 overlaps its edge.
    ProductCard(
        modifier = Modifier.zIndex(0f),
        imageUrl = ImageUtil.assembleImageURLFromPartNumberAndIndex(product.partNumber, product.primaryImageIndex) ?: "",
        hasBadge = isSelectionHighlighted,
        badge = product.brandName,
        subtitle = product.name ?: product.displayName ?: "",
        title = product.listPrice ?: "",
        onClick = remember(product, selectedProductPack, index, productPacksSelectAction, selectedProductSize) {
            {
                // The position is written onto the Product itself before the callback runs,
                // because the section's handler reads indexOfProduct to pass it to the product
                // page. For example, selectedProductPack 7 and index 0 give 8; the Product keeps
                // this value afterwards.
                product.indexOfProduct = selectedProductPack + index + 1
                productPacksSelectAction(product, selectedProductSize)
            }
        }
    )
    if (!isLast) {
        // This 12dp slot is the only space between two product cards, and its 120dp height equals
        // the image tile, so the connector centres on the images. The 32dp circle overflows the
        // slot by 10dp on each side.
        Box(
            modifier = Modifier
                .zIndex(1f)
                .width(12.dp)
                .height(120.dp),
            contentAlignment = Alignment.Center
        ) {
            PlusConnector(
                modifier = Modifier.wrapContentSize(unbounded = true),
                background = primaryColor,
                secondaryColor = secondarColor
            )
        }
    }
}

// Card for a single collection bundle item: image tile, optional badge, subtitle and title.
@Composable
fun ProductCard(
    modifier: Modifier = Modifier,
    backgroundColor: Color = white,
    imageUrl: String = "",
    hasBadge: Boolean = true,
    badge: String? = "",
    subtitle: String = "",
    title: String = "",
    onClick: () -> Unit = {},
) {
    // The whole 120dp-wide column, image and text included, is the click target.
    Column(
        modifier = modifier
            .width(120.dp)
            .wrapContentHeight()
            .clickable(onClick = onClick),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // A 120dp square tile with 8dp rounded corners; the image is inset 12dp inside it on the
        // same background color.
        Box(
            modifier = Modifier
                .size(120.dp)
                .background(
                    color = backgroundColor,
                    shape = RoundedCornerShape(size = 8.dp),
                ),
            contentAlignment = Alignment.TopStart,
        ) {
            ProductImage(
                imageUrl,
                null,
                Modifier
                    .fillMaxSize()
                    .padding(12.dp)
                    .background(
                        color = backgroundColor,
                    )
                    .id("image"),
                {},
                {},
            )
        }

        Spacer(
            modifier = Modifier.height(12.dp),
        )
        // The brand line and its 4dp gap appear only when badges are enabled and the brand name is
        // non-blank. The brand and expert cards pass false for this.
        if (hasBadge && !badge.isNullOrBlank()) {
            ICLText(
                text = badge,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
                style = TextStyle(
                    color = getTextPrimary(),
                    fontSize = 12.sp,
                    fontWeight = FontWeight.Bold,
                    lineHeight = 16.sp,
                ),
            )

            Spacer(
                modifier = Modifier.height(4.dp),
            )
        }

        // Holds the product name, or its display name, limited to two lines.
        ICLText(
            text = subtitle,
            overflow = TextOverflow.Ellipsis,
            maxLines = 2,
            style = TextStyle(
                color = getTextPrimary(),
                fontSize = 14.sp,
                fontWeight = FontWeight.Normal,
                lineHeight = 20.sp,
            ),
        )

        Spacer(
            modifier = Modifier.height(8.dp),
        )
        // Holds the list price from ProductBundleItem in the largest type on the card; no maxLines
        // is set here.
        ICLText(
            text = title,
            overflow = TextOverflow.Ellipsis,
            style = TextStyle(
                color = getTextPrimary(),
                fontSize = 18.sp,
                fontWeight = FontWeight.Bold,
                lineHeight = 24.sp,
            ),
        )
    }
}

// While loading, a spinner box of the button's size replaces the add-to-cart button.
@Composable
fun CartButton(isLoading: Boolean = false, onClick: () -> Unit = {}) {
    if (isLoading) {
        // The spinner box is 72dp wide and at least 48dp tall. Its 8dp vertical padding sits
        // outside the background, so the visible block is at least 32dp tall, matching the
        // button's visible part.
        Box(
            modifier = Modifier
                .width(72.dp)
                .heightIn(min = 48.dp)
                .padding(vertical = 8.dp)
                .background(FilledButtonColors.atc.containerColor, roundedCorners6),
            contentAlignment = Alignment.Center
        ) {
            LoadingIcon(color = ICLTokenColors.Light.common.textWhite)
        }
    }else{
        // A 48dp height minus 8dp of padding above and below leaves a 32dp button. Its width
        // follows the icon plus xs horizontal padding, so it can differ from the spinner's 72dp.
        Button(
            onClick = { onClick() },
            modifier = Modifier
                .height(48.dp)
                .padding(vertical = 8.dp)
                .tag("addToCart"),
            shape = RoundedCornerShape(ICLTokens.dimensions.radius.sm),
            colors = ButtonDefaults.buttonColors(
                containerColor = ICLTokens.colors.button.bgAtc,
                contentColor = ICLTokens.colors.button.text,
            ),
            elevation = null,
            contentPadding = PaddingValues(horizontal = ICLTokens.dimensions.spacing.xs),
        ) {
            // The tint is the light-theme button text color, whatever the dark-mode setting.
            Icon(
                painter = painterResource(R.drawable.ic_add_all_cart),
                contentDescription = "AddToCart",
                tint = ICLTokenColors.Light.button.text,
            )
        }
    }
}

/**
 * A 32dp circle, clipped before it is filled so the color is round, with the plus icon centred at
 * its own size.
 */
@Composable
fun PlusConnector(modifier: Modifier = Modifier, background: Color = ICLTokens.colors.containerColorBgBlue, secondaryColor: Color) {
    Box(
        modifier = modifier
            .size(32.dp)
            .clip(CircleShape)
            .background(background),
        contentAlignment = Alignment.Center
    ) {
        Icon(
            painter = painterResource(R.drawable.ic_plus_plp),
            contentDescription = "CircularPlus",
            modifier =  Modifier.wrapContent()
        )
    }
}

/**
 * Text color for overlays on the hero image: the neutral-50 bundle color in dark mode, the white
 * text token otherwise.
 */
@Composable
fun getTextWhite(): Color = if (Config.isDarkMode.value) {
    BundleColor.colorsNeutral50
} else {
    ICLTokens.colors.colorTextWhite
}

/**
 * Draws a one-line label from R.string.ids_lbl_bundle_price above a price line whose layout
 * follows discountType. None and SaveInCart show originPrice alone. Strikethrough shows the
 * discounted price, the struck-through original and an optional percentage. A value matching none
 * of these leaves the price line empty.
 */
@Composable
fun BundlePrice(
    modifier: Modifier,
    discountType: Int,
    discountPrice: String,
    originPrice: String,
    discountPercent: Double?,
) {
    Column(modifier) {
        ICLText(
            text = stringResource(R.string.ids_lbl_bundle_price),
            overflow = TextOverflow.Ellipsis,
            softWrap = false,
            maxLines = 1,
            style = TextStyle(
                color = getTextSecondary(),
                fontSize = 12.sp,
                fontWeight = FontWeight.Normal,
                lineHeight = 16.sp,
            )
        )
        Row(Modifier.fillMaxWidth(), verticalAlignment = Alignment.Bottom) {
            when (discountType) {
                // This branch and the SaveInCart branch render the same way, showing the list
                // price as the current-price text.
                DiscountDisplayType.None.type -> {
                    ICLText(
                        text = originPrice,
                        modifier = Modifier
                            .id("currentPrice")
                            .alignByBaseline(),
                        style = TextStyle(
                            color = getTextPrimary(),
                            fontSize = 20.sp,
                            fontWeight = FontWeight.Bold,
                            lineHeight = 26.sp,
                        )
                    )
                }

                DiscountDisplayType.SaveInCart.type -> {
                    ICLText(
                        text = originPrice,
                        modifier = Modifier
                            .id("currentPrice")
                            .alignByBaseline(),
                        style = TextStyle(
                            color = getTextPrimary(),
                            fontSize = 20.sp,
                            fontWeight = FontWeight.Bold,
                            lineHeight = 26.sp,
                        ),
                    )
                }

                DiscountDisplayType.Strikethrough.type -> {
                    val price = buildAnnotatedString {
                        withStyle(
                            SpanStyle(
                                color = ICLTokens.colors.colorTextErrorDiscount,
                                fontSize = 20.sp,
                                fontWeight = FontWeight.Bold,
                            )
                        ) {
                            // Spaces become no-break spaces, so a price made of a symbol, a space
                            // and digits stays on one line instead of wrapping inside the value.
                            append(discountPrice.replace(" ", "\u00A0"))
                        }
                        // An ordinary space separates the spans, so a line break can fall only
                        // between them.
                        append(" ")
                        withStyle(
                            SpanStyle(
                                color = getTextSecondary(),
                                fontSize = 14.sp,
                                fontWeight = FontWeight.Normal,
                                baselineShift = BaselineShift(0.1f),
                                textDecoration = TextDecoration.LineThrough,
                            )
                        ) {
                            append(originPrice.replace(" ", "\u00A0"))
                        }

                        if (discountPercent != null) {
                            append(" ")
                            withStyle(
                                SpanStyle(
                                    color = getTextPrimary(),
                                    fontSize = 14.sp,
                                    fontWeight = FontWeight.Bold,
                                    baselineShift = BaselineShift(0.1f),
                                )
                            ) {
                                // "0.#" keeps at most one decimal and drops a trailing zero: 20.0
                                // prints as 20 and 33.33 as 33.3, giving "20% off" with a no-break
                                // space. The value is printed as a percentage as given, so 0.2
                                // shows as "0.2% off", and the decimal separator follows the
                                // default locale.
                                DecimalFormat("0.#").run {
                                    val percent = format(discountPercent) + "%\u00A0off"
                                    append(percent)
                                }
                            }
                        }
                    }

                    // The annotated string carries its own span styles, so no TextStyle is passed
                    // here.
                    ICLText(
                        text = price,
                        modifier = Modifier
                            .id("currentPrice")
                            .alignByBaseline(),
                    )
                }

            }

        }
    }
}

/**
 * Secondary text color: the neutral-300 bundle color in dark mode, the bundle secondary color
 * otherwise. It is used for the price label and the struck-through price.
 */
@Composable
fun getTextSecondary(): Color {
    return if (Config.isDarkMode.value) {
        BundleColor.colorsNeutral300
    } else {
        BundleColor.textSecondary
    }
}

/**
 * Composes two sample BundleCards stacked in a column, each with three empty Products and a
 * strikethrough price; the two themes differ only in their second constructor argument. The first
 * card keeps isSelected at its default of true and shows the cart spinner. The second shows the
 * cart button and passes empty upper content.
 */
@Composable
fun PreviewLazyRowBundle() {
    val theme = Theme(
        "#F4F8FD",
        null,
        "#ffffff",
        "#F4F8FD",
        "#ffffff",
        "#D6E5FA",
        "#12488A",
        "#E8F1FB",
        "#12488A"
    )
    val theme2 = Theme(
        "#F4F8FD",
        "#e6094b",
        "#ffffff",
        "#F4F8FD",
        "#ffffff",
        "#D6E5FA",
        "#12488A",
        "#E8F1FB",
        "#12488A"
    )
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        MaterialTheme {
            val lorem =
                "Lorem ipsum dolor sit amet, consectetur adipiscing elit. Donec sodales mauris a ante cursus commodo. Morbi quis sollicitudin dui, sed venenatis libero. Nulla semper, justo et faucibus aliquet, dui lacus suscipit tellus, vitae laoreet tortor urna vitae massa."
            BundleCard(
                modifier = Modifier.wrapContentHeight(),
                firstLabel = lorem,
                secondLabel = lorem,
                upperLabel = "",
                products = listOf(Product(), Product(), Product()),
                index = DiscountDisplayType.Strikethrough.type,
                thirdLabel = "$000.0000",
                fourthLabel = "$000.0000",
                price = 0.2,
                color1 = theme.cardBgGradientFrom?.let { Color(parseHtmlColorToAndroidColorInt(it)) },
                color2 = theme.cardBgGradientTo?.let { Color(parseHtmlColorToAndroidColorInt(it)) },
                amount1 = theme.widgetBgColor?.let { Color(parseHtmlColorToAndroidColorInt(it)) }
                    ?: ICLTokens.colors.containerColorBgBlue,
                amount2 = theme.widgetColor?.let { Color(parseHtmlColorToAndroidColorInt(it)) }
                    ?: colorResource(R.color.plp_plus),
                amount3 = theme.cardBgColor?.let { Color(parseHtmlColorToAndroidColorInt(it)) }
                    ?: ICLTokens.colors.containerColorBgBlue,
                showTags = true
            )
        }
        MaterialTheme {
            val lorem =
                "Test ipsum dolor sit amet, consectetur adipiscing elit. Donec sodales mauris a ante cursus commodo. Morbi quis sollicitudin dui, sed venenatis libero. Nulla semper, justo et faucibus aliquet, dui lacus suscipit tellus, vitae laoreet tortor urna vitae massa."
            BundleCard(
                modifier = Modifier.wrapContentHeight(),
                firstLabel = lorem,
                secondLabel = lorem,
                upperLabel = "",
                products = listOf(Product(), Product(), Product()),
                index = DiscountDisplayType.Strikethrough.type,
                thirdLabel = "$000.0000",
                fourthLabel = "$000.0000",
                price = 0.2,
                color1 = theme2.cardBgGradientFrom?.let { Color(parseHtmlColorToAndroidColorInt(it)) },
                color2 = theme2.cardBgGradientTo?.let { Color(parseHtmlColorToAndroidColorInt(it)) },
                amount1 = theme2.widgetBgColor?.let { Color(parseHtmlColorToAndroidColorInt(it)) }
                    ?: ICLTokens.colors.containerColorBgBlue,
                amount2 = theme2.widgetColor?.let { Color(parseHtmlColorToAndroidColorInt(it)) }
                    ?: colorResource(R.color.plp_plus),
                amount3 = theme2.cardBgColor?.let { Color(parseHtmlColorToAndroidColorInt(it)) }
                    ?: ICLTokens.colors.containerColorBgBlue,
                showTags = false
            ) {
            }
        }
    }
}

/**
 * Preview of one card with isSelected false and a null price, so the strikethrough line shows both
 * prices without a percentage. cardBgGradientFrom and cardBgGradientTo are both set, so LowerCard
 * draws a gradient rather than the flat cardBgColor.
 */
@Preview(name = "Small")
@Composable
fun PreviewLazyRowBundle2() {
    val plp1 =
        "Test ipsum dolor sit amet, consectetur adipiscing elit. Donec sodales mauris a ante cursus commodo. Morbi quis sollicitudin dui, sed venenatis libero. Nulla semper, justo et faucibus aliquet, dui lacus suscipit tellus, vitae laoreet tortor urna vitae massa."

    val theme = Theme(
        sectionBgGradientFrom = "#F4F8FD",
        sectionBgGradientTo = "#e6094b",
        cardBgGradientFrom = "#F4F8FD",
        cardBgGradientTo = "#ffffff",
        cardBgColor = "#D6E5FA",
        widgetBgColor = "#12488A",
        widgetColor = "#E8F1FB",
       )

    MaterialTheme {
        BundleCard(
            modifier = Modifier
                .wrapContentHeight(),
            firstLabel = plp1,
            secondLabel = plp1,
            upperLabel = "",
            isSelected = false,
            products = listOf(Product(), Product(), Product()),
            index = DiscountDisplayType.Strikethrough.type,
            thirdLabel = "\$000.0000",
            fourthLabel = "\$000.0000",
            price = null,
            color1 = theme.cardBgGradientFrom?.toColor(),
            color2 = theme.cardBgGradientTo?.toColor(),
            amount1 = theme.widgetBgColor?.toColor()
                ?: ICLTokens.colors.containerColorBgBlue,
            amount2 = theme.widgetColor?.toColor() ?: colorResource(R.color.plp_plus),
            amount3 = theme.cardBgColor?.toColor() ?: ICLTokens.colors.containerColorBgBlue,
        ) {
        }
    }
}

/**
 * Wraps the result of parseHtmlColorToAndroidColorInt in a Compose Color; it is private and used
 * only by the second preview.
 */
private fun String.toColor(): Color = Color(parseHtmlColorToAndroidColorInt(this))
