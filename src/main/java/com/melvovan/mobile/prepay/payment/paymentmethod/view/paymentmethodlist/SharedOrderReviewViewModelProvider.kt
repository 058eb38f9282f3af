/*
 * Supplies OrderReviewViewModelR from Koin as a plain function, resolving it through the given
 * fragment, qualifier, owner supplier and optional parameters on each invoke. Paired with
 * SharedViewModelOwnerProvider, the instance is held by the activity and so shared with its other
 * fragments.
 */
package com.melvovan.mobile.prepay.payment.paymentmethod.view.paymentmethodlist

import androidx.fragment.app.Fragment

import com.melvovan.mobile.prepay.checkout.orderreview.viewmodel.OrderReviewViewModelR

import org.koin.android.viewmodel.ViewModelOwner
import org.koin.android.viewmodel.ext.android.getViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.qualifier.Qualifier

class SharedOrderReviewViewModelProvider(
    private val fragment: Fragment,
    private val qualifier: Qualifier?,
    private val owner: () -> ViewModelOwner,
    private val parameters: (() -> DefinitionParameters)?,
) : () -> OrderReviewViewModelR {
    override fun invoke(): OrderReviewViewModelR {
        return fragment.getViewModel(qualifier, owner, OrderReviewViewModelR::class, parameters)
    }
}
