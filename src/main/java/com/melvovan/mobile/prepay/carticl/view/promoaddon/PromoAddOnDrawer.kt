/*
 * Shows a bottom sheet for a promo code: a searchable, sortable list of eligible products to add
 * to the cart, plus a brand filter screen. The drawer reads the code from its arguments in
 * onCreate, hands it to the shared view model, and starts the product and brand loads. It then
 * hosts two Compose navigation routes that both read from that view model. The product screen
 * shows one of four bodies: skeleton, error, empty or list. A sort dropdown overlay can be drawn
 * over the body. The brand screen keeps its own edited selection and only passes it back when
 * Apply is tapped. The rest of the file holds placeholder composables and small state accessors
 * that catch exceptions.
 */
package com.melvovan.mobile.prepay.carticl.view.promoaddon

import android.os.Bundle
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.platform.rememberNestedScrollInteropConnection
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.TextUnitType
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.compose.rememberNavController
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.melvovan.android.compose.ui.button.measureTextWidth
import com.melvovan.android.compose.ui.button.v2.ButtonPaddings
import com.melvovan.android.compose.ui.button.v2.ICLFilledButton
import com.melvovan.android.compose.ui.button.v2.ICLOutlinedButton
import com.melvovan.android.compose.ui.button.v2.OutlinedButtonColors
import com.melvovan.android.compose.ui.button.v3.ICLTextButton
import com.melvovan.android.compose.ui.common.ICLLazyColumn
import com.melvovan.android.compose.ui.common.ICLText
import com.melvovan.android.compose.ui.common.melvovanShadow
import com.melvovan.android.compose.ui.melvovanId
import com.melvovan.android.compose.ui.modal.BottomDrawerTitleLayout
import com.melvovan.android.compose.ui.theme.Green100
import com.melvovan.android.compose.ui.theme.ICLTokens
import com.melvovan.android.compose.ui.theme.PrimaryGreen
import com.melvovan.android.compose.ui.theme.roundedCorners8
import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.mobile.commons.utils.legacy.AnalyticsEvent
import com.melvovan.mobile.commons.utils.legacy.AnalyticsUtil
import com.melvovan.mobile.prepay.R
import com.melvovan.mobile.prepay.api.response.DataState
import com.melvovan.mobile.prepay.base.CartBaseComposeBottomSheet
import com.melvovan.mobile.prepay.carticl.Brand
import com.melvovan.mobile.prepay.carticl.domain.PromoAddOnViewModel
import com.melvovan.mobile.prepay.carticl.domain.PromoAddOnViewModel.SortType
import com.melvovan.mobile.prepay.carticl.model.PromoAddOnProduct
import com.melvovan.mobile.prepay.carticl.ui.composables.CartDivider
import com.melvovan.mobile.prepay.carticl.ui.composables.MelvoVanSearchBox
import com.melvovan.mobile.prepay.carticl.view.compose.ErrorIndicator
import com.melvovan.mobile.prepay.di.context.CheckoutComponent

/**
 * Bottom sheet whose content is a NavHost with a "Products" route and a "Brands" route. Both
 * routes read from the same view model, so a filter applied on the brand screen is already in that
 * state when the drawer pops back to the product list.
 */
class PromoAddOnDrawer : CartBaseComposeBottomSheet(), CheckoutComponent {

    /**
     * Taken from the drawer's ViewModel store, so a drawer that the system recreates after a
     * configuration change gets the same one, with its promo code, products and filters.
     */
    private val viewModel: PromoAddOnViewModel by viewModels()

    /**
     * Can be called before the drawer is shown: the code is kept in the arguments, which a
     * recreated drawer gets back, and handed to the view model in onCreate.
     */
    fun setCouponCode(couponCode: String) {
        arguments = Bundle().apply { putString("couponCode", couponCode) }
    }

