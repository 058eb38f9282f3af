/*
 * Builds the lookup from each home section type to the view model that drives it, resolving every
 * view model from the Koin scope the definition runs in. A caller holding a SectionType fetches
 * its view model from the returned map, and a type absent from the list maps to null. Twelve
 * section types are wired here, and the map is rebuilt on every invocation.
 */
package com.melvovan.mobile.content.catalog.newhome.di

import com.melvovan.mobile.content.catalog.newhome.SectionType
import com.melvovan.mobile.content.catalog.newhome.sections.SectionViewModel
import com.melvovan.mobile.product.newhome.personalized.sections.bestselling.BestSellingViewModel
import com.melvovan.mobile.content.catalog.newhome.sections.blogs.BlogsViewModel
import com.melvovan.mobile.content.catalog.newhome.sections.buyagain.BuyAgainViewModel
import com.melvovan.mobile.content.catalog.newhome.sections.carouselbanner.CarouselBannerViewModel
import com.melvovan.mobile.content.catalog.newhome.sections.mylist.MyListViewModel
import com.melvovan.mobile.content.catalog.newhome.sections.newarrival.NewArrivalViewModel
import com.melvovan.mobile.content.catalog.newhome.sections.recentlyviewed.RecentlyViewedViewModel
import com.melvovan.mobile.content.catalog.newhome.sections.recommendation.RecommendationViewModel
import com.melvovan.mobile.content.catalog.newhome.sections.rewards.RewardsBannerViewModel
import com.melvovan.mobile.content.catalog.newhome.sections.stickybanner.StickyBannerViewModel
import com.melvovan.mobile.content.catalog.newhome.sections.superdeal.SuperDealViewModel
import com.melvovan.mobile.product.newhome.sections.trending.TrendingViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

/**
 * Typed as a Koin definition function, so the whole map can be registered as one dependency.
 */
internal object NewHomeSectionViewModels : (Scope, DefinitionParameters) -> Map<SectionType, SectionViewModel> {
    /**
     * Each scope.get fails with a Koin resolution error if its view model has no definition, so
     * every listed type needs one registered. toMap keeps the pairs in order, StickyBanner first,
     * and a repeated key would keep its last value.
     */
    override fun invoke(scope: Scope, parameters: DefinitionParameters): Map<SectionType, SectionViewModel> =
        listOf(
            SectionType.StickyBanner       to scope.get<StickyBannerViewModel>(),
            SectionType.CarouselBanner     to scope.get<CarouselBannerViewModel>(),
            SectionType.Trending           to scope.get<TrendingViewModel>(),
            SectionType.BestSelling        to scope.get<BestSellingViewModel>(),
            SectionType.NewArrival         to scope.get<NewArrivalViewModel>(),
            SectionType.RecentlyViewed     to scope.get<RecentlyViewedViewModel>(),
            SectionType.Blogs              to scope.get<BlogsViewModel>(),
            SectionType.Recommendation     to scope.get<RecommendationViewModel>(),
            SectionType.BuyAgain           to scope.get<BuyAgainViewModel>(),
            SectionType.MyList             to scope.get<MyListViewModel>(),
            SectionType.RewardsBanner      to scope.get<RewardsBannerViewModel>(),
            SectionType.SuperDeal          to scope.get<SuperDealViewModel>(),
        ).toMap()
}
