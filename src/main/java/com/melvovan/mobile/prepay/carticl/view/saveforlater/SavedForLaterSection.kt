/*
 * Builds the cart's saved-items section in Compose: a tab row above a horizontal pager, where page
 * 0 shows the saved-for-later products and every other page shows the My Lists folder chips and
 * the selected folder's products. Data comes in through SavedForLaterState, whose holders are read
 * at composition. User actions go out through SaveForLaterIntent. The selected tab index in the
 * state and the pager page are kept in step in both directions. Each product list is a LazyRow of
 * cards from productCardView with StatusUI below each card, a shimmering skeleton while loading,
 * and EmptyText or a retry prompt otherwise.
 */
package com.melvovan.mobile.prepay.carticl.view.saveforlater

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.material3.Tab
import androidx.compose.material3.TabRowDefaults
import androidx.compose.material3.TabRowDefaults.tabIndicatorOffset
import androidx.compose.material3.ScrollableTabRow
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.rememberNestedScrollInteropConnection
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
import com.melvovan.android.compose.ui.common.ICLSelectableChips
import com.melvovan.android.compose.ui.common.ICLText
import com.melvovan.android.compose.ui.common.scrollToCenter
import com.melvovan.android.compose.ui.theme.ICLTokens
import com.melvovan.android.compose.ui.id
import com.melvovan.android.compose.ui.toDp
import com.melvovan.mobile.commons.utils.CMSUtils
import com.melvovan.mobile.commons.utils.legacy.AnalyticsEvent
import com.melvovan.mobile.commons.utils.legacy.AnalyticsUtil
import com.melvovan.mobile.prepay.R
import com.melvovan.mobile.prepay.api.response.DataState
import com.melvovan.mobile.prepay.api.response.Product
import com.melvovan.mobile.prepay.carticl.ui.composables.CartDivider
import androidx.compose.ui.unit.Dp
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.width
import com.melvovan.android.compose.ui.product.Price
import com.melvovan.mobile.commons.utils.cart.AddToCartRequestBody
import com.melvovan.mobile.prepay.carticl.domain.CartAddToButton
import com.melvovan.mobile.prepay.carticl.domain.CartUtils
import com.melvovan.mobile.prepay.carticl.domain.getSavedForLaterItemBundle
import com.melvovan.mobile.prepay.carticl.model.GlobalLoadingState
import com.melvovan.mobile.prepay.carticl.ui.composables.ImageComponent
import com.melvovan.design.theme.MelvovanTheme
import com.melvovan.android.compose.ui.theme.roundedCorners4
import com.melvovan.android.compose.ui.theme.roundedCorners8
import com.valentinilk.shimmer.shimmer
import com.melvovan.mobile.service.prepay.model.Module
import kotlinx.coroutines.launch
import timber.log.Timber

/**
 * Renders the Save for Later section in the cart, with a "Save for Later" page and a "My Lists" page.
 *
 * @param state Current UI state including saved list, folder metadata, and selected tab.
 * @param chipsScrollState Scroll state for the “My Lists” folder chips row; used to keep the selected chip centered.
 * @param saveForLaterListScrollState Scroll state of the "Save for Later" product list row.
 * @param myListScrollState Scroll state of the folder's product list row.
 * @param intent Action dispatcher for user interactions (e.g., refreshing a folder, adding items to cart).
 */
