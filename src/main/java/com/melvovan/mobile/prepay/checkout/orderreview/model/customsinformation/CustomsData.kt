/*
 * Holds a customer's customs and identity details as nullable strings, filled from JSON by Gson
 * and passed between Android components as a Parcelable. writeToParcel writes all 22 properties in
 * declaration order, and the CREATOR reads them back by position in that same order, so the two
 * lists must always change together. Exceptions on either side go to
 * HandleExceptionUtils.handleException instead of being thrown.
 */
package com.melvovan.mobile.prepay.checkout.orderreview.model.customsinformation

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName
import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.mobile.prepay.checkout.orderreview.model.customsinformation.handler.ICustomsData

data class CustomsData(
    @SerializedName("SaveInfo")val saveInfo: String? = null,
    @SerializedName("PassportSerie")val passportSerie: String? = null,
    @SerializedName("ITIN")val iTIN: String? = null,
    @SerializedName("PatronymicName")val patronymicName: String? = null,
    @SerializedName("IdentificationCode")val identificationCode: String? = null,
    @SerializedName("FirstName")val firstName: String? = null,
    @SerializedName("LastName")val lastName: String? = null,
    @SerializedName("ReleaseDate")val releaseDate: String? = null,
    @SerializedName("IssuedBy")val issuedBy: String? = null,
    @SerializedName("TelNumber")val telNumber: String? = null,
    @SerializedName("SubdivisionCode")val subdivisionCode: String? = null,
    @SerializedName("IdentificationType")val identificationType: String? = null,
    @SerializedName("DateOfBirth")val dateOfBirth: String? = null,
    @SerializedName("FullName")val fullName: String? = null,
    @SerializedName("IdCardNumber")val idCardNumber: String? = null,
    @SerializedName("PassportCountryCode")val passportCountryCode: String? = null,
    @SerializedName("PassportNumber")val passportNumber: String? = null,
    @SerializedName("PlaceOfBirth")val placeOfBirth: String? = null,
    val addressId: String? = null,
    val countryCode: String? = null,
    val idValidationType: String? = null,
    val passportCountry: String? = null
): ICustomsData, Parcelable {
    /**
     * Returns 0 because only strings are written, with no file descriptors.
     */
    override fun describeContents(): Int = 0
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Properties are written strictly in declaration order, and writeString also accepts null,
        // so missing values keep their slot.
        try {
            parcel.writeString(saveInfo)
            parcel.writeString(passportSerie)
            parcel.writeString(iTIN)
            parcel.writeString(patronymicName)
            parcel.writeString(identificationCode)
            parcel.writeString(firstName)
            parcel.writeString(lastName)
            parcel.writeString(releaseDate)
            parcel.writeString(issuedBy)
            parcel.writeString(telNumber)
            parcel.writeString(subdivisionCode)
            parcel.writeString(identificationType)
            parcel.writeString(dateOfBirth)
            parcel.writeString(fullName)
            parcel.writeString(idCardNumber)
            parcel.writeString(passportCountryCode)
            parcel.writeString(passportNumber)
            parcel.writeString(placeOfBirth)
            parcel.writeString(addressId)
            parcel.writeString(countryCode)
            parcel.writeString(idValidationType)
            parcel.writeString(passportCountry)
        }catch (ex: Exception){
            // The exception is reported and not rethrown, so the caller goes on with whatever was
            // written before the failure.
            HandleExceptionUtils.handleException("writeToParcel", ex)

        }
    }
    companion object CREATOR: Parcelable.Creator<CustomsData>{
        override fun createFromParcel(parcel: Parcel): CustomsData? {
            return try {
                // The 22 reads fill constructor parameters purely by position: the first read
                // becomes saveInfo, the nineteenth becomes addressId and the last becomes
                // passportCountry. Any change to the write order shifts every later value.
                CustomsData(
                    parcel.readString(), parcel.readString(), parcel.readString(),
                    parcel.readString(), parcel.readString(), parcel.readString(),
                    parcel.readString(), parcel.readString(), parcel.readString(),
                    parcel.readString(), parcel.readString(), parcel.readString(),
                    parcel.readString(), parcel.readString(), parcel.readString(),
                    parcel.readString(), parcel.readString(), parcel.readString(),
                    parcel.readString(), parcel.readString(), parcel.readString(),
                    parcel.readString())
            }catch (ex:Exception){
                HandleExceptionUtils.handleException("createFromParcel", ex)
                // A failed read yields null instead of throwing, which is why the return type is
                // nullable.
                null
            }
        }

        override fun newArray(size: Int): Array<CustomsData?>? {
            return try {
                // Makes an array of the requested size with every slot null.
                arrayOfNulls(size)
            }catch (ex:Exception){
                HandleExceptionUtils.handleException("newArray", ex)
                null
            }
        }
    }
}
