/*
 * Draws a store-landing product carousel from the data state the view model keeps under this
 * section's identifier. A success with enough items shows a header, a horizontal row of cards and
 * an optional view-all link; loading shows a skeleton; anything else shows nothing. New and legacy
 * cards share two pieces of section state: the tallest measured card height, used as every card's
 * minimum height, and a visibility flag that fires one list-view tracking event. Clicks open
 * product details or the view-all URL and log analytics keyed by eventId, which two private
 * lookups translate.
 */
package com.melvovan.mobile.product.storelanding.section.products

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.melvovan.android.compose.ui.product.ImageSize
import com.melvovan.android.compose.ui.product.ProductVerticalCard
import com.melvovan.android.compose.ui.state.ICLState
import android.content.Context
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.sizeIn
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalUriHandler
import androidx.compose.ui.platform.UriHandler
import com.melvovan.android.compose.ui.button.ButtonScale
import com.melvovan.android.compose.ui.button.PlainButtonSkeleton
import com.melvovan.android.compose.ui.theme.Config
import com.melvovan.android.compose.ui.theme.Gray100
import com.melvovan.android.compose.ui.theme.PrimaryBlack
import com.melvovan.android.compose.ui.theme.iclColors
import com.melvovan.android.compose.ui.toDp
import com.melvovan.mobile.commons.utils.legacy.ImageUtil
import com.melvovan.mobile.product.components.compose.ProductImageView
import com.melvovan.mobile.product.components.compose.SimpleProductVerticalCard
import com.melvovan.mobile.product.compose.Size
import com.melvovan.mobile.product.compose.theme.productResources
import com.melvovan.mobile.product.ext.toColor
import com.melvovan.mobile.product.network.DataState
import com.melvovan.mobile.product.plplanding.helper.ProductItemWrapperBuilders
import com.melvovan.mobile.product.plplanding.models.Product
import com.melvovan.mobile.product.storelanding.JumpTarget
import com.melvovan.mobile.product.storelanding.StoreLandingEventComponentName
import com.melvovan.mobile.product.storelanding.checkVisibility
import com.melvovan.mobile.product.storelanding.data.ProductCarouselStyle
import com.melvovan.mobile.product.storelanding.data.StoreLandingProducts
import com.melvovan.mobile.product.storelanding.data.asProduct
import com.melvovan.mobile.product.storelanding.data.itemNotLessThan
import com.melvovan.mobile.product.storelanding.logInteractionEvent
import com.melvovan.mobile.product.storelanding.logShopAllEvent
import com.melvovan.mobile.product.storelanding.logStoreLandingPageEvent
import com.melvovan.mobile.product.storelanding.onProductClick
import com.melvovan.mobile.product.storelanding.roundedCorners4
import com.melvovan.mobile.product.storelanding.roundedCorners8
import com.melvovan.mobile.product.storelanding.section.PageSection
import com.melvovan.mobile.product.storelanding.section.SectionIntent
import com.melvovan.mobile.product.storelanding.view.LinkButton
import com.melvovan.mobile.product.storelanding.view.SectionHeader
import com.melvovan.mobile.product.storelanding.view.SlpProductVerticalCard
import com.melvovan.mobile.product.track.MelvovanTrackingManger
import com.melvovan.mobile.service.ProductService
import org.koin.core.context.GlobalContext

/**
 * Design-time preview of a single product card in its loading state at a fixed 200dp width. It
 * does not use the section's own skeleton.
 */
@Preview
@Composable
fun ProductCarouselSectionSkeletonPreview() {
    ProductVerticalCard(
        modifier = Modifier
            .padding(16.dp)
            .width(200.dp),
        ImageSize.Large,
        ICLState.LOADING,
    )
}

/**
 * indexOfRow is sent with every interaction event. identifier selects this carousel's entry in the
 * view model's product state map, so a null view model, or an identifier with no entry, renders
 * nothing.
 */
