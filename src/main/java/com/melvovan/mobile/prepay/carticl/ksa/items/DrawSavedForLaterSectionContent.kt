package com.melvovan.mobile.prepay.carticl.ksa.items

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.mobile.prepay.carticl.ksa.CartSplitShipmentViewModel
import com.melvovan.mobile.prepay.carticl.ksa.model.CartStore
import com.melvovan.mobile.prepay.carticl.ksa.model.CartViewState
import com.melvovan.mobile.prepay.carticl.view.saveforlater.SavedForLaterSection

/**
 * Lazy list item content that shows the saved-for-later section, hidden while
 * the cart is in edit mode or when there is nothing saved.
 */
internal class DrawSavedForLaterSectionContent(
    private val viewState: CartViewState,
    private val view: CartRecommendedView,
    private val viewModel: CartSplitShipmentViewModel
) : @Composable (LazyItemScope) -> Unit {
    @Composable
    override fun invoke(itemScope: LazyItemScope) {
        // The Compose compiler rejects try/catch around composable calls, so a missing data source
        // or state simply leaves the item empty.
        // The data source is read from the shared CartStore rather than from viewState, so this
        // item always reflects the store's current saved-for-later state.
        val savedForLaterDataSource = CartStore.additionalDataSource.savedForLaterDataSource ?: return
        val savedForLaterListState = savedForLaterDataSource.getState() ?: return
        val items = savedForLaterListState.savedForLaterItems
        // Edit mode hides the whole section, and an empty list draws nothing at all, including no
        // bottom padding.
        if (!viewState.isEdit && items.isNotEmpty()) {
            Column(
                modifier = Modifier.padding(bottom = 8.dp),
                verticalArrangement = Arrangement.spacedBy(8.dp),
                horizontalAlignment = Alignment.Start
            ) {
                // Scroll states come from the view, not from composition, so chip and list scroll
                // positions survive when this item leaves and re-enters the lazy list.
                SavedForLaterSection(
                    state = savedForLaterListState,
                    chipsScrollState = view.chipsScrollState,
                    saveForLaterListScrollState = view.savedForLaterListScrollState,
                    myListScrollState = view.myListScrollState,
                    intent = SavedForLaterIntentImpl(
                        viewModel,
                        savedForLaterDataSource
                    )
                )
            }
        }
    }
}
