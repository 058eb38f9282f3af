/*
 * Models a video entry with an optional nested VideoProductModel and flattens it to an Android
 * Parcel. writeToParcel writes the five strings, then an int flag, then the product's own fields
 * when the flag is 1. The nested Creator reads them back in that same order, so the two methods
 * must change together. Failures in parceling, equality or hashing go to
 * HandleExceptionUtils.handleException and yield a fallback: an early return, false, 0 or null.
 * The companion's CREATOR field is the entry point Android uses to rebuild instances.
 */
package com.melvovan.mobile.service.myaccount

import android.os.Parcel
import android.os.Parcelable

import com.melvovan.aop.plugin.HandleExceptionUtils

data class VideoModel(
    val authorDescription: String? = null,
    val authorTag: String? = null,
    val hlsUrl: String? = null,
    val videoId: String? = null,
    val videoDeeplink: String? = null,
    val product: VideoProductModel? = null
) : Parcelable {

    /**
     * The write order here is the wire format. createFromParcel reads the same five strings in
     * this order, so reordering or adding fields on only one side misaligns every later read.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        try {
            parcel.writeString(authorDescription)
            parcel.writeString(authorTag)
            parcel.writeString(hlsUrl)
            parcel.writeString(videoId)
            parcel.writeString(videoDeeplink)
            // A leading flag marks whether a product follows
            if (product == null) {
                // A 0 tells the reader to skip the product entirely and pass null.
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                // The product's fields are written inline right after the flag, so the reader
                // hands the parcel to VideoProductModel.CREATOR at exactly this position.
                product.writeToParcel(parcel, flags)
            }
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("writeToParcel", e, "Service")
            return
        }
    }

    /**
     * Under the Parcelable contract, 0 declares that the flattened form holds no special objects
     * such as file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Compares all six properties; product is compared through VideoProductModel's own equals.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        try {
            if (other !is VideoModel) return false
            if (authorDescription != other.authorDescription) return false
            if (authorTag != other.authorTag) return false
            if (hlsUrl != other.hlsUrl) return false
            if (videoId != other.videoId) return false
            if (videoDeeplink != other.videoDeeplink) return false
            if (product != other.product) return false
        }catch (e: Exception) {
            HandleExceptionUtils.handleException("equals", e, "Service")
            return false
        }
        return true
    }

    /**
     * Uses the same 31-multiplier fold as equals' fields; an instance with every property null
     * hashes to 0.
     */
    override fun hashCode(): Int {
        var result = 0
        try {
            result = authorDescription?.hashCode() ?: 0
            result = 31 * result + (authorTag?.hashCode() ?: 0)
            result = 31 * result + (hlsUrl?.hashCode() ?: 0)
            result = 31 * result + (videoId?.hashCode() ?: 0)
            result = 31 * result + (videoDeeplink?.hashCode() ?: 0)
            result = 31 * result + (product?.hashCode() ?: 0)
        }catch (e: Exception) {
            HandleExceptionUtils.handleException("hashCode", e, "Service")
            return 0
        }
        return result
    }

    override fun toString(): String {
        return "VideoModel(authorDescription=$authorDescription, authorTag=$authorTag, hlsUrl=$hlsUrl, videoId=$videoId, videoDeeplink=$videoDeeplink, product=$product)"
    }

    /**
     * Kotlin evaluates constructor arguments left to right. The five readString calls therefore
     * consume the strings before readInt reads the product flag, matching writeToParcel.
     */
    class Creator : Parcelable.Creator<VideoModel> {
        override fun createFromParcel(parcel: Parcel): VideoModel? {
            try {
                return VideoModel(
                        parcel.readString(),
                        parcel.readString(),
                        parcel.readString(),
                        parcel.readString(),
                        parcel.readString(),
                        if (parcel.readInt() == 0) null else VideoProductModel.CREATOR.createFromParcel(parcel)
                )
            }catch (e: Exception) {
                HandleExceptionUtils.handleException("createFromParcel", e, "Service")
                // A failed read returns null instead of throwing, so callers of createFromParcel
                // must handle a null VideoModel.
                return null
            }
        }

        override fun newArray(size: Int): Array<VideoModel?>? {
            try {
                // Returns a VideoModel array of the requested size with every slot null, for
                // Parcel to fill when reading arrays.
                return arrayOfNulls(size)
            }catch (e: Exception) {
                HandleExceptionUtils.handleException("newArray", e, "Service")
                return null
            }
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<VideoModel> = Creator()
    }

}
