/*
 * Obtains a SubscribeViewModel for a fragment through Koin's getViewModel with the captured
 * qualifier, owner function and parameters; the owner function chooses the ViewModelStore, so a
 * fragment owner gives the fragment its own instance.
 */
package com.melvovan.mobile.prepay.checkout.orderreview.view

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.mobile.prepay.carticl.domain.SubscribeViewModel
import kotlin.jvm.internal.Lambda
import org.koin.android.viewmodel.ViewModelOwner
import org.koin.android.viewmodel.ext.android.getViewModel
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

class `OrderReviewFragmentR$special$$inlined$viewModel$default$2`(
    private val viewModelFragment: Fragment,
    private val qualifier: Qualifier?,
    private val owner: () -> ViewModelOwner,
    private val parameters: ParametersDefinition?
) : Lambda<ViewModel?>(0), () -> ViewModel? {
    override fun invoke(): ViewModel? {
        return try {
            viewModelFragment.getViewModel(
                qualifier,
                owner,
                SubscribeViewModel::class,
                parameters
            )
        } catch (e: Exception) {
            // Any lookup failure is reported under the "Checkout" tag and the caller receives null
            // instead of an exception.
            HandleExceptionUtils.handleException("invoke", e, "Checkout")
            null
        }
    }
}
