/*
 * Renders a product carousel section from a Section model, with one of two layouts.
 * ProductCarouselSection picks the layout from the section's display type. NEW goes to
 * ProductCarouselV2Section; any other type converts the section to StoreLandingProducts, builds an
 * add-to-cart callback and passes both to ProductCarouselSectionContent. The content draws a
 * header, a LazyRow of cards, an optional view-all link, and a view-item-list tracking callback
 * handed to VisibilityTracker2. Every card in the row shares two pieces of state: one
 * MutableIntState holding a minimum card height and one Boolean flag marking a cart request in
 * flight.
 */
package com.melvovan.mobile.product.plp.compose.views.specialtystore

import android.content.Context
import android.net.Uri

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.sizeIn
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.fragment.app.FragmentActivity

import com.melvovan.android.compose.ui.toDp
import com.melvovan.android.compose.ui.common.ICLText
import com.melvovan.android.compose.ui.product.ImageSize
import com.melvovan.android.compose.ui.product.ProductVerticalCard
import com.melvovan.android.compose.ui.state.ICLState
import com.melvovan.android.compose.ui.tag.tag
import com.melvovan.android.compose.ui.theme.ICLTokens
import com.melvovan.android.compose.ui.theme.iclColors
import com.melvovan.app.deeplinks.router.LinkRouter
import com.melvovan.mobile.base.legacy.base.BaseActivity
import com.melvovan.mobile.commons.utils.legacy.parseHtmlColorToAndroidColorInt
import com.melvovan.mobile.commons.utils.legacy.ImageUtil
import com.melvovan.mobile.content.plp.model.banner.aggregate.ProductDisplayType
import com.melvovan.mobile.content.plp.model.banner.aggregate.Section
import com.melvovan.mobile.content.plp.model.banner.aggregate.convertToStoreLandingProducts
import com.melvovan.mobile.product.components.compose.ProductImageView
import com.melvovan.mobile.product.components.compose.SimpleProductVerticalCard
import com.melvovan.mobile.product.compose.Size
import com.melvovan.mobile.product.compose.theme.productResources
import com.melvovan.mobile.product.ext.toColor
import com.melvovan.mobile.product.pdp.helper.AddToCartHelper
import com.melvovan.mobile.product.pdp.helper.AddToCartListener
import com.melvovan.mobile.product.pdp.helper.VisibilityTracker2
import com.melvovan.mobile.product.pdp.model.AddToCartItemsModel
import com.melvovan.mobile.product.pdp.model.AddToCartSingleItem
import com.melvovan.mobile.product.plp.compose.actions.ProductListActionHandler
import com.melvovan.mobile.product.plplanding.models.Product
import com.melvovan.mobile.product.plplanding.models.ProductFlags
import com.melvovan.mobile.product.storelanding.checkVisibility
import com.melvovan.mobile.product.storelanding.roundedCorners8
import com.melvovan.mobile.product.storelanding.data.ProductCarouselStyle
import com.melvovan.mobile.product.storelanding.data.StoreLandingProducts
import com.melvovan.mobile.product.storelanding.data.StoreLandingProduct
import com.melvovan.mobile.product.storelanding.data.asProduct
import com.melvovan.mobile.product.storelanding.data.itemNotLessThan
import com.melvovan.mobile.product.storelanding.view.LinkButton
import com.melvovan.mobile.product.storelanding.view.SectionHeader
import com.melvovan.mobile.product.storelanding.view.SlpProductVerticalCard
import com.melvovan.mobile.service.ProductService
import com.melvovan.mobile.service.ViewItemListProduct
import com.melvovan.mobile.service.prepay.model.Module

import org.koin.core.context.GlobalContext

