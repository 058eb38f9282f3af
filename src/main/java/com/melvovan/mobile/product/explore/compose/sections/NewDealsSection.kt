/*
 * Renders one explore-page deals section: a bold heading, optional filter chips, a horizontal row
 * of product cards and a "shop all" button. All of it is read from the ComponentsViewModel this
 * section owns. Loading starts as soon as the section is constructed, and the view switches
 * between a skeleton and the content according to the view model's DataState. Choosing a chip
 * clears the current filters, scrolls the product row back to its start and fetches the chip's
 * query, and the result then replaces the state. Product taps and add-to-cart taps go out through
 * the ActionHandler passed in, while chip and shop-all taps are tracked with PersonalizedTracker.
 */
package com.melvovan.mobile.product.explore.compose.sections

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.melvovan.android.compose.ui.product.ProductVerticalCard
import com.melvovan.android.compose.ui.state.ICLState
import com.melvovan.android.compose.ui.theme.iclColors
import com.melvovan.android.compose.ui.theme.roundedCorners8
import android.net.Uri
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.platform.LocalUriHandler
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.sp
import androidx.lifecycle.Lifecycle
import com.melvovan.android.compose.ui.button.ButtonScale
import com.melvovan.android.compose.ui.button.ICLPlainButton
import com.melvovan.android.compose.ui.common.ICLSelectableChips
import com.melvovan.android.compose.ui.common.ICLText
import com.melvovan.android.compose.ui.common.scrollToCenter
import com.melvovan.android.compose.ui.toDp
import com.melvovan.mobile.product.R
import com.melvovan.mobile.product.explore.compose.ComponentsViewModel
import com.melvovan.mobile.product.explore.compose.DealsSkeleton
import com.melvovan.mobile.product.explore.compose.actions.ActionHandler
import com.melvovan.mobile.product.explore.compose.actions.Actions
import com.melvovan.mobile.product.explore.compose.model.ExploreComponent
import com.melvovan.mobile.product.explore.compose.model.disposeProductComponent
import com.melvovan.mobile.product.network.DataState
import com.melvovan.mobile.product.newhome.personalized.tracking.PersonalizedTracker
import com.melvovan.mobile.product.components.compose.ProductVerticalCard
import com.melvovan.mobile.product.trends.TrendsLandingFragment
import com.melvovan.android.compose.ui.product.ImageSize
import java.net.URLDecoder
import java.nio.charset.StandardCharsets
import kotlinx.coroutines.launch
import timber.log.Timber

object ComposableSingletonsNewDealsSectionKt {

    // Product card in loading state, used as a placeholder while deals load
    internal val loadingCardItem = composableLambdaInstance(-240476754, false, @Composable fun LazyItemScope.(index: Int) { // lazy list item
        ProductVerticalCard(
            modifier = Modifier
                .width(144.dp)
                .background(iclColors.primaryContainer, roundedCorners8),
            state = ICLState.LOADING,
        )
    }) as Function4<LazyItemScope, Int, Composer, Int, Unit>
}

class NewDealsSection(private val sectionId: String, private val component: ExploreComponent) : Section {
    
    /**
     * Each NewDealsSection creates its own view model, so its state is never shared with another
     * section instance.
     */
    private val viewModel: ComponentsViewModel = ComponentsViewModel()

    init {
        // Fetching in init means the request runs before the section is first composed, and the
        // result is handed to disposeProductComponent together with the view model.
        viewModel.fetchComponents(component.query, {
            disposeProductComponent(viewModel, it)
        })
    }

    /**
     * Both scroll states are fields rather than remembered values. Chip and product scroll
     * positions therefore last as long as this section object, even if the section leaves
     * composition and comes back.
     */
    private val chipsScrollState = LazyListState()
    private val productScrollState = LazyListState()

