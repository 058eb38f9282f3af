/*
 * Shows a paged list of add-on products in a drawer, switching between a loading skeleton, the
 * product rows with a footer, and an empty or error view according to the view state's load state.
 * A price sort menu is laid over the top of the list whenever the effects ask for it. Each row is
 * drawn by BogoItemContent, which reads per-row flags from the effects and view state. Sorting and
 * retrying from an error both reset the list to the top before calling back to the caller.
 */
package com.melvovan.mobile.prepay.carticl.ui.composables

import android.app.Activity
import androidx.activity.compose.LocalActivity
import androidx.compose.animation.animateContentSize
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.material3.Divider
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.melvovan.android.compose.ui.common.ICLContentColorTextStyle
import com.melvovan.android.compose.ui.common.PaginationLazyColumn
import com.melvovan.android.compose.ui.common.melvovanShadow
import com.melvovan.android.compose.ui.melvovanId
import com.melvovan.android.compose.ui.theme.ICLTokens
import com.melvovan.android.compose.ui.theme.bottomRoundedCorners8
import com.melvovan.android.compose.ui.theme.roundedCorners6
import com.melvovan.design.theme.MelvovanTheme
import com.melvovan.mobile.prepay.R
import com.melvovan.mobile.prepay.api.response.DataState
import com.melvovan.mobile.prepay.carticl.model.BogoEligibleAddOnViewState
import com.melvovan.mobile.prepay.carticl.model.CartEffects
import com.melvovan.mobile.prepay.carticl.model.PromoAddOnProduct
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

// Builds the product list layout with its loading, success and error states and the price sort menu.
// sortOption: 4 = price low to high, 3 = price high to low.
@Composable
private fun BogoProductListLayout(
    state: LazyListState,
    effects: CartEffects,
    viewState: BogoEligibleAddOnViewState,
    sortOption: Int,
    onItemClick: (productId: String) -> Unit,
    onItemAction: (productId: String) -> Unit,
    onItemDetail: (url: String) -> Unit,
    onSortSelected: (sortOption: Int) -> Unit,
    onRetryLoad: () -> Unit,
    onRetry: () -> Unit,
) {
    // Remembered so the same scope survives recomposition; click and retry lambdas are not suspend
    // contexts, so they launch scrollToTop through it.
    val scope = rememberCoroutineScope()
    Box(modifier = Modifier) {
        // Binding the subject lets the Error branch read loadState.payload through a smart cast.
        when (val loadState = viewState.loadState) {
            is DataState.Loading -> ProductListSkeleton(modifier = Modifier.fillMaxWidth(),
                padding = PaddingValues(
                    start = MelvovanTheme.measures.spacingLg,
                    top = MelvovanTheme.measures.spacingSm,
                    end = MelvovanTheme.measures.spacingLg,
                ))

            is DataState.Success -> {
                // May be null; it is read here once and passed to every row, where a null activity
                // gives the light-gray divider.
                val activity = LocalActivity.current
                // onRetry is handed over as onLoadMore, so the same callback serves both paging
                // and the retry row in the footer.
                PaginationLazyColumn(
                    modifier = Modifier.fillMaxSize(),
                    state = state,
                    values = PaddingValues(
                        horizontal = 20.dp,
                        vertical = MelvovanTheme.measures.spacingSm,
                    ),
                    onLoadMore = onRetry,
                ) {
                    val productList = viewState.productList
                    // Keys are positions, not product ids, so after a re-sort the row at index 0
                    // keeps key 0 even though it now shows another product; the first lambda
                    // parameter, itemContent, is that index and the product is looked up again in
                    // BogoItemContent.
                    itemsIndexed(
                        items = productList,
                        key = { index, _ -> index },
                    ) { itemContent, _ ->
                        BogoItemContent(
                            productList,
                            effects,
                            activity,
                            viewState,
                            onItemClick,
                            onItemAction,
                            onItemDetail,
                            itemContent
                        )
                    }
                    // Exactly one footer item is added: Loading shows a spinner, Error a retry
                    // row, and every other state, Success included, an end line. String keys
                    // cannot clash with the Int index keys above.
                    when (val loadMoreState = viewState.loadMoreState) {
                        is DataState.Loading -> item(key = "loadMore", contentType = "loadMore") { LoadMoreIndicator() }
                        is DataState.Error -> item(key = "retry", contentType = "retry") {
                            RetryView(
                                modifier = Modifier
                                    .padding(vertical = MelvovanTheme.measures.spacingSm)
                                    .fillMaxWidth(), onRetry = { onRetry() }
                            )
                        }
                        else -> {
                            item(key = "endLine", contentType = "endLine") { EndLineIndicator() }
                        }
                    }
                }
            }

            is DataState.Error -> {
                // The safe cast turns a non-String payload into null, so only the exact string
                // "empty" shows the empty view and every other error shows the retry view.
                if((loadState.payload as? String) == "empty") {
                    EmptyIndicator()
                } else {
                    ErrorIndicator {
                        // The scroll is launched and not awaited, so onRetryLoad runs at once
                        // while the scroll may still be under way.
                        scope.launch {
                            state.scrollToTop()
                        }
                        onRetryLoad()
                    }
                }
            }
        }
        // Declared after the list inside the same Box, so it draws on top of it, anchored at the
        // top start. animateContentSize animates the height change as the menu opens and closes.
        Box(
            modifier = Modifier
                .melvovanShadow(shape = bottomRoundedCorners8)
                .fillMaxWidth()
                .animateContentSize(),
            contentAlignment = Alignment.TopStart
        ) {
            // When false the overlay has no children, so only the list below is visible.
            if (effects.showPriceSortMenu) {
                Column(
                    modifier = Modifier
                        .fillMaxWidth()
                        .background(ICLTokens.colors.colorBgWhite, bottomRoundedCorners8)
                        .padding(
                            horizontal = 20.dp,
                            vertical = MelvovanTheme.measures.spacingSm
                        ),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start,
                ) {
                    ICLContentColorTextStyle(
                        ICLTokens.colors.colorTextPrimary,
                        ICLTokens.typography.bodyDefault
                    ) {
                        // clip comes before background and clickable so the highlight and the
                        // ripple keep the rounded corners; padding comes after clickable so the
                        // padded area is also tappable.
                        Text(
                            text = stringResource(R.string.ids_price_low_to_high),
                            modifier = Modifier
                                .fillMaxWidth()
                                .clip(roundedCorners6)
                                .background(
                                    color = if (sortOption == 4) ICLTokens.colors.boxColorBgSuccess else ICLTokens.colors.colorBgWhite,
                                    shape = roundedCorners6
                                )
                                .clickable {
                                    scope.launch {
                                        state.scrollToTop()
                                    }
                                    // Called even when 4 is already selected; the highlight
                                    // follows only the sortOption passed back in, not this tap.
                                    onSortSelected(4)
                                }
                                .padding(MelvovanTheme.measures.spacingSm)
                                .melvovanId("price_low_to_high")
                        )
                        Text(
                            text = stringResource(id = R.string.ids_price_high_to_low),
                            modifier = Modifier
                                .fillMaxWidth()
                                .clip(roundedCorners6)
                                .background(
                                    color = if (sortOption == 3) ICLTokens.colors.boxColorBgSuccess else ICLTokens.colors.colorBgWhite,
                                    shape = roundedCorners6
                                )
                                .clickable {
                                    scope.launch {
                                        state.scrollToTop()
                                    }
                                    // Same order as the other option: reset the scroll first, then
                                    // report 3.
                                    onSortSelected(3)
                                }
                                .padding(MelvovanTheme.measures.spacingSm)
                                .melvovanId("price_high_to_low")
                        )
                    }
                }
            }
        }
    }
}