@Composable
fun ProductCarouselSection(
    section: Section,
    dataSource: String,
    handler: ProductListActionHandler,
) {
    // productsDisplay is mapped through ProductDisplayType.fromValue, and only the NEW result is
    // tested below, so every other value, whatever it maps to, takes the legacy path.
    val productDisplayType = ProductDisplayType.fromValue(section.productsDisplay)

    when {
        productDisplayType == ProductDisplayType.NEW -> {
            ProductCarouselV2Section(
                section,
                dataSource,
                handler,
            )
        }

        else -> {
            // The legacy path draws nothing at all, margins included, unless the converted
            // products pass itemNotLessThan(3).
            val products = section.convertToStoreLandingProducts()
            // Missing styles or margin values fall back to 0, so the Box then adds no vertical
            // padding.
            val marginTop = section.styles?.marginTop ?: 0
            val marginBottom = section.styles?.marginBottom ?: 0
            if (products.itemNotLessThan(3)) {
                Box(
                    modifier = Modifier.padding(
                        top = marginTop.dp,
                        bottom = marginBottom.dp,
                    ),
                    contentAlignment = Alignment.TopStart
                ) {
                    // remember has no keys here, so the same lambda instance is kept for as long
                    // as this Box stays in the composition. The sbId and index arguments are
                    // accepted to match the callback type but are not read by this body.
                    val onAddToCart: (
                        Context,
                        Product,
                        String?,
                        MutableState<Boolean>,
                        Int,
                    ) -> Unit = remember {
                        { context, product, sbId, isLoading, index ->
                            isLoading.value = true
                            // The context handed in by the item must be a BaseActivity, because
                            // the intermediary-page listener is built from it.
                            val baseActivity = (context as BaseActivity)
                            // Adds one unit of the product, identified by its productId as a
                            // string, with the display and brand names attached.
                            // Module.ProductDetailsPage and the "plp configurable carousel" string
                            // are passed along as the request's origin.
                            AddToCartHelper.addToCartLight(
                                AddToCartListener.toIntermediaryPage(
                                    baseActivity
                                ) {
                                    // This callback is the only place the shared flag is cleared,
                                    // so the cards stay in their busy state until the listener
                                    // reports back.
                                    isLoading.value = false
                                },
                                AddToCartItemsModel(
                                    listOf(
                                        AddToCartSingleItem(
                                            product.productId.toString(),
                                            1,
                                            displayName = product.displayName,
                                            brandName = product.brandName,
                                        )
                                    )
                                ),
                                Module.ProductDetailsPage,
                                null,
                                false,
                                "plp configurable carousel",
                            )
                        }
                    }
                    // dataSource reaches the content as subscriptionBox, which is only used for
                    // tracking.
                    ProductCarouselSectionContent(
                        section = section,
                        products = products,
                        subscriptionBox = dataSource,
                        onAddToCart = onAddToCart,
                    )
                }
            }
        }
    }
}

