/*
 * Looks up a PrefetchViewModel through Koin only when invoked, passing the held fragment,
 * qualifier, owner supplier and optional parameters to getViewModel.
 */
package com.melvovan.mobile.postpay.myaccount.orderhistory.view

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import com.melvovan.mobile.prefetch.PrefetchViewModel
import org.koin.android.viewmodel.ViewModelOwner
import org.koin.android.viewmodel.ext.android.getViewModel
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

class PrefetchViewModelProvider(
    private val fragment: Fragment,
    private val qualifier: Qualifier?,
    private val owner: () -> ViewModelOwner,
    private val parameters: ParametersDefinition?
) : () -> ViewModel {
    /**
     * Callers get a plain ViewModel and must cast it to use PrefetchViewModel members.
     */
    override fun invoke(): ViewModel =
        fragment.getViewModel(qualifier, owner, PrefetchViewModel::class, parameters)
}
