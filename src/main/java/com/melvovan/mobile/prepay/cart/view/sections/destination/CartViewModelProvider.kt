/*
 * Each invoke asks the component's Koin container for a CartViewModel, passing the optional
 * qualifier and parameters. As a function type, it fits wherever a () -> CartViewModel? is
 * expected.
 */
package com.melvovan.mobile.prepay.cart.view.sections.destination

import com.melvovan.mobile.prepay.cart.refactor.CartViewModel

import org.koin.core.component.KoinComponent
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.qualifier.Qualifier

class CartViewModelProvider(
    private val component: KoinComponent,
    private val qualifier: Qualifier? = null,
    val parameters: (() -> DefinitionParameters)? = null
) : () -> CartViewModel? {
    override fun invoke(): CartViewModel? {
        return component.getKoin().get(qualifier, parameters)
    }

}
