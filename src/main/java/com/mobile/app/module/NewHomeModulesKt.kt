/*
 * Registers the home screen's dependencies in one Koin module: a single IHomeService built from
 * the API, iterable and preference services, one instance of each home section item, and one view
 * model per section. Every section view model and NewHomeViewModel receive that same IHomeService
 * instance. Two maps keyed by SectionType, qualified "SectionItemMap" and "SectionVmMap", pair
 * each section type with its item and its view model. Each `single` is created lazily on first
 * request and then reused, so the map entries are the very instances that a direct `get` by type
 * returns.
 */
package com.mobile.app.module

import com.melvovan.mobile.base.communication.network.ApiService
import com.melvovan.mobile.base.legacy.classes.PreferenceManager
import com.melvovan.mobile.content.catalog.home.model.IIterableService
import com.melvovan.mobile.content.catalog.newhome.HomeService
import com.melvovan.mobile.content.catalog.newhome.IHomeService
import com.melvovan.mobile.content.catalog.newhome.NewHomeViewModel
import com.melvovan.mobile.content.catalog.newhome.SectionType
import com.melvovan.mobile.content.catalog.newhome.sections.SectionViewModel
import com.melvovan.mobile.content.catalog.newhome.sections.bestselling.BestSellingSection
import com.melvovan.mobile.content.catalog.newhome.sections.bestselling.BestSellingViewModel
import com.melvovan.mobile.content.catalog.newhome.sections.blogs.BlogsSection
import com.melvovan.mobile.content.catalog.newhome.sections.blogs.BlogsViewModel
import com.melvovan.mobile.content.catalog.newhome.sections.buyagain.BuyAgainSection
import com.melvovan.mobile.content.catalog.newhome.sections.buyagain.BuyAgainViewModel
import com.melvovan.mobile.content.catalog.newhome.sections.carouselbanner.CarouselBannerSection
import com.melvovan.mobile.content.catalog.newhome.sections.carouselbanner.CarouselBannerViewModel
import com.melvovan.mobile.content.catalog.newhome.sections.flashdeal.FlashDealSection
import com.melvovan.mobile.content.catalog.newhome.sections.flashdeal.FlashDealViewModel
import com.melvovan.mobile.content.catalog.newhome.sections.mylist.MyListSection
import com.melvovan.mobile.content.catalog.newhome.sections.mylist.MyListViewModel
import com.melvovan.mobile.content.catalog.newhome.sections.newarrival.NewArrivalSection
import com.melvovan.mobile.content.catalog.newhome.sections.newarrival.NewArrivalViewModel
import com.melvovan.mobile.content.catalog.newhome.sections.recentlyviewed.RecentlyViewedSection
import com.melvovan.mobile.content.catalog.newhome.sections.recentlyviewed.RecentlyViewedViewModel
import com.melvovan.mobile.content.catalog.newhome.sections.recommendation.RecommendationSection
import com.melvovan.mobile.content.catalog.newhome.sections.recommendation.RecommendationViewModel
import com.melvovan.mobile.content.catalog.newhome.sections.stickybanner.StickyBannerSection
import com.melvovan.mobile.content.catalog.newhome.sections.stickybanner.StickyBannerViewModel
import com.melvovan.mobile.content.catalog.newhome.sections.superdeal.SuperDealSection
import com.melvovan.mobile.content.catalog.newhome.sections.superdeal.SuperDealViewModel
import com.melvovan.mobile.content.catalog.newhome.sections.trending.TrendingSection
import com.melvovan.mobile.content.catalog.newhome.sections.trending.TrendingViewModel
import com.xwray.groupie.kotlinandroidextensions.Item
import org.koin.core.qualifier.named
import org.koin.dsl.module

