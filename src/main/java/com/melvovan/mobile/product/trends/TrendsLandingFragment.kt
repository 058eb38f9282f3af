/*
 * Shows a trends landing page as a Compose screen hosted in a Fragment whose view is a single
 * ComposeView. TrendsLandingScreen collects the view model's state flow and draws the header,
 * category chips, tabs, product list and error modals from that one state. Every user action from
 * the child composables goes through interceptAction, which handles opening a link, opening a
 * product page and adding to cart itself, and forwards every other action to the view model's
 * dispatchIntent. The fragment asks for data only once, on first creation. After that the screen
 * only redraws from new state, and selections are sent back as indices into the state's lists.
 */
package com.melvovan.mobile.product.trends

import android.app.Activity
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.platform.ComposeView
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.fragment.app.Fragment
import com.melvovan.mobile.content.plp.model.Product
import com.melvovan.mobile.product.trends.compose.TrendsProductCard
import android.content.Context
import android.net.Uri
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.text.ClickableText
import androidx.compose.material3.ScrollableTabRow
import androidx.compose.material3.Tab
import androidx.compose.material3.TabRowDefaults
import androidx.compose.material3.TabRowDefaults.tabIndicatorOffset
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.paint
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.rememberNestedScrollInteropConnection
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentActivity
import com.melvovan.android.compose.ui.common.ICLText
import com.melvovan.android.compose.ui.common.NoInternetModal
import com.melvovan.android.compose.ui.common.ServerErrorModal
import com.melvovan.android.compose.ui.theme.iclColors
import com.melvovan.android.compose.ui.theme.primaryGreen
import com.melvovan.android.compose.ui.toDp
import com.melvovan.app.deeplinks.router.LinkRouter
import com.melvovan.mobile.product.R
import com.melvovan.mobile.product.compose.theme.ProductComposeThemeV2
import com.melvovan.mobile.product.ext.addToCart
import com.melvovan.mobile.product.ext.goToProductInfo
import com.melvovan.mobile.product.newhome.compose.sections.newtrending.NewTrendingAB
import com.melvovan.mobile.product.trends.compose.OutlinedSelector
import com.melvovan.mobile.product.trends.compose.OutlinedTextSkeleton
import com.melvovan.mobile.product.trends.compose.Popup
import com.melvovan.mobile.product.trends.compose.TrendsChips
import com.melvovan.mobile.product.trends.compose.TrendsChipsSkeleton
import com.melvovan.mobile.product.trends.model.Element

/**
 * Routes one action. The view-all and product-page branches cast the context straight to Activity.
 * The add-to-cart branch uses a safe cast to FragmentActivity, so with any other context the add
 * is skipped but the event is still logged.
 */
private fun interceptAction(context: Context, viewModel: TrendsLandingViewModel, action: TrendsAction) {
    if (action is TrendsAction.ViewAll) {
        // The action's value is parsed as a URI and handed to the link router with the activity.
        LinkRouter().route(Uri.parse(action.value), context as Activity)
    } else if (action is TrendsAction.GoToPdp) {
        (context as Activity).goToProductInfo(
                action.product.pid.toString(),
                bundleOf("from_trending" to true),
                action.index,
                TrendsLandingFragment.getListLabel(viewModel.getSelectedTab()),
                false
        )
        // Logged after the product page has been requested, for every product tap.
        NewTrendingAB.logABEvent("hp_trending_now_select_item")
    } else if (action is TrendsAction.AddToCart) {
        (context as? FragmentActivity)?.let<FragmentActivity, Unit> {
            // The list label is built from the tab selected at the moment of the tap, so it
            // matches what the user was looking at.
            action.product.addToCart(it, null, action.index, TrendsLandingFragment.getListLabel(viewModel.getSelectedTab()))
        }
        NewTrendingAB.logABEvent("hp_trending_landing_atc")
    } else {
        // Selections, switches, GetTrends and MessageShown all end up here and change state only
        // through the view model.
        viewModel.dispatchIntent(action)
    }
}

