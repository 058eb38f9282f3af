/*
 * A bottom sheet that lists recommended add-on products filtered by price range. It can also show
 * a free-shipping or shipping-promo message with a progress bar above the list. onCreate reads the
 * recommendation type from the arguments and asks the view model for price ranges. On each
 * recomposition, the composable content reads the cart state, chip list, selected index, data
 * state and loading flag from the view model. Chip taps go back to the view model through
 * setRange, and product rows call addToCart, plus and minus by list position. A locally remembered
 * flag controls a tooltip dialog opened from the message's info icon.
 */
package com.melvovan.mobile.prepay.carticl.ksa

import android.os.Bundle
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.platform.rememberNestedScrollInteropConnection
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.melvovan.android.compose.ui.melvovanId
import com.melvovan.android.compose.ui.singleClickable
import com.melvovan.android.compose.ui.toDp
import com.melvovan.android.compose.ui.animation.FlipAnimation
import com.melvovan.android.compose.ui.button.v2.ButtonPaddings
import com.melvovan.android.compose.ui.button.v2.ICLFilledButton
import com.melvovan.android.compose.ui.common.HyperlinkTextStyle
import com.melvovan.android.compose.ui.common.ICLHtmlText
import com.melvovan.android.compose.ui.common.ICLLazyColumn
import com.melvovan.android.compose.ui.common.ICLProgressBar
import com.melvovan.android.compose.ui.common.ICLSelectableChips
import com.melvovan.android.compose.ui.common.ICLText
import com.melvovan.android.compose.ui.common.Tail
import com.melvovan.android.compose.ui.common.TailText
import com.melvovan.android.compose.ui.common.melvovanShadow
import com.melvovan.android.compose.ui.modal.BaseDialog
import com.melvovan.android.compose.ui.modal.BottomDrawerTitleLayout
import com.melvovan.android.compose.ui.theme.ICLTokens
import com.melvovan.android.compose.ui.theme.roundedCorners8
import com.melvovan.android.compose.ui.theme.topRoundedCorners16
import com.melvovan.mobile.commons.utils.legacy.AnalyticsEvent
import com.melvovan.mobile.commons.utils.legacy.AnalyticsUtil
import com.melvovan.mobile.prepay.R
import com.melvovan.mobile.prepay.api.response.DataState
import com.melvovan.mobile.prepay.base.CartBaseComposeBottomSheet
import com.melvovan.mobile.prepay.carticl.FreeShippingAddOnViewModel
import com.melvovan.mobile.prepay.carticl.model.RecommendationType
import com.melvovan.mobile.prepay.carticl.ui.composables.CartDivider
import com.melvovan.mobile.prepay.carticl.view.compose.ErrorIndicator
import com.melvovan.mobile.prepay.compose.common.CheckoutLoadingDialog
import com.melvovan.mobile.prepay.di.context.CheckoutComponent

import org.koin.android.viewmodel.ext.android.viewModel
import com.melvovan.mobile.prepay.carticl.ksa.model.ShippingPromoBanner
import com.melvovan.android.compose.ui.product.v2.ProductCard
import com.melvovan.mobile.commons.utils.UrlUtils
import com.melvovan.mobile.commons.utils.cart.AddToCartRequestBody
import com.melvovan.mobile.prepay.carticl.domain.CartAddToButton
import com.melvovan.mobile.prepay.carticl.domain.CartChangeQuantityButton
import com.melvovan.mobile.prepay.carticl.domain.CartUtils
import com.melvovan.mobile.prepay.carticl.domain.asFreeShippingAddOnItemBundle2
import com.melvovan.mobile.prepay.carticl.model.GlobalLoadingState
import com.melvovan.mobile.prepay.carticl.model.RecProduct

/**
 * A cart bottom sheet whose content comes from the composable override below; the recommendation
 * type chosen at creation decides which banner data feeds the header.
 */
