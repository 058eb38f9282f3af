/*
 * Function object that resolves SubscribeViewModel with Koin's getViewModel on the given fragment.
 * It passes along the optional qualifier (null by default), the owner supplier and the parameter
 * definition. Resolution happens only when invoke is called, not at construction.
 */
package com.melvovan.mobile.prepay.cart.subscribe.view

import androidx.fragment.app.Fragment

import com.melvovan.mobile.prepay.cart.subscribe.viewmodel.SubscribeViewModel

import org.koin.android.viewmodel.ViewModelOwner
import org.koin.android.viewmodel.ext.android.getViewModel
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

internal class SubscribeViewModelInitializer(
    private val fragment: Fragment,
    private val qualifier: Qualifier? = null,
    private val owner: () -> ViewModelOwner,
    private val parameters: ParametersDefinition
) : () -> SubscribeViewModel {
    override fun invoke(): SubscribeViewModel {
        return fragment.getViewModel(qualifier, owner, SubscribeViewModel::class, parameters)
    }
}
