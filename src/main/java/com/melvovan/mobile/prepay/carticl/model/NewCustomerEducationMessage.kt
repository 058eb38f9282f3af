/*
 * Carries a title, a message and optional sub-messages, filled by Gson through the serialized
 * names and passed between Android components as a Parcelable. writeToParcel and the Creator must
 * keep the same field order: title, message, then the sub-message list. Any exception in writing,
 * reading or array creation goes to HandleExceptionUtils tagged "Checkout" instead of propagating.
 */
package com.melvovan.mobile.prepay.carticl.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.melvovan.aop.plugin.HandleExceptionUtils

data class NewCustomerEducationMessage(
    @SerializedName("title") val title: String? = null,
    @SerializedName("message") val message: String? = null,
    @SerializedName("subMessages") val subMessages: List<String>? = null,
) : Parcelable {
    /**
     * Writes fields in the order createFromParcel reads them; swapping two writes would mix up
     * title and message on the reading side.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        try {
            dest.writeString(title)
            dest.writeString(message)
            dest.writeStringList(subMessages)
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("writeToParcel", e, "Checkout")
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<NewCustomerEducationMessage> {

        override fun createFromParcel(parcel: Parcel): NewCustomerEducationMessage? {
            return try {
                NewCustomerEducationMessage(
                    parcel.readString(),
                    parcel.readString(),
                    parcel.createStringArrayList()
                )
            } catch (e: Exception) {
                HandleExceptionUtils.handleException("createFromParcel", e, "Checkout")
                // A failed read yields null rather than a partly built object.
                null
            }
        }

        override fun newArray(size: Int): Array<NewCustomerEducationMessage?>? {
            return try {
                arrayOfNulls(size)
            } catch (e: Exception) {
                HandleExceptionUtils.handleException("newArray", e, "Checkout")
                null
            }
        }
    }

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<NewCustomerEducationMessage> = Creator()
    }
}
