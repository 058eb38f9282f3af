/*
 * Holds an error attached to a cart line item, filled by Gson from errorType and errorMessage, and
 * parcelable for passing between Android components. Here the nullable type comes first: a
 * presence flag, the int only if the flag is 1, then the message string. CREATOR reads in that
 * same order.
 */
package com.melvovan.mobile.prepay.checkout.orderreview.model.cart.getcart

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName
import com.melvovan.aop.plugin.HandleExceptionUtils

data class LineItemErrors(

    @field:SerializedName("errorType")
    val errorType: Int? = null,

    @field:SerializedName("errorMessage")
    val errorMessage: String? = null
) : Parcelable {
    override fun writeToParcel(dest: Parcel, flags: Int) {
        try {
            // An errorType of 2 writes 1 and then 2; null writes only 0, so the message string
            // follows directly.
            errorType?.let {
                dest.writeInt(1)
                dest.writeInt(it)
            } ?: dest.writeInt(0)
            dest.writeString(errorMessage)
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("writeToParcel", e, "Checkout")
        }
    }

    override fun describeContents(): Int = 0

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<LineItemErrors> = object : Parcelable.Creator<LineItemErrors> {
            override fun createFromParcel(parcel: Parcel): LineItemErrors? = try {
                LineItemErrors(
                    if (parcel.readInt() == 0) null else parcel.readInt(),
                    parcel.readString()
                )
            } catch (e: Exception) {
                // On failure the exception is reported under the Checkout tag and null comes back
                // instead.
                HandleExceptionUtils.handleException("createFromParcel", e, "Checkout")
                null
            }

            override fun newArray(size: Int): Array<LineItemErrors?>? = try {
                arrayOfNulls(size)
            } catch (e: Exception) {
                HandleExceptionUtils.handleException("newArray", e, "Checkout")
                null
            }
        }
    }
}
