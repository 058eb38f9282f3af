/*
 * Resolves a RewardToolTipViewModel through Koin for the given Fragment, passing along the
 * qualifier, owner supplier and optional parameter supplier.
 */
package com.melvovan.mobile.product.reviewkt.newreviews.view

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel

import com.melvovan.aop.plugin.HandleExceptionUtils

import org.koin.android.viewmodel.ViewModelOwner
import org.koin.android.viewmodel.ext.android.getViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.qualifier.Qualifier

class RewardToolTipViewModelProvider(
    private val thisViewModel: Fragment,
    private val qualifier: Qualifier?,
    private val owner: Function0<ViewModelOwner>,
    private val parameters: Function0<DefinitionParameters>?
) : Function0<ViewModel?>  {

    override fun invoke(): ViewModel? {
        try {
            // Resolution happens on each invoke call; if it throws, the error is reported and null
            // is returned instead of being propagated.
            return thisViewModel.getViewModel(qualifier, owner, RewardToolTipViewModel::class, parameters)
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("invoke", e, "Product")
        }
        return null
    }
}