/**
 * The trends landing page: brand header, location and duration switchers, categories, tabs and the
 * product list, all drawn from the view model's state. The category given to getInstance is
 * requested once, when the fragment is first created.
 */
class TrendsLandingFragment : Fragment() {

    /**
     * Resolved lazily on first access through the lookup, with this fragment used to build the
     * owner.
     */
    private val viewModel: TrendsLandingViewModel by lazy(
        TrendsLandingViewModelLookup(this, null, TrendsLandingFragmentViewModelOwner(this), null)
    )

    /**
     * The whole UI is Compose; no layout is inflated, and the view model is handed to the screen
     * when its content is composed.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return ComposeView(requireContext()).apply {
            setContent {
                TrendsLandingScreen(viewModel)
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A restored fragment keeps the state its view model already holds.
        if (savedInstanceState == null) {
            // If no category argument was set, null is passed and the request carries no category.
            viewModel.dispatchIntent(TrendsAction.GetTrends(arguments?.getString(ARG_CATEGORY)))
        }
    }

    companion object {
        private const val ARG_CATEGORY = "category"
        private const val LIST_LABEL = "trending now lp"

        /**
         * A null category is stored as null in the bundle and read back as null in onViewCreated.
         */
        @JvmStatic
        fun getInstance(category: String?): TrendsLandingFragment {
            return TrendsLandingFragment().apply {
                arguments = bundleOf(ARG_CATEGORY to category)
            }
        }

        /**
         * The list name sent with product taps and adds to cart: the landing page's name followed
         * by the selected tab's value, when there is one.
         */
        @JvmStatic
        fun getListLabel(selectedTab: String?): String {
            // For example, "women" gives "trending now lp women", while null or "" gives just
            // "trending now lp".
            return if (selectedTab.isNullOrEmpty()) LIST_LABEL else "$LIST_LABEL $selectedTab"
        }

        /**
         * Trends and explore cards carry the product's id in pid and its name in productName; the
         * cart and product page read productId and displayName, so each is filled from the other
         * when missing.
         */
        @JvmStatic
        fun fixProduct(product: Product): Product {
            // For example, pid "123" with a null productId gives both fields "123". displayName
            // falls back to productName, then to name, and stays null only if all three are null.
            return product.copy(
                productId = product.productId ?: product.pid,
                pid = product.pid ?: product.productId,
                displayName = product.displayName ?: product.productName ?: product.name
            )
        }
    }
}

/**
 * Reads state through one State holder, which is both delegated for local reads and passed whole
 * to the header content so it can read the state itself.
 */
@Composable
private fun TrendsLandingScreen(viewModel: TrendsLandingViewModel) {
    val context = LocalContext.current
    val viewStateHolder = viewModel.viewStateFlow.collectAsState()
    val viewState by viewStateHolder
    // Rebuilt on each recomposition; it captures the current context and the view model for
    // interceptAction.
    val actionHandler: (TrendsAction) -> Unit = { interceptAction(context, viewModel, it) }
    ProductComposeThemeV2 {
        Column(modifier = Modifier.fillMaxSize().background(iclColors.surface)) {
            // Header: brand, switchers and learn-more over the trends background image.
            ConstraintLayout(modifier = Modifier.fillMaxWidth()) {
                // Builds the header content with the ConstraintLayout scope, an empty lambda, the
                // action handler and the state holder, then invokes it at once inside this layout.
                ConstraintLayoutContent(this, {}, actionHandler, viewStateHolder).invoke()
            }
            TrendsCategories(viewState.isHeaderLoading, viewState.selectedCategory, viewState.categories, actionHandler)
            TrendsTabs(viewState.selectedTab, viewState.tabs, actionHandler)
            TrendsList(viewState, actionHandler)
        }
        // Drawn after the column within the same theme, so any modal is composed over the page.
        ShowMessage(viewState.message, actionHandler)
    }
}

/**
 * One row of the list. Positions are one-based for the actions, and the product goes through
 * fixProduct before it is added to the cart.
 */