    /**
     * Runs on every creation, including a recreation after a configuration change, so both loads
     * start again each time. The promo code is assigned before either load is called.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // With no arguments, or no "couponCode" key, orEmpty() turns the null into an empty string
        // rather than passing null.
        viewModel.promoCode = arguments?.getString("couponCode").orEmpty()
        viewModel.loadProducts()
        viewModel.loadBrands()
    }

    /**
     * rememberNavController keeps the back stack across recompositions. The background draws white
     * with only the top two corners rounded (16dp) to match the sheet's top edge.
     */
    @Composable
    override fun CartBaseBottomSheetContent() {
        val navController = rememberNavController()
        NavHost(
            navController = navController,
            startDestination = "Products",
            modifier = Modifier
                .fillMaxSize()
                .background(
                    colorResource(id = R.color.ColorBgWhite),
                    RoundedCornerShape(topStart = 16.dp, topEnd = 16.dp)
                )
        ) {
            // Every argument is read from the view model while this route composes, so a change to
            // the product, brand or sort state re-renders the list. isBrandsEnabled is true when
            // the brand load failed or brands exist. After a failure the user can still open the
            // brand screen, where the failed state starts a reload.
            composable("Products") {
                this@PromoAddOnDrawer.RecommendationListScreen(
                    modifier = Modifier,
                    isLoading = viewModel.productState is DataState.Loading,
                    viewModel = viewModel,
                    products = viewModel.products,
                    hasError = viewModel.productState is DataState.Error,
                    sortType = viewModel.sortType,
                    searchText = viewModel.keyword.value,
                    brands = viewModel.selectedBrands,
                    isBrandsEnabled = viewModel.brandState is DataState.Error || viewModel.brands.value.isNotEmpty(),
                    onSearchChange = { viewModel.setKeyword(it) },
                    onSortChange = { viewModel.setSort(it) },
                    onBrandsClick = { navController.navigate("Brands") },
                    onProductClick = { index -> viewModel.products[index].id?.let { viewModel.addToCart(it) } },
                    onRetry = { viewModel.loadProducts() },
                    onProductAction = { viewModel.trackViewItemList() },
                    onClose = { this@PromoAddOnDrawer.dismissAllowingStateLoss() }
                )
            }
            // The brand list is remapped to Brand(id, name) on each composition of this route.
            // Clear empties the selection before popping back. Apply pops first, then stores the
            // chosen set together with the current sort type.
            composable("Brands") {
                BrandListScreen(
                    brands = viewModel.brands.value.map { Brand(it.id, it.name) },
                    selectedBrands = viewModel.selectedBrands,
                    apiError = viewModel.brandState is DataState.Error,
                    isLoading = viewModel.brandState is DataState.Loading,
                    onClearClick = { viewModel.clearSelection();navController.popBackStack() },
                    onBrandsSelected = { navController.popBackStack();viewModel.setSelectedBrands(it, viewModel.sortType) },
                    onBackClick = { navController.popBackStack() },
                    onRefreshClick = { viewModel.loadBrands() },
                    onCloseClick = { this@PromoAddOnDrawer.dismissAllowingStateLoss() }
                )
            }
        }
    }
}

/**
 * Brand filter screen. While the brand list is empty it shows loading, error or empty content.
 * Otherwise it shows a checklist backed by a local copy of selectedBrands, plus Clear and Apply
 * buttons. The edited copy only reaches the caller through onBrandsSelected.
 */
