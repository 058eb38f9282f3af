/*
 * Builds the saved-for-later section item from the shared Compose state that holds the saved
 * product list. Visibility is read from that state only when createItem runs, so a new item must
 * be created to reflect any later change.
 */
package com.melvovan.mobile.prepay.carticl.ui.views

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.snapshots.SnapshotStateList
import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.mobile.prepay.api.response.DataState
import com.melvovan.mobile.prepay.api.response.Product

class SavedForLaterStrategy(private val saveForLaterState: MutableState<DataState<SnapshotStateList<Product>>>) :
    Strategy {
    /**
     * For example, Loading gives a visible item, Success with an empty list gives a hidden one,
     * and any other state also gives a hidden one. Null is returned only if reading the state
     * throws.
     */
    override fun createItem(): Item? {
        try {
            // Visible while loading, or when the loaded list is not empty
            return SavedForLaterItem(saveForLaterState.value is DataState.Loading || (saveForLaterState.value as? DataState.Success<SnapshotStateList<Product>>)?.payload?.isNotEmpty() == true)
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("createItem", e, "Checkout")
            return null
        }
    }
}
