/*
 * Holds cart recommendation products and the raw response. From that response it decides whether
 * both the buy-again and recommended lists have items, which controls whether two tab label
 * resource ids are offered.
 */
package com.melvovan.mobile.prepay.carticl.model

import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.mobile.prepay.R

data class CartWaterfallModel(
    val products: List<CartRecommendationResponse.Product>,
    val recommendedIndex: Int,
    val raw: CartRecommendationResponse? = null
) {

    /**
     * 當買過與推薦的清單都皆不為空時返回 true
     */
    fun isBuyAgainAndRecommendIsNotEmpty(): Boolean {
        try {
            // A null response or a null list counts as empty, so this is true only when both lists
            // hold at least one item.
            return raw?.buyItAgainItems?.isNotEmpty() == true && raw.recommendForYouItems?.isNotEmpty() == true
        } catch (ex: Exception) {
            HandleExceptionUtils.handleException("isBuyAgainAndRecommendIsNotEmpty", ex, "Checkout")
        }
        return false
    }

    /**
     * 返回 Tab 清單
     */
    fun getChips(): List<Int>? {
        try {
            // The id order sets the tab order, buy-again first. An empty list means no tabs, and
            // null comes back only after an exception has been reported.
            return if (isBuyAgainAndRecommendIsNotEmpty()) {
                listOf(R.string.ids_lbl_buy_it_again, R.string.ids_txt_recommended_for_you)
            } else {
                emptyList()
            }
        } catch (ex: Exception) {
            HandleExceptionUtils.handleException("getChips", ex, "Checkout")
        }
        return null
    }
}