@Composable
fun BrandListScreen(
    brands: List<Brand> = emptyList(),
    selectedBrands: Set<String> = emptySet(),
    apiError: Boolean = false,
    isLoading: Boolean = false,
    onClearClick: () -> Unit = {},
    onBrandsSelected: (Set<String>) -> Unit = {},
    onCloseClick: () -> Unit = {},
    onRefreshClick: () -> Unit = {},
    onBackClick: () -> Unit = {}
) {
    // Keyed on a constant, so this runs once each time the screen enters composition, not on later
    // changes. The logged size is the brand count at that moment, which is 0 if the brands are
    // still loading.
    LaunchedEffect(true) {
        AnalyticsUtil.getInstance()
            .logEvent(
                AnalyticsEvent.Builder()
                    .asName("cart_promo_code_add_on_brand_list")
                    .withBundle(
                        Bundle().apply {
                            putInt("size", brands.size)
                        }
                    )
                    .build()
            )

        // Entering the screen while the last brand load failed starts a reload straight away,
        // without waiting for the retry tap.
        if (apiError) onRefreshClick()
    }

    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        BottomDrawerTitleLayout(
            title = stringResource(R.string.ids_lbl_brands),
            onCloseClick = onCloseClick,
            onBackClick = onBackClick
        )
        // Order of checks: loading wins over error, and error wins over empty. For example, an
        // empty list with isLoading true shows the skeleton even if apiError is also true.
        if (brands.isEmpty()) {
            if (isLoading) {
                BrandListSkeleton()
            } else if (apiError) {
                ErrorIndicator { onRefreshClick() }
            } else {
                ProductListEmpty()
            }
        } else {
            // Selection being edited in the drawer; only handed out on apply
            val selectedBrandState = remember { mutableStateOf(selectedBrands) }
            // Delegated read of the same state object handed to each BrandListItem row, so a
            // change made there recomposes the Apply button's enabled flag and count.
            val selectedBrandSet by selectedBrandState
            // weight(1f) lets the list take the height left in the Column, which keeps the button
            // row below it visible however many brands there are.
            ICLLazyColumn(
                modifier = Modifier
                    .weight(1f)
                    .fillMaxWidth(),
                state = rememberLazyListState(),
                contentPadding = PaddingValues(
                    start = 4.dp,
                    top = 0.dp,
                    end = 20.dp,
                    bottom = 0.dp
                ),
                content = {
                    items(brands.size) { index ->
                        BrandListItem(brands, selectedBrandState)(this, index)
                    }
                }
            )
            // Clear and Apply share the row width equally through weight(1f), 8dp apart.
            Row(
                Modifier.padding(20.dp),
                horizontalArrangement = Arrangement.spacedBy(8.dp)
            ) {
                // The Clear event logs the size of the set passed in as selectedBrands, which is
                // the applied selection, not the one being edited here.
                ICLOutlinedButton(
                    modifier = Modifier
                        .weight(1f),
                    text = stringResource(R.string.ids_btn_clear_a),
                    minFontScale = 0.8f,
                    maxLines = 1,
                    onClick = {
                        AnalyticsUtil.getInstance()
                            .logEvent(
                                AnalyticsEvent.Builder()
                                    .asName("cart_button_click")
                                    .withBundle(
                                        Bundle().apply {
                                            putString("label", "clear brands")
                                            putInt("size", selectedBrands.size)
                                        }
                                    )
                                    .build()
                            )
                        onClearClick()
                    }
                )

                // Apply is disabled while the edited set is empty, so the only way to drop every
                // brand is the Clear button. The logged size and the set handed out are the edited
                // ones.
                ICLFilledButton(
                    modifier = Modifier
                        .weight(1f),
                    text = stringResource(R.string.ids_btn_apply),
                    enabled = selectedBrandSet.isNotEmpty(),
                    minFontScale = 0.8f,
                    maxLines = 1,
                    onClick = {
                        AnalyticsUtil.getInstance()
                            .logEvent(
                                AnalyticsEvent.Builder()
                                    .asName("cart_button_click")
                                    .withBundle(
                                        Bundle().apply {
                                            putString("label", "apply brands filter")
                                            putInt("size", selectedBrandSet.size)
                                        }
                                    )
                                    .build()
                            )
                        onBrandsSelected(selectedBrandSet)
                    }
                )
            }
        }
    }
}

/**
 * Product list screen. It is an extension on the dialog fragment so it can dismiss the sheet and
 * pass the fragment down to the list. The layout stacks title, search box, a sort and brand row, a
 * divider, and a Box. The Box holds the body and, when open, the sort dropdown drawn over it.
 */
