/*
 * Field validation outcomes; None means the field passed its check.
 */
package com.melvovan.mobile.prepay.payment.paymentmethod.viewmodel

enum class TamaraFormFailure {
    None,
    PhoneNumberRequired,
    PhoneNumberInvalid,
    EmailInvalid,
    EmailRequired,
    FullNameRequired,
}
