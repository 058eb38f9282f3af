/*
 * Gives Koin a definition function that builds a RewardsBannerSection needing nothing from the
 * scope.
 */
package com.melvovan.mobile.content.catalog.newhome.di

import com.melvovan.mobile.content.catalog.newhome.sections.rewards.RewardsBannerSection
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object RewardsBannerSectionDefinition : Function2<Scope, DefinitionParameters, RewardsBannerSection>
{
    /**
     * Returns a new section on each call; its single registration keeps one shared instance.
     */
    override fun invoke(scope: Scope, parameters: DefinitionParameters): RewardsBannerSection = RewardsBannerSection()
}
