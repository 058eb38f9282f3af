/*
 * Decides which home page sections exist, in what order they appear, whether each starts shown,
 * and what object renders and drives each one. The companion holds three fixed orderings of
 * SectionType values: signed out, signed out with recommended_for_you, and signed in. It also
 * holds a default visibility map keyed by the same types. Two instance properties map a
 * SectionType to its Groupie Item and to its SectionViewModel, both resolved from Koin, so any
 * type taken from an ordering can be looked up in either map. Every public accessor, getKoin
 * included, goes through tryOrDefault, which reports an exception and returns null instead.
 */
package com.melvovan.mobile.product.newhome.personalized

import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.mobile.product.di.context.ProductComponent
import com.melvovan.mobile.product.newhome.personalized.sections.TrendingAndNewArrivalViewModel
import com.melvovan.mobile.product.newhome.personalized.sections.bestselling.BestSellingSection
import com.melvovan.mobile.product.newhome.personalized.sections.bestselling.BestSellingViewModel
import com.melvovan.mobile.product.newhome.personalized.sections.blogs.BlogsSection
import com.melvovan.mobile.product.newhome.personalized.sections.blogs.BlogsViewModel
import com.melvovan.mobile.product.newhome.personalized.sections.buyagain.BuyAgainSection
import com.melvovan.mobile.product.newhome.personalized.sections.carouselbanner.CarouselBannerViewModel
import com.melvovan.mobile.product.newhome.personalized.sections.carouselbanner.NewCarouseBannerSection
import com.melvovan.mobile.product.newhome.personalized.sections.category.CategoryRecommendationsViewModel
import com.melvovan.mobile.product.newhome.personalized.sections.category.RecommendationsCategorySection
import com.melvovan.mobile.product.newhome.personalized.sections.deals.DealsSection
import com.melvovan.mobile.product.newhome.personalized.sections.deals.SuperDealViewModel
import com.melvovan.mobile.product.newhome.personalized.sections.inspiredby.InspiredBySection
import com.melvovan.mobile.product.newhome.personalized.sections.inspiredby.InspiredByViewModel
import com.melvovan.mobile.product.newhome.personalized.sections.interested.InterestedBannerSection
import com.melvovan.mobile.product.newhome.personalized.sections.interested.InterestedInViewModel
import com.melvovan.mobile.product.newhome.personalized.sections.more.MoreSection
import com.melvovan.mobile.product.newhome.personalized.sections.more.MoreViewModel
import com.melvovan.mobile.product.newhome.personalized.sections.moreconsider.MoreConsiderSection
import com.melvovan.mobile.product.newhome.personalized.sections.moreconsider.MoreConsiderViewModel
import com.melvovan.mobile.product.newhome.personalized.sections.mylist.MyListAndBuyAgainViewModel
import com.melvovan.mobile.product.newhome.personalized.sections.mylist.MyListSection
import com.melvovan.mobile.product.newhome.personalized.sections.newarrival.NewArrivalSection
import com.melvovan.mobile.product.newhome.personalized.sections.newrecommendation.CombineRecommendationSection
import com.melvovan.mobile.product.newhome.personalized.sections.newrecommendation.CombineRecommendationViewModel
import com.melvovan.mobile.product.newhome.personalized.sections.notifications.NotificationSection
import com.melvovan.mobile.product.newhome.personalized.sections.notifications.NotificationsViewModel
import com.melvovan.mobile.product.newhome.personalized.sections.personalized.PersonalizedSection
import com.melvovan.mobile.product.newhome.personalized.sections.personalized.PersonalizedViewModel
import com.melvovan.mobile.product.newhome.personalized.sections.promobanner.PromoBannerSection
import com.melvovan.mobile.product.newhome.personalized.sections.promobanner.PromoBannerViewModel
import com.melvovan.mobile.product.newhome.personalized.sections.recentlyviewed.RecentlyViewedSection
import com.melvovan.mobile.product.newhome.personalized.sections.recentlyviewed.RecentlyViewedViewModel
import com.melvovan.mobile.product.newhome.personalized.sections.recommendation.RecommendationSection
import com.melvovan.mobile.product.newhome.personalized.sections.recommendation.RecommendationViewModel
import com.melvovan.mobile.product.newhome.personalized.sections.rewards.RewardsBannerSection
import com.melvovan.mobile.product.newhome.personalized.sections.rewards.RewardsBannerViewModel
import com.melvovan.mobile.product.newhome.personalized.sections.selectedforyou.SelectedForYouSection
import com.melvovan.mobile.product.newhome.personalized.sections.selectedforyou.SelectedForYouViewModel
import com.melvovan.mobile.product.newhome.personalized.sections.shopbyhealthtopic.ShopByHealthTopicSection
import com.melvovan.mobile.product.newhome.personalized.sections.shopbyscategory.ShopByCategorySection
import com.melvovan.mobile.product.newhome.personalized.sections.shopbyspecialty.ShopBySpecialtySection
import com.melvovan.mobile.product.newhome.personalized.sections.stickybanner.StickyBannerSection
import com.melvovan.mobile.product.newhome.personalized.sections.stickybanner.StickyBannerViewModel
import com.melvovan.mobile.product.newhome.personalized.sections.trending.TrendingSection
import com.melvovan.mobile.product.newhome.personalized.sections.wellnessbanner.WellnessBannerSection
import com.melvovan.mobile.product.newhome.sections.SectionViewModel
import com.xwray.groupie.kotlinandroidextensions.Item
import org.koin.core.Koin

