/*
 * Koin definition that builds a RecommendationViewModel around an IHomeService looked up in the
 * supplied scope, leaving the definition parameters unused.
 */
package com.melvovan.mobile.content.catalog.newhome.di

import com.melvovan.mobile.content.catalog.newhome.IHomeService
import com.melvovan.mobile.content.catalog.newhome.sections.recommendation.RecommendationViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object RecommendationViewModelDefinition : Function2<Scope, DefinitionParameters, RecommendationViewModel> {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): RecommendationViewModel {
        // The lookup is by type, so whichever IHomeService binding the scope resolves is passed
        // in, and a missing binding throws.
        val service = scope.get<IHomeService>()
        return RecommendationViewModel(service)
    }

}
