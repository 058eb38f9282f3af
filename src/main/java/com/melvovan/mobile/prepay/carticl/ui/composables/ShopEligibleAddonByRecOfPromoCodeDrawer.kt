/*
 * Shows a draggable bottom sheet of add-on products that can be bought with a promo code, with
 * keyword search, a brand filter and a price sort, all backed by one PromoAddOnViewModel. The
 * top-level drawer sets the view model's promoCode and starts the product and brand loads. It then
 * hosts two navigation routes, "Products" and "Brands", and switches the sheet title to match the
 * current route. The Products route draws RecommendationListScreen: promo progress, search box,
 * refine button, then a skeleton, error, empty or product view chosen from productState. The
 * Brands route keeps a draft brand set and sort type and hands them to model.setSelectedBrands
 * only on Apply. Closing or dismissing the sheet dispatches SetShopEligibleAddonDrawer(null)
 * through CartComponents.effects, and leaving composition calls model.clearSelection().
 */
package com.melvovan.mobile.prepay.carticl.ui.composables

import android.os.Bundle
import androidx.activity.compose.LocalActivity
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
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
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.compose.currentBackStackEntryAsState
import androidx.navigation.compose.rememberNavController
import com.melvovan.android.compose.ui.bottomsheet.DraggableBottomSheet
import com.melvovan.android.compose.ui.bottomsheet.consumeTouchEvents
import com.melvovan.android.compose.ui.bottomsheet.rememberBottomSheetDraggableState
import com.melvovan.android.compose.ui.bottomsheet.rememberExecuteHide
import com.melvovan.android.compose.ui.button.v2.OutlinedButtonColors
import com.melvovan.android.compose.ui.button.v3.ButtonColors
import com.melvovan.android.compose.ui.button.v3.ICLButtonColors
import com.melvovan.android.compose.ui.button.v3.ICLIconButton
import com.melvovan.android.compose.ui.button.v3.ICLTextButton
import com.melvovan.android.compose.ui.common.AnnotatedHtmlText
import com.melvovan.android.compose.ui.common.ICLText
import com.melvovan.android.compose.ui.common.PaginationLazyColumn
import com.melvovan.android.compose.ui.id
import com.melvovan.android.compose.ui.melvovanId
import com.melvovan.android.compose.ui.singleClickable
import com.melvovan.android.compose.ui.theme.ICLTokens
import com.melvovan.android.compose.ui.theme.roundedCorners4
import com.melvovan.android.compose.ui.theme.roundedCorners8
import com.melvovan.android.compose.ui.theme.topRoundedCorners16
import com.melvovan.android.compose.ui.toDp
import com.melvovan.design.theme.MelvovanTheme
import com.melvovan.mobile.commons.utils.legacy.AnalyticsEvent
import com.melvovan.mobile.commons.utils.legacy.AnalyticsUtil
import com.melvovan.mobile.prepay.R
import com.melvovan.mobile.prepay.api.response.DataState
import com.melvovan.mobile.prepay.carticl.di.CartComponents
import com.melvovan.mobile.prepay.carticl.domain.Brand
import com.melvovan.mobile.prepay.carticl.domain.PromoAddOnViewModel
import com.melvovan.mobile.prepay.carticl.model.CartEffectsIntent
import com.melvovan.mobile.prepay.carticl.model.PromoAddOnProduct
import android.app.Activity
import androidx.compose.foundation.layout.Spacer
import com.melvovan.android.compose.ui.product.v2.ProductCard
import com.melvovan.mobile.commons.utils.UrlUtils
import com.melvovan.mobile.commons.utils.cart.AddToCartRequestBody
import com.melvovan.mobile.prepay.carticl.domain.CartUtils
import com.melvovan.mobile.prepay.carticl.domain.CartTrackingUtils
import com.melvovan.mobile.prepay.carticl.domain.asPromoAddOnItemBundle
import com.melvovan.mobile.prepay.carticl.model.GlobalLoadingState
import com.melvovan.mobile.prepay.carticl.domain.CartChangeQuantityButton
import com.melvovan.mobile.prepay.carticl.domain.CartAddToButton
import com.melvovan.mobile.prepay.compose.common.CartProgressBar
import com.melvovan.mobile.prepay.compose.common.CartText
import com.melvovan.mobile.prepay.compose.theme.CartComposeTheme
import com.valentinilk.shimmer.shimmer
import kotlinx.coroutines.supervisorScope

