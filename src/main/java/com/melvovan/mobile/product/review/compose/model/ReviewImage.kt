/*
 * A review image that travels through a Parcel with hand-written writing and reading. The layout
 * is: id as a string, then the map size as an int followed by each key and value as strings, then
 * isClean through writeValue. writeToParcel and Creator.createFromParcel must keep this exact
 * order, because a field added to one side only would shift every later read. Failures on either
 * side go to HandleExceptionUtils instead of being thrown.
 */
package com.melvovan.mobile.product.review.compose.model

import android.os.Parcel
import android.os.Parcelable

import com.melvovan.aop.plugin.HandleExceptionUtils

/**
 * One image of a review; paths maps a size key ("s", "m", "l") to its URL.
 */
data class ReviewImage(
    val id: String? = null,
    val paths: Map<String, String>? = null,
    val isClean: Boolean? = null
) : Parcelable {
    override fun describeContents() = 0

    /**
     * Fields are written in constructor order; the Creator reads them back in the same order.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        try {
            dest.writeString(id)
            if (paths == null) {
                // -1 lets the reader tell a null map from an empty one, which is written as 0.
                dest.writeInt(-1)
            } else {
                dest.writeInt(paths.size)
                // For example, {"s": a, "m": b} is written as 2, "s", a, "m", b.
                paths.forEach { (key, value) ->
                    dest.writeString(key)
                    dest.writeString(value)
                }
            }
            dest.writeValue(isClean)
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("writeToParcel", e, "Product")
        }
    }

    class Creator : Parcelable.Creator<ReviewImage> {
        /**
         * Returns null instead of throwing when reading fails.
         */
        override fun createFromParcel(parcel: Parcel): ReviewImage? {
            return try {
                val id = parcel.readString()
                val size = parcel.readInt()
                val paths = if (size < 0) null else LinkedHashMap<String, String>().apply {
                    repeat(size) {
                        val key = parcel.readString()
                        val value = parcel.readString()
                        // A pair with a null key or value is read but not stored, so the map can
                        // come back smaller than size. LinkedHashMap keeps the written order.
                        if (key != null && value != null) put(key, value)
                    }
                }
                ReviewImage(id, paths, parcel.readValue(Boolean::class.java.classLoader) as Boolean?)
            } catch (e: Exception) {
                HandleExceptionUtils.handleException("createFromParcel", e, "Product")
                null
            }
        }

        override fun newArray(size: Int): Array<ReviewImage?>? {
            return try {
                arrayOfNulls(size)
            } catch (e: Exception) {
                HandleExceptionUtils.handleException("newArray", e, "Product")
                null
            }
        }
    }

    companion object {
        @JvmField val CREATOR: Parcelable.Creator<ReviewImage> = Creator()
    }
}
