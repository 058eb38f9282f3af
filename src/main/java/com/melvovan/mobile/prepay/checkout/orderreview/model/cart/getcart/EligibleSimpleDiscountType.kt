/*
 * Holds one discount entry that Gson fills from the JSON keys discountAmount and discountType, and
 * passes it between Android components as a Parcel. writeToParcel and CREATOR must use the same
 * order: the amount string, then a presence flag, then the type int.
 */
package com.melvovan.mobile.prepay.checkout.orderreview.model.cart.getcart

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName
import com.melvovan.aop.plugin.HandleExceptionUtils

data class EligibleSimpleDiscountType(

    @field:SerializedName("discountAmount")
    val discountAmount: String? = null,

    @field:SerializedName("discountType")
    val discountType: Int? = null
) : Parcelable {
    override fun writeToParcel(dest: Parcel, flags: Int) {
        try {
            dest.writeString(discountAmount)
            // Null-aware Int encoding: a discountType of 3 writes 1 and then 3, while null writes
            // only 0.
            discountType?.let {
                dest.writeInt(1)
                dest.writeInt(it)
            } ?: dest.writeInt(0)
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("writeToParcel", e, "Checkout")
        }
    }

    override fun describeContents(): Int = 0

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<EligibleSimpleDiscountType> =
            object : Parcelable.Creator<EligibleSimpleDiscountType> {
                override fun createFromParcel(
                    parcel: Parcel
                ): EligibleSimpleDiscountType? = try {
                    EligibleSimpleDiscountType(
                        parcel.readString(),
                        if (parcel.readInt() == 0) null else parcel.readInt()
                    )
                } catch (e: Exception) {
                    // On failure the exception is reported under the Checkout tag and null is
                    // returned in place of an object.
                    HandleExceptionUtils.handleException("createFromParcel", e, "Checkout")
                    null
                }

                override fun newArray(size: Int): Array<EligibleSimpleDiscountType?>? = try {
                    arrayOfNulls(size)
                } catch (e: Exception) {
                    HandleExceptionUtils.handleException("newArray", e, "Checkout")
                    null
                }
            }
    }
}
