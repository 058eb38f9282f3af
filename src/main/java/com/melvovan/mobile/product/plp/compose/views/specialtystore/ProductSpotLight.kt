/*
 * Renders a product spotlight section. Each card shows an image, a name, a rating, a description,
 * up to four fact tiles, a price and an Add to Cart button. A single card is shown full width;
 * several cards go in a horizontally scrolling row. ProductSpotItemView turns a Section into
 * ProductSpotlightData, renders nothing when there are no cards, and builds index-based handlers
 * for add to cart and product clicks that do tracking, cart calls and navigation. ProductSpotlight
 * lays the cards out and reports an item-list view when VisibilityTracker calls back;
 * SpotlitProduct draws one card and FactItem one fact tile. The card index ties together the
 * loading flags, the handlers and the product lookups, and extra tracking values from
 * bundleProvider are merged into every tracking and navigation bundle.
 */
package com.melvovan.mobile.product.plp.compose.views.specialtystore

import android.os.Bundle
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.painter.ColorPainter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.LineHeightStyle
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.fragment.app.FragmentActivity
import coil.compose.AsyncImage
import coil.compose.AsyncImagePainter
import com.google.gson.Gson
import com.melvovan.android.compose.ui.button.ButtonScale
import com.melvovan.android.compose.ui.button.ICLRatingBar
import com.melvovan.android.compose.ui.common.ICLText
import com.melvovan.android.compose.ui.theme.Config
import com.melvovan.android.compose.ui.theme.ICLTokens
import com.melvovan.mobile.commons.utils.cart.AddToCartTrackingMiddleware
import com.melvovan.mobile.commons.utils.legacy.ImageUtil
import com.melvovan.mobile.content.plp.model.Product
import com.melvovan.mobile.content.plp.model.banner.aggregate.Card
import com.melvovan.mobile.content.plp.model.banner.aggregate.ComponentTheme
import com.melvovan.mobile.content.plp.model.banner.aggregate.Label
import com.melvovan.mobile.content.plp.model.banner.aggregate.LightTheme
import com.melvovan.mobile.content.plp.model.banner.aggregate.Section
import com.melvovan.mobile.product.R
import com.melvovan.mobile.product.pdp.helper.AddToCartHelper
import com.melvovan.mobile.product.pdp.helper.AddToCartListener
import com.melvovan.mobile.product.pdp.helper.VisibilityTracker
import com.melvovan.mobile.product.pdp.model.AddToCartItemsModel
import com.melvovan.mobile.product.pdp.model.AddToCartSingleItem
import com.melvovan.mobile.product.plp.compose.views.AddToCartButton
import com.melvovan.mobile.product.plp.compose.views.LocalSpecialtyStoreTheme
import com.melvovan.mobile.product.plp.compose.views.getProductName
import com.melvovan.mobile.product.qna.findActivity
import com.melvovan.mobile.service.ProductService
import com.melvovan.mobile.service.ViewItemListProduct
import com.melvovan.mobile.service.prepay.model.Module
import org.koin.core.context.GlobalContext

/**
 * Entry point for a Section. It builds the display data with the current dark-mode flag and wires
 * the cart and click handlers, which find their product by card index. dataSource decides whether
 * the PLP-only tracking calls run and which list name ("plp product spotlight" or "hp product
 * spotlight") is sent with cart and navigation. bundleProvider is called again each time tracking
 * or navigation happens, so its values can change between calls.
 */
