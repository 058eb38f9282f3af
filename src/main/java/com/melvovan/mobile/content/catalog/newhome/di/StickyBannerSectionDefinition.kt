/*
 * Gives Koin a definition function that builds a StickyBannerSection with no dependencies to
 * resolve.
 */
package com.melvovan.mobile.content.catalog.newhome.di

import com.melvovan.mobile.content.catalog.newhome.sections.stickybanner.StickyBannerSection
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object StickyBannerSectionDefinition : Function2<Scope, DefinitionParameters, StickyBannerSection>
{
    /**
     * Neither argument is read; the single registration makes Koin invoke this once.
     */
    override fun invoke(scope: Scope, parameters: DefinitionParameters): StickyBannerSection = StickyBannerSection()
}
