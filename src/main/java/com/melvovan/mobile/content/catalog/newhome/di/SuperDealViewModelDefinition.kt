/*
 * Koin definition producing a SuperDealViewModel whose only dependency, IHomeService, comes from
 * the given scope; definition parameters are not consulted.
 */
package com.melvovan.mobile.content.catalog.newhome.di

import com.melvovan.mobile.content.catalog.newhome.IHomeService
import com.melvovan.mobile.content.catalog.newhome.sections.superdeal.SuperDealViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object SuperDealViewModelDefinition : Function2<Scope, DefinitionParameters, SuperDealViewModel> {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): SuperDealViewModel {
        // Resolved on each invoke, so the view model gets whatever instance the scope returns for
        // IHomeService.
        val service = scope.get<IHomeService>()
        return SuperDealViewModel(service)
    }
}
