/*
 * Maps promotion kinds to their integer codes in type.
 */
package com.melvovan.mobile.content.pdp.model.data

/**
 * The codes are not contiguous, so match on type rather than ordinal.
 */
enum class PromoType(val type: Int) {
    BrandOfWeek(2),
    WeeklyDeals(3),
    NewProduct(6),
}
