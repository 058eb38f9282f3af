/*
 * Obtains an OrderReviewViewModelR for a fragment through Koin's getViewModel with the captured
 * qualifier, owner function and parameters. The owner function picks the ViewModelStore, so with
 * an activity owner every fragment of that activity gets the same instance.
 */
package com.melvovan.mobile.prepay.checkout.orderreview.view

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.mobile.prepay.checkout.orderreview.viewmodel.OrderReviewViewModelR
import kotlin.jvm.internal.Lambda
import org.koin.android.viewmodel.ViewModelOwner
import org.koin.android.viewmodel.ext.android.getViewModel
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

class `OrderReviewFragmentR$special$$inlined$sharedViewModel$default$2`(
    private val sharedViewModelFragment: Fragment,
    private val qualifier: Qualifier?,
    private val owner: () -> ViewModelOwner,
    private val parameters: ParametersDefinition?
) : Lambda<ViewModel?>(0), () -> ViewModel? {
    override fun invoke(): ViewModel? {
        return try {
            // The owner function runs inside the try, so its failures are also reported and turn
            // into null.
            sharedViewModelFragment.getViewModel(
                qualifier,
                owner,
                OrderReviewViewModelR::class,
                parameters
            )
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("invoke", e, "Checkout")
            null
        }
    }
}