/**
 * Hosts the whole drawer for one coupon code. The view model is obtained here, outside the
 * NavHost, so both routes receive and share this one instance instead of each back stack entry
 * getting its own.
 */
@Composable
fun ShopEligibleAddonByRecOfPromoCodeDrawer(
    couponCode: String
) {
    val model: PromoAddOnViewModel = viewModel()
    val navController = rememberNavController()
    // Keyed on Unit, so this runs once when the drawer enters composition; a new couponCode passed
    // while the drawer stays composed does not rerun it. promoCode is assigned before loadProducts
    // and loadBrands are called.
    LaunchedEffect(Unit) {
        supervisorScope {
            model.promoCode = couponCode
            model.loadProducts()
            model.loadBrands()
        }
    }

    // Runs when the drawer leaves composition. The Brands route's back action calls the same
    // clearSelection method.
    DisposableEffect(Unit) {
        onDispose {
            model.clearSelection()
        }
    }

    // The sheet state is shared by the sheet itself and the hide helper below, so onClose acts on
    // the sheet that is actually shown.
    val sheetState = rememberBottomSheetDraggableState()
    // onClose is built from the sheet state, and its block dispatches the same
    // SetShopEligibleAddonDrawer(null) intent that onDismiss sends below. Both the title close
    // icon and the View cart button route through it.
    val onClose = rememberExecuteHide(sheetState) {
        CartComponents.effects.dispatch(CartEffectsIntent.SetShopEligibleAddonDrawer(null))
    }
    // Observed as state so the title recomposes when the route changes. Before the graph has a
    // current entry the route is null, and the nullable String.equals returns false for null, so
    // that frame shows the brand/sort title with the back arrow.
    val navBackStackEntry by navController.currentBackStackEntryAsState()
    val currentRoute = navBackStackEntry?.destination?.route

    // The title is chosen by route: "Products" (compared ignoring case) gets a close-only title,
    // and any other route gets a back arrow that pops the navigation stack plus the close icon.
    DraggableBottomSheet(
        dragState = sheetState,
        titleContent = {
            if (currentRoute.equals("Products", true)) {
                TitleLayout(
                    id = melvovanId("shopEligibleTitleContainer"),
                    title = stringResource(id = R.string.ids_shop_eligible_items),
                    onClose = {
                        onClose()
                    }
                )
            } else {
                TitleLayout(
                    id = melvovanId("brandContainer"),
                    title = stringResource(id = R.string.ids_lbl_sort_filter),
                    onBack = {
                        navController.popBackStack()
                    },
                    onClose = {
                        onClose()
                    }
                )
            }
        },
        onDismiss = {
            CartComponents.effects.dispatch(CartEffectsIntent.SetShopEligibleAddonDrawer(null))
        },
        content = {
            CartComposeTheme {
                // Starts on "Products". The background draws white with 16dp top corners behind
                // both routes.
                NavHost(
                    modifier = Modifier
                        .fillMaxSize()
                        .background(
                            shape = RoundedCornerShape(16.dp, 16.dp, 0.dp, 0.dp),
                            color = colorResource(id = R.color.ColorBgWhite)
                        ),
                    navController = navController,
                    startDestination = "Products"
                ) {
                    // Reads the model's product list, keyword state and load state on each
                    // recomposition of this route. Search, retry and the initial load all end in
                    // model.loadProducts().
                    composable("Products") {
                        val list = model.products
                        // keyword is read through property delegation, so changes to it recompose
                        // this route and push the new text into the search box.
                        val keyword by model.keyword
                        val productState = model.productState
                        RecommendationListScreen(
                            modifier = Modifier,
                            viewModel = model,
                            products = list,
                            productState = productState,
                            keyword = keyword,
                            onKeywordChange = {
                                model.setKeyword(it)
                            },
                            onSearch = {
                                model.loadProducts()
                            },
                            onRetry = {
                                model.loadProducts()
                            },
                            onShowBrandList = {
                                navController.navigate("Brands")
                            },
                            onHide = {
                                onClose()
                            }
                        )
                    }
                    // Entered from the refine button. brands is a delegated state, while
                    // selectedBrands and sortType are read as plain values from the model.
                    composable("Brands") {
                        val brands by model.brands
                        val selectedBrands = model.selectedBrands
                        val sortType = model.sortType
                        // Back pops the route and then clears the model's selection. Apply pops
                        // and then commits the draft brand ids and sort type, so the Products
                        // route sees the new filter when it comes back into view.
                        BrandsAndSortMenu(
                            brands = brands,
                            brandState = model.brandState,
                            selectedList = selectedBrands,
                            onBack = {
                                navController.popBackStack()
                                model.clearSelection()
                            },
                            sortType = sortType,
                            onRetry = {
                                model.loadBrands()
                            },
                            onSet = { filterBrands, sortType ->
                                navController.popBackStack()
                                model.setSelectedBrands(filterBrands, sortType)
                            })
                    }
                }
            }
        }
    )
}

