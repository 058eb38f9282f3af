/*
 * Registers HomeService and the four home sections as Koin singletons, each created once by its
 * definition object.
 */
package com.melvovan.mobile.content.catalog.newhome.di

import org.koin.dsl.module

/**
 * Loading this module requires other modules to provide ApiService, IIterableService and
 * PreferenceManager.
 */
val newHomeModules = module {
    single(definition = HomeServiceDefinition)
    single(definition = StickyBannerSectionDefinition)
    single(definition = RewardsBannerSectionDefinition)
    single(definition = TrendingSectionDefinition)
    single(definition = CarouselBannerSectionDefinition)
}