@Composable
fun ProductSpotItemView(
    section: Section,
    dataSource: String = "PLP",
    bundleProvider: (() -> Bundle?)? = null
) {
    // The activity can be null; the click handler then skips navigation, and the cart handler only
    // acts when it is a FragmentActivity.
    val activity = LocalContext.current.findActivity()
    // takeIf turns an empty card list into null, so a section without cards emits no UI at all,
    // not even the title bar.
    val data = ProductSpotlightData(section, Config.isDarkMode.value).takeIf { it.cards.isNotEmpty() }
    if (data != null) {
        // One loading flag per card for its Add to Cart button
        val addToCartLoadings = remember { List(data.cards.size) { mutableStateOf(false) } }
        // Read once per composition and passed down for the impression event; the cart and click
        // handlers call bundleProvider themselves instead.
        val bundle = bundleProvider?.invoke()

        // The lambda is remembered against everything it captures, so child remember calls keyed
        // on onAddToCart get a new handler only when one of these inputs changes.
        val onAddToCart = remember(dataSource, section, activity, addToCartLoadings, bundleProvider) {
            { index: Int ->
                if (dataSource == "PLP") {
                    // Cart tracking runs before the product lookup, so on PLP it fires even if the
                    // index has no product.
                    trackAtc()
                }
                // The index comes from positions in data.cards, but the product is read from
                // section.cards, so both lists must line up position for position. Only the first
                // product of a card is used, and an index out of range yields null and no action.
                val product = section.cards?.getOrNull(index)?.products?.getOrNull(0)
                if (product != null) {
                    // A null productId is not filtered out here; it goes into the cart item as
                    // null.
                    val productId = product.productId?.toString()
                    val productName = getProductName(product)
                    // The image URL is assembled from the part number and the primary image index
                    // instead of being taken from the card's image.
                    val imageUrl = ImageUtil.assembleImageURLFromPartNumberAndIndex(
                        product.partNumber,
                        product.primaryImageIndex
                    )
                    // brandName is passed through as is, including null.
                    val brandName = product.brandName
                    // A one-item list: index + 1L gives a one-based position, so the second card
                    // (index 1) sends 2.
                    val items = listOf(
                        AddToCartSingleItem(
                            productId,
                            1,
                            null,
                            imageUrl,
                            productName,
                            null,
                            index + 1L,
                            false,
                            null,
                            brandName
                        )
                    )
                    (activity as? FragmentActivity)?.let { fragmentActivity ->
                        addToCartLoadings.getOrNull(index)?.value = true
                        // The card's loading flag was set to true just before this call and is
                        // cleared only in the toIntermediaryPage callback. The spinner therefore
                        // stays on until that callback runs, and no flag is touched when the
                        // activity is not a FragmentActivity.
                        AddToCartHelper.addToCartLight(
                            AddToCartListener.toIntermediaryPage(fragmentActivity) {
                                // getOrNull guards against an index past the remembered list,
                                // which was sized from the card count at first composition.
                                addToCartLoadings.getOrNull(index)?.value = false
                            },
                            AddToCartItemsModel(items),
                            Module.ProductDetailsPage,
                            null,
                            false,
                            if (dataSource == "PLP") "plp product spotlight" else "hp product spotlight",
                            object : AddToCartTrackingMiddleware {
                                // The middleware adds bundleProvider's current extras into the
                                // tracking bundle in place; a null provider or null result leaves
                                // the bundle unchanged.
                                override fun onTracking(bundle: Bundle, vararg itemLevelBundles: Bundle) {
                                    bundleProvider?.invoke()?.let { bundle.putAll(it) }
                                }
                            }
                        )
                    }
                }
            }
        }

        // Click handler keyed like onAddToCart. On PLP, click tracking fires only when a product
        // exists at the index, even if navigation later cannot happen.
        val onProductClick = remember(section, dataSource, activity, bundleProvider) {
            { index: Int ->
                val product = section.cards?.getOrNull(index)?.products?.getOrNull(0)
                // On other data sources no click tracking happens here; only navigation follows.
                if (product != null && dataSource == "PLP") {
                    trackCtr()
                }
                // Navigation needs both an activity and a product, and the next line also requires
                // a non-null productId.
                if (activity != null && product != null) {
                    // ProductService is fetched from Koin's global container on each click, so
                    // Koin must be started before any spotlight is tapped. The same one-based
                    // position and list name as the cart call are passed, and the trailing lambda
                    // merges bundleProvider extras into the navigation params.
                    product.productId?.toString()?.let { productId ->
                        GlobalContext.get().get<ProductService>().startProductDetailActivity(
                            activity,
                            productId,
                            null,
                            index + 1L,
                            false,
                            if (dataSource == "PLP") "plp product spotlight" else "hp product spotlight",
                            null
                        ) { params ->
                            bundleProvider?.invoke()?.let { extras -> params.putAll(extras) }
                        }
                    }
                }
            }
        }

        // Loading flags and both handlers are shared with the layout by index; bundle feeds only
        // the impression tracking.
        ProductSpotlight(data, addToCartLoadings, dataSource, onAddToCart, onProductClick, bundle)
    }
}

