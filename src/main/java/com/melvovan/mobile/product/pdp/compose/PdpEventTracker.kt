/*
 * Holds the product detail page's analytics event names as string constants, plus one function
 * that logs any of them. Callers pass a constant and an optional Bundle of parameters.
 * trackExperimentEvent wraps them in an AnalyticsEvent and sends it through AnalyticsUtil's
 * logOptimizelyEvent. The object keeps no state between calls, so events can be sent in any order
 * from any caller. Constants are grouped by page area, and their string values are what gets
 * logged, so changing a value changes the recorded event name.
 */
package com.melvovan.mobile.product.pdp.compose

import android.os.Bundle

import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.mobile.commons.utils.legacy.AnalyticsEvent
import com.melvovan.mobile.commons.utils.legacy.AnalyticsUtil

/**
 * PDP 埋點共用常數與工具函式
 */
object PdpEventTracker {

    // PDP 基本事件
    const val VIEW_ITEM = "view_item"

    // PDP 圖片與影片事件
    const val PDP_IMAGES_VIEWED = "pdp_images_viewed"
    const val PDP_VIDEO_PLAY = "pdp_video_play"
    const val PDP_ENHANCED_IMAGES_IMPRESSION = "pdp_enhanced_images_impression"
    const val PDP_ENHANCED_IMAGES_EXPAND = "pdp_enhanced_images_expand"

    // PDP 360 度檢視事件
    const val PDP_360_IMAGES_INTERACTION = "pdp_360_images_interaction"
    const val PDP_360_IMAGES_IMPRESSION = "pdp_360_images_impression"
    /**
     * Although it sits in the 360 group, the logged value has no 360 marker. It differs from
     * PDP_IMAGES_VIEWED and PDP_IMAGE_GALLERY_IMPRESSION only in wording, so match the exact
     * constant.
     */
    const val PDP_IMAGES_IMPRESSION = "pdp_images_impression"

    // PDP 圖片集事件
    const val PDP_IMAGE_GALLERY_IMPRESSION = "pdp_image_gallery_impression"
    const val PDP_IMAGES_INTERACTION = "pdp_images_interaction"

    // PDP 頁面基本功能事件
    const val PDP_SEARCH_ICON_CLICK = "pdp_search_icon_click"
    const val PDP_SHARE_ICON_CLICK = "pdp_share_icon_click"
    /**
     * Icon taps and button taps on share are separate events, and so are the add-to-list pair
     * below, so each call site must pick the constant that matches its control.
     */
    const val PDP_SHARE_BTN_CLICK = "pdp_share_btn_click"
    const val PDP_ADD_TO_LIST_ICON_CLICK = "pdp_add_to_list_icon_click"
    const val PDP_ADD_TO_LIST_BTN_CLICK = "pdp_add_to_list_btn_click"

    // PDP Combo Offer 事件
    const val PDP_COMBO_OFFER_ADD = "pdp_combo_offer_add"
    const val PDP_COMBO_OFFER_CLICK = "pdp_combo_offer_click"

    // PDP 購買事件（Buy Now / Add Now）
    const val PDP_BUY_NOW_BTN_CLICK = "pdp_buy_now_btn_click"
    const val PDP_ADD_NOW_BTN_CLICK = "pdp_add_now_btn_click"

    // PDP Wellness Guide Messaging 事件
    const val PDP_ADD_TO_CART_WITH_WELLNESS_GUIDE = "pdp_add_to_cart_with_wellness_guide"
    const val PDP_WITH_WELLNESS_GUIDE_AVAILABLE_IMPRESSION = "pdp_with_wellness_guide_available_impression"
    const val PDP_SUBSCRIBE_WITH_WELLNESS_GUIDE = "pdp_subscribe_with_wellness_guide"

    // PDP ATC 相關事件
    const val PDP_ATC_FLOATING_BTN_CLICK = "pdp_atc_floating_btn_click"
    const val PDP_ATC_BTN_CLICK = "pdp_atc_btn_click"
    const val PDP_SUBSCRIBE_FLOATING_BTN_CLICK = "pdp_subscribe_floating_btn_click"
    const val PDP_SUBSCRIBE_BTN_CLICK = "pdp_subscribe_btn_click"

    // PDP 返回事件
    const val PDP_BACK_CLICK = "pdp_back_click"

