/*
 * Holds an optional name, title and description and carries them through an Android Parcel.
 * writeToParcel writes the three strings, the nested Creator reads them back in the same order,
 * and CREATOR exposes that Creator. Each step reports exceptions to HandleExceptionUtils under
 * "Product" instead of throwing.
 */
package com.melvovan.mobile.product.review.compose.model

import android.os.Parcel
import android.os.Parcelable
import com.melvovan.aop.plugin.HandleExceptionUtils

data class BadgeTranslation(
    val name: String? = null,
    val title: String? = null,
    val description: String? = null,
) : Parcelable {

    /**
     * Field order here must match the three readString calls in createFromParcel, because a parcel
     * stores values by position; null fields are written as null and read back as null.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        try {
            dest.writeString(name)
            dest.writeString(title)
            dest.writeString(description)
        } catch (exception: Exception) {
            HandleExceptionUtils.handleException("writeToParcel", exception, "Product")
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<BadgeTranslation> {
        override fun createFromParcel(parcel: Parcel): BadgeTranslation? {
            try {
                return BadgeTranslation(
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                )
            } catch (exception: Exception) {
                HandleExceptionUtils.handleException("createFromParcel", exception, "Product")
                return null
            }
        }

        override fun newArray(size: Int): Array<BadgeTranslation?>? {
            try {
                return arrayOfNulls(size)
            } catch (exception: Exception) {
                HandleExceptionUtils.handleException("newArray", exception, "Product")
                return null
            }
        }
    }

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<BadgeTranslation> = Creator()
    }
}
