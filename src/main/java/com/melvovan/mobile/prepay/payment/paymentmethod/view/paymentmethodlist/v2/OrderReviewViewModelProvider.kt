/*
 * A function object that resolves OrderReviewViewModelR through Koin's getViewModel on the given
 * fragment, using the supplied qualifier, owner and parameters. It can be passed wherever a
 * view-model factory lambda is expected.
 */
package com.melvovan.mobile.prepay.payment.paymentmethod.view.paymentmethodlist.v2

import androidx.fragment.app.Fragment

import com.melvovan.mobile.prepay.checkout.orderreview.viewmodel.OrderReviewViewModelR

import org.koin.android.viewmodel.ViewModelOwner
import org.koin.android.viewmodel.ext.android.getViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.qualifier.Qualifier

class OrderReviewViewModelProvider(
    private val fragment: Fragment,
    private val qualifier: Qualifier?,
    private val owner: () -> ViewModelOwner,
    private val parameters: (() -> DefinitionParameters)?
) : () -> OrderReviewViewModelR {
    /**
     * Each call goes back to Koin; the owner lambda is passed through rather than evaluated here.
     */
    override fun invoke() =
        fragment.getViewModel<OrderReviewViewModelR>(qualifier, owner, parameters)


}
