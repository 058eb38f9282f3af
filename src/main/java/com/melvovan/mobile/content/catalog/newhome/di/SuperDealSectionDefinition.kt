/*
 * Koin definition function that creates a SuperDealSection.
 */
package com.melvovan.mobile.content.catalog.newhome.di

import com.melvovan.mobile.content.catalog.newhome.sections.superdeal.SuperDealSection

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object SuperDealSectionDefinition : (Scope, DefinitionParameters) -> SuperDealSection {
    /**
     * The scope and definition parameters are never read, so each invocation returns a newly
     * constructed SuperDealSection.
     */
    override fun invoke(
        scope: Scope,
        parameters: DefinitionParameters,
    ): SuperDealSection = SuperDealSection()
}
