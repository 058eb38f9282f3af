package com.melvovan.mobile.product.newhome.personalized

/**
 * Kinds of personalized home sections. The names are the section keys of the home configuration
 * (read by name), so renaming one changes how it is identified.
 */
enum class SectionType {
    sticky_banner,
    carousel,
    promo_banner,
    personalized_cards,
    recently_viewed,
    recommended_for_you,
    combine_recommendation,
    category_recommendations,
    deals_picked_for_you,
    inspired_by,
    more_items_to_consider,
    shop_by_category,
    selected_for_you,
    wellness_quiz_banner,
    shop_by_health_topic,
    trending_now,
    trending_on_social,
    best_sellers,
    shop_by_specialty,
    new_arrivals,
    blog,
    explore_more,
    rewards_banner,
    my_list,
    buy_it_again,
    push_notification_opt_in,
    customer_interest_banner,
    thematic_recommendation_1,
    thematic_recommendation_2
}
