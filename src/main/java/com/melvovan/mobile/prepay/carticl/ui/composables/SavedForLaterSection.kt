/*
 * Draws the cart's saved-for-later area: a tab row above a horizontal pager, where the first page
 * lists saved-for-later products and every other page lists the products of a chosen My List
 * folder. SavedForLaterSection reads all its data from SavedForLaterState holders and hands every
 * user action (add, add all, remove, refresh, folder change) to SaveForLaterIntent. The selected
 * tab index lives in the state and is kept in step with the pager in both directions. Each page
 * switches on a DataState: loading shows a shimmer skeleton row, success shows a row of
 * ProductItem cards, and any other state shows an empty or retry message. Cards open the product
 * page through openSavedForLaterProduct.
 */
package com.melvovan.mobile.prepay.carticl.ui.composables

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.width
import com.melvovan.design.theme.MelvovanTheme
import com.melvovan.android.compose.ui.theme.roundedCorners4
import com.melvovan.android.compose.ui.theme.roundedCorners8
import com.valentinilk.shimmer.shimmer
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.material3.Tab
import androidx.compose.material3.TabRowDefaults
import androidx.compose.material3.TabRowDefaults.tabIndicatorOffset
import androidx.compose.material3.ScrollableTabRow
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.platform.rememberNestedScrollInteropConnection
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.melvovan.android.compose.ui.id
import com.melvovan.android.compose.ui.toDp
import com.melvovan.android.compose.ui.common.ICLSelectableChips
import com.melvovan.android.compose.ui.common.ICLText
import com.melvovan.android.compose.ui.common.scrollToCenter
import com.melvovan.android.compose.ui.theme.ICLTokens
import com.melvovan.mobile.commons.utils.CMSUtils
import com.melvovan.mobile.commons.utils.legacy.AnalyticsEvent
import com.melvovan.mobile.commons.utils.legacy.AnalyticsUtil
import com.melvovan.mobile.content.wishlistfolder.model.UgcFavoriteFolder
import com.melvovan.mobile.prepay.R
import com.melvovan.mobile.prepay.api.response.DataState
import com.melvovan.mobile.prepay.api.response.Product
import android.content.Context
import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.combinedClickable
import androidx.compose.ui.semantics.semantics
import com.melvovan.android.compose.ui.product.Price
import com.melvovan.mobile.commons.utils.cart.AddToCartRequestBody
import com.melvovan.mobile.prepay.carticl.domain.CartAddToButton
import com.melvovan.mobile.prepay.carticl.domain.CartUtils
import com.melvovan.mobile.prepay.carticl.domain.getSavedForLaterItemBundle
import com.melvovan.mobile.prepay.carticl.model.GlobalLoadingState
import com.melvovan.mobile.prepay.carticl.domain.SavedForLaterState
import com.melvovan.mobile.prepay.carticl.domain.logRemoveSaveForLater
import com.melvovan.mobile.prepay.carticl.domain.selectedIndex
import com.melvovan.mobile.prepay.carticl.ui.views.Item
import com.melvovan.mobile.prepay.carticl.ui.views.SaveForLaterIntent
import com.melvovan.mobile.service.prepay.model.Module

import kotlinx.coroutines.launch

import timber.log.Timber

/**
 * Top-level entry. The number of tabs and pager pages both come from getSavedForLaterItems(). The
 * three scroll states are passed in rather than remembered here, so scroll positions outlive this
 * composable; the caller owns them.
 */
