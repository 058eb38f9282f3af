/*
 * Holds one page of product reviews bound from JSON by Jackson: a continuation token, a total
 * count and the review items. It lets Android pass the page between components as a Parcelable.
 * The private Parcel constructor reads fields in exactly the order writeToParcel writes them, and
 * CREATOR is how Android rebuilds instances. Each override reports exceptions to
 * HandleExceptionUtils under the "Product" tag and returns a default instead of throwing.
 */
package com.melvovan.mobile.product.reviews.models.productreviews

import android.os.Parcel
import android.os.Parcelable
import com.fasterxml.jackson.annotation.JsonProperty
import com.melvovan.aop.plugin.HandleExceptionUtils

data class PALReviewsDataModel(

	@field:JsonProperty("nextPageToken")
	val nextPageToken: String? = null,

	@field:JsonProperty("totalCount")
	val totalCount: Int? = null,

	@field:JsonProperty("items")
	val items: List<PALReviewsItemsItem>? = null

): Parcelable
{
	// Nullable values are preceded by a 0/1 presence flag.
	override fun writeToParcel(dest: Parcel, flags: Int) {
        try {
            // writeString accepts null itself, so the token needs no presence flag, and readString
            // in the constructor gives it back as null.
            dest.writeString(nextPageToken)
            if (totalCount == null) {
                dest.writeInt(0)
            }
            else {
                dest.writeInt(1)
                dest.writeInt(totalCount)
            }
            if (items == null) {
                dest.writeInt(0)
            }
            else {
                dest.writeInt(1)
                // The size goes before the entries so the reader knows how many readValue calls to
                // make; writeValue tags each entry with its type.
                dest.writeInt(items.size)
                for (entry in items) {
                    dest.writeValue(entry)
                }
            }
        }
        catch (ex: Exception) {
            // Any failure is reported and swallowed, leaving the parcel with whatever had been
            // written up to that point.
            HandleExceptionUtils.handleException("writeToParcel", ex, "Product")
        }
    }

    override fun describeContents() = 0

    // readValue returns Any?, so the mapped list is cast without checking element types; the three
    // reads must stay in writeToParcel's order.
    @Suppress("UNCHECKED_CAST")
    private constructor(source: Parcel): this(
        nextPageToken = source.readString(),
        totalCount = if (source.readInt() == 0) {
            null
        }
        else {
            source.readInt()
        },
        items = if (source.readInt() == 0) {
            null
        }
        else {
            (0 until source.readInt()).map { source.readValue(PALReviewsDataModel::class.java.classLoader) } as List<PALReviewsItemsItem>
        }
    )

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        try {
            if (other !is PALReviewsDataModel) {
                return false
            }
            if (nextPageToken != other.nextPageToken) {
                return false
            }
            if (totalCount != other.totalCount) {
                return false
            }
            if (items != other.items) {
                return false
            }
            return true
        }
        catch (ex: Exception) {
            HandleExceptionUtils.handleException("equals", ex, "Product")
            return false
        }
    }

    // Field hashes are combined with multiplier 31 and nulls count as 0; for a null token,
    // totalCount 5 and null items the result is (0*31+5)*31+0 = 155.
    override fun hashCode(): Int = try {
        ((nextPageToken?.hashCode() ?: 0) * 31 +
            (totalCount?.hashCode() ?: 0)) * 31 +
            (items?.hashCode() ?: 0)
    }
    catch (ex: Exception) {
        HandleExceptionUtils.handleException("hashCode", ex, "Product")
        0
    }

    override fun toString(): String = try {
        "PALReviewsDataModel(" +
            "nextPageToken=$nextPageToken, " +
            "totalCount=$totalCount, " +
            "items=$items)"
    }
    catch (ex: Exception) {
        HandleExceptionUtils.handleException("toString", ex, "Product")
        ""
    }

    companion object {

        /**
         * JvmField exposes CREATOR as a static field, which is where Android's Parcelable
         * framework looks for it.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<PALReviewsDataModel?> = Creator()
    }

    class Creator: Parcelable.Creator<PALReviewsDataModel?> {
        /**
         * If reading the parcel fails, this returns null instead of throwing, so callers can
         * receive a null model.
         */
        override fun createFromParcel(source: Parcel): PALReviewsDataModel? = try {
            PALReviewsDataModel(source)
        }
        catch (ex: Exception) {
            HandleExceptionUtils.handleException("createFromParcel", ex, "Product")
            null
        }
        override fun newArray(size: Int): Array<PALReviewsDataModel?>? = try {
            arrayOfNulls(size)
        }
        catch (ex: Exception) {
            HandleExceptionUtils.handleException("newArray", ex, "Product")
            null
        }
    }
}
