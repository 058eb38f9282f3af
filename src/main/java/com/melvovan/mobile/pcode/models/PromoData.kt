/*
 * Holds an optional eligible promo code, which is null when none is given.
 */
package com.melvovan.mobile.pcode.models

data class PromoData(val eligiblePromoCode: String? = null)