@Composable
fun BottomSheetDialogFragment.RecommendationListScreen(
    modifier: Modifier,
    isLoading: Boolean = false,
    viewModel: PromoAddOnViewModel,
    products: List<PromoAddOnProduct> = emptyList(),
    hasError: Boolean = true,
    sortType: SortType = SortType.PriceLowToHigh,
    searchText: String = "",
    brands: Set<String> = setOf("melvoVan", "Checkout"),
    isBrandsEnabled: Boolean = true,
    onSearchChange: (String) -> Unit = {},
    onSearchClear: () -> Unit = {},
    onSortChange: (SortType) -> Unit = {},
    onBrandsClick: () -> Unit = {},
    onProductClick: (Int) -> Unit = {},
    onRetry: () -> Unit = {},
    onProductAction: () -> Unit = {},
    onClose: () -> Unit = {}
) {
    Column(modifier.fillMaxSize()) {
        BottomDrawerTitleLayout(
            title = stringResource(id = R.string.ids_shop_eligible_items),
            onCloseClick = onClose
        )
        MelvoVanSearchBox(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 16.dp),
            value = searchText,
            placeholder = stringResource(id = R.string.ids_search_eligible_items),
            onValueChange = onSearchChange,
            onClear = onSearchClear
        )
        // Declared at Column scope rather than inside the Row, because both the sort button and
        // the dropdown overlay in the Box further down read and change it.
        var sortExpanded by remember { mutableStateOf(false) }
        Row(
            modifier = Modifier
                .padding(16.dp)
                .height(32.dp)
                .fillMaxWidth(),
            horizontalArrangement = Arrangement.spacedBy(8.dp), verticalAlignment = Alignment.Top) {
            val bodyStyle = ICLTokens.typography.bodyDefault
            // Starts at the base font size. It is rewritten from onTextLayout, and the new value
            // reaches the button through textStyle on the next recomposition.
            var sortLabelFontSize by remember { mutableStateOf(bodyStyle.fontSize) }
            val selectedSortLabel = if (sortType == SortType.PriceLowToHigh) {
                stringResource(id = R.string.ids_price_low_to_high)
            } else {
                stringResource(id = R.string.ids_price_high_to_low)
            }
            // Width of the label at the full base size. It stays fixed while the font shrinks, so
            // the ratio computed below does not feed back on itself and keeps giving the same
            // size.
            val selectedSortLabelWidth = measureTextWidth(selectedSortLabel, bodyStyle)
            ICLTextButton(
                onClick = {
                    sortExpanded = !sortExpanded
                },
                modifier = Modifier.weight(1f),
                textStyle = bodyStyle.copy(fontSize = sortLabelFontSize),
                colors = OutlinedButtonColors.general,
                contentPadding = PaddingValues(horizontal = 8.dp, vertical = 4.dp),
                horizontalArrangement = Arrangement.spacedBy(4.dp),
                content = {
                    Text(
                        selectedSortLabel,
                        onTextLayout = { layoutResult ->
                            // Shrink the label to fit the available width, down to 70% of the base size
                            val maxWidth = layoutResult.layoutInput.constraints.maxWidth
                            sortLabelFontSize = if (selectedSortLabelWidth > maxWidth) {
                                // Scale is the available width minus a 10-unit margin, divided by
                                // the full-size width, with a floor of 0.7. For a 16sp base, width
                                // 200 and maxWidth 180: 170/200 = 0.85, giving 13.6sp. With
                                // maxWidth 100 the ratio 0.45 is raised to 0.7, giving 11.2sp, and
                                // any overflow is ellipsized.
                                bodyStyle.fontSize * maxOf(
                                    (maxWidth - 10).toFloat() / selectedSortLabelWidth,
                                    0.7f
                                )
                            } else {
                                bodyStyle.fontSize
                            }
                        },
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 1
                    )
                }
            )
            // With no brand selected, the button shows an icon, the plain label and an arrow. Its
            // enabled flag comes from isBrandsEnabled, so it is disabled while brands are loading
            // or the list came back empty without an error.
            if (brands.isEmpty()) {
                val brandsStyle = ICLTokens.typography.bodyDefault
                var brandsFontSize by remember { mutableStateOf(brandsStyle.fontSize) }
                val brandsLabel = stringResource(id = R.string.ids_lbl_brands)
                ICLTextButton(
                    onClick = onBrandsClick,
                    enabled = isBrandsEnabled,
                    colors = OutlinedButtonColors.general,
                    contentPadding = PaddingValues(horizontal = 8.dp, vertical = 4.dp),
                    content = {
                        Icon(
                            painter = painterResource(id = R.drawable.icon_brands_icl),
                            contentDescription = "",
                            modifier = Modifier.size(24.dp)
                        )
                        val textWidth = measureTextWidth(brandsLabel, brandsStyle)
                        Text(
                            brandsLabel,
                            onTextLayout = { layoutResult ->
                                // Shrink the label to fit the available width, down to 70% of the base size
                                val maxWidth = layoutResult.layoutInput.constraints.maxWidth
                                val newSize = if (textWidth > maxWidth) {
                                    // Same shrink rule as the sort label, measured against
                                    // brandsStyle. For example, width 200 at a 16sp base inside
                                    // maxWidth 150 gives 140/200 = 0.7, so 11.2sp.
                                    brandsStyle.fontSize * maxOf(
                                        (maxWidth - 10).toFloat() / textWidth,
                                        0.7f
                                    )
                                } else {
                                    brandsStyle.fontSize
                                }
                                brandsFontSize = newSize
                            },
                            overflow = TextOverflow.Ellipsis,
                            maxLines = 1
                        )
                        Icon(
                            painter = painterResource(id = R.drawable.icon_arrow_right),
                            contentDescription = "",
                            modifier = Modifier.size(24.dp)
                        )
                    },
                    textStyle = brandsStyle.copy(fontSize = brandsFontSize),
                )
            } else {
                // With brands selected, the label carries the count in brackets, for example the
                // brands string followed by "(2)" for two brands. Its colors also set green values
                // for the disabled look.
                ICLTextButton(
                    onClick = onBrandsClick,
                    contentPadding = PaddingValues(horizontal = 8.dp, vertical = 4.dp),
                    text = "${stringResource(id = R.string.ids_lbl_brands)}(${brands.size})",
                    content = {
                        Icon(
                            painter = painterResource(id = R.drawable.icon_arrow_right),
                            contentDescription = "",
                            modifier = Modifier.size(24.dp)
                        )
                    },
                    textStyle = ICLTokens.typography.bodyDefault,
                    colors = OutlinedButtonColors.general.copy(
                        disabledBorderColor = Color(0xFF2C7500),
                        disabledContainerColor = Green100,
                        disabledContentColor = PrimaryGreen,
                    )
                )
            }
        }
        CartDivider(Modifier.fillMaxWidth())
        // The body and the sort overlay share this Box. The overlay is declared later, so it is
        // drawn on top of the list and takes its taps.
        Box(
            modifier = Modifier
                .fillMaxWidth()
        ) {
            // Order of checks: loading, then error, then empty, then the list. Because hasError
            // defaults to true, a caller that leaves it out sees the error view whenever it is not
            // loading.
            if (isLoading) {
                // Skeleton loading state
                RecommendationListSkeleton()
            } else if (hasError) {
                // Keyed on onRetry, so a new retry lambda passed in replaces the remembered one
                // instead of being ignored.
                val onReload = remember(onRetry) {
                    onRetry
                }
                ErrorIndicator(onRetry = onReload)
            } else if (products.isEmpty()){
                ProductListEmpty()
            } else {
                // The list gets weight(1f), so the View cart button below stays pinned to the
                // bottom of the body.
                Column(modifier = Modifier) {
                    RecommendationList(
                        fragment = this@RecommendationListScreen,
                        list = products,
                        modifier = Modifier.weight(1f),
                        onItemClick = onProductClick,
                        onListShown = onProductAction,
                        model = viewModel
                    )
                    // Remembered per fragment, so the same click lambda is reused across
                    // recompositions. View cart only dismisses the sheet, allowing state loss.
                    val onDismiss = remember(this@RecommendationListScreen) {
                        { this@RecommendationListScreen.dismissAllowingStateLoss() }
                    }
                    ICLFilledButton(
                        onClick = onDismiss,
                        modifier = Modifier
                            .melvovanShadow(RectangleShape, 16.dp)
                            .background(ICLTokens.colors.colorBgWhite)
                            .fillMaxWidth()
                            .padding(20.dp)
                            .heightIn(min = 48.dp),
                        testTag = melvovanId("view_cart"),
                        text = stringResource(id = R.string.ids_lnk_view_cart),
                        contentPadding = ButtonPaddings.none
                    )
                }
            }
            // Full-size layer over the body. A tap anywhere in it that is not on an option closes
            // the menu without changing the sort.
            if (sortExpanded) {
                Box(
                    modifier = Modifier
                        .fillMaxSize()
                        .clip(RectangleShape)
                        .clickable {
                            sortExpanded = false
                        }
                ) {
                    // Starts at 0.dp. The layout callback stores the box's measured width, and the
                    // changed value recomposes the box with the new width.
                    var triggerWidth by remember { mutableStateOf(0.dp) }
                    // Remembered without keys, so one callback instance is kept for the life of
                    // the overlay.
                    val onSize = remember {
                        { coordinates: LayoutCoordinates ->
                            triggerWidth =
                                with(coordinates) { this.size.width.toFloat() }.dp
                        }
                    }
                    Box(
                        modifier = Modifier
                            .fillMaxWidth()
                            .onGloballyPositioned(onSize)
                            .width(triggerWidth + 8.dp)
                            .background(
                                colorResource(R.color.ColorBgWhite),
                                shape = RoundedCornerShape(bottomStart = 8.dp, bottomEnd = 8.dp)
                            )
                            .shadow(4.dp, RoundedCornerShape(8.dp), true),
                        contentAlignment = Alignment.TopStart
                    ) {
                        val priceLowToHigh = stringResource(id = R.string.ids_price_low_to_high)
                        val priceHighToLow = stringResource(id = R.string.ids_price_high_to_low)
                        // Any sort type other than PriceHighToLow shows the low-to-high option as
                        // selected, matching how the button label above is chosen.
                        val selectedOption =
                            if (sortType == SortType.PriceHighToLow) priceHighToLow else priceLowToHigh
                        Column(
                            modifier = Modifier
                                .background(
                                    colorResource(R.color.ColorBgWhite),
                                    shape = RoundedCornerShape(bottomStart = 8.dp, bottomEnd = 8.dp)
                                )
                                .padding(start = 16.dp, end = 16.dp, top = 8.dp, bottom = 16.dp)
                        ) {
                            // Options are matched by their display strings. Both the highlight and
                            // the SortType chosen on click come from comparing the option text.
                            listOf(priceLowToHigh, priceHighToLow).forEach { option ->
                                val isSelected = selectedOption == option
                                // Maps the tapped text back to a SortType, then closes the menu.
                                // For example, tapping the high-to-low text calls
                                // onSortChange(SortType.PriceHighToLow). Keyed on the option, that
                                // text and the callback, so a new callback is picked up.
                                val onClick = remember(option, priceHighToLow, onSortChange) {
                                    {
                                        onSortChange(
                                            if (option == priceHighToLow) SortType.PriceHighToLow else SortType.PriceLowToHigh
                                        )
                                        sortExpanded = false
                                    }
                                }
                                // Only the row matching the current sort gets the selected
                                // dropdown color. The other row stays white.
                                val bgColor = if (isSelected) {
                                    colorResource(R.color.SelectionColorBgHoverDropdownOptionSelected)
                                } else {
                                    colorResource(R.color.ColorBgWhite)
                                }

                                // clickable comes first in the chain, so the whole padded,
                                // full-width row responds to taps, not just the text.
                                ICLText(
                                    text = option,
                                    modifier = Modifier
                                        .clickable(onClick = onClick)
                                        .fillMaxWidth()
                                        .background(bgColor, RoundedCornerShape(8.dp))
                                        .padding(horizontal = 16.dp, vertical = 12.dp),
                                    color = colorResource(R.color.ColorTextPrimary)
                                )
                            }
                        }
                    }
                }
            }
        }
    }
}