@Composable
internal fun SavedForLaterSection(
    state: SavedForLaterState,
    chipsScrollState: LazyListState,
    saveForLaterListScrollState: LazyListState,
    myListScrollState: LazyListState,
    intent: SaveForLaterIntent,
) {
    // The tab items drive both the tab row entries and the pager's page count.
    val savedForLaterItems = state.savedForLaterItems
    // With no tab items the whole section is skipped, so neither a tab row nor a zero-page pager
    // is composed.
    if (savedForLaterItems.isEmpty()) return

    // Each of the three holders is read once through value; the when branches below switch on
    // these snapshots rather than on the holders.
    val savedForLaterProductListState =
        state.savedForLaterProductListState.value
    val myListFolderState =
        state.myListFolderState.value
    val myListProductListState =
        state.myListProductListState.value

    // Logs on every composition of the section, not only when the state changes.
    Timber.tag("SavedForLaterDataSource")
        .i("draw savedForLater section: $savedForLaterProductListState")

    // Reading intValue here also makes the index the key of the first LaunchedEffect, so every new
    // value restarts it.
    val selectedTabIndex = state.selectedTabIndex.intValue
    // The pager opens on the selected tab. The page count is given as a lambda, so it tracks the
    // size of the items list; two items give pages 0 and 1.
    val pagerState = rememberPagerState(
        initialPage = selectedTabIndex,
        pageCount = { savedForLaterItems.size },
    )
    // Scope bound to this composition, used for animations started from click callbacks, which
    // cannot run suspend calls themselves.
    val coroutineScope = rememberCoroutineScope()

    // Whenever the selected index changes, whether from a tab tap or from anything else writing
    // state.selectedTabIndex, the pager animates to that page.
    LaunchedEffect(selectedTabIndex) {
        coroutineScope.launch {
            pagerState.animateScrollToPage(selectedTabIndex)
        }
    }

    // A swipe that settles on another page selects the matching tab.
    LaunchedEffect(pagerState.settledPage) {
        // Trace: a swipe settles on page 1, the index becomes 1, and the effect keyed on the index
        // restarts and animates to page 1, where the pager already is.
        state.selectedTabIndex.intValue = pagerState.settledPage
    }

    Column(
        modifier = Modifier.background(colorResource(R.color.ColorBgWhite)),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // A tap sets the index and starts the page animation directly; the index change also
        // restarts the effect above with the same target.
        SaveForLaterTab(
            selectedIndex = selectedTabIndex,
            tabs = savedForLaterItems,
            onClick = { index ->
                state.selectedTabIndex.intValue = index
                coroutineScope.launch {
                    pagerState.animateScrollToPage(index)
                }
            }
        )

        HorizontalPager(
            state = pagerState,
        ) { page ->
            Column(
                modifier = Modifier.id(
                    if (page == 0) "SaveForLaterSection" else "MyListSection"
                ),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                // Only page 0 is the saved-for-later list; any other page number falls through to
                // the folder view.
                if (page == 0) {
                    // Loading shows the skeleton, and Success shows the header and row, or
                    // EmptyText when the payload is empty. Any other DataState also shows
                    // EmptyText here, with no retry link, unlike the folder page.
                    when (savedForLaterProductListState) {
                        is DataState.Loading -> {
                            Timber.tag("SavedForLaterDataSource").i("savedForLater loading")
                            ProductListSkeleton()
                        }
                        is DataState.Success -> {
                            Timber.tag("SavedForLaterDataSource").i("savedForLater success")
                            // The header and the row appear only together, and only for a
                            // non-empty payload.
                            if (savedForLaterProductListState.payload.isNotEmpty()) {
                                Row(
                                    modifier = Modifier
                                        .padding(
                                            start = 16.dp,
                                            top = 16.dp,
                                            end = 16.dp,
                                            bottom = 8.dp
                                        )
                                        .fillMaxWidth(),
                                    horizontalArrangement = Arrangement.SpaceBetween,
                                    verticalAlignment = Alignment.CenterVertically
                                ) {
                                    // Uses the singular string when the payload holds exactly one
                                    // product and the plural string otherwise, passing the count
                                    // to CMSUtils.parameterReplace; for example, three saved
                                    // products take the plural string with 3. The label is capped
                                    // at 150dp on one line.
                                    ICLText(
                                        modifier = Modifier
                                            .widthIn(max = 150.dp)
                                            .id("SaveForLaterItemCount"),
                                        text = if (savedForLaterProductListState.payload.size == 1) CMSUtils.parameterReplace(
                                            stringResource(R.string.ids_lbl_count_item),
                                            savedForLaterProductListState.payload.size
                                        )
                                        else CMSUtils.parameterReplace(
                                            stringResource(R.string.ids_lbl_count_items),
                                            savedForLaterProductListState.payload.size
                                        ),
                                        overflow = TextOverflow.Ellipsis,
                                        maxLines = 1,
                                        style = TextStyle(
                                            color = colorResource(R.color.ColorTextPrimary),
                                            fontSize = 16.sp,
                                            fontWeight = FontWeight.Bold,
                                            lineHeight = 24.sp
                                        ),
                                    )
                                    // Counts only available products, so a payload of three with
                                    // two unavailable gives 1 and hides the link. The tap still
                                    // hands over the full payload, unavailable items included.
                                    if (savedForLaterProductListState.payload.filter { !it.isUnavailable }.size > 1) {
                                        // weight(1f, false) lets the link take the remaining width
                                        // without being forced to fill it, so a long label
                                        // ellipsizes instead of pushing the count aside.
                                        ICLText(
                                            modifier = Modifier
                                                .padding(start = 8.dp)
                                                .weight(1f, false)
                                                .clickable {
                                                    intent.addAllSavedProductListToCart(
                                                        savedForLaterProductListState.payload
                                                    )
                                                }
                                                .id("AddAllToCart"),
                                            text = stringResource(R.string.ids_lbl_add_all_to_cart),
                                            textDecoration = TextDecoration.Underline,
                                            overflow = TextOverflow.Ellipsis,
                                            maxLines = 1,
                                            style = TextStyle(
                                                color = colorResource(R.color.ColorTextPrimary),
                                                fontSize = 14.sp,
                                                fontWeight = FontWeight.Bold,
                                                lineHeight = 20.sp
                                            ),
                                        )
                                    }
                                }
                                // A card's add tap calls addSavedProductToCart with the product id
                                // as text, or an empty string when the id is null, and the card's
                                // position in the list.
                                ProductListSection(
                                    modifier = Modifier.padding(top = 16.dp),
                                    list = savedForLaterProductListState.payload,
                                    state = saveForLaterListScrollState,
                                    onItemClick = { index, product ->
                                        intent.addSavedProductToCart(
                                            product.productId?.toString() ?: "", index
                                        )
                                    },
                                    section = "save for later carousel",
                                    content = { product ->
                                        StatusUI(product)
                                    },
                                )
                            } else {
                                // Reached when the load succeeded but returned no saved products.
                                EmptyText()
                            }
                        }
                        else -> EmptyText()
                    }
                } else {
                    // The folder list is the Success payload; while the folders are loading or
                    // have failed, it is empty, so no chips are shown.
                    val folderList = (myListFolderState as? DataState.Success)?.payload ?: mutableListOf()
                    // Logs the selected folder's name and its position in the folder list.
                    Timber.tag("SavedForLaterDataSource")
                        .i(
                            "name: ${state.selectedFolder?.name}, " +
                                    "index: ${folderList.selectedIndex(state.selectedFolder)}",
                        )
                    // Chips appear only for two or more folders; with a single folder only its
                    // products are shown.
                    if (folderList.size > 1) {
                        // Each chip reads as the folder name followed by its item count in
                        // brackets, with a null count shown as 0.
                        ICLSelectableChips(
                            modifier = Modifier
                                .padding(top = 16.dp)
                                .fillMaxWidth(),
                            chips = folderList,
                            state = chipsScrollState,
                            selectedIndex = folderList.selectedIndex(state.selectedFolder),
                            chipName = { "${it.name} (${it.itemCount ?: 0})" },
                            onItemClick = { index, folder ->
                                if (state.selectedFolder?.id != folder.id) {
                                    // A tap on the folder that is already selected does nothing.
                                    // Otherwise the chip is centred, the product row is reset, the
                                    // new folder's products are requested and an analytics event
                                    // is logged. The selection itself is not written here; the
                                    // highlighted chip follows whatever state.selectedFolder
                                    // holds.
                                    chipsScrollState.scrollToCenter(coroutineScope, index)
                                    coroutineScope.launch {
                                        // myListScrollState is shared by every folder, so without
                                        // this reset the new folder's row would open at the
                                        // previous folder's scroll offset.
                                        myListScrollState.scrollToItem(0)
                                    }
                                    // The new folder's products arrive through
                                    // myListProductListState, which the when below renders.
                                    intent.refreshMyListProductList(folder)
                                    AnalyticsUtil.getInstance().logNewRelicEvent(
                                        AnalyticsEvent.Builder()
                                            .asName("my_lists_pill_button")
                                            .build()
                                    )
                                }
                            },
                        )
                    }
                    // The states are the same as on page 0, but any state other than Loading or
                    // Success shows a retry prompt instead of the empty text.
                    when (myListProductListState) {
                        is DataState.Loading -> {
                            ProductListSkeleton(modifier = Modifier.padding(top = 16.dp))
                        }

                        is DataState.Success -> {
                            if (myListProductListState.payload.isEmpty()) {
                                EmptyText()
                            } else {
                                // Adds go through intent.addToCart with Module.Cart and the "cart
                                // my lists" label. The same label is passed as the card's section
                                // for the product page.
                                ProductListSection(
                                    modifier = Modifier.padding(top = 32.dp),
                                    list = myListProductListState.payload,
                                    state = myListScrollState,
                                    onItemClick = { index, product ->
                                        intent.addToCart(
                                            product.productId?.toString() ?: "",
                                            Module.Cart,
                                            "cart my lists",
                                            index,
                                        )
                                    },
                                    section = "cart my lists",
                                    content = { product ->
                                        StatusUI(product)
                                    },
                                )
                            }
                        }

                        else -> {
                            // Centred error message shown above the refresh link.
                            ICLText(
                                modifier = Modifier
                                    .fillMaxWidth()
                                    .padding(start = 16.dp, top = 16.dp, end = 16.dp)
                                    .id("MyListErrorContent"),
                                text = stringResource(R.string.ids_try_again),
                                textAlign = TextAlign.Center,
                                style = TextStyle(
                                    color = colorResource(R.color.ColorTextSecondary),
                                    fontSize = 12.sp,
                                    lineHeight = 16.sp
                                ),
                            )
                            // Retries the load for state.selectedFolder; when no folder is
                            // selected, the tap does nothing.
                            ICLText(
                                modifier = Modifier
                                    .padding(horizontal = 16.dp, vertical = 14.dp)
                                    .clickable {
                                        state.selectedFolder?.let { intent.refreshMyListProductList(it) }
                                    }
                                    .id("RefreshMyList"),
                                text = stringResource(R.string.ids_global_app_refresh),
                                textAlign = TextAlign.Center,
                                style = TextStyle(
                                    color = colorResource(
                                        R.color.ButtonColorTextPlain
                                    ),
                                    fontSize = 14.sp,
                                    fontWeight = FontWeight.Bold,
                                    lineHeight = 20.sp,
                                ),
                            )
                            // Keeps space below the refresh link before the section ends.
                            Spacer(modifier = Modifier.height(16.dp))
                        }
                    }
                }
            }
        }
    }
}

