/*
 * Deferred factory that resolves ProductDetailViewModel from Koin for the given fragment. On every
 * invocation it passes the stored qualifier, owner supplier and parameters to getViewModel.
 */
package com.melvovan.mobile.product.pdp.view

import androidx.fragment.app.Fragment
import com.melvovan.mobile.product.pdp.viewmodel.ProductDetailViewModel
import org.koin.android.viewmodel.ViewModelOwner
import org.koin.android.viewmodel.ext.android.getViewModel
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

class ProductDetailViewModelProvider(
    private val fragment: Fragment,
    private val qualifier: Qualifier?,
    private val owner: () -> ViewModelOwner,
    private val parameters: ParametersDefinition?
) : () -> ProductDetailViewModel? {
    override fun invoke(): ProductDetailViewModel? {
        // Nothing is cached here, so the result is whatever getViewModel returns for these
        // arguments on each call.
        return fragment.getViewModel(qualifier, owner, ProductDetailViewModel::class, parameters)
    }
}