@Composable
private fun ProductCarouselSectionContent(
    section: Section,
    products: StoreLandingProducts?,
    subscriptionBox: String,
    onAddToCart: (Context, Product, String?, MutableState<Boolean>, Int) -> Unit = { _, _, _, _, _ -> },
) {
    // May be null when products is null; the guard below handles both null and empty lists.
    val items =
        products?.products
    val isDarkModeEnabled = ICLTokens.isDarkMode
    // With no componentTheme, theme is null and the background falls back to the cell-style rule
    // below.
    val theme = section.componentTheme?.let {
        if (isDarkModeEnabled) it.dark
        else it.light
    }
    // A themed sectionBgColor wins. Otherwise a New cell style uses primaryContainer and anything
    // else uses hpContainerBackground. For example, with no theme and productCellStyle equal to
    // New.ordinal, the section becomes primaryContainer while each New card paints
    // hpContainerBackground, so the cards contrast with the section.
    val backgroundColor = theme?.sectionBgColor?.toColor()
        ?: if (products != null) {
            if (products.productCellStyle == ProductCarouselStyle.New.ordinal)
                iclColors.primaryContainer
            else productResources.hpContainerBackground
        } else productResources.hpContainerBackground

    // With null products or an empty item list, nothing is emitted, not even the header.
    if (products != null && !items.isNullOrEmpty()) {
        // Shared minimum card height in pixels. It starts at 0 and is raised by whichever card
        // measures tallest.
        val counter = remember { mutableIntStateOf(0) }
        val context = LocalContext.current
        // Despite its name, this flag is passed to every item as isCartOperationInProcess and is
        // set and cleared by onAddToCart.
        val isVisible = remember { mutableStateOf(false) }
        Column(
            modifier = Modifier
                .background(backgroundColor)
                .padding(
                    vertical = 24.dp
                ),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            SectionHeader(
                Modifier.padding(
                    horizontal = Size.spaceMd
                ),
                products.label.orEmpty(),
                products.subTitle
            )

            // Keyed on items, section and subscriptionBox, so the tracking lambda is rebuilt only
            // when one of them changes.
            val onVisible = remember(items, section, subscriptionBox) {
                {
                    // Items whose product ID is 0 are dropped before tracking. For example, IDs
                    // 12, 0 and 7 are reported as "12" and "7", both with false flags.
                    SpecialtyStoreTracker.trackViewItemList(
                        items.filter {
                            it.getProductId() != 0
                        }.map {
                            ViewItemListProduct(it.getProductId().toString(), false, false)
                        },
                        section,
                        subscriptionBox
                    )
                }
            }

            VisibilityTracker2(
                onVisible = onVisible
            ) {
                LazyRow(
                    modifier = Modifier
                        .padding(
                            top = 24.dp,
                        )
                        .tag("productList"),
                ) {
                    // Each position gets its own item composable; an item whose product cannot be
                    // converted returns early and takes no space in the row.
                    items(items.size) { index ->
                        ProductCarouselSectionItem(
                            items = items,
                            products = products,
                            context = context,
                            onAddToCart = onAddToCart,
                            localSizePx = counter,
                            isCartOperationInProcess = isVisible,
                            index = index
                        )
                    }
                }
            }
            LaunchedEffect(isVisible.value) {
                isVisible.value.not()
            }
            // The link button appears only when viewAllLabel is non-null and non-empty.
            if (products.viewAllLabel.isNullOrEmpty().not()) {
                // Outside a FragmentActivity, the click neither routes nor tracks.
                val onViewAll = remember(context, products, section) {
                    {
                        if (context is FragmentActivity) {
                            // A null or empty viewAllUrl skips routing, but the link-click event
                            // below is still tracked.
                            products.viewAllUrl?.takeIf(String::isNotEmpty)?.let {
                                LinkRouter().route(
                                    Uri.parse(it), context
                                )
                            }
                            SpecialtyStoreTracker.trackLinkClickEvent(
                                section = section
                            )
                        }
                    }
                }
                LinkButton(modifier = Modifier, label = products.viewAllLabel.orEmpty(), onClick = onViewAll)
            }
        }
    }
}


/**
 * One product of the row: the New style card when the products use the New cell style, the legacy
 * card otherwise. Every card measures against the shared minimum height in localSizePx. Its
 * add-to-cart click adds the product through onAddToCart with the shared flag, which shows
 * progress on the cards and pauses their visibility checks until the request ends. A product that
 * cannot be converted draws nothing.
 */
