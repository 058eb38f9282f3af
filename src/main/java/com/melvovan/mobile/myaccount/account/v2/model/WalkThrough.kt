/*
 * Carries one walkthrough screen's title, text and image URL and implements Parcelable by hand.
 * writeToParcel writes the three strings in constructor order and Creator reads them back in that
 * same order, so the two must change together.
 */
package com.melvovan.mobile.myaccount.account.v2.model

import android.os.Parcel
import android.os.Parcelable

import com.melvovan.aop.plugin.HandleExceptionUtils

data class WalkThrough(
    val title: String? = null,
    val text: String? = null,
    val imageUrl: String? = null
) : Parcelable {
    override fun writeToParcel(dest: Parcel, flags: Int) {
        try {
            dest.writeString(title)
            dest.writeString(text)
            dest.writeString(imageUrl)
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("writeToParcel", e, "MyAccount")
        }
    }

    override fun describeContents(): Int = 0

    class Creator : Parcelable.Creator<WalkThrough> {
        /**
         * Returns null instead of throwing if reading fails, after passing the exception to
         * HandleExceptionUtils.
         */
        override fun createFromParcel(parcel: Parcel): WalkThrough? {
            return try {
                WalkThrough(
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString()
                )
            } catch (e: Exception) {
                HandleExceptionUtils.handleException("createFromParcel", e, "MyAccount")
                null
            }
        }

        override fun newArray(size: Int): Array<WalkThrough?>? {
            return try {
                arrayOfNulls(size)
            } catch (e: Exception) {
                HandleExceptionUtils.handleException("newArray", e, "MyAccount")
                null
            }
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<WalkThrough> = Creator()
    }
}
