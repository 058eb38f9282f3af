/*
 * Supplier that resolves TrendsLandingViewModel through Koin's getViewModel on the fragment, using
 * the stored qualifier, owner supplier and parameters on every call; a
 * TrendsLandingFragmentViewModelOwner can serve as the owner.
 */
package com.melvovan.mobile.product.trends

import androidx.fragment.app.Fragment
import org.koin.android.viewmodel.ViewModelOwner
import org.koin.android.viewmodel.ext.android.getViewModel
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

class TrendsLandingViewModelLookup(
    private val fragment: Fragment,
    private val qualifier: Qualifier?,
    private val owner: () -> ViewModelOwner,
    private val parameters: ParametersDefinition?
) : () -> TrendsLandingViewModel {
    override operator fun invoke(): TrendsLandingViewModel = fragment.getViewModel(qualifier, owner, TrendsLandingViewModel::class, parameters)
}
