/*
 * Carries one translated review's identifiers, dates and text, and lets Android pass it between
 * components as a Parcel. writeToParcel writes the fields in a fixed order, and
 * Creator.createFromParcel reads them back in that same order. Both must change together whenever
 * a field is added, removed or reordered. An exception in either direction goes to
 * HandleExceptionUtils.handleException instead of propagating.
 */
package com.melvovan.mobile.product.review.compose.model

import android.os.Parcelable
import com.melvovan.aop.plugin.HandleExceptionUtils

/**
 * Every property defaults to null, so TranslationsItem() is valid and parcels as a 0 flag, a null
 * string, another 0 flag and five null strings.
 */
data class TranslationsItem(
    val oldReviewId: Int? = null,
    val createdDate: String? = null,
    val productId: Int? = null,
    val languageCode: String? = null,
    val translatedDate: String? = null,
    val reviewText: String? = null,
    val lastChangedDate: String? = null,
    val reviewTitle: String? = null
) : Parcelable {
    override fun writeToParcel(dest: android.os.Parcel, flags: Int) {
        try {
            // 1. Write oldReviewId (Int) with a presence flag for null
            if (oldReviewId == null) {
                dest.writeInt(0)
            } else {
                dest.writeInt(1)
                // For example, oldReviewId = 42 writes the ints 1 then 42, while null writes only
                // 0, so the two cases take different numbers of slots.
                dest.writeInt(oldReviewId)
            }

            // 2. Write createdDate (String); writeString handles null
            dest.writeString(createdDate)

            // 3. Write productId (Int) with a presence flag for null
            if (productId == null) {
                dest.writeInt(0)
            } else {
                dest.writeInt(1)
                dest.writeInt(productId)
            }

            // 4. Remaining strings
            dest.writeString(languageCode)
            dest.writeString(translatedDate)
            dest.writeString(reviewText)
            dest.writeString(lastChangedDate)
            dest.writeString(reviewTitle)
        } catch (ex: Exception) {
            // The exception is passed to the handler and not rethrown, so writeToParcel returns
            // normally with whatever was already written.
            HandleExceptionUtils.handleException("writeToParcel", ex, "Product")
        }
    }


    override fun describeContents(): Int = 0

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<TranslationsItem> = Creator()
    }

    class Creator : Parcelable.Creator<TranslationsItem> {
        override fun createFromParcel(parcel: android.os.Parcel): TranslationsItem? {
            return try {
                // Kotlin evaluates these arguments left to right, so the reads consume the parcel
                // in exactly the order writeToParcel wrote it; each flag read decides whether the
                // following int belongs to that field.
                TranslationsItem(
                    // 1. Read oldReviewId (Int) based on presence flag
                    if (parcel.readInt() == 0) null else parcel.readInt(),

                    // 2. Read createdDate (String)
                    parcel.readString(),

                    // 3. Read productId (Int) based on presence flag
                    if (parcel.readInt() == 0) null else parcel.readInt(),

                    // 4. Read remaining strings
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString()
                )
            } catch (ex: Exception) {
                HandleExceptionUtils.handleException("createFromParcel", ex, "Product")
                // A failed read yields null instead of a TranslationsItem, so callers of the
                // Creator must allow for a null result.
                return null
            }
        }

        override fun newArray(size: Int): Array<TranslationsItem?>? {
            return try {
                arrayOfNulls(size)
            } catch (ex: Exception) {
                HandleExceptionUtils.handleException("newArray", ex, "Product")
                return null
            }
        }
    }
}
