/*
 * Carries error details with every field optional, and flattens them into an Android Parcel and
 * back. Each nullable Int is stored as a marker followed by its value. So writeToParcel and
 * createFromParcel must walk the fields in the same order: source, type, message, code. Gson fills
 * the fields from the JSON keys named in the annotations. Any exception while parceling is
 * reported under the Checkout tag.
 */
package com.melvovan.mobile.prepay.checkout.orderreview.model.orderreview

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.melvovan.aop.plugin.HandleExceptionUtils

data class LineItemErrorsItem(
    @SerializedName("errorSource")
    val errorSource: Int? = null,
    @SerializedName("errorType")
    val errorType: Int? = null,
    @SerializedName("errorMessage")
    val errorMessage: String? = null,
    @SerializedName("errorCode")
    val errorCode: Int? = null
) : Parcelable {
    override fun writeToParcel(dest: Parcel, flags: Int) {
        try {

        // each nullable Int is preceded by a 0 (null) or 1 (present) marker
        if (errorSource == null) {
            // Example: a null errorSource writes only 0, while an errorSource of 5 writes 1 and
            // then 5.
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(errorSource)
        }
        if (errorType == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(errorType)
        }
        // The message needs no marker because writeString already records null.
        dest.writeString(errorMessage)
        if (errorCode == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(errorCode)
        }
        }catch (e:Exception){
            HandleExceptionUtils.handleException("writeToParcel", e, "Checkout")
        }
    }

    override fun describeContents() = 0

    companion object CREATOR : Parcelable.Creator<LineItemErrorsItem> {

        override fun createFromParcel(parcel: Parcel): LineItemErrorsItem? {
            try {
                // Each Int field reads its marker first and reads the value only when the marker
                // is nonzero, mirroring the writes.
                return LineItemErrorsItem(
                    if (parcel.readInt() == 0) null else parcel.readInt(),
                    if (parcel.readInt() == 0) null else parcel.readInt(),
                    parcel.readString(),
                    if (parcel.readInt() == 0) null else parcel.readInt()
                )
            }catch (e:Exception){
                HandleExceptionUtils.handleException("createFromParcel", e, "Checkout")
            }
            return null
        }

        override fun newArray(size: Int): Array<LineItemErrorsItem?>? {
            try {
                return arrayOfNulls(size)
            }catch (e:Exception){
                HandleExceptionUtils.handleException("newArray", e, "Checkout")
            }
            return null
        }
    }
}
