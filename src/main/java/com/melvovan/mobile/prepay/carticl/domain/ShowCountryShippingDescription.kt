/*
 * Shows a country's general and shipping descriptions, joined with no separator, as a popup on the
 * fragment; a null description gives an empty message.
 */
package com.melvovan.mobile.prepay.carticl.domain

import androidx.fragment.app.Fragment

import com.melvovan.mobile.prepay.cart.model.CountryShippingDescription

fun showCountryShippingDescription(fragment: Fragment, description: CountryShippingDescription?) {
    val message = description?.generalDescription.orEmpty() + description?.shippingDescription.orEmpty()
    CartUtils.showPopupMessage(fragment, null, message)
}