/**
 * Brand filter and sort picker. It edits local drafts of the selection and sort, and nothing
 * reaches the model until Apply calls onSet or Clear calls onBack.
 */
@Composable
private fun BrandsAndSortMenu(
    brands: List<Brand> = emptyList(),
    brandState: DataState<String>,
    selectedList: Set<String> = emptySet(),
    onBack: () -> Unit = {},
    sortType: PromoAddOnViewModel.SortType,
    onRetry: () -> Unit,
    onSet: (selectedBrands: Set<String>, sortType: PromoAddOnViewModel.SortType) -> Unit
) {
    // The draft brand set is keyed on selectedList, so it resets to the model's set whenever a
    // different set is passed in. Each navigation to "Brands" composes this route again, so the
    // draft starts from the committed values.
    var selectedBrands by remember(selectedList) {
        mutableStateOf(
            selectedList
        )
    }
    // Not keyed, so after the first composition a new sortType argument does not overwrite the
    // user's pending choice.
    var selectedSortType by remember { mutableStateOf(sortType) }
    // Logs once per entry into this route, with the number of brands held at that moment. If the
    // brands have not loaded yet, that number is 0.
    LaunchedEffect(Unit) {
        AnalyticsUtil.getInstance().logEvent(AnalyticsEvent.Builder().asName("cart_promo_code_add_on_brand_list").withBundle(Bundle().apply {
            putInt("size", brands.size)
        }).build())
    }
    Column(
        modifier = Modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // weight(1f) lets the menu take all height left over after the Clear/Apply row, which
        // keeps the buttons at the bottom.
        val menuModifier = Modifier
            .fillMaxWidth()
            .weight(1f)
        val brandLazyListState = rememberLazyListState()
        val sortLazyListState = rememberLazyListState()
        // Exactly two sort options are offered, and each pairs a localized label with a SortType
        // that is compared against the draft.
        val sortList = listOf(
            ShopEligibleAddonSort(
                stringResource(id = R.string.ids_price_low_to_high),
                PromoAddOnViewModel.SortType.PriceLowToHigh
            ),
            ShopEligibleAddonSort(
                stringResource(id = R.string.ids_price_high_to_low),
                PromoAddOnViewModel.SortType.PriceHighToLow
            ),
        )
        ShopEligibleAddonFilterAndSortMenu(
            modifier = menuModifier,
            brandListState = brandLazyListState,
            sortListState = sortLazyListState,
            brandState = brandState,
            brands = brands,
            sorts = sortList,
            sortItem = { _, it ->
                val selected = it.sortType == selectedSortType
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .singleClickable {
                            selectedSortType = it.sortType
                        }
                        .padding(
                            vertical = MelvovanTheme.measures.spacingSm
                        )
                        .melvovanId("category_container"),
                    horizontalArrangement = Arrangement.spacedBy(MelvovanTheme.measures.spacingXs),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    Text(
                        modifier = Modifier
                            .weight(1f)
                            .melvovanId("category_name"),
                        color = if (selected) ICLTokens.colors.colorTextEmphasisTrial else ICLTokens.colors.colorTextPrimary,
                        style = if (selected) ICLTokens.typography.bodyDefaultB else ICLTokens.typography.bodyDefault,
                        overflow = TextOverflow.Ellipsis,
                        text = it.name,
                        maxLines = 3,
                    )
                    if (selected) {
                        Image(
                            modifier = Modifier
                                .size(20.dp)
                                .melvovanId("category_selected_icon"),
                            colorFilter = ColorFilter.tint(
                                color = ICLTokens.colors.colorPrimary
                            ),
                            painter = painterResource(id = R.drawable.icon_tick_green),
                            contentDescription = "category_selected"
                        )
                    }
                }
            },
            brandItem = { _, it ->
                val selected = selectedBrands.contains(it.id)
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .singleClickable(
                            onClick = {
                                val newSelectedBrands =
                                    if (selected) selectedBrands - it.id else selectedBrands + it.id
                                selectedBrands = newSelectedBrands
                            }
                        )
                        .padding(
                            vertical = MelvovanTheme.measures.spacingSm
                        )
                        .melvovanId("brand_container"),
                    horizontalArrangement = Arrangement.spacedBy(MelvovanTheme.measures.spacingXs),
                    verticalAlignment = Alignment.Top
                ) {
                    // The checkbox is an image swapped between checked and unchecked drawables,
                    // and its size is 24sp converted to dp.
                    Image(
                        modifier = Modifier
                            .size(24.sp.toDp())
                            .clip(roundedCorners4)
                            .melvovanId("brand_checkbox"), painter = if (selected) {
                            painterResource(id = R.drawable.ic_check_box_checked_icl)
                        } else {
                            painterResource(id = R.drawable.ic_check_box_unchecked_icl)
                        }, contentDescription = "un_check_box"
                    )
                    CartText(
                        text = it.name,
                        modifier = Modifier
                            .fillMaxWidth()
                            .melvovanId("brand_name"),
                        color = ICLTokens.colors.colorTextPrimary,
                        style = ICLTokens.typography.bodyDefault,
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 3
                    )
                }
            },
            onBrandsReload = onRetry
        )
        // A fixed 20dp padded row of two buttons sits below the weighted menu.
        Row(
            modifier = Modifier
                .padding(20.dp),
            horizontalArrangement = Arrangement.spacedBy(MelvovanTheme.measures.spacingXs),
            verticalAlignment = Alignment.Top,
        ) {
            // Clear logs the size of selectedList, the set the model passed in, not the draft. It
            // then calls onBack, which in the drawer pops the route and calls
            // model.clearSelection().
            ICLTextButton(
                modifier = Modifier
                    .weight(1f),
                text = stringResource(id = R.string.ids_btn_clear_a),
                onClick = {
                    AnalyticsUtil.getInstance().logEvent(AnalyticsEvent.Builder().asName("cart_button_click").withBundle(Bundle().apply {
                        putString("label", "clear brands")
                        putInt("size", selectedList.size)
                    }).build())
                    onBack()
                },
                colors = OutlinedButtonColors.secondary,
                maxLines = 1,
            )
            // Apply logs the draft size and passes both drafts to onSet, where the drawer pops
            // back and commits them to the model.
            ICLTextButton(
                modifier = Modifier
                    .weight(1f),
                text = stringResource(id = R.string.ids_btn_apply),
                onClick = {
                    AnalyticsUtil.getInstance().logEvent(AnalyticsEvent.Builder().asName("cart_button_click").withBundle(Bundle().apply {
                        putString("label", "apply brands filter")
                        putInt("size", selectedBrands.size)
                    }).build())
                    onSet(selectedBrands, selectedSortType)
                },
                maxLines = 1,
            )
        }
    }
}

