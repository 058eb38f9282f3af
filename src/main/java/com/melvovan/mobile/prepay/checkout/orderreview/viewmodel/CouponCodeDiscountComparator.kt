/*
 * Orders coupon discounts by comparing a rank worked out by rank(). The rank depends on whether
 * the coupon is validly applied and on its couponCodeType. A failed cast or other exception is
 * reported, and the pair then compares equal.
 */
package com.melvovan.mobile.prepay.checkout.orderreview.viewmodel

import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.mobile.prepay.checkout.orderreview.model.orderreview.CouponCodeDiscount

class CouponCodeDiscountComparator<T> : Comparator<T> {
    override fun compare(o1: T, o2: T): Int {
        try {
            return compareValues(rank(o1 as CouponCodeDiscount), rank(o2 as CouponCodeDiscount))
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("compare", e, "Checkout")
        }
        return 0
    }

    // Applied coupons sort before unapplied ones; within each group the order is by coupon type
    private fun rank(it: CouponCodeDiscount): Int {
        val couponCodeType = it.couponCodeType
        return if (it.validApplied == true) {
            // Within each group the type order is 1, 2, 4, 3. For example, applied type 3 ranks
            // -1, which sorts ahead of unapplied type 1 at 1. Unknown types rank 0 in both groups,
            // so they fall between applied and unapplied known types.
            when (couponCodeType) {
                1 -> -4
                2 -> -3
                4 -> -2
                3 -> -1
                else -> 0
            }
        } else {
            when (couponCodeType) {
                1 -> 1
                2 -> 2
                4 -> 3
                3 -> 4
                else -> 0
            }
        }
    }
}