// File-level helpers of the promo add-on drawer: small guarded state accessors
// for the recommendation list screen and the BrandListSkeleton placeholder
// composable, which draws a column of skeleton rows.

private fun getBooleanState(
    state: MutableState<Boolean>,
): Boolean {
    // Reads the value inside a try. If reading throws, the exception goes to HandleExceptionUtils
    // with a fixed tag and the "Checkout" scope, and false is returned instead.
    val result = try {
        state.value
    } catch (e: Exception) {
        HandleExceptionUtils.handleException(
            "RecommendationListScreen\$lambda\$80\$lambda\$50",
            e,
            "Checkout"
        )
        false
    }

    return result
}

/**
 * Writes the value inside a try. A failed write is reported to HandleExceptionUtils with its own
 * tag and is otherwise dropped, so the caller cannot tell it failed.
 */
private fun setBooleanState(
    state: MutableState<Boolean>,
    value: Boolean,
) = try {
    state.value = value
} catch (e: Exception) {
    HandleExceptionUtils.handleException(
        "RecommendationListScreen\$lambda\$80\$lambda\$51",
        e,
        "Checkout"
    )
}

private fun getFirstTextUnitState(
    state: MutableState<TextUnit>,
): TextUnit {
    // On a failed read this returns a zero TextUnit, not the style's font size, after reporting
    // the exception.
    val result = try {
        state.value
    } catch (e: Exception) {
        HandleExceptionUtils.handleException(
            "RecommendationListScreen\$lambda\$80\$lambda\$60\$lambda\$53",
            e,
            "Checkout"
        )
        // Zero value with no unit type
        TextUnit(0f, TextUnitType.Unspecified)
    }

    return result
}

