package com.melvovan.mobile.prepay.carticl.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.melvovan.aop.plugin.HandleExceptionUtils

data class StateRestriction(
    @SerializedName("restrictionType")
    val restrictionType: Int? = null,
    @SerializedName("message")
    val message: String? = null,
    @SerializedName("detail")
    val detail: String? = null,
) : Parcelable {
    /**
     * createFromParcel never returns null (the parcel readers cannot fail on a well-formed parcel);
     * a failure in newArray is reported and turned into null.
     */
    companion object CREATOR : Parcelable.Creator<StateRestriction> {
        override fun createFromParcel(parcel: Parcel): StateRestriction {
            return StateRestriction(parcel)
        }

        override fun newArray(size: Int): Array<StateRestriction?>? {
            return try {
                arrayOfNulls(size)
            } catch (e : Exception) {
                HandleExceptionUtils.handleException("newArray", e, "Checkout")
                null
            }
        }
    }

    /**
     * Fields are read back in the same order writeToParcel wrote them; a null restrictionType is
     * written as a 0 flag with no value.
     */
    private constructor(parcel: Parcel) : this(
        restrictionType = if (parcel.readInt() == 0) null else parcel.readInt(),
        message = parcel.readString(),
        detail = parcel.readString(),
    )

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        try {
            if (restrictionType == null) {
                dest.writeInt(0)
            } else {
                dest.writeInt(1)
                dest.writeInt(restrictionType)
            }
            dest.writeString(message)
            dest.writeString(detail)
        } catch (e : Exception) {
            HandleExceptionUtils.handleException("writeToParcel", e, "Checkout")
        }
    }
}