/**
 * Renders a scrollable horizontal tab row for Save for Later and My Lists tabs.
 *
 * This composable sets up a `ScrollableTabRow` with:
 * - A secondary indicator under the selected tab.
 * - Tab labels tagged with resource IDs.
 *
 * The displayed content is managed via [selectedIndex] and callback [onClick].
 *
 * @param selectedIndex The currently selected tab index.
 * @param tabs The list of tab labels (typically "Save for Later" and "My Lists").
 * @param onClick Callback invoked when a tab is selected, with 0 for "Save for Later" and 1 for "My Lists".
 */
@Composable
private fun SaveForLaterTab(
    selectedIndex: Int,
    tabs: List<Item>,
    onClick: (Int) -> Unit,
) {
    // An empty tab list draws nothing, although the caller already returns early in that case.
    if (tabs.isNotEmpty()) {
        Column {
            // Half the screen width, converted from pixels to dp, becomes each label's minimum
            // width, so two tabs share the row roughly evenly. For example, a 1080-pixel-wide
            // display gives 540 pixels before conversion.
            val halfOfHorizontalSize = (LocalContext.current.resources.displayMetrics.widthPixels / 2).toDp()
            // Edge padding is zero and the built-in divider is replaced by an empty lambda;
            // CartDivider below draws the line instead.
            ScrollableTabRow(
                selectedTabIndex = selectedIndex,
                modifier = Modifier
                    .fillMaxWidth()
                    .heightIn(min = 48.dp),
                containerColor = ICLTokens.colors.colorBgWhite,
                edgePadding = 0.dp,
                indicator = { tabPositions ->
                    if (selectedIndex < tabPositions.size) {
                        // Drawn only when selectedIndex is within tabPositions, so an index past
                        // the last tab shows no indicator instead of reading out of range.
                        TabRowDefaults.SecondaryIndicator(
                            modifier = Modifier.tabIndicatorOffset(tabPositions[selectedIndex]),
                            height = 4.dp,
                            color = colorResource(R.color.ButtonColorBorderSecondary)
                        )
                    }
                },
                divider = {},
            ) {
                // Index 0 is logged and tagged as the saved-for-later tab; every other index
                // counts as My Lists.
                tabs.forEachIndexed { index, item ->
                    val isSelected = index == selectedIndex
                    // The selection callback runs before the analytics event is logged.
                    Tab(
                        selected = isSelected,
                        onClick = {
                            onClick(index)
                            AnalyticsUtil.getInstance().logNewRelicEvent(
                                AnalyticsEvent.Builder().asName(
                                    if (index == 0) "save_for_later_tab"
                                    else "my_lists_tab"
                                ).build()
                            )
                        },
                        modifier = Modifier.id(if (index == 0) "SaveForLater" else "MyList"),
                        text = {
                            tabLabel(halfOfHorizontalSize, item, isSelected)
                        }
                    )
                }
            }
            // Separator under the tab row, drawn only when the tabs are shown.
            CartDivider()
        }
    }
}

