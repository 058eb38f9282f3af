/*
 * Supplies tracking with the page type, read from the view model's current view state.
 */
package com.melvovan.mobile.product.home.views

import com.melvovan.mobile.product.home.HomeViewState
import com.melvovan.mobile.product.home.NeoHomeViewModel
import com.melvovan.mobile.product.home.PageType

class LocalHomePageTrackingHandler(val viewModel: NeoHomeViewModel) : TrackingHandler {

    override fun pageType(): PageType {
        // Read on each call; the cast throws if the current state is not a HomeViewState.
        return (viewModel.viewStateFlow.value as HomeViewState).pageType

    }
}