/**
 * Same guarded write as the Boolean setter, for a TextUnit. Unlike the other helpers it is
 * internal, so other files in the module can call it.
 */
internal fun setFirstTextUnitState(
    state: MutableState<TextUnit>,
    value: TextUnit,
) = try {
    state.value = value
} catch (e: Exception) {
    HandleExceptionUtils.handleException(
        "RecommendationListScreen\$lambda\$80\$lambda\$60\$lambda\$54",
        e,
        "Checkout"
    )
}

/**
 * Same shape as getFirstTextUnitState, reporting under a different fixed tag so the two reads can
 * be told apart in the handler.
 */
private fun getSecondTextUnitState(
    state: MutableState<TextUnit>,
): TextUnit {
    val result = try {
        state.value
    } catch (e: Exception) {
        HandleExceptionUtils.handleException(
            "RecommendationListScreen\$lambda\$80\$lambda\$60\$lambda\$58",
            e,
            "Checkout"
        )
        // Zero value with no unit type
        TextUnit(0f, TextUnitType.Unspecified)
    }

    return result
}

/**
 * Guarded TextUnit write that reports a failure under its own tag and leaves the state unchanged.
 */
private fun setSecondTextUnitState(
    state: MutableState<TextUnit>,
    value: TextUnit,
) = try {
    state.value = value
} catch (e: Exception) {
    HandleExceptionUtils.handleException(
        "RecommendationListScreen\$lambda\$80\$lambda\$60\$lambda\$59",
        e,
        "Checkout"
    )
}

