/*
 * Holds the zoom, large and medium image paths, an optional index and three media-type flags for
 * one image preview, and lets it be passed between Android components as a Parcelable.
 * writeToParcel writes the fields in a fixed order, and Creator.createFromParcel reads them back
 * in that same order, so the two must change together. Exceptions on either side go to
 * HandleExceptionUtils instead of being thrown.
 */
package com.melvovan.mobile.content.pdp.view

import android.os.Parcel
import android.os.Parcelable
import com.melvovan.aop.plugin.HandleExceptionUtils

data class ImagePreviewHelper (
        var imgPathZoomString          : String? = null,
        var imgPathLargeString         : String? = null,
        var imgPathMediumString        : String? = null,
        var imgIndex                   : Int?    = null,
        var is360                      : Boolean = false,
        var isVideo                    : Boolean = false,
        var isEnhancedImage            : Boolean = false) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        try {
            parcel.writeString(imgPathZoomString)
            parcel.writeString(imgPathLargeString)
            parcel.writeString(imgPathMediumString)
            // The nullable index is written as a presence marker, 0 for null or 1 followed by the
            // value; for example, index 3 writes 1 and then 3.
            if (imgIndex == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                parcel.writeInt(imgIndex!!)
            }
            parcel.writeInt(if (is360) 1 else 0)
            parcel.writeInt(if (isVideo) 1 else 0)
            parcel.writeInt(if (isEnhancedImage) 1 else 0)
        } catch (ex: Exception) {
            HandleExceptionUtils.handleException("writeToParcel", ex, "Product")
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<ImagePreviewHelper> {
        override fun createFromParcel(parcel: Parcel): ImagePreviewHelper? {
            try {
                // Kotlin evaluates arguments left to right, so the index marker is read before its
                // optional value and before the three flags.
                return ImagePreviewHelper(
                        parcel.readString(),
                        parcel.readString(),
                        parcel.readString(),
                        if (parcel.readInt() == 0) null else parcel.readInt(),
                        parcel.readInt() != 0,
                        parcel.readInt() != 0,
                        parcel.readInt() != 0)
            } catch (ex: Exception) {
                HandleExceptionUtils.handleException("createFromParcel", ex, "Product")
                // If reading fails, the caller receives null instead of an object.
                return null
            }
        }

        override fun newArray(size: Int): Array<ImagePreviewHelper?>? {
            try {
                return arrayOfNulls(size)
            } catch (ex: Exception) {
                HandleExceptionUtils.handleException("newArray", ex, "Product")
                return null
            }
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ImagePreviewHelper> = Creator()
    }
}
