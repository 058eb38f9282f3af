/*
 * Calling an instance resolves RegionalViewModel for the given fragment through Koin's
 * getViewModel with the stored qualifier, owner provider and parameter provider, and returns null
 * after reporting the error if resolution throws.
 */
package com.melvovan.mobile.myaccount.regional.viewmodel.onboarding

import androidx.fragment.app.Fragment

import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.mobile.myaccount.regional.viewmodel.RegionalViewModel

import org.koin.android.viewmodel.ViewModelOwner
import org.koin.android.viewmodel.ext.android.getViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.qualifier.Qualifier

class OnBoardingRegionalFragmentViewModel(
    private val thisSharedViewModel: Fragment,
    private val qualifier: Qualifier?,
    private val owner: () -> ViewModelOwner,
    private val parameters: (() -> DefinitionParameters)?
) : Function0<RegionalViewModel?> {
    override fun invoke(): RegionalViewModel? {
        return try {
             // The owner lambda picks the store the view model is kept in, so repeated calls with
             // the same owner return the same instance.
             thisSharedViewModel.getViewModel(qualifier, owner, RegionalViewModel::class, parameters)
        } catch (ex: Exception) {
            HandleExceptionUtils.handleException("invoke", ex, "MyAccount")
            null
        }
    }
}
