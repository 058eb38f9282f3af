/*
 * Optional checkout warning text and code, both null by default, made Parcelable through
 * Parcelize.
 */
package com.melvovan.mobile.prepay.checkout.orderreview.model.orderreview

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class CheckoutWarningItem(
    val warningMessage: String? = null,
    val warningCode: Int? = null
) : Parcelable
