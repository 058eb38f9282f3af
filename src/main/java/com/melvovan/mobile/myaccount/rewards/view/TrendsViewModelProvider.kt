/*
 * Returns a function object that resolves the TrendsViewModel through Koin for the given fragment
 * when it is invoked.
 */
package com.melvovan.mobile.myaccount.rewards.view

import androidx.fragment.app.Fragment
import com.melvovan.mobile.myaccount.rewards.viewmodel.TrendsViewModel
import org.koin.android.viewmodel.ViewModelOwner
import org.koin.android.viewmodel.ext.android.getViewModel
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

/**
 * Resolves the TrendsViewModel through Koin for the given fragment.
 */
class TrendsViewModelProvider(
    private val fragment: Fragment,
    private val qualifier: Qualifier?,
    private val owner: () -> ViewModelOwner,
    private val parameters: ParametersDefinition?
) : () -> TrendsViewModel {

    override fun invoke(): TrendsViewModel {
        // Each call resolves the model again. The owner function and the parameters are handed to
        // Koin unchanged.
        return fragment.getViewModel(qualifier, owner, TrendsViewModel::class, parameters)
    }
}
