/*
 * Holds string constants used as ids for elements on the product list, detail, home, tips,
 * intermediate, bow, blog and review screens. Each one is a const val, so its text is inlined
 * wherever it is used, and a change needs dependent modules recompiled. The values mix camelCase
 * and snake_case, and several differ from their constant names, so what has to match elsewhere is
 * the string itself, not the name. All values are distinct, but some are prefixes of others, so
 * only exact matching keeps them apart.
 */
package com.melvovan.mobile.product.components.compose

/**
 * # Product Compose Resource Ids
 *
 * 用于定义商品页面关键元素的 Resource ID。
 */
object ProductComposeResourceIds {
    /**
     * 已选筛选条件中的单个 Pill 的 Resource ID。
     */
    const val SELECTED_FILTER_PILL = "selectedFilterPill"

    /**
     * 移除所有已选筛选条件按钮的 Resource ID。
     */
    const val CLEAR_ALL_SELECTED_FILTERS = "clearAllSelectedFilters"

    /**
     * 移除指定筛选条件按钮的 Resource ID。
     */
    const val REMOVE_SELECTED_FILTER = "removeSelectedFilter"

    /**
     * 视觉分类组件的 Resource ID。
     */
    const val VISUAL_CATEGORIES = "visualCategoryCarousel"

    /**
     * 过滤排序按钮组件的 Resource ID。
     */
    const val ICL_SORT_AND_FILTER_BUTTON = "iCLSortAndFilterButton"

    /**
     * Product card testTag
     */
    const val ICL_PRODUCT_CARD = "iCLProductCard"

    /**
     * This value is camelCase, while the blog constants below use snake_case. Each form has to
     * stay exactly as written.
     */
    const val BLOG_LIST_SORT_FILTER_BUTTON = "blogListSortFilterButton"

    /**
     * The three shop-by-blog ids share one prefix and differ only in the ending link, image or
     * title.
     */
    const val ICL_NEW_EXPLORE_SHOP_BY_BLOG_LINK = "icl_new_explore_shop_by_blog_link"
    const val ICL_NEW_EXPLORE_SHOP_BY_BLOG_IMAGE = "icl_new_explore_shop_by_blog_image"
    const val ICL_NEW_EXPLORE_SHOP_BY_BLOG_TITLE = "icl_new_explore_shop_by_blog_title"
    /**
     * There are four floating button ids for a blog article, one for each action: shop, go to top,
     * share and headphone.
     */
    const val ICL_NEW_BLOG_ARTICLE_FLOATING_BUTTON_SHOP = "icl_new_blog_article_floating_button_shop"
    const val ICL_NEW_BLOG_ARTICLE_FLOATING_BUTTON_GO_TO_TOP = "icl_new_blog_article_floating_button_go_to_top"
    const val ICL_NEW_BLOG_ARTICLE_FLOATING_BUTTON_SHARE = "icl_new_blog_article_floating_button_share"
    const val ICL_NEW_BLOG_ARTICLE_FLOATING_BUTTON_HEADPHONE = "icl_new_blog_article_floating_button_headphone"

    // product list screen
    const val PRODUCT_LIST_SELECTED_FILTERS = "productListSelectedFilters"
    const val PRODUCT_LIST_VIEW_TYPE_SWITCHER = "productListViewTypeSwitcher"
    /**
     * The value productList is also the start of the selected-filters and view-type-switcher
     * values, so it is told apart from them only by exact matching.
     */
    const val PRODUCT_LIST = "productList"
    /**
     * The value reads productStatusLabelOperationLabel, which begins with the productStatusLabel
     * value of PRODUCT_STATUS_LABEL below. A prefix match on that value would also hit this one.
     */
    const val PRODUCT_STATUS_OPERATION_LABEL = "productStatusLabelOperationLabel"
    /**
     * The value leaves out the word List that the constant name carries.
     */
    const val PRODUCT_LIST_RESULT_COUNT = "productResultCount"
    /**
     * The value is highlightInfoLabel, without the product prefix and with highlight as one word.
     */
    const val PRODUCT_HIGH_LIGHT_INFO_LABEL = "highlightInfoLabel"
    const val PRODUCT_STATUS_LABEL = "productStatusLabel"

    // pdp
    const val ICL_PDP_BUY_BOX_OTP = "iCLPDPBuyBoxOTP"
    const val ICL_PDP_BUY_BOX_ANS = "iCLPDPBuyBoxANS"
    const val ICL_PDP_PRICE_PER_UNIT = "iCLPDPPricePerUnit"
    /**
     * This value is snake_case, unlike the camelCase PDP values next to it.
     */
    const val ICL_ONLY_AT_MELVOVAN_FLAG = "icl_only_at_melvovan_flag"

    // home page
    const val HOME_PAGE_SWITCH_REGION_BUTTON = "iCLHomePageSwitchRegionButton"
    const val HOME_PAGE_SECTION_TITLE = "iCLHomePageSectionTitle"
    const val HOME_PAGE_SECTION_MORE_ARROW = "iCLHomePageSectionMoreArrow"
    const val HOME_PAGE_REWARDS_BANNER = "iCLHomePageRewardsBanner"
    const val HOME_PAGE_REASON_BANNER = "iCLHomePageReasonBanner"
    const val HOME_PAGE_SCROLL_TO_TOP_BUTTON = "iCLHomePageScrollToTopButton"

