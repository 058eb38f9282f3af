/*
 * Gives a nullable list of nullable reason items a hand-written Parcelable form. writeToParcel and
 * CREATOR.createFromParcel must use the same field order, because the parcel carries no field
 * names. Each item's fields are written inline by AbuseReportReasonItem, so both classes' formats
 * have to change together. Exceptions go to HandleExceptionUtils and are not rethrown.
 */
package com.melvovan.mobile.product.review.model

import android.os.Parcel
import android.os.Parcelable
import com.melvovan.aop.plugin.HandleExceptionUtils

data class AbuseReportReason(
    val abuseReportReasonList: List<AbuseReportReasonItem?>? = null
) : Parcelable {
    /**
     * No-argument constructor that yields an instance with a null list, the same as the default
     * value.
     */
    constructor() : this(abuseReportReasonList = null)

    override fun writeToParcel(dest: Parcel, flags: Int) {
        try {
            // Each nullable value is preceded by a marker: 0 for null, 1 for present
            abuseReportReasonList.let {
                if (it == null) {
                    dest.writeInt(0)
                } else {
                    dest.writeInt(1)
                    // The size comes before the items so the reader can size its ArrayList and
                    // knows how many entries to read. For example, [A, null] writes 1, 2, 1, A's
                    // fields, 0.
                    dest.writeInt(it.size)
                    for (item in it) {
                        if (item == null) {
                            dest.writeInt(0)
                        } else {
                            dest.writeInt(1)
                            // The item writes its own fields with no extra header, so the reader
                            // must call AbuseReportReasonItem.CREATOR right after reading this 1.
                            item.writeToParcel(dest, flags)
                        }
                    }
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
        val CREATOR = object : Parcelable.Creator<AbuseReportReason> {
            override fun createFromParcel(parcel: Parcel): AbuseReportReason? {
                try {
                    val list = parcel.readInt().let {
                        // On reading, only 0 means null, and any other marker value is taken as
                        // present.
                        if (it == 0) {
                            null
                        } else {
                            val size = parcel.readInt()
                            val l = ArrayList<AbuseReportReasonItem?>(size)
                            repeat(size) {
                                val temp = parcel.readInt().let { b ->
                                    if (b == 0) {
                                        null
                                    } else {
                                        AbuseReportReasonItem.CREATOR.createFromParcel(parcel)
                                    }
                                }
                                l.add(temp)
                            }
                            l
                        }
                    }
                    return AbuseReportReason(list)
                } catch (e: Exception) {
                    HandleExceptionUtils.handleException(::createFromParcel.name, e, "Product")
                }
                // Reached only when reading threw, so callers receive null instead of an
                // exception.
                return null
            }

            override fun newArray(size: Int): Array<AbuseReportReason?>? {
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
