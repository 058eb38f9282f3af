/*
 * Shows a bottom sheet of recommended products from InspireByYourCartViewModel, where each product
 * can be opened, added to the cart or have its quantity changed. newInstance builds the dialog
 * with a title and a location. onCreate starts the product fetch and sends entrance tracking, and
 * composition reads loading, error and product state from the ViewModel. InspiredListScreen
 * chooses one of four states to show and hosts the list, whose items call back into the ViewModel
 * by list position. Every ViewModel access goes through a nullable getter, so a failed Koin lookup
 * leaves the sheet on the empty-list view instead of crashing.
 */
package com.melvovan.mobile.prepay.carticl.ksa

import android.os.Bundle
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import com.melvovan.android.compose.ui.theme.ICLTokens
import com.melvovan.android.compose.ui.theme.topRoundedCorners16
import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.mobile.prepay.base.CartBaseComposeBottomSheet
import com.melvovan.mobile.prepay.carticl.InspireByYourCartViewModel
import com.melvovan.mobile.prepay.carticl.tracking.CartTrackingUtils
import com.melvovan.mobile.prepay.di.context.CheckoutComponent
import org.koin.android.viewmodel.ext.android.viewModel
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.fragment.app.Fragment
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.melvovan.android.compose.ui.animation.FlipAnimation
import com.melvovan.android.compose.ui.button.v2.ButtonPaddings
import com.melvovan.android.compose.ui.button.v2.ICLFilledButton
import com.melvovan.android.compose.ui.common.ICLLazyColumn
import com.melvovan.android.compose.ui.common.melvovanShadow
import com.melvovan.android.compose.ui.melvovanId
import com.melvovan.android.compose.ui.modal.BottomDrawerTitleLayout
import com.melvovan.mobile.prepay.R
import com.melvovan.mobile.prepay.carticl.model.RecProduct
import androidx.compose.ui.platform.LocalContext
import com.melvovan.android.compose.ui.product.v2.ProductCard
import com.melvovan.android.compose.ui.singleClickable
import com.melvovan.mobile.commons.utils.UrlUtils
import com.melvovan.mobile.commons.utils.cart.AddToCartRequestBody
import com.melvovan.mobile.prepay.carticl.domain.CartAddToButton
import com.melvovan.mobile.prepay.carticl.domain.CartChangeQuantityButton
import com.melvovan.mobile.prepay.carticl.domain.CartUtils
import com.melvovan.mobile.prepay.carticl.domain.asFreeShippingAddOnItemBundle2
import com.melvovan.mobile.prepay.carticl.model.GlobalLoadingState
import com.melvovan.mobile.prepay.carticl.view.compose.ErrorIndicator
import com.melvovan.mobile.prepay.carticl.view.promoaddon.ProductListEmptyForRec
import com.melvovan.mobile.prepay.compose.common.CheckoutLoadingDialog

class InspireByYourCartDialog : CartBaseComposeBottomSheet(), CheckoutComponent {
    /**
     * Koin resolves this lazily on first read, which happens inside the guarded getter below.
     */
    private val viewModelDelegate by viewModel<InspireByYourCartViewModel>()
    /**
     * Any exception from resolving the ViewModel is reported and turned into null, which is why
     * every caller here uses safe calls.
     */
    private val viewModel: InspireByYourCartViewModel? get() = try{viewModelDelegate}catch (e:Exception){HandleExceptionUtils.handleException("getViewModel", e, "Checkout"); null}

    /**
     * title and location are filled only by newInstance and are held in plain fields, not in the
     * fragment arguments.
     */
    private var title: String = ""
    private var location: String = ""

    companion object {
        /**
         * Returns null if building the dialog throws, so callers must handle a missing dialog.
         */
        fun newInstance(title: String, location: String): InspireByYourCartDialog? {
            try{
                return InspireByYourCartDialog().apply {
                    this.title = title
                    this.location = location
                }
            } catch (e:Exception){
                HandleExceptionUtils.handleException("newInstance", e, "Checkout");
                return null
            }
        }
    }

    /**
     * setLocation runs before getInspiredProducts, and both run after super.onCreate. Tracking
     * depends on an exact, case-sensitive match. For example, "Inspired By Your Cart" is tracked
     * as "time-limited offer".
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        try{
            super.onCreate(savedInstanceState)
            viewModel?.setLocation(location)
            viewModel?.getInspiredProducts()
            if(location=="inspired by your cart") CartTrackingUtils.recommendationsEntranceAB("inspired by your cart") else CartTrackingUtils.recommendationsEntranceAB("time-limited offer")
        } catch (e:Exception){
            HandleExceptionUtils.handleException("onCreate", e, "Checkout")
        }
    }

    /**
     * The column is clipped to topRoundedCorners16 before the white background with the same shape
     * is drawn, so the fill stays inside the rounded top corners.
     */
    @Composable
    override fun CartBaseBottomSheetContent() {
        Column(modifier = Modifier.fillMaxSize().clip(topRoundedCorners16).background(
            color = ICLTokens.colors.colorBgWhite,
            shape = topRoundedCorners16
        ), horizontalAlignment = Alignment.CenterHorizontally) {
            InspiredByYourCartContent(title)
        }
    }