/**
 * Gets getKoin through ProductComponent and keeps no fields of its own. Both dictionaries are
 * rebuilt on each read, and all ordering and visibility data lives in the companion.
 */
class SectionsManager : ProductComponent {

    /**
     * Tables shared by every instance, plus the error wrapper that the instance getters also call.
     */
    companion object {
        /**
         * Signed-out ordering with 19 types. Compared with sectionSequenceLogin it lacks
         * customer_interest_banner, recommended_for_you, buy_it_again, push_notification_opt_in
         * and my_list; the remaining types keep the same relative order.
         */
        private val sectionSequenceLogout = arrayOf(
            SectionType.sticky_banner,
            SectionType.carousel,
            SectionType.personalized_cards,
            SectionType.recently_viewed,
            SectionType.deals_picked_for_you,
            SectionType.category_recommendations,
            SectionType.inspired_by,
            SectionType.more_items_to_consider,
            SectionType.shop_by_category,
            SectionType.selected_for_you,
            SectionType.wellness_quiz_banner,
            SectionType.shop_by_health_topic,
            SectionType.trending_now,
            SectionType.best_sellers,
            SectionType.shop_by_specialty,
            SectionType.new_arrivals,
            SectionType.blog,
            SectionType.explore_more,
            SectionType.rewards_banner
        )

        /**
         * Same as sectionSequenceLogout, with two changes: recommended_for_you is inserted after
         * recently_viewed, and deals_picked_for_you moves from before category_recommendations to
         * after it, giving 20 types. It does not contain the combine_recommendation type.
         */
        private val sectionSequenceLogoutCombineRecommendation = arrayOf(
            SectionType.sticky_banner,
            SectionType.carousel,
            SectionType.personalized_cards,
            SectionType.recently_viewed,
            SectionType.recommended_for_you,
            SectionType.category_recommendations,
            SectionType.deals_picked_for_you,
            SectionType.inspired_by,
            SectionType.more_items_to_consider,
            SectionType.shop_by_category,
            SectionType.selected_for_you,
            SectionType.wellness_quiz_banner,
            SectionType.shop_by_health_topic,
            SectionType.trending_now,
            SectionType.best_sellers,
            SectionType.shop_by_specialty,
            SectionType.new_arrivals,
            SectionType.blog,
            SectionType.explore_more,
            SectionType.rewards_banner
        )

        /**
         * Signed-in ordering with 24 types. It is the logout list plus customer_interest_banner
         * after carousel, recommended_for_you and buy_it_again after recently_viewed,
         * push_notification_opt_in after category_recommendations, and my_list after inspired_by.
         */
        private val sectionSequenceLogin = arrayOf(
            SectionType.sticky_banner,
            SectionType.carousel,
            SectionType.customer_interest_banner,
            SectionType.personalized_cards,
            SectionType.recently_viewed,
            SectionType.recommended_for_you,
            SectionType.buy_it_again,
            SectionType.deals_picked_for_you,
            SectionType.category_recommendations,
            SectionType.push_notification_opt_in,
            SectionType.inspired_by,
            SectionType.my_list,
            SectionType.more_items_to_consider,
            SectionType.shop_by_category,
            SectionType.selected_for_you,
            SectionType.wellness_quiz_banner,
            SectionType.shop_by_health_topic,
            SectionType.trending_now,
            SectionType.best_sellers,
            SectionType.shop_by_specialty,
            SectionType.new_arrivals,
            SectionType.blog,
            SectionType.explore_more,
            SectionType.rewards_banner
        )

        /**
         * Its 24 keys are exactly the types in sectionSequenceLogin, so every type in all three
         * orderings has an entry. Only wellness_quiz_banner and explore_more default to false.
         * promo_banner and combine_recommendation have no key, so a lookup for them yields null
         * rather than false.
         */
        private val sectionDefaultVisibility = mapOf(
            SectionType.sticky_banner to true,
            SectionType.carousel to true,
            SectionType.customer_interest_banner to true,
            SectionType.personalized_cards to true,
            SectionType.recently_viewed to true,
            SectionType.recommended_for_you to true,
            SectionType.inspired_by to true,
            SectionType.buy_it_again to true,
            SectionType.shop_by_category to true,
            SectionType.selected_for_you to true,
            SectionType.push_notification_opt_in to true,
            SectionType.more_items_to_consider to true,
            SectionType.deals_picked_for_you to true,
            SectionType.wellness_quiz_banner to false,
            SectionType.shop_by_health_topic to true,
            SectionType.trending_now to true,
            SectionType.best_sellers to true,
            SectionType.shop_by_specialty to true,
            SectionType.new_arrivals to true,
            SectionType.my_list to true,
            SectionType.blog to true,
            SectionType.explore_more to false,
            SectionType.rewards_banner to true,
            SectionType.category_recommendations to true,
        )

        /**
         * These four getters return the stored array or map itself, not a copy. Kotlin arrays are
         * mutable, so writing into a returned ordering changes the order that every later reader
         * of that getter sees.
         */
        val SECTION_SEQUENCE_LOGOUT get() = tryOrDefault("getSECTION_SEQUENCE_LOGOUT", null) { sectionSequenceLogout }

        val SECTION_SEQUENCE_LOGOUT_COMBINE_RECOMMENDATION get() = tryOrDefault("getSECTION_SEQUENCE_LOGOUT_COMBINE_RECOMMENDATION", null) { sectionSequenceLogoutCombineRecommendation }

        val SECTION_SEQUENCE_LOGIN get() = tryOrDefault("getSECTION_SEQUENCE_LOGIN", null) { sectionSequenceLogin }

        /**
         * Typed as a read-only Map, so callers cannot add or change entries through this
         * reference.
         */
        val SECTION_DEFAULT_VISIBILITY get() = tryOrDefault("getSECTION_DEFAULT_VISIBILITY", null) { sectionDefaultVisibility }

        // Runs the block; on an exception reports it under the given name and returns the default instead.
        @Suppress("UNCHECKED_CAST")
        private inline fun <T> tryOrDefault(methodName: String, default: T?, block: () -> T): T =
            try {
                block()
            } catch (e: Exception) {
                // The failure is reported before the default is returned, so it is recorded under
                // the label the caller passed, such as getItemsDict, instead of propagating. Only
                // Exception is caught; an Error still propagates.
                HandleExceptionUtils.handleException(methodName, e)
                default as T
            }
    }

