/*
 * Carries one review comment's author, dates, text and language code, and implements Parcelable by
 * hand. writeToParcel and Creator.createFromParcel must handle the five strings in the same order,
 * because a Parcel is read back by position, not by name.
 */
package com.melvovan.mobile.product.review.compose.model

import android.os.Parcel
import android.os.Parcelable

import com.melvovan.aop.plugin.HandleExceptionUtils

data class ReviewComment(
    val username: String? = null,
    val postedDate: String? = null,
    val postedDateLocalized: String? = null,
    val content: String? = null,
    val languageCode: String? = null
) : Parcelable {
    override fun describeContents() = 0

    /**
     * Writes in constructor parameter order, which createFromParcel relies on; an exception is
     * passed to HandleExceptionUtils, and the parcel may then be left partly written.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        try {
            dest.writeString(username)
            dest.writeString(postedDate)
            dest.writeString(postedDateLocalized)
            dest.writeString(content)
            dest.writeString(languageCode)
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("writeToParcel", e, "Product")
        }
    }

    class Creator : Parcelable.Creator<ReviewComment> {
        /**
         * Reports a read failure and returns null instead of throwing; null fields written with
         * writeString come back as null.
         */
        override fun createFromParcel(parcel: Parcel): ReviewComment? {
            return try {
                ReviewComment(
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString()
                )
            } catch (e: Exception) {
                HandleExceptionUtils.handleException("createFromParcel", e, "Product")
                null
            }
        }

        override fun newArray(size: Int): Array<ReviewComment?>? {
            return try {
                arrayOfNulls(size)
            } catch (e: Exception) {
                HandleExceptionUtils.handleException("newArray", e, "Product")
                null
            }
        }
    }

    companion object {
        @JvmField val CREATOR: Parcelable.Creator<ReviewComment> = Creator()
    }
}
