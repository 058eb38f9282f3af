/*
 * Keeps the set of products shown as highlighted during a livestream in step with highlight
 * events, and reports clicks and impressions for them. The product list starts as the feed
 * element's list for the livestream id, and product-update events can replace it. Each highlight
 * event is matched against whichever list is current when the event arrives. Each handler builds a
 * new HighlightProductsState from the current uiState value and publishes it through
 * updateScreenState. Clicks on an item go out through actions as OnProductClicked, and onImpressed
 * reads the published highlighted ids.
 */
package com.zendevia.player.pager.livestreamplayer.internal.widget.product.presentation

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.zendevia.common.feed.FeedElement
import com.zendevia.common.livestream.LivestreamProduct
import com.zendevia.common.product.Product
import com.zendevia.datatracking.TrackingEvent
import com.zendevia.player.common.PlayerFeedElementRepository
import com.zendevia.player.pager.livestreamplayer.internal.widget.product.domain.HighlightProductEventsRepository
import com.zendevia.player.pager.livestreamplayer.internal.widget.product.domain.UpdateProductEventsRepository
import com.zendevia.player.pager.livestreamplayer.internal.widget.product.domain.model.HighlightProductEvent
import com.zendevia.utility.SingleEventFlow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

internal class HighlightProductsViewModel(
    private val livestreamId: String,
    private val updateProductEventsRepository: UpdateProductEventsRepository?,
    private val highlightProductEventsRepository: HighlightProductEventsRepository,
    playerFeedElementRepository: PlayerFeedElementRepository
) : ViewModel() {

    /**
     * Construction fails with IllegalArgumentException when the repository has no element for
     * livestreamId, so every later member can rely on a feed element existing.
     */
    private val feedElement: FeedElement = requireNotNull(playerFeedElementRepository.getFeedElementById(livestreamId)) {
        "FeedElement with id $livestreamId not found"
    }

    /**
     * Current product list used to resolve event ids, matching Product.internalId against
     * LivestreamProduct.id; observeUpdateProductsEvents replaces it as a whole.
     */
    private var products: List<Product> = feedElement.products

    private val _uiState = MutableStateFlow(HighlightProductsState())
    val uiState: StateFlow<HighlightProductsState> = _uiState

    private val _actions: MutableSharedFlow<UiAction> = SingleEventFlow<UiAction>()
    val actions: SharedFlow<UiAction> = _actions

    /**
     * Products already reported through onImpressed, so each one is reported at most once for this
     * ViewModel's lifetime.
     */
    private val impressions = mutableSetOf<Product>()

    /**
     * Runs after the property initializers above, so products is already set when the collectors
     * start.
     */
    init {
        observeUpdateProductsEvents()
        observeHighlightEvents()
    }

    /**
     * Adds the matches to the existing set and drops ids with no product in the list. Example:
     * with products A, B and C, event ids B and X add only B. Because HighlightedItem equality
     * uses only id, an id that is already present keeps its existing item.
     */
    private fun handleMultipleHighlight(livestreamProducts: List<LivestreamProduct>) {
        val highlightedProductIds = livestreamProducts.map { it.id }
        val highlightedProducts = products.filter { it.internalId in highlightedProductIds }
        if (highlightedProducts.isEmpty()) return
        updateScreenState(
            uiState.value.copy(
                highlightedItems = uiState.value.highlightedItems.plus(
                    highlightedProducts.map { it.toHighlightedItem() }.toSet()
                )
            )
        )
    }

    /**
     * Removal works even though new HighlightedItem instances are built, because equality compares
     * only id.
     */
    private fun handleMultipleUnHighlight(livestreamProducts: List<LivestreamProduct>) {
        val highlightedProductIds = livestreamProducts.map { it.id }
        val unHighlightedProducts = products.filter { it.internalId in highlightedProductIds }
        if (unHighlightedProducts.isEmpty()) return
        updateScreenState(
            uiState.value.copy(
                highlightedItems = uiState.value.highlightedItems.minus(
                    unHighlightedProducts.map { it.toHighlightedItem() }.toSet()
                )
            )
        )
    }

    /**
     * Replaces the whole set with the matching products. Unlike the other handlers it has no early
     * return, so a reset with no matches clears all highlights.
     */
    private fun handleReset(resetEvent: HighlightProductEvent.Reset) {
        val highlightedProductInternalIds = resetEvent.highlightProducts.map { it.id }
        val highlightedProducts = products.filter { it.internalId in highlightedProductInternalIds }
        updateScreenState(
            uiState.value.copy(
                highlightedItems = highlightedProducts.map { it.toHighlightedItem() }.toSet()
            )
        )
    }

    /**
     * Replaces any current highlights with this one product instead of adding to them; an unknown
     * id leaves the state untouched.
     */
    private fun handleSingleHighlight(livestreamProduct: LivestreamProduct) {
        val highlightedProduct = products.firstOrNull { it.internalId == livestreamProduct.id } ?: return
        updateScreenState(
            uiState.value.copy(
                highlightedItems = setOf(highlightedProduct.toHighlightedItem())
            )
        )
    }

    private fun handleSingleUnHighlight(livestreamProduct: LivestreamProduct) {
        val highlightedProduct = products.firstOrNull { it.internalId == livestreamProduct.id } ?: return
        updateScreenState(
            uiState.value.copy(
                highlightedItems = uiState.value.highlightedItems.minus(highlightedProduct.toHighlightedItem())
            )
        )
    }

    /**
     * Null events are skipped, and collection lasts as long as viewModelScope; each event type
     * maps to exactly one handler.
     */
    private fun observeHighlightEvents() {
        highlightProductEventsRepository.highlightProductEventsFlow
            .filterNotNull()
            .onEach { highlightProductEvent ->
                when (highlightProductEvent) {
                    is HighlightProductEvent.SingleProduct.Highlighted ->
                        handleSingleHighlight(highlightProductEvent.product)

                    is HighlightProductEvent.SingleProduct.UnHighlighted ->
                        handleSingleUnHighlight(highlightProductEvent.product)

                    is HighlightProductEvent.MultipleProduct.Highlighted ->
                        handleMultipleHighlight(highlightProductEvent.products)

                    is HighlightProductEvent.MultipleProduct.UnHighlighted ->
                        handleMultipleUnHighlight(highlightProductEvent.products)

                    is HighlightProductEvent.Reset -> handleReset(highlightProductEvent)
                }
            }
            .launchIn(viewModelScope)
    }

    /**
     * With no update repository, products stays as the feed element's list. A new list does not
     * rebuild items that are already highlighted; it only affects later events and onImpressed.
     */
    private fun observeUpdateProductsEvents() {
        updateProductEventsRepository?.let {
            it.updateProductsEventsFlow.filterNotNull()
                .onEach { products ->
                    this.products = products
                }
                .launchIn(viewModelScope)
        }
    }

    private fun sendScreenAction(action: UiAction) {
        viewModelScope.launch { _actions.emit(action) }
    }

    /**
     * The click lambda captures this Product, so a click emits the product as it was when the item
     * was built.
     */
    private fun Product.toHighlightedItem(): HighlightedItem {
        return HighlightedItem(
            id = internalId,
            url = mainProductImage?.url,
            onClick = {
                sendScreenAction(
                    UiAction.OnProductClicked(
                        this
                    )
                )
            }
        )
    }

    private fun Product.toProductPayload(): TrackingEvent.VisitorEvent.Shopping.ProductPayload {
        return TrackingEvent.VisitorEvent.Shopping.ProductPayload(
            internalId,
            name,
            "",
            "",
            0.0,
            currency,
            "1",
            emptyMap(),
            businessStore.id
        )
    }

    /**
     * State is published from a coroutine on viewModelScope rather than assigned directly.
     */
    private fun updateScreenState(state: HighlightProductsState) {
        viewModelScope.launch { _uiState.emit(state) }
    }

    /**
     * Reports only products whose internalId is currently highlighted and that were not reported
     * before. They are recorded as impressed even when the callback is null, so a later call that
     * passes a callback will not report them.
     */
    fun onImpressed(
        onProductImpression: ((TrackingEvent.VisitorEvent.Shopping.ProductPayload) -> Unit)?
    ) {
        products.filter { product ->
            _uiState.value.highlightedItems.map { it.id }.toSet()
                .contains(product.internalId) && !impressions.contains(product)
        }.let {
            it.forEach { product ->
                onProductImpression?.invoke(product.toProductPayload())
            }
            impressions.addAll(it)
        }
    }
}
