/*
 * Registers the home screen's dependency graph with Koin: one repository bound to IHomeService,
 * one content provider per section, one view model per section, and two maps keyed by
 * ETypeSection. The maps let callers look up a section's provider or view model by type. Every
 * definition is a single, so the object stored in a map is the same instance that is resolved by
 * its class elsewhere. NewHomeViewModel and most section view models take the provider map as a
 * constructor argument. The view-model map pulls in every section view model, so resolving it
 * builds all of them on first request.
 */
package com.melvovan.mobile.content.catalog.newhome.di

import com.melvovan.mobile.content.catalog.newhome.IHomeService
import com.melvovan.mobile.content.catalog.newhome.NewHomeViewModel
import com.melvovan.mobile.content.catalog.newhome.sections.bestselling.BestSellingSection
import com.melvovan.mobile.product.newhome.personalized.sections.bestselling.BestSellingViewModel
import com.melvovan.mobile.content.catalog.newhome.sections.blogs.BlogsSection
import com.melvovan.mobile.content.catalog.newhome.sections.blogs.BlogsViewModel
import com.melvovan.mobile.content.catalog.newhome.sections.buyagain.BuyAgainSection
import com.melvovan.mobile.content.catalog.newhome.sections.buyagain.BuyAgainViewModel
import com.melvovan.mobile.content.catalog.newhome.sections.carouselbanner.CarouselBannerSection
import com.melvovan.mobile.content.catalog.newhome.sections.carouselbanner.CarouselBannerViewModel
import com.melvovan.mobile.content.catalog.newhome.sections.mylist.MyListSection
import com.melvovan.mobile.content.catalog.newhome.sections.mylist.MyListViewModel
import com.melvovan.mobile.content.catalog.newhome.sections.newarrival.NewArrivalSection
import com.melvovan.mobile.content.catalog.newhome.sections.newarrival.NewArrivalViewModel
import com.melvovan.mobile.content.catalog.newhome.sections.recentlyviewed.RecentlyViewedSection
import com.melvovan.mobile.content.catalog.newhome.sections.recentlyviewed.RecentlyViewedViewModel
import com.melvovan.mobile.content.catalog.newhome.sections.recommendation.RecommendationSection
import com.melvovan.mobile.content.catalog.newhome.sections.recommendation.RecommendationViewModel
import com.melvovan.mobile.content.catalog.newhome.sections.rewards.RewardsBannerSection
import com.melvovan.mobile.content.catalog.newhome.sections.rewards.RewardsBannerViewModel
import com.melvovan.mobile.content.catalog.newhome.sections.stickybanner.StickyBannerSection
import com.melvovan.mobile.content.catalog.newhome.sections.stickybanner.StickyBannerViewModel
import com.melvovan.mobile.content.catalog.newhome.sections.superdeal.SuperDealSection
import com.melvovan.mobile.content.catalog.newhome.sections.superdeal.SuperDealViewModel
import com.melvovan.mobile.content.catalog.newhome.sections.trending.TrendingSection
import com.melvovan.mobile.product.newhome.sections.trending.TrendingViewModel
import org.koin.core.module.Module
import org.koin.core.qualifier.named

/**
 * This is a Module.() -> Unit rather than a Module, so these definitions only take effect once the
 * block is applied to a module builder, such as by passing it to Koin's module function.
 */