/**
 * Product list screen. It reads progressState, sortType and selectedBrands straight from the view
 * model, while products, state and keyword come in as parameters.
 */
@Composable
fun RecommendationListScreen(
    modifier: Modifier,
    viewModel: PromoAddOnViewModel,
    products: List<PromoAddOnProduct> = emptyList(),
    productState: DataState<String>,
    keyword: String = "",
    onKeywordChange: (String) -> Unit = {},
    onSearch: () -> Unit = {},
    onRetry: () -> Unit = {},
    onShowBrandList: () -> Unit = {},
    onHide: () -> Unit,
) {
    // progressState may be null. Its message and ratio are each drawn only when present, so either
    // one can appear without the other.
    val promoCodeProgressState = viewModel.progressState
    Column(
        modifier = modifier
            .fillMaxSize(), verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start
    ) {
        // The message is parsed as HTML-annotated text and cut to one line with an ellipsis.
        promoCodeProgressState?.message?.let {
            AnnotatedHtmlText(
                text = it,
                modifier = Modifier
                    .padding(horizontal = MelvovanTheme.measures.spacingLg)
                    .fillMaxWidth()
                    .melvovanId("promo_progress_message"),
                style = ICLTokens.typography.bodySmall.copy(
                    color = ICLTokens.colors.colorTextPrimary
                ),
                overflow = TextOverflow.Ellipsis,
                maxLines = 1
            )
        }
        (promoCodeProgressState?.ratio)?.let {
            // ratio is divided by 100 to get the bar's fraction, so a ratio of 40 draws the bar at
            // 0.4.
            CartProgressBar(
                progress = { it / 100f },
                modifier = Modifier
                    .padding(horizontal = MelvovanTheme.measures.spacingLg)
                    .padding(top = MelvovanTheme.measures.spacingXs)
                    .fillMaxWidth()
                    .melvovanId("promo_progress_bar")
            )
        }
        Row(
            modifier = Modifier
                .padding(vertical = MelvovanTheme.measures.spacingSm)
                .padding(horizontal = MelvovanTheme.measures.spacingLg),
            horizontalArrangement = Arrangement.spacedBy(MelvovanTheme.measures.spacingXs),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // Typing goes to onKeywordChange, which the drawer wires to model.setKeyword. The
            // clear action calls onSearch, which reloads products through model.loadProducts().
            MelvoVanSearchBox(
                modifier = Modifier
                    .height(48.dp)
                    .weight(1f),
                placeholder = stringResource(id = R.string.ids_search_eligible_items),
                value = keyword,
                onValueChange = { onKeywordChange(it) },
                onClear = { onSearch() },
                )
            // Opens the brand and sort route. The button keeps the plain white look only in the
            // default case, sort PriceLowToHigh with no brands selected. Choosing PriceHighToLow,
            // or selecting any brand, switches it to the green-container outlined colours.
            ICLIconButton(
                modifier = Modifier.size(48.dp),
                res = painterResource(id = R.drawable.ic_melvovan_refine),
                colors = if (viewModel.sortType == PromoAddOnViewModel.SortType.PriceLowToHigh && viewModel.selectedBrands.isEmpty()) {
                    ButtonColors(
                        borderColor = ICLTokens.colors.buttonColorBorderWhite,
                        containerColor = ICLTokens.colors.colorBgWhite,
                        contentColor = ICLTokens.colors.colorTextSecondary,
                    )
                } else {
                    ICLButtonColors.outlinedSecondaryColors
                        .copy(
                            containerColor = ICLTokens.colors.containerColorBgGreen,
                        )
                },
                contentPadding = PaddingValues(MelvovanTheme.measures.spacingXs),
                shape = roundedCorners8,
                onClick = { onShowBrandList() }
            )
        }
        CartDivider(
            modifier = Modifier
                .fillMaxWidth()
        )
        // Loading shows a skeleton and Error shows a retry indicator. Every other DataState falls
        // through to the last branch, which picks between the empty view and the list.
        when (productState) {
            is DataState.Loading -> {
                AddOnProductListSkeleton(
                    modifier = Modifier.fillMaxWidth(),
                    values = PaddingValues(
                        top = MelvovanTheme.measures.spacingSm,
                        start = MelvovanTheme.measures.spacingLg,
                        end = MelvovanTheme.measures.spacingLg
                    )
                )
            }

            is DataState.Error -> {
                ErrorIndicator(onRefresh = { onRetry() })
            }

            else -> {
                // An empty list after a non-loading, non-error state shows the no-result view
                // instead of the list and View cart button.
                if (products.isEmpty()) {
                    ProductListEmpty()
                } else {
                    Column(
                        modifier = Modifier,
                        verticalArrangement = Arrangement.Top,
                        horizontalAlignment = Alignment.Start
                    ) {
                        // weight(1f) gives the list the remaining height, so the View cart button
                        // below stays visible instead of being pushed off by a long list.
                        RecommendationList(
                            modifier = Modifier.weight(1f),
                            list = products,
                            model = viewModel
                        )
                        // View cart calls onHide, which the drawer wires to the same close path as
                        // the title's close icon.
                        ICLTextButton(
                            modifier = Modifier
                                .background(color = ICLTokens.colors.colorBgWhite)
                                .fillMaxWidth()
                                .padding(
                                    horizontal = MelvovanTheme.measures.spacingLg,
                                    vertical = MelvovanTheme.measures.spacingLg
                                )
                                .heightIn(min = 48.dp),
                            testId = melvovanId("view_cart"),
                            contentPadding = PaddingValues(0.dp),
                            text = stringResource(id = R.string.ids_lnk_view_cart),
                            onClick = { onHide() }
                        )
                    }
                }
            }
        }
    }
}