    /**
     * Wraps the inherited Koin lookup so an exception thrown while obtaining the container is
     * reported under getKoin. Both dictionary getters call this once per entry, so a single
     * itemsDict read calls it 26 times.
     */
    override fun getKoin(): Koin = tryOrDefault("getKoin", null) { super.getKoin() }

    /**
     * Recomputed on every read: each access performs 26 getKoin().get calls and builds a new map,
     * so reading it twice repeats every lookup. Whether repeated reads return the same Item
     * objects depends on how each class is registered in Koin. Besides every ordered type, it also
     * maps promo_banner and combine_recommendation, which no ordering lists.
     */
    val itemsDict: Map<SectionType, Item> get() = tryOrDefault("getItemsDict", null) {
        // Each value is resolved by its class alone, so each listed Section class needs a matching
        // definition in the Koin container for the map to be built.
        mapOf(
            SectionType.sticky_banner to getKoin().get<StickyBannerSection>(),
            SectionType.carousel to getKoin().get<NewCarouseBannerSection>(),
            SectionType.promo_banner to getKoin().get<PromoBannerSection>(),
            SectionType.customer_interest_banner to getKoin().get<InterestedBannerSection>(),
            SectionType.personalized_cards to getKoin().get<PersonalizedSection>(),
            SectionType.recently_viewed to getKoin().get<RecentlyViewedSection>(),
            SectionType.buy_it_again to getKoin().get<BuyAgainSection>(),
            SectionType.shop_by_category to getKoin().get<ShopByCategorySection>(),
            SectionType.selected_for_you to getKoin().get<SelectedForYouSection>(),
            SectionType.push_notification_opt_in to getKoin().get<NotificationSection>(),
            SectionType.wellness_quiz_banner to getKoin().get<WellnessBannerSection>(),
            SectionType.shop_by_health_topic to getKoin().get<ShopByHealthTopicSection>(),
            SectionType.trending_now to getKoin().get<TrendingSection>(),
            SectionType.best_sellers to getKoin().get<BestSellingSection>(),
            SectionType.shop_by_specialty to getKoin().get<ShopBySpecialtySection>(),
            SectionType.new_arrivals to getKoin().get<NewArrivalSection>(),
            SectionType.deals_picked_for_you to getKoin().get<DealsSection>(),
            SectionType.category_recommendations to getKoin().get<RecommendationsCategorySection>(),
            SectionType.recommended_for_you to getKoin().get<RecommendationSection>(),
            SectionType.combine_recommendation to getKoin().get<CombineRecommendationSection>(),
            SectionType.my_list to getKoin().get<MyListSection>(),
            SectionType.blog to getKoin().get<BlogsSection>(),
            SectionType.rewards_banner to getKoin().get<RewardsBannerSection>(),
            SectionType.inspired_by to getKoin().get<InspiredBySection>(),
            SectionType.more_items_to_consider to getKoin().get<MoreConsiderSection>(),
            SectionType.explore_more to getKoin().get<MoreSection>()
        )
    }

