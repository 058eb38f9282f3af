/*
 * Holds one order disclaimer's tooltip title, tooltip message and message text, all nullable,
 * mapped from JSON by Jackson and passed between Android components as a Parcelable.
 */
package com.melvovan.mobile.core.models.legacy

import android.os.Parcel
import android.os.Parcelable
import com.fasterxml.jackson.annotation.JsonProperty

data class OrderDisclaimersItem(
    @JsonProperty("toolTipTitle") val toolTipTitle: String? = null,
    @JsonProperty("toolTipMessage") val toolTipMessage: String? = null,
    @JsonProperty("message") val message: String? = null
) : Parcelable {

    /**
     * Writes the three strings in a fixed order that the private constructor must read back the
     * same way, or the fields would swap.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(toolTipTitle)
        dest.writeString(toolTipMessage)
        dest.writeString(message)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<OrderDisclaimersItem> {
            override fun createFromParcel(parcel: Parcel) = OrderDisclaimersItem(parcel)
            override fun newArray(size: Int): Array<OrderDisclaimersItem?> = arrayOfNulls(size)
        }
    }

    /**
     * Reads the strings in the order writeToParcel wrote them and is reached only through CREATOR.
     */
    private constructor(parcel: Parcel) : this(
        toolTipTitle = parcel.readString(),
        toolTipMessage = parcel.readString(),
        message = parcel.readString()
    )
}
