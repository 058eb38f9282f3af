/*
 * Maps each home screen section type to the UI section that draws it and to the view model that
 * feeds it, fixes the order in which sections are laid out for signed-out and signed-in users, and
 * relays home intents to view models that have subscribed. The two lookup maps are rebuilt on
 * every call, so the trending_now flag is read afresh each time. Subscribed view models are kept
 * in one shared set, and notify sends each intent to every member of that set. Order matters only
 * in that a view model gets intents from notify only after subscribe has added it.
 */
package com.melvovan.mobile.product.newhome.compose

import com.melvovan.mobile.product.config.Configs
import com.melvovan.mobile.product.di.context.ProductComponent
import com.melvovan.mobile.product.newhome.compose.sections.BestSellerSection
import com.melvovan.mobile.product.newhome.compose.sections.BlogSection
import com.melvovan.mobile.product.newhome.compose.sections.BuyAgainSection
import com.melvovan.mobile.product.newhome.compose.sections.CarouseBannerSection
import com.melvovan.mobile.product.newhome.compose.sections.InspiredBySection
import com.melvovan.mobile.product.newhome.compose.sections.MoreConsiderSection
import com.melvovan.mobile.product.newhome.compose.sections.MyListSection
import com.melvovan.mobile.product.newhome.compose.sections.NewArrivalSection
import com.melvovan.mobile.product.newhome.compose.sections.NewTrendingSection
import com.melvovan.mobile.product.newhome.compose.sections.NotificationSection
import com.melvovan.mobile.product.newhome.compose.sections.PersonalizedSection
import com.melvovan.mobile.product.newhome.compose.sections.PromoBannerSection
import com.melvovan.mobile.product.newhome.compose.sections.RecentlyViewedSection
import com.melvovan.mobile.product.newhome.compose.sections.RecommendationsCategorySection
import com.melvovan.mobile.product.newhome.compose.sections.RecommendedForYouSection
import com.melvovan.mobile.product.newhome.compose.sections.RewardsBannerSection
import com.melvovan.mobile.product.newhome.compose.sections.SelectedForYouSection
import com.melvovan.mobile.product.newhome.compose.sections.ShopByCategorySection
import com.melvovan.mobile.product.newhome.compose.sections.ShopByHealthTopicSection
import com.melvovan.mobile.product.newhome.compose.sections.ShopBySpecialtySection
import com.melvovan.mobile.product.newhome.compose.sections.SpecialsPickedForYouSection
import com.melvovan.mobile.product.newhome.compose.sections.StickyBannerSection
import com.melvovan.mobile.product.newhome.compose.sections.TrendingSection
import com.melvovan.mobile.product.newhome.compose.sections.newtrending.NewTrendingViewModel
import com.melvovan.mobile.product.newhome.compose.sections.thematic.ThematicRec1Section
import com.melvovan.mobile.product.newhome.compose.sections.thematic.ThematicRec2Section
import com.melvovan.mobile.product.newhome.compose.sections.thematic.ThematicViewModel
import com.melvovan.mobile.product.newhome.compose.sections.video.VideoCarouselSection
import com.melvovan.mobile.product.newhome.compose.sections.video.VideoCarouselViewModel
import com.melvovan.mobile.product.newhome.intent.HomeIntent
import com.melvovan.mobile.product.newhome.personalized.PhShopBannerViewModel
import com.melvovan.mobile.product.newhome.personalized.SectionType
import com.melvovan.mobile.product.newhome.personalized.sections.TrendingAndNewArrivalViewModel
import com.melvovan.mobile.product.newhome.personalized.sections.bestselling.BestSellingViewModel
import com.melvovan.mobile.product.newhome.personalized.sections.blogs.BlogsViewModel
import com.melvovan.mobile.product.newhome.personalized.sections.carouselbanner.CarouselBannerViewModel
import com.melvovan.mobile.product.newhome.personalized.sections.category.CategoryRecommendationsViewModel
import com.melvovan.mobile.product.newhome.personalized.sections.deals.SuperDealViewModel
import com.melvovan.mobile.product.newhome.personalized.sections.inspiredby.InspiredByViewModel
import com.melvovan.mobile.product.newhome.personalized.sections.moreconsider.MoreConsiderViewModel
import com.melvovan.mobile.product.newhome.personalized.sections.mylist.MyListAndBuyAgainViewModel
import com.melvovan.mobile.product.newhome.personalized.sections.newrecommendation.CombineRecommendationViewModel
import com.melvovan.mobile.product.newhome.personalized.sections.notifications.NotificationsViewModel
import com.melvovan.mobile.product.newhome.personalized.sections.personalized.PersonalizedViewModel
import com.melvovan.mobile.product.newhome.personalized.sections.promobanner.PromoBannerViewModel
import com.melvovan.mobile.product.newhome.personalized.sections.recentlyviewed.RecentlyViewedViewModel
import com.melvovan.mobile.product.newhome.personalized.sections.recommendation.RecommendationViewModel
import com.melvovan.mobile.product.newhome.personalized.sections.rewards.RewardsBannerViewModel
import com.melvovan.mobile.product.newhome.personalized.sections.selectedforyou.SelectedForYouViewModel
import com.melvovan.mobile.product.newhome.personalized.sections.stickybanner.StickyBannerViewModel
import com.melvovan.mobile.product.newhome.sections.SectionViewModel