/**
 * Paged list of product rows. It scrolls back to the top whenever the list contents change.
 */
@Composable
private fun RecommendationList(
    modifier: Modifier,
    list: List<PromoAddOnProduct>,
    model: PromoAddOnViewModel,
) {
    val states = rememberLazyListState()
    // LaunchedEffect compares keys with equals, so a new search or filter result whose contents
    // differ restarts this and jumps to item 0. A reload that returns an equal list leaves the
    // scroll position alone.
    LaunchedEffect(list) {
        states.scrollToItem(0)
    }
    // The current Activity, which may be null, is passed on to each row for opening product
    // details.
    val activity = LocalActivity.current
    PaginationLazyColumn(
        modifier = modifier,
        state = states,
        contentPadding = PaddingValues(
            top = MelvovanTheme.measures.spacingSm,
            start = MelvovanTheme.measures.spacingLg,
            end = MelvovanTheme.measures.spacingLg
        )
    ) {
        // index + 1 makes positions one-based for tracking and the last-row check. With 5 items
        // the rows get 1 through 5, and only the row with index 5 equals totalCount.
        itemsIndexed(list) { index, item ->
            PromoAddOnProductItem(
                item,
                activity,
                index = index + 1,
                totalCount = list.size,
                model = model
            )
        }
    }
}