    // tips
    const val ICL_PILL = "iCLPill"
    const val ICL_TIPS_BUTTON = "iCLTipsButton"

    // intermediate page
    const val ICL_PDP_INTERMEDIATE_PAGE_TITLE_TEXT = "iCLPDPIntermediatePageTitle"
    /**
     * The value drops the Icon part of the name. Both icon values start with
     * iCLPDPIntermediatePageTitle, which is the title text value on the line above.
     */
    const val ICL_PDP_INTERMEDIATE_PAGE_TITLE_ICON_SELECTED = "iCLPDPIntermediatePageTitleSelected"
    const val ICL_PDP_INTERMEDIATE_PAGE_TITLE_ICON_CLOSE = "iCLPDPIntermediatePageTitleClose"
    const val ICL_PDP_INTERMEDIATE_PAGE_CURRENT_PRODUCT_IMAGE = "iCLPDPIntermediatePageCurrentProductImage"
    const val ICL_PDP_INTERMEDIATE_PAGE_CURRENT_PRODUCT_TEXT = "iCLPDPIntermediatePageCurrentProductText"
    /**
     * The value spells Tooltips in the plural, although the name says TOOLTIP.
     */
    const val ICL_PDP_INTERMEDIATE_PAGE_SHIPPING_FREE_TOOLTIP_ICON = "iCLPDPIntermediatePageShippingFreeTooltipsIcon"
    const val ICL_PDP_INTERMEDIATE_PAGE_SHIPPING_FREE_TEXT = "iCLPDPIntermediatePageShippingFreeText"
    const val ICL_PDP_INTERMEDIATE_PAGE_SHIPPING_INCLUDE_TEXT = "iCLPDPIntermediatePageShippingIncludeText"
    /**
     * The constant name is plural COUNTS, but the value ends in the singular Count.
     */
    const val ICL_PDP_INTERMEDIATE_PAGE_SHIPPING_COUNTS = "iCLPDPIntermediatePageShippingCount"
    const val ICL_PDP_INTERMEDIATE_PAGE_SHIPPING_SUBTOTAL = "iCLPDPIntermediatePageShippingSubtotal"
    const val ICL_PDP_INTERMEDIATE_PAGE_SHIPPING_PRICE = "iCLPDPIntermediatePageShippingPrice"
    const val ICL_PDP_INTERMEDIATE_PAGE_SHIPPING_PROGRESSBAR = "iCLPDPIntermediatePageShippingProgressbar"
    const val ICL_PDP_INTERMEDIATE_PAGE_RECOMMENDATION = "iCLPDPIntermediatePageRecommendation"

    // bow
    const val BOW_BRAND_CAROUSEL = "bowBrandCarousel"
    const val BOW_COUNT_DOWN_LABEL = "bowCountDownLabel"
    const val BOW_DEAD_LINE = "bowDeadLine"
    const val BOW_DISCOUNT_MESSAGE = "bowDiscountMessage"
    const val BOW_TITLE = "bowTitle"
    const val BOW_LINK = "bowLink"

    // reviewOnPDP
    const val ICL_REVIEWS_ON_PDP_AUTHENTIC_SECTION = "icl_reviews_on_pdp_authentic_section"
    /**
     * The value is the authentic section value followed by _expandable_content, so the two differ
     * only by that ending.
     */
    const val ICL_REVIEWS_ON_PDP_AUTHENTIC_SECTION_EXPANDABLE_CONTENT =
        "icl_reviews_on_pdp_authentic_section_expandable_content"

    /**
     * This value also starts with the authentic section value, so it too is told apart only by
     * exact matching.
     */
    const val ICL_REVIEWS_ON_PDP_AUTHENTIC_SECTION_TITLE = "icl_reviews_on_pdp_authentic_section_title"
    const val ICL_REVIEWS_ON_PDP_TITLE_ARROW = "icl_reviews_on_pdp_title_arrow"
    const val ICL_REVIEWS_ON_PDP_REVIEW_REWARD_SECTION = "icl_reviews_on_pdp_review_reward_section"
    /**
     * The value extends the review reward section value with _learn_more_button.
     */
    const val ICL_REVIEWS_ON_PDP_REVIEW_REWARD_SECTION_LEARN_MORE_BUTTON =
        "icl_reviews_on_pdp_review_reward_section_learn_more_button"

    const val ICL_REVIEWS_ON_PDP_PLAN_B_IMAGE_ITEM = "icl_reviews_on_pdp_plan_b_image_item"
    /**
     * The last two review ids both keep the icl_reviews_on_pdp_ prefix that all the values in this
     * group share.
     */
    const val ICL_REVIEWS_ON_PDP_SEE_ALL_BUTTON = "icl_reviews_on_pdp_see_all_button"
}
