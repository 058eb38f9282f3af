/*
 * Reports a screen view through PlpTracker, using the view model's data source, when the owner
 * reaches ON_CREATE; exceptions go to HandleExceptionUtils rather than propagating.
 */
package com.melvovan.mobile.product.plp.compose.transactions

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.mobile.product.plp.compose.ProductListViewModel
import com.melvovan.mobile.product.plp.tracking.PlpTracker

class ScreenViewTrackTransaction: Transaction {
    override fun beginTransaction(
        event: Lifecycle.Event,
        lifecycleOwner: LifecycleOwner,
        viewModel: ProductListViewModel
    ) {
        try {
            // Filtering to ON_CREATE keeps resumes and restarts from logging repeat screen views.
            if (event == Lifecycle.Event.ON_CREATE) {
                PlpTracker.trackScreenView(viewModel.dataSource)
            }
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("beginTransaction",e)
        }
    }
}
