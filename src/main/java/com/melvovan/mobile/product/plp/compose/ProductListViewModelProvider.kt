/*
 * Resolves the ProductListViewModel through Koin's getViewModel on the given fragment, forwarding
 * the qualifier, owner factory and parameters unchanged; any exception is reported under the
 * "Product" tag and the call yields null, so callers must handle null.
 */
package com.melvovan.mobile.product.plp.compose

import androidx.fragment.app.Fragment
import com.melvovan.aop.plugin.HandleExceptionUtils
import org.koin.android.viewmodel.ViewModelOwner
import org.koin.android.viewmodel.ext.android.getViewModel
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

class ProductListViewModelProvider(
    private val viewModelFragment: Fragment,
    private val qualifier: Qualifier?,
    private val owner: () -> ViewModelOwner,
    private val parameters: ParametersDefinition?
) :
    () -> ProductListViewModel? {
    override fun invoke(): ProductListViewModel? {
        try {
            // Koin builds or reuses the instance in the store of whatever owner the owner lambda
            // returns.
            return viewModelFragment.getViewModel(
                qualifier,
                owner,
                ProductListViewModel::class,
                parameters
            )
        } catch (e: java.lang.Exception) {
            HandleExceptionUtils.handleException("invoke", e, "Product")
            return null
        }
    }
}
