/*
 * Carries the details of a credit card to be created and passes them between Android components as
 * a Parcelable. writeToParcel flattens every constructor field into a Parcel in declaration order,
 * and the nested Creator rebuilds the object by reading that same sequence by position, so both
 * lists must change together. Failures on either side are reported through HandleExceptionUtils
 * under the "Checkout" tag instead of being thrown.
 */
package com.melvovan.mobile.prepay.payment.paymentmethod.model

import android.os.Parcel
import android.os.Parcelable
import com.melvovan.aop.plugin.HandleExceptionUtils

/**
 * The fields are mutable vars so callers can fill in card details step by step; deleteAfterCreation,
 * paymentType and tokenValue are fixed at construction. The fields after tokenValue are those of
 * the card form's request (BIN, method type, expiry, encrypted number and code, payment nonce,
 * tax id, device data, default-payment flag); fields left null are not sent.
 */
data class CreateCreditCardRequestModel(
    var lastFourDigits:String? = null,
    var cardBin:String? = null,
    var creditCardType: String? = null,
    var cardHolderName: String? = null,
    var cardNumber: String? = null,
    var cardVerificationCode: String? = null,
    var expirationYear: String? = null,
    var expirationMonth: String? = null,
    var billingAddressId: String? = null,
    var currencyCode: String? = null,
    var nickName: String? = null,
    var cpf: String? = null,
    var creditCardAliasId: String? = null,
    var aldabexMobileUID:String? = null,
    val deleteAfterCreation:Boolean = false,
    val paymentType:String?= null,
    val tokenValue:String? = null,
    var cardNumberBin: String? = null,
    var paymentMethodType: String? = null,
    var expiryYear: String? = null,
    var expiryMonth: String? = null,
    var deviceData: String? = null,
    var cpfTaxId: String? = null,
    var aldabexIdJson: String? = null,
    var paymentMethodNonce: String? = null,
    var encryptedCardNumber: String? = null,
    var encryptedSecurityCode: String? = null,
    var defaultPayment: Boolean? = null
):Parcelable{
    /**
     * A Parcel stores no field names, so the order of these writes is the format itself: fourteen
     * strings, one int, twelve strings, then one boolean value, read back in exactly that order.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        try {
            dest.writeString(lastFourDigits)
            dest.writeString(cardBin)
            dest.writeString(creditCardType)
            dest.writeString(cardHolderName)
            dest.writeString(cardNumber)
            dest.writeString(cardVerificationCode)
            dest.writeString(expirationYear)
            dest.writeString(expirationMonth)
            dest.writeString(billingAddressId)
            dest.writeString(currencyCode)
            dest.writeString(nickName)
            dest.writeString(cpf)
            dest.writeString(creditCardAliasId)
            dest.writeString(aldabexMobileUID)
            // The flag is stored as an int, 1 for true and 0 for false, and the reader treats any
            // nonzero int as true.
            dest.writeInt(if (deleteAfterCreation) 1 else 0)
            dest.writeString(paymentType)
            dest.writeString(tokenValue)
            dest.writeString(cardNumberBin)
            dest.writeString(paymentMethodType)
            dest.writeString(expiryYear)
            dest.writeString(expiryMonth)
            dest.writeString(deviceData)
            dest.writeString(cpfTaxId)
            dest.writeString(aldabexIdJson)
            dest.writeString(paymentMethodNonce)
            dest.writeString(encryptedCardNumber)
            dest.writeString(encryptedSecurityCode)
            // writeValue records a type tag with the value, so a null defaultPayment survives the
            // round trip alongside true and false.
            dest.writeValue(defaultPayment)
        } catch (e: Exception) {
            // The exception is reported and swallowed, so the caller sees a normal return even if
            // only some fields were written.
            HandleExceptionUtils.handleException("writeToParcel", e, "Checkout")
        }
    }
    /**
     * Zero means the parcel holds no special objects such as file descriptors.
     */
    override fun describeContents() = 0
    companion object {
        /**
         * JvmField exposes CREATOR as a static field on the class, where the Parcelable machinery
         * looks it up.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<CreateCreditCardRequestModel> = Creator()
    }
    class Creator:Parcelable.Creator<CreateCreditCardRequestModel>{
        override fun createFromParcel(parcel: Parcel):CreateCreditCardRequestModel? {
            return try {
                // Arguments are positional and follow the constructor order, so each read lands in
                // the right field only while it matches the write sequence.
                CreateCreditCardRequestModel(
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readInt() != 0,
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readValue(Boolean::class.java.classLoader) as Boolean?
                )
            } catch (e: Exception) {
                // On any exception no object is built and null is returned, so code using this
                // creator must allow for a null result.
                HandleExceptionUtils.handleException("createFromParcel", e, "Checkout")
                null
            }
        }

        override fun newArray(size: Int): Array<CreateCreditCardRequestModel?>? {
            return try {
                // Returns an array of the requested length filled with nulls; a negative size
                // throws and falls into the catch, which returns null.
                arrayOfNulls(size)
            } catch (e: Exception) {
                HandleExceptionUtils.handleException("newArray", e, "Checkout")
                null
            }
        }
    }
}