@Composable
fun TrendsProductItem(index: Int, product: Product, viewState: TrendsViewState, actionHandler: (TrendsAction) -> Unit) {
    // index is the zero-based row position, and actions get index + 1, so the first row reports
    // position 1. Only the add-to-cart path runs fixProduct; the product page gets the product the
    // card returns.
    TrendsProductCard(
        index,
        product,
        viewState.isTrendingMetricEnabled,
        onClick = { actionHandler(TrendsAction.GoToPdp(it, index + 1)) },
        onAddToCart = { actionHandler(TrendsAction.AddToCart(TrendsLandingFragment.fixProduct(it), "", index + 1)) }
    )
}

@Composable
fun TrendsBrand() {
    Row(modifier = Modifier
            .fillMaxWidth()
            .padding(vertical = 16.dp),
        horizontalArrangement = Arrangement.Center,
        verticalAlignment = Alignment.CenterVertically) {
        // ContentScale.None draws the medal at its own size, centered in the 32dp box.
        Image(
                painterResource(R.drawable.ic_medal), contentDescription = "image description",
                modifier = Modifier.size(32.dp),
                contentScale = ContentScale.None
        )
        Spacer(modifier = Modifier.width(10.dp))

        ICLText(text = stringResource(R.string.ids_lbl_melvovan_trends),
                style = TextStyle(
                        fontSize = 28.sp,
                        lineHeight = 36.sp,
                        fontWeight = FontWeight(700),
                        color = primaryGreen,
                        textAlign = TextAlign.Center)
        )
    }
}

@Composable
fun TrendsSwitcher(isLoading: Boolean = false, selectedLocation: Int, locations: List<Element>?, selectedDuration: Int, duration: List<Element>?, actionHandler: (TrendsAction) -> Unit) {
    // While loading, two skeletons take the place of both selectors and no selector can be used.
    if (isLoading) {
        Row(modifier = Modifier
                .fillMaxWidth()
                .padding(bottom = 20.dp),
            horizontalArrangement = Arrangement.Center,
            verticalAlignment = Alignment.Top) {
            OutlinedTextSkeleton()
            Spacer(modifier = Modifier.width(8.dp))
            OutlinedTextSkeleton()
        }
    } else {
        Row(modifier = Modifier
                .fillMaxWidth()
                .padding(bottom = 20.dp),
            horizontalArrangement = Arrangement.Center,
            verticalAlignment = Alignment.Top) {
            // getOrNull means a null list or an out-of-range selected index simply omits this
            // selector instead of throwing.
            locations?.getOrNull(selectedLocation)?.let {
                OutlinedSelector(modifier = Modifier, title = stringResource(R.string.ids_lbl_location), content = it.displayName, value = it.value) {
                    // The selector reports the chosen value, which is turned back into an index by
                    // matching element values. With duplicate values the first match wins, and an
                    // unmatched value gives -1, which is sent unchanged.
                    actionHandler(TrendsAction.SwitchLocation(locations.indexOfFirst { element ->
                        element.value == it
                    }))
                }
            }
            // The spacer is drawn even when one or both selectors are omitted.
            Spacer(modifier = Modifier.width(8.dp))
            duration?.getOrNull(selectedDuration)?.let {
                // Same lookup as for locations: the chosen value becomes the first duration index
                // with that value, or -1.
                OutlinedSelector(modifier = Modifier, title = stringResource(R.string.ids_lbl_trends_duration), content = it.displayName, value = it.value) {
                    actionHandler(TrendsAction.SwitchDuration(duration.indexOfFirst { element ->
                        element.value == it
                    }))
                }
            }
        }
    }
}