class FreeShippingAddOnDialog : CartBaseComposeBottomSheet(), CheckoutComponent {
    companion object {
        /**
         * The argument key written here must match the key read in onCreate. Calling with no
         * argument stores the FreeShippingBanner type, the same default the field below starts
         * with.
         */
        fun newInstance(recommendationType: Int = RecommendationType.FreeShippingBanner.type) = FreeShippingAddOnDialog().apply {
            arguments = Bundle().apply {
                putInt("recommendationType", recommendationType)
            }
        }
    }

    /**
     * Resolved through Koin's viewModel delegate on first access. Every piece of dynamic data on
     * the sheet comes from this object.
     */
    internal val viewModel: FreeShippingAddOnViewModel by viewModel()
    /**
     * Holds the default only until onCreate overwrites it from the arguments. The composable reads
     * it on every recomposition to pick the banner source.
     */
    private var recommendationType = RecommendationType.FreeShippingBanner.type

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Bundle.getInt returns 0 for a missing key, so the elvis fallback applies only when
        // arguments is null. A bundle without the key yields 0, which lands in whichever branch
        // matches 0, or in the else branches that hide the header.
        recommendationType = arguments?.getInt("recommendationType") ?: RecommendationType.FreeShippingBanner.type
        // Price ranges are requested once per fragment creation, before any composition; the chip
        // row later reads them through getPriceRangList.
        viewModel.getPriceRanges()
    }

    @Composable
    override fun CartBaseBottomSheetContent() {
        // Shared between the chip row and the LaunchedEffect below, so a change in selection can
        // scroll the chip row programmatically.
        val listState = rememberLazyListState()
        // The tooltip flag lives only in composition memory. Plain remember does not survive a
        // configuration change, so the tooltip closes on rotation.
        var isDialogOpen by remember { mutableStateOf(false) }
        // cartState
        val cartState = viewModel.getCartState().value
        val shippingPromoBanner = cartState.shippingPromoBanner
        // Treated as a percentage from 0 to 100, because it is later divided by 100f and compared
        // against 100. A null value, including from any unrecognised type, hides the whole header
        // block.
        val freeShippingProgress = when (recommendationType) {
            RecommendationType.ShippingPromoBanner.type -> shippingPromoBanner?.ratio
            RecommendationType.FreeShippingBanner.type -> cartState.freeShippingRatio
            else -> null
        }
        // Once the free-shipping threshold is reached, the gap slot holds a localized "qualified"
        // phrase instead of the remaining amount. The promo banner never uses a gap.
        val freeShippingBannerGap = when (recommendationType) {
            RecommendationType.ShippingPromoBanner.type -> null
            RecommendationType.FreeShippingBanner.type -> if (cartState.isFreeShippingThresholdReached())
                stringResource(R.string.ids_cart_qualify_free_shipping_app_free)
            else cartState.freeShippingGap
            else -> null
        }
        // For free shipping, the gap is bolded and substituted for the {0} placeholder. For
        // example, a gap of "25.00" produces the unlock message with "<b>25.00</b>" in place of
        // {0}. The subtitle is empty when either the progress or the gap is missing, and that
        // empty value suppresses the header at the check below.
        val subTitle = when (recommendationType) {
            RecommendationType.ShippingPromoBanner.type -> {
                shippingPromoBanner?.message.orEmpty()
            }

            RecommendationType.FreeShippingBanner.type -> {
                if (freeShippingProgress == null || freeShippingBannerGap.isNullOrBlank()) "" else {
                    if (cartState.isFreeShippingThresholdReached())
                        stringResource(R.string.ids_cart_qualify_free_shipping_app).replace("{0}", "<b>$freeShippingBannerGap</b>")
                    else
                        stringResource(com.melvovan.android.compose.R.string.ids_cart_unlock_free_shipping_msg).replace("{0}", "<b>$freeShippingBannerGap</b>")
                }
            }

            else -> ""
        }
        val tagItems = viewModel.getPriceRangList()
        val selectedIndex = viewModel.getSelectedIndex().value
        // Keyed on selectedIndex, so the effect restarts on every selection change and also runs
        // on first composition. Each run animates the chip row until the selected chip is in view.
        LaunchedEffect(selectedIndex) {
            listState.animateScrollToItem(selectedIndex)
        }
        // The same top-rounded shape is used for the clip and the background, so the content and
        // the fill share the rounded top corners.
        Column(modifier = Modifier.fillMaxSize().clip(topRoundedCorners16)
            .background(ICLTokens.colors.colorBgWhite, topRoundedCorners16),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally)
        {
            // Closing uses dismissAllowingStateLoss, so dismissal does not throw if the host state
            // has already been saved.
            BottomDrawerTitleLayout(
                title = stringResource(R.string.ids_shop_by_price),
                onCloseClick = { dismissAllowingStateLoss() }
            )
            // The message row and the progress bar appear only when both a progress value and a
            // non-blank subtitle exist.
            if (freeShippingProgress != null && subTitle.isNotBlank()) {
                Row(modifier = Modifier.padding(horizontal = 20.dp), horizontalArrangement = Arrangement.spacedBy(2.dp), verticalAlignment = Alignment.Top) {
                    // The qualified icon appears only for the free-shipping type at 100 or more.
                    // The promo type never shows it.
                    if (recommendationType == RecommendationType.FreeShippingBanner.type && freeShippingProgress >= 100)
                        Image(
                            painter = painterResource(id = R.drawable.background_add_one_freeshipping), contentDescription = "",
                            modifier = Modifier
                                .padding(top = 2.sp.toDp())
                                .size(16.sp.toDp()),
                            colorFilter = ColorFilter.tint(ICLTokens.colors.colorPrimary)
                        )
                    TailText(
                        modifier = Modifier.fillMaxWidth().melvovanId("free_shipping_add_on_message"),
                        text = subTitle,
                        maxLines = 2,
                        style = ICLTokens.typography.bodySmall.copy(color = ICLTokens.colors.colorTextPrimary),
                        tail = Tail(
                            endImageColor = ICLTokens.colors.colorTextSecondary,
                            endImageIcon = R.drawable.ic_icl_info,
                            endClick = {
                                isDialogOpen = true
                            }
                        )
                    )
                }
                // Translucent white for the dark theme and translucent black otherwise, used as
                // the progress bar track.
                val backgroundGrayColor = if (ICLTokens.isDarkMode) Color(0x0dffffff) else Color(0x0d000000)
                // The two types differ only in when the bar appears: free shipping hides the bar
                // once progress reaches 100, while the promo bar always shows. A progress of 40
                // draws as 0.4 of the width.
                when (recommendationType) {
                    RecommendationType.FreeShippingBanner.type -> {
                        if (freeShippingProgress < 100) {
                            ICLProgressBar(
                                progress = { freeShippingProgress / 100f },
                                modifier = Modifier.padding(horizontal = 20.dp).padding(top = 8.dp).fillMaxWidth().height(8.dp).melvovanId("promo_progress_bar"),
                                color = ICLTokens.colors.colorPrimary,
                                backgroundColor = backgroundGrayColor,
                                strokeCap = StrokeCap.Round,
                            )
                        }
                    }

                    RecommendationType.ShippingPromoBanner.type -> {
                        ICLProgressBar(
                            progress = { freeShippingProgress / 100f },
                            modifier = Modifier.padding(horizontal = 20.dp).padding(top = 8.dp).fillMaxWidth().height(8.dp).melvovanId("promo_progress_bar"),
                            color = ICLTokens.colors.colorPrimary,
                            backgroundColor = backgroundGrayColor,
                            strokeCap = StrokeCap.Round,
                        )
                    }
                }
            }
            // The chips reuse listState, so the LaunchedEffect above can scroll them. The
            // highlighted chip comes from the view model's selected index rather than from local
            // state.
            ICLSelectableChips(
                state = listState,
                modifier = Modifier.padding(top = 12.dp),
                chips = tagItems,
                contentPadding = PaddingValues(horizontal = 20.dp),
                selectedIndex = selectedIndex,
                chipName = { item ->
                    item.concatLabel()
                },
                onItemClick = { index, item ->
                    viewModel.setRange(item)
                    AnalyticsUtil.getInstance().logEvent(AnalyticsEvent.Builder().asType(AnalyticsEvent.EventType.APPLY_FILTER)
                        .withBundle(Bundle().apply {
                            putString("filter_type", "price")
                            // Uses the range's displayOrder when present and otherwise the chip
                            // position. For example, a null displayOrder at index 2 logs "2".
                            putString("filter_attribute", item.displayOrder?.toString() ?: index.toString())
                        }).build())
                }
            )
            CartDivider(
                modifier = Modifier.padding(top = 8.dp).fillMaxWidth(),
            )
            // The view model's data state picks the body: an animation while loading, the list or
            // an empty notice on success, or a retry indicator on error.
            when (val dataState = viewModel.getGeneralState().value) {
                is DataState.Loading -> {
                    // weight(1f) makes the loading area take all the column height left under the
                    // chips, so the animation is centred in that space.
                    Column(modifier = Modifier.weight(1f), verticalArrangement = Arrangement.Center, horizontalAlignment = Alignment.CenterHorizontally) {
                        // Flip Animation Effect
                        FlipAnimation(10) { flipModifier ->
                            Image(
                                painter = painterResource(id = R.drawable.ic_compose_module_leaf),
                                contentDescription = "leaf",
                                modifier = flipModifier
                                    .size(48.dp))
                        }
                    }
                }

                is DataState.Success<*> -> {
                    // getProducts is called again inside the list and for lastIndex, so all three
                    // reads must return the same list for padding and indices to line up.
                    if (viewModel.getProducts().isNotEmpty()) {
                        val contentPadding = PaddingValues(start = 20.dp, top = 12.dp, end = 20.dp)
                        // The interop nested-scroll connection lets the list's scrolling cooperate
                        // with the view-based bottom sheet that hosts this Compose content.
                        // weight(1f) keeps the button below it on screen.
                        ICLLazyColumn(
                            modifier = Modifier.nestedScroll(connection = rememberNestedScrollInteropConnection()).weight(1f),
                            contentPadding = contentPadding,
                        ) {
                            val products = viewModel.getProducts()
                            itemsIndexed(products) { index, item ->
                                ProductCardItem(
                                    modifier = Modifier.padding(bottom = if (index == viewModel.getProducts().lastIndex) 20.dp else 12.dp).fillMaxWidth(),
                                    productItem = item,
                                    index = index
                                )
                            }
                        }
                        // This button only dismisses the sheet; it triggers no navigation of its
                        // own.
                        ICLFilledButton(
                            modifier = Modifier.melvovanShadow(RectangleShape, 16.dp).background(ICLTokens.colors.colorBgWhite).fillMaxWidth()
                                .padding(horizontal = 20.dp, vertical = 20.dp).heightIn(min = 48.dp),
                            testTag = melvovanId("view_cart"),
                            text = stringResource(R.string.ids_lnk_view_cart),
                            contentPadding = ButtonPaddings.none,
                            onClick = {
                                dismissAllowingStateLoss()
                            }
                        )
                    } else {
                        Row(
                            modifier = Modifier.padding(top = 16.dp).padding(horizontal = 20.dp)
                                .border(1.dp, ICLTokens.colors.colorBorder, roundedCorners8)
                                .background(ICLTokens.colors.colorBgGray, roundedCorners8)
                                .padding(8.dp),
                            horizontalArrangement = Arrangement.spacedBy(8.dp), verticalAlignment = Alignment.Top)
                        {
                            Image(painter = painterResource(id = R.drawable.ic_lined_info_blue), contentDescription = "", modifier = Modifier.size(16.dp))
                            ICLText(
                                text = stringResource(
                                    if (selectedIndex == 0) R.string.ids_cart_free_shipping_no_recomm_all else R.string.ids_cart_free_shipping_no_recomm
                                ),
                                modifier = Modifier.melvovanId("tv_no_items"),
                                color = ICLTokens.colors.colorTextPrimary,
                                style = ICLTokens.typography.bodyTiny,
                            )
                        }
                    }
                }

                is DataState.Error -> {
                    // Retry goes through viewModel.refresh; the body updates from whatever state
                    // that call produces.
                    ErrorIndicator(onRetry = {
                        viewModel.refresh()
                    })
                }
            }
        }
        // Opened by the info tail on the message. The free-shipping type shows the cart's tooltip,
        // and any other type shows the promo banner's tooltip, with an empty string if either is
        // missing. Both the OK button and an outside dismiss reset the flag.
        if (isDialogOpen) {
            BaseDialog(
                content = {
                    ICLHtmlText(
                        if (recommendationType == RecommendationType.FreeShippingBanner.type) cartState.freeShippingBannerTooltip.orEmpty()
                        else shippingPromoBanner?.tooltip.orEmpty(),
                        Modifier.padding(top = 20.dp).padding(horizontal = 20.dp),
                        TextStyle(color = ICLTokens.colors.colorTextPrimary, fontSize = 14.sp),
                        hyperlinkTextStyle = HyperlinkTextStyle(ICLTokens.colors.colorTextLink)
                    )
                },
                onDismissRequest = { isDialogOpen = false },
                footer = {
                    ICLFilledButton(
                        modifier = Modifier.fillMaxWidth(),
                        text = stringResource(android.R.string.ok),
                        onClick = { isDialogOpen = false }
                    )
                })
        }
        // Show loading
        if (viewModel.getShowLoading().value) {
            // Placed after the main column so it overlays the content while the view model's
            // loading flag is set.
            CheckoutLoadingDialog()
        }
    }

    /**
     * One recommended product: the card opens the product detail; the cart quantity controls show
     * once the product is in the cart, the add button before that. Positions sent to tracking are
     * one-based.
     */
    @Composable
    private fun ProductCardItem(modifier: Modifier, productItem: RecProduct, index: Int) {
        // The same location string goes into the tracking bundle and into the product-detail
        // navigation call.
        val location = "cart free shipping recommendation"
        // Product ids are turned into strings to key the shared loading map. A missing entry
        // counts as not loading.
        val productIsLoading = GlobalLoadingState.productLoadingStateMap[productItem.id.toString()] == true
        ProductCard(
            modifier = modifier.singleClickable {
                // The card tap opens product detail with a quantity of 1. If the bundle conversion
                // returns null, an empty Bundle is passed instead.
                CartUtils.goToProductDetailWithCurated(
                    activity,
                    location,
                    productItem.asFreeShippingAddOnItemBundle2(index + 1, location) ?: Bundle(),
                    AddToCartRequestBody.Product(
                        pid = productItem.id.toString(),
                        qty = 1,
                        index = (index + 1).toLong()
                    ),
                    productItem.curated,
                    productItem.trackingPrice
                )
            },
            imageUrl = UrlUtils.convertImageUrl(productItem.partNumber, productItem.primaryImageIndex.toString()) ?: "",
            ratingScore = if ((productItem.rating?.toInt() ?: 0) > 0) productItem.rating.toString() else null,
            reviewCount = if ((productItem.ratingCount ?: 0) > 0) productItem.ratingCount.toString() else null,
            flagType = productItem.discountType?.toIntOrNull(),
            brandName = productItem.brandName,
            name = productItem.name,
            price = productItem.discountedPrice,
            originalPrice = productItem.listPrice,
            actionContent = {
                if (productItem.quantityInCart > 0) {
                    // Plus and minus pass the list position, so the view model resolves the
                    // product by index; its product order must not change between composition and
                    // the tap. Whether plus is allowed comes from the product's plusEnabled.
                    CartChangeQuantityButton(
                        quantity = productItem.quantityInCart.toString(),
                        modifier = Modifier.padding(top = 8.dp),
                        isLoading = productIsLoading,
                        canIncrease = productItem.plusEnabled,
                        onMinus = { viewModel.minus(index) },
                        onPlus = { viewModel.plus(index) }
                    )
                } else {
                    // Shown while the product has no quantity in the cart. The button shares the
                    // per-product loading flag with the quantity controls, and the add call also
                    // goes by list position.
                    CartAddToButton(
                        modifier = Modifier.padding(top = 8.dp),
                        onAddToCart = { viewModel.addToCart(index) },
                        isLoading = productIsLoading
                    )
                }
            }
        )
    }
}
