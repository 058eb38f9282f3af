/*
 * Holds recommended products with an index and the optional raw response, and offers chip labels
 * only when that response has both buy-again and recommended items.
 */
package com.melvovan.mobile.prepay.carticl.ksa.model

import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.mobile.prepay.R
import com.melvovan.mobile.prepay.carticl.model.CartRecommendationResponse

data class CartWaterfallModel(
    val products: List<CartRecommendationResponse.Product>,
    val recommendedIndex: Int,
    val raw: CartRecommendationResponse? = null,
) {
    fun isBuyAgainAndRecommendIsNotEmpty(): Boolean {
        return try {
            // If raw is null, both isNullOrEmpty calls return true, so the result is false.
            raw?.buyItAgainItems.isNullOrEmpty().not() && raw?.recommendForYouItems.isNullOrEmpty()
                .not()
        } catch (e: Exception) {
            // Any exception is logged under Checkout and counts as no chips.
            HandleExceptionUtils.handleException(
                "isBuyAgainAndRecommendIsNotEmpty", e, "Checkout",
            )
            false
        }
    }

    fun getChips(): List<Int> {
        return if (isBuyAgainAndRecommendIsNotEmpty()) {
            listOf(R.string.ids_lbl_buy_it_again, R.string.ids_txt_recommended_for_you)
        } else emptyList()
    }
}
