/*
 * Resolves the CartViewModel through Koin's getViewModel on every call, forwarding the fragment,
 * the optional qualifier, the owner function and the optional parameters unchanged, so the owner
 * lambda decides which ViewModelStore holds the model.
 */
package com.melvovan.mobile.prepay.cart.refactor

import androidx.fragment.app.Fragment
import org.koin.android.viewmodel.ViewModelOwner
import org.koin.android.viewmodel.ext.android.getViewModel
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

class CartFragmentViewModelProvider(
    private val fragment: Fragment,
    private val qualifier: Qualifier?,
    private val owner: () -> ViewModelOwner,
    private val parameters: ParametersDefinition?
) : () -> CartViewModel {
    override fun invoke(): CartViewModel = fragment.getViewModel(qualifier, owner, CartViewModel::class, parameters)
}
