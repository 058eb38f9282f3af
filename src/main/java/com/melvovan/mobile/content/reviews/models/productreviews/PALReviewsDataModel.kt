/*
 * Holds one page of product reviews mapped from JSON by Jackson and lets Android carry it across
 * components in a Parcel. writeToParcel and Creator.createFromParcel must handle the fields in the
 * same order: the token string, then a flag and the count, then a flag, the list size and each
 * item.
 */
package com.melvovan.mobile.content.reviews.models.productreviews

import com.melvovan.mobile.product.reviews.models.productreviews.PALReviewsItemsItem
import android.os.Parcel
import android.os.Parcelable

import com.fasterxml.jackson.annotation.JsonProperty

data class PALReviewsDataModel(
    @field:JsonProperty("nextPageToken")
    val nextPageToken: String? = null,
    @field:JsonProperty("totalCount")
    val totalCount: Int? = null,
    @field:JsonProperty("items")
    val items: List<PALReviewsItemsItem>? = null
) : Parcelable {
    override fun describeContents() = 0
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(nextPageToken)
        // nullable fields are written as a presence flag followed by the value
        if (totalCount != null) {
            parcel.writeInt(1)
            parcel.writeInt(totalCount)
        } else {
            parcel.writeInt(0)
        }
        if (items != null) {
            parcel.writeInt(1)
            parcel.writeInt(items.size)
            items.forEach {
                // writeValue stores a type tag with each item, so readValue can rebuild it without
                // knowing its class in advance.
                parcel.writeValue(it)
            }
        } else {
            parcel.writeInt(0)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PALReviewsDataModel> = Creator()
    }

    class Creator : Parcelable.Creator<PALReviewsDataModel> {
        /**
         * The reads mirror writeToParcel step by step, so reordering either side shifts every
         * later value.
         */
        override fun createFromParcel(parcel: Parcel): PALReviewsDataModel =
            PALReviewsDataModel(
                nextPageToken = parcel.readString(),
                totalCount = parcel.run { if (readInt() != 0) readInt() else null },
                items = parcel.run {
                    // A zero flag gives a null list, while flag 1 with size 0 gives an empty list.
                    if (readInt() == 0) null else {
                        val size = readInt()
                        val list = ArrayList<PALReviewsItemsItem>(size)
                        repeat(size) {
                            // If the stored value is not a PALReviewsItemsItem, the cast throws
                            // ClassCastException.
                            list.add(readValue(PALReviewsItemsItem::class.java.classLoader) as PALReviewsItemsItem)
                        }
                        list
                    }
                }
            )

        override fun newArray(size: Int): Array<PALReviewsDataModel?> = arrayOfNulls(size)
    }
}