@Composable
fun TrendsLearnMore() {
    // Remembered so the popup's open flag survives recompositions of this text.
    val showLearnMore = remember { mutableStateOf(false) }
    val clickable = stringResource(R.string.ids_lbl_learn_more)
    val annotatedString = buildAnnotatedString {
        append(stringResource(R.string.ids_txt_top_trending_results))
        append(" ")
        pushStyle(SpanStyle(color = iclColors.plainButtonColor))
        // Both the tag and the annotation are the learn-more label, and only the label's span
        // carries them.
        pushStringAnnotation(tag = clickable, annotation = clickable)
        append(clickable)
        pop()
        pop()
    }
    ClickableText(annotatedString,
            modifier = Modifier
                    .fillMaxWidth()
                    .padding(bottom = 10.dp),
            style = TextStyle(
                    fontSize = 14.sp,
                    lineHeight = 20.sp,
                    fontWeight = FontWeight(400),
                    color = iclColors.primaryText,
                    textAlign = TextAlign.Center
            )
    ) {
        // it is the tapped character offset. Only offsets inside the learn-more span return an
        // annotation, so taps on the leading sentence do nothing.
        annotatedString.getStringAnnotations(start = it,
                end = it)
                .firstOrNull()?.let {
                    showLearnMore.value = true
                }
    }
    if (showLearnMore.value) {
        // Shows the trending rules text; the trailing lambda clears the flag so the next
        // recomposition removes the popup.
        Popup(stringResource(R.string.ids_txt_trending_rules), {}) {
            showLearnMore.value = false
        }
    }
}

@Composable
fun TrendsCategories(isLoading: Boolean = false, selectedCategory: Int, categories: List<Element>?, actionHandler: (TrendsAction) -> Unit) {
    // When not loading and there are no categories, nothing is drawn, not even the background
    // strip. While loading, the skeleton shows even if the list is empty.
    if (!isLoading && categories.isNullOrEmpty()) return

    Box(modifier = Modifier
            .height(58.dp)
            .paint(painterResource(R.drawable.bg_trends_bottom), contentScale = ContentScale.FillBounds),
        contentAlignment = Alignment.Center) {

        if (isLoading) {
            TrendsChipsSkeleton()
        } else {
            // The clicked chip is found by equality with indexOf, so a chip not in the list gives
            // -1. The value 0 is used only when categories is null.
            TrendsChips(
                    chips = categories ?: emptyList(),
                    selectedIndex = selectedCategory,
                    borderWidth = 1.dp,
                    spacing = 8.dp,
                    fontSize = 16.sp,
                    chipName = { it.displayName },
                    onItemClickAction = { chip ->
                        actionHandler(TrendsAction.SelectCategory(categories?.indexOf(chip) ?: 0))
                    })
        }
    }
}

@Composable
fun TrendsTabs(selectedTab: Int, tabs: List<Element>?, actionHandler: (TrendsAction) -> Unit) {
    val context = LocalContext.current
    // half of the screen width, converted from pixels
    val screenWidth = (context.resources.displayMetrics.widthPixels / 2).toDp()
    ProductComposeThemeV2 {
        // Returns from the theme lambda only, so no tab row is drawn when there are no tabs.
        if (tabs.isNullOrEmpty()) return@ProductComposeThemeV2
        // The indicator reads tabPositions[selectedTab], so selectedTab must be a valid index into
        // tabs or that lookup throws.
        ScrollableTabRow(
                edgePadding = 0.dp,
                containerColor = iclColors.primaryContainer,
                selectedTabIndex = 0,
                modifier = Modifier.fillMaxWidth().background(Color.Gray),
                indicator = { tabPositions ->
                    TabRowDefaults.SecondaryIndicator(
                            modifier = Modifier.tabIndicatorOffset(
                                    tabPositions[selectedTab]
                            )
                    )
                }) {
            tabs.forEachIndexed { index, element ->
                val selected = selectedTab == index
                // The selected flag comes from the loop index, while the click sends
                // tabs.indexOf(element). The two only differ when tabs holds equal elements, where
                // the first match is sent.
                Tab(selected = selected,
                        onClick = {
                            actionHandler(TrendsAction.SelectTab(tabs.indexOf(element)))
                        },
                        modifier = Modifier,
                        text = {
                            Row(modifier = Modifier.defaultMinSize(minWidth = screenWidth - 32.dp),
                                horizontalArrangement = Arrangement.Center,
                                verticalAlignment = Alignment.Top) {
                                ICLText(text = element.displayName,
                                        modifier = Modifier,
                                        style = TextStyle(
                                                color = if (selected) iclColors.primary else iclColors.primaryBlack,
                                                fontSize = 16.sp,
                                                fontWeight = FontWeight(700)
                                        )
                                )
                            }
                        }
                )
            }
        }
    }
}

