package com.zendevia.shopping.view

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import com.zendevia.common.feed.FeedElement
import com.zendevia.common.product.Product
import com.zendevia.shopping.ShoppingEvent
import com.zendevia.shopping.internal.toShoppingBag
import com.zendevia.shopping.internal.bottomsheet.ShoppingBottomSheet
import com.zendevia.shopping.internal.bottomsheet.ShoppingBottomSheetListener
import com.google.android.material.bottomsheet.BottomSheetBehavior
import kotlinx.coroutines.flow.update

class ShoppingOverlay @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : FrameLayout(context, attrs, defStyle), ShoppingBottomSheetListener {

    /**
     * The sheet starts INVISIBLE and is only revealed by its own show or showSheet calls. Its
     * inner listener forwards only dismiss and expand, to the actions set by setOnDismissListener
     * and setOnShownListener.
     */
    private val shoppingBottomSheet = ShoppingBottomSheet(context).apply {
        setListener(object : ShoppingBottomSheetListener {
            override fun onCollapsed() {
                // do nothing
            }

            override fun onDismissed() {
                // These lambdas are read when the callback fires rather than when the sheet is
                // created, so listeners set after construction are still honoured even though the
                // properties are declared below.
                this@ShoppingOverlay.onDismissedAction?.invoke()
            }

            override fun onExpanded() {
                this@ShoppingOverlay.onShownAction?.invoke()
            }

            override fun onSlideFromExpand() {
                // do nothing
            }

            override fun onSlideToExpand() {
                // do nothing
            }

            override fun onStateChanged(bottomSheetState: Int) {
                // do nothing
            }

            override fun onTouchOutside() {
                // do nothing
            }
        })
        visibility = INVISIBLE
    }
    private var onShownAction: (() -> Unit)? = null
    private var onDismissedAction: (() -> Unit)? = null

    init {
        // The frame does not take clicks itself, so taps outside the sheet reach the views
        // underneath.
        isClickable = false

        addView(shoppingBottomSheet)
    }

    /**
     * Forwards a back button press to the shopping bottom sheet.
     */
    fun backButtonPressed() {
        shoppingBottomSheet.viewModel.navigator.navigateBack()
    }

    /**
     * Called when the screen or activity hosting this overlay is destroyed.
     */
    fun destroy() {
        // Call this when the host is destroyed; it releases the sheet's resources.
        shoppingBottomSheet.release()
    }

    /**
     * Hide the current ShoppingOverlay by setting its bottom sheet state to hidden.
     */
    fun hide() {
        // This has no effect when the sheet has no behavior attached.
        shoppingBottomSheet.bottomSheetBehavior?.state = BottomSheetBehavior.STATE_HIDDEN
    }

    /**
     * Called when product card is clicked
     *
     * @param product The product that has been clicked
     */
    fun onProductCardClicked(product: Product) {
        shoppingBottomSheet.sharedViewModel.onProductClicked(product)
    }

    /**
     * Opens the list of products
     */
    fun openProductList() {
        shoppingBottomSheet.run {
            // The ClickShoppingBag event is sent only when state exists, but the sheet is shown
            // either way.
            sharedViewModel.state.value?.let { state ->
                sharedViewModel.sendEvent(ShoppingEvent.ClickShoppingBag(state.toShoppingBag()))
            }
            showSheet()
        }
    }

    /**
     * Requests hydration of the shopping state.
     */
    fun requestHydration() {
        shoppingBottomSheet.sharedViewModel.hydrate()
    }

    /**
     * Update products inside shoppingOverlay.
     *
     * @param products list of updated products
     */
    fun updateProducts(products: List<Product>) {
        shoppingBottomSheet.sharedViewModel.mutableState.update {
            // When the state is null, the update keeps it null and the incoming list is dropped.
            it?.copy(
                products = products.filter { p ->
                            it.products.none { it.internalId == p.internalId }
                } + it.products.map { product ->
                    product.copy(isDisabled = products.firstOrNull { it.internalId == product.internalId }?.isDisabled ?: false)
                },
                selectedProduct = it.selectedProduct.copy(
                    isDisabled = (
                        it.products.map { product -> product.copy(isDisabled = products.firstOrNull { it.internalId == product.internalId }?.isDisabled ?: false) } + products.filter { p -> it.products.none { it.internalId == p.internalId } }
                    ).firstOrNull { p -> p.internalId == it.selectedProduct.internalId }?.isDisabled ?: false
                )
            )
        }
        // Hydration runs after the merge so that it sees the updated products.
        shoppingBottomSheet.sharedViewModel.hydrate()
    }

    override fun onCollapsed() {
        // do nothing
    }

    override fun onDismissed() {
        // The overlay's own listener callbacks only forward dismissal; expansion is reported
        // through the inner listener instead.
        onDismissedAction?.invoke()
    }

    override fun onExpanded() {
        // do nothing
    }

    override fun onSlideFromExpand() {
        // do nothing
    }

    override fun onSlideToExpand() {
        // do nothing
    }

    override fun onStateChanged(bottomSheetState: Int) {
        // do nothing
    }

    override fun onTouchOutside() {
        // do nothing
    }

    /**
     * Prepares the shopping bottom sheet.
     *
     * @param feedElement       the feed element
     * @param products          the initial list of products
     * @param productKeyMoments the product key moments
     * @param parentLifecycle   the lifecycle instance
     * @param fragmentManager   the fragment manager instance
     */
    fun prepare(
        feedElement: FeedElement,
        products: List<Product>,
        productKeyMoments: List<ProductKeyMoment> = listOf(),
        parentLifecycle: Lifecycle,
        fragmentManager: FragmentManager
    ) {
        shoppingBottomSheet.apply {
            show(feedElement, products, productKeyMoments, parentLifecycle, fragmentManager)
        }
    }

    /**
     * Register a callback to be invoked when the shopping sheet is dismissed.
     *
     * @param onDismiss callback function
     */
    fun setOnDismissListener(onDismiss: () -> Unit) {
        onDismissedAction = onDismiss
    }

    /**
     * Register the [onShoppingEventListener] to be invoked with shopping events
     */
    fun setOnShoppingEventListener(onShoppingEventListener: (ShoppingEvent) -> Unit) {
        shoppingBottomSheet.setOnShoppingEventListener(onShoppingEventListener)
    }

    /**
     * Register a callback to be invoked when this [ShoppingOverlay] is shown.
     */
    fun setOnShownListener(onShown: () -> Unit) {
        onShownAction = onShown
    }

    /**
     * Set the parent scope id.
     */
    fun setParentScopeId(parentScopeId: String) {
       shoppingBottomSheet.setParentScopeId(parentScopeId)
    }
}