@Composable
fun SavedForLaterSection(
    state: SavedForLaterState,
    chipsScrollState: LazyListState,
    saveForLaterListScrollState: LazyListState,
    myListScrollState: LazyListState,
    intent: SaveForLaterIntent,
) {
    // A null item list is treated like an empty one, and in that case nothing is drawn at all: no
    // tabs, no pager.
    val savedForLaterItems = state.getSavedForLaterItems().orEmpty()
    if (savedForLaterItems.isEmpty()) {
        return
    }
    // Each holder may be null or hold a null value. A null value falls through to the else
    // branches below, which show the empty text on page 0 and the retry block on the My List page.
    val savedForLaterProductListState = state.getSavedForLaterProductListState()?.value
    val myListFolderState = state.getMyListFolderState()?.value
    val myListProductListState = state.getMyListProductListState()?.value

    Timber.tag("SavedForLaterDataSource").i("draw savedForLater section: $savedForLaterProductListState")

    // With no tab-index holder the section starts on page 0. The writes below then do nothing, so
    // the tab row keeps marking tab 0 even after the pager is swiped.
    val selectedTabIndex = state.getSelectedTabIndex()?.intValue ?: 0
    // initialPage is used only when the pager state is first created. Later changes of the stored
    // index reach the pager through the effect below. The page count is read from the item list,
    // so one tab item means one page.
    val pagerState = rememberPagerState(initialPage = selectedTabIndex, pageCount = { savedForLaterItems.size })
    val scope = rememberCoroutineScope()

    // Re-runs whenever the stored index changes, whether from a tab tap or from outside, and
    // animates the pager to that page. After a swipe the settled-page effect writes the index,
    // this effect re-runs, and it animates to the page the pager is already on.
    LaunchedEffect(selectedTabIndex) {
        scope.launch { pagerState.animateScrollToPage(selectedTabIndex) }
    }
    // A swipe that settles on another page stores that page as the selected tab.
    LaunchedEffect(pagerState.settledPage) {
        state.getSelectedTabIndex()?.intValue = pagerState.settledPage
    }
    Column(
        modifier = Modifier.background(colorResource(R.color.ColorBgWhite)),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {

        // Tapping a tab both stores the index and starts the pager animation. The effect above
        // then repeats the same target once the index change recomposes.
        SaveForLaterTab(
            selectedIndex = selectedTabIndex,
            list = savedForLaterItems,
            onSelect = { index ->
                state.getSelectedTabIndex()?.intValue = index
                scope.launch { pagerState.animateScrollToPage(index) }
            },
        )

        // The page lambda receives the page index. Only index 0 is special-cased, so a third or
        // later page would show My List content as well.
        HorizontalPager(
            state = pagerState,
        ) { page ->
            Column(
                modifier = Modifier.id(if (page == 0) "SaveForLaterSection" else "MyListSection"),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                when (page) {
                    // The product state is read into a local val so the smart cast to Loading or
                    // Success holds inside each branch.
                    0 -> when (val productListState = savedForLaterProductListState) {
                        is DataState.Loading -> {
                            Timber.tag("SavedForLaterDataSource").i("savedForLater loading")
                            ProductListSkeleton()
                        }

                        is DataState.Success -> {
                            Timber.tag("SavedForLaterDataSource").i("savedForLater success")
                            // An empty successful list shows EmptyText instead of the header row
                            // and carousel.
                            if (productListState.payload.isNotEmpty()) {
                                Row(
                                    modifier = Modifier
                                        .padding(start = 16.dp, top = 16.dp, end = 16.dp, bottom = 8.dp)
                                        .fillMaxWidth(),
                                    verticalAlignment = Alignment.CenterVertically,
                                    horizontalArrangement = Arrangement.SpaceBetween,
                                ) {
                                    // The count is at least 1 here because the payload is
                                    // non-empty. Exactly 1 picks the singular label; for example,
                                    // 3 picks ids_lbl_count_items. The chosen label and the count
                                    // are passed to CMSUtils.parameterReplace.
                                    val count = productListState.payload.size
                                    val itemUnit = if (count == 1) {
                                        CMSUtils.parameterReplace(
                                            stringResource(R.string.ids_lbl_count_item),
                                            count
                                        )
                                    } else {
                                        CMSUtils.parameterReplace(
                                            stringResource(R.string.ids_lbl_count_items),
                                            count
                                        )
                                    }

                                    // Capped at 150dp and one line, so a long count label ends in
                                    // an ellipsis instead of crowding out the Add All link on the
                                    // right.
                                    ICLText(
                                        text = itemUnit,
                                        modifier = Modifier
                                            .widthIn(max = 150.dp)
                                            .id("SaveForLaterItemCount"),
                                        style = TextStyle(
                                            color = colorResource(R.color.ColorTextPrimary),
                                            fontSize = 16.sp,
                                            lineHeight = 24.sp,
                                            fontWeight = FontWeight.Bold,
                                        ),
                                        overflow = TextOverflow.Ellipsis,
                                        maxLines = 1,
                                    )

                                    // Show Add All to Cart when the available product is more than 1
                                    val availableProductSize = productListState.payload.filterNot {
                                        it.isUnavailable
                                    }.size

                                    // Only products without isUnavailable are counted. For
                                    // example, 3 saved products with 2 unavailable give 1, so the
                                    // link is hidden. When it is shown, the click still passes the
                                    // whole payload, unavailable products included, to
                                    // addAllSavedProductListToCart.
                                    if (availableProductSize > 1) {
                                        // weight(1f, false) lets the link shrink and ellipsize
                                        // inside the row without being stretched to fill the
                                        // leftover width.
                                        ICLText(
                                            text = stringResource(R.string.ids_lbl_add_all_to_cart),
                                            modifier = Modifier
                                                .padding(start = 8.dp)
                                                .weight(1f, false)
                                                .clickable { intent.addAllSavedProductListToCart(productListState.payload) }
                                                .id("AddAllToCart"),
                                            style = TextStyle(
                                                color = colorResource(R.color.ColorTextPrimary),
                                                fontSize = 14.sp,
                                                lineHeight = 20.sp,
                                                fontWeight = FontWeight.Bold,
                                            ),
                                            textDecoration = TextDecoration.Underline,
                                            overflow = TextOverflow.Ellipsis,
                                            maxLines = 1,
                                        )
                                    }
                                }

                                // The index given to onAddToCart is the zero-based card position.
                                // A product with no productId is sent as an empty string.
                                ProductListSection(
                                    modifier = Modifier.padding(top = 16.dp),
                                    list = productListState.payload,
                                    state = saveForLaterListScrollState,
                                    source = "save for later carousel",
                                    onAddToCart = { index, product ->
                                        intent.addSavedProductToCart(product.productId?.toString() ?: "", index)
                                    }
                                ) { product ->
                                    StatusUI(product = product)
                                    // The Remove link is 48dp tall with its text centred
                                    // vertically by wrapContentHeight, giving a full-size touch
                                    // target below the status line.
                                    ICLText(
                                        text = stringResource(R.string.ids_btn_remove),
                                        modifier = Modifier
                                            .fillMaxWidth()
                                            .height(48.dp)
                                            .wrapContentHeight()
                                            .clickable {
                                                // The analytics call runs before the intent, so the
                                                // removal is logged even if the intent changes the
                                                // list. A null partNumber is logged as an empty
                                                // string.
                                                logRemoveSaveForLater(product.partNumber.orEmpty())
                                                intent.removeSavedForLaterProduct(product)
                                            }
                                            .id("SaveForLaterRemove"),
                                        style = TextStyle(
                                            color = colorResource(R.color.ColorTextPrimary),
                                            fontSize = 14.sp,
                                            fontWeight = FontWeight.Bold,
                                        ),
                                        textDecoration = TextDecoration.Underline,
                                    )
                                    // The spacer sits at the end of each card's extra content,
                                    // below the Remove link.
                                    Spacer(modifier = Modifier.height(8.dp))
                                }
                            } else {
                                EmptyText()
                            }
                        }

                        else -> {
                            EmptyText()
                        }
                    }

                    else -> {
                        // Folders are only used once the folder state is Success. Loading, failed
                        // or null folder states give an empty list, so no chips are drawn.
                        val list: List<UgcFavoriteFolder> = (myListFolderState as? DataState.Success)?.payload ?: mutableListOf()
                        Timber.tag("SavedForLaterDataSource").i("name: ${state.getSelectedFolder()?.name}, index: ${list.selectedIndex(state.getSelectedFolder())}")
                        // Chips appear only with two or more folders; a single folder is shown
                        // without a picker. A folder with a null itemCount is labelled with 0, for
                        // example "Gifts (0)".
                        if (list.size > 1) {
                            ICLSelectableChips(
                                chips = list,
                                state = chipsScrollState,
                                selectedIndex = list.selectedIndex(state.getSelectedFolder()),
                                modifier = Modifier
                                    .padding(top = 16.dp)
                                    .fillMaxWidth(),
                                chipName = { item -> "${item.name} (${item.itemCount ?: 0})" },
                            ) { index, item ->
                                val prevSelection = state.getSelectedFolder()
                                val currentSelection = item
                                // Folders are compared by id, so tapping the chip that is already
                                // selected does nothing. Otherwise the chip row centres the tapped
                                // chip and the product row jumps back to its first card. Only then
                                // is the new folder's list requested and the pill analytics event
                                // logged.
                                if (prevSelection?.id != currentSelection.id) {
                                    chipsScrollState.scrollToCenter(scope, index)
                                    scope.launch { myListScrollState.scrollToItem(0) }
                                    intent.refreshMyListProductList(currentSelection)
                                    val event = AnalyticsEvent.Builder().asName("my_lists_pill_button").build()
                                    AnalyticsUtil.getInstance().logNewRelicEvent(event)
                                }
                            }
                        }

                        // This when is independent of the chips above, so the chips stay visible
                        // while the selected folder's products load or fail.
                        when (val productListState = myListProductListState) {
                            is DataState.Loading -> {
                                // The padding is added on top of the skeleton's own 16dp vertical
                                // padding.
                                ProductListSkeleton(modifier = Modifier.padding(top = 16.dp))
                            }

                            is DataState.Success -> {
                                if (productListState.payload.isEmpty()) {
                                    EmptyText()
                                } else {
                                    // My List cards get an empty content lambda, so they show
                                    // neither the availability status nor the Remove link that
                                    // saved-for-later cards carry.
                                    ProductListSection(
                                        modifier = Modifier.padding(top = 32.dp),
                                        list = productListState.payload,
                                        state = myListScrollState,
                                        source = "cart my lists",
                                        onAddToCart = { index, product ->
                                            intent.addToCart(product.productId?.toString() ?: "", Module.Cart, "cart my lists", index)
                                        },
                                        itemContent = {

                                        },
                                    )
                                }
                            }

                            else -> {
                                // Reached for a null or non-success product state. It shows a
                                // try-again message plus a refresh link that asks for the
                                // currently selected folder again; that folder is passed as is,
                                // even when it is null.
                                ICLText(
                                    text = stringResource(R.string.ids_try_again),
                                    modifier = Modifier
                                        .fillMaxWidth()
                                        .padding(start = 16.dp, top = 16.dp, end = 16.dp)
                                        .id("MyListErrorContent"),
                                    style = TextStyle(
                                        color = colorResource(R.color.ColorTextSecondary),
                                        fontSize = 12.sp,
                                        lineHeight = 16.sp,
                                    ),
                                    textAlign = TextAlign.Center,
                                )
                                // The refresh link carries the only click handler in this block;
                                // the message above it is plain text.
                                ICLText(
                                    text = stringResource(R.string.ids_global_app_refresh),
                                    modifier = Modifier
                                        .padding(horizontal = 16.dp, vertical = 14.dp)
                                        .clickable { intent.refreshMyListProductList(state.getSelectedFolder()) }
                                        .id("RefreshMyList"),
                                    style = TextStyle(
                                        color = colorResource(R.color.ButtonColorTextPlain),
                                        fontSize = 14.sp,
                                        lineHeight = 20.sp,
                                        fontWeight = FontWeight.Bold,
                                    ),
                                    textAlign = TextAlign.Center,
                                )
                                // Keeps a 16dp gap below the refresh link inside the pager page.
                                Spacer(modifier = Modifier.height(16.dp))
                            }
                        }
                    }
                }
            }
        }
    }
}

/**
 * Tab row for the pager. It only draws and reports taps. The caller stores the index and scrolls
 * the pager, so selectedIndex here always comes from the caller.
 */
@Composable
private fun SaveForLaterTab(
    selectedIndex: Int,
    list: List<Item>,
    onSelect: (Int) -> Unit,
) {
    // An empty list draws nothing, not even the divider.
    if (list.isNotEmpty()) {
        Column(
            modifier = Modifier,
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            val currentContext = LocalContext.current
            val displayMetrics = currentContext.resources.displayMetrics
            // Half the screen width in pixels is converted with toDp and later used as each tab's
            // minimum text width. It is read from the context's display metrics, not from the
            // space this row is given.
            val halfScreenWidth = (displayMetrics.widthPixels / 2).toDp()
            // The row scrolls if the tabs are wider than the screen. edgePadding of 0 lets the
            // first tab start at the left edge.
            ScrollableTabRow(
                selectedTabIndex = selectedIndex,
                modifier = Modifier
                    .fillMaxWidth()
                    .heightIn(min = 48.dp),
                containerColor = ICLTokens.colors.colorBgWhite,
                edgePadding = 0.dp,
                indicator = { tabPositions ->
                    if (selectedIndex < tabPositions.size) {
                        // The guard skips the indicator when the stored index is past the last
                        // tab, for example index 2 with two tabs, so tabPositions is never indexed
                        // out of range.
                        TabRowDefaults.SecondaryIndicator(
                            modifier = Modifier.tabIndicatorOffset(tabPositions[selectedIndex]),
                            height = 4.dp,
                            color = colorResource(R.color.ButtonColorBorderSecondary),
                        )
                    }
                },
                divider = { },
            ) {
                // Tab 0 is identified and logged as saved-for-later; every other tab is identified
                // as MyList and logged as my_lists_tab.
                list.forEachIndexed { index, item ->
                    val selected = index == selectedIndex
                    // onSelect runs before the analytics event on each tap, including a tap on the
                    // tab that is already selected.
                    Tab(
                        selected = selected,
                        onClick = {
                            onSelect(index)
                            val event = AnalyticsEvent.Builder().asName(if (index == 0) "save_for_later_tab" else "my_lists_tab").build()
                            AnalyticsUtil.getInstance().logNewRelicEvent(event)
                        },
                        modifier = Modifier.id(if (index == 0) "SaveForLater" else "MyList"),
                        text = {
                            Row(
                                modifier = Modifier.defaultMinSize(minWidth = halfScreenWidth - 32.dp),
                                horizontalArrangement = Arrangement.Center,
                                verticalAlignment = Alignment.Top,
                            ) {
                                // The label colour switches to the secondary button colour for the
                                // selected tab; both states use bold 16sp text.
                                ICLText(
                                    text = stringResource(item.nameResId()),
                                    modifier = Modifier,
                                    style = TextStyle(
                                        color = colorResource(if (selected) R.color.ButtonColorTextSecondary else R.color.ColorTextPrimary),
                                        fontSize = 16.sp,
                                        fontWeight = FontWeight(700),
                                    )
                                )
                            }
                        },
                    )
                }
            }
            CartDivider()
        }
    }
}

/**
 * Horizontal row of product cards shared by both pages. itemContent is forwarded to every card and
 * drawn below its standard parts.
 */
@Composable
private fun ProductListSection(
    modifier: Modifier,
    list: List<Product>,
    state: LazyListState,
    onAddToCart: (index: Int, product: Product) -> Unit,
    source: String,
    itemContent: @Composable (ColumnScope.(Product) -> Unit)? = null,
) {
    // The context is captured here because openSavedForLaterProduct runs inside click lambdas,
    // outside composition.
    val currentContext = LocalContext.current
    // One index is shared by all cards of the row. It starts at 0 and is set by a long press on
    // any card.
    val productListSectionIndex = remember { mutableIntStateOf(0) }
    // An empty list draws nothing; both callers also check for emptiness before calling.
    if (list.isNotEmpty()) {
        // The nested-scroll interop connection lets this row take part in nested scrolling with an
        // enclosing view-based scroll container.
        LazyRow(
            modifier = modifier
                .fillMaxWidth()
                .nestedScroll(rememberNestedScrollInteropConnection()),
            state = state,
            contentPadding = PaddingValues(horizontal = 16.dp),
            horizontalArrangement = Arrangement.spacedBy(12.dp),
        ) {
            // itemsIndexed gives each card its zero-based position, which is used for add-to-cart
            // and for the product page.
            itemsIndexed(list) { index, product ->
                val productListSectionFlag by remember(list) { derivedStateOf { (productListSectionIndex.intValue == 0 || productListSectionIndex.intValue >= list.size) } }
                // The image tap and the card tap both open the same product page; the URL they
                // report is ignored here.
                ProductItem(
                    index = index,
                    source = source,
                    product = product,
                    textToSpeechEnable = productListSectionFlag,
                    onAddToCart = { onAddToCart(it, product) },
                    onLongClicked = { productListSectionIndex.intValue = index },
                    onImageClicked = { _ ->
                        openSavedForLaterProduct(currentContext, source, index, product)
                    },
                    onProductClicked = { _ ->
                        openSavedForLaterProduct(currentContext, source, index, product)
                    },
                    content = itemContent
                )
            }
        }
    }
}

/**
 * Shows an availability warning only for products marked isUnavailable; available products draw
 * nothing.
 */
@Composable
private fun StatusUI(product: Product) {
    if (product.isUnavailable) {
        // Discontinued takes priority over out of stock. An unavailable product with neither flag
        // set to true gets the generic unavailable text.
        val msg = when {
            product.isDiscontinued == true -> stringResource(R.string.ids_cart_discontinued)
            product.isOutOfStock == true -> stringResource(R.string.ids_cart_out_of_stock)
            else -> stringResource(R.string.ids_cart_unavailable)
        }
        Row(
            modifier = Modifier
                .padding(top = 12.dp)
                .heightIn(min = 24.dp),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.spacedBy(4.dp)
        ) {
            // The warning icon has an empty content description, so only the message text
            // describes the status.
            Image(
                painter = painterResource(R.drawable.ic_icl_warning_solid),
                contentDescription = "",
                modifier = Modifier
                    .size(24.dp)
                    .id("StatusIcon")
            )
            ICLText(
                text = msg,
                modifier = Modifier.id("StatusMsg"),
                style = TextStyle(
                    color = colorResource(R.color.BoxColorTextStrongWarning),
                    fontSize = 16.sp,
                ),
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
            )
        }
    }
}

/**
 * Loading placeholder for either page: a fixed five skeleton cards, using the same padding and
 * spacing as ProductListSection.
 */
@Composable
private fun ProductListSkeleton(modifier: Modifier = Modifier) {
    LazyRow(
        modifier = modifier
            .fillMaxWidth()
            .padding(vertical = 16.dp),
        contentPadding = PaddingValues(horizontal = 16.dp),
        horizontalArrangement = Arrangement.spacedBy(12.dp)
    ) {
        items(5) {
            ProductSkeletonItem()
        }
    }
}

/**
 * One loading placeholder of the saved-for-later row: an image square above two text bars, with
 * the same skeleton colour and shimmer as the cart's product list skeleton.
 */
@Composable
private fun ProductSkeletonItem() {
    // The column is 120dp wide, so the third bar, which fills the width, is as wide as the image
    // square. Shimmer is applied once to the whole column.
    Column(
        modifier = Modifier
            .width(120.dp)
            .shimmer(),
        verticalArrangement = Arrangement.spacedBy(4.dp)
    ) {
        Box(
            modifier = Modifier
                .size(120.dp)
                .background(color = MelvovanTheme.colors.bgSkeleton, shape = roundedCorners8)
        )
        Box(
            modifier = Modifier
                .padding(top = 4.dp)
                .width(80.dp)
                .height(16.dp)
                .background(color = MelvovanTheme.colors.bgSkeleton, shape = roundedCorners4)
        )
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .height(16.dp)
                .background(color = MelvovanTheme.colors.bgSkeleton, shape = roundedCorners4)
        )
    }
}