private fun getDpState(
    state: MutableState<Dp>,
): Dp {
    // On a failed read this reports the exception and falls back to 0.dp.
    val result = try {
        state.value
    } catch (e: Exception) {
        HandleExceptionUtils.handleException(
            "RecommendationListScreen\$lambda\$80\$lambda\$79\$lambda\$78\$lambda\$69",
            e,
            "Checkout"
        )
        0.dp
    }

    return result
}

/**
 * Guarded Dp write. A failure is reported and the previous value stays in place.
 */
private fun setDpState(
    state: MutableState<Dp>,
    value: Dp,
) = try {
    state.value = value
} catch (e: Exception) {
    HandleExceptionUtils.handleException(
        "RecommendationListScreen\$lambda\$80\$lambda\$79\$lambda\$78\$lambda\$70",
        e,
        "Checkout"
    )
}

/**
 * Placeholder for the brand screen: three 24dp-high rows, each a small square followed by a bar
 * filling the rest of the width. RoundedCornerShape(6f) takes its corner size in pixels, not dp.
 */
@Composable
private fun BrandListSkeleton() {
    Column(
        modifier = Modifier
            .padding(start = 20.dp, top = 8.dp, end = 20.dp, bottom = 21.dp)
            .fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        repeat(3) {
            Row(
                modifier = Modifier.padding(vertical = 8.dp),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top
            ) {
                Box(
                    modifier = Modifier
                        .background(
                            color = colorResource(R.color.ColorSkeleton),
                            shape = RoundedCornerShape(6f)
                        )
                        .size(24.dp),
                )
                Box(
                    modifier = Modifier
                        .padding(start = 12.dp)
                        .background(
                            color = colorResource(R.color.ColorSkeleton),
                            shape = RoundedCornerShape(6f)
                        )
                        .fillMaxWidth()
                        .height(24.dp)
                )
            }
        }
    }
}

// Skeleton placeholder for the promo add-on recommendation list: three rows of grey blocks.

@Composable
fun RecommendationListSkeleton() {
    // Each of the three rows has a 72dp square on the left. On the right is a weighted column with
    // a 72dp full-width bar, a 120dp-wide row of two short bars, and an 80 by 24dp block.
    Column(
        modifier = Modifier
            .padding(start = 20.dp, end = 20.dp, top = 8.dp, bottom = 21.dp)
            .fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        repeat(3) {
            Row(
                modifier = Modifier.padding(vertical = 8.dp),
                verticalAlignment = Alignment.Top,
                horizontalArrangement = Arrangement.Start
            ) {
                Box(
                    modifier = Modifier
                        .background(
                            colorResource(R.color.ColorSkeleton),
                            RoundedCornerShape(6f)
                        )
                        .size(72.dp)
                )

                Column(
                    modifier = Modifier
                        .padding(start = 12.dp)
                        .weight(1f),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start
                ) {
                    Box(
                        modifier = Modifier
                            .background(colorResource(R.color.ColorSkeleton))
                            .fillMaxWidth()
                            .height(72.dp)
                    )

                    Row(
                        modifier = Modifier
                            .padding(top = 8.dp)
                            .width(120.dp)
                            .height(16.dp),
                        verticalAlignment = Alignment.Top,
                        horizontalArrangement = Arrangement.Start
                    ) {
                        // fillMaxHeight makes this bar, and the one after it, as tall as the 16dp
                        // row that holds them.
                        Spacer(
                            modifier = Modifier
                                .background(
                                    colorResource(R.color.ColorSkeleton),
                                    RoundedCornerShape(4f)
                                )
                                .width(80.dp)
                                .fillMaxHeight()
                        )
                        Spacer(
                            modifier = Modifier
                                .padding(start = 8.dp)
                                .background(
                                    colorResource(R.color.ColorSkeleton),
                                    RoundedCornerShape(4f)
                                )
                                .width(31.dp)
                                .fillMaxHeight()
                        )
                    }

                    Spacer(
                        modifier = Modifier
                            .padding(top = 8.dp)
                            .background(
                                colorResource(R.color.ColorSkeleton),
                                RoundedCornerShape(4f)
                            )
                            .width(80.dp)
                            .height(24.dp)
                    )
                }
            }
        }
    }
}