    /**
     * Also rebuilt on every read, with 28 lookups. Several keys resolve the same class.
     * PhShopBannerViewModel serves shop_by_category, wellness_quiz_banner, shop_by_health_topic
     * and shop_by_specialty. TrendingAndNewArrivalViewModel serves trending_now and new_arrivals,
     * and MyListAndBuyAgainViewModel serves buy_it_again and my_list. Whether those keys share one
     * instance depends on the Koin definitions.
     */
    val viewModelsDict: Map<SectionType, SectionViewModel> get() = tryOrDefault("getViewModelsDict", null) {
        // When a key repeats, mapOf keeps the last value. more_items_to_consider therefore maps to
        // MoreConsiderViewModel, and shop_by_specialty takes its second lookup; the earlier get
        // calls for both keys still run. After the repeats collapse, the map has 26 keys, matching
        // itemsDict's key set.
        mapOf(
            SectionType.sticky_banner to getKoin().get<StickyBannerViewModel>(),
            SectionType.carousel to getKoin().get<CarouselBannerViewModel>(),
            SectionType.promo_banner to getKoin().get<PromoBannerViewModel>(),
            SectionType.customer_interest_banner to getKoin().get<InterestedInViewModel>(),
            SectionType.personalized_cards to getKoin().get<PersonalizedViewModel>(),
            SectionType.recently_viewed to getKoin().get<RecentlyViewedViewModel>(),
            SectionType.buy_it_again to getKoin().get<MyListAndBuyAgainViewModel>(),
            SectionType.shop_by_category to getKoin().get<PhShopBannerViewModel>(),
            SectionType.selected_for_you to getKoin().get<SelectedForYouViewModel>(),
            SectionType.push_notification_opt_in to getKoin().get<NotificationsViewModel>(),
            SectionType.more_items_to_consider to getKoin().get<BestSellingViewModel>(),
            SectionType.wellness_quiz_banner to getKoin().get<PhShopBannerViewModel>(),
            SectionType.shop_by_health_topic to getKoin().get<PhShopBannerViewModel>(),
            SectionType.trending_now to getKoin().get<TrendingAndNewArrivalViewModel>(),
            SectionType.best_sellers to getKoin().get<BestSellingViewModel>(),
            SectionType.shop_by_specialty to getKoin().get<PhShopBannerViewModel>(),
            SectionType.my_list to getKoin().get<MyListAndBuyAgainViewModel>(),
            SectionType.shop_by_specialty to getKoin().get<PhShopBannerViewModel>(),
            SectionType.new_arrivals to getKoin().get<TrendingAndNewArrivalViewModel>(),
            SectionType.recommended_for_you to getKoin().get<RecommendationViewModel>(),
            SectionType.combine_recommendation to getKoin().get<CombineRecommendationViewModel>(),
            SectionType.deals_picked_for_you to getKoin().get<SuperDealViewModel>(),
            SectionType.blog to getKoin().get<BlogsViewModel>(),
            SectionType.rewards_banner to getKoin().get<RewardsBannerViewModel>(),
            SectionType.inspired_by to getKoin().get<InspiredByViewModel>(),
            SectionType.more_items_to_consider to getKoin().get<MoreConsiderViewModel>(),
            SectionType.explore_more to getKoin().get<MoreViewModel>(),
            SectionType.category_recommendations to getKoin().get<CategoryRecommendationsViewModel>(),
        )
    }

}