@Composable
fun TrendsList(viewState: TrendsViewState, actionHandler: (TrendsAction) -> Unit) {
    // The LazyListState is remembered, so the scroll position is kept across recompositions.
    val listState = rememberLazyListState()
    LazyColumn(
            state = listState,
            modifier = Modifier
                    .background(iclColors.surface)
                    .nestedScroll(rememberNestedScrollInteropConnection())) {
        // While loading, five empty items stand in for rows, so the footer check below still sees
        // a non-empty list area.
        if (viewState.isListLoading) {
            items(5) { }
        } else {
            // A null product list is treated as empty and draws no rows.
            val products = viewState.productList ?: emptyList()
            itemsIndexed(products) { index, product ->
                TrendsProductItem(index, product, viewState, actionHandler)
            }
        }

        item {
            // The footer needs either products or loading, plus a view-all element with a
            // non-empty value. A finished, empty list always shows NoResults instead, even if
            // view-all is set.
            if (!viewState.productList.isNullOrEmpty() || viewState.isListLoading) {
                viewState.viewAll?.let {
                    if (!it.value.isNullOrEmpty()) {
                        // A null display name gives an empty, but still clickable, footer.
                        TrendsFooter(it.displayName ?: "", it.value, actionHandler)
                    }
                }
            } else {
                NoResults()
            }
        }
    }
}

@Composable
fun TrendsFooter(txt: String, value: String?, actionHandler: (TrendsAction) -> Unit) {
    Text(
            text = txt,
            modifier = Modifier
                    .clickable {
                        // An empty value is turned into null here, so a tap sends no ViewAll
                        // action.
                        value?.ifEmpty { null }?.let {
                            actionHandler(TrendsAction.ViewAll(it))
                        }
                    }
                    .fillMaxWidth()
                    .height(65.dp)
                    .wrapContentHeight(Alignment.CenterVertically),
            style = TextStyle(
                    fontSize = 16.sp,
                    lineHeight = 24.sp,
                    fontWeight = FontWeight(400),
                    color = Color(0xFF126CC5),
                    textAlign = TextAlign.Center
            )
    )
}

@Composable
fun NoResults() {
    // The text is capped at 260dp high and centered vertically within that space.
    Text(
            text = stringResource(R.string.ids_err_no_results_found),
            modifier = Modifier
                    .heightIn(max = 260.dp)
                    .fillMaxWidth()
                    .wrapContentHeight(Alignment.CenterVertically),
            style = TextStyle(
                    fontSize = 16.sp,
                    lineHeight = 24.sp,
                    fontWeight = FontWeight(400),
                    color = Color(0xFF666666),
                    textAlign = TextAlign.Center
            )
    )
}

@Composable
fun ShowMessage(message: String?, actionHandler: (TrendsAction) -> Unit) {
    // Every button of either modal reports MessageShown. Retry first sends GetTrends with no
    // category.
    val onMessageShown = { actionHandler(TrendsAction.MessageShown()) }
    val updateData = { actionHandler(TrendsAction.GetTrends()) }
    // Only these two exact strings open a modal; null or any other message shows nothing.
    if (message == "NoInternet") {
        NoInternetModal({ updateData.invoke(); onMessageShown.invoke() }, { onMessageShown.invoke() }, { onMessageShown.invoke() })
    } else if (message == "ServerError") {
        ServerErrorModal({ updateData.invoke(); onMessageShown.invoke() }, { onMessageShown.invoke() }, { onMessageShown.invoke() })
    }
}