/**
 * Horizontal row of product cards; shows [StatusUI] under each card unless [content] is given.
 */
@Composable
private fun ProductListSection(
    modifier: Modifier,
    list: List<Product>,
    state: LazyListState,
    onItemClick: (Int, Product) -> Unit,
    section: String,
    content: @Composable (ColumnScope.(Product) -> Unit)? = null
) {
    // Captured at composition so the item lambdas can read string resources.
    val context = LocalContext.current

    // An empty list composes nothing, not even the row's padding.
    if (list.isNotEmpty()) {
        // The interop connection lets the row take part in nested scrolling with a scrolling View
        // parent. The scroll state is passed in by the caller, so the position belongs to the
        // caller, not to this row.
        LazyRow(
            modifier = modifier.fillMaxWidth().nestedScroll(rememberNestedScrollInteropConnection()),
            state = state,
            contentPadding = PaddingValues(horizontal = 16.dp),
            horizontalArrangement = Arrangement.spacedBy(12.dp),

            ) {
            // Items have no key, so the index passed to onItemClick is the product's current
            // position in the list.
            itemsIndexed(list) { index, item ->
                // Each card keeps its own add-to-cart counter.
                var clickTime by remember(item.productId) { mutableIntStateOf(0) }
                // The same in-stock text is used for every card.
                val onStockMsg = context.getString(R.string.ids_cart_in_stock)
                productCardView(
                    product = item,
                    modifier = Modifier.padding(end = 0.dp, bottom = 12.dp),
                    section = section,
                    onAddToCart = {
                        if (clickTime != 4) {
                            // Each product card allows at most four add-to-cart taps. Once
                            // clickTime reaches 4, later taps on that card are ignored. The
                            // counter is remembered per card, so it resets only when that card
                            // leaves composition.
                            clickTime += 1
                            // Called on each of the first four taps; the fifth and later taps on
                            // that card reach neither the callback nor the intent.
                            onItemClick(index, it)
                        }
                    },
                    stockMsg = onStockMsg,
                ) {
                    // Both calls in this file pass StatusUI as content, so the fallback only
                    // applies when no content is given.
                    if (content != null) {
                        content(it)
                    } else {
                        StatusUI(it)
                    }
                }
            }
        }
    }
}

