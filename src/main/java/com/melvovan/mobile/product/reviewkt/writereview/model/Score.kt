/*
 * Carries a nullable scoring result: a keyword value, the list of matched keyword strings, a
 * length and a sum. Its equals, hashCode and toString follow the data-class pattern over these
 * four fields. Each override catches any exception, reports it under the "Product" tag, and
 * returns false, 0 or an empty string.
 */
package com.melvovan.mobile.product.reviewkt.writereview.model

import com.melvovan.aop.plugin.HandleExceptionUtils

data class Score(
	val keyword: Int? = null,
	val keywordsMatched: List<String>? = null,
	val length: Int? = null,
	val sum: Int? = null
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        return try {
            if (other !is Score) return false

            if (keyword != other.keyword) return false
            // Lists are equal only when they hold equal strings in the same order; a null list
            // equals only another null list.
            if (keywordsMatched != other.keywordsMatched) return false
            if (length != other.length) return false
            if (sum != other.sum) return false

            true
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("equals", e, "Product")
            false
        }
    }

    override fun hashCode(): Int {
        return try {
            // Nulls count as 0. For keyword 2, a null list, length 5 and sum 7: 2, then 62, then
            // 31*62+5 = 1927, then 31*1927+7 = 59744.
            var result = keyword ?: 0
            result = 31 * result + (keywordsMatched?.hashCode() ?: 0)
            result = 31 * result + (length ?: 0)
            result = 31 * result + (sum ?: 0)
            result
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("hashCode", e, "Product")
            0
        }
    }

    override fun toString(): String {
        return try {
            "Score(keyword=$keyword, keywordsMatched=$keywordsMatched, length=$length, sum=$sum)"
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("toString", e, "Product")
            ""
        }
    }
}
