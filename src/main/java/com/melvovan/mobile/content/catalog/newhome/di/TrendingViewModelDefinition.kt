/*
 * Koin definition that constructs a TrendingViewModel from an IHomeService pulled out of the
 * scope, ignoring the definition parameters.
 */
package com.melvovan.mobile.content.catalog.newhome.di

import com.melvovan.mobile.product.newhome.IHomeService
import com.melvovan.mobile.product.newhome.sections.trending.TrendingViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object TrendingViewModelDefinition : Function2<Scope, DefinitionParameters, TrendingViewModel> {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): TrendingViewModel {
        // This IHomeService is the one imported from the product.newhome package, so the scope
        // must hold a binding for that type.
        val service = scope.get<IHomeService>()
        return TrendingViewModel(service)
    }

}
