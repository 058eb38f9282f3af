/*
 * Lists address verification outcomes, each carrying a status string identical to its constant
 * name.
 */
package com.melvovan.mobile.prepay.shipping.shippingaddress.model

enum class VerifiedStatus(val status: String) {
    NotVerified("NotVerified"),
    Verified("Verified"),
    Accepted("Accepted"),
    None("None"),
    VerifiedBySagawa("VerifiedBySagawa"),
    VerifiedByUcs("VerifiedByUcs"),
    VerifiedByBoxberry("VerifiedByBoxberry"),
}
