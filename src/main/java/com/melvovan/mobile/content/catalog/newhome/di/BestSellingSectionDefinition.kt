/*
 * Koin definition that builds a BestSellingSection with no dependencies; neither the scope nor the
 * definition parameters are read.
 */
package com.melvovan.mobile.content.catalog.newhome.di

import com.melvovan.mobile.content.catalog.newhome.sections.bestselling.BestSellingSection
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object BestSellingSectionDefinition : Function2<Scope, DefinitionParameters, BestSellingSection> {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): BestSellingSection {
        // Constructed directly on every invoke call, so each call yields a separate instance.
        return BestSellingSection()
    }

}
