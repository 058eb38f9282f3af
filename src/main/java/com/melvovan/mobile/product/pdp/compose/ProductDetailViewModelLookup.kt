/*
 * Resolves ProductDetailViewModel through Koin's fragment getViewModel extension each time it is
 * invoked, turning any Exception into a reported error and a null result.
 */
package com.melvovan.mobile.product.pdp.compose

import com.melvovan.aop.plugin.HandleExceptionUtils
import org.koin.android.viewmodel.ext.android.getViewModel

/**
 * Resolves the ProductDetailViewModel through the given owner.
 */
class ProductDetailViewModelLookup(
    private val fragment: androidx.fragment.app.Fragment,
    private val qualifier: org.koin.core.qualifier.Qualifier?,
    private val owner: () -> org.koin.android.viewmodel.ViewModelOwner,
    private val parameters: org.koin.core.parameter.ParametersDefinition?,
) : () -> com.melvovan.mobile.product.pdp.viewmodel.ProductDetailViewModel? {
    override fun invoke(): com.melvovan.mobile.product.pdp.viewmodel.ProductDetailViewModel? =
        try {
            // The owner supplier is handed to Koin untouched and is called inside this try, so its
            // failures also land in the catch below.
            fragment.getViewModel(qualifier, owner, com.melvovan.mobile.product.pdp.viewmodel.ProductDetailViewModel::class, parameters)
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("invoke", e, "Product")
            null
        }
}
