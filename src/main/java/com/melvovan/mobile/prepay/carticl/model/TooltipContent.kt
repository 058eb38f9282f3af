/*
 * Gson-mapped tooltip text fields that can also travel through an Android Parcel. The writer and
 * the Creator must keep the same field order.
 */
package com.melvovan.mobile.prepay.carticl.model

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class TooltipContent(
    @SerializedName("text")
    val text: String? = null,
    @SerializedName("textKey")
    val textKey: String? = null,
    @SerializedName("subTitle")
    val subTitle: String? = null
) : Parcelable {
    /**
     * Writes text, textKey and subTitle in constructor order. createFromParcel reads by position,
     * so reordering either side swaps the fields.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(text)
        dest.writeString(textKey)
        dest.writeString(subTitle)
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<TooltipContent> {
        override fun createFromParcel(parcel: Parcel): TooltipContent {
            return TooltipContent(parcel.readString(), parcel.readString(), parcel.readString())
        }

        override fun newArray(size: Int): Array<TooltipContent?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<TooltipContent> = Creator()
    }
}