// The RecommendationList composable draws the recommended add-on products in a lazy column,
// scrolls it to the top when the list changes, and reports when the list is shown.

@Composable
private fun RecommendationList(
    fragment: Fragment,
    modifier: Modifier,
    list: List<PromoAddOnProduct>,
    onItemClick: (position: Int) -> Unit = {},
    onListShown: () -> Unit = {},
    model: PromoAddOnViewModel
) {
    // Runs once each time the list enters composition. Because the list sits in the last branch of
    // the screen's body, a pass through loading or error and back to the list makes this run
    // again. In the drawer it reports a view-item-list event.
    LaunchedEffect(key1 = true) {
        onListShown()
    }
    val state = rememberLazyListState()
    // Keyed on the list, so whenever a list that is not equal to the last one arrives, for example
    // after a new sort, filter or search, the view jumps back to the first item with no offset.
    LaunchedEffect(key1 = list) {
        state.scrollToItem(0,0)
    }
    // The nested scroll interop connection passes the list's scroll to the View-based bottom sheet
    // around it, so scrolling and dragging the sheet work together.
    ICLLazyColumn(
        modifier = modifier.nestedScroll(connection = rememberNestedScrollInteropConnection()),
        state = state,
        contentPadding = PaddingValues(start = 20.dp, top = 12.dp, end = 20.dp, bottom = 0.dp),
        content = {
            items(
                count = list.size,
                contentType = RecommendationItemsContentType(list),
                itemContent = RecommendationItemContent(list, fragment, list, model, onItemClick)
            )
        }
    )
}

/**
 * Centered image with a secondary-color message filling the available space. Both the brand screen
 * and the product screen show it when their list is empty.
 */
@Composable
fun ProductListEmpty() {
    Column(
        modifier = Modifier.fillMaxSize(),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Image(
            painter = painterResource(id = R.drawable.image_promo_add_on_empty),
            contentDescription = "List empty"
        )

        ICLText(
            text = stringResource(id = R.string.ids_err_no_result_search_order_blog),
            style = TextStyle(
                color = colorResource(id = R.color.ColorTextSecondary),
                fontSize = 14.sp
            ),
            modifier = Modifier.padding(24.dp)
        )
    }
}

/**
 * Bordered grey card with an info icon and message. The first two paddings act as outer margins
 * because they come before the border. The last padding(8.dp) comes after the background, so it
 * spaces the content inside the card.
 */
@Composable
fun ProductListEmptyForRec() {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(top = 16.dp)
            .padding(horizontal = 20.dp)
            .border(1.dp, ICLTokens.colors.colorBorder, shape = roundedCorners8)
            .background(ICLTokens.colors.colorBgGray, shape = roundedCorners8)
            .padding(8.dp),
        horizontalArrangement = Arrangement.spacedBy(8.dp),
        verticalAlignment = Alignment.Top
    ) {
        Image(
            painter = painterResource(id = R.drawable.ic_lined_info_blue),
            contentDescription = "",
            Modifier.size(16.dp)
        )
        ICLText(
            text = stringResource(R.string.ids_cart_free_shipping_no_recomm_all),
            modifier = Modifier.melvovanId("tv_no_items"),
            color = ICLTokens.colors.colorTextPrimary,
            style = ICLTokens.typography.bodyTiny
        )
    }
}