/**
 * Shared "no items" message. Page 0 shows it for an empty list and for any non-loading,
 * non-success state; the My List page shows it only for an empty successful list.
 */
@Composable
private fun EmptyText() {
    ICLText(
        text = stringResource(R.string.ids_cart_list_no_items),
        modifier = Modifier
            .padding(16.dp)
            .fillMaxWidth()
            .id("NoItems"),
        style = TextStyle(
            color = colorResource(R.color.ColorTextPrimary),
            fontSize = 16.sp,
        ),
    )
}

/**
 * Opens the product page of a saved-for-later or My List product; positions sent to tracking are
 * one-based.
 */
private fun openSavedForLaterProduct(context: Context, source: String, index: Int, product: Product) {
    // The same one-based position goes into the bundle and the request body; for example, the
    // first card, index 0, is sent as 1. The request always carries quantity 1 and the discount
    // price.
    CartUtils.goToProductDetail(
        context,
        source,
        product.getSavedForLaterItemBundle(index + 1, source),
        AddToCartRequestBody.Product(
            pid = product.productId.toString(),
            qty = 1,
            index = (index + 1).toLong(),
            price = product.discountPrice
        )
    )
}

/**
 * One card of a saved-for-later or My List row: image, name, price and, for an available product,
 * the add-to-cart button; content goes below. A tap on the image or the card reports the image
 * URL; a long press reports itself.
 */
