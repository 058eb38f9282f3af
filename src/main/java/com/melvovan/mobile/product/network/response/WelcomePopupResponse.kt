/*
 * Welcome-popup icon and text fields, parsed by Gson and able to travel as a Parcelable.
 */
package com.melvovan.mobile.product.network.response

import android.os.Parcelable

import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class WelcomePopupResponse(
        @SerializedName("icon")
        val icon: String? = null,

        @SerializedName("title")
        val title: String? = null,

        @SerializedName("promoCode")
        val promoCode: String? = null,

        @SerializedName("description")
        val description: String? = null,

        @SerializedName("promoToast")
        val promoToast: String? = null,

        @SerializedName("buttonText")
        val buttonText: String? = null

) : Parcelable