    @Composable
    fun PreviewInspiredByYourCartContent()  {
    }
    @Composable
    fun InspiredByYourCartContent(title: String){
        val forwardSlot = location
        val spaceState = viewModel
        val albumsState = viewModel?.products ?: listOf()
        val processingState = viewModel?.isLoading?.value == true
        val errorApiState = viewModel?.productApiError?.value == true
        // Keyed on the dialog instance, the retry lambda is rebuilt only for a different dialog.
        // It re-runs the fetch, and any exception is reported instead of thrown.
        val  tryAgainAction: () -> Unit = remember(this) {
            {
                try{
                    viewModel?.getInspiredProducts()
                } catch (e:Exception){
                    HandleExceptionUtils.handleException("InspiredByYourCartContent\$lambda\$4\$lambda\$3", e, "Checkout");

                }
            }
        }
        // Item action does nothing in this dialog
        val onItemBindingAction: () -> Unit = remember {
            {}
        }
        // dismissAllowingStateLoss lets the close button work even after the fragment state has
        // been saved.
        val onCloseAction: () -> Unit = remember(this) {
            {
                try{
                    dismissAllowingStateLoss()
                } catch (e:Exception){
                    HandleExceptionUtils.handleException("InspiredByYourCartContent\$lambda\$8\$lambda\$7", e, "Checkout");

                }
            }
        }
        // The arguments are positional and must follow InspiredListScreen's order: location,
        // title, modifier, isLoading, model, products, hasError, onRetry, onListShown, onClose.
        // onItemBindingAction therefore arrives as onListShown.
        InspiredListScreen(forwardSlot, title,Modifier,processingState,spaceState, albumsState,errorApiState,tryAgainAction,onItemBindingAction,onCloseAction)
    }
}

/**
 * An extension on BottomSheetDialogFragment, so the view-cart button can dismiss the sheet it
 * lives in. Only one branch is shown, with loading first, then error, then empty, then the list.
 * For example, isLoading true with hasError true shows only Loading.
 */
@Composable
fun BottomSheetDialogFragment.InspiredListScreen(
    location: String,
    title: String,
    modifier: Modifier,
    isLoading: Boolean = false,
    model: InspireByYourCartViewModel?,
    products: List<RecProduct> = emptyList(),
    hasError: Boolean = true,
    onRetry: () -> Unit = {},
    onListShown: () -> Unit = {},
    onClose: () -> Unit = {},
) {
    Column(modifier = modifier.fillMaxSize()) {
        BottomDrawerTitleLayout(
            title = title,
            onCloseClick = onClose,
        )
        Box(modifier = Modifier.fillMaxWidth()) {
            if (isLoading) {
                Loading()
            } else if (hasError) {
                ErrorIndicator(
                    onRetry = { onRetry() },
                )
            } else if (products.isEmpty()) {
                ProductListEmptyForRec()
            } else {
                Column(
                    modifier = Modifier,
                ) {
                    // weight(1f) gives the list all the height left over, which keeps the
                    // view-cart button pinned under it.
                    InspiredList(
                        fragment = this@InspiredListScreen,
                        location = location,
                        products = products,
                        onListShown = onListShown,
                        model = model,
                        modifier = Modifier
                            .fillMaxWidth()
                            .weight(1f),
                    )
                    // This button only dismisses the sheet and takes no other action.
                    ICLFilledButton(
                        onClick = { this@InspiredListScreen.dismissAllowingStateLoss() },
                        testTag = melvovanId("view_cart"),
                        text = stringResource(id = R.string.ids_lnk_view_cart),
                        contentPadding = ButtonPaddings.none,
                        modifier = Modifier
                            .melvovanShadow(RectangleShape, 16.dp)
                            .background(ICLTokens.colors.colorBgWhite)
                            .fillMaxWidth()
                            .padding(horizontal = 20.dp, vertical = 20.dp)
                            .heightIn(min = 48.dp),
                    )
                }
            }
        }
    }
    // This is drawn after the column, so the loading dialog overlays whatever branch is showing
    // whenever showLoading is true. A null ViewModel or a null value shows nothing.
    model?.showLoading?.value?.let {
        if (it) {
            CheckoutLoadingDialog()
        }
    }
}

