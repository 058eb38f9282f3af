/*
 * Carries the texts and the suggestion-visibility flag for the verify-address prompt, and writes
 * them to a Parcel by hand. createFromParcel must read the fields in exactly the order
 * writeToParcel writes them. That order is six strings, then a presence int, then the flag int
 * when present. Adding or reordering a field means changing both methods together.
 */
package com.melvovan.mobile.prepay.shipping.shippingaddress.view.verify

import android.os.Parcel
import android.os.Parcelable

import com.melvovan.aop.plugin.HandleExceptionUtils

data class VerifyDialogData(
    val title: String? = null,
    val msg: String? = null,
    val suggest: String? = null,
    val entered: String? = null,
    val btn0Msg: String? = null,
    val btn1Msg: String? = null,
    val showSuggestAddress: Boolean? = true
) : Parcelable {
    /**
     * Returns 0 because no file descriptors are written.
     */
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // Errors while writing are handled and swallowed rather than rethrown.
        try {
            dest.writeString(title)
            dest.writeString(msg)
            dest.writeString(suggest)
            dest.writeString(entered)
            dest.writeString(btn0Msg)
            dest.writeString(btn1Msg)
            // Nullable flag: a presence marker, followed by the value when present
            showSuggestAddress?.let {
                dest.writeInt(1)
                dest.writeInt(if(showSuggestAddress)1 else 0)
            } ?: run {
                dest.writeInt(0)
            }
        }catch (e: Exception){
            HandleExceptionUtils.handleException("writeToParcel", e, "Checkout")
        }
    }

    companion object CREATOR : Parcelable.Creator<VerifyDialogData> {
        override fun createFromParcel(parcel: Parcel): VerifyDialogData {
            return VerifyDialogData(
                title = parcel.readString(),
                msg = parcel.readString(),
                suggest = parcel.readString(),
                entered = parcel.readString(),
                btn0Msg = parcel.readString(),
                btn1Msg = parcel.readString(),
                showSuggestAddress = if(parcel.readInt() == 0) null else parcel.readInt() != 0
            )
        }

        /**
         * Gives a sized array of nulls, as the Parcelable.Creator contract requires.
         */
        override fun newArray(size: Int): Array<VerifyDialogData?> {
            return arrayOfNulls(size)
        }
    }
}
