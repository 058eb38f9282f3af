/*
 * Holds an optional list of optional Thumbnail entries and carries it across an Android Parcel.
 * writeToParcel writes a presence flag, then the list size, then a presence flag and the
 * Thumbnail's own parcel data for each entry. Creator.createFromParcel reads that same sequence
 * back in the same order, so the two sides must change together. The hand-written overrides each
 * pass any exception to HandleExceptionUtils.handleException and return a fallback value of false,
 * 0, an empty string or null.
 */
package com.melvovan.mobile.product.review.compose.model

import android.os.Parcel
import android.os.Parcelable
import com.melvovan.aop.plugin.HandleExceptionUtils

data class ProfileImage(
    val thumbnails: List<Thumbnail?>? = null
) : Parcelable {
    override fun writeToParcel(dest: Parcel, flags: Int) {
        try {
            // A null list is written as a single 0 with no size after it. Example: listOf(t, null)
            // writes 1, 2, 1, the data for t, then 0.
            if (thumbnails == null) {
                dest.writeInt(0)
            } else {
                dest.writeInt(1)
                dest.writeInt(thumbnails.size)
                for (item in thumbnails) {
                    // A null entry still writes a 0 flag, so the entry keeps its position and list
                    // indices survive the round trip.
                    if (item == null) {
                        dest.writeInt(0)
                    } else {
                        dest.writeInt(1)
                        item.writeToParcel(dest, flags)
                    }
                }
            }
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("writeToParcel", e, "Product")
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun equals(other: Any?): Boolean {
        try {
            if (this === other) return true
            if (other !is ProfileImage) return false
            // List equality compares entries in order, so the same thumbnails in a different order
            // make two images unequal.
            if (thumbnails != other.thumbnails) return false
            return true
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("equals", e, "Product")
            return false
        }
    }

    override fun hashCode(): Int {
        try {
            return thumbnails?.hashCode() ?: 0
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("hashCode", e, "Product")
            return 0
        }
    }

    override fun toString(): String {
        try {
            return "ProfileImage(thumbnails=$thumbnails)"
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("toString", e, "Product")
            return ""
        }
    }

    class Creator : Parcelable.Creator<ProfileImage> {
        override fun createFromParcel(parcel: Parcel): ProfileImage? {
            try {
                return ProfileImage(
                    if (parcel.readInt() == 0) null else run {
                        val size = parcel.readInt()
                        val list = ArrayList<Thumbnail?>(size)
                        var i = 0
                        while (i < size) {
                            // Each entry reads its own flag before calling Thumbnail.CREATOR,
                            // which matches the per-item layout that writeToParcel produces.
                            list.add(
                                if (parcel.readInt() == 0) null else Thumbnail.CREATOR.createFromParcel(
                                    parcel
                                )
                            )
                            i++
                        }
                        list
                    }
                )
            } catch (e: Exception) {
                HandleExceptionUtils.handleException("createFromParcel", e, "Product")
                // Any exception while reading yields null instead of a ProfileImage, so callers
                // must handle a null result.
                return null
            }
        }

        override fun newArray(size: Int): Array<ProfileImage?>? {
            try {
                return arrayOfNulls(size)
            } catch (e: Exception) {
                HandleExceptionUtils.handleException("newArray", e, "Product")
                return null
            }
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ProfileImage> = Creator()
    }
}
