/*
 * Holds four optional counters and parcels each one as an Int preceded by a presence flag.
 * writeToParcel and Creator.createFromParcel must agree on the field order: helpfulCount,
 * reviewCount, answerCount, imageCount. Exceptions on either side go to
 * HandleExceptionUtils.handleException rather than propagating.
 */
package com.melvovan.mobile.product.review.compose.model

import android.os.Parcelable
import com.melvovan.aop.plugin.HandleExceptionUtils

data class UgcSummary(
    val helpfulCount: Int? = null,
    val reviewCount: Int? = null,
    val answerCount: Int? = null,
    val imageCount: Int? = null
) : Parcelable {
    override fun writeToParcel(dest: android.os.Parcel, flags: Int) {
        try {
            // Null writes a single 0, while a value such as 5 writes 1 then 5, so a fully
            // populated summary takes eight ints and an empty one takes four.
            if (helpfulCount == null) {
                dest.writeInt(0)
            } else {
                dest.writeInt(1)
                dest.writeInt(helpfulCount)
            }
            if (reviewCount == null) {
                dest.writeInt(0)
            } else {
                dest.writeInt(1)
                dest.writeInt(reviewCount)
            }
            if (answerCount == null) {
                dest.writeInt(0)
            } else {
                dest.writeInt(1)
                dest.writeInt(answerCount)
            }
            if (imageCount == null) {
                dest.writeInt(0)
            } else {
                dest.writeInt(1)
                dest.writeInt(imageCount)
            }
        } catch (ex: Exception) {
            // The exception is not rethrown, so writeToParcel returns normally after it.
            HandleExceptionUtils.handleException("writeToParcel", ex, "Product")
        }
    }

    override fun describeContents(): Int = 0

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<UgcSummary> = Creator()
    }

    class Creator : Parcelable.Creator<UgcSummary> {
        override fun createFromParcel(parcel: android.os.Parcel): UgcSummary? {
            return try {
                // Arguments are evaluated left to right, so each flag-and-value pair maps onto the
                // constructor parameters in declaration order; a 0 flag yields null and reads no
                // further int for that field.
                UgcSummary(
                    if (parcel.readInt() == 0) null else parcel.readInt(),
                    if (parcel.readInt() == 0) null else parcel.readInt(),
                    if (parcel.readInt() == 0) null else parcel.readInt(),
                    if (parcel.readInt() == 0) null else parcel.readInt()
                )
            } catch (ex: Exception) {
                HandleExceptionUtils.handleException("createFromParcel", ex, "Product")
                // Returns null on failure, which the nullable return type of createFromParcel
                // allows.
                return null
            }
        }

        override fun newArray(size: Int): Array<UgcSummary?>? {
            return try {
                // arrayOfNulls gives size empty slots for the caller to fill with unparcelled
                // items.
                arrayOfNulls(size)
            } catch (ex: Exception) {
                HandleExceptionUtils.handleException("newArray", ex, "Product")
                return null
            }
        }
    }
}
