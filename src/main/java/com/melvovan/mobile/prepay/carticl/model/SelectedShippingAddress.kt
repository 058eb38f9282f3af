/*
 * Carries a chosen shipping address that Gson maps from JSON by the SerializedName keys and that
 * Android passes between components as a Parcelable. writeToParcel writes the five nullable
 * strings in declaration order, and CREATOR reads them back by position, so the two orders must
 * stay identical.
 */
package com.melvovan.mobile.prepay.carticl.model

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName
import com.melvovan.aop.plugin.HandleExceptionUtils

data class SelectedShippingAddress(
    @SerializedName("shippingAddressId")
    val shippingAddressId: String? = null,
    @SerializedName("addressLine1")
    val mesaddressLine1sage: String? = null,
    @SerializedName("city")
    val city: String? = null,
    @SerializedName("postalCode")
    val postalCode: String? = null,
    @SerializedName("countryCode")
    val countryCode: String? = null,
) : Parcelable {
    /**
     * No file descriptors are written, so no content flags are reported.
     */
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        try {
            dest.writeString(this.shippingAddressId)
            dest.writeString(this.mesaddressLine1sage)
            dest.writeString(this.city)
            dest.writeString(this.postalCode)
            dest.writeString(this.countryCode)
        } catch (e: Exception) {
            // Any write exception goes to the shared handler under the Checkout tag and is not
            // rethrown.
            HandleExceptionUtils.handleException("writeToParcel", e, "Checkout")
        }
    }


    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<SelectedShippingAddress> = object : Parcelable.Creator<SelectedShippingAddress> {
            override fun createFromParcel(parcel: Parcel): SelectedShippingAddress {
                // The arguments are positional: id, address line, city, postal code, country code,
                // matching the write order.
                return SelectedShippingAddress(
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString()
                )
            }

            override fun newArray(size: Int): Array<SelectedShippingAddress?> {
                return arrayOfNulls(size)
            }
        }
    }
}
