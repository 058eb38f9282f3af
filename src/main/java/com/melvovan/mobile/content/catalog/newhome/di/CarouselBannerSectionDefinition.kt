/*
 * Gives Koin a definition function that builds a CarouselBannerSection with no dependencies, for
 * registration in newHomeModules.
 */
package com.melvovan.mobile.content.catalog.newhome.di

import com.melvovan.mobile.content.catalog.newhome.sections.carouselbanner.CarouselBannerSection
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object CarouselBannerSectionDefinition : Function2<Scope, DefinitionParameters, CarouselBannerSection>
{
    /**
     * Scope and parameters are ignored, so every call builds a fresh section.
     */
    override fun invoke(scope: Scope, parameters: DefinitionParameters): CarouselBannerSection = CarouselBannerSection()
}
