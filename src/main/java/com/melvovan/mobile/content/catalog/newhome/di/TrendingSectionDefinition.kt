/*
 * Gives Koin a definition function that builds a TrendingSection with no injected dependencies.
 */
package com.melvovan.mobile.content.catalog.newhome.di

import com.melvovan.mobile.content.catalog.newhome.sections.trending.TrendingSection
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object TrendingSectionDefinition : Function2<Scope, DefinitionParameters, TrendingSection>
{
    /**
     * Ignores the scope and any parameters supplied at resolution time.
     */
    override fun invoke(scope: Scope, parameters: DefinitionParameters): TrendingSection = TrendingSection()
}