@Composable
private fun ProductCarouselSectionItem(
    items: List<StoreLandingProduct>,
    products: StoreLandingProducts,
    context: Context,
    onAddToCart: (Context, Product, String?, MutableState<Boolean>, Int) -> Unit,
    localSizePx: MutableIntState,
    isCartOperationInProcess: MutableState<Boolean>,
    index: Int,
) {
    // asProduct returning null ends this item with no card.
    val product = items[index].asProduct() ?: return
    // Binds the item's context, product and index into a no-argument click for the card's
    // add-to-cart button; sbId is always passed as null.
    val onClick = remember(context, product, onAddToCart, isCartOperationInProcess, index) {
        { onAddToCart(context, product, null, isCartOperationInProcess, index) }
    }
    // Cell style is compared by the New enum's ordinal, so any other number selects the legacy
    // card.
    if (products.productCellStyle == ProductCarouselStyle.New.ordinal) {
        SlpNewProductCard(
            product = product,
            index = index,
            minWidth = localSizePx.intValue,
            productCarousel = products,
            context = context,
            onCartOperationInProgress = isCartOperationInProcess.value,
            onWidthChanged = { localSizePx.intValue = it },
            onClick = onClick,
            isHighlighted = isCartOperationInProcess.value,
        )
    } else {
        SlpLegacyProductCard(
            product = product,
            index = index,
            minWidth = localSizePx.intValue,
            products = products,
            context = context,
            onCartOperationInProgress = isCartOperationInProcess.value,
            onWidthChanged = { localSizePx.intValue = it },
            onClick = onClick,
            isHighlighted = isCartOperationInProcess.value,
        )
    }
}

@Composable
fun SlpNewProductCard(
    product: Product,
    index: Int,
    minWidth: Int,
    productCarousel: StoreLandingProducts,
    context: Context,
    onCartOperationInProgress: Boolean,
    onVisuallyChanged: (Boolean) -> Unit = {},
    onWidthChanged: (Int) -> Unit = {},
    onClick: () -> Unit = {},
    isHighlighted: Boolean,
) {
    // The image URL is built from partNumber and primaryImageIndex at size R, with a null result
    // turned into an empty string. The same value feeds both imageUrl and ProductImageView.
    val image = ImageUtil.assembleImageURLFromPartNumberAndIndex(
        product.partNumber,
        product.primaryImageIndex,
        ImageUtil.ImageSize.R
    ).orEmpty()
    // The modifier chain is built first and handed to the card through let. Padding and size
    // modifiers placed before clickable sit outside the click area, while the inner padding(16.dp)
    // sits inside it.
    Modifier
        .padding(end = 16.dp)
        .onSizeChanged {
            // Reports the measured height, never below the current shared value. With minWidth
            // 300, a height of 340 raises the shared value to 340 and a height of 280 writes 300
            // back. An equal height makes no call, which stops further updates once the cards
            // agree.
            if (minWidth != it.height)
                onWidthChanged(it.height.coerceAtLeast(minWidth))
        }
        .sizeIn(minHeight = minWidth.toDp())
        .width(200.dp)
        .background(
            color = productResources.hpContainerBackground,
            shape = roundedCorners8
        )
        .clip(roundedCorners8)
        .clickable {
            // ProductService is looked up from Koin's root scope on each click rather than at
            // composition time.
            val service =
                GlobalContext.get().scopeRegistry.rootScope.get<ProductService>()
            // Opens product details for this product's ID, passing the row index as a Long and the
            // same carousel source string as add-to-cart.
            service.startProductDetailActivity(
                context,
                product.productId.toString(),
                null,
                index.toLong(),
                false,
                "plp configurable carousel"
            )
        }
        .padding(16.dp)
        .onGloballyPositioned { layoutCoordinates ->
            // Visibility is not reported while a cart operation is in progress
            if (onCartOperationInProgress.not())
                // The index is passed as both index arguments; results go to onVisuallyChanged,
                // which the row item leaves at its empty default.
                checkVisibility(layoutCoordinates, index, index) { visible ->
                    onVisuallyChanged(visible)
                }
        }
        .tag("openProduct")
        .let {
            // discountValue is the percentage string parsed as a Double, so a non-numeric value
            // becomes null. isSelected mirrors the shared in-flight flag, so while any request is
            // pending, every New card in the row shows selected.
            SlpProductVerticalCard(
                modifier = it,
                imageSize = ImageSize.Large,
                brand = product.brandName,
                title = product.displayName,
                discountPrice = product.discountPrice,
                listPrice = product.listPrice,
                discountType = product.discountType,
                discountDisplayType = product.discountDisplayType,
                discountMessage = product.discountMessage,
                inCartDiscount = product.isInCartDiscount,
                discountValue = product.discountPercentage?.toDoubleOrNull(),
                imageUrl = image,
                imageView = {
                    ProductImageView(
                        image,
                        modifier = Modifier
                            .size(120.dp)
                    )
                },
                onAddToCartClick = { onClick() },
                isSelected = isHighlighted
            )
        }
}