val newHomeModules = module {
    // The service is registered only under IHomeService, so a request for the concrete HomeService
    // type does not resolve to this definition.
    single<IHomeService> {
        HomeService(
            get<ApiService>(),
            get<IIterableService>(),
            get<PreferenceManager>()
        )
    }
    // Sections take no constructor arguments. Registering each one as a single means every
    // consumer, including the map below, shares one item instance per section type.
    single<BestSellingSection> { BestSellingSection() }

    single<BlogsSection> { BlogsSection() }

    single<BuyAgainSection> { BuyAgainSection() }

    single<FlashDealSection> { FlashDealSection() }
    single<SuperDealSection> { SuperDealSection() }

    single<MyListSection> { MyListSection() }

    single<NewArrivalSection> { NewArrivalSection() }

    single<RecentlyViewedSection> { RecentlyViewedSection() }

    single<RecommendationSection> { RecommendationSection() }

    single<StickyBannerSection> { StickyBannerSection() }

    single<TrendingSection> { TrendingSection() }

    single<CarouselBannerSection> { CarouselBannerSection() }
    // Both maps are plain `Map` at runtime, and Koin resolves by class, so these named qualifiers
    // are what keep the two definitions apart. Consumers must request them with the matching
    // `named(...)`.
    single(qualifier = named("SectionItemMap")) {
        // The twelve keys here match the twelve in SectionVmMap. A SectionType added to only one
        // map makes a lookup in the other return null. With `mapOf`, a key repeated in the list
        // keeps only its last value.
        mapOf<SectionType, Item>(
            SectionType.StickyBanner to get<StickyBannerSection>(),
            SectionType.CarouselBanner to get<CarouselBannerSection>(),
            SectionType.Trending to get<TrendingSection>(),
            SectionType.BestSelling to get<BestSellingSection>(),
            SectionType.FlashDeal to get<FlashDealSection>(),
            SectionType.NewArrival to get<NewArrivalSection>(),
            SectionType.RecentlyViewed to get<RecentlyViewedSection>(),
            SectionType.Blogs to get<BlogsSection>(),
            SectionType.Recommendation to get<RecommendationSection>(),
            SectionType.BuyAgain to get<BuyAgainSection>(),
            SectionType.MyList to get<MyListSection>(),
            SectionType.SuperDeal to get<SuperDealSection>(),
        )
    }

    // The `get()` resolves through the constructor's parameter type, which here is satisfied by
    // the IHomeService single above.
    single {
        NewHomeViewModel(
            homeService = get()
        )
    }
    // The view models are registered with `single`, not a lifecycle-scoped definition. Each one is
    // a single shared instance that lives as long as the Koin container, so any state it holds
    // survives between screens that request it.
    single { BlogsViewModel(homeService = get()) }

    single { BestSellingViewModel(homeService = get()) }

    single { BuyAgainViewModel(homeService = get()) }

    single { FlashDealViewModel(homeService = get()) }
    single { SuperDealViewModel(homeService = get()) }

    single { TrendingViewModel(homeService = get()) }

    single {
        RecommendationViewModel(
            homeService = get(),
        )
    }

    single { MyListViewModel(homeService = get()) }

    single {
        RecentlyViewedViewModel(
            homeService = get()
        )
    }

    single { NewArrivalViewModel(homeService = get()) }

    single { StickyBannerViewModel(homeService = get()) }

    single { CarouselBannerViewModel(homeService = get()) }
    // The explicit type argument fixes the registered type to `Map<SectionType,
    // SectionViewModel<*, *, *>>`. Consumers must inject exactly that type together with this
    // qualifier, rather than whatever supertype `mapOf` would infer.
    single<Map<SectionType, SectionViewModel<*, *, *>>>(qualifier = named("SectionVmMap")) {
        // Each entry resolves the same single registered above, so a view model reached through
        // this map is the same object as one injected directly by its class.
        mapOf(
            SectionType.StickyBanner to get<StickyBannerViewModel>(),
            SectionType.CarouselBanner to get<CarouselBannerViewModel>(),
            SectionType.Trending to get<TrendingViewModel>(),
            SectionType.BestSelling to get<BestSellingViewModel>(),
            SectionType.FlashDeal to get<FlashDealViewModel>(),
            SectionType.NewArrival to get<NewArrivalViewModel>(),
            SectionType.RecentlyViewed to get<RecentlyViewedViewModel>(),
            SectionType.Blogs to get<BlogsViewModel>(),
            SectionType.Recommendation to get<RecommendationViewModel>(),
            SectionType.BuyAgain to get<BuyAgainViewModel>(),
            SectionType.MyList to get<MyListViewModel>(),
            SectionType.SuperDeal to get<SuperDealViewModel>(),
        )
    }
}
