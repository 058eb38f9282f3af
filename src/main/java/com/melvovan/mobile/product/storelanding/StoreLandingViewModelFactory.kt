/*
 * Supplies the store landing page view model through a ViewModelProvider factory, passing it the
 * ProductSectionViewModel given at construction.
 */
package com.melvovan.mobile.product.storelanding

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.mobile.product.storelanding.section.products.ProductSectionViewModel

class StoreLandingViewModelFactory(private val productSectionViewModel: ProductSectionViewModel) :
    ViewModelProvider.NewInstanceFactory() {
    /**
     * modelClass is ignored, and every request is answered with a StoreLandingPageViewModel cast
     * to T.
     */
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        return try {
            StoreLandingPageViewModel(productSectionViewModel) as T
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("create", e, "Product")
            null as T
        }
    }
}
