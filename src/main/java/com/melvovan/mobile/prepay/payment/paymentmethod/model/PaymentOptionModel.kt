/*
 * Carries one payment option as decoded by Gson from the JSON keys in the annotations, and exposes
 * its name, code and logo through the PaymentOption properties. It can also be passed between
 * Android components as a Parcelable. writeToParcel and CREATOR must read and write the fields in
 * the same order, using the same layout. Nullable numbers and lists are preceded by a 0/1 presence
 * flag.
 */
package com.melvovan.mobile.prepay.payment.paymentmethod.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.melvovan.mobile.prepay.payment.paymentmethod.model.PaymentMethodModel.LogoUrl

data class PaymentOptionModel(
    @SerializedName("id") var id: Int? = null,
    @SerializedName("name") var name: String? = null,
    @SerializedName("code") var code: String? = null,
    @SerializedName("minimumCharge") var minimumCharge: Double? = null,
    @SerializedName("maximumCharge") var maximumCharge: Double? = null,
    @SerializedName("externalPaymentTypeId") var externalPaymentTypeId: Int? = null,
    @SerializedName("paymentSubType") var paymentSubType: String? = null,
    @SerializedName("logo") var logo: String? = null,
    @SerializedName("paymentSubTypes") val paymentSubTypes: List<PaymentSubType>? = null,
    @SerializedName("allLogoUrls") val allLogoUrls: List<LogoUrl>? = null
) : PaymentOption, Parcelable {

    /**
     * The PaymentOption view maps name to optionName, code to optionType and logo to optionLogo,
     * so callers see the same values as the fields.
     */
    override val optionName: String?
        get() = name
    override val optionType: String?
        get() = code
    override val optionLogo: String?
        get() = logo

    override fun describeContents(): Int {
        return 0
    }

    /**
     * The write order here must match createFromParcel exactly. A nullable number writes 1
     * followed by its value, or only 0 when it is null. For example, id = null and name = "x"
     * writes 0 and then "x".
     */
    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        if (id == null) {
            writeInt(0)
        } else {
            writeInt(1)
            id?.let { writeInt(it) }
        }
        // Strings are written directly because writeString accepts null, so they need no presence
        // flag.
        writeString(name)
        writeString(code)
        if (minimumCharge == null) {
            writeInt(0)
        } else {
            writeInt(1)
            minimumCharge?.let { writeDouble(it) }
        }
        if (maximumCharge == null) {
            writeInt(0)
        } else {
            writeInt(1)
            maximumCharge?.let { writeDouble(it) }
        }
        if (externalPaymentTypeId == null) {
            writeInt(0)
        } else {
            writeInt(1)
            externalPaymentTypeId?.let { writeInt(it) }
        }
        writeString(paymentSubType)
        writeString(logo)
        // Each list is written as a presence flag, then its size, then each element's own data
        // inline. Two subtypes give 1, 2, element, element, and an empty list gives 1, 0.
        if (paymentSubTypes == null) {
            writeInt(0)
        } else {
            writeInt(1)
            writeInt(paymentSubTypes.size)
            paymentSubTypes.forEach {
                it.writeToParcel(this, flags)
            }
        }

        if (allLogoUrls == null) {
            writeInt(0)
        } else {
            writeInt(1)
            writeInt(allLogoUrls.size)
            allLogoUrls.forEach {
                it.writeToParcel(this, flags)
            }
        }
        // Returning Unit makes the with block's result match writeToParcel's return type.
        Unit
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<PaymentOptionModel> {
            override fun createFromParcel(source: Parcel): PaymentOptionModel = with(source) {
                // Arguments are evaluated left to right, so each flag is read just before its
                // optional value, and the positions must follow the constructor's parameter order.
                PaymentOptionModel( // int
                    if (readInt() == 0) null else readInt(),
                    // string
                    readString(),
                    readString(),
                    // double
                    if (readInt() == 0) null else readDouble(),
                    if (readInt() == 0) null else readDouble(),
                    // int
                    if (readInt() == 0) null else readInt(),
                    readString(),
                    readString(),
                    // Custom Parcelable object
                    if (readInt() == 0) null else ArrayList<PaymentSubType>().apply {
                        val size = readInt()
                        repeat(size) {
                            // this@with passes the Parcel rather than the ArrayList that is the
                            // receiver of apply.
                            add(PaymentSubType.CREATOR.createFromParcel(this@with))
                        }
                    },
                    // Custom Parcelable object
                    if (readInt() == 0) null else ArrayList<LogoUrl>().apply {
                        val size = readInt()
                        repeat(size) {
                            add(LogoUrl.CREATOR.createFromParcel(this@with))
                        }
                    }
                )
            }

            override fun newArray(size: Int): Array<PaymentOptionModel?> = arrayOfNulls(size)
        }
    }
}
