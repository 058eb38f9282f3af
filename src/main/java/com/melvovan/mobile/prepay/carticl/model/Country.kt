/*
 * Carries a country code, language code and display name, which are read from JSON by their
 * serialized names. It is passed between Android components as a Parcelable whose writer and
 * reader handle the three strings in one fixed order.
 */
package com.melvovan.mobile.prepay.carticl.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.melvovan.aop.plugin.HandleExceptionUtils

data class Country(
  @SerializedName("countryCode") val countryCode: String? = null,
  @SerializedName("languageCode") val languageCode: String? = null,
  @SerializedName("displayName") val displayName: String? = null
) : Parcelable {

  override fun writeToParcel(dest: Parcel, flags: Int) {
    try {
      // The write order here must match the read order in createFromParcel, because a parcel
      // stores values by position only.
      dest.writeString(countryCode)
      dest.writeString(languageCode)
      dest.writeString(displayName)
    } catch (ex: Exception) {
      HandleExceptionUtils.handleException("writeToParcel", ex, "Checkout")
    }
  }

  override fun describeContents(): Int = 0

  companion object {
    @JvmField
    val CREATOR: Parcelable.Creator<Country> = Creator()
  }

  class Creator : Parcelable.Creator<Country> {
    override fun createFromParcel(parcel: Parcel): Country? {
      try {
        // The three reads fill countryCode, languageCode and displayName in that order. On an
        // exception the failure is reported and null is returned.
        return Country(parcel.readString(), parcel.readString(), parcel.readString())
      } catch (ex: Exception) {
        HandleExceptionUtils.handleException("createFromParcel", ex, "Checkout")
      }
      return null
    }

    override fun newArray(size: Int): Array<Country?>? {
      try {
        return arrayOfNulls(size)
      } catch (ex: Exception) {
        HandleExceptionUtils.handleException("newArray", ex, "Checkout")
      }
      return null
    }
  }
}