/**
 * Full-size centred empty-state image and message, shown when products have loaded but the list is
 * empty.
 */
@Composable
fun ProductListEmpty() {
    Column(
        modifier = Modifier
            .fillMaxSize()
            .melvovanId("shop_eligible_drawer_no_result"), verticalArrangement = Arrangement.Center, horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Image(
            modifier = Modifier.melvovanId("shop_eligible_drawer_no_result_img"),
            painter = painterResource(id = R.drawable.image_promo_add_on_empty),
            contentDescription = "List empty"
        )
        ICLText(
            text = stringResource(id = R.string.ids_err_no_result_search_order_blog),
            modifier = Modifier
                .padding(24.dp)
                .melvovanId("shop_eligible_drawer_no_result_text"),
            style = TextStyle(color = colorResource(id = R.color.ColorTextSecondary), 14.sp)
        )
    }
}

/**
 * A bordered grey info strip with a small icon and a no-recommendations message. It has no
 * parameters, so its text is fixed.
 */
@Composable
fun ProductListEmptyForRec() {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(top = 16.dp)
            .padding(horizontal = MelvovanTheme.measures.spacingLg)
            .border(
                width = 1.dp,
                color = ICLTokens.colors.colorBorder,
                roundedCorners8
            )
            .background(
                color = ICLTokens.colors.colorBgGray,
                shape = roundedCorners8
            )
            .padding(MelvovanTheme.measures.spacingXs),
        horizontalArrangement = Arrangement.spacedBy(MelvovanTheme.measures.spacingXs),
        verticalAlignment = Alignment.Top
    ) {
        Image(
            modifier = Modifier.size(16.dp),
            painter = painterResource(id = R.drawable.ic_lined_info_blue),
            contentDescription = ""
        )

        ICLText(
            text = stringResource(id = R.string.ids_cart_free_shipping_no_recomm_all),
            modifier = Modifier.melvovanId("tv_no_items"),
            style = ICLTokens.typography.bodyTiny,
            color = ICLTokens.colors.colorTextPrimary
        )
    }
}