    // PDP 進階功能事件
    const val PDP_AI_OVERVIEW_EXPAND_CLICK = "pdp_ai_overview_expand_click"
    const val PDP_AI_OVERVIEW_COLLAPSE_CLICK = "pdp_ai_overview_collapse_click"
    /**
     * This value, the two CLICK_PDP_ values below and IMPRESSION_PDP_WELLNESS_HUB do not start
     * with pdp_, so any filtering of logged events by that prefix misses them.
     */
    const val MELVOVAN_CHOICE_CLICK = "melvovan_choice_click"
    const val PDP_SUPPLEMENTS_FACTS_SECTION_CLICK = "pdp_supplements_facts_section_click"
    const val PDP_HIGHLIGHTS_SECTION_CLICK = "pdp_highlights_section_click"
    const val PDP_DETAILS_SECTION_CLICK = "pdp_details_section_click"
    const val PDP_CUSTOMERS_ALSO_VIEWED_CLICK = "pdp_customers_also_viewed_click"
    const val CLICK_PDP_WELLNESS_HUB = "click_pdp_wellness_hub"
    const val CLICK_PDP_QUALITY_PROMISE_DETAIL_LINK = "click_pdp_quality_promise_detail_link"

    // Wellness Hub 互動事件
    const val IMPRESSION_PDP_WELLNESS_HUB = "impression_pdp_wellness_hub"

    // PDP AI 推薦事件
    const val PDP_ALIGNMENT_INSPIRED_PRODUCT_CLICK = "pdp_alignment_inspired_product_click"
    const val PDP_ALIGNMENT_PRODUCT_RATING_CLICK = "pdp_alignment_product_rating_click"
    const val PDP_ALIGNMENT_COMBO_PRODUCT_CLICK = "pdp_alignment_combo_product_click"
    const val PDP_ALIGNMENT_INSPIRED_ADD_TO_CART = "pdp_alignment_inspired_add_to_cart"
    const val PDP_ALIGNMENT_COMBO_ADD_TO_CART = "pdp_alignment_combo_add_to_cart"
    const val PDP_ALIGNMENT_IMPRESSION = "pdp_alignment_impression"
    const val PDP_ALIGNMENT_COMBO_IMPRESSION = "pdp_alignment_combo_impression"
    const val PDP_ALIGNMENT_QNA_CLICK = "pdp_alignment_qna_click"
    const val PDP_ALIGNMENT_RELATED_CATEGORIES_CLICK = "pdp_alignment_related_categories_click"

    // PDP 回到頂部事件
    const val PDP_BACK_TO_TOP_CLICK = "pdp_back_to_top_click"

    // PDP 其他區塊事件
    const val PDP_MORE_TO_CONSIDER_CLICK = "pdp_more_to_consider_click"
    const val PDP_FREQUENTLY_PURCHASED_TOGETHER_CLICK = "pdp_frequently_purchased_together_click"
    const val PDP_FREQUENTLY_PURCHASED_TOGETHER_ADD = "pdp_frequently_purchased_together_add"

    // PDP Nav 區塊點擊事件
    const val PDP_NAV_DETAILS_CLICK = "pdp_nav_details_click"
    /**
     * Nav clicks are logged apart from the header icon events, for example PDP_NAV_SEARCH_CLICK
     * versus PDP_SEARCH_ICON_CLICK and PDP_NAV_SHARE_CLICK versus PDP_SHARE_ICON_CLICK.
     */
    const val PDP_NAV_SEARCH_CLICK = "pdp_nav_search_click"
    const val PDP_NAV_Q_A_CLICK = "pdp_nav_q_a_click"
    const val PDP_NAV_OVERVIEW_CLICK = "pdp_nav_overview_click"
    const val PDP_NAV_REVIEWS_CLICK = "pdp_nav_reviews_click"
    const val PDP_NAV_SHARE_CLICK = "pdp_nav_share_click"

    // 共用參數鍵值
    const val KEY_VALUE = "value"

    /**
     * 追蹤 PDP 埋點事件
     *
     * @param event 事件名稱（使用上述常數）
     * @param bundle 事件參數，可選
     */
    fun trackExperimentEvent(event: String, bundle: Bundle? = null) {
        try {
            // A null bundle is swapped for an empty one, so the builder always gets parameters.
            // For example, trackExperimentEvent(PDP_BACK_CLICK) sends the name pdp_back_click with
            // an empty bundle.
            AnalyticsUtil.getInstance().logOptimizelyEvent(
                AnalyticsEvent.Builder()
                    .asName(event)
                    .withBundle(bundle ?: Bundle())
                    .build()
            )
        } catch (e: Exception) {
            // Any failure in building or logging is reported under this tag and swallowed. The
            // event is dropped and the caller carries on.
            HandleExceptionUtils.handleException("trackExperimentEvent", e, "Product")
        }
    }
}