/**
 * Draws one product row plus an optional divider beneath it; itemContent is the row's index into
 * productList.
 */
@Composable
private fun BogoItemContent(
    productList: List<PromoAddOnProduct>,
    effects: CartEffects,
    activity: Activity?,
    viewState: BogoEligibleAddOnViewState,
    onItemClick: (String) -> Unit,
    onItemAction: (String) -> Unit,
    onItemDetail: (String) -> Unit,
    itemContent: Int
) {
    // Indexing throws if itemContent is out of range; the caller's itemsIndexed runs over this
    // same list, so the index is always valid there.
    val item = productList[itemContent]
    Column {
        // Each callback binds item.id, so the caller receives the product id rather than a
        // position. isAddToCartEnable is true when addToCartResult is null or has succeeded false,
        // and false only when succeeded is true; for example, once one add succeeds every row is
        // disabled.
        BogoProductListItem(
            featureProduct = item,
            showItemSave = effects.showItemSave,
            currency = item.currency,
            onItemClick = { onItemClick(item.id) },
            onItemAction = { onItemAction(item.id) },
            onItemDetail = { onItemDetail(item.id) },
            isPrepay = effects.isPrepay,
            isSubscribe = item.isSubscribe,
            isAddToCartEnable = viewState.addToCartResult?.succeeded != true
        )
        // No divider after the last row, so a one-item list shows none.
        if (itemContent != productList.lastIndex) {
            // The border colour is used only when the activity is known and reports dark mode;
            // otherwise the light-gray background colour is used.
            Divider(color = if (activity?.melvoVanApp?.isDarkMode == true) ICLTokens.colors.colorBorderDefault else ICLTokens.colors.colorBgLightGray)
        }
    }
}

/**
 * Public entry point for the drawer; actions flow back through onAction as an event, an untyped
 * value and the product id the drawer was opened with.
 */
@Suppress("CyclomaticComplexMethod", "LongMethod")
@Composable
fun BogoEligibleAddonDrawerView(
    effects: CartEffects,
    viewState: BogoEligibleAddOnViewState,
    productId: String,
    onDismiss: () -> Unit,
    onAction: (event: BogoEligibleAddonDrawerAction, value: Any?, productId: String) -> Unit,
) {
    var dismissByClick by remember { mutableStateOf(false) }
    val onDissmissEnsured = remember(onDismiss) {
        onDismiss
    }
    val onActionEnsured = remember(onAction) {
        onAction
    }
}

@Suppress("LongParameterList")
@Composable
private fun BogoToolbar(
    bogoDetail: BogoDetail,
    viewState: BogoEligibleAddOnViewState,
    effects: CartEffects,
    scope: CoroutineScope,
    onSaveClick: () -> Unit,
    toolbarDims: BogoDrawerToolbarDims,
    iconTint: Color,
    toggleScroll: () -> Unit,
    onFullYesClick: () -> Unit,
) {
}
