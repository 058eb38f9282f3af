/*
 * Maps each toast kind to an integer code, from None at 0 to General at 5.
 */
package com.melvovan.mobile.core.models.legacy

enum class CouponToastType(val type: Int) {
    None(0),
    Error(1),
    Warning(2),
    Confirmation(3),
    Informational(4),
    General(5)
}
