/*
 * Acts as a function that, when invoked, asks Koin for an OrderHistoryViewModel through the
 * fragment, passing on the stored qualifier, owner supplier and parameters.
 */
package com.melvovan.mobile.postpay.myaccount.orderhistory.view

import androidx.fragment.app.Fragment
import com.melvovan.mobile.postpay.myaccount.orderhistory.viewmodel.OrderHistoryViewModel
import org.koin.android.viewmodel.ViewModelOwner
import org.koin.android.viewmodel.ext.android.getViewModel
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

internal class FragmentViewModelProvider(
    private val fragment: Fragment,
    private val qualifier: Qualifier?,
    private val owner: () -> ViewModelOwner,
    private val parameters: ParametersDefinition?
) : () -> OrderHistoryViewModel {

    /**
     * Nothing is cached here, so each call repeats the Koin lookup; the owner supplier decides
     * which store keeps the instance.
     */
    override fun invoke() =
        fragment.getViewModel(
            qualifier,
            owner,
            OrderHistoryViewModel::class,
            parameters
        )
}
