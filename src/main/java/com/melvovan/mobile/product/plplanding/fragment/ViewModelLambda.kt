/*
 * Resolves ProductListLandingViewModel for a fragment through Koin's getViewModel extension,
 * passing the given qualifier, owner function and optional parameters unchanged. A failure during
 * resolution is reported and yields null, so any caller must handle a missing view model.
 */
package com.melvovan.mobile.product.plplanding.fragment

import androidx.fragment.app.Fragment
import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.mobile.product.plplanding.viewmodel.ProductListLandingViewModel
import org.koin.android.viewmodel.ViewModelOwner
import org.koin.android.viewmodel.ext.android.getViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.qualifier.Qualifier

class ViewModelLambda(
    private val thisViewModel: Fragment,
    private val qualifier: Qualifier?,
    private val owner: Function0<ViewModelOwner>,
    private val parameters: Function0<DefinitionParameters>?,
) : Function0<ProductListLandingViewModel?> {
    override fun invoke(): ProductListLandingViewModel? {
        return try {
            thisViewModel.getViewModel(
                qualifier,
                owner,
                ProductListLandingViewModel::class,
                parameters
            )
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("invoke", e, "Product")
            null
        }
    }
}