/**
 * Sheet header with an optional back arrow, a title of up to two lines and a close icon. It
 * consumes touch events and has a white background with rounded top corners.
 */
@Composable
private fun TitleLayout(
    id: String,
    title: String,
    onBack: (() -> Unit)? = null,
    onClose: (() -> Unit)? = null
) {
    // The back and close icons each carry spacingXs inner padding, so the outer start and end
    // padding is reduced by spacingXs next to them. That keeps each icon's glyph at spacingLg from
    // the edge. With no back icon, the start padding stays the full spacingLg.
    Row(
        modifier = Modifier
            .consumeTouchEvents()
            .fillMaxWidth()
            .background(
                ICLTokens.colors.colorBgWhite,
                shape = topRoundedCorners16
            )
            .padding(
                start = if (onBack == null) MelvovanTheme.measures.spacingLg else (MelvovanTheme.measures.spacingLg - MelvovanTheme.measures.spacingXs),
                top = MelvovanTheme.measures.spacingSm,
                end = MelvovanTheme.measures.spacingLg - MelvovanTheme.measures.spacingXs,
                bottom = MelvovanTheme.measures.spacing3xs,
            )
            .id(id),
        horizontalArrangement = Arrangement.spacedBy(MelvovanTheme.measures.spacing3xs),
        verticalAlignment = Alignment.CenterVertically
    ) {

        // The back arrow is drawn only when onBack is given. The Products title passes none, so it
        // shows no arrow.
        if (onBack != null) {
            Image(
                modifier = Modifier
                    .size(MelvovanTheme.measures.spacing3xl)
                    .clip(roundedCorners4)
                    .singleClickable(onClick = { onBack() })
                    .padding(MelvovanTheme.measures.spacingXs)
                    .melvovanId("iv_back"),
                painter = painterResource(id = com.melvovan.android.compose.R.drawable.ic_white_back),
                contentDescription = "back",
                colorFilter = ColorFilter.tint(
                    color = MelvovanTheme.colors.textPrimary
                )
            )
        }
        AnnotatedHtmlText(
            modifier = Modifier
                .weight(1f)
                .melvovanId("titleView"),
            text = title,
            style = MelvovanTheme.typography.titleH4,
            color = MelvovanTheme.colors.textPrimary,
            overflow = TextOverflow.Ellipsis,
            maxLines = 2
        )

        // The close icon is always drawn. When onClose is null its click is disabled instead of
        // the icon being hidden.
        Image(
            modifier = Modifier
                .size(MelvovanTheme.measures.spacing3xl)
                .clip(roundedCorners4)
                .singleClickable(
                    enabled = onClose != null,
                    onClick = { onClose?.invoke() }
                )
                .padding(MelvovanTheme.measures.spacingXs)
                .melvovanId("ivClose"),
            painter = painterResource(id = com.melvovan.android.compose.R.drawable.ic_icl_close),
            contentDescription = "close",
            colorFilter = ColorFilter.tint(
                color = MelvovanTheme.colors.textPrimary
            )
        )

    }
}