val newHomeModules: Module.() -> Unit = {
    single<IHomeService> { RepositoryNewHome() }
    single<BestSellingSection> { BestSellingSection() }
    single<BlogsSection> { BlogsSection() }
    single<BuyAgainSection> { BuyAgainSection() }
    single<SuperDealSection> { SuperDealSection() }
    single<MyListSection> { MyListSection() }
    single<NewArrivalSection> { NewArrivalSection() }
    single<RecentlyViewedSection> { RecentlyViewedSection() }
    single<RecommendationSection> { RecommendationSection() }
    single<StickyBannerSection> { StickyBannerSection() }
    single<RewardsBannerSection> { RewardsBannerSection() }
    single<TrendingSection> { TrendingSection() }
    single<CarouselBannerSection> { CarouselBannerSection() }
    // Section item providers keyed by section type
    single(
        qualifier = named("SectionItemMap")
    ) {
        // mapOf keeps the last value for a repeated key, so listing a type twice silently replaces
        // the earlier provider. A type left out returns null on lookup. This read-only map has the
        // same 12 keys as SectionVmMap.
        mapOf<ETypeSection, ISectionItems<out BaseHomeView>>(
            ETypeSection.BEST_SELLING to get<BestSellingSection>(),
            ETypeSection.BLOGS to get<BlogsSection>(),
            ETypeSection.BUY_AGAIN to get<BuyAgainSection>(),
            ETypeSection.SUPER_DEAL to get<SuperDealSection>(),
            ETypeSection.TRENDING to get<TrendingSection>(),
            ETypeSection.NEW_ARRIVAL to get<NewArrivalSection>(),
            ETypeSection.RECENTLY_VIEWED to get<RecentlyViewedSection>(),
            ETypeSection.RECOMMENDATION to get<RecommendationSection>(),
            ETypeSection.MY_LIST to get<MyListSection>(),
            ETypeSection.STICKY_BANNER to get<StickyBannerSection>(),
            ETypeSection.CAROUSEL_BANNER to get<CarouselBannerSection>(),
            ETypeSection.REWARDS_BANNER to get<RewardsBannerSection>()
        )
    }
    single { NewHomeViewModel(get(), get(), get(qualifier = named("SectionItemMap"))) }
    single { BlogsViewModel(get()) }
    single { BestSellingViewModel(get(), get(), get(qualifier = named("SectionItemMap"))) }
    single {
        // Each unqualified get() is resolved from the type of its constructor parameter. Only the
        // map argument needs a qualifier, because the map is registered only under
        // "SectionItemMap". That string must match the registration exactly, or resolution fails
        // when the view model is first requested.
        BuyAgainViewModel(
            get(),
            get(),
            get(),
            get(qualifier = named("SectionItemMap"))
        )
    }
    single {
        // Two dependencies are resolved by type, followed by the shared provider map.
        SuperDealViewModel(
            get(),
            get(),
            get(qualifier = named("SectionItemMap"))
        )
    }
    single {
        // Unlike most section view models, this one takes no qualified argument, so all three
        // dependencies come from definitions matched by parameter type.
        TrendingViewModel(
            get(),
            get(),
            get()
        )
    }
    single {
        // Three dependencies are resolved by type, followed by the provider map.
        RecommendationViewModel(
            get(),
            get(),
            get(),
            get(qualifier = named("SectionItemMap"))
        )
    }
    single {
        // Because the provider map is a single, this view model receives the same map instance as
        // every other consumer.
        MyListViewModel(
            get(),
            get(),
            get(),
            get(qualifier = named("SectionItemMap"))
        )
    }
    single {
        // Two dependencies are resolved by type, followed by the provider map.
        RecentlyViewedViewModel(
            get(),
            get(),
            get(qualifier = named("SectionItemMap"))
        )
    }
    single { NewArrivalViewModel(get(), get(), get()) }
    single { StickyBannerViewModel() }
    single { CarouselBannerViewModel() }
    single { RewardsBannerViewModel() }
    // Section view models keyed by section type
    single<MutableMap<ETypeSection, BaseSectionVM<out BaseHomeView>>>(
        qualifier = named("SectionVmMap")
    ) {
        // This map is typed as MutableMap and registered as a single, so every holder shares one
        // map object, and a put or remove by one consumer is visible to all the others. Building
        // it calls get for all 12 view models, which creates any not yet built. Each of those in
        // turn resolves its own dependencies, including SectionItemMap.
        mutableMapOf<ETypeSection, BaseSectionVM<out BaseHomeView>>(
            ETypeSection.BEST_SELLING to get<BestSellingViewModel>(),
            ETypeSection.BLOGS to get<BlogsViewModel>(),
            ETypeSection.BUY_AGAIN to get<BuyAgainViewModel>(),
            ETypeSection.SUPER_DEAL to get<SuperDealViewModel>(),
            ETypeSection.TRENDING to get<TrendingViewModel>(),
            ETypeSection.NEW_ARRIVAL to get<NewArrivalViewModel>(),
            ETypeSection.RECENTLY_VIEWED to get<RecentlyViewedViewModel>(),
            ETypeSection.RECOMMENDATION to get<RecommendationViewModel>(),
            ETypeSection.MY_LIST to get<MyListViewModel>(),
            ETypeSection.STICKY_BANNER to get<StickyBannerViewModel>(),
            ETypeSection.CAROUSEL_BANNER to get<CarouselBannerViewModel>(),
            ETypeSection.REWARDS_BANNER to get<RewardsBannerViewModel>(),
        )
    }
}
