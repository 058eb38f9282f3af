/*
 * Resolves a ProductViolationViewModel through Koin for the given fragment each time it is
 * invoked, forwarding the optional qualifier, the owner supplier and optional construction
 * parameters unchanged.
 */
package com.melvovan.mobile.product.questionanswer

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel

import com.melvovan.mobile.product.pdp.viewmodel.ProductViolationViewModel

import kotlin.jvm.functions.Function0

import org.koin.android.viewmodel.ViewModelOwner
import org.koin.android.viewmodel.ext.android.getViewModel
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

class ProductViolationViewModelProvider(
    private val fragment: Fragment,
    private val qualifier: Qualifier?,
    private val owner: () -> ViewModelOwner,
    private val parameters: ParametersDefinition?
) : Function0<ViewModel> {
    /**
     * Narrowing the return type from ViewModel lets callers get the concrete
     * ProductViolationViewModel without a cast.
     */
    override fun invoke(): ProductViolationViewModel {
        // Through the owner's ViewModelStore, repeated invocations for the same owner and
        // qualifier get the stored instance instead of a new one.
        return fragment.getViewModel(qualifier, owner, ProductViolationViewModel::class, parameters)
    }
}