/**
 * Shimmering placeholder of ten rows, each a 24dp square beside a full-width 24dp bar.
 * RoundedCornerShape(6f) takes its corner size in pixels, not dp.
 */
@Composable
private fun BrandListSkeleton() {
    Column(
        modifier = Modifier
            .shimmer()
            .padding(
                start = MelvovanTheme.measures.spacingLg,
                end = MelvovanTheme.measures.spacingLg,
                top = MelvovanTheme.measures.spacingXs,
                bottom = 20.dp
            )
            .fillMaxWidth(), verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start
    ) {
        // The row count is fixed at 10 and does not depend on how many brands will arrive.
        repeat(10) {
            Row(
                modifier = Modifier.padding(vertical = MelvovanTheme.measures.spacingXs),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top
            ) {
                Box(
                    modifier = Modifier
                        .background(
                            shape = RoundedCornerShape(6f),
                            color = colorResource(id = R.color.ColorSkeleton)
                        )
                        .size(24.dp),
                )
                Box(
                    modifier = Modifier
                        .padding(start = 12.dp)
                        .background(
                            shape = RoundedCornerShape(6f),
                            color = colorResource(id = R.color.ColorSkeleton)
                        )
                        .fillMaxWidth()
                        .height(24.dp),
                )
            }
        }
    }
}

/**
 * One eligible add-on product: the card opens the product page; the cart quantity controls show
 * once the product is in the cart, the add button before that, then a divider (or space after the
 * last row). index is one-based.
 */
@Composable
private fun PromoAddOnProductItem(
    item: PromoAddOnProduct,
    activity: Activity?,
    index: Int,
    totalCount: Int,
    model: PromoAddOnViewModel,
) {
    // Reads the shared per-product loading flag by pid. A missing entry gives null, and comparing
    // it with true gives false, so a product with no entry shows as not loading.
    val isLoading = GlobalLoadingState.productLoadingStateMap[item.pid] == true
    Column {
        // Tapping the card records a tracking event and then opens product details. It passes a
        // one-item cart request built from this product's pid, its one-based index and its
        // formatted list price.
        ProductCard(
            modifier = Modifier
                .fillMaxWidth()
                .singleClickable {
                    CartTrackingUtils.selectShopEligibleAddonProduct()
                    CartUtils.goToProductDetail(
                        activity,
                        "cart shop eligible items",
                        item.asPromoAddOnItemBundle(index, "cart shop eligible items"),
                        AddToCartRequestBody.Product(
                            pid = item.pid,
                            qty = 1,
                            index = index.toLong(),
                            price = item.listPriceFormatted
                        )
                    )
                },
            imageUrl = UrlUtils.convertImageUrl(item.partNumber, item.primaryImageIndex.toString()) ?: "",
            ratingScore = item.rating.takeIf { it > 0.0 }?.toString(),
            reviewCount = item.ratingCount.takeIf { it > 0 }?.toString(),
            brandName = item.brandName,
            name = item.name,
            price = item.listPriceFormatted,
            actionContent = {
                if (item.quantityInCart > 0) {
                    // The increase button follows item.plusEnabled, while decrease has no such
                    // check here. Both buttons and add-to-cart go through the view model by pid
                    // and show the shared loading flag while a change is pending.
                    CartChangeQuantityButton(
                        quantity = item.quantityInCart.toString(),
                        modifier = Modifier.padding(top = 8.dp),
                        isLoading = isLoading,
                        canIncrease = item.plusEnabled,
                        onMinus = { model.minus(item.pid) },
                        onPlus = { model.plus(item.pid) }
                    )
                } else {
                    CartAddToButton(
                        modifier = Modifier.padding(top = 8.dp),
                        onAddToCart = { model.addToCart(item.pid) },
                        isLoading = isLoading
                    )
                }
            }
        )
        if (index == totalCount) {
            Spacer(modifier = Modifier.padding(vertical = 12.dp))
        } else {
            CartDivider(modifier = Modifier
                .fillMaxWidth()
                .padding(vertical = 12.dp))
        }
    }
}
