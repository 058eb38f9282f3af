/*
 * Koin definition function producing a BuyAgainSection.
 */
package com.melvovan.mobile.content.catalog.newhome.di

import com.melvovan.mobile.content.catalog.newhome.sections.buyagain.BuyAgainSection

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object BuyAgainSectionDefinition : (Scope, DefinitionParameters) -> BuyAgainSection {
    /**
     * Neither argument is read, so every invocation constructs a separate BuyAgainSection object.
     */
    override fun invoke(
        scope: Scope,
        parameters: DefinitionParameters,
    ): BuyAgainSection = BuyAgainSection()
}
