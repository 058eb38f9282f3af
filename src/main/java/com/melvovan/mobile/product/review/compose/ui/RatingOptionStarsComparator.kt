/*
 * Orders RatingOption values by starsValue, from highest to lowest.
 */
package com.melvovan.mobile.product.review.compose.ui

import com.melvovan.aop.plugin.HandleExceptionUtils

class RatingOptionStarsComparator<T> : Comparator<RatingOption> {
    override fun compare(a: RatingOption?, b: RatingOption?): Int =
        try {
            // The arguments are swapped, so for stars 5 and 3, compareValues(3, 5) is negative and
            // 5 sorts first. A null argument throws, is reported, and the pair counts as equal.
            compareValues(b!!.starsValue, a!!.starsValue)
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("compare", e, "Product")
            0
        }
}
