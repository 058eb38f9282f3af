/*
 * Wraps per-language reviews, a product id and a rating, and turns the rating into display values.
 * Each getter catches any exception, reports it to HandleExceptionUtils under "Product" and
 * returns a fallback instead of throwing.
 */
package com.melvovan.mobile.product.review.compose.model

import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.mobile.product.util.Utils

data class AllReviewSummary(
    val languages: List<LanguageReview>? = null,
    val productId: Int? = null,
    val rating: Rating? = null
) {
    fun getAverageRatingNumber(): Float {
        return try {
            // A missing rating or average gives 0.0f, and the catch also returns 0.0f, so the
            // result is never null.
            rating?.averageRating?.toFloat() ?: 0.0f
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("getAverageRatingNumber", e, "Product")
            0.0f
        }
    }

    fun getAverageRatingText(): String? {
        return try {
            // A missing average is formatted as 0; null comes only from the catch.
            Utils.formatNumberByLocale(rating?.averageRating ?: 0, 1)
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("getAverageRatingText", e, "Product")
            null
        }
    }

    fun getRatingCount(): String? {
        return try {
            // A missing count is formatted as 0, so null means formatting failed.
            Utils.formatNumberByLocale(rating?.count ?: 0)
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("getRatingCount", e, "Product")
            null
        }
    }
}
