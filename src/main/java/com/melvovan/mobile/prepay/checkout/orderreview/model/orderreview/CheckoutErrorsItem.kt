/*
 * Holds one checkout error, read from JSON through Gson and passed between Android components as a
 * Parcelable. writeToParcel and Creator.createFromParcel must keep the same order: the message
 * string, then an int flag, then the code only when the flag is 1.
 */
package com.melvovan.mobile.prepay.checkout.orderreview.model.orderreview

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.melvovan.aop.plugin.HandleExceptionUtils

data class CheckoutErrorsItem(
    @field:SerializedName("errorMessage")
    val errorMessage: String? = null,

    @field:SerializedName("errorCode")
    val errorCode: Int? = null
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        try {
            parcel.writeString(errorMessage)
            // A leading flag tells whether the nullable error code follows
            if (errorCode != null) {
                parcel.writeInt(1)
                parcel.writeInt(errorCode)
            } else {
                parcel.writeInt(0)
            }
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("writeToParcel", e, "Checkout")
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<CheckoutErrorsItem> {
        override fun createFromParcel(parcel: Parcel): CheckoutErrorsItem? {
            try {
                // Reads in write order: the string first, then the flag. A flag of 0 gives a null
                // code and reads no second int; for example, 1 followed by 42 gives code 42.
                return CheckoutErrorsItem(
                    parcel.readString(),
                    if (parcel.readInt() == 0) null else parcel.readInt()
                )
            } catch (e: Exception) {
                // If reading fails, the error is logged and null is returned instead of an item.
                HandleExceptionUtils.handleException("createFromParcel", e, "Checkout")
            }
            return null
        }

        override fun newArray(size: Int): Array<CheckoutErrorsItem?>? {
            try {
                return arrayOfNulls(size)
            } catch (e: Exception) {
                HandleExceptionUtils.handleException("newArray", e, "Checkout")
            }
            return null
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CheckoutErrorsItem> = Creator()
    }
}
