/*
 * Pairs each verification state with its text form, which is the same as the constant's name.
 */
package com.melvovan.mobile.service.prepay.model

enum class VerifiedStatus(val status: String) {
    NotVerified("NotVerified"),

    Verified("Verified"),

    Accepted("Accepted"),

    None("None"),

    VerifiedBySagawa("VerifiedBySagawa"),

    VerifiedByUcs("VerifiedByUcs"),

    VerifiedByBoxberry("VerifiedByBoxberry")
}
