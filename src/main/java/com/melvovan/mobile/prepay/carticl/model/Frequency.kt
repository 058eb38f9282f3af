package com.melvovan.mobile.prepay.carticl.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.melvovan.aop.plugin.HandleExceptionUtils

data class Frequency(
    @SerializedName("frequencyId")
    val frequencyId: String? = null,
    @SerializedName("frequencyText")
    val frequencyText : String? = null,
) : Parcelable {
    /**
     * createFromParcel never returns null (the parcel readers cannot fail on a well-formed parcel);
     * a failure in newArray is reported and turned into null.
     */
    companion object CREATOR : Parcelable.Creator<Frequency> {
        override fun createFromParcel(parcel: Parcel): Frequency {
            return Frequency(parcel)
        }

        override fun newArray(size: Int): Array<Frequency?>? {
            return try {
                arrayOfNulls(size)
            } catch (e : Exception) {
                HandleExceptionUtils.handleException("newArray", e, "Checkout")
                null
            }
        }
    }

    /**
     * Fields are read back in the same order writeToParcel wrote them; reordering either side
     * breaks unparcelling.
     */
    private constructor(parcel: Parcel) : this(
        frequencyId = parcel.readString(),
        frequencyText = parcel.readString(),
    )

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Write order must match the parcel constructor: frequencyId first, then frequencyText.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        try {
            dest.writeString(frequencyId)
            dest.writeString(frequencyText)
        } catch (e : Exception) {
            HandleExceptionUtils.handleException("writeToParcel", e, "Checkout")
        }
    }
}