/**
 * Preview with 2 cards (1000mg Resveratrol + SPM Active).
 */
@Preview(name = "Product Spotlight - 2 Cards", showBackground = true, widthDp = 375, heightDp = 900)
@Composable
fun ProductSpotlightPreview() {
    // Only sectionBgColor is set in the light theme; every other theme field keeps whatever Gson
    // leaves for a missing key.
    val theme = Gson().fromJson("{\"sectionBgColor\":\"#ff0000\"}", LightTheme::class.java)
    // The preview's two cards have three and four labels, so the fact grid shows both its one-row
    // and two-row forms.
    val firstCard = Card(
        "Building on this breakthrough, ProHealth’s Trans-Resveratrol emerged as the most clinically studied form, backed by 13 human trials showing benefits for brain, heart, skin, and age-related health.",
        "hacker",
        listOf(
            Label(icon = "", title = "15x Faster absorption, 15x Faster absorption"),
            Label(icon = "", title = "Potent 1000mg mix"),
            Label(icon = "", title = "Anti-aging boost")
        ),
        listOf(
            Product(
                name = "ProHealth Longevity, Trans-Resveratrol Plus",
                discountPrice = "$35.00",
                listPrice = "$31.05",
                ratingCount = 7473,
                rating = 4.8,
                primaryImageIndex = 1,
                partNumber = "hacker"
            )
        ),
        "ProHealth Longevity, Trans-Resveratrol Plus"
    )
    // This card has no list price or primary image index, so it previews the case without a
    // struck-through original price.
    val secondCard = Card(
        "Formulated to target root causes of soreness by supporting the body's natural ability to soothe and minimize discomfort. Designed to help with soreness intensity in two weeks. Take daily for maximum benefit.",
        "hacker",
        listOf(
            Label(icon = "", title = "15x Faster absorption"),
            Label(icon = "", title = "Potent 1000mg mix"),
            Label(icon = "", title = "Anti-aging boost"),
            Label(icon = "", title = "98% pure & tested")
        ),
        listOf(
            Product(
                name = "Metagenics, SPM Active®, Body & Joint Soreness, 120 Softgels",
                discountPrice = "$124.95",
                ratingCount = 159,
                rating = 4.7,
                partNumber = "hacker"
            )
        ),
        "Metagenics, SPM Active®, Body & Joint Soreness, 120 Softgels"
    )
    // Only a light theme is supplied, which fits the one-argument ProductSpotlightData call below
    // that passes no dark-mode flag.
    val sections = Section(
        cards = listOf(firstCard, secondCard),
        label = "",
        componentTheme = ComponentTheme(light = theme)
    )
    // No loading states or handlers are passed, so buttons never show loading and taps do nothing
    // in the preview.
    ProductSpotlight(
        data = ProductSpotlightData(sections),
        dataSource = "PLP"
    )
}

/**
 * Preview with single card.
 */
@Preview(name = "Product Spotlight - Single Card", showBackground = true, widthDp = 375, heightDp = 900)
@Composable
fun ProductSpotlightPreviewSingleItem() {
    // Same theme setup as the two-card preview.
    val theme = Gson().fromJson("{\"sectionBgColor\":\"#ff0000\"}", LightTheme::class.java)
    val firstCard = Card(
        "Building on this breakthrough, ProHealth’s Trans-Resveratrol emerged as the most clinically studied form, backed by 13 human trials showing benefits for brain, heart, skin, and age-related health.",
        "hacker",
        listOf(
            Label(icon = "", title = "15x Faster absorption, 15x Faster absorption"),
            Label(icon = "", title = "Potent 1000mg mix"),
            Label(icon = "", title = "Anti-aging boost")
        ),
        listOf(
            Product(
                name = "ProHealth Longevity, Trans-Resveratrol Plus",
                discountPrice = "$31.05",
                listPrice = "$35.00",
                ratingCount = 7473,
                rating = 4.8,
                primaryImageIndex = 1,
                partNumber = "hacker"
            )
        ),
        "ProHealth Longevity, Trans-Resveratrol Plus"
    )
    // A one-card list sends ProductSpotlight down its full-width single-card branch.
    val sections = Section(
        cards = listOf(
            firstCard
        ),
        label = "",
        componentTheme = ComponentTheme(light = theme)
    )
    // Previewed with the PLP data source, which here only affects impression tracking.
    ProductSpotlight(
        data = ProductSpotlightData(sections),
        dataSource = "PLP"
    )
}

