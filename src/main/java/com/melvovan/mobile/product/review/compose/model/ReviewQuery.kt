/*
 * Holds the parameters of a product review request and passes them across Android Parcel
 * boundaries with hand-written serialization. writeToParcel and Creator.createFromParcel must
 * visit the fields in the same order with the same encodings. Each nullable Boolean is stored as a
 * presence int followed by a value int. Errors in either direction are reported through
 * HandleExceptionUtils instead of being thrown.
 */
package com.melvovan.mobile.product.review.compose.model

import android.os.Parcel
import android.os.Parcelable
import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.mobile.base.legacy.classes.PreferenceManager

/**
 * Defaults are evaluated on each construction, so lc reads the current language code from the
 * PreferenceManager singleton whenever no value is passed. page and limit are strings, defaulting
 * to the first page and five items.
 */
data class ReviewQuery(
    val pid: String? = "",
    val sortId: String? = SortType.MostRelevant.sortId,
    val page: String? = "1",
    val isShowTranslated: Boolean? = true,
    val lc: String? = PreferenceManager.getInstance().getLanguageCode(),
    val ratings: List<String>? = listOf(),
    val limit: String? = "5",
    val withUgcSummary: Boolean? = true,
    val withImagesOnly: Boolean? = false,
    val withoutDefaultTitle: Boolean? = true,
    val textToSearch: String? = "",
    val tag: String? = "",
    val cc: String? = "",
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ReviewQuery> = Creator()
    }

    class Creator : Parcelable.Creator<ReviewQuery> {
        override fun createFromParcel(parcel: Parcel): ReviewQuery? = try {
            // Reads in writeToParcel's order. For each nullable Boolean the first int is the
            // presence flag, and the second int is read only when that flag is nonzero. A null
            // therefore consumes one int, while false consumes two (1 then 0).
            ReviewQuery(
                pid = parcel.readString(),
                sortId = parcel.readString(),
                page = parcel.readString(),
                isShowTranslated = if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                lc = parcel.readString(),
                ratings = parcel.createStringArrayList(),
                limit = parcel.readString(),
                withUgcSummary = if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                withImagesOnly = if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                withoutDefaultTitle = if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                textToSearch = parcel.readString(),
                tag = parcel.readString(),
                cc = parcel.readString(),
            )
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("createFromParcel", e, "Product")
            // A failed read yields null rather than propagating the exception to the caller.
            null
        }

        override fun newArray(size: Int): Array<ReviewQuery?>? = try {
            arrayOfNulls(size)
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("newArray", e, "Product")
            null
        }
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        try {
            dest.writeString(pid)
            dest.writeString(sortId)
            dest.writeString(page)
            // Null writes a single 0. Any other value writes 1 followed by the value, so true
            // writes 1, 1.
            if (isShowTranslated == null) {
                dest.writeInt(0)
            } else {
                dest.writeInt(1)
                dest.writeInt(if (isShowTranslated) 1 else 0)
            }
            dest.writeString(lc)
            dest.writeStringList(ratings)
            dest.writeString(limit)
            if (withUgcSummary == null) {
                dest.writeInt(0)
            } else {
                dest.writeInt(1)
                dest.writeInt(if (withUgcSummary) 1 else 0)
            }
            if (withImagesOnly == null) {
                dest.writeInt(0)
            } else {
                dest.writeInt(1)
                dest.writeInt(if (withImagesOnly) 1 else 0)
            }
            if (withoutDefaultTitle == null) {
                dest.writeInt(0)
            } else {
                dest.writeInt(1)
                dest.writeInt(if (withoutDefaultTitle) 1 else 0)
            }
            dest.writeString(textToSearch)
            dest.writeString(tag)
            dest.writeString(cc)
        } catch (e: Exception) {
            // Exceptions are reported and swallowed here, so the caller never sees a write
            // failure.
            HandleExceptionUtils.handleException("writeToParcel", e, "Product")
        }
    }
}