/**
 * Displays the status indicator for a product item in the saved product list.
 *
 * This composable shows a warning icon and a descriptive message when the product is unavailable.
 * It determines the status message dynamically based on the product's availability flags:
 *
 * - If [Product.isUnavailable] is `true`, it further checks:
 *   - [Product.isDiscontinued] → shows "Discontinued"
 *   - [Product.isOutOfStock] → shows "Out of stock"
 *   - otherwise shows "Unavailable"
 *
 * @param product The product whose status is being represented.
 */
@Composable
private fun StatusUI(product: Product) {
    // An available product gets no status row at all.
    if (product.isUnavailable) {
        Row(
            modifier = Modifier
                .padding(top = 12.dp)
                .heightIn(min = 24.dp),
            horizontalArrangement = Arrangement.spacedBy(4.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // Decorative icon; the message next to it carries the meaning, so the content
            // description is empty.
            Image(
                modifier = Modifier
                    .size(24.dp)
                    .id("StatusIcon"),
                painter = painterResource(R.drawable.ic_icl_warning_solid),
                contentDescription = "",
            )
            // Discontinued is checked before out of stock, and both flags are nullable and
            // compared with true, so null counts as false. A product flagged as both discontinued
            // and out of stock shows the discontinued text.
            ICLText(
                modifier = Modifier.id("StatusMsg"),
                text = if (product.isDiscontinued == true) {
                    stringResource(R.string.ids_cart_discontinued)
                } else if (product.isOutOfStock == true) {
                    stringResource(R.string.ids_cart_out_of_stock)
                } else {
                    stringResource(R.string.ids_cart_unavailable)
                },
                style = TextStyle(
                    color = colorResource(R.color.BoxColorTextStrongWarning),
                    fontSize = 16.sp
                ),
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
            )
        }
    }
}

/**
 * Loading placeholder: five shimmering card skeletons in a row, with the same side padding and
 * 12dp spacing as the product rows, so the layout changes little when the data arrives.
 */
@Composable
private fun ProductListSkeleton(modifier: Modifier = Modifier) {
    LazyRow(
        modifier = modifier
            .fillMaxWidth()
            .padding(vertical = 16.dp),
        contentPadding = PaddingValues(horizontal = 16.dp),
        horizontalArrangement = Arrangement.spacedBy(12.dp),
    ) {
        items(5) {
            productListSkeletonItem()
        }
    }
}

/**
 * Shared message for an empty list, and on page 0 also for a failed load.
 */
@Composable
private fun EmptyText() {
    ICLText(
        text = stringResource(R.string.ids_cart_list_no_items),
        style = TextStyle(
            color = colorResource(id = R.color.ColorTextPrimary),
            fontSize = 16.sp
        ),
        modifier = Modifier
            .padding(16.dp)
            .fillMaxWidth()
            .id("NoItems"),
    )
}

/**
 * Label of one tab: the item's name, centred in at least half the screen width less the row
 * padding, bold, in the secondary button colour while selected.
 */
@Composable
private fun tabLabel(halfOfHorizontalSize: Dp, item: Item, isSelected: Boolean) {
    // The minimum width is half the screen less 32dp; on a 360dp-wide screen that is 180dp minus
    // 32dp, or 148dp. The label is centred within that width.
    Row(
        modifier = Modifier.defaultMinSize(minWidth = halfOfHorizontalSize - 32.dp),
        horizontalArrangement = Arrangement.Center,
        verticalAlignment = Alignment.Top,
    ) {
        // The text comes from item.nameResId(). The selected tab uses the secondary button colour
        // and the others use primary text; both are bold at weight 700.
        ICLText(
            text = stringResource(item.nameResId()),
            style = TextStyle(
                color = colorResource(if (isSelected) R.color.ButtonColorTextSecondary else R.color.ColorTextPrimary),
                fontSize = 16.sp,
                fontWeight = FontWeight(700),
            )
        )
    }
}

/**
 * One product card of a saved-for-later or My List row: image, name, price and, for an available
 * product, the in-stock note and the add-to-cart button; content goes below. A tap on the card
 * opens the product page.
 */
@Composable
private fun productCardView(
    product: Product,
    modifier: Modifier,
    section: String,
    onAddToCart: (Product) -> Unit,
    stockMsg: String,
    content: @Composable ColumnScope.(Product) -> Unit,
) {
    // Context for starting the product page from the click handler.
    val context = LocalContext.current
    Column(
        modifier = modifier
            .width(144.dp)
            .clickable {
                // A tap anywhere on the card opens the product page with quantity 1, the row's
                // section label and the discount price as the request price.
                CartUtils.goToProductDetail(
                    context,
                    section,
                    product.getSavedForLaterItemBundle(1, section),
                    AddToCartRequestBody.Product(
                        pid = product.productId.toString(),
                        qty = 1,
                        price = product.discountPrice
                    )
                )
            },
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // An unavailable product's image is drawn in greyscale.
        ImageComponent(
            modifier = Modifier.size(144.dp),
            grayScale = product.isUnavailable,
            imageUrl = product.imageUrl,
        )
        ICLText(
            text = product.displayName,
            modifier = Modifier.padding(top = 8.dp),
            maxLines = 2,
            overflow = TextOverflow.Ellipsis,
            style = ICLTokens.typography.bodySmall.copy(color = ICLTokens.colors.colorTextPrimary),
        )
        // Price, stock note and add button appear only for available products; an unavailable card
        // shows just the image, the name and the content below.
        if (!product.isUnavailable) {
            Price(
                modifier = Modifier
                    .padding(top = 8.dp)
                    .heightIn(min = 24.dp),
                discountType = product.discountType,
                listPrice = product.listPrice,
                discountPrice = product.discountPrice,
                discountPercentage = product.percentage,
            )
            ICLText(
                text = stockMsg,
                modifier = Modifier.padding(top = 4.dp),
                style = ICLTokens.typography.bodySmall.copy(color = ICLTokens.colors.colorTextSecondary),
            )
            // The button shows loading only while the shared map holds exactly true for this
            // product's id; a missing entry counts as not loading.
            CartAddToButton(
                modifier = Modifier.padding(top = 8.dp),
                onAddToCart = { onAddToCart(product) },
                isLoading = GlobalLoadingState.productLoadingStateMap[product.productId.toString()] == true,
            )
        }
        // The content slot always comes last, below the button or directly below the name for
        // unavailable products.
        content(product)
    }
}

/**
 * Shimmering placeholder of one product card.
 */
@Composable
private fun productListSkeletonItem() {
    // Same 144dp width as a real card; the boxes stand in for the image, the two-line name and the
    // price, 8dp apart.
    Column(
        modifier = Modifier
            .width(144.dp)
            .shimmer(),
        verticalArrangement = Arrangement.spacedBy(8.dp),
    ) {
        // Image placeholder with the larger rounded corners.
        Box(modifier = Modifier
            .size(144.dp)
            .background(color = MelvovanTheme.colors.bgSkeleton, shape = roundedCorners8))
        // Placeholder spanning the card width for the name.
        Box(modifier = Modifier
            .fillMaxWidth()
            .height(32.dp)
            .background(color = MelvovanTheme.colors.bgSkeleton, shape = roundedCorners4))
        // Shorter bar in place of the price.
        Box(modifier = Modifier
            .width(80.dp)
            .height(16.dp)
            .background(color = MelvovanTheme.colors.bgSkeleton, shape = roundedCorners4))
    }
}
