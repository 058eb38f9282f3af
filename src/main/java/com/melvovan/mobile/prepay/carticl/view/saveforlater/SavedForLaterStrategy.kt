/*
 * Builds the saved-for-later tab entry from the saved product list state for
 * SavedForLaterState.createTabs. Loading counts as visible, a Success list is visible only when
 * non-empty, and Error is hidden. Unlike the my-list strategy, it makes no login check.
 */
package com.melvovan.mobile.prepay.carticl.view.saveforlater

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.snapshots.SnapshotStateList

import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.mobile.prepay.api.response.DataState
import com.melvovan.mobile.prepay.api.response.Product

class SavedForLaterStrategy(private val saveForLaterState: MutableState<DataState<SnapshotStateList<Product>>>) :
    Strategy {

    override fun createItem(): Item? {
        try {
            val visible = if (saveForLaterState.value is DataState.Loading)
                true
            else (saveForLaterState.value as? DataState.Success)?.payload.isNullOrEmpty().not()

            return SavedForLaterItem(visible)
        } catch (exception: Exception) {
            HandleExceptionUtils.handleException("createItem", exception, "Checkout")
        }
        return null
    }
}
