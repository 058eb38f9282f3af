/*
 * Supplies a Koin definition for a map from each SectionType to a groupie Item resolved from the
 * scope, wrapped in CrashHandleAspect like the view-model definitions. invoke packs itself, the
 * scope, the parameters and a fresh join point into a state array and passes a closure over it to
 * interceptTryAndCatch. The body resolves twelve section objects, one for each distinct key, so no
 * entry overwrites another, and mapOf keeps the listed order when iterated. Every section is
 * resolved as the map is built, so one missing section definition makes the whole body throw.
 */
package com.melvovan.mobile.content.catalog.newhome.di

import com.melvovan.aop.CrashHandleAspect
import com.melvovan.mobile.content.catalog.newhome.SectionType
import com.melvovan.mobile.content.catalog.newhome.sections.bestselling.BestSellingSection
import com.melvovan.mobile.content.catalog.newhome.sections.blogs.BlogsSection
import com.melvovan.mobile.content.catalog.newhome.sections.buyagain.BuyAgainSection
import com.melvovan.mobile.content.catalog.newhome.sections.carouselbanner.CarouselBannerSection
import com.melvovan.mobile.content.catalog.newhome.sections.mylist.MyListSection
import com.melvovan.mobile.content.catalog.newhome.sections.newarrival.NewArrivalSection
import com.melvovan.mobile.content.catalog.newhome.sections.recentlyviewed.RecentlyViewedSection
import com.melvovan.mobile.content.catalog.newhome.sections.recommendation.RecommendationSection
import com.melvovan.mobile.content.catalog.newhome.sections.rewards.RewardsBannerSection
import com.melvovan.mobile.content.catalog.newhome.sections.stickybanner.StickyBannerSection
import com.melvovan.mobile.content.catalog.newhome.sections.superdeal.SuperDealSection
import com.melvovan.mobile.content.catalog.newhome.sections.trending.TrendingSection
import com.xwray.groupie.kotlinandroidextensions.Item
import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.reflect.Factory
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object `NewHomeModulesKt$newHomeModules$1$14` : (Scope, DefinitionParameters) -> Map<SectionType, Item>? {
    /**
     * The signature records the erased return type java.util.Map, because the SectionType and Item
     * type arguments are not kept at run time.
     */
    private val staticPart: JoinPoint.StaticPart =
        Factory("NewHomeModules.kt", `NewHomeModulesKt$newHomeModules$1$14`::class.java).let { factory ->
            factory.makeSJP("method-execution",
                factory.makeMethodSig("11", "invoke",
                    "com.melvovan.mobile.content.catalog.newhome.di.NewHomeModulesKt\$newHomeModules\$1\$14",
                    "org.koin.core.scope.Scope:org.koin.core.parameter.DefinitionParameters", "\$this\$single:it", "",
                    "java.util.Map"), 0)
        }

    override fun invoke(scope: Scope, it: DefinitionParameters): Map<SectionType, Item>? {
        val point = Factory.makeJP(staticPart, this, this, scope, it)
        val aspect = CrashHandleAspect.aspectOf()
        // The closure's run reads index 0 as this object, 1 as the scope, 2 as the parameters and
        // 3 as the join point.
        val state = arrayOf<Any?>(this, scope, it, point)
        // Only the Map part of the cast is checked at run time, so keys or values of other types
        // would fail later, where the map is used.
        @Suppress("UNCHECKED_CAST")
        return aspect.interceptTryAndCatch(`NewHomeModulesKt$newHomeModules$1$14$AjcClosure1`(state)
            .linkClosureAndJoinPoint(69648)) as Map<SectionType, Item>?
    }

    // Actual definition body, run by the crash-handling around advice.
    @JvmStatic
    internal fun invokeAroundBody0(
        receiver: `NewHomeModulesKt$newHomeModules$1$14`?,
        scope: Scope,
        it: DefinitionParameters,
        point: JoinPoint?
    ): Map<SectionType, Item> = mapOf(
        SectionType.StickyBanner to scope.get<StickyBannerSection>(),
        SectionType.CarouselBanner to scope.get<CarouselBannerSection>(),
        SectionType.Trending to scope.get<TrendingSection>(),
        SectionType.BestSelling to scope.get<BestSellingSection>(),
        SectionType.NewArrival to scope.get<NewArrivalSection>(),
        SectionType.RecentlyViewed to scope.get<RecentlyViewedSection>(),
        SectionType.Blogs to scope.get<BlogsSection>(),
        SectionType.Recommendation to scope.get<RecommendationSection>(),
        SectionType.BuyAgain to scope.get<BuyAgainSection>(),
        SectionType.MyList to scope.get<MyListSection>(),
        SectionType.RewardsBanner to scope.get<RewardsBannerSection>(),
        SectionType.SuperDeal to scope.get<SuperDealSection>()
    )
}
