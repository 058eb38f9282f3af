package com.melvovan.mobile.prepay.carticl.ksa.model

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource

import com.melvovan.mobile.commons.extentions.isNotNullOrBlank
import com.melvovan.mobile.prepay.PrepayConfig
import com.melvovan.mobile.prepay.R
import com.melvovan.mobile.prepay.SharedShippingRegionalInfo
import com.melvovan.mobile.prepay.di.context.CheckoutKoinContext
import com.melvovan.mobile.service.prepay.model.Address

/**
 * Two lines, e.g. "A St, Unit 4\nCity, Region 90210 | Country". Null city, region or country
 * become empty, but the separators stay.
 */
fun Address.getAddressMessage(): String {
    val builtString = StringBuilder()
        .apply {
            val address = if (addressLine2.isNotNullOrBlank())
                "$addressLine1, $addressLine2"
            else
                addressLine1

            append(address)
            append("\n")

            // MENA and HK addresses are shown without a postal code
            val cityAddress = "${city ?: ""}, ${regionName ?: ""} ${
                if (CheckoutKoinContext.get().get<PrepayConfig>()
                        .isMENACountryHKCountry(countryCode)
                ) {
                    ""
                } else {
                    postalCode ?: ""
                }
            } | ${countryName ?: ""}"

            append(cityAddress)
        }
    return builtString.toString()
}

@Composable
fun addressEddMsg(): String =
    if (SharedShippingRegionalInfo.eddMsg.orEmpty().isNotBlank()) {
        stringResource(R.string.ids_txt_cart_edd_message)
            .replace(
                "{0}",
                SharedShippingRegionalInfo.eddMsg.orEmpty()
            )
    } else {
        ""
    }

/**
 * Placeholder for a missing text field of the cart response.
 */
const val EMPTY_STRING = ""

/**
 * True only for a non-null true; a missing flag counts as false.
 */
fun Boolean?.isTrue(): Boolean = this == true

/** True when the value is null. */
fun Any?.isNull(): Boolean = this == null

/** True when the value is not null. */
fun Any?.isNotNull(): Boolean = this != null

/**
 * A missing number of the cart response counts as zero.
 */
fun Int?.orZero(): Int = this ?: 0

fun Long?.orZero(): Long = this ?: 0L

fun Float?.orZero(): Float = this ?: 0f

fun Double?.orZero(): Double = this ?: 0.0