    @Composable
    override fun SectionView(handler: ActionHandler) {
        // Loading shows the deals skeleton and Success shows the content. Any other state, such as
        // an error, draws nothing.
        when (val state = viewModel.state.value) {
            is DataState.Loading -> {
                DealsSkeleton()
            }

            is DataState.Success -> {
                // indexOfFirst gives -1 when filters exist but none is marked selected, and a null
                // selected flag counts as false. The ?: 0 fallback applies only when the filter
                // list itself is missing. Example: filters [A, B(selected), C] give 1.
                val selectedIndex = state.data?.deals?.filters?.indexOfFirst {
                    it.selected ?: false
                } ?: 0
                // Coroutine scope tied to this composition. The chip click uses it to launch the
                // product row's scroll reset, and it is also passed to scrollToCenter for the
                // chips.
                val scope = rememberCoroutineScope()
                ICLText(
                    text = state.data?.deals?.label ?: "",
                    style = TextStyle(
                        color = iclColors.primaryBlack,
                        fontSize = 18.sp,
                        fontWeight = FontWeight.Bold
                    ),
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(top = 12.dp)
                        .padding(horizontal = 16.dp),
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 2
                )
                // Missing deals or filters count as zero filters.
                val size = state.data?.deals?.filters?.size?:0
                // Chips appear only with two or more filters. For example, a list with one filter
                // gives size 1 and no chip row is drawn.
                if (size>1){
                    ICLSelectableChips(
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(top = 28.dp),
                        state = chipsScrollState,
                        chips = state.data?.deals?.filters ?: ArrayList(),
                        selectedIndex = selectedIndex,
                        chipName = remember {
                            {
                                // A chip without a display name is shown with empty text.
                                it.displayName ?: ""
                            }
                        },
                        onItemClick = remember(scope, state) {
                            { index, item ->
                                chipsScrollState.scrollToCenter(scope, index)
                                // The click lambda is remembered with scope and state as keys, so
                                // it is rebuilt for each new Success state and copies from the
                                // state currently shown. requestScrollToItem(0) then puts the
                                // product row back on its first card, so the new filter's products
                                // start at the beginning.
                                scope.launch {
                                    productScrollState.requestScrollToItem(0)
                                }
                                // Replaces the state with a copy whose filters are an empty list.
                                // On the next composition size is 0 and the chips disappear until
                                // the fetched result arrives. The label, products and action
                                // fields of the copy are kept.
                                viewModel.state.value = DataState.Success(state.data?.copy(deals= state.data?.deals?.copy(filters = listOf())))
                                // The success callback passes the fetched component to
                                // disposeProductComponent, whose callback stores it as a new
                                // Success and so replaces the cleared copy.
                                viewModel.fetchComponents(
                                    query = item.query,
                                    onSuccess = {
                                        disposeProductComponent(viewModel, it) { cmp ->
                                            viewModel.state.value = DataState.Success(cmp)
                                        }
                                    }
                                )
                                // Tracking runs after the fetch has been started, and runCatching
                                // keeps a malformed display name from breaking the click.
                                runCatching {
                                    // URL-decodes the display name as UTF-8. For example,
                                    // "Home%20%26%20Garden" becomes "Home & Garden" and a "+"
                                    // becomes a space. A null name is tracked as an empty string.
                                    val decodedText = item.displayName?.let {
                                        URLDecoder.decode(
                                            it,
                                            StandardCharsets.UTF_8.name()
                                        )
                                    } ?: ""
                                    PersonalizedTracker.inPageNavigation(
                                        "category pills",
                                        decodedText
                                    )
                                }.onFailure {
                                    // Reached when decoding throws, for example on a "%" not
                                    // followed by two hex digits. The event then carries the fixed
                                    // text "decode failed" instead of the name.
                                    Timber.e("decode failed")
                                    PersonalizedTracker.inPageNavigation("category pills","decode failed")
                                }
                            }
                        }
                    )
                }
                // While the view model's filteringState is true, five plain 144 dp squares stand
                // in for the product row. The real row and its remembered height are composed only
                // when the flag is false.
                val isBatching = viewModel.filteringState.value
                if (isBatching) {
                    // Placeholder cards while the selected filter is loading
                    LazyRow(
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(top = 16.dp),
                        contentPadding = PaddingValues(horizontal = 16.dp),
                        horizontalArrangement = Arrangement.spacedBy(12.dp),
                    ) {
                        items(5) {
                            Box(
                                modifier = Modifier
                                    .width(144.dp)
                                    .height(144.dp)
                                    .background(color = iclColors.primaryContainer)
                            )
                        }
                    }
                } else {
                    // Tallest card height measured so far, in pixels. Because it is remembered
                    // inside this branch, it starts again at 0 each time the placeholder row has
                    // replaced the product row.
                    val productHeight = remember {
                        mutableIntStateOf(0)
                    }
                    LazyRow(
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(top = 16.dp),
                        state = productScrollState,
                        contentPadding = PaddingValues(horizontal = 16.dp),
                        horizontalArrangement = Arrangement.spacedBy(12.dp),
                    ) {
                        
                        // When there is no product list, the row is still composed, empty but with
                        // its padding.
                        state.data?.deals?.products?.let { itx ->
                            itemsIndexed(
                                items = itx,
                            ) { index, productItem ->
                                productItem.ProductVerticalCard(
                                    Modifier
                                        // Keep all cards at the height of the tallest one measured so far
                                        .onSizeChanged(remember {
                                            {
                                                // The value only grows. Cards measured at 300 px and
                                                // then 340 px leave 340, and a later 320 px card
                                                // changes nothing. heightIn then raises every
                                                // shorter card to that tallest height.
                                                if (productHeight.intValue < it.height) {
                                                    productHeight.intValue = it.height
                                                }
                                            }
                                        })
                                        .heightIn(min = productHeight.intValue.toDp())
                                        .background(color = iclColors.primaryContainer)
                                        .width(144.dp)
                                        .clickable(onClick = remember(handler, productItem, index) {
                                            {
                                                // A card tap sends a ProductClick with a 1-based
                                                // position, so the first card reports index 1.
                                                handler.handleAction(
                                                    Actions.ProductClick(
                                                        name = "explore deals",
                                                        product = productItem,
                                                        index = index + 1
                                                    )
                                                )
                                            }
                                        }),
                                    state = ICLState.DEFAULT,
                                    imageSize = ImageSize.Middle,
                                    onClick = remember(handler, productItem, index) {
                                        {
                                            // The card's own button sends AddToCart with the
                                            // product passed through
                                            // TrendsLandingFragment.fixProduct, while a card tap
                                            // sends the item unchanged. Both use the same 1-based
                                            // index.
                                            handler.handleAction(
                                                Actions.AddToCart(
                                                    name = "explore deals",
                                                    product = TrendsLandingFragment.fixProduct(productItem),
                                                    index + 1
                                                )
                                            )
                                        }
                                    }
                                )
                            }
                        }
                    }
                }
                // LocalUriHandler is a composition local, so it must be read here during
                // composition; the click lambda only captures it.
                val uriHandler = LocalUriHandler.current
                // The button text falls back to the shop-all string resource when the deals carry
                // no action text.
                ICLPlainButton(
                    text = state.data?.deals?.actionText
                        ?: stringResource(R.string.ids_lbl_shop_all),
                    modifier = Modifier.padding(top = 16.dp),
                    scale = ButtonScale.LARGE,
                    state = ICLState.DEFAULT,
                    onClick = remember(state, uriHandler) {
                        {
                            // A missing action URL is opened as an empty string. Tracking comes
                            // after openUri, so it is skipped if opening throws.
                            uriHandler.openUri(state.data?.deals?.actionUrl?:"")
                            // Only the path part of the action URL is tracked, without scheme,
                            // host or query. An empty URL, or one without a path, is tracked as
                            // "".
                            PersonalizedTracker.inPageNavigation("shop all deals", Uri.parse(state.data?.deals?.actionUrl?:"").path?:"")
                        }
                    }
                )
            }

            else -> {

            }
        }
    }

    override val id: String get() {
        return sectionId
    }


    override val visibleState: State<Boolean> get() {
        // Exposes the view model's visibilityState object as it is, without wrapping it.
        return viewModel.visibilityState
    }

    override fun onLifecycleEventChanged(event: Lifecycle.Event) {
        super.onLifecycleEventChanged(event)
        // On resume, a section whose last load ended in DataState.Error retries with the
        // component's original query, not with a chip's query. A section without a query never
        // retries, and a loaded or loading section is left alone.
        if (event == Lifecycle.Event.ON_RESUME) {
            component.query?.let {
                if (viewModel.state.value is DataState.Error && viewModel.state.value !is DataState.Loading) {
                    viewModel.fetchComponents(it, {
                        disposeProductComponent(viewModel, it)
                    })
                }
            }
        }
    }
}