/**
 * Holds no section or view model instances of its own beyond the subscriber set; getKoin is
 * reached through ProductComponent.
 */
class SectionManager: ProductComponent {
    /**
     * Being a hash set, subscribing the same view model twice keeps one entry, so it gets each
     * intent once; iteration follows hash order, not the order of subscribe calls.
     */
    private val viewModelRepository = hashSetOf<SectionViewModel>()
    /**
     * Builds 25 new section objects on each call, so a caller that wants stable instances must
     * keep the returned map. promo_banner has a section here but no slot in any of the three
     * sequences below, and combine_recommendation has no section at all, so a lookup for it
     * returns null. For trending_now the flag is checked once per call: when enabled it yields
     * NewTrendingSection, otherwise TrendingSection, and the choice must agree with the view model
     * picked for the same key in getViewModelsDict.
     */
    fun getItemsDict(): Map<SectionType, ISection> =
        mapOf(
            SectionType.sticky_banner to StickyBannerSection(),
            SectionType.carousel to CarouseBannerSection(),
            SectionType.promo_banner to PromoBannerSection(),
            SectionType.personalized_cards to PersonalizedSection(),
            SectionType.recently_viewed to RecentlyViewedSection(),
            SectionType.recommended_for_you to RecommendedForYouSection(),
            SectionType.buy_it_again to BuyAgainSection(),
            SectionType.deals_picked_for_you to SpecialsPickedForYouSection(),
            SectionType.trending_on_social to VideoCarouselSection(),
            SectionType.category_recommendations to RecommendationsCategorySection(),
            SectionType.thematic_recommendation_1 to ThematicRec1Section(),
            SectionType.thematic_recommendation_2 to ThematicRec2Section(),
            SectionType.push_notification_opt_in to NotificationSection(),
            SectionType.inspired_by to InspiredBySection(),
            SectionType.my_list to MyListSection(),
            SectionType.more_items_to_consider to MoreConsiderSection(),
            SectionType.shop_by_category to ShopByCategorySection(),
            SectionType.selected_for_you to SelectedForYouSection(),
            SectionType.shop_by_health_topic to ShopByHealthTopicSection(),
            SectionType.trending_now to if (Configs.isHPTrendingNowEnhancementEnabled(true)) NewTrendingSection() else TrendingSection(),
            SectionType.best_sellers to BestSellerSection(),
            SectionType.shop_by_specialty to ShopBySpecialtySection(),
            SectionType.new_arrivals to NewArrivalSection(),
            SectionType.blog to BlogSection(),
            SectionType.rewards_banner to RewardsBannerSection(),
        )
    /**
     * Resolves every entry through getKoin on each call, even for sections the caller never shows.
     * Whether repeated calls or shared types give the same object depends on how each type is
     * registered, which this class does not control. Some keys repeat: mapOf keeps the last pair
     * for a key, so more_items_to_consider ends up with MoreConsiderViewModel rather than
     * BestSellingViewModel, and shop_by_specialty keeps its second PhShopBannerViewModel lookup.
     * The map holds 26 distinct keys, combine_recommendation included. For trending_now, the cast
     * to SectionViewModel gives both branches of the if one common type, so the pair fits the
     * map's value type.
     */
    fun getViewModelsDict(): Map<SectionType, SectionViewModel> =
        mapOf(
            SectionType.sticky_banner to getKoin().get<StickyBannerViewModel>(),
            SectionType.carousel to getKoin().get<CarouselBannerViewModel>(),
            SectionType.promo_banner to getKoin().get<PromoBannerViewModel>(),
            SectionType.personalized_cards to getKoin().get<PersonalizedViewModel>(),
            SectionType.recently_viewed to getKoin().get<RecentlyViewedViewModel>(),
            SectionType.buy_it_again to getKoin().get<MyListAndBuyAgainViewModel>(),
            SectionType.shop_by_category to getKoin().get<PhShopBannerViewModel>(),
            SectionType.selected_for_you to getKoin().get<SelectedForYouViewModel>(),
            SectionType.push_notification_opt_in to getKoin().get<NotificationsViewModel>(),
            SectionType.more_items_to_consider to getKoin().get<BestSellingViewModel>(),
            SectionType.shop_by_health_topic to getKoin().get<PhShopBannerViewModel>(),
            SectionType.trending_now to if (Configs.isHPTrendingNowEnhancementEnabled(true)) getKoin().get<NewTrendingViewModel>() as SectionViewModel else getKoin().get<TrendingAndNewArrivalViewModel>(),
            SectionType.best_sellers to getKoin().get<BestSellingViewModel>(),
            SectionType.shop_by_specialty to getKoin().get<PhShopBannerViewModel>(),
            SectionType.my_list to getKoin().get<MyListAndBuyAgainViewModel>(),
            SectionType.shop_by_specialty to getKoin().get<PhShopBannerViewModel>(),
            SectionType.new_arrivals to getKoin().get<TrendingAndNewArrivalViewModel>(),
            SectionType.recommended_for_you to getKoin().get<RecommendationViewModel>(),
            SectionType.combine_recommendation to getKoin().get<CombineRecommendationViewModel>(),
            SectionType.thematic_recommendation_1 to getKoin().get<ThematicViewModel>(),
            SectionType.thematic_recommendation_2 to getKoin().get<ThematicViewModel>(),
            SectionType.deals_picked_for_you to getKoin().get<SuperDealViewModel>(),
            SectionType.trending_on_social to getKoin().get<VideoCarouselViewModel>(),
            SectionType.blog to getKoin().get<BlogsViewModel>(),
            SectionType.rewards_banner to getKoin().get<RewardsBannerViewModel>(),
            SectionType.inspired_by to getKoin().get<InspiredByViewModel>(),
            SectionType.more_items_to_consider to getKoin().get<MoreConsiderViewModel>(),
            SectionType.category_recommendations to getKoin().get<CategoryRecommendationsViewModel>(),
        )
    /**
     * Adds the view model to the shared set; from then on each notify call reaches it.
     */
    fun subscribe(viewModel: SectionViewModel){
        // The Boolean returned by add, false when the view model was already present, is
        // discarded, so a repeat call has no visible effect.
        viewModelRepository.add(viewModel)
    }
    /**
     * Answers membership using the view model's equals and hashCode, the same test the set used
     * when it was added; nothing here ever removes a view model from the set.
     */
    fun isSubscribed(viewModel: SectionViewModel) = viewModel in viewModelRepository
    /**
     * Sends the intent to every subscribed view model synchronously on the caller's thread; with
     * no subscribers the call does nothing.
     */
    fun notify(intent: HomeIntent){
        // Any exception thrown by one processIntent call propagates out and skips the view models
        // that come after it in the set's iteration order.
        viewModelRepository.forEach{ it.processIntent(intent) }
    }


