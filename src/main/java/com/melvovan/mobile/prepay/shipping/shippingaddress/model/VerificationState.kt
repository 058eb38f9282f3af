/*
 * Maps each address verification state to the string code it carries.
 */
package com.melvovan.mobile.prepay.shipping.shippingaddress.model

/**
 * Address Verification State enum
 */
enum class VerificationState(val value: String) {
    NotVerified("0"),
    VerifiedByLoqate("1"),
    VerifiedByCustomer("2")
}
