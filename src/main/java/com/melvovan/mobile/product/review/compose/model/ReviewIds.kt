/*
 * Fixed string identifiers for review-screen elements, held as compile-time constants.
 */
package com.melvovan.mobile.product.review.compose.model

object ReviewIds {
    const val REVIEW_CARD_LAYOUT = "reviewCardLayout"
    /**
     * Has the same value as REVIEW_CARD_CONTENT, so the two ids cannot be told apart by their
     * strings.
     */
    const val REVIEW_CARD_IMAGE = "reviewCardContent"
    const val REVIEW_CARD_AVATAR = "reviewCardAvatar"
    const val REVIEW_CARD_BADGE = "reviewCardBadge"
    const val REVIEW_CARD_NAME = "reviewCardName"
    const val REVIEW_CARD_REVIEW_COUNT = "reviewCardReviewCount"
    const val REVIEW_CARD_IMAGE_COUNT = "reviewCardImageCount"
    const val REVIEW_CARD_COUNTRY = "reviewCardCountry"
    const val REVIEW_CARD_ANSWER_COUNT = "reviewCardAnswerCount"
    const val REVIEW_CARD_RATING = "reviewCardRating"
    const val REVIEW_CARD_TITLE = "reviewCardTitle"
    const val REVIEW_CARD_CONTENT = "reviewCardContent"
    const val REVIEW_CARD_HELPFUL_COUNT = "reviewCardHelpfulCount"
    const val REVIEW_CARD_POST_DATE = "reviewCardPostDate"
    const val REVIEW_CARD_TRANSLATED_FROM = "reviewCardTranslatedFrom"
    const val EXPAND_COLLAPSED_BUTTON = "expandCollapsedButton"
    /**
     * The value reads viewAllImagesButton, a plural that the constant's name lacks, so match on
     * the string rather than the name.
     */
    const val VIEW_ALL_IMAGE_BUTTON = "viewAllImagesButton"
    const val ALL_IMAGE_ITEM = "reviewImagesItem"
    const val MATCHED_REVIEWS = "matchedReviews"
    const val STARS_CLICK_ROW = "starsClickRow"
    const val SELECTED_FILTER = "selectedFilter"
    const val CUSTOMER_SAY_TAG = "customerSayTag"
    const val CUSTOMER_SAY_TOOLTIP = "customerSayTooltip"
    const val CUSTOMER_SAY_TEXT = "customerSayText"
    const val CANDIDATE_SORT_FILTERS = "candidateSortAndFilters"

    // Plan B
    const val REVIEW_PAGE_PLAN_B_REVIEW_TITLE = "review_page_plan_b_review_title"
    /**
     * The Plan B ids use snake_case values, unlike the camelCase ones above, so anything matching
     * them must use that exact form.
     */
    const val REVIEW_PAGE_PLAN_B_REVIEW_ARROW = "review_page_plan_b_review_arrow"
    const val REVIEW_PAGE_PLAN_B_AUTHENTIC_LINK = "review_page_plan_b_authentic_link"
}