    /**
     * The three sequences below give the top to bottom order of sections, and
     * SECTION_DEFAULT_VISIBILITY gives their starting visibility; all four are keyed by the same
     * SectionType values used in the two lookup maps.
     */
    companion object {
        /**
         * Signed-out order with 20 sections. It leaves out recommended_for_you, buy_it_again,
         * push_notification_opt_in and my_list, which the signed-in order adds. None of the three
         * sequences contains promo_banner or combine_recommendation.
         */
        val SECTION_SEQUENCE_LOGOUT = arrayOf(
            SectionType.sticky_banner,
            SectionType.carousel,
            SectionType.personalized_cards,
            SectionType.recently_viewed,
            SectionType.deals_picked_for_you,
            SectionType.trending_on_social,
            SectionType.category_recommendations,
            SectionType.thematic_recommendation_1,
            SectionType.thematic_recommendation_2,
            SectionType.inspired_by,
            SectionType.more_items_to_consider,
            SectionType.shop_by_category,
            SectionType.selected_for_you,
            SectionType.shop_by_health_topic,
            SectionType.trending_now,
            SectionType.best_sellers,
            SectionType.shop_by_specialty,
            SectionType.new_arrivals,
            SectionType.blog,
            SectionType.rewards_banner
        )
        /**
         * Signed-out order with 21 sections: the 20 of SECTION_SEQUENCE_LOGOUT plus
         * recommended_for_you after recently_viewed. It also moves category_recommendations and
         * both thematic rows ahead of deals_picked_for_you and trending_on_social; for example,
         * deals_picked_for_you sits fifth in SECTION_SEQUENCE_LOGOUT but ninth here.
         */
        val SECTION_SEQUENCE_LOGOUT_COMBINE_RECOMMENDATION = arrayOf(
            SectionType.sticky_banner,
            SectionType.carousel,
            SectionType.personalized_cards,
            SectionType.recently_viewed,
            SectionType.recommended_for_you,
            SectionType.category_recommendations,
            SectionType.thematic_recommendation_1,
            SectionType.thematic_recommendation_2,
            SectionType.deals_picked_for_you,
            SectionType.trending_on_social,
            SectionType.inspired_by,
            SectionType.more_items_to_consider,
            SectionType.shop_by_category,
            SectionType.selected_for_you,
            SectionType.shop_by_health_topic,
            SectionType.trending_now,
            SectionType.best_sellers,
            SectionType.shop_by_specialty,
            SectionType.new_arrivals,
            SectionType.blog,
            SectionType.rewards_banner
        )
        /**
         * Signed-in order with 24 sections: the signed-out set plus recommended_for_you,
         * buy_it_again, push_notification_opt_in and my_list, with deals_picked_for_you and
         * trending_on_social still placed before the category and thematic rows.
         */
        val SECTION_SEQUENCE_LOGIN = arrayOf(
            SectionType.sticky_banner,
            SectionType.carousel,
            SectionType.personalized_cards,
            SectionType.recently_viewed,
            SectionType.recommended_for_you,
            SectionType.buy_it_again,
            SectionType.deals_picked_for_you,
            SectionType.trending_on_social,
            SectionType.category_recommendations,
            SectionType.thematic_recommendation_1,
            SectionType.thematic_recommendation_2,
            SectionType.push_notification_opt_in,
            SectionType.inspired_by,
            SectionType.my_list,
            SectionType.more_items_to_consider,
            SectionType.shop_by_category,
            SectionType.selected_for_you,
            SectionType.shop_by_health_topic,
            SectionType.trending_now,
            SectionType.best_sellers,
            SectionType.shop_by_specialty,
            SectionType.new_arrivals,
            SectionType.blog,
            SectionType.rewards_banner
        )
        /**
         * Marks all 24 listed sections as visible to start with. The keys match the signed-in
         * sequence; promo_banner and combine_recommendation are absent, so get returns null for
         * them and a caller must pick its own fallback.
         */
        val SECTION_DEFAULT_VISIBILITY: Map<SectionType, Boolean> = mapOf(
            SectionType.sticky_banner to true,
            SectionType.carousel to true,
            SectionType.personalized_cards to true,
            SectionType.recently_viewed to true,
            SectionType.recommended_for_you to true,
            SectionType.inspired_by to true,
            SectionType.buy_it_again to true,
            SectionType.shop_by_category to true,
            SectionType.selected_for_you to true,
            SectionType.trending_on_social to true,
            SectionType.push_notification_opt_in to true,
            SectionType.more_items_to_consider to true,
            SectionType.thematic_recommendation_1 to true,
            SectionType.thematic_recommendation_2 to true,
            SectionType.deals_picked_for_you to true,
            SectionType.shop_by_health_topic to true,
            SectionType.trending_now to true,
            SectionType.best_sellers to true,
            SectionType.shop_by_specialty to true,
            SectionType.new_arrivals to true,
            SectionType.my_list to true,
            SectionType.blog to true,
            SectionType.rewards_banner to true,
            SectionType.category_recommendations to true,
        )
    }
}