/**
 * Same layout, sizing, click and visibility rules as SlpNewProductCard, but with a
 * primaryContainer background and the product's own SimpleProductVerticalCard.
 */
@Composable
private fun SlpLegacyProductCard(
    product: Product,
    index: Int,
    minWidth: Int,
    products: StoreLandingProducts,
    context: Context,
    onCartOperationInProgress: Boolean,
    onVisuallyChanged: (Boolean) -> Unit = {},
    onWidthChanged: (Int) -> Unit = {},
    onClick: () -> Unit = {},
    isHighlighted: Boolean,
) {

    Modifier
        .padding(end = 16.dp)
        .onSizeChanged {
            // Same rule as the New card: the shared height only grows, and an equal measurement
            // makes no call.
            if (minWidth != it.height)
                onWidthChanged(it.height.coerceAtLeast(minWidth))
        }
        .sizeIn(minHeight = minWidth.toDp())
        .width(200.dp)
        .background(
            color = iclColors.primaryContainer,
            shape = roundedCorners8,
        )
        .clip(roundedCorners8)
        .clickable {
            // Resolved at click time from the Koin root scope, as in the New card.
            val service =
                GlobalContext.get().scopeRegistry.rootScope.get<ProductService>()
            service.startProductDetailActivity(
                context,
                product.productId.toString(),
                null,
                index.toLong(),
                false,
                "plp configurable carousel"
            )
        }
        .padding(16.dp)
        .onGloballyPositioned { layoutCoordinates ->
            // Visibility is not reported while a cart operation is in progress
            if (onCartOperationInProgress.not())
                checkVisibility(layoutCoordinates, index, index) { visible ->
                    onVisuallyChanged(visible)
                }
        }
        .tag("openLegacyProduct").let {
            // enabled is the inverse of the shared flag, so every legacy card is disabled, not
            // just the clicked one, while a request is in flight.
            product.SimpleProductVerticalCard(
                modifier = it,
                size = ImageSize.Large,
                onAddToCart = { onClick() },
                enabled = !isHighlighted
            )
        }
}

/**
 * A single loading-state card with the 200 dp width that both carousel cards use.
 */
@Composable
fun ProductCarouselSectionSkeletonPreview() {
    // ICLState.LOADING draws the card's placeholder state, so no product data is needed.
    ProductVerticalCard(
        modifier = Modifier
            .padding(16.dp)
            .width(200.dp),
        size = ImageSize.Large,
        state = ICLState.LOADING
    )
}

/**
 * Draws a product flag as bold 12 sp text on a background that is rounded only at two corners.
 */
@Composable
fun FlagLabel(flags: ProductFlags? = null) {
    // A null flag, which is also the default, draws nothing.
    if (flags == null) return
    // Both the background and text colors come from the flag's HTML color strings, converted by
    // parseHtmlColorToAndroidColorInt.
    ICLText(
        text = flags.displayName,
        modifier = Modifier
            .background(
                color = Color(
                    parseHtmlColorToAndroidColorInt(
                        flags.flagColor,
                    )
                ), shape = RoundedCornerShape(
                    // 8 dp topStart, 0 dp topEnd, 8 dp bottomEnd, 0 dp bottomStart
                    bottomEnd = 8.dp, topStart = 8.dp, topEnd = 0.dp, bottomStart = 0.dp
                )
            )
            .padding(6.dp),
        textAlign = TextAlign.Center,
        style = TextStyle(
            color = Color(parseHtmlColorToAndroidColorInt(flags.fontColor)),
            fontSize = 12.sp,
            fontWeight = FontWeight.Bold,

            ),
    )
}
