/*
 * Converts the shipping address and phone of a Braintree PayPalAccountNonce into the checkout
 * ShippingAddress model. The normalised country code picks one of three layouts: "SA", "JP" or a
 * default. Every text field goes through Uri.decode to undo %-escapes and falls back to the raw
 * value. A stored preference can swap the PayPal phone for a fixed number per country, and any
 * exception makes the result null.
 */
package com.melvovan.mobile.prepay.carticl.domain

import android.net.Uri
import com.braintreepayments.api.paypal.PayPalAccountNonce
import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.mobile.base.legacy.classes.PreferenceManager
import com.melvovan.mobile.prepay.checkout.orderreview.model.orderreview.ShippingAddress

object PaypalAddressMapper {
    /**
     * Codes that are swapped before use; codes not listed pass through unchanged.
     */
    private val countryCodeAliasMap = mapOf(
        "C2" to "CN"
    )

    private fun mapCountryCode(paypalCode: String) = try {
        countryCodeAliasMap[paypalCode] ?: paypalCode
    } catch (e: Exception) {
        HandleExceptionUtils.handleException("mapCountryCode", e, "Checkout")
        null
    }

    fun mapPaypalAddress( payPalAccount: PayPalAccountNonce): ShippingAddress? = try {
        val paypalAddress = payPalAccount.shippingAddress
        val phone = payPalAccount.phone
        // A missing country code defaults to "US", and "C2" becomes "CN" through the alias map.
        val country = paypalAddress.countryCodeAlpha2?.let { mapCountryCode(it) } ?: "US"

        // When the "skip-address-checking" preference is true, the PayPal phone is replaced by a
        // fixed number chosen by country, with one for "SA", one for "HK" and one for all others.
        val isFromOrderReviewScreen = PreferenceManager.getInstance().getBooleanValue("skip-address-checking", false)
        val tmpPhone = if (isFromOrderReviewScreen){
            if (country == "SA") {
                "966123456789"
            } else if (country == "HK") {
                "+85212345678"
            } else {
                "5555550100"
            }
        } else {
            phone
        }
        when (country) {
            "SA" -> {
                // For "SA" the locality fills both city and regionName, and the full recipient
                // name goes into both first and last name.
                ShippingAddress(
                    city = Uri.decode(paypalAddress.locality) ?: paypalAddress.locality,
                    postalCode = paypalAddress.postalCode,
                    regionName = Uri.decode(paypalAddress.locality) ?: paypalAddress.locality,
                    firstName = Uri.decode(paypalAddress.recipientName) ?: paypalAddress.recipientName ?: "",
                    lastName = Uri.decode(paypalAddress.recipientName) ?: paypalAddress.recipientName ?: "",
                    phoneNumber = tmpPhone,
                    countryCode = Uri.decode(country) ?: country,
                    addressLine1 = Uri.decode(paypalAddress.streetAddress) ?: paypalAddress.streetAddress,
                    addressLine2 = Uri.decode(paypalAddress.extendedAddress) ?: paypalAddress.extendedAddress
                )
            }

            "JP" -> {
                // Trims the name and turns each U+200B zero-width space into a normal space;
                // unlike the other branches, a missing name leaves both name fields null rather
                // than empty.
                val recipientName = paypalAddress.recipientName?.trim()?.replace("\u200b", " ")

                // Lines are rearranged: addressLine1 joins locality and region with a space, and
                // addressLine2 holds the street plus any extended address, so locality "Shibuya",
                // region "Tokyo", street "1-2-3" and extended "Apt 4" give "Shibuya Tokyo" and
                // "1-2-3 Apt 4".
                ShippingAddress(
                    city = Uri.decode(paypalAddress.locality) ?: paypalAddress.locality,
                    postalCode = paypalAddress.postalCode,
                    regionName = Uri.decode(paypalAddress.region) ?: paypalAddress.region,
                    firstName = recipientName?.let { Uri.decode(it) } ?: recipientName,
                    lastName = recipientName?.let { Uri.decode(it) } ?: recipientName,
                    phoneNumber = tmpPhone,
                    countryCode = Uri.decode(country) ?: country,
                    addressLine1 = "${Uri.decode(paypalAddress.locality) ?: paypalAddress.locality} ${Uri.decode(paypalAddress.region) ?: paypalAddress.region}",
                    addressLine2 = if (paypalAddress.extendedAddress != null) {
                        "${Uri.decode(paypalAddress.streetAddress) ?: paypalAddress.streetAddress} ${Uri.decode(paypalAddress.extendedAddress) ?: paypalAddress.extendedAddress}"
                    } else {
                        Uri.decode(paypalAddress.streetAddress) ?: paypalAddress.streetAddress
                    }
                )
            }

            else -> {
                // Fields map one-to-one, and the recipient name is copied into both first and last
                // name.
                ShippingAddress(
                    city = Uri.decode(paypalAddress.locality) ?: paypalAddress.locality,
                    postalCode = paypalAddress.postalCode,
                    regionName = Uri.decode(paypalAddress.region) ?: paypalAddress.region,
                    firstName = Uri.decode(paypalAddress.recipientName) ?: paypalAddress.recipientName ?: "",
                    lastName = Uri.decode(paypalAddress.recipientName) ?: paypalAddress.recipientName ?: "",
                    phoneNumber = tmpPhone,
                    countryCode = Uri.decode(country) ?: country,
                    addressLine1 = Uri.decode(paypalAddress.streetAddress) ?: paypalAddress.streetAddress,
                    addressLine2 = Uri.decode(paypalAddress.extendedAddress) ?: paypalAddress.extendedAddress
                )
            }
        }
    } catch (e: Exception) {
        // Any exception, including one from reading the nonce, is reported and gives null, so
        // callers must handle a missing address.
        HandleExceptionUtils.handleException("mapPaypalAddress", e, "Checkout")
        null
    }
}
