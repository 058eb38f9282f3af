/*
 * Wraps a Koin view-model lookup in a no-argument function, so that a ProductViolationViewModel is
 * resolved from the fragment only when the function is invoked, using the stored qualifier, owner
 * supplier and parameters.
 */
package com.melvovan.mobile.content.pdp.view

import androidx.fragment.app.Fragment
import com.melvovan.mobile.content.violations.ProductViolationViewModel
import org.koin.android.viewmodel.ViewModelOwner
import org.koin.android.viewmodel.ext.android.getViewModel
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

private class FragmentProductViolationViewModel(
    private val fragment: Fragment,
    private val qualifier: Qualifier?,
    private val owner: () -> ViewModelOwner,
    private val parameters: ParametersDefinition?,
) : () -> ProductViolationViewModel {
    /**
     * Nothing is cached here, so every call repeats the Koin lookup with the same four arguments.
     */
    override fun invoke(): ProductViolationViewModel =
        fragment.getViewModel(qualifier, owner, ProductViolationViewModel::class, parameters)
}
