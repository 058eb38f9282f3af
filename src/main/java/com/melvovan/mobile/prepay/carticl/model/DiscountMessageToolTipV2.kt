/*
 * Models a discount tooltip with a reason code, a title and a list of TooltipContent items, filled
 * by Gson from the serialized names and passed between Android components as a Parcelable.
 * writeToParcel and CREATOR.createFromParcel must handle the same fields in the same order:
 * nullable reasonType and contents each get an int presence flag, and each content item writes and
 * reads itself. Any exception on either side is reported to HandleExceptionUtils under the
 * "Checkout" tag and is not rethrown.
 */
package com.melvovan.mobile.prepay.carticl.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.melvovan.aop.plugin.HandleExceptionUtils

data class DiscountMessageToolTipV2(
    @SerializedName("reasonType")
    val reasonType: Int? = null,
    @SerializedName("title")
    val title: String? = null,
    @SerializedName("contents")
    val contents: List<TooltipContent>? = null
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<DiscountMessageToolTipV2> {
        override fun createFromParcel(parcel: Parcel): DiscountMessageToolTipV2? {
            try {
                // Named arguments are evaluated in the order written, so the reads follow
                // writeToParcel. A null reasonType uses one int (0), while reasonType 5 uses two
                // (1, 5).
                return DiscountMessageToolTipV2(
                    reasonType = if (parcel.readInt() == 0) null else parcel.readInt(),
                    title = parcel.readString(),
                    contents = if (parcel.readInt() == 0) null else parcel.readInt().let {
                        // The list is presized to the stored count, and TooltipContent.CREATOR
                        // reads each item from the same parcel position. A count of 0 gives an
                        // empty list, not null.
                        ArrayList<TooltipContent>(it).apply { repeat(it) { add(TooltipContent.CREATOR.createFromParcel(parcel)) } }
                    }
                )
            } catch (e: Exception) {
                HandleExceptionUtils.handleException("createFromParcel", e, "Checkout")
                // A failed read gives a null object instead of throwing to the caller.
                return null
            }
        }

        override fun newArray(size: Int): Array<DiscountMessageToolTipV2?>? {
            try {
                return arrayOfNulls(size)
            } catch (e: Exception) {
                HandleExceptionUtils.handleException("newArray", e, "Checkout")
                return null
            }
        }
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        try {
            // Nullable values are preceded by a presence flag (0 = null, 1 = value follows)
            if (reasonType == null) {
                dest.writeInt(0)
            } else {
                dest.writeInt(1)
                dest.writeInt(reasonType)
            }
            dest.writeString(title)
            if (contents == null) {
                dest.writeInt(0)
            } else {
                dest.writeInt(1)
                // The count goes before the items so the reader knows how many to read back.
                dest.writeInt(contents.size)
                contents.forEach {
                    it.writeToParcel(dest, flags)
                }
            }
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("writeToParcel", e, "Checkout")
        }
    }
}
