/*
 * Reports whether the country changed; shipping info counts as changed unless set false.
 */
package com.melvovan.mobile.prepay.carticl.ksa

data class CountryUpdateResult(
    val isCountryChanged: Boolean,
    val isShippingInfoChanged: Boolean = true
)
