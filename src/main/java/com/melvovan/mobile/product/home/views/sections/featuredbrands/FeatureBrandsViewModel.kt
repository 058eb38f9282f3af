package com.melvovan.mobile.product.home.views.sections.featuredbrands

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import com.melvovan.mobile.product.home.views.sections.productcarousel.data.BaseProductCarouselViewModel
import com.melvovan.mobile.product.home.views.sections.productcarousel.data.ProductIntent

/**
 * Add-to-cart tracking comes from the base carousel view model; this class adds refresh state and
 * a record of uploaded event IDs.
 */
class FeatureBrandsViewModel : BaseProductCarouselViewModel() {
    // Set of event IDs that have been uploaded
    val eventUploaded = mutableSetOf<String>()

    // Function to check if a product is the one being added to cart
    fun isAddingToCart(pid: String): Boolean {
        // True only while the given product is the one recorded and the in-progress flag is set; a
        // stale pid with the flag cleared yields false.
        return isAddingToCart.first == pid && isAddingToCart.second
    }

    // State variable for triggering refreshes of the carousel
    private var _refreshState by mutableStateOf(false)

    // Property to access the refresh state
    public var refreshState: Boolean
        get() = _refreshState
        set(value) {
            // Writes go through Compose state, so composables reading refreshState recompose when
            // it changes.
            _refreshState = value
        }

    // Process user intents for this viewmodel
    override fun processIntent(intent: ProductIntent) {
        // Only Refresh is handled; every other intent is ignored here.
        if (intent is ProductIntent.Refresh) {
            // The flag is only ever set to true here; clearing it is left to whoever observes it,
            // or a repeated Refresh causes no state change.
            refreshState = true
        }
    }
}
