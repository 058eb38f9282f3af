package com.melvovan.mobile.prepay.payment.adyen.data

/**
 * A card expiry as typed: month 1-12 and the four-digit year.
 */
data class ExpiryDate(val month: Int, val year: Int, val isExpired: Boolean)
