/*
 * Supplies a DashboardViewModel on demand by handing the stored fragment, qualifier, owner factory
 * and optional parameters to Koin's getViewModel, so callers can hold a plain function and resolve
 * the view model lazily.
 */
package com.melvovan.mobile.myaccount.rewards.view

import androidx.fragment.app.Fragment

import com.melvovan.mobile.myaccount.rewards.viewmodel.DashboardViewModel

import org.koin.android.viewmodel.ViewModelOwner
import org.koin.android.viewmodel.ext.android.getViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.qualifier.Qualifier

internal class DashboardViewModelProvider(
    private val fragment: Fragment,
    private val qualifier: Qualifier?,
    private val owner: () -> ViewModelOwner,
    private val parameters: (() -> DefinitionParameters)?
) : () -> DashboardViewModel? {

    /**
     * Each call asks Koin again, and the owner function is passed through unevaluated for Koin to
     * use.
     */
    override fun invoke(): DashboardViewModel? = fragment.getViewModel(
        qualifier, owner, DashboardViewModel::class, parameters
    )
}
