/*
 * Carries a discount type and amount that Gson fills from the serialized names, and passes them
 * between Android components through a Parcel. writeToParcel puts a presence flag before the
 * optional integer, and the private Parcel constructor reads the fields back in the same order.
 * Failures in either direction are reported to HandleExceptionUtils under the Checkout tag rather
 * than thrown.
 */
package com.melvovan.mobile.prepay.carticl.ksa.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.melvovan.aop.plugin.HandleExceptionUtils

data class EligibleSimpleDiscountType(

    @SerializedName("discountType")
    val discountType: Int? = null,

    @SerializedName("discountAmount")
    val discountAmount: String? = null,
) : Parcelable {
    companion object CREATOR : Parcelable.Creator<EligibleSimpleDiscountType?> {
        /**
         * Returns null instead of an object when reading throws, so users of this creator must
         * accept null entries.
         */
        override fun createFromParcel(parcel: Parcel) : EligibleSimpleDiscountType? {
            try {
                return EligibleSimpleDiscountType(parcel)
            } catch (e : Exception) {
                HandleExceptionUtils.handleException("createFromParcel", e, "Checkout")
                return null
            }
        }

        override fun newArray(size: Int): Array<EligibleSimpleDiscountType?>? {
            try {
                return arrayOfNulls(size)
            } catch (e : Exception) {
                HandleExceptionUtils.handleException("newArray", e, "Checkout")
                return null
            }
        }
    }

    /**
     * Reads the flag first: 0 gives a null discountType without reading a second int, while any
     * other flag means the next int is the value; the string follows in both cases.
     */
    private constructor(parcel: Parcel) : this(
        discountType = if(parcel.readInt() == 0) null else parcel.readInt(),
        discountAmount = parcel.readString(),
    )

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        try {
            // A leading 0/1 flag marks whether discountType is present
            if (discountType == null) {
                dest.writeInt(0)
            } else{
                dest.writeInt(1)
                dest.writeInt(discountType)
            }
            dest.writeString(discountAmount)
        } catch (e : Exception) {
            HandleExceptionUtils.handleException("writeToParcel", e, "Checkout")
        }
    }
}
