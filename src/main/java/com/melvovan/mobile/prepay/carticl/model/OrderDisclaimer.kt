/*
 * Carries a disclaimer message with an optional tooltip title and text, mapped from JSON keys by
 * Gson and passable through an Android Parcel.
 */
package com.melvovan.mobile.prepay.carticl.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class OrderDisclaimer(
    @SerializedName("toolTipTitle")
    val toolTipTitle: String? = null,
    @SerializedName("toolTipMessage")
    val toolTipMessage: String? = null,
    @SerializedName("message")
    val message: String? = null

) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    /**
     * The three strings are written in declaration order with no presence flags, since writeString
     * accepts null, and createFromParcel must read them back in that same order.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(toolTipTitle)
        dest.writeString(toolTipMessage)
        dest.writeString(message)
    }

    class Creator : Parcelable.Creator<OrderDisclaimer> {
        override fun createFromParcel(parcel: Parcel): OrderDisclaimer {
            return OrderDisclaimer(
                parcel.readString(),
                parcel.readString(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<OrderDisclaimer?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<OrderDisclaimer> = Creator()
    }
}
