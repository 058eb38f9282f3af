/*
 * Gives an abuse-report reason, made of text and a numeric id, a hand-written Parcelable form. Its
 * fields are also written inline inside AbuseReportReason's list, so the write and read orders
 * here define part of that format too. Errors go to HandleExceptionUtils, and reading then yields
 * null.
 */
package com.melvovan.mobile.product.review.model

import android.os.Parcel
import android.os.Parcelable
import com.melvovan.aop.plugin.HandleExceptionUtils

data class AbuseReportReasonItem(
    val content: String? = null,
    val id: Int? = null
) : Parcelable {
    override fun writeToParcel(dest: Parcel, flags: Int) {
        try {
            // writeString encodes a null content itself, so no marker is written here.
            dest.writeString(content)
            // The id is preceded by a marker: 0 for null, 1 for present
            id.let {
                if (it == null) {
                    dest.writeInt(0)
                } else {
                    dest.writeInt(1)
                    dest.writeInt(it)
                }
            }
        } catch (e: Exception) {
            HandleExceptionUtils.handleException(::writeToParcel.name, e, "Product")
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<AbuseReportReasonItem> {
            override fun createFromParcel(parcel: Parcel): AbuseReportReasonItem? {
                try {
                    val content = parcel.readString()
                    // A 0 marker means the id is null. Otherwise the next int is the id, so an id
                    // of 7 arrives as 1 followed by 7.
                    val id = parcel.readInt().let {
                        if (it == 0) {
                            null
                        } else {
                            parcel.readInt()
                        }
                    }

                    return AbuseReportReasonItem(content, id)
                } catch (e: Exception) {
                    HandleExceptionUtils.handleException(::createFromParcel.name, e, "Product")
                }
                // Returned only after an exception while reading.
                return null
            }

            override fun newArray(size: Int): Array<out AbuseReportReasonItem?>? {
                try {
                    return arrayOfNulls(size)
                } catch (e: Exception) {
                    HandleExceptionUtils.handleException(::newArray.name, e, "Product")
                }
                return null
            }
        }
    }
}