@OptIn(ExperimentalFoundationApi::class)
@Composable
private fun ProductItem(
    index: Int,
    source: String,
    product: Product,
    textToSpeechEnable: Boolean,
    onAddToCart: (Int) -> Unit,
    onLongClicked: () -> Unit,
    onImageClicked: (String) -> Unit,
    onProductClicked: (String) -> Unit,
    content: @Composable (ColumnScope.(Product) -> Unit)? = null,
) {
    val url = product.imageUrl.orEmpty()
    // True only when the shared map holds true for this product's id string. A missing entry
    // counts as not loading.
    val isLoading = GlobalLoadingState.productLoadingStateMap[product.productId.toString()] == true
    // Cards are 144dp wide, wider than the 120dp skeleton cards. The long press only reports that
    // it happened; the caller uses it to switch semantic merging for the whole row.
    Column(
        modifier = Modifier
            .width(144.dp)
            .semantics(mergeDescendants = textToSpeechEnable) {}
            .combinedClickable(
                onClick = { onProductClicked(url) },
                onLongClick = onLongClicked
            ),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // The image has its own clickable, so a tap on the image is handled there and the card's
        // click handler only receives taps elsewhere on the card.
        ImageComponent(
            modifier = Modifier
                .size(144.dp)
                .clickable { onImageClicked(url) },
            grayScale = product.isUnavailable,
            imageUrl = url,
        )
        ICLText(
            text = product.displayName,
            modifier = Modifier.padding(top = 8.dp),
            maxLines = 2,
            overflow = TextOverflow.Ellipsis,
            style = ICLTokens.typography.bodySmall.copy(color = ICLTokens.colors.colorTextPrimary),
        )
        // Unavailable products show no price and no add button. On the saved-for-later page the
        // status warning in content takes their place.
        if (!product.isUnavailable) {
            Price(
                modifier = Modifier
                    .padding(top = 8.dp)
                    .heightIn(min = 24.dp),
                discountType = product.discountType,
                listPrice = product.listPrice,
                discountPrice = product.discountPrice,
                discountPercentage = product.percentage,
                isOutOfStock = product.isOutOfStock,
            )
            // The button receives this card's zero-based index. isLoading comes from the global
            // map read above, so it follows this product's add request.
            CartAddToButton(
                modifier = Modifier.padding(top = 8.dp),
                onAddToCart = { onAddToCart(index) },
                isLoading = isLoading,
            )
        }
        // The extra content is drawn in this column's scope, below the standard parts. A null
        // content draws nothing.
        content?.invoke(this, product)
    }
}
