/*
 * Connects the network error screen to the landing page: retry asks the fragment's view model to
 * fetch data again, and the back button callback does nothing.
 */
package com.melvovan.mobile.product.plplanding.fragment

import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.mobile.product.explore.view.NewNetworkErrorFragment

class NetworkUnavailableErrorCallback(private val fragment: ProductListLandingFragment) :
    NewNetworkErrorFragment.ErrorCallback {

    override fun backButtonPressed() {
        // Do nothing
    }

    override fun retry() {
        try {
            fragment.viewModel.fetchData()
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("retry", e, "Product")
        }
    }
}
