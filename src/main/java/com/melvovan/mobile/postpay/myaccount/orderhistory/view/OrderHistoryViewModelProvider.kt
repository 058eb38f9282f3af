/*
 * Defers lookup of an OrderHistoryViewModel until invoked, then calls Koin's getViewModel on the
 * held fragment with the stored qualifier, owner supplier and optional parameters.
 */
package com.melvovan.mobile.postpay.myaccount.orderhistory.view

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import com.melvovan.mobile.postpay.myaccount.orderhistory.viewmodel.OrderHistoryViewModel
import org.koin.android.viewmodel.ViewModelOwner
import org.koin.android.viewmodel.ext.android.getViewModel
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

class OrderHistoryViewModelProvider(
    private val fragment: Fragment,
    private val qualifier: Qualifier?,
    private val owner: () -> ViewModelOwner,
    private val parameters: ParametersDefinition?
) : () -> ViewModel {
    /**
     * The result is typed only as ViewModel, so callers must cast it to reach
     * OrderHistoryViewModel members.
     */
    override fun invoke(): ViewModel =
        fragment.getViewModel(qualifier, owner, OrderHistoryViewModel::class, parameters)
}