/**
 * Centres a 48dp circle with 8dp padding, leaving the 32dp leaf icon its full size inside.
 */
@Composable
fun Loading() {
    Box(
        modifier =
            Modifier
                .padding(
                    start = 20.dp,
                    top = 8.dp,
                    end = 20.dp,
                    bottom = 21.dp,
                )
                .fillMaxSize(),
    ) {
        Box(
            modifier =
                Modifier
                    .align(Alignment.Center)
                    .clip(CircleShape)
                    .background(ICLTokens.colors.buttonColorBgPrimary, shape = CircleShape)
                    .size(48.dp)
                    .padding(8.dp),
        ) {
            // The leaf icon keeps flipping back and forth while loading
            FlipAnimation { flipModifier ->
                Image(
                    painter = painterResource(id = R.drawable.ic_compose_module_leaf),
                    contentDescription = "",
                    modifier = flipModifier.size(32.dp),
                    colorFilter = ColorFilter.tint(Color.White),
                )
            }
        }
    }
}

@Composable
private fun InspiredList(
    fragment: Fragment,
    modifier: Modifier = Modifier,
    location: String,
    products: List<RecProduct>,
    onListShown: () -> Unit = {},
    model: InspireByYourCartViewModel?,
) {
    // The constant key runs onListShown once each time the list enters composition. If the screen
    // switches to loading and back to the list, the callback runs again.
    LaunchedEffect(true) {
        onListShown()
    }
    val listState = rememberLazyListState()
    // Keys are compared by equality, so the list scrolls to the top only when the product list
    // differs from the previous one. A new but equal list does not scroll.
    LaunchedEffect(products) {
        listState.scrollToItem(0)
    }
    ICLLazyColumn(
        modifier = modifier,
        state = listState,
        contentPadding =
            PaddingValues(
                start = 20.dp,
                top = 12.dp,
                end = 20.dp,
            ),
    ) {
        // index is the zero-based position in products. ProductItem hands it unchanged to the
        // ViewModel's cart calls, so it must match the order of the ViewModel's own list.
        itemsIndexed(products) { index, product ->
            ProductItem(
                index = index,
                location = location,
                model = model,
                product = product,
                modifier =
                    Modifier
                        .fillMaxWidth()
                        .padding(bottom = 16.dp)
                        .wrapContentHeight(),
            )
        }
    }
}

/**
 * One inspired product: the card opens the product detail; the cart quantity controls show once
 * the product is in the cart, the add button before that. Positions sent to tracking are one-based.
 */
@Composable
private fun ProductItem(
    index: Int,
    location: String,
    model: InspireByYourCartViewModel?,
    product: RecProduct,
    modifier: Modifier = Modifier,
) {
    val context = LocalContext.current
    // Loading state is looked up by the product id as a string, and a missing entry counts as not
    // loading.
    val productIsLoading = GlobalLoadingState.productLoadingStateMap[product.id.toString()] == true
    ProductCard(
        modifier = modifier.singleClickable {
            // For example, the third card has index 2 and sends 3 as both the bundle position and
            // the request index. A null bundle falls back to an empty Bundle.
            CartUtils.goToProductDetailWithCurated(
                context,
                location,
                product.asFreeShippingAddOnItemBundle2(index + 1, location) ?: Bundle(),
                AddToCartRequestBody.Product(
                    pid = product.id.toString(),
                    qty = 1,
                    index = (index + 1).toLong()
                ),
                product.curated,
                product.trackingPrice
            )
        },
        imageUrl = UrlUtils.convertImageUrl(product.partNumber, product.primaryImageIndex.toString()) ?: "",
        ratingScore = if ((product.rating?.toInt() ?: 0) > 0) product.rating.toString() else null,
        reviewCount = if ((product.ratingCount ?: 0) > 0) product.ratingCount.toString() else null,
        flagType = product.discountType?.toIntOrNull(),
        brandName = product.brandName,
        name = product.name,
        price = product.discountedPrice,
        originalPrice = product.listPrice,
        actionContent = {
            if (product.quantityInCart > 0) {
                // The quantity controls show only while the product has a quantity above zero.
                // canIncrease comes from plusEnabled, and both buttons show the per-product
                // loading state.
                CartChangeQuantityButton(
                    quantity = product.quantityInCart.toString(),
                    modifier = Modifier.padding(top = 8.dp),
                    isLoading = productIsLoading,
                    canIncrease = product.plusEnabled,
                    onMinus = { model?.minus(index) },
                    onPlus = { model?.plus(index) }
                )
            } else {
                // addToCart receives the zero-based list index, not the product id.
                CartAddToButton(
                    modifier = Modifier.padding(top = 8.dp),
                    onAddToCart = { model?.addToCart(index) },
                    isLoading = productIsLoading
                )
            }
        }
    )
}
