/*
 * The currencies the installments widget can show, each mapped there to its own string resource.
 */
package com.melvovan.mobile.prepay.base.customview

internal enum class Currency {
    AED,
    SAR,
    BHD,
    KWD,
    EGP
}