/**
 * Lays out the section and reports impressions. Every handler and loading state is addressed by
 * the card's position in data.cards, and a missing loading state simply renders a non-loading
 * button.
 */
@Composable
fun ProductSpotlight(
    data: ProductSpotlightData,
    addToCartLoadings: List<MutableState<Boolean>>? = null,
    dataSource: String,
    onAddToCart: (Int) -> Unit = {},
    onProductClick: (Int) -> Unit = {},
    bundle: Bundle? = null
) {

    //Track impression event
    val transactionProducts = ArrayList<com.melvovan.mobile.content.plp.model.Product>()
    // Collects every non-null product from every card, not only the first product per card, for
    // the view-item-list event.
    data.section.cards?.forEach { card ->
        card.products?.let { productsList ->
            transactionProducts.addAll(productsList.filterNotNull())
        }
    }

    // Container: full width, no horizontal padding
    Column(
        modifier = Modifier
            .padding(top = data.topMargin, bottom = data.bottomMargin)
            .fillMaxWidth()
            .background(data.sectionBackground)
            .padding(bottom = 16.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // 1. Optional Title Bar
        OptionalTitleBar(title = data.title, subtitle = data.subtitle)

        // A new transactionProducts list is built on every composition, and it is a key of this
        // remember. Building the tracking list is deferred until onView is actually invoked.
        val onView = remember(transactionProducts, data, dataSource, bundle) {
            {
                // Products without an id are dropped, and a null sponsored flag is reported as
                // false.
                val newList = transactionProducts
                    .filter { it.productId != null }
                    .map {
                        // The id is known to be non-null here, so toString gives its real value,
                        // not "null".
                        ViewItemListProduct(
                            pid = it.productId.toString(),
                            sponsored = it.isSponsored ?: false,
                            isASProduct = it.isASProduct
                        )
                    }
                // The event gets the section and data source, and the extras callback copies the
                // caller's bundle into the event when one was given.
                SpecialtyStoreTracker.trackViewItemList(newList, data.section, dataSource) { extras ->
                    bundle?.let { extras.putAll(it) }
                }
            }
        }

        // onView is handed to VisibilityTracker as its onVisible callback, so the impression fires
        // when that component decides the content is visible, not on composition.
        VisibilityTracker(
            onVisible = onView,
            content = {
                if (data.cards.size == 1) {
                    // Single product layout — full width with 16.dp padding
                    val cardData = data.cards[0]
                    // Safe access to loading state
                    val loadingState = addToCartLoadings?.getOrNull(0)

                    // Memoize click handlers (Idx 0)
                    val handleAddToCart = remember(onAddToCart) { { onAddToCart(0) } }
                    // Handlers are fixed to index 0 and rebuilt only when the parent's handler
                    // changes.
                    val handleProductClick = remember(onProductClick) { { onProductClick(0) } }

                    // The 16dp horizontal padding matches the carousel's leading spacer, so both
                    // layouts start at the same inset.
                    Box(
                        modifier = Modifier.padding(horizontal = 16.dp),
                        contentAlignment = Alignment.TopStart
                    ) {
                        // Only this path passes isSingle = true, which gives full width, an
                        // aspect-ratio image and no weighted spacer.
                        SpotlitProduct(
                            data = cardData,
                            isSingle = true,
                            addToCartLoading = loadingState,
                            onAddToCart = handleAddToCart,
                            onProductClick = handleProductClick
                        )
                    }
                } else {
                    // Multi product layout — fixed height with IntrinsicSize.Max
                    Row(
                        modifier = Modifier
                            .height(androidx.compose.foundation.layout.IntrinsicSize.Max)
                            .horizontalScroll(rememberScrollState()),
                        horizontalArrangement = Arrangement.Start,
                        verticalAlignment = Alignment.Top
                    ) {
                        // Leading inset inside the scroll area, so it scrolls away with the cards.
                        Spacer(Modifier.width(16.dp))
                        // Index here is the position in data.cards and is what the handlers and
                        // loading lookups use.
                        data.cards.forEachIndexed { index, cardData ->
                            val loadingState = addToCartLoadings?.getOrNull(index)

                            // Memoize click handlers per index
                            val handleAddToCart = remember(onAddToCart, index) { { onAddToCart(index) } }
                            // Keying on the index as well as the handler keeps each card's lambda
                            // distinct and stable across recompositions.
                            val handleProductClick = remember(onProductClick, index) { { onProductClick(index) } }

                            // With the row's IntrinsicSize.Max height and the card's
                            // fillMaxHeight, all carousel cards take the height of the tallest
                            // one.
                            SpotlitProduct(
                                data = cardData,
                                isSingle = false,
                                addToCartLoading = loadingState,
                                onAddToCart = handleAddToCart,
                                onProductClick = handleProductClick
                            )
                            // The 12dp gap follows every card, the last one included.
                            Spacer(Modifier.width(12.dp))
                        }
                        // After the last card the trailing space is 12dp + 4dp = 16dp, matching
                        // the leading spacer.
                        Spacer(Modifier.width(4.dp)) // Extra margin after last item
                    }
                }
            }
        )
    }
}

@Composable
private fun SpotlitProduct(
    data: ProductCardData,
    isSingle: Boolean = false,
    addToCartLoading: MutableState<Boolean>? = null,
    onAddToCart: () -> Unit = {},
    onProductClick: () -> Unit = {}
) {
    // Card width: screen width minus 48.dp, capped at 332.dp
    val screenWidth = LocalConfiguration.current.screenWidthDp.dp
    // Example: a 360dp screen gives 312dp, while a 411dp screen gives 363dp, which is capped to
    // 332dp.
    val cardWidth = (screenWidth - 48.dp).coerceAtMost(332.dp)
    val shape = RoundedCornerShape(12.dp)

    // Single card fills the width; in the carousel each card has a fixed width and fills the row height
    val sizeModifier = if (isSingle) Modifier.fillMaxWidth() else Modifier.width(cardWidth).fillMaxHeight()
    
    // The background is drawn with the shape, and clip comes before clickable so the ripple stays
    // inside the rounded corners. Padding comes after clickable, so the padded edge is also
    // tappable.
    Column(
        modifier = sizeModifier
            .background(data.background, shape)
            .clip(shape)
            .clickable(onClick = onProductClick)
            .padding(start = 16.dp, top = 16.dp, end = 16.dp, bottom = 8.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // 1. Product Image — full width when single, otherwise 300dp width, 200dp height
        AsyncImage(
            model = data.image,
            contentDescription = "icon",
            modifier = androidx.compose.ui.Modifier
                .run { if (isSingle) fillMaxWidth().aspectRatio(1.5000228f) else width(300.dp).height(200.dp) }
                .clip(androidx.compose.ui.graphics.RectangleShape.run { androidx.compose.foundation.shape.RoundedCornerShape(8.dp) })
                .background(androidx.compose.ui.graphics.Color.LightGray, androidx.compose.foundation.shape.RoundedCornerShape(8.dp)),
            contentScale = ContentScale.Crop
        )

        // 2. Product Name — bold 18sp, primaryText, ellipsis, maxLines = 3 (no minLines)
        ICLText(
            text = data.name,
            modifier = Modifier.fillMaxWidth().padding(top = 16.dp),
            style = TextStyle(
                color = LocalSpecialtyStoreTheme.current.textPrimary,
                fontWeight = FontWeight.Bold,
                fontSize = 18.sp,
                lineHeight = 24.sp,
                lineHeightStyle = LineHeightStyle(
                    alignment = LineHeightStyle.Alignment.Center,
                    trim = LineHeightStyle.Trim.None
                )
            ),
            overflow = TextOverflow.Ellipsis,
            maxLines = 3
        )

        // 3. Star Rating — Only if reviewCount is not blank AND score > 0.0
        if (data.reviewCount.isNotBlank() && data.score > 0) {
            // When the review count is blank or the score is not above zero, the score number,
            // stars and count are all hidden together.
            Row(
                modifier = Modifier.padding(top = 8.dp),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically
            ) {
                // The score is shown through its toString, with no rounding or formatting.
                ICLText(
                    text = "${data.score}",
                    style = TextStyle(
                        color = LocalSpecialtyStoreTheme.current.textPrimary,
                        fontWeight = FontWeight.Bold,
                        fontSize = 16.sp,
                        lineHeight = 24.sp,
                        lineHeightStyle = LineHeightStyle(
                            alignment = LineHeightStyle.Alignment.Center,
                            trim = LineHeightStyle.Trim.None
                        )
                    ),
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 2
                )

                // The bar takes the same score as a Float; starCount is passed as an empty string.
                ICLRatingBar(
                    modifier = Modifier
                        .padding(start = 8.dp)
                        .heightIn(min = 20.dp),
                    starCount = "",
                    rating = data.score.toFloat(),
                    scale = ButtonScale.SMALL
                )

                // The review count is shown exactly as given, in the secondary text color.
                ICLText(
                    text = data.reviewCount,
                    style = TextStyle(
                        color = LocalSpecialtyStoreTheme.current.textSecondary,
                        fontSize = 14.sp,
                        lineHeight = 20.sp,
                        lineHeightStyle = LineHeightStyle(
                            alignment = LineHeightStyle.Alignment.Center,
                            trim = LineHeightStyle.Trim.None
                        )
                    )
                )
            }
        }

        // 4. Description — 14sp, primaryText, ellipsis, maxLines = 5
        if (data.description.isNotBlank()) {
            // A blank description leaves no 8dp gap, because the padding belongs to this text.
            ICLText(
                text = data.description,
                modifier = Modifier.fillMaxWidth().padding(top = 8.dp),
                style = TextStyle(
                    color = LocalSpecialtyStoreTheme.current.textPrimary,
                    fontSize = 14.sp,
                    lineHeight = 20.sp
                ),
                overflow = TextOverflow.Ellipsis,
                maxLines = 5
            )
        }

        // 5. 4-Grid Facts (2 rows of 2)
        // Only render if we have labels
        if (data.labels.isNotEmpty()) {
            // Row 1: labels[0] (Left) & labels[1] (Right)
            Row(
                modifier = Modifier.padding(top = 16.dp).height(androidx.compose.foundation.layout.IntrinsicSize.Max),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top
            ) {
                // labels[0] is safe here because of the isNotEmpty check. Both rows use
                // IntrinsicSize.Max, and FactItem fills the height, so the two tiles in a row
                // match the taller one.
                FactItem(data.labels[0])
                Spacer(Modifier.width(12.dp))
                // Safe access for second item
                if (data.labels.size > 1) {
                    FactItem(data.labels[1])
                } else {
                    // A lone fact gets weight 1 and so does this spacer, so it keeps half the
                    // width left after the 12dp gap instead of stretching across.
                    Spacer(Modifier.weight(1f)) // Placeholder to keep alignment
                }
            }

            // Row 2: labels[2] (Left) & labels[3] (Right)
            if (data.labels.size > 2) {
                // A second row appears only from three labels on; labels past index 3 are never
                // rendered.
                Row(
                    modifier = Modifier.padding(top = 12.dp).height(androidx.compose.foundation.layout.IntrinsicSize.Max),
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.Top
                ) {
                    // Same tile and gap layout as the first row, so the columns line up.
                    FactItem(data.labels[2])
                    Spacer(Modifier.width(12.dp))
                    // Safe access for fourth item
                    if (data.labels.size > 3) {
                        FactItem(data.labels[3])
                    } else {
                        // With exactly three labels the third tile keeps half width, aligned under
                        // the first.
                        Spacer(Modifier.weight(1f))
                    }
                }
            }
        }

        // 6. Weighted spacer (carousel cards only) — pushes price to bottom
        Box(
            modifier = if (isSingle) Modifier else Modifier.weight(1f),
            contentAlignment = Alignment.BottomCenter
        ) {
            // 7. Price Row (Bottom)
            Row(
                modifier = Modifier.fillMaxWidth().padding(top = 8.dp).height(48.dp),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically
            ) {
                // Left: Price info
                Row(
                    verticalAlignment = Alignment.Bottom
                ) {
                    // The price uses the card's own priceColor, not a theme text color, and stays
                    // on one line.
                    ICLText(
                        text = data.price,
                        style = TextStyle(
                            color = data.priceColor,
                            fontWeight = FontWeight.Bold,
                            fontSize = 20.sp,
                            lineHeight = 26.sp,
                        ),
                        maxLines = 1,
                        overflow = TextOverflow.Ellipsis
                    )
                    // A blank original price shows nothing, so the sale price stands alone.
                    if (data.originalPrice.isNotBlank()) {
                        ICLText(
                            text = data.originalPrice,
                            modifier = Modifier.padding(start = ICLTokens.dimensions.spacingXxxs),
                            style = TextStyle(
                                color = LocalSpecialtyStoreTheme.current.textSecondary,
                                fontSize = 14.sp,
                                lineHeight = 20.sp,
                                textDecoration = TextDecoration.LineThrough,
                                lineHeightStyle = LineHeightStyle(
                                    alignment = LineHeightStyle.Alignment.Center,
                                    trim = LineHeightStyle.Trim.None
                                )
                            ),
                            maxLines = 1,
                            overflow = TextOverflow.Ellipsis
                        )
                    }
                }

                // Takes all free width in the 48dp row, pushing the button to the end.
                Spacer(Modifier.weight(1f))

                // Without a loading state, for example in previews, isLoading is false.
                AddToCartButton(
                    buttonText = stringResource(R.string.ids_app_hp_product_add_to_cart),
                    isLoading = addToCartLoading?.value ?: false,
                    onAddToCart = onAddToCart
                )
            }
        }
    }
}

/**
 * Defined on RowScope so it can use weight; it must be called inside a Row, where it takes an
 * equal share of width with other weighted children.
 */
@Composable
private fun androidx.compose.foundation.layout.RowScope.FactItem(data: LabelData) {
    // fillMaxHeight works with the parent row's intrinsic height, so tiles with shorter titles
    // stretch to match their neighbor.
    Row(
        modifier = Modifier
            .weight(1f)
            .fillMaxHeight()
            .background(LocalSpecialtyStoreTheme.current.factCardBackground, RoundedCornerShape(12.dp))
            .padding(horizontal = 12.dp, vertical = 8.dp),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // Set once the icon fails to load
        val hasIconErrored = remember { mutableStateOf(false) }
        
        // On a failed load the icon becomes a gray fill. The error flag starts false, so the tint
        // applies while loading and after success. Once set, the flag is remembered without a key
        // and stays true for this tile's composition.
        AsyncImage(
            model = data.icon,
            contentDescription = null,
            modifier = Modifier.size(24.dp),
            error = ColorPainter(colorResource(id = R.color.compose_gray)),
            onError = remember { { _: AsyncImagePainter.State.Error -> hasIconErrored.value = true } },
            // Tint the icon only while it has loaded successfully
            colorFilter = if (hasIconErrored.value) {
                null // Keep the error placeholder untinted
            } else {
                // The tint recolors the loaded icon with the theme's icon color.
                ColorFilter.tint(LocalSpecialtyStoreTheme.current.iconColor)
            }
        )
        
        // The title wraps to at most three lines beside the 24dp icon and is cut with an ellipsis
        // after that.
        ICLText(
            text = data.title,
            modifier = Modifier.padding(start = 8.dp),
            style = TextStyle(
                color = LocalSpecialtyStoreTheme.current.textPrimary,
                fontSize = 12.sp,
                lineHeight = 16.sp,
                lineHeightStyle = LineHeightStyle(
                    alignment = LineHeightStyle.Alignment.Center,
                    trim = LineHeightStyle.Trim.None
                )
            ),
            maxLines = 3,
            minLines = 1,
            overflow = TextOverflow.Ellipsis
        )
    }
}