class ProductCarouselSection(
    private val indexOfRow: Int?,
    private val identifier: String?,
    private val productSectionViewModel: ProductSectionViewModel?
) : PageSection {

    @Composable
    override fun SectionView() {
        // Each step of the lookup is null-safe, so a missing view model, map or entry gives null,
        // and null reaches the empty branch.
        val productState =
            productSectionViewModel?.storeLandingProductsState?.get(identifier)
        // Content is shown only for a success whose data passes itemNotLessThan(3). A success that
        // fails that check, an error, or a null state all end in the no-op branch.
        if (productState is DataState.Success && productState.data.itemNotLessThan(3)) {
            // Because it is keyed on Unit, the page event is logged once when this branch enters
            // composition, not on every recomposition. Leaving the branch and coming back logs it
            // again.
            LaunchedEffect(Unit) {
                logStoreLandingPageEvent("product carousel section")
            }
            // This callback is rebuilt only when productState changes. It dispatches an AddToCart
            // intent that carries the component's event name. That name is empty text when eventId
            // is null or not one of the three known ids.
            val onAddToCart: (Context, Product, String?, MutableState<Boolean>, Int?) -> Unit = remember(productState) {
                { context: Context, product: Product, page: String?, isLoading: MutableState<Boolean>, quantity: Int? ->
                    productSectionViewModel?.dispatchIntent(
                        ProductsSectionIntent.AddToCart(
                            context,
                            product,
                            page,
                            isLoading,
                            productState.data?.eventId?.let { getComponentNameByEventId(it) }?.eventName ?: ""
                        )
                    )
                    // The interaction is logged right after dispatchIntent returns, whatever the
                    // loading flag holds. Unknown event ids log nothing.
                    getComponentNameByEventId(productState.data?.eventId ?: "")?.let { logInteractionEvent(it, indexOfRow) }
                }
            }
            ProductCarouselSectionContent(
                productState, onAddToCart
            )
        } else if (productState is DataState.Loading) {
            // The skeleton reads no data, so it shows three placeholder cards however many
            // products later arrive.
            ProductCarouselSectionSkeleton()
        } else {
            /* no-op */
        }
    }

    override fun loadData(intent: SectionIntent) {
    }

    /**
     * Returns without drawing anything when the data, or its product list, is null or empty.
     */
    @Composable
    private fun ProductCarouselSectionContent(
        productState: DataState.Success<StoreLandingProducts>,
        onAddToCart: (Context, Product, String?, MutableState<Boolean>, Int?) -> Unit = { _, _, _, _, _ -> }
    ) {
        val productCarousel = productState.data
        val products = productCarousel?.products

        // A colour from the data wins. Otherwise the fallback depends on the style, and the cards
        // use the swapped pair: new cards draw on hpContainerBackground and legacy cards on
        // primaryContainer.
        val backgroundColor = productCarousel?.backgroundColor?.toColor()
            ?: if (productCarousel?.productCellStyle == ProductCarouselStyle.New.ordinal) {
                iclColors.primaryContainer
            } else {
                productResources.hpContainerBackground
            }
        if (productCarousel != null && !products.isNullOrEmpty()) {
            val uriHandler: UriHandler = LocalUriHandler.current
            // Holds the tallest card height reported so far, in pixels from onSizeChanged, and is
            // passed to every card as cardWidth. Its starting value of 0 sets no minimum until the
            // first card is measured.
            var visibleIndex by remember {
                mutableIntStateOf(0)
            }
            val context = LocalContext.current
            // A section-wide flag set by the cards' visibility checks. While it is false, every
            // card re-checks on each layout pass. Once it is true, the checks stop and the
            // tracking effect below runs.
            var isVisible by remember { mutableStateOf(false) }
            Column(
                modifier = Modifier
                    .background(backgroundColor)
                    .padding(vertical = 24.dp),
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                SectionHeader(
                    modifier = Modifier.padding(horizontal = Size.spaceMd),
                    title = productCarousel.label ?: "",
                    subTitle = productCarousel.subTitle
                )
                val paddingTopValue = 24.dp
                LazyRow(
                    modifier = Modifier.padding(
                        top = paddingTopValue,
                    ),
                ) {
                    // Products that asProduct can't convert draw nothing but still use up their
                    // index. The index given to cards and to onAddToCart is therefore the position
                    // in products, not the position among drawn cards.
                    itemsIndexed(products) { index, item ->
                        val product = item.asProduct() ?: return@itemsIndexed
                        // One loading flag per item. It is passed through onAddToCart into the
                        // AddToCart intent.
                        val isLoading = remember { mutableStateOf(false) }
                        if (productCarousel.productCellStyle == ProductCarouselStyle.New.ordinal) {
                            // The page argument is null and the index goes in as the last
                            // argument. Both styles get the same setters, so either style updates
                            // the shared height and visibility state.
                            SlpNewProductCard(
                                product = product,
                                index = index,
                                cardWidth = visibleIndex,
                                productCarousel = productCarousel,
                                context = context,
                                isVisibleCard = isVisible,
                                updateVisible = { isVisible = it },
                                setMaxWidth = { visibleIndex = it },
                                refreshShoppingCartNum = { onAddToCart(context, product, null, isLoading, index) },
                                isVisible = isVisible
                            )
                        } else {
                            SlpLegacyProductCard(
                                product = product,
                                index = index,
                                cardWidth = visibleIndex,
                                productCarousel = productCarousel,
                                context = context,
                                isVisibleCard = isVisible,
                                updateVisible = { isVisible = it },
                                setMaxWidth = { visibleIndex = it },
                                refreshShoppingCartNum = { onAddToCart(context, product, null, isLoading, index) },
                                isVisible = isVisible
                            )
                        }
                    }
                }
                // Restarts whenever isVisible changes and acts only when it is true. The event
                // lists every product that asProduct can convert, not just the cards on screen,
                // under the carousel's location detail.
                LaunchedEffect(isVisible) {
                    if (isVisible) {
                        MelvovanTrackingManger.viewItemList(
                            getLocationDetailByEventId(productCarousel.eventId ?: "") ?: "",
                            null,
                            *products.mapNotNull { it.asProduct()?.let { product -> ProductItemWrapperBuilders.asProductInfo(product) } }
                                .toTypedArray()
                        )
                    }
                }
                // The link appears only when the label is non-empty. Its click handler is built by
                // onProductClick with the PLP target and this carousel's location detail.
                if (!productCarousel.viewAllLabel.isNullOrEmpty()) {
                    LinkButton(
                        modifier = Modifier,
                        label = productCarousel.viewAllLabel ?: "",
                        onClick = onProductClick(
                            sectionType = productCarousel.eventId,
                            target = JumpTarget.PLP,
                            locationDetail = getLocationDetailByEventId(productCarousel.eventId ?: "") ?: ""
                        ) {
                            // With no viewAllUrl, nothing opens and no shop-all event is logged.
                            // The interaction on the next line is still logged for known event
                            // ids.
                            productCarousel.viewAllUrl?.also { url ->
                                uriHandler.openUri(url)
                                logShopAllEvent(
                                    getLocationDetailByEventId(productCarousel.eventId ?: "").toString()
                                )
                            }
                            getComponentNameByEventId(productCarousel.eventId ?: "")?.let { logInteractionEvent(it, indexOfRow) }
                        },
                    )
                }
            }
        }
    }

    /**
     * Maps the three known event ids to their store location strings and returns any other id
     * unchanged, so the result is never null despite the nullable type. For example, top_picks
     * gives store top picks, and sale comes back as sale.
     */
    private fun getLocationDetailByEventId(eventId: String): String? {
        return when (eventId) {
            "new_arrivals" -> "store new arrivals"
            "more_savings_to_love" -> "store more savings to love"
            "top_picks" -> "store top picks"
            else -> eventId
        }
    }

    /**
     * Returns the analytics component for the three known ids and null for any other id. Callers
     * use the null to skip interaction logging.
     */
    private fun getComponentNameByEventId(eventId: String): StoreLandingEventComponentName? {
        return when (eventId) {
            "new_arrivals" -> StoreLandingEventComponentName.NewArrivals
            "more_savings_to_love" -> StoreLandingEventComponentName.MoreSavingsToLove
            "top_picks" -> StoreLandingEventComponentName.OurTopPicks
            else -> null
        }
    }

    /**
     * New-style card. cardWidth carries the shared tallest height, setMaxWidth reports a measured
     * height, and isVisibleCard stops the visibility checks once the section has seen a card.
     */
    @Composable
    fun SlpNewProductCard(
        product: Product,
        index: Int,
        cardWidth: Int,
        productCarousel: StoreLandingProducts,
        context: Context,
        isVisibleCard: Boolean,
        updateVisible: (Boolean) -> Unit = {},
        setMaxWidth: (Int) -> Unit = {},
        refreshShoppingCartNum: () -> Unit = {},
        isVisible: Boolean
    ) {
        // A null image URL becomes empty text. That text is used both as the card's imageUrl and
        // for its 120dp image view.
        val image = ImageUtil.assembleImageURLFromPartNumberAndIndex(
            product.partNumber,
            product.primaryImageIndex,
            ImageUtil.ImageSize.R
        ) ?: ""
        SlpProductVerticalCard(
            modifier = Modifier
                .padding(end = 16.dp)
                // Reports the tallest measured card so every card gets the same minimum height
                .onSizeChanged {
                    // Example: with a shared value of 0, a 540px card reports 540. A later 600px
                    // card raises the value to 600. A 540px card then reports maxOf(540, 600) =
                    // 600, which changes nothing. Once minHeight has grown that card to 600, the
                    // heights match and nothing more is reported.
                    if (cardWidth != it.height) {
                        setMaxWidth(maxOf(it.height, cardWidth))
                    }
                }
                .sizeIn(minHeight = cardWidth.toDp())
                .width(200.dp)
                .background(productResources.hpContainerBackground, roundedCorners8)
                .clip(roundedCorners8)
                .clickable(
                    onClick = onProductClick(
                        sectionType = productCarousel.eventId,
                        target = JumpTarget.PDP
                    ) {
                        // The product service is fetched from Koin's global container at click
                        // time. The 0-based index is passed as a Long, so the first card sends 0.
                        GlobalContext.get().get<ProductService>().startProductDetailActivity(
                            context,
                            product.productId.toString(),
                            null,
                            index.toLong(),
                            false,
                            getLocationDetailByEventId(productCarousel.eventId ?: "") ?: ""
                        )
                        getComponentNameByEventId(productCarousel.eventId ?: "")?.let { logInteractionEvent(it, indexOfRow) }
                    }
                )
                .padding(16.dp)
                .onGloballyPositioned { layoutCoordinates ->
                    if (!isVisibleCard) {
                        // The card's own index fills both index arguments, and the result goes to
                        // the section-wide flag.
                        checkVisibility(layoutCoordinates, index, index) { isVisible ->
                            updateVisible(isVisible)
                        }
                    }
                },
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
                    imageUrl = image,
                    modifier = Modifier
                        .size(120.dp)
                )
            }, onAddToCartClick = {
                refreshShoppingCartNum()
            }
        )
    }

    /**
     * Legacy card with the same sizing, click and visibility wiring as the new card. Only the
     * drawing composable and the background colour differ, so any change to the shared behaviour
     * must be made in both cards.
     */
    @Composable
    private fun SlpLegacyProductCard(
        product: Product,
        index: Int,
        cardWidth: Int,
        productCarousel: StoreLandingProducts,
        context: Context,
        isVisibleCard: Boolean,
        updateVisible: (Boolean) -> Unit = {},
        setMaxWidth: (Int) -> Unit = {},
        refreshShoppingCartNum: () -> Unit = {},
        isVisible: Boolean
    ) {
        // Takes the product as its receiver, instead of the separate price, discount and image
        // arguments the new card passes.
        product.SimpleProductVerticalCard(
            modifier = Modifier
                .padding(end = 16.dp)
                // Reports the tallest measured card so every card gets the same minimum height
                .onSizeChanged {
                    if (cardWidth != it.height) {
                        setMaxWidth(maxOf(it.height, cardWidth))
                    }
                }
                .sizeIn(minHeight = cardWidth.toDp())
                .width(200.dp)
                .background(iclColors.primaryContainer, roundedCorners8)
                .clip(roundedCorners8)
                .clickable(
                    onClick = onProductClick(
                        sectionType = productCarousel.eventId,
                        target = JumpTarget.PDP
                    ) {
                        GlobalContext.get().get<ProductService>().startProductDetailActivity(
                            context,
                            product.productId.toString(),
                            null,
                            index.toLong(),
                            false,
                            getLocationDetailByEventId(productCarousel.eventId ?: "") ?: ""
                        )
                        getComponentNameByEventId(productCarousel.eventId ?: "")?.let { logInteractionEvent(it, indexOfRow) }
                    }
                )
                .padding(16.dp)
                .onGloballyPositioned { layoutCoordinates ->
                    if (!isVisibleCard) {
                        checkVisibility(layoutCoordinates, index, index) {
                            updateVisible(it)
                        }
                    }
                },
            size = ImageSize.Large,
            onAddToCart = {
                refreshShoppingCartNum()
            }
        )
    }

    /**
     * Loading placeholder that copies the loaded layout's spacing: 24dp vertical padding, 200dp
     * cards with 16dp end and inner padding, and a 120dp image box.
     */
    @Composable
    private fun ProductCarouselSectionSkeleton() {
        // Padding comes before background here, so the colour fills only the area inside the 24dp
        // padding. In the loaded content, the background also covers the padding. Dark mode picks
        // PrimaryBlack, otherwise Gray100.
        Column(
            modifier = Modifier
                .padding(vertical = 24.dp)
                .background(if (Config.isDarkMode.value) PrimaryBlack else Gray100),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Box(
                modifier = Modifier
                    .padding(horizontal = 16.dp)
                    .height(30.dp)
                    .background(color = iclColors.skeleton, shape = roundedCorners4)
                    .fillMaxWidth()
            )
            LazyRow(
                modifier = Modifier.padding(
                    top = 24.dp,
                ),
            ) {

                items(3) {
                    Column(
                        modifier = Modifier
                            .padding(end = 16.dp)
                            .width(200.dp)
                            .background(iclColors.primaryContainer, roundedCorners8)
                            .padding(16.dp),
                    ) {
                        Box(
                            modifier = Modifier
                                .size(120.dp, 120.dp)
                                .background(
                                    color = iclColors.skeleton, shape = roundedCorners4
                                )
                        )

                        Box(
                            modifier = Modifier
                                .height(16.dp)
                                .width(50.dp)
                                .background(
                                    color = iclColors.skeleton, shape = roundedCorners4
                                )
                        )

                        Spacer(
                            modifier = Modifier.height(4.dp)
                        )
                        Box(
                            modifier = Modifier
                                .height(16.dp)
                                .width(260.dp)
                                .background(
                                    color = iclColors.skeleton, shape = roundedCorners4
                                )
                        )
                        Spacer(
                            modifier = Modifier.height(2.dp)
                        )
                    }
                }
            }
            Box(
                modifier = Modifier.padding(
                    top = 16.dp,
                ),
            ) {
                // Stands in for the view-all link. The real link appears only when viewAllLabel is
                // non-empty, but this placeholder is always drawn.
                PlainButtonSkeleton(ButtonScale.LARGE)

            }
        }
    }
}
