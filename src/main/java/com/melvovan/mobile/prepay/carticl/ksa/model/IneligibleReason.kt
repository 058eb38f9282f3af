/*
 * Holds two optional strings, subTitle and text, which Gson fills from JSON through their
 * SerializedName keys, and passes them between Android components as a Parcelable. writeToParcel
 * and createFromParcel share one field order, subTitle then text. Every method catches exceptions,
 * hands them to HandleExceptionUtils and returns a fallback.
 */
package com.melvovan.mobile.prepay.carticl.ksa.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.melvovan.aop.plugin.HandleExceptionUtils

data class IneligibleReason(

    @field:SerializedName("subTitle")
    val subTitle: String? = null,

    @field:SerializedName("text")
    val text: String? = null
) : Parcelable {

    /**
     * writeString accepts null, so a missing subtitle round-trips as null. The order here must
     * stay subTitle then text.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        try {
            dest.writeString(subTitle)
            dest.writeString(text)
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("writeToParcel", e, "Checkout")
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Two instances are equal only when both strings match, nulls included, and an exception gives
     * false.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        try {
            if (other !is IneligibleReason) return false
            if (subTitle != other.subTitle) return false
            if (text != other.text) return false
            return true
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("equals", e, "Checkout")
            return false
        }
    }

    /**
     * Null fields count as 0, so IneligibleReason() hashes to 0.
     */
    override fun hashCode(): Int {
        return try {
            var result = subTitle?.hashCode() ?: 0
            result = 31 * result + (text?.hashCode() ?: 0)
            result
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("hashCode", e, "Checkout")
            0
        }
    }

    override fun toString(): String {
        return try {
            "IneligibleReason(" +
                    "subTitle=$subTitle, " +
                    "text=$text" +
                    ")"
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("toString", e, "Checkout")
            ""
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<IneligibleReason> =
            object : Parcelable.Creator<IneligibleReason> {

                // Reads the two strings in the order they were written, and an exception yields
                // null instead of an object.
                override fun createFromParcel(parcel: Parcel): IneligibleReason? {
                    return try {
                        IneligibleReason(
                            parcel.readString(),
                            parcel.readString()
                        )
                    } catch (e: Exception) {
                        HandleExceptionUtils.handleException("createFromParcel", e, "Checkout")
                        null
                    }
                }

                override fun newArray(size: Int): Array<IneligibleReason?>? {
                    return try {
                        arrayOfNulls(size)
                    } catch (e: Exception) {
                        HandleExceptionUtils.handleException("newArray", e, "Checkout")
                        null
                    }
                }
            }
    }
}
