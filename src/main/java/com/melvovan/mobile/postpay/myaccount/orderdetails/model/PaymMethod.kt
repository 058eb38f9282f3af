/*
 * Holds one saved payment method (card number, type, expiry, nickname, images, default flag,
 * billing address id and token data) and lets Android pass it between components as a Parcel.
 * writeToParcel writes the fields in declaration order, and Creator reads them back in exactly
 * that order to call the constructor. A nullable Int or Boolean is written as a presence flag
 * followed by its value. Any exception on either side goes to HandleExceptionUtils and is not
 * rethrown. Android finds the reader through the static CREATOR field.
 */
package com.melvovan.mobile.postpay.myaccount.orderdetails.model

import android.os.Parcel
import android.os.Parcelable
import com.melvovan.aop.plugin.HandleExceptionUtils

data class PaymMethod(
    var cardNb: String? = null,
    var cardType: String? = null,
    var cardTypeDisplayName: String? = null,
    var ccID: Int? = null,
    var expMonth: String? = null,
    var expYear: String? = null,
    val nickName: String? = null,
    var imgUrl: String? = null,
    var imgUrlNew: String? = null,
    var isDefault: Boolean? = null,
    var paymentType: Int? = null,
    var isShowBillingAddress: Boolean? = null,
    var paymentTokenId: String? = null,
    var billAddrID: Int? = null,
    var tokenEngine: Int? = null,
    var creditCardAliasId: String? = null,
) : Parcelable {

    /**
     * Write order must match the argument order in createFromParcel; adding or moving a field
     * means changing both at the same position.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        try {
            dest.writeString(cardNb)
            dest.writeString(cardType)
            dest.writeString(cardTypeDisplayName)
            // A flag of 0 means null with nothing after it; 1 means an Int follows. For example,
            // ccID = 42 writes 1 then 42, and null writes only 0.
            if (ccID == null) {
                dest.writeInt(0)
            } else {
                dest.writeInt(1)
                dest.writeInt(ccID!!)
            }
            dest.writeString(expMonth)
            dest.writeString(expYear)
            dest.writeString(nickName)
            dest.writeString(imgUrl)
            dest.writeString(imgUrlNew)
            if (isDefault == null) {
                dest.writeInt(0)
            } else {
                dest.writeInt(1)
                // Booleans follow the same flag and then store 1 or 0, so isDefault = false writes
                // 1 then 0.
                dest.writeInt(if (isDefault!!) 1 else 0)
            }
            if (paymentType == null) {
                dest.writeInt(0)
            } else {
                dest.writeInt(1)
                dest.writeInt(paymentType!!)
            }
            if (isShowBillingAddress == null) {
                dest.writeInt(0)
            } else {
                dest.writeInt(1)
                dest.writeInt(if (isShowBillingAddress!!) 1 else 0)
            }
            dest.writeString(paymentTokenId)
            if (billAddrID == null) {
                dest.writeInt(0)
            } else {
                dest.writeInt(1)
                dest.writeInt(billAddrID!!)
            }
            if (tokenEngine == null) {
                dest.writeInt(0)
            } else {
                dest.writeInt(1)
                dest.writeInt(tokenEngine!!)
            }
            dest.writeString(creditCardAliasId)
        } catch (e: Exception) {
            // The exception is only reported, so the caller never sees it and the parcel may hold
            // just the fields written before the failure.
            HandleExceptionUtils.handleException("writeToParcel", e,
                "com.melvovan.mobile.postpay.myaccount.orderdetails.model")
        }
    }

    /**
     * Returns 0 because no file descriptors are written.
     */
    override fun describeContents(): Int = 0

    class Creator : Parcelable.Creator<PaymMethod> {
        override fun createFromParcel(source: Parcel): PaymMethod? = try {
            // Each ternary reads the flag first and reads the value only when the flag is
            // non-zero, mirroring the writer. Strings are read directly because writeString and
            // readString carry null themselves.
            PaymMethod(
                source.readString(),
                source.readString(),
                source.readString(),
                if (source.readInt() == 0) null else source.readInt(),
                source.readString(),
                source.readString(),
                source.readString(),
                source.readString(),
                source.readString(),
                if (source.readInt() == 0) null else source.readInt() != 0,
                if (source.readInt() == 0) null else source.readInt(),
                if (source.readInt() == 0) null else source.readInt() != 0,
                source.readString(),
                if (source.readInt() == 0) null else source.readInt(),
                if (source.readInt() == 0) null else source.readInt(),
                source.readString()
            )
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("createFromParcel", e,
                "com.melvovan.mobile.postpay.myaccount.orderdetails.model")
            // On a read failure the caller gets null rather than a PaymMethod.
            null
        }

        override fun newArray(size: Int): Array<PaymMethod?>? = try {
            arrayOfNulls(size)
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("newArray", e,
                "com.melvovan.mobile.postpay.myaccount.orderdetails.model")
            null
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PaymMethod> = Creator()
    }
}
