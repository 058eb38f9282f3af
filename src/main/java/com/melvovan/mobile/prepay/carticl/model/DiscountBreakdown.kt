/*
 * Carries a coupon code plus code, product and combo discount values as nullable strings;
 * Parcelize generates the Parcelable code.
 */
package com.melvovan.mobile.prepay.carticl.model

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * All four fields default to null, so DiscountBreakdown() builds an empty instance.
 */
@Parcelize
data class DiscountBreakdown(
    @SerializedName("couponCode")
    val couponCode: String? = null,
    @SerializedName("codeDiscounts")
    val codeDiscounts: String? = null,
    @SerializedName("productDiscounts")
    val productDiscounts: String? = null,
    @SerializedName("comboDiscounts")
    val comboDiscounts: String? = null,
) : Parcelable {}
