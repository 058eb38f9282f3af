/*
 * Parcelable shipping promo banner data whose fields are all nullable and default to null,
 * including a ratio and a USD gap.
 */
package com.melvovan.mobile.prepay.carticl.ksa.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class ShippingPromoBanner(
    val code: String? = null,
    val message: String? = null,
    val ratio: Int? = null,
    val tooltip: String? = null,
    val gapInUSD: Double? = null
) : Parcelable
